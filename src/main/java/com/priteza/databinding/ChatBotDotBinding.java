/*
 * Binds the chat_bot_dot layout, a RelativeLayout root holding one required ImageView, dotImage.
 * inflate creates the tree and passes it to bind. bind returns the wrapper when dotImage is found
 * beneath the root and otherwise throws a NullPointerException naming that id.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

public final class ChatBotDotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dotImage;

  private ChatBotDotBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dotImage) {
    this.rootView = rootView;
    this.dotImage = dotImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBotDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBotDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_bot_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With one lookup, dotImage is the only id the error can name. A root that itself carries that
   * id does not count, since the lookup helper searches only its children.
   */
  @NonNull
  public static ChatBotDotBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.dotImage;
      ImageView dotImage = ViewBindings.findChildViewById(rootView, id);
      if (dotImage == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException after dotImage was
      // found.
      return new ChatBotDotBinding((RelativeLayout) rootView, dotImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
