/*
 * Holds the inflated whats_happening_item layout as typed fields: a LinearLayout root with one
 * image child and one RelativeLayout child. inflate builds the tree and hands it to bind, which
 * checks that both children exist before calling the private constructor.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

public final class WhatsHappeningItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView whatsHappenImage;

  public final RelativeLayout whatsHappenLayout;

  private WhatsHappeningItemBinding(LinearLayout rootView,
      ImageView whatsHappenImage, RelativeLayout whatsHappenLayout) {
    this.rootView = rootView;
    this.whatsHappenImage = whatsHappenImage;
    this.whatsHappenLayout = whatsHappenLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static WhatsHappeningItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WhatsHappeningItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only; addView below attaches the row when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.whats_happening_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WhatsHappeningItemBinding bind(View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // The label lets a null lookup skip the return and fall through to the exception. The image is
    // checked first, so when both children are absent the message names whats_happen_image.
    missingId: {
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

      // Casting to LinearLayout means bind fails with ClassCastException on a tree whose root has
      // another type.
      return new WhatsHappeningItemBinding((LinearLayout) rootView, whatsHappenImage,
          whatsHappenLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
