/*
 * Binds the rabbit_hole_terms_condition_alert layout to typed fields for nine children. inflate
 * builds the tree and passes it to bind. bind looks up each child in turn and builds the binding
 * only when all nine are present. The first absent id ends the search and is reported in a
 * NullPointerException. The root is cast to RelativeLayout once every lookup has passed.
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

public final class RabbitHoleTermsConditionAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ImageLayout;

  /**
   * Declared as a plain ImageButton, so any ImageButton subclass with this id is accepted.
   */
  @NonNull
  public final ImageButton crossBtn;

  @NonNull
  public final RelativeLayout editTextLayout;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final RelativeLayout tittleSction;

  @NonNull
  public final TextView traceId;

  /**
   * The field name is derived from the id turnitoff_btn, which bind uses for the lookup.
   */
  @NonNull
  public final Button turnitoffBtn;

  @NonNull
  public final TextView tvCommunityGuidelines;

  private RabbitHoleTermsConditionAlertBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ImageLayout, @NonNull ImageButton crossBtn,
      @NonNull RelativeLayout editTextLayout, @NonNull TextView messageTextView,
      @NonNull TextView titleTextView, @NonNull RelativeLayout tittleSction,
      @NonNull TextView traceId, @NonNull Button turnitoffBtn,
      @NonNull TextView tvCommunityGuidelines) {
    this.rootView = rootView;
    this.ImageLayout = ImageLayout;
    this.crossBtn = crossBtn;
    this.editTextLayout = editTextLayout;
    this.messageTextView = messageTextView;
    this.titleTextView = titleTextView;
    this.tittleSction = tittleSction;
    this.traceId = traceId;
    this.turnitoffBtn = turnitoffBtn;
    this.tvCommunityGuidelines = tvCommunityGuidelines;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RabbitHoleTermsConditionAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RabbitHoleTermsConditionAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout's own root, with layout params built from
    // parent when parent is non-null. addView below does the attaching and needs a non-null parent
    // in that case.
    View root = inflater.inflate(R.layout.rabbit_hole_terms_condition_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RabbitHoleTermsConditionAlertBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Checks run in this order. With crossBtn and traceId both absent, the message names
      // crossBtn, because the first null breaks out.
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

      id = R.id.editTextLayout;
      RelativeLayout editTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTextLayout == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      // Assigning the generic lookup result to a TextView local inserts a cast. A non-TextView
      // with this id throws ClassCastException here.
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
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

      // The id name uses an underscore while the field drops it, so this lookup uses
      // R.id.turnitoff_btn rather than a name matching the field.
      id = R.id.turnitoff_btn;
      Button turnitoffBtn = ViewBindings.findChildViewById(rootView, id);
      if (turnitoffBtn == null) {
        break missingId;
      }

      id = R.id.tv_community_guidelines;
      TextView tvCommunityGuidelines = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityGuidelines == null) {
        break missingId;
      }

      // Reached only when all nine locals are non-null. The root cast comes after them, so a root
      // of the wrong class throws ClassCastException and not the missing-view error.
      return new RabbitHoleTermsConditionAlertBinding((RelativeLayout) rootView, ImageLayout,
          crossBtn, editTextLayout, messageTextView, titleTextView, tittleSction, traceId,
          turnitoffBtn, tvCommunityGuidelines);
    }
    // id still holds the failed lookup's value. getResourceName turns it into package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so callers never receive a binding with an
    // unset view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
