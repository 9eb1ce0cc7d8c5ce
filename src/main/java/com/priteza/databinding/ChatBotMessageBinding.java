/*
 * Binds the chat_bot_message layout, a RelativeLayout root, to six child views looked up by the
 * same ids and types that ChatBotAskOtpBotBinding uses. Both inflate overloads build the tree from
 * this layout and end in bind, which calls the private constructor only once all six are found. A
 * missing id ends in a NullPointerException naming it.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

public final class ChatBotMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView botIcon;

  @NonNull
  public final RelativeLayout chat;

  @NonNull
  public final TextView message;

  @NonNull
  public final RelativeLayout textLayout;

  @NonNull
  public final ImageView tmp;

  @NonNull
  public final TextView user;

  private ChatBotMessageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView botIcon,
      @NonNull RelativeLayout chat, @NonNull TextView message,
      @NonNull RelativeLayout textLayout, @NonNull ImageView tmp, @NonNull TextView user) {
    this.rootView = rootView;
    this.botIcon = botIcon;
    this.chat = chat;
    this.message = message;
    this.textLayout = textLayout;
    this.tmp = tmp;
    this.user = user;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBotMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBotMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters during inflation. The view joins parent only if
    // attachToParent is true, and then a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.chat_bot_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup writes its id into id before searching, and each null result breaks out at once.
   * For instance, a missing chat leaves id equal to R.id.chat after only botIcon was found.
   */
  @NonNull
  public static ChatBotMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.botIcon;
      ImageView botIcon = ViewBindings.findChildViewById(rootView, id);
      if (botIcon == null) {
        break missingId;
      }

      id = R.id.chat;
      RelativeLayout chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.textLayout;
      RelativeLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.tmp;
      ImageView tmp = ViewBindings.findChildViewById(rootView, id);
      if (tmp == null) {
        break missingId;
      }

      id = R.id.user;
      TextView user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      // The root cast comes after all six lookups, so a wrong root type surfaces as
      // ClassCastException rather than as the missing-view error.
      return new ChatBotMessageBinding((RelativeLayout) rootView, botIcon, chat, message,
          textLayout, tmp, user);
    }
    // getResourceName yields a package:type/entry string for the id that was not found, which the
    // next line appends to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
