/*
 * Wraps the flexi_plan_radio_button resource, whose root is itself a RadioButton, in a binding
 * that holds only that root. With no child views, bind has no lookups that could fail.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priteza.R;

public final class FlexiPlanRadioButtonBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private FlexiPlanRadioButtonBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static FlexiPlanRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlexiPlanRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the RadioButton itself, which the cast in bind
    // requires.
    View root = inflater.inflate(R.layout.flexi_plan_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlexiPlanRadioButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the supplied view is not a RadioButton.
    return new FlexiPlanRadioButtonBinding((RadioButton) rootView);
  }
}
