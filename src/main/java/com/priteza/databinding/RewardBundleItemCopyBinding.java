/*
 * Binds the reward_bundle_item_copy layout: amount and initial-amount text, description, title and
 * validity text, two AppCompatImageViews, one Button, a loading indicator and an inner
 * parent_layout container. Each inflate overload builds the tree and passes it to bind. bind looks
 * up all ten children in a fixed order and builds the binding only when all are present. The first
 * absent child ends the process with a NullPointerException naming its resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class RewardBundleItemCopyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView amountInitial;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final TextView bubdleDescription;

  @NonNull
  public final TextView bundleTittle;

  /**
   * Both buyBtn and buyBtn2 are image views here, whereas reward_bundle_item's buyBtn is a Button.
   * Code moved between the two bindings must allow for the different type.
   */
  @NonNull
  public final AppCompatImageView buyBtn;

  @NonNull
  public final AppCompatImageView buyBtn2;

  @NonNull
  public final Button confirmBtn;

  /**
   * Found by searching the root's descendants rather than the root itself, so this is an inner
   * RelativeLayout, not the view that getRoot returns.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextView validityTextView;

  /**
   * Only bind calls this, passing the ten views in the same order they are looked up.
   */
  private RewardBundleItemCopyBinding(@NonNull RelativeLayout rootView, @NonNull TextView amount,
      @NonNull TextView amountInitial, @NonNull AVLoadingIndicatorView avi,
      @NonNull TextView bubdleDescription, @NonNull TextView bundleTittle,
      @NonNull AppCompatImageView buyBtn, @NonNull AppCompatImageView buyBtn2,
      @NonNull Button confirmBtn, @NonNull RelativeLayout parentLayout,
      @NonNull TextView validityTextView) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountInitial = amountInitial;
    this.avi = avi;
    this.bubdleDescription = bubdleDescription;
    this.bundleTittle = bundleTittle;
    this.buyBtn = buyBtn;
    this.buyBtn2 = buyBtn2;
    this.confirmBtn = confirmBtn;
    this.parentLayout = parentLayout;
    this.validityTextView = validityTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardBundleItemCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardBundleItemCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. When attachToParent is true, addView below
    // attaches the root, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.reward_bundle_item_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardBundleItemCopyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run from amount to validityTextView. Whichever is first to return null decides
    // the ID named in the exception, even if later IDs are missing too.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount_initial;
      TextView amountInitial = ViewBindings.findChildViewById(rootView, id);
      if (amountInitial == null) {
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
      AppCompatImageView buyBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyBtn == null) {
        break missingId;
      }

      // If buyBtn is found but buyBtn2 is not, id is left as buyBtn2 and the message names that
      // entry.
      id = R.id.buyBtn2;
      AppCompatImageView buyBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (buyBtn2 == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      RelativeLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.validityTextView;
      TextView validityTextView = ViewBindings.findChildViewById(rootView, id);
      if (validityTextView == null) {
        break missingId;
      }

      // This line is reached only when all ten lookups succeed. The root must be a RelativeLayout,
      // or the cast throws ClassCastException.
      return new RewardBundleItemCopyBinding((RelativeLayout) rootView, amount, amountInitial, avi,
          bubdleDescription, bundleTittle, buyBtn, buyBtn2, confirmBtn, parentLayout,
          validityTextView);
    }
    // The name comes from the root's Resources, for example "com.priteza:id/parent_layout" when
    // that container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
