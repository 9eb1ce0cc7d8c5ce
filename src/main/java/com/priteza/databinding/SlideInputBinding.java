/*
 * Binds the slide_input layout, a LinearLayout root holding a checkbox and an edit text, to typed
 * fields. inflate produces the tree, and bind checks that both children exist by id before
 * constructing the binding, throwing with the missing id otherwise. The root is exposed twice, as
 * main and through getRoot.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

public final class SlideInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final AppCompatCheckBox slideInputCheckbox;

  @NonNull
  public final AppCompatEditText slideInputEdittext;

  private SlideInputBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull AppCompatCheckBox slideInputCheckbox,
      @NonNull AppCompatEditText slideInputEdittext) {
    this.rootView = rootView;
    this.main = main;
    this.slideInputCheckbox = slideInputCheckbox;
    this.slideInputEdittext = slideInputEdittext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new root goes to bind, whereas inflating with attach true would return the parent
    // instead. addView then attaches it only when asked and requires a non-null parent.
    View root = inflater.inflate(R.layout.slide_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No lookup is needed for main because it is the root view itself. The cast fails with
      // ClassCastException if the inflated root is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      // If slide_input_checkbox is missing, the block exits here and the edit text is never looked
      // up.
      id = R.id.slide_input_checkbox;
      AppCompatCheckBox slideInputCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (slideInputCheckbox == null) {
        break missingId;
      }

      id = R.id.slide_input_edittext;
      AppCompatEditText slideInputEdittext = ViewBindings.findChildViewById(rootView, id);
      if (slideInputEdittext == null) {
        break missingId;
      }

      return new SlideInputBinding((LinearLayout) rootView, main, slideInputCheckbox,
          slideInputEdittext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
