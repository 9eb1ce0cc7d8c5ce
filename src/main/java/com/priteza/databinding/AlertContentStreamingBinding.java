/*
 * Binds the alert_content_streaming layout, whose root is a CardView, to typed references for its
 * five required children. The inflate overloads build the tree and call bind. bind resolves each
 * child in order and constructs the object privately. The first absent ID ends binding with a
 * NullPointerException that names it.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;
import com.priteza.util.FontFitTextView;

/**
 * Instances come only from bind, so all public fields are non-null.
 */
public final class AlertContentStreamingBinding implements ViewBinding {
  /**
   * bind casts the root view to CardView; any other root type throws ClassCastException after the
   * lookups.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Both text fields use the app's FontFitTextView type, so the layout must declare that class for
   * bundleDescription and bundleTitle.
   */
  @NonNull
  public final FontFitTextView bundleDescription;

  @NonNull
  public final ImageView bundleImage;

  @NonNull
  public final FontFitTextView bundleTitle;

  @NonNull
  public final ImageButton dialogCloseBtn;

  /**
   * Only the RecyclerView reference is held here; no adapter or layout manager is set by this
   * class.
   */
  @NonNull
  public final RecyclerView rvPopularContent;

  private AlertContentStreamingBinding(@NonNull CardView rootView,
      @NonNull FontFitTextView bundleDescription, @NonNull ImageView bundleImage,
      @NonNull FontFitTextView bundleTitle, @NonNull ImageButton dialogCloseBtn,
      @NonNull RecyclerView rvPopularContent) {
    this.rootView = rootView;
    this.bundleDescription = bundleDescription;
    this.bundleImage = bundleImage;
    this.bundleTitle = bundleTitle;
    this.dialogCloseBtn = dialogCloseBtn;
    this.rvPopularContent = rvPopularContent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertContentStreamingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertContentStreamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root proper layout params, and false makes inflate return the
    // new root itself. Attaching happens separately.
    View root = inflater.inflate(R.layout.alert_content_streaming, parent, false);
    // A non-null parent is required when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertContentStreamingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A lookup that returns null breaks out with id still set to that lookup's ID, and the
    // remaining views are skipped.
    missingId: {
      id = R.id.bundleDescription;
      // Searches the root's descendants, not the root, and returns null on no match.
      FontFitTextView bundleDescription = ViewBindings.findChildViewById(rootView, id);
      if (bundleDescription == null) {
        break missingId;
      }

      id = R.id.bundleImage;
      ImageView bundleImage = ViewBindings.findChildViewById(rootView, id);
      if (bundleImage == null) {
        break missingId;
      }

      id = R.id.bundleTitle;
      FontFitTextView bundleTitle = ViewBindings.findChildViewById(rootView, id);
      if (bundleTitle == null) {
        break missingId;
      }

      id = R.id.dialogCloseBtn;
      ImageButton dialogCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseBtn == null) {
        break missingId;
      }

      id = R.id.rv_popular_content;
      RecyclerView rvPopularContent = ViewBindings.findChildViewById(rootView, id);
      if (rvPopularContent == null) {
        break missingId;
      }

      // Only reached when all five lookups succeeded.
      return new AlertContentStreamingBinding((CardView) rootView, bundleDescription, bundleImage,
          bundleTitle, dialogCloseBtn, rvPopularContent);
    }
    // For example, if the first four views exist but rv_popular_content does not, id is
    // R.id.rv_popular_content, and the exception message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
