/*
 * Wraps the fragment_special_offer_walk_through layout, keeping final references to an ImageView,
 * a Button, a TextView, a divider View and two RelativeLayout containers. The inflate overloads
 * create the tree and funnel it into bind. bind resolves each child by id in order, then
 * constructs the holder or throws on the first id it cannot find. getRoot returns the
 * RelativeLayout root for display.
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

public final class FragmentSpecialOfferWalkThroughBinding implements ViewBinding {
  /**
   * Filled from bind's argument through a RelativeLayout cast, so the layout root must be that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgNext;

  @NonNull
  public final RelativeLayout btnLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final Button nowYouAreSet;

  @NonNull
  public final TextView skipText;

  @NonNull
  public final RelativeLayout skiplayout2;

  private FragmentSpecialOfferWalkThroughBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bgNext, @NonNull RelativeLayout btnLayout, @NonNull View divider,
      @NonNull Button nowYouAreSet, @NonNull TextView skipText,
      @NonNull RelativeLayout skiplayout2) {
    this.rootView = rootView;
    this.bgNext = bgNext;
    this.btnLayout = btnLayout;
    this.divider = divider;
    this.nowYouAreSet = nowYouAreSet;
    this.skipText = skipText;
    this.skiplayout2 = skiplayout2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialOfferWalkThroughBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attach, so no parent-based LayoutParams are created for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialOfferWalkThroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so that inflate returns the layout's own root, which bind
    // requires. Attaching, when requested, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_special_offer_walk_through, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialOfferWalkThroughBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A missing child makes the code break out to the error path with id set to that child's id.
    // For example, with bgNext and btnLayout present but divider absent, the message names divider
    // and the last three lookups are skipped.
    missingId: {
      id = R.id.bgNext;
      ImageView bgNext = ViewBindings.findChildViewById(rootView, id);
      if (bgNext == null) {
        break missingId;
      }

      id = R.id.btnLayout;
      RelativeLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.nowYouAreSet;
      Button nowYouAreSet = ViewBindings.findChildViewById(rootView, id);
      if (nowYouAreSet == null) {
        break missingId;
      }

      id = R.id.skipText;
      TextView skipText = ViewBindings.findChildViewById(rootView, id);
      if (skipText == null) {
        break missingId;
      }

      id = R.id.skiplayout2;
      RelativeLayout skiplayout2 = ViewBindings.findChildViewById(rootView, id);
      if (skiplayout2 == null) {
        break missingId;
      }

      // Only reached after every lookup succeeded. The argument order here must match the
      // constructor's parameter order, as all six are assigned positionally.
      return new FragmentSpecialOfferWalkThroughBinding((RelativeLayout) rootView, bgNext,
          btnLayout, divider, nowYouAreSet, skipText, skiplayout2);
    }
    // Turns the numeric id into a resource name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
