/*
 * Binds the activity_web_viewl layout to typed view references. Both inflate methods build the
 * view tree and pass its root to bind. bind looks up each required child by ID in a fixed order
 * and hands the results to the private constructor. The first ID that cannot be found stops
 * binding with a NullPointerException that names that ID. The resulting object holds final
 * references, so it always points at the views that were found when bind ran.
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

/**
 * Instances can only be created through bind, because the constructor is private. Once
 * construction finishes, every public field is non-null.
 */
public final class ActivityWebViewlBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the supplied view to LinearLayout, so a
   * layout with any other root type fails with ClassCastException after all lookups succeed.
   */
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

  /**
   * Declared as the app's own WebViewChromeClient type. The view registered under the webview ID
   * must be of that class, or the typed lookup in bind fails with a cast error.
   */
  @NonNull
  public final WebViewChromeClient webview;

  private ActivityWebViewlBinding(@NonNull LinearLayout rootView, @NonNull NotificationBadge badge,
      @NonNull ImageButton btnBack, @NonNull TextView btnCross,
      @NonNull RelativeLayout headerSection, @NonNull RelativeLayout layoutCrossButton,
      @NonNull ImageButton notifbutton, @NonNull RelativeLayout notificationsection,
      @NonNull RelativeLayout rlNotification, @NonNull ImageButton tbn, @NonNull TextView tvHere,
      @NonNull WebViewChromeClient webview) {
    // Only assigns fields and checks nothing; bind has already rejected null for each view.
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
  public static ActivityWebViewlBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always done separately below, and passing false here makes inflate return the new root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_web_viewl, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the labeled block so that, after any break, it still holds the ID
    // whose lookup failed. Lookups run in field order and stop at the first missing view.
    missingId: {
      id = R.id.badge;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when nothing matches.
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
      WebViewChromeClient webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new ActivityWebViewlBinding((LinearLayout) rootView, badge, btnBack, btnCross,
          headerSection, layoutCrossButton, notifbutton, notificationsection, rlNotification, tbn,
          tvHere, webview);
    }
    // For example, if badge and btn_back are found but btn_cross is absent, id still equals
    // R.id.btn_cross. The message then ends with that ID's full resource name, whose entry part is
    // btn_cross.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
