/*
 * Gives typed access to the subscription-success layout: a RelativeLayout root holding an image, a
 * RecyclerView, a LinearLayout and three text views of different classes. inflate creates the view
 * tree from its layout resource and passes the root to bind, which resolves the six children by id
 * one after another. The binding is built only when every lookup succeeds; otherwise bind throws a
 * NullPointerException with the resource name of the first id not found. Every view field is final
 * and is set once in the private constructor.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;
import com.priteza.util.FontFitTextView;

public final class ContentSubscriptionSuccessLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView contentStreamingBot;

  /**
   * The RecyclerView is only exposed here; this class sets neither its adapter nor its layout
   * manager.
   */
  @NonNull
  public final RecyclerView dealForYouRecyclerView;

  @NonNull
  public final LinearLayout lvOfferTItle;

  @NonNull
  public final FontFitTextView offerTitle;

  @NonNull
  public final TextView staticTile;

  @NonNull
  public final AppCompatTextView tvTitleSubscriptionSuccessful;

  private ContentSubscriptionSuccessLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView contentStreamingBot,
      @NonNull RecyclerView dealForYouRecyclerView,
      @NonNull LinearLayout lvOfferTItle, @NonNull FontFitTextView offerTitle,
      @NonNull TextView staticTile,
      @NonNull AppCompatTextView tvTitleSubscriptionSuccessful) {
    this.rootView = rootView;
    this.contentStreamingBot = contentStreamingBot;
    this.dealForYouRecyclerView = dealForYouRecyclerView;
    this.lvOfferTItle = lvOfferTItle;
    this.offerTitle = offerTitle;
    this.staticTile = staticTile;
    this.tvTitleSubscriptionSuccessful = tvTitleSubscriptionSuccessful;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSubscriptionSuccessLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSubscriptionSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false still lets the inflater size the root with parent's
    // LayoutParams. Attaching happens separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.content_subscription_success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSubscriptionSuccessLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.content_streaming_bot;
      ImageView contentStreamingBot = ViewBindings.findChildViewById(rootView, id);
      if (contentStreamingBot == null) {
        break missingId;
      }

      id = R.id.deal_for_you_recyclerView;
      RecyclerView dealForYouRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dealForYouRecyclerView == null) {
        break missingId;
      }

      id = R.id.lv_offerTItle;
      LinearLayout lvOfferTItle = ViewBindings.findChildViewById(rootView, id);
      if (lvOfferTItle == null) {
        break missingId;
      }

      id = R.id.offerTitle;
      FontFitTextView offerTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerTitle == null) {
        break missingId;
      }

      id = R.id.static_tile;
      TextView staticTile = ViewBindings.findChildViewById(rootView, id);
      if (staticTile == null) {
        break missingId;
      }

      id = R.id.tv_title_subscription_successful;
      // The declared type here decides the cast applied to the found view. A view with this id but
      // of a different class fails with ClassCastException, not with the missing-view error.
      AppCompatTextView tvTitleSubscriptionSuccessful = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSubscriptionSuccessful == null) {
        break missingId;
      }

      // Reached only once all six lookups have returned non-null. The root cast then requires the
      // layout's top view to be a RelativeLayout.
      return new ContentSubscriptionSuccessLayoutBinding((RelativeLayout) rootView,
          contentStreamingBot, dealForYouRecyclerView, lvOfferTItle, offerTitle, staticTile,
          tvTitleSubscriptionSuccessful);
    }
    // For example, if every view is present except static_tile, id holds R.id.static_tile here and
    // the message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
