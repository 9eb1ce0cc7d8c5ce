/*
 * Wraps an inflated rabbit_hole_web_view layout and keeps direct references to its seven required
 * child views, so callers skip repeated ID lookups. The inflate overloads build the view tree and
 * pass its root to bind. bind finds each child by ID and throws if any is absent. Only after that
 * does it call the private constructor, so a returned binding never holds a null view. The root
 * must be a RelativeLayout, because bind casts it to that type.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nex3z.notificationbadge.NotificationBadge;
import com.priteza.R;
import com.priteza.view.WebViewChromeClient;
import com.wang.avi.AVLoadingIndicatorView;

public final class RabbitHoleWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final NotificationBadge badge;

  @NonNull
  public final RelativeLayout headerSection;

  @NonNull
  public final RelativeLayout mainParent;

  @NonNull
  public final ImageButton notifbutton;

  @NonNull
  public final RelativeLayout rlNotification;

  /**
   * Declared as WebViewChromeClient, so the view under R.id.webView must be that class or a
   * subclass; any other class makes the assignment in bind fail with ClassCastException.
   */
  @NonNull
  public final WebViewChromeClient webView;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private RabbitHoleWebViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull NotificationBadge badge,
      @NonNull RelativeLayout headerSection, @NonNull RelativeLayout mainParent,
      @NonNull ImageButton notifbutton, @NonNull RelativeLayout rlNotification,
      @NonNull WebViewChromeClient webView) {
    this.rootView = rootView;
    this.avi = avi;
    this.badge = badge;
    this.headerSection = headerSection;
    this.mainParent = mainParent;
    this.notifbutton = notifbutton;
    this.rlNotification = rlNotification;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view bind received; the narrower RelativeLayout return type still satisfies
    // ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static RabbitHoleWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes and attaches nothing; the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RabbitHoleWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for parent's
    // type while still returning this layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.rabbit_hole_web_view, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RabbitHoleWebViewBinding bind(@NonNull View rootView) {
    // Breaks out to report the ID of the first missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break, it holds the ID that was not
      // found.
      id = R.id.avi;
      AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.badge;
      NotificationBadge badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.headerSection;
      RelativeLayout headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }

      id = R.id.main_parent;
      RelativeLayout mainParent = ViewBindings.findChildViewById(rootView, id);
      if (mainParent == null) {
        break missingId;
      }

      id = R.id.notifbutton;
      ImageButton notifbutton = ViewBindings.findChildViewById(rootView, id);
      if (notifbutton == null) {
        break missingId;
      }

      id = R.id.rl_notification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.webView;
      WebViewChromeClient webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new RabbitHoleWebViewBinding((RelativeLayout) rootView, avi, badge, headerSection,
          mainParent, notifbutton, rlNotification, webView);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so a missing badge is
    // reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
