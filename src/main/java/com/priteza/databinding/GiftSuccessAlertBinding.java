/*
 * Binds the gift_success_alert layout, whose root is a RelativeLayout, to typed references for
 * nine views inside it: two RelativeLayouts, two ImageViews, three TextViews, one Button and one
 * ImageButton. Each inflate overload ends in bind, which finds each view by id under the root.
 * bind throws a NullPointerException naming the first id it cannot find, and otherwise builds the
 * object through the private constructor. The instance holds only final references and keeps no
 * other state.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

public final class GiftSuccessAlertBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ImageLayout;

  @NonNull
  public final ImageButton crossBtn;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final TextView tittle;

  @NonNull
  public final RelativeLayout tittleSction;

  @NonNull
  public final TextView traceId;

  /**
   * Reached only from bind, so every argument has already been found; nothing is validated again
   * here.
   */
  private GiftSuccessAlertBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ImageLayout, @NonNull ImageButton crossBtn,
      @NonNull TextView description, @NonNull ImageView divider, @NonNull ImageView ivSuccess,
      @NonNull Button nextBtn, @NonNull TextView tittle, @NonNull RelativeLayout tittleSction,
      @NonNull TextView traceId) {
    this.rootView = rootView;
    this.ImageLayout = ImageLayout;
    this.crossBtn = crossBtn;
    this.description = description;
    this.divider = divider;
    this.ivSuccess = ivSuccess;
    this.nextBtn = nextBtn;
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
  public static GiftSuccessAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftSuccessAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root that bind expects,
    // even when a parent is supplied.
    View root = inflater.inflate(R.layout.gift_success_alert, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides which id is reported: if iv_success and traceId are both missing,
   * iv_success is named, because it is looked up fifth and traceId last.
   */
  @NonNull
  public static GiftSuccessAlertBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, reporting the last looked-up id.
    int id;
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

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider;
      // The divider is typed as ImageView, so the element with this id must be an ImageView or a
      // subclass; otherwise assigning the lookup result throws ClassCastException.
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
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

      id = R.id.tittleSction;
      RelativeLayout tittleSction = ViewBindings.findChildViewById(rootView, id);
      if (tittleSction == null) {
        break missingId;
      }

      id = R.id.traceId;
      TextView traceId = ViewBindings.findChildViewById(rootView, id);
      if (traceId == null) {
        break missingId;
      }

      // The root cast runs only after all nine views are found, so a non-RelativeLayout root
      // surfaces as ClassCastException and never as a missing-id error.
      return new GiftSuccessAlertBinding((RelativeLayout) rootView, ImageLayout, crossBtn,
          description, divider, ivSuccess, nextBtn, tittle, tittleSction, traceId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
