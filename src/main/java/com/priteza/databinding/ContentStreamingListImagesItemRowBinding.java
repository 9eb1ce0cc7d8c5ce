/*
 * Binds a small row layout, a RelativeLayout with an image, a title and a second image, into an
 * object with one final field for each. inflate creates the row, optionally adds it to a parent,
 * and passes it to bind. bind finds the three ids in order and throws a NullPointerException
 * naming the first one it does not find.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;
import com.priteza.util.FontFitTextView;

public final class ContentStreamingListImagesItemRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bundleImage;

  @NonNull
  public final FontFitTextView bundleTitle;

  @NonNull
  public final ImageView infoImage;

  private ContentStreamingListImagesItemRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bundleImage, @NonNull FontFitTextView bundleTitle,
      @NonNull ImageView infoImage) {
    this.rootView = rootView;
    this.bundleImage = bundleImage;
    this.bundleTitle = bundleTitle;
    this.infoImage = infoImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentStreamingListImagesItemRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentStreamingListImagesItemRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row root itself comes back; when a RecyclerView inflates rows,
    // the adapter must pass false here, since the list adds each row itself.
    View root = inflater.inflate(R.layout.content_streaming_list_images_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentStreamingListImagesItemRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // The ids bundleImage, bundleTitle and infoImage share their names with the parent row
      // layout's ids, so the same id constants resolve in both layouts.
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

      id = R.id.infoImage;
      ImageView infoImage = ViewBindings.findChildViewById(rootView, id);
      if (infoImage == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all three children were found, so a root of
      // another class throws ClassCastException here.
      return new ContentStreamingListImagesItemRowBinding((RelativeLayout) rootView, bundleImage,
          bundleTitle, infoImage);
    }
    // Only a break reaches this line; for example, if infoImage is absent, the first two lookups
    // succeed and the message names the infoImage resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
