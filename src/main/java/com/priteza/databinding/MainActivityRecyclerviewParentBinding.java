/*
 * Wraps the main_activity_recyclerview_parent layout, whose root is a FrameLayout with no required
 * children, so bind does no ID lookups. Both getRoot and the frame field refer to that same root
 * view.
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

public final class MainActivityRecyclerviewParentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frame;

  private MainActivityRecyclerviewParentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frame) {
    this.rootView = rootView;
    this.frame = frame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityRecyclerviewParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityRecyclerviewParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_activity_recyclerview_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityRecyclerviewParentBinding bind(@NonNull View rootView) {
    // A null root would pass the casts below without complaint, so it is rejected here with a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // frame is the root itself, not a child, so any change made through frame also affects the
    // view returned by getRoot.
    FrameLayout frame = (FrameLayout) rootView;

    return new MainActivityRecyclerviewParentBinding((FrameLayout) rootView, frame);
  }
}
