/*
 * Binds the fragment_sms_details layout to nine typed references: a loading indicator, two
 * buttons, an image button, a ListView and four RelativeLayout sections. inflate creates the tree
 * and delegates to bind. bind resolves every child by id in a fixed order and either returns the
 * filled holder or throws naming the first id it could not find. The fields are final, so the
 * holder always refers to the views of the single tree it was built from.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class FragmentSmsDetailsBinding implements ViewBinding {
  /**
   * The RelativeLayout that bind received. getRoot returns this same instance, not a copy or a new
   * inflation.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final Button buyCheapSMS;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final RelativeLayout headerSection;

  @NonNull
  public final ListView listView;

  @NonNull
  public final ImageButton notifbutton;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final RelativeLayout relativeLayoutContainer;

  @NonNull
  public final Button smsHide;

  private FragmentSmsDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull Button buyCheapSMS,
      @NonNull RelativeLayout footerLayout, @NonNull RelativeLayout headerSection,
      @NonNull ListView listView, @NonNull ImageButton notifbutton,
      @NonNull RelativeLayout progressLayout, @NonNull RelativeLayout relativeLayoutContainer,
      @NonNull Button smsHide) {
    this.rootView = rootView;
    this.avi = avi;
    this.buyCheapSMS = buyCheapSMS;
    this.footerLayout = footerLayout;
    this.headerSection = headerSection;
    this.listView = listView;
    this.notifbutton = notifbutton;
    this.progressLayout = progressLayout;
    this.relativeLayoutContainer = relativeLayoutContainer;
    this.smsHide = smsHide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that attach the root themselves. It inflates with no parent and
    // does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned View is the layout's own root. When attaching is
    // requested, the parent receives the root through addView afterwards.
    View root = inflater.inflate(R.layout.fragment_sms_details, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here, because addView is invoked on
      // the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmsDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The checks run in the same order as the constructor parameters. Only the first absent view
    // is ever reported: if both footerLayout and smsHide are missing, the message names
    // footerLayout.
    missingId: {
      id = R.id.avi;
      // ViewBindings.findChildViewById searches the root's descendants rather than the root
      // itself, and yields null when none has the id. That null is what triggers the break.
      AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.buyCheapSMS;
      Button buyCheapSMS = ViewBindings.findChildViewById(rootView, id);
      if (buyCheapSMS == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.headerSection;
      RelativeLayout headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.notifbutton;
      ImageButton notifbutton = ViewBindings.findChildViewById(rootView, id);
      if (notifbutton == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayoutContainer;
      RelativeLayout relativeLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutContainer == null) {
        break missingId;
      }

      id = R.id.smsHide;
      Button smsHide = ViewBindings.findChildViewById(rootView, id);
      if (smsHide == null) {
        break missingId;
      }

      // This point is reached only after all nine lookups returned non-null, which satisfies every
      // @NonNull parameter. The cast requires the root to be a RelativeLayout.
      return new FragmentSmsDetailsBinding((RelativeLayout) rootView, avi, buyCheapSMS,
          footerLayout, headerSection, listView, notifbutton, progressLayout,
          relativeLayoutContainer, smsHide);
    }
    // Runs only after a break. getResourceName expands id into a readable resource name, and the
    // message reports it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
