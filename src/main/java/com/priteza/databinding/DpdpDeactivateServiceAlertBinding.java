/*
 * Binds an alert layout with a RelativeLayout root containing two nested RelativeLayout sections,
 * two buttons, an ImageButton and two text views. inflate builds the tree from its own layout
 * resource and passes the root to bind, and bind can also wrap a view inflated elsewhere. Seven
 * children are found by id in a fixed order. The first id not found aborts with a
 * NullPointerException carrying its resource name, instead of returning a partial binding.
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

public final class DpdpDeactivateServiceAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set from the view with id ImageLayout; the field name matches that id's spelling, capital
   * letter included.
   */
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

  private DpdpDeactivateServiceAlertBinding(@NonNull RelativeLayout rootView,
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
  public static DpdpDeactivateServiceAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DpdpDeactivateServiceAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes LayoutParams from parent but is not attached by the inflater. The addView
    // call below attaches it when requested.
    View root = inflater.inflate(R.layout.dpdp_deactivate_service_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DpdpDeactivateServiceAlertBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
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

      // crossBtn is typed ImageButton, so a view with this id but of another class fails with
      // ClassCastException rather than the missing-view error.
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

      // Reached only when all seven lookups succeed.
      return new DpdpDeactivateServiceAlertBinding((RelativeLayout) rootView, ImageLayout,
          btnConfirm, btnGoBack, crossBtn, titleSection, tvDetails, tvSure);
    }
    // For example, if btn_go_back is absent, the lookups stop after btn_confirm, id still holds
    // R.id.btn_go_back, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
