/*
 * Binds the list_item_data_details_first layout: a LinearLayout root plus seven child views held
 * as final public fields. inflate creates the tree and forwards it to bind, which resolves each
 * child by id. bind returns a binding only if none is missing; otherwise it throws naming the
 * first absent id.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.priteza.R;

public final class ListItemDataDetailsFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundCornerProgressBar Progrss;

  @NonNull
  public final TextView availableData;

  @NonNull
  public final TextView expiration;

  /**
   * Read from R.id.sms_left in bind; the field name differs from the layout id, so look for
   * sms_left in the layout.
   */
  @NonNull
  public final TextView smsLeft;

  @NonNull
  public final TextView tittle;

  @NonNull
  public final TextView tittleTille;

  @NonNull
  public final RelativeLayout weeklyLayout;

  /**
   * Reachable only through bind, which has already checked each of these views for null.
   */
  private ListItemDataDetailsFirstBinding(@NonNull LinearLayout rootView,
      @NonNull RoundCornerProgressBar Progrss, @NonNull TextView availableData,
      @NonNull TextView expiration, @NonNull TextView smsLeft, @NonNull TextView tittle,
      @NonNull TextView tittleTille, @NonNull RelativeLayout weeklyLayout) {
    this.rootView = rootView;
    this.Progrss = Progrss;
    this.availableData = availableData;
    this.expiration = expiration;
    this.smsLeft = smsLeft;
    this.tittle = tittle;
    this.tittleTille = tittleTille;
    this.weeklyLayout = weeklyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with a null parent and no attach, leaving the root
   * detached.
   */
  @NonNull
  public static ListItemDataDetailsFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDataDetailsFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps LayoutInflater from attaching, so parent, when non-null, only supplies
    // LayoutParams. The addView below attaches when asked and needs parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_data_details_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDataDetailsFirstBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break on the first null lookup leaves this block with id still holding that lookup's id,
    // which the throw below reports.
    missingId: {
      id = R.id.Progrss;
      RoundCornerProgressBar Progrss = ViewBindings.findChildViewById(rootView, id);
      if (Progrss == null) {
        break missingId;
      }

      id = R.id.availableData;
      TextView availableData = ViewBindings.findChildViewById(rootView, id);
      if (availableData == null) {
        break missingId;
      }

      id = R.id.expiration;
      TextView expiration = ViewBindings.findChildViewById(rootView, id);
      if (expiration == null) {
        break missingId;
      }

      id = R.id.sms_left;
      TextView smsLeft = ViewBindings.findChildViewById(rootView, id);
      if (smsLeft == null) {
        break missingId;
      }

      id = R.id.tittle;
      TextView tittle = ViewBindings.findChildViewById(rootView, id);
      if (tittle == null) {
        break missingId;
      }

      id = R.id.tittleTille;
      TextView tittleTille = ViewBindings.findChildViewById(rootView, id);
      if (tittleTille == null) {
        break missingId;
      }

      // With smsLeft and weeklyLayout both missing, the exception names sms_left, since lookups
      // stop at the first null.
      id = R.id.weeklyLayout;
      RelativeLayout weeklyLayout = ViewBindings.findChildViewById(rootView, id);
      if (weeklyLayout == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout for this cast; the id checks do not test its class.
      return new ListItemDataDetailsFirstBinding((LinearLayout) rootView, Progrss, availableData,
          expiration, smsLeft, tittle, tittleTille, weeklyLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
