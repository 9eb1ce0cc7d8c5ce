/*
 * Gives typed access to the views of the alert_flash_deals_dialog layout. Both inflate overloads
 * build the view tree and pass its root to bind. bind finds six required children by ID and either
 * builds the binding or throws. Every reference is final and set once in the private constructor,
 * so a binding stays tied to the single tree it was built from.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

public final class AlertFlashDealsDialogBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. bind casts the incoming root to RelativeLayout,
   * so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ImageLayout;

  @NonNull
  public final Button btnTakeBack;

  @NonNull
  public final ImageButton crossBtn;

  @NonNull
  public final ImageView imageViewFlashDeals;

  @NonNull
  public final RelativeLayout titleSection;

  @NonNull
  public final TextView tvDescription;

  private AlertFlashDealsDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ImageLayout, @NonNull Button btnTakeBack,
      @NonNull ImageButton crossBtn, @NonNull ImageView imageViewFlashDeals,
      @NonNull RelativeLayout titleSection, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.ImageLayout = ImageLayout;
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
  public static AlertFlashDealsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertFlashDealsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent. Passing the parent still lets it supply layout params for that root.
    View root = inflater.inflate(R.layout.alert_flash_deals_dialog, parent, false);
    // Attaching is done by hand afterwards. Passing true requires a non-null parent, since addView
    // is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertFlashDealsDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that was not found.
    // For example, if btn_take_back is absent, ImageLayout has already matched and the block exits
    // with id = R.id.btn_take_back.
    missingId: {
      id = R.id.ImageLayout;
      RelativeLayout ImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (ImageLayout == null) {
        break missingId;
      }

      id = R.id.btn_take_back;
      Button btnTakeBack = ViewBindings.findChildViewById(rootView, id);
      if (btnTakeBack == null) {
        break missingId;
      }

      id = R.id.crossBtn;
      ImageButton crossBtn = ViewBindings.findChildViewById(rootView, id);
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

      return new AlertFlashDealsDialogBinding((RelativeLayout) rootView, ImageLayout, btnTakeBack,
          crossBtn, imageViewFlashDeals, titleSection, tvDescription);
    }
    // getResourceName yields the package:type/entry form, so in that case the message ends in
    // id/btn_take_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
