/*
 * Holds the views of the activity_top_upp layout under a RelativeLayout root. There are twenty of
 * them: amount and mobile-number inputs with their dividers, two submit buttons, a message text,
 * two loading indicators, a notification list with badge, title and button, and several container
 * layouts. inflate builds the tree and passes its root to bind. bind looks up each view by id in a
 * fixed order. It returns one binding with every field set, or throws on the first id that is not
 * found. Callers only read the public fields; the binding keeps no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nex3z.notificationbadge.NotificationBadge;
import com.priteza.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ActivityTopUppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field is declared as plain View, so any view class under the amountDivider id passes. Most
   * typed fields below require their exact class or a subclass.
   */
  @NonNull
  public final View amountDivider;

  @NonNull
  public final EditText amountToTopUp;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final AVLoadingIndicatorView aviNotification;

  @NonNull
  public final RelativeLayout bacDimLayout;

  @NonNull
  public final NotificationBadge badge;

  @NonNull
  public final RelativeLayout chatLayout;

  @NonNull
  public final RelativeLayout headerSection;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ListView lvNotification;

  @NonNull
  public final RelativeLayout mainParent;

  @NonNull
  public final EditText mobileNumber;

  @NonNull
  public final View mobileNumberDivider;

  @NonNull
  public final ImageButton notifbutton;

  @NonNull
  public final RelativeLayout notificationLayout;

  @NonNull
  public final RelativeLayout rlNotification;

  /**
   * Both submit buttons are required: bind fails unless the layout contains a view under
   * topUpBtnSubmit and one under topUpBtnSubmitdim.
   */
  @NonNull
  public final Button topUpBtnSubmit;

  @NonNull
  public final Button topUpBtnSubmitdim;

  @NonNull
  public final TextView topUpMessage;

  @NonNull
  public final TextView tvNotiTitle;

  /**
   * The constructor is private and has twenty-one parameters, several of the same type. Its order
   * must match the call at the end of bind exactly, or views land in the wrong fields without any
   * error.
   */
  private ActivityTopUppBinding(@NonNull RelativeLayout rootView, @NonNull View amountDivider,
      @NonNull EditText amountToTopUp, @NonNull AVLoadingIndicatorView avi,
      @NonNull AVLoadingIndicatorView aviNotification, @NonNull RelativeLayout bacDimLayout,
      @NonNull NotificationBadge badge, @NonNull RelativeLayout chatLayout,
      @NonNull RelativeLayout headerSection, @NonNull ImageView imageView,
      @NonNull ListView lvNotification, @NonNull RelativeLayout mainParent,
      @NonNull EditText mobileNumber, @NonNull View mobileNumberDivider,
      @NonNull ImageButton notifbutton, @NonNull RelativeLayout notificationLayout,
      @NonNull RelativeLayout rlNotification, @NonNull Button topUpBtnSubmit,
      @NonNull Button topUpBtnSubmitdim, @NonNull TextView topUpMessage,
      @NonNull TextView tvNotiTitle) {
    this.rootView = rootView;
    this.amountDivider = amountDivider;
    this.amountToTopUp = amountToTopUp;
    this.avi = avi;
    this.aviNotification = aviNotification;
    this.bacDimLayout = bacDimLayout;
    this.badge = badge;
    this.chatLayout = chatLayout;
    this.headerSection = headerSection;
    this.imageView = imageView;
    this.lvNotification = lvNotification;
    this.mainParent = mainParent;
    this.mobileNumber = mobileNumber;
    this.mobileNumberDivider = mobileNumberDivider;
    this.notifbutton = notifbutton;
    this.notificationLayout = notificationLayout;
    this.rlNotification = rlNotification;
    this.topUpBtnSubmit = topUpBtnSubmit;
    this.topUpBtnSubmitdim = topUpBtnSubmitdim;
    this.topUpMessage = topUpMessage;
    this.tvNotiTitle = tvNotiTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopUppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopUppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout parameters from it, and the inflater never
    // attaches. With attachToParent true, the addView below attaches the root, so parent must not
    // be null in that case.
    View root = inflater.inflate(R.layout.activity_top_upp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopUppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run in the order shown. For example, if only lv_notification were missing, the
    // first nine lookups succeed. id is then set to R.id.lv_notification, the null result breaks
    // out, and the error names that id. Later ids such as main_parent are never searched.
    missingId: {
      id = R.id.amountDivider;
      View amountDivider = ViewBindings.findChildViewById(rootView, id);
      if (amountDivider == null) {
        break missingId;
      }

      id = R.id.amountToTopUp;
      // The generic lookup returns whatever type this assignment asks for. A view under this id
      // that is not an EditText throws ClassCastException here instead of taking the missing-id
      // path; the same holds for each typed lookup.
      EditText amountToTopUp = ViewBindings.findChildViewById(rootView, id);
      if (amountToTopUp == null) {
        break missingId;
      }

      id = R.id.avi;
      AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.avi_notification;
      AVLoadingIndicatorView aviNotification = ViewBindings.findChildViewById(rootView, id);
      if (aviNotification == null) {
        break missingId;
      }

      id = R.id.bac_dim_layout;
      RelativeLayout bacDimLayout = ViewBindings.findChildViewById(rootView, id);
      if (bacDimLayout == null) {
        break missingId;
      }

      id = R.id.badge;
      NotificationBadge badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.chatLayout;
      RelativeLayout chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.headerSection;
      RelativeLayout headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lv_notification;
      ListView lvNotification = ViewBindings.findChildViewById(rootView, id);
      if (lvNotification == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself. So main_parent has to be a view below the root, and it is kept apart from
      // rootView.
      id = R.id.main_parent;
      RelativeLayout mainParent = ViewBindings.findChildViewById(rootView, id);
      if (mainParent == null) {
        break missingId;
      }

      id = R.id.mobileNumber;
      EditText mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.mobileNumberDivider;
      View mobileNumberDivider = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberDivider == null) {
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

      id = R.id.rl_notification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.topUpBtnSubmit;
      Button topUpBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (topUpBtnSubmit == null) {
        break missingId;
      }

      id = R.id.topUpBtnSubmitdim;
      Button topUpBtnSubmitdim = ViewBindings.findChildViewById(rootView, id);
      if (topUpBtnSubmitdim == null) {
        break missingId;
      }

      id = R.id.topUpMessage;
      TextView topUpMessage = ViewBindings.findChildViewById(rootView, id);
      if (topUpMessage == null) {
        break missingId;
      }

      id = R.id.tv_noti_title;
      TextView tvNotiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotiTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; getRoot returns this same
      // object.
      return new ActivityTopUppBinding((RelativeLayout) rootView, amountDivider, amountToTopUp, avi,
          aviNotification, bacDimLayout, badge, chatLayout, headerSection, imageView,
          lvNotification, mainParent, mobileNumber, mobileNumberDivider, notifbutton,
          notificationLayout, rlNotification, topUpBtnSubmit, topUpBtnSubmitdim, topUpMessage,
          tvNotiTitle);
    }
    // id still holds the value from the failed step, so the message names the first missing view,
    // not the last id assigned overall.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
