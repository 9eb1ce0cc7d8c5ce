/*
 * Binds the reload_pack_alert layout: a RelativeLayout root holding two inner RelativeLayouts, a
 * loading indicator, an image button, two text views and the tittleSction container. inflate
 * builds the view tree and bind resolves all seven IDs in a fixed order. bind returns a fully
 * populated instance only if every lookup succeeds. Otherwise it stops at the first missing view
 * and throws.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ReloadPackAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field and every public field after it are final and set once in bind. A built instance
   * therefore never holds a null view.
   */
  @NonNull
  public final RelativeLayout ImageLayout;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final AppCompatImageButton crossBtn;

  @NonNull
  public final RelativeLayout editTextLayout;

  @NonNull
  public final AppCompatTextView failMessage;

  @NonNull
  public final AppCompatTextView tittle;

  @NonNull
  public final RelativeLayout tittleSction;

  /**
   * Private, so an instance can come only from bind after every lookup has succeeded.
   */
  private ReloadPackAlertBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ImageLayout, @NonNull AVLoadingIndicatorView avi,
      @NonNull AppCompatImageButton crossBtn, @NonNull RelativeLayout editTextLayout,
      @NonNull AppCompatTextView failMessage, @NonNull AppCompatTextView tittle,
      @NonNull RelativeLayout tittleSction) {
    this.rootView = rootView;
    this.ImageLayout = ImageLayout;
    this.avi = avi;
    this.crossBtn = crossBtn;
    this.editTextLayout = editTextLayout;
    this.failMessage = failMessage;
    this.tittle = tittle;
    this.tittleSction = tittleSction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReloadPackAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReloadPackAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when a parent is given. This means bind always receives
    // the new root itself and not the parent.
    View root = inflater.inflate(R.layout.reload_pack_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReloadPackAlertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so breaking out leaves id on the view that
    // was not found. The later lookups are then skipped.
    missingId: {
      id = R.id.ImageLayout;
      RelativeLayout ImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (ImageLayout == null) {
        break missingId;
      }

      id = R.id.avi;
      AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.crossBtn;
      AppCompatImageButton crossBtn = ViewBindings.findChildViewById(rootView, id);
      if (crossBtn == null) {
        break missingId;
      }

      id = R.id.editTextLayout;
      RelativeLayout editTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTextLayout == null) {
        break missingId;
      }

      id = R.id.failMessage;
      AppCompatTextView failMessage = ViewBindings.findChildViewById(rootView, id);
      if (failMessage == null) {
        break missingId;
      }

      id = R.id.tittle;
      AppCompatTextView tittle = ViewBindings.findChildViewById(rootView, id);
      if (tittle == null) {
        break missingId;
      }

      id = R.id.tittleSction;
      RelativeLayout tittleSction = ViewBindings.findChildViewById(rootView, id);
      if (tittleSction == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, or it throws
      // ClassCastException.
      return new ReloadPackAlertBinding((RelativeLayout) rootView, ImageLayout, avi, crossBtn,
          editTextLayout, failMessage, tittle, tittleSction);
    }
    // getResourceName gives the package:type/entry form. For example, a missing avi yields
    // "Missing required view with ID: com.priteza:id/avi".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
