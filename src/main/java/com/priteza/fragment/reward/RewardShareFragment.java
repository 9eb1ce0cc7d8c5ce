/*
 * Runs the reward points sharing screen: the user enters a recipient number and an amount,
 * confirms, proves ownership with a four-digit one-time code, and then the transfer is posted to
 * the server. Control flows submit click, showConfirmDialog, requestVerficationCode ("getOtp"),
 * otpResponse and the code dialog, checkCode and checkOtp ("verifyOtp"), verifyOtpResponse, and
 * finally sendReqToSErver ("balance-transfer"). Every network reply comes back through
 * onResponseLoaded or onErrorLoaded and is routed by its sector string. Access-token callbacks can
 * also fetch the account balance or send the transfer, using the isCheckingForAcc flag. The
 * success and failure dialogs share the dim overlay and the swap between the live and dimmed
 * submit buttons, and the OTP dialog and its countdown timer are reused across resends.
 */
package com.priteza.fragment.reward;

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
import com.priteza.util.BalanceUtil;
import com.priteza.util.FirebaseLogger;
import com.priteza.util.RewardUtil;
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
 * Hilt fills dataBreakDownPresenter when the fragment attaches. The RestApiResponse callbacks
 * receive replies for every request built here, and the AccesstokenResponse callbacks decide
 * whether to load the balance or send the transfer.
 */
@AndroidEntryPoint
public class RewardShareFragment extends Hilt_RewardShareFragment implements RestApiResponse, AccesstokenResponse {
    /**
     * Creates the fragment and stores the caller's context before it is attached. If the system
     * recreates the fragment without this factory, onCreate falls back to getContext().
     */
    public static RewardShareFragment create(Context context){
        RewardShareFragment fragment = new RewardShareFragment();
        fragment.initFragment(context);
        return fragment;
    }
    /**
     * Used for RestApi construction, the network checks and FirebaseLogger. It is set either by
     * initFragment or in onCreate.
     */
    public Context context;
    public void initFragment(Context context){
        this.context = context;
    }

