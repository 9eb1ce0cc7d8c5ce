/*
 * Holds typed references to the views of the activity_skito_points_balance layout, whose root is a
 * ConstraintLayout. Callers get an instance from inflate, which inflates the layout and passes its
 * root to bind, or by calling bind on an existing view. bind checks the required IDs one by one
 * and throws NullPointerException naming the first one that is absent.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ActivitySkitoPointsBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  /**
   * Filled in bind by casting the root rather than by an ID lookup, so it is the same
   * ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Button getDealBtn;

  @NonNull
  public final Button getDealBtn1;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout lvButtonGetDeals;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView ratePayGo;

  @NonNull
  public final TextView txtDetailsTitle;

  private ActivitySkitoPointsBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull ConstraintLayout constraintLayout,
      @NonNull Button getDealBtn, @NonNull Button getDealBtn1, @NonNull ListView listView,
      @NonNull LinearLayout lvButtonGetDeals, @NonNull LinearLayout mainLayout,
      @NonNull TextView ratePayGo, @NonNull TextView txtDetailsTitle) {
    this.rootView = rootView;
    this.avi = avi;
    this.constraintLayout = constraintLayout;
    this.getDealBtn = getDealBtn;
    this.getDealBtn1 = getDealBtn1;
    this.listView = listView;
    this.lvButtonGetDeals = lvButtonGetDeals;
    this.mainLayout = mainLayout;
    this.ratePayGo = ratePayGo;
    this.txtDetailsTitle = txtDetailsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkitoPointsBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkitoPointsBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns this layout's ConstraintLayout; the parent only
    // supplies LayoutParams, and attaching happens below when asked for.
    View root = inflater.inflate(R.layout.activity_skito_points_balance, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkitoPointsBalanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so a break leaves it holding the missing view's ID. For
    // example, if listView is absent, id is R.id.listView and the lookups after it are skipped.
    missingId: {
      id = R.id.avi;
      AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
        break missingId;
      }

      // This cast happens after avi is found; a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.get_deal_btn;
      Button getDealBtn = ViewBindings.findChildViewById(rootView, id);
      if (getDealBtn == null) {
        break missingId;
      }

      id = R.id.get_deal_btn1;
      Button getDealBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (getDealBtn1 == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.lv_button_get_deals;
      LinearLayout lvButtonGetDeals = ViewBindings.findChildViewById(rootView, id);
      if (lvButtonGetDeals == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.ratePayGo;
      TextView ratePayGo = ViewBindings.findChildViewById(rootView, id);
      if (ratePayGo == null) {
        break missingId;
      }

      id = R.id.txt_details_title;
      TextView txtDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailsTitle == null) {
        break missingId;
      }

      return new ActivitySkitoPointsBalanceBinding((ConstraintLayout) rootView, avi,
          constraintLayout, getDealBtn, getDealBtn1, listView, lvButtonGetDeals, mainLayout,
          ratePayGo, txtDetailsTitle);
    }
    // Converts the stored ID into its resource name, such as package:id/listView, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
