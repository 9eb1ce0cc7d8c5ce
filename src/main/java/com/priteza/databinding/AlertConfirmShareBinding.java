/*
 * Binds the alert_confirm_share layout to typed view references. The inflate overloads create the
 * tree and pass its root to bind. bind resolves ten required children in a fixed order and builds
 * the object through the private constructor. A missing ID ends binding with a
 * NullPointerException carrying that ID's resource name, so a layout edit that drops or renames a
 * view fails at bind time.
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

/**
 * The constructor is private, so instances come only from bind, and each public field is non-null
 * once built.
 */
public final class AlertConfirmShareBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to RelativeLayout, which throws
   * ClassCastException if the layout's root has another type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ImageLayout;

  @NonNull
  public final ImageButton crossBtn;

  @NonNull
  public final TextView currentBalance;

  @NonNull
  public final RelativeLayout currentBalanceLayout;

  @NonNull
  public final RelativeLayout editTextLayout;

  /**
   * goBack and okay are typed as Button; the views behind those IDs must be Button or a subclass,
   * or the typed lookup fails.
   */
  @NonNull
  public final Button goBack;

  @NonNull
  public final Button okay;

  @NonNull
  public final TextView questionMessage;

  @NonNull
  public final TextView tittle;

  @NonNull
  public final RelativeLayout tittleSction;

  private AlertConfirmShareBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ImageLayout, @NonNull ImageButton crossBtn,
      @NonNull TextView currentBalance, @NonNull RelativeLayout currentBalanceLayout,
      @NonNull RelativeLayout editTextLayout, @NonNull Button goBack, @NonNull Button okay,
      @NonNull TextView questionMessage, @NonNull TextView tittle,
      @NonNull RelativeLayout tittleSction) {
    // Plain assignments with no checks; bind guarantees non-null arguments.
    this.rootView = rootView;
    this.ImageLayout = ImageLayout;
    this.crossBtn = crossBtn;
    this.currentBalance = currentBalance;
    this.currentBalanceLayout = currentBalanceLayout;
    this.editTextLayout = editTextLayout;
    this.goBack = goBack;
    this.okay = okay;
    this.questionMessage = questionMessage;
    this.tittle = tittle;
    this.tittleSction = tittleSction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertConfirmShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which gives a detached root without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertConfirmShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the inflater build layout params, while false keeps the returned view
    // the new root. Attaching happens below only on request.
    View root = inflater.inflate(R.layout.alert_confirm_share, parent, false);
    // A true attachToParent requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertConfirmShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id before searching, so a break leaves id at the first absent view's
    // ID. Later views are not searched.
    missingId: {
      id = R.id.ImageLayout;
      // Searches the root's descendants only and yields null for an unknown ID.
      RelativeLayout ImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (ImageLayout == null) {
        break missingId;
      }

      id = R.id.crossBtn;
      ImageButton crossBtn = ViewBindings.findChildViewById(rootView, id);
      if (crossBtn == null) {
        break missingId;
      }

      id = R.id.currentBalance;
      TextView currentBalance = ViewBindings.findChildViewById(rootView, id);
      if (currentBalance == null) {
        break missingId;
      }

      id = R.id.currentBalanceLayout;
      RelativeLayout currentBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentBalanceLayout == null) {
        break missingId;
      }

      id = R.id.editTextLayout;
      RelativeLayout editTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTextLayout == null) {
        break missingId;
      }

      id = R.id.goBack;
      Button goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.okay;
      Button okay = ViewBindings.findChildViewById(rootView, id);
      if (okay == null) {
        break missingId;
      }

      id = R.id.questionMessage;
      TextView questionMessage = ViewBindings.findChildViewById(rootView, id);
      if (questionMessage == null) {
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

      // Runs only after all ten lookups returned a view.
      return new AlertConfirmShareBinding((RelativeLayout) rootView, ImageLayout, crossBtn,
          currentBalance, currentBalanceLayout, editTextLayout, goBack, okay, questionMessage,
          tittle, tittleSction);
    }
    // For example, if everything up to editTextLayout is present but goBack is missing, id equals
    // R.id.goBack, and the message ends with a resource name whose entry is goBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
