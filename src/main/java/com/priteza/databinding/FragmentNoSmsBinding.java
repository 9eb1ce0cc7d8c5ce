/*
 * Gives typed access to the views of the fragment_no_sms layout. The inflate methods build the
 * view tree and pass its top view to bind. bind looks up four required children by id and returns
 * a binding that holds them, or throws an exception that names the first one it did not find. The
 * fields and getRoot never change after construction.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

public final class FragmentNoSmsBinding implements ViewBinding {
  /**
   * Kept private and read only through getRoot, which narrows the View return type of ViewBinding
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buyCheapSMS;

  @NonNull
  public final TextView dataPackExp;

  @NonNull
  public final TextView emergencyLoanTitle;

  @NonNull
  public final RelativeLayout icon;

  private FragmentNoSmsBinding(@NonNull RelativeLayout rootView, @NonNull Button buyCheapSMS,
      @NonNull TextView dataPackExp, @NonNull TextView emergencyLoanTitle,
      @NonNull RelativeLayout icon) {
    this.rootView = rootView;
    this.buyCheapSMS = buyCheapSMS;
    this.dataPackExp = dataPackExp;
    this.emergencyLoanTitle = emergencyLoanTitle;
    this.icon = icon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the layout's own top view and not the parent. A
    // non-null parent only supplies layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_no_sms, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoSmsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first, so a break leaves id naming the absent view. If dataPackExp
    // is missing, buyCheapSMS was already found, id equals R.id.dataPackExp, and the exception
    // ends with that id's resource name.
    missingId: {
      id = R.id.buyCheapSMS;
      Button buyCheapSMS = ViewBindings.findChildViewById(rootView, id);
      if (buyCheapSMS == null) {
        break missingId;
      }

      id = R.id.dataPackExp;
      TextView dataPackExp = ViewBindings.findChildViewById(rootView, id);
      if (dataPackExp == null) {
        break missingId;
      }

      id = R.id.emergencyLoanTitle;
      TextView emergencyLoanTitle = ViewBindings.findChildViewById(rootView, id);
      if (emergencyLoanTitle == null) {
        break missingId;
      }

      id = R.id.icon;
      RelativeLayout icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Throws ClassCastException here if the top view is not a RelativeLayout.
      return new FragmentNoSmsBinding((RelativeLayout) rootView, buyCheapSMS, dataPackExp,
          emergencyLoanTitle, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
