/*
 * Binds the alert_top_up_promo_recharge_success layout by finding nine required children under its
 * RelativeLayout root and storing them as final fields. These include a currentBalance TextView
 * and its currentBalanceLayout container. Inflation and binding are split: the inflate overloads
 * only build and optionally attach the tree, while bind does all the lookups and can also be
 * called on a tree inflated elsewhere. A missing child stops bind with an exception naming it, so
 * no instance exists with an absent view.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

public final class AlertTopUpPromoRechargeSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ImageLayout;

  @NonNull
  public final AppCompatTextView chooseOptionTopUpMessage;

  @NonNull
  public final ImageButton crossBtn;

  /**
   * currentBalance and currentBalanceLayout are checked separately, so the layout must carry both
   * ids even if one is nested in the other.
   */
  @NonNull
  public final TextView currentBalance;

  @NonNull
  public final RelativeLayout currentBalanceLayout;

  @NonNull
  public final AppCompatButton dashboard;

  @NonNull
  public final RelativeLayout editTextLayout;

  @NonNull
  public final RelativeLayout tittleSction;

  @NonNull
  public final AppCompatTextView tittleText;

  /**
   * Called only by bind, with views already confirmed non-null.
   */
  private AlertTopUpPromoRechargeSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ImageLayout, @NonNull AppCompatTextView chooseOptionTopUpMessage,
      @NonNull ImageButton crossBtn, @NonNull TextView currentBalance,
      @NonNull RelativeLayout currentBalanceLayout, @NonNull AppCompatButton dashboard,
      @NonNull RelativeLayout editTextLayout, @NonNull RelativeLayout tittleSction,
      @NonNull AppCompatTextView tittleText) {
    this.rootView = rootView;
    this.ImageLayout = ImageLayout;
    this.chooseOptionTopUpMessage = chooseOptionTopUpMessage;
    this.crossBtn = crossBtn;
    this.currentBalance = currentBalance;
    this.currentBalanceLayout = currentBalanceLayout;
    this.dashboard = dashboard;
    this.editTextLayout = editTextLayout;
    this.tittleSction = tittleSction;
    this.tittleText = tittleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertTopUpPromoRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertTopUpPromoRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes LayoutParams only; the root is attached below so that the view
    // passed to bind is the layout root, not the parent.
    View root = inflater.inflate(R.layout.alert_top_up_promo_recharge_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertTopUpPromoRechargeSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // A break from any check skips the return and lands on the exception code after the block,
    // with id holding the failing id.
    missingId: {
      id = R.id.ImageLayout;
      RelativeLayout ImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (ImageLayout == null) {
        break missingId;
      }

      id = R.id.chooseOptionTopUpMessage;
      AppCompatTextView chooseOptionTopUpMessage = ViewBindings.findChildViewById(rootView, id);
      if (chooseOptionTopUpMessage == null) {
        break missingId;
      }

      id = R.id.crossBtn;
      // If the view with this id is not an ImageButton, the assignment fails with
      // ClassCastException rather than through the missing-view path.
      ImageButton crossBtn = ViewBindings.findChildViewById(rootView, id);
      if (crossBtn == null) {
        break missingId;
      }

      id = R.id.currentBalance;
      TextView currentBalance = ViewBindings.findChildViewById(rootView, id);
      if (currentBalance == null) {
        break missingId;
      }

      id = R.id.currentBalanceLayout;
      RelativeLayout currentBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentBalanceLayout == null) {
        break missingId;
      }

      id = R.id.dashboard;
      AppCompatButton dashboard = ViewBindings.findChildViewById(rootView, id);
      if (dashboard == null) {
        break missingId;
      }

      id = R.id.editTextLayout;
      RelativeLayout editTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTextLayout == null) {
        break missingId;
      }

      id = R.id.tittleSction;
      RelativeLayout tittleSction = ViewBindings.findChildViewById(rootView, id);
      if (tittleSction == null) {
        break missingId;
      }

      id = R.id.tittleText;
      AppCompatTextView tittleText = ViewBindings.findChildViewById(rootView, id);
      if (tittleText == null) {
        break missingId;
      }

      // Reached with all nine children present; a root that is not a RelativeLayout still fails on
      // this cast.
      return new AlertTopUpPromoRechargeSuccessBinding((RelativeLayout) rootView, ImageLayout,
          chooseOptionTopUpMessage, crossBtn, currentBalance, currentBalanceLayout, dashboard,
          editTextLayout, tittleSction, tittleText);
    }
    // Example: a layout lacking currentBalance passes three checks and breaks on the fourth, and
    // the message ends with the resource name for id currentBalance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
