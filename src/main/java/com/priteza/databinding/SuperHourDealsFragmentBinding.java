/*
 * Gives typed access to the fifteen child views of the super_hour_deals_fragment layout, among
 * them a loading indicator, two CircleProgressBar views, a RecyclerView and several
 * FontFitTextView texts. The inflate overloads create the layout and pass its root to bind, which
 * can also wrap a view that is already inflated. bind checks every child in a fixed order and
 * returns a binding only when all fifteen are found; otherwise it throws, naming the first id that
 * is missing. The root must be a ConstraintLayout, since bind casts it. All references are final,
 * so a binding stays tied to the tree it was built from.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;
import com.priteza.progress.bar.CircleProgressBar;
import com.priteza.util.FontFitTextView;
import com.wang.avi.AVLoadingIndicatorView;

public final class SuperHourDealsFragmentBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final AppCompatImageView bgStatic;

  /**
   * This field and test are both CircleProgressBar instances, looked up under separate ids, so
   * each must exist on its own in the layout.
   */
  @NonNull
  public final CircleProgressBar circleProgressBar;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView rvSuperHours;

  @NonNull
  public final CircleProgressBar test;

  @NonNull
  public final ConstraintLayout testlayout;

  @NonNull
  public final FontFitTextView tvSemicolon;

  @NonNull
  public final FontFitTextView tvSemicolon2;

  @NonNull
  public final AppCompatTextView tvStaticDescription;

  @NonNull
  public final AppCompatTextView tvStaticDescription2;

  @NonNull
  public final FontFitTextView tvSuperHoursHours;

  @NonNull
  public final FontFitTextView tvSuperHoursHoursStatic;

  @NonNull
  public final FontFitTextView tvSuperHoursSeconds;

  @NonNull
  public final FontFitTextView tvSuperHoursSecondsStatic;

  private SuperHourDealsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull AppCompatImageView bgStatic,
      @NonNull CircleProgressBar circleProgressBar, @NonNull RelativeLayout relativeLayout,
      @NonNull RecyclerView rvSuperHours, @NonNull CircleProgressBar test,
      @NonNull ConstraintLayout testlayout, @NonNull FontFitTextView tvSemicolon,
      @NonNull FontFitTextView tvSemicolon2, @NonNull AppCompatTextView tvStaticDescription,
      @NonNull AppCompatTextView tvStaticDescription2, @NonNull FontFitTextView tvSuperHoursHours,
      @NonNull FontFitTextView tvSuperHoursHoursStatic,
      @NonNull FontFitTextView tvSuperHoursSeconds,
      @NonNull FontFitTextView tvSuperHoursSecondsStatic) {
    this.rootView = rootView;
    this.avi = avi;
    this.bgStatic = bgStatic;
    this.circleProgressBar = circleProgressBar;
    this.relativeLayout = relativeLayout;
    this.rvSuperHours = rvSuperHours;
    this.test = test;
    this.testlayout = testlayout;
    this.tvSemicolon = tvSemicolon;
    this.tvSemicolon2 = tvSemicolon2;
    this.tvStaticDescription = tvStaticDescription;
    this.tvStaticDescription2 = tvStaticDescription2;
    this.tvSuperHoursHours = tvSuperHoursHours;
    this.tvSuperHoursHoursStatic = tvSuperHoursHoursStatic;
    this.tvSuperHoursSeconds = tvSuperHoursSeconds;
    this.tvSuperHoursSecondsStatic = tvSuperHoursSecondsStatic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperHourDealsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperHourDealsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters; when
    // attachToParent is true the view is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.super_hour_deals_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root in both cases, so a layout missing any required view fails right
    // after inflation.
    return bind(root);
  }

  @NonNull
  public static SuperHourDealsFragmentBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails it names the id that was not found.
    int id;
    // Any null lookup breaks out of this block to the exception below, and the remaining ids are
    // not searched.
    missingId: {
      id = R.id.avi;
      // findChildViewById returns a generic View type, which is cast to the declared type on
      // assignment; if the view under an id has another class, this fails with ClassCastException
      // rather than the missing-view error.
      AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.bg_static;
      AppCompatImageView bgStatic = ViewBindings.findChildViewById(rootView, id);
      if (bgStatic == null) {
        break missingId;
      }

      id = R.id.circle_progress_bar;
      CircleProgressBar circleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressBar == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rv_super_hours;
      RecyclerView rvSuperHours = ViewBindings.findChildViewById(rootView, id);
      if (rvSuperHours == null) {
        break missingId;
      }

      id = R.id.test;
      CircleProgressBar test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      id = R.id.testlayout;
      ConstraintLayout testlayout = ViewBindings.findChildViewById(rootView, id);
      if (testlayout == null) {
        break missingId;
      }

      id = R.id.tv_semicolon;
      FontFitTextView tvSemicolon = ViewBindings.findChildViewById(rootView, id);
      if (tvSemicolon == null) {
        break missingId;
      }

      id = R.id.tv_semicolon2;
      FontFitTextView tvSemicolon2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSemicolon2 == null) {
        break missingId;
      }

      id = R.id.tv_static_description;
      AppCompatTextView tvStaticDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvStaticDescription == null) {
        break missingId;
      }

      id = R.id.tv_static_description2;
      AppCompatTextView tvStaticDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStaticDescription2 == null) {
        break missingId;
      }

      id = R.id.tv_super_hours_hours;
      FontFitTextView tvSuperHoursHours = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperHoursHours == null) {
        break missingId;
      }

      id = R.id.tv_super_hours_hours_static;
      FontFitTextView tvSuperHoursHoursStatic = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperHoursHoursStatic == null) {
        break missingId;
      }

      // The layout id has a double underscore after tv while the field name has none; the lookup
      // depends only on the id, so renaming the id in the layout needs the same change here.
      id = R.id.tv__super_hours_seconds;
      FontFitTextView tvSuperHoursSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperHoursSeconds == null) {
        break missingId;
      }

      id = R.id.tv__super_hours_seconds_static;
      FontFitTextView tvSuperHoursSecondsStatic = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperHoursSecondsStatic == null) {
        break missingId;
      }

      return new SuperHourDealsFragmentBinding((ConstraintLayout) rootView, avi, bgStatic,
          circleProgressBar, relativeLayout, rvSuperHours, test, testlayout, tvSemicolon,
          tvSemicolon2, tvStaticDescription, tvStaticDescription2, tvSuperHoursHours,
          tvSuperHoursHoursStatic, tvSuperHoursSeconds, tvSuperHoursSecondsStatic);
    }
    // For example, if rv_super_hours were absent, id would hold R.id.rv_super_hours and the
    // message would end with its resource name, ending in id/rv_super_hours.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
