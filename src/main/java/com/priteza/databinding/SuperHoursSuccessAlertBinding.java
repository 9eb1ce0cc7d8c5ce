/*
 * Holds direct references to the views of the super_hours_success_alert layout: a go-back button,
 * a success button, two images, a list and four text views. inflate builds the layout and hands
 * its root to bind, and bind can also be used on a view tree the caller already has. bind looks up
 * every required view in a fixed order and either constructs the binding with all of them or
 * throws, naming the first missing id, so a returned binding has no null field.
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

public final class SuperHoursSuccessAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGoBack;

  @NonNull
  public final Button btnSuccess;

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
   * Private, so instances exist only through bind, which has null-checked every argument first.
   */
  private SuperHoursSuccessAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGoBack, @NonNull Button btnSuccess, @NonNull AppCompatImageView ivBot,
      @NonNull ImageView ivCross, @NonNull RecyclerView recyclerView2,
      @NonNull AppCompatTextView tvAreYouSureTitle, @NonNull TextView tvDeal,
      @NonNull TextView tvDeal2, @NonNull AppCompatTextView tvYouCanBuyOnlyOneDeal) {
    this.rootView = rootView;
    this.btnGoBack = btnGoBack;
    this.btnSuccess = btnSuccess;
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
  public static SuperHoursSuccessAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes cannot be turned into layout
    // parameters, so they are not applied until the caller places the view in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperHoursSuccessAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always done without attaching so parent only supplies layout parameters; the
    // attach is then done by hand when requested, and a null parent with attachToParent true
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.super_hours_success_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because binding follows the optional attach, a missing view throws after the root may
    // already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static SuperHoursSuccessAlertBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it on the id that returned null; e.g. if
    // btn_go_back is found and btn_success is not, the message names btn_success and no later view
    // is searched.
    missingId: {
      id = R.id.btn_go_back;
      Button btnGoBack = ViewBindings.findChildViewById(rootView, id);
      if (btnGoBack == null) {
        break missingId;
      }

      id = R.id.btn_success;
      Button btnSuccess = ViewBindings.findChildViewById(rootView, id);
      if (btnSuccess == null) {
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
      return new SuperHoursSuccessAlertBinding((ConstraintLayout) rootView, btnGoBack, btnSuccess,
          ivBot, ivCross, recyclerView2, tvAreYouSureTitle, tvDeal, tvDeal2, tvYouCanBuyOnlyOneDeal);
    }
    // Converts the failing id to its package:type/name string for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
