/*
 * Inflates or wraps the activity_call_history layout and keeps typed references to its
 * RelativeLayout root and eighteen required descendants, among them a ListView, a ViewPager, a
 * TabLayout, two AVLoadingIndicatorView instances and a NotificationBadge. The inflate overloads
 * create the view tree and hand it to bind. bind searches for each ID in a fixed order and stops
 * at the first absent one, throwing an exception that names it. Otherwise it builds an immutable
 * binding in which every field is non-null. Unlike the other layouts, the root has no separate
 * drawerLayout alias, so it is reached only through getRoot.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.nex3z.notificationbadge.NotificationBadge;
import com.priteza.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Fields are final and public, so callers read them directly; the private constructor keeps bind
 * as the only place instances come from.
 */
public final class ActivityCallHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final AVLoadingIndicatorView aviNotification;

  @NonNull
  public final NotificationBadge badge;

  @NonNull
  public final TextView dataPackExp;

  /**
   * Typed as plain View, so whatever widget carries the dv ID is accepted without a class check.
   */
  @NonNull
  public final View dv;

  @NonNull
  public final ImageButton emergencyLoanTitle;

  @NonNull
  public final RelativeLayout emptyHistory;

  @NonNull
  public final RelativeLayout headerSection;

  @NonNull
  public final RelativeLayout icon;

  @NonNull
  public final ListView listView;

  @NonNull
  public final RelativeLayout noHistoryLayout;

  @NonNull
  public final ImageButton notifbutton;

  @NonNull
  public final FrameLayout notificationFramelayout;

  @NonNull
  public final RelativeLayout notificationLayout;

  @NonNull
  public final ViewPager notificationViewPager;

  @NonNull
  public final RelativeLayout packageText;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Arguments arrive in the same order as the lookups in bind, and each has already been checked
   * for null there.
   */
  private ActivityCallHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull AVLoadingIndicatorView aviNotification,
      @NonNull NotificationBadge badge, @NonNull TextView dataPackExp, @NonNull View dv,
      @NonNull ImageButton emergencyLoanTitle, @NonNull RelativeLayout emptyHistory,
      @NonNull RelativeLayout headerSection, @NonNull RelativeLayout icon,
      @NonNull ListView listView, @NonNull RelativeLayout noHistoryLayout,
      @NonNull ImageButton notifbutton, @NonNull FrameLayout notificationFramelayout,
      @NonNull RelativeLayout notificationLayout, @NonNull ViewPager notificationViewPager,
      @NonNull RelativeLayout packageText, @NonNull RelativeLayout rlNotification,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.avi = avi;
    this.aviNotification = aviNotification;
    this.badge = badge;
    this.dataPackExp = dataPackExp;
    this.dv = dv;
    this.emergencyLoanTitle = emergencyLoanTitle;
    this.emptyHistory = emptyHistory;
    this.headerSection = headerSection;
    this.icon = icon;
    this.listView = listView;
    this.noHistoryLayout = noHistoryLayout;
    this.notifbutton = notifbutton;
    this.notificationFramelayout = notificationFramelayout;
    this.notificationLayout = notificationLayout;
    this.notificationViewPager = notificationViewPager;
    this.packageText = packageText;
    this.rlNotification = rlNotification;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The root was cast to RelativeLayout only when the binding was built, so this always returns
    // that cast view.
    return rootView;
  }

  @NonNull
  public static ActivityCallHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the view unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself. Attaching happens
    // afterwards through addView, which throws NullPointerException when attachToParent is true
    // but parent is null.
    View root = inflater.inflate(R.layout.activity_call_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallHistoryBinding bind(@NonNull View rootView) {
    // The labeled block replaces nested conditionals. Any break skips to the error path below with
    // id still holding the failing ID.
    int id;
    missingId: {
      id = R.id.avi;
      // findChildViewById takes its return type from this variable, so a view with this ID of
      // another class throws ClassCastException rather than reaching the missing-ID path.
      AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.avi_notification;
      // Looked up separately from avi even though the type is the same. Each ID must exist on its
      // own, and a missing one reports only its own name.
      AVLoadingIndicatorView aviNotification = ViewBindings.findChildViewById(rootView, id);
      if (aviNotification == null) {
        break missingId;
      }

      id = R.id.badge;
      NotificationBadge badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.dataPackExp;
      TextView dataPackExp = ViewBindings.findChildViewById(rootView, id);
      if (dataPackExp == null) {
        break missingId;
      }

      id = R.id.dv;
      // Only presence is checked here, because dv is typed as View.
      View dv = ViewBindings.findChildViewById(rootView, id);
      if (dv == null) {
        break missingId;
      }

      id = R.id.emergencyLoanTitle;
      ImageButton emergencyLoanTitle = ViewBindings.findChildViewById(rootView, id);
      if (emergencyLoanTitle == null) {
        break missingId;
      }

      id = R.id.emptyHistory;
      RelativeLayout emptyHistory = ViewBindings.findChildViewById(rootView, id);
      if (emptyHistory == null) {
        break missingId;
      }

      id = R.id.headerSection;
      RelativeLayout headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }

      id = R.id.icon;
      RelativeLayout icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.no_historyLayout;
      RelativeLayout noHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (noHistoryLayout == null) {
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

      id = R.id.notificationLayout;
      RelativeLayout notificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationLayout == null) {
        break missingId;
      }

      id = R.id.notificationViewPager;
      ViewPager notificationViewPager = ViewBindings.findChildViewById(rootView, id);
      if (notificationViewPager == null) {
        break missingId;
      }

      id = R.id.packageText;
      RelativeLayout packageText = ViewBindings.findChildViewById(rootView, id);
      if (packageText == null) {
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

      // The root is cast only here, after all eighteen lookups succeed. A root that is not a
      // RelativeLayout therefore fails with ClassCastException only when every child exists, while
      // a missing child is reported first.
      return new ActivityCallHistoryBinding((RelativeLayout) rootView, avi, aviNotification, badge,
          dataPackExp, dv, emergencyLoanTitle, emptyHistory, headerSection, icon, listView,
          noHistoryLayout, notifbutton, notificationFramelayout, notificationLayout,
          notificationViewPager, packageText, rlNotification, tabLayout);
    }
    // Turns the integer ID into its resource name, for example ending in id/tabLayout when that
    // view is the first one absent, so the failure can be traced back to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
