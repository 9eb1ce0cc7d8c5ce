/*
 * Binds the rcv_layout_with_banner_timer layout: a ConstraintLayout root with two required
 * children, ivImage and the RoundRectView ivImageBackground. inflate builds the tree and hands its
 * root to bind. bind looks up both children by ID and throws before construction if either is
 * absent, so neither public field is ever null.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public final class RcvLayoutWithBannerTimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Typed as RoundRectView, so the layout must declare that class under R.id.iv_image_background
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundRectView ivImageBackground;

  private RcvLayoutWithBannerTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage, @NonNull RoundRectView ivImageBackground) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivImageBackground = ivImageBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcvLayoutWithBannerTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcvLayoutWithBannerTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get matching LayoutParams; attaching is done below on
    // request, so bind always gets this layout's root.
    View root = inflater.inflate(R.layout.rcv_layout_with_banner_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcvLayoutWithBannerTimerBinding bind(@NonNull View rootView) {
    // Breaks out to report the ID of the first missing view.
    int id;
    missingId: {
      // Lookup order decides what is reported: if both views are missing, the break happens here
      // and only iv_image is named.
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

      // Reached only when both lookups succeeded; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new RcvLayoutWithBannerTimerBinding((ConstraintLayout) rootView, ivImage,
          ivImageBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
