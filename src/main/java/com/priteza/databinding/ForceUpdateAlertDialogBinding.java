/*
 * Binds the force_update_alert_dialog resource to a holder with a RelativeLayout root and nine
 * public child fields: three RelativeLayout sections, two Buttons, an ImageButton and three
 * TextViews. Both inflate overloads end in bind, which finds each child by ID in declaration
 * order. It builds the holder only if none is missing; otherwise it throws, naming the first
 * absent ID. All fields are final and fixed at construction.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

public final class ForceUpdateAlertDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The capitalized field name matches the resource ID R.id.ImageLayout that bind looks up for it.
   */
  @NonNull
  public final RelativeLayout ImageLayout;

  @NonNull
  public final Button btnBuyDataPack;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final ImageButton crossBtn;

  @NonNull
  public final RelativeLayout editTextLayout;

  @NonNull
  public final TextView failMessage;

  @NonNull
  public final TextView tittle;

  @NonNull
  public final RelativeLayout tittleSction;

  @NonNull
  public final TextView traceId;

  /**
   * Private; bind calls it only after all nine children have been found non-null.
   */
  private ForceUpdateAlertDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ImageLayout, @NonNull Button btnBuyDataPack, @NonNull Button btnUpdate,
      @NonNull ImageButton crossBtn, @NonNull RelativeLayout editTextLayout,
      @NonNull TextView failMessage, @NonNull TextView tittle, @NonNull RelativeLayout tittleSction,
      @NonNull TextView traceId) {
    this.rootView = rootView;
    this.ImageLayout = ImageLayout;
    this.btnBuyDataPack = btnBuyDataPack;
    this.btnUpdate = btnUpdate;
    this.crossBtn = crossBtn;
    this.editTextLayout = editTextLayout;
    this.failMessage = failMessage;
    this.tittle = tittle;
    this.tittleSction = tittleSction;
    this.traceId = traceId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForceUpdateAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent and no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForceUpdateAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the dialog's own root; passing parent lets the root's
    // layout attributes be resolved against it.
    View root = inflater.inflate(R.layout.force_update_alert_dialog, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForceUpdateAlertDialogBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding that view's ID.
    int id;
    // Searches stop at the first missing child. With ImageLayout, btn_buy_data_pack and btn_update
    // present but crossBtn absent, id is R.id.crossBtn when the block exits and the five later IDs
    // are not checked.
    missingId: {
      id = R.id.ImageLayout;
      RelativeLayout ImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (ImageLayout == null) {
        break missingId;
      }

      id = R.id.btn_buy_data_pack;
      Button btnBuyDataPack = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyDataPack == null) {
        break missingId;
      }

      id = R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.crossBtn;
      ImageButton crossBtn = ViewBindings.findChildViewById(rootView, id);
      if (crossBtn == null) {
        break missingId;
      }

      id = R.id.editTextLayout;
      RelativeLayout editTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTextLayout == null) {
        break missingId;
      }

      id = R.id.failMessage;
      TextView failMessage = ViewBindings.findChildViewById(rootView, id);
      if (failMessage == null) {
        break missingId;
      }

      id = R.id.tittle;
      TextView tittle = ViewBindings.findChildViewById(rootView, id);
      if (tittle == null) {
        break missingId;
      }

      id = R.id.tittleSction;
      RelativeLayout tittleSction = ViewBindings.findChildViewById(rootView, id);
      if (tittleSction == null) {
        break missingId;
      }

      id = R.id.traceId;
      TextView traceId = ViewBindings.findChildViewById(rootView, id);
      if (traceId == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout; otherwise it throws ClassCastException.
      return new ForceUpdateAlertDialogBinding((RelativeLayout) rootView, ImageLayout,
          btnBuyDataPack, btnUpdate, crossBtn, editTextLayout, failMessage, tittle, tittleSction,
          traceId);
    }
    // Turns id into its resource name so the exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
