/*
 * Wraps the four child views of the alert_top_up_success_secret_deals layout behind typed final
 * fields. inflate builds the tree and passes it to bind, which can also be called on an existing
 * tree. bind finds each child in order, throws naming the first id it cannot find, and otherwise
 * calls the private constructor.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;
import com.priteza.util.FontFitTextView;

public final class AlertTopUpSuccessSecretDealsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnTakeBack;

  @NonNull
  public final FontFitTextView firstTvSuccessTitle;

  @NonNull
  public final ImageView imageViewFlashDeals;

  @NonNull
  public final FontFitTextView tvDescription;

  /**
   * Private so that only bind, after every lookup succeeds, creates an instance.
   */
  private AlertTopUpSuccessSecretDealsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnTakeBack, @NonNull FontFitTextView firstTvSuccessTitle,
      @NonNull ImageView imageViewFlashDeals, @NonNull FontFitTextView tvDescription) {
    this.rootView = rootView;
    this.btnTakeBack = btnTakeBack;
    this.firstTvSuccessTitle = firstTvSuccessTitle;
    this.imageViewFlashDeals = imageViewFlashDeals;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertTopUpSuccessSecretDealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertTopUpSuccessSecretDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; the addView below attaches the
    // root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.alert_top_up_success_secret_deals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertTopUpSuccessSecretDealsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_take_back;
      Button btnTakeBack = ViewBindings.findChildViewById(rootView, id);
      if (btnTakeBack == null) {
        break missingId;
      }

      id = R.id.first_tv_success_title;
      FontFitTextView firstTvSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstTvSuccessTitle == null) {
        break missingId;
      }

      id = R.id.imageViewFlashDeals;
      ImageView imageViewFlashDeals = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFlashDeals == null) {
        break missingId;
      }

      id = R.id.tv_description;
      FontFitTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast requires the layout root to be a
      // RelativeLayout.
      return new AlertTopUpSuccessSecretDealsBinding((RelativeLayout) rootView, btnTakeBack,
          firstTvSuccessTitle, imageViewFlashDeals, tvDescription);
    }
    // getResourceName gives the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
