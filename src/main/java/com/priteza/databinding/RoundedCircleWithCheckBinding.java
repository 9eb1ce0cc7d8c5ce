/*
 * Wraps the rounded_circle_with_check layout, exposing only its FrameLayout root, so inflate and
 * bind perform no child lookups.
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

public final class RoundedCircleWithCheckBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private RoundedCircleWithCheckBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoundedCircleWithCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoundedCircleWithCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rounded_circle_with_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoundedCircleWithCheckBinding bind(@NonNull View rootView) {
    // No lookup touches rootView in this method, so this check makes a null root fail at once with
    // the message "rootView" instead of being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with a ClassCastException.
    return new RoundedCircleWithCheckBinding((FrameLayout) rootView);
  }
}
