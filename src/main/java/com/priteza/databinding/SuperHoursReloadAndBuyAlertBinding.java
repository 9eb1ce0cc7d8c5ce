/*
 * Holds direct references to the views of the super_hours_reload_and_buy_alert layout: a go-back
 * button, a reload-and-buy button, two images, a list and four text views. inflate builds that
 * layout and passes its root to bind, and bind can also be called on a view tree the caller
 * already has. bind searches for every required view in a fixed order; it either builds the
 * binding with all of them or throws, naming the first id it could not find, so the public fields
 * are never null.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

public final class SuperHoursReloadAndBuyAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGoBack;

  @NonNull
  public final Button btnReloadBuy;

  @NonNull
  public final AppCompatImageView ivBot;

  /**
   * Typed AppCompatImageView here, where the confirm, sold-out and success bindings type the same
   * id as ImageView, so code shared across these dialogs should treat it as ImageView.
   */
  @NonNull
  public final AppCompatImageView ivCross;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final AppCompatTextView tvAreYouSureTitle;

  @NonNull
  public final TextView tvDeal;

  @NonNull
  public final TextView tvDeal2;

  @NonNull
  public final AppCompatTextView tvYouCanBuyOnlyOneDeal;

  /**
   * Private; bind calls it only after checking each view against null.
   */
  private SuperHoursReloadAndBuyAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGoBack, @NonNull Button btnReloadBuy, @NonNull AppCompatImageView ivBot,
      @NonNull AppCompatImageView ivCross, @NonNull RecyclerView recyclerView2,
      @NonNull AppCompatTextView tvAreYouSureTitle, @NonNull TextView tvDeal,
      @NonNull TextView tvDeal2, @NonNull AppCompatTextView tvYouCanBuyOnlyOneDeal) {
    this.rootView = rootView;
    this.btnGoBack = btnGoBack;
    this.btnReloadBuy = btnReloadBuy;
    this.ivBot = ivBot;
    this.ivCross = ivCross;
    this.recyclerView2 = recyclerView2;
    this.tvAreYouSureTitle = tvAreYouSureTitle;
    this.tvDeal = tvDeal;
    this.tvDeal2 = tvDeal2;
    this.tvYouCanBuyOnlyOneDeal = tvYouCanBuyOnlyOneDeal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperHoursReloadAndBuyAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes have no parent to turn them into
    // layout parameters and are not applied until the view is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperHoursReloadAndBuyAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only supplies layout parameters, and the addView below
    // attaches when asked, which needs a non-null parent or it throws a NullPointerException.
    View root = inflater.inflate(R.layout.super_hours_reload_and_buy_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so a missing view throws while the root may
    // already be a child of parent.
    return bind(root);
  }

  @NonNull
  public static SuperHoursReloadAndBuyAlertBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search so that a break leaves it holding the id that returned
    // null; e.g. with btn_go_back present but btn_reload_buy absent, the message names
    // btn_reload_buy and iv_bot onward are never looked up.
    missingId: {
      id = R.id.btn_go_back;
      Button btnGoBack = ViewBindings.findChildViewById(rootView, id);
      if (btnGoBack == null) {
        break missingId;
      }

      id = R.id.btn_reload_buy;
      Button btnReloadBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnReloadBuy == null) {
        break missingId;
      }

      id = R.id.iv_bot;
      AppCompatImageView ivBot = ViewBindings.findChildViewById(rootView, id);
      if (ivBot == null) {
        break missingId;
      }

      id = R.id.iv_cross;
      AppCompatImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.tv_are_you_sure_title;
      AppCompatTextView tvAreYouSureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAreYouSureTitle == null) {
        break missingId;
      }

      id = R.id.tv_deal;
      TextView tvDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvDeal == null) {
        break missingId;
      }

      id = R.id.tv_deal2;
      TextView tvDeal2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDeal2 == null) {
        break missingId;
      }

      id = R.id.tv_you_can_buy_only_one_deal;
      AppCompatTextView tvYouCanBuyOnlyOneDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvYouCanBuyOnlyOneDeal == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned a view.
      return new SuperHoursReloadAndBuyAlertBinding((ConstraintLayout) rootView, btnGoBack,
          btnReloadBuy, ivBot, ivCross, recyclerView2, tvAreYouSureTitle, tvDeal, tvDeal2,
          tvYouCanBuyOnlyOneDeal);
    }
    // Converts the failing numeric id to its full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
