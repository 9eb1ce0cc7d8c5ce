/*
 * Holds a direct reference to each child view of the secret_deals_item layout, so callers can
 * reach the children without repeated lookups. inflate builds the view tree from the layout
 * resource, optionally attaches it to a parent, and hands the root to bind. bind finds each child
 * by ID in a fixed order and passes them all to the private constructor, which stores them in
 * final fields. An instance exists only when every required child was found and the root is a
 * RelativeLayout; otherwise bind throws. The root is reachable both through getRoot and through
 * the public parentLayout field, and both refer to the same object.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;
import com.priteza.util.FontFitTextView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Implements ViewBinding, so code written against that interface can get the root through getRoot.
 * Every field is final and set once in the constructor, so a binding never switches to another
 * view tree after it is created.
 */
public final class SecretDealsItemBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. bind passes the same object for parentLayout, so the
   * public parentLayout field exposes this view as well.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontFitTextView amount;

  @NonNull
  public final FontFitTextView amountBiscuit;

  /**
   * The lookup result is cast to this declared type when it is assigned in bind. If the view with
   * ID avi has another class, that cast throws ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final AppCompatImageView biscuitImage;

  @NonNull
  public final FontFitTextView biscuitTitle;

  /**
   * Typed as CardView, so the layout entry child_view_to_match must be a CardView or a subclass of
   * it, or bind fails on the cast.
   */
  @NonNull
  public final CardView childViewToMatch;

  @NonNull
  public final FontFitTextView currency;

  @NonNull
  public final FontFitTextView currencyBiscuit;

  @NonNull
  public final RelativeLayout dataLayout;

  @NonNull
  public final RelativeLayout dataLayoutBiscuit;

  @NonNull
  public final RelativeLayout dataLayoutBiscuitCashback;

  @NonNull
  public final RelativeLayout dataLayoutCashbackamount;

  @NonNull
  public final FontFitTextView directTextview;

  @NonNull
  public final FontFitTextView discountedAmount;

  @NonNull
  public final FontFitTextView discountedAmountBiscuit;

  /**
   * Declared as plain View, so any view class carrying this ID satisfies the lookup. The same
   * holds for the other two divider fields below.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerPromoTochilldeals;

  @NonNull
  public final View dividerSegmentedVariableCard;

  @NonNull
  public final FontFitTextView endDate;

  @NonNull
  public final AppCompatImageView ivStrikeThrough;

  @NonNull
  public final AppCompatImageView ivStrikeThroughBiscuit;

  /**
   * Uses the androidx LinearLayoutCompat, while lvVerticalLv below uses the framework
   * LinearLayout. These are distinct classes, and each layout entry must match its own field type.
   */
  @NonNull
  public final LinearLayoutCompat lvTvAutoRenewal;

  @NonNull
  public final LinearLayout lvVerticalLv;

  @NonNull
  public final FontFitTextView packDescription;

  /**
   * Not found by ID. bind stores the root view itself here, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final FontFitTextView promoToChillTittle;

  /**
   * One of four AppCompatButton fields. Each has its own ID, so the layout must contain all four
   * for bind to succeed.
   */
  @NonNull
  public final AppCompatButton purchageItem;

  @NonNull
  public final AppCompatButton purchageItemBottom;

  @NonNull
  public final AppCompatButton purchageItemPromotoChilDeals;

  @NonNull
  public final AppCompatButton purchaseSegmentedData;

  @NonNull
  public final RelativeLayout relativeLayoutOffer;

  @NonNull
  public final RelativeLayout rlBiskuttitl;

  @NonNull
  public final RelativeLayout segmentedVariableCard;

  @NonNull
  public final FontFitTextView segmentedVariableCardOfferDetails;

  /**
   * The only text field typed as AppCompatTextView rather than FontFitTextView. The view with this
   * ID must be castable to AppCompatTextView.
   */
  @NonNull
  public final AppCompatTextView segmentedVariableCardOfferExpiryDate;

  @NonNull
  public final AppCompatImageView tagForPromoToChillDeals;

  @NonNull
  public final FontFitTextView tittle;

  @NonNull
  public final FontFitTextView tittleSegmentedVariableCard;

  @NonNull
  public final FontFitTextView tvAutRenewal;

  @NonNull
  public final FontFitTextView tvAutoRenewalWithHyperLink;

  @NonNull
  public final FontFitTextView tvCashback;

  @NonNull
  public final FontFitTextView tvCashbackBiscuit;

  @NonNull
  public final FontFitTextView tvEndDate;

  @NonNull
  public final FontFitTextView tvStaticValid;

  @NonNull
  public final FontFitTextView tvStaticValuePromoToChilldeals;

  @NonNull
  public final FontFitTextView validityText;

  @NonNull
  public final FontFitTextView vatInfo;

  /**
   * Private, so instances come only from bind, which has already null-checked every child
   * argument. The constructor does no checks of its own and only stores the references.
   */
  private SecretDealsItemBinding(@NonNull RelativeLayout rootView, @NonNull FontFitTextView amount,
      @NonNull FontFitTextView amountBiscuit, @NonNull AVLoadingIndicatorView avi,
      @NonNull AppCompatImageView biscuitImage, @NonNull FontFitTextView biscuitTitle,
      @NonNull CardView childViewToMatch, @NonNull FontFitTextView currency,
      @NonNull FontFitTextView currencyBiscuit, @NonNull RelativeLayout dataLayout,
      @NonNull RelativeLayout dataLayoutBiscuit, @NonNull RelativeLayout dataLayoutBiscuitCashback,
      @NonNull RelativeLayout dataLayoutCashbackamount, @NonNull FontFitTextView directTextview,
      @NonNull FontFitTextView discountedAmount, @NonNull FontFitTextView discountedAmountBiscuit,
      @NonNull View divider, @NonNull View dividerPromoTochilldeals,
      @NonNull View dividerSegmentedVariableCard, @NonNull FontFitTextView endDate,
      @NonNull AppCompatImageView ivStrikeThrough, @NonNull AppCompatImageView ivStrikeThroughBiscuit,
      @NonNull LinearLayoutCompat lvTvAutoRenewal, @NonNull LinearLayout lvVerticalLv,
      @NonNull FontFitTextView packDescription, @NonNull RelativeLayout parentLayout,
      @NonNull FontFitTextView promoToChillTittle, @NonNull AppCompatButton purchageItem,
      @NonNull AppCompatButton purchageItemBottom,
      @NonNull AppCompatButton purchageItemPromotoChilDeals,
      @NonNull AppCompatButton purchaseSegmentedData, @NonNull RelativeLayout relativeLayoutOffer,
      @NonNull RelativeLayout rlBiskuttitl, @NonNull RelativeLayout segmentedVariableCard,
      @NonNull FontFitTextView segmentedVariableCardOfferDetails,
      @NonNull AppCompatTextView segmentedVariableCardOfferExpiryDate,
      @NonNull AppCompatImageView tagForPromoToChillDeals, @NonNull FontFitTextView tittle,
      @NonNull FontFitTextView tittleSegmentedVariableCard, @NonNull FontFitTextView tvAutRenewal,
      @NonNull FontFitTextView tvAutoRenewalWithHyperLink, @NonNull FontFitTextView tvCashback,
      @NonNull FontFitTextView tvCashbackBiscuit, @NonNull FontFitTextView tvEndDate,
      @NonNull FontFitTextView tvStaticValid,
      @NonNull FontFitTextView tvStaticValuePromoToChilldeals,
      @NonNull FontFitTextView validityText, @NonNull FontFitTextView vatInfo) {
    // Each assignment stores a reference into the inflated tree. A property change made through a
    // field therefore changes the view that lives in that tree.
    this.rootView = rootView;
    this.amount = amount;
    this.amountBiscuit = amountBiscuit;
    this.avi = avi;
    this.biscuitImage = biscuitImage;
    this.biscuitTitle = biscuitTitle;
    this.childViewToMatch = childViewToMatch;
    this.currency = currency;
    this.currencyBiscuit = currencyBiscuit;
    this.dataLayout = dataLayout;
    this.dataLayoutBiscuit = dataLayoutBiscuit;
    this.dataLayoutBiscuitCashback = dataLayoutBiscuitCashback;
    this.dataLayoutCashbackamount = dataLayoutCashbackamount;
    this.directTextview = directTextview;
    this.discountedAmount = discountedAmount;
    this.discountedAmountBiscuit = discountedAmountBiscuit;
    this.divider = divider;
    this.dividerPromoTochilldeals = dividerPromoTochilldeals;
    this.dividerSegmentedVariableCard = dividerSegmentedVariableCard;
    this.endDate = endDate;
    this.ivStrikeThrough = ivStrikeThrough;
    this.ivStrikeThroughBiscuit = ivStrikeThroughBiscuit;
    this.lvTvAutoRenewal = lvTvAutoRenewal;
    this.lvVerticalLv = lvVerticalLv;
    this.packDescription = packDescription;
    this.parentLayout = parentLayout;
    this.promoToChillTittle = promoToChillTittle;
    this.purchageItem = purchageItem;
    this.purchageItemBottom = purchageItemBottom;
    this.purchageItemPromotoChilDeals = purchageItemPromotoChilDeals;
    this.purchaseSegmentedData = purchaseSegmentedData;
    this.relativeLayoutOffer = relativeLayoutOffer;
    this.rlBiskuttitl = rlBiskuttitl;
    this.segmentedVariableCard = segmentedVariableCard;
    this.segmentedVariableCardOfferDetails = segmentedVariableCardOfferDetails;
    this.segmentedVariableCardOfferExpiryDate = segmentedVariableCardOfferExpiryDate;
    this.tagForPromoToChillDeals = tagForPromoToChillDeals;
    this.tittle = tittle;
    this.tittleSegmentedVariableCard = tittleSegmentedVariableCard;
    this.tvAutRenewal = tvAutRenewal;
    this.tvAutoRenewalWithHyperLink = tvAutoRenewalWithHyperLink;
    this.tvCashback = tvCashback;
    this.tvCashbackBiscuit = tvCashbackBiscuit;
    this.tvEndDate = tvEndDate;
    this.tvStaticValid = tvStaticValid;
    this.tvStaticValuePromoToChilldeals = tvStaticValuePromoToChilldeals;
    this.validityText = validityText;
    this.vatInfo = vatInfo;
  }

  /**
   * The RelativeLayout return type narrows ViewBinding's View-typed getRoot (a covariant
   * override), so callers need no cast to use RelativeLayout methods.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecretDealsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When attachToParent is true,
   * parent.addView is called on it directly.
   */
  @NonNull
  public static SecretDealsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. If it were true, LayoutInflater
    // would return the parent instead of the inflated root, and bind needs the layout's own root.
    // Passing parent still lets the inflater build the root's layout params for that container
    // type.
    View root = inflater.inflate(R.layout.secret_deals_item, parent, false);
    if (attachToParent) {
      // Attaching after inflation puts the view into parent just as inflating into it would, while
      // root keeps pointing at the new view.
      parent.addView(root);
    }
    // If bind throws because an ID is missing, the view has already been added to parent by this
    // point when attachToParent was true.
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, provided the root is a RelativeLayout whose
   * descendants include every ID below. If one is absent, bind throws NullPointerException naming
   * the first missing ID. A view of the wrong class under a required ID throws ClassCastException
   * instead.
   */
  @NonNull
  public static SecretDealsItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one's ID is reported.
    int id;
    // A failed lookup breaks out of this labeled block, skips the constructor call and falls
    // through to the throw after it, with id still holding the ID that failed. Example: if amount
    // and amount_biscuit resolve but avi does not, id equals R.id.avi at the break and the message
    // names avi.
    missingId: {
      // id is set before each lookup, never after, so at any break it names the view that was just
      // searched for.
      id = R.id.amount;
      // ViewBindings.findChildViewById searches only beneath rootView, among its children and
      // their descendants, and never matches rootView itself.
      FontFitTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount_biscuit;
      FontFitTextView amountBiscuit = ViewBindings.findChildViewById(rootView, id);
      if (amountBiscuit == null) {
        break missingId;
      }

      id = R.id.avi;
      AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.biscuit_image;
      AppCompatImageView biscuitImage = ViewBindings.findChildViewById(rootView, id);
      if (biscuitImage == null) {
        break missingId;
      }

      id = R.id.biscuit_title;
      FontFitTextView biscuitTitle = ViewBindings.findChildViewById(rootView, id);
      if (biscuitTitle == null) {
        break missingId;
      }

      // A view with this ID that is not a CardView passes the null check but fails the cast on
      // assignment.
      id = R.id.child_view_to_match;
      CardView childViewToMatch = ViewBindings.findChildViewById(rootView, id);
      if (childViewToMatch == null) {
        break missingId;
      }

      id = R.id.currency;
      FontFitTextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.currency_biscuit;
      FontFitTextView currencyBiscuit = ViewBindings.findChildViewById(rootView, id);
      if (currencyBiscuit == null) {
        break missingId;
      }

      // The order of these lookups decides which ID is reported when several are missing. For
      // example, if both dataLayout and vatInfo are absent, only dataLayout appears in the
      // message.
      id = R.id.dataLayout;
      RelativeLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.dataLayout_biscuit;
      RelativeLayout dataLayoutBiscuit = ViewBindings.findChildViewById(rootView, id);
      if (dataLayoutBiscuit == null) {
        break missingId;
      }

      id = R.id.dataLayout_biscuit_cashback;
      RelativeLayout dataLayoutBiscuitCashback = ViewBindings.findChildViewById(rootView, id);
      if (dataLayoutBiscuitCashback == null) {
        break missingId;
      }

      id = R.id.dataLayout_cashbackamount;
      RelativeLayout dataLayoutCashbackamount = ViewBindings.findChildViewById(rootView, id);
      if (dataLayoutCashbackamount == null) {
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

      id = R.id.discounted_amount_biscuit;
      FontFitTextView discountedAmountBiscuit = ViewBindings.findChildViewById(rootView, id);
      if (discountedAmountBiscuit == null) {
        break missingId;
      }

      // Declared as View, so this lookup can fail only when the ID is absent, never on type.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_promo_tochilldeals;
      View dividerPromoTochilldeals = ViewBindings.findChildViewById(rootView, id);
      if (dividerPromoTochilldeals == null) {
        break missingId;
      }

      id = R.id.divider_segmented_variable_card;
      View dividerSegmentedVariableCard = ViewBindings.findChildViewById(rootView, id);
      if (dividerSegmentedVariableCard == null) {
        break missingId;
      }

      id = R.id.end_date;
      FontFitTextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.iv_strike_through;
      AppCompatImageView ivStrikeThrough = ViewBindings.findChildViewById(rootView, id);
      if (ivStrikeThrough == null) {
        break missingId;
      }

      id = R.id.iv_strike_through_biscuit;
      AppCompatImageView ivStrikeThroughBiscuit = ViewBindings.findChildViewById(rootView, id);
      if (ivStrikeThroughBiscuit == null) {
        break missingId;
      }

      // Must resolve to a LinearLayoutCompat. A framework LinearLayout under this ID would fail
      // the cast.
      id = R.id.lv_tv_auto_renewal;
      LinearLayoutCompat lvTvAutoRenewal = ViewBindings.findChildViewById(rootView, id);
      if (lvTvAutoRenewal == null) {
        break missingId;
      }

      id = R.id.lv_vertical_lv;
      LinearLayout lvVerticalLv = ViewBindings.findChildViewById(rootView, id);
      if (lvVerticalLv == null) {
        break missingId;
      }

      id = R.id.packDescription;
      FontFitTextView packDescription = ViewBindings.findChildViewById(rootView, id);
      if (packDescription == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, because the child lookup never returns the
      // root. This cast throws ClassCastException if the root is not a RelativeLayout, and that
      // check happens only after packDescription has been found.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.promo_to_chill_tittle;
      FontFitTextView promoToChillTittle = ViewBindings.findChildViewById(rootView, id);
      if (promoToChillTittle == null) {
        break missingId;
      }

      id = R.id.purchageItem;
      AppCompatButton purchageItem = ViewBindings.findChildViewById(rootView, id);
      if (purchageItem == null) {
        break missingId;
      }

      id = R.id.purchageItem_bottom;
      AppCompatButton purchageItemBottom = ViewBindings.findChildViewById(rootView, id);
      if (purchageItemBottom == null) {
        break missingId;
      }

      // The third button lookup. Its ID is distinct from purchageItem and purchageItem_bottom, so
      // each of the three must exist separately.
      id = R.id.purchageItemPromotoChilDeals;
      AppCompatButton purchageItemPromotoChilDeals = ViewBindings.findChildViewById(rootView, id);
      if (purchageItemPromotoChilDeals == null) {
        break missingId;
      }

      id = R.id.purchase_segmented_data;
      AppCompatButton purchaseSegmentedData = ViewBindings.findChildViewById(rootView, id);
      if (purchaseSegmentedData == null) {
        break missingId;
      }

      id = R.id.relativeLayoutOffer;
      RelativeLayout relativeLayoutOffer = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutOffer == null) {
        break missingId;
      }

      id = R.id.rl_biskuttitl;
      RelativeLayout rlBiskuttitl = ViewBindings.findChildViewById(rootView, id);
      if (rlBiskuttitl == null) {
        break missingId;
      }

      id = R.id.segmented_variable_card;
      RelativeLayout segmentedVariableCard = ViewBindings.findChildViewById(rootView, id);
      if (segmentedVariableCard == null) {
        break missingId;
      }

      id = R.id.segmented_variable_card_offerDetails;
      FontFitTextView segmentedVariableCardOfferDetails = ViewBindings.findChildViewById(rootView, id);
      if (segmentedVariableCardOfferDetails == null) {
        break missingId;
      }

      // The cast here targets AppCompatTextView, matching the field type, unlike the
      // FontFitTextView lookups around it.
      id = R.id.segmented_variable_card_offerExpiryDate;
      AppCompatTextView segmentedVariableCardOfferExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (segmentedVariableCardOfferExpiryDate == null) {
        break missingId;
      }

      id = R.id.tag_for_promo_to_chill_deals;
      AppCompatImageView tagForPromoToChillDeals = ViewBindings.findChildViewById(rootView, id);
      if (tagForPromoToChillDeals == null) {
        break missingId;
      }

      id = R.id.tittle;
      FontFitTextView tittle = ViewBindings.findChildViewById(rootView, id);
      if (tittle == null) {
        break missingId;
      }

      id = R.id.tittle_segmented_variable_card;
      FontFitTextView tittleSegmentedVariableCard = ViewBindings.findChildViewById(rootView, id);
      if (tittleSegmentedVariableCard == null) {
        break missingId;
      }

      id = R.id.tv_autRenewal;
      FontFitTextView tvAutRenewal = ViewBindings.findChildViewById(rootView, id);
      if (tvAutRenewal == null) {
        break missingId;
      }

      id = R.id.tv_auto_renewal_with_hyper_link;
      FontFitTextView tvAutoRenewalWithHyperLink = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoRenewalWithHyperLink == null) {
        break missingId;
      }

      id = R.id.tv_cashback;
      FontFitTextView tvCashback = ViewBindings.findChildViewById(rootView, id);
      if (tvCashback == null) {
        break missingId;
      }

      id = R.id.tv_cashback_biscuit;
      FontFitTextView tvCashbackBiscuit = ViewBindings.findChildViewById(rootView, id);
      if (tvCashbackBiscuit == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      FontFitTextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_static_valid;
      FontFitTextView tvStaticValid = ViewBindings.findChildViewById(rootView, id);
      if (tvStaticValid == null) {
        break missingId;
      }

      id = R.id.tv_static_value_promo_to_chilldeals;
      FontFitTextView tvStaticValuePromoToChilldeals = ViewBindings.findChildViewById(rootView, id);
      if (tvStaticValuePromoToChilldeals == null) {
        break missingId;
      }

      id = R.id.validityText;
      FontFitTextView validityText = ViewBindings.findChildViewById(rootView, id);
      if (validityText == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means every required ID was found.
      id = R.id.vatInfo;
      FontFitTextView vatInfo = ViewBindings.findChildViewById(rootView, id);
      if (vatInfo == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout once more for the rootView parameter. The same object
      // was already stored as parentLayout, so both fields end up holding it.
      return new SecretDealsItemBinding((RelativeLayout) rootView, amount, amountBiscuit, avi,
          biscuitImage, biscuitTitle, childViewToMatch, currency, currencyBiscuit, dataLayout,
          dataLayoutBiscuit, dataLayoutBiscuitCashback, dataLayoutCashbackamount, directTextview,
          discountedAmount, discountedAmountBiscuit, divider, dividerPromoTochilldeals,
          dividerSegmentedVariableCard, endDate, ivStrikeThrough, ivStrikeThroughBiscuit,
          lvTvAutoRenewal, lvVerticalLv, packDescription, parentLayout, promoToChillTittle,
          purchageItem, purchageItemBottom, purchageItemPromotoChilDeals, purchaseSegmentedData,
          relativeLayoutOffer, rlBiskuttitl, segmentedVariableCard, segmentedVariableCardOfferDetails,
          segmentedVariableCardOfferExpiryDate, tagForPromoToChillDeals, tittle,
          tittleSegmentedVariableCard, tvAutRenewal, tvAutoRenewalWithHyperLink, tvCashback,
          tvCashbackBiscuit, tvEndDate, tvStaticValid, tvStaticValuePromoToChilldeals,
          validityText, vatInfo);
    }
    // getResourceName returns a package-qualified name such as "com.priteza:id/vatInfo", so the
    // message names the exact layout entry instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, makes the @NonNull result of bind hold on every
    // path that returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
