/*
 * Binds the list_item_reward_details_first_check_other_balance layout, which needs the same child
 * ids and types as the first-row reward layout. bind is the only path to an instance. Both inflate
 * overloads build the view tree and then call it. bind checks four children by id, treats the root
 * as rewardSecond and throws NullPointerException on the first absent id. The constructor only
 * stores what bind found, so every field refers to a view inside the same tree.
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

public final class ListItemRewardDetailsFirstCheckOtherBalanceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView availableDataTextView;

    @NonNull
    public final RoundCornerProgressBar progressBarRewardTotal;

    /**
     * Not looked up: bind stores the root LinearLayout here, so it is the object getRoot()
     * returns.
     */
    @NonNull
    public final LinearLayout rewardSecond;

    @NonNull
    public final TextView totalRewardTextView;

    @NonNull
    public final RelativeLayout weeklyLayout;

    /**
     * Only bind calls this, after checking every argument for null.
     */
    private ListItemRewardDetailsFirstCheckOtherBalanceBinding(@NonNull LinearLayout rootView,
                                                               @NonNull TextView availableDataTextView,
                                                               @NonNull RoundCornerProgressBar progressBarRewardTotal,
                                                               @NonNull LinearLayout rewardSecond,
                                                               @NonNull TextView totalRewardTextView,
                                                               @NonNull RelativeLayout weeklyLayout) {
        this.rootView = rootView;
        this.availableDataTextView = availableDataTextView;
        this.progressBarRewardTotal = progressBarRewardTotal;
        this.rewardSecond = rewardSecond;
        this.totalRewardTextView = totalRewardTextView;
        this.weeklyLayout = weeklyLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemRewardDetailsFirstCheckOtherBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent fails at addView. Inflating with attachToRoot false
     * makes the inflater return the layout's root rather than the parent, which bind requires.
     */
    @NonNull
    public static ListItemRewardDetailsFirstCheckOtherBalanceBinding inflate(@NonNull LayoutInflater inflater,
                                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_reward_details_first_check_other_balance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemRewardDetailsFirstCheckOtherBalanceBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The block label lets each failed lookup jump to the error path with id already set.
        // Later ids are not checked, so fixing one missing view can reveal the next on the
        // following run.
        missingId: {
            id = R.id.availableDataTextView;
            // ViewBindings.findChildViewById searches below rootView, not rootView itself, and
            // returns null when rootView is not a ViewGroup, so such a root is reported as a
            // missing availableDataTextView.
            TextView availableDataTextView = ViewBindings.findChildViewById(rootView, id);
            if (availableDataTextView == null) {
                break missingId;
            }

            id = R.id.progressBarRewardTotal;
            RoundCornerProgressBar progressBarRewardTotal = ViewBindings.findChildViewById(rootView, id);
            if (progressBarRewardTotal == null) {
                break missingId;
            }

            LinearLayout rewardSecond = (LinearLayout) rootView;

            id = R.id.totalRewardTextView;
            TextView totalRewardTextView = ViewBindings.findChildViewById(rootView, id);
            if (totalRewardTextView == null) {
                break missingId;
            }

            id = R.id.weeklyLayout;
            RelativeLayout weeklyLayout = ViewBindings.findChildViewById(rootView, id);
            if (weeklyLayout == null) {
                break missingId;
            }

            return new ListItemRewardDetailsFirstCheckOtherBalanceBinding((LinearLayout) rootView,
                    availableDataTextView, progressBarRewardTotal, rewardSecond, totalRewardTextView,
                    weeklyLayout);
        }
        // Converts the failing id to its resource name for the message, which is thrown as
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
