/*
 * Binds the alert_top_up_failure_solid_button layout using the same eight ids as
 * AlertTopUpFailureBinding. Here dashboard is typed as Button, and failMessage and tittle as
 * TextView, while traceId stays AppCompatTextView. The inflate overloads feed bind, which checks
 * every child under the root in field order. The resulting final fields are the caller's handle on
 * the views, and a missing id ends the process with an exception.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

public final class AlertTopUpFailureSolidButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ImageLayout;

  @NonNull
  public final ImageButton crossBtn;

  /**
   * Declared as Button, so an AppCompatButton in the layout still fits, since it extends Button.
   */
  @NonNull
  public final Button dashboard;

  @NonNull
  public final RelativeLayout editTextLayout;

  @NonNull
  public final TextView failMessage;

  @NonNull
  public final TextView tittle;

  @NonNull
  public final RelativeLayout tittleSction;

  @NonNull
  public final AppCompatTextView traceId;

  private AlertTopUpFailureSolidButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ImageLayout, @NonNull ImageButton crossBtn,
      @NonNull Button dashboard, @NonNull RelativeLayout editTextLayout,
      @NonNull TextView failMessage, @NonNull TextView tittle,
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
  public static AlertTopUpFailureSolidButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: no container, no LayoutParams, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertTopUpFailureSolidButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root; attaching is left to the addView
    // call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.alert_top_up_failure_solid_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertTopUpFailureSolidButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // Each null result breaks out of this block; id is assigned before each lookup, so it always
    // matches the check that failed.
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
      Button dashboard = ViewBindings.findChildViewById(rootView, id);
      if (dashboard == null) {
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

      id = R.id.tittleSction;
      RelativeLayout tittleSction = ViewBindings.findChildViewById(rootView, id);
      if (tittleSction == null) {
        break missingId;
      }

      // Last of the eight required ids; a missing traceId is caught only after every earlier view
      // has been found.
      id = R.id.traceId;
      AppCompatTextView traceId = ViewBindings.findChildViewById(rootView, id);
      if (traceId == null) {
        break missingId;
      }

      // The constructor receives the root as a RelativeLayout, so any other root type fails on
      // this cast.
      return new AlertTopUpFailureSolidButtonBinding((RelativeLayout) rootView, ImageLayout,
          crossBtn, dashboard, editTextLayout, failMessage, tittle, tittleSction, traceId);
    }
    // Runs only after a break; the exception type is NullPointerException even though nothing was
    // dereferenced, and its message ends with the resource name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
