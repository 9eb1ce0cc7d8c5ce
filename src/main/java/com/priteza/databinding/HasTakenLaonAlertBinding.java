/*
 * Binds the has_taken_laon_alert layout, whose root is a RelativeLayout, to thirteen views inside
 * it: a button, a RelativeLayout, an ImageView, three LinearLayouts and eight FontFitTextViews.
 * Callers obtain an instance through either inflate overload, which inflates the layout and passes
 * the root to bind, or through bind on a tree already inflated. bind finds each view by id and
 * throws a NullPointerException naming the first id it cannot find. Only when all thirteen are
 * present does it call the private constructor. Every field is final and non-null once built, and
 * the instance keeps no state beyond these references.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;
import com.priteza.util.FontFitTextView;

public final class HasTakenLaonAlertBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnLetsDoThis;

  @NonNull
  public final RelativeLayout editTextLayout;

  @NonNull
  public final ImageView ivDivider;

  /**
   * lvEmergency, lvNamePrice and lvTotal are looked up by id like any other child, so none of them
   * may be the root itself, since findChildViewById searches only below the root.
   */
  @NonNull
  public final LinearLayout lvEmergency;

  @NonNull
  public final LinearLayout lvNamePrice;

  @NonNull
  public final LinearLayout lvTotal;

  /**
   * All eight text fields from here on use the app's FontFitTextView class, so the layout must
   * declare each of these ids with that class or a subclass.
   */
  @NonNull
  public final FontFitTextView tvEmergencyLoanAmount;

  @NonNull
  public final FontFitTextView tvEmergencyLoanStatic;

  @NonNull
  public final FontFitTextView tvEmergencyTotalAmount;

  @NonNull
  public final FontFitTextView tvName;

  @NonNull
  public final FontFitTextView tvPrice;

  @NonNull
  public final FontFitTextView tvStaticMessage;

  @NonNull
  public final FontFitTextView tvTotal;

  /**
   * Private so that instances come only from bind, which has confirmed all thirteen views exist;
   * the constructor just stores them.
   */
  private HasTakenLaonAlertBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnLetsDoThis, @NonNull RelativeLayout editTextLayout,
      @NonNull ImageView ivDivider, @NonNull LinearLayout lvEmergency,
      @NonNull LinearLayout lvNamePrice, @NonNull LinearLayout lvTotal,
      @NonNull FontFitTextView tvEmergencyLoanAmount,
      @NonNull FontFitTextView tvEmergencyLoanStatic,
      @NonNull FontFitTextView tvEmergencyTotalAmount, @NonNull FontFitTextView tvName,
      @NonNull FontFitTextView tvPrice, @NonNull FontFitTextView tvStaticMessage,
      @NonNull FontFitTextView tvTotal) {
    this.rootView = rootView;
    this.btnLetsDoThis = btnLetsDoThis;
    this.editTextLayout = editTextLayout;
    this.ivDivider = ivDivider;
    this.lvEmergency = lvEmergency;
    this.lvNamePrice = lvNamePrice;
    this.lvTotal = lvTotal;
    this.tvEmergencyLoanAmount = tvEmergencyLoanAmount;
    this.tvEmergencyLoanStatic = tvEmergencyLoanStatic;
    this.tvEmergencyTotalAmount = tvEmergencyTotalAmount;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvStaticMessage = tvStaticMessage;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HasTakenLaonAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root is returned unattached and its layout_
    // attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HasTakenLaonAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is the layout root; with true,
    // inflate would return the parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.has_taken_laon_alert, parent, false);
    // A true flag needs a non-null parent, because addView on a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order, so a layout lacking only tv_total still runs twelve successful
   * searches before the thirteenth fails and tv_total is reported.
   */
  @NonNull
  public static HasTakenLaonAlertBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, reporting the last looked-up id.
    int id;
    missingId: {
      id = R.id.btn_lets_do_this;
      AppCompatButton btnLetsDoThis = ViewBindings.findChildViewById(rootView, id);
      if (btnLetsDoThis == null) {
        break missingId;
      }

      id = R.id.editTextLayout;
      RelativeLayout editTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTextLayout == null) {
        break missingId;
      }

      id = R.id.iv_divider;
      ImageView ivDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider == null) {
        break missingId;
      }

      id = R.id.lv_emergency;
      LinearLayout lvEmergency = ViewBindings.findChildViewById(rootView, id);
      if (lvEmergency == null) {
        break missingId;
      }

      id = R.id.lv_name_price;
      LinearLayout lvNamePrice = ViewBindings.findChildViewById(rootView, id);
      if (lvNamePrice == null) {
        break missingId;
      }

      id = R.id.lv_total;
      LinearLayout lvTotal = ViewBindings.findChildViewById(rootView, id);
      if (lvTotal == null) {
        break missingId;
      }

      id = R.id.tv_emergency_loan_amount;
      // Because findChildViewById returns whatever type the caller asks for, an element with this
      // id that is not a FontFitTextView fails with ClassCastException here rather than with the
      // missing-view error.
      FontFitTextView tvEmergencyLoanAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvEmergencyLoanAmount == null) {
        break missingId;
      }

      id = R.id.tv_emergency_loan_static;
      FontFitTextView tvEmergencyLoanStatic = ViewBindings.findChildViewById(rootView, id);
      if (tvEmergencyLoanStatic == null) {
        break missingId;
      }

      id = R.id.tv_emergency_total_amount;
      FontFitTextView tvEmergencyTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvEmergencyTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      FontFitTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      FontFitTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_static_message;
      FontFitTextView tvStaticMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvStaticMessage == null) {
        break missingId;
      }

      id = R.id.tv_total;
      FontFitTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The root is cast only after all thirteen lookups succeed, so a root that is not a
      // RelativeLayout shows up as ClassCastException.
      return new HasTakenLaonAlertBinding((RelativeLayout) rootView, btnLetsDoThis, editTextLayout,
          ivDivider, lvEmergency, lvNamePrice, lvTotal, tvEmergencyLoanAmount, tvEmergencyLoanStatic,
          tvEmergencyTotalAmount, tvName, tvPrice, tvStaticMessage, tvTotal);
    }
    // getResourceName maps the id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
