/*
 * Binds the feature_layouthome_screen_item resource to a holder with a RelativeLayout root, an
 * image, a LinearLayoutCompat section and two FontFitTextView labels. bind looks up four children
 * by ID and throws, naming the first absent one. The fifth field, rvIconsList, is not looked up
 * but set to the root view itself. inflate produces the root and passes it to bind.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;
import com.priteza.util.FontFitTextView;

public final class FeatureLayouthomeScreenItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivScreen;

  @NonNull
  public final LinearLayoutCompat lvTimerSection;

  /**
   * Refers to the same object as rootView, so changes made through either field affect the same
   * layout.
   */
  @NonNull
  public final RelativeLayout rvIconsList;

  @NonNull
  public final FontFitTextView tvTimeLeft;

  @NonNull
  public final FontFitTextView tvTitle;

  private FeatureLayouthomeScreenItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivScreen, @NonNull LinearLayoutCompat lvTimerSection,
      @NonNull RelativeLayout rvIconsList, @NonNull FontFitTextView tvTimeLeft,
      @NonNull FontFitTextView tvTitle) {
    this.rootView = rootView;
    this.ivScreen = ivScreen;
    this.lvTimerSection = lvTimerSection;
    this.rvIconsList = rvIconsList;
    this.tvTimeLeft = tvTimeLeft;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureLayouthomeScreenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureLayouthomeScreenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the item's own root; it is added to parent
    // below, and only on request.
    View root = inflater.inflate(R.layout.feature_layouthome_screen_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureLayouthomeScreenItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding that view's ID.
    int id;
    // id is assigned before each search, so on a break it names the failed view; a missing
    // tv_time_left leaves id as R.id.tv_time_left.
    missingId: {
      id = R.id.iv_screen;
      AppCompatImageView ivScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivScreen == null) {
        break missingId;
      }

      id = R.id.lv_timer_section;
      LinearLayoutCompat lvTimerSection = ViewBindings.findChildViewById(rootView, id);
      if (lvTimerSection == null) {
        break missingId;
      }

      // No lookup and no null check here: this field is the root itself, so it cannot be missing,
      // and id is left unchanged.
      RelativeLayout rvIconsList = (RelativeLayout) rootView;

      id = R.id.tv_time_left;
      FontFitTextView tvTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLeft == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontFitTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both casts of rootView throw ClassCastException unless it is a RelativeLayout.
      return new FeatureLayouthomeScreenItemBinding((RelativeLayout) rootView, ivScreen,
          lvTimerSection, rvIconsList, tvTimeLeft, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
