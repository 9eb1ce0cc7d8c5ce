/*
 * Gives typed, non-null references to the fifteen child views of the data-transfer layout, among
 * them two text inputs, two divider views, two submit buttons, four relative layouts, an image
 * button and a loading indicator. An inflate overload builds the layout and calls bind. bind
 * resolves each child in a fixed order and stops at the first one missing; otherwise it passes all
 * of them to the private constructor. The fields are final and set once there, and getRoot returns
 * the top-level view to display.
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

public final class ActivityDataTransferBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated view to RelativeLayout only after every child
   * lookup has passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View amountDivider;

  @NonNull
  public final EditText amountToTopUp;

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

  @NonNull
  public final RelativeLayout mainParent;

  @NonNull
  public final EditText mobileNumber;

  @NonNull
  public final View mobileNumberDivider;

  @NonNull
  public final ImageButton notifbutton;

  @NonNull
  public final Button topUpBtnSubmit;

  @NonNull
  public final Button topUpBtnSubmitdim;

  @NonNull
  public final TextView topUpMessage;

  @NonNull
  public final AppCompatTextView tvTapHere;

  /**
   * Parameters must stay in field order: several share a type (two EditText, two Button, two View,
   * four RelativeLayout), so a swap would compile yet bind the wrong views.
   */
  private ActivityDataTransferBinding(@NonNull RelativeLayout rootView,
      @NonNull View amountDivider, @NonNull EditText amountToTopUp,
      @NonNull AVLoadingIndicatorView avi, @NonNull RelativeLayout bacDimLayout,
      @NonNull RelativeLayout chatLayout, @NonNull RelativeLayout headerSection,
      @NonNull ImageView imageView, @NonNull RelativeLayout mainParent,
      @NonNull EditText mobileNumber, @NonNull View mobileNumberDivider,
      @NonNull ImageButton notifbutton, @NonNull Button topUpBtnSubmit,
      @NonNull Button topUpBtnSubmitdim, @NonNull TextView topUpMessage,
      @NonNull AppCompatTextView tvTapHere) {
    this.rootView = rootView;
    this.amountDivider = amountDivider;
    this.amountToTopUp = amountToTopUp;
    this.avi = avi;
    this.bacDimLayout = bacDimLayout;
    this.chatLayout = chatLayout;
    this.headerSection = headerSection;
    this.imageView = imageView;
    this.mainParent = mainParent;
    this.mobileNumber = mobileNumber;
    this.mobileNumberDivider = mobileNumberDivider;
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
  public static ActivityDataTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container-derived layout params and no attach; the caller places the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with false lets it create the root's layout params without attaching;
    // addView below attaches only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_data_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataTransferBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup's result is cast to its variable's type, so a view with the right id but wrong
    // class throws ClassCastException instead of reaching the break.
    missingId: {
      id = R.id.amountDivider;
      View amountDivider = ViewBindings.findChildViewById(rootView, id);
      if (amountDivider == null) {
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

      id = R.id.mobileNumberDivider;
      // A second plain View lookup; like amountDivider it accepts any view class.
      View mobileNumberDivider = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberDivider == null) {
        break missingId;
      }

      id = R.id.notifbutton;
      ImageButton notifbutton = ViewBindings.findChildViewById(rootView, id);
      if (notifbutton == null) {
        break missingId;
      }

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
      // Declared as AppCompatTextView, so a plain TextView carrying this id would fail the cast on
      // assignment.
      AppCompatTextView tvTapHere = ViewBindings.findChildViewById(rootView, id);
      if (tvTapHere == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the root cast is the last step.
      return new ActivityDataTransferBinding((RelativeLayout) rootView, amountDivider,
          amountToTopUp, avi, bacDimLayout, chatLayout, headerSection, imageView, mainParent,
          mobileNumber, mobileNumberDivider, notifbutton, topUpBtnSubmit, topUpBtnSubmitdim,
          topUpMessage, tvTapHere);
    }
    // Translates the id left by the break into its resource name; e.g. if only notifbutton is
    // absent, the message ends with a name of the form package:id/notifbutton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
