/*
 * Binds reload_buy_data_pack_alert: a RelativeLayout root with eleven required children, namely
 * four AppCompatButtons, an AppCompatImageButton, three AppCompatTextViews and three
 * RelativeLayouts. inflate builds the tree from the layout resource and hands the root to bind.
 * bind resolves the children one at a time in a fixed order and stops at the first absent ID with
 * a NullPointerException naming it. Only after all eleven are found does it call the private
 * constructor, so no field of a returned binding is null.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

public final class ReloadBuyDataPackAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * ImageLayout is a RelativeLayout container, and the capitalised name is used as-is for both the
   * field and the R.id entry.
   */
  @NonNull
  public final RelativeLayout ImageLayout;

  @NonNull
  public final AppCompatButton btnBkash;

  @NonNull
  public final AppCompatButton btnNagad;

  @NonNull
  public final AppCompatButton btnOtherOptions;

  @NonNull
  public final AppCompatButton btnRocket;

  /**
   * crossBtn is an AppCompatImageButton, unlike the four AppCompatButton fields above; the layout
   * must declare a compatible class under R.id.crossBtn.
   */
  @NonNull
  public final AppCompatImageButton crossBtn;

  @NonNull
  public final RelativeLayout editTextLayout;

  @NonNull
  public final AppCompatTextView failMessage;

  @NonNull
  public final AppCompatTextView staticNote;

  @NonNull
  public final AppCompatTextView tittle;

  @NonNull
  public final RelativeLayout tittleSction;

  /**
   * Parameters follow the same order as the lookups in bind and its return statement. Swapping two
   * same-typed arguments, such as two AppCompatButtons or two AppCompatTextViews, would still
   * compile but wire the wrong views.
   */
  private ReloadBuyDataPackAlertBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ImageLayout, @NonNull AppCompatButton btnBkash,
      @NonNull AppCompatButton btnNagad, @NonNull AppCompatButton btnOtherOptions,
      @NonNull AppCompatButton btnRocket, @NonNull AppCompatImageButton crossBtn,
      @NonNull RelativeLayout editTextLayout, @NonNull AppCompatTextView failMessage,
      @NonNull AppCompatTextView staticNote, @NonNull AppCompatTextView tittle,
      @NonNull RelativeLayout tittleSction) {
    this.rootView = rootView;
    this.ImageLayout = ImageLayout;
    this.btnBkash = btnBkash;
    this.btnNagad = btnNagad;
    this.btnOtherOptions = btnOtherOptions;
    this.btnRocket = btnRocket;
    this.crossBtn = crossBtn;
    this.editTextLayout = editTextLayout;
    this.failMessage = failMessage;
    this.staticNote = staticNote;
    this.tittle = tittle;
    this.tittleSction = tittleSction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReloadBuyDataPackAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are dropped and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReloadBuyDataPackAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; with attachToRoot false, root is this layout's
    // RelativeLayout, as bind's cast expects.
    View root = inflater.inflate(R.layout.reload_buy_data_pack_alert, parent, false);
    if (attachToParent) {
      // A null parent here with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReloadBuyDataPackAlertBinding bind(@NonNull View rootView) {
    // Breaks out to report the ID of the first missing view.
    int id;
    missingId: {
      // Checks run top to bottom, so when several views are missing, the message names ImageLayout
      // before any later ID.
      id = R.id.ImageLayout;
      RelativeLayout ImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (ImageLayout == null) {
        break missingId;
      }

      id = R.id.btn_bkash;
      AppCompatButton btnBkash = ViewBindings.findChildViewById(rootView, id);
      if (btnBkash == null) {
        break missingId;
      }

      id = R.id.btn_nagad;
      AppCompatButton btnNagad = ViewBindings.findChildViewById(rootView, id);
      if (btnNagad == null) {
        break missingId;
      }

      id = R.id.btn_other_options;
      AppCompatButton btnOtherOptions = ViewBindings.findChildViewById(rootView, id);
      if (btnOtherOptions == null) {
        break missingId;
      }

      id = R.id.btn_rocket;
      AppCompatButton btnRocket = ViewBindings.findChildViewById(rootView, id);
      if (btnRocket == null) {
        break missingId;
      }

      id = R.id.crossBtn;
      AppCompatImageButton crossBtn = ViewBindings.findChildViewById(rootView, id);
      if (crossBtn == null) {
        break missingId;
      }

      id = R.id.editTextLayout;
      RelativeLayout editTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTextLayout == null) {
        break missingId;
      }

      id = R.id.failMessage;
      AppCompatTextView failMessage = ViewBindings.findChildViewById(rootView, id);
      if (failMessage == null) {
        break missingId;
      }

      id = R.id.static_note;
      AppCompatTextView staticNote = ViewBindings.findChildViewById(rootView, id);
      if (staticNote == null) {
        break missingId;
      }

      // R.id.tittle is also looked up by RcvSmsDataPointsDetailsItemListBinding; each search runs
      // only under its own rootView, so the two layouts do not clash.
      id = R.id.tittle;
      AppCompatTextView tittle = ViewBindings.findChildViewById(rootView, id);
      if (tittle == null) {
        break missingId;
      }

      id = R.id.tittleSction;
      RelativeLayout tittleSction = ViewBindings.findChildViewById(rootView, id);
      if (tittleSction == null) {
        break missingId;
      }

      // Runs only after all eleven checks pass; the argument order must match the constructor, and
      // the cast requires a RelativeLayout root.
      return new ReloadBuyDataPackAlertBinding((RelativeLayout) rootView, ImageLayout, btnBkash,
          btnNagad, btnOtherOptions, btnRocket, crossBtn, editTextLayout, failMessage, staticNote,
          tittle, tittleSction);
    }
    // The resource name, not the raw integer, goes into the exception message, which makes the
    // absent view easy to find in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
