/*
 * Gathers the views of the layout fragment_flexi_plan_purchase into one object of typed, final
 * public fields, so a screen can reach each widget without looking it up again. Control runs from
 * either inflate overload into bind, and from bind into the private constructor. bind looks up
 * every required child by id in a fixed order and throws a NullPointerException naming the first
 * id it cannot find. The layout's root must be a CoordinatorLayout. It is held twice, as the
 * private rootView that getRoot returns and as the public layoutContainer field.
 */
package com.priteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priteza.R;
import com.priteza.flexiplan.utils.EditTextButton;

public final class FragmentFlexiPlanPurchaseBinding implements ViewBinding {
  /**
   * Same object as layoutContainer; kept private so callers reach it through getRoot, which every
   * ViewBinding provides.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnLetsGo;

  @NonNull
  public final CheckBox cbGift;

  @NonNull
  public final CheckBox cbUpsell;

  @NonNull
  public final EditTextButton etGiftMobileNumber;

  @NonNull
  public final ImageButton ibPhoneBook;

  @NonNull
  public final LinearLayout layoutBioscope;

  @NonNull
  public final LinearLayout layoutBonus;

  /**
   * Not found by id like the other fields: bind casts the root view itself into this field, so
   * layoutContainer and getRoot() are always the same instance.
   */
  @NonNull
  public final CoordinatorLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutDiscount;

  @NonNull
  public final LinearLayout layoutGift;

  @NonNull
  public final LinearLayout layoutGiftChecked;

  @NonNull
  public final LinearLayout layoutGrandTotal;

  @NonNull
  public final LinearLayout layoutInternet;

  @NonNull
  public final FrameLayout layoutLoading;

  @NonNull
  public final LinearLayout layoutMCA;

  @NonNull
  public final LinearLayout layoutSMS;

  @NonNull
  public final LinearLayout layoutTerms;

  @NonNull
  public final CardView layoutUpsell;

  @NonNull
  public final LinearLayout layoutValidity;

  @NonNull
  public final LinearLayout layoutVoice;

  @NonNull
  public final LinearLayout mobileBalanceLayId;

  @NonNull
  public final RadioButton mobileBalanceRadioBtnId;

  @NonNull
  public final RadioButton onlinePayRadioBtnId;

  @NonNull
  public final LinearLayout onlinePaymentLayId;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView tvAvailableBanalce;

  @NonNull
  public final TextView tvGrandTotal;

  @NonNull
  public final TextView tvMCAOffering;

  @NonNull
  public final TextView tvMCAStatus;

  @NonNull
  public final TextView tvPackBioscopeOffering;

  @NonNull
  public final TextView tvPackDiscount;

  @NonNull
  public final TextView tvPackInternetOffering;

  @NonNull
  public final TextView tvPackSmsOffering;

  @NonNull
  public final TextView tvPackValidity;

  @NonNull
  public final TextView tvPackVoiceOffering;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView txtInternetBonus;

  @NonNull
  public final TextView txtPurchasingFor;

  private FragmentFlexiPlanPurchaseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnLetsGo, @NonNull CheckBox cbGift, @NonNull CheckBox cbUpsell,
      @NonNull EditTextButton etGiftMobileNumber, @NonNull ImageButton ibPhoneBook,
      @NonNull LinearLayout layoutBioscope, @NonNull LinearLayout layoutBonus,
      @NonNull CoordinatorLayout layoutContainer, @NonNull LinearLayout layoutDiscount,
      @NonNull LinearLayout layoutGift, @NonNull LinearLayout layoutGiftChecked,
      @NonNull LinearLayout layoutGrandTotal, @NonNull LinearLayout layoutInternet,
      @NonNull FrameLayout layoutLoading, @NonNull LinearLayout layoutMCA,
      @NonNull LinearLayout layoutSMS, @NonNull LinearLayout layoutTerms,
      @NonNull CardView layoutUpsell, @NonNull LinearLayout layoutValidity,
      @NonNull LinearLayout layoutVoice, @NonNull LinearLayout mobileBalanceLayId,
      @NonNull RadioButton mobileBalanceRadioBtnId, @NonNull RadioButton onlinePayRadioBtnId,
      @NonNull LinearLayout onlinePaymentLayId, @NonNull ScrollView scrollView2,
      @NonNull TextView tvAvailableBanalce, @NonNull TextView tvGrandTotal,
      @NonNull TextView tvMCAOffering, @NonNull TextView tvMCAStatus,
      @NonNull TextView tvPackBioscopeOffering, @NonNull TextView tvPackDiscount,
      @NonNull TextView tvPackInternetOffering, @NonNull TextView tvPackSmsOffering,
      @NonNull TextView tvPackValidity, @NonNull TextView tvPackVoiceOffering,
      @NonNull TextView tvTerms, @NonNull TextView txtInternetBonus,
      @NonNull TextView txtPurchasingFor) {
    this.rootView = rootView;
    this.btnLetsGo = btnLetsGo;
    this.cbGift = cbGift;
    this.cbUpsell = cbUpsell;
    this.etGiftMobileNumber = etGiftMobileNumber;
    this.ibPhoneBook = ibPhoneBook;
    this.layoutBioscope = layoutBioscope;
    this.layoutBonus = layoutBonus;
    this.layoutContainer = layoutContainer;
    this.layoutDiscount = layoutDiscount;
    this.layoutGift = layoutGift;
    this.layoutGiftChecked = layoutGiftChecked;
    this.layoutGrandTotal = layoutGrandTotal;
    this.layoutInternet = layoutInternet;
    this.layoutLoading = layoutLoading;
    this.layoutMCA = layoutMCA;
    this.layoutSMS = layoutSMS;
    this.layoutTerms = layoutTerms;
    this.layoutUpsell = layoutUpsell;
    this.layoutValidity = layoutValidity;
    this.layoutVoice = layoutVoice;
    this.mobileBalanceLayId = mobileBalanceLayId;
    this.mobileBalanceRadioBtnId = mobileBalanceRadioBtnId;
    this.onlinePayRadioBtnId = onlinePayRadioBtnId;
    this.onlinePaymentLayId = onlinePaymentLayId;
    this.scrollView2 = scrollView2;
    this.tvAvailableBanalce = tvAvailableBanalce;
    this.tvGrandTotal = tvGrandTotal;
    this.tvMCAOffering = tvMCAOffering;
    this.tvMCAStatus = tvMCAStatus;
    this.tvPackBioscopeOffering = tvPackBioscopeOffering;
    this.tvPackDiscount = tvPackDiscount;
    this.tvPackInternetOffering = tvPackInternetOffering;
    this.tvPackSmsOffering = tvPackSmsOffering;
    this.tvPackValidity = tvPackValidity;
    this.tvPackVoiceOffering = tvPackVoiceOffering;
    this.tvTerms = tvTerms;
    this.txtInternetBonus = txtInternetBonus;
    this.txtPurchasingFor = txtPurchasingFor;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlexiPlanPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes stay unapplied until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlexiPlanPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. The parent is still passed so the root gets LayoutParams that fit that
    // container.
    View root = inflater.inflate(R.layout.fragment_flexi_plan_purchase, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView is called on
    // null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so if a view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentFlexiPlanPurchaseBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the error message below needs.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor call. The block ends
    // with a return, so code after it runs only on a failure.
    missingId: {
      id = R.id.btn_lets_go;
      // findChildViewById infers its result type from the variable. A view under this id that is
      // not a Button fails with a ClassCastException, not a null and the missing-id message.
      Button btnLetsGo = ViewBindings.findChildViewById(rootView, id);
      if (btnLetsGo == null) {
        break missingId;
      }

      // Checks run in field order and the first miss wins: if both cbGift and tvTerms were absent,
      // the message would name cbGift, since its check comes first.
      id = R.id.cbGift;
      CheckBox cbGift = ViewBindings.findChildViewById(rootView, id);
      if (cbGift == null) {
        break missingId;
      }

      id = R.id.cbUpsell;
      CheckBox cbUpsell = ViewBindings.findChildViewById(rootView, id);
      if (cbUpsell == null) {
        break missingId;
      }

      id = R.id.etGiftMobileNumber;
      EditTextButton etGiftMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etGiftMobileNumber == null) {
        break missingId;
      }

      id = R.id.ibPhoneBook;
      ImageButton ibPhoneBook = ViewBindings.findChildViewById(rootView, id);
      if (ibPhoneBook == null) {
        break missingId;
      }

      id = R.id.layoutBioscope;
      LinearLayout layoutBioscope = ViewBindings.findChildViewById(rootView, id);
      if (layoutBioscope == null) {
        break missingId;
      }

      id = R.id.layoutBonus;
      LinearLayout layoutBonus = ViewBindings.findChildViewById(rootView, id);
      if (layoutBonus == null) {
        break missingId;
      }

      // No lookup and no null check, because the root always exists. If the root is not a
      // CoordinatorLayout this cast throws a ClassCastException before any of the remaining
      // lookups run.
      CoordinatorLayout layoutContainer = (CoordinatorLayout) rootView;

      id = R.id.layoutDiscount;
      LinearLayout layoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscount == null) {
        break missingId;
      }

      id = R.id.layoutGift;
      LinearLayout layoutGift = ViewBindings.findChildViewById(rootView, id);
      if (layoutGift == null) {
        break missingId;
      }

      id = R.id.layoutGiftChecked;
      LinearLayout layoutGiftChecked = ViewBindings.findChildViewById(rootView, id);
      if (layoutGiftChecked == null) {
        break missingId;
      }

      id = R.id.layoutGrandTotal;
      LinearLayout layoutGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrandTotal == null) {
        break missingId;
      }

      id = R.id.layoutInternet;
      LinearLayout layoutInternet = ViewBindings.findChildViewById(rootView, id);
      if (layoutInternet == null) {
        break missingId;
      }

      // Same pattern as every lookup: set id first, then search, so a break leaves id naming this
      // view.
      id = R.id.layoutLoading;
      FrameLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.layoutMCA;
      LinearLayout layoutMCA = ViewBindings.findChildViewById(rootView, id);
      if (layoutMCA == null) {
        break missingId;
      }

      id = R.id.layoutSMS;
      LinearLayout layoutSMS = ViewBindings.findChildViewById(rootView, id);
      if (layoutSMS == null) {
        break missingId;
      }

      id = R.id.layoutTerms;
      LinearLayout layoutTerms = ViewBindings.findChildViewById(rootView, id);
      if (layoutTerms == null) {
        break missingId;
      }

      // Looked up as a CardView, unlike most of the container fields, which are LinearLayouts.
      // Changing the tag in the layout requires changing this type and the field to match.
      id = R.id.layoutUpsell;
      CardView layoutUpsell = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpsell == null) {
        break missingId;
      }

      id = R.id.layoutValidity;
      LinearLayout layoutValidity = ViewBindings.findChildViewById(rootView, id);
      if (layoutValidity == null) {
        break missingId;
      }

      id = R.id.layoutVoice;
      LinearLayout layoutVoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoice == null) {
        break missingId;
      }

      id = R.id.mobileBalanceLayId;
      LinearLayout mobileBalanceLayId = ViewBindings.findChildViewById(rootView, id);
      if (mobileBalanceLayId == null) {
        break missingId;
      }

      // The two payment radio buttons are looked up as separate views. This class does not group
      // or link them; any choice between them is left to the code that uses the binding.
      id = R.id.mobileBalanceRadioBtnId;
      RadioButton mobileBalanceRadioBtnId = ViewBindings.findChildViewById(rootView, id);
      if (mobileBalanceRadioBtnId == null) {
        break missingId;
      }

      id = R.id.onlinePayRadioBtnId;
      RadioButton onlinePayRadioBtnId = ViewBindings.findChildViewById(rootView, id);
      if (onlinePayRadioBtnId == null) {
        break missingId;
      }

      id = R.id.onlinePaymentLayId;
      LinearLayout onlinePaymentLayId = ViewBindings.findChildViewById(rootView, id);
      if (onlinePaymentLayId == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      // The id name is used exactly as spelled, so it must match the layout entry character for
      // character or the lookup returns null.
      id = R.id.tvAvailableBanalce;
      TextView tvAvailableBanalce = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableBanalce == null) {
        break missingId;
      }

      id = R.id.tvGrandTotal;
      TextView tvGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvGrandTotal == null) {
        break missingId;
      }

      id = R.id.tvMCAOffering;
      TextView tvMCAOffering = ViewBindings.findChildViewById(rootView, id);
      if (tvMCAOffering == null) {
        break missingId;
      }

      id = R.id.tvMCAStatus;
      TextView tvMCAStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMCAStatus == null) {
        break missingId;
      }

      id = R.id.tvPackBioscopeOffering;
      TextView tvPackBioscopeOffering = ViewBindings.findChildViewById(rootView, id);
      if (tvPackBioscopeOffering == null) {
        break missingId;
      }

      id = R.id.tvPackDiscount;
      TextView tvPackDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvPackDiscount == null) {
        break missingId;
      }

      id = R.id.tvPackInternetOffering;
      TextView tvPackInternetOffering = ViewBindings.findChildViewById(rootView, id);
      if (tvPackInternetOffering == null) {
        break missingId;
      }

      id = R.id.tvPackSmsOffering;
      TextView tvPackSmsOffering = ViewBindings.findChildViewById(rootView, id);
      if (tvPackSmsOffering == null) {
        break missingId;
      }

      id = R.id.tvPackValidity;
      TextView tvPackValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvPackValidity == null) {
        break missingId;
      }

      id = R.id.tvPackVoiceOffering;
      TextView tvPackVoiceOffering = ViewBindings.findChildViewById(rootView, id);
      if (tvPackVoiceOffering == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.txtInternetBonus;
      TextView txtInternetBonus = ViewBindings.findChildViewById(rootView, id);
      if (txtInternetBonus == null) {
        break missingId;
      }

      // Last required lookup; reaching the return means all the ids listed above resolved to views
      // of the declared types.
      id = R.id.txtPurchasingFor;
      TextView txtPurchasingFor = ViewBindings.findChildViewById(rootView, id);
      if (txtPurchasingFor == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so the constructor receives the same
      // object twice, as rootView and as layoutContainer.
      return new FragmentFlexiPlanPurchaseBinding((CoordinatorLayout) rootView, btnLetsGo, cbGift,
          cbUpsell, etGiftMobileNumber, ibPhoneBook, layoutBioscope, layoutBonus, layoutContainer,
          layoutDiscount, layoutGift, layoutGiftChecked, layoutGrandTotal, layoutInternet,
          layoutLoading, layoutMCA, layoutSMS, layoutTerms, layoutUpsell, layoutValidity,
          layoutVoice, mobileBalanceLayId, mobileBalanceRadioBtnId, onlinePayRadioBtnId,
          onlinePaymentLayId, scrollView2, tvAvailableBanalce, tvGrandTotal, tvMCAOffering,
          tvMCAStatus, tvPackBioscopeOffering, tvPackDiscount, tvPackInternetOffering,
          tvPackSmsOffering, tvPackValidity, tvPackVoiceOffering, tvTerms, txtInternetBonus,
          txtPurchasingFor);
    }
    // The resource name has the form package:type/entry, for example "com.priteza:id/cbGift", which
    // makes the missing view easy to find in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break. getResourceName throws Resources.NotFoundException instead if
    // id is not a valid resource, so that exception would replace this message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
