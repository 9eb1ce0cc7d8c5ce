/*
 * Binds the image_row_specific_item layout, a LinearLayout root whose two child views are an
 * ImageView and a RoundRectView. inflate builds the tree and hands its root to bind, which looks
 * up both children by id and throws if either is absent, so a constructed binding always holds
 * both.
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

public final class ImageRowSpecificItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RoundRectView ivImageBackground;

  private ImageRowSpecificItemBinding(@NonNull LinearLayout rootView,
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
  public static ImageRowSpecificItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageRowSpecificItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the layout's own LinearLayout, not parent; parent
    // is used only for LayoutParams.
    View root = inflater.inflate(R.layout.image_row_specific_item, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageRowSpecificItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; its id is reported below.
    int id;
    // For example, if iv_image is found but iv_image_background is not, the block exits with id
    // equal to R.id.iv_image_background, and that name goes into the message.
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

      // The cast requires the layout root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new ImageRowSpecificItemBinding((LinearLayout) rootView, ivImage, ivImageBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
