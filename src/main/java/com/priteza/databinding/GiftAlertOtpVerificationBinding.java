/*
 * Binds the gift_alert_otp_verification layout, a RelativeLayout root holding fifteen required
 * descendants: two Buttons, an ImageButton, four EditTexts, five TextViews, an ImageView, a
 * LinearLayout and a ProgressBar. inflate inflates the resource and passes the root to bind. bind
 * resolves each id in turn and builds the binding only once all fifteen are found, otherwise
 * throwing with the missing id's name. The fields are public and final, so callers read views
 * directly, and all of them are non-null once a binding exists.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

public final class GiftAlertOtpVerificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageButton crossBtn;

  @NonNull
  public final TextView description;

  /**
   * This is the first of four EditTexts, etCode1 to etCode4, each bound to its own id from
   * et_code_1 to et_code_4; they are separate fields, not an array, so code that walks them must
   * name each one.
   */
  @NonNull
  public final EditText etCode1;

  @NonNull
  public final EditText etCode2;

  @NonNull
  public final EditText etCode3;

  @NonNull
  public final EditText etCode4;

  @NonNull
  public final Button goBack;

  @NonNull
  public final ImageView ivDivider;

  @NonNull
  public final LinearLayout llEnterCode;

  @NonNull
  public final TextView resendCode;

  /**
   * The field is declared as a TextView despite Btn in its name, so only TextView methods are
   * available on it without a cast.
   */
  @NonNull
  public final TextView resendCodeBtn;

  @NonNull
  public final ProgressBar resendCodeProgressBar;

  @NonNull
  public final TextView tittle;

  @NonNull
  public final TextView tvStatic;

  private GiftAlertOtpVerificationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull ImageButton crossBtn, @NonNull TextView description,
      @NonNull EditText etCode1, @NonNull EditText etCode2, @NonNull EditText etCode3,
      @NonNull EditText etCode4, @NonNull Button goBack, @NonNull ImageView ivDivider,
      @NonNull LinearLayout llEnterCode, @NonNull TextView resendCode,
      @NonNull TextView resendCodeBtn, @NonNull ProgressBar resendCodeProgressBar,
      @NonNull TextView tittle, @NonNull TextView tvStatic) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.crossBtn = crossBtn;
    this.description = description;
    this.etCode1 = etCode1;
    this.etCode2 = etCode2;
    this.etCode3 = etCode3;
    this.etCode4 = etCode4;
    this.goBack = goBack;
    this.ivDivider = ivDivider;
    this.llEnterCode = llEnterCode;
    this.resendCode = resendCode;
    this.resendCodeBtn = resendCodeBtn;
    this.resendCodeProgressBar = resendCodeProgressBar;
    this.tittle = tittle;
    this.tvStatic = tvStatic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftAlertOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not turned into LayoutParams
    // until the root is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftAlertOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view the layout root for bind; the manual addView
    // below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.gift_alert_otp_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftAlertOtpVerificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // There are fifteen sequential lookups, and the first null ends the search, so a layout
    // missing both et_code_3 and tv_static reports et_code_3.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.crossBtn;
      ImageButton crossBtn = ViewBindings.findChildViewById(rootView, id);
      if (crossBtn == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The code fields are checked in order 1 to 4; if only et_code_4 is missing, three EditTexts
      // are found before the block exits with id set to R.id.et_code_4.
      id = R.id.et_code_1;
      EditText etCode1 = ViewBindings.findChildViewById(rootView, id);
      if (etCode1 == null) {
        break missingId;
      }

      id = R.id.et_code_2;
      EditText etCode2 = ViewBindings.findChildViewById(rootView, id);
      if (etCode2 == null) {
        break missingId;
      }

      id = R.id.et_code_3;
      EditText etCode3 = ViewBindings.findChildViewById(rootView, id);
      if (etCode3 == null) {
        break missingId;
      }

      id = R.id.et_code_4;
      EditText etCode4 = ViewBindings.findChildViewById(rootView, id);
      if (etCode4 == null) {
        break missingId;
      }

      id = R.id.goBack;
      Button goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.iv_divider;
      ImageView ivDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider == null) {
        break missingId;
      }

      id = R.id.ll_enter_code;
      LinearLayout llEnterCode = ViewBindings.findChildViewById(rootView, id);
      if (llEnterCode == null) {
        break missingId;
      }

      id = R.id.resendCode;
      TextView resendCode = ViewBindings.findChildViewById(rootView, id);
      if (resendCode == null) {
        break missingId;
      }

      id = R.id.resendCodeBtn;
      TextView resendCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (resendCodeBtn == null) {
        break missingId;
      }

      id = R.id.resendCodeProgressBar;
      ProgressBar resendCodeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (resendCodeProgressBar == null) {
        break missingId;
      }

      id = R.id.tittle;
      TextView tittle = ViewBindings.findChildViewById(rootView, id);
      if (tittle == null) {
        break missingId;
      }

      id = R.id.tv_static;
      TextView tvStatic = ViewBindings.findChildViewById(rootView, id);
      if (tvStatic == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list, because several parameters
      // share a type (four EditTexts, five TextViews), so a swap would still compile but bind the
      // wrong views to the fields.
      return new GiftAlertOtpVerificationBinding((RelativeLayout) rootView, btnConfirm, crossBtn,
          description, etCode1, etCode2, etCode3, etCode4, goBack, ivDivider, llEnterCode,
          resendCode, resendCodeBtn, resendCodeProgressBar, tittle, tvStatic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the failing id, for example one ending in
    // :id/resendCodeProgressBar, so the missing view can be traced to the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
