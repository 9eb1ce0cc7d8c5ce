/*
 * Holds typed references to a success dialog layout: a RelativeLayout root with a button, an
 * image, and two FontFitTextView fields for a title and a description. inflate creates the view
 * tree and forwards its root to bind, and bind resolves each child by id in declaration order. If
 * any id is absent, the constructor is skipped and a NullPointerException names that id, so a
 * returned binding always has all four views set.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;
import com.priteza.util.FontFitTextView;

public final class DialogFlexiplanSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnTakeBack;

  @NonNull
  public final FontFitTextView firstTvSuccessTitle;

  @NonNull
  public final ImageView imageViewFlashDeals;

  @NonNull
  public final FontFitTextView tvDescription;

  private DialogFlexiplanSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnTakeBack, @NonNull FontFitTextView firstTvSuccessTitle,
      @NonNull ImageView imageViewFlashDeals, @NonNull FontFitTextView tvDescription) {
    this.rootView = rootView;
    this.btnTakeBack = btnTakeBack;
    this.firstTvSuccessTitle = firstTvSuccessTitle;
    this.imageViewFlashDeals = imageViewFlashDeals;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFlexiplanSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFlexiplanSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for LayoutParams; the root is attached after inflation by addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_flexiplan_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFlexiplanSuccessBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_take_back;
      Button btnTakeBack = ViewBindings.findChildViewById(rootView, id);
      if (btnTakeBack == null) {
        break missingId;
      }

      id = R.id.first_tv_success_title;
      FontFitTextView firstTvSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstTvSuccessTitle == null) {
        break missingId;
      }

      // Each lookup overwrites id before searching, which is what lets the shared error code
      // report exactly which view was missing.
      id = R.id.imageViewFlashDeals;
      ImageView imageViewFlashDeals = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFlashDeals == null) {
        break missingId;
      }

      id = R.id.tv_description;
      FontFitTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after every child is found. A root of another type
      // throws ClassCastException rather than the missing-view error.
      return new DialogFlexiplanSuccessBinding((RelativeLayout) rootView, btnTakeBack,
          firstTvSuccessTitle, imageViewFlashDeals, tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
