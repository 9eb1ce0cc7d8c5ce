/*
 * Binds the chat_bot_message_only_text layout, a RelativeLayout root with two required TextViews
 * and one nested RelativeLayout. It shares the message, textLayout and user ids with the other
 * chat bindings but looks up no image views. inflate hands the new tree to bind, which builds the
 * wrapper only when all three views are found and otherwise throws naming the first missing id.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

public final class ChatBotMessageOnlyTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final RelativeLayout textLayout;

  @NonNull
  public final TextView user;

  private ChatBotMessageOnlyTextBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView message, @NonNull RelativeLayout textLayout, @NonNull TextView user) {
    this.rootView = rootView;
    this.message = message;
    this.textLayout = textLayout;
    this.user = user;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBotMessageOnlyTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBotMessageOnlyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root. With a null parent, the root's
    // XML layout parameters are not applied.
    View root = inflater.inflate(R.layout.chat_bot_message_only_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Three lookups run in the order message, textLayout, user. If only user is missing, the first
   * two are found and discarded before the error names user.
   */
  @NonNull
  public static ChatBotMessageOnlyTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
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

      id = R.id.user;
      TextView user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      // Casting here means a root that is not a RelativeLayout throws ClassCastException only
      // after all three children are found.
      return new ChatBotMessageOnlyTextBinding((RelativeLayout) rootView, message, textLayout,
          user);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
