/*
 * Keeps typed references to the three TextView children (amount, expiryDate and paymentType) of
 * the item_reload_history layout's RelativeLayout root. inflate inflates the layout and passes its
 * root to bind. bind looks up each child by id and throws a NullPointerException naming the first
 * one absent; if all are found, it builds the binding through the private constructor.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

public final class ItemReloadHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView expiryDate;

  @NonNull
  public final TextView paymentType;

  /**
   * Private and only called from bind after all three lookups return non-null views.
   */
  private ItemReloadHistoryBinding(@NonNull RelativeLayout rootView, @NonNull TextView amount,
      @NonNull TextView expiryDate, @NonNull TextView paymentType) {
    this.rootView = rootView;
    this.amount = amount;
    this.expiryDate = expiryDate;
    this.paymentType = paymentType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReloadHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReloadHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root that bind casts, not the
    // parent; the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_reload_history, parent, false);
    if (attachToParent) {
      // With attachToParent true, the parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReloadHistoryBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The amount and expiryDate ids also appear in ItemGeneralHistoryBinding. Lookups here search
    // only under the given root, stop at the first miss, and report that one id; for example, a
    // missing amount ends the search before expiryDate is checked.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.expiryDate;
      TextView expiryDate = ViewBindings.findChildViewById(rootView, id);
      if (expiryDate == null) {
        break missingId;
      }

      id = R.id.paymentType;
      TextView paymentType = ViewBindings.findChildViewById(rootView, id);
      if (paymentType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new ItemReloadHistoryBinding((RelativeLayout) rootView, amount, expiryDate,
          paymentType);
    }
    // Reached only by a break, so id names the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
