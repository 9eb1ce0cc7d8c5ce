/*
 * Holds typed references to the required child views of the chill_deals_item_in_reload layout.
 * inflate produces the layout's root and passes it to bind, which resolves each child by id and
 * then calls the private constructor. bind throws, naming the first missing id, rather than
 * returning a holder with absent views.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;
import com.priteza.util.FontFitTextView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * All fields are final and assigned once in the constructor. The class has two amount-like text
 * fields, amount and tvAmount, which are found under different ids.
 */
public final class ChillDealsItemInReloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontFitTextView amount;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final RelativeLayout childViewToMatch;

  @NonNull
  public final RelativeLayout dataLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatButton purchageItem;

  @NonNull
  public final RelativeLayout relativeLayoutOffer;

  @NonNull
  public final FontFitTextView tittle;

  @NonNull
  public final FontFitTextView tvAmount;

  @NonNull
  public final FontFitTextView tvValidity;

  /**
   * Only bind calls this constructor, after checking that every argument is non-null.
   */
  private ChillDealsItemInReloadBinding(@NonNull RelativeLayout rootView,
      @NonNull FontFitTextView amount, @NonNull AVLoadingIndicatorView avi,
      @NonNull RelativeLayout childViewToMatch, @NonNull RelativeLayout dataLayout,
      @NonNull View divider, @NonNull AppCompatButton purchageItem,
      @NonNull RelativeLayout relativeLayoutOffer, @NonNull FontFitTextView tittle,
      @NonNull FontFitTextView tvAmount, @NonNull FontFitTextView tvValidity) {
    this.rootView = rootView;
    this.amount = amount;
    this.avi = avi;
    this.childViewToMatch = childViewToMatch;
    this.dataLayout = dataLayout;
    this.divider = divider;
    this.purchageItem = purchageItem;
    this.relativeLayoutOffer = relativeLayoutOffer;
    this.tittle = tittle;
    this.tvAmount = tvAmount;
    this.tvValidity = tvValidity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChillDealsItemInReloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChillDealsItemInReloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater itself: the parent supplies layout params, and the
    // root is added below only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.chill_deals_item_in_reload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChillDealsItemInReloadBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id set to the missing view's id; the first of
    // the ten views to be missing, in the order written, is the one reported.
    missingId: {
      id = R.id.amount;
      FontFitTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.avi;
      AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.child_view_to_match;
      RelativeLayout childViewToMatch = ViewBindings.findChildViewById(rootView, id);
      if (childViewToMatch == null) {
        break missingId;
      }

      id = R.id.dataLayout;
      RelativeLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.purchageItem;
      AppCompatButton purchageItem = ViewBindings.findChildViewById(rootView, id);
      if (purchageItem == null) {
        break missingId;
      }

      id = R.id.relativeLayoutOffer;
      RelativeLayout relativeLayoutOffer = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutOffer == null) {
        break missingId;
      }

      id = R.id.tittle;
      FontFitTextView tittle = ViewBindings.findChildViewById(rootView, id);
      if (tittle == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      FontFitTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_validity;
      FontFitTextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if rootView is not a RelativeLayout, and this happens
      // only after all ten children were found.
      return new ChillDealsItemInReloadBinding((RelativeLayout) rootView, amount, avi,
          childViewToMatch, dataLayout, divider, purchageItem, relativeLayoutOffer, tittle,
          tvAmount, tvValidity);
    }
    // getResourceName turns the numeric id into a readable name such as
    // "com.priteza:id/tv_validity" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
