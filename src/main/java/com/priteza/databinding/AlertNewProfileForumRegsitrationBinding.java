/*
 * Gives callers typed, ready-found references to the views of the
 * alert_new_profile_forum_regsitration layout. Either inflate overload builds the view tree and
 * passes its root to bind, which looks up seven child IDs and hands them, with the root, to the
 * private constructor. bind can also be called directly on a tree that is already inflated. No
 * instance exists unless all seven children were found, and every reference stays fixed
 * afterwards.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

public final class AlertNewProfileForumRegsitrationBinding implements ViewBinding {
    /**
     * The same view object that was given to bind, cast to RelativeLayout; getRoot returns it, so
     * this is the view a caller places on screen.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout ImageLayout;

    @NonNull
    public final AppCompatButton btnRegisterToForum;

    @NonNull
    public final AppCompatButton btnTakeBack;

    @NonNull
    public final ImageView crossBtn;

    @NonNull
    public final ImageView imageViewFlashDeals;

    @NonNull
    public final RelativeLayout titleSection;

    @NonNull
    public final TextView tvDescription;

    private AlertNewProfileForumRegsitrationBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout ImageLayout, @NonNull AppCompatButton btnRegisterToForum,
            @NonNull AppCompatButton btnTakeBack, @NonNull ImageView crossBtn,
            @NonNull ImageView imageViewFlashDeals, @NonNull RelativeLayout titleSection,
            @NonNull TextView tvDescription) {
        this.rootView = rootView;
        this.ImageLayout = ImageLayout;
        this.btnRegisterToForum = btnRegisterToForum;
        this.btnTakeBack = btnTakeBack;
        this.crossBtn = crossBtn;
        this.imageViewFlashDeals = imageViewFlashDeals;
        this.titleSection = titleSection;
        this.tvDescription = tvDescription;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlertNewProfileForumRegsitrationBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the root is inflated without any parent's layout
        // parameters, and the caller must add it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlertNewProfileForumRegsitrationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent with attach set to false so parent can still supply layout
        // parameters, then attaches below if asked; parent must be non-null when attachToParent is
        // true, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.alert_new_profile_forum_regsitration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlertNewProfileForumRegsitrationBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores its ID in id before searching, so a break leaves id naming the first
        // child that is absent. Example: if btn_take_back is missing, the first two lookups
        // succeed, the third returns null, and the error names btn_take_back.
        missingId: {
            id = R.id.ImageLayout;
            RelativeLayout ImageLayout = ViewBindings.findChildViewById(rootView, id);
            if (ImageLayout == null) {
                break missingId;
            }

            id = R.id.btn_register_to_forum;
            AppCompatButton btnRegisterToForum = ViewBindings.findChildViewById(rootView, id);
            if (btnRegisterToForum == null) {
                break missingId;
            }

            id = R.id.btn_take_back;
            AppCompatButton btnTakeBack = ViewBindings.findChildViewById(rootView, id);
            if (btnTakeBack == null) {
                break missingId;
            }

            id = R.id.crossBtn;
            ImageView crossBtn = ViewBindings.findChildViewById(rootView, id);
            if (crossBtn == null) {
                break missingId;
            }

            id = R.id.imageViewFlashDeals;
            ImageView imageViewFlashDeals = ViewBindings.findChildViewById(rootView, id);
            if (imageViewFlashDeals == null) {
                break missingId;
            }

            id = R.id.titleSection;
            RelativeLayout titleSection = ViewBindings.findChildViewById(rootView, id);
            if (titleSection == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed; the cast throws ClassCastException if
            // rootView is not a RelativeLayout.
            return new AlertNewProfileForumRegsitrationBinding((RelativeLayout) rootView, ImageLayout, btnRegisterToForum, btnTakeBack, crossBtn, imageViewFlashDeals, titleSection, 
                    tvDescription);
        }
        // Turns the numeric ID left in id into its resource name, so the exception message
        // identifies the missing view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
