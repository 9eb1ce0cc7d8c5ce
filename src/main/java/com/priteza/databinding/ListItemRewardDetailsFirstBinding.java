/*
 * Binds the list_item_reward_details_first layout. Its LinearLayout root carries a total-reward
 * text, an available-data text, a progress bar and a weeklyLayout container. inflate creates the
 * view tree and calls bind, and bind can also wrap a tree that already exists. bind verifies four
 * children by id, reuses the root as rewardSecond and builds the object only when all are present.
 * Otherwise it throws with the first missing id.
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

public final class ListItemRewardDetailsFirstBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView availableDataTextView;

    @NonNull
    public final RoundCornerProgressBar progressBarRewardTotal;

    /**
     * Alias of the root view: bind assigns the cast rootView here, so it matches getRoot().
     */
    @NonNull
    public final LinearLayout rewardSecond;

    @NonNull
    public final TextView totalRewardTextView;

    @NonNull
    public final RelativeLayout weeklyLayout;

    private ListItemRewardDetailsFirstBinding(@NonNull LinearLayout rootView,
                                              @NonNull TextView availableDataTextView,
                                              @NonNull RoundCornerProgressBar progressBarRewardTotal,
                                              @NonNull LinearLayout rewardSecond, @NonNull TextView totalRewardTextView,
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

    /**
     * Inflates without a parent, so the layout's root params are not resolved against any
     * container.
     */
    @NonNull
    public static ListItemRewardDetailsFirstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemRewardDetailsFirstBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated root as the return value. The optional addView below
        // then attaches it only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.list_item_reward_details_first, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemRewardDetailsFirstBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups run in this order: availableDataTextView, progressBarRewardTotal,
        // totalRewardTextView, weeklyLayout. The first null leaves the block and skips the rest.
        missingId: {
            id = R.id.availableDataTextView;
            TextView availableDataTextView = ViewBindings.findChildViewById(rootView, id);
            if (availableDataTextView == null) {
                break missingId;
            }

            id = R.id.progressBarRewardTotal;
            RoundCornerProgressBar progressBarRewardTotal = ViewBindings.findChildViewById(rootView, id);
            if (progressBarRewardTotal == null) {
                break missingId;
            }

            // Taken from rootView instead of a lookup, so this step cannot break out. A root that
            // is not a LinearLayout throws ClassCastException here.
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

            return new ListItemRewardDetailsFirstBinding((LinearLayout) rootView, availableDataTextView,
                    progressBarRewardTotal, rewardSecond, totalRewardTextView, weeklyLayout);
        }
        // id holds the last id tried, which is the missing one. For example, a tree without
        // totalRewardTextView gives a message ending in that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
