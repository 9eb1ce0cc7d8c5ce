/*
 * Binds a Button, a RelativeLayout, a RecyclerView and a TextView from the
 * fragment_data_plan_details layout to typed fields. The inflate overloads inflate the layout and
 * delegate to bind. bind resolves the four ids in order and returns a filled instance, or throws
 * with the name of the first id it could not find.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

/**
 * Every instance comes from bind, so all four fields are guaranteed non-null.
 */
public final class FragmentDataPlanDetailsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button hideButton;

    @NonNull
    public final RelativeLayout progressLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView txtDetailsTitle;

    /**
     * Parameter order must stay aligned with the call in bind; no two parameters share a type, so
     * a mismatch would fail to compile.
     */
    private FragmentDataPlanDetailsBinding(@NonNull RelativeLayout rootView,
            @NonNull Button hideButton, @NonNull RelativeLayout progressLayout,
            @NonNull RecyclerView recyclerView, @NonNull TextView txtDetailsTitle) {
        this.rootView = rootView;
        this.hideButton = hideButton;
        this.progressLayout = progressLayout;
        this.recyclerView = recyclerView;
        this.txtDetailsTitle = txtDetailsTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDataPlanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDataPlanDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value the layout's own root, which bind casts; attaching is done
        // manually below.
        View root = inflater.inflate(R.layout.fragment_data_plan_details, parent, false);
        if (attachToParent) {
            // Throws if parent is null while attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDataPlanDetailsBinding bind(@NonNull View rootView) {
        // Leaves the labelled block with the id of the first missing view.
        int id;
        missingId: {
            // hideButton, progressLayout and txt_details_title are also looked up in other
            // layouts; lookups are scoped to this rootView, so the shared ids do not interfere.
            id = R.id.hideButton;
            Button hideButton = ViewBindings.findChildViewById(rootView, id);
            if (hideButton == null) {
                break missingId;
            }

            id = R.id.progressLayout;
            RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.txt_details_title;
            TextView txtDetailsTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtDetailsTitle == null) {
                break missingId;
            }

            // Reached only if all four lookups succeeded; the root must be a RelativeLayout for
            // the cast to pass.
            return new FragmentDataPlanDetailsBinding((RelativeLayout) rootView, hideButton,
                    progressLayout, recyclerView, txtDetailsTitle);
        }
        // With hideButton and progressLayout present but recyclerView absent, id equals
        // R.id.recyclerView here, and that name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
