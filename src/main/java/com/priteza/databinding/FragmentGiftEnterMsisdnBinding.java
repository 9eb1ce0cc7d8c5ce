/*
 * Wraps the fragment_gift_enter_msisdn layout in a ViewBinding that holds its RelativeLayout root
 * and ten child views as final fields. Both inflate overloads end in bind. bind can also be called
 * on a root that was inflated elsewhere; it looks each child up by id in a fixed order and throws
 * on the first one missing. The constructor is private and only bind calls it, so every instance
 * has all ten references set, and they never change afterwards.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class FragmentGiftEnterMsisdnBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, whose RelativeLayout return type saves callers a
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public view field here, this is set once by the constructor with a view that bind
   * has already found, so it is never null.
   */
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextView emergencyLoanTitle;

  @NonNull
  public final EditText etMsisdn;

  @NonNull
  public final RelativeLayout icon;

  @NonNull
  public final RelativeLayout rlStatic;

  @NonNull
  public final TextView tvPackName;

  @NonNull
  public final TextView tvPackTitle;

  @NonNull
  public final TextView tvStaticChosenText;

  @NonNull
  public final TextView tvWithDaysValidity;

  private FragmentGiftEnterMsisdnBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull Button btnContinue,
      @NonNull TextView emergencyLoanTitle, @NonNull EditText etMsisdn,
      @NonNull RelativeLayout icon, @NonNull RelativeLayout rlStatic, @NonNull TextView tvPackName,
      @NonNull TextView tvPackTitle, @NonNull TextView tvStaticChosenText,
      @NonNull TextView tvWithDaysValidity) {
    this.rootView = rootView;
    this.avi = avi;
    this.btnContinue = btnContinue;
    this.emergencyLoanTitle = emergencyLoanTitle;
    this.etMsisdn = etMsisdn;
    this.icon = icon;
    this.rlStatic = rlStatic;
    this.tvPackName = tvPackName;
    this.tvPackTitle = tvPackTitle;
    this.tvStaticChosenText = tvStaticChosenText;
    this.tvWithDaysValidity = tvWithDaysValidity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftEnterMsisdnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftEnterMsisdnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so parent only supplies layout params
    // and the result is the layout's own top view rather than parent. Attaching by hand afterwards
    // lets bind run on that root either way.
    View root = inflater.inflate(R.layout.fragment_gift_enter_msisdn, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftEnterMsisdnBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break leaves this block past the return, and id still holds the id whose lookup failed.
    // For example, if avi and btn_continue are found but emergencyLoanTitle is not, id is
    // R.id.emergencyLoanTitle when the error is built.
    missingId: {
      id = R.id.avi;
      // findChildViewById returns null when no child carries this id; a child of another type
      // throws ClassCastException at this assignment.
      AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.emergencyLoanTitle;
      TextView emergencyLoanTitle = ViewBindings.findChildViewById(rootView, id);
      if (emergencyLoanTitle == null) {
        break missingId;
      }

      id = R.id.et_msisdn;
      EditText etMsisdn = ViewBindings.findChildViewById(rootView, id);
      if (etMsisdn == null) {
        break missingId;
      }

      id = R.id.icon;
      RelativeLayout icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.rl_static;
      RelativeLayout rlStatic = ViewBindings.findChildViewById(rootView, id);
      if (rlStatic == null) {
        break missingId;
      }

      id = R.id.tv_pack_name;
      TextView tvPackName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackName == null) {
        break missingId;
      }

      id = R.id.tv_pack_title;
      TextView tvPackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPackTitle == null) {
        break missingId;
      }

      id = R.id.tv_static_chosen_text;
      TextView tvStaticChosenText = ViewBindings.findChildViewById(rootView, id);
      if (tvStaticChosenText == null) {
        break missingId;
      }

      id = R.id.tv_with_days_validity;
      TextView tvWithDaysValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvWithDaysValidity == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even when all ten children
      // were found.
      return new FragmentGiftEnterMsisdnBinding((RelativeLayout) rootView, avi, btnContinue,
          emergencyLoanTitle, etMsisdn, icon, rlStatic, tvPackName, tvPackTitle,
          tvStaticChosenText, tvWithDaysValidity);
    }
    // getResourceName gives the id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
