/*
 * Gives typed access to the views of the activity_general_history layout, so callers do not have
 * to look each one up by id. Either inflate overload builds the layout and hands its root to bind.
 * bind finds every required child by id in a fixed order. It then builds the binding, or it throws
 * naming the first id it could not find. Every field is final and is set only by the private
 * constructor, so any instance holds all eighteen child views.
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

public final class ActivityGeneralHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to RelativeLayout, so a root of any other type
   * fails with ClassCastException, but only after all eighteen child lookups have succeeded.
   */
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
   * Typed as a plain View, so a view of any class with this id satisfies the lookup.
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
   * Private, so instances come only from bind, directly or through inflate, after each argument
   * has been checked for null.
   */
  private ActivityGeneralHistoryBinding(@NonNull RelativeLayout rootView,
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
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent from which to build layout params for the
   * root.
   */
  @NonNull
  public static ActivityGeneralHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneralHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent.
    // The parent is still used to build the root's layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_general_history, parent, false);
    // Asking to attach with a null parent makes parent.addView throw NullPointerException, so
    // callers must supply a parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeneralHistoryBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the error below can name the view
    // that was absent.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the throw. The return is reached only when all eighteen lookups find a view.
    missingId: {
      id = R.id.avi;
      // The generic result is cast to the declared type. A view that has this id but a different
      // class therefore raises ClassCastException instead of the missing-view error.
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

      id = R.id.dataPackExp;
      TextView dataPackExp = ViewBindings.findChildViewById(rootView, id);
      if (dataPackExp == null) {
        break missingId;
      }

      id = R.id.dv;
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

      // The root itself is never looked up, only cast; each child reference above lives somewhere
      // under it.
      return new ActivityGeneralHistoryBinding((RelativeLayout) rootView, avi, aviNotification,
          badge, dataPackExp, dv, emergencyLoanTitle, emptyHistory, headerSection, icon, listView,
          noHistoryLayout, notifbutton, notificationFramelayout, notificationLayout,
          notificationViewPager, packageText, rlNotification, tabLayout);
    }
    // Turns the numeric id of the first missing view into its resource name, of the form
    // package:id/entry. For example, a missing tabLayout yields a name ending in id/tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absence as a NullPointerException whose message carries the resource name. No
    // partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
