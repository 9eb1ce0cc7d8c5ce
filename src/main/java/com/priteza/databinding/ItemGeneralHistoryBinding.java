/*
 * Keeps typed references to the three TextView children (amount, expiryDate and tittle) of the
 * item_general_history layout's RelativeLayout root. inflate builds the layout and hands its root
 * to bind. bind finds each child by id and throws a NullPointerException naming the first one
 * missing; otherwise it builds the binding through the private constructor.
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

public final class ItemGeneralHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView expiryDate;

  @NonNull
  public final TextView tittle;

  /**
   * Private; only bind calls it, after all three lookups succeed.
   */
  private ItemGeneralHistoryBinding(@NonNull RelativeLayout rootView, @NonNull TextView amount,
      @NonNull TextView expiryDate, @NonNull TextView tittle) {
    this.rootView = rootView;
    this.amount = amount;
    this.expiryDate = expiryDate;
    this.tittle = tittle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGeneralHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container for layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGeneralHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root for bind, not the parent,
    // while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_general_history, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGeneralHistoryBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // For example, if expiryDate is missing, amount is found, id becomes the expiryDate id, and
    // the break skips the tittle lookup, so expiryDate is the name reported.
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

      id = R.id.tittle;
      TextView tittle = ViewBindings.findChildViewById(rootView, id);
      if (tittle == null) {
        break missingId;
      }

      // Casting throws ClassCastException if rootView is not a RelativeLayout.
      return new ItemGeneralHistoryBinding((RelativeLayout) rootView, amount, expiryDate, tittle);
    }
    // Reached only through a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
