/*
 * Binds the already_taken_loan_error layout to typed final fields, one per child view with an id,
 * plus the root. Inflating and binding follow a single path: either inflate overload builds the
 * tree and hands it to bind. bind resolves all seven children in order and builds the instance
 * only when every one of them is present. Otherwise it throws with the name of the first missing
 * id, so a caller never gets a binding with a null field.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

public final class AlreadyTakenLoanErrorBinding implements ViewBinding {
  /**
   * Holds the same object that was given to bind. getRoot() returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ImageLayout;

  @NonNull
  public final ImageButton crossBtn;

  @NonNull
  public final RelativeLayout editTextLayout;

  @NonNull
  public final TextView failMessage;

  @NonNull
  public final Button takeMeBack;

  @NonNull
  public final TextView tittle;

  @NonNull
  public final RelativeLayout tittleSction;

  private AlreadyTakenLoanErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ImageLayout, @NonNull ImageButton crossBtn,
      @NonNull RelativeLayout editTextLayout, @NonNull TextView failMessage,
      @NonNull Button takeMeBack, @NonNull TextView tittle,
      @NonNull RelativeLayout tittleSction) {
    this.rootView = rootView;
    this.ImageLayout = ImageLayout;
    this.crossBtn = crossBtn;
    this.editTextLayout = editTextLayout;
    this.failMessage = failMessage;
    this.takeMeBack = takeMeBack;
    this.tittle = tittle;
    this.tittleSction = tittleSction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlreadyTakenLoanErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached tree with no parent, so the root's layout_ attributes are not
    // turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlreadyTakenLoanErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout root itself, which is what bind
    // expects. With true, the inflater would return parent instead.
    View root = inflater.inflate(R.layout.already_taken_loan_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlreadyTakenLoanErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each block sets id, searches rootView's descendants for it, and breaks out on null. The id
    // of the failed search survives the break and is used for the error message below.
    missingId: {
      id = R.id.ImageLayout;
      RelativeLayout ImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (ImageLayout == null) {
        break missingId;
      }

      id = R.id.crossBtn;
      ImageButton crossBtn = ViewBindings.findChildViewById(rootView, id);
      if (crossBtn == null) {
        break missingId;
      }

      id = R.id.editTextLayout;
      RelativeLayout editTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTextLayout == null) {
        break missingId;
      }

      id = R.id.failMessage;
      TextView failMessage = ViewBindings.findChildViewById(rootView, id);
      if (failMessage == null) {
        break missingId;
      }

      // The resource entry is take_me_back while the field is takeMeBack, so a missing view
      // reports the take_me_back name.
      id = R.id.take_me_back;
      Button takeMeBack = ViewBindings.findChildViewById(rootView, id);
      if (takeMeBack == null) {
        break missingId;
      }

      id = R.id.tittle;
      TextView tittle = ViewBindings.findChildViewById(rootView, id);
      if (tittle == null) {
        break missingId;
      }

      id = R.id.tittleSction;
      RelativeLayout tittleSction = ViewBindings.findChildViewById(rootView, id);
      if (tittleSction == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed. Casting rootView to RelativeLayout throws
      // ClassCastException if the layout root has another type.
      return new AlreadyTakenLoanErrorBinding((RelativeLayout) rootView, ImageLayout, crossBtn,
          editTextLayout, failMessage, takeMeBack, tittle, tittleSction);
    }
    // Converts the numeric id into its package:type/entry name so the exception message can be
    // read. For example, a missing tittleSction is reported as <package>:id/tittleSction.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
