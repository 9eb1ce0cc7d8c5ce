/*
 * Binds the reward_webview_activity layout: a LinearLayout root with a NotificationBadge, three
 * ImageButtons, three RelativeLayout sections and a webview of the project's WebViewChromeClient
 * type. inflate builds the tree and passes it to bind. bind resolves the eight IDs in order and
 * builds the binding only if all exist. A missing one ends with a NullPointerException naming its
 * resource.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nex3z.notificationbadge.NotificationBadge;
import com.priteza.R;
import com.priteza.view.WebViewChromeClient;

public final class RewardWebviewActivityBinding implements ViewBinding {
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
   * Declared as WebViewChromeClient rather than WebView. The webview element in this layout must
   * therefore be that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final WebViewChromeClient webview;

  /**
   * Reached only from bind, so every argument has already been checked as non-null.
   */
  private RewardWebviewActivityBinding(@NonNull LinearLayout rootView,
      @NonNull NotificationBadge badge, @NonNull ImageButton btnBack,
      @NonNull RelativeLayout headerSection, @NonNull ImageButton notifbutton,
      @NonNull RelativeLayout notificationsection, @NonNull RelativeLayout rlNotification,
      @NonNull ImageButton tbn, @NonNull WebViewChromeClient webview) {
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
  public static RewardWebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params come from no container and it stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardWebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, then attached by hand if asked. With attachToParent true and
    // a null parent, addView fails.
    View root = inflater.inflate(R.layout.reward_webview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardWebviewActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the ID before searching, so the block exits with id set to the first view
    // not found. The order runs from badge to webview.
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
      // findChildViewById is generic, so its result is cast to WebViewChromeClient on assignment.
      // A plain WebView in the layout would throw here rather than break to the missing-ID path.
      WebViewChromeClient webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // All eight views were found. The root must be a LinearLayout for this cast to succeed.
      return new RewardWebviewActivityBinding((LinearLayout) rootView, badge, btnBack, headerSection,
          notifbutton, notificationsection, rlNotification, tbn, webview);
    }
    // The name comes from the root's Resources, for example "com.priteza:id/tbn" when tbn is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
