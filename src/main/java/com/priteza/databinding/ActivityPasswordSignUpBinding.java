/*
 * Gives typed access to the views of the activity_password_sign_up layout. Either inflate method
 * builds the view tree from that layout and passes its root to bind. bind looks up eighteen views
 * under the root by id, in a fixed order. If all are found, it casts the root to RelativeLayout
 * and hands everything to the private constructor. Otherwise it throws, naming the first id it
 * could not find. The instance keeps only these final references, so it stays valid as long as the
 * inflated tree does.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ActivityPasswordSignUpBinding implements ViewBinding {
    /**
     * The root of the inflated tree. Every public field below is a view found somewhere under it,
     * and getRoot returns it unchanged.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Every public field is non-null once an instance exists. bind throws before construction if
     * any lookup returns null, so callers need no null checks.
     */
    @NonNull
    public final AVLoadingIndicatorView avi;

    @NonNull
    public final RelativeLayout bacDimLayout;

    @NonNull
    public final AppCompatCheckBox cbSMSPassword;

    @NonNull
    public final TextView changeMind;

    @NonNull
    public final EditText confirmPaswword;

    @NonNull
    public final TextView description;

    @NonNull
    public final Button goBack;

    @NonNull
    public final View headerDivider;

    @NonNull
    public final RelativeLayout headerSection;

    @NonNull
    public final ImageButton icBack;

    @NonNull
    public final ImageView imageViewVisibleConfirmPass;

    @NonNull
    public final ImageView imageViewVisibleNewPass;

    @NonNull
    public final RelativeLayout linearLayoutConfirmPass;

    @NonNull
    public final RelativeLayout linearLayoutNewPass;

    @NonNull
    public final Button login;

    @NonNull
    public final EditText paswword;

    @NonNull
    public final EditText phoneNumber;

    @NonNull
    public final TextView tittle;

    /**
     * Private so that bind is the only way in, which guarantees every instance passed the lookups.
     * It only stores references and does no checking of its own.
     */
    private ActivityPasswordSignUpBinding(@NonNull final RelativeLayout rootView,
            @NonNull final AVLoadingIndicatorView avi, @NonNull final RelativeLayout bacDimLayout,
            @NonNull final AppCompatCheckBox cbSMSPassword, @NonNull final TextView changeMind,
            @NonNull final EditText confirmPaswword, @NonNull final TextView description,
            @NonNull final Button goBack, @NonNull final View headerDivider,
            @NonNull final RelativeLayout headerSection, @NonNull final ImageButton icBack,
            @NonNull final ImageView imageViewVisibleConfirmPass,
            @NonNull final ImageView imageViewVisibleNewPass,
            @NonNull final RelativeLayout linearLayoutConfirmPass,
            @NonNull final RelativeLayout linearLayoutNewPass, @NonNull final Button login,
            @NonNull final EditText paswword, @NonNull final EditText phoneNumber,
            @NonNull final TextView tittle) {
        this.rootView = rootView;
        this.avi = avi;
        this.bacDimLayout = bacDimLayout;
        this.cbSMSPassword = cbSMSPassword;
        this.changeMind = changeMind;
        this.confirmPaswword = confirmPaswword;
        this.description = description;
        this.goBack = goBack;
        this.headerDivider = headerDivider;
        this.headerSection = headerSection;
        this.icBack = icBack;
        this.imageViewVisibleConfirmPass = imageViewVisibleConfirmPass;
        this.imageViewVisibleNewPass = imageViewVisibleNewPass;
        this.linearLayoutConfirmPass = linearLayoutConfirmPass;
        this.linearLayoutNewPass = linearLayoutNewPass;
        this.login = login;
        this.paswword = paswword;
        this.phoneNumber = phoneNumber;
        this.tittle = tittle;
    }

    /**
     * Returns the same RelativeLayout that bind received, not a copy or a wrapper.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attach. The layout's root is created without a parent's layout
     * parameters, and the caller must place it in a view tree itself.
     */
    @NonNull
    public static ActivityPasswordSignUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must not be null, because parent.addView is called on it
     * directly.
     */
    @NonNull
    public static ActivityPasswordSignUpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attaching is wanted. The inflater then
        // returns the layout's own root rather than the parent, which is what bind needs. Passing
        // parent still lets the inflater build layout parameters that match the parent.
        View root = inflater.inflate(R.layout.activity_password_sign_up, parent, false);
        // The manual addView does the attaching that was held back above, after inflation and
        // before bind.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any inflated root of this layout, for example one from an activity or an adapter. It
     * throws NullPointerException if a view is missing, and ClassCastException if a view or the
     * root has an unexpected type.
     */
    @NonNull
    public static ActivityPasswordSignUpBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The lookup order decides which id the error names. For example, if both goBack and
            // login are absent, the loop stops at goBack first and the message names goBack.
            id = R.id.avi;
            // findChildViewById searches the views under rootView but not rootView itself, and
            // returns null when none has the id. Its generic result is cast to the declared type
            // on assignment, so a view of another class fails here with ClassCastException.
            AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
            if (avi == null) {
                break missingId;
            }

            id = R.id.bac_dim_layout;
            RelativeLayout bacDimLayout = ViewBindings.findChildViewById(rootView, id);
            if (bacDimLayout == null) {
                break missingId;
            }

            id = R.id.cbSMSPassword;
            AppCompatCheckBox cbSMSPassword = ViewBindings.findChildViewById(rootView, id);
            if (cbSMSPassword == null) {
                break missingId;
            }

            id = R.id.changeMind;
            TextView changeMind = ViewBindings.findChildViewById(rootView, id);
            if (changeMind == null) {
                break missingId;
            }

            id = R.id.confirmPaswword;
            EditText confirmPaswword = ViewBindings.findChildViewById(rootView, id);
            if (confirmPaswword == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.goBack;
            Button goBack = ViewBindings.findChildViewById(rootView, id);
            if (goBack == null) {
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

            id = R.id.imageViewVisibleConfirmPass;
            ImageView imageViewVisibleConfirmPass = ViewBindings.findChildViewById(rootView, id);
            if (imageViewVisibleConfirmPass == null) {
                break missingId;
            }

            id = R.id.imageViewVisibleNewPass;
            ImageView imageViewVisibleNewPass = ViewBindings.findChildViewById(rootView, id);
            if (imageViewVisibleNewPass == null) {
                break missingId;
            }

            id = R.id.linearLayoutConfirmPass;
            RelativeLayout linearLayoutConfirmPass = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutConfirmPass == null) {
                break missingId;
            }

            id = R.id.linearLayoutNewPass;
            RelativeLayout linearLayoutNewPass = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutNewPass == null) {
                break missingId;
            }

            id = R.id.login;
            Button login = ViewBindings.findChildViewById(rootView, id);
            if (login == null) {
                break missingId;
            }

            id = R.id.paswword;
            EditText paswword = ViewBindings.findChildViewById(rootView, id);
            if (paswword == null) {
                break missingId;
            }

            id = R.id.phoneNumber;
            EditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumber == null) {
                break missingId;
            }

            id = R.id.tittle;
            TextView tittle = ViewBindings.findChildViewById(rootView, id);
            if (tittle == null) {
                break missingId;
            }

            // Reached only after all eighteen lookups succeed. The cast assumes the layout's root
            // is a RelativeLayout and fails otherwise.
            return new ActivityPasswordSignUpBinding((RelativeLayout) rootView, avi, bacDimLayout,
                    cbSMSPassword, changeMind, confirmPaswword, description, goBack, headerDivider,
                    headerSection, icBack, imageViewVisibleConfirmPass, imageViewVisibleNewPass,
                    linearLayoutConfirmPass, linearLayoutNewPass, login, paswword, phoneNumber, tittle);
        }
        // Turns the numeric id into its full resource name in the form package:type/entry, so the
        // message is readable instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so a caller that catches only other exceptions will not
        // see it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
