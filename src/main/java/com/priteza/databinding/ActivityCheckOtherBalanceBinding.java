/*
 * Gives typed, non-null references to the twenty-four views of the balance layout, mostly text
 * views, loading indicators and circular progress bars, plus a pager with its tab bar. An inflate
 * overload builds the layout and calls bind. bind looks up each required child in a fixed order
 * and aborts with the id of the first one absent; otherwise it passes them all to the private
 * constructor. The fields are final and set only there, and getRoot returns the top-level view for
 * the caller to display.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.priteza.R;
import com.priteza.progress.bar.CircularProgessBar;
import com.priteza.util.FontFitTextView;
import com.wang.avi.AVLoadingIndicatorView;

public final class ActivityCheckOtherBalanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final AVLoadingIndicatorView avi1;

  @NonNull
  public final AVLoadingIndicatorView aviNotification;

  @NonNull
  public final ScrollView buyDatalayout;

  @NonNull
  public final CircularProgessBar circleProgessBarData;

  @NonNull
  public final CircularProgessBar circleProgessBarMin;

  @NonNull
  public final CircularProgessBar circleProgessBarSkitPoint;

  @NonNull
  public final CircularProgessBar circleProgessBarSms;

  @NonNull
  public final TextView dataLeft;

  /**
   * Held as plain View, so bind accepts any view class carrying this id.
   */
  @NonNull
  public final View dv;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TextView minuteLeft;

  @NonNull
  public final FrameLayout notificationFramelayout;

  @NonNull
  public final RelativeLayout notificationLayout;

  @NonNull
  public final ViewPager notificationViewPager;

  @NonNull
  public final TextView pointsLeft;

  @NonNull
  public final RelativeLayout rlLoader;

  @NonNull
  public final TextView smsLeft;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final FontFitTextView tvSubTitle;

  @NonNull
  public final FontFitTextView tvTitle;

  @NonNull
  public final TextView txtDataDetails;

  /**
   * Arguments must arrive in this exact order, because many share a type (six TextView, four
   * CircularProgessBar, three AVLoadingIndicatorView, two FontFitTextView, two RelativeLayout, two
   * FrameLayout). Swapping two of the same type would still compile but would bind fields to the
   * wrong views.
   */
  private ActivityCheckOtherBalanceBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull AVLoadingIndicatorView avi1,
      @NonNull AVLoadingIndicatorView aviNotification, @NonNull ScrollView buyDatalayout,
      @NonNull CircularProgessBar circleProgessBarData,
      @NonNull CircularProgessBar circleProgessBarMin,
      @NonNull CircularProgessBar circleProgessBarSkitPoint,
      @NonNull CircularProgessBar circleProgessBarSms, @NonNull TextView dataLeft, @NonNull View dv,
      @NonNull FrameLayout frame, @NonNull TextView minuteLeft,
      @NonNull FrameLayout notificationFramelayout, @NonNull RelativeLayout notificationLayout,
      @NonNull ViewPager notificationViewPager, @NonNull TextView pointsLeft,
      @NonNull RelativeLayout rlLoader, @NonNull TextView smsLeft, @NonNull TabLayout tabLayout,
      @NonNull TextView textView, @NonNull FontFitTextView tvSubTitle,
      @NonNull FontFitTextView tvTitle, @NonNull TextView txtDataDetails) {
    this.rootView = rootView;
    this.avi = avi;
    this.avi1 = avi1;
    this.aviNotification = aviNotification;
    this.buyDatalayout = buyDatalayout;
    this.circleProgessBarData = circleProgessBarData;
    this.circleProgessBarMin = circleProgessBarMin;
    this.circleProgessBarSkitPoint = circleProgessBarSkitPoint;
    this.circleProgessBarSms = circleProgessBarSms;
    this.dataLeft = dataLeft;
    this.dv = dv;
    this.frame = frame;
    this.minuteLeft = minuteLeft;
    this.notificationFramelayout = notificationFramelayout;
    this.notificationLayout = notificationLayout;
    this.notificationViewPager = notificationViewPager;
    this.pointsLeft = pointsLeft;
    this.rlLoader = rlLoader;
    this.smsLeft = smsLeft;
    this.tabLayout = tabLayout;
    this.textView = textView;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.txtDataDetails = txtDataDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckOtherBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach; the caller adds the returned root wherever it
    // is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckOtherBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params, while attaching is done only by the addView
    // below; attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_check_other_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the child lookups, so the inflate path and the bind path use the same checks.
    return bind(root);
  }

  @NonNull
  public static ActivityCheckOtherBalanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in the order written, so when several views are missing only the first in this
    // sequence is reported.
    missingId: {
      id = R.id.avi;
      // The generic result is cast to the variable's type, so a view with this id but a different
      // class throws ClassCastException rather than breaking out.
      AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.avi1;
      AVLoadingIndicatorView avi1 = ViewBindings.findChildViewById(rootView, id);
      if (avi1 == null) {
        break missingId;
      }

      id = R.id.avi_notification;
      AVLoadingIndicatorView aviNotification = ViewBindings.findChildViewById(rootView, id);
      if (aviNotification == null) {
        break missingId;
      }

      id = R.id.buyDatalayout;
      ScrollView buyDatalayout = ViewBindings.findChildViewById(rootView, id);
      if (buyDatalayout == null) {
        break missingId;
      }

      id = R.id.circleProgessBarData;
      CircularProgessBar circleProgessBarData = ViewBindings.findChildViewById(rootView, id);
      if (circleProgessBarData == null) {
        break missingId;
      }

      id = R.id.circleProgessBarMin;
      CircularProgessBar circleProgessBarMin = ViewBindings.findChildViewById(rootView, id);
      if (circleProgessBarMin == null) {
        break missingId;
      }

      id = R.id.circleProgessBarSkitPoint;
      CircularProgessBar circleProgessBarSkitPoint = ViewBindings.findChildViewById(rootView, id);
      if (circleProgessBarSkitPoint == null) {
        break missingId;
      }

      id = R.id.circleProgessBarSms;
      CircularProgessBar circleProgessBarSms = ViewBindings.findChildViewById(rootView, id);
      if (circleProgessBarSms == null) {
        break missingId;
      }

      id = R.id.data_left;
      TextView dataLeft = ViewBindings.findChildViewById(rootView, id);
      if (dataLeft == null) {
        break missingId;
      }

      id = R.id.dv;
      // Looked up as plain View, so unlike the typed lookups around it no class mismatch can fail
      // here.
      View dv = ViewBindings.findChildViewById(rootView, id);
      if (dv == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.minute_left;
      TextView minuteLeft = ViewBindings.findChildViewById(rootView, id);
      if (minuteLeft == null) {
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
      // Lookup only checks that the pager exists; no adapter or link to tabLayout is set up in
      // this class.
      ViewPager notificationViewPager = ViewBindings.findChildViewById(rootView, id);
      if (notificationViewPager == null) {
        break missingId;
      }

      id = R.id.points_left;
      TextView pointsLeft = ViewBindings.findChildViewById(rootView, id);
      if (pointsLeft == null) {
        break missingId;
      }

      id = R.id.rl_loader;
      RelativeLayout rlLoader = ViewBindings.findChildViewById(rootView, id);
      if (rlLoader == null) {
        break missingId;
      }

      id = R.id.sms_left;
      TextView smsLeft = ViewBindings.findChildViewById(rootView, id);
      if (smsLeft == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_subTitle;
      FontFitTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontFitTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_data_details;
      TextView txtDataDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtDataDetails == null) {
        break missingId;
      }

      // Reached only after all twenty-three child lookups succeed; the root cast comes last.
      return new ActivityCheckOtherBalanceBinding((RelativeLayout) rootView, avi, avi1,
          aviNotification, buyDatalayout, circleProgessBarData, circleProgessBarMin,
          circleProgessBarSkitPoint, circleProgessBarSms, dataLeft, dv, frame, minuteLeft,
          notificationFramelayout, notificationLayout, notificationViewPager, pointsLeft, rlLoader,
          smsLeft, tabLayout, textView, tvSubTitle, tvTitle, txtDataDetails);
    }
    // Converts the numeric id left by the break into its resource name; e.g. a layout lacking only
    // sms_left yields a message ending in a name of the form package:id/sms_left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
