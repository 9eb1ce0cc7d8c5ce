/*
 * Binds the activity_balance_transfer layout, rooted at a RelativeLayout, to fifteen typed child
 * fields. The inflate overloads inflate the layout and pass its root to bind. bind looks up every
 * child by id in declared field order and passes them to the private constructor, or throws a
 * NullPointerException naming the first id it cannot find. The binding keeps references only and
 * adds no behaviour to the views.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ActivityBalanceTransferBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View NumberDivider;

  @NonNull
  public final View amoundivider;

  @NonNull
  public final EditText amountToTopUp;

  /**
   * Typed as AVLoadingIndicatorView from the com.wang.avi library, so the view with id avi must be
   * of that type.
   */
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final RelativeLayout bacDimLayout;

  @NonNull
  public final RelativeLayout chatLayout;

  @NonNull
  public final RelativeLayout headerSection;

  @NonNull
  public final ImageView imageView;

  /**
   * Found by the id main_parent among the root's descendants, so it is a separate view from
   * rootView.
   */
  @NonNull
  public final RelativeLayout mainParent;

  @NonNull
  public final EditText mobileNumber;

  @NonNull
  public final ImageButton notifbutton;

  @NonNull
  public final Button topUpBtnSubmit;

  @NonNull
  public final Button topUpBtnSubmitdim;

  @NonNull
  public final TextView topUpMessage;

  /**
   * If the view with id tv_tap_here is not an AppCompatTextView, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvTapHere;

  /**
   * Private, so instances come only from bind; the views are stored as given.
   */
  private ActivityBalanceTransferBinding(@NonNull RelativeLayout rootView,
      @NonNull View NumberDivider, @NonNull View amoundivider, @NonNull EditText amountToTopUp,
      @NonNull AVLoadingIndicatorView avi, @NonNull RelativeLayout bacDimLayout,
      @NonNull RelativeLayout chatLayout, @NonNull RelativeLayout headerSection,
      @NonNull ImageView imageView, @NonNull RelativeLayout mainParent,
      @NonNull EditText mobileNumber, @NonNull ImageButton notifbutton,
      @NonNull Button topUpBtnSubmit, @NonNull Button topUpBtnSubmitdim,
      @NonNull TextView topUpMessage, @NonNull AppCompatTextView tvTapHere) {
    this.rootView = rootView;
    this.NumberDivider = NumberDivider;
    this.amoundivider = amoundivider;
    this.amountToTopUp = amountToTopUp;
    this.avi = avi;
    this.bacDimLayout = bacDimLayout;
    this.chatLayout = chatLayout;
    this.headerSection = headerSection;
    this.imageView = imageView;
    this.mainParent = mainParent;
    this.mobileNumber = mobileNumber;
    this.notifbutton = notifbutton;
    this.topUpBtnSubmit = topUpBtnSubmit;
    this.topUpBtnSubmitdim = topUpBtnSubmitdim;
    this.topUpMessage = topUpMessage;
    this.tvTapHere = tvTapHere;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand below, so bind receives the layout's own
    // root; attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_balance_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceTransferBinding bind(@NonNull View rootView) {
    // The first required child that is not found ends in an exception naming its id.
    int id;
    // A break out of this labeled block skips the return, leaving id holding the id that was not
    // found.
    missingId: {
      // Lookups follow the declared field order, so if avi and topUpMessage are both missing, the
      // exception names avi.
      id = R.id.NumberDivider;
      // findChildViewById searches the root's descendants and returns null when none has this id.
      View NumberDivider = ViewBindings.findChildViewById(rootView, id);
      if (NumberDivider == null) {
        break missingId;
      }

      id = R.id.amoundivider;
      View amoundivider = ViewBindings.findChildViewById(rootView, id);
      if (amoundivider == null) {
        break missingId;
      }

      id = R.id.amountToTopUp;
      EditText amountToTopUp = ViewBindings.findChildViewById(rootView, id);
      if (amountToTopUp == null) {
        break missingId;
      }

      id = R.id.avi;
      AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.bac_dim_layout;
      RelativeLayout bacDimLayout = ViewBindings.findChildViewById(rootView, id);
      if (bacDimLayout == null) {
        break missingId;
      }

      id = R.id.chatLayout;
      RelativeLayout chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.headerSection;
      RelativeLayout headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.main_parent;
      RelativeLayout mainParent = ViewBindings.findChildViewById(rootView, id);
      if (mainParent == null) {
        break missingId;
      }

      id = R.id.mobileNumber;
      EditText mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.notifbutton;
      ImageButton notifbutton = ViewBindings.findChildViewById(rootView, id);
      if (notifbutton == null) {
        break missingId;
      }

      // Both submit buttons are required, each under its own id.
      id = R.id.topUpBtnSubmit;
      Button topUpBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (topUpBtnSubmit == null) {
        break missingId;
      }

      id = R.id.topUpBtnSubmitdim;
      Button topUpBtnSubmitdim = ViewBindings.findChildViewById(rootView, id);
      if (topUpBtnSubmitdim == null) {
        break missingId;
      }

      id = R.id.topUpMessage;
      TextView topUpMessage = ViewBindings.findChildViewById(rootView, id);
      if (topUpMessage == null) {
        break missingId;
      }

      id = R.id.tv_tap_here;
      AppCompatTextView tvTapHere = ViewBindings.findChildViewById(rootView, id);
      if (tvTapHere == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every lookup succeeds; a root of another
      // type throws ClassCastException here instead of the missing-view error.
      return new ActivityBalanceTransferBinding((RelativeLayout) rootView, NumberDivider,
          amoundivider, amountToTopUp, avi, bacDimLayout, chatLayout, headerSection, imageView,
          mainParent, mobileNumber, notifbutton, topUpBtnSubmit, topUpBtnSubmitdim, topUpMessage,
          tvTapHere);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message,
    // ending in id/avi when avi is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
