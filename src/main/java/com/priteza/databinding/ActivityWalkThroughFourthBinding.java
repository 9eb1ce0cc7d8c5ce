/*
 * Same shape as the first walk-through binding but for activity_walk_through_fourth: the
 * LinearLayout root doubles as main, and tittle and walk_ic are found by id. bind either returns a
 * binding with all three fields set, or throws an exception naming the first absent id. The
 * inflate overloads only create the tree and feed its root to bind.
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

public final class ActivityWalkThroughFourthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tittle;

  @NonNull
  public final RelativeLayout walkIc;

  private ActivityWalkThroughFourthBinding(@NonNull LinearLayout rootView,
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
  public static ActivityWalkThroughFourthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalkThroughFourthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so bind always receives the layout root. A caller passing
    // attachToParent true must also pass a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_walk_through_fourth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalkThroughFourthBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails this cast with ClassCastException before either
      // lookup runs.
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

      return new ActivityWalkThroughFourthBinding((LinearLayout) rootView, main, tittle, walkIc);
    }
    // If both ids are absent, only tittle is named, because its lookup comes first and breaks out
    // immediately.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
