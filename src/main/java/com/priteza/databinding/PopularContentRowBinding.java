/*
 * Binds the popular_content_row layout, a LinearLayout root whose subtree contains a card, an
 * image and a relative layout, to typed public fields. inflate builds the layout and hands its
 * root to bind, which looks up the three children by id in a fixed order. A complete set yields a
 * binding. The first absent child ends the search with a NullPointerException that carries its
 * resource name.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

public final class PopularContentRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvPopularContent;

  @NonNull
  public final ImageView whatsHappenImage;

  @NonNull
  public final RelativeLayout whatsHappenLayout;

  private PopularContentRowBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvPopularContent, @NonNull ImageView whatsHappenImage,
      @NonNull RelativeLayout whatsHappenLayout) {
    this.rootView = rootView;
    this.cvPopularContent = cvPopularContent;
    this.whatsHappenImage = whatsHappenImage;
    this.whatsHappenLayout = whatsHappenLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopularContentRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopularContentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the returned view even when a parent is given; that
    // parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.popular_content_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopularContentRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order matters for the error: with cv_popular_content present but both image and layout
    // missing, id stops at whats_happen_image and the message names only that one.
    missingId: {
      id = R.id.cv_popular_content;
      CardView cvPopularContent = ViewBindings.findChildViewById(rootView, id);
      if (cvPopularContent == null) {
        break missingId;
      }

      id = R.id.whats_happen_image;
      ImageView whatsHappenImage = ViewBindings.findChildViewById(rootView, id);
      if (whatsHappenImage == null) {
        break missingId;
      }

      id = R.id.whats_happen_layout;
      RelativeLayout whatsHappenLayout = ViewBindings.findChildViewById(rootView, id);
      if (whatsHappenLayout == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new PopularContentRowBinding((LinearLayout) rootView, cvPopularContent,
          whatsHappenImage, whatsHappenLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
