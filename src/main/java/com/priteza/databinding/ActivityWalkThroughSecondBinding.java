/*
 * Binds the activity_walk_through_second layout to four typed fields: the LinearLayout root as
 * main, plus backImg, tittle and walk_ic found by id. The inflate overloads create the tree
 * detached, optionally add it to a parent, and hand the root to bind. bind checks the ids in a
 * fixed order and either returns a binding with every field set, or throws an exception naming the
 * first missing id.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

public final class ActivityWalkThroughSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tittle;

  @NonNull
  public final RelativeLayout walkIc;

  private ActivityWalkThroughSecondBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImg, @NonNull LinearLayout main, @NonNull TextView tittle,
      @NonNull RelativeLayout walkIc) {
    this.rootView = rootView;
    this.backImg = backImg;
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
  public static ActivityWalkThroughSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalkThroughSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root for bind. addView attaches it afterwards
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_walk_through_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalkThroughSecondBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // backImg is checked before the root cast and before tittle. If backImg and tittle are both
      // absent, the error names backImg. If backImg is absent and the root is not a LinearLayout,
      // the NullPointerException comes first and the cast is never reached.
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      // Not a lookup: main is the root itself, and this cast throws ClassCastException for a root
      // of any other type.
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

      return new ActivityWalkThroughSecondBinding((LinearLayout) rootView, backImg, main, tittle,
          walkIc);
    }
    // Reached only after a break, with id set to the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
