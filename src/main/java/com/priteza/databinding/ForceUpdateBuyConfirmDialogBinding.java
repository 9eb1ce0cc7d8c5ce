/*
 * Gives callers direct, typed references to the views of the force_update_buy_confirm_dialog
 * layout, so they do not need repeated lookups. An instance comes from inflate, which inflates the
 * layout and passes its root to bind, or from bind called on a root that is already inflated. bind
 * finds every required child id before it calls the private constructor, so an instance never
 * holds a null field. The fields are final and set once, so they keep pointing at the views found
 * at bind time.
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

public final class ForceUpdateBuyConfirmDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout ImageLayout;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final ImageButton crossBtn;

    @NonNull
    public final RelativeLayout editTextLayout;

    @NonNull
    public final TextView failMessage;

    @NonNull
    public final TextView tittle;

    @NonNull
    public final RelativeLayout tittleSction;

    private ForceUpdateBuyConfirmDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout ImageLayout, @NonNull Button btnConfirm,
            @NonNull ImageButton crossBtn, @NonNull RelativeLayout editTextLayout,
            @NonNull TextView failMessage, @NonNull TextView tittle,
            @NonNull RelativeLayout tittleSction) {
        this.rootView = rootView;
        this.ImageLayout = ImageLayout;
        this.btnConfirm = btnConfirm;
        this.crossBtn = crossBtn;
        this.editTextLayout = editTextLayout;
        this.failMessage = failMessage;
        this.tittle = tittle;
        this.tittleSction = tittleSction;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ForceUpdateBuyConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is built without layout params from any
        // parent and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ForceUpdateBuyConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach the view. Passing parent still lets it build
        // matching layout params for the root, and attaching is done separately below.
        View root = inflater.inflate(R.layout.force_update_buy_confirm_dialog, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, because addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ForceUpdateBuyConfirmDialogBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one leaves the block
        // with its id, which is reported below.
        int id;
        // Reaching the return inside this block means all seven lookups succeeded. Any break skips
        // the return and falls through to the error lines after the block.
        missingId: {
            id = R.id.ImageLayout;
            RelativeLayout ImageLayout = ViewBindings.findChildViewById(rootView, id);
            if (ImageLayout == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            // The generic result type is inferred from the variable, so a view with this id that
            // is not a Button throws ClassCastException here instead of yielding null.
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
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

            id = R.id.failMessage;
            TextView failMessage = ViewBindings.findChildViewById(rootView, id);
            if (failMessage == null) {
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

            // The cast to RelativeLayout throws ClassCastException if the layout root is some
            // other class.
            return new ForceUpdateBuyConfirmDialogBinding((RelativeLayout) rootView, ImageLayout,
                    btnConfirm, crossBtn, editTextLayout, failMessage, tittle, tittleSction);
        }
        // Example: if crossBtn is absent, id still holds R.id.crossBtn at the break, and the
        // message ends with that id's name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
