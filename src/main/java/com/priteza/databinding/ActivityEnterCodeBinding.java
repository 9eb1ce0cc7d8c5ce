/*
 * Holds typed references to the views of one inflated layout: a loading indicator, six EditText
 * boxes, text labels, a back ImageButton and a resend Button. Screen code reads these fields
 * instead of repeating view lookups. A binding comes either from inflate, which inflates the
 * layout and hands the root to bind, or from bind on a tree that is already inflated. bind
 * resolves every required child by id, and only when all of them are found does it call the
 * private constructor. As a result each public field is set exactly once and is never null.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Immutable holder. Every field is final and is filled only through bind.
 */
public final class ActivityEnterCodeBinding implements ViewBinding {
  /**
   * Top-level view of the layout. It is private and is exposed only through getRoot, which
   * ViewBinding requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final TextView description;

  /**
   * etCode1 to etCode6 are six separate EditText views. Nothing here links them or reads their
   * text.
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
  public final EditText etCode5;

  @NonNull
  public final EditText etCode6;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final RelativeLayout headerSection;

  @NonNull
  public final ImageButton icBack;

  @NonNull
  public final LinearLayout llEnterCode;

  @NonNull
  public final TextView resendCode;

  @NonNull
  public final Button resendCodeBtn;

  @NonNull
  public final TextView tittle;

  @NonNull
  public final TextView tvCodeErrorMessage;

  /**
   * Private, so instances come only from bind, which reaches this call after checking that every
   * lookup returned non-null.
   */
  private ActivityEnterCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull TextView description,
      @NonNull EditText etCode1, @NonNull EditText etCode2, @NonNull EditText etCode3,
      @NonNull EditText etCode4, @NonNull EditText etCode5, @NonNull EditText etCode6,
      @NonNull View headerDivider, @NonNull RelativeLayout headerSection,
      @NonNull ImageButton icBack, @NonNull LinearLayout llEnterCode, @NonNull TextView resendCode,
      @NonNull Button resendCodeBtn, @NonNull TextView tittle,
      @NonNull TextView tvCodeErrorMessage) {
    this.rootView = rootView;
    this.avi = avi;
    this.description = description;
    this.etCode1 = etCode1;
    this.etCode2 = etCode2;
    this.etCode3 = etCode3;
    this.etCode4 = etCode4;
    this.etCode5 = etCode5;
    this.etCode6 = etCode6;
    this.headerDivider = headerDivider;
    this.headerSection = headerSection;
    this.icBack = icBack;
    this.llEnterCode = llEnterCode;
    this.resendCode = resendCode;
    this.resendCodeBtn = resendCodeBtn;
    this.tittle = tittle;
    this.tvCodeErrorMessage = tvCodeErrorMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that bind received, already cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityEnterCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached tree, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent is still passed so the root gets layout
    // parameters from it, and attaching is left to addView below. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_enter_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child surfaces as an exception after the root has
    // already joined parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEnterCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump to the shared error path after it. id is
    // assigned before every lookup, so after a break it still holds the id that was not found.
    missingId: {
      // The sixteen lookups run in a fixed order and stop at the first missing view, so only that
      // one is reported even if several are absent.
      id = R.id.avi;
      AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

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

      id = R.id.et_code_5;
      EditText etCode5 = ViewBindings.findChildViewById(rootView, id);
      if (etCode5 == null) {
        break missingId;
      }

      id = R.id.et_code_6;
      EditText etCode6 = ViewBindings.findChildViewById(rootView, id);
      if (etCode6 == null) {
        break missingId;
      }

      id = R.id.headerDivider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.headerSection;
      RelativeLayout headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageButton icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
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
      Button resendCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (resendCodeBtn == null) {
        break missingId;
      }

      id = R.id.tittle;
      TextView tittle = ViewBindings.findChildViewById(rootView, id);
      if (tittle == null) {
        break missingId;
      }

      id = R.id.tv_code_error_message;
      TextView tvCodeErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeErrorMessage == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivityEnterCodeBinding((RelativeLayout) rootView, avi, description, etCode1,
          etCode2, etCode3, etCode4, etCode5, etCode6, headerDivider, headerSection, icBack,
          llEnterCode, resendCode, resendCodeBtn, tittle, tvCodeErrorMessage);
    }
    // Turns the numeric id left in id into its resource name. For example, if the et_code_3 lookup
    // returned null, id still equals R.id.et_code_3 and the message ends with that entry's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
