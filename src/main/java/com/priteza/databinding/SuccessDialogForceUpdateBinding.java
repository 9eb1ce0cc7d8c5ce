/*
 * Provides typed fields for the seven child views of success_dialog_force_update, which has a
 * RelativeLayout root. inflate builds the layout and bind resolves each child by id in field
 * order. bind fails fast with a NullPointerException naming the first id not found, so a returned
 * holder has all fields non-null.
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

public final class SuccessDialogForceUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout taken from R.id.ImageLayout, the same id name the login error alert binding
   * looks up.
   */
  @NonNull
  public final RelativeLayout ImageLayout;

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

  /**
   * Private and reached only through bind, which has confirmed every argument is non-null.
   */
  private SuccessDialogForceUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ImageLayout, @NonNull Button btnUpdate,
      @NonNull ImageButton crossBtn, @NonNull RelativeLayout editTextLayout,
      @NonNull TextView failMessage, @NonNull TextView tittle,
      @NonNull RelativeLayout tittleSction) {
    this.rootView = rootView;
    this.ImageLayout = ImageLayout;
    this.btnUpdate = btnUpdate;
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
  public static SuccessDialogForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the dialog root comes back detached, ready to be placed by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessDialogForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the dialog's own root rather than the parent, which is what
    // bind casts and searches.
    View root = inflater.inflate(R.layout.success_dialog_force_update, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing child throws only once the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static SuccessDialogForceUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup writes its id before the search, so a break out of this block leaves id naming
    // the failed one.
    missingId: {
      id = R.id.ImageLayout;
      RelativeLayout ImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (ImageLayout == null) {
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

      // tittleSction is checked last, so if only it is missing the other six pass and the
      // exception names R.id.tittleSction.
      id = R.id.tittleSction;
      RelativeLayout tittleSction = ViewBindings.findChildViewById(rootView, id);
      if (tittleSction == null) {
        break missingId;
      }

      // Reached only when all seven views exist. The cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new SuccessDialogForceUpdateBinding((RelativeLayout) rootView, ImageLayout, btnUpdate,
          crossBtn, editTextLayout, failMessage, tittle, tittleSction);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
