/*
 * Binds the views of the latest_contents_item_row layout to typed final fields, so callers can
 * reach them without their own lookups. The static inflate methods build the view tree and hand
 * its root to bind. bind finds each child by id, in a fixed order, and only then calls the private
 * constructor. If a required child is absent, bind throws rather than returning a partly filled
 * binding, so every field of a returned instance points at a view under the root.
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

/**
 * The root and every child reference are fixed at construction and never reassigned, so a binding
 * stays tied to the one view tree it was built from.
 */
public final class LatestContentsItemRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so the arrow_view lookup accepts whatever view type the layout uses
   * for that id.
   */
  @NonNull
  public final View arrowView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RoundRectView ivImageBackground;

  @NonNull
  public final LinearLayout lvViewType;

  @NonNull
  public final RelativeLayout rlNotificationContent;

  @NonNull
  public final TextView tvNotiNewTime;

  @NonNull
  public final FontFitTextView tvNotiText;

  @NonNull
  public final FontFitTextView tvNotiTime;

  @NonNull
  public final TextView unseenView;

  /**
   * Private, so bind is the only way to get an instance, which keeps the non-null promise on every
   * field.
   */
  private LatestContentsItemRowBinding(@NonNull LinearLayout rootView, @NonNull View arrowView,
      @NonNull ImageView ivImage, @NonNull RoundRectView ivImageBackground,
      @NonNull LinearLayout lvViewType, @NonNull RelativeLayout rlNotificationContent,
      @NonNull TextView tvNotiNewTime, @NonNull FontFitTextView tvNotiText,
      @NonNull FontFitTextView tvNotiTime, @NonNull TextView unseenView) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.ivImage = ivImage;
    this.ivImageBackground = ivImageBackground;
    this.lvViewType = lvViewType;
    this.rlNotificationContent = rlNotificationContent;
    this.tvNotiNewTime = tvNotiNewTime;
    this.tvNotiText = tvNotiText;
    this.tvNotiTime = tvNotiTime;
    this.unseenView = unseenView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LatestContentsItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from the XML, and the caller
    // supplies them when adding the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LatestContentsItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the parent only supplies layout params and the call
    // returns the row root itself rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.latest_contents_item_row, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LatestContentsItemRowBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves its id behind.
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

      id = R.id.lv_view_type;
      LinearLayout lvViewType = ViewBindings.findChildViewById(rootView, id);
      if (lvViewType == null) {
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
      FontFitTextView tvNotiText = ViewBindings.findChildViewById(rootView, id);
      if (tvNotiText == null) {
        break missingId;
      }

      id = R.id.tv_noti_time;
      FontFitTextView tvNotiTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNotiTime == null) {
        break missingId;
      }

      id = R.id.unseen_view;
      TextView unseenView = ViewBindings.findChildViewById(rootView, id);
      if (unseenView == null) {
        break missingId;
      }

      // The cast requires the row root to be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new LatestContentsItemRowBinding((LinearLayout) rootView, arrowView, ivImage,
          ivImageBackground, lvViewType, rlNotificationContent, tvNotiNewTime, tvNotiText,
          tvNotiTime, unseenView);
    }
    // Reached only through a break, so id holds the first id in lookup order that was not found.
    // For example, if iv_image and unseen_view are both absent, the message names iv_image.
    // getResourceName gives it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
