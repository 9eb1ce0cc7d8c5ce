/*
 * Binds the alert_top_up_option layout by collecting nine required views from under a
 * RelativeLayout root, among them four AppCompatButton fields and an AppCompatImageButton. inflate
 * builds the tree and may attach it. bind then resolves the ids one by one and, on the first
 * missing view, throws with that view's resource name instead of returning.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

public final class AlertTopUpOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ImageLayout;

  /**
   * The four button fields come from ids written with underscores in the layout, such as
   * btn_other_options for btnOtherOptions; renaming an id in the layout must be matched in bind.
   */
  @NonNull
  public final AppCompatButton btnBkash;

  @NonNull
  public final AppCompatButton btnNagad;

  @NonNull
  public final AppCompatButton btnOtherOptions;

  @NonNull
  public final AppCompatButton btnRocket;

  @NonNull
  public final AppCompatTextView chooseOptionTopUpMessage;

  /**
   * Typed as AppCompatImageButton here, unlike the ImageButton crossBtn in the other bindings that
   * have one, so the layout's crossBtn view must be that type or a subclass.
   */
  @NonNull
  public final AppCompatImageButton crossBtn;

  @NonNull
  public final RelativeLayout editTextLayout;

  @NonNull
  public final RelativeLayout tittleSction;

  private AlertTopUpOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ImageLayout, @NonNull AppCompatButton btnBkash,
      @NonNull AppCompatButton btnNagad, @NonNull AppCompatButton btnOtherOptions,
      @NonNull AppCompatButton btnRocket, @NonNull AppCompatTextView chooseOptionTopUpMessage,
      @NonNull AppCompatImageButton crossBtn, @NonNull RelativeLayout editTextLayout,
      @NonNull RelativeLayout tittleSction) {
    this.rootView = rootView;
    this.ImageLayout = ImageLayout;
    this.btnBkash = btnBkash;
    this.btnNagad = btnNagad;
    this.btnOtherOptions = btnOtherOptions;
    this.btnRocket = btnRocket;
    this.chooseOptionTopUpMessage = chooseOptionTopUpMessage;
    this.crossBtn = crossBtn;
    this.editTextLayout = editTextLayout;
    this.tittleSction = tittleSction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertTopUpOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached binding whose root has no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertTopUpOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent but not attaching lets it shape LayoutParams while keeping root as the
    // inflated RelativeLayout that bind casts.
    View root = inflater.inflate(R.layout.alert_top_up_option, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertTopUpOptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // Checks run in field order: if btn_other_options and chooseOptionTopUpMessage were both
    // missing, id would stop at btn_other_options and only that one would be reported.
    missingId: {
      id = R.id.ImageLayout;
      RelativeLayout ImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (ImageLayout == null) {
        break missingId;
      }

      id = R.id.btn_bkash;
      AppCompatButton btnBkash = ViewBindings.findChildViewById(rootView, id);
      if (btnBkash == null) {
        break missingId;
      }

      id = R.id.btn_nagad;
      AppCompatButton btnNagad = ViewBindings.findChildViewById(rootView, id);
      if (btnNagad == null) {
        break missingId;
      }

      id = R.id.btn_other_options;
      AppCompatButton btnOtherOptions = ViewBindings.findChildViewById(rootView, id);
      if (btnOtherOptions == null) {
        break missingId;
      }

      id = R.id.btn_rocket;
      AppCompatButton btnRocket = ViewBindings.findChildViewById(rootView, id);
      if (btnRocket == null) {
        break missingId;
      }

      id = R.id.chooseOptionTopUpMessage;
      AppCompatTextView chooseOptionTopUpMessage = ViewBindings.findChildViewById(rootView, id);
      if (chooseOptionTopUpMessage == null) {
        break missingId;
      }

      id = R.id.crossBtn;
      AppCompatImageButton crossBtn = ViewBindings.findChildViewById(rootView, id);
      if (crossBtn == null) {
        break missingId;
      }

      id = R.id.editTextLayout;
      RelativeLayout editTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTextLayout == null) {
        break missingId;
      }

      id = R.id.tittleSction;
      RelativeLayout tittleSction = ViewBindings.findChildViewById(rootView, id);
      if (tittleSction == null) {
        break missingId;
      }

      // Every lookup succeeded, so the constructor gets nine non-null children; the root cast is
      // the only check left.
      return new AlertTopUpOptionBinding((RelativeLayout) rootView, ImageLayout, btnBkash, btnNagad,
          btnOtherOptions, btnRocket, chooseOptionTopUpMessage, crossBtn, editTextLayout,
          tittleSction);
    }
    // Resolves id to its full resource name, such as one ending in id/crossBtn, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
