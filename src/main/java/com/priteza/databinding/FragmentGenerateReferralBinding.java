/*
 * Gives typed access to the views of the fragment_generate_referral layout, including a loading
 * indicator and its holder. Each inflate overload builds the tree and passes it to bind. bind
 * checks the child ids in order and then calls the private constructor. One field is the root
 * itself rather than a child, so it needs no lookup. The first missing id ends the bind with a
 * NullPointerException naming it.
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
import com.wang.avi.AVLoadingIndicatorView;

public final class FragmentGenerateReferralBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up like any other child view; its type is a loading-indicator view class from the
   * com.wang.avi library.
   */
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final Button btnGetInvitation;

  @NonNull
  public final Button btnOfferDetails;

  /**
   * The same object as rootView; bind fills it from the root itself, not from a child lookup.
   */
  @NonNull
  public final RelativeLayout relativeLayoutContainer;

  @NonNull
  public final RelativeLayout rlLoader;

  @NonNull
  public final TextView textViewFriend;

  @NonNull
  public final TextView textViewTop;

  /**
   * Private, so only bind creates instances, after every child lookup has returned a view.
   */
  private FragmentGenerateReferralBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull Button btnGetInvitation,
      @NonNull Button btnOfferDetails, @NonNull RelativeLayout relativeLayoutContainer,
      @NonNull RelativeLayout rlLoader, @NonNull TextView textViewFriend,
      @NonNull TextView textViewTop) {
    this.rootView = rootView;
    this.avi = avi;
    this.btnGetInvitation = btnGetInvitation;
    this.btnOfferDetails = btnOfferDetails;
    this.relativeLayoutContainer = relativeLayoutContainer;
    this.rlLoader = rlLoader;
    this.textViewFriend = textViewFriend;
    this.textViewTop = textViewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenerateReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenerateReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching, when asked for, is done by hand next.
    View root = inflater.inflate(R.layout.fragment_generate_referral, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenerateReferralBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Every break leaves this block for the throw at the end, with id holding the id that was not
    // found.
    missingId: {
      id = R.id.avi;
      AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.btnGetInvitation;
      Button btnGetInvitation = ViewBindings.findChildViewById(rootView, id);
      if (btnGetInvitation == null) {
        break missingId;
      }

      id = R.id.btnOfferDetails;
      Button btnOfferDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnOfferDetails == null) {
        break missingId;
      }

      // The lookup searches only the root's children, so the root itself is taken by a cast. It
      // has no null check, and id is not updated for it.
      RelativeLayout relativeLayoutContainer = (RelativeLayout) rootView;

      id = R.id.rl_loader;
      RelativeLayout rlLoader = ViewBindings.findChildViewById(rootView, id);
      if (rlLoader == null) {
        break missingId;
      }

      id = R.id.textViewFriend;
      TextView textViewFriend = ViewBindings.findChildViewById(rootView, id);
      if (textViewFriend == null) {
        break missingId;
      }

      id = R.id.textViewTop;
      TextView textViewTop = ViewBindings.findChildViewById(rootView, id);
      if (textViewTop == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as relativeLayoutContainer, so
      // both fields refer to one view.
      return new FragmentGenerateReferralBinding((RelativeLayout) rootView, avi, btnGetInvitation,
          btnOfferDetails, relativeLayoutContainer, rlLoader, textViewFriend, textViewTop);
    }
    // For example, if rl_loader is absent, the message ends in id/rl_loader, and textViewFriend
    // and textViewTop are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
