/*
 * Gives typed access to the views of the layout_buy_data_dialog_test layout, whose root is a
 * RelativeLayout. Callers get an instance in one of two ways: one of the two inflate methods, or
 * bind with a root that was already inflated. Both paths end in bind. It looks up every required
 * child by id in a fixed order and passes them all to the private constructor. Once built, the
 * binding only holds final references to those views, so later changes to the views show through
 * it. If any required id is absent, bind throws rather than returning a partly filled binding.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.priteza.R;
import com.priteza.util.FontFitTextView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Instances come only from bind, because the constructor is private. Every public field is
 * non-null because bind refuses to build an instance when any lookup fails.
 */
public final class LayoutBuyDataDialogTestBinding implements ViewBinding {
  /**
   * The inflated root itself. It is kept private and exposed through getRoot, which narrows the
   * ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the view whose id matches its name, e.g. arrowRight comes from
   * R.id.arrow_right and ivChillDeal from R.id.iv_chillDeal. Each is assigned once in the
   * constructor.
   */
  @NonNull
  public final ImageView arrowRight;

  /**
   * Both indicators use the com.wang.avi AVLoadingIndicatorView type. The layout must declare
   * these ids with that class or a subclass, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final AVLoadingIndicatorView aviNotification;

  @NonNull
  public final ScrollView buyDatalayout;

  /**
   * Typed as plain View, so any widget under the id dv satisfies the lookup.
   */
  @NonNull
  public final View dv;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView ivChillDeal;

  @NonNull
  public final ImageView ivDataMixer;

  @NonNull
  public final ImageView ivPromoDeal;

  @NonNull
  public final ImageView ivReadyPack;

  @NonNull
  public final ImageView ivSecretDeal;

  @NonNull
  public final ImageView ivSkitpointDeals;

  @NonNull
  public final ImageView ivSmsPack;

  @NonNull
  public final FrameLayout notificationFramelayout;

  @NonNull
  public final RelativeLayout notificationLayout;

  /**
   * This is the androidx.viewpager ViewPager class, so the element in the layout must be that
   * class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final ViewPager notificationViewPager;

  @NonNull
  public final RelativeLayout rlChillDeal;

  @NonNull
  public final RelativeLayout rlDataMixer;

  @NonNull
  public final RelativeLayout rlLoader;

  @NonNull
  public final RelativeLayout rlLoungePacks;

  @NonNull
  public final RelativeLayout rlPromoDeal;

  @NonNull
  public final RelativeLayout rlSecretDeal;

  @NonNull
  public final RelativeLayout rlSkitpointDeals;

  @NonNull
  public final RelativeLayout rlSmsPack;

  /**
   * Material Components TabLayout; the same type-matching rule applies as for the other fields.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * All text fields from here on are com.priteza.util.FontFitTextView. A plain TextView under one
   * of these ids would fail the typed assignment in bind.
   */
  @NonNull
  public final FontFitTextView tvChillDeal;

  @NonNull
  public final FontFitTextView tvChillDealDesc;

  @NonNull
  public final FontFitTextView tvDataMixer;

  @NonNull
  public final FontFitTextView tvDataMixerDesc;

  @NonNull
  public final FontFitTextView tvLoungePackDesc;

  @NonNull
  public final FontFitTextView tvLoungePacks;

  @NonNull
  public final FontFitTextView tvPromoDeal;

  @NonNull
  public final FontFitTextView tvPromoDealDesc;

  @NonNull
  public final FontFitTextView tvSecretDeal;

  @NonNull
  public final FontFitTextView tvSecretDealDesc;

  @NonNull
  public final FontFitTextView tvSkitpointDealDesc;

  @NonNull
  public final FontFitTextView tvSkitpointDeals;

  @NonNull
  public final FontFitTextView tvSmsPack;

  @NonNull
  public final FontFitTextView tvSmsPackDesc;

  @NonNull
  public final FontFitTextView tvSubTitle;

  @NonNull
  public final FontFitTextView tvTitle;

