/*
 * Holds typed references to the views of the fragment_deal_for_you layout so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind finds the indicator, the recycler view and the two text views under the root, then passes
 * them to the private constructor. If any one is absent, bind throws instead, so every instance
 * has all fields set.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.arindicatorview.ARIndicatorView;
import com.priteza.R;
import com.priteza.util.FontFitTextView;

public final class FragmentDealForYouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ARIndicatorView arIndicator;

  @NonNull
  public final RecyclerView dealForYouRecyclerView;

  @NonNull
  public final FontFitTextView offerTitle;

  @NonNull
  public final AppCompatTextView tvViewAllDealsForYou;

  private FragmentDealForYouBinding(@NonNull LinearLayout rootView,
      @NonNull ARIndicatorView arIndicator, @NonNull RecyclerView dealForYouRecyclerView,
      @NonNull FontFitTextView offerTitle, @NonNull AppCompatTextView tvViewAllDealsForYou) {
    this.rootView = rootView;
    this.arIndicator = arIndicator;
    this.dealForYouRecyclerView = dealForYouRecyclerView;
    this.offerTitle = offerTitle;
    this.tvViewAllDealsForYou = tvViewAllDealsForYou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDealForYouBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can derive the root's layout params from it
    // without attaching the root. The root is added below only when attachToParent is true, and
    // that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_deal_for_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDealForYouBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block with id still set to the ID just tried, which skips
    // the return. For example, if offerTitle is absent, the two earlier lookups succeed and the
    // error names R.id.offerTitle.
    missingId: {
      id = R.id.ar_indicator;
      ARIndicatorView arIndicator = ViewBindings.findChildViewById(rootView, id);
      if (arIndicator == null) {
        break missingId;
      }

      id = R.id.deal_for_you_recyclerView;
      RecyclerView dealForYouRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dealForYouRecyclerView == null) {
        break missingId;
      }

      id = R.id.offerTitle;
      FontFitTextView offerTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_all_deals_for_you;
      AppCompatTextView tvViewAllDealsForYou = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllDealsForYou == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root fails here
      // with ClassCastException.
      return new FragmentDealForYouBinding((LinearLayout) rootView, arIndicator,
          dealForYouRecyclerView, offerTitle, tvViewAllDealsForYou);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
