/*
 * Holds the views of the list_item_reward_details layout as final fields, so callers reach them
 * without repeated id lookups. Both inflate overloads lead to bind. bind looks up each required
 * child by id, casts the root to LinearLayout and passes everything to the private constructor, so
 * bind is the only way to get an instance. A missing child stops bind with a NullPointerException
 * that names that id. Otherwise every field is set once and never changes.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.priteza.R;

public final class ListItemRewardDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView availableRewardTextView;

    @NonNull
    public final TextView expirationTextView;

    /**
     * Not a child: bind stores the root view itself here, so this field and getRoot() return the
     * same LinearLayout.
     */
    @NonNull
    public final LinearLayout reward1st;

    @NonNull
    public final RoundCornerProgressBar rewardPacksProgressBar;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final RelativeLayout weeklyLayout;

    private ListItemRewardDetailsBinding(@NonNull LinearLayout rootView,
                                         @NonNull TextView availableRewardTextView, @NonNull TextView expirationTextView,
                                         @NonNull LinearLayout reward1st, @NonNull RoundCornerProgressBar rewardPacksProgressBar,
                                         @NonNull TextView titleTextView, @NonNull RelativeLayout weeklyLayout) {
        this.rootView = rootView;
        this.availableRewardTextView = availableRewardTextView;
        this.expirationTextView = expirationTextView;
        this.reward1st = reward1st;
        this.rewardPacksProgressBar = rewardPacksProgressBar;
        this.titleTextView = titleTextView;
        this.weeklyLayout = weeklyLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ListItemRewardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemRewardDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, a non-null parent still supplies layout params, and the
        // returned view stays the layout's own root rather than the parent. A parent may be null
        // only when attachToParent is false, because addView below runs on it.
        View root = inflater.inflate(R.layout.list_item_reward_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemRewardDetailsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups run in the listed order, so when several views are absent only the first is
        // reported. For example, if availableRewardTextView is found but expirationTextView is
        // not, id stays at R.id.expirationTextView and the later lookups never run.
        missingId: {
            id = R.id.availableRewardTextView;
            TextView availableRewardTextView = ViewBindings.findChildViewById(rootView, id);
            if (availableRewardTextView == null) {
                break missingId;
            }

            id = R.id.expirationTextView;
            TextView expirationTextView = ViewBindings.findChildViewById(rootView, id);
            if (expirationTextView == null) {
                break missingId;
            }

            LinearLayout reward1st = (LinearLayout) rootView;

            id = R.id.rewardPacksProgressBar;
            RoundCornerProgressBar rewardPacksProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (rewardPacksProgressBar == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.weeklyLayout;
            RelativeLayout weeklyLayout = ViewBindings.findChildViewById(rootView, id);
            if (weeklyLayout == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the bound root is not a LinearLayout, even
            // after every child was found.
            return new ListItemRewardDetailsBinding((LinearLayout) rootView, availableRewardTextView,
                    expirationTextView, reward1st, rewardPacksProgressBar, titleTextView, weeklyLayout);
        }
        // Reached only by a break. getResourceName turns the numeric id into its full resource
        // name, so the message shows a readable name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
