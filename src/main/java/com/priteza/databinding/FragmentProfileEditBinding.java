/*
 * Gives typed access to the 26 public views of the fragment_profile_edit layout: text inputs, two
 * gender checkboxes, an institute spinner, a SwitchButton, save and cancel buttons, an
 * AVLoadingIndicatorView and their containers. inflate builds the tree from that layout and hands
 * its top view to bind. bind resolves 25 children by id in a fixed order and either constructs the
 * binding or throws on the first absent id. The remaining field, mainParent, is not looked up; it
 * is the root itself. All fields are final and set only through the private constructor, so a
 * binding either holds every view or is never created.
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

public final class FragmentProfileEditBinding implements ViewBinding {
  /**
   * Same object as mainParent, and exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final EditText birthday;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final EditText email;

  @NonNull
  public final RelativeLayout fotterLayout;

  @NonNull
  public final TextView genderText;

  /**
   * The field names drop the underscores used by the ids gendercheckBox_boy and
   * gendercheckBox_girl; bind maps each id to its field.
   */
  @NonNull
  public final AppCompatCheckBox gendercheckBoxBoy;

  @NonNull
  public final AppCompatCheckBox gendercheckBoxGirl;

  /**
   * Typed as plain View, so any view class that carries the headerDivider id is accepted without a
   * cast failure.
   */
  @NonNull
  public final View headerDivider;

  @NonNull
  public final RelativeLayout headerSection;

  @NonNull
  public final ImageView imageViewInstitute;

  @NonNull
  public final Spinner institute;

  /**
   * Not a child of the layout. bind fills it with the root view itself, so mainParent, rootView
   * and getRoot() all refer to one object.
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

  /**
   * Declared as SwitchButton, not AppCompatCheckBox like the gender boxes, so the view under the
   * studentcheckBox id must be that class.
   */
  @NonNull
  public final SwitchButton studentcheckBox;

  @NonNull
  public final TextView tittle;

  /**
   * Private: only bind creates instances, and only after every argument has been checked as
   * non-null.
   */
  private FragmentProfileEditBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull EditText birthday, @NonNull Button cancelButton,
      @NonNull RelativeLayout contentLayout, @NonNull TextView description,
      @NonNull EditText email, @NonNull RelativeLayout fotterLayout, @NonNull TextView genderText,
      @NonNull AppCompatCheckBox gendercheckBoxBoy,
      @NonNull AppCompatCheckBox gendercheckBoxGirl, @NonNull View headerDivider,
      @NonNull RelativeLayout headerSection, @NonNull ImageView imageViewInstitute,
      @NonNull Spinner institute, @NonNull RelativeLayout mainParent, @NonNull EditText name,
      @NonNull ImageButton notifbutton, @NonNull RelativeLayout relativeLayoutGender,
      @NonNull RelativeLayout relativeLayoutInstituteContainer,
      @NonNull RelativeLayout relativeLayoutStudent, @NonNull RelativeLayout rlContents,
      @NonNull Button saveButton, @NonNull EditText screenName, @NonNull TextView studentText,
      @NonNull SwitchButton studentcheckBox, @NonNull TextView tittle) {
    this.rootView = rootView;
    this.avi = avi;
    this.birthday = birthday;
    this.cancelButton = cancelButton;
    this.contentLayout = contentLayout;
    this.description = description;
    this.email = email;
    this.fotterLayout = fotterLayout;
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
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params. attachToRoot stays false, so root is the
    // layout's top view, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_profile_edit, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this block skips the return and reaches the throw below, with id still set to
    // the lookup that failed. For example, if avi and birthday are present but cancelButton is
    // absent, id is R.id.cancelButton and the message names it in the form
    // package:id/cancelButton.
    missingId: {
      id = R.id.avi;
      // findChildViewById searches the root's descendants, not the root itself. Its generic result
      // is cast to the declared type on assignment, so a view of another class under this id
      // throws ClassCastException.
      AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.birthday;
      EditText birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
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

      id = R.id.fotterLayout;
      RelativeLayout fotterLayout = ViewBindings.findChildViewById(rootView, id);
      if (fotterLayout == null) {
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

      // No lookup here and no change to id. The cast throws ClassCastException if the root is not
      // a RelativeLayout, but only after the fourteen earlier views were found, since a missing
      // one breaks out first.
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

      // The id rl_contents becomes the field rlContents, so renaming the id in the layout means
      // changing this line and the field together.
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

      // Last lookup; getting past it means all 25 child views were found.
      id = R.id.tittle;
      TextView tittle = ViewBindings.findChildViewById(rootView, id);
      if (tittle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share a type (name,
      // email, birthday and screenName are all EditText, and many are RelativeLayout), so a swap
      // still compiles but wires the wrong view to a field.
      return new FragmentProfileEditBinding((RelativeLayout) rootView, avi, birthday, cancelButton,
          contentLayout, description, email, fotterLayout, genderText, gendercheckBoxBoy,
          gendercheckBoxGirl, headerDivider, headerSection, imageViewInstitute, institute,
          mainParent, name, notifbutton, relativeLayoutGender, relativeLayoutInstituteContainer,
          relativeLayoutStudent, rlContents, saveButton, screenName, studentText, studentcheckBox,
          tittle);
    }
    // Reached only through a break, so id is always the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
