/*
 * Wraps the alert_set_name layout so its nine required child views can be used as typed final
 * fields. Both inflate methods end in bind, and only bind calls the private constructor. bind
 * looks up each view by id and stops at the first one it cannot find by throwing an exception that
 * names it, so no binding is ever left half-filled. Callers read the fields directly and use
 * getRoot to place the tree on screen.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

public final class AlertSetNameBinding implements ViewBinding {
  /**
   * Held as a RelativeLayout because bind casts the root to that type; getRoot returns this exact
   * object, not a copy.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ImageLayout;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final RelativeLayout editTextLayout;

  @NonNull
  public final EditText editTextPromo;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final RelativeLayout tittleSction;

  @NonNull
  public final TextView tittleText;

  @NonNull
  public final TextView tvDescritpion;

  @NonNull
  public final TextView tvErrorMessage;

  private AlertSetNameBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout ImageLayout,
      @NonNull Button cancelBtn, @NonNull RelativeLayout editTextLayout,
      @NonNull EditText editTextPromo, @NonNull Button submitBtn,
      @NonNull RelativeLayout tittleSction, @NonNull TextView tittleText,
      @NonNull TextView tvDescritpion, @NonNull TextView tvErrorMessage) {
    this.rootView = rootView;
    this.ImageLayout = ImageLayout;
    this.cancelBtn = cancelBtn;
    this.editTextLayout = editTextLayout;
    this.editTextPromo = editTextPromo;
    this.submitBtn = submitBtn;
    this.tittleSction = tittleSction;
    this.tittleText = tittleText;
    this.tvDescritpion = tvDescritpion;
    this.tvErrorMessage = tvErrorMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertSetNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertSetNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build the root's LayoutParams against
    // it while still returning the layout root itself; attaching here would make inflate return
    // the parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.alert_set_name, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertSetNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // Every successful lookup falls through to the return inside this block, so the code after it
    // runs only when some break fired, with id still holding the id that was not found.
    missingId: {
      id = R.id.ImageLayout;
      RelativeLayout ImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (ImageLayout == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.editTextLayout;
      RelativeLayout editTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTextLayout == null) {
        break missingId;
      }

      id = R.id.editTextPromo;
      EditText editTextPromo = ViewBindings.findChildViewById(rootView, id);
      if (editTextPromo == null) {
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

      id = R.id.tv_descritpion;
      TextView tvDescritpion = ViewBindings.findChildViewById(rootView, id);
      if (tvDescritpion == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      return new AlertSetNameBinding((RelativeLayout) rootView, ImageLayout, cancelBtn,
          editTextLayout, editTextPromo, submitBtn, tittleSction, tittleText, tvDescritpion,
          tvErrorMessage);
    }
    // Example: if tv_error_message is absent, the last break leaves id as R.id.tv_error_message,
    // and the message is "Missing required view with ID: " followed by its package:type/entry name
    // ending in id/tv_error_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
