/*
 * Wraps a view tree inflated from the drawer_slider_layout resource in typed, final references to
 * its named descendants. Callers reach it through one of two paths: inflate() builds the tree from
 * R.layout.drawer_slider_layout and optionally adds it to a parent, or bind() takes a tree that
 * already exists. Both paths end in bind(). bind() looks up each id in a fixed order and either
 * returns a fully populated instance or throws, naming the first id it could not find. After
 * construction nothing is reassigned, so the references stay tied to the one tree they were found
 * in.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;

/**
 * Instances come only from bind(), because the constructor is private. As a result, every instance
 * holds non-null references to views that were all found under one root, and each reference has
 * already passed the type check done in bind().
 */
public final class DrawerSliderLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(). It is typed as RelativeLayout because bind() casts
   * the root it receives to that class before calling the constructor.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the first id bind() checks. If this view is absent, the exception names contentLayout
   * even when later ids are missing too, since only the first failure is reported.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView headerDevider;

  /**
   * Declared as a TextView, while ivEmergencyLoan and ivMenuRewards below are ImageViews. The
   * result of ViewBindings.findChildViewById is generic, so the cast happens when bind() assigns
   * it to a TextView local. If the layout element with this id is some other class, bind() fails
   * with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final TextView ivAccountBalance;

  @NonNull
  public final TextView ivBalanceShare;

  @NonNull
  public final TextView ivDataBalance;

  @NonNull
  public final TextView ivDataMixer;

  @NonNull
  public final TextView ivDataShare;

  /**
   * Declared as an ImageView even though most fields with this prefix are TextViews. A change to
   * this field's type must match the element with id iv_emergency_loan, or bind() throws a
   * ClassCastException at its lookup.
   */
  @NonNull
  public final ImageView ivEmergencyLoan;

  @NonNull
  public final TextView ivLukanoDeals;

  @NonNull
  public final ImageView ivMenuRewards;

  @NonNull
  public final TextView ivNotification;

  @NonNull
  public final TextView ivPayGo;

  @NonNull
  public final TextView ivProfile;

  @NonNull
  public final TextView ivPromoCode;

  @NonNull
  public final TextView ivPromoDeals;

  @NonNull
  public final TextView ivReadyPacks;

  @NonNull
  public final TextView ivReload;

  @NonNull
  public final TextView ivSecurity;

  @NonNull
  public final TextView ivSmsBalance;

  @NonNull
  public final TextView ivSmsPacks;

  /**
   * The menu rows found in bind() are RelativeLayouts, except for those whose id ends in _icon,
   * which are ImageViews. Each field's declared class must be the layout element's class or a
   * superclass of it.
   */
  @NonNull
  public final RelativeLayout menuAccountBalance;

  @NonNull
  public final RelativeLayout menuBalance;

  @NonNull
  public final ImageView menuBalanceIcon;

  @NonNull
  public final RelativeLayout menuBalanceShare;

  /**
   * The field name comes from the id menu_customer_servie by dropping each underscore and
   * upper-casing the letter after it, with the spelling kept exactly. Renaming the field alone
   * would not change which id bind() looks up.
   */
  @NonNull
  public final RelativeLayout menuCustomerServie;

  @NonNull
  public final RelativeLayout menuDataBalance;

  @NonNull
  public final RelativeLayout menuDataMixer;

  @NonNull
  public final RelativeLayout menuDataShare;

  @NonNull
  public final RelativeLayout menuDeals;

  @NonNull
  public final ImageView menuDealsIcon;

  @NonNull
  public final RelativeLayout menuEmergencyLoan;

  @NonNull
  public final RelativeLayout menuFaq;

  /**
   * This id is already camel case in the resource (R.id.menuHeaderSection), so the field name
   * equals the id. Ids like menu_help go through the underscore conversion instead.
   */
  @NonNull
  public final RelativeLayout menuHeaderSection;

  @NonNull
  public final RelativeLayout menuHelp;

  @NonNull
  public final RelativeLayout menuHistoryRevamp;

  @NonNull
  public final RelativeLayout menuLukanoDeals;

  @NonNull
  public final RelativeLayout menuMyProfile;

  @NonNull
  public final RelativeLayout menuNotification;

  @NonNull
  public final RelativeLayout menuPayGo;

  @NonNull
  public final RelativeLayout menuPromoCode;

  @NonNull
  public final RelativeLayout menuPromoDeals;

  @NonNull
  public final RelativeLayout menuReadyPacks;

  @NonNull
  public final RelativeLayout menuReferralRevamp;

  @NonNull
  public final RelativeLayout menuRelaodShares;

  @NonNull
  public final RelativeLayout menuReload;

  @NonNull
  public final ImageView menuReloadAndShareIcon;

  @NonNull
  public final RelativeLayout menuRewards;

  @NonNull
  public final RelativeLayout menuSecurity;

  @NonNull
  public final ImageView menuSettingsIcon;

  @NonNull
  public final RelativeLayout menuSettingsRevamp;

  @NonNull
  public final RelativeLayout menuSmsBalance;

  @NonNull
  public final RelativeLayout menuSmsPacks;

  /**
   * The id is scrollView, matching the field name directly. Other views in the drawer may sit
   * inside this ScrollView, but findChildViewById reaches any depth, so nesting does not affect
   * the lookups.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout supportLayout;

  /**
   * Comes from the id supportLayout2_reload_share. Underscores are removed and the letter after
   * each one is capitalized, while the digit 2 stays in place. This yields
   * supportLayout2ReloadShare.
   */
  @NonNull
  public final LinearLayout supportLayout2ReloadShare;

  @NonNull
  public final LinearLayout supportLayoutBalance;

  @NonNull
  public final LinearLayout supportLayoutDeals;

  @NonNull
  public final LinearLayout supportLayoutSettings;

  /**
   * Comes from yellowArrow2_balance in the same way. It is a different view from
   * yellowArrowBalance, whose id is yellowArrow_balance, and bind() looks the two up separately.
   */
  @NonNull
  public final ImageView yellowArrow2Balance;

  @NonNull
  public final ImageView yellowArrow2Deals;

  @NonNull
  public final ImageView yellowArrow2ReloadShare;

  @NonNull
  public final ImageView yellowArrow2Settings;

  @NonNull
  public final ImageView yellowArrowBalance;

  @NonNull
  public final ImageView yellowArrowDeals;

  @NonNull
  public final ImageView yellowArrowReloadShare;

  @NonNull
  public final ImageView yellowArrowSettings;

  /**
   * Stores each argument in the field of the same name and does no checks of its own. It relies on
   * bind(), its only caller here, having confirmed every value is non-null and correctly typed.
   * The parameter order must match the argument order in bind()'s constructor call. Arguments that
   * share a type, such as two RelativeLayouts, would otherwise be swapped without any compile
   * error.
   */
  private DrawerSliderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView headerDevider,
      @NonNull TextView ivAccountBalance, @NonNull TextView ivBalanceShare,
      @NonNull TextView ivDataBalance, @NonNull TextView ivDataMixer, @NonNull TextView ivDataShare,
      @NonNull ImageView ivEmergencyLoan, @NonNull TextView ivLukanoDeals,
      @NonNull ImageView ivMenuRewards, @NonNull TextView ivNotification, @NonNull TextView ivPayGo,
      @NonNull TextView ivProfile, @NonNull TextView ivPromoCode, @NonNull TextView ivPromoDeals,
      @NonNull TextView ivReadyPacks, @NonNull TextView ivReload, @NonNull TextView ivSecurity,
      @NonNull TextView ivSmsBalance, @NonNull TextView ivSmsPacks,
      @NonNull RelativeLayout menuAccountBalance, @NonNull RelativeLayout menuBalance,
      @NonNull ImageView menuBalanceIcon, @NonNull RelativeLayout menuBalanceShare,
      @NonNull RelativeLayout menuCustomerServie, @NonNull RelativeLayout menuDataBalance,
      @NonNull RelativeLayout menuDataMixer, @NonNull RelativeLayout menuDataShare,
      @NonNull RelativeLayout menuDeals, @NonNull ImageView menuDealsIcon,
      @NonNull RelativeLayout menuEmergencyLoan, @NonNull RelativeLayout menuFaq,
      @NonNull RelativeLayout menuHeaderSection, @NonNull RelativeLayout menuHelp,
      @NonNull RelativeLayout menuHistoryRevamp, @NonNull RelativeLayout menuLukanoDeals,
      @NonNull RelativeLayout menuMyProfile, @NonNull RelativeLayout menuNotification,
      @NonNull RelativeLayout menuPayGo, @NonNull RelativeLayout menuPromoCode,
      @NonNull RelativeLayout menuPromoDeals, @NonNull RelativeLayout menuReadyPacks,
      @NonNull RelativeLayout menuReferralRevamp, @NonNull RelativeLayout menuRelaodShares,
      @NonNull RelativeLayout menuReload, @NonNull ImageView menuReloadAndShareIcon,
      @NonNull RelativeLayout menuRewards, @NonNull RelativeLayout menuSecurity,
      @NonNull ImageView menuSettingsIcon, @NonNull RelativeLayout menuSettingsRevamp,
      @NonNull RelativeLayout menuSmsBalance, @NonNull RelativeLayout menuSmsPacks,
      @NonNull ScrollView scrollView, @NonNull LinearLayout supportLayout,
      @NonNull LinearLayout supportLayout2ReloadShare, @NonNull LinearLayout supportLayoutBalance,
      @NonNull LinearLayout supportLayoutDeals, @NonNull LinearLayout supportLayoutSettings,
      @NonNull ImageView yellowArrow2Balance, @NonNull ImageView yellowArrow2Deals,
      @NonNull ImageView yellowArrow2ReloadShare, @NonNull ImageView yellowArrow2Settings,
      @NonNull ImageView yellowArrowBalance, @NonNull ImageView yellowArrowDeals,
      @NonNull ImageView yellowArrowReloadShare, @NonNull ImageView yellowArrowSettings) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.headerDevider = headerDevider;
    this.ivAccountBalance = ivAccountBalance;
    this.ivBalanceShare = ivBalanceShare;
    this.ivDataBalance = ivDataBalance;
    this.ivDataMixer = ivDataMixer;
    this.ivDataShare = ivDataShare;
    this.ivEmergencyLoan = ivEmergencyLoan;
    this.ivLukanoDeals = ivLukanoDeals;
    this.ivMenuRewards = ivMenuRewards;
    this.ivNotification = ivNotification;
    this.ivPayGo = ivPayGo;
    this.ivProfile = ivProfile;
    this.ivPromoCode = ivPromoCode;
    this.ivPromoDeals = ivPromoDeals;
    this.ivReadyPacks = ivReadyPacks;
    this.ivReload = ivReload;
    this.ivSecurity = ivSecurity;
    this.ivSmsBalance = ivSmsBalance;
    this.ivSmsPacks = ivSmsPacks;
    this.menuAccountBalance = menuAccountBalance;
    this.menuBalance = menuBalance;
    this.menuBalanceIcon = menuBalanceIcon;
    this.menuBalanceShare = menuBalanceShare;
    this.menuCustomerServie = menuCustomerServie;
    this.menuDataBalance = menuDataBalance;
    this.menuDataMixer = menuDataMixer;
    this.menuDataShare = menuDataShare;
    this.menuDeals = menuDeals;
    this.menuDealsIcon = menuDealsIcon;
    this.menuEmergencyLoan = menuEmergencyLoan;
    this.menuFaq = menuFaq;
    this.menuHeaderSection = menuHeaderSection;
    this.menuHelp = menuHelp;
    this.menuHistoryRevamp = menuHistoryRevamp;
    this.menuLukanoDeals = menuLukanoDeals;
    this.menuMyProfile = menuMyProfile;
    this.menuNotification = menuNotification;
    this.menuPayGo = menuPayGo;
    this.menuPromoCode = menuPromoCode;
    this.menuPromoDeals = menuPromoDeals;
    this.menuReadyPacks = menuReadyPacks;
    this.menuReferralRevamp = menuReferralRevamp;
    this.menuRelaodShares = menuRelaodShares;
    this.menuReload = menuReload;
    this.menuReloadAndShareIcon = menuReloadAndShareIcon;
    this.menuRewards = menuRewards;
    this.menuSecurity = menuSecurity;
    this.menuSettingsIcon = menuSettingsIcon;
    this.menuSettingsRevamp = menuSettingsRevamp;
    this.menuSmsBalance = menuSmsBalance;
    this.menuSmsPacks = menuSmsPacks;
    this.scrollView = scrollView;
    this.supportLayout = supportLayout;
    this.supportLayout2ReloadShare = supportLayout2ReloadShare;
    this.supportLayoutBalance = supportLayoutBalance;
    this.supportLayoutDeals = supportLayoutDeals;
    this.supportLayoutSettings = supportLayoutSettings;
    this.yellowArrow2Balance = yellowArrow2Balance;
    this.yellowArrow2Deals = yellowArrow2Deals;
    this.yellowArrow2ReloadShare = yellowArrow2ReloadShare;
    this.yellowArrow2Settings = yellowArrow2Settings;
    this.yellowArrowBalance = yellowArrowBalance;
    this.yellowArrowDeals = yellowArrowDeals;
    this.yellowArrowReloadShare = yellowArrowReloadShare;
    this.yellowArrowSettings = yellowArrowSettings;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind() received. The return type narrows ViewBinding's
    // View to RelativeLayout, so callers get the concrete class without a cast.
    return rootView;
  }

  @NonNull
  public static DrawerSliderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach. LayoutInflater then has no ViewGroup to create layout
    // params from, so the root's layout_ attributes are not applied. The caller must add getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerSliderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false and then adds the view by hand. With true,
    // LayoutInflater.inflate returns the parent instead of the layout's own root, so bind() would
    // search and cast the wrong view. Passing parent still lets its layout params be created for
    // the new root.
    View root = inflater.inflate(R.layout.drawer_slider_layout, parent, false);
    // parent must be non-null whenever attachToParent is true. The argument is @Nullable, but a
    // null parent here makes addView throw a NullPointerException before bind() runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the view is attached. A lookup failure therefore throws while the new
    // tree is already a child of parent, and nothing removes it.
    return bind(root);
  }

  /**
   * Requires rootView to be a RelativeLayout whose descendants contain every id below, each of the
   * expected class. Lookups run from top to bottom, and the first null leaves the labeled block
   * with id still holding that lookup's resource id. No view is modified; the method only collects
   * references.
   */
  @NonNull
  public static DrawerSliderLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    // Leaving the labeled block with break skips the return and reaches the throw after the block.
    // The only way out of the block without an exception is the constructor call at its end.
    missingId: {
      // Order affects only which id is reported. For example, if both contentLayout and menu_faq
      // are absent, this first check fails and menu_faq is never looked up.
      id = R.id.contentLayout;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself. An id placed on the root element would not be found here.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.headerDevider;
      ImageView headerDevider = ViewBindings.findChildViewById(rootView, id);
      if (headerDevider == null) {
        break missingId;
      }

      id = R.id.iv_account_balance;
      TextView ivAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountBalance == null) {
        break missingId;
      }

      id = R.id.iv_balance_share;
      TextView ivBalanceShare = ViewBindings.findChildViewById(rootView, id);
      if (ivBalanceShare == null) {
        break missingId;
      }

      id = R.id.iv_data_balance;
      TextView ivDataBalance = ViewBindings.findChildViewById(rootView, id);
      if (ivDataBalance == null) {
        break missingId;
      }

      id = R.id.iv_data_mixer;
      TextView ivDataMixer = ViewBindings.findChildViewById(rootView, id);
      if (ivDataMixer == null) {
        break missingId;
      }

      id = R.id.iv_data_share;
      TextView ivDataShare = ViewBindings.findChildViewById(rootView, id);
      if (ivDataShare == null) {
        break missingId;
      }

      id = R.id.iv_emergency_loan;
      ImageView ivEmergencyLoan = ViewBindings.findChildViewById(rootView, id);
      if (ivEmergencyLoan == null) {
        break missingId;
      }

      id = R.id.iv_lukano_deals;
      TextView ivLukanoDeals = ViewBindings.findChildViewById(rootView, id);
      if (ivLukanoDeals == null) {
        break missingId;
      }

      id = R.id.iv_menu_rewards;
      ImageView ivMenuRewards = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuRewards == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      TextView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.iv_pay_go;
      TextView ivPayGo = ViewBindings.findChildViewById(rootView, id);
      if (ivPayGo == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      TextView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.iv_promo_code;
      TextView ivPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (ivPromoCode == null) {
        break missingId;
      }

      id = R.id.iv_promo_deals;
      TextView ivPromoDeals = ViewBindings.findChildViewById(rootView, id);
      if (ivPromoDeals == null) {
        break missingId;
      }

      id = R.id.iv_ready_packs;
      TextView ivReadyPacks = ViewBindings.findChildViewById(rootView, id);
      if (ivReadyPacks == null) {
        break missingId;
      }

      id = R.id.iv_reload;
      TextView ivReload = ViewBindings.findChildViewById(rootView, id);
      if (ivReload == null) {
        break missingId;
      }

      id = R.id.iv_security;
      TextView ivSecurity = ViewBindings.findChildViewById(rootView, id);
      if (ivSecurity == null) {
        break missingId;
      }

      id = R.id.iv_sms_balance;
      TextView ivSmsBalance = ViewBindings.findChildViewById(rootView, id);
      if (ivSmsBalance == null) {
        break missingId;
      }

      id = R.id.iv_sms_packs;
      TextView ivSmsPacks = ViewBindings.findChildViewById(rootView, id);
      if (ivSmsPacks == null) {
        break missingId;
      }

      id = R.id.menu_account_balance;
      RelativeLayout menuAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (menuAccountBalance == null) {
        break missingId;
      }

      id = R.id.menu_balance;
      RelativeLayout menuBalance = ViewBindings.findChildViewById(rootView, id);
      if (menuBalance == null) {
        break missingId;
      }

      id = R.id.menu_balance_icon;
      ImageView menuBalanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuBalanceIcon == null) {
        break missingId;
      }

      id = R.id.menu_balance_share;
      RelativeLayout menuBalanceShare = ViewBindings.findChildViewById(rootView, id);
      if (menuBalanceShare == null) {
        break missingId;
      }

      id = R.id.menu_customer_servie;
      RelativeLayout menuCustomerServie = ViewBindings.findChildViewById(rootView, id);
      if (menuCustomerServie == null) {
        break missingId;
      }

      id = R.id.menu_data_balance;
      RelativeLayout menuDataBalance = ViewBindings.findChildViewById(rootView, id);
      if (menuDataBalance == null) {
        break missingId;
      }

      id = R.id.menu_data_mixer;
      RelativeLayout menuDataMixer = ViewBindings.findChildViewById(rootView, id);
      if (menuDataMixer == null) {
        break missingId;
      }

      id = R.id.menu_data_share;
      RelativeLayout menuDataShare = ViewBindings.findChildViewById(rootView, id);
      if (menuDataShare == null) {
        break missingId;
      }

      id = R.id.menu_deals;
      RelativeLayout menuDeals = ViewBindings.findChildViewById(rootView, id);
      if (menuDeals == null) {
        break missingId;
      }

      id = R.id.menu_deals_icon;
      ImageView menuDealsIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuDealsIcon == null) {
        break missingId;
      }

      id = R.id.menu_emergency_loan;
      RelativeLayout menuEmergencyLoan = ViewBindings.findChildViewById(rootView, id);
      if (menuEmergencyLoan == null) {
        break missingId;
      }

      id = R.id.menu_faq;
      RelativeLayout menuFaq = ViewBindings.findChildViewById(rootView, id);
      if (menuFaq == null) {
        break missingId;
      }

      id = R.id.menuHeaderSection;
      RelativeLayout menuHeaderSection = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderSection == null) {
        break missingId;
      }

      id = R.id.menu_help;
      RelativeLayout menuHelp = ViewBindings.findChildViewById(rootView, id);
      if (menuHelp == null) {
        break missingId;
      }

      id = R.id.menu_history_revamp;
      RelativeLayout menuHistoryRevamp = ViewBindings.findChildViewById(rootView, id);
      if (menuHistoryRevamp == null) {
        break missingId;
      }

      id = R.id.menu_lukano_deals;
      RelativeLayout menuLukanoDeals = ViewBindings.findChildViewById(rootView, id);
      if (menuLukanoDeals == null) {
        break missingId;
      }

      id = R.id.menu_my_profile;
      RelativeLayout menuMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (menuMyProfile == null) {
        break missingId;
      }

      id = R.id.menu_notification;
      RelativeLayout menuNotification = ViewBindings.findChildViewById(rootView, id);
      if (menuNotification == null) {
        break missingId;
      }

      id = R.id.menu_pay_go;
      RelativeLayout menuPayGo = ViewBindings.findChildViewById(rootView, id);
      if (menuPayGo == null) {
        break missingId;
      }

      id = R.id.menu_promo_code;
      RelativeLayout menuPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (menuPromoCode == null) {
        break missingId;
      }

      id = R.id.menu_promo_deals;
      RelativeLayout menuPromoDeals = ViewBindings.findChildViewById(rootView, id);
      if (menuPromoDeals == null) {
        break missingId;
      }

      id = R.id.menu_ready_packs;
      RelativeLayout menuReadyPacks = ViewBindings.findChildViewById(rootView, id);
      if (menuReadyPacks == null) {
        break missingId;
      }

      id = R.id.menu_referral_revamp;
      RelativeLayout menuReferralRevamp = ViewBindings.findChildViewById(rootView, id);
      if (menuReferralRevamp == null) {
        break missingId;
      }

      id = R.id.menu_relaod_shares;
      RelativeLayout menuRelaodShares = ViewBindings.findChildViewById(rootView, id);
      if (menuRelaodShares == null) {
        break missingId;
      }

      id = R.id.menu_reload;
      RelativeLayout menuReload = ViewBindings.findChildViewById(rootView, id);
      if (menuReload == null) {
        break missingId;
      }

      id = R.id.menu_reload_and_share_icon;
      ImageView menuReloadAndShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuReloadAndShareIcon == null) {
        break missingId;
      }

      id = R.id.menu_rewards;
      RelativeLayout menuRewards = ViewBindings.findChildViewById(rootView, id);
      if (menuRewards == null) {
        break missingId;
      }

      id = R.id.menu_security;
      RelativeLayout menuSecurity = ViewBindings.findChildViewById(rootView, id);
      if (menuSecurity == null) {
        break missingId;
      }

      id = R.id.menu_settings_icon;
      ImageView menuSettingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuSettingsIcon == null) {
        break missingId;
      }

      id = R.id.menu_settings_revamp;
      RelativeLayout menuSettingsRevamp = ViewBindings.findChildViewById(rootView, id);
      if (menuSettingsRevamp == null) {
        break missingId;
      }

      id = R.id.menu_sms_balance;
      RelativeLayout menuSmsBalance = ViewBindings.findChildViewById(rootView, id);
      if (menuSmsBalance == null) {
        break missingId;
      }

      id = R.id.menu_sms_packs;
      RelativeLayout menuSmsPacks = ViewBindings.findChildViewById(rootView, id);
      if (menuSmsPacks == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.supportLayout;
      LinearLayout supportLayout = ViewBindings.findChildViewById(rootView, id);
      if (supportLayout == null) {
        break missingId;
      }

      id = R.id.supportLayout2_reload_share;
      LinearLayout supportLayout2ReloadShare = ViewBindings.findChildViewById(rootView, id);
      if (supportLayout2ReloadShare == null) {
        break missingId;
      }

      id = R.id.supportLayout_balance;
      LinearLayout supportLayoutBalance = ViewBindings.findChildViewById(rootView, id);
      if (supportLayoutBalance == null) {
        break missingId;
      }

      id = R.id.supportLayout_deals;
      LinearLayout supportLayoutDeals = ViewBindings.findChildViewById(rootView, id);
      if (supportLayoutDeals == null) {
        break missingId;
      }

      id = R.id.supportLayout_settings;
      LinearLayout supportLayoutSettings = ViewBindings.findChildViewById(rootView, id);
      if (supportLayoutSettings == null) {
        break missingId;
      }

      id = R.id.yellowArrow2_balance;
      ImageView yellowArrow2Balance = ViewBindings.findChildViewById(rootView, id);
      if (yellowArrow2Balance == null) {
        break missingId;
      }

      id = R.id.yellowArrow2_deals;
      ImageView yellowArrow2Deals = ViewBindings.findChildViewById(rootView, id);
      if (yellowArrow2Deals == null) {
        break missingId;
      }

      id = R.id.yellowArrow2_reload_share;
      ImageView yellowArrow2ReloadShare = ViewBindings.findChildViewById(rootView, id);
      if (yellowArrow2ReloadShare == null) {
        break missingId;
      }

      id = R.id.yellowArrow2_settings;
      ImageView yellowArrow2Settings = ViewBindings.findChildViewById(rootView, id);
      if (yellowArrow2Settings == null) {
        break missingId;
      }

      id = R.id.yellowArrow_balance;
      ImageView yellowArrowBalance = ViewBindings.findChildViewById(rootView, id);
      if (yellowArrowBalance == null) {
        break missingId;
      }

      id = R.id.yellowArrow_deals;
      ImageView yellowArrowDeals = ViewBindings.findChildViewById(rootView, id);
      if (yellowArrowDeals == null) {
        break missingId;
      }

      id = R.id.yellowArrow_reload_share;
      ImageView yellowArrowReloadShare = ViewBindings.findChildViewById(rootView, id);
      if (yellowArrowReloadShare == null) {
        break missingId;
      }

      // This is the last lookup in the block. Getting past it means every id resolved to a view of
      // its declared class, so all the constructor arguments below are non-null.
      id = R.id.yellowArrow_settings;
      ImageView yellowArrowSettings = ViewBindings.findChildViewById(rootView, id);
      if (yellowArrowSettings == null) {
        break missingId;
      }

      // The cast of rootView happens only after every lookup succeeds. A root that is not a
      // RelativeLayout still throws a ClassCastException here, even though all of its children
      // were found.
      return new DrawerSliderLayoutBinding((RelativeLayout) rootView, contentLayout, headerDevider,
          ivAccountBalance, ivBalanceShare, ivDataBalance, ivDataMixer, ivDataShare,
          ivEmergencyLoan, ivLukanoDeals, ivMenuRewards, ivNotification, ivPayGo, ivProfile,
          ivPromoCode, ivPromoDeals, ivReadyPacks, ivReload, ivSecurity, ivSmsBalance, ivSmsPacks,
          menuAccountBalance, menuBalance, menuBalanceIcon, menuBalanceShare, menuCustomerServie,
          menuDataBalance, menuDataMixer, menuDataShare, menuDeals, menuDealsIcon,
          menuEmergencyLoan, menuFaq, menuHeaderSection, menuHelp, menuHistoryRevamp,
          menuLukanoDeals, menuMyProfile, menuNotification, menuPayGo, menuPromoCode,
          menuPromoDeals, menuReadyPacks, menuReferralRevamp, menuRelaodShares, menuReload,
          menuReloadAndShareIcon, menuRewards, menuSecurity, menuSettingsIcon, menuSettingsRevamp,
          menuSmsBalance, menuSmsPacks, scrollView, supportLayout, supportLayout2ReloadShare,
          supportLayoutBalance, supportLayoutDeals, supportLayoutSettings, yellowArrow2Balance,
          yellowArrow2Deals, yellowArrow2ReloadShare, yellowArrow2Settings, yellowArrowBalance,
          yellowArrowDeals, yellowArrowReloadShare, yellowArrowSettings);
    }
    // Turns the numeric id kept from the failed lookup back into its resource name, in the form
    // package:type/entry. For example, if iv_pay_go is absent, the name ends in :id/iv_pay_go.
    String missingId = rootView.getResources().getResourceName(id);
    // The views already found are dropped, so a caller never receives a partly filled binding.
    // NullPointerException is unchecked, so nothing at the call site forces it to be handled, and
    // a missing id is reported only when bind() runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
