/*
 * Wraps the views of the see_community_guidelines layout in one object with a typed field per
 * child. The inflate overloads build the tree and pass its root to bind. bind looks up each
 * required id in turn and calls the private constructor only when all are present; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nex3z.notificationbadge.NotificationBadge;
import com.priteza.R;

/**
 * Immutable after construction; build a new binding if the layout is inflated again.
 */
public final class SeeCommunityGuidelinesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NotificationBadge badge;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView btnCross;

  @NonNull
  public final RelativeLayout headerSection;

  @NonNull
  public final RelativeLayout layoutCrossButton;

  @NonNull
  public final ImageButton notifbutton;

  @NonNull
  public final RelativeLayout notificationsection;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final ImageButton tbn;

  @NonNull
  public final TextView tvHere;

  @NonNull
  public final WebView webview;

  /**
   * Called only from bind with arguments already null-checked. The positional order must match
   * bind's final call, and several arguments share a type, so a swap would compile but bind the
   * wrong view.
   */
  private SeeCommunityGuidelinesBinding(@NonNull LinearLayout rootView,
      @NonNull NotificationBadge badge, @NonNull ImageButton btnBack, @NonNull TextView btnCross,
      @NonNull RelativeLayout headerSection, @NonNull RelativeLayout layoutCrossButton,
      @NonNull ImageButton notifbutton, @NonNull RelativeLayout notificationsection,
      @NonNull RelativeLayout rlNotification, @NonNull ImageButton tbn, @NonNull TextView tvHere,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.badge = badge;
    this.btnBack = btnBack;
    this.btnCross = btnCross;
    this.headerSection = headerSection;
    this.layoutCrossButton = layoutCrossButton;
    this.notifbutton = notifbutton;
    this.notificationsection = notificationsection;
    this.rlNotification = rlNotification;
    this.tbn = tbn;
    this.tvHere = tvHere;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeeCommunityGuidelinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeeCommunityGuidelinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root, but attaching is left to the addView
    // below. A null parent with attachToParent true would throw there.
    View root = inflater.inflate(R.layout.see_community_guidelines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeeCommunityGuidelinesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in this order, so when several ids are missing, the first in this sequence is
    // the one reported.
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

      id = R.id.btn_cross;
      TextView btnCross = ViewBindings.findChildViewById(rootView, id);
      if (btnCross == null) {
        break missingId;
      }

      id = R.id.headerSection;
      RelativeLayout headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }

      id = R.id.layout_cross_button;
      RelativeLayout layoutCrossButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutCrossButton == null) {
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

      id = R.id.tv_here;
      TextView tvHere = ViewBindings.findChildViewById(rootView, id);
      if (tvHere == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException instead of the
      // missing-id error.
      return new SeeCommunityGuidelinesBinding((LinearLayout) rootView, badge, btnBack, btnCross,
          headerSection, layoutCrossButton, notifbutton, notificationsection, rlNotification, tbn,
          tvHere, webview);
    }
    // id still holds the value that failed, so the message names that view; getResourceName gives
    // the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
