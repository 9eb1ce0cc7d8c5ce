/*
 * Binds the fragment_no_gift_packs layout, exposing a loading indicator, two texts and a nested
 * RelativeLayout under a RelativeLayout root. Inflate creates the tree and hands it to bind. Bind
 * resolves the four children in order and builds the object only if every one is present. On a
 * miss it throws with the resource name of the first ID not found.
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
import com.wang.avi.AVLoadingIndicatorView;

public final class FragmentNoGiftPacksBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the inflated root, which bind casts to RelativeLayout without a
   * check.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final TextView dataPackExp;

  @NonNull
  public final TextView emergencyLoanTitle;

  @NonNull
  public final RelativeLayout icon;

  private FragmentNoGiftPacksBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull TextView dataPackExp,
      @NonNull TextView emergencyLoanTitle, @NonNull RelativeLayout icon) {
    this.rootView = rootView;
    this.avi = avi;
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
  public static FragmentNoGiftPacksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoGiftPacksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies layout params. Attaching happens by
    // hand below and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_no_gift_packs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoGiftPacksBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search means a break always reports the right view. A layout lacking
    // only emergencyLoanTitle yields a message naming that ID, and icon is never searched.
    missingId: {
      id = R.id.avi;
      AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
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

      return new FragmentNoGiftPacksBinding((RelativeLayout) rootView, avi, dataPackExp,
          emergencyLoanTitle, icon);
    }
    // Turns the integer ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
