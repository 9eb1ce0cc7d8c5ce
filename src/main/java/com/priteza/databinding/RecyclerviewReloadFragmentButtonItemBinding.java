/*
 * Binds recyclerview_reload_fragment_button_item, a ConstraintLayout root with one required
 * AppCompatButton, btnItem. inflate builds the layout and bind resolves the button by ID. If the
 * button is absent, bind throws NullPointerException with its resource name, so a returned binding
 * always has btnItem set.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

public final class RecyclerviewReloadFragmentButtonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnItem;

  private RecyclerviewReloadFragmentButtonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnItem) {
    this.rootView = rootView;
    this.btnItem = btnItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewReloadFragmentButtonItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewReloadFragmentButtonItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is this layout's root, which bind requires,
    // even when parent is given.
    View root = inflater.inflate(R.layout.recyclerview_reload_fragment_button_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewReloadFragmentButtonItemBinding bind(@NonNull View rootView) {
    // Breaks out to report the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_item;
      AppCompatButton btnItem = ViewBindings.findChildViewById(rootView, id);
      if (btnItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new RecyclerviewReloadFragmentButtonItemBinding((ConstraintLayout) rootView, btnItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
