/*
 * Binds the fragment_no_reward layout, with a loading indicator, a nested RelativeLayout, two
 * texts and a reload button under a RelativeLayout root. Inflate inflates and delegates to bind.
 * Bind looks up the five children in sequence and constructs the binding only after all succeed,
 * so every public field is non-null. If any child is absent, bind throws a NullPointerException
 * naming the first missing ID, and no binding is produced.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class FragmentNoRewardBinding implements ViewBinding {
  /**
   * The view getRoot returns. It must be a RelativeLayout because of the unchecked cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  /**
   * Declared as RelativeLayout, so the element with this ID must be a RelativeLayout for the field
   * to hold it.
   */
  @NonNull
  public final RelativeLayout icon;

  @NonNull
  public final TextView noRewardFAQMsgTextView;

  @NonNull
  public final Button reloadButton;

  @NonNull
  public final TextView rewardComingSoonTitle;

  private FragmentNoRewardBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull RelativeLayout icon,
      @NonNull TextView noRewardFAQMsgTextView, @NonNull Button reloadButton,
      @NonNull TextView rewardComingSoonTitle) {
    this.rootView = rootView;
    this.avi = avi;
    this.icon = icon;
    this.noRewardFAQMsgTextView = noRewardFAQMsgTextView;
    this.reloadButton = reloadButton;
    this.rewardComingSoonTitle = rewardComingSoonTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached because attachToRoot is false. It is added to parent only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_no_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoRewardBinding bind(@NonNull View rootView) {
    int id;
    // The order is avi, icon, noRewardFAQMsgTextView, reloadButton, then rewardComingSoonTitle. A
    // miss at any step breaks out immediately, with id holding that step's ID and later lookups
    // skipped.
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

      id = R.id.noRewardFAQMsgTextView;
      TextView noRewardFAQMsgTextView = ViewBindings.findChildViewById(rootView, id);
      if (noRewardFAQMsgTextView == null) {
        break missingId;
      }

      id = R.id.reloadButton;
      Button reloadButton = ViewBindings.findChildViewById(rootView, id);
      if (reloadButton == null) {
        break missingId;
      }

      id = R.id.rewardComingSoonTitle;
      TextView rewardComingSoonTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardComingSoonTitle == null) {
        break missingId;
      }

      // Reached only when all five views were found, which is what makes the @NonNull fields hold.
      return new FragmentNoRewardBinding((RelativeLayout) rootView, avi, icon, noRewardFAQMsgTextView,
          reloadButton, rewardComingSoonTitle);
    }
    // Maps the ID that failed to its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
