/*
 * Inflates or wraps the activity_buy_data layout and keeps typed references to its root and to
 * three required child views, so callers reach them without looking them up again. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up each required child in a fixed
 * order, then either builds the immutable binding or throws, naming the first ID it could not
 * find.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pixplicity.multiviewpager.MultiViewPager;
import com.priteza.R;

public final class ActivityBuyDataBinding implements ViewBinding {
  /**
   * Holds the same object as drawerLayout, because bind passes the root for both; getRoot returns
   * this field.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat drawerLayout;

  @NonNull
  public final FrameLayout frameLayoutForBuyDataPackages;

  @NonNull
  public final RelativeLayout packageText;

  @NonNull
  public final MultiViewPager pager;

  private ActivityBuyDataBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat drawerLayout,
      @NonNull FrameLayout frameLayoutForBuyDataPackages, @NonNull RelativeLayout packageText,
      @NonNull MultiViewPager pager) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.frameLayoutForBuyDataPackages = frameLayoutForBuyDataPackages;
    this.packageText = packageText;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout's
    // own root while parent still supplies layout params. If attachToParent is true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_buy_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyDataBinding bind(@NonNull View rootView) {
    // The cast runs before any child lookup, so a root that is not a LinearLayoutCompat fails with
    // ClassCastException first.
    LinearLayoutCompat drawerLayout = (LinearLayoutCompat) rootView;

    int id;
    // Each step sets id before its lookup, so breaking out leaves id holding the first missing
    // view's ID; for example, if pager is absent, id is R.id.pager.
    missingId: {
      id = R.id.frame_layout_for_buy_data_packages;
      FrameLayout frameLayoutForBuyDataPackages = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutForBuyDataPackages == null) {
        break missingId;
      }

      id = R.id.packageText;
      RelativeLayout packageText = ViewBindings.findChildViewById(rootView, id);
      if (packageText == null) {
        break missingId;
      }

      id = R.id.pager;
      MultiViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new ActivityBuyDataBinding((LinearLayoutCompat) rootView, drawerLayout,
          frameLayoutForBuyDataPackages, packageText, pager);
    }
    // getResourceName turns the numeric ID into a readable type/name form, for example ending in
    // id/pager, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
