/*
 * Binds the subscription-days row layout to typed fields: a check box, two FontFitTextView fields,
 * a LinearLayout and the ConstraintLayout root. inflate builds the tree from the layout resource
 * and hands the root to bind, and bind can also be called on a view inflated elsewhere. Four
 * children are looked up by id in a fixed order, and the first one not found ends the lookup with
 * a NullPointerException carrying that id's resource name.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;
import com.priteza.util.FontFitTextView;

public final class ContentSubscriptionDaysDataItemRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox chckBoxContentStreaming;

  /**
   * Holds the same object as rootView, because bind assigns the root itself here rather than
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout cvBackground;

  @NonNull
  public final LinearLayout lvBuyUsingAccount;

  @NonNull
  public final FontFitTextView tvData;

  @NonNull
  public final FontFitTextView tvValidity;

  private ContentSubscriptionDaysDataItemRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox chckBoxContentStreaming,
      @NonNull ConstraintLayout cvBackground, @NonNull LinearLayout lvBuyUsingAccount,
      @NonNull FontFitTextView tvData, @NonNull FontFitTextView tvValidity) {
    this.rootView = rootView;
    this.chckBoxContentStreaming = chckBoxContentStreaming;
    this.cvBackground = cvBackground;
    this.lvBuyUsingAccount = lvBuyUsingAccount;
    this.tvData = tvData;
    this.tvValidity = tvValidity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSubscriptionDaysDataItemRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSubscriptionDaysDataItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root keeps LayoutParams from parent, then adds it with
    // addView only when asked. A null parent cannot be combined with attachToParent true.
    View root = inflater.inflate(R.layout.content_subscription_days_data_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSubscriptionDaysDataItemRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.chckBox_ContentStreaming;
      AppCompatCheckBox chckBoxContentStreaming = ViewBindings.findChildViewById(rootView, id);
      if (chckBoxContentStreaming == null) {
        break missingId;
      }

      // The root doubles as cvBackground, so the ConstraintLayout cast runs here: after the check
      // box is found but before the remaining lookups. A root of any other type throws
      // ClassCastException at this point.
      ConstraintLayout cvBackground = (ConstraintLayout) rootView;

      id = R.id.lv_buy_using_account;
      LinearLayout lvBuyUsingAccount = ViewBindings.findChildViewById(rootView, id);
      if (lvBuyUsingAccount == null) {
        break missingId;
      }

      id = R.id.tv_data;
      FontFitTextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_validity;
      FontFitTextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      return new ContentSubscriptionDaysDataItemRowBinding((ConstraintLayout) rootView,
          chckBoxContentStreaming, cvBackground, lvBuyUsingAccount, tvData, tvValidity);
    }
    // Reports the id stored by the last lookup attempted. For example, when the check box and
    // account row exist but tv_data does not, the message names tv_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
