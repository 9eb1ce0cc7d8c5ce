/*
 * Gives typed access to the seven required child views of the alert_forum_registation_bonus
 * layout, plus its RelativeLayout root. inflate builds the tree, optionally adds it to a parent
 * and delegates to bind. bind can also be called alone on a tree inflated elsewhere. The children
 * and IDs match those of the flash-deals dialog binding, with one extra text view,
 * tv_success_title.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

public final class AlertForumRegistationBonusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ImageLayout;

  @NonNull
  public final Button btnTakeBack;

  @NonNull
  public final ImageButton crossBtn;

  @NonNull
  public final ImageView imageViewFlashDeals;

  @NonNull
  public final RelativeLayout titleSection;

  @NonNull
  public final TextView tvDescription;

  /**
   * Looked up last in bind, so when several views are missing this one is reported only after all
   * earlier ones exist.
   */
  @NonNull
  public final TextView tvSuccessTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private AlertForumRegistationBonusBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ImageLayout, @NonNull Button btnTakeBack,
      @NonNull ImageButton crossBtn, @NonNull ImageView imageViewFlashDeals,
      @NonNull RelativeLayout titleSection, @NonNull TextView tvDescription,
      @NonNull TextView tvSuccessTitle) {
    this.rootView = rootView;
    this.ImageLayout = ImageLayout;
    this.btnTakeBack = btnTakeBack;
    this.crossBtn = crossBtn;
    this.imageViewFlashDeals = imageViewFlashDeals;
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
  public static AlertForumRegistationBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertForumRegistationBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This layout resource fixes which XML is inflated, and bind below must find its IDs in that
    // same file.
    View root = inflater.inflate(R.layout.alert_forum_registation_bonus, parent, false);
    // Because attaching happens after inflation, the returned binding's root is the child just
    // added, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertForumRegistationBonusBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Worked case: a tree containing every view except crossBtn passes ImageLayout and
    // btn_take_back, sets id to R.id.crossBtn, gets null and breaks, so the constructor is never
    // reached.
    missingId: {
      id = R.id.ImageLayout;
      RelativeLayout ImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (ImageLayout == null) {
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

      id = R.id.imageViewFlashDeals;
      ImageView imageViewFlashDeals = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFlashDeals == null) {
        break missingId;
      }

      id = R.id.titleSection;
      RelativeLayout titleSection = ViewBindings.findChildViewById(rootView, id);
      if (titleSection == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_success_title;
      TextView tvSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessTitle == null) {
        break missingId;
      }

      // The arguments follow the field order, which is also the lookup order above.
      return new AlertForumRegistationBonusBinding((RelativeLayout) rootView, ImageLayout,
          btnTakeBack, crossBtn, imageViewFlashDeals, titleSection, tvDescription, tvSuccessTitle);
    }
    // In the worked case, the thrown message ends in id/crossBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
