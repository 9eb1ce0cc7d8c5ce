/*
 * Gives typed access to the seven views of the secret_deals_are_you_sure layout, whose root is a
 * RelativeLayout. inflate inflates the layout, adds the root to the parent itself when asked, and
 * passes the root to bind. bind resolves each child by id in declaration order and stops at the
 * first missing one with an exception naming that id. A returned binding therefore holds a
 * non-null view in every field, and getRoot returns the RelativeLayout it was built from.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

public final class SecretDealsAreYouSureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field keeps the capitalised name of its layout id R.id.ImageLayout.
   */
  @NonNull
  public final RelativeLayout ImageLayout;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView confirmMessage;

  @NonNull
  public final RelativeLayout editTextLayout;

  @NonNull
  public final AppCompatImageView ivCross;

  @NonNull
  public final TextView title;

  /**
   * Holds the view with id R.id.tittleSction; the field name matches that id as spelled.
   */
  @NonNull
  public final RelativeLayout tittleSction;

  private SecretDealsAreYouSureBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ImageLayout, @NonNull Button btnConfirm,
      @NonNull TextView confirmMessage, @NonNull RelativeLayout editTextLayout,
      @NonNull AppCompatImageView ivCross, @NonNull TextView title,
      @NonNull RelativeLayout tittleSction) {
    this.rootView = rootView;
    this.ImageLayout = ImageLayout;
    this.btnConfirm = btnConfirm;
    this.confirmMessage = confirmMessage;
    this.editTextLayout = editTextLayout;
    this.ivCross = ivCross;
    this.title = title;
    this.tittleSction = tittleSction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecretDealsAreYouSureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecretDealsAreYouSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the check below, so the inflater only uses the parent to build the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.secret_deals_are_you_sure, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecretDealsAreYouSureBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The lookups run in the same order as the fields, so when several views are missing, the
    // exception names the first of them, starting with ImageLayout.
    missingId: {
      id = R.id.ImageLayout;
      RelativeLayout ImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (ImageLayout == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.confirm_message;
      TextView confirmMessage = ViewBindings.findChildViewById(rootView, id);
      if (confirmMessage == null) {
        break missingId;
      }

      id = R.id.editTextLayout;
      RelativeLayout editTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTextLayout == null) {
        break missingId;
      }

      id = R.id.iv_cross;
      AppCompatImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tittleSction;
      RelativeLayout tittleSction = ViewBindings.findChildViewById(rootView, id);
      if (tittleSction == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, or a ClassCastException is
      // thrown after all lookups have succeeded.
      return new SecretDealsAreYouSureBinding((RelativeLayout) rootView, ImageLayout, btnConfirm,
          confirmMessage, editTextLayout, ivCross, title, tittleSction);
    }
    // The message names the id in package:type/entry form, e.g. "com.priteza:id/iv_cross".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
