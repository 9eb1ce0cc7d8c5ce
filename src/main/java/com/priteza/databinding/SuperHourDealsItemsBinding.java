/*
 * Gives typed access to the views of the super_hour_deals_items layout: a buy button, three image
 * views, price, description, validity and volume texts, and the root itself as parentLayout. The
 * inflate overloads create the layout and pass its root to bind, which can also wrap a view that
 * is already inflated. bind finds ten child views by id in a fixed order and takes parentLayout
 * straight from the root, then returns a binding only when every lookup succeeds. A missing view
 * makes bind throw with that view's resource name. Every reference is final and set once.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;
import com.priteza.util.FontFitTextView;

public final class SuperHourDealsItemsBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object as parentLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBuySuperHours;

  @NonNull
  public final AppCompatImageView ivAlmostSoldOut;

  @NonNull
  public final AppCompatImageView ivSoldout;

  @NonNull
  public final AppCompatImageView ivStrikeThrough;

  /**
   * Not looked up by id but taken from the root passed to bind, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TextView tvActualPrice;

  @NonNull
  public final FontFitTextView tvDescriptionSuperHours;

  @NonNull
  public final TextView tvDiscountedPrice;

  @NonNull
  public final TextView tvStaticSdSuperHours;

  @NonNull
  public final TextView tvValiditySuperHours;

  @NonNull
  public final TextView tvVolume;

  private SuperHourDealsItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBuySuperHours, @NonNull AppCompatImageView ivAlmostSoldOut,
      @NonNull AppCompatImageView ivSoldout, @NonNull AppCompatImageView ivStrikeThrough,
      @NonNull ConstraintLayout parentLayout, @NonNull TextView tvActualPrice,
      @NonNull FontFitTextView tvDescriptionSuperHours, @NonNull TextView tvDiscountedPrice,
      @NonNull TextView tvStaticSdSuperHours, @NonNull TextView tvValiditySuperHours,
      @NonNull TextView tvVolume) {
    this.rootView = rootView;
    this.btnBuySuperHours = btnBuySuperHours;
    this.ivAlmostSoldOut = ivAlmostSoldOut;
    this.ivSoldout = ivSoldout;
    this.ivStrikeThrough = ivStrikeThrough;
    this.parentLayout = parentLayout;
    this.tvActualPrice = tvActualPrice;
    this.tvDescriptionSuperHours = tvDescriptionSuperHours;
    this.tvDiscountedPrice = tvDiscountedPrice;
    this.tvStaticSdSuperHours = tvStaticSdSuperHours;
    this.tvValiditySuperHours = tvValiditySuperHours;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperHourDealsItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperHourDealsItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added by hand below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.super_hour_deals_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperHourDealsItemsBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so a failed lookup leaves the missing id here for the
    // error message.
    int id;
    // Breaking out of this block on the first null lookup skips the constructor and reaches the
    // exception; the remaining ids are not searched.
    missingId: {
      id = R.id.btn_buy_super_hours;
      Button btnBuySuperHours = ViewBindings.findChildViewById(rootView, id);
      if (btnBuySuperHours == null) {
        break missingId;
      }

      id = R.id.iv_almost_sold_out;
      AppCompatImageView ivAlmostSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (ivAlmostSoldOut == null) {
        break missingId;
      }

      id = R.id.iv_soldout;
      AppCompatImageView ivSoldout = ViewBindings.findChildViewById(rootView, id);
      if (ivSoldout == null) {
        break missingId;
      }

      id = R.id.iv_strike_through;
      AppCompatImageView ivStrikeThrough = ViewBindings.findChildViewById(rootView, id);
      if (ivStrikeThrough == null) {
        break missingId;
      }

      // The root is used as parentLayout without a lookup, since findChildViewById searches only
      // the root's descendants and would never match the root itself. A root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.tv_actual_price;
      TextView tvActualPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvActualPrice == null) {
        break missingId;
      }

      id = R.id.tv_description_super_hours;
      FontFitTextView tvDescriptionSuperHours = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionSuperHours == null) {
        break missingId;
      }

      id = R.id.tv_discounted_price;
      TextView tvDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.tv_static_sd_super_hours;
      TextView tvStaticSdSuperHours = ViewBindings.findChildViewById(rootView, id);
      if (tvStaticSdSuperHours == null) {
        break missingId;
      }

      id = R.id.tv_validity_super_hours;
      TextView tvValiditySuperHours = ViewBindings.findChildViewById(rootView, id);
      if (tvValiditySuperHours == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // parentLayout is passed twice, once as the root returned by getRoot and once as the
      // parentLayout field.
      return new SuperHourDealsItemsBinding(parentLayout, btnBuySuperHours, ivAlmostSoldOut,
          ivSoldout, ivStrikeThrough, parentLayout, tvActualPrice, tvDescriptionSuperHours,
          tvDiscountedPrice, tvStaticSdSuperHours, tvValiditySuperHours, tvVolume);
    }
    // If tv_volume were absent, for example, id would still hold R.id.tv_volume and the message
    // would end with its resource name, ending in id/tv_volume.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
