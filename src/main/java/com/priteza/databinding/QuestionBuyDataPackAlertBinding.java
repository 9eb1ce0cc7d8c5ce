/*
 * Binds the question_buy_data_pack_alert layout to typed fields for its six named children. Both
 * inflate overloads create the tree and pass it to bind. bind finds each child by id, in
 * declaration order, and constructs the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing id. The root is cast to RelativeLayout, so the
 * layout's top element must be of that class.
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

public final class QuestionBuyDataPackAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The capitalised field name matches the id name ImageLayout as written in the layout.
   */
  @NonNull
  public final RelativeLayout ImageLayout;

  /**
   * The declared type is AppCompatImageButton. A view with this id that is not an
   * AppCompatImageButton makes the typed assignment in bind throw ClassCastException.
   */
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

  private QuestionBuyDataPackAlertBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ImageLayout, @NonNull AppCompatImageButton crossBtn,
      @NonNull RelativeLayout editTextLayout, @NonNull AppCompatTextView failMessage,
      @NonNull AppCompatTextView tittle, @NonNull RelativeLayout tittleSction) {
    this.rootView = rootView;
    this.ImageLayout = ImageLayout;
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
  public static QuestionBuyDataPackAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionBuyDataPackAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root. A non-null parent is used
    // only for layout params until addView below attaches it, and that path requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.question_buy_data_pack_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionBuyDataPackAlertBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups stop at the first null. If ImageLayout and failMessage were both absent, only
      // ImageLayout would be reported.
      id = R.id.ImageLayout;
      RelativeLayout ImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (ImageLayout == null) {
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

      // This is the last lookup. After it succeeds, id is no longer read.
      id = R.id.tittleSction;
      RelativeLayout tittleSction = ViewBindings.findChildViewById(rootView, id);
      if (tittleSction == null) {
        break missingId;
      }

      // The root cast happens only after all six children were found. A non-RelativeLayout root
      // therefore surfaces as ClassCastException rather than as a missing-view error.
      return new QuestionBuyDataPackAlertBinding((RelativeLayout) rootView, ImageLayout, crossBtn,
          editTextLayout, failMessage, tittle, tittleSction);
    }
    // id holds the id whose lookup returned null. It is converted to its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
