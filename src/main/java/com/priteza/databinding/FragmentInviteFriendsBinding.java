/*
 * Binds the fragment_invite_friends layout, turning its RelativeLayout root and seventeen child
 * views into final public fields: a loading indicator, a button, a RoundCornerProgressBar, five
 * LinearLayouts, three RelativeLayouts and six text views. inflate builds the tree and passes the
 * root to bind, and bind also works on a root inflated elsewhere. bind looks the children up in
 * field order and constructs the binding only after all seventeen are found, so every instance
 * holds a non-null reference for each and keeps it for its lifetime.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.priteza.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class FragmentInviteFriendsBinding implements ViewBinding {
  /**
   * Private; getRoot returns it with the RelativeLayout type so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field below is assigned once in the constructor from a view that bind has
   * already found.
   */
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final Button btnInviteFriends;

  @NonNull
  public final LinearLayout linearLayoutQuestion;

  @NonNull
  public final LinearLayout linearLayoutQuota;

  @NonNull
  public final LinearLayout linearLayoutTextJoined;

  @NonNull
  public final LinearLayout linearLayoutTime;

  @NonNull
  public final LinearLayout linearlayoutReferral;

  @NonNull
  public final RoundCornerProgressBar referralProgress;

  @NonNull
  public final RelativeLayout relativeLayoutProgressContainer;

  @NonNull
  public final RelativeLayout relativeLayoutReferral;

  @NonNull
  public final RelativeLayout rlLoader;

  @NonNull
  public final TextView textViewDetail;

  @NonNull
  public final TextView textViewFAQText;

  @NonNull
  public final TextView textViewHowLabel;

  @NonNull
  public final TextView textViewQuotaLimit;

  @NonNull
  public final TextView textViewTimeLeft;

  @NonNull
  public final TextView textViewTotalJoined;

  /**
   * Private, so bind is the only caller. The argument order must match bind's call exactly, and
   * with many arguments of the same type a swap would still compile.
   */
  private FragmentInviteFriendsBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull Button btnInviteFriends,
      @NonNull LinearLayout linearLayoutQuestion, @NonNull LinearLayout linearLayoutQuota,
      @NonNull LinearLayout linearLayoutTextJoined, @NonNull LinearLayout linearLayoutTime,
      @NonNull LinearLayout linearlayoutReferral,
      @NonNull RoundCornerProgressBar referralProgress,
      @NonNull RelativeLayout relativeLayoutProgressContainer,
      @NonNull RelativeLayout relativeLayoutReferral, @NonNull RelativeLayout rlLoader,
      @NonNull TextView textViewDetail, @NonNull TextView textViewFAQText,
      @NonNull TextView textViewHowLabel, @NonNull TextView textViewQuotaLimit,
      @NonNull TextView textViewTimeLeft, @NonNull TextView textViewTotalJoined) {
    this.rootView = rootView;
    this.avi = avi;
    this.btnInviteFriends = btnInviteFriends;
    this.linearLayoutQuestion = linearLayoutQuestion;
    this.linearLayoutQuota = linearLayoutQuota;
    this.linearLayoutTextJoined = linearLayoutTextJoined;
    this.linearLayoutTime = linearLayoutTime;
    this.linearlayoutReferral = linearlayoutReferral;
    this.referralProgress = referralProgress;
    this.relativeLayoutProgressContainer = relativeLayoutProgressContainer;
    this.relativeLayoutReferral = relativeLayoutReferral;
    this.rlLoader = rlLoader;
    this.textViewDetail = textViewDetail;
    this.textViewFAQText = textViewFAQText;
    this.textViewHowLabel = textViewHowLabel;
    this.textViewQuotaLimit = textViewQuotaLimit;
    this.textViewTimeLeft = textViewTimeLeft;
    this.textViewTotalJoined = textViewTotalJoined;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at this call. Parent only supplies layout params, so the result is
    // the layout's own root, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_invite_friends, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteFriendsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block turns each failed lookup into a jump to the error lines below, skipping
    // the return. Because id is set before each lookup, after a break it names the view that was
    // not found.
    missingId: {
      id = R.id.avi;
      AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.btnInviteFriends;
      Button btnInviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteFriends == null) {
        break missingId;
      }

      id = R.id.linearLayoutQuestion;
      LinearLayout linearLayoutQuestion = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutQuestion == null) {
        break missingId;
      }

      id = R.id.linearLayoutQuota;
      LinearLayout linearLayoutQuota = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutQuota == null) {
        break missingId;
      }

      id = R.id.linearLayoutTextJoined;
      LinearLayout linearLayoutTextJoined = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTextJoined == null) {
        break missingId;
      }

      id = R.id.linearLayoutTime;
      LinearLayout linearLayoutTime = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTime == null) {
        break missingId;
      }

      id = R.id.linearlayout_referral;
      LinearLayout linearlayoutReferral = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutReferral == null) {
        break missingId;
      }

      id = R.id.referralProgress;
      // A view with this id that is not a RoundCornerProgressBar fails the assignment with
      // ClassCastException rather than the missing-view error.
      RoundCornerProgressBar referralProgress = ViewBindings.findChildViewById(rootView, id);
      if (referralProgress == null) {
        break missingId;
      }

      id = R.id.relativeLayoutProgressContainer;
      RelativeLayout relativeLayoutProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutProgressContainer == null) {
        break missingId;
      }

      id = R.id.relativeLayout_referral;
      RelativeLayout relativeLayoutReferral = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutReferral == null) {
        break missingId;
      }

      // Worked case: if everything up to relativeLayout_referral is found but rl_loader is absent,
      // the break leaves id equal to R.id.rl_loader, and the remaining six text views are never
      // searched.
      id = R.id.rl_loader;
      RelativeLayout rlLoader = ViewBindings.findChildViewById(rootView, id);
      if (rlLoader == null) {
        break missingId;
      }

      id = R.id.textViewDetail;
      // The six text views are looked up last, after all containers, in the same order as their
      // fields.
      TextView textViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewDetail == null) {
        break missingId;
      }

      id = R.id.textViewFAQText;
      TextView textViewFAQText = ViewBindings.findChildViewById(rootView, id);
      if (textViewFAQText == null) {
        break missingId;
      }

      id = R.id.textViewHowLabel;
      TextView textViewHowLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewHowLabel == null) {
        break missingId;
      }

      id = R.id.textViewQuotaLimit;
      TextView textViewQuotaLimit = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuotaLimit == null) {
        break missingId;
      }

      id = R.id.textViewTimeLeft;
      TextView textViewTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimeLeft == null) {
        break missingId;
      }

      id = R.id.textViewTotalJoined;
      TextView textViewTotalJoined = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalJoined == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the RelativeLayout cast then throws
      // ClassCastException if the root has another type.
      return new FragmentInviteFriendsBinding((RelativeLayout) rootView, avi, btnInviteFriends,
          linearLayoutQuestion, linearLayoutQuota, linearLayoutTextJoined, linearLayoutTime,
          linearlayoutReferral, referralProgress, relativeLayoutProgressContainer,
          relativeLayoutReferral, rlLoader, textViewDetail, textViewFAQText, textViewHowLabel,
          textViewQuotaLimit, textViewTimeLeft, textViewTotalJoined);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, the same type thrown in every missing-view case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
