/*
 * Binds the fragment_whats_happen_fragment layout, whose LinearLayout root holds an
 * ARIndicatorView, a FontFitTextView and a RecyclerView. Instances come only from inflate or bind,
 * and inflate passes the newly inflated root to bind, so both paths share the same id checks. bind
 * either returns a binding with all three fields non-null or throws, so no partly filled binding
 * can exist.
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

public final class FragmentWhatsHappenFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ARIndicatorView arIndicator;

  @NonNull
  public final FontFitTextView offerTitle;

  @NonNull
  public final RecyclerView whatsHappeningRecyclerView;

  private FragmentWhatsHappenFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ARIndicatorView arIndicator, @NonNull FontFitTextView offerTitle,
      @NonNull RecyclerView whatsHappeningRecyclerView) {
    this.rootView = rootView;
    this.arIndicator = arIndicator;
    this.offerTitle = offerTitle;
    this.whatsHappeningRecyclerView = whatsHappeningRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhatsHappenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhatsHappenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_whats_happen_fragment, parent, false);
    // Attaching after inflation rather than through the inflater keeps root as the value handed to
    // bind; a null parent with attachToParent true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhatsHappenFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ar_indicator;
      ARIndicatorView arIndicator = ViewBindings.findChildViewById(rootView, id);
      if (arIndicator == null) {
        break missingId;
      }

      id = R.id.offerTitle;
      FontFitTextView offerTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerTitle == null) {
        break missingId;
      }

      id = R.id.whats_happening_recyclerView;
      RecyclerView whatsHappeningRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (whatsHappeningRecyclerView == null) {
        break missingId;
      }

      // Every view passed here has already cleared its null check above, and the LinearLayout cast
      // requires the layout's root to be of that type.
      return new FragmentWhatsHappenFragmentBinding((LinearLayout) rootView, arIndicator,
          offerTitle, whatsHappeningRecyclerView);
    }
    // id holds whichever of the three lookups failed; a missing RecyclerView, for example, yields
    // a message ending in :id/whats_happening_recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
