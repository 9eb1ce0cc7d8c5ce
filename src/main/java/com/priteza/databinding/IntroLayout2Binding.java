/*
 * Keeps typed references to the views of the intro_layout2 layout. The root is a RelativeLayout
 * holding four ImageButtons (back, done, next, skip), two FrameLayouts, a LinearLayout and a
 * TextView. Both inflate overloads inflate the layout and pass its root to bind. bind checks each
 * of the eight children by id and throws a NullPointerException naming the first one it cannot
 * find. Only bind creates instances, through the private constructor, once every lookup has
 * succeeded.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

public final class IntroLayout2Binding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final FrameLayout background;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final TextView bottomSeparator;

  @NonNull
  public final ImageButton done;

  @NonNull
  public final FrameLayout indicatorContainer;

  @NonNull
  public final ImageButton next;

  @NonNull
  public final ImageButton skip;

  /**
   * Stores the views unchanged; being private, it is reached only from bind with eight non-null
   * children.
   */
  private IntroLayout2Binding(@NonNull RelativeLayout rootView, @NonNull ImageButton back,
      @NonNull FrameLayout background, @NonNull LinearLayout bottom,
      @NonNull TextView bottomSeparator, @NonNull ImageButton done,
      @NonNull FrameLayout indicatorContainer, @NonNull ImageButton next,
      @NonNull ImageButton skip) {
    this.rootView = rootView;
    this.back = back;
    this.background = background;
    this.bottom = bottom;
    this.bottomSeparator = bottomSeparator;
    this.done = done;
    this.indicatorContainer = indicatorContainer;
    this.next = next;
    this.skip = skip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the inflated root has no container to derive layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than the parent. bind
    // needs that root to cast it and search its children.
    View root = inflater.inflate(R.layout.intro_layout2, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroLayout2Binding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first miss, in this order. For example, if only skip is absent, the
    // seven earlier lookups succeed, id ends as the skip id, and the break leads to the exception
    // below.
    missingId: {
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.background;
      FrameLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.bottom_separator;
      TextView bottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparator == null) {
        break missingId;
      }

      // IntroLayoutBinding uses the done and skip ids for Button fields rather than ImageButton.
      // Since the lookup result is cast to the local variable's type, binding the wrong layout's
      // root can throw ClassCastException here instead of reporting a missing id.
      id = R.id.done;
      ImageButton done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.indicator_container;
      FrameLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.id.next;
      ImageButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.skip;
      ImageButton skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if it is not a RelativeLayout, even though all
      // eight children were found.
      return new IntroLayout2Binding((RelativeLayout) rootView, back, background, bottom,
          bottomSeparator, done, indicatorContainer, next, skip);
    }
    // Reports the package-qualified resource name, such as com.priteza:id/skip, rather than the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break, since the labeled block otherwise returns a new binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
