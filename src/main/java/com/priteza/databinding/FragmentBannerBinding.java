/*
 * Wraps the fragment_banner layout in a typed holder whose final fields point at a card slider,
 * its indicator, a spacer view and a timer section with day, hour and minute text views. Callers
 * either inflate the layout through one of the two inflate methods, both of which end in bind, or
 * pass an already inflated view straight to bind. bind looks up all eleven required children in a
 * fixed order and builds the holder only when each one is found. The first missing child aborts
 * with a NullPointerException that names its ID.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.priteza.R;

public final class FragmentBannerBinding implements ViewBinding {
  /**
   * The layout root is kept private and exposed only through getRoot, which returns the concrete
   * LinearLayout type instead of a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View extraSpaceView;

  @NonNull
  public final CardSliderViewPager imageSlider;

  @NonNull
  public final CardSliderIndicator indicator;

  @NonNull
  public final LinearLayoutCompat lvTimerSection;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvMinutes;

  @NonNull
  public final TextView tvStaticDays;

  @NonNull
  public final TextView tvStaticHour;

  @NonNull
  public final TextView tvStaticMin;

  @NonNull
  public final AppCompatTextView tvTimeLeft;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private FragmentBannerBinding(@NonNull LinearLayout rootView, @NonNull View extraSpaceView,
      @NonNull CardSliderViewPager imageSlider, @NonNull CardSliderIndicator indicator,
      @NonNull LinearLayoutCompat lvTimerSection, @NonNull TextView tvDays,
      @NonNull TextView tvHours, @NonNull TextView tvMinutes, @NonNull TextView tvStaticDays,
      @NonNull TextView tvStaticHour, @NonNull TextView tvStaticMin,
      @NonNull AppCompatTextView tvTimeLeft) {
    this.rootView = rootView;
    this.extraSpaceView = extraSpaceView;
    this.imageSlider = imageSlider;
    this.indicator = indicator;
    this.lvTimerSection = lvTimerSection;
    this.tvDays = tvDays;
    this.tvHours = tvHours;
    this.tvMinutes = tvMinutes;
    this.tvStaticDays = tvStaticDays;
    this.tvStaticHour = tvStaticHour;
    this.tvStaticMin = tvStaticMin;
    this.tvTimeLeft = tvTimeLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, with parent used only to build layout params.
    // Attaching by hand afterwards means bind receives the layout root rather than the parent,
    // which the inflater returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_banner, parent, false);
    // Passing true with a null parent throws here, so attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block to the error path below, with id still
    // holding the ID that failed. Full success returns from inside the block.
    missingId: {
      id = R.id.extra_space_view;
      // The result is cast to the variable's declared type. A view with a matching ID but a
      // different class therefore fails with a ClassCastException, not the missing-view error.
      View extraSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (extraSpaceView == null) {
        break missingId;
      }

      id = R.id.image_slider;
      CardSliderViewPager imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.indicator;
      CardSliderIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.lv_timer_section;
      LinearLayoutCompat lvTimerSection = ViewBindings.findChildViewById(rootView, id);
      if (lvTimerSection == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_hours;
      TextView tvHours = ViewBindings.findChildViewById(rootView, id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tv_minutes;
      TextView tvMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes == null) {
        break missingId;
      }

      id = R.id.tv_static_days;
      TextView tvStaticDays = ViewBindings.findChildViewById(rootView, id);
      if (tvStaticDays == null) {
        break missingId;
      }

      id = R.id.tv_static_hour;
      TextView tvStaticHour = ViewBindings.findChildViewById(rootView, id);
      if (tvStaticHour == null) {
        break missingId;
      }

      id = R.id.tv_static_min;
      TextView tvStaticMin = ViewBindings.findChildViewById(rootView, id);
      if (tvStaticMin == null) {
        break missingId;
      }

      id = R.id.tv_time_left;
      AppCompatTextView tvTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLeft == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type fails here, even
      // after all lookups succeed.
      return new FragmentBannerBinding((LinearLayout) rootView, extraSpaceView, imageSlider,
          indicator, lvTimerSection, tvDays, tvHours, tvMinutes, tvStaticDays, tvStaticHour,
          tvStaticMin, tvTimeLeft);
    }
    // Example: if tv_days is absent, id still holds R.id.tv_days, getResourceName gives its full
    // name in package:id/tv_days form, and the exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
