/*
 * Wraps the inflated what_is_volte_alert layout and exposes its nine named child views as final
 * fields, so callers can reach them without doing their own lookups. The inflate overloads create
 * the view tree and pass it to bind. bind resolves each child by id and builds the instance
 * through the private constructor. Callers may also call bind directly on a tree they inflated
 * themselves. Once built, the object only holds references and does no further lookups.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

public final class WhatIsVolteAlertBinding implements ViewBinding {
  /**
   * Outer RelativeLayout of the layout; it is kept private and reached through getRoot, which
   * returns the view a caller adds to the screen.
   */
  private final RelativeLayout rootView;

  public final RelativeLayout ImageLayout;

  public final AppCompatImageButton crossBtn;

  public final RelativeLayout editTextLayout;

  public final AppCompatTextView failMessage;

  public final AppCompatTextView failMessage2;

  public final AppCompatTextView failMessage3;

  public final AppCompatTextView tittle;

  public final RelativeLayout tittleSction;

  public final AppCompatTextView tvTapHereToKnowMore;

  /**
   * Private so that instances only come from bind, which passes every argument only after checking
   * it is non-null.
   */
  private WhatIsVolteAlertBinding(RelativeLayout rootView,
      RelativeLayout ImageLayout, AppCompatImageButton crossBtn,
      RelativeLayout editTextLayout, AppCompatTextView failMessage,
      AppCompatTextView failMessage2, AppCompatTextView failMessage3,
      AppCompatTextView tittle, RelativeLayout tittleSction,
      AppCompatTextView tvTapHereToKnowMore) {
    this.rootView = rootView;
    this.ImageLayout = ImageLayout;
    this.crossBtn = crossBtn;
    this.editTextLayout = editTextLayout;
    this.failMessage = failMessage;
    this.failMessage2 = failMessage2;
    this.failMessage3 = failMessage3;
    this.tittle = tittle;
    this.tittleSction = tittleSction;
    this.tvTapHereToKnowMore = tvTapHereToKnowMore;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static WhatIsVolteAlertBinding inflate(LayoutInflater inflater) {
    // A null parent with false means the root is neither attached nor given layout parameters from
    // a parent, so the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static WhatIsVolteAlertBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false so the parent only supplies layout parameters, and attaching happens in
    // the next step instead. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.what_is_volte_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WhatIsVolteAlertBinding bind(View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ImageLayout;
      RelativeLayout ImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (ImageLayout == null) {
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

      id = R.id.failMessage2;
      AppCompatTextView failMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (failMessage2 == null) {
        break missingId;
      }

      id = R.id.failMessage3;
      AppCompatTextView failMessage3 = ViewBindings.findChildViewById(rootView, id);
      if (failMessage3 == null) {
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

      id = R.id.tv_tap_here_to_know_more;
      AppCompatTextView tvTapHereToKnowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvTapHereToKnowMore == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a RelativeLayout; a root of any other type would
      // throw ClassCastException here.
      return new WhatIsVolteAlertBinding((RelativeLayout) rootView, ImageLayout, crossBtn,
          editTextLayout, failMessage, failMessage2, failMessage3, tittle, tittleSction,
          tvTapHereToKnowMore);
    }
    // Reached only by a break, so id still holds the id whose lookup failed. For example, if
    // failMessage2 is absent, the five checks before it pass and the message names failMessage2's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
