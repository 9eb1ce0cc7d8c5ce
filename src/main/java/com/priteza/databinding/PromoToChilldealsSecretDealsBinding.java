/*
 * Holds typed references to the views of the promo_to_chilldeals_secret_deals layout so callers
 * can reach them without their own id lookups. The inflate overloads build the view tree and pass
 * it to bind. bind can also be called directly on a tree inflated elsewhere. bind finds each
 * required child by id and only then calls the private constructor. If any child is absent, it
 * stops at the first missing one and throws instead of returning a partly filled binding. The root
 * must be a RelativeLayout because bind casts it to one.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

public final class PromoToChilldealsSecretDealsBinding implements ViewBinding {
  /**
   * This is the same object bind received. It is kept as a RelativeLayout so getRoot can return it
   * without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is final and set once in the constructor. bind reaches the constructor
   * only after all nineteen lookups succeed, so none of these fields is null in a returned
   * binding.
   */
  @NonNull
  public final AppCompatTextView actualPrice;

  @NonNull
  public final AppCompatTextView actualVolume;

  @NonNull
  public final Button btnBuyWithoutOffer;

  @NonNull
  public final Button btnGetOffer;

  @NonNull
  public final Button btnGoBack;

  @NonNull
  public final AppCompatTextView displayPrice;

  @NonNull
  public final AppCompatImageView ivCross;

  @NonNull
  public final AppCompatImageView ivStrikeThroughData;

  @NonNull
  public final AppCompatImageView ivStrikeThroughDisplayPrice;

  @NonNull
  public final AppCompatImageView ivStrikeThroughValidity;

  @NonNull
  public final RelativeLayout rlVolumeAmount;

  @NonNull
  public final AppCompatTextView staticFor;

  @NonNull
  public final AppCompatTextView tvActualValidity;

  @NonNull
  public final AppCompatTextView tvAreYouSureTitle;

  @NonNull
  public final AppCompatTextView tvCashback;

  /**
   * Typed as a plain TextView, unlike the AppCompat text fields around it, so the lookup accepts
   * any TextView with this id.
   */
  @NonNull
  public final TextView tvDeal;

  @NonNull
  public final AppCompatTextView tvDisplayValidity;

  @NonNull
  public final AppCompatTextView tvVolume;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private PromoToChilldealsSecretDealsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView actualPrice, @NonNull AppCompatTextView actualVolume,
      @NonNull Button btnBuyWithoutOffer, @NonNull Button btnGetOffer, @NonNull Button btnGoBack,
      @NonNull AppCompatTextView displayPrice, @NonNull AppCompatImageView ivCross,
      @NonNull AppCompatImageView ivStrikeThroughData,
      @NonNull AppCompatImageView ivStrikeThroughDisplayPrice,
      @NonNull AppCompatImageView ivStrikeThroughValidity, @NonNull RelativeLayout rlVolumeAmount,
      @NonNull AppCompatTextView staticFor, @NonNull AppCompatTextView tvActualValidity,
      @NonNull AppCompatTextView tvAreYouSureTitle, @NonNull AppCompatTextView tvCashback,
      @NonNull TextView tvDeal, @NonNull AppCompatTextView tvDisplayValidity,
      @NonNull AppCompatTextView tvVolume, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.actualPrice = actualPrice;
    this.actualVolume = actualVolume;
    this.btnBuyWithoutOffer = btnBuyWithoutOffer;
    this.btnGetOffer = btnGetOffer;
    this.btnGoBack = btnGoBack;
    this.displayPrice = displayPrice;
    this.ivCross = ivCross;
    this.ivStrikeThroughData = ivStrikeThroughData;
    this.ivStrikeThroughDisplayPrice = ivStrikeThroughDisplayPrice;
    this.ivStrikeThroughValidity = ivStrikeThroughValidity;
    this.rlVolumeAmount = rlVolumeAmount;
    this.staticFor = staticFor;
    this.tvActualValidity = tvActualValidity;
    this.tvAreYouSureTitle = tvAreYouSureTitle;
    this.tvCashback = tvCashback;
    this.tvDeal = tvDeal;
    this.tvDisplayValidity = tvDisplayValidity;
    this.tvVolume = tvVolume;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoToChilldealsSecretDealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoToChilldealsSecretDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent still supplies the root's layout
    // params. The addView below does any attaching, so the root handed to bind is the inflated
    // layout itself and not the parent.
    View root = inflater.inflate(R.layout.promo_to_chilldeals_secret_deals, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true and dereferences parent, so that case needs a
      // non-null parent. The view is attached before bind runs, so a missing child still throws
      // with the root already added.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoToChilldealsSecretDealsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null. If both actual_price and
      // btn_go_back were absent, only actual_price would be reported.
      id = R.id.actual_price;
      // findChildViewById is generic, so assigning its result to a typed local inserts a cast. A
      // view with this id but an incompatible class throws ClassCastException here, not the
      // missing-view error.
      AppCompatTextView actualPrice = ViewBindings.findChildViewById(rootView, id);
      if (actualPrice == null) {
        break missingId;
      }

      id = R.id.actual_volume;
      AppCompatTextView actualVolume = ViewBindings.findChildViewById(rootView, id);
      if (actualVolume == null) {
        break missingId;
      }

      id = R.id.btn_buy_without_offer;
      Button btnBuyWithoutOffer = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyWithoutOffer == null) {
        break missingId;
      }

      id = R.id.btn_get_offer;
      Button btnGetOffer = ViewBindings.findChildViewById(rootView, id);
      if (btnGetOffer == null) {
        break missingId;
      }

      id = R.id.btn_go_back;
      Button btnGoBack = ViewBindings.findChildViewById(rootView, id);
      if (btnGoBack == null) {
        break missingId;
      }

      id = R.id.display_price;
      AppCompatTextView displayPrice = ViewBindings.findChildViewById(rootView, id);
      if (displayPrice == null) {
        break missingId;
      }

      id = R.id.iv_cross;
      AppCompatImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.iv_strike_through_data;
      AppCompatImageView ivStrikeThroughData = ViewBindings.findChildViewById(rootView, id);
      if (ivStrikeThroughData == null) {
        break missingId;
      }

      id = R.id.iv_strike_through_display_price;
      AppCompatImageView ivStrikeThroughDisplayPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivStrikeThroughDisplayPrice == null) {
        break missingId;
      }

      id = R.id.iv_strike_through_validity;
      AppCompatImageView ivStrikeThroughValidity = ViewBindings.findChildViewById(rootView, id);
      if (ivStrikeThroughValidity == null) {
        break missingId;
      }

      id = R.id.rl_volume_amount;
      RelativeLayout rlVolumeAmount = ViewBindings.findChildViewById(rootView, id);
      if (rlVolumeAmount == null) {
        break missingId;
      }

      id = R.id.static_for;
      AppCompatTextView staticFor = ViewBindings.findChildViewById(rootView, id);
      if (staticFor == null) {
        break missingId;
      }

      id = R.id.tv_actual_validity;
      AppCompatTextView tvActualValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvActualValidity == null) {
        break missingId;
      }

      id = R.id.tv_are_you_sure_title;
      AppCompatTextView tvAreYouSureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAreYouSureTitle == null) {
        break missingId;
      }

      id = R.id.tv_cashback;
      AppCompatTextView tvCashback = ViewBindings.findChildViewById(rootView, id);
      if (tvCashback == null) {
        break missingId;
      }

      id = R.id.tv_deal;
      TextView tvDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvDeal == null) {
        break missingId;
      }

      id = R.id.tv_display_validity;
      AppCompatTextView tvDisplayValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayValidity == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      AppCompatTextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast only after all children were found. A root of another class therefore
      // fails with ClassCastException.
      return new PromoToChilldealsSecretDealsBinding((RelativeLayout) rootView, actualPrice,
          actualVolume, btnBuyWithoutOffer, btnGetOffer, btnGoBack, displayPrice, ivCross,
          ivStrikeThroughData, ivStrikeThroughDisplayPrice, ivStrikeThroughValidity, rlVolumeAmount,
          staticFor, tvActualValidity, tvAreYouSureTitle, tvCashback, tvDeal, tvDisplayValidity,
          tvVolume, viewDivider);
    }
    // id still holds the id whose lookup returned null. getResourceName turns it into the
    // package:type/entry form, for example ending in id/actual_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
