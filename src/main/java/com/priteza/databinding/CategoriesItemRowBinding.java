/*
 * Binds the categories_item_row layout, whose root is a LinearLayout, to seven required child
 * views, two of them FontFitTextView and one a RoundRectView. inflate creates the tree and hands
 * it to bind. bind looks up each child by id and builds the object only when all seven are found;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;
import com.priteza.util.FontFitTextView;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public final class CategoriesItemRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View arrowView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RoundRectView ivImageBackground;

  @NonNull
  public final RelativeLayout rlNotificationContent;

  @NonNull
  public final TextView tvNotiNewTime;

  @NonNull
  public final FontFitTextView tvNotiText;

  @NonNull
  public final FontFitTextView tvNotiTime;

  private CategoriesItemRowBinding(@NonNull LinearLayout rootView, @NonNull View arrowView,
      @NonNull ImageView ivImage, @NonNull RoundRectView ivImageBackground,
      @NonNull RelativeLayout rlNotificationContent, @NonNull TextView tvNotiNewTime,
      @NonNull FontFitTextView tvNotiText, @NonNull FontFitTextView tvNotiTime) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.ivImage = ivImage;
    this.ivImageBackground = ivImageBackground;
    this.rlNotificationContent = rlNotificationContent;
    this.tvNotiNewTime = tvNotiNewTime;
    this.tvNotiText = tvNotiText;
    this.tvNotiTime = tvNotiTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoriesItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoriesItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false lets the inflater give the root that parent's
    // layout parameters without adding it. Passing true adds it through addView, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.categories_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups happen in the order the fields are declared. If tv_noti_text were missing, the five
   * views before it would be found and then discarded, and the error would name tv_noti_text.
   */
  @NonNull
  public static CategoriesItemRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.arrow_view;
      View arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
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

      id = R.id.rl_notification_content;
      RelativeLayout rlNotificationContent = ViewBindings.findChildViewById(rootView, id);
      if (rlNotificationContent == null) {
        break missingId;
      }

      id = R.id.tv_noti_new_time;
      TextView tvNotiNewTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNotiNewTime == null) {
        break missingId;
      }

      id = R.id.tv_noti_text;
      // The lookup's cast means a view under this id that is not a FontFitTextView fails here with
      // ClassCastException.
      FontFitTextView tvNotiText = ViewBindings.findChildViewById(rootView, id);
      if (tvNotiText == null) {
        break missingId;
      }

      id = R.id.tv_noti_time;
      FontFitTextView tvNotiTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNotiTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the lookups, so a root of another type fails
      // with ClassCastException once all seven children were found.
      return new CategoriesItemRowBinding((LinearLayout) rootView, arrowView, ivImage,
          ivImageBackground, rlNotificationContent, tvNotiNewTime, tvNotiText, tvNotiTime);
    }
    // id still holds the id whose lookup returned null, because the break skips every later
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
