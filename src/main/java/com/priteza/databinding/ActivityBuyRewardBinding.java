/*
 * Inflates or wraps the activity_buy_reward layout and keeps typed references to its
 * LinearLayoutCompat root and three required children. The inflate overloads build the tree and
 * call bind. bind checks the children in order and either constructs the binding or throws, naming
 * the first absent ID.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

public final class ActivityBuyRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds the same object as rootView, because bind casts the single root view and passes it for
   * both.
   */
  @NonNull
  public final LinearLayoutCompat drawerLayout;

  @NonNull
  public final FrameLayout fargmentFrameLayout;

  @NonNull
  public final RelativeLayout relativeLayoutBuyRewardCover;

  @NonNull
  public final TextView tittle;

  private ActivityBuyRewardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat drawerLayout, @NonNull FrameLayout fargmentFrameLayout,
      @NonNull RelativeLayout relativeLayoutBuyRewardCover, @NonNull TextView tittle) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.fargmentFrameLayout = fargmentFrameLayout;
    this.relativeLayoutBuyRewardCover = relativeLayoutBuyRewardCover;
    this.tittle = tittle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root receives no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; the addView call below attaches it instead.
    // That call throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_buy_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyRewardBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root of the wrong class throws ClassCastException
    // ahead of any missing-view check.
    LinearLayoutCompat drawerLayout = (LinearLayoutCompat) rootView;

    int id;
    // id is assigned before each search, so after a break it still holds the ID that was not
    // found, for example R.id.tittle when only that view is absent.
    missingId: {
      id = R.id.fargmentFrameLayout;
      FrameLayout fargmentFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fargmentFrameLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayoutBuyRewardCover;
      RelativeLayout relativeLayoutBuyRewardCover = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutBuyRewardCover == null) {
        break missingId;
      }

      id = R.id.tittle;
      TextView tittle = ViewBindings.findChildViewById(rootView, id);
      if (tittle == null) {
        break missingId;
      }

      return new ActivityBuyRewardBinding((LinearLayoutCompat) rootView, drawerLayout,
          fargmentFrameLayout, relativeLayoutBuyRewardCover, tittle);
    }
    // The resource name replaces the raw integer ID in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
