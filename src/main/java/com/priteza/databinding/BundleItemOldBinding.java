/*
 * Binds the bundle_item_old layout to eight typed child-view fields plus its RelativeLayout root.
 * The inflate overloads produce the root and forward it to bind. bind resolves each id in turn and
 * builds the object only when every view is found. The first absent id ends the search and is
 * reported by name in a thrown exception.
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
import com.wang.avi.AVLoadingIndicatorView;

public final class BundleItemOldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final TextView bubdleDescription;

  @NonNull
  public final TextView bundleTittle;

  @NonNull
  public final Button buyBtn;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final TextView tmp;

  @NonNull
  public final TextView vat;

  private BundleItemOldBinding(@NonNull RelativeLayout rootView, @NonNull TextView amount,
      @NonNull AVLoadingIndicatorView avi, @NonNull TextView bubdleDescription,
      @NonNull TextView bundleTittle, @NonNull Button buyBtn, @NonNull Button confirmBtn,
      @NonNull TextView tmp, @NonNull TextView vat) {
    this.rootView = rootView;
    this.amount = amount;
    this.avi = avi;
    this.bubdleDescription = bubdleDescription;
    this.bundleTittle = bundleTittle;
    this.buyBtn = buyBtn;
    this.confirmBtn = confirmBtn;
    this.tmp = tmp;
    this.vat = vat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BundleItemOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BundleItemOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, comes back and is the tree bind
    // searches.
    View root = inflater.inflate(R.layout.bundle_item_old, parent, false);
    // Attaching needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BundleItemOldBinding bind(@NonNull View rootView) {
    int id;
    // The block exits at the first null lookup, leaving id at that view's id. Example: if tmp is
    // absent, id stays R.id.tmp and vat is never looked up.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.avi;
      AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.bubdleDescription;
      TextView bubdleDescription = ViewBindings.findChildViewById(rootView, id);
      if (bubdleDescription == null) {
        break missingId;
      }

      id = R.id.bundleTittle;
      TextView bundleTittle = ViewBindings.findChildViewById(rootView, id);
      if (bundleTittle == null) {
        break missingId;
      }

      id = R.id.buyBtn;
      Button buyBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyBtn == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.tmp;
      TextView tmp = ViewBindings.findChildViewById(rootView, id);
      if (tmp == null) {
        break missingId;
      }

      id = R.id.vat;
      TextView vat = ViewBindings.findChildViewById(rootView, id);
      if (vat == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a RelativeLayout.
      return new BundleItemOldBinding((RelativeLayout) rootView, amount, avi, bubdleDescription,
          bundleTittle, buyBtn, confirmBtn, tmp, vat);
    }
    // Turns the failing id into its resource name so the exception message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
