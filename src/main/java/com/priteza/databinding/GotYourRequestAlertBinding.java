/*
 * Binds the got_your_request_alert layout, whose root is a RelativeLayout, to seven views inside
 * it. The button, image button and text views are typed as androidx.appcompat widget classes, so
 * the inflated elements behind those ids must be those classes or subclasses. Both inflate
 * overloads end in bind, which finds each view by id under the root. bind throws a
 * NullPointerException naming the first id it cannot find, and otherwise builds the binding
 * through the private constructor.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

public final class GotYourRequestAlertBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ImageLayout;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatImageButton crossBtn;

  @NonNull
  public final RelativeLayout editTextLayout;

  @NonNull
  public final AppCompatTextView failMessage;

  @NonNull
  public final AppCompatTextView tittle;

  @NonNull
  public final RelativeLayout tittleSction;

  /**
   * Only bind calls this, after every view has been found, so no argument can be null here.
   */
  private GotYourRequestAlertBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ImageLayout, @NonNull AppCompatButton btnConfirm,
      @NonNull AppCompatImageButton crossBtn, @NonNull RelativeLayout editTextLayout,
      @NonNull AppCompatTextView failMessage, @NonNull AppCompatTextView tittle,
      @NonNull RelativeLayout tittleSction) {
    this.rootView = rootView;
    this.ImageLayout = ImageLayout;
    this.btnConfirm = btnConfirm;
    this.crossBtn = crossBtn;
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
  public static GotYourRequestAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to place the root and resolve its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GotYourRequestAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the layout root that bind needs; attaching,
    // if asked for, is done separately.
    View root = inflater.inflate(R.layout.got_your_request_alert, parent, false);
    // attachToParent true assumes a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the first missing id is reported: if both crossBtn and failMessage are absent, crossBtn
   * is named because it is looked up third and failMessage fifth.
   */
  @NonNull
  public static GotYourRequestAlertBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, reporting the last looked-up id.
    int id;
    missingId: {
      id = R.id.ImageLayout;
      RelativeLayout ImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (ImageLayout == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      // The element with btn_confirm must be an AppCompatButton or a subclass; a plain Button
      // there makes this assignment throw ClassCastException.
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.crossBtn;
      AppCompatImageButton crossBtn = ViewBindings.findChildViewById(rootView, id);
      if (crossBtn == null) {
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

      // The root is cast to RelativeLayout only after all seven lookups succeed.
      return new GotYourRequestAlertBinding((RelativeLayout) rootView, ImageLayout, btnConfirm,
          crossBtn, editTextLayout, failMessage, tittle, tittleSction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
