/*
 * Binds the fragment_no_account_history layout, with two text views and two nested RelativeLayouts
 * under a RelativeLayout root. Callers use inflate, which inflates the layout and calls bind, or
 * call bind on an existing tree. Bind checks the four children in declaration order and constructs
 * the object only when all are present. A missing child raises a NullPointerException carrying the
 * resource name of the first ID not found.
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

public final class FragmentNoAccountHistoryBinding implements ViewBinding {
  /**
   * What getRoot returns. Its type is fixed by the unchecked RelativeLayout cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dataPackExp;

  @NonNull
  public final TextView emergencyLoanTitle;

  /**
   * Typed as RelativeLayout, so the layout element with this ID must be a RelativeLayout for the
   * field to hold a usable reference.
   */
  @NonNull
  public final RelativeLayout icon;

  @NonNull
  public final RelativeLayout noHistoryLayout;

  private FragmentNoAccountHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dataPackExp, @NonNull TextView emergencyLoanTitle,
      @NonNull RelativeLayout icon, @NonNull RelativeLayout noHistoryLayout) {
    this.rootView = rootView;
    this.dataPackExp = dataPackExp;
    this.emergencyLoanTitle = emergencyLoanTitle;
    this.icon = icon;
    this.noHistoryLayout = noHistoryLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoAccountHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoAccountHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root rather than the parent. Attaching is
    // then done by hand, and only with a non-null parent.
    View root = inflater.inflate(R.layout.fragment_no_account_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoAccountHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds the ID that was not found.
    // If dataPackExp and emergencyLoanTitle resolve but icon does not, the message names
    // R.id.icon.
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

      id = R.id.no_historyLayout;
      RelativeLayout noHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (noHistoryLayout == null) {
        break missingId;
      }

      return new FragmentNoAccountHistoryBinding((RelativeLayout) rootView, dataPackExp,
          emergencyLoanTitle, icon, noHistoryLayout);
    }
    // Resolves the failing ID to its name for the exception. The RelativeLayout casts are only
    // attempted on the success path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
