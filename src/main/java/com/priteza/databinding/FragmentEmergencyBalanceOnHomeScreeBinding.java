/*
 * Gives typed access to the views of the fragment_emergency_balance_on_home_scree layout: a
 * button, a FrameLayout, a LinearLayoutCompat section, an image and a title text under a
 * RelativeLayout root. inflate builds the view tree and passes it to bind. bind looks up the five
 * child IDs in order and either returns an instance with every field set or throws, naming the
 * first ID it could not resolve. The fields are final and set only by the private constructor.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

public final class FragmentEmergencyBalanceOnHomeScreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGetEmergency;

  @NonNull
  public final FrameLayout fmLayout;

  @NonNull
  public final LinearLayoutCompat lvProfileSection;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentEmergencyBalanceOnHomeScreeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnGetEmergency, @NonNull FrameLayout fmLayout,
      @NonNull LinearLayoutCompat lvProfileSection, @NonNull ImageView profileImage,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnGetEmergency = btnGetEmergency;
    this.fmLayout = fmLayout;
    this.lvProfileSection = lvProfileSection;
    this.profileImage = profileImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmergencyBalanceOnHomeScreeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, no layout params are derived for the root and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmergencyBalanceOnHomeScreeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can create the root's layout params from it;
    // the root is attached only when attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_emergency_balance_on_home_scree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmergencyBalanceOnHomeScreeBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // When a lookup returns null, the break skips the return and leaves id at that lookup's ID.
    // For example, if lv_profile_section is absent, the button and fm_layout lookups succeed, and
    // the error names R.id.lv_profile_section.
    missingId: {
      id = R.id.btn_get_emergency;
      Button btnGetEmergency = ViewBindings.findChildViewById(rootView, id);
      if (btnGetEmergency == null) {
        break missingId;
      }

      id = R.id.fm_layout;
      FrameLayout fmLayout = ViewBindings.findChildViewById(rootView, id);
      if (fmLayout == null) {
        break missingId;
      }

      id = R.id.lv_profile_section;
      LinearLayoutCompat lvProfileSection = ViewBindings.findChildViewById(rootView, id);
      if (lvProfileSection == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other type throws ClassCastException here.
      return new FragmentEmergencyBalanceOnHomeScreeBinding((RelativeLayout) rootView,
          btnGetEmergency, fmLayout, lvProfileSection, profileImage, tvTitle);
    }
    // Reached only by a break; getResourceName expands the numeric id into its package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
