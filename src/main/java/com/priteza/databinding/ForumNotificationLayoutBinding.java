/*
 * Holds typed references to the views of the forum_notification_layout resource, whose root must
 * be a RelativeLayout. Callers get an instance through either inflate overload, which inflates the
 * layout and hands its root to bind, or call bind directly on a view tree inflated elsewhere. bind
 * resolves four child IDs in a fixed order and builds the object only when every one is found;
 * otherwise it throws and no binding exists. All fields are final and set once in the private
 * constructor, so one binding always refers to one view tree.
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

public final class ForumNotificationLayoutBinding implements ViewBinding {
  /**
   * Same object as rlNotification, since bind passes the cast root for both; getRoot hands it out
   * as the top view.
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

  private ForumNotificationLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static ForumNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and is left
    // detached; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params here
    // and the add happens below. With attachToParent true the parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.forum_notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumNotificationLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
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

      // The root itself fills this role, so it is cast rather than looked up; findChildViewById
      // searches only the views below the root. A root that is not a RelativeLayout fails with
      // ClassCastException.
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

      return new ForumNotificationLayoutBinding((RelativeLayout) rootView, badge, notifbutton,
          rlNotification, text, tvNotifications);
    }
    // id still holds the ID whose lookup failed; if only the text view is absent, id is R.id.text
    // and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
