/*
 * Binds the bell_notification_layout_not_selected layout with the same field names and types as
 * BellNotificationLayoutBinding. The two classes are separate and share only the ViewBinding
 * interface. inflate creates the tree and passes it to bind. bind finds four children, reuses the
 * root RelativeLayout as rlNotification, and fails on the first missing id. The result keeps its
 * fields for its whole life, all pointing into the one tree given to bind.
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

public final class BellNotificationLayoutNotSelectedBinding implements ViewBinding {
  /**
   * The inflated root, which rlNotification also references.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout badge;

  @NonNull
  public final ImageButton notifbutton;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatTextView tvNotifications;

  private BellNotificationLayoutNotSelectedBinding(@NonNull RelativeLayout rootView,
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
  public static BellNotificationLayoutNotSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached tree. With no parent, the root's layout_ attributes are not converted
    // to LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BellNotificationLayoutNotSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, comes back for binding. The optional
    // addView below attaches it when requested.
    View root = inflater.inflate(R.layout.bell_notification_layout_not_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BellNotificationLayoutNotSelectedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run as badge, notifbutton, text, then tv_notifications. id keeps the current one, so
    // the exception names the first that is absent.
    missingId: {
      id = R.id.badge;
      RelativeLayout badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.notifbutton;
      ImageButton notifbutton = ViewBindings.findChildViewById(rootView, id);
      if (notifbutton == null) {
        break missingId;
      }

      // The root is the notification container itself, so it is cast instead of searched for. A
      // root of another type throws ClassCastException.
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

      // Both the root and rlNotification receive rootView, so the two fields always refer to one
      // object.
      return new BellNotificationLayoutNotSelectedBinding((RelativeLayout) rootView, badge,
          notifbutton, rlNotification, text, tvNotifications);
    }
    // Turns the numeric id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
