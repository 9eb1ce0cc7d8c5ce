/*
 * Binds the alert_top_up_failure layout. After inflation, bind pulls eight required children from
 * under the RelativeLayout root and stores them with the root in final fields, several of them as
 * AppCompat widget types. Inflating without a parent leaves attachment to the caller, while
 * inflating with a parent can attach via addView. Any absent id ends the lookups and throws an
 * exception naming that id.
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

public final class AlertTopUpFailureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ImageLayout;

  @NonNull
  public final ImageButton crossBtn;

  /**
   * The AppCompat types here must match the widgets the layout actually declares; otherwise bind's
   * assignments fail with ClassCastException.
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

  @NonNull
  public final AppCompatTextView traceId;

  /**
   * Only bind calls this, and only with views it has already checked for null.
   */
  private AlertTopUpFailureBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ImageLayout, @NonNull ImageButton crossBtn,
      @NonNull AppCompatButton dashboard, @NonNull RelativeLayout editTextLayout,
      @NonNull AppCompatTextView failMessage, @NonNull AppCompatTextView tittle,
      @NonNull RelativeLayout tittleSction, @NonNull AppCompatTextView traceId) {
    this.rootView = rootView;
    this.ImageLayout = ImageLayout;
    this.crossBtn = crossBtn;
    this.dashboard = dashboard;
    this.editTextLayout = editTextLayout;
    this.failMessage = failMessage;
    this.tittle = tittle;
    this.tittleSction = tittleSction;
    this.traceId = traceId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertTopUpFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertTopUpFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view separately keeps the returned view the
    // layout root, which is what bind and getRoot expect even when a parent is given.
    View root = inflater.inflate(R.layout.alert_top_up_failure, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertTopUpFailureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // The block is labeled so each failed check can jump straight past the return to the exception
    // code.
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

      id = R.id.traceId;
      // traceId is the last check; reaching the return means all eight children exist.
      AppCompatTextView traceId = ViewBindings.findChildViewById(rootView, id);
      if (traceId == null) {
        break missingId;
      }

      // Unchecked root cast: a root of another ViewGroup type throws ClassCastException here,
      // after all child lookups have passed.
      return new AlertTopUpFailureBinding((RelativeLayout) rootView, ImageLayout, crossBtn,
          dashboard, editTextLayout, failMessage, tittle, tittleSction, traceId);
    }
    // Example: if the layout lacks failMessage, the checks for ImageLayout through editTextLayout
    // pass, the fifth breaks, and id names failMessage in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
