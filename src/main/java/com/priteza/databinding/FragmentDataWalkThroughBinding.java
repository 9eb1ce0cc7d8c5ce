/*
 * Wraps six views of the fragment_data_walk_through layout, whose root is a RelativeLayout: an
 * ImageView, a Button, a TextView, two RelativeLayouts and a plain divider View. The inflate
 * overloads create the layout and pass its root to bind. bind looks up each id in a fixed order
 * and builds an instance only when all six are found. Otherwise it throws a NullPointerException
 * naming the first id that failed.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

/**
 * Instances exist only after bind has found every view, so all six fields are non-null.
 */
public final class FragmentDataWalkThroughBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView bg;

    @NonNull
    public final RelativeLayout btnLayout;

    /**
     * Declared as View, so the layout's divider may be any widget type and still satisfy the
     * lookup.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final Button nowYouAreSet;

    @NonNull
    public final TextView skipText;

    @NonNull
    public final RelativeLayout skiplayout2;

    /**
     * bind passes arguments in this exact order; btnLayout and skiplayout2 are both
     * RelativeLayout, so swapping them would compile and bind each to the other's field.
     */
    private FragmentDataWalkThroughBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bg,
            @NonNull RelativeLayout btnLayout, @NonNull View divider,
            @NonNull Button nowYouAreSet, @NonNull TextView skipText,
            @NonNull RelativeLayout skiplayout2) {
        this.rootView = rootView;
        this.bg = bg;
        this.btnLayout = btnLayout;
        this.divider = divider;
        this.nowYouAreSet = nowYouAreSet;
        this.skipText = skipText;
        this.skiplayout2 = skiplayout2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDataWalkThroughBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no parent-derived layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDataWalkThroughBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching, so that the returned view is the layout's root,
        // which bind requires.
        View root = inflater.inflate(R.layout.fragment_data_walk_through, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDataWalkThroughBinding bind(@NonNull View rootView) {
        // Leaves the labelled block with the id of the first missing view.
        int id;
        missingId: {
            // Lookups proceed in field order and stop at the first absent id, so later views are
            // never searched for once one is missing.
            id = R.id.bg;
            ImageView bg = ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.btnLayout;
            RelativeLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
            if (btnLayout == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.nowYouAreSet;
            Button nowYouAreSet = ViewBindings.findChildViewById(rootView, id);
            if (nowYouAreSet == null) {
                break missingId;
            }

            id = R.id.skipText;
            TextView skipText = ViewBindings.findChildViewById(rootView, id);
            if (skipText == null) {
                break missingId;
            }

            id = R.id.skiplayout2;
            RelativeLayout skiplayout2 = ViewBindings.findChildViewById(rootView, id);
            if (skiplayout2 == null) {
                break missingId;
            }

            // Reached only after all six views resolved; the cast then demands that the layout's
            // top element be a RelativeLayout.
            return new FragmentDataWalkThroughBinding((RelativeLayout) rootView, bg, btnLayout,
                    divider, nowYouAreSet, skipText, skiplayout2);
        }
        // If bg, btnLayout and divider resolve but nowYouAreSet does not, id is R.id.nowYouAreSet
        // here, and getResourceName gives its package:id/nowYouAreSet form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
