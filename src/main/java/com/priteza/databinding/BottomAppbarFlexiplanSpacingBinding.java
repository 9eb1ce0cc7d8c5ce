/*
 * Wraps the bottom_appbar_flexiplan_spacing layout, which binds no child views, so the binding is
 * only its root View. Both inflate overloads build that root and pass it to bind, which checks it
 * for null and stores it.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priteza.R;

public final class BottomAppbarFlexiplanSpacingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private BottomAppbarFlexiplanSpacingBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomAppbarFlexiplanSpacingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomAppbarFlexiplanSpacingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_appbar_flexiplan_spacing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomAppbarFlexiplanSpacingBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this check makes a null root fail immediately
    // instead of later in code that calls getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BottomAppbarFlexiplanSpacingBinding(rootView);
  }
}
