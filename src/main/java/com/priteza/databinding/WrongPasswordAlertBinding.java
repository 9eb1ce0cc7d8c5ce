/*
 * Binds the wrong_password_alert layout: a RelativeLayout root holding two buttons, a close image
 * button, three RelativeLayout sections and four text views, all exposed as final fields. Callers
 * either inflate it, which creates the tree and passes it to bind, or call bind on an existing
 * tree. bind looks each child up in a fixed order and stops at the first missing one, so every
 * field of a returned instance is non-null.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

public final class WrongPasswordAlertBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it as the view to attach, while the public fields are its
   * descendants.
   */
  private final RelativeLayout rootView;

  public final RelativeLayout ImageLayout;

  public final Button btnForgotPassword;

  public final Button btnTryAgain;

  public final ImageButton crossBtn;

  public final RelativeLayout titleSection;

  public final RelativeLayout titleSection2;

  public final TextView tvCountLeft;

  public final TextView tvDescription;

  public final TextView tvSuccessTitle;

  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private WrongPasswordAlertBinding(RelativeLayout rootView,
      RelativeLayout ImageLayout, Button btnForgotPassword,
      Button btnTryAgain, ImageButton crossBtn,
      RelativeLayout titleSection, RelativeLayout titleSection2,
      TextView tvCountLeft, TextView tvDescription,
      TextView tvSuccessTitle, TextView tvTitle) {
    this.rootView = rootView;
    this.ImageLayout = ImageLayout;
    this.btnForgotPassword = btnForgotPassword;
    this.btnTryAgain = btnTryAgain;
    this.crossBtn = crossBtn;
    this.titleSection = titleSection;
    this.titleSection2 = titleSection2;
    this.tvCountLeft = tvCountLeft;
    this.tvDescription = tvDescription;
    this.tvSuccessTitle = tvSuccessTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static WrongPasswordAlertBinding inflate(LayoutInflater inflater) {
    // With no parent, the root view is created detached and without parent layout parameters, and
    // the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  public static WrongPasswordAlertBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout's own root rather than the
    // parent. Attaching is done by hand below, and a null parent with attachToParent true makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.wrong_password_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WrongPasswordAlertBinding bind(View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id set to that view's id, skipping the
    // constructor call; the ten lookups run in declaration order.
    missingId: {
      id = R.id.ImageLayout;
      RelativeLayout ImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (ImageLayout == null) {
        break missingId;
      }

      id = R.id.btn_forgot_password;
      Button btnForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotPassword == null) {
        break missingId;
      }

      id = R.id.btn_try_again;
      Button btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.crossBtn;
      ImageButton crossBtn = ViewBindings.findChildViewById(rootView, id);
      if (crossBtn == null) {
        break missingId;
      }

      id = R.id.titleSection;
      RelativeLayout titleSection = ViewBindings.findChildViewById(rootView, id);
      if (titleSection == null) {
        break missingId;
      }

      id = R.id.titleSection2;
      RelativeLayout titleSection2 = ViewBindings.findChildViewById(rootView, id);
      if (titleSection2 == null) {
        break missingId;
      }

      id = R.id.tv_count_left;
      TextView tvCountLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvCountLeft == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_success_title;
      TextView tvSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new WrongPasswordAlertBinding((RelativeLayout) rootView, ImageLayout, btnForgotPassword,
          btnTryAgain, crossBtn, titleSection, titleSection2, tvCountLeft, tvDescription,
          tvSuccessTitle, tvTitle);
    }
    // For example, if the layout has tv_title but lacks tv_count_left, the first six lookups pass
    // and the message names tv_count_left's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
