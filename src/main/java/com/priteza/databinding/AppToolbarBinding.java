/*
 * Binds the app_toolbar layout, whose root is itself a Toolbar, to typed fields. inflate builds
 * the tree and calls bind. bind looks up the two child views and reuses the root as the toolbar
 * field, so only the children can be reported as missing.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

public final class AppToolbarBinding implements ViewBinding {
  /**
   * Root of the tree, typed as Toolbar. It is the same object as the public toolbar field.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final RelativeLayout headerSection;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final Toolbar toolbar;

  private AppToolbarBinding(@NonNull Toolbar rootView, @NonNull RelativeLayout headerSection,
      @NonNull ImageButton ivBack, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.headerSection = headerSection;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static AppToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the Toolbar root is returned and can be bound. If attachToParent is
    // true, the root is added to parent afterwards.
    View root = inflater.inflate(R.layout.app_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only headerSection and ivBack are searched for. A null from either search breaks out with id
    // still naming that view.
    missingId: {
      id = R.id.headerSection;
      RelativeLayout headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root is the toolbar, so no lookup or null check is needed. The cast throws
      // ClassCastException if the layout root is not a Toolbar.
      Toolbar toolbar = (Toolbar) rootView;

      return new AppToolbarBinding((Toolbar) rootView, headerSection, ivBack, toolbar);
    }
    // Only headerSection or ivBack can reach this line, because the toolbar comes from the root
    // and has no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
