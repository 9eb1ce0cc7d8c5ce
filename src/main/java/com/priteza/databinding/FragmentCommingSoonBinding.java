/*
 * Wraps the fragment_comming_soon layout in a holder exposing two text views and a RelativeLayout
 * child, with the layout root typed as a RelativeLayout. The inflate overloads inflate the layout
 * and pass its root to bind, which requires all three children and throws a NullPointerException
 * naming the first missing ID.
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

public final class FragmentCommingSoonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dataPackExp;

  @NonNull
  public final TextView emergencyLoanTitle;

  @NonNull
  public final RelativeLayout icon;

  private FragmentCommingSoonBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentCommingSoonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so the returned view is the layout root that
    // bind expects. A true flag needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_comming_soon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommingSoonBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block, leaving id on the failing ID for the message
    // below.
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
      // This child is looked up by the ID icon and must be a RelativeLayout, or the implicit cast
      // throws ClassCastException.
      RelativeLayout icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here. A layout with another root type fails after the
      // three lookups succeed.
      return new FragmentCommingSoonBinding((RelativeLayout) rootView, dataPackExp,
          emergencyLoanTitle, icon);
    }
    // Example: if emergencyLoanTitle is missing, id holds R.id.emergencyLoanTitle and the message
    // reports its package:id/emergencyLoanTitle name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
