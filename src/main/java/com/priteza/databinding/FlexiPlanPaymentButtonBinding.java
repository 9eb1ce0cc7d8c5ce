/*
 * Wraps the flexi_plan_payment_button resource, whose root is a LinearLayout, in a binding that
 * exposes only that root. bind looks up no children, so it never fails because of a missing child
 * view.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priteza.R;

public final class FlexiPlanPaymentButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FlexiPlanPaymentButtonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlexiPlanPaymentButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlexiPlanPaymentButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the LinearLayout root rather than parent.
    View root = inflater.inflate(R.layout.flexi_plan_payment_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlexiPlanPaymentButtonBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before the LinearLayout cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FlexiPlanPaymentButtonBinding((LinearLayout) rootView);
  }
}
