/*
 * Binds the fragment_reward_share layout to fifteen typed child views plus its RelativeLayout
 * root. inflate loads the layout and hands it to bind, which looks up each ID in a fixed order.
 * bind either throws on the first missing view or passes all of them to the private constructor.
 * The fields include two EditText inputs, two buttons under separate IDs, two entries typed only
 * as View, and an AVLoadingIndicatorView, each set once and never reassigned.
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

public final class FragmentRewardShareBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is kept apart from the public child fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so any view class found under this ID satisfies bind.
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

  /**
   * Looked up among the root's descendants by its own ID, so it is a different view from the
   * private rootView.
   */
  @NonNull
  public final RelativeLayout mainParent;

  @NonNull
  public final EditText mobileNumber;

  /**
   * Typed as plain View, like amountDivider, so bind accepts any view class under this ID.
   */
  @NonNull
  public final View mobileNumberDivider;

  @NonNull
  public final ImageButton notifbutton;

  @NonNull
  public final Button topUpBtnSubmit;

  /**
   * Looked up under its own ID, so topUpBtnSubmit and topUpBtnSubmitdim are two distinct buttons,
   * and bind fails unless both exist.
   */
  @NonNull
  public final Button topUpBtnSubmitdim;

  @NonNull
  public final TextView topUpMessage;

  @NonNull
  public final AppCompatTextView tvTapHere;

  private FragmentRewardShareBinding(@NonNull RelativeLayout rootView, @NonNull View amountDivider,
      @NonNull EditText amountToTopUp, @NonNull AVLoadingIndicatorView avi,
      @NonNull RelativeLayout bacDimLayout, @NonNull RelativeLayout chatLayout,
      @NonNull RelativeLayout headerSection, @NonNull ImageView imageView,
      @NonNull RelativeLayout mainParent, @NonNull EditText mobileNumber,
      @NonNull View mobileNumberDivider, @NonNull ImageButton notifbutton,
      @NonNull Button topUpBtnSubmit, @NonNull Button topUpBtnSubmitdim,
      @NonNull TextView topUpMessage, @NonNull AppCompatTextView tvTapHere) {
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
  public static FragmentRewardShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself rather than the parent, while a non-null parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_reward_share, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardShareBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it identifies the view that was missing.
    int id;
    // Fifteen lookups run in declaration order, and the first null leaves this labeled block. If
    // both amountDivider and tv_tap_here are missing, the exception names only amountDivider,
    // because the search stops there.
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
      AppCompatTextView tvTapHere = ViewBindings.findChildViewById(rootView, id);
      if (tvTapHere == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout; every other
      // argument is non-null at this point.
      return new FragmentRewardShareBinding((RelativeLayout) rootView, amountDivider, amountToTopUp,
          avi, bacDimLayout, chatLayout, headerSection, imageView, mainParent, mobileNumber,
          mobileNumberDivider, notifbutton, topUpBtnSubmit, topUpBtnSubmitdim, topUpMessage,
          tvTapHere);
    }
    // Reached only by a break, so the resource name always belongs to an ID that was not found
    // under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
