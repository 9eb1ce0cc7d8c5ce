/*
 * Holds references to the children of the secret_deals_list layout, whose root is a FrameLayout.
 * inflate builds the tree, optionally attaches it, and passes the root to bind. bind looks up
 * eight children by ID in a fixed order, then either builds the binding through the private
 * constructor or throws NullPointerException naming the first ID it could not find.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pixplicity.multiviewpager.MultiViewPager;
import com.priteza.R;
import com.priteza.util.FontFitTextView;
import com.wang.avi.AVLoadingIndicatorView;

import me.relex.circleindicator.CircleIndicator;

public final class SecretDealsListBinding implements ViewBinding {
  /**
   * Unlike the item binding, this root is not also exposed as a public field, so getRoot is the
   * only way to reach it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  /**
   * A MultiViewPager from a third-party library. If the view with this ID has another class, bind
   * fails with ClassCastException.
   */
  @NonNull
  public final MultiViewPager cardViewPager;

  @NonNull
  public final RelativeLayout emptyPromoDelas;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final AppCompatImageView leftArrow;

  @NonNull
  public final AppCompatImageView rightArrow;

  @NonNull
  public final FontFitTextView tvSubTitle;

  @NonNull
  public final FontFitTextView tvTitle;

  /**
   * Reached only from bind, after all eight lookups have succeeded.
   */
  private SecretDealsListBinding(@NonNull FrameLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull MultiViewPager cardViewPager,
      @NonNull RelativeLayout emptyPromoDelas, @NonNull CircleIndicator indicator,
      @NonNull AppCompatImageView leftArrow, @NonNull AppCompatImageView rightArrow,
      @NonNull FontFitTextView tvSubTitle, @NonNull FontFitTextView tvTitle) {
    this.rootView = rootView;
    this.avi = avi;
    this.cardViewPager = cardViewPager;
    this.emptyPromoDelas = emptyPromoDelas;
    this.indicator = indicator;
    this.leftArrow = leftArrow;
    this.rightArrow = rightArrow;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecretDealsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecretDealsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the inflated FrameLayout rather than parent.
    // Attachment, if requested, happens just below.
    View root = inflater.inflate(R.layout.secret_deals_list, parent, false);
    // When this is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecretDealsListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one's ID is reported.
    int id;
    // A break skips the return and leaves id at the lookup that failed. For example, with
    // indicator absent, id is R.id.indicator and the two arrows are never searched.
    missingId: {
      id = R.id.avi;
      AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
        break missingId;
      }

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

      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.left_arrow;
      AppCompatImageView leftArrow = ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      AppCompatImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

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

      // This root cast throws ClassCastException when bind is given a view that is not a
      // FrameLayout, even if all eight children were found.
      return new SecretDealsListBinding((FrameLayout) rootView, avi, cardViewPager, emptyPromoDelas,
          indicator, leftArrow, rightArrow, tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
