/*
 * Gives typed access to the fragment_quota_over layout: its root container, a take_me_back button
 * and a thankYouText label. inflate builds the tree, and bind resolves the two child views by id.
 * bind returns a binding, or throws with the resource name of the first missing id.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

public final class FragmentQuotaOverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView; bind takes it from the root, not from a lookup.
   */
  @NonNull
  public final RelativeLayout relativeLayoutContainer;

  @NonNull
  public final Button takeMeBack;

  @NonNull
  public final TextView thankYouText;

  private FragmentQuotaOverBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relativeLayoutContainer, @NonNull Button takeMeBack,
      @NonNull TextView thankYouText) {
    this.rootView = rootView;
    this.relativeLayoutContainer = relativeLayoutContainer;
    this.takeMeBack = takeMeBack;
    this.thankYouText = thankYouText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuotaOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuotaOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's own top view. The addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_quota_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuotaOverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Assigned before id has a value, which compiles because no break can come before the first
      // id assignment. A root that is not a RelativeLayout throws ClassCastException here, before
      // any lookup.
      RelativeLayout relativeLayoutContainer = (RelativeLayout) rootView;

      id = R.id.take_me_back;
      Button takeMeBack = ViewBindings.findChildViewById(rootView, id);
      if (takeMeBack == null) {
        break missingId;
      }

      id = R.id.thankYouText;
      TextView thankYouText = ViewBindings.findChildViewById(rootView, id);
      if (thankYouText == null) {
        break missingId;
      }

      // Both RelativeLayout arguments are the same root object, cast twice.
      return new FragmentQuotaOverBinding((RelativeLayout) rootView, relativeLayoutContainer,
          takeMeBack, thankYouText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
