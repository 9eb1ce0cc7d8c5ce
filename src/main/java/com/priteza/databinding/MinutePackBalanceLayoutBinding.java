/*
 * Wraps the minute_pack_balance_layout layout under a RelativeLayout root, which holds a loading
 * indicator, a check-minutes button, two text views and an inner RelativeLayout. inflate builds
 * the tree and delegates to bind. bind resolves the five children by ID in a fixed order and
 * throws on the first one that is absent. An instance is made only once every child is found, so
 * all public fields are non-null.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class MinutePackBalanceLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final Button btnCheckMinutes;

  @NonNull
  public final TextView dataPackExp;

  @NonNull
  public final RelativeLayout icon;

  @NonNull
  public final AppCompatTextView tvDescription;

  private MinutePackBalanceLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull Button btnCheckMinutes,
      @NonNull TextView dataPackExp, @NonNull RelativeLayout icon,
      @NonNull AppCompatTextView tvDescription) {
    this.rootView = rootView;
    this.avi = avi;
    this.btnCheckMinutes = btnCheckMinutes;
    this.dataPackExp = dataPackExp;
    this.icon = icon;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinutePackBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinutePackBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root its layout params. Attaching
    // happens only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.minute_pack_balance_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinutePackBalanceLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first miss, report its ID.
    int id;
    // Each step sets id before its lookup, so after a break id names the view that was not found.
    // For example, a layout without btn_checkMinutes stops at that step, and dataPackExp, icon and
    // tv_description are never searched.
    missingId: {
      id = R.id.avi;
      AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.btn_checkMinutes;
      Button btnCheckMinutes = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckMinutes == null) {
        break missingId;
      }

      id = R.id.dataPackExp;
      TextView dataPackExp = ViewBindings.findChildViewById(rootView, id);
      if (dataPackExp == null) {
        break missingId;
      }

      id = R.id.icon;
      RelativeLayout icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose root is of another type throws
      // ClassCastException even when all children exist.
      return new MinutePackBalanceLayoutBinding((RelativeLayout) rootView, avi, btnCheckMinutes,
          dataPackExp, icon, tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
