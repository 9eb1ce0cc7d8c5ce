/*
 * Wraps the change-password layout in an object with one final, typed field per id'd view, so
 * callers reach views without doing their own lookups. Both inflate overloads build the tree from
 * R.layout.activity_change_password and hand its root to bind. bind looks up the 26 child views in
 * a fixed order and either builds the object or throws, naming the first id it could not find.
 * bind casts the root to RelativeLayout, so any view passed to it must be one. All fields are set
 * once in the private constructor and never change after bind returns.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nex3z.notificationbadge.NotificationBadge;
import com.priteza.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Instances exist only through bind, since the constructor is private, so every public field is a
 * view found in the tree that bind was given.
 */
public final class ActivityChangePasswordBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same reference that was passed to
   * bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final AVLoadingIndicatorView aviNotification;

  @NonNull
  public final NotificationBadge badge;

  @NonNull
  public final AppCompatCheckBox cbSMSPassword;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final TextView description;

  @NonNull
  public final EditText editTextConfirmPassword;

  @NonNull
  public final EditText editTextNewPassword;

  @NonNull
  public final EditText editTextOldPassword;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final RelativeLayout headerSection;

  @NonNull
  public final ImageView imageViewVisibleConfirmPass;

  @NonNull
  public final ImageView imageViewVisibleNewPass;

  @NonNull
  public final ImageView imageViewVisibleOldPass;

  @NonNull
  public final RelativeLayout linearLayoutConfirmPass;

  @NonNull
  public final RelativeLayout linearLayoutNewPass;

  @NonNull
  public final RelativeLayout linearLayoutOldPass;

  @NonNull
  public final ListView lvNotification;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final ImageButton notifbutton;

  @NonNull
  public final RelativeLayout notificationLayout;

  @NonNull
  public final RelativeLayout relativeLayoutSuccess;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final TextView textPassSuccessDescription;

  @NonNull
  public final TextView tittle;

  @NonNull
  public final TextView tvNotiTitle;

  private ActivityChangePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull AVLoadingIndicatorView aviNotification,
      @NonNull NotificationBadge badge, @NonNull AppCompatCheckBox cbSMSPassword,
      @NonNull Button continueBtn, @NonNull TextView description,
      @NonNull EditText editTextConfirmPassword, @NonNull EditText editTextNewPassword,
      @NonNull EditText editTextOldPassword, @NonNull TextView forgetPassword,
      @NonNull RelativeLayout headerSection, @NonNull ImageView imageViewVisibleConfirmPass,
      @NonNull ImageView imageViewVisibleNewPass, @NonNull ImageView imageViewVisibleOldPass,
      @NonNull RelativeLayout linearLayoutConfirmPass, @NonNull RelativeLayout linearLayoutNewPass,
      @NonNull RelativeLayout linearLayoutOldPass, @NonNull ListView lvNotification,
      @NonNull Button nextBtn, @NonNull ImageButton notifbutton,
      @NonNull RelativeLayout notificationLayout, @NonNull RelativeLayout relativeLayoutSuccess,
      @NonNull RelativeLayout rlNotification, @NonNull TextView textPassSuccessDescription,
      @NonNull TextView tittle, @NonNull TextView tvNotiTitle) {
    this.rootView = rootView;
    this.avi = avi;
    this.aviNotification = aviNotification;
    this.badge = badge;
    this.cbSMSPassword = cbSMSPassword;
    this.continueBtn = continueBtn;
    this.description = description;
    this.editTextConfirmPassword = editTextConfirmPassword;
    this.editTextNewPassword = editTextNewPassword;
    this.editTextOldPassword = editTextOldPassword;
    this.forgetPassword = forgetPassword;
    this.headerSection = headerSection;
    this.imageViewVisibleConfirmPass = imageViewVisibleConfirmPass;
    this.imageViewVisibleNewPass = imageViewVisibleNewPass;
    this.imageViewVisibleOldPass = imageViewVisibleOldPass;
    this.linearLayoutConfirmPass = linearLayoutConfirmPass;
    this.linearLayoutNewPass = linearLayoutNewPass;
    this.linearLayoutOldPass = linearLayoutOldPass;
    this.lvNotification = lvNotification;
    this.nextBtn = nextBtn;
    this.notifbutton = notifbutton;
    this.notificationLayout = notificationLayout;
    this.relativeLayoutSuccess = relativeLayoutSuccess;
    this.rlNotification = rlNotification;
    this.textPassSuccessDescription = textPassSuccessDescription;
    this.tittle = tittle;
    this.tvNotiTitle = tvNotiTitle;
  }

  /**
   * Returns the RelativeLayout that bind received, using a covariant return type narrower than the
   * View the interface declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so under LayoutInflater rules the root's layout_ attributes have no
   * parent to resolve against, and the tree is not attached anywhere.
   */
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call throws NullPointerException.
   */
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false: inflating with attach set to true would return the parent instead of
    // the layout root, and bind would then search and cast the wrong view. Passing parent still
    // lets the root's layout params be built for it, and the addView below attaches the root
    // afterwards.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding only if all 26 views are found. If they are all found but the root is not a
   * RelativeLayout, the cast at the end throws ClassCastException instead. Example: if the layout
   * had avi and avi_notification but no badge, the third lookup returns null, id still holds
   * R.id.badge, and the thrown message ends with badge's resource name.
   */
  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view, keeping its id for the error below.
    int id;
    // Code after this block runs only through a break, because the block otherwise ends in return.
    // The order of the id assignments therefore decides which id is reported when several are
    // missing: always the earliest one in this sequence.
    missingId: {
      id = R.id.avi;
      // The generic return type is inferred from the variable, so a view that has this id but a
      // different class fails here with ClassCastException rather than returning null.
      AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.avi_notification;
      AVLoadingIndicatorView aviNotification = ViewBindings.findChildViewById(rootView, id);
      if (aviNotification == null) {
        break missingId;
      }

      id = R.id.badge;
      NotificationBadge badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.cbSMSPassword;
      AppCompatCheckBox cbSMSPassword = ViewBindings.findChildViewById(rootView, id);
      if (cbSMSPassword == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.editTextConfirmPassword;
      EditText editTextConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextConfirmPassword == null) {
        break missingId;
      }

      id = R.id.editTextNewPassword;
      EditText editTextNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextNewPassword == null) {
        break missingId;
      }

      id = R.id.editTextOldPassword;
      EditText editTextOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextOldPassword == null) {
        break missingId;
      }

      id = R.id.forgetPassword;
      TextView forgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgetPassword == null) {
        break missingId;
      }

      id = R.id.headerSection;
      RelativeLayout headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }

      id = R.id.imageViewVisibleConfirmPass;
      ImageView imageViewVisibleConfirmPass = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVisibleConfirmPass == null) {
        break missingId;
      }

      id = R.id.imageViewVisibleNewPass;
      ImageView imageViewVisibleNewPass = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVisibleNewPass == null) {
        break missingId;
      }

      id = R.id.imageViewVisibleOldPass;
      ImageView imageViewVisibleOldPass = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVisibleOldPass == null) {
        break missingId;
      }

      id = R.id.linearLayoutConfirmPass;
      RelativeLayout linearLayoutConfirmPass = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutConfirmPass == null) {
        break missingId;
      }

      id = R.id.linearLayoutNewPass;
      RelativeLayout linearLayoutNewPass = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutNewPass == null) {
        break missingId;
      }

      id = R.id.linearLayoutOldPass;
      RelativeLayout linearLayoutOldPass = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOldPass == null) {
        break missingId;
      }

      id = R.id.lv_notification;
      ListView lvNotification = ViewBindings.findChildViewById(rootView, id);
      if (lvNotification == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      Button nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.notifbutton;
      ImageButton notifbutton = ViewBindings.findChildViewById(rootView, id);
      if (notifbutton == null) {
        break missingId;
      }

      id = R.id.notificationLayout;
      RelativeLayout notificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayoutSuccess;
      RelativeLayout relativeLayoutSuccess = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutSuccess == null) {
        break missingId;
      }

      id = R.id.rl_notification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.textPassSuccessDescription;
      TextView textPassSuccessDescription = ViewBindings.findChildViewById(rootView, id);
      if (textPassSuccessDescription == null) {
        break missingId;
      }

      id = R.id.tittle;
      TextView tittle = ViewBindings.findChildViewById(rootView, id);
      if (tittle == null) {
        break missingId;
      }

      id = R.id.tv_noti_title;
      TextView tvNotiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotiTitle == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded; the cast requires rootView to be a
      // RelativeLayout.
      return new ActivityChangePasswordBinding((RelativeLayout) rootView, avi, aviNotification,
          badge, cbSMSPassword, continueBtn, description, editTextConfirmPassword,
          editTextNewPassword, editTextOldPassword, forgetPassword, headerSection,
          imageViewVisibleConfirmPass, imageViewVisibleNewPass, imageViewVisibleOldPass,
          linearLayoutConfirmPass, linearLayoutNewPass, linearLayoutOldPass, lvNotification, nextBtn,
          notifbutton, notificationLayout, relativeLayoutSuccess, rlNotification,
          textPassSuccessDescription, tittle, tvNotiTitle);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name so the message is readable, and it throws Resources.NotFoundException if the resources
    // do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals that a required view is absent, and its message carries the
    // missing id's name instead of leaving a null field for later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
