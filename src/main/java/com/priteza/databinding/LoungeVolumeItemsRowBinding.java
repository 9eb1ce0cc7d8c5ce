/*
 * Wraps the lounge_volume_items_row layout, whose LinearLayout root must contain one
 * FontFitTextView with ID tv_volume_info. inflate builds the tree and delegates to bind. bind
 * looks that view up and either returns a binding holding both views or throws, naming the missing
 * ID.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;
import com.priteza.util.FontFitTextView;

public final class LoungeVolumeItemsRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontFitTextView tvVolumeInfo;

  private LoungeVolumeItemsRowBinding(@NonNull LinearLayout rootView,
      @NonNull FontFitTextView tvVolumeInfo) {
    this.rootView = rootView;
    this.tvVolumeInfo = tvVolumeInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoungeVolumeItemsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoungeVolumeItemsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params.
    // addView then attaches it only on request, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.lounge_volume_items_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoungeVolumeItemsRowBinding bind(@NonNull View rootView) {
    // Look up the required child; on a miss, report its ID.
    int id;
    missingId: {
      id = R.id.tv_volume_info;
      FontFitTextView tvVolumeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeInfo == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LoungeVolumeItemsRowBinding((LinearLayout) rootView, tvVolumeInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
