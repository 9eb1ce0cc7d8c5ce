/*
 * Binds the sms_pager_item layout, whose root is a RelativeLayout, to typed fields for a text view
 * and a nested relative layout. bind checks both by id, in that order, and builds the binding only
 * when both exist. inflate is a shortcut that creates the tree and then calls bind.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

public final class SmsPagerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView iconTittle;

  @NonNull
  public final RelativeLayout vgCover;

  private SmsPagerItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView iconTittle,
      @NonNull RelativeLayout vgCover) {
    this.rootView = rootView;
    this.iconTittle = iconTittle;
    this.vgCover = vgCover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmsPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmsPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the new root, not the parent, is returned for bind. The optional
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.sms_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmsPagerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iconTittle;
      TextView iconTittle = ViewBindings.findChildViewById(rootView, id);
      if (iconTittle == null) {
        break missingId;
      }

      // Reached only when iconTittle was found. A missing vg_cover leaves R.id.vg_cover in id for
      // the error message.
      id = R.id.vg_cover;
      RelativeLayout vgCover = ViewBindings.findChildViewById(rootView, id);
      if (vgCover == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException here.
      return new SmsPagerItemBinding((RelativeLayout) rootView, iconTittle, vgCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
