/*
 * Gives typed access to the views of the alert_flash_deals_locked layout. Both inflate overloads
 * lead into bind, which resolves seven required children by ID in a fixed order. It constructs the
 * binding only when all of them are present and throws otherwise. Callers read the public final
 * fields directly, and no state is shared between instances or kept beyond these references.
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

public final class AlertFlashDealsLockedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each field's type must match the widget in the layout. findChildViewById is generic, so a
   * mismatch shows up as ClassCastException inside bind rather than as a null.
   */
  @NonNull
  public final RelativeLayout ImageLayout;

  @NonNull
  public final Button btnGoBack;

  @NonNull
  public final ImageButton crossBtn;

  @NonNull
  public final RelativeLayout editTextLayout;

  @NonNull
  public final TextView textViewLockMsg;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final RelativeLayout tittleSction;

  private AlertFlashDealsLockedBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ImageLayout, @NonNull Button btnGoBack,
      @NonNull ImageButton crossBtn, @NonNull RelativeLayout editTextLayout,
      @NonNull TextView textViewLockMsg, @NonNull TextView textViewTitle,
      @NonNull RelativeLayout tittleSction) {
    this.rootView = rootView;
    this.ImageLayout = ImageLayout;
    this.btnGoBack = btnGoBack;
    this.crossBtn = crossBtn;
    this.editTextLayout = editTextLayout;
    this.textViewLockMsg = textViewLockMsg;
    this.textViewTitle = textViewTitle;
    this.tittleSction = tittleSction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertFlashDealsLockedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-generated layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertFlashDealsLockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the return value equal to the layout root, which is what bind
    // expects, whatever attachToParent says.
    View root = inflater.inflate(R.layout.alert_flash_deals_locked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertFlashDealsLockedBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Lookups stop at the first failure. A layout lacking both textViewLockMsg and tittleSction
    // therefore reports only textViewLockMsg, and tittleSction surfaces only once textViewLockMsg
    // exists.
    missingId: {
      id = R.id.ImageLayout;
      RelativeLayout ImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (ImageLayout == null) {
        break missingId;
      }

      id = R.id.btnGoBack;
      Button btnGoBack = ViewBindings.findChildViewById(rootView, id);
      if (btnGoBack == null) {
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

      id = R.id.textViewLockMsg;
      TextView textViewLockMsg = ViewBindings.findChildViewById(rootView, id);
      if (textViewLockMsg == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.tittleSction;
      RelativeLayout tittleSction = ViewBindings.findChildViewById(rootView, id);
      if (tittleSction == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout, matching the rootView field and the
      // return type of getRoot.
      return new AlertFlashDealsLockedBinding((RelativeLayout) rootView, ImageLayout, btnGoBack,
          crossBtn, editTextLayout, textViewLockMsg, textViewTitle, tittleSction);
    }
    // The thrown type is NullPointerException, with the resolved resource name appended to a fixed
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
