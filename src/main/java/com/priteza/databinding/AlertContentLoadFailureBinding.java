/*
 * Binds the alert_content_load_failure layout to typed references for its five required children.
 * inflate creates the tree and calls bind. bind looks each child up in a fixed order and builds
 * the object through the private constructor. The first missing ID aborts with a
 * NullPointerException naming it.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

/**
 * Only bind can create instances; every public field is non-null after construction.
 */
public final class AlertContentLoadFailureBinding implements ViewBinding {
  /**
   * bind casts the supplied view to ConstraintLayout, so the layout root must be that type or a
   * subclass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnTryAgain;

  @NonNull
  public final ImageButton crossBtn;

  /**
   * ivBot and tvAreYouSureTitle are AppCompat types, so the views under those IDs must be
   * instances of those classes for the typed lookups to succeed.
   */
  @NonNull
  public final AppCompatImageView ivBot;

  @NonNull
  public final AppCompatTextView tvAreYouSureTitle;

  @NonNull
  public final TextView tvDeal;

  private AlertContentLoadFailureBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnTryAgain, @NonNull ImageButton crossBtn,
      @NonNull AppCompatImageView ivBot, @NonNull AppCompatTextView tvAreYouSureTitle,
      @NonNull TextView tvDeal) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.crossBtn = crossBtn;
    this.ivBot = ivBot;
    this.tvAreYouSureTitle = tvAreYouSureTitle;
    this.tvDeal = tvDeal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertContentLoadFailureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertContentLoadFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; passing false keeps the return value the new root,
    // and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.alert_content_load_failure, parent, false);
    // attachToParent set to true with a null parent would call addView on null, so callers must
    // supply a parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertContentLoadFailureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id outlives the labeled block so the failure path can report the last ID tried.
    missingId: {
      id = R.id.btn_try_again;
      // Looks among the root's descendants and returns null when the ID is absent.
      Button btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.crossBtn;
      ImageButton crossBtn = ViewBindings.findChildViewById(rootView, id);
      if (crossBtn == null) {
        break missingId;
      }

      id = R.id.iv_bot;
      AppCompatImageView ivBot = ViewBindings.findChildViewById(rootView, id);
      if (ivBot == null) {
        break missingId;
      }

      id = R.id.tv_are_you_sure_title;
      AppCompatTextView tvAreYouSureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAreYouSureTitle == null) {
        break missingId;
      }

      id = R.id.tv_deal;
      TextView tvDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvDeal == null) {
        break missingId;
      }

      // Reached only when all five views were found.
      return new AlertContentLoadFailureBinding((ConstraintLayout) rootView, btnTryAgain, crossBtn,
          ivBot, tvAreYouSureTitle, tvDeal);
    }
    // If btn_try_again and crossBtn are found but iv_bot is not, id is R.id.iv_bot, and the
    // message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
