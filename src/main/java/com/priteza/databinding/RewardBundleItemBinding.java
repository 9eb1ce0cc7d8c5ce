/*
 * Binds the reward_bundle_item layout: an amount, description, title and validity text, two
 * Buttons and a loading indicator under a RelativeLayout root. An inflate overload builds the tree
 * and passes it to bind. bind looks up all seven children in order and either builds the binding
 * from them or throws for the first one it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class RewardBundleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All seven public views are non-null once bind returns, because bind throws rather than leaving
   * any of them unset.
   */
  @NonNull
  public final TextView amount;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final TextView bubdleDescription;

  @NonNull
  public final TextView bundleTittle;

  @NonNull
  public final Button buyBtn;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final TextView validityTextView;

  /**
   * The parameters follow the order of the lookups in bind, with the root first.
   */
  private RewardBundleItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView amount,
      @NonNull AVLoadingIndicatorView avi, @NonNull TextView bubdleDescription,
      @NonNull TextView bundleTittle, @NonNull Button buyBtn, @NonNull Button confirmBtn,
      @NonNull TextView validityTextView) {
    this.rootView = rootView;
    this.amount = amount;
    this.avi = avi;
    this.bubdleDescription = bubdleDescription;
    this.bundleTittle = bundleTittle;
    this.buyBtn = buyBtn;
    this.confirmBtn = confirmBtn;
    this.validityTextView = validityTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardBundleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Used when no parent is known. The root then gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardBundleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below instead of through the inflater, so the returned
    // binding always wraps this root. When it is true, parent must be non-null.
    View root = inflater.inflate(R.layout.reward_bundle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardBundleItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set.
    // If amount and avi are found but bubdleDescription is not, the error names bubdleDescription.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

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

      id = R.id.buyBtn;
      Button buyBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyBtn == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.validityTextView;
      TextView validityTextView = ViewBindings.findChildViewById(rootView, id);
      if (validityTextView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose root is another type throws
      // ClassCastException here.
      return new RewardBundleItemBinding((RelativeLayout) rootView, amount, avi, bubdleDescription,
          bundleTittle, buyBtn, confirmBtn, validityTextView);
    }
    // The resource name is read from the root's own Resources, so the message shows the ID's name
    // rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
