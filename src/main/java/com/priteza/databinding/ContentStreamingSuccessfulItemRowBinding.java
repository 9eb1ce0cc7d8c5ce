/*
 * Wraps one inflated row layout and exposes its root RelativeLayout plus three required children
 * as final fields. Callers get an instance from inflate, which builds the view tree from the row
 * layout and then hands it to bind, or by calling bind on an existing view. bind resolves each
 * child by id in a fixed order and fails fast with a NullPointerException naming the first id not
 * found, so a returned binding always holds non-null views.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

public final class ContentStreamingSuccessfulItemRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnWatchNow;

  @NonNull
  public final LinearLayout lvCardView;

  @NonNull
  public final ImageView offerImage;

  private ContentStreamingSuccessfulItemRowBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnWatchNow, @NonNull LinearLayout lvCardView,
      @NonNull ImageView offerImage) {
    this.rootView = rootView;
    this.btnWatchNow = btnWatchNow;
    this.lvCardView = lvCardView;
    this.offerImage = offerImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentStreamingSuccessfulItemRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentStreamingSuccessfulItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can give the root LayoutParams from it, but the
    // inflater does not attach the root; the addView call below does that. With attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.content_streaming_successful_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentStreamingSuccessfulItemRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_watch_now;
      Button btnWatchNow = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchNow == null) {
        break missingId;
      }

      id = R.id.lv_card_view;
      LinearLayout lvCardView = ViewBindings.findChildViewById(rootView, id);
      if (lvCardView == null) {
        break missingId;
      }

      id = R.id.offerImage;
      ImageView offerImage = ViewBindings.findChildViewById(rootView, id);
      if (offerImage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed, and the cast is only checked
      // after all three children have been found.
      return new ContentStreamingSuccessfulItemRowBinding((RelativeLayout) rootView, btnWatchNow,
          lvCardView, offerImage);
    }
    // id still holds the last id tried. For example, if lv_card_view is absent, the lookups stop
    // there and the message ends with the full resource name of lv_card_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
