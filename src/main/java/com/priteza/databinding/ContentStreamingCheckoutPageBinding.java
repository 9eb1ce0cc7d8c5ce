/*
 * Turns the checkout page layout into one object that holds typed references to its root
 * LinearLayout and eighteen child views, so callers reach each view through a field. A caller can
 * either inflate the layout and bind it, or bind a view tree it already has. Both paths end in
 * bind, which looks up every child id in a fixed order and builds the instance only when all of
 * them are found. Otherwise it throws a NullPointerException naming the first id that was not
 * found. After construction the fields never change, so they stay valid for as long as that view
 * tree is in use.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;
import com.priteza.util.FontFitTextView;

public final class ContentStreamingCheckoutPageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, and typed as LinearLayout because bind casts
   * the bound root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLetsGo;

  /**
   * Looked up and stored as a LinearLayout, so the layout must put this id on a LinearLayout (or a
   * subclass), or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout constrainLayoutTopSection;

  @NonNull
  public final ImageView ivPaymentMethod;

  @NonNull
  public final LinearLayout lvCashback;

  @NonNull
  public final LinearLayout lvCheckoutBtn;

  @NonNull
  public final LinearLayout lvContentContainer;

  @NonNull
  public final LinearLayout lvGrandTotal;

  @NonNull
  public final LinearLayout lvPricingDetails;

  @NonNull
  public final LinearLayout lvTotalAmount;

  /**
   * Only a reference to the list is stored; nothing in this class sets an adapter or layout
   * manager on it, so the caller must do that before items can show.
   */
  @NonNull
  public final RecyclerView rvCheckoutList;

  /**
   * Several of these labels and amounts use the FontFitTextView class from com.priteza.util, so
   * the layout must declare those ids with that class.
   */
  @NonNull
  public final FontFitTextView tvCashbackAmount;

  @NonNull
  public final TextView tvCheckoutLabel;

  @NonNull
  public final FontFitTextView tvGrandTotalAmount;

  @NonNull
  public final FontFitTextView tvLabelCashback;

  @NonNull
  public final FontFitTextView tvLabelGrandTotal;

  @NonNull
  public final FontFitTextView tvLabelPayment;

  @NonNull
  public final FontFitTextView tvLabelTotalAmount;

  @NonNull
  public final FontFitTextView tvTotalAmount;

  /**
   * Private, so instances come only from bind, which passes each argument only after checking it
   * is not null; that check is what backs every NonNull field.
   */
  private ContentStreamingCheckoutPageBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnLetsGo, @NonNull LinearLayout constrainLayoutTopSection,
      @NonNull ImageView ivPaymentMethod, @NonNull LinearLayout lvCashback,
      @NonNull LinearLayout lvCheckoutBtn, @NonNull LinearLayout lvContentContainer,
      @NonNull LinearLayout lvGrandTotal, @NonNull LinearLayout lvPricingDetails,
      @NonNull LinearLayout lvTotalAmount, @NonNull RecyclerView rvCheckoutList,
      @NonNull FontFitTextView tvCashbackAmount, @NonNull TextView tvCheckoutLabel,
      @NonNull FontFitTextView tvGrandTotalAmount, @NonNull FontFitTextView tvLabelCashback,
      @NonNull FontFitTextView tvLabelGrandTotal, @NonNull FontFitTextView tvLabelPayment,
      @NonNull FontFitTextView tvLabelTotalAmount, @NonNull FontFitTextView tvTotalAmount) {
    this.rootView = rootView;
    this.btnLetsGo = btnLetsGo;
    this.constrainLayoutTopSection = constrainLayoutTopSection;
    this.ivPaymentMethod = ivPaymentMethod;
    this.lvCashback = lvCashback;
    this.lvCheckoutBtn = lvCheckoutBtn;
    this.lvContentContainer = lvContentContainer;
    this.lvGrandTotal = lvGrandTotal;
    this.lvPricingDetails = lvPricingDetails;
    this.lvTotalAmount = lvTotalAmount;
    this.rvCheckoutList = rvCheckoutList;
    this.tvCashbackAmount = tvCashbackAmount;
    this.tvCheckoutLabel = tvCheckoutLabel;
    this.tvGrandTotalAmount = tvGrandTotalAmount;
    this.tvLabelCashback = tvLabelCashback;
    this.tvLabelGrandTotal = tvLabelGrandTotal;
    this.tvLabelPayment = tvLabelPayment;
    this.tvLabelTotalAmount = tvLabelTotalAmount;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentStreamingCheckoutPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters have no parent type to resolve against, and
    // the view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentStreamingCheckoutPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, and that root is what bind needs; the parent is still passed so layout parameters
    // are built for it.
    View root = inflater.inflate(R.layout.content_streaming_checkout_page, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child id is missing, the exception is thrown while the
    // half-used root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ContentStreamingCheckoutPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_lets_go;
      // findChildViewById is generic, so the cast to Button happens on this assignment; a view of
      // another class under this id throws ClassCastException instead of reaching the break.
      Button btnLetsGo = ViewBindings.findChildViewById(rootView, id);
      if (btnLetsGo == null) {
        break missingId;
      }

      id = R.id.constrainLayoutTopSection;
      LinearLayout constrainLayoutTopSection = ViewBindings.findChildViewById(rootView, id);
      if (constrainLayoutTopSection == null) {
        break missingId;
      }

      id = R.id.iv_payment_method;
      ImageView ivPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentMethod == null) {
        break missingId;
      }

      id = R.id.lv_cashback;
      LinearLayout lvCashback = ViewBindings.findChildViewById(rootView, id);
      if (lvCashback == null) {
        break missingId;
      }

      id = R.id.lv_checkout_btn;
      LinearLayout lvCheckoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (lvCheckoutBtn == null) {
        break missingId;
      }

      id = R.id.lv_content_container;
      LinearLayout lvContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (lvContentContainer == null) {
        break missingId;
      }

      id = R.id.lv_grand_total;
      LinearLayout lvGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (lvGrandTotal == null) {
        break missingId;
      }

      id = R.id.lv_pricing_details;
      LinearLayout lvPricingDetails = ViewBindings.findChildViewById(rootView, id);
      if (lvPricingDetails == null) {
        break missingId;
      }

      id = R.id.lv_total_amount;
      LinearLayout lvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (lvTotalAmount == null) {
        break missingId;
      }

      id = R.id.rv_checkout_list;
      RecyclerView rvCheckoutList = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckoutList == null) {
        break missingId;
      }

      id = R.id.tv_cashback_amount;
      FontFitTextView tvCashbackAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCashbackAmount == null) {
        break missingId;
      }

      id = R.id.tv_checkout_label;
      TextView tvCheckoutLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutLabel == null) {
        break missingId;
      }

      id = R.id.tv_grand_total_amount;
      FontFitTextView tvGrandTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGrandTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_label_cashback;
      FontFitTextView tvLabelCashback = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCashback == null) {
        break missingId;
      }

      id = R.id.tv_label_grand_total;
      FontFitTextView tvLabelGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelGrandTotal == null) {
        break missingId;
      }

      id = R.id.tv_label_payment;
      FontFitTextView tvLabelPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPayment == null) {
        break missingId;
      }

      id = R.id.tv_label_total_amount;
      FontFitTextView tvLabelTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      FontFitTextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view. The root is cast only at this point,
      // so a root that is not a LinearLayout fails here, after all its children were found.
      return new ContentStreamingCheckoutPageBinding((LinearLayout) rootView, btnLetsGo,
          constrainLayoutTopSection, ivPaymentMethod, lvCashback, lvCheckoutBtn, lvContentContainer,
          lvGrandTotal, lvPricingDetails, lvTotalAmount, rvCheckoutList, tvCashbackAmount,
          tvCheckoutLabel, tvGrandTotalAmount, tvLabelCashback, tvLabelGrandTotal, tvLabelPayment,
          tvLabelTotalAmount, tvTotalAmount);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null. For
    // example, if tv_checkout_label is absent, the eleven lookups before it succeed, id is
    // R.id.tv_checkout_label, the message ends with that id's full resource name, and the six ids
    // after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
