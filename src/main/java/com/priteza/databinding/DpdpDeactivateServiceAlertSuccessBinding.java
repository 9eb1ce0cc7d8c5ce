/*
 * Binds a second alert layout, the success variant, whose view ids and field types match the
 * deactivate alert binding: a RelativeLayout root, two RelativeLayout sections, two buttons, an
 * ImageButton and two text views. The only difference in the code is the layout resource that
 * inflate loads. bind resolves the seven ids in order and throws a NullPointerException naming the
 * first missing one, so every returned binding has all fields non-null.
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

public final class DpdpDeactivateServiceAlertSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ImageLayout;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnGoBack;

  @NonNull
  public final ImageButton crossBtn;

  @NonNull
  public final RelativeLayout titleSection;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvSure;

  private DpdpDeactivateServiceAlertSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ImageLayout, @NonNull Button btnConfirm, @NonNull Button btnGoBack,
      @NonNull ImageButton crossBtn, @NonNull RelativeLayout titleSection,
      @NonNull TextView tvDetails, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.ImageLayout = ImageLayout;
    this.btnConfirm = btnConfirm;
    this.btnGoBack = btnGoBack;
    this.crossBtn = crossBtn;
    this.titleSection = titleSection;
    this.tvDetails = tvDetails;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DpdpDeactivateServiceAlertSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a root that is not attached to anything and gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DpdpDeactivateServiceAlertSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Loads dpdp_deactivate_service_alert_success. The parent supplies LayoutParams only;
    // attachToParent true triggers the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dpdp_deactivate_service_alert_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DpdpDeactivateServiceAlertSuccessBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in field order starting here. Because id is set before each search, the error
      // path reports whichever of the seven was absent first.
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

      id = R.id.crossBtn;
      ImageButton crossBtn = ViewBindings.findChildViewById(rootView, id);
      if (crossBtn == null) {
        break missingId;
      }

      id = R.id.titleSection;
      RelativeLayout titleSection = ViewBindings.findChildViewById(rootView, id);
      if (titleSection == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last check: a root of another type throws
      // ClassCastException only after all seven children have been found.
      return new DpdpDeactivateServiceAlertSuccessBinding((RelativeLayout) rootView, ImageLayout,
          btnConfirm, btnGoBack, crossBtn, titleSection, tvDetails, tvSure);
    }
    // For example, a layout lacking tv_sure passes the first six lookups, and the message ends
    // with the resource name for tv_sure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
