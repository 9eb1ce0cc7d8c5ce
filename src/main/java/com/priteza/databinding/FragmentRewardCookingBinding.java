/*
 * Binds the fragment_reward_cooking layout to four typed child views plus its RelativeLayout root.
 * inflate loads the layout and defers to bind, which finds each view by ID in a fixed order. bind
 * throws on the first view that is absent; otherwise it builds an instance around the root cast to
 * RelativeLayout. The avi field holds an AVLoadingIndicatorView from the com.wang.avi library.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class FragmentRewardCookingBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is never null once bind has succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final RelativeLayout icon;

  @NonNull
  public final TextView rewardComingSoonDetailMsg;

  @NonNull
  public final TextView rewardComingSoonTitle;

  private FragmentRewardCookingBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull RelativeLayout icon,
      @NonNull TextView rewardComingSoonDetailMsg, @NonNull TextView rewardComingSoonTitle) {
    this.rootView = rootView;
    this.avi = avi;
    this.icon = icon;
    this.rewardComingSoonDetailMsg = rewardComingSoonDetailMsg;
    this.rewardComingSoonTitle = rewardComingSoonTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardCookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardCookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the root rather than the parent; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_reward_cooking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardCookingBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to that view's ID. For example, a missing icon
    // leaves id equal to R.id.icon, and the message names that entry.
    missingId: {
      id = R.id.avi;
      AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.icon;
      RelativeLayout icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.rewardComingSoonDetailMsg;
      TextView rewardComingSoonDetailMsg = ViewBindings.findChildViewById(rootView, id);
      if (rewardComingSoonDetailMsg == null) {
        break missingId;
      }

      id = R.id.rewardComingSoonTitle;
      TextView rewardComingSoonTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardComingSoonTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new FragmentRewardCookingBinding((RelativeLayout) rootView, avi, icon,
          rewardComingSoonDetailMsg, rewardComingSoonTitle);
    }
    // Reached only through a break, so id always refers to a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
