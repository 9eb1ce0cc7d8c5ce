/*
 * Wraps the no_online_reload_buydata layout: a RelativeLayout root with two text views and an
 * inner RelativeLayout. inflate delegates to bind, which looks up dataPackExp, emergencyLoanTitle
 * and icon in that order. The binding is built only when all three are present.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

public final class NoOnlineReloadBuydataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dataPackExp;

  @NonNull
  public final TextView emergencyLoanTitle;

  @NonNull
  public final RelativeLayout icon;

  private NoOnlineReloadBuydataBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dataPackExp, @NonNull TextView emergencyLoanTitle,
      @NonNull RelativeLayout icon) {
    this.rootView = rootView;
    this.dataPackExp = dataPackExp;
    this.emergencyLoanTitle = emergencyLoanTitle;
    this.icon = icon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoOnlineReloadBuydataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoOnlineReloadBuydataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching. addView below attaches on request, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.no_online_reload_buydata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoOnlineReloadBuydataBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first miss, report its ID.
    int id;
    // On a break, id still holds the last ID tried. If emergencyLoanTitle is missing, icon is
    // never looked up and the message names emergencyLoanTitle.
    missingId: {
      id = R.id.dataPackExp;
      TextView dataPackExp = ViewBindings.findChildViewById(rootView, id);
      if (dataPackExp == null) {
        break missingId;
      }

      id = R.id.emergencyLoanTitle;
      TextView emergencyLoanTitle = ViewBindings.findChildViewById(rootView, id);
      if (emergencyLoanTitle == null) {
        break missingId;
      }

      id = R.id.icon;
      RelativeLayout icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new NoOnlineReloadBuydataBinding((RelativeLayout) rootView, dataPackExp,
          emergencyLoanTitle, icon);
    }
    // Converts the numeric ID into its resource name so the NullPointerException message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
