/*
 * Binds one gifts_item_row layout, whose root is a LinearLayout, to typed references for a button,
 * text views and containers. Both inflate overloads end in bind. bind finds seven child views by
 * id, reuses the root itself as lvParent, and throws a NullPointerException naming the first id it
 * cannot find. Two of the text views are the app's FontFitTextView type, so the layout must use
 * that class for those ids.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;
import com.priteza.util.FontFitTextView;

public final class GiftsItemRowBinding implements ViewBinding {
  /**
   * Root of the row; the same object is also exposed as lvParent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnBuy;

  /**
   * Not looked up; it is the root view cast to LinearLayout, so it and getRoot return one and the
   * same object.
   */
  @NonNull
  public final LinearLayout lvParent;

  @NonNull
  public final RelativeLayout rlNotificationContent;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final FontFitTextView tvDescriptionGift;

  @NonNull
  public final FontFitTextView tvStaticSdVatTax;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleGift;

  /**
   * Receives rootView and lvParent as the same reference; the constructor does not check this and
   * only stores them.
   */
  private GiftsItemRowBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnBuy,
      @NonNull LinearLayout lvParent, @NonNull RelativeLayout rlNotificationContent,
      @NonNull TextView tvData, @NonNull FontFitTextView tvDescriptionGift,
      @NonNull FontFitTextView tvStaticSdVatTax, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleGift) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.lvParent = lvParent;
    this.rlNotificationContent = rlNotificationContent;
    this.tvData = tvData;
    this.tvDescriptionGift = tvDescriptionGift;
    this.tvStaticSdVatTax = tvStaticSdVatTax;
    this.tvTitle = tvTitle;
    this.tvTitleGift = tvTitleGift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftsItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout_ attributes stay unresolved until the
    // caller adds the row to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftsItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the row root, not the parent; the parent only
    // supplies layout params unless attachToParent is set.
    View root = inflater.inflate(R.layout.gifts_item_row, parent, false);
    // With attachToParent true a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftsItemRowBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, reporting the last looked-up id.
    int id;
    missingId: {
      id = R.id.btn_buy;
      AppCompatButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      // The root serves as lvParent because findChildViewById looks only among the root's
      // descendants. This cast runs after btn_buy is found but before the other lookups, so a root
      // that is not a LinearLayout throws ClassCastException even if a later id is also missing.
      LinearLayout lvParent = (LinearLayout) rootView;

      id = R.id.rl_notification_content;
      RelativeLayout rlNotificationContent = ViewBindings.findChildViewById(rootView, id);
      if (rlNotificationContent == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_description_gift;
      // The element with tv_description_gift must be a FontFitTextView or a subclass, or the
      // assignment throws ClassCastException; the same holds for tv_static_sd_vat_tax below.
      FontFitTextView tvDescriptionGift = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionGift == null) {
        break missingId;
      }

      id = R.id.tv_static_sd_vat_tax;
      FontFitTextView tvStaticSdVatTax = ViewBindings.findChildViewById(rootView, id);
      if (tvStaticSdVatTax == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_gift;
      TextView tvTitleGift = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGift == null) {
        break missingId;
      }

      // The root is cast again here; it already passed the LinearLayout cast above, so this cast
      // cannot fail.
      return new GiftsItemRowBinding((LinearLayout) rootView, btnBuy, lvParent, rlNotificationContent,
          tvData, tvDescriptionGift, tvStaticSdVatTax, tvTitle, tvTitleGift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
