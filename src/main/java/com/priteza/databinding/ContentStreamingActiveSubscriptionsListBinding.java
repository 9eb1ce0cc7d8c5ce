/*
 * Binds a screen layout rooted at a RelativeLayout that holds a loading indicator, a Button, a
 * TextView, a RecyclerView and a FontFitTextView. Callers go through an inflate overload or call
 * bind on an existing tree. bind resolves the five ids in order and returns a binding whose fields
 * are all non-null, or throws a NullPointerException naming the first missing id. The binding only
 * exposes the views; it sets no adapter, visibility or listeners.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;
import com.priteza.util.FontFitTextView;
import com.wang.avi.AVLoadingIndicatorView;

public final class ContentStreamingActiveSubscriptionsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AVLoadingIndicatorView, so the view with id avi must be an instance of it, or bind
   * fails with ClassCastException at that lookup.
   */
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final Button btnHome;

  @NonNull
  public final TextView contentStreamingTvLabel;

  /**
   * This class attaches no adapter, and a RecyclerView shows no items until a caller sets one.
   */
  @NonNull
  public final RecyclerView rvContentStreamingList;

  @NonNull
  public final FontFitTextView tvNoActiveSubscription;

  private ContentStreamingActiveSubscriptionsListBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull Button btnHome,
      @NonNull TextView contentStreamingTvLabel, @NonNull RecyclerView rvContentStreamingList,
      @NonNull FontFitTextView tvNoActiveSubscription) {
    this.rootView = rootView;
    this.avi = avi;
    this.btnHome = btnHome;
    this.contentStreamingTvLabel = contentStreamingTvLabel;
    this.rvContentStreamingList = rvContentStreamingList;
    this.tvNoActiveSubscription = tvNoActiveSubscription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentStreamingActiveSubscriptionsListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentStreamingActiveSubscriptionsListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true, then added by hand below; a true flag
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.content_streaming_active_subscriptions_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentStreamingActiveSubscriptionsListBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its search, which lets the shared error path below report the
    // right name.
    missingId: {
      id = R.id.avi;
      AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.btn_home;
      Button btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.content_streaming_tv_label;
      TextView contentStreamingTvLabel = ViewBindings.findChildViewById(rootView, id);
      if (contentStreamingTvLabel == null) {
        break missingId;
      }

      id = R.id.rv_content_streaming_list;
      RecyclerView rvContentStreamingList = ViewBindings.findChildViewById(rootView, id);
      if (rvContentStreamingList == null) {
        break missingId;
      }

      id = R.id.tv_no_active_subscription;
      FontFitTextView tvNoActiveSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvNoActiveSubscription == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views; the root cast requires a
      // RelativeLayout root.
      return new ContentStreamingActiveSubscriptionsListBinding((RelativeLayout) rootView, avi,
          btnHome, contentStreamingTvLabel, rvContentStreamingList, tvNoActiveSubscription);
    }
    // For example, if rv_content_streaming_list is absent, the first three lookups pass and id
    // holds that id. The message then reads "Missing required view with ID: " followed by its
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
