/*
 * Provides typed access to the six child views and RelativeLayout root of the
 * alert_reward_campaign layout. inflate creates the tree and passes its root to bind; bind can
 * also wrap a tree that was inflated elsewhere. bind looks up each child ID in a set order, stops
 * at the first one missing, and throws with that ID's name, so a returned binding always holds all
 * six views in final fields.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

public final class AlertRewardCampaignBinding implements ViewBinding {
    /**
     * The root passed to bind; getRoot returns this exact object.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout ImageLayout;

    @NonNull
    public final ImageButton crossBtn;

    @NonNull
    public final Button dontShowAgainButton;

    @NonNull
    public final TextView rewardCampaignRunnigTextView;

    @NonNull
    public final Button seeOfferButton;

    @NonNull
    public final RelativeLayout titleSection;

    private AlertRewardCampaignBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout ImageLayout, @NonNull ImageButton crossBtn,
            @NonNull Button dontShowAgainButton, @NonNull TextView rewardCampaignRunnigTextView,
            @NonNull Button seeOfferButton, @NonNull RelativeLayout titleSection) {
        this.rootView = rootView;
        this.ImageLayout = ImageLayout;
        this.crossBtn = crossBtn;
        this.dontShowAgainButton = dontShowAgainButton;
        this.rewardCampaignRunnigTextView = rewardCampaignRunnigTextView;
        this.seeOfferButton = seeOfferButton;
        this.titleSection = titleSection;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlertRewardCampaignBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the root's layout parameters are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlertRewardCampaignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here so the root can be added below only when requested, with parent
        // still supplying layout parameters; a null parent together with attachToParent true
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.alert_reward_campaign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlertRewardCampaignBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Storing each ID before its search means a break leaves id naming the missing child; if
        // dontShowAgainButton is absent, the first two lookups succeed and the third ends the
        // block with that ID.
        missingId: {
            id = R.id.ImageLayout;
            RelativeLayout ImageLayout = ViewBindings.findChildViewById(rootView, id);
            if (ImageLayout == null) {
                break missingId;
            }

            id = R.id.crossBtn;
            ImageButton crossBtn = ViewBindings.findChildViewById(rootView, id);
            if (crossBtn == null) {
                break missingId;
            }

            id = R.id.dontShowAgainButton;
            Button dontShowAgainButton = ViewBindings.findChildViewById(rootView, id);
            if (dontShowAgainButton == null) {
                break missingId;
            }

            id = R.id.rewardCampaignRunnigTextView;
            TextView rewardCampaignRunnigTextView = ViewBindings.findChildViewById(rootView, id);
            if (rewardCampaignRunnigTextView == null) {
                break missingId;
            }

            id = R.id.seeOfferButton;
            Button seeOfferButton = ViewBindings.findChildViewById(rootView, id);
            if (seeOfferButton == null) {
                break missingId;
            }

            id = R.id.titleSection;
            RelativeLayout titleSection = ViewBindings.findChildViewById(rootView, id);
            if (titleSection == null) {
                break missingId;
            }

            // Runs only once all six children are found; the cast fails with ClassCastException if
            // the root is not a RelativeLayout.
            return new AlertRewardCampaignBinding((RelativeLayout) rootView, ImageLayout, crossBtn, dontShowAgainButton, rewardCampaignRunnigTextView, 
                    seeOfferButton, titleSection);
        }
        // Looks up the name of the ID left in id so the exception identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
