/*
 * Holds typed references to the eight required views of the service_pack_buy_aler layout: two
 * buttons, an image button, two text views and three relative layouts. inflate creates the tree
 * and passes its root to bind. bind looks up the children in a fixed order and constructs the
 * binding only after every one is found. The references are final and set once, so a binding stays
 * tied to the tree it was built from.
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

public final class ServicePackBuyAlerBinding implements ViewBinding {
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

  private ServicePackBuyAlerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ImageLayout, @NonNull Button btnConfirm, @NonNull Button btnGoBack,
      @NonNull TextView confirmMessage, @NonNull ImageButton crossBtn,
      @NonNull RelativeLayout editTextLayout, @NonNull TextView title,
      @NonNull RelativeLayout tittleSction) {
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
  public static ServicePackBuyAlerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServicePackBuyAlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the new root rather than the parent, while the parent
    // still supplies layout params. addView attaches the root afterward only on request, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.service_pack_buy_aler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServicePackBuyAlerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and id is updated before each one. The first null breaks out, so
    // if both btn_go_back and title are missing, only btn_go_back is reported.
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
      // Each lookup searches below rootView by id, so nested views are found too. A view with the
      // right id but a different class fails the implicit cast to the declared type.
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

      return new ServicePackBuyAlerBinding((RelativeLayout) rootView, ImageLayout, btnConfirm,
          btnGoBack, confirmMessage, crossBtn, editTextLayout, title, tittleSction);
    }
    // Reached only through a break, since the success path returns inside the block.
    // getResourceName turns the stored int id into its full package, type and entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
