/*
 * Wraps the view tree of the fragment_lounge layout, keeping its LinearLayout root and typed
 * references to the indicator, the recycler and the title text. Callers get an instance from
 * inflate, which inflates the layout and passes the root to bind, or call bind on a tree they
 * inflated themselves. Bind finds every child before the constructor runs, so an instance never
 * holds a missing view.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.arindicatorview.ARIndicatorView;
import com.priteza.R;
import com.priteza.util.FontFitTextView;

public final class FragmentLoungeBinding implements ViewBinding {
  /**
   * Returned by getRoot. Bind casts the root to LinearLayout, so a layout with any other top
   * element fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ARIndicatorView arIndicator;

  @NonNull
  public final RecyclerView loungeRecycler;

  @NonNull
  public final FontFitTextView offerTitle;

  private FragmentLoungeBinding(@NonNull LinearLayout rootView,
      @NonNull ARIndicatorView arIndicator, @NonNull RecyclerView loungeRecycler,
      @NonNull FontFitTextView offerTitle) {
    this.rootView = rootView;
    this.arIndicator = arIndicator;
    this.loungeRecycler = loungeRecycler;
    this.offerTitle = offerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoungeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoungeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater build layout params from the
    // parent without adding the view. The add happens below only when asked, and then parent must
    // not be null.
    View root = inflater.inflate(R.layout.fragment_lounge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoungeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before the lookup, so breaking out of this labeled block
    // leaves id naming the first view not found. The search order is indicator, recycler, then
    // title.
    missingId: {
      id = R.id.ar_indicator;
      ARIndicatorView arIndicator = ViewBindings.findChildViewById(rootView, id);
      if (arIndicator == null) {
        break missingId;
      }

      id = R.id.lounge_recycler;
      RecyclerView loungeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (loungeRecycler == null) {
        break missingId;
      }

      id = R.id.offerTitle;
      FontFitTextView offerTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerTitle == null) {
        break missingId;
      }

      return new FragmentLoungeBinding((LinearLayout) rootView, arIndicator, loungeRecycler,
          offerTitle);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
