/*
 * Binds the drawer_slider_layout_new resource to a holder with a ConstraintLayout root, a
 * RelativeLayout header and a RecyclerView. inflate creates the view tree and hands it to bind.
 * bind looks up both children by ID and throws, naming the ID, as soon as one is absent.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

public final class DrawerSliderLayoutNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout menuHeaderSection;

  @NonNull
  public final RecyclerView menuRecyclerview;

  /**
   * Private; reached only from bind once both children have been found.
   */
  private DrawerSliderLayoutNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout menuHeaderSection, @NonNull RecyclerView menuRecyclerview) {
    this.rootView = rootView;
    this.menuHeaderSection = menuHeaderSection;
    this.menuRecyclerview = menuRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerSliderLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerSliderLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; attaching happens next, so inflate returns
    // the layout root that bind expects.
    View root = inflater.inflate(R.layout.drawer_slider_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerSliderLayoutNewBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding that view's ID.
    int id;
    // menuHeaderSection is checked first, so if both views are absent only its ID is named in the
    // exception.
    missingId: {
      id = R.id.menuHeaderSection;
      RelativeLayout menuHeaderSection = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderSection == null) {
        break missingId;
      }

      id = R.id.menu_recyclerview;
      RecyclerView menuRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (menuRecyclerview == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DrawerSliderLayoutNewBinding((ConstraintLayout) rootView, menuHeaderSection,
          menuRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
