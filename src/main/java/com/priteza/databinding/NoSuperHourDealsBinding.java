/*
 * Wraps the no_super_hour_deals layout: a ConstraintLayout root with a loading indicator, a
 * button, an image view and two text views. inflate builds the tree and delegates to bind. bind
 * resolves the five children by ID in a fixed order, stops at the first one not found and throws
 * with its name. A binding is created only once every child is found, so no public field is null.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class NoSuperHourDealsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final Button button2;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final TextView tvWhiteHeader;

  @NonNull
  public final TextView tvYellowHeader;

  private NoSuperHourDealsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull Button button2,
      @NonNull AppCompatImageView imageView3, @NonNull TextView tvWhiteHeader,
      @NonNull TextView tvYellowHeader) {
    this.rootView = rootView;
    this.avi = avi;
    this.button2 = button2;
    this.imageView3 = imageView3;
    this.tvWhiteHeader = tvWhiteHeader;
    this.tvYellowHeader = tvYellowHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoSuperHourDealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoSuperHourDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent only for layout params and attaching through addView afterward keeps attaching
    // optional. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.no_super_hour_deals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoSuperHourDealsBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first miss, report its ID.
    int id;
    // Each lookup sets id first, so a break leaves it naming the absent view. If imageView3 is
    // missing, avi and button2 have already been found, tv_white_header and tv_yellow_header are
    // skipped, and the message names imageView3.
    missingId: {
      id = R.id.avi;
      AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      AppCompatImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.tv_white_header;
      TextView tvWhiteHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvWhiteHeader == null) {
        break missingId;
      }

      id = R.id.tv_yellow_header;
      TextView tvYellowHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvYellowHeader == null) {
        break missingId;
      }

      // The cast ties this binding to a ConstraintLayout root; any other root type throws
      // ClassCastException.
      return new NoSuperHourDealsBinding((ConstraintLayout) rootView, avi, button2, imageView3,
          tvWhiteHeader, tvYellowHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
