/*
 * Binds the account_back_from_block layout, whose root is a DrawerLayout, to typed fields. Either
 * inflate overload inflates the layout and passes its root to bind. bind looks up each required
 * child by id, in the order the fields are declared, and hands them all to the private
 * constructor. The first child not found ends in a NullPointerException naming its resource.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nex3z.notificationbadge.NotificationBadge;
import com.priteza.R;

public final class AccountBackFromBlockBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final NotificationBadge badge;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnPassword;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final RelativeLayout headerSection;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageButton notifbutton;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final TextView tvAsk;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Private, so instances come only from bind; the views are stored as given.
   */
  private AccountBackFromBlockBinding(@NonNull DrawerLayout rootView,
      @NonNull NotificationBadge badge, @NonNull ImageButton btnBack, @NonNull Button btnLogin,
      @NonNull Button btnPassword, @NonNull DrawerLayout drawerLayout, @NonNull View headerDivider,
      @NonNull RelativeLayout headerSection, @NonNull ImageView iconImage,
      @NonNull ImageButton notifbutton, @NonNull RelativeLayout rlNotification,
      @NonNull TextView tvAsk, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.badge = badge;
    this.btnBack = btnBack;
    this.btnLogin = btnLogin;
    this.btnPassword = btnPassword;
    this.drawerLayout = drawerLayout;
    this.headerDivider = headerDivider;
    this.headerSection = headerSection;
    this.iconImage = iconImage;
    this.notifbutton = notifbutton;
    this.rlNotification = rlNotification;
    this.tvAsk = tvAsk;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountBackFromBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountBackFromBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand below, so bind receives the layout's own
    // root rather than the parent; attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.account_back_from_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountBackFromBlockBinding bind(@NonNull View rootView) {
    // The first required child that is not found ends in an exception naming its id.
    int id;
    // A break out of this labeled block skips the return, leaving id holding the id that was not
    // found.
    missingId: {
      id = R.id.badge;
      // findChildViewById searches the root's descendants and returns null when none has this id.
      NotificationBadge badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_password;
      Button btnPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnPassword == null) {
        break missingId;
      }

      // The root itself fills drawerLayout, with no lookup; a root that is not a DrawerLayout
      // throws ClassCastException here.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.headerDivider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.headerSection;
      RelativeLayout headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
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

      id = R.id.tv_ask;
      TextView tvAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvAsk == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new AccountBackFromBlockBinding((DrawerLayout) rootView, badge, btnBack, btnLogin,
          btnPassword, drawerLayout, headerDivider, headerSection, iconImage, notifbutton,
          rlNotification, tvAsk, tvQuestion);
    }
    // getResourceName turns the numeric id into its package:type/entry name, ending in id/badge
    // when badge is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
