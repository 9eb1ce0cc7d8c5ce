/*
 * Wraps the FrameLayout root of the fragment_deal_merger layout; no child views are bound, so bind
 * only checks the view for null and casts it.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priteza.R;

public final class FragmentDealMergerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentDealMergerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDealMergerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealMergerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater apply the root's layout params; the root is
    // attached separately, and only on request.
    View root = inflater.inflate(R.layout.fragment_deal_merger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDealMergerBinding bind(@NonNull View rootView) {
    // A null view is rejected here with the message "rootView" rather than failing later at the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentDealMergerBinding((FrameLayout) rootView);
  }
}
