/*
 * Maps the children of the special_offer_pager_item layout onto typed, non-null fields, so callers
 * reach each view without their own findViewById calls. A caller either inflates the layout
 * through one of the two inflate methods, which both end in bind, or passes an already inflated
 * root straight to bind. bind searches for each required child under the root in a fixed order.
 * Only when all are found does it hand them to the private constructor, which stores them
 * unchanged. If any lookup fails, no object is created and the exception names the first missing
 * id; getRoot then returns the same RelativeLayout that was bound.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

/**
 * Implements ViewBinding so code that only knows the interface can still get the root through
 * getRoot; each instance covers one inflated copy of the layout, and its fields never change after
 * construction.
 */
public final class SpecialOfferPagerItemBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind fills it by casting the passed view to
   * RelativeLayout, so a root of another type cannot end up here.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is named after its layout id in camel case, e.g. amount_dm becomes amountDm
   * and packDescription_DM becomes packDescriptionDM; the declared type is the type bind assigns
   * the lookup result to.
   */
  @NonNull
  public final FontFitTextView amount;

  /**
   * Fields ending in Dm or DM share a stem with another field, but the pairing exists only in
   * names and ids; nothing in this class links the two views.
   */
  @NonNull
  public final FontFitTextView amountDm;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final AVLoadingIndicatorView aviDm;

  @NonNull
  public final FontFitTextView bonusText;

  @NonNull
  public final AppCompatButton btnPurchaseItemDm;

  @NonNull
  public final TextView currency;

  @NonNull
  public final TextView currencyDm;

  @NonNull
  public final CardView cvDatamixer;

  @NonNull
  public final RelativeLayout dataLayout;

  @NonNull
  public final RelativeLayout dataLayoutBonus;

  @NonNull
  public final RelativeLayout dataLayoutDm;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerDm;

  @NonNull
  public final LinearLayout lvPurchaseButton;

  @NonNull
  public final LinearLayout lvPurchaseButtonDm;

  @NonNull
  public final LinearLayoutCompat lvTitleForUserStatus;

  @NonNull
  public final LinearLayoutCompat lvTvAutoRenewal;

  @NonNull
  public final LinearLayoutCompat lvTvAutoRenewalDm;

  @NonNull
  public final FontFitTextView packDescription;

  /**
   * Although its name pairs with packDescription, this is an AppCompatImageView rather than a text
   * view, so text calls made on packDescription have no counterpart here.
   */
  @NonNull
  public final AppCompatImageView packDescriptionDM;

  @NonNull
  public final FontFitTextView packDescriptionWhole;

  /**
   * The field follows the id R.id.purchageItem as spelled; the layout must keep that exact id, or
   * bind stops at this lookup.
   */
  @NonNull
  public final Button purchageItem;

  @NonNull
  public final TextView referAmount;

  @NonNull
  public final FontFitTextView referDescription;

  @NonNull
  public final View referDivider;

  @NonNull
  public final TextView referralTitle;

  @NonNull
  public final RelativeLayout relativeLayoutOffer;

  @NonNull
  public final RelativeLayout relativeLayoutReferral;

  @NonNull
  public final RelativeLayout rlDm;

  /**
   * A CardView found below the root, not the root itself: bind casts the root separately and
   * stores it only in rootView.
   */
  @NonNull
  public final CardView specialOfferPager;

  @NonNull
  public final FontFitTextView tittle;

  @NonNull
  public final FontFitTextView tittleDm;

  @NonNull
  public final Button toReferButton;

  @NonNull
  public final FontFitTextView tvAutoRenewal;

  @NonNull
  public final FontFitTextView tvAutoRenewalDm;

  @NonNull
  public final FontFitTextView tvAutoRenewalWithHyperLink;

  @NonNull
  public final FontFitTextView tvAutoRenewalWithHyperLinkDm;

  @NonNull
  public final FontFitTextView validityText;

  @NonNull
  public final FontFitTextView validityTextDm;

  @NonNull
  public final FontFitTextView vatInfo;

  @NonNull
  public final FontFitTextView vatInfoDm;

  /**
   * Private, so instances come only from bind, which has already rejected every null lookup; the
   * constructor does no checks of its own and stores each reference as passed.
   */
  private SpecialOfferPagerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FontFitTextView amount, @NonNull FontFitTextView amountDm,
      @NonNull AVLoadingIndicatorView avi, @NonNull AVLoadingIndicatorView aviDm,
      @NonNull FontFitTextView bonusText, @NonNull AppCompatButton btnPurchaseItemDm,
      @NonNull TextView currency, @NonNull TextView currencyDm, @NonNull CardView cvDatamixer,
      @NonNull RelativeLayout dataLayout, @NonNull RelativeLayout dataLayoutBonus,
      @NonNull RelativeLayout dataLayoutDm, @NonNull View divider, @NonNull View dividerDm,
      @NonNull LinearLayout lvPurchaseButton, @NonNull LinearLayout lvPurchaseButtonDm,
      @NonNull LinearLayoutCompat lvTitleForUserStatus,
      @NonNull LinearLayoutCompat lvTvAutoRenewal,
      @NonNull LinearLayoutCompat lvTvAutoRenewalDm, @NonNull FontFitTextView packDescription,
      @NonNull AppCompatImageView packDescriptionDM, @NonNull FontFitTextView packDescriptionWhole,
      @NonNull Button purchageItem, @NonNull TextView referAmount,
      @NonNull FontFitTextView referDescription, @NonNull View referDivider,
      @NonNull TextView referralTitle, @NonNull RelativeLayout relativeLayoutOffer,
      @NonNull RelativeLayout relativeLayoutReferral, @NonNull RelativeLayout rlDm,
      @NonNull CardView specialOfferPager, @NonNull FontFitTextView tittle,
      @NonNull FontFitTextView tittleDm, @NonNull Button toReferButton,
      @NonNull FontFitTextView tvAutoRenewal, @NonNull FontFitTextView tvAutoRenewalDm,
      @NonNull FontFitTextView tvAutoRenewalWithHyperLink,
      @NonNull FontFitTextView tvAutoRenewalWithHyperLinkDm,
      @NonNull FontFitTextView validityText, @NonNull FontFitTextView validityTextDm,
      @NonNull FontFitTextView vatInfo, @NonNull FontFitTextView vatInfoDm) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountDm = amountDm;
    this.avi = avi;
    this.aviDm = aviDm;
    this.bonusText = bonusText;
    this.btnPurchaseItemDm = btnPurchaseItemDm;
    this.currency = currency;
    this.currencyDm = currencyDm;
    this.cvDatamixer = cvDatamixer;
    this.dataLayout = dataLayout;
    this.dataLayoutBonus = dataLayoutBonus;
    this.dataLayoutDm = dataLayoutDm;
    this.divider = divider;
    this.dividerDm = dividerDm;
    this.lvPurchaseButton = lvPurchaseButton;
    this.lvPurchaseButtonDm = lvPurchaseButtonDm;
    this.lvTitleForUserStatus = lvTitleForUserStatus;
    this.lvTvAutoRenewal = lvTvAutoRenewal;
    this.lvTvAutoRenewalDm = lvTvAutoRenewalDm;
    this.packDescription = packDescription;
    this.packDescriptionDM = packDescriptionDM;
    this.packDescriptionWhole = packDescriptionWhole;
    this.purchageItem = purchageItem;
    this.referAmount = referAmount;
    this.referDescription = referDescription;
    this.referDivider = referDivider;
    this.referralTitle = referralTitle;
    this.relativeLayoutOffer = relativeLayoutOffer;
    this.relativeLayoutReferral = relativeLayoutReferral;
    this.rlDm = rlDm;
    this.specialOfferPager = specialOfferPager;
    this.tittle = tittle;
    this.tittleDm = tittleDm;
    this.toReferButton = toReferButton;
    this.tvAutoRenewal = tvAutoRenewal;
    this.tvAutoRenewalDm = tvAutoRenewalDm;
    this.tvAutoRenewalWithHyperLink = tvAutoRenewalWithHyperLink;
    this.tvAutoRenewalWithHyperLinkDm = tvAutoRenewalWithHyperLinkDm;
    this.validityText = validityText;
    this.validityTextDm = validityTextDm;
    this.vatInfo = vatInfo;
    this.vatInfoDm = vatInfoDm;
  }

  /**
   * Returns the exact view handed to bind, which is the view to add to a hierarchy when inflate
   * was called with attachToParent false.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters declared on the root in XML are not turned into
   * LayoutParams; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static SpecialOfferPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, the one combination in which the parent
    // is never touched.
    return inflate(inflater, null, false);
  }

  /**
   * Use this form when the item will live in a known container, so the root gets layout parameters
   * suited to that parent.
   */
  @NonNull
  public static SpecialOfferPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attachToParent is true, so inflate returns the
    // layout's own root rather than parent; that root is what bind needs, while parent, if given,
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.special_offer_pager_item, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly
    // and a null parent throws NullPointerException here. The root is added before bind runs, so
    // if bind then throws, the root stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the inflated root, not parent, so lookups stay within this item even if parent
    // holds other children with the same ids.
    return bind(root);
  }

  /**
   * Returns a complete binding or throws; no partial result is possible. Lookup order decides
   * which id is reported when several are absent: if both avi and vatInfo are missing, avi is
   * checked first and is the one named. Each lookup is a separate search of the tree below
   * rootView.
   */
  @NonNull
  public static SpecialOfferPagerItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id" for the error below.
    int id;
    // Every failed lookup breaks out of this labeled block and skips the constructor; the block's
    // only normal exit is its final return, so the code after it runs only on failure.
    missingId: {
      id = R.id.amount;
      // findChildViewById yields null when no view below rootView carries the id; the result is
      // assigned as FontFitTextView, so a view with this id but an unrelated type throws
      // ClassCastException instead of the missing-view error.
      FontFitTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      // id is set before its lookup each time; moving an assignment below its lookup would make a
      // failure report the previous view's id.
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

      id = R.id.bonus_text;
      FontFitTextView bonusText = ViewBindings.findChildViewById(rootView, id);
      if (bonusText == null) {
        break missingId;
      }

      id = R.id.btn_purchaseItem_dm;
      AppCompatButton btnPurchaseItemDm = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchaseItemDm == null) {
        break missingId;
      }

      id = R.id.currency;
      TextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.currency_dm;
      TextView currencyDm = ViewBindings.findChildViewById(rootView, id);
      if (currencyDm == null) {
        break missingId;
      }

      // The lookups do not depend on one another; reordering them changes only which id is
      // reported first when more than one is missing.
      id = R.id.cv_datamixer;
      CardView cvDatamixer = ViewBindings.findChildViewById(rootView, id);
      if (cvDatamixer == null) {
        break missingId;
      }

      id = R.id.dataLayout;
      RelativeLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.dataLayout_bonus;
      RelativeLayout dataLayoutBonus = ViewBindings.findChildViewById(rootView, id);
      if (dataLayoutBonus == null) {
        break missingId;
      }

      id = R.id.dataLayout_dm;
      RelativeLayout dataLayoutDm = ViewBindings.findChildViewById(rootView, id);
      if (dataLayoutDm == null) {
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

      id = R.id.lv_purchaseButton;
      LinearLayout lvPurchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (lvPurchaseButton == null) {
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
      FontFitTextView packDescription = ViewBindings.findChildViewById(rootView, id);
      if (packDescription == null) {
        break missingId;
      }

      id = R.id.packDescription_DM;
      AppCompatImageView packDescriptionDM = ViewBindings.findChildViewById(rootView, id);
      if (packDescriptionDM == null) {
        break missingId;
      }

      id = R.id.packDescription_whole;
      FontFitTextView packDescriptionWhole = ViewBindings.findChildViewById(rootView, id);
      if (packDescriptionWhole == null) {
        break missingId;
      }

      // The id spelling here must match the layout exactly; a lookup of an id the layout lacks
      // fails here as a missing view.
      id = R.id.purchageItem;
      Button purchageItem = ViewBindings.findChildViewById(rootView, id);
      if (purchageItem == null) {
        break missingId;
      }

      id = R.id.referAmount;
      TextView referAmount = ViewBindings.findChildViewById(rootView, id);
      if (referAmount == null) {
        break missingId;
      }

      id = R.id.referDescription;
      FontFitTextView referDescription = ViewBindings.findChildViewById(rootView, id);
      if (referDescription == null) {
        break missingId;
      }

      id = R.id.referDivider;
      View referDivider = ViewBindings.findChildViewById(rootView, id);
      if (referDivider == null) {
        break missingId;
      }

      id = R.id.referralTitle;
      TextView referralTitle = ViewBindings.findChildViewById(rootView, id);
      if (referralTitle == null) {
        break missingId;
      }

      id = R.id.relativeLayoutOffer;
      RelativeLayout relativeLayoutOffer = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutOffer == null) {
        break missingId;
      }

      id = R.id.relativeLayoutReferral;
      RelativeLayout relativeLayoutReferral = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutReferral == null) {
        break missingId;
      }

      id = R.id.rl_dm;
      RelativeLayout rlDm = ViewBindings.findChildViewById(rootView, id);
      if (rlDm == null) {
        break missingId;
      }

      id = R.id.specialOfferPager;
      CardView specialOfferPager = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferPager == null) {
        break missingId;
      }

      // Same spelling rule as purchageItem: the id in the layout must stay tittle.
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

      id = R.id.toReferButton;
      Button toReferButton = ViewBindings.findChildViewById(rootView, id);
      if (toReferButton == null) {
        break missingId;
      }

      id = R.id.tv_auto_renewal;
      FontFitTextView tvAutoRenewal = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoRenewal == null) {
        break missingId;
      }

      id = R.id.tv_auto_renewal_dm;
      FontFitTextView tvAutoRenewalDm = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoRenewalDm == null) {
        break missingId;
      }

      id = R.id.tv_auto_renewal_with_hyper_link;
      FontFitTextView tvAutoRenewalWithHyperLink = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoRenewalWithHyperLink == null) {
        break missingId;
      }

      id = R.id.tv_auto_renewal_with_hyper_link_dm;
      FontFitTextView tvAutoRenewalWithHyperLinkDm = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoRenewalWithHyperLinkDm == null) {
        break missingId;
      }

      id = R.id.validityText;
      FontFitTextView validityText = ViewBindings.findChildViewById(rootView, id);
      if (validityText == null) {
        break missingId;
      }

      id = R.id.validityText_dm;
      FontFitTextView validityTextDm = ViewBindings.findChildViewById(rootView, id);
      if (validityTextDm == null) {
        break missingId;
      }

      id = R.id.vatInfo;
      FontFitTextView vatInfo = ViewBindings.findChildViewById(rootView, id);
      if (vatInfo == null) {
        break missingId;
      }

      // Last lookup; getting past it means every required id resolved to a non-null view.
      id = R.id.vatInfo_dm;
      FontFitTextView vatInfoDm = ViewBindings.findChildViewById(rootView, id);
      if (vatInfoDm == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root that is not a RelativeLayout
      // fails here with ClassCastException, not with the missing-view message. Arguments must stay
      // in the constructor's parameter order: many share a type, so swapping two FontFitTextView
      // arguments would still compile but store views in the wrong fields.
      return new SpecialOfferPagerItemBinding((RelativeLayout) rootView, amount, amountDm, avi,
          aviDm, bonusText, btnPurchaseItemDm, currency, currencyDm, cvDatamixer, dataLayout,
          dataLayoutBonus, dataLayoutDm, divider, dividerDm, lvPurchaseButton, lvPurchaseButtonDm,
          lvTitleForUserStatus, lvTvAutoRenewal, lvTvAutoRenewalDm, packDescription,
          packDescriptionDM, packDescriptionWhole, purchageItem, referAmount, referDescription,
          referDivider, referralTitle, relativeLayoutOffer, relativeLayoutReferral, rlDm,
          specialOfferPager, tittle, tittleDm, toReferButton, tvAutoRenewal, tvAutoRenewalDm,
          tvAutoRenewalWithHyperLink, tvAutoRenewalWithHyperLinkDm, validityText, validityTextDm,
          vatInfo, vatInfoDm);
    }
    // Reached only through a break. getResourceName turns the int id into its full name in
    // package:type/entry form, so a missing vatInfo_dm gives a message ending in ":id/vatInfo_dm".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing NullPointerException instead of returning null means callers never see a binding
    // whose fields could be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
