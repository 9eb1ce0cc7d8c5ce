/*
 * Gives typed access to the views of the fragment_dm_purchase_result_screen layout, which holds
 * paired success and failure parts: a button, an image, a message, a title and a container for
 * each. inflate builds the tree and passes it to bind. bind looks up each child by ID in a fixed
 * order and either returns a fully populated instance or throws, naming the first ID it could not
 * find. The root is also exposed a second time, as relativeLayoutContainer.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;
import com.priteza.util.FontFitTextView;

public final class FragmentDmPurchaseResultScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnTakeMeBackFailure;

  @NonNull
  public final Button btnTakeMeBackSuccess;

  @NonNull
  public final ImageView ivFailure;

  @NonNull
  public final ImageView ivSuccess;

  /**
   * Filled from the root itself rather than by a child lookup, so it never triggers the missing-ID
   * error.
   */
  @NonNull
  public final RelativeLayout relativeLayoutContainer;

  @NonNull
  public final RelativeLayout rvFailure;

  @NonNull
  public final RelativeLayout rvSuccess;

  @NonNull
  public final TextView tvMsgFailure;

  @NonNull
  public final TextView tvMsgSuccess;

  @NonNull
  public final FontFitTextView tvTitleFailure;

  @NonNull
  public final FontFitTextView tvTitleSuccess;

  private FragmentDmPurchaseResultScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnTakeMeBackFailure, @NonNull Button btnTakeMeBackSuccess,
      @NonNull ImageView ivFailure, @NonNull ImageView ivSuccess,
      @NonNull RelativeLayout relativeLayoutContainer, @NonNull RelativeLayout rvFailure,
      @NonNull RelativeLayout rvSuccess, @NonNull TextView tvMsgFailure,
      @NonNull TextView tvMsgSuccess, @NonNull FontFitTextView tvTitleFailure,
      @NonNull FontFitTextView tvTitleSuccess) {
    this.rootView = rootView;
    this.btnTakeMeBackFailure = btnTakeMeBackFailure;
    this.btnTakeMeBackSuccess = btnTakeMeBackSuccess;
    this.ivFailure = ivFailure;
    this.ivSuccess = ivSuccess;
    this.relativeLayoutContainer = relativeLayoutContainer;
    this.rvFailure = rvFailure;
    this.rvSuccess = rvSuccess;
    this.tvMsgFailure = tvMsgFailure;
    this.tvMsgSuccess = tvMsgSuccess;
    this.tvTitleFailure = tvTitleFailure;
    this.tvTitleSuccess = tvTitleSuccess;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDmPurchaseResultScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are derived for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDmPurchaseResultScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with false so layout params come from it while attaching stays under
    // this method's control. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_dm_purchase_result_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDmPurchaseResultScreenBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // Each null result breaks out of this block, skipping the return, with id still holding the ID
    // that failed. For example, if only tv_msg_success is absent, the seven lookups before it
    // succeed and id ends as R.id.tv_msg_success.
    missingId: {
      id = R.id.btn_take_me_back_failure;
      Button btnTakeMeBackFailure = ViewBindings.findChildViewById(rootView, id);
      if (btnTakeMeBackFailure == null) {
        break missingId;
      }

      id = R.id.btn_take_me_back_success;
      Button btnTakeMeBackSuccess = ViewBindings.findChildViewById(rootView, id);
      if (btnTakeMeBackSuccess == null) {
        break missingId;
      }

      id = R.id.iv_failure;
      ImageView ivFailure = ViewBindings.findChildViewById(rootView, id);
      if (ivFailure == null) {
        break missingId;
      }

      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      // This step needs no ID because the container is the root. The cast throws
      // ClassCastException if the layout's top view is not a RelativeLayout.
      RelativeLayout relativeLayoutContainer = (RelativeLayout) rootView;

      id = R.id.rv_failure;
      RelativeLayout rvFailure = ViewBindings.findChildViewById(rootView, id);
      if (rvFailure == null) {
        break missingId;
      }

      id = R.id.rv_success;
      RelativeLayout rvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (rvSuccess == null) {
        break missingId;
      }

      id = R.id.tv_msg_failure;
      TextView tvMsgFailure = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgFailure == null) {
        break missingId;
      }

      id = R.id.tv_msg_success;
      TextView tvMsgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgSuccess == null) {
        break missingId;
      }

      id = R.id.tv_title_failure;
      FontFitTextView tvTitleFailure = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFailure == null) {
        break missingId;
      }

      id = R.id.tv_title_success;
      FontFitTextView tvTitleSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSuccess == null) {
        break missingId;
      }

      // Reached only when all ten child lookups succeeded; the root is cast again for the rootView
      // field.
      return new FragmentDmPurchaseResultScreenBinding((RelativeLayout) rootView,
          btnTakeMeBackFailure, btnTakeMeBackSuccess, ivFailure, ivSuccess,
          relativeLayoutContainer, rvFailure, rvSuccess, tvMsgFailure, tvMsgSuccess, tvTitleFailure,
          tvTitleSuccess);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
