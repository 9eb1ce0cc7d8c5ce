/*
 * Gives typed references to the views of the activity_sign_up layout, rooted at a RelativeLayout.
 * A caller gets an instance either from an inflate overload, which inflates the layout and passes
 * the new root to bind, or by calling bind on a view already inflated from that layout. bind looks
 * up each required ID in a fixed order and throws NullPointerException naming the first one that
 * is absent, so any instance it returns holds a non-null reference for every field. An instance
 * keeps no other state; getRoot returns the same RelativeLayout that mainParent refers to.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.priteza.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * The constructor is private, so instances come only from bind, and all fields are final, so a
 * binding keeps pointing at the same view objects for its whole lifetime.
 */
public final class ActivitySignUpBinding implements ViewBinding {
  /**
   * The same object as mainParent; it stays private and is handed out through getRoot as the
   * ViewBinding root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final EditText birthday;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final AppCompatCheckBox gendercheckBoxBoy;

  @NonNull
  public final AppCompatCheckBox gendercheckBoxGirl;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final RelativeLayout headerSection;

  @NonNull
  public final ImageView imageViewInstitute;

  @NonNull
  public final Spinner institute;

  /**
   * Not found by ID: bind fills it by casting the root view itself, so it is the RelativeLayout
   * that getRoot returns.
   */
  @NonNull
  public final RelativeLayout mainParent;

  @NonNull
  public final EditText name;

  @NonNull
  public final ImageButton notifbutton;

  @NonNull
  public final RelativeLayout relativeLayoutGender;

  @NonNull
  public final RelativeLayout relativeLayoutInstituteContainer;

  @NonNull
  public final RelativeLayout relativeLayoutStudent;

  @NonNull
  public final RelativeLayout rlContents;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final EditText screenName;

  @NonNull
  public final TextView studentText;

  @NonNull
  public final SwitchButton studentcheckBox;

  @NonNull
  public final TextView tittle;

  private ActivitySignUpBinding(@NonNull RelativeLayout rootView, @NonNull AVLoadingIndicatorView avi,
      @NonNull EditText birthday, @NonNull RelativeLayout contentLayout,
      @NonNull TextView description, @NonNull EditText email, @NonNull TextView genderText,
      @NonNull AppCompatCheckBox gendercheckBoxBoy, @NonNull AppCompatCheckBox gendercheckBoxGirl,
      @NonNull View headerDivider, @NonNull RelativeLayout headerSection,
      @NonNull ImageView imageViewInstitute, @NonNull Spinner institute,
      @NonNull RelativeLayout mainParent, @NonNull EditText name, @NonNull ImageButton notifbutton,
      @NonNull RelativeLayout relativeLayoutGender,
      @NonNull RelativeLayout relativeLayoutInstituteContainer,
      @NonNull RelativeLayout relativeLayoutStudent, @NonNull RelativeLayout rlContents,
      @NonNull Button saveButton, @NonNull EditText screenName, @NonNull TextView studentText,
      @NonNull SwitchButton studentcheckBox, @NonNull TextView tittle) {
    this.rootView = rootView;
    this.avi = avi;
    this.birthday = birthday;
    this.contentLayout = contentLayout;
    this.description = description;
    this.email = email;
    this.genderText = genderText;
    this.gendercheckBoxBoy = gendercheckBoxBoy;
    this.gendercheckBoxGirl = gendercheckBoxGirl;
    this.headerDivider = headerDivider;
    this.headerSection = headerSection;
    this.imageViewInstitute = imageViewInstitute;
    this.institute = institute;
    this.mainParent = mainParent;
    this.name = name;
    this.notifbutton = notifbutton;
    this.relativeLayoutGender = relativeLayoutGender;
    this.relativeLayoutInstituteContainer = relativeLayoutInstituteContainer;
    this.relativeLayoutStudent = relativeLayoutStudent;
    this.rlContents = rlContents;
    this.saveButton = saveButton;
    this.screenName = screenName;
    this.studentText = studentText;
    this.studentcheckBox = studentcheckBox;
    this.tittle = tittle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no LayoutParams and the returned
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns this layout's own root rather than the
    // parent; a given parent only supplies the root's LayoutParams, and attaching happens by hand
    // below.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which needs a non-null parent; with a null parent
      // this call throws NullPointerException.
      parent.addView(root);
    }
    // Binding comes after attaching, so a layout lacking a required view still throws here even
    // though its root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break out of this block leaves id naming the first view
    // not found, and the views after it are never looked up. Example: if avi and birthday are
    // found but contentLayout is not, id is R.id.contentLayout when control jumps to the lines
    // after the block.
    missingId: {
      id = R.id.avi;
      AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.birthday;
      EditText birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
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

      id = R.id.headerDivider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.headerSection;
      RelativeLayout headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }

      id = R.id.imageViewInstitute;
      ImageView imageViewInstitute = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInstitute == null) {
        break missingId;
      }

      id = R.id.institute;
      Spinner institute = ViewBindings.findChildViewById(rootView, id);
      if (institute == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a RelativeLayout; because it
      // comes after the institute lookup, a missing earlier view is reported first.
      RelativeLayout mainParent = (RelativeLayout) rootView;

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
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

      id = R.id.relativeLayoutInstituteContainer;
      RelativeLayout relativeLayoutInstituteContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutInstituteContainer == null) {
        break missingId;
      }

      id = R.id.relativeLayoutStudent;
      RelativeLayout relativeLayoutStudent = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutStudent == null) {
        break missingId;
      }

      id = R.id.rl_contents;
      RelativeLayout rlContents = ViewBindings.findChildViewById(rootView, id);
      if (rlContents == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.screenName;
      EditText screenName = ViewBindings.findChildViewById(rootView, id);
      if (screenName == null) {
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

      // Reached only when every lookup above returned a view, so each @NonNull field gets a real
      // reference; the root is cast again for the private rootView.
      return new ActivitySignUpBinding((RelativeLayout) rootView, avi, birthday, contentLayout,
          description, email, genderText, gendercheckBoxBoy, gendercheckBoxGirl, headerDivider,
          headerSection, imageViewInstitute, institute, mainParent, name, notifbutton,
          relativeLayoutGender, relativeLayoutInstituteContainer, relativeLayoutStudent, rlContents,
          saveButton, screenName, studentText, studentcheckBox, tittle);
    }
    // Turns the saved numeric ID into a readable name of the form package:type/entry, for example
    // one ending in id/contentLayout in the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a layout that lacks a required view as a NullPointerException, and no binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
