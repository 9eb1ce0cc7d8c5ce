/*
 * Binds the reward_pager_item layout, exposing the iconTittle text view and the vg_cover
 * RelativeLayout beneath a RelativeLayout root. inflate builds the tree and bind resolves both IDs
 * before calling the constructor. If either ID is missing, bind throws a NullPointerException
 * naming it.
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

public final class RewardPagerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView iconTittle;

  @NonNull
  public final RelativeLayout vgCover;

  private RewardPagerItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView iconTittle,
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
  public static RewardPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root. The manual addView below then handles
    // attachment, and the root stays the view passed to bind.
    View root = inflater.inflate(R.layout.reward_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardPagerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // iconTittle is looked up before vg_cover. If both are missing, the message names iconTittle.
    missingId: {
      id = R.id.iconTittle;
      TextView iconTittle = ViewBindings.findChildViewById(rootView, id);
      if (iconTittle == null) {
        break missingId;
      }

      id = R.id.vg_cover;
      RelativeLayout vgCover = ViewBindings.findChildViewById(rootView, id);
      if (vgCover == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new RewardPagerItemBinding((RelativeLayout) rootView, iconTittle, vgCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
