/*
 * Binds the inflated fragment_emergency_initial layout to an object exposing seven of its child
 * views as public final fields, typed exactly as in the check-balance binding. Callers inflate or
 * bind, and bind looks up every child by id in one fixed order before building the instance. If
 * any child is absent, it throws a NullPointerException that carries that view's resource name; a
 * root that is not a RelativeLayout fails at the cast.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class FragmentEmergencyInitialBinding implements ViewBinding {
  /**
   * The view handed to bind; all the children below were located under it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final Button btnGetLoan;

  @NonNull
  public final Button btncheckDetails;

  @NonNull
  public final ImageButton buyData;

  @NonNull
  public final TextView dataPackExp;

  @NonNull
  public final TextView emergencyLoanTitle;

  @NonNull
  public final RelativeLayout icon;

  /**
   * Only bind calls this, so every field is non-null once an instance exists.
   */
  private FragmentEmergencyInitialBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull Button btnGetLoan,
      @NonNull Button btncheckDetails, @NonNull ImageButton buyData,
      @NonNull TextView dataPackExp, @NonNull TextView emergencyLoanTitle,
      @NonNull RelativeLayout icon) {
    this.rootView = rootView;
    this.avi = avi;
    this.btnGetLoan = btnGetLoan;
    this.btncheckDetails = btncheckDetails;
    this.buyData = buyData;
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
  public static FragmentEmergencyInitialBinding inflate(@NonNull LayoutInflater inflater) {
    // Called without a parent, the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmergencyInitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching happens afterwards through
    // addView, which requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_emergency_initial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmergencyInitialBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id in "id".
    int id;
    // The first null lookup breaks out with id still naming that view; if, say, dataPackExp is
    // missing, id holds R.id.dataPackExp and the emergencyLoanTitle and icon lookups are skipped.
    missingId: {
      id = R.id.avi;
      AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.btnGetLoan;
      Button btnGetLoan = ViewBindings.findChildViewById(rootView, id);
      if (btnGetLoan == null) {
        break missingId;
      }

      id = R.id.btncheckDetails;
      Button btncheckDetails = ViewBindings.findChildViewById(rootView, id);
      if (btncheckDetails == null) {
        break missingId;
      }

      id = R.id.buyData;
      ImageButton buyData = ViewBindings.findChildViewById(rootView, id);
      if (buyData == null) {
        break missingId;
      }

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

      // Runs only after all seven views were found.
      return new FragmentEmergencyInitialBinding((RelativeLayout) rootView, avi, btnGetLoan,
          btncheckDetails, buyData, dataPackExp, emergencyLoanTitle, icon);
    }
    // Converts the id to a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
