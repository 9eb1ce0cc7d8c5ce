/*
 * Binds the fragment_gifts layout, holding its RelativeLayout root and seven child views, among
 * them a RecyclerView and a loading indicator, as final fields. inflate builds the view tree and
 * passes its root to bind. bind resolves each child by id in field order and only constructs the
 * binding when none is missing. A caller with an already inflated root can call bind directly and
 * get the same result.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class FragmentGiftsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final Button buyDataBtn;

  @NonNull
  public final TextView dataPackExp;

  @NonNull
  public final TextView emergencyLoanTitle;

  @NonNull
  public final RelativeLayout icon;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RelativeLayout rlStatic;

  /**
   * Private, so bind is the only creator and every field arrives non-null.
   */
  private FragmentGiftsBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull Button buyDataBtn,
      @NonNull TextView dataPackExp, @NonNull TextView emergencyLoanTitle,
      @NonNull RelativeLayout icon, @NonNull RecyclerView listView,
      @NonNull RelativeLayout rlStatic) {
    this.rootView = rootView;
    this.avi = avi;
    this.buyDataBtn = buyDataBtn;
    this.dataPackExp = dataPackExp;
    this.emergencyLoanTitle = emergencyLoanTitle;
    this.icon = icon;
    this.listView = listView;
    this.rlStatic = rlStatic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attaching is done below with addView, so the inflated root, not
    // parent, is what bind receives.
    View root = inflater.inflate(R.layout.fragment_gifts, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step stores its id before the lookup, so on a break id names the child that was not
    // found. With only listView missing, id is R.id.listView.
    missingId: {
      id = R.id.avi;
      AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.buyDataBtn;
      Button buyDataBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyDataBtn == null) {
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

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.rl_static;
      RelativeLayout rlStatic = ViewBindings.findChildViewById(rootView, id);
      if (rlStatic == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all seven lookups succeed, so a wrong root type
      // surfaces as ClassCastException, not as the missing-view error.
      return new FragmentGiftsBinding((RelativeLayout) rootView, avi, buyDataBtn, dataPackExp,
          emergencyLoanTitle, icon, listView, rlStatic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
