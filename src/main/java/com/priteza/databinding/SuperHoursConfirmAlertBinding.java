/*
 * Holds direct references to the views of the super_hours_confirm_alert layout, so callers reach
 * its two buttons, two images, list and four text views without repeated lookups. An instance
 * comes either from inflate, which builds the layout and then hands the root to bind, or from bind
 * on a view tree the caller already has. bind looks up every required view in a fixed order and
 * either passes them all to the private constructor or throws, naming the first one that is
 * absent, so a returned binding never holds a null field.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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

public final class SuperHoursConfirmAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnGoBack;

  @NonNull
  public final AppCompatImageView ivBot;

  @NonNull
  public final ImageView ivCross;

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
   * Private, so bind is the only way in, and bind has already checked each argument against null.
   */
  private SuperHoursConfirmAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull Button btnGoBack, @NonNull AppCompatImageView ivBot,
      @NonNull ImageView ivCross, @NonNull RecyclerView recyclerView2,
      @NonNull AppCompatTextView tvAreYouSureTitle, @NonNull TextView tvDeal,
      @NonNull TextView tvDeal2, @NonNull AppCompatTextView tvYouCanBuyOnlyOneDeal) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnGoBack = btnGoBack;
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
  public static SuperHoursConfirmAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout parameters from, so the layout_
    // attributes on the root are not applied until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperHoursConfirmAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, while parent still supplies layout parameters for
    // the root; attaching is done by hand below only when asked, and then parent must not be null
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.super_hours_confirm_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a view is missing the exception is thrown with
    // the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static SuperHoursConfirmAlertBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so on a null result the break leaves id naming the
    // view that failed; e.g. if btn_confirm and btn_go_back are found but iv_bot is not, id holds
    // R.id.iv_bot at the throw and no later id is searched.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_go_back;
      Button btnGoBack = ViewBindings.findChildViewById(rootView, id);
      if (btnGoBack == null) {
        break missingId;
      }

      id = R.id.iv_bot;
      AppCompatImageView ivBot = ViewBindings.findChildViewById(rootView, id);
      if (ivBot == null) {
        break missingId;
      }

      id = R.id.iv_cross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all nine lookups returned a view.
      return new SuperHoursConfirmAlertBinding((ConstraintLayout) rootView, btnConfirm, btnGoBack,
          ivBot, ivCross, recyclerView2, tvAreYouSureTitle, tvDeal, tvDeal2, tvYouCanBuyOnlyOneDeal);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message shows a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
