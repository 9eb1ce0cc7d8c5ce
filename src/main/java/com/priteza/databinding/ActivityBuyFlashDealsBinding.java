/*
 * Inflates or wraps the activity_buy_flash_deals layout and holds typed references to the root
 * RelativeLayout and twelve required child views. The inflate overloads create the tree and
 * delegate to bind. bind searches the root's descendants for each ID in a fixed order and stops at
 * the first one that is absent. It either returns a fully populated binding or throws an exception
 * that names that ID, so a caller never receives a binding with null views.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

public final class ActivityBuyFlashDealsBinding implements ViewBinding {
  /**
   * Refers to the same RelativeLayout as drawerLayout, since bind casts the root once for that
   * field and once for the constructor argument.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ImageLayout;

  @NonNull
  public final Button btnCoolBack;

  @NonNull
  public final ImageButton crossBtn;

  @NonNull
  public final RelativeLayout drawerLayout;

  @NonNull
  public final FrameLayout frameForLukanoDeals;

  @NonNull
  public final ImageView imageViewConfetti;

  @NonNull
  public final RelativeLayout relativeLayoutBuyRewardCover;

  @NonNull
  public final RelativeLayout relativeLayoutConfetti;

  @NonNull
  public final TextView textViewFlashDealsExpire;

  @NonNull
  public final TextView textViewLockMsg;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tittle;

  @NonNull
  public final RelativeLayout tittleSction;

  /**
   * Private, so instances come only from bind, which passes only non-null views found in the tree.
   */
  private ActivityBuyFlashDealsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ImageLayout, @NonNull Button btnCoolBack,
      @NonNull ImageButton crossBtn, @NonNull RelativeLayout drawerLayout,
      @NonNull FrameLayout frameForLukanoDeals, @NonNull ImageView imageViewConfetti,
      @NonNull RelativeLayout relativeLayoutBuyRewardCover,
      @NonNull RelativeLayout relativeLayoutConfetti, @NonNull TextView textViewFlashDealsExpire,
      @NonNull TextView textViewLockMsg, @NonNull TextView textViewTitle, @NonNull TextView tittle,
      @NonNull RelativeLayout tittleSction) {
    this.rootView = rootView;
    this.ImageLayout = ImageLayout;
    this.btnCoolBack = btnCoolBack;
    this.crossBtn = crossBtn;
    this.drawerLayout = drawerLayout;
    this.frameForLukanoDeals = frameForLukanoDeals;
    this.imageViewConfetti = imageViewConfetti;
    this.relativeLayoutBuyRewardCover = relativeLayoutBuyRewardCover;
    this.relativeLayoutConfetti = relativeLayoutConfetti;
    this.textViewFlashDealsExpire = textViewFlashDealsExpire;
    this.textViewLockMsg = textViewLockMsg;
    this.textViewTitle = textViewTitle;
    this.tittle = tittle;
    this.tittleSction = tittleSction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyFlashDealsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the view is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyFlashDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the layout root rather than
    // the parent. Attaching is done by hand afterwards, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_buy_flash_deals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyFlashDealsBinding bind(@NonNull View rootView) {
    // Lookups run in field order. The first null breaks out of the labeled block with id still set
    // to that view's ID, and the views after it are never searched.
    int id;
    missingId: {
      id = R.id.ImageLayout;
      // findChildViewById infers its return type from this variable, so a view that has this ID
      // but a different class fails with ClassCastException instead of the missing-ID error.
      RelativeLayout ImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (ImageLayout == null) {
        break missingId;
      }

      id = R.id.btnCoolBack;
      Button btnCoolBack = ViewBindings.findChildViewById(rootView, id);
      if (btnCoolBack == null) {
        break missingId;
      }

      id = R.id.crossBtn;
      ImageButton crossBtn = ViewBindings.findChildViewById(rootView, id);
      if (crossBtn == null) {
        break missingId;
      }

      // This root cast comes after three lookups, so a missing ImageLayout, btnCoolBack or
      // crossBtn is reported before a root of the wrong type is detected.
      RelativeLayout drawerLayout = (RelativeLayout) rootView;

      id = R.id.frame_for_lukano_deals;
      FrameLayout frameForLukanoDeals = ViewBindings.findChildViewById(rootView, id);
      if (frameForLukanoDeals == null) {
        break missingId;
      }

      id = R.id.imageViewConfetti;
      ImageView imageViewConfetti = ViewBindings.findChildViewById(rootView, id);
      if (imageViewConfetti == null) {
        break missingId;
      }

      id = R.id.relativeLayoutBuyRewardCover;
      RelativeLayout relativeLayoutBuyRewardCover = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutBuyRewardCover == null) {
        break missingId;
      }

      id = R.id.relativeLayoutConfetti;
      RelativeLayout relativeLayoutConfetti = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutConfetti == null) {
        break missingId;
      }

      id = R.id.textViewFlashDealsExpire;
      TextView textViewFlashDealsExpire = ViewBindings.findChildViewById(rootView, id);
      if (textViewFlashDealsExpire == null) {
        break missingId;
      }

      id = R.id.textViewLockMsg;
      TextView textViewLockMsg = ViewBindings.findChildViewById(rootView, id);
      if (textViewLockMsg == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.tittle;
      TextView tittle = ViewBindings.findChildViewById(rootView, id);
      if (tittle == null) {
        break missingId;
      }

      id = R.id.tittleSction;
      RelativeLayout tittleSction = ViewBindings.findChildViewById(rootView, id);
      if (tittleSction == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new ActivityBuyFlashDealsBinding((RelativeLayout) rootView, ImageLayout, btnCoolBack,
          crossBtn, drawerLayout, frameForLukanoDeals, imageViewConfetti,
          relativeLayoutBuyRewardCover, relativeLayoutConfetti, textViewFlashDealsExpire,
          textViewLockMsg, textViewTitle, tittle, tittleSction);
    }
    // Converts the failing numeric ID into its resource name so the message identifies the view,
    // for example ending in id/tittleSction.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
