/*
 * Holds typed references to the views of the home_secret_deals_item layout, whose root is a
 * RelativeLayout, so a caller can fill one deals card without repeated lookups. inflate creates
 * the view tree and passes its root to bind, and bind can also be used on an existing tree. bind
 * makes thirty-four id lookups in the order the fields are declared and throws an exception that
 * names the first view it cannot find. The private constructor runs only after every lookup
 * succeeds. The root itself is stored as parentLayout, so that field needs no lookup.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;
import com.priteza.util.FontFitTextView;
import com.wang.avi.AVLoadingIndicatorView;

public final class HomeSecretDealsItemBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; it is the same object as parentLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontFitTextView amount;

  /**
   * avi and aviSegmentedVariableCard share a type but come from different ids, R.id.avi and
   * R.id.avi_segmented_variable_card, so each refers to its own indicator.
   */
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final AVLoadingIndicatorView aviSegmentedVariableCard;

  @NonNull
  public final FontFitTextView currency;

  @NonNull
  public final LinearLayout dataLayout;

  /**
   * Looked up under R.id.dataLayout_cashbackamount, which differs in case and underscore from the
   * field name.
   */
  @NonNull
  public final RelativeLayout dataLayoutCashbackamount;

  @NonNull
  public final FontFitTextView discountedAmount;

  /**
   * The three divider fields are typed only as View, so any widget class with the matching id
   * satisfies the lookup.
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

  /**
   * Looked up under R.id.lv__list_view, with a double underscore; renaming the id in the layout
   * without matching it here makes bind throw.
   */
  @NonNull
  public final RelativeLayout lvListView;

  @NonNull
  public final LinearLayoutCompat lvTvAutoRenewal;

  @NonNull
  public final LinearLayout lvVerticalLv;

  @NonNull
  public final FontFitTextView packDescription;

  /**
   * Not found by id: bind casts the root to RelativeLayout and stores it here, so this field can
   * never be reported missing.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  /**
   * The four purchase buttons come from four distinct ids (purchageItem, purchageItem_bottom,
   * purchageItemPromotoChilDeals, purchase_segmented_data), spelled as they stand in the layout.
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
  public final FontFitTextView segmentedVariableCardOfferDetails;

  @NonNull
  public final FontFitTextView segmentedVariableCardOfferExpiryDate;

  /**
   * Typed as CardView; bind throws ClassCastException if the view under R.id.specialOfferPager has
   * another class.
   */
  @NonNull
  public final CardView specialOfferPager;

  @NonNull
  public final FontFitTextView tittle;

  @NonNull
  public final FontFitTextView tittleSegmentedVariableCard;

  /**
   * tvAutRenewal comes from R.id.tv_autRenewal, and tvAutoRenewalWithHyperLink comes from
   * R.id.tv_auto_renewal_with_hyper_link.
   */
  @NonNull
  public final FontFitTextView tvAutRenewal;

  @NonNull
  public final FontFitTextView tvAutoRenewalWithHyperLink;

  @NonNull
  public final FontFitTextView tvCashback;

  @NonNull
  public final FontFitTextView tvStaticValid;

  @NonNull
  public final FontFitTextView tvStaticValuePromoToChilldeals;

  @NonNull
  public final FontFitTextView validityText;

  @NonNull
  public final RelativeLayout variableCard;

  @NonNull
  public final FontFitTextView vatInfo;

  private HomeSecretDealsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FontFitTextView amount, @NonNull AVLoadingIndicatorView avi,
      @NonNull AVLoadingIndicatorView aviSegmentedVariableCard, @NonNull FontFitTextView currency,
      @NonNull LinearLayout dataLayout, @NonNull RelativeLayout dataLayoutCashbackamount,
      @NonNull FontFitTextView discountedAmount, @NonNull View divider,
      @NonNull View dividerPromoTochilldeals, @NonNull View dividerSegmentedVariableCard,
      @NonNull FontFitTextView endDate, @NonNull AppCompatImageView ivStrikeThrough,
      @NonNull RelativeLayout lvListView, @NonNull LinearLayoutCompat lvTvAutoRenewal,
      @NonNull LinearLayout lvVerticalLv, @NonNull FontFitTextView packDescription,
      @NonNull RelativeLayout parentLayout, @NonNull AppCompatButton purchageItem,
      @NonNull AppCompatButton purchageItemBottom,
      @NonNull AppCompatButton purchageItemPromotoChilDeals,
      @NonNull AppCompatButton purchaseSegmentedData,
      @NonNull RelativeLayout relativeLayoutOffer,
      @NonNull FontFitTextView segmentedVariableCardOfferDetails,
      @NonNull FontFitTextView segmentedVariableCardOfferExpiryDate,
      @NonNull CardView specialOfferPager, @NonNull FontFitTextView tittle,
      @NonNull FontFitTextView tittleSegmentedVariableCard, @NonNull FontFitTextView tvAutRenewal,
      @NonNull FontFitTextView tvAutoRenewalWithHyperLink, @NonNull FontFitTextView tvCashback,
      @NonNull FontFitTextView tvStaticValid,
      @NonNull FontFitTextView tvStaticValuePromoToChilldeals,
      @NonNull FontFitTextView validityText, @NonNull RelativeLayout variableCard,
      @NonNull FontFitTextView vatInfo) {
    this.rootView = rootView;
    this.amount = amount;
    this.avi = avi;
    this.aviSegmentedVariableCard = aviSegmentedVariableCard;
    this.currency = currency;
    this.dataLayout = dataLayout;
    this.dataLayoutCashbackamount = dataLayoutCashbackamount;
    this.discountedAmount = discountedAmount;
    this.divider = divider;
    this.dividerPromoTochilldeals = dividerPromoTochilldeals;
    this.dividerSegmentedVariableCard = dividerSegmentedVariableCard;
    this.endDate = endDate;
    this.ivStrikeThrough = ivStrikeThrough;
    this.lvListView = lvListView;
    this.lvTvAutoRenewal = lvTvAutoRenewal;
    this.lvVerticalLv = lvVerticalLv;
    this.packDescription = packDescription;
    this.parentLayout = parentLayout;
    this.purchageItem = purchageItem;
    this.purchageItemBottom = purchageItemBottom;
    this.purchageItemPromotoChilDeals = purchageItemPromotoChilDeals;
    this.purchaseSegmentedData = purchaseSegmentedData;
    this.relativeLayoutOffer = relativeLayoutOffer;
    this.segmentedVariableCardOfferDetails = segmentedVariableCardOfferDetails;
    this.segmentedVariableCardOfferExpiryDate = segmentedVariableCardOfferExpiryDate;
    this.specialOfferPager = specialOfferPager;
    this.tittle = tittle;
    this.tittleSegmentedVariableCard = tittleSegmentedVariableCard;
    this.tvAutRenewal = tvAutRenewal;
    this.tvAutoRenewalWithHyperLink = tvAutoRenewalWithHyperLink;
    this.tvCashback = tvCashback;
    this.tvStaticValid = tvStaticValid;
    this.tvStaticValuePromoToChilldeals = tvStaticValuePromoToChilldeals;
    this.validityText = validityText;
    this.variableCard = variableCard;
    this.vatInfo = vatInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSecretDealsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSecretDealsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose: with true, inflate would return parent rather than the
    // item root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.home_secret_deals_item, parent, false);
    // A true attachToParent with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSecretDealsItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; its id is reported below.
    int id;
    // id is reassigned before each lookup, so when a check fails it still holds the id that was
    // not found.
    missingId: {
      id = R.id.amount;
      // Each result is cast to the local variable's type. A view with the right id but a different
      // class throws ClassCastException instead of breaking to the missing-view message.
      FontFitTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.avi;
      AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.avi_segmented_variable_card;
      AVLoadingIndicatorView aviSegmentedVariableCard = ViewBindings.findChildViewById(rootView, id);
      if (aviSegmentedVariableCard == null) {
        break missingId;
      }

      id = R.id.currency;
      FontFitTextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.dataLayout;
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.dataLayout_cashbackamount;
      RelativeLayout dataLayoutCashbackamount = ViewBindings.findChildViewById(rootView, id);
      if (dataLayoutCashbackamount == null) {
        break missingId;
      }

      id = R.id.discounted_amount;
      FontFitTextView discountedAmount = ViewBindings.findChildViewById(rootView, id);
      if (discountedAmount == null) {
        break missingId;
      }

      id = R.id.divider;
      // Because divider is typed as View, only its absence, never its class, can stop bind here.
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

      id = R.id.lv__list_view;
      RelativeLayout lvListView = ViewBindings.findChildViewById(rootView, id);
      if (lvListView == null) {
        break missingId;
      }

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

      // No lookup and no change to id here. If the root is not a RelativeLayout, the cast throws
      // ClassCastException even when later views such as purchageItem are also missing.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      // Lookups resume here and go on in field-declaration order through vatInfo.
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

      id = R.id.segmented_variable_card_offerDetails;
      FontFitTextView segmentedVariableCardOfferDetails = ViewBindings.findChildViewById(rootView, id);
      if (segmentedVariableCardOfferDetails == null) {
        break missingId;
      }

      id = R.id.segmented_variable_card_offerExpiryDate;
      FontFitTextView segmentedVariableCardOfferExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (segmentedVariableCardOfferExpiryDate == null) {
        break missingId;
      }

      id = R.id.specialOfferPager;
      CardView specialOfferPager = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferPager == null) {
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

      id = R.id.variable_card;
      RelativeLayout variableCard = ViewBindings.findChildViewById(rootView, id);
      if (variableCard == null) {
        break missingId;
      }

      id = R.id.vatInfo;
      FontFitTextView vatInfo = ViewBindings.findChildViewById(rootView, id);
      if (vatInfo == null) {
        break missingId;
      }

      // Many arguments share the type FontFitTextView or AppCompatButton, so the order here must
      // match the constructor's parameter order. Swapping two of them would still compile but
      // would bind the wrong views.
      return new HomeSecretDealsItemBinding((RelativeLayout) rootView, amount, avi,
          aviSegmentedVariableCard, currency, dataLayout, dataLayoutCashbackamount,
          discountedAmount, divider, dividerPromoTochilldeals, dividerSegmentedVariableCard,
          endDate, ivStrikeThrough, lvListView, lvTvAutoRenewal, lvVerticalLv, packDescription,
          parentLayout, purchageItem, purchageItemBottom, purchageItemPromotoChilDeals,
          purchaseSegmentedData, relativeLayoutOffer, segmentedVariableCardOfferDetails,
          segmentedVariableCardOfferExpiryDate, specialOfferPager, tittle,
          tittleSegmentedVariableCard, tvAutRenewal, tvAutoRenewalWithHyperLink, tvCashback,
          tvStaticValid, tvStaticValuePromoToChilldeals, validityText, variableCard, vatInfo);
    }
    // Only the first failure is reported. For example, if both tittle and vatInfo are absent, the
    // message names only tittle, because its lookup comes first and breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
