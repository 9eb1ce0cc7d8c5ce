/*
 * Binds the bioscope_page_item layout: a CardView root with a single required ImageView child,
 * thumbnailId. Either inflate overload builds the tree and calls bind. bind looks up the image and
 * returns a binding, or throws naming thumbnailId if the image is absent.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

public final class BioscopePageItemBinding implements ViewBinding {
  /**
   * Root CardView, the view passed to bind and returned by getRoot().
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView thumbnailId;

  private BioscopePageItemBinding(@NonNull CardView rootView, @NonNull ImageView thumbnailId) {
    this.rootView = rootView;
    this.thumbnailId = thumbnailId;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BioscopePageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BioscopePageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the CardView root is returned for binding. When attachToParent is
    // true, it is added to parent afterwards.
    View root = inflater.inflate(R.layout.bioscope_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BioscopePageItemBinding bind(@NonNull View rootView) {
    int id;
    // thumbnailId is the only lookup, so it is the only id that can reach the exception below.
    missingId: {
      id = R.id.thumbnailId;
      ImageView thumbnailId = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailId == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView. Another root type throws
      // ClassCastException.
      return new BioscopePageItemBinding((CardView) rootView, thumbnailId);
    }
    // Reached only when thumbnailId is missing. The message then ends with that id's
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
