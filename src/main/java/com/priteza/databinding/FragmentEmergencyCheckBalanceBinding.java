/*
 * Wraps the inflated fragment_emergency_check_balance layout in an object whose public final
 * fields hold seven child views, so callers can use them without looking them up. Both inflate
 * overloads end in bind, which finds each child by id in a fixed order and throws a
 * NullPointerException naming the first one absent. The root must be a RelativeLayout because bind
 * casts it, and getRoot returns that same root.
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

public final class FragmentEmergencyCheckBalanceBinding implements ViewBinding {
  /**
   * Holds the root given to bind so that getRoot can return it; each public field below is a view
   * found beneath it.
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
   * Private, so instances come only from bind, and only after every child has been found non-null.
   */
  private FragmentEmergencyCheckBalanceBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentEmergencyCheckBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmergencyCheckBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the parent only supplies layout parameters; when
    // attaching is asked for, addView below does it and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_emergency_check_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmergencyCheckBalanceBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id in "id".
    int id;
    // Each step sets id before its lookup, so a break leaves the id of the view that was not
    // found. For example, if avi is present but btnGetLoan is not, the block exits with id equal
    // to R.id.btnGetLoan and the later lookups never run.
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

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FragmentEmergencyCheckBalanceBinding((RelativeLayout) rootView, avi, btnGetLoan,
          btncheckDetails, buyData, dataPackExp, emergencyLoanTitle, icon);
    }
    // getResourceName turns the numeric id into its resource name, so the message ends with
    // something like id/btnGetLoan rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
