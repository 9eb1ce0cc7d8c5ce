/*
 * Binds a row layout rooted at a LinearLayout, with two ImageViews and three FontFitTextViews, to
 * typed final fields. Both inflate overloads end in bind, which checks the five child ids in a
 * fixed order, so the private constructor only ever receives non-null views. A missing view
 * becomes a NullPointerException carrying the resource name of the first absent id.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;
import com.priteza.util.FontFitTextView;

public final class ContentStreamingCheckoutListItemRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bundleThumb;

  @NonNull
  public final ImageView imageView4;

  /**
   * tvAmount, tvPartnerName and validityTextView are all FontFitTextView here, unlike the plain
   * TextView validityTextView of the active subscriptions row, so this layout must declare that
   * class for each.
   */
  @NonNull
  public final FontFitTextView tvAmount;

  @NonNull
  public final FontFitTextView tvPartnerName;

  @NonNull
  public final FontFitTextView validityTextView;

  private ContentStreamingCheckoutListItemRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bundleThumb, @NonNull ImageView imageView4,
      @NonNull FontFitTextView tvAmount, @NonNull FontFitTextView tvPartnerName,
      @NonNull FontFitTextView validityTextView) {
    this.rootView = rootView;
    this.bundleThumb = bundleThumb;
    this.imageView4 = imageView4;
    this.tvAmount = tvAmount;
    this.tvPartnerName = tvPartnerName;
    this.validityTextView = validityTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentStreamingCheckoutListItemRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach; the caller has to add the
    // returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentStreamingCheckoutListItemRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached: the parent only guides LayoutParams, and attaching happens on the
    // next line when requested.
    View root = inflater.inflate(R.layout.content_streaming_checkout_list_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentStreamingCheckoutListItemRowBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it identifies the view that was missing.
    int id;
    missingId: {
      id = R.id.bundleThumb;
      ImageView bundleThumb = ViewBindings.findChildViewById(rootView, id);
      if (bundleThumb == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      FontFitTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_partner_name;
      FontFitTextView tvPartnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerName == null) {
        break missingId;
      }

      id = R.id.validityTextView;
      FontFitTextView validityTextView = ViewBindings.findChildViewById(rootView, id);
      if (validityTextView == null) {
        break missingId;
      }

      // The cast requires the row root to be a LinearLayout; it runs only after all five views are
      // found.
      return new ContentStreamingCheckoutListItemRowBinding((LinearLayout) rootView, bundleThumb,
          imageView4, tvAmount, tvPartnerName, validityTextView);
    }
    // Resolves the id to its full resource name, for example one ending in id/tv_amount when that
    // view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
