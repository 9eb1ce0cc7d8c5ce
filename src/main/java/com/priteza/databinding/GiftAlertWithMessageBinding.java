/*
 * Holds typed references to the RelativeLayout root of the gift_alert_with_message layout and to
 * eleven views inside it. Both inflate overloads build the view tree and pass its root to bind;
 * bind can also be called directly on a tree that is already inflated. bind looks up every view by
 * id and throws a NullPointerException naming the first id it cannot find. Only when every lookup
 * succeeds does it call the private constructor, so each reference is set once, is never null and
 * stays tied to that one tree.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

public final class GiftAlertWithMessageBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and handed out only through getRoot as the ViewBinding
   * interface requires; it is the same object bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ImageLayout;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnGoBack;

  @NonNull
  public final TextView confirmMessage;

  @NonNull
  public final ImageButton crossBtn;

  @NonNull
  public final RelativeLayout editTextLayout;

  @NonNull
  public final EditText etConfirmMessage;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout tittleSction;

  @NonNull
  public final TextView tvStaticConfirmMessage;

  @NonNull
  public final TextView tvStaticMaxCharacter;

  /**
   * Private so that instances come only from bind, which has already checked every argument; the
   * constructor itself only stores references and checks nothing.
   */
  private GiftAlertWithMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ImageLayout, @NonNull Button btnConfirm, @NonNull Button btnGoBack,
      @NonNull TextView confirmMessage, @NonNull ImageButton crossBtn,
      @NonNull RelativeLayout editTextLayout, @NonNull EditText etConfirmMessage,
      @NonNull TextView title, @NonNull RelativeLayout tittleSction,
      @NonNull TextView tvStaticConfirmMessage, @NonNull TextView tvStaticMaxCharacter) {
    this.rootView = rootView;
    this.ImageLayout = ImageLayout;
    this.btnConfirm = btnConfirm;
    this.btnGoBack = btnGoBack;
    this.confirmMessage = confirmMessage;
    this.crossBtn = crossBtn;
    this.editTextLayout = editTextLayout;
    this.etConfirmMessage = etConfirmMessage;
    this.title = title;
    this.tittleSction = tittleSction;
    this.tvStaticConfirmMessage = tvStaticConfirmMessage;
    this.tvStaticMaxCharacter = tvStaticMaxCharacter;
  }

  /**
   * Returns the root narrowed to RelativeLayout, so callers need no cast to use layout-specific
   * methods.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root are not resolved against any
   * container until the view is added somewhere.
   */
  @NonNull
  public static GiftAlertWithMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftAlertWithMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root and not the
    // parent; the parent, when given, still supplies layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.gift_alert_with_message, parent, false);
    // attachToParent true requires a non-null parent, because addView is then called on it and a
    // null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so when several ids are missing only the first is reported: if
   * both crossBtn and title are absent, the message names crossBtn because it is checked fifth and
   * title eighth.
   */
  @NonNull
  public static GiftAlertWithMessageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, reporting the last looked-up id.
    int id;
    missingId: {
      id = R.id.ImageLayout;
      RelativeLayout ImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (ImageLayout == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_go_back;
      Button btnGoBack = ViewBindings.findChildViewById(rootView, id);
      if (btnGoBack == null) {
        break missingId;
      }

      id = R.id.confirm_message;
      TextView confirmMessage = ViewBindings.findChildViewById(rootView, id);
      if (confirmMessage == null) {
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

      id = R.id.et_confirm_message;
      EditText etConfirmMessage = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmMessage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tittleSction;
      RelativeLayout tittleSction = ViewBindings.findChildViewById(rootView, id);
      if (tittleSction == null) {
        break missingId;
      }

      id = R.id.tv_static_confirm_message;
      TextView tvStaticConfirmMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvStaticConfirmMessage == null) {
        break missingId;
      }

      id = R.id.tv_static_max_character;
      TextView tvStaticMaxCharacter = ViewBindings.findChildViewById(rootView, id);
      if (tvStaticMaxCharacter == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed; a root that is not a
      // RelativeLayout fails here with ClassCastException instead of the missing-view error.
      return new GiftAlertWithMessageBinding((RelativeLayout) rootView, ImageLayout, btnConfirm,
          btnGoBack, confirmMessage, crossBtn, editTextLayout, etConfirmMessage, title, tittleSction,
          tvStaticConfirmMessage, tvStaticMaxCharacter);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the layout's id name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
