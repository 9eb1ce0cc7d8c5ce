/*
 * Binds the in_app_message_banner layout, a LinearLayout root holding seven child views: a Button,
 * two ImageViews, a RoundRectView, a RelativeLayout and two FontFitTextViews. The inflate methods
 * create the tree and pass its root to bind. bind checks the seven ids in declaration order and
 * either returns a binding whose fields are all non-null or throws naming the first missing id.
 * The fields are final and refer to views inside one banner instance.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;
import com.priteza.util.FontFitTextView;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public final class InAppMessageBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApplyCode;

  /**
   * Typed as ImageView, not Button, although its id is btn_cross; any view of a class other than
   * ImageView under that id makes bind throw ClassCastException.
   */
  @NonNull
  public final ImageView btnCross;

  /**
   * Uses the ids iv_image and iv_image_background, which also appear in another layout. Lookups
   * search only below the rootView given to bind, so views from another inflated layout are not
   * picked up.
   */
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RoundRectView ivImageBackground;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final FontFitTextView tvNotiText;

  @NonNull
  public final FontFitTextView tvNotiTime;

  private InAppMessageBannerBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnApplyCode, @NonNull ImageView btnCross, @NonNull ImageView ivImage,
      @NonNull RoundRectView ivImageBackground, @NonNull RelativeLayout rlBanner,
      @NonNull FontFitTextView tvNotiText, @NonNull FontFitTextView tvNotiTime) {
    this.rootView = rootView;
    this.btnApplyCode = btnApplyCode;
    this.btnCross = btnCross;
    this.ivImage = ivImage;
    this.ivImageBackground = ivImageBackground;
    this.rlBanner = rlBanner;
    this.tvNotiText = tvNotiText;
    this.tvNotiTime = tvNotiTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InAppMessageBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a banner with no parent; the caller must add getRoot() to a container for it to
    // show.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InAppMessageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the returned view is the banner's own root rather than parent, which
    // bind needs in order to search and cast it.
    View root = inflater.inflate(R.layout.in_app_message_banner, parent, false);
    // Attaching requires a non-null parent; a null one makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InAppMessageBannerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; its id is reported below.
    int id;
    // id records the lookup in progress. For example, if btn_apply_code and btn_cross are found
    // but iv_image is not, the block exits with id equal to R.id.iv_image.
    missingId: {
      id = R.id.btn_apply_code;
      Button btnApplyCode = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyCode == null) {
        break missingId;
      }

      id = R.id.btn_cross;
      ImageView btnCross = ViewBindings.findChildViewById(rootView, id);
      if (btnCross == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_image_background;
      RoundRectView ivImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivImageBackground == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.tv_noti_text;
      FontFitTextView tvNotiText = ViewBindings.findChildViewById(rootView, id);
      if (tvNotiText == null) {
        break missingId;
      }

      id = R.id.tv_noti_time;
      FontFitTextView tvNotiTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNotiTime == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException unless
      // the root is a LinearLayout.
      return new InAppMessageBannerBinding((LinearLayout) rootView, btnApplyCode, btnCross, ivImage,
          ivImageBackground, rlBanner, tvNotiText, tvNotiTime);
    }
    // Converts the recorded numeric id to its resource name, so the exception text reads as an id
    // name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
