/*
 * Binds the flash_deal_item resource to a holder with a RelativeLayout root and eleven public
 * child fields: a loading indicator, an image, two RelativeLayout sections and seven TextViews.
 * inflate builds the view tree and passes its root to bind, which searches for each child by ID in
 * the order the fields are declared. The holder is built only when every search succeeds;
 * otherwise bind throws with the name of the first ID not found.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class FlashDealItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final TextView bubdleDescription;

  @NonNull
  public final TextView bundleTittle;

  @NonNull
  public final ImageView imageViewLock;

  @NonNull
  public final RelativeLayout relativeLayoutInfo;

  @NonNull
  public final RelativeLayout relativeLayoutLock;

  @NonNull
  public final TextView textViewAmount;

  @NonNull
  public final TextView textViewBuy;

  @NonNull
  public final TextView textViewMore;

  @NonNull
  public final TextView textViewVat;

  @NonNull
  public final TextView validityTextView;

  /**
   * Private, so no instance can exist with a child view left null.
   */
  private FlashDealItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull TextView bubdleDescription,
      @NonNull TextView bundleTittle, @NonNull ImageView imageViewLock,
      @NonNull RelativeLayout relativeLayoutInfo, @NonNull RelativeLayout relativeLayoutLock,
      @NonNull TextView textViewAmount, @NonNull TextView textViewBuy, @NonNull TextView textViewMore,
      @NonNull TextView textViewVat, @NonNull TextView validityTextView) {
    this.rootView = rootView;
    this.avi = avi;
    this.bubdleDescription = bubdleDescription;
    this.bundleTittle = bundleTittle;
    this.imageViewLock = imageViewLock;
    this.relativeLayoutInfo = relativeLayoutInfo;
    this.relativeLayoutLock = relativeLayoutLock;
    this.textViewAmount = textViewAmount;
    this.textViewBuy = textViewBuy;
    this.textViewMore = textViewMore;
    this.textViewVat = textViewVat;
    this.validityTextView = validityTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashDealItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the item detached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashDealItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item root rather than parent; the parent, if
    // any, only supplies layout params.
    View root = inflater.inflate(R.layout.flash_deal_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashDealItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding that view's ID.
    int id;
    // The eleven lookups run in sequence and the first null ends them. If avi, bubdleDescription
    // and bundleTittle are found but imageViewLock is not, id is R.id.imageViewLock and the seven
    // later IDs are never searched. So a layout missing several views reports only one.
    missingId: {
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

      id = R.id.imageViewLock;
      ImageView imageViewLock = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLock == null) {
        break missingId;
      }

      id = R.id.relativeLayoutInfo;
      RelativeLayout relativeLayoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutInfo == null) {
        break missingId;
      }

      id = R.id.relativeLayoutLock;
      RelativeLayout relativeLayoutLock = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutLock == null) {
        break missingId;
      }

      id = R.id.textViewAmount;
      TextView textViewAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmount == null) {
        break missingId;
      }

      id = R.id.textViewBuy;
      TextView textViewBuy = ViewBindings.findChildViewById(rootView, id);
      if (textViewBuy == null) {
        break missingId;
      }

      id = R.id.textViewMore;
      TextView textViewMore = ViewBindings.findChildViewById(rootView, id);
      if (textViewMore == null) {
        break missingId;
      }

      id = R.id.textViewVat;
      TextView textViewVat = ViewBindings.findChildViewById(rootView, id);
      if (textViewVat == null) {
        break missingId;
      }

      id = R.id.validityTextView;
      TextView validityTextView = ViewBindings.findChildViewById(rootView, id);
      if (validityTextView == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root cast needs a RelativeLayout.
      return new FlashDealItemBinding((RelativeLayout) rootView, avi, bubdleDescription, bundleTittle,
          imageViewLock, relativeLayoutInfo, relativeLayoutLock, textViewAmount, textViewBuy,
          textViewMore, textViewVat, validityTextView);
    }
    // Runs only after a break; getResourceName turns the numeric id into its resource name, which
    // the NullPointerException message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
