/*
 * Binds the views of one layout tree rooted at a DrawerLayout to typed final fields, so callers
 * reach them without repeated lookups. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated tree to bind, and both paths end in bind. bind looks
 * up fifteen child views by id in a fixed order and builds the object only if every one is found.
 * The first missing view stops the lookup and raises a NullPointerException naming its resource.
 * The fields never change after construction, so one binding stays tied to one view tree.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nex3z.notificationbadge.NotificationBadge;
import com.priteza.R;

public final class CommunityGuidelineAcceptDeclineLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is the same object as drawerLayout, because bind passes the cast
   * root for both.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final NotificationBadge badge;

  @NonNull
  public final Button btnAskInForum;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageView btnChat;

  @NonNull
  public final Button btnWhatsNew;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so this field and
   * getRoot() return the same DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout fullFrame;

  @NonNull
  public final RelativeLayout headerSection;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageButton notifbutton;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final TextView tvAsk;

  @NonNull
  public final TextView tvCommunityGuidelines;

  @NonNull
  public final TextView tvFaq2;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Typed as plain View, so any widget class declared under view_view satisfies the lookup.
   */
  @NonNull
  public final View viewView;

  /**
   * Reached only from bind after every lookup has succeeded, so no field is ever stored as null;
   * the arguments follow the order in which the fields are declared.
   */
  private CommunityGuidelineAcceptDeclineLayoutBinding(@NonNull DrawerLayout rootView,
      @NonNull NotificationBadge badge, @NonNull Button btnAskInForum,
      @NonNull ImageButton btnBack, @NonNull ImageView btnChat, @NonNull Button btnWhatsNew,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout fullFrame,
      @NonNull RelativeLayout headerSection, @NonNull ImageView iconImage,
      @NonNull ImageButton notifbutton, @NonNull RelativeLayout rlNotification,
      @NonNull TextView tvAsk, @NonNull TextView tvCommunityGuidelines, @NonNull TextView tvFaq2,
      @NonNull TextView tvQuestion, @NonNull View viewView) {
    this.rootView = rootView;
    this.badge = badge;
    this.btnAskInForum = btnAskInForum;
    this.btnBack = btnBack;
    this.btnChat = btnChat;
    this.btnWhatsNew = btnWhatsNew;
    this.drawerLayout = drawerLayout;
    this.fullFrame = fullFrame;
    this.headerSection = headerSection;
    this.iconImage = iconImage;
    this.notifbutton = notifbutton;
    this.rlNotification = rlNotification;
    this.tvAsk = tvAsk;
    this.tvCommunityGuidelines = tvCommunityGuidelines;
    this.tvFaq2 = tvFaq2;
    this.tvQuestion = tvQuestion;
    this.viewView = viewView;
  }

  /**
   * Returns the root typed as DrawerLayout, narrowing the View return type of ViewBinding, so
   * callers can use drawer methods without a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes get no
   * container to resolve against; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static CommunityGuidelineAcceptDeclineLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityGuidelineAcceptDeclineLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout_ attributes become LayoutParams for that parent type, but
    // always with attach false, so the inflater returns the layout root rather than parent.
    View root = inflater.inflate(R.layout.community_guideline_accept_decline_layout, parent, false);
    // Attaching is done by hand; with attachToParent true the parent must not be null, or addView
    // fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityGuidelineAcceptDeclineLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; each step sets it before searching, so when the
    // block is left by break it names exactly the view that was not found.
    int id;
    // Labeled block used as a single failure exit: any failed lookup breaks out to the error code
    // below, while full success returns from inside it.
    missingId: {
      id = R.id.badge;
      // A view with a matching id but the wrong class fails with ClassCastException on this
      // assignment, not with the missing-view error.
      NotificationBadge badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.btn_ask_in_forum;
      Button btnAskInForum = ViewBindings.findChildViewById(rootView, id);
      if (btnAskInForum == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      ImageView btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_whats_new;
      Button btnWhatsNew = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsNew == null) {
        break missingId;
      }

      // The root is cast rather than searched for, and a root that is not a DrawerLayout throws
      // ClassCastException here. This happens only after the five lookups above succeed, so a
      // wrong-type root that also lacks badge reports the missing badge first.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fullFrame;
      FrameLayout fullFrame = ViewBindings.findChildViewById(rootView, id);
      if (fullFrame == null) {
        break missingId;
      }

      id = R.id.headerSection;
      RelativeLayout headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.notifbutton;
      ImageButton notifbutton = ViewBindings.findChildViewById(rootView, id);
      if (notifbutton == null) {
        break missingId;
      }

      id = R.id.rl_notification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.tv_ask;
      TextView tvAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvAsk == null) {
        break missingId;
      }

      id = R.id.tv_community_guidelines;
      TextView tvCommunityGuidelines = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityGuidelines == null) {
        break missingId;
      }

      id = R.id.tv_faq2;
      TextView tvFaq2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFaq2 == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.view_view;
      View viewView = ViewBindings.findChildViewById(rootView, id);
      if (viewView == null) {
        break missingId;
      }

      // All fifteen lookups succeeded; the root is cast again for the private rootView field.
      return new CommunityGuidelineAcceptDeclineLayoutBinding((DrawerLayout) rootView, badge,
          btnAskInForum, btnBack, btnChat, btnWhatsNew, drawerLayout, fullFrame, headerSection,
          iconImage, notifbutton, rlNotification, tvAsk, tvCommunityGuidelines, tvFaq2, tvQuestion,
          viewView);
    }
    // Converts the numeric id to its "package:id/name" form so the message names the view, e.g.
    // "com.priteza:id/tv_ask".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException although nothing was dereferenced; only the first missing
    // id in lookup order is reported, even if later views are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
