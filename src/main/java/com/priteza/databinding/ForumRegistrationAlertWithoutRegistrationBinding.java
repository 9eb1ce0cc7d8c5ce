/*
 * Binds the views of the forum_registration_alert_without_registration layout to typed fields:
 * three buttons, two text views and two nested RelativeLayouts under a RelativeLayout root. Each
 * inflate overload inflates the layout and passes its root to bind, which checks seven IDs one
 * after another and constructs the binding only after all succeed. A missing view stops the
 * sequence at that point and throws an exception naming it, so callers never receive a partly
 * filled binding. Instances are immutable once built; the private constructor only stores what
 * bind found.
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

public final class ForumRegistrationAlertWithoutRegistrationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Keeps the capitalised spelling of its R.id entry, so renaming it means changing both the field
   * and the lookup below.
   */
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

  private ForumRegistrationAlertWithoutRegistrationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ImageLayout, @NonNull ImageButton crossBtn,
      @NonNull Button dontShowAgainButton, @NonNull TextView rewardCampaignRunnigTextView,
      @NonNull Button seeOfferButton, @NonNull RelativeLayout titleSection,
      @NonNull TextView tvSure) {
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
  public static ForumRegistrationAlertWithoutRegistrationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the root is returned detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumRegistrationAlertWithoutRegistrationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call so the explicit addView below is the only place the root
    // joins the parent; attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.forum_registration_alert_without_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumRegistrationAlertWithoutRegistrationBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in field order, from ImageLayout to tv_sure. If only seeOfferButton is absent,
      // the first four succeed, id is set to R.id.seeOfferButton, the null check breaks out, and
      // the message names that ID.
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
      // The lookup's result is cast to the local's type on assignment, so a view with this ID that
      // is not a Button throws ClassCastException rather than reporting a missing ID.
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

      // The root is cast to RelativeLayout, so a layout whose root is another view type fails here
      // even after every child was found.
      return new ForumRegistrationAlertWithoutRegistrationBinding((RelativeLayout) rootView,
          ImageLayout, crossBtn, dontShowAgainButton, rewardCampaignRunnigTextView, seeOfferButton,
          titleSection, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing NullPointerException keeps the failure unchecked, so callers of bind and inflate
    // need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
