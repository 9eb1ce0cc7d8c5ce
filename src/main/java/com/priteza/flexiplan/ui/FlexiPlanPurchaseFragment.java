/*
 * Shows the details of a chosen flexible plan pack and buys it either from mobile balance or
 * through an online top-up page. The pack and an optional upsell pack arrive as JSON arguments.
 * onViewCreated decodes them and renders the pack, and each render rebinds the payment controls
 * and purchase button to whichever pack is on screen. Purchases go through an activity-scoped
 * RechargeViewModel as LiveData observed once: balance results are handled in the observer, while
 * online results come back through onActivityResult. Optional gifting takes a recipient number
 * typed in or picked from contacts, and each outcome is reported to analytics and shown in a
 * dialog.
 */
package com.priteza.flexiplan.ui;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.priteza.R;
import com.priteza.activity.BaseActivity;
import com.priteza.activity.MainActivity;
import com.priteza.activity.TopUpWebViewActivity;
import com.priteza.analytics.mixpanel.MPTracker;
import com.priteza.analytics.model.FPBundleInfo;
import com.priteza.databinding.FragmentFlexiPlanPurchaseBinding;
import com.priteza.flexiplan.model.FlexiBundle;
import com.priteza.flexiplan.model.FlexiPlanPack;
import com.priteza.flexiplan.model.PurchaseReq;
import com.priteza.flexiplan.model.PurchaseResult;
import com.priteza.flexiplan.model.PurchaseResultOnline;
import com.priteza.flexiplan.model.StatefulData;
import com.priteza.flexiplan.utils.FlexiplanHelperKt;
import com.priteza.flexiplan.utils.ViewUtilsKt;
import com.priteza.helper.SkiddoConstants;
import com.priteza.storage.SkiddoStroage;
import com.priteza.util.CommonUtils;
import com.priteza.util.FirebaseLogger;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;

/**
 * Hilt injects this fragment through the Hilt_ base class it extends, so the host activity must
 * also be an Android entry point.
 */
@AndroidEntryPoint
public class FlexiPlanPurchaseFragment extends Hilt_FlexiPlanPurchaseFragment {
    public static final String TAG = "FlexiPlanPurchaseFrag";
    /**
     * Null until onCreateView inflates it, which is why onStart checks it before use.
     */
    private FragmentFlexiPlanPurchaseBinding binding = null;
    private FirebaseLogger firebaseLogger;
    /**
     * Taken from the activity's ViewModelProvider, so it is shared with other fragments of the
     * same activity and outlives this fragment.
     */
    private RechargeViewModel rechargeViewModel;
    private FlexiPlanPack packItem;
    /**
     * Alternative pack offered through the upsell checkbox. It is null when no upsellPackItem
     * argument was passed, and in that case the upsell row is hidden.
     */
    private FlexiPlanPack upsellPackItem;
    private ArrayList<FlexiBundle> flexiBundlesForGifting;
    private int rechargeAmount = 0;
    /**
     * Parsed from storage in renderPaymentInfo, with 0.0 used when the value is missing or not a
     * number. A balance purchase is blocked when this is below pack_price_vat.
     */
    private double mobileBalance;
    /**
     * The two payment-row click listeners keep exactly one of the first two flags true, and
     * balance is the starting choice.
     */
    private boolean isRechargeRequired = false,
            isBalanceChecked = true,
            isOnlinePayChecked = false;
    /**
     * Readable summary of the displayed pack. renderPaymentInfo rebuilds it, and it is shown in
     * the success dialog after a purchase.
     */
    private String dataDetails = "";
    /**
     * These saved fields hold the starting price, VAT price, VAT price excluding MCA, discount and
     * commission of both packs. saveInitialPackPricing captures them once, before any rendering.
     */
    private double savedPackPrice;
    private int savedPackDiscount;
    private double savedPackPriceVat;
    private double savedPackPriceVatExcludeMca;
    private double savedPackCommission;
    private double savedUpsellPackPrice;
    private int savedUpsellPackDiscount;
    private double savedUpsellPackPriceVat;
    private double savedUpsellPackPriceVatExcludeMca;
    private double savedUpsellPackCommission;
    /**
     * Serves both as the contacts permission request code and as the contact picker request code
     * checked in onActivityResult.
     */
    private static final int PICK_CONTACT = 1;
    private AlertDialog loadingDialog;
    private AlertDialog successDialog;
    private AlertDialog errorDialog;
    /**
     * Both values are set on each purchase tap and read again when the online result arrives in
     * onActivityResult.
     */
    private String selectedPayMethod;
    private FPBundleInfo selectedFpBundleInfo;
    int loyaltyStatus;
    /**
     * Request code for the top-up page; onActivityResult treats its result as the end of an online
     * purchase.
     */
    private static final int PURCHASE_ONLINE = 200;

