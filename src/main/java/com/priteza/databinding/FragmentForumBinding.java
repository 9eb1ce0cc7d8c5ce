/*
 * Gives typed access to the views of the fragment_forum layout: twelve plain views and no included
 * sub-layouts. Each inflate overload builds the tree and passes it to bind. bind resolves every id
 * in a fixed order before calling the private constructor, so an instance never holds a null
 * field. The first id that cannot be found ends the bind with a NullPointerException naming it.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;
import com.priteza.progress.bar.CircleProgressBar;

public final class FragmentForumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout availableData;

  @NonNull
  public final TextView balanceData;

  @NonNull
  public final TextView balanceTitle;

  /**
   * This field and test are both CircleProgressBar views, but they come from different ids,
   * circle_progress_bar and test.
   */
  @NonNull
  public final CircleProgressBar circleProgressBar;

  @NonNull
  public final RelativeLayout circularProgressLayout;

  @NonNull
  public final TextView currency;

  @NonNull
  public final RelativeLayout dataLayout;

  @NonNull
  public final TextView payAsGo;

  @NonNull
  public final Button readyPackButton;

  /**
   * Found as a child of the root, so the refresh layout sits inside the RelativeLayout rather than
   * being the root itself.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tapForDetails;

  @NonNull
  public final CircleProgressBar test;

  /**
   * Private, so instances come only from bind after all lookups have succeeded.
   */
  private FragmentForumBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout availableData, @NonNull TextView balanceData,
      @NonNull TextView balanceTitle, @NonNull CircleProgressBar circleProgressBar,
      @NonNull RelativeLayout circularProgressLayout, @NonNull TextView currency,
      @NonNull RelativeLayout dataLayout, @NonNull TextView payAsGo,
      @NonNull Button readyPackButton, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tapForDetails, @NonNull CircleProgressBar test) {
    this.rootView = rootView;
    this.availableData = availableData;
    this.balanceData = balanceData;
    this.balanceTitle = balanceTitle;
    this.circleProgressBar = circleProgressBar;
    this.circularProgressLayout = circularProgressLayout;
    this.currency = currency;
    this.dataLayout = dataLayout;
    this.payAsGo = payAsGo;
    this.readyPackButton = readyPackButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tapForDetails = tapForDetails;
    this.test = test;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params; the
    // caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params. Passing false keeps the
    // returned view as the layout root, and the attach is done by hand below.
    View root = inflater.inflate(R.layout.fragment_forum, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForumBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Every failed lookup breaks out of this block to the throw below, leaving id set to the id
    // that was not found.
    missingId: {
      id = R.id.available_data;
      // The generic lookup casts at this assignment, so a view of another type under this id
      // throws ClassCastException rather than reaching the missing-view message.
      RelativeLayout availableData = ViewBindings.findChildViewById(rootView, id);
      if (availableData == null) {
        break missingId;
      }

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

      id = R.id.currency;
      TextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.dataLayout;
      RelativeLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.payAsGo;
      TextView payAsGo = ViewBindings.findChildViewById(rootView, id);
      if (payAsGo == null) {
        break missingId;
      }

      id = R.id.readyPackButton;
      Button readyPackButton = ViewBindings.findChildViewById(rootView, id);
      if (readyPackButton == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tap_for_details;
      TextView tapForDetails = ViewBindings.findChildViewById(rootView, id);
      if (tapForDetails == null) {
        break missingId;
      }

      id = R.id.test;
      CircleProgressBar test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the root must itself be a RelativeLayout, or
      // the cast throws.
      return new FragmentForumBinding((RelativeLayout) rootView, availableData, balanceData,
          balanceTitle, circleProgressBar, circularProgressLayout, currency, dataLayout, payAsGo,
          readyPackButton, swipeRefreshLayout, tapForDetails, test);
    }
    // For example, if currency is absent, the message ends in id/currency, and dataLayout through
    // test are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
