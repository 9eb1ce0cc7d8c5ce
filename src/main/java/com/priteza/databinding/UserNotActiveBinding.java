/*
 * Holds direct references to the views of the user_not_active layout: a cross image button, a
 * take-me-back button, two text views and three nested RelativeLayout sections. inflate builds
 * that layout and hands its root to bind, or a caller can call bind on a view tree it already has.
 * bind looks up the seven required views in a fixed order and either constructs the binding from
 * all of them or throws, naming the first missing id, so none of the public fields is null.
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

public final class UserNotActiveBinding implements ViewBinding {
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

  /**
   * Private; only bind calls it, after every view has been checked against null.
   */
  private UserNotActiveBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ImageLayout, @NonNull ImageButton crossBtn,
      @NonNull RelativeLayout editTextLayout, @NonNull TextView failMessage,
      @NonNull Button takeMeBack, @NonNull TextView tittle, @NonNull RelativeLayout tittleSction) {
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
  public static UserNotActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes without a parent to build layout
    // parameters from, so they take effect only once the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserNotActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout parameters, and the addView below
    // runs on request, throwing a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.user_not_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind follows the optional attach, so a missing view throws with the root possibly already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static UserNotActiveBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that the break leaves it naming the view not found; e.g. if
    // take_me_back is absent after four successful lookups, the message names take_me_back and
    // tittle and tittleSction are not searched.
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

      // The take_me_back id is stored in the field takeMeBack, so searching the code for the id
      // alone will not find the field.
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

      return new UserNotActiveBinding((RelativeLayout) rootView, ImageLayout, crossBtn,
          editTextLayout, failMessage, takeMeBack, tittle, tittleSction);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
