/*
 * Gives typed access to the chill_deal_list_reload layout: a FrameLayout root with a loading
 * indicator, an image view, a RecyclerView of amounts and a FontFitTextView title. inflate creates
 * the tree and hands it to bind, which finds the four children in order and either returns a
 * populated binding or throws naming the first missing id. The id avi is also looked up in
 * ChillDealListBinding; each bind searches only its own tree, so the two do not clash.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;
import com.priteza.util.FontFitTextView;
import com.wang.avi.AVLoadingIndicatorView;

public final class ChillDealListReloadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final AppCompatImageView ivQuestion;

  /**
   * bind sets nothing on this RecyclerView; a caller must give it a layout manager and an adapter
   * before it shows items.
   */
  @NonNull
  public final RecyclerView rvReloadAmount;

  @NonNull
  public final FontFitTextView tvStaticTitle;

  private ChillDealListReloadBinding(@NonNull FrameLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull AppCompatImageView ivQuestion,
      @NonNull RecyclerView rvReloadAmount, @NonNull FontFitTextView tvStaticTitle) {
    this.rootView = rootView;
    this.avi = avi;
    this.ivQuestion = ivQuestion;
    this.rvReloadAmount = rvReloadAmount;
    this.tvStaticTitle = tvStaticTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChillDealListReloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChillDealListReloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards gives the same result as
    // attaching during inflation, but parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.chill_deal_list_reload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChillDealListReloadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run avi, iv_question, rv_reload_amount, tv_static_title. Because id is assigned
    // before each search, a break leaves it on the missing view, for example R.id.rv_reload_amount
    // if only the list is absent.
    missingId: {
      id = R.id.avi;
      AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
        break missingId;
      }

      // The view with id iv_question must be an AppCompatImageView or a subclass, since the result
      // is assigned to that type.
      id = R.id.iv_question;
      AppCompatImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.rv_reload_amount;
      RecyclerView rvReloadAmount = ViewBindings.findChildViewById(rootView, id);
      if (rvReloadAmount == null) {
        break missingId;
      }

      id = R.id.tv_static_title;
      FontFitTextView tvStaticTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStaticTitle == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout, or the cast throws ClassCastException.
      return new ChillDealListReloadBinding((FrameLayout) rootView, avi, ivQuestion, rvReloadAmount,
          tvStaticTitle);
    }
    // Reached only after a break; the full resource name of id is added to the message so the
    // missing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
