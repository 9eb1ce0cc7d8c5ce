/*
 * Binds the alert_enter_promo layout to typed references for eight required child views. The
 * inflate overloads build the tree and call bind. bind resolves each child in a fixed order and
 * passes them to the private constructor. The first missing ID stops binding with a
 * NullPointerException carrying that ID's resource name. Its field set matches the password
 * dialog's binding except that the input field is editTextPromo.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

/**
 * Instances are created only by bind, so each public field is non-null.
 */
public final class AlertEnterPromoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to RelativeLayout, which throws ClassCastException
   * for any other root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ImageLayout;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final ImageButton crossBtn;

  @NonNull
  public final RelativeLayout editTextLayout;

  /**
   * Typed as EditText; the view under editTextPromo must be an EditText or a subclass for the
   * lookup to succeed.
   */
  @NonNull
  public final EditText editTextPromo;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final RelativeLayout tittleSction;

  @NonNull
  public final TextView tittleText;

  private AlertEnterPromoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ImageLayout, @NonNull Button cancelBtn,
      @NonNull ImageButton crossBtn, @NonNull RelativeLayout editTextLayout,
      @NonNull EditText editTextPromo, @NonNull Button submitBtn,
      @NonNull RelativeLayout tittleSction, @NonNull TextView tittleText) {
    // Assigns without checking, relying on bind's null checks.
    this.rootView = rootView;
    this.ImageLayout = ImageLayout;
    this.cancelBtn = cancelBtn;
    this.crossBtn = crossBtn;
    this.editTextLayout = editTextLayout;
    this.editTextPromo = editTextPromo;
    this.submitBtn = submitBtn;
    this.tittleSction = tittleSction;
    this.tittleText = tittleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertEnterPromoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertEnterPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent yields correct layout params, while false keeps the returned view the new
    // root; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.alert_enter_promo, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertEnterPromoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id survives the labeled block so the failure path reports the ID that was not found. Views
    // after the first miss are never searched.
    missingId: {
      id = R.id.ImageLayout;
      // Searches the root's descendants and returns null when the ID is absent.
      RelativeLayout ImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (ImageLayout == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.crossBtn;
      ImageButton crossBtn = ViewBindings.findChildViewById(rootView, id);
      if (crossBtn == null) {
        break missingId;
      }

      id = R.id.editTextLayout;
      RelativeLayout editTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTextLayout == null) {
        break missingId;
      }

      id = R.id.editTextPromo;
      EditText editTextPromo = ViewBindings.findChildViewById(rootView, id);
      if (editTextPromo == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.tittleSction;
      RelativeLayout tittleSction = ViewBindings.findChildViewById(rootView, id);
      if (tittleSction == null) {
        break missingId;
      }

      id = R.id.tittleText;
      TextView tittleText = ViewBindings.findChildViewById(rootView, id);
      if (tittleText == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new AlertEnterPromoBinding((RelativeLayout) rootView, ImageLayout, cancelBtn, crossBtn,
          editTextLayout, editTextPromo, submitBtn, tittleSction, tittleText);
    }
    // For example, if submitBtn is absent but the earlier views are found, id is R.id.submitBtn,
    // and the exception message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
