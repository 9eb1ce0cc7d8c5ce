/*
 * Gives typed access to the views of the success_service_pack_alert layout, so callers reach its
 * buttons, texts and containers without looking each one up. Either inflate overload builds the
 * layout and hands its root to bind, and bind can also be called directly on a view that is
 * already inflated. bind finds eight child views by id in a fixed order and builds the binding
 * only when every one is present. All fields are final and set once by the private constructor, so
 * a binding always refers to the single view tree it was made from.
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

public final class SuccessServicePackAlertBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts it to RelativeLayout, so a root of
   * another class fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ImageLayout;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnGoBack;

  @NonNull
  public final TextView confirmMessage;

  @NonNull
  public final ImageButton crossBtn;

  @NonNull
  public final RelativeLayout editTextLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout tittleSction;

  private SuccessServicePackAlertBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ImageLayout, @NonNull Button btnConfirm,
      @NonNull Button btnGoBack, @NonNull TextView confirmMessage,
      @NonNull ImageButton crossBtn, @NonNull RelativeLayout editTextLayout,
      @NonNull TextView title, @NonNull RelativeLayout tittleSction) {
    this.rootView = rootView;
    this.ImageLayout = ImageLayout;
    this.btnConfirm = btnConfirm;
    this.btnGoBack = btnGoBack;
    this.confirmMessage = confirmMessage;
    this.crossBtn = crossBtn;
    this.editTextLayout = editTextLayout;
    this.title = title;
    this.tittleSction = tittleSction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessServicePackAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessServicePackAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, but parent still supplies layout parameters;
    // attaching is done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.success_service_pack_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessServicePackAlertBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so after a break this holds the id of the first view
    // that was not found.
    int id;
    // Breaking out of this labeled block skips the constructor and reaches the exception below;
    // lookups stop at the first miss, so later ids are not searched.
    missingId: {
      id = R.id.ImageLayout;
      RelativeLayout ImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (ImageLayout == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_go_back;
      Button btnGoBack = ViewBindings.findChildViewById(rootView, id);
      if (btnGoBack == null) {
        break missingId;
      }

      id = R.id.confirm_message;
      TextView confirmMessage = ViewBindings.findChildViewById(rootView, id);
      if (confirmMessage == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tittleSction;
      RelativeLayout tittleSction = ViewBindings.findChildViewById(rootView, id);
      if (tittleSction == null) {
        break missingId;
      }

      return new SuccessServicePackAlertBinding((RelativeLayout) rootView, ImageLayout, btnConfirm,
          btnGoBack, confirmMessage, crossBtn, editTextLayout, title, tittleSction);
    }
    // If btn_go_back were absent, for example, id would still hold R.id.btn_go_back and the
    // message would end with that resource name in package:type/entry form, ending in
    // id/btn_go_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
