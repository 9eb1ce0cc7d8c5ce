/*
 * Binds the eleven child views of streaming_content_error_alert_for_login to final fields and
 * keeps the RelativeLayout root for getRoot. Both inflate overloads end in bind, which looks the
 * children up by id in a fixed order. bind returns a holder only when every child is found, and
 * otherwise throws a NullPointerException carrying the first missing id's name.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;
import com.priteza.util.FontFitTextView;

public final class StreamingContentErrorAlertForLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout bound from R.id.ImageLayout. The field name keeps that id's capitalised
   * spelling.
   */
  @NonNull
  public final RelativeLayout ImageLayout;

  @NonNull
  public final Button btnApplyCode;

  @NonNull
  public final Button btnTakeBack;

  @NonNull
  public final ImageButton crossBtn;

  @NonNull
  public final FontFitTextView firstTvSuccessTitle;

  @NonNull
  public final ImageView imageViewFlashDeals;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout titleSection;

  /**
   * Here traceId is an AppCompatTextView, whereas in StreamingContentErrorAlertBinding it is a
   * FontFitTextView, so code shared between the two alerts cannot assume one type.
   */
  @NonNull
  public final AppCompatTextView traceId;

  @NonNull
  public final FontFitTextView tvDescription;

  @NonNull
  public final FontFitTextView tvSuccessTitle;

  /**
   * Private, so instances come only from bind, whose arguments have all passed a null check.
   */
  private StreamingContentErrorAlertForLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ImageLayout, @NonNull Button btnApplyCode,
      @NonNull Button btnTakeBack, @NonNull ImageButton crossBtn,
      @NonNull FontFitTextView firstTvSuccessTitle, @NonNull ImageView imageViewFlashDeals,
      @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout titleSection,
      @NonNull AppCompatTextView traceId, @NonNull FontFitTextView tvDescription,
      @NonNull FontFitTextView tvSuccessTitle) {
    this.rootView = rootView;
    this.ImageLayout = ImageLayout;
    this.btnApplyCode = btnApplyCode;
    this.btnTakeBack = btnTakeBack;
    this.crossBtn = crossBtn;
    this.firstTvSuccessTitle = firstTvSuccessTitle;
    this.imageViewFlashDeals = imageViewFlashDeals;
    this.relativeLayout2 = relativeLayout2;
    this.titleSection = titleSection;
    this.traceId = traceId;
    this.tvDescription = tvDescription;
    this.tvSuccessTitle = tvSuccessTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamingContentErrorAlertForLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached and
    // has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamingContentErrorAlertForLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the alert's own root instead of parent, which bind needs for its
    // cast and lookups.
    View root = inflater.inflate(R.layout.streaming_content_error_alert_for_login, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is invoked on it without a
      // check.
      parent.addView(root);
    }
    // bind runs after addView, so a failed lookup still leaves the root added to parent.
    return bind(root);
  }

  @NonNull
  public static StreamingContentErrorAlertForLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code with id still set
    // to the id that was not found.
    missingId: {
      id = R.id.ImageLayout;
      RelativeLayout ImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (ImageLayout == null) {
        break missingId;
      }

      id = R.id.btn_apply_code;
      Button btnApplyCode = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyCode == null) {
        break missingId;
      }

      id = R.id.btn_take_back;
      Button btnTakeBack = ViewBindings.findChildViewById(rootView, id);
      if (btnTakeBack == null) {
        break missingId;
      }

      id = R.id.crossBtn;
      ImageButton crossBtn = ViewBindings.findChildViewById(rootView, id);
      if (crossBtn == null) {
        break missingId;
      }

      id = R.id.first_tv_success_title;
      // first_tv_success_title and tv_success_title are distinct ids, checked separately. Both
      // must exist for bind to succeed.
      FontFitTextView firstTvSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstTvSuccessTitle == null) {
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

      id = R.id.titleSection;
      RelativeLayout titleSection = ViewBindings.findChildViewById(rootView, id);
      if (titleSection == null) {
        break missingId;
      }

      id = R.id.traceId;
      AppCompatTextView traceId = ViewBindings.findChildViewById(rootView, id);
      if (traceId == null) {
        break missingId;
      }

      id = R.id.tv_description;
      FontFitTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_success_title;
      FontFitTextView tvSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessTitle == null) {
        break missingId;
      }

      // Runs only when all eleven views were found. The cast throws ClassCastException unless the
      // root is a RelativeLayout.
      return new StreamingContentErrorAlertForLoginBinding((RelativeLayout) rootView, ImageLayout,
          btnApplyCode, btnTakeBack, crossBtn, firstTvSuccessTitle, imageViewFlashDeals,
          relativeLayout2, titleSection, traceId, tvDescription, tvSuccessTitle);
    }
    // Example: if titleSection is the only missing view, seven checks pass first, id equals
    // R.id.titleSection at the break, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
