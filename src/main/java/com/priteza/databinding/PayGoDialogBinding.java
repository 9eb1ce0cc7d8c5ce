/*
 * Binds the views of the pay_go_dialog layout to typed fields, so callers reach each child without
 * repeating id lookups. A caller either calls inflate, which builds the layout and passes its root
 * to bind, or calls bind directly on a view that is already inflated. bind looks up eight child
 * views in a fixed order. It then either returns a binding that holds all of them plus the root,
 * or throws when one is absent. Every field is final, so an instance keeps the same views for its
 * whole life.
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

public final class PayGoDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ImageLayout;

  @NonNull
  public final ImageButton crossBtn;

  @NonNull
  public final RelativeLayout editTextLayout;

  @NonNull
  public final Button keepitonBtn;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final RelativeLayout tittleSction;

  @NonNull
  public final Button turnitoffBtn;

  /**
   * Private, so instances come only from bind, which has already checked every child argument
   * against null.
   */
  private PayGoDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ImageLayout, @NonNull ImageButton crossBtn,
      @NonNull RelativeLayout editTextLayout, @NonNull Button keepitonBtn,
      @NonNull TextView messageTextView, @NonNull TextView titleTextView,
      @NonNull RelativeLayout tittleSction, @NonNull Button turnitoffBtn) {
    this.rootView = rootView;
    this.ImageLayout = ImageLayout;
    this.crossBtn = crossBtn;
    this.editTextLayout = editTextLayout;
    this.keepitonBtn = keepitonBtn;
    this.messageTextView = messageTextView;
    this.titleTextView = titleTextView;
    this.tittleSction = tittleSction;
    this.turnitoffBtn = turnitoffBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayGoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayGoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attaching, because with true LayoutInflater returns the
    // parent instead of the inflated root, and bind needs the root; a non-null parent still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.pay_go_dialog, parent, false);
    // Attaching needs a non-null parent: with attachToParent true and parent null, this call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayGoDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that was not
    // found. Lookups run in field order, so if crossBtn and turnitoffBtn were both absent, only
    // crossBtn would be named.
    missingId: {
      id = R.id.ImageLayout;
      RelativeLayout ImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (ImageLayout == null) {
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

      id = R.id.keepiton_btn;
      Button keepitonBtn = ViewBindings.findChildViewById(rootView, id);
      if (keepitonBtn == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.tittleSction;
      RelativeLayout tittleSction = ViewBindings.findChildViewById(rootView, id);
      if (tittleSction == null) {
        break missingId;
      }

      id = R.id.turnitoff_btn;
      Button turnitoffBtn = ViewBindings.findChildViewById(rootView, id);
      if (turnitoffBtn == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new PayGoDialogBinding((RelativeLayout) rootView, ImageLayout, crossBtn, editTextLayout,
          keepitonBtn, messageTextView, titleTextView, tittleSction, turnitoffBtn);
    }
    // Reached only through a break. getResourceName gives the "package:type/entry" form, so the
    // message reads like "Missing required view with ID: com.priteza:id/crossBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