    Button topUpSubmit;
    Button topUpSubmitDim;
    EditText mobile;
    EditText amount;
    TextView topUpMessage;
    RelativeLayout back_dim_layout;
    String subscriberID ;
    private AVLoadingIndicatorView indicatorView;
    /**
     * Holds the moment the last access token or OTP success arrived. isTimeValid measures elapsed
     * minutes against it.
     */
    long START_TIME;
    /**
     * Delay in milliseconds that resetButton keeps the tapped button disabled.
     */
    long TIME = 1000;
    private FirebaseLogger firebaseLogger;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        subscriberID = "";
        // A fragment restored from saved state skips create(), so context would still be null here
        // without this fallback.
        if (context == null) {
            context = getContext();
        }
        firebaseLogger=new FirebaseLogger(context);
    }

    private AppCompatTextView tv_tap_here;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The view lookups below must finish before any listener runs, because the listeners and
        // dialogs read these fields directly.
        View view = inflater.inflate(R.layout.fragment_reward_share, container, false);

        topUpSubmit = (Button)view.findViewById(R.id.topUpBtnSubmit);
        indicatorView = (AVLoadingIndicatorView) view.findViewById(R.id.avi);
        topUpSubmitDim = (Button)view.findViewById(R.id.topUpBtnSubmitdim);
        mobile = (EditText)view.findViewById(R.id.mobileNumber);
        amount = (EditText)view.findViewById(R.id.amountToTopUp);
        topUpMessage = (TextView)view.findViewById(R.id.topUpMessage);
        back_dim_layout = (RelativeLayout)view.findViewById(R.id.bac_dim_layout);

        tv_tap_here  = view.findViewById(R.id.tv_tap_here);
        tv_tap_here.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), FaqActivity.class);
                intent.putExtra("faqUrl", " https://www.operator.example/apivx1/faq/811-whats-the-skitpoints-sharing-limit-for-me");
                getActivity().startActivity(intent);
            }
        });

        // Validation runs in this order: an empty amount, a non-numeric amount or a non-numeric
        // number returns silently, and only an invalid mobile number shows a failure dialog. When
        // everything passes, the confirm dialog starts the OTP flow.
        topUpSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                hideSoftKeyboard(requireActivity());

                // Disables the tapped button for TIME ms, so a quick double tap cannot open two
                // confirm dialogs.
                resetButton(v);

                    if (FieldValidator.notValidString(amount.getText().toString())) {
                        return;
                    }

                    if (FieldValidator.notValidMobileNumber(mobile.getText().toString())) {

                        failwareDialogue(getString(R.string.balance_self_number_error));

                        return;
                    }

                    if (!PritezaHelper.isNumber(amount.getText().toString())) {
                        return;
                    }

                    if (!PritezaHelper.isNumber(mobile.getText().toString())) {
                        return;
                    }

                    showConfirmDialog();

            }
        });

        final View mobileNumberDivider = view.findViewById(R.id.mobileNumberDivider);
        final View amountDivider = view.findViewById(R.id.amountDivider);

        // The focused field gets the highlight divider and white text, and the other field's text
        // is dimmed. Losing focus only resets this field's divider colour.
        mobile.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if(!hasFocus){
                    mobileNumberDivider.setBackgroundColor(getResources().getColor(R.color.balance_inactive));

                }else {
                    mobileNumberDivider.setBackgroundColor(getResources().getColor(R.color.skiddo_header_yollow));
                    mobile.setTextColor(getResources().getColor(R.color.White));
                    amount.setTextColor(getResources().getColor(R.color.balance_inactive));

                }

            }
        });

        amount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if(!hasFocus){
                    amountDivider.setBackgroundColor(getResources().getColor(R.color.balance_inactive));

                }else {
                    amountDivider.setBackgroundColor(getResources().getColor(R.color.skiddo_header_yollow));
                    amount.setTextColor(getResources().getColor(R.color.White));
                    mobile.setTextColor(getResources().getColor(R.color.balance_inactive));

                }

            }
        });


        // Each edit to either field re-runs the form check to recolour the submit button.
        mobile.addTextChangedListener(new TextWatcher() {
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

        // Focuses the number field and forces the keyboard open as soon as the screen appears.
        mobile.requestFocus();

        showKeyboard(getActivity());

        return view;
    }


    /**
     * Both branches leave the button enabled, so only the text colour shows whether the form is
     * valid: pink when it is, grey when it is not. The click handler repeats the same checks
     * before doing anything.
     */
    private void checkAndChangeSubmitBtn() {
        if (isFormValid()) {

            topUpSubmit.setEnabled(true);
            topUpSubmit.setTextColor(Color.parseColor("#f7038e"));

        }else {
            topUpSubmit.setEnabled(true);
            topUpSubmit.setTextColor(Color.parseColor("#cccccc"));
        }
    }

    /**
     * Applies the same four checks as the submit click, in the same order, and returns false at
     * the first one that fails.
     */
    private boolean isFormValid(){
        if(FieldValidator.notValidString(amount.getText().toString())){
            return false;
        }

        if (FieldValidator.notValidMobileNumber(mobile.getText().toString())) {
            return false;
        }

        if (!PritezaHelper.isNumber(amount.getText().toString())) {
            return false;
        }

        if (!PritezaHelper.isNumber(mobile.getText().toString())) {
            return false;
        }

        return true;

    }

    @Inject
    DataBreakDownPresenter dataBreakDownPresenter;

    /**
     * If a data-left value is stored, it shows the loader and asks the presenter for account info
     * for the logged-in number. The result arrives in getAccountInfoResponse. Otherwise it only
     * sets the share message text.
     */
    private void getDataBalance() {

        if(!FieldValidator.notValidString( SkiddoStroage.getDataLeft())){

            showLoading();


            DataBreakDownRequest dataBreakDownRequest = new DataBreakDownRequest();
            dataBreakDownRequest.setSubscriber_id(SkiddoStroage.getMsisdn());
            dataBreakDownPresenter.getAccountInfo(dataBreakDownRequest, getAccountInfoResponse);

        }else {
            setRewardBalance();
        }

    }

    /**
     * Retrofit callback for the account-info request. On an OK reply that carries rewards, it
     * updates the stored remaining points, the global initial total and the stored percentage,
     * then refreshes the message.
     */
    private Callback<AccountInfoResponse> getAccountInfoResponse = new Callback<AccountInfoResponse>() {

        @Override
        public void onResponse(Call<AccountInfoResponse> call, Response<AccountInfoResponse> response) {

            hideLoading();

            if(response.isSuccessful()){

                // The filtered result is stored globally even when it is null or not OK, so other
                // screens see the latest reply.
                AccountInfoResponse accountInfoResponse = BalanceUtil.filterList(response.body());

                SkiddoConstants.accountInfoResponse = accountInfoResponse;

                // The null checks come before the equals call. A null response detail with a
                // non-null payload would still throw here.
                if(accountInfoResponse != null && accountInfoResponse.getPayload() != null && accountInfoResponse.getResponseDetail().equals("OK")){

                    if(RewardUtil.hasReward(accountInfoResponse)){

                        SkiddoStroage.setTotalSkitCoinLeft(RewardUtil.getTotalReward(accountInfoResponse));

                        SkiddoConstants.totalReward = RewardUtil.getTotalInitialReward(accountInfoResponse);

                        // Both totals are parsed as floats. The (int) cast truncates the
                        // percentage before it is stored as a string.
                        SkiddoStroage.setPerchantageData(String.valueOf((int) PritezaHelper.getPercentage(Float.parseFloat(RewardUtil.getTotalReward(accountInfoResponse)),Float.parseFloat(RewardUtil.getTotalInitialReward(accountInfoResponse)))));

                        // The reply can arrive after the fragment is detached, and getString
                        // inside setRewardBalance needs an attached fragment.
                        if(getActivity() != null && isAdded()){
                            setRewardBalance();
                        }

                    }

                }

            }

        }

        @Override
        public void onFailure(Call<AccountInfoResponse> call, Throwable t) {

            hideLoading();

            // After a failure the user can only acknowledge, and the callback then removes this
            // fragment from the stack.
            if(getActivity() != null && isAdded()) {
                BaseActivity.failwareDialogue(getActivity().getString(R.string.server_time_out), true, getContext(), new MyCallback() {
                    @Override
                    public void run() {
                        popFragment();

                    }
                });
            }
        }
    };

    private void setRewardBalance() {
        topUpMessage.setText(getString(R.string.reward_share_message));

    }

    /**
     * Disables the submit button while a request is in flight. hideLoading is the only method here
     * that re-enables it.
     */
    public void showLoading(){

        topUpSubmit.setClickable(false);
        topUpSubmit.setEnabled(false);

        indicatorView.setVisibility(View.VISIBLE);
        indicatorView.show();
    }

    /**
     * Posts its view changes to the UI thread, so network callbacks on other threads can call it.
     * It does nothing once the activity is gone.
     */
    public void hideLoading(){
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    indicatorView.hide();
                    indicatorView.setVisibility(View.GONE);

                    topUpSubmit.setClickable(true);
                    topUpSubmit.setEnabled(true);

                }
            });
        }

    }

    /**
     * SHOW_FORCED keeps the keyboard open until it is hidden explicitly, which is why the dialogs
     * and onFinish hide it again.
     */
    public static void showKeyboard(Context context) {
        if(context!=null) {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                    InputMethodManager.HIDE_IMPLICIT_ONLY);

        }
    }

    /**
     * Builds {"arg0": {amount, serviceType, crmUser, currency, destination: {msisdn}, source:
     * {subscriberId[, facebook_id]}}} and posts it with the sector "balance-transfer". The reply
     * is handled in onResponseLoaded.
     */
    private void sendReqToSErver() {

        JSONObject jsonObject = new JSONObject();
        JSONObject object = new JSONObject();
        JSONObject Obj2 = new JSONObject();
        JSONObject Obj3 = new JSONObject();

        // The amount is sent exactly as typed. Validation only checked that it is numeric.
        String amountKb = amount.getText().toString();


        try {
            jsonObject.put("amount", amountKb);
            jsonObject.put("serviceType","MOBILE_SELFCARE");
            jsonObject.put("crmUser", "MOBILE_SELFCARE");
            jsonObject.put("currency", "MB Data");

            Obj2.put("msisdn", PritezaHelper.addCountryPrefix(PritezaHelper.addCountryPrefix(mobile.getText().toString())));

            jsonObject.put("destination",Obj2);

            object.put("subscriberId", SkiddoStroage.getMsisdn());

            // The Facebook id is added only for accounts whose stored login method is "facebook".
            if(SkiddoStroage.getLogin_method().equals("facebook")){
                object.put("facebook_id", SkiddoStroage.getFbID());
            }

            jsonObject.put("source",object);

            Obj3.put("arg0",jsonObject);


        } catch (JSONException e) {
            e.printStackTrace();
        }

        // RestApi reports back to this fragment through the RestApiResponse callbacks.
        RestApi restApi = new RestApi(this, context);
       restApi.postDataToIceServer("https://www.operator.example/apivx1/operator/api/skitpoints/v1/transfer_skitpoint",Obj3, "balance-transfer");

    }

    /**
     * Sets two global flags that other screens read, removes this fragment with the slide
     * animation, and then pops the back stack entry. It uses getActivity() without a null check,
     * so it must run while the fragment is attached.
     */
    public void popFragment(){
        SkiddoConstants.isFirstlaunch = true;
        SkiddoConstants.CHANGE_PASSWORD = true;

        FragmentManager manager = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        ft.setCustomAnimations(R.anim.enter_from_right,R.anim.exit_to_left);
        ft.remove(this);
        ft.commit();
        manager.popBackStack();
    }

    /**
     * The Handler binds to the calling thread's looper, so this must be called from a thread with
     * one, such as the UI thread from a click.
     */
    private void resetButton(final View v) {
        v.setEnabled(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                v.setEnabled(true);
            }
        }, TIME);
    }

    /**
     * Shows the success popup with the shared amount, which is parsed as an int, so a value like
     * "10.5" throws here. Closing with the cross subtracts the amount from the stored data left.
     * The "go back" button goes through backToRewardFrame.
     */
    private void successDialogue(String rechargeAmount, String CurrentAmount){

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        View popupView = getActivity().getLayoutInflater().inflate(R.layout.alert_top_up_success, null);

        dialogBuilder.setView(popupView);
        TextView chooseOptionTopUpMessage = (TextView)popupView.findViewById(R.id.chooseOptionTopUpMessage);
        TextView tittleText = (TextView)popupView.findViewById(R.id.tittleText);

        tittleText.setText("congrats!");
        chooseOptionTopUpMessage.setText(getResources().getString(R.string.reward_share_success, Integer.parseInt(rechargeAmount)));

        // A global flag set as soon as the popup is built, before the user closes it.
        SkiddoConstants.pushReward =  true;


        final Button dashboardButton = (Button)popupView.findViewById(R.id.dashboard);
        final ImageButton cross = (ImageButton)popupView.findViewById(R.id.crossBtn);
        dashboardButton.setText("go back");

        // The inflation and text setup above run on the caller's thread. Only creating and showing
        // the dialog and toggling the overlay are posted to the UI thread.
        Thread t = new Thread() {

            @Override
            public void run() {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            final AlertDialog alertDialog = dialogBuilder.create();
                            // A transparent window background lets the inflated layout draw its
                            // own rounded card.
                            alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            alertDialog.setCanceledOnTouchOutside(false);
                            alertDialog.show();

                            back_dim_layout.setVisibility(View.VISIBLE);
                            topUpSubmitDim.setVisibility(View.VISIBLE);
                            topUpSubmit.setVisibility(View.GONE);

                            // FLAG_DIM_BEHIND with dimAmount 0 turns off the system dim. The
                            // back_dim_layout overlay provides the dimming instead.
                            WindowManager.LayoutParams wlp = alertDialog.getWindow().getAttributes();
                            wlp.dimAmount = 0.0f;
                            alertDialog.getWindow().setAttributes(wlp);
                            alertDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

                            cross.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alertDialog.dismiss();
                                      hideSoftKeyboard(requireActivity());

                                    // Uses double arithmetic, for example a stored "500.0" minus
                                    // an amount of "100" is saved as "400.0". A missing or
                                    // non-numeric stored value throws here, after the dialog is
                                    // already dismissed.
                                    SkiddoStroage.setDataLeft(String.valueOf(Double.parseDouble(SkiddoStroage.getDataLeft()) - Double.parseDouble(amount.getText().toString())));
                                    back_dim_layout.setVisibility(View.GONE);
                                    topUpSubmitDim.setVisibility(View.GONE);
                                    topUpSubmit.setVisibility(View.VISIBLE);


                                }
                            });

                            dashboardButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    backToRewardFrame(alertDialog);
                                }
                            });
                        }
                    });
                }
            }
        };
        t.start();
    }

    /**
     * Dismisses the popup, lowers the stored point balance by the shared amount, and asks
     * MainActivity to show the rewards screen. If any step throws, the catch still restores the
     * buttons and shows the rewards screen, but the balance may not be updated.
     */
    private void backToRewardFrame(AlertDialog alertDialog){
        try {
            alertDialog.dismiss();
            // Integer arithmetic: a stored "250" with an amount of "50" becomes "200". A decimal
            // stored value such as "250.0" throws NumberFormatException, which leads to the catch
            // branch.
            SkiddoStroage.setTotalSkitCoinLeft(String.valueOf(Integer.parseInt(SkiddoStroage.getTotalSkitCoinsLeft()) - Integer.parseInt(amount.getText().toString())));
            // The cast assumes the host is MainActivity. Any other host throws ClassCastException,
            // which is caught below.
            if(getActivity() != null) {
                ((MainActivity) getActivity()).showRewardFragment();
            }
            back_dim_layout.setVisibility(View.GONE);
            topUpSubmitDim.setVisibility(View.GONE);
            topUpSubmit.setVisibility(View.VISIBLE);

            hideSoftKeyboard(requireActivity());
            ((MainActivity)getActivity()).hideKeyboard();

        }catch (Exception e){

            // Restores the normal submit button and removes the overlay, whatever step failed
            // above.
            back_dim_layout.setVisibility(View.GONE);
            topUpSubmitDim.setVisibility(View.GONE);
            topUpSubmit.setVisibility(View.VISIBLE);

            hideSoftKeyboard(requireActivity());

            if(getActivity() != null) {
                ((MainActivity) getActivity()).showRewardFragment();
            }


            e.printStackTrace();

        }
    }


    /**
     * Shows the failure popup with the given message, posting the dialog creation to the UI thread
     * the same way successDialogue does. Both buttons only dismiss the popup and restore the
     * normal submit button and overlay.
     */
    private void failwareDialogue(final String fail){

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View popupView = inflater.inflate(R.layout.alert_top_up_failure, null);

        dialogBuilder.setView(popupView);

        TextView failMessage = (TextView)popupView.findViewById(R.id.failMessage);
        failMessage.setText(fail);


        final Button dashboardButton = (Button)popupView.findViewById(R.id.dashboard);
        final ImageButton cross = (ImageButton)popupView.findViewById(R.id.crossBtn);

        dashboardButton.setText(getResources().getString(R.string.alright_take_me_back));


        Thread t = new Thread() {

            @Override
            public void run() {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            final AlertDialog alertDialog = dialogBuilder.create();
                            alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            alertDialog.setCanceledOnTouchOutside(false);
                            alertDialog.show();

                            back_dim_layout.setVisibility(View.VISIBLE);
                            topUpSubmitDim.setVisibility(View.VISIBLE);
                            topUpSubmit.setVisibility(View.GONE);

                            WindowManager.LayoutParams wlp = alertDialog.getWindow().getAttributes();

                            wlp.dimAmount = 0.0f;
                            alertDialog.getWindow().setAttributes(wlp);
                            alertDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

                            // The cross and the dashboard button behave the same way. The
                            // dashboard button wraps the dismiss in a try block and restores the
                            // views in either case.
                            cross.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alertDialog.dismiss();
                                    back_dim_layout.setVisibility(View.GONE);
                                    topUpSubmitDim.setVisibility(View.GONE);
                                    topUpSubmit.setVisibility(View.VISIBLE);

                                }
                            });

                            dashboardButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {

                                        alertDialog.dismiss();
                                        back_dim_layout.setVisibility(View.GONE);
                                        topUpSubmitDim.setVisibility(View.GONE);
                                        topUpSubmit.setVisibility(View.VISIBLE);
                                    } catch (Exception e) {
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

        };
        t.start();
    }

    /**
     * Does nothing when no view has focus, because hideSoftInputFromWindow needs the window token
     * of the focused view.
     */
    public static void hideSoftKeyboard(Activity activity) {
        if(activity != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            if(activity.getCurrentFocus() != null) {
                inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
            }
        }
    }


    /**
     * Receives every RestApi reply sent from this fragment. The body is read once into respond,
     * and the sector string picks the handler: transfer result, OTP sent, or OTP checked.
     */
    @Override
    public void onResponseLoaded(final okhttp3.Response response, String sector) {

        String respond = null;
        try {
            // An okhttp body can only be consumed once, so the string is read here and passed on.
            // A read failure falls back to "", which makes the JSON parsing below throw.
            respond = response.body().string();
        } catch (Exception e) {
            e.printStackTrace();
            respond = "";
        }

        if (sector.equals("balance-transfer")) {

            hideLoading();

            // Only successful HTTP replies are examined. An unsuccessful transfer reply only hides
            // the loader and shows no message.
            if (response.isSuccessful()) {
                try {
                    // A null "accounts" field means the transfer was refused. The "code" value is
                    // matched by substring to choose the message, and the limits are read from the
                    // same object.
                    JSONObject jsonObject = new JSONObject(respond).getJSONObject("return");
                    if (jsonObject.isNull("accounts")) {
                        if (jsonObject.getString("code").contains("MaxTransferAmountExceeded")) {
                            // Both limits are read with getInt. If either is missing or not
                            // numeric, this throws JSONException, which shows the generic share
                            // error below.
                            failwareDialogue(getString(R.string.skitcoin_max_transfer, jsonObject.getInt("minTransferAmount"),jsonObject.getInt("maxTransferAmount")));
                        } else if (jsonObject.getString("code").contains("InsufficientFunds")) {
                            failwareDialogue(getString(R.string.regular_skitcoins_low));
                        } else if (jsonObject.getString("code").contains("TransferAmountTooLow")) {
                            failwareDialogue(getString(R.string.skitcoins_transfer_limit, jsonObject.getInt("minTransferAmount")));
                        } else if (jsonObject.getString("code").contains("MonetaryLimitReached")) {
                            failwareDialogue(getString(R.string.monthly_limit_reached_skitcoins));
                        } else if (jsonObject.getString("code").contains("InvalidSubscriber")) {
                            failwareDialogue(getString(R.string.skitcoins_self_number_error));
                        }else {
                            // Unknown refusal codes show the raw code and both limits as a plain
                            // message.
                            failwareDialogue(jsonObject.getString("code") + " maxTransferAmount" + jsonObject.getString("maxTransferAmount") + " minTransferAmount " + jsonObject.getString("minTransferAmount"));
                        }
                    } else {

                        // A reply that includes "accounts" counts as success. The event is logged
                        // before the popup is shown.
                        firebaseLogger.logEvent("share_skitcoins", "shared skitcoins (success message)");
                        successDialogue(amount.getText().toString(), "");
                    }

                } catch (JSONException e) {
                    // A reply that cannot be parsed, or that lacks "return" or "code", ends up
                    // here and shows the generic share error.
                    e.printStackTrace();
                    hideLoading();
                    if (getActivity() != null) {
                        failwareDialogue(getResources().getString(R.string.skitcoins_share_error));
                    }
                }

            }
        }
        // The OTP-sent reply is parsed on the UI thread, because otpResponse creates or updates
        // the OTP dialog.
        if (sector.equalsIgnoreCase("getOtp")) {
            hideLoading();

            String responseStr = respond;
            Activity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        otpResponse(responseStr);
                    }
                });
            }
        }

        // verifyOtpResponse switches to the UI thread itself, so it is called directly here.
        if (sector.equalsIgnoreCase("verifyOtp")) {
            verifyOtpResponse(respond);
        }

    }




    /**
     * Reads "error_description" from an error body and shows it in a plain alert posted to the
     * main looper. Parse errors are only printed.
     */
    public void parseJson(String respond) {

        hideLoading();
        try {
            final JSONObject json = new JSONObject(respond);
            Handler mainHandler = new Handler(Looper.getMainLooper());
            Runnable myRunnable = new Runnable() {
                public void run() {
                    try {

                        showAlert(getString(R.string.error), json.getString("error_description").toString());
                    } catch (JSONException e) {

                        e.printStackTrace();
                    }
                }
            };
            mainHandler.post(myRunnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses the error UI by searching the error text: connection errors open the internet
     * dialog, and an auth failure shows the unauthorized message. Anything else closes the OTP
     * dialog for a verify request and shows a timeout message, but only when the device reports a
     * connection.
     */
    @Override
    public void onErrorLoaded(String response, String sector) {
        hideLoading();
        if(response.contains("com.android.volley.NoConnectionError") || response.contains("Network is unreachable")) {
            if(getActivity() != null && isAdded()) {
                BaseActivity.internetConnectionDialog(getActivity());
            }
        }else if(response.contains("com.android.volley.NoConnectionError") && response.contains("Connection refused")) {
            if(getActivity() != null && isAdded()) {
                BaseActivity.internetConnectionDialog(getActivity());
            }
        }else if(response.contains("com.android.volley.AuthFailureError")){
            if(getActivity() != null && isAdded()) {
                failwareDialogue(getResources().getString(R.string.Unauthorized_message));
            }

        }
        else {
            if(sector.equalsIgnoreCase("verifyOtp")){
                // otpDialog is only created after a successful "getOtp" reply. The "verifyOtp"
                // request is only sent from inside that dialog, so the dialog exists here.
                otpDialog.dismiss();
            }

            if(getActivity() != null && isAdded()) {
                String message = getResources().getString(R.string.server_time_out);
                // Without a connection, nothing is shown for a generic error.
                if (BaseActivity.checkInternet(context)) {
                    failwareDialogue(message);
                }
            }
        }
    }

    /**
     * A non-cancellable alert with a single OK button that only dismisses it.
     */
    private void showAlert(String title, String message) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.setCancelable(false);
        alertDialog.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {

                dialog.dismiss();

            }
        });

        alertDialog.show();
    }

    /**
     * True until the first successful access-token callback. That first callback loads the
     * balance, and each later one sends the transfer instead.
     */
    private boolean isCheckingForAcc = true;



    /**
     * On success it records START_TIME and then either loads the balance (the first time) or posts
     * sendReqToSErver to the UI thread. On failure it offers a dialog that clears the stored auth
     * and token, then restarts in ChatActivity.
     */
    @Override
    public void onGetAccessToken(boolean status) {
        hideLoading();

        if (status) {
            START_TIME = System.currentTimeMillis();
            if(isCheckingForAcc){
                isCheckingForAcc = false;
                getDataBalance();

            }else if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        sendReqToSErver();
                    }
                });
            }
        } else {

            // The keyboard is hidden first so it does not cover the error dialog.
            if (getActivity() != null && isAdded()){
                hideSoftKeyboard(getActivity());
            }

            if(getActivity() != null && isAdded()) {

                BaseActivity.failwareDialogue(getActivity().getString(R.string.access_token_error), true, getContext(), new MyCallback() {
                    @Override
                    public void run() {

                        // Clearing both values makes the next screen treat the user as signed out
                        // before ChatActivity starts.
                        SkiddoStroage.setAuth(null);//set access token null state.
                        SkiddoStroage.setAccessToken("");

                        Intent intent = new Intent(getActivity(), ChatActivity.class);
                        startActivity(intent);
                        getActivity().finish();
                    }
                });
            }

        }

    }

    /**
     * A failure to obtain a token shows the timeout dialog, and acknowledging it removes this
     * fragment.
     */
    @Override
    public void onErrorGettingAccessToken(String status) {
        hideLoading();

        if (getActivity() != null && isAdded()) {
            hideSoftKeyboard(getActivity());
        }

        if(getActivity() != null && isAdded()) {
            BaseActivity.failwareDialogue(getResources().getString(R.string.server_time_out), true, getContext(), new MyCallback() {
                @Override
                public void run() {
                    popFragment();

                }
            });
        }
    }


    /**
     * Shows the "are you sure" popup. Only okay moves on to requesting a verification code, and go
     * back and the cross just close it. The dialog is not cancellable, so one of these buttons
     * must be used.
     */
    private void showConfirmDialog() {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View popupView = inflater.inflate(R.layout.alert_confirm_share, null);
        dialogBuilder.setView(popupView);
        TextView message = (TextView) popupView.findViewById(R.id.questionMessage);
        message.setText(getResources().getString(R.string.transfer_confirm_message));
        final Button okay = (Button) popupView.findViewById(R.id.okay);
        final Button goBack = (Button) popupView.findViewById(R.id.goBack);
        final ImageButton crossBtn =(ImageButton) popupView.findViewById(R.id.crossBtn);

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final AlertDialog alertDialog = dialogBuilder.create();
                alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                alertDialog.setCancelable(false);
                alertDialog.show();

                okay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            alertDialog.dismiss();
                            // Dismissing first keeps the confirm popup from staying behind the OTP
                            // dialog that the reply will open.
                            requestVerficationCode();
                        }catch (Exception e){
                            e.printStackTrace();
                        }


                    }
                });

                goBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            alertDialog.dismiss();
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });

                crossBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            alertDialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });

            }
        });
    }

    /**
     * Sends the logged-in number and the "skitcoins" action to the send-OTP endpoint with the
     * sector "getOtp". The resend button in the OTP dialog calls it too.
     */
    private void requestVerficationCode() {


            // Without a connection the user sees the internet error instead, and the loader is
            // never shown.
            if (NetworkHelper.haveNetworkConnection(getActivity())) {

                try {

                    showLoading();

                    HashMap<String, String> postData = new HashMap<>();
                    postData.put("msisdn", SkiddoStroage.getMsisdn());

                    postData.put("action", "skitcoins");

                    // Exceptions while building or sending the request are swallowed, so the
                    // loader from showLoading stays up until a callback hides it.
                    RestApi restApi = new RestApi(this, context);
                    restApi.postJsonData("https://www.operator.example/apivx1/operator/api/v5//selfcare/send_otp/API_KEY_PLACEHOLDER", postData, "getOtp");
                } catch (Exception e) {
                }

            } else {
                failwareDialogue(getString(R.string.internet_error_message));

            }

    }

    /**
     * Chooses one of three cases from the reply and the dialog state. First request: a successful
     * reply opens the dialog. Resend while the dialog is showing: the countdown restarts. Dialog
     * built earlier but now hidden: the fields are cleared, it is shown again, and the countdown
     * starts.
     */
    private void otpResponse(String response) {


        Gson gson = new Gson();
        otpResponse = gson.fromJson(response, OTPResponse.class);
        // A false status with no dialog yet matches none of the branches, so nothing visible
        // happens beyond the loader being hidden.
        if (otpResponse != null && otpResponse.isStatus()&& otpDialog == null) {

            openOTPDialg();
        } else if (otpDialog != null && otpDialog.isShowing()) {

            resendCodeProgressBar.setVisibility(View.GONE);
            startCountDown();
        } else if (otpDialog != null && !otpDialog.isShowing()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isAdded()) {
                        clearFields();
                        setNormal();
                        otpDialog.show();
                        startCountDown();
                    }
                }
            });
        }


    }

    TextView tittle;
    TextView description;
    private EditText et_code_1;
    private EditText et_code_2;
    private EditText et_code_3;
    private EditText et_code_4;
    TextView resendCode;
    TextView resendCodeBtn;
    ProgressBar resendCodeProgressBar;
    /**
     * Built once by openOTPDialg and then shown and hidden again for later attempts. It stays null
     * until the first successful OTP reply.
     */
    private AlertDialog otpDialog;
    private OTPResponse otpResponse;
    /**
     * Set while a code is being verified. It blocks the keyboard done action and the go back
     * button until verifyOtpResponse or checkCode clears it.
     */
    boolean isValidationOnProcess = false;


    /**
     * Inflates the OTP layout, stores its views in fields that setNormal, checkInputs and the
     * countdown later use, and wires up the four code boxes, the resend button and go back. It
     * then shows the dialog and starts the 30-second countdown.
     */
    private void openOTPDialg() {



        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View popupView = inflater.inflate(R.layout.alert_otp_verification, null);
        dialogBuilder.setView(popupView);

        tittle = (TextView) popupView.findViewById(R.id.tittle);
        description = (TextView) popupView.findViewById(R.id.description);

        et_code_1 = (EditText) popupView.findViewById(R.id.et_code_1);
        et_code_2 = (EditText) popupView.findViewById(R.id.et_code_2);
        et_code_3 = (EditText) popupView.findViewById(R.id.et_code_3);
        et_code_4 = (EditText) popupView.findViewById(R.id.et_code_4);
        resendCode = (TextView) popupView.findViewById(R.id.resendCode);
        resendCodeBtn = (TextView) popupView.findViewById(R.id.resendCodeBtn);
        resendCodeProgressBar = (ProgressBar) popupView.findViewById(R.id.resendCodeProgressBar);

        // Each box moves focus forward when filled and back when emptied. The first box has no
        // previous box, and the last has no next one.
        et_code_1.addTextChangedListener(codeInputWatcher(null, et_code_2));
        et_code_2.addTextChangedListener(codeInputWatcher(et_code_1, et_code_3));
        et_code_3.addTextChangedListener(codeInputWatcher(et_code_2, et_code_4));
        et_code_4.addTextChangedListener(codeInputWatcher(et_code_3, null));

        // The keyboard action on the last box submits the code unless a check is already running.
        // Returning true consumes the action.
        et_code_4.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO) {
                    if (!isValidationOnProcess) {
                        checkCode();
                    }
                    return true;
                }
                return false;
            }
        });

        // Hides the resend button behind a progress bar until otpResponse restarts the countdown.
        resendCodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                setNormal();
                resendCodeProgressBar.setVisibility(View.VISIBLE);
                resendCodeBtn.setVisibility(View.GONE);
                requestVerficationCode();

            }
        });

        // Go back only hides the dialog, so otpResponse can show it again for the next attempt. It
        // is ignored while a code is being verified.
        Button goBack = (Button) popupView.findViewById(R.id.goBack);
        goBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isValidationOnProcess) {
                    otpDialog.dismiss();
                }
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
     * Swaps the resend button for the countdown text and restarts the shared timer.
     */
    private void startCountDown() {
        resendCodeBtn.setVisibility(View.GONE);
        resendCode.setVisibility(View.VISIBLE);
        otpCountDown.start();
    }

    /**
     * A single 30-second timer ticking once per second, shared across resends. start() is called
     * again on each resend.
     */
    CountDownTimer otpCountDown = new CountDownTimer(30000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {

            // Stops the timer once the fragment is detached or the dialog is hidden, so no ticks
            // touch views that are gone.
            if (isAdded() && otpDialog != null && otpDialog.isShowing()) {
                SpannableStringBuilder spanTxt = new SpannableStringBuilder();

                // Integer division drops the remainder, for example 29,987 ms left shows "29 sec".
                String sec = String.valueOf((millisUntilFinished / 1000) + " sec");

                spanTxt.append(getSpannableString("resend code in ", "#999999"));
                spanTxt.append(getSpannableString(sec, "#f7038e"));
                resendCode.setText(spanTxt, TextView.BufferType.SPANNABLE);

            } else {
                cancel();
            }
        }

        @Override
        public void onFinish() {
            // When the time runs out, the countdown text is hidden and the resend button appears.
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
     * Colours the whole text with one span. The color string must be a format Color.parseColor
     * accepts, such as "#rrggbb".
     */
    private SpannableString getSpannableString(String spannableText, String color) {

        SpannableString spannableString = new SpannableString(spannableText);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor(color));
        spannableString.setSpan(foregroundColorSpan, 0, spannableText.length(), 0);

        return spannableString;
    }

    /**
     * Creates the watcher for one code box. The arguments are the boxes to focus after a deletion
     * and after an entry, and null means there is none in that direction.
     */
    private TextWatcher codeInputWatcher(final EditText et_prev_focus, final EditText et_to_be_focused) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                // Any edit clears an earlier error look before the new input is checked.
                setNormal();

                // Each single-character entry triggers checkCode, but it only sends once the four
                // boxes together hold four characters.
                if (charSequence.length() == 1) {
                    if (et_to_be_focused != null) {
                        et_to_be_focused.requestFocus();
                    }
                    checkCode();
                } else if (charSequence.length() == 0 && before == 1) {
                    if (et_prev_focus != null) {
                        et_prev_focus.requestFocus();
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
    }

    /**
     * Restores the default title, hides the description and resets all four boxes to the normal
     * background.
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
     * Emptying the boxes fires the watchers. Their length-0 branch does not request focus because
     * before is 1 only where a character existed, and the final requestFocus puts the cursor in
     * the first box.
     */
    private void clearFields() {
        et_code_1.setText("");
        et_code_2.setText("");
        et_code_3.setText("");
        et_code_4.setText("");
        et_code_1.requestFocus();
    }

    /**
     * The entered code, kept in a field so checkOtp can put it in the request.
     */
    String password;
    /**
     * Joins the four boxes into a code. With a connection and exactly four characters it marks
     * validation as running and sends the check. Without a connection it closes the dialog and
     * shows the internet dialog.
     */
    private void checkCode() {

        if (NetworkHelper.haveNetworkConnection(context)) {
            String isOTP = et_code_1.getText().toString() + et_code_2.getText().toString() + et_code_3.getText().toString() + et_code_4.getText().toString();
            // For example, "1", "2", "3", "" joins to "123", so nothing is sent until the fourth
            // box is filled.
            if (!TextUtils.isEmpty(isOTP) && isOTP.length() == 4) {

                isValidationOnProcess = true;


                try {

                    password = isOTP;

                    checkOtp();

                } catch (Exception e) {
                    // If sending throws, the flag is cleared so the user can try again.
                    isValidationOnProcess = false;
                }
            }
        } else {

            isValidationOnProcess = false;
            otpDialog.dismiss();
            BaseActivity.internetConnectionDialog(context);
        }


    }


    /**
     * Puts the dialog into its error look: a custom title and description, and all four boxes with
     * the error background.
     */
    private void checkInputs(String title, String descriptionText) {

        tittle.setText(title);
        description.setText(descriptionText);
        description.setVisibility(View.VISIBLE);

        setError(et_code_1);
        setError(et_code_2);
        setError(et_code_3);
        setError(et_code_4);
    }

    private void setError(EditText editText) {
        editText.setBackgroundResource(R.drawable.enter_code_bg_error);
    }

    /**
     * Sends the number, the entered code and the "skitcoins" action to the validate endpoint with
     * the sector "verifyOtp".
     */
    public void checkOtp() {

        HashMap<String, String> postData = new HashMap<>();
        postData.put("msisdn", SkiddoStroage.getMsisdn());
        postData.put("otp", password);

        postData.put("action", "skitcoins");

        RestApi restApi = new RestApi(this, context);
        restApi.postJsonData("https://www.operator.example/apivx1/operator/api/v5//selfcare/validate_otp/API_KEY_PLACEHOLDER", postData, "verifyOtp");
    }

    /**
     * Parses the verify reply on the UI thread. A true status closes the dialog and sends the
     * transfer. The codes 504 and 404 show the expired or wrong-code message with the resend
     * button, and a reply that cannot be parsed shows the server error.
     */
    private void verifyOtpResponse(final String responseStr) {

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {


                try {
                    JSONObject jsonObject = new JSONObject(responseStr);

                    if (jsonObject.getBoolean("status")) {
                        otpDialog.dismiss();

                        // START_TIME is set right before isTimeValid, so the elapsed time is near
                        // zero and the transfer is sent at once.
                        START_TIME = System.currentTimeMillis();

                        if (isTimeValid()) {
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        sendReqToSErver();
                                    }
                                });
                            }
                        }else {
                            // This branch keeps the loader showing and sets isCheckingForAcc to
                            // false, so a later successful token callback sends the transfer.
                            showLoading();
                            isCheckingForAcc = false;
                        }
                        isValidationOnProcess = false;


                    } else {

                        isValidationOnProcess = false;


                        // Any other failure code only clears the flag and leaves the dialog
                        // unchanged.
                        if(jsonObject.getInt("code") == 504) {

                            checkInputs(getString(R.string.expired_code), getString(R.string.expired_otp_msg));
                            resendCodeBtn.setVisibility(View.VISIBLE);
                            resendCode.setVisibility(View.GONE);


                        } else if (jsonObject.getInt("code") == 404) {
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



    /**
     * Returns true while fewer than 15 whole minutes have passed since START_TIME.
     */
    private boolean isTimeValid(){

        long miliMin = 60000;

        long currentTime = System.currentTimeMillis();

        long time = currentTime - START_TIME;

        // time / miliMin is long division, so it truncates before Math.round sees it. For example,
        // 899,999 ms gives 14 (valid) and 900,000 ms gives 15 (not valid).
        long ltime = Math.round((time / miliMin));

        if((ltime)<15){
            return  true ;
        }else {
            return  false;
        }


    }

    /**
     * This fragment does not use the JSONObject form of the reply callback.
     */
    @Override
    public void onResponseLoaded(String sector, JSONObject response) {}

}
