/*
 * Gives typed, non-null references to the views of a layout with a ConstraintLayout root: a
 * loading indicator, two buttons, a list, a linear container and two text views. inflate builds
 * the layout and passes the root to bind, which resolves each child or aborts with the first
 * missing id, then calls the private constructor. The root itself fills both rootView and
 * constraintLayout.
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

public final class ActivityDataSmsSkitoPointsBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Button getDealBtn;

  @NonNull
  public final Button getDealBtn1;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView ratePayGo;

  @NonNull
  public final TextView txtDetailsTitle;

  /**
   * Only bind calls this, with every argument already found, so no field is ever null.
   */
  private ActivityDataSmsSkitoPointsBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull ConstraintLayout constraintLayout,
      @NonNull Button getDealBtn, @NonNull Button getDealBtn1, @NonNull ListView listView,
      @NonNull LinearLayout mainLayout, @NonNull TextView ratePayGo,
      @NonNull TextView txtDetailsTitle) {
    this.rootView = rootView;
    this.avi = avi;
    this.constraintLayout = constraintLayout;
    this.getDealBtn = getDealBtn;
    this.getDealBtn1 = getDealBtn1;
    this.listView = listView;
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
  public static ActivityDataSmsSkitoPointsBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataSmsSkitoPointsBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only to derive layout params; attaching happens below, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_data_sms_skito_points_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataSmsSkitoPointsBalanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The first check; which id the exception names depends on this order of lookups.
      id = R.id.avi;
      AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
        break missingId;
      }

      // Taken from the root instead of searched for, as the lookup helper only searches inside the
      // root's children. The cast also runs before the remaining lookups, so a root of another
      // type fails here with ClassCastException, even if later children are missing.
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

      // All six lookups succeeded; the root is cast again for the rootView field, giving the same
      // object as constraintLayout.
      return new ActivityDataSmsSkitoPointsBalanceBinding((ConstraintLayout) rootView, avi,
          constraintLayout, getDealBtn, getDealBtn1, listView, mainLayout, ratePayGo,
          txtDetailsTitle);
    }
    // Names the missing view by resource name; for example, a layout without ratePayGo yields a
    // message ending in a name of the form package:id/ratePayGo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
