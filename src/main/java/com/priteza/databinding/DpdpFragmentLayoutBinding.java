/*
 * Binds the views of the dpdp_fragment_layout resource to a holder whose root is a LinearLayout
 * and whose five public fields reference its child views. Both inflate methods end in bind, which
 * can also be given a root that is already inflated. bind looks the children up by ID in a fixed
 * order and builds the holder only if all are found; otherwise it throws, naming the first absent
 * ID.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class DpdpFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnTakeBack;

  @NonNull
  public final AppCompatImageView ivDpdpNotAvaiable;

  @NonNull
  public final AVLoadingIndicatorView progressBarLoader;

  @NonNull
  public final RecyclerView rvDpdpServicesList;

  @NonNull
  public final AppCompatTextView tvServicesTitle;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private DpdpFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnTakeBack, @NonNull AppCompatImageView ivDpdpNotAvaiable,
      @NonNull AVLoadingIndicatorView progressBarLoader, @NonNull RecyclerView rvDpdpServicesList,
      @NonNull AppCompatTextView tvServicesTitle) {
    this.rootView = rootView;
    this.btnTakeBack = btnTakeBack;
    this.ivDpdpNotAvaiable = ivDpdpNotAvaiable;
    this.progressBarLoader = progressBarLoader;
    this.rvDpdpServicesList = rvDpdpServicesList;
    this.tvServicesTitle = tvServicesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DpdpFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DpdpFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because with true LayoutInflater
    // returns the parent instead of the layout's own root, and bind needs that root. The parent is
    // still passed so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.dpdp_fragment_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DpdpFragmentLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding that view's ID.
    int id;
    // Each ID is stored before its lookup, so a break leaves id naming the view that failed. If
    // btn_take_back is found but iv_dpdp_not_avaiable is not, id holds R.id.iv_dpdp_not_avaiable
    // and the last three lookups never run.
    missingId: {
      id = R.id.btn_take_back;
      AppCompatButton btnTakeBack = ViewBindings.findChildViewById(rootView, id);
      if (btnTakeBack == null) {
        break missingId;
      }

      id = R.id.iv_dpdp_not_avaiable;
      AppCompatImageView ivDpdpNotAvaiable = ViewBindings.findChildViewById(rootView, id);
      if (ivDpdpNotAvaiable == null) {
        break missingId;
      }

      id = R.id.progress_bar_loader;
      AVLoadingIndicatorView progressBarLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoader == null) {
        break missingId;
      }

      id = R.id.rv_dpdp_services_list;
      RecyclerView rvDpdpServicesList = ViewBindings.findChildViewById(rootView, id);
      if (rvDpdpServicesList == null) {
        break missingId;
      }

      id = R.id.tv_services_title;
      AppCompatTextView tvServicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServicesTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new DpdpFragmentLayoutBinding((LinearLayout) rootView, btnTakeBack,
          ivDpdpNotAvaiable, progressBarLoader, rvDpdpServicesList, tvServicesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
