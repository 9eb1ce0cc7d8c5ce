/*
 * Wraps the home_screen_secret_deals_list layout, whose root is a LinearLayout, and exposes its
 * pager, page indicator, title row and two text views as final fields. The inflate methods build
 * the view tree and pass its root to bind, and bind can also be used on a tree that already
 * exists. bind looks up the five child views in a fixed order and creates the object only when all
 * of them are found. Otherwise it throws an exception that names the first missing one.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pixplicity.multiviewpager.MultiViewPager;
import com.priteza.R;
import com.priteza.util.FontFitTextView;

import me.relex.circleindicator.CircleIndicator;

public final class HomeScreenSecretDealsListBinding implements ViewBinding {
  /**
   * The layout's root view, returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultiViewPager cardViewPager;

  @NonNull
  public final CircleIndicator hmIndicator;

  @NonNull
  public final LinearLayout lvTitleSecretDeals;

  @NonNull
  public final FontFitTextView offerTitle;

  @NonNull
  public final AppCompatTextView tvViewAllSecretDeals;

  private HomeScreenSecretDealsListBinding(@NonNull LinearLayout rootView,
      @NonNull MultiViewPager cardViewPager, @NonNull CircleIndicator hmIndicator,
      @NonNull LinearLayout lvTitleSecretDeals, @NonNull FontFitTextView offerTitle,
      @NonNull AppCompatTextView tvViewAllSecretDeals) {
    this.rootView = rootView;
    this.cardViewPager = cardViewPager;
    this.hmIndicator = hmIndicator;
    this.lvTitleSecretDeals = lvTitleSecretDeals;
    this.offerTitle = offerTitle;
    this.tvViewAllSecretDeals = tvViewAllSecretDeals;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeScreenSecretDealsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes are not turned into LayoutParams until a
    // caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeScreenSecretDealsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflating with true would return the parent
    // instead of the layout's own root; parent still supplies the LayoutParams for the root.
    View root = inflater.inflate(R.layout.home_screen_secret_deals_list, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeScreenSecretDealsListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; its id is reported below.
    int id;
    // id always holds the id of the lookup last tried. For example, if card_view_pager is found
    // but hm_indicator is not, the block exits with id equal to R.id.hm_indicator.
    missingId: {
      id = R.id.card_view_pager;
      // The result is cast to the declared type, so a view with the right id but another class
      // throws ClassCastException here instead of leaving the block.
      MultiViewPager cardViewPager = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPager == null) {
        break missingId;
      }

      id = R.id.hm_indicator;
      CircleIndicator hmIndicator = ViewBindings.findChildViewById(rootView, id);
      if (hmIndicator == null) {
        break missingId;
      }

      id = R.id.lv_title_secret_deals;
      LinearLayout lvTitleSecretDeals = ViewBindings.findChildViewById(rootView, id);
      if (lvTitleSecretDeals == null) {
        break missingId;
      }

      id = R.id.offerTitle;
      FontFitTextView offerTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_all_secret_deals;
      AppCompatTextView tvViewAllSecretDeals = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllSecretDeals == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new HomeScreenSecretDealsListBinding((LinearLayout) rootView, cardViewPager,
          hmIndicator, lvTitleSecretDeals, offerTitle, tvViewAllSecretDeals);
    }
    // getResourceName turns the numeric id into its package:id/entry name, so the message ends in,
    // for example, id/hm_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
