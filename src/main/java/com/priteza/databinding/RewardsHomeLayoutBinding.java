/*
 * Gives typed access to the views of the rewards_home_layout layout, so callers skip repeated id
 * lookups. A binding comes either from inflate, which inflates the layout and then hands the root
 * to bind, or from bind on a root view that already exists. bind looks up six child views by id in
 * a fixed order and throws on the first one absent, so every field of a returned binding is
 * non-null. getRoot returns the LinearLayout root.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class RewardsHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final RelativeLayout bacDimLayout;

  @NonNull
  public final Button btnOffer;

  @NonNull
  public final Button btnSkittpoints;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatTextView tvStaticText;

  private RewardsHomeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull RelativeLayout bacDimLayout,
      @NonNull Button btnOffer, @NonNull Button btnSkittpoints, @NonNull ImageView imageView,
      @NonNull AppCompatTextView tvStaticText) {
    this.rootView = rootView;
    this.avi = avi;
    this.bacDimLayout = bacDimLayout;
    this.btnOffer = btnOffer;
    this.btnSkittpoints = btnSkittpoints;
    this.imageView = imageView;
    this.tvStaticText = tvStaticText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment leaves the root detached, and the inflater cannot resolve
    // the root's layout parameters against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters; attachment
    // is always false here and is done separately below.
    View root = inflater.inflate(R.layout.rewards_home_layout, parent, false);
    if (attachToParent) {
      // Although parent is marked nullable, calling with attachToParent true and a null parent
      // throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsHomeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block to the exception code below, so only a complete
    // set of views reaches the constructor.
    missingId: {
      id = R.id.avi;
      AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.bac_dim_layout;
      RelativeLayout bacDimLayout = ViewBindings.findChildViewById(rootView, id);
      if (bacDimLayout == null) {
        break missingId;
      }

      id = R.id.btn_offer;
      Button btnOffer = ViewBindings.findChildViewById(rootView, id);
      if (btnOffer == null) {
        break missingId;
      }

      id = R.id.btn_skittpoints;
      Button btnSkittpoints = ViewBindings.findChildViewById(rootView, id);
      if (btnSkittpoints == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_static_text;
      AppCompatTextView tvStaticText = ViewBindings.findChildViewById(rootView, id);
      if (tvStaticText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails with a
      // ClassCastException.
      return new RewardsHomeLayoutBinding((LinearLayout) rootView, avi, bacDimLayout, btnOffer,
          btnSkittpoints, imageView, tvStaticText);
    }
    // The name has the full package:type/entry form, e.g. "com.priteza:id/avi".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
