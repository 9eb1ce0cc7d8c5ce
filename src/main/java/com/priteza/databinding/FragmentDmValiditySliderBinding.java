/*
 * Binds the two views of the fragment_dm_validity_slider layout, a RelativeLayout and a TextView,
 * to final fields after inflation. inflate creates the view tree and defers to bind. bind looks up
 * both IDs under the root and throws with the resource name of the first one it cannot find.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

public final class FragmentDmValiditySliderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout validityRelativeLayout;

  @NonNull
  public final TextView validityTextView;

  private FragmentDmValiditySliderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout validityRelativeLayout, @NonNull TextView validityTextView) {
    this.rootView = rootView;
    this.validityRelativeLayout = validityRelativeLayout;
    this.validityTextView = validityTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDmValiditySliderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes do not become layout params and the root
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDmValiditySliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can derive layout params from it; the root
    // is added only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dm_validity_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDmValiditySliderBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // Checks run in field order and stop at the first miss, so if both views are absent the error
    // names only validityRelativeLayout.
    missingId: {
      id = R.id.validityRelativeLayout;
      RelativeLayout validityRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (validityRelativeLayout == null) {
        break missingId;
      }

      id = R.id.validityTextView;
      TextView validityTextView = ViewBindings.findChildViewById(rootView, id);
      if (validityTextView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentDmValiditySliderBinding((RelativeLayout) rootView, validityRelativeLayout,
          validityTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
