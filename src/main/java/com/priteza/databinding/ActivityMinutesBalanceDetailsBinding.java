/*
 * Binds the activity_minutes_balance_details layout, a ConstraintLayout root with four required
 * views, to final fields. inflate inflates the layout detached, attaches it to the parent only on
 * request, and passes the root to bind. bind looks up avi, listView, smsHide and
 * txt_minutes_details in that order and throws a NullPointerException naming the first id it
 * cannot find. Only when all four are found does it construct the binding through the private
 * constructor.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ActivityMinutesBalanceDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AVLoadingIndicatorView avi;

    @NonNull
    public final ListView listView;

    @NonNull
    public final Button smsHide;

    @NonNull
    public final TextView txtMinutesDetails;

    /**
     * Private, so every instance comes from bind with all four views already checked non-null.
     */
    private ActivityMinutesBalanceDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull AVLoadingIndicatorView avi, @NonNull ListView listView,
            @NonNull Button smsHide, @NonNull TextView txtMinutesDetails) {
        this.rootView = rootView;
        this.avi = avi;
        this.listView = listView;
        this.smsHide = smsHide;
        this.txtMinutesDetails = txtMinutesDetails;
    }

    /**
     * Returns the root typed as ConstraintLayout, narrowing ViewBinding's View return type.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMinutesBalanceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, which addView dereferences. The inflater is
     * always told not to attach, since it would then return the parent instead of the root that
     * bind needs.
     */
    @NonNull
    public static ActivityMinutesBalanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_minutes_balance_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMinutesBalanceDetailsBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing; id then names it.
        int id;
        // Example: if listView is missing, the avi lookup passes, id stays at R.id.listView, and
        // the break sends control to the throw, whose message names that id's resource.
        missingId: {
            id = R.id.avi;
            AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
            if (avi == null) {
                break missingId;
            }

            id = R.id.listView;
            ListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.smsHide;
            Button smsHide = ViewBindings.findChildViewById(rootView, id);
            if (smsHide == null) {
                break missingId;
            }

            id = R.id.txt_minutes_details;
            TextView txtMinutesDetails = ViewBindings.findChildViewById(rootView, id);
            if (txtMinutesDetails == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root. It runs only after all lookups, so a
            // missing view is reported before a wrong root type.
            return new ActivityMinutesBalanceDetailsBinding((ConstraintLayout) rootView, avi,
                    listView, smsHide, txtMinutesDetails);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
