/*
 * Keeps typed references to the thirteen views of the intro_layout layout under a RelativeLayout
 * root, including an AppIntroViewPager, several Button and ImageButton controls, a FrameLayout and
 * a plain View. Both inflate overloads build the layout and send its root to bind. bind checks
 * each child by id, in a fixed order, and throws a NullPointerException naming the first id it
 * cannot find. The private constructor is called only after all lookups succeed, so no field of an
 * instance is null.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;
import com.priteza.pagination.appintro.AppIntroViewPager;

public final class IntroLayoutBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout; getRoot is the only way out.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final RelativeLayout bottomBtnLayout;

  @NonNull
  public final Button coolIUnderStand;

  /**
   * Typed as plain View, so a view of any class with the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final Button done;

  @NonNull
  public final FrameLayout indicatorContainer;

  @NonNull
  public final ImageButton next;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final Button nowYouAreSet;

  /**
   * Button here, while the skip field in IntroLayout2Binding is an ImageButton under the same id.
   */
  @NonNull
  public final Button skip;

  @NonNull
  public final AppIntroViewPager viewPager;

  @NonNull
  public final Button whatsNext;

  /**
   * Private and called only from bind, after all thirteen lookups have returned non-null views.
   */
  private IntroLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton back,
      @NonNull Button backBtn, @NonNull RelativeLayout bottomBtnLayout,
      @NonNull Button coolIUnderStand, @NonNull View divider, @NonNull Button done,
      @NonNull FrameLayout indicatorContainer, @NonNull ImageButton next, @NonNull Button nextBtn,
      @NonNull Button nowYouAreSet, @NonNull Button skip, @NonNull AppIntroViewPager viewPager,
      @NonNull Button whatsNext) {
    this.rootView = rootView;
    this.back = back;
    this.backBtn = backBtn;
    this.bottomBtnLayout = bottomBtnLayout;
    this.coolIUnderStand = coolIUnderStand;
    this.divider = divider;
    this.done = done;
    this.indicatorContainer = indicatorContainer;
    this.next = next;
    this.nextBtn = nextBtn;
    this.nowYouAreSet = nowYouAreSet;
    this.skip = skip;
    this.viewPager = viewPager;
    this.whatsNext = whatsNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root object that bind cast and stored.
    return rootView;
  }

  @NonNull
  public static IntroLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the inflated root has no container whose layout params it
    // could take.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the inflater returns the layout root, which bind
    // casts, rather than the parent. The parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.intro_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The first missing view ends the search. For example, if nextBtn and whatsNext are both
    // absent, the eight earlier lookups succeed, id is set to the nextBtn id, the break fires, and
    // whatsNext is never checked, so only nextBtn appears in the message.
    missingId: {
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.backBtn;
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottomBtnLayout;
      RelativeLayout bottomBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnLayout == null) {
        break missingId;
      }

      id = R.id.coolIUnderStand;
      Button coolIUnderStand = ViewBindings.findChildViewById(rootView, id);
      if (coolIUnderStand == null) {
        break missingId;
      }

      // Any View passes this lookup, so it fails only when no child with this id exists.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.done;
      // A child with the done id that is not a Button, such as the ImageButton of intro_layout2,
      // makes this assignment throw ClassCastException instead of reaching the break.
      Button done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.indicator_container;
      FrameLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.id.next;
      ImageButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      Button nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.nowYouAreSet;
      Button nowYouAreSet = ViewBindings.findChildViewById(rootView, id);
      if (nowYouAreSet == null) {
        break missingId;
      }

      id = R.id.skip;
      Button skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The result is cast to AppIntroViewPager, so a child with this id of another class throws
      // ClassCastException here.
      AppIntroViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.whatsNext;
      Button whatsNext = ViewBindings.findChildViewById(rootView, id);
      if (whatsNext == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a RelativeLayout; all thirteen
      // children have already been found by then.
      return new IntroLayoutBinding((RelativeLayout) rootView, back, backBtn, bottomBtnLayout,
          coolIUnderStand, divider, done, indicatorContainer, next, nextBtn, nowYouAreSet, skip,
          viewPager, whatsNext);
    }
    // id holds the id of the lookup that just failed, and getResourceName turns it into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
