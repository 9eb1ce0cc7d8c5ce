/*
 * Binds the fragment_setting layout to typed view references. The two inflate methods turn the
 * layout resource into a view tree, and bind looks up every required child by id. The private
 * constructor then stores each reference in a public final field, so a caller gets either a fully
 * populated object or an exception. The calls always run in the order inflate, then bind, then the
 * constructor, and bind can also be called alone on a view tree that already exists. No mutable
 * state is kept: all fields are final and set once, and the mainParent field holds the same object
 * that getRoot returns.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.priteza.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Holds one field for each view the settings screen needs. It implements ViewBinding so that
 * getRoot exposes the top of the inflated tree. Instances are created only through bind, because
 * the constructor is private.
 */
public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Root of the tree that bind received, stored as a RelativeLayout. bind casts the incoming view
   * to that type, so a layout whose root is any other type fails with a ClassCastException instead
   * of producing a binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView AppLogoutTittle;

  @NonNull
  public final TextView CallState;

  /**
   * A SwitchButton from the com.kyleduo library. It is bound from a different id, and has a
   * different type, than SMSBtnn below, so the two fields are not interchangeable.
   */
  @NonNull
  public final SwitchButton SMSBtn;

  /**
   * An ImageButton. Only the extra trailing letter in its name separates it from the SwitchButton
   * field SMSBtn above, so check which one a caller means before changing either.
   */
  @NonNull
  public final ImageButton SMSBtnn;

  @NonNull
  public final TextView SMSDCallState;

  @NonNull
  public final RelativeLayout SMSLayout;

  @NonNull
  public final TextView SMSTitle;

  @NonNull
  public final ImageButton appLogoutBtn;

  @NonNull
  public final Button applyBtn;

  @NonNull
  public final Button applyPromoBtn;

  @NonNull
  public final TextView applyPromoDetails;

  @NonNull
  public final RelativeLayout applyPromoLayout;

  @NonNull
  public final TextView applyPromoTitle;

  /**
   * Loading indicator view from the com.wang.avi library. Like every other field, it is guaranteed
   * non-null once construction succeeds.
   */
  @NonNull
  public final AVLoadingIndicatorView avi;

  /**
   * Bound from the resource id bac_dim_layout. The field name is the camel-case form of that id,
   * so a search for the field name alone will not find the id in the layout XML.
   */
  @NonNull
  public final RelativeLayout bacDimLayout;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast. The same
   * holds for misscallDivider, payAsGoDivider and tenTakaDivider.
   */
  @NonNull
  public final View callDivider;

  @NonNull
  public final RelativeLayout callLayput;

  @NonNull
  public final SwitchButton callSwitch;

  @NonNull
  public final ImageButton changePasswordBtn;

  @NonNull
  public final TextView changePasswordDetails;

  @NonNull
  public final TextView changePasswordTitle;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout dailyUsageLayput;

  @NonNull
  public final TextView dailyUsageTittle;

  @NonNull
  public final ImageButton decrementBtn;

  @NonNull
  public final ImageButton facebbokBtn;

  @NonNull
  public final TextView facebookDetails;

  @NonNull
  public final RelativeLayout facebookLayout;

  @NonNull
  public final TextView facebookTittle;

  @NonNull
  public final ImageButton incrementBtn;

  @NonNull
  public final TextView limitData;

  @NonNull
  public final ImageButton logoutAllDeviceBtn;

  @NonNull
  public final RelativeLayout logoutAllDeviceLayout;

  @NonNull
  public final TextView logoutAllDeviceTittle;

  /**
   * Not looked up by id. bind sets it to the root view itself, so this field and getRoot() refer
   * to the same RelativeLayout object.
   */
  @NonNull
  public final RelativeLayout mainParent;

  @NonNull
  public final RelativeLayout missCallLayput;

  @NonNull
  public final TextView missCallState;

  @NonNull
  public final SwitchButton missCallSwitch;

  @NonNull
  public final View misscallDivider;

  @NonNull
  public final TextView notifyState;

  @NonNull
  public final RelativeLayout packageText;

  @NonNull
  public final View payAsGoDivider;

  @NonNull
  public final SwitchButton payAsGoSwitch;

  @NonNull
  public final TextView payAsGoTittle;

  @NonNull
  public final RelativeLayout payAsGoTittleLayout;

  @NonNull
  public final TextView payAsGonotifyState;

  @NonNull
  public final RelativeLayout relativeLayoutChangePassword;

  @NonNull
  public final RelativeLayout relativeLayoutProgressContainer;

  @NonNull
  public final ImageButton simBlockBtn;

  @NonNull
  public final TextView simBlockDetails;

  @NonNull
  public final RelativeLayout simBlockLayout;

  @NonNull
  public final TextView simBlockTitle;

  @NonNull
  public final RelativeLayout simReplaceLayout;

  @NonNull
  public final TextView simReplaceTitle;

  @NonNull
  public final ImageButton simReplacekBtn;

  @NonNull
  public final View tenTakaDivider;

  @NonNull
  public final RelativeLayout tenTakaLayput;

  @NonNull
  public final SwitchButton tenTakaSwitch;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null, which is
   * what makes the NonNull annotations hold. Many parameters share a type, for example more than a
   * dozen TextViews. If two of them are swapped in the call inside bind, the code still compiles,
   * but the fields then point at the wrong views.
   */
  private FragmentSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView AppLogoutTittle, @NonNull TextView CallState, @NonNull SwitchButton SMSBtn,
      @NonNull ImageButton SMSBtnn, @NonNull TextView SMSDCallState,
      @NonNull RelativeLayout SMSLayout, @NonNull TextView SMSTitle,
      @NonNull ImageButton appLogoutBtn, @NonNull Button applyBtn, @NonNull Button applyPromoBtn,
      @NonNull TextView applyPromoDetails, @NonNull RelativeLayout applyPromoLayout,
      @NonNull TextView applyPromoTitle, @NonNull AVLoadingIndicatorView avi,
      @NonNull RelativeLayout bacDimLayout, @NonNull View callDivider,
      @NonNull RelativeLayout callLayput, @NonNull SwitchButton callSwitch,
      @NonNull ImageButton changePasswordBtn, @NonNull TextView changePasswordDetails,
      @NonNull TextView changePasswordTitle, @NonNull RelativeLayout contentLayout,
      @NonNull RelativeLayout dailyUsageLayput, @NonNull TextView dailyUsageTittle,
      @NonNull ImageButton decrementBtn, @NonNull ImageButton facebbokBtn,
      @NonNull TextView facebookDetails, @NonNull RelativeLayout facebookLayout,
      @NonNull TextView facebookTittle, @NonNull ImageButton incrementBtn,
      @NonNull TextView limitData, @NonNull ImageButton logoutAllDeviceBtn,
      @NonNull RelativeLayout logoutAllDeviceLayout, @NonNull TextView logoutAllDeviceTittle,
      @NonNull RelativeLayout mainParent, @NonNull RelativeLayout missCallLayput,
      @NonNull TextView missCallState, @NonNull SwitchButton missCallSwitch,
      @NonNull View misscallDivider, @NonNull TextView notifyState,
      @NonNull RelativeLayout packageText, @NonNull View payAsGoDivider,
      @NonNull SwitchButton payAsGoSwitch, @NonNull TextView payAsGoTittle,
      @NonNull RelativeLayout payAsGoTittleLayout, @NonNull TextView payAsGonotifyState,
      @NonNull RelativeLayout relativeLayoutChangePassword,
      @NonNull RelativeLayout relativeLayoutProgressContainer, @NonNull ImageButton simBlockBtn,
      @NonNull TextView simBlockDetails, @NonNull RelativeLayout simBlockLayout,
      @NonNull TextView simBlockTitle, @NonNull RelativeLayout simReplaceLayout,
      @NonNull TextView simReplaceTitle, @NonNull ImageButton simReplacekBtn,
      @NonNull View tenTakaDivider, @NonNull RelativeLayout tenTakaLayput,
      @NonNull SwitchButton tenTakaSwitch) {
    // Plain one-to-one copies into final fields. Nothing here validates or transforms its input;
    // that work happens entirely in bind.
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
    this.changePasswordBtn = changePasswordBtn;
    this.changePasswordDetails = changePasswordDetails;
    this.changePasswordTitle = changePasswordTitle;
    this.contentLayout = contentLayout;
    this.dailyUsageLayput = dailyUsageLayput;
    this.dailyUsageTittle = dailyUsageTittle;
    this.decrementBtn = decrementBtn;
    this.facebbokBtn = facebbokBtn;
    this.facebookDetails = facebookDetails;
    this.facebookLayout = facebookLayout;
    this.facebookTittle = facebookTittle;
    this.incrementBtn = incrementBtn;
    this.limitData = limitData;
    this.logoutAllDeviceBtn = logoutAllDeviceBtn;
    this.logoutAllDeviceLayout = logoutAllDeviceLayout;
    this.logoutAllDeviceTittle = logoutAllDeviceTittle;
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
    this.relativeLayoutChangePassword = relativeLayoutChangePassword;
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

  /**
   * Satisfies the ViewBinding contract by handing back the root RelativeLayout captured in bind.
   * The object is the same one held by mainParent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root's layout parameters are therefore not
   * resolved against any container, and the caller must add the returned root to a hierarchy
   * itself if needed.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally places it in parent, and then binds it. The result's getRoot()
   * is always the inflated layout root, never the parent.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false to LayoutInflater. With true, the inflater would
    // return the parent rather than the inflated root, and bind would then search and cast the
    // wrong view. Passing parent still lets the inflater build layout parameters suited to that
    // parent.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    // Attaching is done by hand after inflation. If attachToParent is true while parent is null,
    // addView is called on null and a NullPointerException is thrown before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding is shared with callers that already hold an inflated tree. Any missing id therefore
    // fails here just as it would in a direct call to bind.
    return bind(root);
  }

  /**
   * Looks up each required child of rootView in a fixed order, stopping at the first one that is
   * absent. Success returns a new binding; any absent id ends in a NullPointerException naming
   * that id. Views that are present but of the wrong type fail with a ClassCastException at the
   * assignment where they are fetched.
   */
  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labeled block stands in for early exits. Each failed lookup breaks to the code after the
    // block, and the return at the end of the block is the only path out on success. For example,
    // if R.id.CallState is absent, the AppLogoutTittle lookup succeeds, id is set to
    // R.id.CallState, the lookup returns null, and control jumps to the error message built from
    // that id.
    missingId: {
      id = R.id.AppLogoutTittle;
      // findChildViewById is generic in its return type. The cast to TextView happens at this
      // assignment, so a view with the right id but another class throws a ClassCastException here
      // rather than returning null.
      TextView AppLogoutTittle = ViewBindings.findChildViewById(rootView, id);
      if (AppLogoutTittle == null) {
        break missingId;
      }

      id = R.id.CallState;
      TextView CallState = ViewBindings.findChildViewById(rootView, id);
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
      TextView SMSDCallState = ViewBindings.findChildViewById(rootView, id);
      if (SMSDCallState == null) {
        break missingId;
      }

      id = R.id.SMSLayout;
      RelativeLayout SMSLayout = ViewBindings.findChildViewById(rootView, id);
      if (SMSLayout == null) {
        break missingId;
      }

      id = R.id.SMSTitle;
      TextView SMSTitle = ViewBindings.findChildViewById(rootView, id);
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
      TextView applyPromoDetails = ViewBindings.findChildViewById(rootView, id);
      if (applyPromoDetails == null) {
        break missingId;
      }

      id = R.id.applyPromoLayout;
      RelativeLayout applyPromoLayout = ViewBindings.findChildViewById(rootView, id);
      if (applyPromoLayout == null) {
        break missingId;
      }

      id = R.id.applyPromoTitle;
      TextView applyPromoTitle = ViewBindings.findChildViewById(rootView, id);
      if (applyPromoTitle == null) {
        break missingId;
      }

      id = R.id.avi;
      AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
        break missingId;
      }

      // The id spelling bac_dim_layout differs from the field name bacDimLayout. If the id is
      // renamed in the XML, this constant and the name in the exception message change with it.
      id = R.id.bac_dim_layout;
      RelativeLayout bacDimLayout = ViewBindings.findChildViewById(rootView, id);
      if (bacDimLayout == null) {
        break missingId;
      }

      // Only the id is checked here. Because the variable is a plain View, any view class in the
      // layout with this id will satisfy it.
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

      id = R.id.changePasswordBtn;
      ImageButton changePasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordBtn == null) {
        break missingId;
      }

      id = R.id.changePasswordDetails;
      TextView changePasswordDetails = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordDetails == null) {
        break missingId;
      }

      id = R.id.changePasswordTitle;
      TextView changePasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordTitle == null) {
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
      TextView dailyUsageTittle = ViewBindings.findChildViewById(rootView, id);
      if (dailyUsageTittle == null) {
        break missingId;
      }

      id = R.id.decrementBtn;
      ImageButton decrementBtn = ViewBindings.findChildViewById(rootView, id);
      if (decrementBtn == null) {
        break missingId;
      }

      id = R.id.facebbokBtn;
      ImageButton facebbokBtn = ViewBindings.findChildViewById(rootView, id);
      if (facebbokBtn == null) {
        break missingId;
      }

      id = R.id.facebookDetails;
      TextView facebookDetails = ViewBindings.findChildViewById(rootView, id);
      if (facebookDetails == null) {
        break missingId;
      }

      id = R.id.facebookLayout;
      RelativeLayout facebookLayout = ViewBindings.findChildViewById(rootView, id);
      if (facebookLayout == null) {
        break missingId;
      }

      id = R.id.facebookTittle;
      TextView facebookTittle = ViewBindings.findChildViewById(rootView, id);
      if (facebookTittle == null) {
        break missingId;
      }

      id = R.id.incrementBtn;
      ImageButton incrementBtn = ViewBindings.findChildViewById(rootView, id);
      if (incrementBtn == null) {
        break missingId;
      }

      id = R.id.limitData;
      TextView limitData = ViewBindings.findChildViewById(rootView, id);
      if (limitData == null) {
        break missingId;
      }

      id = R.id.logoutAllDeviceBtn;
      ImageButton logoutAllDeviceBtn = ViewBindings.findChildViewById(rootView, id);
      if (logoutAllDeviceBtn == null) {
        break missingId;
      }

      id = R.id.logoutAllDeviceLayout;
      RelativeLayout logoutAllDeviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoutAllDeviceLayout == null) {
        break missingId;
      }

      id = R.id.logoutAllDeviceTittle;
      TextView logoutAllDeviceTittle = ViewBindings.findChildViewById(rootView, id);
      if (logoutAllDeviceTittle == null) {
        break missingId;
      }

      // No lookup is done here; the root itself is cast. This makes a non-RelativeLayout root fail
      // at this line, but only after every lookup above it has succeeded. An earlier missing id
      // still ends in the NullPointerException.
      RelativeLayout mainParent = (RelativeLayout) rootView;

      id = R.id.missCallLayput;
      RelativeLayout missCallLayput = ViewBindings.findChildViewById(rootView, id);
      if (missCallLayput == null) {
        break missingId;
      }

      id = R.id.missCallState;
      TextView missCallState = ViewBindings.findChildViewById(rootView, id);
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
      TextView notifyState = ViewBindings.findChildViewById(rootView, id);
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
      TextView payAsGoTittle = ViewBindings.findChildViewById(rootView, id);
      if (payAsGoTittle == null) {
        break missingId;
      }

      id = R.id.payAsGoTittleLayout;
      RelativeLayout payAsGoTittleLayout = ViewBindings.findChildViewById(rootView, id);
      if (payAsGoTittleLayout == null) {
        break missingId;
      }

      id = R.id.payAsGonotifyState;
      TextView payAsGonotifyState = ViewBindings.findChildViewById(rootView, id);
      if (payAsGonotifyState == null) {
        break missingId;
      }

      id = R.id.relativeLayoutChangePassword;
      RelativeLayout relativeLayoutChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutChangePassword == null) {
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
      TextView simBlockDetails = ViewBindings.findChildViewById(rootView, id);
      if (simBlockDetails == null) {
        break missingId;
      }

      id = R.id.simBlockLayout;
      RelativeLayout simBlockLayout = ViewBindings.findChildViewById(rootView, id);
      if (simBlockLayout == null) {
        break missingId;
      }

      id = R.id.simBlockTitle;
      TextView simBlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (simBlockTitle == null) {
        break missingId;
      }

      id = R.id.simReplaceLayout;
      RelativeLayout simReplaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (simReplaceLayout == null) {
        break missingId;
      }

      id = R.id.simReplaceTitle;
      TextView simReplaceTitle = ViewBindings.findChildViewById(rootView, id);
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

      // This is the last required lookup. Reaching the return below means every id in the sequence
      // was found, so all constructor arguments are non-null.
      id = R.id.tenTakaSwitch;
      SwitchButton tenTakaSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tenTakaSwitch == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout a second time. This cannot fail, because the same cast
      // on the same object already succeeded when mainParent was set. Argument order must follow
      // the constructor's parameter list exactly.
      return new FragmentSettingBinding((RelativeLayout) rootView, AppLogoutTittle, CallState,
          SMSBtn, SMSBtnn, SMSDCallState, SMSLayout, SMSTitle, appLogoutBtn, applyBtn, applyPromoBtn,
          applyPromoDetails, applyPromoLayout, applyPromoTitle, avi, bacDimLayout, callDivider,
          callLayput, callSwitch, changePasswordBtn, changePasswordDetails, changePasswordTitle,
          contentLayout, dailyUsageLayput, dailyUsageTittle, decrementBtn, facebbokBtn,
          facebookDetails, facebookLayout, facebookTittle, incrementBtn, limitData,
          logoutAllDeviceBtn, logoutAllDeviceLayout, logoutAllDeviceTittle, mainParent,
          missCallLayput, missCallState, missCallSwitch, misscallDivider, notifyState, packageText,
          payAsGoDivider, payAsGoSwitch, payAsGoTittle, payAsGoTittleLayout, payAsGonotifyState,
          relativeLayoutChangePassword, relativeLayoutProgressContainer, simBlockBtn,
          simBlockDetails, simBlockLayout, simBlockTitle, simReplaceLayout, simReplaceTitle,
          simReplacekBtn, tenTakaDivider, tenTakaLayput, tenTakaSwitch);
    }
    // Only reached through a break, so id is the first id that was not found. getResourceName
    // turns it into the package:type/entry form, for example com.priteza:id/CallState, which makes
    // the message readable. It throws Resources.NotFoundException if the id is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a null being returned. Callers of bind and
    // inflate therefore never receive a partially filled binding, and a layout missing any one of
    // these ids fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
