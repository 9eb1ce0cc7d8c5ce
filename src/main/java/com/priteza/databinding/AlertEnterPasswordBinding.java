/*
 * Binds the alert_enter_password layout to typed references for eight required child views. The
 * inflate methods create the tree and pass its root to bind. bind looks the children up in a fixed
 * order and builds the object through the private constructor. If any ID is absent, binding stops
 * at the first such one and throws a NullPointerException naming it.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

/**
 * bind is the only route to an instance, and every public field is non-null after it.
 */
public final class AlertEnterPasswordBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the supplied root to RelativeLayout, so a differently
   * typed root throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ImageLayout;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final ImageButton crossBtn;

  @NonNull
  public final RelativeLayout editTextLayout;

  /**
   * Held as a plain EditText reference; reading or clearing its text is left to callers.
   */
  @NonNull
  public final EditText editTextPassword;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final RelativeLayout tittleSction;

  @NonNull
  public final TextView tittleText;

  private AlertEnterPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ImageLayout, @NonNull Button cancelBtn,
      @NonNull ImageButton crossBtn, @NonNull RelativeLayout editTextLayout,
      @NonNull EditText editTextPassword, @NonNull Button submitBtn,
      @NonNull RelativeLayout tittleSction, @NonNull TextView tittleText) {
    // Only stores references; null checks were already done in bind.
    this.rootView = rootView;
    this.ImageLayout = ImageLayout;
    this.cancelBtn = cancelBtn;
    this.crossBtn = crossBtn;
    this.editTextLayout = editTextLayout;
    this.editTextPassword = editTextPassword;
    this.submitBtn = submitBtn;
    this.tittleSction = tittleSction;
    this.tittleText = tittleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertEnterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertEnterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Passing false makes inflate return the new root
    // instead of the parent, and attaching is left to the check below.
    View root = inflater.inflate(R.layout.alert_enter_password, parent, false);
    // Callers passing true must also pass a non-null parent, because addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertEnterPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is kept outside the block so that, after a break, it names the view that was not found.
    // Lookups follow field order and halt at the first miss.
    missingId: {
      id = R.id.ImageLayout;
      // findChildViewById looks only among the root's descendants and returns null for an unknown
      // ID.
      RelativeLayout ImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (ImageLayout == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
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

      id = R.id.editTextPassword;
      EditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.tittleSction;
      RelativeLayout tittleSction = ViewBindings.findChildViewById(rootView, id);
      if (tittleSction == null) {
        break missingId;
      }

      id = R.id.tittleText;
      TextView tittleText = ViewBindings.findChildViewById(rootView, id);
      if (tittleText == null) {
        break missingId;
      }

      // Runs only after all eight views resolved.
      return new AlertEnterPasswordBinding((RelativeLayout) rootView, ImageLayout, cancelBtn,
          crossBtn, editTextLayout, editTextPassword, submitBtn, tittleSction, tittleText);
    }
    // For example, with ImageLayout through editTextLayout present but editTextPassword missing,
    // id is R.id.editTextPassword, and the message ends with a resource name whose entry is
    // editTextPassword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
