/*
 * Wraps the view tree of the activity_volte layout and exposes twenty-two of its views as typed
 * final fields; the layout's root must be a DrawerLayout. Both inflate overloads build the tree
 * without attaching it, optionally add it to a parent, and then pass the root to bind. bind is the
 * only route to the private constructor. It looks each child up by id in a fixed order and either
 * returns a binding with every field filled, or throws an exception naming the first id it could
 * not find. No field is ever left null, and the binding keeps no other state.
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

public final class ActivityVolteBinding implements ViewBinding {
  /**
   * Same object as drawerLayout. It stays private and is handed out only through getRoot, which
   * the ViewBinding interface requires.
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
   * This is not a child lookup: it is the root view itself cast to DrawerLayout, so it is always
   * the same instance that getRoot returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Declared only as View, so whatever widget class carries the dv id is accepted without a cast
   * failure.
   */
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
   * Private, so every instance comes from bind, which passes only views it actually found; the
   * root arrives twice, as rootView and as drawerLayout.
   */
  private ActivityVolteBinding(@NonNull DrawerLayout rootView,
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

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Returns the root that was given to bind, already narrowed to DrawerLayout, so callers can
    // use drawer methods without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityVolteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVolteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when the caller wants attaching. The parent only supplies layout params
    // here, so inflate returns the layout's own root, not the parent; the explicit addView below
    // then does the attaching.
    View root = inflater.inflate(R.layout.activity_volte, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; a null parent makes this call throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVolteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out while id still holds the id that failed, which
    // skips the return and falls through to the throw. For example, if every lookup up to
    // tv_active succeeds but tv_ask is absent, id equals R.id.tv_ask at the break.
    missingId: {
      id = R.id.avi_notification_volte;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id. Its generic result is checked against the declared type on assignment, so a view of
      // another class with this id throws ClassCastException instead of breaking.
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

      // No lookup and no id update: the cast throws ClassCastException if the root is not a
      // DrawerLayout. id still holds R.id.btn_whats_new here, which does no harm because this step
      // never breaks.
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

      // Reached only when all lookups succeeded; rootView is cast again for the rootView slot and
      // is the same object as drawerLayout.
      return new ActivityVolteBinding((DrawerLayout) rootView, aviNotificationVolte, badge,
          btnActivateVolte, btnBack, btnQuestionMark, btnWhatsNew, drawerLayout, dv, fullFrame,
          headerSection, iconImage, notifbutton, notificationFramelayout, notificationLayouthelp,
          notificationViewPager, rlNotification, tabLayout, tvActive, tvAsk, tvDeactivateVolte,
          tvNotActive, tvQuestion);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the tv_ask example
    // yields a message ending in :id/tv_ask.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of inflate and bind need no try block. Only the first missing id in
    // lookup order is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
