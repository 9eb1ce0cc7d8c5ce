/*
 * Exposes the views of the forum_notification_layout_not_selected resource through the same five
 * fields, IDs and view types as ForumNotificationLayoutBinding, so code using one binding's
 * members can use the other's unchanged. Both inflate overloads inflate the layout and pass the
 * root to bind, which resolves the children in a fixed order and either returns a fully populated
 * binding or throws. The layout's root must be a RelativeLayout, because the root doubles as
 * rlNotification and getRoot returns it with that type.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

public final class ForumNotificationLayoutNotSelectedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout badge;

  @NonNull
  public final ImageButton notifbutton;

  /**
   * Refers to the root view itself, not to a child found by ID.
   */
  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatTextView tvNotifications;

  private ForumNotificationLayoutNotSelectedBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout badge, @NonNull ImageButton notifbutton,
      @NonNull RelativeLayout rlNotification, @NonNull AppCompatTextView text,
      @NonNull AppCompatTextView tvNotifications) {
    this.rootView = rootView;
    this.badge = badge;
    this.notifbutton = notifbutton;
    this.rlNotification = rlNotification;
    this.text = text;
    this.tvNotifications = tvNotifications;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumNotificationLayoutNotSelectedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no container layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumNotificationLayoutNotSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attach to false lets the parent build layout params without
    // adding the view; the add is done explicitly below, and only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.forum_notification_layout_not_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumNotificationLayoutNotSelectedBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.badge;
      RelativeLayout badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      // Reached only when badge was found; a layout missing both views reports badge, the earlier
      // check.
      id = R.id.notifbutton;
      ImageButton notifbutton = ViewBindings.findChildViewById(rootView, id);
      if (notifbutton == null) {
        break missingId;
      }

      // Cast instead of looked up, as the lookups search below the root only; any other root type
      // throws ClassCastException here.
      RelativeLayout rlNotification = (RelativeLayout) rootView;

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_notifications;
      AppCompatTextView tvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifications == null) {
        break missingId;
      }

      return new ForumNotificationLayoutNotSelectedBinding((RelativeLayout) rootView, badge,
          notifbutton, rlNotification, text, tvNotifications);
    }
    // Converts the numeric ID left in id into its resource name, of the form package:id/entry, so
    // the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
