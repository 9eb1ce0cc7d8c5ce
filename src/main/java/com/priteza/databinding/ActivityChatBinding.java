/*
 * Gives typed, non-null references to the views of the chat layout so callers need not look each
 * one up by id. Both inflate overloads build the layout and pass its root to bind. bind finds
 * every required child and stops at the first one absent; otherwise it hands them all to the
 * private constructor. getRoot then returns the top-level view for use as screen content.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final RelativeLayout headerSection;

  @NonNull
  public final ListView listView;

  @NonNull
  public final RelativeLayout mainParent;

  @NonNull
  public final LinearLayout sendMessageLayout;

  /**
   * Reached only from bind, once every argument has been found, so the public fields are never
   * null.
   */
  private ActivityChatBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull Button btnSend, @NonNull EditText etMessage,
      @NonNull RelativeLayout headerSection, @NonNull ListView listView,
      @NonNull RelativeLayout mainParent, @NonNull LinearLayout sendMessageLayout) {
    this.rootView = rootView;
    this.avi = avi;
    this.btnSend = btnSend;
    this.etMessage = etMessage;
    this.headerSection = headerSection;
    this.listView = listView;
    this.mainParent = mainParent;
    this.sendMessageLayout = sendMessageLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets it build the root's layout params, and the attach
    // is left to addView below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.avi;
      AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_message;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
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

      id = R.id.main_parent;
      RelativeLayout mainParent = ViewBindings.findChildViewById(rootView, id);
      if (mainParent == null) {
        break missingId;
      }

      id = R.id.send_message_layout;
      LinearLayout sendMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed, so a missing child is reported before any
      // wrong root type.
      return new ActivityChatBinding((RelativeLayout) rootView, avi, btnSend, etMessage,
          headerSection, listView, mainParent, sendMessageLayout);
    }
    // For example, if avi is found but btn_send is not, id still holds R.id.btn_send, and
    // getResourceName turns it into a name of the form package:id/btn_send for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
