/*
 * Binds the bundle_item layout, exposing its twelve child views (text views, buttons, a loading
 * indicator and a nested RelativeLayout) as final public fields. Inflation always routes through
 * bind. bind fetches every child by id in a fixed order and builds the object only once all are
 * found. The root must be a RelativeLayout, and each id must map to a view of its declared class,
 * or bind throws.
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

public final class BundleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView amount2;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final TextView bubdleDescription;

  @NonNull
  public final TextView bundleTittle;

  @NonNull
  public final Button buyBtn;

  @NonNull
  public final Button buyBtn2;

  @NonNull
  public final RelativeLayout clicableLayout;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final TextView daysValidity;

  @NonNull
  public final TextView daysValidityBold;

  @NonNull
  public final TextView vat;

  /**
   * Private, so every instance comes from bind with all thirteen references already checked
   * non-null.
   */
  private BundleItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView amount,
      @NonNull TextView amount2, @NonNull AVLoadingIndicatorView avi,
      @NonNull TextView bubdleDescription, @NonNull TextView bundleTittle, @NonNull Button buyBtn,
      @NonNull Button buyBtn2, @NonNull RelativeLayout clicableLayout, @NonNull Button confirmBtn,
      @NonNull TextView daysValidity, @NonNull TextView daysValidityBold, @NonNull TextView vat) {
    this.rootView = rootView;
    this.amount = amount;
    this.amount2 = amount2;
    this.avi = avi;
    this.bubdleDescription = bubdleDescription;
    this.bundleTittle = bundleTittle;
    this.buyBtn = buyBtn;
    this.buyBtn2 = buyBtn2;
    this.clicableLayout = clicableLayout;
    this.confirmBtn = confirmBtn;
    this.daysValidity = daysValidity;
    this.daysValidityBold = daysValidityBold;
    this.vat = vat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the root's XML layout params are not resolved against
   * any container.
   */
  @NonNull
  public static BundleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BundleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, is returned and handed
    // to bind. The parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.bundle_item, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BundleItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the absent id. Example: if
    // buyBtn is missing, id equals R.id.buyBtn, and buyBtn2 through vat are never searched.
    missingId: {
      id = R.id.amount;
      // The generic result of findChildViewById is cast on assignment, so a view of another class
      // with this id throws ClassCastException instead of returning null.
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount2;
      TextView amount2 = ViewBindings.findChildViewById(rootView, id);
      if (amount2 == null) {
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

      id = R.id.buyBtn2;
      Button buyBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (buyBtn2 == null) {
        break missingId;
      }

      id = R.id.clicable_layout;
      RelativeLayout clicableLayout = ViewBindings.findChildViewById(rootView, id);
      if (clicableLayout == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.days_validity;
      TextView daysValidity = ViewBindings.findChildViewById(rootView, id);
      if (daysValidity == null) {
        break missingId;
      }

      id = R.id.days_validity_bold;
      TextView daysValidityBold = ViewBindings.findChildViewById(rootView, id);
      if (daysValidityBold == null) {
        break missingId;
      }

      id = R.id.vat;
      TextView vat = ViewBindings.findChildViewById(rootView, id);
      if (vat == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new BundleItemBinding((RelativeLayout) rootView, amount, amount2, avi,
          bubdleDescription, bundleTittle, buyBtn, buyBtn2, clicableLayout, confirmBtn, daysValidity,
          daysValidityBold, vat);
    }
    // getResourceName yields the package:type/entry form of the id, so the exception message names
    // the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
