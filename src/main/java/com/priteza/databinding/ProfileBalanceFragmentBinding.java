/*
 * Binds the profile_balance_fragment layout to thirty public typed fields plus a private root, so
 * the hosting code can read and update each view directly. inflate builds the layout and hands the
 * root to bind. bind runs twenty-nine id lookups in a fixed order and takes one more field from
 * the root itself. Any missing id stops the search with a NullPointerException naming that id, so
 * a binding exists only when every field is set. Some fields use project view types,
 * CircleProgressBar and FontFitTextView, whose lookups also require the view under that id to be
 * of that class.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;
import com.priteza.progress.bar.CircleProgressBar;
import com.priteza.util.FontFitTextView;

public final class ProfileBalanceFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout availableData;

  @NonNull
  public final View belowLvButtonView;

  @NonNull
  public final Button btnBuyData;

  @NonNull
  public final Button btnReload;

  @NonNull
  public final CircleProgressBar circleProgressBar;

  @NonNull
  public final RelativeLayout circularProgressLayout;

  @NonNull
  public final TextView currency;

  @NonNull
  public final RelativeLayout dataLayout;

  @NonNull
  public final TextView dataTitle;

  @NonNull
  public final LinearLayoutCompat lvBalanceMinute;

  @NonNull
  public final LinearLayoutCompat lvButton;

  @NonNull
  public final LinearLayoutCompat lvHorizontal;

  @NonNull
  public final LinearLayoutCompat lvTitleForUserStatus;

  @NonNull
  public final RelativeLayout rlBalance;

  @NonNull
  public final RelativeLayout rlBalanceDataSection;

  @NonNull
  public final RelativeLayout rlMinute;

  @NonNull
  public final TextView tapForDetails;

  @NonNull
  public final CircleProgressBar test;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final AppCompatTextView tvCheckBalance;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final FontFitTextView tvMinute;

  @NonNull
  public final AppCompatTextView tvPayGo;

  @NonNull
  public final AppCompatTextView tvStaticBalance;

  @NonNull
  public final AppCompatTextView tvStaticMinute;

  @NonNull
  public final FontFitTextView tvStaticMinuteUnit;

  @NonNull
  public final AppCompatTextView tvStaticTk;

  @NonNull
  public final AppCompatTextView tvTapHereToUnblock;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitleForCard;

  /**
   * Private, so the only way in is bind; it receives the root twice, once as rootView and once as
   * rlBalanceDataSection.
   */
  private ProfileBalanceFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout availableData, @NonNull View belowLvButtonView,
      @NonNull Button btnBuyData, @NonNull Button btnReload,
      @NonNull CircleProgressBar circleProgressBar,
      @NonNull RelativeLayout circularProgressLayout, @NonNull TextView currency,
      @NonNull RelativeLayout dataLayout, @NonNull TextView dataTitle,
      @NonNull LinearLayoutCompat lvBalanceMinute, @NonNull LinearLayoutCompat lvButton,
      @NonNull LinearLayoutCompat lvHorizontal, @NonNull LinearLayoutCompat lvTitleForUserStatus,
      @NonNull RelativeLayout rlBalance, @NonNull RelativeLayout rlBalanceDataSection,
      @NonNull RelativeLayout rlMinute, @NonNull TextView tapForDetails,
      @NonNull CircleProgressBar test, @NonNull AppCompatTextView tvBalance,
      @NonNull AppCompatTextView tvCheckBalance, @NonNull TextView tvData,
      @NonNull FontFitTextView tvMinute, @NonNull AppCompatTextView tvPayGo,
      @NonNull AppCompatTextView tvStaticBalance, @NonNull AppCompatTextView tvStaticMinute,
      @NonNull FontFitTextView tvStaticMinuteUnit, @NonNull AppCompatTextView tvStaticTk,
      @NonNull AppCompatTextView tvTapHereToUnblock, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTitleForCard) {
    this.rootView = rootView;
    this.availableData = availableData;
    this.belowLvButtonView = belowLvButtonView;
    this.btnBuyData = btnBuyData;
    this.btnReload = btnReload;
    this.circleProgressBar = circleProgressBar;
    this.circularProgressLayout = circularProgressLayout;
    this.currency = currency;
    this.dataLayout = dataLayout;
    this.dataTitle = dataTitle;
    this.lvBalanceMinute = lvBalanceMinute;
    this.lvButton = lvButton;
    this.lvHorizontal = lvHorizontal;
    this.lvTitleForUserStatus = lvTitleForUserStatus;
    this.rlBalance = rlBalance;
    this.rlBalanceDataSection = rlBalanceDataSection;
    this.rlMinute = rlMinute;
    this.tapForDetails = tapForDetails;
    this.test = test;
    this.tvBalance = tvBalance;
    this.tvCheckBalance = tvCheckBalance;
    this.tvData = tvData;
    this.tvMinute = tvMinute;
    this.tvPayGo = tvPayGo;
    this.tvStaticBalance = tvStaticBalance;
    this.tvStaticMinute = tvStaticMinute;
    this.tvStaticMinuteUnit = tvStaticMinuteUnit;
    this.tvStaticTk = tvStaticTk;
    this.tvTapHereToUnblock = tvTapHereToUnblock;
    this.tvTime = tvTime;
    this.tvTitleForCard = tvTitleForCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBalanceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBalanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is required so that the inflated root, not the parent, is returned and passed to bind;
    // when a parent is given, it still provides layout params for the root.
    View root = inflater.inflate(R.layout.profile_balance_fragment, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBalanceFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup and left untouched on a break, so the message names the first
    // missing view in this order; with both tv_balance and tv_time absent, only tv_balance is
    // reported.
    missingId: {
      id = R.id.available_data;
      RelativeLayout availableData = ViewBindings.findChildViewById(rootView, id);
      if (availableData == null) {
        break missingId;
      }

      id = R.id.below_lv_button_view;
      View belowLvButtonView = ViewBindings.findChildViewById(rootView, id);
      if (belowLvButtonView == null) {
        break missingId;
      }

      id = R.id.btn_buy_data;
      Button btnBuyData = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyData == null) {
        break missingId;
      }

      id = R.id.btn_reload;
      Button btnReload = ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.circle_progress_bar;
      // The result is cast to CircleProgressBar at the assignment, so a view of another class
      // under circle_progress_bar throws ClassCastException here rather than breaking to the
      // message below.
      CircleProgressBar circleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressBar == null) {
        break missingId;
      }

      id = R.id.circularProgressLayout;
      RelativeLayout circularProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressLayout == null) {
        break missingId;
      }

      id = R.id.currency;
      TextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.dataLayout;
      RelativeLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.data_title;
      TextView dataTitle = ViewBindings.findChildViewById(rootView, id);
      if (dataTitle == null) {
        break missingId;
      }

      id = R.id.lv_balance_minute;
      LinearLayoutCompat lvBalanceMinute = ViewBindings.findChildViewById(rootView, id);
      if (lvBalanceMinute == null) {
        break missingId;
      }

      id = R.id.lv_button;
      LinearLayoutCompat lvButton = ViewBindings.findChildViewById(rootView, id);
      if (lvButton == null) {
        break missingId;
      }

      id = R.id.lv_horizontal;
      LinearLayoutCompat lvHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (lvHorizontal == null) {
        break missingId;
      }

      id = R.id.lv_title_for_user_status;
      LinearLayoutCompat lvTitleForUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (lvTitleForUserStatus == null) {
        break missingId;
      }

      id = R.id.rl_balance;
      RelativeLayout rlBalance = ViewBindings.findChildViewById(rootView, id);
      if (rlBalance == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup, so no id is checked. The cast runs after the
      // first fourteen lookups: a missing available_data still gives NullPointerException, but a
      // non-RelativeLayout root throws ClassCastException before rl_minute or any later id is
      // checked.
      RelativeLayout rlBalanceDataSection = (RelativeLayout) rootView;

      id = R.id.rl_minute;
      RelativeLayout rlMinute = ViewBindings.findChildViewById(rootView, id);
      if (rlMinute == null) {
        break missingId;
      }

      id = R.id.tap_for_details;
      TextView tapForDetails = ViewBindings.findChildViewById(rootView, id);
      if (tapForDetails == null) {
        break missingId;
      }

      id = R.id.test;
      CircleProgressBar test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      AppCompatTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_check_balance;
      AppCompatTextView tvCheckBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckBalance == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      // As with the progress bars, a view under tv_minute that is not a FontFitTextView fails with
      // ClassCastException at this assignment.
      FontFitTextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_pay_go;
      AppCompatTextView tvPayGo = ViewBindings.findChildViewById(rootView, id);
      if (tvPayGo == null) {
        break missingId;
      }

      id = R.id.tv_static_balance;
      AppCompatTextView tvStaticBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvStaticBalance == null) {
        break missingId;
      }

      id = R.id.tv_static_minute;
      AppCompatTextView tvStaticMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvStaticMinute == null) {
        break missingId;
      }

      id = R.id.tv_static_minute_unit;
      FontFitTextView tvStaticMinuteUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvStaticMinuteUnit == null) {
        break missingId;
      }

      id = R.id.tv_static_tk;
      AppCompatTextView tvStaticTk = ViewBindings.findChildViewById(rootView, id);
      if (tvStaticTk == null) {
        break missingId;
      }

      id = R.id.tv_tap_here_to_unblock;
      AppCompatTextView tvTapHereToUnblock = ViewBindings.findChildViewById(rootView, id);
      if (tvTapHereToUnblock == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title_for_card;
      AppCompatTextView tvTitleForCard = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleForCard == null) {
        break missingId;
      }

      // rlBalanceDataSection is passed first as the root and again in its own slot; no second cast
      // of rootView is needed because that one already ran.
      return new ProfileBalanceFragmentBinding(rlBalanceDataSection, availableData,
          belowLvButtonView, btnBuyData, btnReload, circleProgressBar, circularProgressLayout,
          currency, dataLayout, dataTitle, lvBalanceMinute, lvButton, lvHorizontal,
          lvTitleForUserStatus, rlBalance, rlBalanceDataSection, rlMinute, tapForDetails, test,
          tvBalance, tvCheckBalance, tvData, tvMinute, tvPayGo, tvStaticBalance, tvStaticMinute,
          tvStaticMinuteUnit, tvStaticTk, tvTapHereToUnblock, tvTime, tvTitleForCard);
    }
    // Reached only through a break. The message names the first missing view by its full resource
    // name, as in "com.priteza:id/tv_balance".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
