/*
 * Binds the views of the dpdp_item_row resource to a holder with a LinearLayout root and seven
 * public child-view fields: a button, a RelativeLayout and five text views. inflate creates the
 * row and passes it to bind. bind checks all seven IDs in declaration order and either returns a
 * complete holder or throws for the first ID it cannot find. The fields are final and set once by
 * the private constructor.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

public final class DpdpItemRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnDeactivate;

  @NonNull
  public final RelativeLayout rlNotificationContent;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvStaticAmountCharged;

  @NonNull
  public final AppCompatTextView tvStaticSince;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this, so every argument has already been checked for null.
   */
  private DpdpItemRowBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnDeactivate,
      @NonNull RelativeLayout rlNotificationContent, @NonNull AppCompatTextView tvAmount,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvStaticAmountCharged,
      @NonNull AppCompatTextView tvStaticSince, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnDeactivate = btnDeactivate;
    this.rlNotificationContent = rlNotificationContent;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvStaticAmountCharged = tvStaticAmountCharged;
    this.tvStaticSince = tvStaticSince;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DpdpItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DpdpItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the row's own root; attaching is done
    // separately below, and only on request.
    View root = inflater.inflate(R.layout.dpdp_item_row, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DpdpItemRowBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding that view's ID.
    int id;
    // Lookups stop at the first miss, so at most one missing ID is reported. With tv_amount
    // present and tv_date absent, id ends as R.id.tv_date and the three later views are never
    // searched.
    missingId: {
      id = R.id.btn_deactivate;
      AppCompatButton btnDeactivate = ViewBindings.findChildViewById(rootView, id);
      if (btnDeactivate == null) {
        break missingId;
      }

      id = R.id.rl_notification_content;
      RelativeLayout rlNotificationContent = ViewBindings.findChildViewById(rootView, id);
      if (rlNotificationContent == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_static_amount_charged;
      AppCompatTextView tvStaticAmountCharged = ViewBindings.findChildViewById(rootView, id);
      if (tvStaticAmountCharged == null) {
        break missingId;
      }

      id = R.id.tv_static_since;
      AppCompatTextView tvStaticSince = ViewBindings.findChildViewById(rootView, id);
      if (tvStaticSince == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the root is not a LinearLayout.
      return new DpdpItemRowBinding((LinearLayout) rootView, btnDeactivate, rlNotificationContent,
          tvAmount, tvDate, tvStaticAmountCharged, tvStaticSince, tvTitle);
    }
    // getResourceName gives the package:type/entry name of id, which the exception message then
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
