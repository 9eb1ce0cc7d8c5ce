/*
 * Turns the landing page layout into one object holding typed references to its root
 * RelativeLayout and seventeen child views. These include a loading indicator, a list, the
 * empty-list and list-present containers, and several FontFitTextView labels. inflate creates the
 * view tree and then calls bind, and bind can also be called on a tree that already exists. bind
 * checks each id in declaration order and either returns a fully populated instance or throws a
 * NullPointerException that names the first id it could not find. The fields are final and set
 * once in the private constructor.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;
import com.priteza.util.FontFitTextView;
import com.wang.avi.AVLoadingIndicatorView;

public final class ContentStreamingLandingPageBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to it. A layout whose top element is
   * another class fails in bind with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout activeSubsLay;

  /**
   * Held as the AVLoadingIndicatorView class imported from com.wang.avi, so the view with this id
   * must be that class or a subclass of it.
   */
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final Button btnTakeMeBack;

  @NonNull
  public final FontFitTextView contentStreamingSubscriptionCount;

  @NonNull
  public final LinearLayout contentStreamingTvLabel;

  @NonNull
  public final ImageView emptyContentStreamingBot;

  @NonNull
  public final LinearLayout lvBackgroundBottomview;

  @NonNull
  public final LinearLayout lvBottomSectionPayment;

  /**
   * lvEmptyListView and lvForListPresent are both bound at all times; this class does not switch
   * their visibility, so the caller decides which one shows.
   */
  @NonNull
  public final LinearLayout lvEmptyListView;

  @NonNull
  public final LinearLayout lvForListPresent;

  /**
   * Only the list reference is kept; this class attaches no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvLandingPageList;

  @NonNull
  public final FontFitTextView tvBuy;

  @NonNull
  public final FontFitTextView tvCookingDelicious;

  @NonNull
  public final FontFitTextView tvCookingDeliciousPart2;

  @NonNull
  public final FontFitTextView tvTapBelow;

  @NonNull
  public final FontFitTextView tvTotalPrice;

  @NonNull
  public final FontFitTextView tvWelcomeBoldContentStreamingLanding;

  /**
   * Private, so bind is the only caller, and it passes each view only after finding it non-null;
   * this is what makes the NonNull annotations hold.
   */
  private ContentStreamingLandingPageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout activeSubsLay, @NonNull AVLoadingIndicatorView avi,
      @NonNull Button btnTakeMeBack, @NonNull FontFitTextView contentStreamingSubscriptionCount,
      @NonNull LinearLayout contentStreamingTvLabel, @NonNull ImageView emptyContentStreamingBot,
      @NonNull LinearLayout lvBackgroundBottomview, @NonNull LinearLayout lvBottomSectionPayment,
      @NonNull LinearLayout lvEmptyListView, @NonNull LinearLayout lvForListPresent,
      @NonNull RecyclerView rvLandingPageList, @NonNull FontFitTextView tvBuy,
      @NonNull FontFitTextView tvCookingDelicious,
      @NonNull FontFitTextView tvCookingDeliciousPart2, @NonNull FontFitTextView tvTapBelow,
      @NonNull FontFitTextView tvTotalPrice,
      @NonNull FontFitTextView tvWelcomeBoldContentStreamingLanding) {
    this.rootView = rootView;
    this.activeSubsLay = activeSubsLay;
    this.avi = avi;
    this.btnTakeMeBack = btnTakeMeBack;
    this.contentStreamingSubscriptionCount = contentStreamingSubscriptionCount;
    this.contentStreamingTvLabel = contentStreamingTvLabel;
    this.emptyContentStreamingBot = emptyContentStreamingBot;
    this.lvBackgroundBottomview = lvBackgroundBottomview;
    this.lvBottomSectionPayment = lvBottomSectionPayment;
    this.lvEmptyListView = lvEmptyListView;
    this.lvForListPresent = lvForListPresent;
    this.rvLandingPageList = rvLandingPageList;
    this.tvBuy = tvBuy;
    this.tvCookingDelicious = tvCookingDelicious;
    this.tvCookingDeliciousPart2 = tvCookingDeliciousPart2;
    this.tvTapBelow = tvTapBelow;
    this.tvTotalPrice = tvTotalPrice;
    this.tvWelcomeBoldContentStreamingLanding = tvWelcomeBoldContentStreamingLanding;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentStreamingLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller gets a detached root and must
    // add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentStreamingLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the RelativeLayout root and not the parent;
    // attaching, when asked for, is done by hand below.
    View root = inflater.inflate(R.layout.content_streaming_landing_page, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added before binding, so a missing child id throws only after the root already
    // sits in the parent.
    return bind(root);
  }

  @NonNull
  public static ContentStreamingLandingPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.active_subs_lay;
      LinearLayout activeSubsLay = ViewBindings.findChildViewById(rootView, id);
      if (activeSubsLay == null) {
        break missingId;
      }

      id = R.id.avi;
      // The class is checked by the cast that is implied by this assignment, so the wrong class
      // under this id throws ClassCastException rather than reaching the null break.
      AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.btn_take_me_back;
      Button btnTakeMeBack = ViewBindings.findChildViewById(rootView, id);
      if (btnTakeMeBack == null) {
        break missingId;
      }

      id = R.id.content_streaming_subscription_count;
      FontFitTextView contentStreamingSubscriptionCount = ViewBindings.findChildViewById(rootView, id);
      if (contentStreamingSubscriptionCount == null) {
        break missingId;
      }

      id = R.id.content_streaming_tv_label;
      LinearLayout contentStreamingTvLabel = ViewBindings.findChildViewById(rootView, id);
      if (contentStreamingTvLabel == null) {
        break missingId;
      }

      id = R.id.empty_content_streaming_bot;
      ImageView emptyContentStreamingBot = ViewBindings.findChildViewById(rootView, id);
      if (emptyContentStreamingBot == null) {
        break missingId;
      }

      id = R.id.lv_background_bottomview;
      LinearLayout lvBackgroundBottomview = ViewBindings.findChildViewById(rootView, id);
      if (lvBackgroundBottomview == null) {
        break missingId;
      }

      id = R.id.lv_bottom_section_payment;
      LinearLayout lvBottomSectionPayment = ViewBindings.findChildViewById(rootView, id);
      if (lvBottomSectionPayment == null) {
        break missingId;
      }

      id = R.id.lv_empty_list_view;
      LinearLayout lvEmptyListView = ViewBindings.findChildViewById(rootView, id);
      if (lvEmptyListView == null) {
        break missingId;
      }

      id = R.id.lv_for_list_present;
      LinearLayout lvForListPresent = ViewBindings.findChildViewById(rootView, id);
      if (lvForListPresent == null) {
        break missingId;
      }

      id = R.id.rv_landing_page_list;
      RecyclerView rvLandingPageList = ViewBindings.findChildViewById(rootView, id);
      if (rvLandingPageList == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      FontFitTextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_cooking_delicious;
      FontFitTextView tvCookingDelicious = ViewBindings.findChildViewById(rootView, id);
      if (tvCookingDelicious == null) {
        break missingId;
      }

      id = R.id.tv_cooking_delicious_part2;
      FontFitTextView tvCookingDeliciousPart2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCookingDeliciousPart2 == null) {
        break missingId;
      }

      id = R.id.tv_tap_below;
      FontFitTextView tvTapBelow = ViewBindings.findChildViewById(rootView, id);
      if (tvTapBelow == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      FontFitTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_welcome_bold_content_streaming_landing;
      FontFitTextView tvWelcomeBoldContentStreamingLanding = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeBoldContentStreamingLanding == null) {
        break missingId;
      }

      // Reached only once all seventeen views were found; the cast of the root to RelativeLayout
      // is done only here.
      return new ContentStreamingLandingPageBinding((RelativeLayout) rootView, activeSubsLay, avi,
          btnTakeMeBack, contentStreamingSubscriptionCount, contentStreamingTvLabel,
          emptyContentStreamingBot, lvBackgroundBottomview, lvBottomSectionPayment,
          lvEmptyListView, lvForListPresent, rvLandingPageList, tvBuy, tvCookingDelicious,
          tvCookingDeliciousPart2, tvTapBelow, tvTotalPrice, tvWelcomeBoldContentStreamingLanding);
    }
    // Reached only by a break, so id holds the id of the first lookup that returned null. For
    // example, if tv_buy is missing, the eleven lookups before it succeed, id equals R.id.tv_buy,
    // the message gives its resource name, and the five ids after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
