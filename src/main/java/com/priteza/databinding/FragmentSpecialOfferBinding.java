/*
 * Holds typed references to the views of the fragment__special_offer layout. These are a loading
 * indicator, an empty-state RelativeLayout, a MultiViewPager2 pager and two FontFitTextView
 * labels. inflate produces the tree and calls bind, which looks up those five children by id. bind
 * either returns the completed holder or throws with the name of the first missing id. The root is
 * exposed through getRoot.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;
import com.priteza.pagination.appintro.util.MultiViewPager2;
import com.priteza.util.FontFitTextView;
import com.wang.avi.AVLoadingIndicatorView;

public final class FragmentSpecialOfferBinding implements ViewBinding {
  /**
   * Always the view given to bind, cast to RelativeLayout. A layout with a different root type
   * fails at that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final RelativeLayout emptyPromoDelas;

  @NonNull
  public final MultiViewPager2 specialOfferPager;

  @NonNull
  public final FontFitTextView tvSubTitle;

  @NonNull
  public final FontFitTextView tvTitle;

  private FragmentSpecialOfferBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull RelativeLayout emptyPromoDelas,
      @NonNull MultiViewPager2 specialOfferPager, @NonNull FontFitTextView tvSubTitle,
      @NonNull FontFitTextView tvTitle) {
    this.rootView = rootView;
    this.avi = avi;
    this.emptyPromoDelas = emptyPromoDelas;
    this.specialOfferPager = specialOfferPager;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource name fragment__special_offer is used exactly as it stands. Inflating with
    // attachToRoot false keeps the returned View as the layout root, and the parent, if any, only
    // supplies LayoutParams here.
    View root = inflater.inflate(R.layout.fragment__special_offer, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true, because addView is called on it
      // unconditionally.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialOfferBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups stop at the first absence. If specialOfferPager is missing, id holds
    // R.id.specialOfferPager, and neither text view is looked up.
    missingId: {
      id = R.id.avi;
      AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.emptyPromoDelas;
      RelativeLayout emptyPromoDelas = ViewBindings.findChildViewById(rootView, id);
      if (emptyPromoDelas == null) {
        break missingId;
      }

      id = R.id.specialOfferPager;
      MultiViewPager2 specialOfferPager = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferPager == null) {
        break missingId;
      }

      // The id is tv_subTitle while the field is tvSubTitle. Renaming the field does not change
      // which view is found; only the R.id constant decides that.
      id = R.id.tv_subTitle;
      FontFitTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontFitTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five children are non-null at this point, so the holder never carries a null view.
      return new FragmentSpecialOfferBinding((RelativeLayout) rootView, avi, emptyPromoDelas,
          specialOfferPager, tvSubTitle, tvTitle);
    }
    // Converts id into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
