/*
 * Wraps the fragment_banner_with_timer layout in a typed holder. It exposes a banner RecyclerView,
 * left and right arrow images together with their enclosing groups, a profile section, and the
 * same timer views used by the plain banner binding. The inflate overloads inflate the layout,
 * optionally add it to a parent, and hand the root to bind. bind resolves fourteen required
 * children in a fixed order and constructs the holder only when every lookup succeeds. Otherwise
 * it throws a NullPointerException carrying the resource name of the first ID not found.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

public final class FragmentBannerWithTimerBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a RelativeLayout, the type the constructor receives from
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView bannerRecyclerview;

  @NonNull
  public final ImageView btnLeftArrow;

  @NonNull
  public final LinearLayout btnLeftArrowViewGroup;

  @NonNull
  public final ImageView btnRightArrow;

  @NonNull
  public final LinearLayout btnRightArrowViewGroup;

  @NonNull
  public final RelativeLayout lvProfileSection;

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
   * Private, so every instance comes from bind with all fourteen child references already checked
   * for null.
   */
  private FragmentBannerWithTimerBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView bannerRecyclerview, @NonNull ImageView btnLeftArrow,
      @NonNull LinearLayout btnLeftArrowViewGroup, @NonNull ImageView btnRightArrow,
      @NonNull LinearLayout btnRightArrowViewGroup, @NonNull RelativeLayout lvProfileSection,
      @NonNull LinearLayoutCompat lvTimerSection, @NonNull TextView tvDays,
      @NonNull TextView tvHours, @NonNull TextView tvMinutes, @NonNull TextView tvStaticDays,
      @NonNull TextView tvStaticHour, @NonNull TextView tvStaticMin,
      @NonNull AppCompatTextView tvTimeLeft) {
    this.rootView = rootView;
    this.bannerRecyclerview = bannerRecyclerview;
    this.btnLeftArrow = btnLeftArrow;
    this.btnLeftArrowViewGroup = btnLeftArrowViewGroup;
    this.btnRightArrow = btnRightArrow;
    this.btnRightArrowViewGroup = btnRightArrowViewGroup;
    this.lvProfileSection = lvProfileSection;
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attaching. The returned root has no
   * layout params from a container.
   */
  @NonNull
  public static FragmentBannerWithTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBannerWithTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent forced to false, so the inflater returns the layout root
    // itself, sized with the parent's layout params when a parent is given.
    View root = inflater.inflate(R.layout.fragment_banner_with_timer, parent, false);
    // Adding the root manually keeps bind working on the layout root. A true flag with a null
    // parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBannerWithTimerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // Each failed lookup leaves this labeled block early, so id names the failing view when
    // control reaches the exception below.
    missingId: {
      id = R.id.banner_recyclerview;
      RecyclerView bannerRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (bannerRecyclerview == null) {
        break missingId;
      }

      id = R.id.btn_left_arrow;
      // Each arrow image and its enclosing LinearLayout have separate IDs and are looked up
      // separately. Both must exist, or binding fails at whichever comes first in this order.
      ImageView btnLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (btnLeftArrow == null) {
        break missingId;
      }

      id = R.id.btn_left_arrow_view_group;
      LinearLayout btnLeftArrowViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnLeftArrowViewGroup == null) {
        break missingId;
      }

      id = R.id.btn_right_arrow;
      ImageView btnRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (btnRightArrow == null) {
        break missingId;
      }

      id = R.id.btn_right_arrow_view_group;
      LinearLayout btnRightArrowViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnRightArrowViewGroup == null) {
        break missingId;
      }

      id = R.id.lv_profile_section;
      // The declared type drives the cast of the lookup result. If lv_profile_section matched a
      // non-RelativeLayout view, a ClassCastException would occur instead of the missing-view
      // error.
      RelativeLayout lvProfileSection = ViewBindings.findChildViewById(rootView, id);
      if (lvProfileSection == null) {
        break missingId;
      }

      id = R.id.lv_timer_section;
      // The timer lookups from lv_timer_section through tv_time_left use the same IDs as the plain
      // banner binding, so both layouts must declare all of them.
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

      // The cast requires the layout root to be a RelativeLayout. It runs only after all fourteen
      // lookups have passed.
      return new FragmentBannerWithTimerBinding((RelativeLayout) rootView, bannerRecyclerview,
          btnLeftArrow, btnLeftArrowViewGroup, btnRightArrow, btnRightArrowViewGroup,
          lvProfileSection, lvTimerSection, tvDays, tvHours, tvMinutes, tvStaticDays, tvStaticHour,
          tvStaticMin, tvTimeLeft);
    }
    // Example: if btn_right_arrow is missing, the checks before it pass, id holds
    // R.id.btn_right_arrow, and the message reports its package:id/btn_right_arrow name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
