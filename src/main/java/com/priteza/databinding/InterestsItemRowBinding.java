/*
 * Keeps typed references to the views of the interests_item_row layout, whose root RelativeLayout
 * also fills the rlPersonalInfo field. inflate builds the layout and hands its root to bind. bind
 * finds the icon and two FontFitTextView children by id, throws a NullPointerException naming the
 * first one missing, and otherwise builds the binding through the private constructor.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;
import com.priteza.util.FontFitTextView;

public final class InterestsItemRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgInterestIcon;

  /**
   * Holds the same view object as rootView; bind assigns it from the root, not from a child
   * lookup.
   */
  @NonNull
  public final RelativeLayout rlPersonalInfo;

  @NonNull
  public final FontFitTextView tvDescription;

  @NonNull
  public final FontFitTextView tvTitle;

  private InterestsItemRowBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgInterestIcon, @NonNull RelativeLayout rlPersonalInfo,
      @NonNull FontFitTextView tvDescription, @NonNull FontFitTextView tvTitle) {
    this.rootView = rootView;
    this.imgInterestIcon = imgInterestIcon;
    this.rlPersonalInfo = rlPersonalInfo;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InterestsItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterestsItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root that bind needs, not the parent,
    // while the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.interests_item_row, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterestsItemRowBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_interest_icon;
      AppCompatImageView imgInterestIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgInterestIcon == null) {
        break missingId;
      }

      // The root is bound to rlPersonalInfo by a cast, with no lookup, so this step cannot break
      // out and leaves id holding the icon's id. The cast throws ClassCastException if rootView is
      // not a RelativeLayout.
      RelativeLayout rlPersonalInfo = (RelativeLayout) rootView;

      id = R.id.tv_description;
      FontFitTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontFitTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once as rlPersonalInfo.
      return new InterestsItemRowBinding((RelativeLayout) rootView, imgInterestIcon,
          rlPersonalInfo, tvDescription, tvTitle);
    }
    // For example, if tv_title is absent, id was just set to the tv_title id, so that name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
