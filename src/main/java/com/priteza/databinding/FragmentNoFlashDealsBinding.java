/*
 * Binds the fragment_no_flash_deals layout, with two texts, a button and an image under a
 * RelativeLayout root. Both inflate overloads end in bind, which resolves the four children in
 * sequence. Bind builds the object only when every child exists, otherwise it throws a
 * NullPointerException naming the first missing resource. All fields are final and public, set
 * once by the private constructor.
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

public final class FragmentNoFlashDealsBinding implements ViewBinding {
  /**
   * Returned by getRoot. Bind casts the root view to RelativeLayout without checking its type
   * first.
   */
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

  private FragmentNoFlashDealsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dataPackExp, @NonNull TextView emergencyLoanTitle,
      @NonNull Button goBackBtn, @NonNull ImageView imageVieComingSoon) {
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
  public static FragmentNoFlashDealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoFlashDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false gives back the new root itself. The optional addView then
    // attaches it, and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_no_flash_deals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoFlashDealsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID to id before searching. If goBackBtn is missing, the block exits
    // with id set to R.id.goBackBtn and imageVieComingSoon is never looked up.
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

      // The success path: all four children were found, so none of the constructor arguments is
      // null.
      return new FragmentNoFlashDealsBinding((RelativeLayout) rootView, dataPackExp,
          emergencyLoanTitle, goBackBtn, imageVieComingSoon);
    }
    // Looks up the resource name of the ID left in id, so the error text names the view rather
    // than showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
