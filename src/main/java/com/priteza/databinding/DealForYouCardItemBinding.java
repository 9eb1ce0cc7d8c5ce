/*
 * Exposes the views of a deal card layout whose root is a LinearLayout: a checkout button, an
 * image, and two FontFitTextView fields for title and expiry. Instances come from inflate, which
 * inflates the card layout and calls bind, or from calling bind on an existing card view. bind
 * checks the four ids in order and throws a NullPointerException naming the first one absent, so
 * callers never receive a binding with null views.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;
import com.priteza.util.FontFitTextView;

public final class DealForYouCardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCheckout;

  @NonNull
  public final FontFitTextView offerExpiry;

  @NonNull
  public final ImageView offerImage;

  @NonNull
  public final FontFitTextView offerTitle;

  private DealForYouCardItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnCheckout,
      @NonNull FontFitTextView offerExpiry, @NonNull ImageView offerImage,
      @NonNull FontFitTextView offerTitle) {
    this.rootView = rootView;
    this.btnCheckout = btnCheckout;
    this.offerExpiry = offerExpiry;
    this.offerImage = offerImage;
    this.offerTitle = offerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealForYouCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached card: with a null parent no LayoutParams come from a parent, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealForYouCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so here the parent only supplies
    // LayoutParams. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.deal_for_you_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealForYouCardItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_checkout;
      Button btnCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckout == null) {
        break missingId;
      }

      id = R.id.offerExpiry;
      FontFitTextView offerExpiry = ViewBindings.findChildViewById(rootView, id);
      if (offerExpiry == null) {
        break missingId;
      }

      id = R.id.offerImage;
      ImageView offerImage = ViewBindings.findChildViewById(rootView, id);
      if (offerImage == null) {
        break missingId;
      }

      id = R.id.offerTitle;
      FontFitTextView offerTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, and that is checked only after
      // all four children have been found.
      return new DealForYouCardItemBinding((LinearLayout) rootView, btnCheckout, offerExpiry,
          offerImage, offerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
