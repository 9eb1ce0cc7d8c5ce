/*
 * Gives typed access to the views of the super_hours_are_you_sure_white_row layout: the root, also
 * exposed as parentLayout, and three price and volume texts. The inflate overloads create the
 * layout and pass its root to bind, which can also wrap a view that is already inflated. bind
 * casts the root to LinearLayoutCompat, finds three text views by id, and returns a binding only
 * when all three are found. Otherwise it throws, naming the missing id.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

public final class SuperHoursAreYouSureWhiteRowBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; the same object as parentLayout.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat parentLayout;

  @NonNull
  public final AppCompatTextView tvItemDiscountedPrice;

  @NonNull
  public final AppCompatTextView tvItemDisplayPrice;

  @NonNull
  public final AppCompatTextView tvVolume;

  private SuperHoursAreYouSureWhiteRowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat parentLayout,
      @NonNull AppCompatTextView tvItemDiscountedPrice,
      @NonNull AppCompatTextView tvItemDisplayPrice, @NonNull AppCompatTextView tvVolume) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.tvItemDiscountedPrice = tvItemDiscountedPrice;
    this.tvItemDisplayPrice = tvItemDisplayPrice;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperHoursAreYouSureWhiteRowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout parameters from a container and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperHoursAreYouSureWhiteRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent adds the root below and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.super_hours_are_you_sure_white_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperHoursAreYouSureWhiteRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayoutCompat fails with
      // ClassCastException before any id is checked. The root is taken directly because
      // findChildViewById searches only descendants.
      LinearLayoutCompat parentLayout = (LinearLayoutCompat) rootView;

      id = R.id.tv_item_discounted_price;
      // id is set before each lookup, so a break leaves the missing id for the message below.
      AppCompatTextView tvItemDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_display_price;
      AppCompatTextView tvItemDisplayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDisplayPrice == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      AppCompatTextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // The same root object fills both the rootView and parentLayout parameters.
      return new SuperHoursAreYouSureWhiteRowBinding(parentLayout, parentLayout,
          tvItemDiscountedPrice, tvItemDisplayPrice, tvVolume);
    }
    // If tv_volume were absent, for example, the message would end with the resource name of
    // R.id.tv_volume, ending in id/tv_volume.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
