/*
 * Binds the promotions_notification_layout view tree to typed fields. inflate creates the tree and
 * passes it to bind, which looks up four children by id and treats the root itself as the
 * notification container. A missing child stops bind at the first absent id with a
 * NullPointerException naming it. A root that is not a RelativeLayout fails with
 * ClassCastException instead.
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

public final class PromotionsNotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout badge;

  @NonNull
  public final ImageButton notifbutton;

  /**
   * This holds the same object as rootView, because bind assigns the root itself rather than
   * looking up a child.
   */
  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatTextView tvNotifications;

  private PromotionsNotificationLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static PromotionsNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionsNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the result is the layout's own root. A non-null parent
    // only supplies layout params, and attaching happens through addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.promotions_notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionsNotificationLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Order matters for error reporting. With badge and text both absent, only badge is named,
      // because the first null breaks out.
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

      // No lookup and no id update happen here. The cast runs before the text lookup, so a root of
      // another class throws ClassCastException even if later ids are also missing.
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

      return new PromotionsNotificationLayoutBinding((RelativeLayout) rootView, badge, notifbutton,
          rlNotification, text, tvNotifications);
    }
    // id holds the last id tried, which is the one that came back null. It is converted to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
