/*
 * Wraps the fragment_campaign_over layout in a holder exposing a detail text view, a take_me_back
 * button, and the root RelativeLayout a second time under its own field name. Both inflate
 * overloads end in bind, which checks the two child lookups and throws a NullPointerException
 * naming the first missing ID.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

public final class FragmentCampaignOverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relativeLayoutContainer;

  @NonNull
  public final Button takeMeBack;

  @NonNull
  public final TextView textViewDetail;

  private FragmentCampaignOverBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relativeLayoutContainer, @NonNull Button takeMeBack,
      @NonNull TextView textViewDetail) {
    this.rootView = rootView;
    this.relativeLayoutContainer = relativeLayoutContainer;
    this.takeMeBack = takeMeBack;
    this.textViewDetail = textViewDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives the layout root itself. Attaching
    // happens by hand only when the flag is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_campaign_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignOverBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // Failed lookups break out of this block with id set to the failing ID.
    missingId: {
      // The container field is the root view cast to RelativeLayout, so it and getRoot return the
      // same object. A root of another type throws ClassCastException before any lookup runs.
      RelativeLayout relativeLayoutContainer = (RelativeLayout) rootView;

      id = R.id.take_me_back;
      Button takeMeBack = ViewBindings.findChildViewById(rootView, id);
      if (takeMeBack == null) {
        break missingId;
      }

      id = R.id.textViewDetail;
      TextView textViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewDetail == null) {
        break missingId;
      }

      // Reaching here means both required children were found.
      return new FragmentCampaignOverBinding((RelativeLayout) rootView, relativeLayoutContainer,
          takeMeBack, textViewDetail);
    }
    // Example: without textViewDetail, id holds R.id.textViewDetail and the message ends with its
    // package:id/textViewDetail name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
