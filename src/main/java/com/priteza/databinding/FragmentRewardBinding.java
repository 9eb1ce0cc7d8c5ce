/*
 * Binds the reward screen's layout to typed view references. inflate loads the fragment_reward
 * layout and passes the result to bind, which looks up thirteen child views by ID and hands them,
 * with the root cast to RelativeLayout, to the private constructor. Callers read the public final
 * fields instead of searching the view tree themselves, and each field is set once and never
 * reassigned. bind throws if any ID is absent, so every instance it returns has all fields
 * non-null.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;
import com.priteza.progress.bar.CircleProgressBar;

public final class FragmentRewardBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is private, so callers reach it only
   * through that method.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView askQuestion;

  @NonNull
  public final RelativeLayout availableReward;

  @NonNull
  public final TextView balanceRewardTextView;

  @NonNull
  public final TextView balanceTitle;

  @NonNull
  public final TextView balanceTitleSkitpoints;

  @NonNull
  public final CircleProgressBar circleProgressBar;

  @NonNull
  public final RelativeLayout circularProgressLayout;

  @NonNull
  public final TextView rewardFAQTextView;

  @NonNull
  public final RelativeLayout rewardLayout;

  @NonNull
  public final Button shareCoinsButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * A second CircleProgressBar, looked up under its own ID and separate from circleProgressBar;
   * bind fails unless both are present.
   */
  @NonNull
  public final CircleProgressBar test;

  @NonNull
  public final Button useCoinsButton;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentRewardBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView askQuestion, @NonNull RelativeLayout availableReward,
      @NonNull TextView balanceRewardTextView, @NonNull TextView balanceTitle,
      @NonNull TextView balanceTitleSkitpoints, @NonNull CircleProgressBar circleProgressBar,
      @NonNull RelativeLayout circularProgressLayout, @NonNull TextView rewardFAQTextView,
      @NonNull RelativeLayout rewardLayout, @NonNull Button shareCoinsButton,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull CircleProgressBar test,
      @NonNull Button useCoinsButton) {
    this.rootView = rootView;
    this.askQuestion = askQuestion;
    this.availableReward = availableReward;
    this.balanceRewardTextView = balanceRewardTextView;
    this.balanceTitle = balanceTitle;
    this.balanceTitleSkitpoints = balanceTitleSkitpoints;
    this.circleProgressBar = circleProgressBar;
    this.circularProgressLayout = circularProgressLayout;
    this.rewardFAQTextView = rewardFAQTextView;
    this.rewardLayout = rewardLayout;
    this.shareCoinsButton = shareCoinsButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.test = test;
    this.useCoinsButton = useCoinsButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself rather than the parent, while a
    // non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_reward, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names the view that was missing.
    int id;
    // Each lookup leaves this labeled block at the first null, which skips the return and falls
    // through to the throw below. Lookups run in a fixed order, so if both ask_question and test
    // are missing, the error names only ask_question.
    missingId: {
      id = R.id.ask_question;
      AppCompatImageView askQuestion = ViewBindings.findChildViewById(rootView, id);
      if (askQuestion == null) {
        break missingId;
      }

      id = R.id.available_reward;
      RelativeLayout availableReward = ViewBindings.findChildViewById(rootView, id);
      if (availableReward == null) {
        break missingId;
      }

      id = R.id.balanceRewardTextView;
      TextView balanceRewardTextView = ViewBindings.findChildViewById(rootView, id);
      if (balanceRewardTextView == null) {
        break missingId;
      }

      id = R.id.balanceTitle;
      TextView balanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (balanceTitle == null) {
        break missingId;
      }

      id = R.id.balanceTitleSkitpoints;
      TextView balanceTitleSkitpoints = ViewBindings.findChildViewById(rootView, id);
      if (balanceTitleSkitpoints == null) {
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

      id = R.id.rewardFAQTextView;
      TextView rewardFAQTextView = ViewBindings.findChildViewById(rootView, id);
      if (rewardFAQTextView == null) {
        break missingId;
      }

      id = R.id.rewardLayout;
      RelativeLayout rewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardLayout == null) {
        break missingId;
      }

      id = R.id.shareCoinsButton;
      Button shareCoinsButton = ViewBindings.findChildViewById(rootView, id);
      if (shareCoinsButton == null) {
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

      id = R.id.useCoinsButton;
      Button useCoinsButton = ViewBindings.findChildViewById(rootView, id);
      if (useCoinsButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new FragmentRewardBinding((RelativeLayout) rootView, askQuestion, availableReward,
          balanceRewardTextView, balanceTitle, balanceTitleSkitpoints, circleProgressBar,
          circularProgressLayout, rewardFAQTextView, rewardLayout, shareCoinsButton,
          swipeRefreshLayout, test, useCoinsButton);
    }
    // getResourceName turns the int ID into a readable package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
