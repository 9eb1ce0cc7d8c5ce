/*
 * Wraps the views of the buydata_force_update layout, whose root is a DrawerLayout, so callers
 * reach twenty-one child views and the root through final fields instead of repeated lookups.
 * Control runs from either inflate overload into bind. bind finds every required view by id
 * beneath the root and only then calls the private constructor, so a returned object has all
 * fields set. If the layout lacks any of those ids, bind throws instead of returning a partial
 * binding. The root is held twice: as rootView for getRoot and as the public drawerLayout field.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.nex3z.notificationbadge.NotificationBadge;
import com.priteza.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Holds direct references into one inflated view tree. The fields are final and the constructor
 * private, so inflate or bind is the only way to obtain an instance.
 */
public final class BuydataForceUpdateBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as drawerLayout, since bind passes the cast root
   * for both.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView aviNotificationVolte;

  @NonNull
  public final NotificationBadge badge;

  @NonNull
  public final AppCompatButton btnActivateVolte;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final AppCompatButton btnQuestionMark;

  @NonNull
  public final LinearLayout btnWhatsNew;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is the DrawerLayout
   * that contains every other view here.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final View dv;

  @NonNull
  public final FrameLayout fullFrame;

  @NonNull
  public final RelativeLayout headerSection;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ImageButton notifbutton;

  @NonNull
  public final FrameLayout notificationFramelayout;

  @NonNull
  public final RelativeLayout notificationLayouthelp;

  @NonNull
  public final ViewPager notificationViewPager;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvActive;

  @NonNull
  public final AppCompatTextView tvAsk;

  @NonNull
  public final AppCompatTextView tvDeactivateVolte;

  @NonNull
  public final AppCompatTextView tvNotActive;

  @NonNull
  public final AppCompatTextView tvQuestion;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no argument is null. It stores
   * them without further checks.
   */
  private BuydataForceUpdateBinding(@NonNull DrawerLayout rootView,
      @NonNull AVLoadingIndicatorView aviNotificationVolte, @NonNull NotificationBadge badge,
      @NonNull AppCompatButton btnActivateVolte, @NonNull ImageButton btnBack,
      @NonNull AppCompatButton btnQuestionMark, @NonNull LinearLayout btnWhatsNew,
      @NonNull DrawerLayout drawerLayout, @NonNull View dv, @NonNull FrameLayout fullFrame,
      @NonNull RelativeLayout headerSection, @NonNull AppCompatImageView iconImage,
      @NonNull ImageButton notifbutton, @NonNull FrameLayout notificationFramelayout,
      @NonNull RelativeLayout notificationLayouthelp, @NonNull ViewPager notificationViewPager,
      @NonNull RelativeLayout rlNotification, @NonNull TabLayout tabLayout,
      @NonNull AppCompatTextView tvActive, @NonNull AppCompatTextView tvAsk,
      @NonNull AppCompatTextView tvDeactivateVolte, @NonNull AppCompatTextView tvNotActive,
      @NonNull AppCompatTextView tvQuestion) {
    this.rootView = rootView;
    this.aviNotificationVolte = aviNotificationVolte;
    this.badge = badge;
    this.btnActivateVolte = btnActivateVolte;
    this.btnBack = btnBack;
    this.btnQuestionMark = btnQuestionMark;
    this.btnWhatsNew = btnWhatsNew;
    this.drawerLayout = drawerLayout;
    this.dv = dv;
    this.fullFrame = fullFrame;
    this.headerSection = headerSection;
    this.iconImage = iconImage;
    this.notifbutton = notifbutton;
    this.notificationFramelayout = notificationFramelayout;
    this.notificationLayouthelp = notificationLayouthelp;
    this.notificationViewPager = notificationViewPager;
    this.rlNotification = rlNotification;
    this.tabLayout = tabLayout;
    this.tvActive = tvActive;
    this.tvAsk = tvAsk;
    this.tvDeactivateVolte = tvDeactivateVolte;
    this.tvNotActive = tvNotActive;
    this.tvQuestion = tvQuestion;
  }

  /**
   * Gives the outermost view of the tree, the one to hand to setContentView or to add to a
   * container.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root's XML layout parameters are therefore
   * not resolved against any container, and the caller must attach getRoot itself.
   */
  @NonNull
  public static BuydataForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuydataForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards, so the inflater returns
    // this layout's own root rather than the parent. A non-null parent still decides which layout
    // parameters the root gets.
    View root = inflater.inflate(R.layout.buydata_force_update, parent, false);
    // Setting attachToParent with a null parent fails here with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks that a view tree inflated from this layout holds every required id and wraps it.
   * Lookups run in the order below and the first miss ends the search, so only one missing id is
   * reported per call even if several are absent.
   */
  @NonNull
  public static BuydataForceUpdateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
      // Each step stores its id in the shared variable before the lookup, so a null result leaves
      // that exact id for the error below. The lookup casts its result to the declared type, so a
      // view of another class under a matching id throws ClassCastException here instead.
      id = R.id.avi_notification_volte;
      AVLoadingIndicatorView aviNotificationVolte = ViewBindings.findChildViewById(rootView, id);
      if (aviNotificationVolte == null) {
        break missingId;
      }

      id = R.id.badge;
      NotificationBadge badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.btn_activate_volte;
      AppCompatButton btnActivateVolte = ViewBindings.findChildViewById(rootView, id);
      if (btnActivateVolte == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_question_mark;
      AppCompatButton btnQuestionMark = ViewBindings.findChildViewById(rootView, id);
      if (btnQuestionMark == null) {
        break missingId;
      }

      id = R.id.btn_whats_new;
      LinearLayout btnWhatsNew = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsNew == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because the lookup helper searches only beneath
      // rootView. If rootView is not a DrawerLayout, this throws ClassCastException, not the
      // missing-view error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.dv;
      View dv = ViewBindings.findChildViewById(rootView, id);
      if (dv == null) {
        break missingId;
      }

      id = R.id.fullFrame;
      FrameLayout fullFrame = ViewBindings.findChildViewById(rootView, id);
      if (fullFrame == null) {
        break missingId;
      }

      id = R.id.headerSection;
      RelativeLayout headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }

      id = R.id.icon_image;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.notifbutton;
      ImageButton notifbutton = ViewBindings.findChildViewById(rootView, id);
      if (notifbutton == null) {
        break missingId;
      }

      id = R.id.notification_framelayout;
      FrameLayout notificationFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationFramelayout == null) {
        break missingId;
      }

      id = R.id.notificationLayouthelp;
      RelativeLayout notificationLayouthelp = ViewBindings.findChildViewById(rootView, id);
      if (notificationLayouthelp == null) {
        break missingId;
      }

      id = R.id.notificationViewPager;
      ViewPager notificationViewPager = ViewBindings.findChildViewById(rootView, id);
      if (notificationViewPager == null) {
        break missingId;
      }

      id = R.id.rl_notification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_active;
      AppCompatTextView tvActive = ViewBindings.findChildViewById(rootView, id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tv_ask;
      AppCompatTextView tvAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvAsk == null) {
        break missingId;
      }

      id = R.id.tv_deactivate_volte;
      AppCompatTextView tvDeactivateVolte = ViewBindings.findChildViewById(rootView, id);
      if (tvDeactivateVolte == null) {
        break missingId;
      }

      id = R.id.tv_not_active;
      AppCompatTextView tvNotActive = ViewBindings.findChildViewById(rootView, id);
      if (tvNotActive == null) {
        break missingId;
      }

      id = R.id.tv_question;
      AppCompatTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups found a view. rootView is cast again for the
      // private field, so rootView and drawerLayout end up as the same object.
      return new BuydataForceUpdateBinding((DrawerLayout) rootView, aviNotificationVolte, badge,
          btnActivateVolte, btnBack, btnQuestionMark, btnWhatsNew, drawerLayout, dv, fullFrame,
          headerSection, iconImage, notifbutton, notificationFramelayout, notificationLayouthelp,
          notificationViewPager, rlNotification, tabLayout, tvActive, tvAsk, tvDeactivateVolte,
          tvNotActive, tvQuestion);
    }
    // Only reached through a break, so id holds the first id that was not found, and
    // getResourceName turns it into package:type/entry form. For example, if btn_back is absent
    // after the first three lookups succeeded, id is R.id.btn_back and the name ends in
    // id/btn_back.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of either inflate overload see this same exception, since both end in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
