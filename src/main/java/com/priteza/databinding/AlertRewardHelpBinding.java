/*
 * Binds the alert_reward_help layout, whose root is a LinearLayout, to three typed child
 * references. inflate creates the tree and hands it to bind, which finds each child by ID and
 * throws, naming the first missing one, before any instance is built.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

public final class AlertRewardHelpBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because this layout's root is one; bind casts its argument to match.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton btnCoolTakeMeBack;

    @NonNull
    public final AppCompatTextView tvDetails;

    /**
     * Declared as a plain View, so any view class carrying the view_details ID satisfies the
     * lookup.
     */
    @NonNull
    public final View viewDetails;

    private AlertRewardHelpBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatButton btnCoolTakeMeBack, @NonNull AppCompatTextView tvDetails,
            @NonNull View viewDetails) {
        this.rootView = rootView;
        this.btnCoolTakeMeBack = btnCoolTakeMeBack;
        this.tvDetails = tvDetails;
        this.viewDetails = viewDetails;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlertRewardHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlertRewardHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends layout parameters here; the root is added to it below when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.alert_reward_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlertRewardHelpBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each ID is set before its search, so a break leaves id naming the first missing child;
        // if tv_details is absent, the error names tv_details.
        missingId: {
            id = R.id.btn_cool_take_me_back;
            AppCompatButton btnCoolTakeMeBack = ViewBindings.findChildViewById(rootView, id);
            if (btnCoolTakeMeBack == null) {
                break missingId;
            }

            id = R.id.tv_details;
            AppCompatTextView tvDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvDetails == null) {
                break missingId;
            }

            id = R.id.view_details;
            View viewDetails = ViewBindings.findChildViewById(rootView, id);
            if (viewDetails == null) {
                break missingId;
            }

            // Reached only when all three children exist; a root that is not a LinearLayout throws
            // ClassCastException at this cast.
            return new AlertRewardHelpBinding((LinearLayout) rootView, btnCoolTakeMeBack, tvDetails, 
                    viewDetails);
        }
        // Converts the missing numeric ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
