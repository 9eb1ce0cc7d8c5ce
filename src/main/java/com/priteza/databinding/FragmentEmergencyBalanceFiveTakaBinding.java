/*
 * Maps the fragment_emergency_balance_five_taka layout onto typed fields: two text views, one
 * image button and an inner RelativeLayout under a RelativeLayout root. inflate creates the view
 * tree and passes it to bind. bind resolves the four child IDs in order and constructs the
 * instance only when all are present. Otherwise it throws naming the first missing ID.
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

public final class FragmentEmergencyBalanceFiveTakaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dataPackExp;

  @NonNull
  public final TextView emergencyLoanTitle;

  @NonNull
  public final ImageButton fiveTakaBalance;

  @NonNull
  public final RelativeLayout icon;

  private FragmentEmergencyBalanceFiveTakaBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dataPackExp, @NonNull TextView emergencyLoanTitle,
      @NonNull ImageButton fiveTakaBalance, @NonNull RelativeLayout icon) {
    this.rootView = rootView;
    this.dataPackExp = dataPackExp;
    this.emergencyLoanTitle = emergencyLoanTitle;
    this.fiveTakaBalance = fiveTakaBalance;
    this.icon = icon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmergencyBalanceFiveTakaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmergencyBalanceFiveTakaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params here; attaching happens separately below when
    // requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_emergency_balance_five_taka, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmergencyBalanceFiveTakaBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // Each miss breaks to the throw with id unchanged since the failed lookup. For example, if
    // only icon is absent, the first three lookups succeed and the message names R.id.icon.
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

      id = R.id.fiveTakaBalance;
      ImageButton fiveTakaBalance = ViewBindings.findChildViewById(rootView, id);
      if (fiveTakaBalance == null) {
        break missingId;
      }

      id = R.id.icon;
      RelativeLayout icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // All four lookups succeeded; the root cast throws ClassCastException if the layout's top
      // view is not a RelativeLayout.
      return new FragmentEmergencyBalanceFiveTakaBinding((RelativeLayout) rootView, dataPackExp,
          emergencyLoanTitle, fiveTakaBalance, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
