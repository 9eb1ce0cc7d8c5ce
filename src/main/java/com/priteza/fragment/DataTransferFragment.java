/*
 * Runs a data-sharing screen: the user enters a mobile number and an amount, confirms, proves
 * ownership with a four-digit one-time code, and then the fragment posts the transfer to a
 * balance-transfer endpoint. When the view is built, an access-token check runs. Its first success
 * loads the account balance and later successes send the transfer, switched by isCheckingForAcc,
 * while START_TIME marks a 15-minute window that isTimeValid checks. RestApi replies come back
 * through onResponseLoaded and onErrorLoaded, routed by a sector string ("balance-transfer",
 * "getOtp", "verifyOtp") to the result dialogs and the OTP handlers. The OTP dialog is built once,
 * kept in otpDialog and reused for resends, with a 30-second countdown that gates the resend link.
 */
package com.priteza.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.priteza.R;
import com.priteza.activity.BaseActivity;
import com.priteza.activity.ChatActivity;
import com.priteza.activity.FaqActivity;
import com.priteza.activity.MainActivity;
import com.priteza.helper.FieldValidator;
import com.priteza.helper.SkiddoConstants;
import com.priteza.helper.PritezaHelper;
import com.priteza.interfaces.AccesstokenResponse;
import com.priteza.interfaces.MyCallback;
import com.priteza.interfaces.RestApiResponse;
import com.priteza.network.NetworkHelper;
import com.priteza.network.RestApi;
import com.priteza.presenter.DataBreakDownPresenter;
import com.priteza.service.requestdto.DataBreakDownRequest;
import com.priteza.service.responsedto.DataBreakDown.AccountInfoResponse;
import com.priteza.service.responsedto.OTPResponse;
import com.priteza.storage.SkiddoStroage;
import com.priteza.util.AccessTokenHelper;
import com.priteza.util.BalanceUtil;
import com.priteza.util.DataUtil;
import com.priteza.util.FirebaseLogger;
import com.wang.avi.AVLoadingIndicatorView;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hilt injects dataBreakDownPresenter into this fragment, and getDataBalance uses it. The fragment
 * is also the callback target for RestApi (RestApiResponse) and AccessTokenHelper
 * (AccesstokenResponse), so network and token replies for the requests made here come back through
 * the overridden methods below.
 */
@AndroidEntryPoint
public class DataTransferFragment extends Hilt_DataTransferFragment implements RestApiResponse, AccesstokenResponse {

    String subscriberID;
    Button topUpSubmit,topUpSubmitDim;

    RelativeLayout back_dim_layout;
    EditText mobile ,amount;
    TextView topUpMessage,description;
    TextView tittle;
    /**
     * Delay in milliseconds that resetButton waits before re-enabling the submit button; 1000 ms
     * blocks a second tap within one second.
     */
    long TIME = 1000;
    private AVLoadingIndicatorView loadingIndicator;
    /**
     * Starts true so the first successful token check loads the balance; once it is cleared, each
     * later successful check sends the transfer instead.
     */
    private boolean isCheckingForAcc=true;
    ProgressBar resendCodeProgressBar;
    TextView resendCode;
    TextView resendCodeBtn;
    /**
     * Holds the four digits read from the OTP boxes in checkCode; checkOtp sends it as the otp
     * field.
     */
    String password;
    private EditText et_code_1, et_code_2, et_code_3, et_code_4;

    private AppCompatTextView tv_tap_here;

    /**
     * Wall-clock time of the latest successful token check, set in onGetAccessToken; isTimeValid
     * measures the 15-minute window from it.
     */
    long START_TIME;
    /**
     * Built once by openOTPDialg and then reused: otpResponse shows it again for later code
     * requests instead of building a new one, and several handlers dismiss it.
     */
    private AlertDialog otpDialog;

    /**
     * Last parsed reply of the send-code request; otpResponse reads only its status flag.
     */
    private OTPResponse otpResponse;

    @Inject
    DataBreakDownPresenter dataBreakDownPresenter;


    public static Context contextt;
    /**
     * Builds the fragment and records the application context in the shared static field,
     * replacing any value from an earlier call; a null context stores null.
     */
    public static DataTransferFragment create(int pageNumber, Context context) {
        DataTransferFragment fragment = new DataTransferFragment();
        // Only the application context is kept in the static field; onErrorLoaded and checkCode
        // use the current activity for connectivity checks and dialogs.
        contextt = context != null ? context.getApplicationContext() : null;
        return fragment;
    }


