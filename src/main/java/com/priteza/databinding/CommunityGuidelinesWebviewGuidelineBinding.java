/*
 * Binds the views of a layout rooted at a LinearLayout, which holds a WebView, a header section
 * and badge and button views, to typed final fields. The inflate overloads build the tree and then
 * call bind, which can also be used on its own for an already inflated tree. bind searches six ids
 * in field declaration order and constructs the binding only when all are present. Otherwise it
 * throws a NullPointerException naming the first absent id.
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

public final class CommunityGuidelinesWebviewGuidelineBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as LinearLayout.
   */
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
  public final RelativeLayout rlNotification;

  /**
   * Handed over exactly as found; this class loads no page and changes no WebView settings, so
   * callers do all of that configuration.
   */
  @NonNull
  public final WebView webview;

  private CommunityGuidelinesWebviewGuidelineBinding(@NonNull LinearLayout rootView,
      @NonNull NotificationBadge badge, @NonNull ImageButton btnBack,
      @NonNull RelativeLayout headerSection, @NonNull ImageButton notifbutton,
      @NonNull RelativeLayout rlNotification, @NonNull WebView webview) {
    this.rootView = rootView;
    this.badge = badge;
    this.btnBack = btnBack;
    this.headerSection = headerSection;
    this.notifbutton = notifbutton;
    this.rlNotification = rlNotification;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityGuidelinesWebviewGuidelineBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityGuidelinesWebviewGuidelineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout params, and the optional
    // attach that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.community_guidelines_webview_guideline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityGuidelinesWebviewGuidelineBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id first, so a break leaves id pointing at the missing view. For
    // example, if only the WebView is absent, the first five checks pass, id ends as R.id.webview
    // and the message names that resource.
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

      id = R.id.rl_notification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails with
      // ClassCastException here, after all lookups.
      return new CommunityGuidelinesWebviewGuidelineBinding((LinearLayout) rootView, badge, btnBack,
          headerSection, notifbutton, rlNotification, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
