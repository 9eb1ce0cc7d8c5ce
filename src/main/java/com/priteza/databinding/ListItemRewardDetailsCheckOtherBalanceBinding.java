/*
 * Binds the list_item_reward_details_check_other_balance layout, which needs the same six views
 * with the same ids and types as the plain reward-details row. Callers get an instance only
 * through bind, directly or through inflate. bind checks that each required child exists under the
 * given root before building the object. After construction, every public field refers to a live
 * view, and the binding holds no other state.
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

public final class ListItemRewardDetailsCheckOtherBalanceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView availableRewardTextView;

    @NonNull
    public final TextView expirationTextView;

    /**
     * The same object as rootView: bind casts the root into this field rather than looking up a
     * child.
     */
    @NonNull
    public final LinearLayout reward1st;

    @NonNull
    public final RoundCornerProgressBar rewardPacksProgressBar;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final RelativeLayout weeklyLayout;

    /**
     * Private, so each instance has passed the checks in bind and no field can be null.
     */
    private ListItemRewardDetailsCheckOtherBalanceBinding(@NonNull LinearLayout rootView,
                                                          @NonNull TextView availableRewardTextView,
                                                          @NonNull TextView expirationTextView,
                                                          @NonNull LinearLayout reward1st,
                                                          @NonNull RoundCornerProgressBar rewardPacksProgressBar,
                                                          @NonNull TextView titleTextView,
                                                          @NonNull RelativeLayout weeklyLayout) {
        this.rootView = rootView;
        this.availableRewardTextView = availableRewardTextView;
        this.expirationTextView = expirationTextView;
        this.reward1st = reward1st;
        this.rewardPacksProgressBar = rewardPacksProgressBar;
        this.titleTextView = titleTextView;
        this.weeklyLayout = weeklyLayout;
    }

    /**
     * Returns the LinearLayout that bind received, not a copy, so adding it to a container moves
     * these same views.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemRewardDetailsCheckOtherBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null. The view is inflated unattached and
     * added afterwards, so the binding always wraps the layout's root rather than the parent.
     */
    @NonNull
    public static ListItemRewardDetailsCheckOtherBalanceBinding inflate(@NonNull LayoutInflater inflater,
                                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_reward_details_check_other_balance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemRewardDetailsCheckOtherBalanceBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each failed lookup breaks out with id still holding the id just tried. If
        // rewardPacksProgressBar is the first missing view, the exception names it, and
        // titleTextView and weeklyLayout are never checked.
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

            // Needs no null check, since rootView is non-null. A root of another type would fail
            // on this cast with ClassCastException.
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

            return new ListItemRewardDetailsCheckOtherBalanceBinding((LinearLayout) rootView,
                    availableRewardTextView, expirationTextView, reward1st, rewardPacksProgressBar,
                    titleTextView, weeklyLayout);
        }
        // Builds the error message from the resource name of the failed id. The result is thrown
        // as NullPointerException, not returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
