/*
 * Wraps the no_opt_limit layout: a RelativeLayout root holding two text views, a button and an
 * image view. inflate builds the tree and passes its root to bind. bind resolves the four children
 * in a fixed order and either returns a binding with all of them or throws, naming the first
 * missing ID. The fields are final, so a binding keeps the same views for its whole life.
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

public final class NoOptLimitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dataPackExp;

  @NonNull
  public final TextView emergencyLoanTitle;

  @NonNull
  public final Button goBackBtn;

  @NonNull
  public final ImageView imageVieComingSoon;

  private NoOptLimitBinding(@NonNull RelativeLayout rootView, @NonNull TextView dataPackExp,
      @NonNull TextView emergencyLoanTitle, @NonNull Button goBackBtn,
      @NonNull ImageView imageVieComingSoon) {
    this.rootView = rootView;
    this.dataPackExp = dataPackExp;
    this.emergencyLoanTitle = emergencyLoanTitle;
    this.goBackBtn = goBackBtn;
    this.imageVieComingSoon = imageVieComingSoon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoOptLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoOptLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take its layout params. It is added
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.no_opt_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoOptLimitBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first miss, report its ID.
    int id;
    // id is reassigned before each lookup, so after a break it is the ID that failed. With
    // goBackBtn absent, the search stops there and imageVieComingSoon is not checked.
    missingId: {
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

      id = R.id.goBackBtn;
      Button goBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (goBackBtn == null) {
        break missingId;
      }

      id = R.id.imageVieComingSoon;
      ImageView imageVieComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (imageVieComingSoon == null) {
        break missingId;
      }

      // Casting requires a RelativeLayout root; any other root type throws ClassCastException.
      return new NoOptLimitBinding((RelativeLayout) rootView, dataPackExp, emergencyLoanTitle,
          goBackBtn, imageVieComingSoon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