    public DataTransferFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        subscriberID = "";

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        // Views are looked up once from the inflated layout and kept in fields, so every handler
        // below depends on onCreateView having run first.
        View rootView = inflater.inflate(R.layout.activity_data_transfer, container, false);
        topUpSubmit = (Button) rootView.findViewById(R.id.topUpBtnSubmit);
        loadingIndicator = rootView.findViewById(R.id.avi);
        topUpSubmitDim = (Button) rootView.findViewById(R.id.topUpBtnSubmitdim);
        mobile = rootView.findViewById(R.id.mobileNumber);
        amount = rootView.findViewById(R.id.amountToTopUp);
        topUpMessage = rootView.findViewById(R.id.topUpMessage);
        back_dim_layout = rootView.findViewById(R.id.bac_dim_layout);
        tv_tap_here =  rootView.findViewById(R.id.tv_tap_here);
        tv_tap_here.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Opens the FAQ screen, passing the page address as the faqUrl extra.
                Intent intent = new Intent(getActivity(), FaqActivity.class);
                intent.putExtra("faqUrl", "https://api.example/apivx1/faq/807-whats-the-data-transfer-limit-for-me");
                getActivity().startActivity(intent);
            }
        });

        topUpSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden and the button is locked for TIME ms before validation,
                // so a quick double tap cannot open two confirm dialogs.
                hideSoftKeyboard(requireActivity());
                resetButton(v);
                // The checks repeat isFormValid step by step so each failure is handled on its
                // own: an empty amount does nothing, a mobile number rejected by FieldValidator
                // shows the self-number error dialog, and non-numeric input skips the confirm
                // dialog without a message.
                if (!FieldValidator.notValidString(amount.getText().toString())) {
                    if (! FieldValidator.notValidMobileNumber(mobile.getText().toString())) {
                        if (PritezaHelper.isNumber(amount.getText().toString()) && PritezaHelper.isNumber(mobile.getText().toString()))
                            showConfirmDialog();

                    } else {
                        failwareDialogue(getString(R.string.balance_self_number_error));

                    }

                }

            }
        });

        final View d1 = rootView.findViewById(R.id.mobileNumberDivider);
        final View d2 = rootView.findViewById(R.id.amountDivider);

        mobile.setOnFocusChangeListener(new View.OnFocusChangeListener() {
              @Override
              public void onFocusChange(View v, boolean hasFocus) {
                  if(!hasFocus){
                      // Focus only recolors the divider under each field and the two field texts;
                      // the focused field turns white and the other turns grey.
                      d1.setBackgroundColor(getResources().getColor(R.color.data_share_not_activate));
                  }else{
                      d1.setBackgroundColor(getResources().getColor(R.color.skiddo_header_yollow));
                      mobile.setTextColor(getResources().getColor(R.color.White));
                      amount.setTextColor(getResources().getColor(R.color.data_inactive));
                  }


              }
          }
        );
        amount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
              @Override
              public void onFocusChange(View v, boolean hasFocus) {
                  if(!hasFocus){
                      d2.setBackgroundColor(getResources().getColor(R.color.data_share_not_activate));
                  }else{
                      d2.setBackgroundColor(getResources().getColor(R.color.skiddo_header_yollow));
                      amount.setTextColor(getResources().getColor(R.color.White));
                      mobile.setTextColor(getResources().getColor(R.color.data_inactive));
                  }


              }
          }
        );
        mobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke in either field re-runs the form check, so the submit button's
                // text color follows the input.
                checkAndChangeSubmitBtn();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkAndChangeSubmitBtn();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Focus goes to the mobile field and the keyboard is forced open as soon as the view is
        // built.
        mobile.requestFocus();
        showKeyboard(getActivity());
        // A fresh token loads the data balance and starts the window in which a transfer is sent
        // (onGetAccessToken, isTimeValid).
        new AccessTokenHelper(this, getActivity()).checkAccessToken();
        return rootView;
    }
    /**
     * Validity is shown by the text color, pink when isFormValid passes and grey otherwise; the
     * click handler repeats the checks before anything is sent.
     */
    private void checkAndChangeSubmitBtn(){
        if (isFormValid()){
            topUpSubmit.setEnabled(true);
            topUpSubmit.setTextColor(Color.parseColor("#f7038e"));
        }else{
            topUpSubmit.setEnabled(true);
            topUpSubmit.setTextColor(Color.parseColor("#cccccc"));
        }

    }

    /**
     * Returns true only when the amount is a non-empty number and the mobile number passes
     * FieldValidator and is numeric. Example: amount "5" with a valid numeric number passes;
     * amount "5a" fails at the isNumber check.
     */
    private boolean isFormValid(){

        if (FieldValidator.notValidString(amount.getText().toString())) {
            return false;
        }

        if(FieldValidator.notValidMobileNumber(mobile.getText().toString())){
            return false;
        }



        if(!PritezaHelper.isNumber(amount.getText().toString())){
            return false;
        }

        if(PritezaHelper.isNumber(mobile.getText().toString())){
            return true;
        }

        return false;
    }

    /**
     * When the stored data-left value passes the string check, a fresh account-info request is
     * sent for the stored msisdn and the reply lands in getAccountInfoResponse; otherwise the
     * fixed balance message is shown at once. showLoading touches views, so this must run on the
     * UI thread.
     */
    private void getDataBalance() {

        if(!FieldValidator.notValidString(SkiddoStroage.getDataLeft())){

            showLoading();

            DataBreakDownRequest request= new DataBreakDownRequest();
             request.setSubscriber_id(SkiddoStroage.getMsisdn());
             dataBreakDownPresenter.getAccountInfo(request, getAccountInfoResponse);

        }else {
            setDataBalance();
        }
    }

    /**
     * Handles the account-info reply. Loading is hidden first in every outcome, and the stored
     * balance is updated only for a successful reply with a non-empty filtered payload whose
     * response detail is OK.
     */
    private Callback<AccountInfoResponse> getAccountInfoResponse = new Callback<AccountInfoResponse>() {
        @Override
        public void onResponse(Call<AccountInfoResponse> call, Response<AccountInfoResponse> response) {
            hideLoading();

            if (response.isSuccessful()) {
                // BalanceUtil.filterList may return null; the next check treats that like an empty
                // payload.
                AccountInfoResponse accountInfoResponse = BalanceUtil.filterList(response.body());
                if (accountInfoResponse != null && accountInfoResponse.getPayload() != null && accountInfoResponse.getPayload().size() > 0) {
                    if (accountInfoResponse.getResponseDetail().equals("OK")) {

                    // The filtered reply is kept in a static field so other screens can read it.
                    SkiddoConstants.accountInfoResponse = accountInfoResponse;

                    if (DataUtil.hasData(accountInfoResponse)) {
                        // Data left, the initial total and a whole-number percentage are saved
                        // together. The int cast drops any fraction, so 33.9 becomes 33, and
                        // Float.parseFloat throws if either total is not a number.
                        SkiddoStroage.setDataLeft(DataUtil.getTotalData(accountInfoResponse));
                        SkiddoConstants.totalData = DataUtil.getTotalInitialData(accountInfoResponse);
                        SkiddoStroage.setPerchantageData(String.valueOf((int) PritezaHelper.getPercentage(Float.parseFloat(DataUtil.getTotalData(accountInfoResponse)), Float.parseFloat(DataUtil.getTotalInitialData(accountInfoResponse)))));
                        // The reply can arrive after the fragment is detached, so views are
                        // touched only while it is still added.
                        if (getActivity() != null && DataTransferFragment.this.isAdded()) {
                            setDataBalance();
                        }
                    }
                }
                }

            }
        }

        @Override
        public void onFailure(Call<AccountInfoResponse> call, Throwable t) {
            // On a network failure the timeout dialog is shown, and its callback closes this
            // fragment through popFragment.
            hideLoading();
            if (getActivity() != null && DataTransferFragment.this.isAdded()) {
                BaseActivity.failwareDialogue(getActivity().getString(R.string.server_time_out), true,
                        getContext(), new MyCallback() {
                            @Override
                            public void run() {
                                popFragment();

                            }
                        });
            }
        }
    };

    private void setDataBalance() {

        // Shows a fixed message from resources; no balance numbers are written into the view here.
        topUpMessage.setText(getString(R.string.regular_data_message));
    }



    String smsOrginalMessage="";

    /**
     * Locks the submit button and shows the spinner. Unlike hideLoading it does not switch
     * threads, so it must be called on the UI thread.
     */
    public void showLoading() {
        topUpSubmit.setClickable(false);
        topUpSubmit.setEnabled(false);
        loadingIndicator.setVisibility(View.VISIBLE);
        loadingIndicator.show();
    }

    /**
     * Posts to the UI thread so it can be called from network callbacks; when the fragment has no
     * activity, the spinner is left as it is.
     */
    public void hideLoading() {
        if (getActivity()!=null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadingIndicator.hide();
                    loadingIndicator.setVisibility(View.GONE);
                    topUpSubmit.setClickable(true);
                    topUpSubmit.setEnabled(true);
                }
            });
        }
    }

    /**
     * Forces the soft keyboard open through toggleSoftInput; a null context is ignored.
     */
    public static void showKeyboard(Context context) {
        if (context != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.SHOW_IMPLICIT);
        }
    }



    /**
     * True while a code check is in flight. It stops the Done key and the go-back button from
     * acting during validation, and it is cleared in verifyOtpResponse and in checkCode's failure
     * paths.
     */
    boolean isValidationOnProcess = false;

    /**
     * Builds the transfer body and posts it with sector balance-transfer, so the reply comes back
     * to onResponseLoaded. The outer object holds arg0 (amount, service and CRM labels, currency,
     * destination.msisdn and source) and access_token.
     */
    private void sendReqToSErver(){
        JSONObject jsonObject = new JSONObject();
        JSONObject destination = new JSONObject();
        JSONObject source = new JSONObject();
        JSONObject sourcePlise = new JSONObject();

        // The entered amount is multiplied by 1024 before it is sent
        int amountToShare=Integer.parseInt(amount.getText().toString())*1024;
        // Example: an entry of 2 becomes 2048 and is sent as the string "2048"; the limits in
        // failure replies are divided by 1024 again for display.
        String topString=String.valueOf(amountToShare);
        try {
            jsonObject.put("amount", topString);
            jsonObject.put("serviceType", "MOBILE_SELFCARE");
            jsonObject.put("crmUser", "MOBILE_SELFCARE");
            jsonObject.put("currency", "MB Data");
            // The destination number gets the country prefix from PritezaHelper before it is sent.
            destination.put("msisdn", PritezaHelper.addCountryPrefix(mobile.getText().toString()));
            jsonObject.put("destination", destination);
            // The source object carries facebook_id only for Facebook logins; for any other login
            // method it is sent empty.
            if (SkiddoStroage.getLogin_method().equals("facebook")) {
                source.put("facebook_id", SkiddoStroage.getFbID());
            }
            jsonObject.put("source", source);
            sourcePlise.put("arg0", jsonObject);
            sourcePlise.put("access_token", SkiddoStroage.getAuth());

        } catch (JSONException e) {
            // A JSON error is only logged; the request below is still posted with whatever fields
            // were added before the error.
            e.printStackTrace();
        }
        new RestApi(this, requireActivity()).postDataToIceServer("https://api.example/apivx1/app/api/v5/" + SkiddoConstants.BALANCE_TRANSFER, sourcePlise, "balance-transfer");
    }

    /**
     * Builds the success dialog, logs a share_data event and sets two shared flags before showing
     * it; only rechargeAmount appears in the message text.
     */
    private void successDialogue(String rechargeAmount, String CurrentAmount) {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.alert_top_up_success, null);
        dialogBuilder.setView(dialogView);
        TextView chooseOptionTopUpMessage = (TextView) dialogView.findViewById(R.id.chooseOptionTopUpMessage);
        TextView tv = (TextView) dialogView.findViewById(R.id.tittleText);
        tv.setText("congrats!");
        chooseOptionTopUpMessage.setText(getResources().getString(R.string.data_share_prefix) + "  "+rechargeAmount+" MB with your friend! Hope you get a treat in return");
        FirebaseLogger logger = new FirebaseLogger(getActivity());
        logger.logEvent("share_data", "shared data (success message)");
        // These static flags are set here for other screens to read after a successful share.
        SkiddoConstants.isFirstlaunch = true;
        SkiddoConstants.pushData= true;
        final Button dashboardButton = (Button) dialogView.findViewById(R.id.dashboard);
        final ImageButton crossButton = (ImageButton) dialogView.findViewById(R.id.crossBtn);
        dashboardButton.setText("go back");
        // The background thread only hops back to the UI thread, where the dialog is built and
        // shown; nothing happens if the activity is already gone.
        new Thread() {
            @Override
            public void run() {

                if (getActivity()!=null){
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        final AlertDialog dialog = dialogBuilder.create();
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();
                        // While the dialog is open, the fragment's own dim layer and dim submit
                        // button replace the real button; both close paths undo this.
                        back_dim_layout.setVisibility(View.VISIBLE);
                        topUpSubmitDim.setVisibility(View.VISIBLE);
                        topUpSubmit.setVisibility(View.GONE);
                        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                        // Window dimming is set to zero, so only back_dim_layout darkens the
                        // screen.
                        lp.dimAmount=0.0f;
                        dialog.getWindow().setAttributes(lp);
                        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

                        crossButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Closing with the cross subtracts the shared amount from the
                                // stored data left, so a stored "10.5" minus an entered "2" saves
                                // "8.5"; a non-numeric value in either one leaves storage
                                // unchanged.
                                dialog.dismiss();
                                try{

                                    String dt= SkiddoStroage.getDataLeft();
                                    double dat = Double.parseDouble(dt);
                                    double requested_data= Double.parseDouble(amount.getText().toString());
                                    double total_nd= dat- requested_data;
                                    SkiddoStroage.setDataLeft(String.valueOf(total_nd));
                                }catch (NumberFormatException e){

                                }
                                back_dim_layout.setVisibility(View.GONE);
                                topUpSubmitDim.setVisibility(View.GONE);
                                topUpSubmit.setVisibility(View.VISIBLE);

                            }
                        });

                        dashboardButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                // The go-back button applies the same subtraction in
                                // backToDataFrame and then returns to the home tab.
                                backToDataFrame();
                            }
                        });

                    }
                });
            }
            }

        }.start();
    }

    /**
     * Updates the stored data left the same way the success dialog's cross button does, then
     * navigates home. The outer catch logs any other error and still calls callMainActivity.
     */
    private void backToDataFrame() {

        try{

            try{

                String dt= SkiddoStroage.getDataLeft();
                double dat = Double.parseDouble(dt);
                double requested_data= Double.parseDouble(amount.getText().toString());
                double total_nd= dat- requested_data;
                SkiddoStroage.setDataLeft(String.valueOf(total_nd));
            }catch (NumberFormatException e){

            }
            callMainActivity();
        }catch (Exception e){
            e.printStackTrace();
            callMainActivity();
        }

    }

    /**
     * Restores the submit button, hides the keyboard and simulates a tap on the home item of the
     * host's bottom navigation; the cast means the fragment must be hosted by MainActivity.
     */
    private void callMainActivity(){
        back_dim_layout.setVisibility(View.GONE);
        topUpSubmitDim.setVisibility(View.GONE);
        topUpSubmit.setVisibility(View.VISIBLE);
        hideSoftKeyboard(requireActivity());
        ((MainActivity)requireActivity()).bottomNavigationView.findViewById(R.id.home).performClick();
    }

    /**
     * Shows the failure layout with the given message, using the same thread hop and dim handling
     * as successDialogue; both of its buttons only close it and restore the submit button.
     */
    private void failwareDialogue(final String fail) {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.alert_top_up_failure, null);
        dialogBuilder.setView(dialogView);
        TextView textView = (TextView) dialogView.findViewById(R.id.failMessage);
        textView.setText(fail);
        final Button dashboardButton = (Button) dialogView.findViewById(R.id.dashboard);
        final ImageButton crossButton = (ImageButton) dialogView.findViewById(R.id.crossBtn);
        dashboardButton.setText(getResources().getString(R.string.alright_take_me_back));

        new Thread() {
            @Override
            public void run() {

                if (getActivity()!=null){
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        final AlertDialog dialog = dialogBuilder.create();
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();
                        back_dim_layout.setVisibility(View.VISIBLE);
                        topUpSubmitDim.setVisibility(View.VISIBLE);
                        topUpSubmit.setVisibility(View.GONE);
                        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                        lp.dimAmount=0.0f;
                        dialog.getWindow().setAttributes(lp);
                        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

                        crossButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                back_dim_layout.setVisibility(View.GONE);
                                topUpSubmitDim.setVisibility(View.GONE);
                                topUpSubmit.setVisibility(View.VISIBLE);
                            }
                        });

                        dashboardButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try{dialog.dismiss();
                                back_dim_layout.setVisibility(View.GONE);
                                topUpSubmitDim.setVisibility(View.GONE);
                                topUpSubmit.setVisibility(View.VISIBLE);
                            }catch (Exception e){
                                e.printStackTrace();
                                back_dim_layout.setVisibility(View.GONE);
                                topUpSubmitDim.setVisibility(View.GONE);
                                topUpSubmit.setVisibility(View.VISIBLE);
                                }
                            }
                        });

                    }
                });
            }
            }

        }.start();
    }

    /**
     * Hiding the keyboard needs the window token of the focused view, so when nothing has focus,
     * or the activity is null, the call does nothing.
     */
    public static void hideSoftKeyboard(Activity activity) {
        if (activity!=null){
            InputMethodManager inputMethodManager =
                    (InputMethodManager) activity.getSystemService(
                            Activity.INPUT_METHOD_SERVICE);
            if (activity.getCurrentFocus()!=null)
        inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }

    }



    /**
     * Entry point for okhttp replies posted by RestApi; the sector string chosen when the request
     * was sent decides which branch handles the body.
     */
    @Override
    public void onResponseLoaded(okhttp3.Response response, String sector) {
        JSONObject jsonObject = new JSONObject();

        String b="";
        try {
            // The body is read once into b, because an okhttp body can be consumed only once. If
            // the read or the parse fails, the error is logged and jsonObject stays empty.
            b = response.body().string();
            jsonObject = new JSONObject(b);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Transfer reply: a return object whose accounts field is null is a refusal described by
        // its code, and any other value of accounts is treated as success.
        if (sector.equals("balance-transfer")) {
            hideLoading();

            if (response.isSuccessful()) {
                try {

                    JSONObject jsonObject1 = new JSONObject(b);
                    JSONObject jsonObject2=jsonObject1.getJSONObject("return");
                    if (jsonObject2.isNull("accounts")){
                        // Codes are matched with contains, in this order. Limits come back in the
                        // same units as the sent amount and are divided by 1024 for the message,
                        // so a maxTransferAmount of 5120 shows as 5; unknown codes show the raw
                        // code and limits.
                        if(jsonObject2.getString("code").contains("MaxTransferAmountExceeded")) {
                            failwareDialogue(getString(R.string.data_max_transfer, (jsonObject2.getInt("minTransferAmount") / 1024), (jsonObject2.getInt("maxTransferAmount") / 1024)));
                        } else if (jsonObject2.getString("code").contains("InsufficientFunds")) {

                            failwareDialogue(getContext().getString(R.string.regular_data_low));
                        } else if (jsonObject2.getString("code").contains("TransferAmountTooLow")) {
                            failwareDialogue(getString(R.string.data_transfer_limit, (jsonObject2.getInt("minTransferAmount") / 1024)));
                        } else if (jsonObject2.getString("code").contains("MonetaryLimitReached")) {
                            failwareDialogue(getContext().getString(R.string.monthly_limit_reached_data));
                        }else if (jsonObject2.getString("code").contains("InvalidSubscriber")) {
                            failwareDialogue(getContext().getString(R.string.data_self_number_error));
                        }else {
                            failwareDialogue(jsonObject2.getString("code")+" maxTransferAmount"+(jsonObject2.getString("maxTransferAmount"))+" MB minTransferAmount "+(jsonObject2.getString("minTransferAmount"))+" MB");
                        }
                    }else {
                        successDialogue(amount.getText().toString(), "");
                    }

                } catch (JSONException e) {
                    // A missing return or code field, or a body that is not JSON, lands here and
                    // shows the generic share error.
                    e.printStackTrace();
                    hideLoading();
                    if (getActivity() != null) {
                        failwareDialogue(getResources().getString(R.string.data_share_error));
                    }

                }
            }
        }

        // The reply to the send-code request is handed to otpResponse on the UI thread, because it
        // shows or updates dialogs.
        if(sector.equalsIgnoreCase("getOtp")){
            hideLoading();
            String  responseStr=b;
            Activity activity = getActivity();
            if (activity != null) activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    otpResponse(responseStr);
                }
            });

        }
        // The reply to the code check goes to verifyOtpResponse, which does its own switch to the
        // UI thread.
        if(sector.equalsIgnoreCase("verifyOtp")){
            verifyOtpResponse(b);
        }

    }




    /**
     * Expects a JSON body with an error_description field and shows it in an alert posted to the
     * main looper; a body that is not JSON is only logged.
     */
    public void parseJson(String respond) {
        hideLoading();
        final JSONObject json;
        try {
            json = new JSONObject(respond);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    try {
                        showAlert(getString(R.string.error), json.getString("error_description").toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onResponseLoaded(String sector, JSONObject response) {

    }

    /**
     * Sorts a request error by the text of its message. Connection problems show the internet
     * dialog and an auth failure shows the unauthorized dialog. Anything else shows the timeout
     * dialog, but only when BaseActivity.checkInternet reports a connection.
     */
    @Override
    public void onErrorLoaded(String message, String sector) {
        hideLoading();


        if (message.contains("com.android.volley.NoConnectionError") || message.contains("Network is unreachable")) {

            if (getActivity() != null && DataTransferFragment.this.isAdded()) {
                BaseActivity.internetConnectionDialog(getActivity());

            }
        } else if (message.contains("com.android.volley.NoConnectionError") && message.contains("Connection refused")) {
            if (getActivity() != null && DataTransferFragment.this.isAdded()) {
                BaseActivity.internetConnectionDialog(getActivity());
            }
        } else {
            if (message.contains("com.android.volley.AuthFailureError")) {

                    if (getActivity() != null && DataTransferFragment.this.isAdded()) {
                        failwareDialogue(getResources().getString(R.string.Unauthorized_message));
                    }
            } else {

                // A failed code check also closes the OTP dialog before the error is shown.
                if (sector.equalsIgnoreCase("verifyOtp")) {
                    otpDialog.dismiss();
                }
                    if (getActivity() != null && DataTransferFragment.this.isAdded()) {
                        String msg = getResources().getString(R.string.server_time_out);

                        if (BaseActivity.checkInternet(getActivity()))
                            failwareDialogue(msg);
                    }
            }
        }
    }

    /**
     * Plain non-cancelable alert whose OK button only dismisses it.
     */
    private void showAlert(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int whichButton)
            {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Milliseconds per minute, used by isTimeValid.
     */
    long MILI_TO_MIN=60000;
    @Override
    public void onGetAccessToken(boolean status) {
        hideLoading();

        if (status) {
            START_TIME = System.currentTimeMillis();
            if(isCheckingForAcc) {
                isCheckingForAcc = false;
                // getDataBalance shows the loading state, so it runs on the UI thread too.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            getDataBalance();
                        }
                    });
                }
            }else {
                if (getActivity() !=null){
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            sendReqToSErver();
                        }
                    });
                }
            }
        } else {
            // A failed token check shows the token error; its callback clears the stored auth and
            // access token, opens ChatActivity and finishes the current activity.
            if (getActivity() != null && DataTransferFragment.this.isAdded()) hideSoftKeyboard(getActivity());
            if (getActivity() != null && DataTransferFragment.this.isAdded()) {
                BaseActivity.failwareDialogue(getActivity().getString(R.string.access_token_error), true,
                        getContext(), new MyCallback() {
                            @Override
                            public void run() {
                                SkiddoStroage.setAuth(null);
                                SkiddoStroage.setAccessToken("");

                                Intent i = new Intent(getActivity(), ChatActivity.class);
                                startActivity(i);
                                getActivity().finish();
                            }
                        });
            }

        }
    }

    @Override
    public void onErrorGettingAccessToken(String error) {
        hideLoading();

        if (getActivity() != null && DataTransferFragment.this.isAdded()) hideSoftKeyboard(getActivity());
        if (getActivity() != null && DataTransferFragment.this.isAdded()) {
            BaseActivity.failwareDialogue(getResources().getString(R.string.server_time_out), true, getContext(), new MyCallback() {
                @Override
                public void run() {
                    popFragment();
                }
            });
        }
    }
    /**
     * Sets the shared flags, removes this fragment with a slide animation and pops the back stack.
     * It calls getActivity without a null check, so it must only run while the fragment is
     * attached.
     */
    public void popFragment() {
        SkiddoConstants.isFirstlaunch= true;
        SkiddoConstants.CHANGE_PASSWORD = true;
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
        ft.remove(this);
        ft.commit();
        fm.popBackStack();
    }


    /**
     * Disables the tapped view and re-enables it TIME ms later. new Handler() binds to the calling
     * thread's looper, so this must be called from a thread that has one, here the UI thread.
     */
    private void resetButton(final View v) {
        v.setEnabled(false);
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                v.setEnabled(true);
            }
        }, TIME);
    }

    /**
     * Asks for confirmation: only the okay button goes on to request a one-time code, while go
     * back and the cross just close the dialog. The dialog cannot be cancelled by the back key.
     */
    private void showConfirmDialog() {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.alert_confirm_share, null);
        dialogBuilder.setView(dialogView);

        TextView textView = (TextView) dialogView.findViewById(R.id.questionMessage);
        textView.setText(getContext().getResources().getString(R.string.transfer_confirm_message));

        final Button okay = (Button) dialogView.findViewById(R.id.okay);
        final Button goBack = (Button) dialogView.findViewById(R.id.goBack);
        final ImageButton crossBtn = (ImageButton) dialogView.findViewById(R.id.crossBtn);

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final AlertDialog dialog = dialogBuilder.create();
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.setCancelable(false);
                dialog.show();

                okay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            dialog.dismiss();
                            requestVerficationCode();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });

                goBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            dialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
                crossBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            dialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });

            }
        });


    }

    /**
     * Sends the request for a one-time code with sector getOtp. The same call serves the first
     * request and every resend, and otpResponse tells them apart by the state of otpDialog.
     * Without a connection it shows the internet error instead; any exception while sending is
     * ignored.
     */
    private void requestVerficationCode() {
        if (NetworkHelper.haveNetworkConnection(getActivity())) {
            try {
                showLoading();
                HashMap<String, String> map = new HashMap<>();
                map.put("msisdn", SkiddoStroage.getMsisdn());
                map.put("action", "data");
                new RestApi(this, getActivity()).postJsonData("https://api.example/apivx1/app/api/v5//selfcare/send_otp/YOUR_API_KEY", map, "getOtp");

            } catch (Exception e) {
            }

        } else {
            failwareDialogue(getString((R.string.internet_error_message)));
        }
    }

    /**
     * Handles three cases. A successful first request builds the dialog. A reply while the dialog
     * is showing (a resend) hides the resend spinner and restarts the countdown. A reply while the
     * dialog exists but is hidden clears the boxes and shows it again. A failed first reply, with
     * status false and no dialog yet, opens nothing.
     */
    private void otpResponse(String response) {
        otpResponse = new Gson().fromJson(response, OTPResponse.class);

        if (otpResponse != null && otpResponse.isStatus() && otpDialog == null) {
            openOTPDialg();
        } else if (otpDialog != null && otpDialog.isShowing()) {
            resendCodeProgressBar.setVisibility(View.GONE);
            startCountDown();
        } else if(otpDialog != null && !otpDialog.isShowing()){
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(isAdded()) {
                        clearFields();
                        setNormal();
                        otpDialog.show();
                        startCountDown();
                    }
                }
            });
        }
    }

    /**
     * Countdown length in milliseconds (30 s). It is declared above otpCountDown because field
     * initializers run in source order and the timer reads this value when the fragment is
     * constructed.
     */
    long TFIVE=30000;

    /**
     * Builds the OTP dialog once and stores its views in fields that setNormal, clearFields,
     * checkInputs and the countdown use later. Each box's watcher knows the previous and the next
     * box, forming a chain from box 1 to box 4.
     */
    private void openOTPDialg() {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.alert_otp_verification, null);
        dialogBuilder.setView(dialogView);
        tittle = (TextView) dialogView.findViewById(R.id.tittle);
        description = (TextView) dialogView.findViewById(R.id.description);
        et_code_1 = (EditText) dialogView.findViewById(R.id.et_code_1);
        et_code_2 = (EditText) dialogView.findViewById(R.id.et_code_2);
        et_code_3 = (EditText) dialogView.findViewById(R.id.et_code_3);
        et_code_4 = (EditText) dialogView.findViewById(R.id.et_code_4);
        resendCode = (TextView) dialogView.findViewById(R.id.resendCode);
        resendCodeBtn = (TextView) dialogView.findViewById(R.id.resendCodeBtn);
        resendCodeProgressBar = (ProgressBar) dialogView.findViewById(R.id.resendCodeProgressBar);

        et_code_1.addTextChangedListener(codeInputWatcher(null, et_code_2));
        et_code_2.addTextChangedListener(codeInputWatcher(et_code_1, et_code_3));
        et_code_3.addTextChangedListener(codeInputWatcher(et_code_2, et_code_4));
        et_code_4.addTextChangedListener(codeInputWatcher(et_code_3, null));

        // Done, Go or Search on the last box triggers a check unless one is already in flight;
        // both paths return true, so the keyboard action is consumed.
        et_code_4.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO) {
                    if (!isValidationOnProcess) {
                        checkCode();
                        return true;
                    }
                    return true;
                }
                return false;
            }
        });

        // Resend resets the error styling, swaps the link for a spinner and requests a new code;
        // otpResponse hides the spinner and restarts the countdown when the reply arrives.
        resendCodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setNormal();
                resendCodeProgressBar.setVisibility(View.VISIBLE);
                resendCodeBtn.setVisibility(View.GONE);
                requestVerficationCode();

            }
        });

        Button goBack = (Button) dialogView.findViewById(R.id.goBack);
        goBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Go back is ignored while a code check is running.
                if (!isValidationOnProcess) otpDialog.dismiss();
            }
        });
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                otpDialog = dialogBuilder.create();
                otpDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                otpDialog.setCancelable(false);
                otpDialog.show();
                startCountDown();
            }
        });

    }

    /**
     * Shows the countdown text in place of the resend link and starts the shared timer.
     */
    private void startCountDown() {
        resendCodeBtn.setVisibility(View.GONE);
        resendCode.setVisibility(View.VISIBLE);
        otpCountDown.start();
    }

    /**
     * 30-second timer that ticks every second. Each tick shows the whole seconds left, so 12,400
     * ms left shows "resend code in 12 sec"; if the fragment is detached or the dialog is hidden,
     * the timer cancels itself. On finish the countdown text is hidden, the resend link appears
     * and the keyboard is hidden.
     */
    CountDownTimer otpCountDown = new CountDownTimer(TFIVE, 1000) {
        @Override
        public void onTick(long l) {
            if (isAdded() && otpDialog != null && otpDialog.isShowing()) {
                SpannableStringBuilder str = new SpannableStringBuilder();
                String sec = ((l / 1000) + " sec");
                str.append(getSpannableString("resend code in ", "#999999"));
                str.append(getSpannableString(sec, "#f7038e"));
                resendCode.setText(str, TextView.BufferType.SPANNABLE);
            } else {
                cancel();
            }
        }

        @Override
        public void onFinish() {
            if (isAdded()) {
                resendCode.setTextColor(Color.parseColor("#f7038e"));
                resendCode.setText(getString(R.string.resend_code));
                resendCode.setVisibility(View.GONE);
                resendCodeBtn.setVisibility(View.VISIBLE);
                ChatActivity.hideSoftKeyboard(getActivity());
            }
        }
    };

    /**
     * Wraps text in a color span over its full length; color must be a string that
     * Color.parseColor accepts, such as #999999.
     */
    private SpannableString getSpannableString(String str, String color) {
        SpannableString spannableString = new SpannableString(str);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(color)), 0, str.length(), 0);
        return spannableString;
    }

    /**
     * Returns a watcher for one code box. Typing one character moves focus to the next box and
     * tries a check, and deleting the only character moves focus back. Null neighbours mark the
     * two ends of the chain.
     */
    private TextWatcher codeInputWatcher(final EditText et_prev_focus, final EditText et_to_be_focused) {
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                setNormal();
                if (charSequence.length() == 1) {
                    if (et_to_be_focused != null) {
                        et_to_be_focused.requestFocus();
                    }
                    // checkCode runs on every digit but sends only once all four boxes hold a
                    // character; after typing 1, 2 and 3 it builds "123", which is not four long
                    // and is skipped.
                    checkCode();


                } else if (charSequence.length() == 0 && i1 == 1) {
                    if (et_prev_focus != null) {
                        et_prev_focus.requestFocus();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        return textWatcher;
    }

    /**
     * Clears the error state by hiding the description and restoring the default title and box
     * backgrounds; it runs on every keystroke and before a resend.
     */
    private void setNormal() {
        description.setVisibility(View.GONE);
        tittle.setText(getString(R.string.otp_title));
        et_code_1.setBackgroundResource(R.drawable.enter_code_bg);
        et_code_2.setBackgroundResource(R.drawable.enter_code_bg);
        et_code_3.setBackgroundResource(R.drawable.enter_code_bg);
        et_code_4.setBackgroundResource(R.drawable.enter_code_bg);
    }

    /**
     * Empties all four boxes before the dialog is shown again. Each setText fires that box's
     * watcher, which can move focus backwards as the boxes empty, so box 1 is focused last.
     */
    private void clearFields() {
        et_code_1.setText("");
        et_code_2.setText("");
        et_code_3.setText("");
        et_code_4.setText("");
        et_code_1.requestFocus();
    }

    /**
     * Joins the four boxes into one code. When it is exactly four characters, it marks validation
     * as in progress and sends it with checkOtp; an exception while sending clears the flag again.
     */
    private void checkCode() {
        // Without a network connection, the OTP dialog closes and the connection dialog is shown
        // using the current activity.
        if (NetworkHelper.haveNetworkConnection(getActivity())) {
            String code = et_code_1.getText().toString() + et_code_2.getText().toString() + et_code_3.getText().toString() + et_code_4.getText().toString();
            if (!TextUtils.isEmpty(code) && code.length() == 4) {
                isValidationOnProcess = true;
                try {
                    password = code;
                    checkOtp();
                } catch (Exception e) {
                    isValidationOnProcess = false;
                }
            }
        } else {
            isValidationOnProcess = false;
            otpDialog.dismiss();
            BaseActivity.internetConnectionDialog(getActivity());
        }
    }

    /**
     * Shows an error title and description and paints all four boxes with the error background;
     * setNormal undoes this.
     */
    private void checkInputs(String tittle_string, String description_string) {
        tittle.setText(tittle_string);
        description.setText(description_string);
        description.setVisibility(View.VISIBLE);
        setError(et_code_1);
        setError(et_code_2);
        setError(et_code_3);
        setError(et_code_4);
    }

    private void setError(EditText et) {
        et.setBackgroundResource(R.drawable.enter_code_bg_error);
    }

    /**
     * Sends the stored msisdn and the four-digit code with sector verifyOtp; the reply reaches
     * verifyOtpResponse through onResponseLoaded, and a request error goes to onErrorLoaded.
     */
    public void checkOtp() {
        HashMap<String, String> map = new HashMap<>();
        map.put("msisdn", SkiddoStroage.getMsisdn());
        map.put("otp", password);
        map.put("action", "data");
        new RestApi(this, getActivity()).postJsonData("https://api.example/apivx1/app/api/v5//selfcare/validate_otp/YOUR_API_KEY", map, "verifyOtp");
    }

    /**
     * Parses the result of the code check on the UI thread. A true status closes the dialog and,
     * while the token window is still open, sends the transfer at once. A false status shows the
     * expired (504) or wrong (404) message and offers resend, while other codes only clear the
     * in-progress flag. A body that is not JSON shows a server error.
     */
    private void verifyOtpResponse(String response) {
        final String responseStr = response;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject object = new JSONObject(responseStr);
                    boolean status = object.getBoolean("status");
                    if (status) {
                        otpDialog.dismiss();
                        if (isTimeValid()) {
                            if (getActivity() !=null){
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        sendReqToSErver();
                                    }
                                });
                            }
                        } else {
                            // When the access-token window has passed, a new token check is
                            // started instead of sending the transfer here. Setting
                            // isCheckingForAcc to false makes the next successful
                            // onGetAccessToken call sendReqToSErver instead of getDataBalance, and
                            // loading stays visible until then.
                            showLoading();
                            isCheckingForAcc=false;
                            new AccessTokenHelper(DataTransferFragment.this, getActivity()).checkAccessToken();
                        }
                        isValidationOnProcess = false;
                    } else {
                        isValidationOnProcess = false;
                        // getInt throws if code is missing, and that case is handled by the catch
                        // below.
                        int code = object.getInt("code");
                        if (code == 504) {
                            checkInputs(getString(R.string.expired_code), getString(R.string.expired_otp_msg));
                            resendCodeBtn.setVisibility(View.VISIBLE);
                            resendCode.setVisibility(View.GONE);
                        } else if (code == 404) {
                            checkInputs(getString(R.string.wrong_code), getString(R.string.wrong_otp_msg));
                            resendCodeBtn.setVisibility(View.VISIBLE);
                            resendCode.setVisibility(View.GONE);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    checkInputs(getString(R.string.fail), getString(R.string.otp_server_error_msg));
                }
            }
        });
    }

    private boolean isTimeValid(){
        // find time difference first
        long TIME_DIFFERENCE=System.currentTimeMillis() - START_TIME;
        // now time difference is in miliseconds so we need to convert into minutes
        final int maxTime=15; //15 minute
        // The minutes come from long division before rounding, so they are truncated: 14 min 59 s
        // gives 899,000 / 60,000 = 14 and passes, while exactly 15 min gives 15 and fails.
        long MIN = Math.round(TIME_DIFFERENCE/MILI_TO_MIN);
        if(MIN<maxTime){
            return true;
        }else {
            return false;

        }

    }

}
