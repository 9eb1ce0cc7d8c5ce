/*
 * Keeps typed references to the views of the item_card_content layout: a RelativeLayout root
 * holding an image inside a CardView, a timer icon, three LinearLayouts, a nested RelativeLayout
 * and two FontFitTextView fields. inflate builds the layout and passes its root to bind. bind
 * finds each of the nine children by id and throws a NullPointerException naming the first one
 * missing. Instances come only from bind through the private constructor, so every field refers to
 * a view that was found.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;
import com.priteza.util.FontFitTextView;

public final class ItemCardContentBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to RelativeLayout and exposed only by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bannerPoster;

  @NonNull
  public final CardView cvBanner;

  @NonNull
  public final ImageView ivTimer;

  @NonNull
  public final LinearLayout lvBgTimer;

  @NonNull
  public final LinearLayout lvDaysHours;

  @NonNull
  public final LinearLayout lvHoursMinutesSeconds;

  @NonNull
  public final RelativeLayout rlBannerImage;

  @NonNull
  public final FontFitTextView tvTimerWithDays;

  @NonNull
  public final FontFitTextView tvTimerWithHours;

  /**
   * Private, and only called by bind after all nine lookups returned non-null views.
   */
  private ItemCardContentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bannerPoster, @NonNull CardView cvBanner, @NonNull ImageView ivTimer,
      @NonNull LinearLayout lvBgTimer, @NonNull LinearLayout lvDaysHours,
      @NonNull LinearLayout lvHoursMinutesSeconds, @NonNull RelativeLayout rlBannerImage,
      @NonNull FontFitTextView tvTimerWithDays, @NonNull FontFitTextView tvTimerWithHours) {
    this.rootView = rootView;
    this.bannerPoster = bannerPoster;
    this.cvBanner = cvBanner;
    this.ivTimer = ivTimer;
    this.lvBgTimer = lvBgTimer;
    this.lvDaysHours = lvDaysHours;
    this.lvHoursMinutesSeconds = lvHoursMinutesSeconds;
    this.rlBannerImage = rlBannerImage;
    this.tvTimerWithDays = tvTimerWithDays;
    this.tvTimerWithHours = tvTimerWithHours;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that bind stored; for the inflate paths this is the newly inflated layout
    // root.
    return rootView;
  }

  @NonNull
  public static ItemCardContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root that bind works on, not the
    // parent; the parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.item_card_content, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardContentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in this order and stop at the first miss. For example, if lv_days_hours is
    // missing, the four earlier views are found, id becomes the lv_days_hours id, and the break
    // skips the last four lookups, so the message names only lv_days_hours.
    missingId: {
      id = R.id.banner_poster;
      // The lookup result is cast to the variable's type, so a child with this id of another class
      // throws ClassCastException rather than breaking out.
      ImageView bannerPoster = ViewBindings.findChildViewById(rootView, id);
      if (bannerPoster == null) {
        break missingId;
      }

      id = R.id.cv_banner;
      CardView cvBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvBanner == null) {
        break missingId;
      }

      id = R.id.iv_timer;
      ImageView ivTimer = ViewBindings.findChildViewById(rootView, id);
      if (ivTimer == null) {
        break missingId;
      }

      id = R.id.lv_bg_timer;
      LinearLayout lvBgTimer = ViewBindings.findChildViewById(rootView, id);
      if (lvBgTimer == null) {
        break missingId;
      }

      id = R.id.lv_days_hours;
      LinearLayout lvDaysHours = ViewBindings.findChildViewById(rootView, id);
      if (lvDaysHours == null) {
        break missingId;
      }

      id = R.id.lv_hours_minutes_seconds;
      LinearLayout lvHoursMinutesSeconds = ViewBindings.findChildViewById(rootView, id);
      if (lvHoursMinutesSeconds == null) {
        break missingId;
      }

      id = R.id.rl_banner_image;
      RelativeLayout rlBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (rlBannerImage == null) {
        break missingId;
      }

      id = R.id.tv_timer_with_days;
      FontFitTextView tvTimerWithDays = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerWithDays == null) {
        break missingId;
      }

      id = R.id.tv_timer_with_hours;
      FontFitTextView tvTimerWithHours = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerWithHours == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, after all nine
      // children were found.
      return new ItemCardContentBinding((RelativeLayout) rootView, bannerPoster, cvBanner, ivTimer,
          lvBgTimer, lvDaysHours, lvHoursMinutesSeconds, rlBannerImage, tvTimerWithDays,
          tvTimerWithHours);
    }
    // Runs only after a break, with id still holding the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
