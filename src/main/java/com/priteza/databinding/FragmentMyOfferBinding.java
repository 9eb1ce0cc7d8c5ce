/*
 * Binds the fragment_my_offer layout, which exposes only its RelativeLayout root. Inflate builds
 * the tree and passes it to bind, which wraps the root after a null check.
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

public final class FragmentMyOfferBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentMyOfferBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes layout params. An attach request adds the view
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyOfferBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with a ClassCastException if the layout's top element is not a
    // RelativeLayout.
    return new FragmentMyOfferBinding((RelativeLayout) rootView);
  }
}