  /**
   * Only stores references and does no lookups or checks. It relies on bind to pass the root and
   * all 41 children in this exact order. Many neighbouring parameters share a type (seven
   * ImageView, eight RelativeLayout, sixteen FontFitTextView). Swapping two of the same type in
   * the call still compiles but binds the wrong views.
   */
  private LayoutBuyDataDialogTestBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowRight, @NonNull AVLoadingIndicatorView avi,
      @NonNull AVLoadingIndicatorView aviNotification, @NonNull ScrollView buyDatalayout,
      @NonNull View dv, @NonNull FrameLayout frame, @NonNull ImageView ivChillDeal,
      @NonNull ImageView ivDataMixer, @NonNull ImageView ivPromoDeal,
      @NonNull ImageView ivReadyPack, @NonNull ImageView ivSecretDeal,
      @NonNull ImageView ivSkitpointDeals, @NonNull ImageView ivSmsPack,
      @NonNull FrameLayout notificationFramelayout, @NonNull RelativeLayout notificationLayout,
      @NonNull ViewPager notificationViewPager, @NonNull RelativeLayout rlChillDeal,
      @NonNull RelativeLayout rlDataMixer, @NonNull RelativeLayout rlLoader,
      @NonNull RelativeLayout rlLoungePacks, @NonNull RelativeLayout rlPromoDeal,
      @NonNull RelativeLayout rlSecretDeal, @NonNull RelativeLayout rlSkitpointDeals,
      @NonNull RelativeLayout rlSmsPack, @NonNull TabLayout tabLayout,
      @NonNull FontFitTextView tvChillDeal, @NonNull FontFitTextView tvChillDealDesc,
      @NonNull FontFitTextView tvDataMixer, @NonNull FontFitTextView tvDataMixerDesc,
      @NonNull FontFitTextView tvLoungePackDesc, @NonNull FontFitTextView tvLoungePacks,
      @NonNull FontFitTextView tvPromoDeal, @NonNull FontFitTextView tvPromoDealDesc,
      @NonNull FontFitTextView tvSecretDeal, @NonNull FontFitTextView tvSecretDealDesc,
      @NonNull FontFitTextView tvSkitpointDealDesc, @NonNull FontFitTextView tvSkitpointDeals,
      @NonNull FontFitTextView tvSmsPack, @NonNull FontFitTextView tvSmsPackDesc,
      @NonNull FontFitTextView tvSubTitle, @NonNull FontFitTextView tvTitle) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.avi = avi;
    this.aviNotification = aviNotification;
    this.buyDatalayout = buyDatalayout;
    this.dv = dv;
    this.frame = frame;
    this.ivChillDeal = ivChillDeal;
    this.ivDataMixer = ivDataMixer;
    this.ivPromoDeal = ivPromoDeal;
    this.ivReadyPack = ivReadyPack;
    this.ivSecretDeal = ivSecretDeal;
    this.ivSkitpointDeals = ivSkitpointDeals;
    this.ivSmsPack = ivSmsPack;
    this.notificationFramelayout = notificationFramelayout;
    this.notificationLayout = notificationLayout;
    this.notificationViewPager = notificationViewPager;
    this.rlChillDeal = rlChillDeal;
    this.rlDataMixer = rlDataMixer;
    this.rlLoader = rlLoader;
    this.rlLoungePacks = rlLoungePacks;
    this.rlPromoDeal = rlPromoDeal;
    this.rlSecretDeal = rlSecretDeal;
    this.rlSkitpointDeals = rlSkitpointDeals;
    this.rlSmsPack = rlSmsPack;
    this.tabLayout = tabLayout;
    this.tvChillDeal = tvChillDeal;
    this.tvChillDealDesc = tvChillDealDesc;
    this.tvDataMixer = tvDataMixer;
    this.tvDataMixerDesc = tvDataMixerDesc;
    this.tvLoungePackDesc = tvLoungePackDesc;
    this.tvLoungePacks = tvLoungePacks;
    this.tvPromoDeal = tvPromoDeal;
    this.tvPromoDealDesc = tvPromoDealDesc;
    this.tvSecretDeal = tvSecretDeal;
    this.tvSecretDealDesc = tvSecretDealDesc;
    this.tvSkitpointDealDesc = tvSkitpointDealDesc;
    this.tvSkitpointDeals = tvSkitpointDeals;
    this.tvSmsPack = tvSmsPack;
    this.tvSmsPackDesc = tvSmsPackDesc;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same root object that bind received, cast to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root therefore gets no layout params from a
   * parent, and the caller must add getRoot() to a container or window itself.
   */
  @NonNull
  public static LayoutBuyDataDialogTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach branch calls
   * parent.addView on it directly.
   */
  @NonNull
  public static LayoutBuyDataDialogTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops LayoutInflater from attaching the view itself, while a non-null parent
    // still supplies layout params for the root's layout_ attributes. With true, inflate would
    // return parent instead of the layout root, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.layout_buy_data_dialog_test, parent, false);
    // Attaching by hand after inflating gives the same end result as inflating with
    // attachToParent, but keeps root pointing at the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated tree goes through the same checks as a view supplied from outside, so a
    // layout missing any id fails here too.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds every id below. The lookups stop at the first failure, so
   * only the earliest missing view in this sequence is reported. For example, with both
   * arrow_right and tv_title absent, the message names arrow_right because it is checked first.
   */
  @NonNull
  public static LayoutBuyDataDialogTestBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block; id then names the missing view.
    int id;
    // The labeled block lets each failed lookup jump to one shared error path without nested ifs.
    // Normal completion always leaves through the return inside, so the code after the block runs
    // only on failure.
    missingId: {
      // id is reassigned before each lookup, so at any break it holds the id that just failed.
      // This also gives id the definite assignment Java requires for its use after the block.
      id = R.id.arrow_right;
      // The generic result of findChildViewById is cast to the declared local type at this
      // assignment. A view of the wrong class under this id therefore throws ClassCastException
      // instead of reaching the break.
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.avi;
      AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.avi_notification;
      AVLoadingIndicatorView aviNotification = ViewBindings.findChildViewById(rootView, id);
      if (aviNotification == null) {
        break missingId;
      }

      // The lookup searches rootView's hierarchy, so nesting depth in the layout does not matter.
      // For example, the ScrollView may contain other required views and they are still found from
      // rootView.
      id = R.id.buyDatalayout;
      ScrollView buyDatalayout = ViewBindings.findChildViewById(rootView, id);
      if (buyDatalayout == null) {
        break missingId;
      }

      id = R.id.dv;
      View dv = ViewBindings.findChildViewById(rootView, id);
      if (dv == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.iv_chillDeal;
      ImageView ivChillDeal = ViewBindings.findChildViewById(rootView, id);
      if (ivChillDeal == null) {
        break missingId;
      }

      id = R.id.iv_data_mixer;
      ImageView ivDataMixer = ViewBindings.findChildViewById(rootView, id);
      if (ivDataMixer == null) {
        break missingId;
      }

      id = R.id.iv_promoDeal;
      ImageView ivPromoDeal = ViewBindings.findChildViewById(rootView, id);
      if (ivPromoDeal == null) {
        break missingId;
      }

      id = R.id.iv_readyPack;
      ImageView ivReadyPack = ViewBindings.findChildViewById(rootView, id);
      if (ivReadyPack == null) {
        break missingId;
      }

      id = R.id.iv_secretDeal;
      ImageView ivSecretDeal = ViewBindings.findChildViewById(rootView, id);
      if (ivSecretDeal == null) {
        break missingId;
      }

      id = R.id.iv_skitpointDeals;
      ImageView ivSkitpointDeals = ViewBindings.findChildViewById(rootView, id);
      if (ivSkitpointDeals == null) {
        break missingId;
      }

      id = R.id.iv_smsPack;
      ImageView ivSmsPack = ViewBindings.findChildViewById(rootView, id);
      if (ivSmsPack == null) {
        break missingId;
      }

      id = R.id.notification_framelayout;
      FrameLayout notificationFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationFramelayout == null) {
        break missingId;
      }

      id = R.id.notificationLayout;
      RelativeLayout notificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationLayout == null) {
        break missingId;
      }

      id = R.id.notificationViewPager;
      ViewPager notificationViewPager = ViewBindings.findChildViewById(rootView, id);
      if (notificationViewPager == null) {
        break missingId;
      }

      id = R.id.rl_chillDeal;
      RelativeLayout rlChillDeal = ViewBindings.findChildViewById(rootView, id);
      if (rlChillDeal == null) {
        break missingId;
      }

      id = R.id.rl_dataMixer;
      RelativeLayout rlDataMixer = ViewBindings.findChildViewById(rootView, id);
      if (rlDataMixer == null) {
        break missingId;
      }

      id = R.id.rl_loader;
      RelativeLayout rlLoader = ViewBindings.findChildViewById(rootView, id);
      if (rlLoader == null) {
        break missingId;
      }

      id = R.id.rl_lounge_packs;
      RelativeLayout rlLoungePacks = ViewBindings.findChildViewById(rootView, id);
      if (rlLoungePacks == null) {
        break missingId;
      }

      id = R.id.rl_promoDeal;
      RelativeLayout rlPromoDeal = ViewBindings.findChildViewById(rootView, id);
      if (rlPromoDeal == null) {
        break missingId;
      }

      id = R.id.rl_secretDeal;
      RelativeLayout rlSecretDeal = ViewBindings.findChildViewById(rootView, id);
      if (rlSecretDeal == null) {
        break missingId;
      }

      id = R.id.rl_skitpoint_deals;
      RelativeLayout rlSkitpointDeals = ViewBindings.findChildViewById(rootView, id);
      if (rlSkitpointDeals == null) {
        break missingId;
      }

      id = R.id.rl_smsPack;
      RelativeLayout rlSmsPack = ViewBindings.findChildViewById(rootView, id);
      if (rlSmsPack == null) {
        break missingId;
      }

      // Lookup order follows the alphabetical order of the field names, not the layout's
      // structure. This order decides which id is reported when several are missing.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_chillDeal;
      FontFitTextView tvChillDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvChillDeal == null) {
        break missingId;
      }

      id = R.id.tv_chillDealDesc;
      FontFitTextView tvChillDealDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvChillDealDesc == null) {
        break missingId;
      }

      id = R.id.tv_dataMixer;
      FontFitTextView tvDataMixer = ViewBindings.findChildViewById(rootView, id);
      if (tvDataMixer == null) {
        break missingId;
      }

      id = R.id.tv_dataMixerDesc;
      FontFitTextView tvDataMixerDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDataMixerDesc == null) {
        break missingId;
      }

      id = R.id.tv_loungePackDesc;
      FontFitTextView tvLoungePackDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLoungePackDesc == null) {
        break missingId;
      }

      id = R.id.tv_loungePacks;
      FontFitTextView tvLoungePacks = ViewBindings.findChildViewById(rootView, id);
      if (tvLoungePacks == null) {
        break missingId;
      }

      id = R.id.tv_promoDeal;
      FontFitTextView tvPromoDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoDeal == null) {
        break missingId;
      }

      id = R.id.tv_promoDealDesc;
      FontFitTextView tvPromoDealDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoDealDesc == null) {
        break missingId;
      }

      id = R.id.tv_secretDeal;
      FontFitTextView tvSecretDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvSecretDeal == null) {
        break missingId;
      }

      id = R.id.tv_secretDealDesc;
      FontFitTextView tvSecretDealDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSecretDealDesc == null) {
        break missingId;
      }

      id = R.id.tv_skitpointDealDesc;
      FontFitTextView tvSkitpointDealDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSkitpointDealDesc == null) {
        break missingId;
      }

      id = R.id.tv_skitpointDeals;
      FontFitTextView tvSkitpointDeals = ViewBindings.findChildViewById(rootView, id);
      if (tvSkitpointDeals == null) {
        break missingId;
      }

      id = R.id.tv_smsPack;
      FontFitTextView tvSmsPack = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsPack == null) {
        break missingId;
      }

      id = R.id.tv_smsPackDesc;
      FontFitTextView tvSmsPackDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsPackDesc == null) {
        break missingId;
      }

      id = R.id.tv_subTitle;
      FontFitTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // Last check. Getting past it means all 41 required children were found.
      id = R.id.tv_title;
      FontFitTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here. A root that is not a RelativeLayout passes every lookup and
      // then throws ClassCastException instead of the missing-view error.
      return new LayoutBuyDataDialogTestBinding((RelativeLayout) rootView, arrowRight, avi,
          aviNotification, buyDatalayout, dv, frame, ivChillDeal, ivDataMixer, ivPromoDeal,
          ivReadyPack, ivSecretDeal, ivSkitpointDeals, ivSmsPack, notificationFramelayout,
          notificationLayout, notificationViewPager, rlChillDeal, rlDataMixer, rlLoader,
          rlLoungePacks, rlPromoDeal, rlSecretDeal, rlSkitpointDeals, rlSmsPack, tabLayout,
          tvChillDeal, tvChillDealDesc, tvDataMixer, tvDataMixerDesc, tvLoungePackDesc, tvLoungePacks,
          tvPromoDeal, tvPromoDealDesc, tvSecretDeal, tvSecretDealDesc, tvSkitpointDealDesc,
          tvSkitpointDeals, tvSmsPack, tvSmsPackDesc, tvSubTitle, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, a
    // missing tv_title yields a name ending in id/tv_title, which is far easier to trace than the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, and its message is the only place the
    // missing id appears. Nothing is returned, so no partly bound instance escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
