/*
 * Gives typed access to the fragment_referral_pending layout, using the same fields and the same
 * take_me_back and thankYouText ids as FragmentQuotaOverBinding. Lookups search only the tree
 * passed to bind, so these ids resolve within that tree. bind returns a binding when both children
 * exist and otherwise throws, naming the missing one.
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

public final class FragmentReferralPendingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relativeLayoutContainer;

  @NonNull
  public final Button takeMeBack;

  @NonNull
  public final TextView thankYouText;

  private FragmentReferralPendingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relativeLayoutContainer, @NonNull Button takeMeBack,
      @NonNull TextView thankYouText) {
    this.rootView = rootView;
    this.relativeLayoutContainer = relativeLayoutContainer;
    this.takeMeBack = takeMeBack;
    this.thankYouText = thankYouText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferralPendingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and attachToParent false, which leaves the inflated view
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferralPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_referral_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferralPendingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // relativeLayoutContainer is the root itself. Only takeMeBack and thankYouText are looked up,
    // in that order, so if both are absent the message names take_me_back.
    missingId: {
      RelativeLayout relativeLayoutContainer = (RelativeLayout) rootView;

      id = R.id.take_me_back;
      Button takeMeBack = ViewBindings.findChildViewById(rootView, id);
      if (takeMeBack == null) {
        break missingId;
      }

      id = R.id.thankYouText;
      TextView thankYouText = ViewBindings.findChildViewById(rootView, id);
      if (thankYouText == null) {
        break missingId;
      }

      // The root is cast twice to the same RelativeLayout, so rootView and relativeLayoutContainer
      // end up as one object.
      return new FragmentReferralPendingBinding((RelativeLayout) rootView, relativeLayoutContainer,
          takeMeBack, thankYouText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
