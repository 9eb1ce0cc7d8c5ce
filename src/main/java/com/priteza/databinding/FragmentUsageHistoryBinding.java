/*
 * Wraps the fragment_usage_history layout, whose RelativeLayout root holds two TextViews and two
 * Buttons exposed as public final fields. The inflate overloads build the tree and delegate to
 * bind. bind looks up each child by id and creates the binding only if all four exist; otherwise
 * it throws with the name of the missing id. getRoot returns the same root that bind received.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

public final class FragmentUsageHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView balanceExpire;

  @NonNull
  public final TextView balanceTitle;

  @NonNull
  public final Button generalHistory;

  @NonNull
  public final Button reloadHistory;

  private FragmentUsageHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView balanceExpire, @NonNull TextView balanceTitle,
      @NonNull Button generalHistory, @NonNull Button reloadHistory) {
    this.rootView = rootView;
    this.balanceExpire = balanceExpire;
    this.balanceTitle = balanceTitle;
    this.generalHistory = generalHistory;
    this.reloadHistory = reloadHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsageHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without a parent to compute its layout params from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsageHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own root and can be passed to bind; the
    // manual addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_usage_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsageHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.balanceExpire;
      TextView balanceExpire = ViewBindings.findChildViewById(rootView, id);
      if (balanceExpire == null) {
        break missingId;
      }

      id = R.id.balanceTitle;
      TextView balanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (balanceTitle == null) {
        break missingId;
      }

      id = R.id.generalHistory;
      Button generalHistory = ViewBindings.findChildViewById(rootView, id);
      if (generalHistory == null) {
        break missingId;
      }

      id = R.id.reloadHistory;
      Button reloadHistory = ViewBindings.findChildViewById(rootView, id);
      if (reloadHistory == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; a different root type fails
      // here with ClassCastException, even after all four lookups have succeeded.
      return new FragmentUsageHistoryBinding((RelativeLayout) rootView, balanceExpire, balanceTitle,
          generalHistory, reloadHistory);
    }
    // This is reached only through a break, so id still holds the lookup that failed, for example
    // R.id.generalHistory if that Button is absent while both TextViews were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
