/*
 * Wraps the fragment_transfer_balance layout and keeps only its RelativeLayout root, because bind
 * looks up no child views. inflate builds the tree, optionally attaches it, and passes the root to
 * bind, which checks for null, casts and constructs the holder.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priteza.R;

public final class FragmentTransferBalanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentTransferBalanceBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it after
   * inflating with attachToRoot false.
   */
  @NonNull
  public static FragmentTransferBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_transfer_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferBalanceBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is bind's only guard. A null root throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a RelativeLayout fails this cast with ClassCastException.
    return new FragmentTransferBalanceBinding((RelativeLayout) rootView);
  }
}
