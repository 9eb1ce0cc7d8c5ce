/*
 * Binds the fragment_reward_details layout, whose RelativeLayout root holds a hide button, a list
 * view and a progress layout. inflate creates the views and hands the root to bind. bind checks
 * all three IDs before the private constructor stores them, so a returned binding never has a null
 * field.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

public final class FragmentRewardDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button hideButton;

  @NonNull
  public final ListView listView;

  @NonNull
  public final RelativeLayout progressLayout;

  private FragmentRewardDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button hideButton, @NonNull ListView listView,
      @NonNull RelativeLayout progressLayout) {
    this.rootView = rootView;
    this.hideButton = hideButton;
    this.listView = listView;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself; attaching is done by hand below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_reward_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run hideButton, then listView, then progressLayout. The first null breaks out with
    // id naming that view, so only one missing view is reported even when several are absent.
    missingId: {
      id = R.id.hideButton;
      Button hideButton = ViewBindings.findChildViewById(rootView, id);
      if (hideButton == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new FragmentRewardDetailsBinding((RelativeLayout) rootView, hideButton, listView,
          progressLayout);
    }
    // Converts the failing int ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
