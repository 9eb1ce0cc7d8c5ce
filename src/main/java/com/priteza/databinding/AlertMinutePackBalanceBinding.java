/*
 * Gives typed access to the alert_minute_pack_balance layout: a RelativeLayout root with seven
 * required children, among them an AppCompatButton and two AppCompatTextViews. Either inflate
 * overload produces the tree and passes it to bind. bind resolves the children in order and
 * constructs the binding only once all are found; otherwise it throws with the first missing ID.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

public final class AlertMinutePackBalanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ImageLayout;

  @NonNull
  public final ImageButton crossBtn;

  /**
   * Typed AppCompatButton, so the view under this ID must be that class or a subclass; a view of
   * an unrelated type would fail the assignment in bind with ClassCastException.
   */
  @NonNull
  public final AppCompatButton dashboard;

  @NonNull
  public final RelativeLayout editTextLayout;

  @NonNull
  public final AppCompatTextView failMessage;

  @NonNull
  public final AppCompatTextView tittle;

  @NonNull
  public final RelativeLayout tittleSction;

  /**
   * Private, and bind is its only caller, after every lookup has returned non-null.
   */
  private AlertMinutePackBalanceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ImageLayout, @NonNull ImageButton crossBtn,
      @NonNull AppCompatButton dashboard, @NonNull RelativeLayout editTextLayout,
      @NonNull AppCompatTextView failMessage, @NonNull AppCompatTextView tittle,
      @NonNull RelativeLayout tittleSction) {
    this.rootView = rootView;
    this.ImageLayout = ImageLayout;
    this.crossBtn = crossBtn;
    this.dashboard = dashboard;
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
  public static AlertMinutePackBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, since addView is then skipped.
   */
  @NonNull
  public static AlertMinutePackBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_minute_pack_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertMinutePackBalanceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Example: with dashboard missing, ImageLayout and crossBtn are found, id is set to
    // R.id.dashboard and the lookup returns null, so control jumps past the constructor call to
    // the throw.
    missingId: {
      id = R.id.ImageLayout;
      RelativeLayout ImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (ImageLayout == null) {
        break missingId;
      }

      id = R.id.crossBtn;
      ImageButton crossBtn = ViewBindings.findChildViewById(rootView, id);
      if (crossBtn == null) {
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

      id = R.id.failMessage;
      AppCompatTextView failMessage = ViewBindings.findChildViewById(rootView, id);
      if (failMessage == null) {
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

      // rootView is cast to RelativeLayout to match the private field and getRoot.
      return new AlertMinutePackBalanceBinding((RelativeLayout) rootView, ImageLayout, crossBtn,
          dashboard, editTextLayout, failMessage, tittle, tittleSction);
    }
    // In that example, getResourceName yields a package:id/dashboard name, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
