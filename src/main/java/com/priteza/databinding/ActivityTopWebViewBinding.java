/*
 * Holds the views of the activity_top_web_view layout under a RelativeLayout root. There are
 * thirteen of them: a WebViewChromeClient view under the webView id, a tab layout, a view pager
 * and frame for notifications, two loading indicators, a badge, a button and several containers.
 * The inflate overloads create the tree and pass its root to bind. bind finds each view by id and
 * returns one binding of final fields, or throws, naming the first id it could not find.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.nex3z.notificationbadge.NotificationBadge;
import com.priteza.R;
import com.priteza.view.WebViewChromeClient;
import com.wang.avi.AVLoadingIndicatorView;

public final class ActivityTopWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final AVLoadingIndicatorView aviNotification;

  @NonNull
  public final NotificationBadge badge;

  /**
   * dv is typed as plain View, so any view class under that id is accepted.
   */
  @NonNull
  public final View dv;

  @NonNull
  public final RelativeLayout headerSection;

  @NonNull
  public final RelativeLayout mainParent;

  @NonNull
  public final ImageButton notifbutton;

  @NonNull
  public final FrameLayout notificationFramelayout;

  @NonNull
  public final RelativeLayout notificationLayouthelp;

  /**
   * The pager and the tab layout are only held here. No adapter is set and the tabs are not linked
   * to the pager in this class.
   */
  @NonNull
  public final ViewPager notificationViewPager;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The view under the webView id must be a WebViewChromeClient or a subclass. A plain WebView
   * there would make the lookup in bind throw ClassCastException.
   */
  @NonNull
  public final WebViewChromeClient webView;

  /**
   * The constructor is private, so bind is the only way to get an instance. The argument order
   * must match the call at the end of bind, because several parameters share the RelativeLayout
   * and AVLoadingIndicatorView types.
   */
  private ActivityTopWebViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull AVLoadingIndicatorView aviNotification,
      @NonNull NotificationBadge badge, @NonNull View dv, @NonNull RelativeLayout headerSection,
      @NonNull RelativeLayout mainParent, @NonNull ImageButton notifbutton,
      @NonNull FrameLayout notificationFramelayout, @NonNull RelativeLayout notificationLayouthelp,
      @NonNull ViewPager notificationViewPager, @NonNull RelativeLayout rlNotification,
      @NonNull TabLayout tabLayout, @NonNull WebViewChromeClient webView) {
    this.rootView = rootView;
    this.avi = avi;
    this.aviNotification = aviNotification;
    this.badge = badge;
    this.dv = dv;
    this.headerSection = headerSection;
    this.mainParent = mainParent;
    this.notifbutton = notifbutton;
    this.notificationFramelayout = notificationFramelayout;
    this.notificationLayouthelp = notificationLayouthelp;
    this.notificationViewPager = notificationViewPager;
    this.rlNotification = rlNotification;
    this.tabLayout = tabLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, with parent used only for layout parameters. The root is
    // added by hand afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_top_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopWebViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are checked in the order written. For example, if tabLayout were absent, eleven lookups
    // succeed and id is R.id.tabLayout at the break. webView is then never searched, and the error
    // names tabLayout.
    missingId: {
      id = R.id.avi;
      AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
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

      id = R.id.dv;
      View dv = ViewBindings.findChildViewById(rootView, id);
      if (dv == null) {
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

      id = R.id.webView;
      WebViewChromeClient webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; a different root type throws
      // ClassCastException here.
      return new ActivityTopWebViewBinding((RelativeLayout) rootView, avi, aviNotification, badge,
          dv, headerSection, mainParent, notifbutton, notificationFramelayout,
          notificationLayouthelp, notificationViewPager, rlNotification, tabLayout, webView);
    }
    // getResourceName turns the failed id into its full resource name for the message. The
    // NullPointerException then reaches the caller of bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
