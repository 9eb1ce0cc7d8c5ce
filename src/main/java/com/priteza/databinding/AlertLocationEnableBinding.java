/*
 * Gives typed access to the alert_location_enable layout, whose LinearLayout root holds two
 * required AppCompatButtons. Inflation always ends in bind, which returns a binding only when both
 * IDs are found and otherwise throws, naming the missing one.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

public final class AlertLocationEnableBinding implements ViewBinding {
  /**
   * A LinearLayout here, unlike the RelativeLayout roots of the other alert bindings; the cast in
   * bind and the return type of getRoot follow this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnEnable;

  @NonNull
  public final AppCompatButton btnSkip;

  private AlertLocationEnableBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnEnable, @NonNull AppCompatButton btnSkip) {
    this.rootView = rootView;
    this.btnEnable = btnEnable;
    this.btnSkip = btnSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertLocationEnableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertLocationEnableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_location_enable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertLocationEnableBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Only two lookups. If btn_enable is absent the block exits at once and btn_skip is never
    // checked, so the error names btn_enable even when both are gone.
    missingId: {
      id = R.id.btn_enable;
      AppCompatButton btnEnable = ViewBindings.findChildViewById(rootView, id);
      if (btnEnable == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      AppCompatButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      return new AlertLocationEnableBinding((LinearLayout) rootView, btnEnable, btnSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
