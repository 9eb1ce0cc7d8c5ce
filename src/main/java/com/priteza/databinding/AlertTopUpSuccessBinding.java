/*
 * Wraps the views of the alert_top_up_success layout behind typed final fields. inflate builds the
 * tree from that layout and passes it to bind; bind can also be called on a tree built elsewhere.
 * bind checks nine child ids in a fixed order, throws naming the first one it cannot find, and
 * otherwise builds the instance through the private constructor, whose fields then do not change.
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

public final class AlertTopUpSuccessBinding implements ViewBinding {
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
   * Private so that only bind, after all nine lookups succeed, can create an instance.
   */
  private AlertTopUpSuccessBinding(@NonNull RelativeLayout rootView,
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
  public static AlertTopUpSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertTopUpSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater uses parent only to build layout params; attaching is
    // done below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.alert_top_up_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach happens first, so a failing bind leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static AlertTopUpSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ImageLayout;
      // The search covers the descendants of rootView's children, not rootView itself; the result
      // is cast to the declared type, so a view of the wrong class throws ClassCastException.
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

      return new AlertTopUpSuccessBinding((RelativeLayout) rootView, ImageLayout,
          chooseOptionTopUpMessage, crossBtn, currentBalance, currentBalanceLayout, dashboard,
          editTextLayout, tittleSction, tittleText);
    }
    // Converts the numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
