/*
 * Wraps the lounge_item layout. The static inflate methods build the view tree and pass its root
 * to bind, which finds six required children by ID and hands them, with the root, to the private
 * constructor. The resulting object holds final references to those views, so callers reach them
 * through fields instead of repeated lookups. A layout lacking any of the IDs makes bind throw, so
 * no partly filled instance is created.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;
import com.priteza.util.FontFitTextView;

public final class LoungeItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the given root to ConstraintLayout, so a root of
   * another type throws ClassCastException before this is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView whatsHappenImage;

  @NonNull
  public final ImageView whatsHappenImageViewAll;

  @NonNull
  public final FontFitTextView whatsHappenSubTitle;

  @NonNull
  public final FontFitTextView whatsHappenTitle;

  @NonNull
  public final FontFitTextView whatsHappenTitle2;

  private LoungeItemBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline2,
      @NonNull ImageView whatsHappenImage, @NonNull ImageView whatsHappenImageViewAll,
      @NonNull FontFitTextView whatsHappenSubTitle, @NonNull FontFitTextView whatsHappenTitle,
      @NonNull FontFitTextView whatsHappenTitle2) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.whatsHappenImage = whatsHappenImage;
    this.whatsHappenImageViewAll = whatsHappenImageViewAll;
    this.whatsHappenSubTitle = whatsHappenSubTitle;
    this.whatsHappenTitle = whatsHappenTitle;
    this.whatsHappenTitle2 = whatsHappenTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoungeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoungeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater take layout params from the
    // parent without adding the view. Attaching happens below only on request, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.lounge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoungeItemBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first miss, report its ID.
    int id;
    // The labeled block gives one exit for every missing view. Each step stores its ID in id
    // before the lookup, so after a break id holds exactly the one that failed. For example, if
    // whats_happen_image is absent the search stops there and the later four IDs are never looked
    // up.
    missingId: {
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.whats_happen_image;
      ImageView whatsHappenImage = ViewBindings.findChildViewById(rootView, id);
      if (whatsHappenImage == null) {
        break missingId;
      }

      id = R.id.whats_happen_image_view_all;
      ImageView whatsHappenImageViewAll = ViewBindings.findChildViewById(rootView, id);
      if (whatsHappenImageViewAll == null) {
        break missingId;
      }

      id = R.id.whats_happen_subTitle;
      FontFitTextView whatsHappenSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (whatsHappenSubTitle == null) {
        break missingId;
      }

      id = R.id.whats_happen_Title;
      FontFitTextView whatsHappenTitle = ViewBindings.findChildViewById(rootView, id);
      if (whatsHappenTitle == null) {
        break missingId;
      }

      id = R.id.whats_happen_Title2;
      FontFitTextView whatsHappenTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (whatsHappenTitle2 == null) {
        break missingId;
      }

      return new LoungeItemBinding((ConstraintLayout) rootView, guideline2, whatsHappenImage,
          whatsHappenImageViewAll, whatsHappenSubTitle, whatsHappenTitle, whatsHappenTitle2);
    }
    // Turns the numeric ID into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
