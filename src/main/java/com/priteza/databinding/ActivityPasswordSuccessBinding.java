/*
 * Gives typed access to the views of the activity_password_success layout. Either inflate method
 * builds the tree and calls bind. bind finds six views under the root by id, then passes them and
 * the root, cast to RelativeLayout, to the private constructor. If any id is missing, it throws
 * instead, naming the first missing id.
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

public final class ActivityPasswordSuccessBinding implements ViewBinding {
    /**
     * The inflated root that getRoot returns. The public fields are all views located under it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView description;

    @NonNull
    public final View headerDivider;

    @NonNull
    public final RelativeLayout headerSection;

    @NonNull
    public final ImageButton icBack;

    @NonNull
    public final Button nextBtn;

    @NonNull
    public final TextView tittle;

    /**
     * Reachable only through bind, so every field it receives is already known to be non-null.
     */
    private ActivityPasswordSuccessBinding(@NonNull final RelativeLayout rootView,
            @NonNull final TextView description, @NonNull final View headerDivider,
            @NonNull final RelativeLayout headerSection, @NonNull final ImageButton icBack,
            @NonNull final Button nextBtn, @NonNull final TextView tittle) {
        this.rootView = rootView;
        this.description = description;
        this.headerDivider = headerDivider;
        this.headerSection = headerSection;
        this.icBack = icBack;
        this.nextBtn = nextBtn;
        this.tittle = tittle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the tree without a parent and leaves it unattached. The caller is responsible
        // for adding the returned root to a view tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false, so the inflater returns the layout's root rather than parent. A
        // true attachToParent then requires a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.activity_password_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Views are checked in a fixed order: description first, tittle last. If several are absent,
     * the error reports whichever comes first in that order.
     */
    @NonNull
    public static ActivityPasswordSuccessBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.description;
            // Returns null when no view under rootView has this id. A view with the id but of
            // another class fails with ClassCastException on this assignment.
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.headerDivider;
            View headerDivider = ViewBindings.findChildViewById(rootView, id);
            if (headerDivider == null) {
                break missingId;
            }

            id = R.id.headerSection;
            RelativeLayout headerSection = ViewBindings.findChildViewById(rootView, id);
            if (headerSection == null) {
                break missingId;
            }

            id = R.id.ic_back;
            ImageButton icBack = ViewBindings.findChildViewById(rootView, id);
            if (icBack == null) {
                break missingId;
            }

            id = R.id.nextBtn;
            Button nextBtn = ViewBindings.findChildViewById(rootView, id);
            if (nextBtn == null) {
                break missingId;
            }

            id = R.id.tittle;
            TextView tittle = ViewBindings.findChildViewById(rootView, id);
            if (tittle == null) {
                break missingId;
            }

            // Only reached when every lookup above found its view. The root must itself be a
            // RelativeLayout for this cast to succeed.
            return new ActivityPasswordSuccessBinding((RelativeLayout) rootView, description,
                    headerDivider, headerSection, icBack, nextBtn, tittle);
        }
        // getResourceName turns the int id into its package:type/entry name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
