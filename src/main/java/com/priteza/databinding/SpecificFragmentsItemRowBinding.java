/*
 * Holds typed references to the views of the specific_fragments_item_row layout, so callers reach
 * them through fields instead of repeated id lookups. Both inflate overloads inflate that layout
 * and hand its root to bind. bind finds each of the nineteen required children by id, in a fixed
 * order, and builds the holder only when every one is present. A missing child makes bind throw a
 * NullPointerException naming the first absent id, so any holder it returns has every field set.
 * The root must be a LinearLayout, because bind casts it to one.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;
import com.priteza.util.FontFitTextView;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public final class SpecificFragmentsItemRowBinding implements ViewBinding {
  /**
   * Top view of the inflated row. bind casts the passed root to LinearLayout before storing it
   * here, and getRoot returns this same object on every call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView arrowView;

  @NonNull
  public final AppCompatButton btnBuy;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RoundRectView ivImageBackground;

  @NonNull
  public final RelativeLayout rlNotificationContent;

  @NonNull
  public final RelativeLayout rlVolumeMinuteSms;

  @NonNull
  public final RelativeLayout rlVolumeMinuteSmsRecyclerView;

  /**
   * Holds a RelativeLayout, not a RecyclerView. The only RecyclerView in this row is rvVolume.
   */
  @NonNull
  public final RelativeLayout rvParent;

  /**
   * This class sets no adapter or layout manager on this list, so whoever fills the row has to
   * supply them.
   */
  @NonNull
  public final RecyclerView rvVolume;

  @NonNull
  public final TextView tvApp;

  @NonNull
  public final FontFitTextView tvData;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final FontFitTextView tvMinute;

  @NonNull
  public final TextView tvNotiNewTime;

  @NonNull
  public final TextView tvNotiText;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final FontFitTextView tvSms;

  @NonNull
  public final TextView tvStaticSdVatTax;

  @NonNull
  public final TextView tvValidity;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has already
   * checked for null.
   */
  private SpecificFragmentsItemRowBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView arrowView, @NonNull AppCompatButton btnBuy,
      @NonNull ImageView ivImage, @NonNull RoundRectView ivImageBackground,
      @NonNull RelativeLayout rlNotificationContent, @NonNull RelativeLayout rlVolumeMinuteSms,
      @NonNull RelativeLayout rlVolumeMinuteSmsRecyclerView, @NonNull RelativeLayout rvParent,
      @NonNull RecyclerView rvVolume, @NonNull TextView tvApp, @NonNull FontFitTextView tvData,
      @NonNull TextView tvDescription, @NonNull FontFitTextView tvMinute,
      @NonNull TextView tvNotiNewTime, @NonNull TextView tvNotiText, @NonNull TextView tvPrice,
      @NonNull FontFitTextView tvSms, @NonNull TextView tvStaticSdVatTax,
      @NonNull TextView tvValidity) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.btnBuy = btnBuy;
    this.ivImage = ivImage;
    this.ivImageBackground = ivImageBackground;
    this.rlNotificationContent = rlNotificationContent;
    this.rlVolumeMinuteSms = rlVolumeMinuteSms;
    this.rlVolumeMinuteSmsRecyclerView = rlVolumeMinuteSmsRecyclerView;
    this.rvParent = rvParent;
    this.rvVolume = rvVolume;
    this.tvApp = tvApp;
    this.tvData = tvData;
    this.tvDescription = tvDescription;
    this.tvMinute = tvMinute;
    this.tvNotiNewTime = tvNotiNewTime;
    this.tvNotiText = tvNotiText;
    this.tvPrice = tvPrice;
    this.tvSms = tvSms;
    this.tvStaticSdVatTax = tvStaticSdVatTax;
    this.tvValidity = tvValidity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecificFragmentsItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecificFragmentsItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row's own root rather than the parent. A non-null
    // parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.specific_fragments_item_row, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflating, so parent must be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static SpecificFragmentsItemRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before looking it up. When a lookup returns null, the break leaves
    // id holding exactly that missing id for the message below.
    missingId: {
      id = R.id.arrow_view;
      // findChildViewById looks under rootView for a view with this id and returns null when there
      // is none. The result is assigned to the declared type, so a view of another class carrying
      // this id fails with a ClassCastException, not null.
      AppCompatImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.btn_buy;
      AppCompatButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_image_background;
      RoundRectView ivImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivImageBackground == null) {
        break missingId;
      }

      id = R.id.rl_notification_content;
      RelativeLayout rlNotificationContent = ViewBindings.findChildViewById(rootView, id);
      if (rlNotificationContent == null) {
        break missingId;
      }

      id = R.id.rl_volume_minute_sms;
      RelativeLayout rlVolumeMinuteSms = ViewBindings.findChildViewById(rootView, id);
      if (rlVolumeMinuteSms == null) {
        break missingId;
      }

      id = R.id.rl_volume_minute_sms_recycler_view;
      RelativeLayout rlVolumeMinuteSmsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rlVolumeMinuteSmsRecyclerView == null) {
        break missingId;
      }

      id = R.id.rv_parent;
      RelativeLayout rvParent = ViewBindings.findChildViewById(rootView, id);
      if (rvParent == null) {
        break missingId;
      }

      id = R.id.rv_volume;
      RecyclerView rvVolume = ViewBindings.findChildViewById(rootView, id);
      if (rvVolume == null) {
        break missingId;
      }

      id = R.id.tv_app;
      TextView tvApp = ViewBindings.findChildViewById(rootView, id);
      if (tvApp == null) {
        break missingId;
      }

      id = R.id.tv_data;
      FontFitTextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      FontFitTextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_noti_new_time;
      TextView tvNotiNewTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNotiNewTime == null) {
        break missingId;
      }

      id = R.id.tv_noti_text;
      TextView tvNotiText = ViewBindings.findChildViewById(rootView, id);
      if (tvNotiText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sms;
      FontFitTextView tvSms = ViewBindings.findChildViewById(rootView, id);
      if (tvSms == null) {
        break missingId;
      }

      id = R.id.tv_static_sd_vat_tax;
      TextView tvStaticSdVatTax = ViewBindings.findChildViewById(rootView, id);
      if (tvStaticSdVatTax == null) {
        break missingId;
      }

      id = R.id.tv_validity;
      TextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new SpecificFragmentsItemRowBinding((LinearLayout) rootView, arrowView, btnBuy,
          ivImage, ivImageBackground, rlNotificationContent, rlVolumeMinuteSms,
          rlVolumeMinuteSmsRecyclerView, rvParent, rvVolume, tvApp, tvData, tvDescription, tvMinute,
          tvNotiNewTime, tvNotiText, tvPrice, tvSms, tvStaticSdVatTax, tvValidity);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, a
    // row lacking only tv_price passes the first fifteen checks, breaks with id set to
    // R.id.tv_price, and the message ends in id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure path always throws instead of returning, so bind never yields null and callers
    // need no null check on its result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
