/*
 * Wraps the views of the alert_top_up_success_emergency_loan layout behind typed final fields. It
 * binds the same nine ids with the same field types as AlertTopUpSuccessBinding; only the layout
 * that inflate reads differs. inflate builds the tree and passes it to bind, which looks up each
 * id in order, throws naming the first one it cannot find, and otherwise creates the instance
 * through the private constructor.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

public final class AlertTopUpSuccessEmergencyLoanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ImageLayout;

  @NonNull
  public final AppCompatTextView chooseOptionTopUpMessage;

  @NonNull
  public final ImageButton crossBtn;

  @NonNull
  public final TextView currentBalance;

  @NonNull
  public final RelativeLayout currentBalanceLayout;

  @NonNull
  public final AppCompatButton dashboard;

  @NonNull
  public final RelativeLayout editTextLayout;

  @NonNull
  public final RelativeLayout tittleSction;

  @NonNull
  public final AppCompatTextView tittleText;

  /**
   * Private so that instances come only from bind once every required child has been found.
   */
  private AlertTopUpSuccessEmergencyLoanBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ImageLayout, @NonNull AppCompatTextView chooseOptionTopUpMessage,
      @NonNull ImageButton crossBtn, @NonNull TextView currentBalance,
      @NonNull RelativeLayout currentBalanceLayout, @NonNull AppCompatButton dashboard,
      @NonNull RelativeLayout editTextLayout, @NonNull RelativeLayout tittleSction,
      @NonNull AppCompatTextView tittleText) {
    this.rootView = rootView;
    this.ImageLayout = ImageLayout;
    this.chooseOptionTopUpMessage = chooseOptionTopUpMessage;
    this.crossBtn = crossBtn;
    this.currentBalance = currentBalance;
    this.currentBalanceLayout = currentBalanceLayout;
    this.dashboard = dashboard;
    this.editTextLayout = editTextLayout;
    this.tittleSction = tittleSction;
    this.tittleText = tittleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertTopUpSuccessEmergencyLoanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertTopUpSuccessEmergencyLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent supplies only layout params; the explicit addView below
    // attaches it and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.alert_top_up_success_emergency_loan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the attach, so a missing id throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static AlertTopUpSuccessEmergencyLoanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ImageLayout;
      // findChildViewById looks beneath rootView's children, not at rootView itself; a found view
      // of an incompatible class throws ClassCastException at this assignment.
      RelativeLayout ImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (ImageLayout == null) {
        break missingId;
      }

      id = R.id.chooseOptionTopUpMessage;
      AppCompatTextView chooseOptionTopUpMessage = ViewBindings.findChildViewById(rootView, id);
      if (chooseOptionTopUpMessage == null) {
        break missingId;
      }

      id = R.id.crossBtn;
      ImageButton crossBtn = ViewBindings.findChildViewById(rootView, id);
      if (crossBtn == null) {
        break missingId;
      }

      id = R.id.currentBalance;
      TextView currentBalance = ViewBindings.findChildViewById(rootView, id);
      if (currentBalance == null) {
        break missingId;
      }

      id = R.id.currentBalanceLayout;
      RelativeLayout currentBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentBalanceLayout == null) {
        break missingId;
      }

      id = R.id.dashboard;
      AppCompatButton dashboard = ViewBindings.findChildViewById(rootView, id);
      if (dashboard == null) {
        break missingId;
      }

      id = R.id.editTextLayout;
      RelativeLayout editTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTextLayout == null) {
        break missingId;
      }

      id = R.id.tittleSction;
      RelativeLayout tittleSction = ViewBindings.findChildViewById(rootView, id);
      if (tittleSction == null) {
        break missingId;
      }

      id = R.id.tittleText;
      AppCompatTextView tittleText = ViewBindings.findChildViewById(rootView, id);
      if (tittleText == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view.
      return new AlertTopUpSuccessEmergencyLoanBinding((RelativeLayout) rootView, ImageLayout,
          chooseOptionTopUpMessage, crossBtn, currentBalance, currentBalanceLayout, dashboard,
          editTextLayout, tittleSction, tittleText);
    }
    // Turns the numeric id into its package:type/entry name so the message identifies the missing
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
