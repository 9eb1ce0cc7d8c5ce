/*
 * Binds the fragment_lounge_slider layout: a RelativeLayout root holding three balance texts, an
 * image, a button and a details text. The inflate overloads feed the freshly inflated root into
 * bind. Bind looks up all six children by ID and only then builds the object, so each public field
 * is set once and is non-null. If any child is absent, no instance is created and the caller gets
 * an exception naming that child's resource.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

public final class FragmentLoungeSliderBinding implements ViewBinding {
  /**
   * Handed back by getRoot and attached by the caller. It must really be a RelativeLayout, because
   * bind casts the root without checking its type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView balanceData;

  @NonNull
  public final TextView balanceTitle;

  @NonNull
  public final TextView currency;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final Button readyPackButton;

  @NonNull
  public final TextView tapForDetails;

  private FragmentLoungeSliderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView balanceData, @NonNull TextView balanceTitle, @NonNull TextView currency,
      @NonNull ImageView imageView2, @NonNull Button readyPackButton,
      @NonNull TextView tapForDetails) {
    this.rootView = rootView;
    this.balanceData = balanceData;
    this.balanceTitle = balanceTitle;
    this.currency = currency;
    this.imageView2 = imageView2;
    this.readyPackButton = readyPackButton;
    this.tapForDetails = tapForDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoungeSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoungeSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToRoot is always false, and the manual
    // addView below does the attaching, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_lounge_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoungeSliderBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and each assigns id first. For example, if balanceTitle is
    // found but currency is not, the break leaves id equal to R.id.currency, and that ID ends up
    // in the message.
    missingId: {
      id = R.id.balanceData;
      TextView balanceData = ViewBindings.findChildViewById(rootView, id);
      if (balanceData == null) {
        break missingId;
      }

      id = R.id.balanceTitle;
      TextView balanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (balanceTitle == null) {
        break missingId;
      }

      id = R.id.currency;
      TextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.readyPackButton;
      Button readyPackButton = ViewBindings.findChildViewById(rootView, id);
      if (readyPackButton == null) {
        break missingId;
      }

      id = R.id.tap_for_details;
      TextView tapForDetails = ViewBindings.findChildViewById(rootView, id);
      if (tapForDetails == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed, which is what lets every field carry @NonNull.
      return new FragmentLoungeSliderBinding((RelativeLayout) rootView, balanceData, balanceTitle,
          currency, imageView2, readyPackButton, tapForDetails);
    }
    // The String here may reuse the label's name because Java keeps labels and variables in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
