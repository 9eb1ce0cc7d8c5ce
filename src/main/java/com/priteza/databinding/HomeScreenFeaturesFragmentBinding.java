/*
 * Binds the home_screen_features_fragment layout, whose RelativeLayout root holds one MyGridView,
 * to a typed reference. Both inflate overloads pass the root to bind. bind looks up the grid by
 * id, throws a NullPointerException naming the id if it is absent, and otherwise builds the
 * object.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;
import com.priteza.view.MyGridView;

public final class HomeScreenFeaturesFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's MyGridView, so the layout element with gv_features_list must be that class
   * or a subclass.
   */
  @NonNull
  public final MyGridView gvFeaturesList;

  private HomeScreenFeaturesFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull MyGridView gvFeaturesList) {
    this.rootView = rootView;
    this.gvFeaturesList = gvFeaturesList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeScreenFeaturesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeScreenFeaturesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root that bind searches, not
    // the parent.
    View root = inflater.inflate(R.layout.home_screen_features_fragment, parent, false);
    // With attachToParent true a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeScreenFeaturesFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below, reporting its id.
    int id;
    missingId: {
      id = R.id.gv_features_list;
      MyGridView gvFeaturesList = ViewBindings.findChildViewById(rootView, id);
      if (gvFeaturesList == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after the grid is found.
      return new HomeScreenFeaturesFragmentBinding((RelativeLayout) rootView, gvFeaturesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
