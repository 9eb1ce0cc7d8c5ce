/*
 * Gives typed access to the alert_invalid_email layout. Under its RelativeLayout root sit two
 * Buttons, an ImageButton, two TextViews and two inner RelativeLayouts, all required. Construction
 * always goes through bind, reached directly or from either inflate overload, so no instance
 * exists with a missing view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

public final class AlertInvalidEmailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ImageLayout;

  @NonNull
  public final ImageButton crossBtn;

  /**
   * dashboard and dontShowAgainButton are both plain Buttons. The fields only hold references, and
   * no click handling is set up here.
   */
  @NonNull
  public final Button dashboard;

  @NonNull
  public final Button dontShowAgainButton;

  @NonNull
  public final TextView failMessage;

  @NonNull
  public final RelativeLayout titleSection;

  @NonNull
  public final TextView tittle;

  /**
   * Takes the root first, then the children in alphabetical ID order, which is the same order bind
   * uses.
   */
  private AlertInvalidEmailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ImageLayout, @NonNull ImageButton crossBtn, @NonNull Button dashboard,
      @NonNull Button dontShowAgainButton, @NonNull TextView failMessage,
      @NonNull RelativeLayout titleSection, @NonNull TextView tittle) {
    this.rootView = rootView;
    this.ImageLayout = ImageLayout;
    this.crossBtn = crossBtn;
    this.dashboard = dashboard;
    this.dontShowAgainButton = dontShowAgainButton;
    this.failMessage = failMessage;
    this.titleSection = titleSection;
    this.tittle = tittle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertInvalidEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent-generated layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertInvalidEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps inflate from attaching, so the View returned is the layout root
    // that bind needs.
    View root = inflater.inflate(R.layout.alert_invalid_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertInvalidEmailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Example: if failMessage is missing, the four earlier lookups succeed, id becomes
    // R.id.failMessage and the null result breaks out, so titleSection and tittle are never
    // searched.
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

      id = R.id.dontShowAgainButton;
      Button dontShowAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (dontShowAgainButton == null) {
        break missingId;
      }

      id = R.id.failMessage;
      TextView failMessage = ViewBindings.findChildViewById(rootView, id);
      if (failMessage == null) {
        break missingId;
      }

      id = R.id.titleSection;
      RelativeLayout titleSection = ViewBindings.findChildViewById(rootView, id);
      if (titleSection == null) {
        break missingId;
      }

      id = R.id.tittle;
      TextView tittle = ViewBindings.findChildViewById(rootView, id);
      if (tittle == null) {
        break missingId;
      }

      // This cast is checked only at runtime, so a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new AlertInvalidEmailBinding((RelativeLayout) rootView, ImageLayout, crossBtn,
          dashboard, dontShowAgainButton, failMessage, titleSection, tittle);
    }
    // Reached only through a break, with id set to the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
