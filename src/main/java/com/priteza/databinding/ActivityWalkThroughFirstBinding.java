/*
 * Binds the activity_walk_through_first layout, whose root must be a LinearLayout, to three typed
 * fields. inflate creates the tree detached, optionally adds it to a parent, and passes the root
 * to bind. bind checks tittle and then walk_ic by id, and either builds the binding or throws an
 * exception naming the first missing id.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

public final class ActivityWalkThroughFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tittle;

  @NonNull
  public final RelativeLayout walkIc;

  private ActivityWalkThroughFirstBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout main, @NonNull TextView tittle, @NonNull RelativeLayout walkIc) {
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
  public static ActivityWalkThroughFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalkThroughFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's root, not the parent. addView then attaches it,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_walk_through_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalkThroughFirstBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // main is the root itself, not a lookup, so it equals getRoot. The cast throws
      // ClassCastException before any id is checked if the root is some other view type.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tittle;
      TextView tittle = ViewBindings.findChildViewById(rootView, id);
      if (tittle == null) {
        break missingId;
      }

      id = R.id.walk_ic;
      RelativeLayout walkIc = ViewBindings.findChildViewById(rootView, id);
      if (walkIc == null) {
        break missingId;
      }

      return new ActivityWalkThroughFirstBinding((LinearLayout) rootView, main, tittle, walkIc);
    }
    // Reached only after a break. With tittle missing, id is R.id.tittle and walk_ic is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
