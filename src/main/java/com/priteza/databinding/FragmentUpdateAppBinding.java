/*
 * Holds typed references to the RelativeLayout root of the fragment_update_app layout and four of
 * its descendant views, so callers read fields instead of looking views up by id. Either inflate
 * overload builds the view tree and hands its root to bind. bind finds each required child in a
 * fixed order and calls the private constructor only when all of them are present. The fields are
 * final and set once, so a binding stays tied to the one tree it was built from.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

public final class FragmentUpdateAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat lvProfileSection;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatImageView updateIcon;

  private FragmentUpdateAppBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat lvProfileSection, @NonNull RelativeLayout rlEdit,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatImageView updateIcon) {
    this.rootView = rootView;
    this.lvProfileSection = lvProfileSection;
    this.rlEdit = rlEdit;
    this.tvTitle = tvTitle;
    this.updateIcon = updateIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the return value the inflated root rather than the parent, while the
    // parent still supplies layout params; attaching is done by hand below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_update_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateAppBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The checks run in field order, so when several views are absent the error names the first
    // one; with both rl_edit and tv_title gone, id is left at R.id.rl_edit.
    missingId: {
      id = R.id.lv_profile_section;
      LinearLayoutCompat lvProfileSection = ViewBindings.findChildViewById(rootView, id);
      if (lvProfileSection == null) {
        break missingId;
      }

      id = R.id.rl_edit;
      RelativeLayout rlEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.updateIcon;
      AppCompatImageView updateIcon = ViewBindings.findChildViewById(rootView, id);
      if (updateIcon == null) {
        break missingId;
      }

      return new FragmentUpdateAppBinding((RelativeLayout) rootView, lvProfileSection, rlEdit,
          tvTitle, updateIcon);
    }
    // getResourceName turns the integer id into its package:type/entry form, a name ending in
    // :id/updateIcon for example, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
