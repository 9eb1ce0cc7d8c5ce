/*
 * Gives typed access to six views of the fragment_forum_copy layout. The inflate overloads build
 * the tree and hand it to bind. bind checks each id in order and only then calls the private
 * constructor. A missing child ends the bind with a NullPointerException naming the first absent
 * id.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

public final class FragmentForumCopyBinding implements ViewBinding {
  /**
   * Returned by getRoot; filled by casting the inflated root in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView balanceData;

  @NonNull
  public final TextView balanceTitle;

  @NonNull
  public final TextView currency;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final Button readyPackButton;

  @NonNull
  public final TextView tapForDetails;

  /**
   * Private, so every instance comes through bind with all six views already found.
   */
  private FragmentForumCopyBinding(@NonNull RelativeLayout rootView, @NonNull TextView balanceData,
      @NonNull TextView balanceTitle, @NonNull TextView currency, @NonNull ImageView imageView2,
      @NonNull Button readyPackButton, @NonNull TextView tapForDetails) {
    this.rootView = rootView;
    this.balanceData = balanceData;
    this.balanceTitle = balanceTitle;
    this.currency = currency;
    this.imageView2 = imageView2;
    this.readyPackButton = readyPackButton;
    this.tapForDetails = tapForDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForumCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForumCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the attach is done by hand below, and then only if
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_forum_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForumCopyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break anywhere inside skips the return and falls through to the throw, with id naming the
    // lookup that failed.
    missingId: {
      id = R.id.balanceData;
      TextView balanceData = ViewBindings.findChildViewById(rootView, id);
      if (balanceData == null) {
        break missingId;
      }

      id = R.id.balanceTitle;
      TextView balanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (balanceTitle == null) {
        break missingId;
      }

      id = R.id.currency;
      TextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.imageView2;
      // The lookup's generic result is cast to ImageView at this assignment, so a view of another
      // type under this id throws ClassCastException.
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.readyPackButton;
      Button readyPackButton = ViewBindings.findChildViewById(rootView, id);
      if (readyPackButton == null) {
        break missingId;
      }

      id = R.id.tap_for_details;
      TextView tapForDetails = ViewBindings.findChildViewById(rootView, id);
      if (tapForDetails == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a RelativeLayout.
      return new FragmentForumCopyBinding((RelativeLayout) rootView, balanceData, balanceTitle,
          currency, imageView2, readyPackButton, tapForDetails);
    }
    // getResourceName gives the package:id/entry form; for example, a missing currency view yields
    // a message ending in id/currency.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