    // newInstance constructor for creating fragment with arguments
    public static FlexiPlanPurchaseFragment newInstance(FlexiPlanPack packItem) {
        FlexiPlanPurchaseFragment fragment = new FlexiPlanPurchaseFragment();
        Bundle args = new Bundle();

        // The pack travels as a JSON string argument, so a recreated fragment can decode it again
        // in onViewCreated.
        args.putString("packItem", packItem.toJson());
        fragment.setArguments(args);
        return fragment;
    }

    public static FlexiPlanPurchaseFragment newInstance(FlexiPlanPack packItem,
                                                        FlexiPlanPack upsellPackItem) {
        FlexiPlanPurchaseFragment fragment = new FlexiPlanPurchaseFragment();
        Bundle args = new Bundle();

        args.putString("packItem", packItem.toJson());
        Log.d(TAG, "newInstance: packItem" + packItem.toJson());
        // The upsell key is written only when a pack is given; onViewCreated treats a missing key
        // as no upsell.
        if (upsellPackItem != null) {
            args.putString("upsellPackItem", upsellPackItem.toJson());
            Log.d(TAG, "newInstance: upsellPackItem" + packItem.toJson());
        }

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initialize the rechargeViewModel object here
        rechargeViewModel = new ViewModelProvider(requireActivity()).get(RechargeViewModel.class);
        firebaseLogger = new FirebaseLogger(requireActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFlexiPlanPurchaseBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (binding != null) {
            // Makes the purchase button tappable again each time the fragment becomes visible.
            binding.btnLetsGo.setEnabled(true);
        }
    }

    @Override
    public boolean shouldShowBottomNavigation() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Records a screen view on every resume, including returns from the top-up page or the
        // contact picker.
        MPTracker.trackScreenView("jhalmurimix_details_page", null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With no stored subscriber number, the hosting activity is closed and none of the view
        // setup below runs.
        if (SkiddoStroage.getMsisdn().isEmpty()) {
            getActivity().finish();
            return;
        }

        packItem = FlexiPlanPack.fromJson(getArguments().getString("packItem"));

        upsellPackItem = getArguments().getString("upsellPackItem") != null ? FlexiPlanPack.fromJson(getArguments().getString("upsellPackItem")) : null;

        // Prices are snapshotted from the freshly decoded packs before any rendering, while they
        // still hold the values from the arguments.
        saveInitialPackPricing();

        renderUpsell();
        renderUserInfo();
        // Binds the payment controls and purchase button to the base pack. The upsell checkbox
        // later rebinds them to whichever pack it selects.
        renderPackInfo(packItem);
        renderGiftView();
        backButtonFunction();
    }

    /**
     * Only when hosted by MainActivity: swaps the menu icon for a back button and clears the
     * activity's loading state. Tapping back restores the icons and returns to the flexi plan
     * fragment. Any other host is left untouched.
     */
    private void backButtonFunction() {
        FragmentActivity activity = getActivity();

        if (activity instanceof MainActivity) {
            MainActivity dashboardMainActivity = (MainActivity) activity;

            if (dashboardMainActivity.main_menu_icon != null) {
                dashboardMainActivity.main_menu_icon.setVisibility(View.GONE);
            }
            if (dashboardMainActivity.main_menu_back_button != null) {
                dashboardMainActivity.main_menu_back_button.setVisibility(View.VISIBLE);
            }

            dashboardMainActivity.hideLoadingActivity();

            if (dashboardMainActivity.main_menu_back_button != null) {
                dashboardMainActivity.main_menu_back_button.setOnClickListener(view -> {
                    if (dashboardMainActivity.main_menu_back_button != null) {
                        dashboardMainActivity.main_menu_back_button.setVisibility(View.GONE);
                    }
                    if (dashboardMainActivity.main_menu_icon != null) {
                        dashboardMainActivity.main_menu_icon.setVisibility(View.VISIBLE);
                    }
                    dashboardMainActivity.callFlexiPlanFragment();
                });
            }
        }

    }

    /**
     * Upsell fields stay at zero when there is no upsell pack.
     */
    private void saveInitialPackPricing() {
        savedPackPrice = packItem.pack_price;
        savedPackPriceVat = packItem.pack_price_vat;
        savedPackPriceVatExcludeMca = packItem.pack_price_vat_exclude_mca;
        savedPackDiscount = packItem.pack_discount;
        savedPackCommission = packItem.pack_commission_offering;


        if (upsellPackItem != null) {
            savedUpsellPackPrice = upsellPackItem.pack_price;
            savedUpsellPackPriceVat = upsellPackItem.pack_price_vat;
            savedUpsellPackPriceVatExcludeMca = upsellPackItem.pack_price_vat_exclude_mca;
            savedUpsellPackDiscount = upsellPackItem.pack_discount;
            savedUpsellPackCommission = upsellPackItem.pack_commission_offering;
        }
    }

    /**
     * Checking the gift box reveals the recipient field and empties it. Unchecking hides the field
     * and the purchasing-for label; the field's text is not cleared here.
     */
    private void renderGiftView() {
        binding.cbGift.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.layoutGiftChecked.setVisibility(View.VISIBLE);
                binding.etGiftMobileNumber.setText("");
            } else {
                binding.layoutGiftChecked.setVisibility(View.GONE);
                binding.txtPurchasingFor.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Toggling the upsell checkbox rerenders the screen with the upsell pack when checked and the
     * base pack when unchecked. The checkbox is only reachable when the row is visible, which
     * requires an upsell pack.
     */
    private void renderUpsell() {
        if (upsellPackItem != null) {
            binding.layoutUpsell.setVisibility(View.VISIBLE);
            binding.cbUpsell.setText(upsellPackItem.upsell_text);
        } else {
            binding.layoutUpsell.setVisibility(View.GONE);
        }
        binding.cbUpsell.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (binding.cbGift.isChecked() && flexiBundlesForGifting != null) {
                updatePackItemPricingForGifting();
            } else {
                resetPackPricingToInitialPricing();
            }

            if (isChecked) {
                renderPackInfo(upsellPackItem);
            } else {
                renderPackInfo(packItem);
            }
        });
    }

