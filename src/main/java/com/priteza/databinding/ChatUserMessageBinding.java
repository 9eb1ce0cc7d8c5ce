/*
 * Gives typed access to the chat_user_message layout: a RelativeLayout root holding two TextViews,
 * message and user. inflate creates the tree from the layout and passes it to bind, which looks up
 * both views by id and builds the binding only if both exist. A missing view ends in a
 * NullPointerException that names the id.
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

public final class ChatUserMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView user;

  private ChatUserMessageBinding(@NonNull RelativeLayout rootView, @NonNull TextView message,
      @NonNull TextView user) {
    this.rootView = rootView;
    this.message = message;
    this.user = user;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatUserMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatUserMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout_ attributes apply, while attaching stays under the
    // caller's control; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_user_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatUserMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // message is checked before user, so if both are absent the exception names message.
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.user;
      TextView user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; the returned getRoot() is that
      // same object.
      return new ChatUserMessageBinding((RelativeLayout) rootView, message, user);
    }
    // This line is reached only through a break, at which point id holds the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
