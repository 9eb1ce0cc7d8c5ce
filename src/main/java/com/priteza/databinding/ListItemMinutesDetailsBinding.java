/*
 * Gives typed access to the thirteen child views of list_item_minutes_details under its
 * LinearLayout root. The layout is inflated by inflate or supplied directly to bind. bind walks
 * the ids in the same order as the fields and stops at the first that resolves to null, throwing
 * with its resource name. Only when every id resolves does it build the binding through the
 * private constructor, and nothing is reassigned afterwards since all fields are final.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.priteza.R;

public final class ListItemMinutesDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundCornerProgressBar Progrss;

  @NonNull
  public final RoundCornerProgressBar ProgrssPayGo;

  @NonNull
  public final TextView availableData;

  @NonNull
  public final TextView dailyUsageTittle;

  @NonNull
  public final TextView expiration;

  @NonNull
  public final TextView expirationPayGo;

  @NonNull
  public final ImageView imageViewMore;

  @NonNull
  public final View payAsGoDivider;

  @NonNull
  public final RelativeLayout payGo;

  @NonNull
  public final TextView ratePayGo;

  @NonNull
  public final TextView tittle;

  @NonNull
  public final TextView tittlePayGo;

  @NonNull
  public final RelativeLayout weeklyLayout;

  /**
   * Private: instances come only from bind, after every argument has passed its null check.
   */
  private ListItemMinutesDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RoundCornerProgressBar Progrss, @NonNull RoundCornerProgressBar ProgrssPayGo,
      @NonNull TextView availableData, @NonNull TextView dailyUsageTittle,
      @NonNull TextView expiration, @NonNull TextView expirationPayGo,
      @NonNull ImageView imageViewMore, @NonNull View payAsGoDivider,
      @NonNull RelativeLayout payGo, @NonNull TextView ratePayGo, @NonNull TextView tittle,
      @NonNull TextView tittlePayGo, @NonNull RelativeLayout weeklyLayout) {
    this.rootView = rootView;
    this.Progrss = Progrss;
    this.ProgrssPayGo = ProgrssPayGo;
    this.availableData = availableData;
    this.dailyUsageTittle = dailyUsageTittle;
    this.expiration = expiration;
    this.expirationPayGo = expirationPayGo;
    this.imageViewMore = imageViewMore;
    this.payAsGoDivider = payAsGoDivider;
    this.payGo = payGo;
    this.ratePayGo = ratePayGo;
    this.tittle = tittle;
    this.tittlePayGo = tittlePayGo;
    this.weeklyLayout = weeklyLayout;
  }

  /**
   * Hands back the stored LinearLayout itself, the same object bind was given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMinutesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, because addView is called on it when
   * true.
   */
  @NonNull
  public static ListItemMinutesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater itself never attaches; parent, if given, only
    // lends LayoutParams to the root.
    View root = inflater.inflate(R.layout.list_item_minutes_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any addView has already happened, so a failure in bind leaves root inside parent.
    return bind(root);
  }

  @NonNull
  public static ListItemMinutesDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break here skips straight to the throw after the block, leaving id on the failed lookup.
    missingId: {
      id = R.id.Progrss;
      RoundCornerProgressBar Progrss = ViewBindings.findChildViewById(rootView, id);
      if (Progrss == null) {
        break missingId;
      }

      id = R.id.ProgrssPayGo;
      // Each lookup result is cast on assignment, so a wrong view class under this id throws
      // ClassCastException, not the missing-view error.
      RoundCornerProgressBar ProgrssPayGo = ViewBindings.findChildViewById(rootView, id);
      if (ProgrssPayGo == null) {
        break missingId;
      }

      id = R.id.availableData;
      TextView availableData = ViewBindings.findChildViewById(rootView, id);
      if (availableData == null) {
        break missingId;
      }

      id = R.id.dailyUsageTittle;
      TextView dailyUsageTittle = ViewBindings.findChildViewById(rootView, id);
      if (dailyUsageTittle == null) {
        break missingId;
      }

      id = R.id.expiration;
      TextView expiration = ViewBindings.findChildViewById(rootView, id);
      if (expiration == null) {
        break missingId;
      }

      id = R.id.expirationPayGo;
      TextView expirationPayGo = ViewBindings.findChildViewById(rootView, id);
      if (expirationPayGo == null) {
        break missingId;
      }

      id = R.id.imageViewMore;
      ImageView imageViewMore = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMore == null) {
        break missingId;
      }

      id = R.id.payAsGoDivider;
      // Declared as View, so whatever class sits under this id passes.
      View payAsGoDivider = ViewBindings.findChildViewById(rootView, id);
      if (payAsGoDivider == null) {
        break missingId;
      }

      id = R.id.payGo;
      RelativeLayout payGo = ViewBindings.findChildViewById(rootView, id);
      if (payGo == null) {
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

      id = R.id.tittlePayGo;
      TextView tittlePayGo = ViewBindings.findChildViewById(rootView, id);
      if (tittlePayGo == null) {
        break missingId;
      }

      // Reaching this check means the twelve earlier ids all resolved; a null here reports
      // weeklyLayout alone.
      id = R.id.weeklyLayout;
      RelativeLayout weeklyLayout = ViewBindings.findChildViewById(rootView, id);
      if (weeklyLayout == null) {
        break missingId;
      }

      // Reached only with all thirteen found; the cast still fails if rootView is not a
      // LinearLayout.
      return new ListItemMinutesDetailsBinding((LinearLayout) rootView, Progrss, ProgrssPayGo,
          availableData, dailyUsageTittle, expiration, expirationPayGo, imageViewMore,
          payAsGoDivider, payGo, ratePayGo, tittle, tittlePayGo, weeklyLayout);
    }
    // getResourceName gives the full name of the failed id, for example ending in id/payGo, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing NullPointerException here means no binding is ever returned with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
