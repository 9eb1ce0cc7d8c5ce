/*
 * Binds the alert_otp_verification layout to eleven typed view references plus its RelativeLayout
 * root. inflate builds the tree from the layout resource and delegates to bind, which finds each
 * child by ID in a fixed order and fails on the first one that is absent. When every lookup
 * succeeds, bind passes the found views to the private constructor, and each field is then set
 * once and never changes. Callers reach the whole tree through getRoot and individual views
 * through the public fields.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

public final class AlertOtpVerificationBinding implements ViewBinding {
    /**
     * Holds the exact view passed to bind; getRoot exposes it typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView description;

    /**
     * etCode1 to etCode4 are four separate EditText views, each found through its own ID from
     * et_code_1 to et_code_4; a layout missing any one of them cannot be bound.
     */
    @NonNull
    public final EditText etCode1;

    @NonNull
    public final EditText etCode2;

    @NonNull
    public final EditText etCode3;

    @NonNull
    public final EditText etCode4;

    @NonNull
    public final Button goBack;

    @NonNull
    public final LinearLayout llEnterCode;

    @NonNull
    public final TextView resendCode;

    @NonNull
    public final TextView resendCodeBtn;

    @NonNull
    public final ProgressBar resendCodeProgressBar;

    @NonNull
    public final TextView tittle;

    private AlertOtpVerificationBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView description, @NonNull EditText etCode1, @NonNull EditText etCode2,
            @NonNull EditText etCode3, @NonNull EditText etCode4, @NonNull Button goBack,
            @NonNull LinearLayout llEnterCode, @NonNull TextView resendCode,
            @NonNull TextView resendCodeBtn, @NonNull ProgressBar resendCodeProgressBar,
            @NonNull TextView tittle) {
        this.rootView = rootView;
        this.description = description;
        this.etCode1 = etCode1;
        this.etCode2 = etCode2;
        this.etCode3 = etCode3;
        this.etCode4 = etCode4;
        this.goBack = goBack;
        this.llEnterCode = llEnterCode;
        this.resendCode = resendCode;
        this.resendCodeBtn = resendCodeBtn;
        this.resendCodeProgressBar = resendCodeProgressBar;
        this.tittle = tittle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlertOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attaching; the returned root has no parent
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlertOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false argument stops the inflater from attaching on its own, while a non-null parent
        // still shapes the root's layout parameters; attaching happens in the next step, and only
        // when requested.
        View root = inflater.inflate(R.layout.alert_otp_verification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlertOtpVerificationBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every lookup writes its ID to id first, so breaking out of this block carries the ID of
        // the first missing child to the error path below. Example: if et_code_3 is absent,
        // description, etCode1 and etCode2 are found, the fourth lookup returns null, and the
        // exception names et_code_3.
        missingId: {
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.et_code_1;
            EditText etCode1 = ViewBindings.findChildViewById(rootView, id);
            if (etCode1 == null) {
                break missingId;
            }

            id = R.id.et_code_2;
            EditText etCode2 = ViewBindings.findChildViewById(rootView, id);
            if (etCode2 == null) {
                break missingId;
            }

            id = R.id.et_code_3;
            EditText etCode3 = ViewBindings.findChildViewById(rootView, id);
            if (etCode3 == null) {
                break missingId;
            }

            id = R.id.et_code_4;
            EditText etCode4 = ViewBindings.findChildViewById(rootView, id);
            if (etCode4 == null) {
                break missingId;
            }

            id = R.id.goBack;
            Button goBack = ViewBindings.findChildViewById(rootView, id);
            if (goBack == null) {
                break missingId;
            }

            id = R.id.ll_enter_code;
            LinearLayout llEnterCode = ViewBindings.findChildViewById(rootView, id);
            if (llEnterCode == null) {
                break missingId;
            }

            id = R.id.resendCode;
            TextView resendCode = ViewBindings.findChildViewById(rootView, id);
            if (resendCode == null) {
                break missingId;
            }

            id = R.id.resendCodeBtn;
            TextView resendCodeBtn = ViewBindings.findChildViewById(rootView, id);
            if (resendCodeBtn == null) {
                break missingId;
            }

            id = R.id.resendCodeProgressBar;
            ProgressBar resendCodeProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (resendCodeProgressBar == null) {
                break missingId;
            }

            id = R.id.tittle;
            TextView tittle = ViewBindings.findChildViewById(rootView, id);
            if (tittle == null) {
                break missingId;
            }

            // Runs only after all eleven children are found; the cast throws ClassCastException if
            // the root view is not a RelativeLayout.
            return new AlertOtpVerificationBinding((RelativeLayout) rootView, description, etCode1, etCode2, etCode3, etCode4, goBack, llEnterCode, resendCode,
                    resendCodeBtn, resendCodeProgressBar, tittle);
        }
        // Resolves the leftover numeric ID to its resource name so the NullPointerException
        // message tells the maintainer which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
