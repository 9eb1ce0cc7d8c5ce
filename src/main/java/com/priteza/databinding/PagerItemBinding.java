/*
 * Wraps the pager item layout, whose root is a RelativeLayout, and exposes its icon image and
 * cover group as typed fields. Every inflate path ends in bind. bind checks for icon first and
 * then vg_cover, and throws a NullPointerException naming the first view it cannot find, so any
 * built instance holds both views.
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

public final class PagerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout vgCover;

  private PagerItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull RelativeLayout vgCover) {
    this.rootView = rootView;
    this.icon = icon;
    this.vgCover = vgCover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Attachment happens below when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If icon is missing, control leaves with id equal to R.id.icon and vg_cover is never looked
    // up.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.vg_cover;
      RelativeLayout vgCover = ViewBindings.findChildViewById(rootView, id);
      if (vgCover == null) {
        break missingId;
      }

      // This runs only when both lookups succeed, and the root must be a RelativeLayout or the
      // cast fails.
      return new PagerItemBinding((RelativeLayout) rootView, icon, vgCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
