/*
 * Binds the loan_given_succesfully layout, whose root is a RelativeLayout rather than a
 * LinearLayout. It holds two plain containers, a button, an image button, two text views and a
 * tittleSction container. inflate builds the tree and delegates to bind. bind resolves seven
 * children by id in order and stops at the first one not found. The private constructor only
 * stores those views, so an instance exists only when every lookup succeeded.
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

public final class LoanGivenSuccesfullyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout ImageLayout;

    /**
     * Backed by the id btn_get_loan, so an error for this view shows btn_get_loan rather than the
     * field name.
     */
    @NonNull
    public final Button btnGetLoan;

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

    /**
     * Reached only from bind once all seven lookups have returned non-null views.
     */
    private LoanGivenSuccesfullyBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout ImageLayout,
                                        @NonNull Button btnGetLoan, @NonNull ImageButton crossBtn,
                                        @NonNull RelativeLayout editTextLayout, @NonNull TextView failMessage,
                                        @NonNull TextView tittle, @NonNull RelativeLayout tittleSction) {
        this.rootView = rootView;
        this.ImageLayout = ImageLayout;
        this.btnGetLoan = btnGetLoan;
        this.crossBtn = crossBtn;
        this.editTextLayout = editTextLayout;
        this.failMessage = failMessage;
        this.tittle = tittle;
        this.tittleSction = tittleSction;
    }

    /**
     * Narrows the return type to RelativeLayout, so callers can use RelativeLayout methods on the
     * root without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoanGivenSuccesfullyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToRoot false and adding afterwards makes the returned root the layout's
     * own RelativeLayout. When attachToParent is true, parent must not be null.
     */
    @NonNull
    public static LoanGivenSuccesfullyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        View root = inflater.inflate(R.layout.loan_given_succesfully, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoanGivenSuccesfullyBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookup order is ImageLayout, btn_get_loan, crossBtn, editTextLayout, failMessage,
        // tittle, tittleSction. Only the first absent id among them is reported.
        missingId: {
            id = R.id.ImageLayout;
            RelativeLayout ImageLayout = ViewBindings.findChildViewById(rootView, id);
            if (ImageLayout == null) {
                break missingId;
            }

            // The id constant differs from the field name. When this lookup returns null, id is
            // left at R.id.btn_get_loan and the message names that resource.
            id = R.id.btn_get_loan;
            Button btnGetLoan = ViewBindings.findChildViewById(rootView, id);
            if (btnGetLoan == null) {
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

            // The cast requires a RelativeLayout root. Another root type throws ClassCastException
            // here, after every child was found.
            return new LoanGivenSuccesfullyBinding((RelativeLayout) rootView, ImageLayout, btnGetLoan,
                    crossBtn, editTextLayout, failMessage, tittle, tittleSction);
        }
        // Builds the message from the full resource name of the failed id. The result is thrown as
        // NullPointerException and not returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
