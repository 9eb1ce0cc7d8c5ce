/*
 * Binds the reload_image_row_specific_item layout, giving callers typed handles to its ImageView
 * and the RoundRectView around it instead of repeated lookups. Both inflate overloads build the
 * view tree and pass it to bind. bind finds each required child and calls the private constructor
 * only when every child is found. If a child is missing, bind throws a NullPointerException that
 * names that child's resource.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public final class ReloadImageRowSpecificItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RoundRectView ivImageBackground;

  private ReloadImageRowSpecificItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImage, @NonNull RoundRectView ivImageBackground) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivImageBackground = ivImageBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReloadImageRowSpecificItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReloadImageRowSpecificItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it, while false keeps the root
    // detached so that attaching is done only by the addView below. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.reload_image_row_specific_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReloadImageRowSpecificItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last ID tried, so a break leaves it on the first missing child: iv_image is
    // checked before iv_image_background.
    missingId: {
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

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new ReloadImageRowSpecificItemBinding((LinearLayout) rootView, ivImage,
          ivImageBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
