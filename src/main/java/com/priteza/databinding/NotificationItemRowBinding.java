/*
 * Wraps the notification row layout, whose root is a LinearLayout, and holds typed references to
 * its nine child views, with the root kept private behind getRoot. Both inflate overloads end in
 * bind. bind looks each child up by id in a fixed order and builds the object only once every one
 * is found. The first id that is not found ends binding with a NullPointerException naming that
 * view, so callers can read the public final fields without further lookups or null checks.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

public final class NotificationItemRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View arrowView;

  @NonNull
  public final AppCompatButton btnBuy;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivImageFullWidth;

  @NonNull
  public final RelativeLayout rlNotificationContent;

  @NonNull
  public final TextView tvNotiNewTime;

  @NonNull
  public final TextView tvNotiText;

  @NonNull
  public final TextView tvNotiTime;

  @NonNull
  public final View unseenView;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a view, so all
   * fields are non-null in any instance.
   */
  private NotificationItemRowBinding(@NonNull LinearLayout rootView, @NonNull View arrowView,
      @NonNull AppCompatButton btnBuy, @NonNull ImageView ivImage,
      @NonNull ImageView ivImageFullWidth, @NonNull RelativeLayout rlNotificationContent,
      @NonNull TextView tvNotiNewTime, @NonNull TextView tvNotiText, @NonNull TextView tvNotiTime,
      @NonNull View unseenView) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.btnBuy = btnBuy;
    this.ivImage = ivImage;
    this.ivImageFullWidth = ivImageFullWidth;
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
  public static NotificationItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params suited
    // to it. Attaching is left to the addView step below, which runs only when asked.
    View root = inflater.inflate(R.layout.notification_item_row, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each failed lookup jumps out of this labelled block with id still holding the failing id.
    // For example, if btn_buy is absent, id equals R.id.btn_buy when control reaches the error
    // path.
    missingId: {
      id = R.id.arrow_view;
      View arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.btn_buy;
      AppCompatButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_image_full_width;
      ImageView ivImageFullWidth = ViewBindings.findChildViewById(rootView, id);
      if (ivImageFullWidth == null) {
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
      TextView tvNotiText = ViewBindings.findChildViewById(rootView, id);
      if (tvNotiText == null) {
        break missingId;
      }

      id = R.id.tv_noti_time;
      TextView tvNotiTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNotiTime == null) {
        break missingId;
      }

      id = R.id.unseen_view;
      View unseenView = ViewBindings.findChildViewById(rootView, id);
      if (unseenView == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all nine lookups have passed.
      return new NotificationItemRowBinding((LinearLayout) rootView, arrowView, btnBuy, ivImage,
          ivImageFullWidth, rlNotificationContent, tvNotiNewTime, tvNotiText, tvNotiTime,
          unseenView);
    }
    // Turns the numeric id into its resource name so the message names the missing view instead of
    // showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
