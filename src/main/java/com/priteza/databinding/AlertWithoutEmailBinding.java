/*
 * Gives typed access to the views of the alert_without_email layout, so callers read each child
 * from a final field instead of looking it up again. Both inflate overloads build the view tree
 * and pass its root to bind. bind can also be called alone on a tree inflated elsewhere: it finds
 * each required child by id and only then calls the private constructor. The fields are set once
 * and never change, so a binding stays tied to the one tree it was built from. If any child is
 * missing, bind throws instead of returning a partly filled binding.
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

public final class AlertWithoutEmailBinding implements ViewBinding {
  /**
   * Root of the tree. It is the view that was passed to bind, cast to RelativeLayout, and
   * getRoot() returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ImageLayout;

  @NonNull
  public final ImageButton crossBtn;

  @NonNull
  public final Button dontShowAgainButton;

  @NonNull
  public final TextView rewardCampaignRunnigTextView;

  @NonNull
  public final Button seeOfferButton;

  @NonNull
  public final RelativeLayout titleSection;

  @NonNull
  public final TextView tvSure;

  private AlertWithoutEmailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ImageLayout, @NonNull ImageButton crossBtn,
      @NonNull Button dontShowAgainButton, @NonNull TextView rewardCampaignRunnigTextView,
      @NonNull Button seeOfferButton, @NonNull RelativeLayout titleSection, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.ImageLayout = ImageLayout;
    this.crossBtn = crossBtn;
    this.dontShowAgainButton = dontShowAgainButton;
    this.rewardCampaignRunnigTextView = rewardCampaignRunnigTextView;
    this.seeOfferButton = seeOfferButton;
    this.titleSection = titleSection;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertWithoutEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from its XML layout_ attributes, so
    // whoever adds it to a container must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertWithoutEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root rather than parent.
    // Passing parent still gives the root LayoutParams that suit it, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.alert_without_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertWithoutEmailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the first child that was not
    // found. The checks run in a fixed order: if both crossBtn and tvSure are missing, only
    // crossBtn is reported.
    missingId: {
      id = R.id.ImageLayout;
      RelativeLayout ImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (ImageLayout == null) {
        break missingId;
      }

      id = R.id.crossBtn;
      ImageButton crossBtn = ViewBindings.findChildViewById(rootView, id);
      if (crossBtn == null) {
        break missingId;
      }

      id = R.id.dontShowAgainButton;
      Button dontShowAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (dontShowAgainButton == null) {
        break missingId;
      }

      id = R.id.rewardCampaignRunnigTextView;
      TextView rewardCampaignRunnigTextView = ViewBindings.findChildViewById(rootView, id);
      if (rewardCampaignRunnigTextView == null) {
        break missingId;
      }

      id = R.id.seeOfferButton;
      Button seeOfferButton = ViewBindings.findChildViewById(rootView, id);
      if (seeOfferButton == null) {
        break missingId;
      }

      id = R.id.titleSection;
      RelativeLayout titleSection = ViewBindings.findChildViewById(rootView, id);
      if (titleSection == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // This cast assumes the layout root is a RelativeLayout. A root of any other type throws
      // ClassCastException here rather than the missing-view error.
      return new AlertWithoutEmailBinding((RelativeLayout) rootView, ImageLayout, crossBtn,
          dontShowAgainButton, rewardCampaignRunnigTextView, seeOfferButton, titleSection, tvSure);
    }
    // Reached only through a break. getResourceName returns the package:type/entry form, so a
    // missing crossBtn gives "Missing required view with ID: <package>:id/crossBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
