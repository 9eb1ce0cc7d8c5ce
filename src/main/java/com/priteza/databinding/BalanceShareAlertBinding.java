/*
 * Binds the balance_share_alert layout, which holds eleven child views under a RelativeLayout
 * root, to typed final fields. Each inflate overload inflates the layout and passes the root to
 * bind. bind resolves the children one by one in a fixed order and stops at the first missing id.
 * The private constructor is reached only when every lookup has succeeded, so each public field is
 * non-null for the life of the binding. Three of the fields use the FontFitTextView type from the
 * util package rather than a framework TextView.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;
import com.priteza.util.FontFitTextView;

public final class BalanceShareAlertBinding implements ViewBinding {
  /**
   * Root passed to bind, kept as RelativeLayout and exposed through getRoot().
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ImageLayout;

  @NonNull
  public final Button btnApplyCode;

  @NonNull
  public final Button btnTakeBack;

  @NonNull
  public final ImageButton crossBtn;

  /**
   * Field names are built from the resource entries: first_tv_success_title in the layout becomes
   * firstTvSuccessTitle here.
   */
  @NonNull
  public final FontFitTextView firstTvSuccessTitle;

  @NonNull
  public final ImageView imageViewFlashDeals;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout rlDescription;

  @NonNull
  public final RelativeLayout titleSection;

  @NonNull
  public final FontFitTextView tvDescription;

  @NonNull
  public final FontFitTextView tvSuccessTitle;

  private BalanceShareAlertBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ImageLayout, @NonNull Button btnApplyCode,
      @NonNull Button btnTakeBack, @NonNull ImageButton crossBtn,
      @NonNull FontFitTextView firstTvSuccessTitle, @NonNull ImageView imageViewFlashDeals,
      @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout rlDescription,
      @NonNull RelativeLayout titleSection, @NonNull FontFitTextView tvDescription,
      @NonNull FontFitTextView tvSuccessTitle) {
    this.rootView = rootView;
    this.ImageLayout = ImageLayout;
    this.btnApplyCode = btnApplyCode;
    this.btnTakeBack = btnTakeBack;
    this.crossBtn = crossBtn;
    this.firstTvSuccessTitle = firstTvSuccessTitle;
    this.imageViewFlashDeals = imageViewFlashDeals;
    this.relativeLayout2 = relativeLayout2;
    this.rlDescription = rlDescription;
    this.titleSection = titleSection;
    this.tvDescription = tvDescription;
    this.tvSuccessTitle = tvSuccessTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceShareAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached. Its XML layout_ attributes produce no
    // LayoutParams until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceShareAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the return value, so bind receives the
    // alert's RelativeLayout and never the parent.
    View root = inflater.inflate(R.layout.balance_share_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceShareAlertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order follows the fields, from ImageLayout to tvSuccessTitle. id always holds the
    // entry tried last, so a break reports exactly that view.
    missingId: {
      id = R.id.ImageLayout;
      RelativeLayout ImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (ImageLayout == null) {
        break missingId;
      }

      id = R.id.btn_apply_code;
      Button btnApplyCode = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyCode == null) {
        break missingId;
      }

      id = R.id.btn_take_back;
      Button btnTakeBack = ViewBindings.findChildViewById(rootView, id);
      if (btnTakeBack == null) {
        break missingId;
      }

      id = R.id.crossBtn;
      ImageButton crossBtn = ViewBindings.findChildViewById(rootView, id);
      if (crossBtn == null) {
        break missingId;
      }

      id = R.id.first_tv_success_title;
      // The found view is cast to the declared type at this assignment. An id that belongs to a
      // widget of another class throws ClassCastException here instead of reaching the break.
      FontFitTextView firstTvSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstTvSuccessTitle == null) {
        break missingId;
      }

      id = R.id.imageViewFlashDeals;
      ImageView imageViewFlashDeals = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFlashDeals == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.rl_description;
      RelativeLayout rlDescription = ViewBindings.findChildViewById(rootView, id);
      if (rlDescription == null) {
        break missingId;
      }

      id = R.id.titleSection;
      RelativeLayout titleSection = ViewBindings.findChildViewById(rootView, id);
      if (titleSection == null) {
        break missingId;
      }

      id = R.id.tv_description;
      FontFitTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_success_title;
      FontFitTextView tvSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessTitle == null) {
        break missingId;
      }

      // All eleven children were found. The root cast still requires the layout's top view to be a
      // RelativeLayout.
      return new BalanceShareAlertBinding((RelativeLayout) rootView, ImageLayout, btnApplyCode,
          btnTakeBack, crossBtn, firstTvSuccessTitle, imageViewFlashDeals, relativeLayout2,
          rlDescription, titleSection, tvDescription, tvSuccessTitle);
    }
    // The resource name is in package:type/entry form. For example, a missing rl_description
    // appears as "Missing required view with ID: <package>:id/rl_description".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
