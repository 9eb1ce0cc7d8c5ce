/*
 * Wraps the views of the security_fragment_setting layout in one object so callers reach each
 * child through a typed field instead of looking it up by id. Callers use either inflate overload,
 * which builds the view tree and hands its root to bind, or call bind directly on a tree that
 * already exists. bind searches the root for each required id in a fixed order and calls the
 * private constructor only when all of them are found. If any id is missing it throws a
 * NullPointerException naming that id, so a binding with a null field is never returned.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.priteza.R;
import com.priteza.util.FontFitTextView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * All fields are final and set once by the private constructor, so a binding stays tied to the
 * view tree it was built from. Make a new binding after inflating the layout again.
 */
public final class SecurityFragmentSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), which returns it typed as RelativeLayout to match
   * the cast made in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontFitTextView AppLogoutTittle;

  @NonNull
  public final FontFitTextView CallState;

  /**
   * A SwitchButton, while SMSBtnn below is an ImageButton; the two names are close but have
   * different ids and types.
   */
  @NonNull
  public final SwitchButton SMSBtn;

  @NonNull
  public final ImageButton SMSBtnn;

  @NonNull
  public final FontFitTextView SMSDCallState;

  @NonNull
  public final RelativeLayout SMSLayout;

  @NonNull
  public final FontFitTextView SMSTitle;

  @NonNull
  public final ImageButton appLogoutBtn;

  @NonNull
  public final Button applyBtn;

  @NonNull
  public final Button applyPromoBtn;

  @NonNull
  public final FontFitTextView applyPromoDetails;

  @NonNull
  public final RelativeLayout applyPromoLayout;

  @NonNull
  public final FontFitTextView applyPromoTitle;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final RelativeLayout bacDimLayout;

  /**
   * Typed as plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View callDivider;

  @NonNull
  public final RelativeLayout callLayput;

  @NonNull
  public final SwitchButton callSwitch;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout dailyUsageLayput;

  @NonNull
  public final FontFitTextView dailyUsageTittle;

  @NonNull
  public final ImageButton decrementBtn;

  @NonNull
  public final ImageButton incrementBtn;

  @NonNull
  public final FontFitTextView limitData;

  /**
   * The same object as rootView: bind casts the root to fill this field instead of searching for
   * it among the children.
   */
  @NonNull
  public final RelativeLayout mainParent;

  @NonNull
  public final RelativeLayout missCallLayput;

  @NonNull
  public final FontFitTextView missCallState;

  @NonNull
  public final SwitchButton missCallSwitch;

  @NonNull
  public final View misscallDivider;

  @NonNull
  public final FontFitTextView notifyState;

  @NonNull
  public final RelativeLayout packageText;

  @NonNull
  public final View payAsGoDivider;

  @NonNull
  public final SwitchButton payAsGoSwitch;

  @NonNull
  public final FontFitTextView payAsGoTittle;

  @NonNull
  public final RelativeLayout payAsGoTittleLayout;

  @NonNull
  public final FontFitTextView payAsGonotifyState;

  @NonNull
  public final RelativeLayout relativeLayoutLogout;

  @NonNull
  public final RelativeLayout relativeLayoutProgressContainer;

  @NonNull
  public final ImageButton simBlockBtn;

  @NonNull
  public final FontFitTextView simBlockDetails;

  /**
   * A ConstraintLayout, unlike most of the other container fields here, which are RelativeLayouts;
   * layout-parameter code written for this child must use ConstraintLayout types.
   */
  @NonNull
  public final ConstraintLayout simBlockLayout;

  @NonNull
  public final FontFitTextView simBlockTitle;

  @NonNull
  public final RelativeLayout simReplaceLayout;

  @NonNull
  public final FontFitTextView simReplaceTitle;

  @NonNull
  public final ImageButton simReplacekBtn;

  @NonNull
  public final View tenTakaDivider;

  @NonNull
  public final RelativeLayout tenTakaLayput;

  @NonNull
  public final SwitchButton tenTakaSwitch;

  /**
   * Only bind calls this, after null-checking each argument except rootView and mainParent, which
   * both come from the cast root. Arguments are positional and many share a type, so swapping two
   * FontFitTextView arguments would still compile but would put the wrong view in a field. The
   * order here must match the call at the end of bind.
   */
  private SecurityFragmentSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull FontFitTextView AppLogoutTittle, @NonNull FontFitTextView CallState,
      @NonNull SwitchButton SMSBtn, @NonNull ImageButton SMSBtnn,
      @NonNull FontFitTextView SMSDCallState, @NonNull RelativeLayout SMSLayout,
      @NonNull FontFitTextView SMSTitle, @NonNull ImageButton appLogoutBtn,
      @NonNull Button applyBtn, @NonNull Button applyPromoBtn,
      @NonNull FontFitTextView applyPromoDetails, @NonNull RelativeLayout applyPromoLayout,
      @NonNull FontFitTextView applyPromoTitle, @NonNull AVLoadingIndicatorView avi,
      @NonNull RelativeLayout bacDimLayout, @NonNull View callDivider,
      @NonNull RelativeLayout callLayput, @NonNull SwitchButton callSwitch,
      @NonNull RelativeLayout contentLayout, @NonNull RelativeLayout dailyUsageLayput,
      @NonNull FontFitTextView dailyUsageTittle, @NonNull ImageButton decrementBtn,
      @NonNull ImageButton incrementBtn, @NonNull FontFitTextView limitData,
      @NonNull RelativeLayout mainParent, @NonNull RelativeLayout missCallLayput,
      @NonNull FontFitTextView missCallState, @NonNull SwitchButton missCallSwitch,
      @NonNull View misscallDivider, @NonNull FontFitTextView notifyState,
      @NonNull RelativeLayout packageText, @NonNull View payAsGoDivider,
      @NonNull SwitchButton payAsGoSwitch, @NonNull FontFitTextView payAsGoTittle,
      @NonNull RelativeLayout payAsGoTittleLayout, @NonNull FontFitTextView payAsGonotifyState,
      @NonNull RelativeLayout relativeLayoutLogout,
      @NonNull RelativeLayout relativeLayoutProgressContainer, @NonNull ImageButton simBlockBtn,
      @NonNull FontFitTextView simBlockDetails, @NonNull ConstraintLayout simBlockLayout,
      @NonNull FontFitTextView simBlockTitle, @NonNull RelativeLayout simReplaceLayout,
      @NonNull FontFitTextView simReplaceTitle, @NonNull ImageButton simReplacekBtn,
      @NonNull View tenTakaDivider, @NonNull RelativeLayout tenTakaLayput,
      @NonNull SwitchButton tenTakaSwitch) {
    this.rootView = rootView;
    this.AppLogoutTittle = AppLogoutTittle;
    this.CallState = CallState;
    this.SMSBtn = SMSBtn;
    this.SMSBtnn = SMSBtnn;
    this.SMSDCallState = SMSDCallState;
    this.SMSLayout = SMSLayout;
    this.SMSTitle = SMSTitle;
    this.appLogoutBtn = appLogoutBtn;
    this.applyBtn = applyBtn;
    this.applyPromoBtn = applyPromoBtn;
    this.applyPromoDetails = applyPromoDetails;
    this.applyPromoLayout = applyPromoLayout;
    this.applyPromoTitle = applyPromoTitle;
    this.avi = avi;
    this.bacDimLayout = bacDimLayout;
    this.callDivider = callDivider;
    this.callLayput = callLayput;
    this.callSwitch = callSwitch;
    this.contentLayout = contentLayout;
    this.dailyUsageLayput = dailyUsageLayput;
    this.dailyUsageTittle = dailyUsageTittle;
    this.decrementBtn = decrementBtn;
    this.incrementBtn = incrementBtn;
    this.limitData = limitData;
    this.mainParent = mainParent;
    this.missCallLayput = missCallLayput;
    this.missCallState = missCallState;
    this.missCallSwitch = missCallSwitch;
    this.misscallDivider = misscallDivider;
    this.notifyState = notifyState;
    this.packageText = packageText;
    this.payAsGoDivider = payAsGoDivider;
    this.payAsGoSwitch = payAsGoSwitch;
    this.payAsGoTittle = payAsGoTittle;
    this.payAsGoTittleLayout = payAsGoTittleLayout;
    this.payAsGonotifyState = payAsGonotifyState;
    this.relativeLayoutLogout = relativeLayoutLogout;
    this.relativeLayoutProgressContainer = relativeLayoutProgressContainer;
    this.simBlockBtn = simBlockBtn;
    this.simBlockDetails = simBlockDetails;
    this.simBlockLayout = simBlockLayout;
    this.simBlockTitle = simBlockTitle;
    this.simReplaceLayout = simReplaceLayout;
    this.simReplaceTitle = simReplaceTitle;
    this.simReplacekBtn = simReplacekBtn;
    this.tenTakaDivider = tenTakaDivider;
    this.tenTakaLayput = tenTakaLayput;
    this.tenTakaSwitch = tenTakaSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root that bind received, not a copy.
    return rootView;
  }

  @NonNull
  public static SecurityFragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot create layout parameters for the root from a parent,
    // so the caller must supply them when attaching the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityFragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root gets layout parameters matching that parent's type.
    // Attachment is always false here because adding the root is left to the addView call below.
    View root = inflater.inflate(R.layout.security_fragment_setting, parent, false);
    // If attachToParent is true, parent must be non-null; a null parent would make addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing id throws even when the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout. rootView must be a RelativeLayout, or the casts
   * below throw ClassCastException, and it must contain every required id among its descendants.
   */
  @NonNull
  public static SecurityFragmentSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.AppLogoutTittle;
      // findChildViewById searches only the descendants of rootView and returns null when none
      // carries the id. That null result is what sends control out of the labeled block.
      FontFitTextView AppLogoutTittle = ViewBindings.findChildViewById(rootView, id);
      if (AppLogoutTittle == null) {
        break missingId;
      }

      id = R.id.CallState;
      FontFitTextView CallState = ViewBindings.findChildViewById(rootView, id);
      if (CallState == null) {
        break missingId;
      }

      id = R.id.SMSBtn;
      SwitchButton SMSBtn = ViewBindings.findChildViewById(rootView, id);
      if (SMSBtn == null) {
        break missingId;
      }

      id = R.id.SMSBtnn;
      ImageButton SMSBtnn = ViewBindings.findChildViewById(rootView, id);
      if (SMSBtnn == null) {
        break missingId;
      }

      id = R.id.SMSDCallState;
      FontFitTextView SMSDCallState = ViewBindings.findChildViewById(rootView, id);
      if (SMSDCallState == null) {
        break missingId;
      }

      id = R.id.SMSLayout;
      RelativeLayout SMSLayout = ViewBindings.findChildViewById(rootView, id);
      if (SMSLayout == null) {
        break missingId;
      }

      id = R.id.SMSTitle;
      FontFitTextView SMSTitle = ViewBindings.findChildViewById(rootView, id);
      if (SMSTitle == null) {
        break missingId;
      }

      id = R.id.appLogoutBtn;
      ImageButton appLogoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (appLogoutBtn == null) {
        break missingId;
      }

      id = R.id.applyBtn;
      Button applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.applyPromoBtn;
      Button applyPromoBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyPromoBtn == null) {
        break missingId;
      }

      id = R.id.applyPromoDetails;
      FontFitTextView applyPromoDetails = ViewBindings.findChildViewById(rootView, id);
      if (applyPromoDetails == null) {
        break missingId;
      }

      id = R.id.applyPromoLayout;
      RelativeLayout applyPromoLayout = ViewBindings.findChildViewById(rootView, id);
      if (applyPromoLayout == null) {
        break missingId;
      }

      id = R.id.applyPromoTitle;
      FontFitTextView applyPromoTitle = ViewBindings.findChildViewById(rootView, id);
      if (applyPromoTitle == null) {
        break missingId;
      }

      id = R.id.avi;
      AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
        break missingId;
      }

      // The id name uses underscores while the field is camel-cased; renaming the id in the layout
      // needs a matching change here.
      id = R.id.bac_dim_layout;
      RelativeLayout bacDimLayout = ViewBindings.findChildViewById(rootView, id);
      if (bacDimLayout == null) {
        break missingId;
      }

      id = R.id.callDivider;
      View callDivider = ViewBindings.findChildViewById(rootView, id);
      if (callDivider == null) {
        break missingId;
      }

      id = R.id.callLayput;
      RelativeLayout callLayput = ViewBindings.findChildViewById(rootView, id);
      if (callLayput == null) {
        break missingId;
      }

      id = R.id.callSwitch;
      SwitchButton callSwitch = ViewBindings.findChildViewById(rootView, id);
      if (callSwitch == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.dailyUsageLayput;
      RelativeLayout dailyUsageLayput = ViewBindings.findChildViewById(rootView, id);
      if (dailyUsageLayput == null) {
        break missingId;
      }

      id = R.id.dailyUsageTittle;
      FontFitTextView dailyUsageTittle = ViewBindings.findChildViewById(rootView, id);
      if (dailyUsageTittle == null) {
        break missingId;
      }

      id = R.id.decrementBtn;
      ImageButton decrementBtn = ViewBindings.findChildViewById(rootView, id);
      if (decrementBtn == null) {
        break missingId;
      }

      id = R.id.incrementBtn;
      ImageButton incrementBtn = ViewBindings.findChildViewById(rootView, id);
      if (incrementBtn == null) {
        break missingId;
      }

      id = R.id.limitData;
      FontFitTextView limitData = ViewBindings.findChildViewById(rootView, id);
      if (limitData == null) {
        break missingId;
      }

      // No lookup or null check: the root itself is the view, cast directly. A root of another
      // type fails here with ClassCastException, not with the missing-id message.
      RelativeLayout mainParent = (RelativeLayout) rootView;

      id = R.id.missCallLayput;
      RelativeLayout missCallLayput = ViewBindings.findChildViewById(rootView, id);
      if (missCallLayput == null) {
        break missingId;
      }

      id = R.id.missCallState;
      FontFitTextView missCallState = ViewBindings.findChildViewById(rootView, id);
      if (missCallState == null) {
        break missingId;
      }

      id = R.id.missCallSwitch;
      SwitchButton missCallSwitch = ViewBindings.findChildViewById(rootView, id);
      if (missCallSwitch == null) {
        break missingId;
      }

      id = R.id.misscallDivider;
      View misscallDivider = ViewBindings.findChildViewById(rootView, id);
      if (misscallDivider == null) {
        break missingId;
      }

      id = R.id.notifyState;
      FontFitTextView notifyState = ViewBindings.findChildViewById(rootView, id);
      if (notifyState == null) {
        break missingId;
      }

      id = R.id.packageText;
      RelativeLayout packageText = ViewBindings.findChildViewById(rootView, id);
      if (packageText == null) {
        break missingId;
      }

      id = R.id.payAsGoDivider;
      View payAsGoDivider = ViewBindings.findChildViewById(rootView, id);
      if (payAsGoDivider == null) {
        break missingId;
      }

      id = R.id.payAsGoSwitch;
      SwitchButton payAsGoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (payAsGoSwitch == null) {
        break missingId;
      }

      id = R.id.payAsGoTittle;
      FontFitTextView payAsGoTittle = ViewBindings.findChildViewById(rootView, id);
      if (payAsGoTittle == null) {
        break missingId;
      }

      id = R.id.payAsGoTittleLayout;
      RelativeLayout payAsGoTittleLayout = ViewBindings.findChildViewById(rootView, id);
      if (payAsGoTittleLayout == null) {
        break missingId;
      }

      id = R.id.payAsGonotifyState;
      FontFitTextView payAsGonotifyState = ViewBindings.findChildViewById(rootView, id);
      if (payAsGonotifyState == null) {
        break missingId;
      }

      // As with the dimming layout, the underscored id maps to a camel-cased field.
      id = R.id.relative_layout_logout;
      RelativeLayout relativeLayoutLogout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutLogout == null) {
        break missingId;
      }

      id = R.id.relativeLayoutProgressContainer;
      RelativeLayout relativeLayoutProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutProgressContainer == null) {
        break missingId;
      }

      id = R.id.simBlockBtn;
      ImageButton simBlockBtn = ViewBindings.findChildViewById(rootView, id);
      if (simBlockBtn == null) {
        break missingId;
      }

      id = R.id.simBlockDetails;
      FontFitTextView simBlockDetails = ViewBindings.findChildViewById(rootView, id);
      if (simBlockDetails == null) {
        break missingId;
      }

      // The declared type must match the view class in the layout; if the layout used a different
      // container class here, this assignment would throw ClassCastException at runtime.
      id = R.id.simBlockLayout;
      ConstraintLayout simBlockLayout = ViewBindings.findChildViewById(rootView, id);
      if (simBlockLayout == null) {
        break missingId;
      }

      id = R.id.simBlockTitle;
      FontFitTextView simBlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (simBlockTitle == null) {
        break missingId;
      }

      id = R.id.simReplaceLayout;
      RelativeLayout simReplaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (simReplaceLayout == null) {
        break missingId;
      }

      id = R.id.simReplaceTitle;
      FontFitTextView simReplaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (simReplaceTitle == null) {
        break missingId;
      }

      id = R.id.simReplacekBtn;
      ImageButton simReplacekBtn = ViewBindings.findChildViewById(rootView, id);
      if (simReplacekBtn == null) {
        break missingId;
      }

      id = R.id.tenTakaDivider;
      View tenTakaDivider = ViewBindings.findChildViewById(rootView, id);
      if (tenTakaDivider == null) {
        break missingId;
      }

      id = R.id.tenTakaLayput;
      RelativeLayout tenTakaLayput = ViewBindings.findChildViewById(rootView, id);
      if (tenTakaLayput == null) {
        break missingId;
      }

      id = R.id.tenTakaSwitch;
      SwitchButton tenTakaSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tenTakaSwitch == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The root is cast again for the
      // private rootView field, so rootView and mainParent refer to the same object.
      return new SecurityFragmentSettingBinding((RelativeLayout) rootView, AppLogoutTittle,
          CallState, SMSBtn, SMSBtnn, SMSDCallState, SMSLayout, SMSTitle, appLogoutBtn, applyBtn,
          applyPromoBtn, applyPromoDetails, applyPromoLayout, applyPromoTitle, avi, bacDimLayout,
          callDivider, callLayput, callSwitch, contentLayout, dailyUsageLayput, dailyUsageTittle,
          decrementBtn, incrementBtn, limitData, mainParent, missCallLayput, missCallState,
          missCallSwitch, misscallDivider, notifyState, packageText, payAsGoDivider, payAsGoSwitch,
          payAsGoTittle, payAsGoTittleLayout, payAsGonotifyState, relativeLayoutLogout,
          relativeLayoutProgressContainer, simBlockBtn, simBlockDetails, simBlockLayout,
          simBlockTitle, simReplaceLayout, simReplaceTitle, simReplacekBtn, tenTakaDivider,
          tenTakaLayput, tenTakaSwitch);
    }
    // Reached only through a break, with id still holding the last id tried. For example, if both
    // avi and callSwitch are absent, avi is checked first, so its name is reported.
    // getResourceName returns the full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with a message naming the id, so a layout that has lost a view is caught when the
    // binding is created, not later at first field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
