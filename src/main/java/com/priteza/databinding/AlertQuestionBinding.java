/*
 * Wraps the alert_question layout in an object with typed fields for eight child views and the
 * RelativeLayout root. Inflation produces the tree from the layout resource and passes it to bind,
 * which searches for each child ID in turn. If any is missing, bind throws before an instance
 * exists; otherwise the private constructor stores every view once. Callers show the layout
 * through getRoot and work with its two buttons and text views through the public fields.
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

public final class AlertQuestionBinding implements ViewBinding {
    /**
     * The view given to bind, returned by getRoot typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout ImageLayout;

    @NonNull
    public final ImageButton crossBtn;

    @NonNull
    public final RelativeLayout editTextLayout;

    @NonNull
    public final Button goBack;

    @NonNull
    public final Button okay;

    @NonNull
    public final TextView questionMessage;

    @NonNull
    public final TextView tittle;

    @NonNull
    public final RelativeLayout tittleSction;

    private AlertQuestionBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout ImageLayout, @NonNull ImageButton crossBtn,
            @NonNull RelativeLayout editTextLayout, @NonNull Button goBack, @NonNull Button okay,
            @NonNull TextView questionMessage, @NonNull TextView tittle,
            @NonNull RelativeLayout tittleSction) {
        this.rootView = rootView;
        this.ImageLayout = ImageLayout;
        this.crossBtn = crossBtn;
        this.editTextLayout = editTextLayout;
        this.goBack = goBack;
        this.okay = okay;
        this.questionMessage = questionMessage;
        this.tittle = tittle;
        this.tittleSction = tittleSction;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlertQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attaching off, so no parent layout parameters apply to
        // the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlertQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false lets parent provide layout parameters while attaching stays
        // under the flag below; parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.alert_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlertQuestionBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is assigned before each search, so leaving this block early carries the first missing
        // child's ID to the error below. Example: if okay is absent, the four earlier lookups
        // succeed, the fifth returns null, and the message names okay.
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

            id = R.id.editTextLayout;
            RelativeLayout editTextLayout = ViewBindings.findChildViewById(rootView, id);
            if (editTextLayout == null) {
                break missingId;
            }

            id = R.id.goBack;
            Button goBack = ViewBindings.findChildViewById(rootView, id);
            if (goBack == null) {
                break missingId;
            }

            id = R.id.okay;
            Button okay = ViewBindings.findChildViewById(rootView, id);
            if (okay == null) {
                break missingId;
            }

            id = R.id.questionMessage;
            TextView questionMessage = ViewBindings.findChildViewById(rootView, id);
            if (questionMessage == null) {
                break missingId;
            }

            id = R.id.tittle;
            TextView tittle = ViewBindings.findChildViewById(rootView, id);
            if (tittle == null) {
                break missingId;
            }

            id = R.id.tittleSction;
            RelativeLayout tittleSction = ViewBindings.findChildViewById(rootView, id);
            if (tittleSction == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed; a root that is not a RelativeLayout
            // throws ClassCastException at this cast.
            return new AlertQuestionBinding((RelativeLayout) rootView, ImageLayout, crossBtn, editTextLayout, goBack, okay, questionMessage, tittle, 
                    tittleSction);
        }
        // Reports the missing view by its resource name, not its raw integer ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
