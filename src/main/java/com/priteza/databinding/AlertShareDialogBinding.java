/*
 * Binds the alert_share_dialog layout by finding six required child views under its root and
 * exposing them, plus the root, as final fields. Both inflate variants route through bind. bind
 * checks the views in declaration order and stops at the first absent one by throwing an exception
 * that names its resource.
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

public final class AlertShareDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ImageLayout;

  @NonNull
  public final Button btnFacebook;

  @NonNull
  public final Button btnOther;

  @NonNull
  public final ImageButton crossBtn;

  @NonNull
  public final TextView textViewSelectShareDesc;

  @NonNull
  public final RelativeLayout titleSection;

  private AlertShareDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ImageLayout, @NonNull Button btnFacebook, @NonNull Button btnOther,
      @NonNull ImageButton crossBtn, @NonNull TextView textViewSelectShareDesc,
      @NonNull RelativeLayout titleSection) {
    this.rootView = rootView;
    this.ImageLayout = ImageLayout;
    this.btnFacebook = btnFacebook;
    this.btnOther = btnOther;
    this.crossBtn = crossBtn;
    this.textViewSelectShareDesc = textViewSelectShareDesc;
    this.titleSection = titleSection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller is responsible for adding getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here; addView below does the attaching,
    // and bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.alert_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertShareDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // Lookups search beneath rootView, not rootView itself, and run in field order, so when
    // several views are missing only the first one here is reported (ImageLayout before
    // btnFacebook, and so on).
    missingId: {
      id = R.id.ImageLayout;
      RelativeLayout ImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (ImageLayout == null) {
        break missingId;
      }

      id = R.id.btnFacebook;
      Button btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btnOther;
      Button btnOther = ViewBindings.findChildViewById(rootView, id);
      if (btnOther == null) {
        break missingId;
      }

      id = R.id.crossBtn;
      // If the view with crossBtn's id is not an ImageButton, this assignment throws
      // ClassCastException instead of taking the break.
      ImageButton crossBtn = ViewBindings.findChildViewById(rootView, id);
      if (crossBtn == null) {
        break missingId;
      }

      id = R.id.textViewSelectShareDesc;
      TextView textViewSelectShareDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectShareDesc == null) {
        break missingId;
      }

      id = R.id.titleSection;
      RelativeLayout titleSection = ViewBindings.findChildViewById(rootView, id);
      if (titleSection == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; the cast runs after the lookups, so a missing child is
      // reported before a wrong root type.
      return new AlertShareDialogBinding((RelativeLayout) rootView, ImageLayout, btnFacebook,
          btnOther, crossBtn, textViewSelectShareDesc, titleSection);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
