/*
 * Gives typed access to the views of layout_flexiplan_bundle_details, whose root is a
 * LinearLayout. The two inflate methods inflate that layout and pass the result to bind, which
 * also accepts a root inflated elsewhere. bind checks seven required children by id in a fixed
 * order and only then builds the binding through the private constructor. Otherwise it throws with
 * the resource name of the first missing id.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

public final class LayoutFlexiplanBundleDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child lookup: bind assigns the root itself here, so this field and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout bundleDetailsLayout;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final LinearLayout layContinueFlexiplan;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPriceVat;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView txtTotalData;

  /**
   * Several parameters share a type (three LinearLayout, five TextView), so swapping two of them
   * in a call compiles but binds the wrong views.
   */
  private LayoutFlexiplanBundleDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bundleDetailsLayout, @NonNull ImageView ivRightArrow,
      @NonNull LinearLayout layContinueFlexiplan, @NonNull TextView tvDiscount,
      @NonNull TextView tvMore, @NonNull TextView tvPriceVat, @NonNull TextView tvSave,
      @NonNull TextView txtTotalData) {
    this.rootView = rootView;
    this.bundleDetailsLayout = bundleDetailsLayout;
    this.ivRightArrow = ivRightArrow;
    this.layContinueFlexiplan = layContinueFlexiplan;
    this.tvDiscount = tvDiscount;
    this.tvMore = tvMore;
    this.tvPriceVat = tvPriceVat;
    this.tvSave = tvSave;
    this.txtTotalData = txtTotalData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlexiplanBundleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlexiplanBundleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so bind receives the layout root rather than
    // parent. Attaching is done by hand below, which means parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_flexiplan_bundle_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlexiplanBundleDetailsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      // Unlike the child lookups, this cast runs before any id is checked. A root that is not a
      // LinearLayout throws ClassCastException right away.
      LinearLayout bundleDetailsLayout = (LinearLayout) rootView;

      id = R.id.ivRightArrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.layContinueFlexiplan;
      LinearLayout layContinueFlexiplan = ViewBindings.findChildViewById(rootView, id);
      if (layContinueFlexiplan == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvPriceVat;
      TextView tvPriceVat = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceVat == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.txtTotalData;
      TextView txtTotalData = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalData == null) {
        break missingId;
      }

      return new LayoutFlexiplanBundleDetailsBinding((LinearLayout) rootView, bundleDetailsLayout,
          ivRightArrow, layContinueFlexiplan, tvDiscount, tvMore, tvPriceVat, tvSave, txtTotalData);
    }
    // Reached only through a break. For example, if tvSave is the first id absent, the message
    // ends in id/tvSave, even when txtTotalData is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
