/*
 * Binds one row layout rooted at a RelativeLayout, holding an ImageView, a FontFitTextView and two
 * TextViews, giving typed access to each. inflate delegates to bind after the optional attach, and
 * bind looks up the four child ids in a fixed order. If a view is missing, bind throws a
 * NullPointerException that names the first one. Each instance refers to the views of exactly one
 * tree, the one passed to bind.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;
import com.priteza.util.FontFitTextView;

public final class ContentStreamingActiveSubscriptionsItemRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bundleImage;

  /**
   * Typed as FontFitTextView, so the view under this id must be that class or a subclass. The
   * generic result of findChildViewById is cast on assignment, and a mismatch raises
   * ClassCastException.
   */
  @NonNull
  public final FontFitTextView bundleTitle;

  @NonNull
  public final TextView tvContentSerial;

  @NonNull
  public final TextView validityTextView;

  private ContentStreamingActiveSubscriptionsItemRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bundleImage, @NonNull FontFitTextView bundleTitle,
      @NonNull TextView tvContentSerial, @NonNull TextView validityTextView) {
    this.rootView = rootView;
    this.bundleImage = bundleImage;
    this.bundleTitle = bundleTitle;
    this.tvContentSerial = tvContentSerial;
    this.validityTextView = validityTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentStreamingActiveSubscriptionsItemRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentStreamingActiveSubscriptionsItemRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the row root's layout_ attributes resolve against that parent's LayoutParams
    // type; attaching is left to the check below.
    View root = inflater.inflate(R.layout.content_streaming_active_subscriptions_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentStreamingActiveSubscriptionsItemRowBinding bind(@NonNull View rootView) {
    int id;
    // The first null result ends the search, and later ids are not checked.
    missingId: {
      id = R.id.bundleImage;
      ImageView bundleImage = ViewBindings.findChildViewById(rootView, id);
      if (bundleImage == null) {
        break missingId;
      }

      id = R.id.bundleTitle;
      FontFitTextView bundleTitle = ViewBindings.findChildViewById(rootView, id);
      if (bundleTitle == null) {
        break missingId;
      }

      id = R.id.tv_content_serial;
      TextView tvContentSerial = ViewBindings.findChildViewById(rootView, id);
      if (tvContentSerial == null) {
        break missingId;
      }

      id = R.id.validityTextView;
      TextView validityTextView = ViewBindings.findChildViewById(rootView, id);
      if (validityTextView == null) {
        break missingId;
      }

      return new ContentStreamingActiveSubscriptionsItemRowBinding((RelativeLayout) rootView,
          bundleImage, bundleTitle, tvContentSerial, validityTextView);
    }
    // Reached only through a break, so id is the first missing view in the order bundleImage,
    // bundleTitle, tv_content_serial, validityTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
