/*
 * Holds typed references to the views of one inflated form layout: EditText inputs,
 * AppCompatCheckBox boxes, a SwitchButton, a NotificationBadge, buttons, a ScrollView and a
 * loading indicator. Screen code reaches these through fields rather than lookups. inflate builds
 * the tree from the layout and delegates to bind. bind resolves thirty children by id in a fixed
 * order and builds the binding only when all are present; otherwise it throws a
 * NullPointerException naming the first missing id. Every field is final and is set once in the
 * private constructor. The private root and the public mainParent refer to the same RelativeLayout
 * object.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.nex3z.notificationbadge.NotificationBadge;
import com.priteza.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Immutable holder. Instances exist only through bind, so no field is ever reassigned or left
 * null.
 */
public final class ActivityForumRegistrationBinding implements ViewBinding {
  /**
   * The top-level RelativeLayout, exposed only through getRoot. It is identical to mainParent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  /**
   * Typed as the third-party NotificationBadge. This class only stores the reference and sets no
   * count.
   */
  @NonNull
  public final NotificationBadge badge;

  @NonNull
  public final EditText birthday;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnWithout;

  @NonNull
  public final AppCompatCheckBox checkboxForAgree;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView emailPlaceholder;

  @NonNull
  public final TextView genderText;

  /**
   * gendercheckBoxBoy and gendercheckBoxGirl are two independent check boxes. Nothing in this
   * class makes them mutually exclusive, so any such rule must be kept by the code that handles
   * their clicks.
   */
  @NonNull
  public final AppCompatCheckBox gendercheckBoxBoy;

  @NonNull
  public final AppCompatCheckBox gendercheckBoxGirl;

  @NonNull
  public final RelativeLayout headerSection;

  @NonNull
  public final LinearLayout lvChecckBox;

  /**
   * Not found by id. bind assigns the root view itself here, so mainParent, rootView and getRoot()
   * all return one object.
   */
  @NonNull
  public final RelativeLayout mainParent;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView namePlaceholder;

  @NonNull
  public final ImageButton notifbutton;

  @NonNull
  public final RelativeLayout relativeLayoutGender;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final RelativeLayout rlStudent;

  @NonNull
  public final EditText screenName;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView studentText;

  /**
   * Typed as SwitchButton rather than a CheckBox, so callers use that widget's own API to read or
   * set its state.
   */
  @NonNull
  public final SwitchButton studentcheckBox;

  @NonNull
  public final TextView tittle;

  @NonNull
  public final TextView tvCommunityGuidelines;

  @NonNull
  public final TextView tvDateOfBirth;

  @NonNull
  public final View viewView;

