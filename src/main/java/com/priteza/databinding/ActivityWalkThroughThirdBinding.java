/*
 * Binds the activity_walk_through_third layout: the LinearLayout root becomes main, and tittle and
 * walk_ic are found by id. inflate creates the tree detached, may add it to a parent, and passes
 * the root to bind. bind either returns a binding with all fields set, or throws an exception
 * naming the first missing id.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

public final class ActivityWalkThroughThirdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tittle;

  /**
   * Unlike the first, second and fourth walk-through bindings, walk_ic here is an ImageView, not a
   * RelativeLayout. Code that handles these bindings together cannot treat walkIc as one type.
   */
  @NonNull
  public final ImageView walkIc;

  private ActivityWalkThroughThirdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout main, @NonNull TextView tittle, @NonNull ImageView walkIc) {
    this.rootView = rootView;
    this.main = main;
    this.tittle = tittle;
    this.walkIc = walkIc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalkThroughThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalkThroughThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; attaching is left to addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_walk_through_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalkThroughThirdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tittle;
      TextView tittle = ViewBindings.findChildViewById(rootView, id);
      if (tittle == null) {
        break missingId;
      }

      id = R.id.walk_ic;
      // If the view with id walk_ic is not an ImageView, this assignment throws ClassCastException
      // rather than reporting a missing id.
      ImageView walkIc = ViewBindings.findChildViewById(rootView, id);
      if (walkIc == null) {
        break missingId;
      }

      return new ActivityWalkThroughThirdBinding((LinearLayout) rootView, main, tittle, walkIc);
    }
    // With tittle absent, id is R.id.tittle here and the walk_ic lookup never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
