/*
 * Wraps the chat_bot_message_success layout so callers reach its RelativeLayout root and six child
 * views through typed final fields instead of repeated lookups. Both inflate overloads build the
 * view tree from that layout and hand it to bind. bind looks up each child by id in a fixed order
 * and either returns a fully populated instance or throws, naming the first id it could not find.
 * Callers may also call bind directly on a tree inflated elsewhere, such as a recycled row.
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

public final class ChatBotMessageSuccessBinding implements ViewBinding {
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

  /**
   * Private, so instances come only from bind, after every view has been checked non-null.
   */
  private ChatBotMessageSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView botIcon, @NonNull RelativeLayout chat, @NonNull TextView message,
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
  public static ChatBotMessageSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams; use the
    // three-argument form when the view will sit in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBotMessageSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams. Attaching happens
    // separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.chat_bot_message_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBotMessageSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so after a break id still names the missing view. For
    // example, if botIcon is found but chat is absent, the block exits at the second check with id
    // equal to R.id.chat.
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

      // The layout's root must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new ChatBotMessageSuccessBinding((RelativeLayout) rootView, botIcon, chat, message,
          textLayout, tmp, user);
    }
    // getResourceName returns the full name, for example com.priteza:id/chat in the case above,
    // and that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