  /**
   * Private, so only bind can call it, and it does so only after every lookup has returned a
   * non-null view. The root is therefore stored twice, as rootView and as mainParent.
   */
  private ActivityForumRegistrationBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull NotificationBadge badge,
      @NonNull EditText birthday, @NonNull ImageButton btnBack, @NonNull Button btnContinue,
      @NonNull Button btnWithout, @NonNull AppCompatCheckBox checkboxForAgree,
      @NonNull RelativeLayout contentLayout, @NonNull TextView description, @NonNull EditText email,
      @NonNull TextView emailPlaceholder, @NonNull TextView genderText,
      @NonNull AppCompatCheckBox gendercheckBoxBoy,
      @NonNull AppCompatCheckBox gendercheckBoxGirl, @NonNull RelativeLayout headerSection,
      @NonNull LinearLayout lvChecckBox, @NonNull RelativeLayout mainParent, @NonNull EditText name,
      @NonNull TextView namePlaceholder, @NonNull ImageButton notifbutton,
      @NonNull RelativeLayout relativeLayoutGender, @NonNull RelativeLayout rlNotification,
      @NonNull RelativeLayout rlStudent, @NonNull EditText screenName,
      @NonNull ScrollView scrollView, @NonNull TextView studentText,
      @NonNull SwitchButton studentcheckBox, @NonNull TextView tittle,
      @NonNull TextView tvCommunityGuidelines, @NonNull TextView tvDateOfBirth,
      @NonNull View viewView) {
    this.rootView = rootView;
    this.avi = avi;
    this.badge = badge;
    this.birthday = birthday;
    this.btnBack = btnBack;
    this.btnContinue = btnContinue;
    this.btnWithout = btnWithout;
    this.checkboxForAgree = checkboxForAgree;
    this.contentLayout = contentLayout;
    this.description = description;
    this.email = email;
    this.emailPlaceholder = emailPlaceholder;
    this.genderText = genderText;
    this.gendercheckBoxBoy = gendercheckBoxBoy;
    this.gendercheckBoxGirl = gendercheckBoxGirl;
    this.headerSection = headerSection;
    this.lvChecckBox = lvChecckBox;
    this.mainParent = mainParent;
    this.name = name;
    this.namePlaceholder = namePlaceholder;
    this.notifbutton = notifbutton;
    this.relativeLayoutGender = relativeLayoutGender;
    this.rlNotification = rlNotification;
    this.rlStudent = rlStudent;
    this.screenName = screenName;
    this.scrollView = scrollView;
    this.studentText = studentText;
    this.studentcheckBox = studentcheckBox;
    this.tittle = tittle;
    this.tvCommunityGuidelines = tvCommunityGuidelines;
    this.tvDateOfBirth = tvDateOfBirth;
    this.viewView = viewView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that bind received, already cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityForumRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned tree is detached, and the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForumRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent only supplies layout parameters, and attaching is done
    // by addView below. If attachToParent is true while parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_forum_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach. If a required child is missing, the exception is thrown
    // after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityForumRegistrationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path. Because id is
    // written just before every lookup, it holds the failing id when control lands there.
    missingId: {
      // Lookups follow a fixed order and stop at the first null, so only the earliest missing view
      // is reported even if several are absent.
      id = R.id.avi;
      AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.badge;
      NotificationBadge badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.birthday;
      EditText birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_without;
      Button btnWithout = ViewBindings.findChildViewById(rootView, id);
      if (btnWithout == null) {
        break missingId;
      }

      id = R.id.checkbox_for_agree;
      AppCompatCheckBox checkboxForAgree = ViewBindings.findChildViewById(rootView, id);
      if (checkboxForAgree == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_placeholder;
      TextView emailPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (emailPlaceholder == null) {
        break missingId;
      }

      id = R.id.genderText;
      TextView genderText = ViewBindings.findChildViewById(rootView, id);
      if (genderText == null) {
        break missingId;
      }

      id = R.id.gendercheckBox_boy;
      AppCompatCheckBox gendercheckBoxBoy = ViewBindings.findChildViewById(rootView, id);
      if (gendercheckBoxBoy == null) {
        break missingId;
      }

      id = R.id.gendercheckBox_girl;
      AppCompatCheckBox gendercheckBoxGirl = ViewBindings.findChildViewById(rootView, id);
      if (gendercheckBoxGirl == null) {
        break missingId;
      }

      id = R.id.headerSection;
      RelativeLayout headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }

      id = R.id.lv_checckBox;
      LinearLayout lvChecckBox = ViewBindings.findChildViewById(rootView, id);
      if (lvChecckBox == null) {
        break missingId;
      }

      // The root needs no lookup and no null check because it is the view passed in, so it is cast
      // directly. A root that is not a RelativeLayout throws ClassCastException here, before the
      // remaining lookups run. In that case the failure is a ClassCastException, not the
      // missing-id NullPointerException below.
      RelativeLayout mainParent = (RelativeLayout) rootView;

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_placeholder;
      TextView namePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (namePlaceholder == null) {
        break missingId;
      }

      id = R.id.notifbutton;
      ImageButton notifbutton = ViewBindings.findChildViewById(rootView, id);
      if (notifbutton == null) {
        break missingId;
      }

      id = R.id.relativeLayoutGender;
      RelativeLayout relativeLayoutGender = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutGender == null) {
        break missingId;
      }

      id = R.id.rl_notification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.rl_student;
      RelativeLayout rlStudent = ViewBindings.findChildViewById(rootView, id);
      if (rlStudent == null) {
        break missingId;
      }

      id = R.id.screenName;
      EditText screenName = ViewBindings.findChildViewById(rootView, id);
      if (screenName == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.studentText;
      TextView studentText = ViewBindings.findChildViewById(rootView, id);
      if (studentText == null) {
        break missingId;
      }

      id = R.id.studentcheckBox;
      SwitchButton studentcheckBox = ViewBindings.findChildViewById(rootView, id);
      if (studentcheckBox == null) {
        break missingId;
      }

      id = R.id.tittle;
      TextView tittle = ViewBindings.findChildViewById(rootView, id);
      if (tittle == null) {
        break missingId;
      }

      id = R.id.tv_community_guidelines;
      TextView tvCommunityGuidelines = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityGuidelines == null) {
        break missingId;
      }

      id = R.id.tv_date_of_birth;
      TextView tvDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfBirth == null) {
        break missingId;
      }

      id = R.id.view_view;
      View viewView = ViewBindings.findChildViewById(rootView, id);
      if (viewView == null) {
        break missingId;
      }

      // Reached only after all thirty lookups succeed. The repeated cast of rootView gives the
      // same object already held in mainParent, so both constructor arguments are identical.
      return new ActivityForumRegistrationBinding((RelativeLayout) rootView, avi, badge, birthday,
          btnBack, btnContinue, btnWithout, checkboxForAgree, contentLayout, description, email,
          emailPlaceholder, genderText, gendercheckBoxBoy, gendercheckBoxGirl, headerSection,
          lvChecckBox, mainParent, name, namePlaceholder, notifbutton, relativeLayoutGender,
          rlNotification, rlStudent, screenName, scrollView, studentText, studentcheckBox, tittle,
          tvCommunityGuidelines, tvDateOfBirth, viewView);
    }
    // Converts the id left from the failing lookup into its resource name for the message. For
    // example, if the scrollView lookup returns null, id still equals R.id.scrollView, and the
    // exception text ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
