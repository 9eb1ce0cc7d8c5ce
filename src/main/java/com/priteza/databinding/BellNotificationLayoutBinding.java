/*
 * Binds the bell_notification_layout layout to typed final fields. Its root RelativeLayout is
 * exposed twice: through getRoot() and as rlNotification. inflate creates the tree and passes it
 * to bind. bind searches for the four other children in order and uses the root directly for
 * rlNotification, so only those four can trigger the missing-view exception.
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

public final class BellNotificationLayoutBinding implements ViewBinding {
  /**
   * The inflated root. rlNotification refers to this same object.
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

  private BellNotificationLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static BellNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no LayoutParams from its layout_ attributes and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BellNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value for bind. parent is used only to
    // build LayoutParams and, if requested, for the addView call below.
    View root = inflater.inflate(R.layout.bell_notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BellNotificationLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each search. After a break, it identifies the child that could not
    // be found among rootView's descendants.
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

      // The layout root is the rl_notification view, so it is taken from rootView with no lookup
      // or null check. The cast throws ClassCastException if the root is not a RelativeLayout.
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

      // rootView is passed twice, once as the root and once as rlNotification, so both fields
      // point to the same view.
      return new BellNotificationLayoutBinding((RelativeLayout) rootView, badge, notifbutton,
          rlNotification, text, tvNotifications);
    }
    // Only badge, notifbutton, text or tv_notifications can be named here, because rlNotification
    // needs no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
