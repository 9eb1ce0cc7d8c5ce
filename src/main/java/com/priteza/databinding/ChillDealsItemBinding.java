/*
 * Wraps the chill_deals_item layout in an object whose public final fields give direct, typed
 * access to each of its required child views. Callers use either inflate overload, which inflates
 * the layout, optionally adds it to a parent and hands the root to bind, or call bind themselves
 * on a view that was already inflated. bind looks up every child by id in a fixed order and then
 * builds the holder through the private constructor. If any lookup fails, it throws instead,
 * naming the first id that was not found, so a caller never gets a partly filled holder.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;
import com.priteza.util.FontFitTextView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Instances are immutable after bind returns: every field is final and is set once in the
 * constructor, so the class holds no other state and needs no call order beyond obtaining it from
 * inflate or bind.
 */
public final class ChillDealsItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the view it is given to
   * RelativeLayout before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontFitTextView amount;

  @NonNull
  public final FontFitTextView amountDm;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final AVLoadingIndicatorView aviDm;

  @NonNull
  public final AppCompatButton btnPurchaseItemDm;

  @NonNull
  public final RelativeLayout childViewToMatch;

  @NonNull
  public final FontFitTextView currency;

  /**
   * Typed as a plain TextView, unlike currency, which is a FontFitTextView, so only TextView
   * methods are available on this field.
   */
  @NonNull
  public final TextView currencyDm;

  @NonNull
  public final RelativeLayout cvDatamixer;

  @NonNull
  public final RelativeLayout dataLayout;

  @NonNull
  public final RelativeLayout dataLayoutCashbackamount;

  @NonNull
  public final RelativeLayout dataLayoutDm;

  @NonNull
  public final FontFitTextView directTextview;

  @NonNull
  public final FontFitTextView discountedAmount;

  /**
   * Declared as a bare View, so only the View API can be used on it without a cast; dividerDm
   * below is declared the same way.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerDm;

  @NonNull
  public final AppCompatImageView ivStrikeThrough;

  @NonNull
  public final LinearLayout lvPurchaseButtonDm;

  @NonNull
  public final LinearLayoutCompat lvTitleForUserStatus;

  @NonNull
  public final LinearLayoutCompat lvTvAutoRenewal;

  @NonNull
  public final LinearLayoutCompat lvTvAutoRenewalDm;

  @NonNull
  public final AppCompatTextView packDescription;

  /**
   * Declared as an image view even though its counterpart packDescription is a text view, so text
   * may not be set on it.
   */
  @NonNull
  public final AppCompatImageView packDescriptionDM;

  @NonNull
  public final AppCompatButton purchageItem;

  @NonNull
  public final RelativeLayout relativeLayoutOffer;

  @NonNull
  public final RelativeLayout rlDm;

  @NonNull
  public final RelativeLayout specialOfferPager;

  @NonNull
  public final FontFitTextView tittle;

  @NonNull
  public final FontFitTextView tittleDm;

  @NonNull
  public final AppCompatTextView tvAutoRenewal;

  @NonNull
  public final FontFitTextView tvAutoRenewalDm;

  @NonNull
  public final AppCompatTextView tvAutoRenewalWithHyperLink;

  /**
   * Declared as AppCompatTextView, while several of its Dm-suffixed siblings such as
   * tvAutoRenewalDm are FontFitTextView.
   */
  @NonNull
  public final AppCompatTextView tvAutoRenewalWithHyperLinkDm;

  @NonNull
  public final FontFitTextView tvCashback;

  @NonNull
  public final AppCompatTextView validityText;

  @NonNull
  public final FontFitTextView validityTextDm;

  @NonNull
  public final AppCompatTextView vatInfo;

  @NonNull
  public final FontFitTextView vatInfoDm;

  /**
   * Private, so bind is the only caller; it passes every argument only after checking it for null.
   * Adding a view means adding a field, a parameter here, an assignment, a lookup in bind and the
   * matching argument in bind's return, all in the same order.
   */
  private ChillDealsItemBinding(@NonNull RelativeLayout rootView, @NonNull FontFitTextView amount,
      @NonNull FontFitTextView amountDm, @NonNull AVLoadingIndicatorView avi,
      @NonNull AVLoadingIndicatorView aviDm, @NonNull AppCompatButton btnPurchaseItemDm,
      @NonNull RelativeLayout childViewToMatch, @NonNull FontFitTextView currency,
      @NonNull TextView currencyDm, @NonNull RelativeLayout cvDatamixer,
      @NonNull RelativeLayout dataLayout, @NonNull RelativeLayout dataLayoutCashbackamount,
      @NonNull RelativeLayout dataLayoutDm, @NonNull FontFitTextView directTextview,
      @NonNull FontFitTextView discountedAmount, @NonNull View divider, @NonNull View dividerDm,
      @NonNull AppCompatImageView ivStrikeThrough, @NonNull LinearLayout lvPurchaseButtonDm,
      @NonNull LinearLayoutCompat lvTitleForUserStatus,
      @NonNull LinearLayoutCompat lvTvAutoRenewal,
      @NonNull LinearLayoutCompat lvTvAutoRenewalDm, @NonNull AppCompatTextView packDescription,
      @NonNull AppCompatImageView packDescriptionDM, @NonNull AppCompatButton purchageItem,
      @NonNull RelativeLayout relativeLayoutOffer, @NonNull RelativeLayout rlDm,
      @NonNull RelativeLayout specialOfferPager, @NonNull FontFitTextView tittle,
      @NonNull FontFitTextView tittleDm, @NonNull AppCompatTextView tvAutoRenewal,
      @NonNull FontFitTextView tvAutoRenewalDm,
      @NonNull AppCompatTextView tvAutoRenewalWithHyperLink,
      @NonNull AppCompatTextView tvAutoRenewalWithHyperLinkDm,
      @NonNull FontFitTextView tvCashback, @NonNull AppCompatTextView validityText,
      @NonNull FontFitTextView validityTextDm, @NonNull AppCompatTextView vatInfo,
      @NonNull FontFitTextView vatInfoDm) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountDm = amountDm;
    this.avi = avi;
    this.aviDm = aviDm;
    this.btnPurchaseItemDm = btnPurchaseItemDm;
    this.childViewToMatch = childViewToMatch;
    this.currency = currency;
    this.currencyDm = currencyDm;
    this.cvDatamixer = cvDatamixer;
    this.dataLayout = dataLayout;
    this.dataLayoutCashbackamount = dataLayoutCashbackamount;
    this.dataLayoutDm = dataLayoutDm;
    this.directTextview = directTextview;
    this.discountedAmount = discountedAmount;
    this.divider = divider;
    this.dividerDm = dividerDm;
    this.ivStrikeThrough = ivStrikeThrough;
    this.lvPurchaseButtonDm = lvPurchaseButtonDm;
    this.lvTitleForUserStatus = lvTitleForUserStatus;
    this.lvTvAutoRenewal = lvTvAutoRenewal;
    this.lvTvAutoRenewalDm = lvTvAutoRenewalDm;
    this.packDescription = packDescription;
    this.packDescriptionDM = packDescriptionDM;
    this.purchageItem = purchageItem;
    this.relativeLayoutOffer = relativeLayoutOffer;
    this.rlDm = rlDm;
    this.specialOfferPager = specialOfferPager;
    this.tittle = tittle;
    this.tittleDm = tittleDm;
    this.tvAutoRenewal = tvAutoRenewal;
    this.tvAutoRenewalDm = tvAutoRenewalDm;
    this.tvAutoRenewalWithHyperLink = tvAutoRenewalWithHyperLink;
    this.tvAutoRenewalWithHyperLinkDm = tvAutoRenewalWithHyperLinkDm;
    this.tvCashback = tvCashback;
    this.validityText = validityText;
    this.validityTextDm = validityTextDm;
    this.vatInfo = vatInfo;
    this.vatInfoDm = vatInfoDm;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the layout_ attributes on the layout's root element,
   * and the returned root is not attached anywhere.
   */
  @NonNull
  public static ChillDealsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call throws a
   * NullPointerException after inflation has already happened.
   */
  @NonNull
  public static ChillDealsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that LayoutInflater can build layout params for the root that
    // match the parent type. Attaching is always false here and is done separately below, so that
    // bind always receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.chill_deals_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException if any required child is absent. It throws a ClassCastException
   * if every child is found but rootView is not a RelativeLayout, because the cast happens only at
   * construction.
   */
  @NonNull
  public static ChillDealsItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the exception.
    int id;
    // A break from this labelled block skips the return and falls through to the throw, with id
    // still holding the value assigned just before the failed lookup. For example, if amount is
    // found but amount_dm is not, id equals R.id.amount_dm when control reaches the throw. Lookups
    // run in the order written, so only the first missing view is reported, never all of them.
    missingId: {
      id = R.id.amount;
      // ViewBindings.findChildViewById searches the views beneath rootView, and it returns null
      // rather than throwing when no view has the id.
      FontFitTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount_dm;
      FontFitTextView amountDm = ViewBindings.findChildViewById(rootView, id);
      if (amountDm == null) {
        break missingId;
      }

      id = R.id.avi;
      AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.avi_dm;
      AVLoadingIndicatorView aviDm = ViewBindings.findChildViewById(rootView, id);
      if (aviDm == null) {
        break missingId;
      }

      id = R.id.btn_purchaseItem_dm;
      AppCompatButton btnPurchaseItemDm = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchaseItemDm == null) {
        break missingId;
      }

      id = R.id.child_view_to_match;
      RelativeLayout childViewToMatch = ViewBindings.findChildViewById(rootView, id);
      if (childViewToMatch == null) {
        break missingId;
      }

      id = R.id.currency;
      FontFitTextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.currency_dm;
      TextView currencyDm = ViewBindings.findChildViewById(rootView, id);
      if (currencyDm == null) {
        break missingId;
      }

      id = R.id.cv_datamixer;
      RelativeLayout cvDatamixer = ViewBindings.findChildViewById(rootView, id);
      if (cvDatamixer == null) {
        break missingId;
      }

      id = R.id.dataLayout;
      RelativeLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.dataLayout_cashbackamount;
      RelativeLayout dataLayoutCashbackamount = ViewBindings.findChildViewById(rootView, id);
      if (dataLayoutCashbackamount == null) {
        break missingId;
      }

      id = R.id.dataLayout_dm;
      RelativeLayout dataLayoutDm = ViewBindings.findChildViewById(rootView, id);
      if (dataLayoutDm == null) {
        break missingId;
      }

      id = R.id.direct_textview;
      FontFitTextView directTextview = ViewBindings.findChildViewById(rootView, id);
      if (directTextview == null) {
        break missingId;
      }

      id = R.id.discounted_amount;
      FontFitTextView discountedAmount = ViewBindings.findChildViewById(rootView, id);
      if (discountedAmount == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_dm;
      View dividerDm = ViewBindings.findChildViewById(rootView, id);
      if (dividerDm == null) {
        break missingId;
      }

      id = R.id.iv_strike_through;
      AppCompatImageView ivStrikeThrough = ViewBindings.findChildViewById(rootView, id);
      if (ivStrikeThrough == null) {
        break missingId;
      }

      id = R.id.lv_purchaseButton_dm;
      LinearLayout lvPurchaseButtonDm = ViewBindings.findChildViewById(rootView, id);
      if (lvPurchaseButtonDm == null) {
        break missingId;
      }

      id = R.id.lv_title_for_user_status;
      LinearLayoutCompat lvTitleForUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (lvTitleForUserStatus == null) {
        break missingId;
      }

      id = R.id.lv_tv_auto_renewal;
      LinearLayoutCompat lvTvAutoRenewal = ViewBindings.findChildViewById(rootView, id);
      if (lvTvAutoRenewal == null) {
        break missingId;
      }

      id = R.id.lv_tv_auto_renewal_dm;
      LinearLayoutCompat lvTvAutoRenewalDm = ViewBindings.findChildViewById(rootView, id);
      if (lvTvAutoRenewalDm == null) {
        break missingId;
      }

      id = R.id.packDescription;
      AppCompatTextView packDescription = ViewBindings.findChildViewById(rootView, id);
      if (packDescription == null) {
        break missingId;
      }

      id = R.id.packDescription_DM;
      AppCompatImageView packDescriptionDM = ViewBindings.findChildViewById(rootView, id);
      if (packDescriptionDM == null) {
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

      id = R.id.rl_dm;
      RelativeLayout rlDm = ViewBindings.findChildViewById(rootView, id);
      if (rlDm == null) {
        break missingId;
      }

      id = R.id.specialOfferPager;
      RelativeLayout specialOfferPager = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferPager == null) {
        break missingId;
      }

      id = R.id.tittle;
      FontFitTextView tittle = ViewBindings.findChildViewById(rootView, id);
      if (tittle == null) {
        break missingId;
      }

      id = R.id.tittle_dm;
      FontFitTextView tittleDm = ViewBindings.findChildViewById(rootView, id);
      if (tittleDm == null) {
        break missingId;
      }

      id = R.id.tv_auto_renewal;
      AppCompatTextView tvAutoRenewal = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoRenewal == null) {
        break missingId;
      }

      id = R.id.tv_auto_renewal_dm;
      FontFitTextView tvAutoRenewalDm = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoRenewalDm == null) {
        break missingId;
      }

      id = R.id.tv_auto_renewal_with_hyper_link;
      AppCompatTextView tvAutoRenewalWithHyperLink = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoRenewalWithHyperLink == null) {
        break missingId;
      }

      id = R.id.tv_auto_renewal_with_hyper_link_dm;
      AppCompatTextView tvAutoRenewalWithHyperLinkDm = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoRenewalWithHyperLinkDm == null) {
        break missingId;
      }

      id = R.id.tv_cashback;
      FontFitTextView tvCashback = ViewBindings.findChildViewById(rootView, id);
      if (tvCashback == null) {
        break missingId;
      }

      id = R.id.validityText;
      AppCompatTextView validityText = ViewBindings.findChildViewById(rootView, id);
      if (validityText == null) {
        break missingId;
      }

      id = R.id.validityText_dm;
      FontFitTextView validityTextDm = ViewBindings.findChildViewById(rootView, id);
      if (validityTextDm == null) {
        break missingId;
      }

      id = R.id.vatInfo;
      AppCompatTextView vatInfo = ViewBindings.findChildViewById(rootView, id);
      if (vatInfo == null) {
        break missingId;
      }

      id = R.id.vatInfo_dm;
      FontFitTextView vatInfoDm = ViewBindings.findChildViewById(rootView, id);
      if (vatInfoDm == null) {
        break missingId;
      }

      // Reached only when all thirty-eight lookups returned non-null. The argument order must line
      // up with the constructor's parameters, because several neighbouring parameters share a type
      // and a swap would still compile.
      return new ChillDealsItemBinding((RelativeLayout) rootView, amount, amountDm, avi, aviDm,
          btnPurchaseItemDm, childViewToMatch, currency, currencyDm, cvDatamixer, dataLayout,
          dataLayoutCashbackamount, dataLayoutDm, directTextview, discountedAmount, divider,
          dividerDm, ivStrikeThrough, lvPurchaseButtonDm, lvTitleForUserStatus, lvTvAutoRenewal,
          lvTvAutoRenewalDm, packDescription, packDescriptionDM, purchageItem, relativeLayoutOffer,
          rlDm, specialOfferPager, tittle, tittleDm, tvAutoRenewal, tvAutoRenewalDm,
          tvAutoRenewalWithHyperLink, tvAutoRenewalWithHyperLinkDm, tvCashback, validityText,
          validityTextDm, vatInfo, vatInfoDm);
    }
    // getResourceName returns the qualified name in package:type/entry form, for example
    // "com.priteza:id/amount_dm", which makes the message identify the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
