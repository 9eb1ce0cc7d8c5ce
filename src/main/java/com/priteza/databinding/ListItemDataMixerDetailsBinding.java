/*
 * Binds the list_item_data_mixer_details layout, keeping its LinearLayout root and five child
 * views as final fields. inflate builds the tree, and bind resolves each child by id. bind returns
 * a binding only when every lookup succeeds and otherwise throws with the first missing id's
 * resource name.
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

public final class ListItemDataMixerDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundCornerProgressBar Progrss;

  @NonNull
  public final TextView availableData;

  @NonNull
  public final TextView expiration;

  @NonNull
  public final TextView tittle;

  @NonNull
  public final RelativeLayout weeklyLayout;

  /**
   * Private; bind is the only caller and passes views already confirmed non-null.
   */
  private ListItemDataMixerDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RoundCornerProgressBar Progrss, @NonNull TextView availableData,
      @NonNull TextView expiration, @NonNull TextView tittle,
      @NonNull RelativeLayout weeklyLayout) {
    this.rootView = rootView;
    this.Progrss = Progrss;
    this.availableData = availableData;
    this.expiration = expiration;
    this.tittle = tittle;
    this.weeklyLayout = weeklyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDataMixerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDataMixerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means parent only supplies LayoutParams; the addView below does the
    // attaching, so attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_data_mixer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDataMixerDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every break jumps past the return to the throw below, with id still set to the lookup that
    // failed.
    missingId: {
      id = R.id.Progrss;
      RoundCornerProgressBar Progrss = ViewBindings.findChildViewById(rootView, id);
      if (Progrss == null) {
        break missingId;
      }

      id = R.id.availableData;
      // The generic result is cast to TextView on assignment, so a different view class under this
      // id throws ClassCastException rather than breaking.
      TextView availableData = ViewBindings.findChildViewById(rootView, id);
      if (availableData == null) {
        break missingId;
      }

      id = R.id.expiration;
      TextView expiration = ViewBindings.findChildViewById(rootView, id);
      if (expiration == null) {
        break missingId;
      }

      id = R.id.tittle;
      TextView tittle = ViewBindings.findChildViewById(rootView, id);
      if (tittle == null) {
        break missingId;
      }

      id = R.id.weeklyLayout;
      RelativeLayout weeklyLayout = ViewBindings.findChildViewById(rootView, id);
      if (weeklyLayout == null) {
        break missingId;
      }

      return new ListItemDataMixerDetailsBinding((LinearLayout) rootView, Progrss, availableData,
          expiration, tittle, weeklyLayout);
    }
    // getResourceName maps the numeric id to its full name, ending for example in id/tittle when
    // that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view raises NullPointerException here instead of leaving a null field in the
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
