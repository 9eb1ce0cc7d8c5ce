/*
 * Exposes the views of the get_loan_dialog layout: a RelativeLayout root containing three nested
 * RelativeLayouts, a Button, an ImageButton and two TextViews. Both inflate overloads end in bind,
 * so every binding, however it is created, has passed the same seven id lookups. The lookup order
 * in bind matches the constructor's parameter order, and the first id that cannot be found becomes
 * the subject of the thrown exception. Field names such as ImageLayout and tittleSction match
 * their R.id entries as written.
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

public final class GetLoanDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The name is capitalised like its id R.id.ImageLayout, so code referring to it must use that
   * exact case.
   */
  @NonNull
  public final RelativeLayout ImageLayout;

  @NonNull
  public final Button btnGetLoan;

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

  private GetLoanDialogBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout ImageLayout,
      @NonNull Button btnGetLoan, @NonNull ImageButton crossBtn,
      @NonNull RelativeLayout editTextLayout, @NonNull TextView failMessage,
      @NonNull TextView tittle, @NonNull RelativeLayout tittleSction) {
    this.rootView = rootView;
    this.ImageLayout = ImageLayout;
    this.btnGetLoan = btnGetLoan;
    this.crossBtn = crossBtn;
    this.editTextLayout = editTextLayout;
    this.failMessage = failMessage;
    this.tittle = tittle;
    this.tittleSction = tittleSction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetLoanDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetLoanDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the layout's own root for bind; attaching
    // happens below only when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.get_loan_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetLoanDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The seven lookups run in field order; with crossBtn and failMessage both missing, id is left
    // at R.id.crossBtn when the block is exited.
    missingId: {
      id = R.id.ImageLayout;
      RelativeLayout ImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (ImageLayout == null) {
        break missingId;
      }

      id = R.id.btn_get_loan;
      Button btnGetLoan = ViewBindings.findChildViewById(rootView, id);
      if (btnGetLoan == null) {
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

      // All seven references are non-null at this point, and the root must be a RelativeLayout for
      // the cast to succeed.
      return new GetLoanDialogBinding((RelativeLayout) rootView, ImageLayout, btnGetLoan, crossBtn,
          editTextLayout, failMessage, tittle, tittleSction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the absent view, and its message carries the full resource
    // name, for example one ending in :id/tittleSction.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
