/*
 * Wraps the views of the alert_top_up_promo_reload layout so callers reach each one through a
 * typed final field instead of repeated lookups. Callers either inflate the layout, which hands
 * the new tree to bind, or call bind on a tree that already exists. bind resolves all fifteen
 * child ids, throws if any is absent, and only then runs the private constructor. After
 * construction the root and the fields do not change, so one instance stays tied to one view tree.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

public final class AlertTopUpPromoReloadBinding implements ViewBinding {
  /**
   * Top of the view tree, kept private and exposed through getRoot; bind casts it to
   * RelativeLayout, so a layout whose root is another type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ImageLayout;

  @NonNull
  public final AppCompatButton btnReloadNow;

  @NonNull
  public final ConstraintLayout clReload;

  @NonNull
  public final ImageButton crossBtn;

  @NonNull
  public final RelativeLayout editTextLayout;

  @NonNull
  public final AppCompatEditText etAmount;

  @NonNull
  public final AppCompatTextView failMessage;

  /**
   * Declared as plain View, so the layout can use any view class for this id without breaking the
   * typed lookup in bind.
   */
  @NonNull
  public final View ivView;

  @NonNull
  public final LinearLayoutCompat lvPacks;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final AppCompatTextView tittle;

  @NonNull
  public final RelativeLayout tittleSction;

  @NonNull
  public final AppCompatTextView tvPackAmount;

  @NonNull
  public final AppCompatTextView tvPackAmountStatic;

  @NonNull
  public final AppCompatTextView tvStaticMinReload;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private AlertTopUpPromoReloadBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ImageLayout, @NonNull AppCompatButton btnReloadNow,
      @NonNull ConstraintLayout clReload, @NonNull ImageButton crossBtn,
      @NonNull RelativeLayout editTextLayout, @NonNull AppCompatEditText etAmount,
      @NonNull AppCompatTextView failMessage, @NonNull View ivView,
      @NonNull LinearLayoutCompat lvPacks, @NonNull AppCompatTextView textView3,
      @NonNull AppCompatTextView tittle, @NonNull RelativeLayout tittleSction,
      @NonNull AppCompatTextView tvPackAmount, @NonNull AppCompatTextView tvPackAmountStatic,
      @NonNull AppCompatTextView tvStaticMinReload) {
    this.rootView = rootView;
    this.ImageLayout = ImageLayout;
    this.btnReloadNow = btnReloadNow;
    this.clReload = clReload;
    this.crossBtn = crossBtn;
    this.editTextLayout = editTextLayout;
    this.etAmount = etAmount;
    this.failMessage = failMessage;
    this.ivView = ivView;
    this.lvPacks = lvPacks;
    this.textView3 = textView3;
    this.tittle = tittle;
    this.tittleSction = tittleSction;
    this.tvPackAmount = tvPackAmount;
    this.tvPackAmountStatic = tvPackAmountStatic;
    this.tvStaticMinReload = tvStaticMinReload;
  }

  /**
   * Returns the root object that was passed to bind or created by inflate; this is what gets added
   * to a window or parent to show the views.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * until something adds it to one.
   */
  @NonNull
  public static AlertTopUpPromoReloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Hands parent to the inflater with attachToRoot false so the root can take layout params from
   * that parent, then attaches it by hand; attachToParent true needs a non-null parent because
   * addView is called on it.
   */
  @NonNull
  public static AlertTopUpPromoReloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_top_up_promo_reload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required id is missing, the root is already inside
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Looks up each required child in field order and stops at the first missing one. Each step
   * stores the id in id before the lookup, so when a null result breaks out of the labelled block,
   * id still holds the id that was not found.
   */
  @NonNull
  public static AlertTopUpPromoReloadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ImageLayout;
      // findChildViewById searches beneath the children of rootView, not rootView itself, and the
      // assignment casts the result, so a view with this id but an incompatible class throws
      // ClassCastException.
      RelativeLayout ImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (ImageLayout == null) {
        break missingId;
      }

      id = R.id.btn_reload_now;
      AppCompatButton btnReloadNow = ViewBindings.findChildViewById(rootView, id);
      if (btnReloadNow == null) {
        break missingId;
      }

      id = R.id.cl_reload;
      ConstraintLayout clReload = ViewBindings.findChildViewById(rootView, id);
      if (clReload == null) {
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

      id = R.id.et_amount;
      AppCompatEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.failMessage;
      AppCompatTextView failMessage = ViewBindings.findChildViewById(rootView, id);
      if (failMessage == null) {
        break missingId;
      }

      id = R.id.iv_view;
      View ivView = ViewBindings.findChildViewById(rootView, id);
      if (ivView == null) {
        break missingId;
      }

      id = R.id.lv_packs;
      LinearLayoutCompat lvPacks = ViewBindings.findChildViewById(rootView, id);
      if (lvPacks == null) {
        break missingId;
      }

      id = R.id.textView3;
      AppCompatTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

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

      id = R.id.tv_pack_amount;
      AppCompatTextView tvPackAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPackAmount == null) {
        break missingId;
      }

      id = R.id.tv_pack_amount_static;
      AppCompatTextView tvPackAmountStatic = ViewBindings.findChildViewById(rootView, id);
      if (tvPackAmountStatic == null) {
        break missingId;
      }

      id = R.id.tv_static_min_reload;
      AppCompatTextView tvStaticMinReload = ViewBindings.findChildViewById(rootView, id);
      if (tvStaticMinReload == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view.
      return new AlertTopUpPromoReloadBinding((RelativeLayout) rootView, ImageLayout, btnReloadNow,
          clReload, crossBtn, editTextLayout, etAmount, failMessage, ivView, lvPacks, textView3,
          tittle, tittleSction, tvPackAmount, tvPackAmountStatic, tvStaticMinReload);
    }
    // getResourceName turns the numeric id into its full name in the form package:type/entry, so
    // the message names the missing layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException; code that binds a tree which may lack these ids has to
    // expect it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
