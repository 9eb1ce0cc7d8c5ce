/*
 * Gives typed access to the nine child views of the streaming_content_error_alert layout, whose
 * root is a RelativeLayout. inflate creates that layout and passes its root to bind. bind checks
 * the children by id in field order and either builds the holder or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;
import com.priteza.util.FontFitTextView;

public final class StreamingContentErrorAlertBinding implements ViewBinding {
  /**
   * Set once from the cast root in bind. getRoot returns this same instance on every call.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnTakeBack;

  @NonNull
  public final Button btnTryAgain;

  @NonNull
  public final ImageButton crossBtn;

  @NonNull
  public final ImageView imageViewFlashDeals;

  @NonNull
  public final RelativeLayout relativeLayout2;

  /**
   * Bound to R.id.traceId. Like the other text views here, this class only looks it up and never
   * fills it.
   */
  @NonNull
  public final FontFitTextView traceId;

  @NonNull
  public final FontFitTextView tvDescription;

  @NonNull
  public final FontFitTextView tvSubtitle;

  @NonNull
  public final FontFitTextView tvTitle;

  /**
   * Only bind calls this, after all nine lookups have come back non-null.
   */
  private StreamingContentErrorAlertBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnTakeBack, @NonNull Button btnTryAgain, @NonNull ImageButton crossBtn,
      @NonNull ImageView imageViewFlashDeals, @NonNull RelativeLayout relativeLayout2,
      @NonNull FontFitTextView traceId, @NonNull FontFitTextView tvDescription,
      @NonNull FontFitTextView tvSubtitle, @NonNull FontFitTextView tvTitle) {
    this.rootView = rootView;
    this.btnTakeBack = btnTakeBack;
    this.btnTryAgain = btnTryAgain;
    this.crossBtn = crossBtn;
    this.imageViewFlashDeals = imageViewFlashDeals;
    this.relativeLayout2 = relativeLayout2;
    this.traceId = traceId;
    this.tvDescription = tvDescription;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamingContentErrorAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamingContentErrorAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that inflate returns this layout's root. A parent, if
    // given, only lends layout parameters.
    View root = inflater.inflate(R.layout.streaming_content_error_alert, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamingContentErrorAlertBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A break out of this block skips the return, so only the exception path follows it.
    missingId: {
      id = R.id.btn_take_back;
      Button btnTakeBack = ViewBindings.findChildViewById(rootView, id);
      if (btnTakeBack == null) {
        break missingId;
      }

      id = R.id.btn_try_again;
      Button btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      // Lookups use the R.id constants exactly as declared, so renaming an id in the layout needs
      // the matching change here.
      id = R.id.crossBtn;
      ImageButton crossBtn = ViewBindings.findChildViewById(rootView, id);
      if (crossBtn == null) {
        break missingId;
      }

      id = R.id.imageViewFlashDeals;
      ImageView imageViewFlashDeals = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFlashDeals == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.traceId;
      FontFitTextView traceId = ViewBindings.findChildViewById(rootView, id);
      if (traceId == null) {
        break missingId;
      }

      id = R.id.tv_description;
      FontFitTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      FontFitTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontFitTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. Casting to RelativeLayout fails with
      // ClassCastException if the layout's root is of another class.
      return new StreamingContentErrorAlertBinding((RelativeLayout) rootView, btnTakeBack,
          btnTryAgain, crossBtn, imageViewFlashDeals, relativeLayout2, traceId, tvDescription,
          tvSubtitle, tvTitle);
    }
    // Example: if only tv_subtitle is absent, the first seven checks pass, id is R.id.tv_subtitle
    // at the break, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
