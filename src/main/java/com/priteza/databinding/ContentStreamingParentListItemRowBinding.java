/*
 * Binds a list row whose root is a ConstraintLayout into an object holding its image, title, info
 * image and a nested RecyclerView. inflate creates the row and then bind, or bind is called alone
 * on an existing row. bind looks up the four ids in order and fails with a NullPointerException
 * naming the first one missing. The fields are set once and never reassigned.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;
import com.priteza.util.FontFitTextView;

public final class ContentStreamingParentListItemRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bundleImage;

  @NonNull
  public final FontFitTextView bundleTitle;

  @NonNull
  public final ImageView infoImage;

  /**
   * The nested list gets no adapter or layout manager in this class, so whoever binds the row must
   * set them on it.
   */
  @NonNull
  public final RecyclerView rvGridItem;

  private ContentStreamingParentListItemRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bundleImage, @NonNull FontFitTextView bundleTitle,
      @NonNull ImageView infoImage, @NonNull RecyclerView rvGridItem) {
    this.rootView = rootView;
    this.bundleImage = bundleImage;
    this.bundleTitle = bundleTitle;
    this.infoImage = infoImage;
    this.rvGridItem = rvGridItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentStreamingParentListItemRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the row detached and without parent-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentStreamingParentListItemRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row root comes back; a RecyclerView adapter should pass false,
    // because the list attaches the row itself.
    View root = inflater.inflate(R.layout.content_streaming_parent_list_item_row, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentStreamingParentListItemRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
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

      id = R.id.infoImage;
      ImageView infoImage = ViewBindings.findChildViewById(rootView, id);
      if (infoImage == null) {
        break missingId;
      }

      id = R.id.rv_gridItem;
      RecyclerView rvGridItem = ViewBindings.findChildViewById(rootView, id);
      if (rvGridItem == null) {
        break missingId;
      }

      // All four lookups succeeded; the root is cast to ConstraintLayout only now, so a root of
      // another class throws ClassCastException at this point.
      return new ContentStreamingParentListItemRowBinding((ConstraintLayout) rootView, bundleImage,
          bundleTitle, infoImage, rvGridItem);
    }
    // Reached only through a break. If, say, rv_gridItem is missing, the three earlier lookups
    // succeed, id is R.id.rv_gridItem, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
