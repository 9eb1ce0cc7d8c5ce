/*
 * Gives typed access to the nine required child views of the alert_in_app_card layout, under its
 * RelativeLayout root. The inflate overloads create the tree and hand it to bind, which looks up
 * each child by ID. bind returns a binding when all are found and otherwise throws, naming the
 * first absent ID. Two types come from outside the platform: RoundRectView from the shapeofview
 * library and FontFitTextView from the app's util package.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;
import com.priteza.util.FontFitTextView;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public final class AlertInAppCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ImageLayout;

  @NonNull
  public final Button btnApplyCode;

  @NonNull
  public final Button btnTakeBack;

  /**
   * Typed ImageView here, unlike the ImageButton used for crossBtn in the other alert bindings.
   * Since ImageButton extends ImageView, an ImageButton in this layout would still bind, but not
   * the reverse.
   */
  @NonNull
  public final ImageView crossBtn;

  @NonNull
  public final ImageView imageViewFlashDeals;

  /**
   * Typed by the library class, so the layout must use that exact class or a subclass under this
   * ID.
   */
  @NonNull
  public final RoundRectView ivImageBackground;

  @NonNull
  public final RelativeLayout titleSection;

  /**
   * Both text fields are FontFitTextView, so declaring a plain TextView for either ID in the
   * layout would fail the cast in bind.
   */
  @NonNull
  public final FontFitTextView tvDescription;

  @NonNull
  public final FontFitTextView tvSuccessTitle;

  private AlertInAppCardBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ImageLayout, @NonNull Button btnApplyCode,
      @NonNull Button btnTakeBack, @NonNull ImageView crossBtn,
      @NonNull ImageView imageViewFlashDeals, @NonNull RoundRectView ivImageBackground,
      @NonNull RelativeLayout titleSection, @NonNull FontFitTextView tvDescription,
      @NonNull FontFitTextView tvSuccessTitle) {
    this.rootView = rootView;
    this.ImageLayout = ImageLayout;
    this.btnApplyCode = btnApplyCode;
    this.btnTakeBack = btnTakeBack;
    this.crossBtn = crossBtn;
    this.imageViewFlashDeals = imageViewFlashDeals;
    this.ivImageBackground = ivImageBackground;
    this.titleSection = titleSection;
    this.tvDescription = tvDescription;
    this.tvSuccessTitle = tvSuccessTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertInAppCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertInAppCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, with the parent used only as a source of layout params, and
    // bind then works on the returned root rather than on the parent.
    View root = inflater.inflate(R.layout.alert_in_app_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertInAppCardBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Nine lookups run in field order. For example, a layout missing only iv_image_background
    // passes the first five lookups and breaks at the sixth with id = R.id.iv_image_background,
    // leaving titleSection and the text views unchecked.
    missingId: {
      id = R.id.ImageLayout;
      RelativeLayout ImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (ImageLayout == null) {
        break missingId;
      }

      id = R.id.btn_apply_code;
      Button btnApplyCode = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyCode == null) {
        break missingId;
      }

      id = R.id.btn_take_back;
      Button btnTakeBack = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.iv_image_background;
      RoundRectView ivImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivImageBackground == null) {
        break missingId;
      }

      id = R.id.titleSection;
      RelativeLayout titleSection = ViewBindings.findChildViewById(rootView, id);
      if (titleSection == null) {
        break missingId;
      }

      id = R.id.tv_description;
      FontFitTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_success_title;
      FontFitTextView tvSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessTitle == null) {
        break missingId;
      }

      // Reached only once all nine references are non-null, matching the @NonNull annotations on
      // the fields.
      return new AlertInAppCardBinding((RelativeLayout) rootView, ImageLayout, btnApplyCode,
          btnTakeBack, crossBtn, imageViewFlashDeals, ivImageBackground, titleSection, tvDescription,
          tvSuccessTitle);
    }
    // In the example above, the resolved name ends in id/iv_image_background and is appended to
    // the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
