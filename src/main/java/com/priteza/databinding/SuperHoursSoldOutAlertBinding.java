/*
 * Holds direct references to the views of the super_hours_sold_out_alert layout: a single
 * take-back button, two images, a list and three text views. inflate builds the layout and passes
 * its root to bind, or a caller can call bind on a view tree it already has. bind looks up each
 * required view in a fixed order and either constructs the binding from all of them or throws,
 * naming the first missing id, so no public field is ever null.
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

public final class SuperHoursSoldOutAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnTakeBack;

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

  /**
   * Private; bind is its only caller and passes only views it has already checked against null.
   */
  private SuperHoursSoldOutAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnTakeBack, @NonNull AppCompatImageView ivBot, @NonNull ImageView ivCross,
      @NonNull RecyclerView recyclerView2, @NonNull AppCompatTextView tvAreYouSureTitle,
      @NonNull TextView tvDeal, @NonNull TextView tvDeal2) {
    this.rootView = rootView;
    this.btnTakeBack = btnTakeBack;
    this.ivBot = ivBot;
    this.ivCross = ivCross;
    this.recyclerView2 = recyclerView2;
    this.tvAreYouSureTitle = tvAreYouSureTitle;
    this.tvDeal = tvDeal;
    this.tvDeal2 = tvDeal2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperHoursSoldOutAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no layout parameters to build from the root's layout_ attributes,
    // so they take effect only once the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperHoursSoldOutAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout parameters, and the addView below
    // attaches on request, throwing a NullPointerException if parent is null at that point.
    View root = inflater.inflate(R.layout.super_hours_sold_out_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a failed lookup throws with the root possibly
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static SuperHoursSoldOutAlertBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so that the break leaves it naming the view that came back
    // null; e.g. if only tv_deal2 is absent, all six earlier lookups pass and the message names
    // tv_deal2.
    missingId: {
      id = R.id.btn_take_back;
      Button btnTakeBack = ViewBindings.findChildViewById(rootView, id);
      if (btnTakeBack == null) {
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

      // Reached only when all seven lookups found a view.
      return new SuperHoursSoldOutAlertBinding((ConstraintLayout) rootView, btnTakeBack, ivBot,
          ivCross, recyclerView2, tvAreYouSureTitle, tvDeal, tvDeal2);
    }
    // Turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
