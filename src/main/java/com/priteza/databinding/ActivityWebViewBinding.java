/*
 * Binds the activity_web_view layout to twelve typed fields found by id under a LinearLayout root.
 * The inflate overloads build the tree detached, optionally add it to a parent, and pass the root
 * to bind. bind is the only caller of the private constructor. It searches the ids in a fixed
 * order and either returns a binding with every field set, or throws an exception naming the first
 * id it could not find. The binding holds only these references and no further state.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.priteza.view.WebViewChromeClient;

public final class ActivityWebViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is not exposed as a separate public field, unlike the walk-through
   * bindings' main.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NotificationBadge badge;

  @NonNull
  public final ImageButton btnBack;

  /**
   * Declared as TextView, so any TextView subclass with id btn_cross satisfies the lookup,
   * including a Button.
   */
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
  public final TextView tvNoData;

  /**
   * Typed as WebViewChromeClient from com.priteza.view, so the view with id webview must be that
   * class or a subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final WebViewChromeClient webview;

  /**
   * Private: only bind creates instances, and only after every argument was found non-null.
   */
  private ActivityWebViewBinding(@NonNull LinearLayout rootView, @NonNull NotificationBadge badge,
      @NonNull ImageButton btnBack, @NonNull TextView btnCross,
      @NonNull RelativeLayout headerSection, @NonNull RelativeLayout layoutCrossButton,
      @NonNull ImageButton notifbutton, @NonNull RelativeLayout notificationsection,
      @NonNull RelativeLayout rlNotification, @NonNull ImageButton tbn, @NonNull TextView tvHere,
      @NonNull TextView tvNoData, @NonNull WebViewChromeClient webview) {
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
    this.tvNoData = tvNoData;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root instead of the parent; addView attaches it when
    // asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: the first null lookup breaks out with id still set to that id, skipping the
    // return. For example, if only webview is absent, the eleven lookups before it succeed and id
    // equals R.id.webview at the break.
    missingId: {
      id = R.id.badge;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id, which is the only case that breaks out.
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

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.webview;
      WebViewChromeClient webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a LinearLayout throws
      // ClassCastException only if every id was found; a missing id is reported first.
      return new ActivityWebViewBinding((LinearLayout) rootView, badge, btnBack, btnCross,
          headerSection, layoutCrossButton, notifbutton, notificationsection, rlNotification, tbn,
          tvHere, tvNoData, webview);
    }
    // getResourceName gives the package:type/entry form, so the webview example produces a message
    // ending in :id/webview.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order appears in the message, even when several views
    // are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
