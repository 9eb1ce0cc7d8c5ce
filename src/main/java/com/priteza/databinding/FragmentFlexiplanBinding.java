/*
 * Gives typed access to the views of the fragment_flexiplan layout, so callers don't have to look
 * them up again. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * every required child by id in a fixed order and only then calls the private constructor, so
 * every instance has all of its view fields filled. The two included sub-layouts are wrapped in
 * their own binding objects rather than kept as plain views. If any child is absent, the whole
 * bind fails with a NullPointerException naming the first missing id.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;
import com.priteza.flexiplan.utils.MultiRowsRadioGroup;

public final class FragmentFlexiplanBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomAppbarFlexiplanSpacingBinding emptySpace;

  @NonNull
  public final LayoutFlexiplanBundleDetailsBinding layoutBundleDetails;

  @NonNull
  public final NestedScrollView layoutContainer;

  @NonNull
  public final FrameLayout layoutLoading;

  /**
   * These groups are found as descendants of the root, anywhere below the CoordinatorLayout, not
   * only as its direct children.
   */
  @NonNull
  public final MultiRowsRadioGroup radioGroupBioscope;

  @NonNull
  public final MultiRowsRadioGroup radioGroupDay;

  @NonNull
  public final MultiRowsRadioGroup radioGroupInternet;

  @NonNull
  public final MultiRowsRadioGroup radioGroupSms;

  @NonNull
  public final MultiRowsRadioGroup radioGroupVoice;

  @NonNull
  public final LinearLayout sectionBioscope;

  @NonNull
  public final LinearLayout sectionInternet;

  @NonNull
  public final LinearLayout sectionMinutes;

  @NonNull
  public final LinearLayout sectionSms;

  @NonNull
  public final LinearLayout sectionValidity;

  @NonNull
  public final TextView tvBioscopeVolume;

  @NonNull
  public final TextView tvInternetVolume;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvSmsVolume;

  @NonNull
  public final TextView tvValidityDays;

  @NonNull
  public final TextView tvVoiceVolume;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check there.
   */
  private FragmentFlexiplanBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomAppbarFlexiplanSpacingBinding emptySpace,
      @NonNull LayoutFlexiplanBundleDetailsBinding layoutBundleDetails,
      @NonNull NestedScrollView layoutContainer, @NonNull FrameLayout layoutLoading,
      @NonNull MultiRowsRadioGroup radioGroupBioscope,
      @NonNull MultiRowsRadioGroup radioGroupDay,
      @NonNull MultiRowsRadioGroup radioGroupInternet,
      @NonNull MultiRowsRadioGroup radioGroupSms, @NonNull MultiRowsRadioGroup radioGroupVoice,
      @NonNull LinearLayout sectionBioscope, @NonNull LinearLayout sectionInternet,
      @NonNull LinearLayout sectionMinutes, @NonNull LinearLayout sectionSms,
      @NonNull LinearLayout sectionValidity, @NonNull TextView tvBioscopeVolume,
      @NonNull TextView tvInternetVolume, @NonNull TextView tvNoData,
      @NonNull TextView tvSmsVolume, @NonNull TextView tvValidityDays,
      @NonNull TextView tvVoiceVolume) {
    this.rootView = rootView;
    this.emptySpace = emptySpace;
    this.layoutBundleDetails = layoutBundleDetails;
    this.layoutContainer = layoutContainer;
    this.layoutLoading = layoutLoading;
    this.radioGroupBioscope = radioGroupBioscope;
    this.radioGroupDay = radioGroupDay;
    this.radioGroupInternet = radioGroupInternet;
    this.radioGroupSms = radioGroupSms;
    this.radioGroupVoice = radioGroupVoice;
    this.sectionBioscope = sectionBioscope;
    this.sectionInternet = sectionInternet;
    this.sectionMinutes = sectionMinutes;
    this.sectionSms = sectionSms;
    this.sectionValidity = sectionValidity;
    this.tvBioscopeVolume = tvBioscopeVolume;
    this.tvInternetVolume = tvInternetVolume;
    this.tvNoData = tvNoData;
    this.tvSmsVolume = tvSmsVolume;
    this.tvValidityDays = tvValidityDays;
    this.tvVoiceVolume = tvVoiceVolume;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlexiplanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlexiplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. Passing false makes it
    // return the layout's own root rather than the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_flexiplan, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception comes after root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentFlexiplanBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Any break jumps past the return to the throw at the end, with id still holding the id whose
    // lookup failed.
    missingId: {
      id = R.id.emptySpace;
      View emptySpace = ViewBindings.findChildViewById(rootView, id);
      if (emptySpace == null) {
        break missingId;
      }
      // The included layout's root view is handed to that layout's binding, which resolves its
      // inner views.
      BottomAppbarFlexiplanSpacingBinding binding_emptySpace = BottomAppbarFlexiplanSpacingBinding.bind(emptySpace);

      id = R.id.layoutBundleDetails;
      View layoutBundleDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutBundleDetails == null) {
        break missingId;
      }
      LayoutFlexiplanBundleDetailsBinding binding_layoutBundleDetails = LayoutFlexiplanBundleDetailsBinding.bind(layoutBundleDetails);

      id = R.id.layoutContainer;
      // findChildViewById is generic, so the cast happens at this assignment: a view with this id
      // but a different type throws ClassCastException instead of being reported as missing.
      NestedScrollView layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      FrameLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.radioGroupBioscope;
      MultiRowsRadioGroup radioGroupBioscope = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupBioscope == null) {
        break missingId;
      }

      id = R.id.radioGroupDay;
      MultiRowsRadioGroup radioGroupDay = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupDay == null) {
        break missingId;
      }

      id = R.id.radioGroupInternet;
      MultiRowsRadioGroup radioGroupInternet = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupInternet == null) {
        break missingId;
      }

      id = R.id.radioGroupSms;
      MultiRowsRadioGroup radioGroupSms = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupSms == null) {
        break missingId;
      }

      id = R.id.radioGroupVoice;
      MultiRowsRadioGroup radioGroupVoice = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupVoice == null) {
        break missingId;
      }

      id = R.id.section_bioscope;
      LinearLayout sectionBioscope = ViewBindings.findChildViewById(rootView, id);
      if (sectionBioscope == null) {
        break missingId;
      }

      id = R.id.section_internet;
      LinearLayout sectionInternet = ViewBindings.findChildViewById(rootView, id);
      if (sectionInternet == null) {
        break missingId;
      }

      id = R.id.section_minutes;
      LinearLayout sectionMinutes = ViewBindings.findChildViewById(rootView, id);
      if (sectionMinutes == null) {
        break missingId;
      }

      id = R.id.section_sms;
      LinearLayout sectionSms = ViewBindings.findChildViewById(rootView, id);
      if (sectionSms == null) {
        break missingId;
      }

      id = R.id.section_validity;
      LinearLayout sectionValidity = ViewBindings.findChildViewById(rootView, id);
      if (sectionValidity == null) {
        break missingId;
      }

      id = R.id.tvBioscopeVolume;
      TextView tvBioscopeVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvBioscopeVolume == null) {
        break missingId;
      }

      id = R.id.tvInternetVolume;
      TextView tvInternetVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvInternetVolume == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvSmsVolume;
      TextView tvSmsVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsVolume == null) {
        break missingId;
      }

      id = R.id.tvValidityDays;
      TextView tvValidityDays = ViewBindings.findChildViewById(rootView, id);
      if (tvValidityDays == null) {
        break missingId;
      }

      id = R.id.tvVoiceVolume;
      TextView tvVoiceVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceVolume == null) {
        break missingId;
      }

      // The root cast to CoordinatorLayout can still throw ClassCastException after every child
      // lookup has succeeded.
      return new FragmentFlexiplanBinding((CoordinatorLayout) rootView, binding_emptySpace,
          binding_layoutBundleDetails, layoutContainer, layoutLoading, radioGroupBioscope,
          radioGroupDay, radioGroupInternet, radioGroupSms, radioGroupVoice, sectionBioscope,
          sectionInternet, sectionMinutes, sectionSms, sectionValidity, tvBioscopeVolume,
          tvInternetVolume, tvNoData, tvSmsVolume, tvValidityDays, tvVoiceVolume);
    }
    // getResourceName turns the integer id into a name of the form package:id/entry. For example,
    // if section_sms and tvNoData are both absent, only section_sms is named, because it is
    // checked first and the block exits there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
