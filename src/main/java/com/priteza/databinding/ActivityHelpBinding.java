/*
 * Gives typed access to the views of the activity_help layout, whose root is a DrawerLayout.
 * Either inflate overload builds the layout and passes its root to bind. bind finds twenty-one
 * children by id in a fixed order and takes the drawer directly from the root instead of searching
 * for it. The result is a binding whose final fields are all non-null. The first id that cannot be
 * found ends the process with an exception naming it, so no partially bound instance ever exists.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.nex3z.notificationbadge.NotificationBadge;
import com.priteza.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ActivityHelpBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object stored in drawerLayout, because bind takes both
   * from the view it is given.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView aviLoadIndicator;

  @NonNull
  public final AVLoadingIndicatorView aviNotification;

  @NonNull
  public final NotificationBadge badge;

  @NonNull
  public final Button btnAskInForum;

  @NonNull
  public final ImageButton btnBack;

  /**
   * Typed as ImageView despite its name. Click handling works the same, since listeners are set on
   * any View.
   */
  @NonNull
  public final ImageView btnChat;

  @NonNull
  public final Button btnWhatsNew;

  /**
   * Not a child lookup: it refers to the root view itself, so opening or closing the drawer
   * through either field acts on the same object.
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
  public final ImageView iconImage;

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
  public final TextView tvAsk;

  @NonNull
  public final TextView tvCommunityGuidelines;

  @NonNull
  public final TextView tvFaq2;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Private, so the only route to an instance is bind, which checks every view argument for null
   * before calling it.
   */
  private ActivityHelpBinding(@NonNull DrawerLayout rootView,
      @NonNull AVLoadingIndicatorView aviLoadIndicator,
      @NonNull AVLoadingIndicatorView aviNotification, @NonNull NotificationBadge badge,
      @NonNull Button btnAskInForum, @NonNull ImageButton btnBack, @NonNull ImageView btnChat,
      @NonNull Button btnWhatsNew, @NonNull DrawerLayout drawerLayout, @NonNull View dv,
      @NonNull FrameLayout fullFrame, @NonNull RelativeLayout headerSection,
      @NonNull ImageView iconImage, @NonNull ImageButton notifbutton,
      @NonNull FrameLayout notificationFramelayout,
      @NonNull RelativeLayout notificationLayouthelp, @NonNull ViewPager notificationViewPager,
      @NonNull RelativeLayout rlNotification, @NonNull TabLayout tabLayout, @NonNull TextView tvAsk,
      @NonNull TextView tvCommunityGuidelines, @NonNull TextView tvFaq2,
      @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.aviLoadIndicator = aviLoadIndicator;
    this.aviNotification = aviNotification;
    this.badge = badge;
    this.btnAskInForum = btnAskInForum;
    this.btnBack = btnBack;
    this.btnChat = btnChat;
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
    this.tvAsk = tvAsk;
    this.tvCommunityGuidelines = tvCommunityGuidelines;
    this.tvFaq2 = tvFaq2;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching; the inflated root then has no layout params
   * taken from a parent.
   */
  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout root rather than the parent, so bind
    // always receives the DrawerLayout it casts.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    // Attaching is done by hand after inflation. Passing true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the code after the labeled block can report which
    // view was missing.
    int id;
    // Every null lookup breaks out of this block, which skips the return and reaches the throw at
    // the end. The return runs only when all twenty-one child lookups succeed.
    missingId: {
      id = R.id.avi_load_indicator;
      // findChildViewById searches under rootView, and its generic result is cast to the declared
      // type. A view with this id but another class raises ClassCastException rather than the
      // missing-view error.
      AVLoadingIndicatorView aviLoadIndicator = ViewBindings.findChildViewById(rootView, id);
      if (aviLoadIndicator == null) {
        break missingId;
      }

      id = R.id.avi_notification;
      AVLoadingIndicatorView aviNotification = ViewBindings.findChildViewById(rootView, id);
      if (aviNotification == null) {
        break missingId;
      }

      id = R.id.badge;
      NotificationBadge badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.btn_ask_in_forum;
      Button btnAskInForum = ViewBindings.findChildViewById(rootView, id);
      if (btnAskInForum == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      ImageView btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_whats_new;
      Button btnWhatsNew = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsNew == null) {
        break missingId;
      }

      // The cast comes after the first seven lookups. If the root is not a DrawerLayout, the
      // ClassCastException is raised here, and the later views are never checked for the
      // missing-view message.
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
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_ask;
      TextView tvAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvAsk == null) {
        break missingId;
      }

      id = R.id.tv_community_guidelines;
      TextView tvCommunityGuidelines = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityGuidelines == null) {
        break missingId;
      }

      id = R.id.tv_faq2;
      TextView tvFaq2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFaq2 == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // Casts the root a second time for the rootView field, so rootView and drawerLayout end up
      // as one and the same object.
      return new ActivityHelpBinding((DrawerLayout) rootView, aviLoadIndicator, aviNotification,
          badge, btnAskInForum, btnBack, btnChat, btnWhatsNew, drawerLayout, dv, fullFrame,
          headerSection, iconImage, notifbutton, notificationFramelayout, notificationLayouthelp,
          notificationViewPager, rlNotification, tabLayout, tvAsk, tvCommunityGuidelines, tvFaq2,
          tvQuestion);
    }
    // Converts the id left by the failing lookup into a name of the form package:id/entry. For
    // example, a missing tv_question gives a name ending in id/tv_question.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view as a NullPointerException carrying that resource name, so layout
    // and binding mismatches surface at bind time rather than later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
