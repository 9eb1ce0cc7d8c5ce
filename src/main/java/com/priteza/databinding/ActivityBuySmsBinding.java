/*
 * Inflates or wraps the activity_buy_sms layout, whose root is a DrawerLayout, and keeps typed
 * references to that root and four required children, including a MultiViewPager. The inflate
 * overloads create the tree and delegate to bind. bind verifies each child in a fixed order, then
 * builds the binding or throws, naming the first ID it did not find.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pixplicity.multiviewpager.MultiViewPager;
import com.priteza.R;

public final class ActivityBuySmsBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * The same DrawerLayout instance as rootView; bind supplies the root for both.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout frameForSms;

  @NonNull
  public final RelativeLayout packageText;

  @NonNull
  public final MultiViewPager pager;

  @NonNull
  public final TextView tittle;

  private ActivityBuySmsBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout frameForSms,
      @NonNull RelativeLayout packageText, @NonNull MultiViewPager pager,
      @NonNull TextView tittle) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.frameForSms = frameForSms;
    this.packageText = packageText;
    this.pager = pager;
    this.tittle = tittle;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuySmsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuySmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. When attachToParent is true it is added manually, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_buy_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuySmsBinding bind(@NonNull View rootView) {
    // The cast comes first, so a root that is not a DrawerLayout throws ClassCastException before
    // any child is looked up.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    int id;
    // Every lookup writes id first, so a break leaves id on the first missing view. If both pager
    // and tittle are absent, the error names pager, because it is searched earlier.
    missingId: {
      id = R.id.frame_for_sms;
      FrameLayout frameForSms = ViewBindings.findChildViewById(rootView, id);
      if (frameForSms == null) {
        break missingId;
      }

      id = R.id.packageText;
      RelativeLayout packageText = ViewBindings.findChildViewById(rootView, id);
      if (packageText == null) {
        break missingId;
      }

      id = R.id.pager;
      // The variable's type drives the result of findChildViewById, so a view with this ID that is
      // not a MultiViewPager throws ClassCastException.
      MultiViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tittle;
      TextView tittle = ViewBindings.findChildViewById(rootView, id);
      if (tittle == null) {
        break missingId;
      }

      return new ActivityBuySmsBinding((DrawerLayout) rootView, drawerLayout, frameForSms,
          packageText, pager, tittle);
    }
    // Resolves the missing ID to its resource name, for example ending in id/frame_for_sms, so the
    // exception says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
