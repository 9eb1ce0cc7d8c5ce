/*
 * Keeps typed references to the views of the interest_layout layout: a root LinearLayoutCompat,
 * two buttons, a RecyclerView, an AppCompatTextView and two FontFitTextView fields. Both inflate
 * overloads build the layout and pass its root to bind. bind looks up each required child by id
 * and throws a NullPointerException naming the first one it cannot find. Only bind calls the
 * private constructor, so every instance holds six non-null child views.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;
import com.priteza.util.FontFitTextView;

public final class InterestLayoutBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayoutCompat; callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnGoBack;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final FontFitTextView tvDescriptionStatic;

  @NonNull
  public final AppCompatTextView tvStatusOfUpdate;

  @NonNull
  public final FontFitTextView tvThingsILike;

  /**
   * Private and only reached from bind after all six lookups succeed, so no field here is ever
   * null.
   */
  private InterestLayoutBinding(@NonNull LinearLayoutCompat rootView, @NonNull Button btnGoBack,
      @NonNull Button btnSave, @NonNull RecyclerView rvList,
      @NonNull FontFitTextView tvDescriptionStatic, @NonNull AppCompatTextView tvStatusOfUpdate,
      @NonNull FontFitTextView tvThingsILike) {
    this.rootView = rootView;
    this.btnGoBack = btnGoBack;
    this.btnSave = btnSave;
    this.rvList = rvList;
    this.tvDescriptionStatic = tvDescriptionStatic;
    this.tvStatusOfUpdate = tvStatusOfUpdate;
    this.tvThingsILike = tvThingsILike;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the exact view bind received, which for the inflate paths is the freshly inflated
    // layout root.
    return rootView;
  }

  @NonNull
  public static InterestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params for the root, and
    // the result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted, because with true the inflater
    // returns the parent instead of the layout root, and bind needs the root. The parent is still
    // passed so the root's layout attributes are resolved against it.
    View root = inflater.inflate(R.layout.interest_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterestLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order and stop at the first miss. For example, if btn_save is absent,
    // btnGoBack is found, id becomes the btn_save id, the null check breaks out, and the last four
    // lookups never run, so only btn_save is reported.
    missingId: {
      id = R.id.btn_go_back;
      Button btnGoBack = ViewBindings.findChildViewById(rootView, id);
      if (btnGoBack == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_description_static;
      FontFitTextView tvDescriptionStatic = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionStatic == null) {
        break missingId;
      }

      id = R.id.tv_status_of_update;
      AppCompatTextView tvStatusOfUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusOfUpdate == null) {
        break missingId;
      }

      id = R.id.tv_things_i_like;
      FontFitTextView tvThingsILike = ViewBindings.findChildViewById(rootView, id);
      if (tvThingsILike == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayoutCompat; this is
      // checked only after all six children were found.
      return new InterestLayoutBinding((LinearLayoutCompat) rootView, btnGoBack, btnSave, rvList,
          tvDescriptionStatic, tvStatusOfUpdate, tvThingsILike);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This line is reachable only through a break, because the labeled block otherwise ends in a
    // return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
