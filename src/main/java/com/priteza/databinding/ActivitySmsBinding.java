/*
 * Exposes typed references to the required views of the activity_sms layout, under a
 * RelativeLayout root. inflate inflates the layout, optionally adds it to a parent and passes the
 * root to bind; bind may also be called directly on a view already inflated from that layout. bind
 * checks sixteen IDs in turn and throws NullPointerException naming the first one that is missing.
 * None of the public fields refers to the root, which is reachable only through getRoot.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;
import com.priteza.progress.bar.CircleProgressBar;

public final class ActivitySmsBinding implements ViewBinding {
  /**
   * The only route to the root view, since no public field holds it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView balanceData;

  @NonNull
  public final TextView balanceTitle;

  @NonNull
  public final Button buyCheapSMS;

  @NonNull
  public final ImageButton buyCheapSMSTmp;

  /**
   * circleProgressBar and test share the CircleProgressBar type but are found through different
   * IDs, circle_progress_bar and test, so they refer to separate views.
   */
  @NonNull
  public final CircleProgressBar circleProgressBar;

  @NonNull
  public final RelativeLayout circularProgressLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView dataPackExp;

  @NonNull
  public final RelativeLayout headerSection;

  @NonNull
  public final FrameLayout introFrame;

  @NonNull
  public final ImageButton notifbutton;

  @NonNull
  public final RelativeLayout relativeLayoutTopContainer;

  /**
   * The view with ID swipe_refresh_layout must be a SwipeRefreshLayout or a subclass; a view of
   * another class makes the typed assignment in bind throw ClassCastException.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final CircleProgressBar test;

  @NonNull
  public final RelativeLayout tmp;

  @NonNull
  public final ImageButton tmpBtn;

  /**
   * Private, so instances exist only through bind, which has already checked every argument for
   * null.
   */
  private ActivitySmsBinding(@NonNull RelativeLayout rootView, @NonNull TextView balanceData,
      @NonNull TextView balanceTitle, @NonNull Button buyCheapSMS,
      @NonNull ImageButton buyCheapSMSTmp, @NonNull CircleProgressBar circleProgressBar,
      @NonNull RelativeLayout circularProgressLayout, @NonNull RelativeLayout contentLayout,
      @NonNull TextView dataPackExp, @NonNull RelativeLayout headerSection,
      @NonNull FrameLayout introFrame, @NonNull ImageButton notifbutton,
      @NonNull RelativeLayout relativeLayoutTopContainer,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull CircleProgressBar test,
      @NonNull RelativeLayout tmp, @NonNull ImageButton tmpBtn) {
    this.rootView = rootView;
    this.balanceData = balanceData;
    this.balanceTitle = balanceTitle;
    this.buyCheapSMS = buyCheapSMS;
    this.buyCheapSMSTmp = buyCheapSMSTmp;
    this.circleProgressBar = circleProgressBar;
    this.circularProgressLayout = circularProgressLayout;
    this.contentLayout = contentLayout;
    this.dataPackExp = dataPackExp;
    this.headerSection = headerSection;
    this.introFrame = introFrame;
    this.notifbutton = notifbutton;
    this.relativeLayoutTopContainer = relativeLayoutTopContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.test = test;
    this.tmp = tmp;
    this.tmpBtn = tmpBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived LayoutParams and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the result is the layout's own root; a given parent is used
    // only to build that root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_sms, parent, false);
    if (attachToParent) {
      // Called only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup means a break leaves id naming the first absent view in this
    // order. For instance, if introFrame is missing, id is R.id.introFrame and notifbutton through
    // tmpBtn are never looked up.
    missingId: {
      id = R.id.balanceData;
      TextView balanceData = ViewBindings.findChildViewById(rootView, id);
      if (balanceData == null) {
        break missingId;
      }

      id = R.id.balanceTitle;
      TextView balanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (balanceTitle == null) {
        break missingId;
      }

      id = R.id.buyCheapSMS;
      Button buyCheapSMS = ViewBindings.findChildViewById(rootView, id);
      if (buyCheapSMS == null) {
        break missingId;
      }

      id = R.id.buyCheapSMSTmp;
      ImageButton buyCheapSMSTmp = ViewBindings.findChildViewById(rootView, id);
      if (buyCheapSMSTmp == null) {
        break missingId;
      }

      id = R.id.circle_progress_bar;
      CircleProgressBar circleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressBar == null) {
        break missingId;
      }

      id = R.id.circularProgressLayout;
      RelativeLayout circularProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.dataPackExp;
      TextView dataPackExp = ViewBindings.findChildViewById(rootView, id);
      if (dataPackExp == null) {
        break missingId;
      }

      id = R.id.headerSection;
      RelativeLayout headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }

      id = R.id.introFrame;
      FrameLayout introFrame = ViewBindings.findChildViewById(rootView, id);
      if (introFrame == null) {
        break missingId;
      }

      id = R.id.notifbutton;
      ImageButton notifbutton = ViewBindings.findChildViewById(rootView, id);
      if (notifbutton == null) {
        break missingId;
      }

      id = R.id.relativeLayoutTopContainer;
      RelativeLayout relativeLayoutTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutTopContainer == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.test;
      CircleProgressBar test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      id = R.id.tmp;
      RelativeLayout tmp = ViewBindings.findChildViewById(rootView, id);
      if (tmp == null) {
        break missingId;
      }

      id = R.id.tmpBtn;
      ImageButton tmpBtn = ViewBindings.findChildViewById(rootView, id);
      if (tmpBtn == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root is cast to RelativeLayout here,
      // which throws ClassCastException if the bound view is of another class.
      return new ActivitySmsBinding((RelativeLayout) rootView, balanceData, balanceTitle, buyCheapSMS,
          buyCheapSMSTmp, circleProgressBar, circularProgressLayout, contentLayout, dataPackExp,
          headerSection, introFrame, notifbutton, relativeLayoutTopContainer, swipeRefreshLayout,
          test, tmp, tmpBtn);
    }
    // Turns the recorded ID into a name like package:id/introFrame, so the exception says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
