/*
 * Binds one rcv_sms_data_points_details_item_list layout: a ConstraintLayout root holding a
 * RoundCornerProgressBar and three TextViews. inflate creates the tree and passes its root to
 * bind. bind resolves the four children by ID in a fixed order, stops at the first absent one and
 * throws NullPointerException naming it. Otherwise it builds the binding through the private
 * constructor, so every view field of a returned instance is set.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.priteza.R;

public final class RcvSmsDataPointsDetailsItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundCornerProgressBar Progrss;

  @NonNull
  public final TextView expiration;

  @NonNull
  public final TextView ratePayGo;

  @NonNull
  public final TextView tittle;

  private RcvSmsDataPointsDetailsItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCornerProgressBar Progrss, @NonNull TextView expiration,
      @NonNull TextView ratePayGo, @NonNull TextView tittle) {
    this.rootView = rootView;
    this.Progrss = Progrss;
    this.expiration = expiration;
    this.ratePayGo = ratePayGo;
    this.tittle = tittle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcvSmsDataPointsDetailsItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root's layout_ attributes are ignored and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcvSmsDataPointsDetailsItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rcv_sms_data_points_details_item_list, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcvSmsDataPointsDetailsItemListBinding bind(@NonNull View rootView) {
    // Breaks out to report the ID of the first missing view.
    int id;
    missingId: {
      // If Progrss and tittle were both absent, the break happens at Progrss and only that ID
      // appears in the message.
      id = R.id.Progrss;
      RoundCornerProgressBar Progrss = ViewBindings.findChildViewById(rootView, id);
      if (Progrss == null) {
        break missingId;
      }

      id = R.id.expiration;
      TextView expiration = ViewBindings.findChildViewById(rootView, id);
      if (expiration == null) {
        break missingId;
      }

      id = R.id.ratePayGo;
      TextView ratePayGo = ViewBindings.findChildViewById(rootView, id);
      if (ratePayGo == null) {
        break missingId;
      }

      id = R.id.tittle;
      TextView tittle = ViewBindings.findChildViewById(rootView, id);
      if (tittle == null) {
        break missingId;
      }

      // All four lookups succeeded; the cast requires the root to be a ConstraintLayout.
      return new RcvSmsDataPointsDetailsItemListBinding((ConstraintLayout) rootView, Progrss,
          expiration, ratePayGo, tittle);
    }
    // getResourceName gives the readable package:type/entry name for the ID that stopped the
    // lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
