/*
 * Wraps the success_alert layout, a RelativeLayout root with two text views and one button, behind
 * typed fields. inflate creates the layout, and bind checks description, nextBtn and tittle in
 * that order, throwing a NullPointerException named after the first one that is absent.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

public final class SuccessAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final TextView tittle;

  /**
   * Only bind calls this, after all three lookups are non-null.
   */
  private SuccessAlertBinding(@NonNull RelativeLayout rootView, @NonNull TextView description,
      @NonNull Button nextBtn, @NonNull TextView tittle) {
    this.rootView = rootView;
    this.description = description;
    this.nextBtn = nextBtn;
    this.tittle = tittle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's root itself. Attaching, when asked for, happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.success_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessAlertBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      Button nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.tittle;
      TextView tittle = ViewBindings.findChildViewById(rootView, id);
      if (tittle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, or it throws
      // ClassCastException.
      return new SuccessAlertBinding((RelativeLayout) rootView, description, nextBtn, tittle);
    }
    // If only nextBtn is missing, description passes, id stays R.id.nextBtn, and its resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
