/*
 * Gives typed access to the views of the super_hours_are_you_sure_alert layout: two buttons, two
 * image views, a RecyclerView and four texts. The inflate overloads create the layout and pass its
 * root to bind, and bind can also wrap a view that is already inflated. bind finds nine children
 * by id in a fixed order, casts the root to ConstraintLayout, and builds the binding only when all
 * nine are present. Otherwise it throws, naming the first missing id. Fields are final and set
 * once by the private constructor.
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

public final class SuperHoursAreYouSureAlertBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the supplied view to ConstraintLayout,
   * so another root class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGoBack;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final AppCompatImageView ivBot;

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

  private SuperHoursAreYouSureAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGoBack, @NonNull Button btnSure, @NonNull AppCompatImageView ivBot,
      @NonNull AppCompatImageView ivCross, @NonNull RecyclerView recyclerView2,
      @NonNull AppCompatTextView tvAreYouSureTitle, @NonNull TextView tvDeal,
      @NonNull TextView tvDeal2, @NonNull AppCompatTextView tvYouCanBuyOnlyOneDeal) {
    this.rootView = rootView;
    this.btnGoBack = btnGoBack;
    this.btnSure = btnSure;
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
  public static SuperHoursAreYouSureAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout parameters from a container and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperHoursAreYouSureAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout parameters; attaching happens
    // below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.super_hours_are_you_sure_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperHoursAreYouSureAlertBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on failure it identifies the view that was not found.
    int id;
    // The first null lookup breaks out of this block to the exception below; views after it are
    // not searched.
    missingId: {
      // The btn_go_back id is also used by the success_service_pack_alert layout; each bind
      // searches only its own root's descendants, so the two layouts do not interfere.
      id = R.id.btn_go_back;
      Button btnGoBack = ViewBindings.findChildViewById(rootView, id);
      if (btnGoBack == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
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

      return new SuperHoursAreYouSureAlertBinding((ConstraintLayout) rootView, btnGoBack, btnSure,
          ivBot, ivCross, recyclerView2, tvAreYouSureTitle, tvDeal, tvDeal2, tvYouCanBuyOnlyOneDeal);
    }
    // If iv_bot were missing, for example, id would hold R.id.iv_bot and the message would end
    // with its resource name, ending in id/iv_bot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
