/*
 * Binds the reward_webview_activity_low layout, which has the same eight IDs as
 * reward_webview_activity. The difference is that its webview is a plain android.webkit.WebView.
 * inflate creates the tree and bind resolves the IDs in a fixed order, calling the private
 * constructor only when every view is found. The first missing ID produces a NullPointerException
 * naming it.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nex3z.notificationbadge.NotificationBadge;
import com.priteza.R;

public final class RewardWebviewActivityLowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NotificationBadge badge;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final RelativeLayout headerSection;

  @NonNull
  public final ImageButton notifbutton;

  @NonNull
  public final RelativeLayout notificationsection;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final ImageButton tbn;

  /**
   * Typed as the framework WebView, so this binding accepts any WebView subclass in the layout.
   * Only the base WebView API is visible through this field.
   */
  @NonNull
  public final WebView webview;

  /**
   * Arguments arrive in bind's lookup order, after the root, and none can be null at this point.
   */
  private RewardWebviewActivityLowBinding(@NonNull LinearLayout rootView,
      @NonNull NotificationBadge badge, @NonNull ImageButton btnBack,
      @NonNull RelativeLayout headerSection, @NonNull ImageButton notifbutton,
      @NonNull RelativeLayout notificationsection, @NonNull RelativeLayout rlNotification,
      @NonNull ImageButton tbn, @NonNull WebView webview) {
    this.rootView = rootView;
    this.badge = badge;
    this.btnBack = btnBack;
    this.headerSection = headerSection;
    this.notifbutton = notifbutton;
    this.notificationsection = notificationsection;
    this.rlNotification = rlNotification;
    this.tbn = tbn;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardWebviewActivityLowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent, which gives no parent layout params and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardWebviewActivityLowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The root is added to parent below only when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.reward_webview_activity_low, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardWebviewActivityLowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null result at any step breaks out with id still on that view's ID. For example, a missing
    // rl_notification skips the tbn and webview lookups.
    missingId: {
      id = R.id.badge;
      NotificationBadge badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.headerSection;
      RelativeLayout headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }

      id = R.id.notifbutton;
      ImageButton notifbutton = ViewBindings.findChildViewById(rootView, id);
      if (notifbutton == null) {
        break missingId;
      }

      id = R.id.notificationsection;
      RelativeLayout notificationsection = ViewBindings.findChildViewById(rootView, id);
      if (notificationsection == null) {
        break missingId;
      }

      id = R.id.rl_notification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.tbn;
      ImageButton tbn = ViewBindings.findChildViewById(rootView, id);
      if (tbn == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new RewardWebviewActivityLowBinding((LinearLayout) rootView, badge, btnBack,
          headerSection, notifbutton, notificationsection, rlNotification, tbn, webview);
    }
    // Resources.getResourceName turns the integer ID into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
