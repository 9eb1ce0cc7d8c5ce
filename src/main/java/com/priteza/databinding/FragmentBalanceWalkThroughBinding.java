/*
 * Binds the ten child views of the fragment_balance_walk_through layout, three buttons, two image
 * views, a text view, three RelativeLayouts and a plain View, to public final fields. The inflate
 * overloads inflate the layout and feed its root to bind; bind can also be called on a root
 * inflated elsewhere. bind checks each ID in field order and either returns a complete binding or
 * throws naming the first ID it could not find. The root must be a RelativeLayout, as the
 * constructor and getRoot both use that type.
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

public final class FragmentBalanceWalkThroughBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView bgNext;

  @NonNull
  public final RelativeLayout btnLayout;

  /**
   * Typed only as View, so any widget with this ID satisfies the lookup; it cannot fail on type,
   * only on absence.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final Button nowYouAreSet;

  @NonNull
  public final Button skipBtn;

  @NonNull
  public final TextView skipText;

  /**
   * skiplayout and skiplayout2 use separate IDs and are looked up separately; each must exist in
   * the layout.
   */
  @NonNull
  public final RelativeLayout skiplayout;

  @NonNull
  public final RelativeLayout skiplayout2;

  private FragmentBalanceWalkThroughBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView bgNext, @NonNull RelativeLayout btnLayout, @NonNull View divider,
      @NonNull Button nextBtn, @NonNull Button nowYouAreSet, @NonNull Button skipBtn,
      @NonNull TextView skipText, @NonNull RelativeLayout skiplayout,
      @NonNull RelativeLayout skiplayout2) {
    this.rootView = rootView;
    this.bg = bg;
    this.bgNext = bgNext;
    this.btnLayout = btnLayout;
    this.divider = divider;
    this.nextBtn = nextBtn;
    this.nowYouAreSet = nowYouAreSet;
    this.skipBtn = skipBtn;
    this.skipText = skipText;
    this.skiplayout = skiplayout;
    this.skiplayout2 = skiplayout2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBalanceWalkThroughBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached, without layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalanceWalkThroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here; the parent, if any, only supplies layout params, and the explicit
    // addView below runs just when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_balance_walk_through, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBalanceWalkThroughBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Checks run from bg down to skiplayout2. If skipText and skiplayout2 are both missing, the
      // loop stops at skipText, so only that ID is reported and skiplayout2 is never searched.
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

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
      // Found by ID like the others even though its type is generic; a null result still counts as
      // missing.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      Button nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.nowYouAreSet;
      Button nowYouAreSet = ViewBindings.findChildViewById(rootView, id);
      if (nowYouAreSet == null) {
        break missingId;
      }

      id = R.id.skipBtn;
      Button skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.skipText;
      TextView skipText = ViewBindings.findChildViewById(rootView, id);
      if (skipText == null) {
        break missingId;
      }

      id = R.id.skiplayout;
      RelativeLayout skiplayout = ViewBindings.findChildViewById(rootView, id);
      if (skiplayout == null) {
        break missingId;
      }

      id = R.id.skiplayout2;
      RelativeLayout skiplayout2 = ViewBindings.findChildViewById(rootView, id);
      if (skiplayout2 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast of the root throws
      // ClassCastException if the layout's top view is not a RelativeLayout.
      return new FragmentBalanceWalkThroughBinding((RelativeLayout) rootView, bg, bgNext, btnLayout,
          divider, nextBtn, nowYouAreSet, skipBtn, skipText, skiplayout, skiplayout2);
    }
    // id holds the ID of the failed lookup, such as R.id.nextBtn when that button is absent, and
    // its resource name goes into the unchecked exception's message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
