/*
 * Maps the fragment_emergency_balance layout onto typed fields: two text views, two image buttons
 * and an inner RelativeLayout under a RelativeLayout root. inflate creates the tree and passes it
 * to bind. bind resolves the five child IDs in order and builds the instance only if all are
 * found. Otherwise it throws a NullPointerException carrying the resource name of the first
 * missing ID, so a constructed instance never holds a null view.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

public final class FragmentEmergencyBalanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dataPackExp;

  @NonNull
  public final TextView emergencyLoanTitle;

  @NonNull
  public final ImageButton fiveTaka;

  @NonNull
  public final RelativeLayout icon;

  @NonNull
  public final ImageButton tenTAka;

  private FragmentEmergencyBalanceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dataPackExp, @NonNull TextView emergencyLoanTitle,
      @NonNull ImageButton fiveTaka, @NonNull RelativeLayout icon, @NonNull ImageButton tenTAka) {
    this.rootView = rootView;
    this.dataPackExp = dataPackExp;
    this.emergencyLoanTitle = emergencyLoanTitle;
    this.fiveTaka = fiveTaka;
    this.icon = icon;
    this.tenTAka = tenTAka;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmergencyBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout_ attributes are not turned into layout params
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmergencyBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build the root's layout params without
    // attaching it; addView runs only when attachToParent is true and parent is then required.
    View root = inflater.inflate(R.layout.fragment_emergency_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmergencyBalanceBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks straight to the error path with id left at the failing ID. For example,
    // if fiveTaka is missing, dataPackExp and emergencyLoanTitle are found, and the message names
    // R.id.fiveTaka; icon and tenTAka are never looked up.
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

      id = R.id.fiveTaka;
      ImageButton fiveTaka = ViewBindings.findChildViewById(rootView, id);
      if (fiveTaka == null) {
        break missingId;
      }

      id = R.id.icon;
      RelativeLayout icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tenTAka;
      ImageButton tenTAka = ViewBindings.findChildViewById(rootView, id);
      if (tenTAka == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException otherwise.
      return new FragmentEmergencyBalanceBinding((RelativeLayout) rootView, dataPackExp,
          emergencyLoanTitle, fiveTaka, icon, tenTAka);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
