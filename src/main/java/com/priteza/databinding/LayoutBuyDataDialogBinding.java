/*
 * Binds the views of the layout_buy_data_dialog layout, whose root is a ConstraintLayout, to typed
 * final fields. The static inflate methods create the view tree and pass its root to bind. bind
 * finds each required child by id in a fixed order and only then calls the private constructor.
 * The children form four sets named ChillDeal, DataMixer, PromoDeal and SecretDeal, each with an
 * ImageView, a RelativeLayout, a FontFitTextView and a matching Desc FontFitTextView. A title, a
 * subtitle and a divider sit alongside them. A missing child makes bind throw, so no instance ever
 * has a null field.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;
import com.priteza.util.FontFitTextView;

/**
 * The root and every child reference are set once in the constructor and never reassigned, so a
 * binding always describes the one tree it was bound to.
 */
public final class LayoutBuyDataDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChillDeal;

  @NonNull
  public final ImageView ivDataMixer;

  @NonNull
  public final ImageView ivPromoDeal;

  @NonNull
  public final ImageView ivSecretDeal;

  /**
   * The RelativeLayout fields are bound like the rest; nothing here attaches listeners or ties
   * them to the ImageView and text fields with matching names.
   */
  @NonNull
  public final RelativeLayout rlChillDeal;

  @NonNull
  public final RelativeLayout rlDataMixer;

  @NonNull
  public final RelativeLayout rlPromoDeal;

  @NonNull
  public final RelativeLayout rlSecretDeal;

  @NonNull
  public final FontFitTextView tvChillDeal;

  @NonNull
  public final FontFitTextView tvChillDealDesc;

  @NonNull
  public final FontFitTextView tvDataMixer;

  @NonNull
  public final FontFitTextView tvDataMixerDesc;

  @NonNull
  public final FontFitTextView tvPromoDeal;

  @NonNull
  public final FontFitTextView tvPromoDealDesc;

  @NonNull
  public final FontFitTextView tvSecretDeal;

  @NonNull
  public final FontFitTextView tvSecretDealDesc;

  /**
   * tvSubTitle and tvTitle belong to none of the four sets; they come from the ids tv_subTitle and
   * tv_title.
   */
  @NonNull
  public final FontFitTextView tvSubTitle;

  @NonNull
  public final FontFitTextView tvTitle;

  /**
   * Declared as a plain View, so any view type carrying the v_horzDivider id satisfies the lookup.
   */
  @NonNull
  public final View vHorzDivider;

  /**
   * Private, so only bind can create an instance, and it does so only after every lookup has
   * returned non-null.
   */
  private LayoutBuyDataDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChillDeal, @NonNull ImageView ivDataMixer,
      @NonNull ImageView ivPromoDeal, @NonNull ImageView ivSecretDeal,
      @NonNull RelativeLayout rlChillDeal, @NonNull RelativeLayout rlDataMixer,
      @NonNull RelativeLayout rlPromoDeal, @NonNull RelativeLayout rlSecretDeal,
      @NonNull FontFitTextView tvChillDeal, @NonNull FontFitTextView tvChillDealDesc,
      @NonNull FontFitTextView tvDataMixer, @NonNull FontFitTextView tvDataMixerDesc,
      @NonNull FontFitTextView tvPromoDeal, @NonNull FontFitTextView tvPromoDealDesc,
      @NonNull FontFitTextView tvSecretDeal, @NonNull FontFitTextView tvSecretDealDesc,
      @NonNull FontFitTextView tvSubTitle, @NonNull FontFitTextView tvTitle,
      @NonNull View vHorzDivider) {
    this.rootView = rootView;
    this.ivChillDeal = ivChillDeal;
    this.ivDataMixer = ivDataMixer;
    this.ivPromoDeal = ivPromoDeal;
    this.ivSecretDeal = ivSecretDeal;
    this.rlChillDeal = rlChillDeal;
    this.rlDataMixer = rlDataMixer;
    this.rlPromoDeal = rlPromoDeal;
    this.rlSecretDeal = rlSecretDeal;
    this.tvChillDeal = tvChillDeal;
    this.tvChillDealDesc = tvChillDealDesc;
    this.tvDataMixer = tvDataMixer;
    this.tvDataMixerDesc = tvDataMixerDesc;
    this.tvPromoDeal = tvPromoDeal;
    this.tvPromoDealDesc = tvPromoDealDesc;
    this.tvSecretDeal = tvSecretDeal;
    this.tvSecretDealDesc = tvSecretDealDesc;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vHorzDivider = vHorzDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBuyDataDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from the XML; the caller sets
    // them when the view is later shown or added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBuyDataDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the call returns the dialog root rather than the parent, and
    // bind always sees the ConstraintLayout it casts to.
    View root = inflater.inflate(R.layout.layout_buy_data_dialog, parent, false);
    // Passing true with a null parent makes addView run on null, so attaching requires a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBuyDataDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves its id behind.
    int id;
    // Each break skips the return at the end of the block and lands on the throw below, carrying
    // the id assigned just before it. The block cannot fall through normally, because its last
    // statement returns.
    missingId: {
      // The ids here mix naming styles, such as iv_chillDeal beside iv_data_mixer and
      // rl_dataMixer. Each constant must match the id in the layout XML exactly, or the lookup
      // returns null and bind throws.
      id = R.id.iv_chillDeal;
      ImageView ivChillDeal = ViewBindings.findChildViewById(rootView, id);
      if (ivChillDeal == null) {
        break missingId;
      }

      id = R.id.iv_data_mixer;
      ImageView ivDataMixer = ViewBindings.findChildViewById(rootView, id);
      if (ivDataMixer == null) {
        break missingId;
      }

      id = R.id.iv_promoDeal;
      ImageView ivPromoDeal = ViewBindings.findChildViewById(rootView, id);
      if (ivPromoDeal == null) {
        break missingId;
      }

      id = R.id.iv_secretDeal;
      ImageView ivSecretDeal = ViewBindings.findChildViewById(rootView, id);
      if (ivSecretDeal == null) {
        break missingId;
      }

      id = R.id.rl_chillDeal;
      RelativeLayout rlChillDeal = ViewBindings.findChildViewById(rootView, id);
      if (rlChillDeal == null) {
        break missingId;
      }

      id = R.id.rl_dataMixer;
      RelativeLayout rlDataMixer = ViewBindings.findChildViewById(rootView, id);
      if (rlDataMixer == null) {
        break missingId;
      }

      id = R.id.rl_promoDeal;
      RelativeLayout rlPromoDeal = ViewBindings.findChildViewById(rootView, id);
      if (rlPromoDeal == null) {
        break missingId;
      }

      id = R.id.rl_secretDeal;
      RelativeLayout rlSecretDeal = ViewBindings.findChildViewById(rootView, id);
      if (rlSecretDeal == null) {
        break missingId;
      }

      id = R.id.tv_chillDeal;
      FontFitTextView tvChillDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvChillDeal == null) {
        break missingId;
      }

      id = R.id.tv_chillDealDesc;
      FontFitTextView tvChillDealDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvChillDealDesc == null) {
        break missingId;
      }

      id = R.id.tv_dataMixer;
      FontFitTextView tvDataMixer = ViewBindings.findChildViewById(rootView, id);
      if (tvDataMixer == null) {
        break missingId;
      }

      id = R.id.tv_dataMixerDesc;
      FontFitTextView tvDataMixerDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDataMixerDesc == null) {
        break missingId;
      }

      id = R.id.tv_promoDeal;
      FontFitTextView tvPromoDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoDeal == null) {
        break missingId;
      }

      id = R.id.tv_promoDealDesc;
      FontFitTextView tvPromoDealDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoDealDesc == null) {
        break missingId;
      }

      id = R.id.tv_secretDeal;
      FontFitTextView tvSecretDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvSecretDeal == null) {
        break missingId;
      }

      id = R.id.tv_secretDealDesc;
      FontFitTextView tvSecretDealDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSecretDealDesc == null) {
        break missingId;
      }

      id = R.id.tv_subTitle;
      FontFitTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontFitTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_horzDivider;
      View vHorzDivider = ViewBindings.findChildViewById(rootView, id);
      if (vHorzDivider == null) {
        break missingId;
      }

      // The cast requires the dialog root to be a ConstraintLayout; another root type fails here
      // with ClassCastException even if every child was found.
      return new LayoutBuyDataDialogBinding((ConstraintLayout) rootView, ivChillDeal, ivDataMixer,
          ivPromoDeal, ivSecretDeal, rlChillDeal, rlDataMixer, rlPromoDeal, rlSecretDeal,
          tvChillDeal, tvChillDealDesc, tvDataMixer, tvDataMixerDesc, tvPromoDeal,
          tvPromoDealDesc, tvSecretDeal, tvSecretDealDesc, tvSubTitle, tvTitle, vHorzDivider);
    }
    // id is the first id in lookup order that was not found. For example, if only tv_title is
    // missing, every earlier lookup succeeds and the message names tv_title in package:type/entry
    // form. If iv_chillDeal and tv_title are both missing, only iv_chillDeal is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