    private void resetPackPricingToInitialPricing() {
    }

    private void updatePackItemPricingForGifting() {
    }

    /**
     * Shows pack_price_vat_exclude_mca as the grand total and the discount as a percentage. It
     * then passes the same pack to renderPaymentInfo, so the purchase button acts on what is
     * displayed.
     */
    private void renderPackInfo(FlexiPlanPack packItem) {
        binding.tvPackInternetOffering.setText(packItem.pack_internet_offering_detail);
        binding.tvPackVoiceOffering.setText(packItem.pack_voice_offering_unit_detail);
        binding.tvPackBioscopeOffering.setText(packItem.pack_bioscope_offering_detail);
        binding.tvPackSmsOffering.setText(packItem.pack_sms_offering_unit_detail);
        binding.tvPackValidity.setText(packItem.pack_validity_unit_details);

        binding.tvGrandTotal.setText(CommonUtils.INSTANCE.addAppCurrency(String.valueOf(packItem.pack_price_vat_exclude_mca)));
        binding.tvPackDiscount.setText(packItem.pack_discount + "%");

        renderPaymentInfo(packItem);
    }

    private void renderPaymentInfo(FlexiPlanPack packItem) {
        // Reset first because the code below appends to it. Without the reset, toggling the upsell
        // box would join the summaries of both packs.
        dataDetails = "";

        // Stores the campaign id of the pack being rendered, so the last rendered pack wins.
        SkiddoStroage.setFlexiplan_campain_id(packItem.campaign_id);

        // A missing, blank or malformed balance string becomes 0.0, which then fails the balance
        // check for any positive price.
        try {
            String mobileBalanceString = SkiddoStroage.getCurrentBalance();
            mobileBalance = (mobileBalanceString != null && !mobileBalanceString.trim().isEmpty()) ? Double.parseDouble(mobileBalanceString.trim()) : 0.0;
        } catch (NumberFormatException e) {
            mobileBalance = 0.0;
        }

        binding.tvAvailableBanalce.setText(getString(R.string.available_balance, ViewUtilsKt.addAppCurrencyPrefix(String.valueOf(mobileBalance))));

        // Tapping a payment row selects it and deselects the other. Tapping the row that is
        // already selected does nothing.
        binding.mobileBalanceLayId.setOnClickListener(view -> {
            if (!isBalanceChecked) {
                isBalanceChecked = true;
                binding.mobileBalanceRadioBtnId.setChecked(true);
                isOnlinePayChecked = false;
                binding.onlinePayRadioBtnId.setChecked(false);
            }
        });

        binding.onlinePaymentLayId.setOnClickListener(view -> {
            if (!isOnlinePayChecked) {
                isOnlinePayChecked = true;
                binding.onlinePayRadioBtnId.setChecked(true);
                isBalanceChecked = false;
                binding.mobileBalanceRadioBtnId.setChecked(false);
            }
        });

        binding.tvTerms.setOnClickListener(view -> {
            MainActivity.getInstance().callTermsConditionFragment();
        });

        // Online payment is offered only when pack_price_vat lies within the stored minimum and
        // maximum recharge amounts, both ends included. For example, with limits 10 and 1000, a
        // price of 5 hides the row.
        if ((packItem.pack_price_vat < SkiddoStroage.getMin_recharge_amount()) || (packItem.pack_price_vat > SkiddoStroage.getMax_recharge_amount())) {
            binding.onlinePaymentLayId.setVisibility(View.GONE);
        } else {
            binding.onlinePaymentLayId.setVisibility(View.VISIBLE);
        }

        // Each render replaces the previous listener, so the button always buys the pack passed to
        // this call, using the balance parsed above.
        binding.btnLetsGo.setOnClickListener(view -> {
            onClickLetsGo(packItem, mobileBalance);
        });

        // Only offerings with a positive amount are added to the summary. Internet, voice and
        // bioscope details are followed by a comma and space; SMS is followed by a space only.
        if (packItem.pack_internet_offering > 0) {
            dataDetails = dataDetails + packItem.pack_internet_offering_detail + ", ";
        }
        if (packItem.pack_voice_offering > 0) {
            dataDetails = dataDetails + packItem.pack_voice_offering_unit_detail + ", ";
        }
        if (packItem.pack_bioscope_offering > 0) {
            dataDetails = dataDetails + packItem.pack_bioscope_offering_detail + ", ";
        }
        if (packItem.pack_sms_offering > 0) {
            dataDetails = dataDetails + packItem.pack_sms_offering_unit_detail + " ";
        }
        // Example: internet "5GB" and voice "100 Min" with validity "7 Days" first give "5GB, 100
        // Min, ". The trimmed text ends with a comma, so it becomes "5GB, 100 Min with 7 Days".
        // When SMS comes last, no comma remains, so "with 7 Days" follows the trailing space
        // instead.
        if (packItem.pack_validity > 0) {
            {
                if (dataDetails.trim().endsWith(",")) {
                    // Cutting at the trimmed length minus one drops the trailing space and the
                    // comma together.
                    dataDetails = dataDetails.substring(0, dataDetails.trim().length() - 1) + " with " + packItem.pack_validity_unit_details;
                } else {
                    dataDetails = dataDetails + "with " + packItem.pack_validity_unit_details;
                }
            }
        }
        // Appends the VAT-inclusive price with the app currency, giving text such as "... with 7
        // Days validity for <price>. enjoy!".
        if (packItem.pack_price_vat > 0) {
            dataDetails = dataDetails + " validity for " + ViewUtilsKt.addAppCurrency(String.valueOf(packItem.pack_price_vat)) + ". enjoy!";
        }
    }

