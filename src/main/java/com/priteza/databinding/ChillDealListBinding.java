/*
 * Gives typed access to the chill_deal_list layout: a FrameLayout root with a loading indicator, a
 * MultiViewPager of cards, a RelativeLayout for the empty state and two FontFitTextView titles.
 * inflate creates the tree and passes it to bind, which looks up each of the five children by id
 * in a fixed order. bind builds the binding only when all five are present and otherwise throws,
 * naming the first id missing.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pixplicity.multiviewpager.MultiViewPager;
import com.priteza.R;
import com.priteza.util.FontFitTextView;
import com.wang.avi.AVLoadingIndicatorView;

public final class ChillDealListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the library's AVLoadingIndicatorView, so the layout must declare that class for the
   * id avi.
   */
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final MultiViewPager cardViewPager;

  /**
   * Field and id both use the spelling emptyPromoDelas; renaming one without the other breaks the
   * lookup.
   */
  @NonNull
  public final RelativeLayout emptyPromoDelas;

  @NonNull
  public final FontFitTextView tvSubTitle;

  @NonNull
  public final FontFitTextView tvTitle;

  private ChillDealListBinding(@NonNull FrameLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull MultiViewPager cardViewPager,
      @NonNull RelativeLayout emptyPromoDelas, @NonNull FontFitTextView tvSubTitle,
      @NonNull FontFitTextView tvTitle) {
    this.rootView = rootView;
    this.avi = avi;
    this.cardViewPager = cardViewPager;
    this.emptyPromoDelas = emptyPromoDelas;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChillDealListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChillDealListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, only shapes the root's LayoutParams; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.chill_deal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChillDealListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order of checks is avi, card_view_pager, emptyPromoDelas, tv_subTitle, tv_title. The first
    // null leaves the block with id still set to that view's id.
    missingId: {
      id = R.id.avi;
      AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
        break missingId;
      }

      // The id is card_view_pager while the field is cardViewPager, so searching the layout for
      // the field name finds nothing.
      id = R.id.card_view_pager;
      MultiViewPager cardViewPager = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPager == null) {
        break missingId;
      }

      id = R.id.emptyPromoDelas;
      RelativeLayout emptyPromoDelas = ViewBindings.findChildViewById(rootView, id);
      if (emptyPromoDelas == null) {
        break missingId;
      }

      // The id keeps its mixed case, tv_subTitle, so a change to that layout id must be matched
      // here exactly.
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

      // The root must be a FrameLayout, or this cast throws before any binding is returned.
      return new ChillDealListBinding((FrameLayout) rootView, avi, cardViewPager, emptyPromoDelas,
          tvSubTitle, tvTitle);
    }
    // For example, a layout without tv_title reaches here with id equal to R.id.tv_title, and its
    // full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
