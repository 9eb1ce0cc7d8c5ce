/*
 * Connects the alert_profile_edit layout to typed fields for eight child views, one of them a
 * SwitchButton from the kyleduo switchbutton library. Inflating goes through the
 * two-argument-plus-flag inflate, which then calls bind; bind finds each child by ID and either
 * builds the binding or throws, naming the first ID it could not find. Nothing is created
 * part-way, so a live instance always holds all eight views.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.priteza.R;

public final class AlertProfileEditBinding implements ViewBinding {
    /**
     * The same view passed to bind, exposed through getRoot as a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout ImageLayout;

    @NonNull
    public final SwitchButton checkBox;

    @NonNull
    public final ImageButton crossBtn;

    @NonNull
    public final RelativeLayout editTextLayout;

    @NonNull
    public final EditText email;

    @NonNull
    public final EditText institute;

    @NonNull
    public final EditText name;

    @NonNull
    public final RelativeLayout tittleSction;

    private AlertProfileEditBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout ImageLayout, @NonNull SwitchButton checkBox,
            @NonNull ImageButton crossBtn, @NonNull RelativeLayout editTextLayout,
            @NonNull EditText email, @NonNull EditText institute, @NonNull EditText name,
            @NonNull RelativeLayout tittleSction) {
        this.rootView = rootView;
        this.ImageLayout = ImageLayout;
        this.checkBox = checkBox;
        this.crossBtn = crossBtn;
        this.editTextLayout = editTextLayout;
        this.email = email;
        this.institute = institute;
        this.name = name;
        this.tittleSction = tittleSction;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlertProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlertProfileEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the inflater's caller: parent supplies layout parameters only, and
        // addView below attaches the root when requested; a null parent with attachToParent true
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.alert_profile_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlertProfileEditBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in declared order and each sets id before searching, so a break leaves id
        // naming the first absent child; for example, a layout lacking email yields an error
        // naming email even if later children are also missing.
        missingId: {
            id = R.id.ImageLayout;
            RelativeLayout ImageLayout = ViewBindings.findChildViewById(rootView, id);
            if (ImageLayout == null) {
                break missingId;
            }

            id = R.id.checkBox;
            // The lookup's generic result is cast to the declared type, so a view with this ID
            // that is not a SwitchButton throws ClassCastException here rather than returning
            // null.
            SwitchButton checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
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

            id = R.id.email;
            EditText email = ViewBindings.findChildViewById(rootView, id);
            if (email == null) {
                break missingId;
            }

            id = R.id.institute;
            EditText institute = ViewBindings.findChildViewById(rootView, id);
            if (institute == null) {
                break missingId;
            }

            id = R.id.name;
            EditText name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.tittleSction;
            RelativeLayout tittleSction = ViewBindings.findChildViewById(rootView, id);
            if (tittleSction == null) {
                break missingId;
            }

            // Reached only when all eight children exist; the root must be a RelativeLayout, or
            // the cast throws ClassCastException.
            return new AlertProfileEditBinding((RelativeLayout) rootView, ImageLayout, checkBox, crossBtn, editTextLayout, email, institute, name, 
                    tittleSction);
        }
        // Maps the numeric ID of the missing view to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
