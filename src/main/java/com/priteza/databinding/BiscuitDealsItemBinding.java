/*
 * Binds the biscuit_deals_item layout to typed fields, so callers reach its eighteen child views
 * without looking them up themselves. Both inflate overloads build the view tree and pass its root
 * to bind. bind fetches each required child by id and hands all of them to the private
 * constructor. The object holds only final references fixed at bind time. A layout that lacks any
 * listed id, or whose root is not a RelativeLayout, makes bind throw instead of returning a
 * partial binding.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;
import com.priteza.util.FontFitTextView;
import com.wang.avi.AVLoadingIndicatorView;

public final class BiscuitDealsItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and typed as RelativeLayout because bind casts the root to that
   * class before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final RelativeLayout childViewToMatch;

  @NonNull
  public final AppCompatTextView currency;

  @NonNull
  public final RelativeLayout dataLayout;

  @NonNull
  public final FontFitTextView directTextview;

  @NonNull
  public final AppCompatTextView discountedAmount;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView endDate;

  @NonNull
  public final AppCompatImageView ivStrikeThrough;

  @NonNull
  public final LinearLayout lvVerticalLv;

  @NonNull
  public final AppCompatTextView packDescription;

  @NonNull
  public final AppCompatButton purchageItem;

  @NonNull
  public final RelativeLayout relativeLayoutOffer;

  @NonNull
  public final AppCompatTextView tittle;

  @NonNull
  public final AppCompatTextView tvStaticValid;

  @NonNull
  public final AppCompatTextView validityText;

  @NonNull
  public final AppCompatTextView vatInfo;

  /**
   * Private, so every instance comes from bind, which has already found each argument non-null.
   */
  private BiscuitDealsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView amount, @NonNull AVLoadingIndicatorView avi,
      @NonNull RelativeLayout childViewToMatch, @NonNull AppCompatTextView currency,
      @NonNull RelativeLayout dataLayout, @NonNull FontFitTextView directTextview,
      @NonNull AppCompatTextView discountedAmount, @NonNull View divider,
      @NonNull AppCompatTextView endDate, @NonNull AppCompatImageView ivStrikeThrough,
      @NonNull LinearLayout lvVerticalLv, @NonNull AppCompatTextView packDescription,
      @NonNull AppCompatButton purchageItem, @NonNull RelativeLayout relativeLayoutOffer,
      @NonNull AppCompatTextView tittle, @NonNull AppCompatTextView tvStaticValid,
      @NonNull AppCompatTextView validityText, @NonNull AppCompatTextView vatInfo) {
    this.rootView = rootView;
    this.amount = amount;
    this.avi = avi;
    this.childViewToMatch = childViewToMatch;
    this.currency = currency;
    this.dataLayout = dataLayout;
    this.directTextview = directTextview;
    this.discountedAmount = discountedAmount;
    this.divider = divider;
    this.endDate = endDate;
    this.ivStrikeThrough = ivStrikeThrough;
    this.lvVerticalLv = lvVerticalLv;
    this.packDescription = packDescription;
    this.purchageItem = purchageItem;
    this.relativeLayoutOffer = relativeLayoutOffer;
    this.tittle = tittle;
    this.tvStaticValid = tvStaticValid;
    this.validityText = validityText;
    this.vatInfo = vatInfo;
  }

  /**
   * Narrows the ViewBinding return type, so callers get a RelativeLayout without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no container to resolve the root's layout_ attributes
   * against, so they are not applied to the returned root.
   */
  @NonNull
  public static BiscuitDealsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BiscuitDealsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent instead
    // of the inflated root, and bind would then search the wrong tree. Passing parent still lets
    // the root receive layout params suited to it.
    View root = inflater.inflate(R.layout.biscuit_deals_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BiscuitDealsItemBinding bind(@NonNull View rootView) {
    // Set before every lookup, so that after a break out of the block it still holds the id that
    // failed.
    int id;
    // Lookups run in a fixed order and break out of this labeled block at the first null. The
    // return inside runs only if all eighteen succeed. Example: if amount and avi exist but
    // child_view_to_match does not, id is left at R.id.child_view_to_match and the later ids are
    // never checked.
    missingId: {
      id = R.id.amount;
      // findChildViewById searches below rootView and yields null for an absent id. Its generic
      // result is cast to the declared type on assignment, so a view of another class carrying
      // this id throws ClassCastException here.
      AppCompatTextView amount = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.currency;
      AppCompatTextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.dataLayout;
      RelativeLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.direct_textview;
      FontFitTextView directTextview = ViewBindings.findChildViewById(rootView, id);
      if (directTextview == null) {
        break missingId;
      }

      id = R.id.discounted_amount;
      AppCompatTextView discountedAmount = ViewBindings.findChildViewById(rootView, id);
      if (discountedAmount == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.end_date;
      AppCompatTextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.iv_strike_through;
      AppCompatImageView ivStrikeThrough = ViewBindings.findChildViewById(rootView, id);
      if (ivStrikeThrough == null) {
        break missingId;
      }

      id = R.id.lv_vertical_lv;
      LinearLayout lvVerticalLv = ViewBindings.findChildViewById(rootView, id);
      if (lvVerticalLv == null) {
        break missingId;
      }

      id = R.id.packDescription;
      AppCompatTextView packDescription = ViewBindings.findChildViewById(rootView, id);
      if (packDescription == null) {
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
      AppCompatTextView tittle = ViewBindings.findChildViewById(rootView, id);
      if (tittle == null) {
        break missingId;
      }

      id = R.id.tv_static_valid;
      AppCompatTextView tvStaticValid = ViewBindings.findChildViewById(rootView, id);
      if (tvStaticValid == null) {
        break missingId;
      }

      id = R.id.validityText;
      AppCompatTextView validityText = ViewBindings.findChildViewById(rootView, id);
      if (validityText == null) {
        break missingId;
      }

      id = R.id.vatInfo;
      AppCompatTextView vatInfo = ViewBindings.findChildViewById(rootView, id);
      if (vatInfo == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated layout's root is not a RelativeLayout.
      return new BiscuitDealsItemBinding((RelativeLayout) rootView, amount, avi, childViewToMatch,
          currency, dataLayout, directTextview, discountedAmount, divider, endDate, ivStrikeThrough,
          lvVerticalLv, packDescription, purchageItem, relativeLayoutOffer, tittle, tvStaticValid,
          validityText, vatInfo);
    }
    // Converts the numeric id into its package:type/entry resource name, such as one ending in
    // id/amount, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing a required view is reported as a NullPointerException carrying this
    // message. Nothing in this class catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