    /**
     * Reports the tap to analytics, then buys the pack through the selected payment method. The
     * balance path finishes in the observer below, while the online path finishes in
     * onActivityResult.
     */
    private void onClickLetsGo(FlexiPlanPack pack, double mobileBalance) {
        Log.d(TAG, "onClickLetsGo() called with: pack = [" + pack + "], mobileBalance = [" + mobileBalance + "]");

        if (isOnlinePayChecked) {
            selectedPayMethod = "online payment";
        } else {
            selectedPayMethod = "mobile balance";
        }

        // Kept in a field because the online result arrives later in onActivityResult and needs it
        // for analytics.
        selectedFpBundleInfo = new FPBundleInfo(
                pack.campaign_id,
                pack.pack_validity,
                pack.pack_voice_offering,
                pack.pack_internet_offering,
                pack.pack_sms_offering,
                pack.pack_bioscope_offering,
                pack.pack_price,
                pack.pack_discount
        );

        MPTracker.INSTANCE.trackEventFlexiplanDetailsPurchaseTap(selectedFpBundleInfo, selectedPayMethod, binding.cbUpsell.isChecked(), binding.cbGift.isChecked());

        // The row listeners keep exactly one payment flag true, so exactly one branch below runs.
        if (isBalanceChecked) {
            // Compares against the VAT-inclusive price. For example, a balance of 50.0 against a
            // price of 55.5 blocks the purchase and offers the balance page instead.
            if (mobileBalance < pack.pack_price_vat) {
                BaseActivity.flexiplanErrorDialog(true,
                        getString(R.string.content_streaming_oops),
                        getString(R.string.oh_oh_insufficient_fund),
                        getString(R.string.insufficient_fund_for_transaction),
                        false,
                        requireActivity(), () -> {
                            Log.d(TAG, "showErrorView: back button");
                            ((MainActivity) getActivity()).callNewBalancePage();
                            return;
                        },
                        () -> {
                        });
            } else {
                // All numeric fields are sent as strings. The gift number is whatever the
                // recipient field currently holds, which is empty when nothing was entered.
                PurchaseReq purchaseReq = new PurchaseReq(
                        String.valueOf(pack.pack_voice_offering),
                        String.valueOf(pack.pack_internet_offering),
                        String.valueOf(pack.pack_bioscope_offering),
                        String.valueOf(pack.pack_sms_offering),
                        String.valueOf(pack.pack_price_vat),
                        String.valueOf(pack.pack_price),
                        String.valueOf(pack.pack_validity),
                        binding.etGiftMobileNumber.getText().toString(),
                        pack.campaign_id
                );
                showLoadingView();
                LiveData<StatefulData<PurchaseResult>> purchaseFlexiplan = rechargeViewModel.purchaseFlexiplan(purchaseReq);
                Log.d(TAG, "renderPaymentInfo: mobile balance" + purchaseReq);
                purchaseFlexiplan.observe(getViewLifecycleOwner(), statefulData -> {
                    hideLoadingView(loadingDialog);
                    // Observers are removed after the first emission, so each tap handles a single
                    // result and repeated taps do not stack handlers.
                    purchaseFlexiplan.removeObservers(getViewLifecycleOwner());
                    try {
                        // An error or a missing payload shows a generic failure and sends no
                        // failure analytics.
                        if (statefulData.getError() != null || statefulData.getData() == null) {
                            Log.d(TAG, "renderPaymentInfo: error");
                            showErrorView(getString(R.string.request_couldnt_be_processed));
                        } else {
                            Log.d(TAG, "renderPaymentInfo: success" + statefulData.getData());
                            // For balance purchases, the status "pending" is treated as success.
                            // Any other status is reported as a failure and its message is shown.
                            if (statefulData.getData().status.equals("pending")) {
                                firebaseLogger.logEvent("flexiplan_balance_purchase", "flexiplan balance purchase", SkiddoStroage.getMsisdn());
                                onPurchaseSuccess(selectedFpBundleInfo, selectedPayMethod);

                                showSuccessView("Your mix: " + dataDetails);
                            } else {
                                onPurchaseFailure(selectedFpBundleInfo, selectedPayMethod, 0, "balance purchase failed");
                                showErrorView(statefulData.getData().message);
                            }
                        }
                    } catch (Exception e) {
                        // Any exception raised while handling the result is rethrown unchecked on
                        // the main thread.
                        throw new RuntimeException(e);
                    }
                });
            }
        } else if (isOnlinePayChecked) {
            PurchaseReq purchaseReq = new PurchaseReq(
                    String.valueOf(pack.pack_voice_offering),
                    String.valueOf(pack.pack_internet_offering),
                    String.valueOf(pack.pack_bioscope_offering),
                    String.valueOf(pack.pack_sms_offering),
                    String.valueOf(pack.pack_price_vat),
                    String.valueOf(pack.pack_price),
                    String.valueOf(pack.pack_validity),
                    binding.etGiftMobileNumber.getText().toString(),
                    pack.campaign_id
            );
            showLoadingView();
            LiveData<StatefulData<PurchaseResultOnline>> purchaseFlexiplan = rechargeViewModel.purchaseFlexiplanOnline(purchaseReq);
            Log.d(TAG, "renderPaymentInfo: Online" + purchaseReq);
            purchaseFlexiplan.observe(getViewLifecycleOwner(), statefulData -> {
                hideLoadingView(loadingDialog);
                purchaseFlexiplan.removeObservers(getViewLifecycleOwner());
                try {
                    if (statefulData.getError() != null || statefulData.getData() == null) {
                        Log.d(TAG, "renderPaymentInfo: error");
                        showErrorView(getString(R.string.request_couldnt_be_processed));
                    } else {
                        Log.d(TAG, "renderPaymentInfo: success" + statefulData.getData());
                        // On status "1", opens TopUpWebViewActivity with the top-up URL (an empty
                        // string if none) and the VAT price. Its result returns under
                        // PURCHASE_ONLINE.
                        if (statefulData.getData().getStatus().equals("1")) {
                            Log.d(TAG, "onClickLetsGo: " + statefulData.getData().getTopupUrl());
                            Intent intent = new Intent(requireActivity(), TopUpWebViewActivity.class);
                            SkiddoConstants.FlagForFlexiPlanPurchaseFragment = true;
                            intent.putExtra("url", statefulData.getData().getTopupUrl() != null ? statefulData.getData().getTopupUrl() : "");
                            intent.putExtra("amount", pack.pack_price_vat);
                            startActivityForResult(intent, PURCHASE_ONLINE);
                        } else {
                            Log.d(TAG, "onClickLetsGo: " + statefulData.getData().getMessage());
                            showErrorView(statefulData.getData().getMessage());
                        }
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
        }
    }

    /**
     * The phone-book button fills the recipient from a contact, and typing shows a bold
     * "purchasing for" label.
     */
    private void renderUserInfo() {
        binding.ibPhoneBook.setOnClickListener(view -> {
            // Without READ_CONTACTS, a tap only asks for the permission. The picker opens only on
            // a tap made once the permission is held.
            if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.READ_CONTACTS}, PICK_CONTACT);
            } else {
                //Pick number from Phone contact
                Intent i = new Intent(Intent.ACTION_PICK);
                i.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                startActivityForResult(i, PICK_CONTACT);
            }
        });

        binding.etGiftMobileNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                binding.txtPurchasingFor.setVisibility(View.GONE);

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Empty text hides the label. Otherwise the number goes through
                // getSanitizedShortMSISDN and translateNumber with LOCALE_EN, and is then bolded
                // through HTML into the purchasing_from string.
                if (charSequence.length() < 1) {
                    binding.txtPurchasingFor.setVisibility(View.GONE);
                } else {
                    binding.txtPurchasingFor.setVisibility(View.VISIBLE);
                    String msisdn = FlexiplanHelperKt.translateNumber("LOCALE_EN", FlexiplanHelperKt.getSanitizedShortMSISDN(charSequence.toString()));
                    msisdn = "<b>" + msisdn + "</b>";
                    binding.txtPurchasingFor.setText(Html.fromHtml(getString(R.string.purchasing_from, msisdn)));


                }


            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


    }

    /**
     * Handles the contact picker and the online top-up results. For both, result codes other than
     * RESULT_OK are ignored.
     */
    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        if (reqCode == PICK_CONTACT) {
            if (resultCode == Activity.RESULT_OK) {
                Uri contactData = data.getData();
                // Reads the first row of the picked contact and processes its number the same way
                // as typed input. Setting the text fires the watcher, which updates the label.
                Cursor c = requireActivity().getContentResolver().query(contactData, null, null, null, null);
                c.moveToFirst();

                String number = c.getString(c.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER));
                String finalMsisdn = FlexiplanHelperKt.translateNumber("LOCALE_EN", FlexiplanHelperKt.getSanitizedShortMSISDN(number));

                binding.etGiftMobileNumber.setText(finalMsisdn);
            }
        }
        if (reqCode == PURCHASE_ONLINE) {
            if (resultCode == Activity.RESULT_OK) {
                // Only a "result" extra equal to "success" counts as success. Anything else is
                // reported as a failure and shows the stored popup message.
                String returnString = "";
                if (data != null) {
                    returnString = data.getStringExtra("result");
                }
                if (returnString.equals("success")) {
                    Log.d(TAG, "onActivityResult: " + returnString);
                    firebaseLogger.logEvent("flexiplan_online_purchase", "flexiplan online purchase", SkiddoStroage.getMsisdn());
                    // Uses the bundle snapshot and payment label saved when the purchase button
                    // was tapped.
                    onPurchaseSuccess(selectedFpBundleInfo, selectedPayMethod);

                    showSuccessView("Your mix: " + dataDetails);
                } else {
                    onPurchaseFailure(selectedFpBundleInfo, selectedPayMethod, 0, "online purchase failed");

                    showErrorView(SkiddoStroage.getPopupMsg(requireActivity()));
                }
            }
        }
    }

    /**
     * The dialog is kept in a field so the purchase observers can dismiss it.
     */
    private void showLoadingView() {
        loadingDialog = BaseActivity.buyDataPackFromReloadAlertNew(requireActivity(),
                getResources().getString(R.string.we_are_processing_your_request));
    }

    /**
     * Generic failure dialog; its two callbacks only log or do nothing.
     */
    private void showErrorView(String errorMessage) {
        BaseActivity.flexiplanErrorDialog(false,
                getString(R.string.content_streaming_oops),
                getString(R.string.streaming_content_uh_oh),
                errorMessage,
                true,
                requireActivity(), () -> {
                }, () -> {
                    Log.d(TAG, "showErrorView: try again");
                });
    }


    /**
     * The success dialog's callback sends the user to MainActivity's balance page.
     */
    private void showSuccessView(String successMsg) {
        successDialog = BaseActivity.flexiplanSuccessDialog(successMsg,
                requireActivity(), () -> {
                    ((MainActivity) getActivity()).callNewBalancePage();
                });
    }

    /**
     * Dismisses the dialog only if it is showing. A null dialog, or any other RuntimeException, is
     * logged instead of propagated.
     */
    private void hideLoadingView(AlertDialog loadingDialog) {
        try {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (RuntimeException e) {
            Log.d(TAG, e.getMessage() != null ? e.getMessage() : "hide loading view runtime exception");
        }
    }

    /**
     * Reads the upsell and gift checkbox states at reporting time, not at tap time.
     */
    private void onPurchaseSuccess(FPBundleInfo fpBundleInfo, String payMethod) {
        MPTracker.INSTANCE.trackEventFlexiplanPurchaseSuccess(fpBundleInfo, payMethod, binding.cbUpsell.isChecked(), binding.cbGift.isChecked());
    }

    /**
     * Every caller here passes 0 as the code, so failures differ only by their message.
     */
    private void onPurchaseFailure(FPBundleInfo fpBundleInfo, String payMethod, int errorCode, String errorMsg) {
        MPTracker.INSTANCE.trackEventFlexiplanPurchaseFailure(fpBundleInfo, payMethod, errorCode, errorMsg);
    }
}
