/*
 * Binds the buy_pager_item layout, exposing one TextView and one nested RelativeLayout beside its
 * RelativeLayout root. Both inflate overloads end in bind. bind looks up the two children by id
 * and throws, naming the first one that is absent.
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

public final class BuyPagerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView iconTittle;

  @NonNull
  public final RelativeLayout vgCoverData;

  private BuyPagerItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView iconTittle,
      @NonNull RelativeLayout vgCoverData) {
    this.rootView = rootView;
    this.iconTittle = iconTittle;
    this.vgCoverData = vgCoverData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this call returns the inflated root instead of the parent.
    // Attaching, when asked for, happens separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.buy_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyPagerItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides only which id the error names. If both children are absent, the
    // exception names iconTittle, because its lookup breaks first.
    missingId: {
      id = R.id.iconTittle;
      TextView iconTittle = ViewBindings.findChildViewById(rootView, id);
      if (iconTittle == null) {
        break missingId;
      }

      id = R.id.vg_cover_data;
      RelativeLayout vgCoverData = ViewBindings.findChildViewById(rootView, id);
      if (vgCoverData == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a RelativeLayout.
      return new BuyPagerItemBinding((RelativeLayout) rootView, iconTittle, vgCoverData);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
