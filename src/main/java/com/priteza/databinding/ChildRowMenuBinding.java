/*
 * Gives typed access to the child_row_menu layout: a ConstraintLayout root with an inner
 * ConstraintLayout, a TextView and a plain View. inflate builds the tree and calls bind, which
 * finds the three children in order and throws naming the first one missing. Every field is final
 * and checked non-null before the constructor runs, so a returned binding never has a null field.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

public final class ChildRowMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by searching beneath the root, not the root itself, so this is a different view from the
   * one getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView textView;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view2;

  private ChildRowMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView textView,
      @NonNull View view2) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.textView = textView;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildRowMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildRowMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView, so pass a parent whenever
    // attaching.
    View root = inflater.inflate(R.layout.child_row_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildRowMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order constraintLayout, textView, view2. For example, with textView
    // missing, id is R.id.textView when the block is left.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; another root type throws
      // ClassCastException instead of the missing-id error.
      return new ChildRowMenuBinding((ConstraintLayout) rootView, constraintLayout, textView,
          view2);
    }
    // Builds the message from the resource name so the failure shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
