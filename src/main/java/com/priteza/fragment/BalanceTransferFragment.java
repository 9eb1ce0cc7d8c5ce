/*
 * Runs a balance transfer to another mobile number, guarded by a one-time code check. A tap on
 * submit validates the amount and number fields and asks for confirmation. It then requests a
 * code, and the reply opens a four-box code dialog; a complete code is posted for validation, and
 * on success the transfer request is sent, either at once or after a fresh access-token check.
 * Replies from RestApi come back through onResponseLoaded or onErrorLoaded and are routed by the
 * sector tag each request passed, while AccessTokenHelper reports through onGetAccessToken.
 * Outcomes are shown in success or failure dialogs that dim the form and swap the submit button
 * for its dimmed twin until closed.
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
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.priteza.service.responsedto.OTPResponse;
import com.priteza.storage.SkiddoStroage;
import com.priteza.util.AccessTokenHelper;
import com.priteza.util.FirebaseLogger;
import com.wang.avi.AVLoadingIndicatorView;

import dagger.hilt.android.AndroidEntryPoint;
import java.io.IOException;
import java.util.HashMap;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

@AndroidEntryPoint
public class BalanceTransferFragment extends Hilt_BalanceTransferFragment implements RestApiResponse, AccesstokenResponse {
    EditText mobile;
    EditText amount;
    Button topUpSubmit;
    Button topUpSubmitDim;
    TextView topUpMessage;
    ImageView dimBack;
    /**
     * Static context set by create and overwritten in onCreateView; getSubscriber,
     * onGetAccessToken, checkCode and the generic branch of onErrorLoaded read it, so those steps
     * depend on it being set.
     */
    public static Context contextt;
    ProgressBar resendCodeProgressBar;
    String subscriberID;
    private AVLoadingIndicatorView indicatorView;
    /**
     * Builds a fragment and stores the given context in the static contextt, which onCreateView
     * later replaces with the host activity.
     */
    public static BalanceTransferFragment create(int pageNumber, Context context) {
        BalanceTransferFragment fragment = new BalanceTransferFragment();
        contextt = context;

        return fragment;
    }

    private AppCompatTextView tv_tap_here;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Holds the four-character code joined by checkCode, read by checkOtp when it builds the
     * verify request.
     */
    String password;
    /**
     * Parsed reply of the latest send-code request; only its status is read, in otpResponse.
     */
    private OTPResponse otpResponse;

    /**
     * Created once by openOTPDialg and then reused; otpResponse uses its null and showing state to
     * tell a first code request from a resend and from a new transfer after the dialog was
     * dismissed.
     */
    private AlertDialog otpDialog;
    /**
     * One 30-second timer ticking each second, restarted by startCountDown. Each tick rewrites
     * resendCode as grey "resend code in " plus the pink seconds left, so 29,400 ms remaining
     * shows "29 sec" because the division truncates. A tick that finds the fragment detached or
     * the code dialog hidden cancels the timer, so onFinish does not run in that case.
     */
    CountDownTimer otpCountDown =  new CountDownTimer(30000, 1000) {
        public void onTick(long millisUntilFinished) {
            if (isAdded() && otpDialog != null && otpDialog.isShowing()) {
                SpannableStringBuilder ssb = new SpannableStringBuilder();
                String remainingTime = millisUntilFinished / 1000 + " sec";
                ssb.append(getSpannableString("resend code in ", "#999999"));
                ssb.append(getSpannableString(remainingTime, "#f7038e"));
                resendCode.setText(ssb, TextView.BufferType.SPANNABLE);
            } else {
                cancel();
            }
        }
        // Once the full 30 seconds run out, the countdown label is hidden, the resend button shown
        // in its place and the keyboard closed.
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
     * The code-dialog views are assigned only in openOTPDialg, so setNormal, clearFields,
     * checkCode and the timer callbacks need that dialog to have been opened first.
     */
    TextView tittle, description, resendCode, resendCodeBtn;
    private EditText et_code_1, et_code_2, et_code_3, et_code_4;
    RelativeLayout back_dim_layout;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_balance_transfer, container, false);
        contextt = getActivity();
        subscriberID = "";
        indicatorView = (AVLoadingIndicatorView) view.findViewById(R.id.avi);
        topUpSubmit = (Button) view.findViewById(R.id.topUpBtnSubmit);
        mobile = (EditText) view.findViewById(R.id.mobileNumber);
        amount = (EditText) view.findViewById(R.id.amountToTopUp);
        topUpMessage = (TextView) view.findViewById(R.id.topUpMessage);
        topUpSubmitDim = (Button) view.findViewById(R.id.topUpBtnSubmitdim);
        View mobileNumberDivider = view.findViewById(R.id.NumberDivider);
        View amountDivider = view.findViewById(R.id.amoundivider);
        back_dim_layout = (RelativeLayout) view.findViewById(R.id.bac_dim_layout);
        topUpMessage.setText(getString(R.string.balance_share_text));
        tv_tap_here = view.findViewById(R.id.tv_tap_here);
        // Opens the FAQ screen, passing the page address in the "faqUrl" extra.
        tv_tap_here.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), FaqActivity.class);
                intent.putExtra("faqUrl",
                        "https://www.operator.example/apivx1/faq/371-whats-the-databalance-transfer-limit-for-me");
                getActivity().startActivity(intent);
            }
        });
        // Checks run in this order and stop at the first failure: empty amount, bad mobile number,
        // non-numeric amount, non-numeric number. Only the bad-number case shows a dialog; the
        // others return with no message. A form that passes opens the confirmation dialog, which
        // starts the code flow.
        topUpSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboard(requireActivity());
                // resetButton disables the tapped button for one second, so a quick second tap
                // cannot open two confirmation dialogs.
                resetButton(v);
                if (FieldValidator.notValidString(amount.getText().toString())) {

                } else if (FieldValidator.notValidMobileNumber(mobile.getText().toString())) {
                    failwareDialogue(getString(R.string.balance_self_number_error));

                } else if (!PritezaHelper.isNumber(amount.getText().toString())) {

                } else if (!PritezaHelper.isNumber(mobile.getText().toString())) {

                } else {
                    showConfirmDialog();
                }
            }
        });
        // Forces the soft keyboard open as the form appears.
        showKeyboard(getActivity());

        // The focused field gets the highlight divider and white text while the other field's text
        // is dimmed; losing focus only resets the divider colour.
        mobile.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    mobileNumberDivider.setBackgroundColor(getResources().getColor(R.color.skiddo_header_yollow));
                    mobile.setTextColor(getResources().getColor(R.color.White));
                    amount.setTextColor(getResources().getColor(R.color.balance_inactive));
                } else {
                    mobileNumberDivider.setBackgroundColor(
                            getResources().getColor(R.color.balance_share_not_activate));
                }
            }
        });

        amount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    amountDivider.setBackgroundColor(getResources().getColor(R.color.skiddo_header_yollow));
                    amount.setTextColor(getResources().getColor(R.color.White));
                    mobile.setTextColor(getResources().getColor(R.color.balance_inactive));
                } else {
                    amountDivider.setBackgroundColor(
                            getResources().getColor(R.color.balance_share_not_activate));
                }
            }
        });

        // Each keystroke in either field rechecks the form so the submit text colour follows
        // validity.
        mobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                checkAndChangeSubmitBtn();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                checkAndChangeSubmitBtn();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Pops every back-stack entry, the first one included, so this screen starts with an empty
        // back stack.
        FragmentManager fm = getActivity().getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack(fm.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        // showLoading disables submit here; the first text change in either field enables it again
        // through checkAndChangeSubmitBtn.
        showLoading();
        mobile.requestFocus();
        return view;
    }

    /**
     * Recolours the submit text, pink when isFormValid passes and grey otherwise; the button is
     * set enabled in both cases, so the click handler's own checks are what stop an invalid
     * submit.
     */
    private void checkAndChangeSubmitBtn() {
        if (isFormValid()) {
            topUpSubmit.setEnabled(true);
            topUpSubmit.setTextColor(Color.parseColor("#f7038e"));
        } else {
            topUpSubmit.setEnabled(true);
            topUpSubmit.setTextColor(Color.GRAY);
        }
    }

    /**
     * Same four checks in the same order as the submit handler, returning false at the first
     * failure.
     */
    private boolean isFormValid() {
        if (FieldValidator.notValidString(amount.getText().toString())) {
            return false;
        } else if (FieldValidator.notValidMobileNumber(mobile.getText().toString())) {
            return false;
        } else if (!PritezaHelper.isNumber(amount.getText().toString())) {
            return false;
        } else if (!PritezaHelper.isNumber(mobile.getText().toString())) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Disables submit and shows the indicator; it touches views directly, so it must run on the
     * main thread.
     */
    public void showLoading() {
        topUpSubmit.setEnabled(false);
        indicatorView.setVisibility(View.VISIBLE);
        indicatorView.show();
    }

    /**
     * Posts its work through runOnUiThread, so response callbacks on any thread can call it; once
     * the fragment is detached it does nothing.
     */
    public void hideLoading() {
        if (getActivity() != null && isAdded()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    topUpSubmit.setEnabled(true);
                    indicatorView.hide();
                    indicatorView.setVisibility(View.GONE);
                }
            });
        }

    }

    /**
     * Forces the soft keyboard open through toggleSoftInput; the context must be non-null.
     */
    public static void showKeyboard(Context context) {
        InputMethodManager imm =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Builds {"arg0": {transfer fields}, "access_token": stored token} and posts it with the
     * sector tag "balance-transfer", which onResponseLoaded routes to balanceTransferResponse. The
     * destination number gets its country prefix from PritezaHelper.addCountryPrefix. "source"
     * carries facebook_id only when the stored login method is "facebook" and is an empty object
     * otherwise.
     */
    private void sendReqToSErver() {
        JSONObject balanceRequest = new JSONObject();
        JSONObject destination = new JSONObject();
        JSONObject source = new JSONObject();
        JSONObject arg0 = new JSONObject();

        // The typed amount is whole taka and is scaled to millionths before sending, so "50" goes
        // out as "50000000". The product is long arithmetic, so larger amounts stay exact. Text
        // that is not digits makes parseLong throw.
        String mAmount = amount.getText().toString();
        // the server expects the amount in millionths of a taka
        String finalAmount = String.valueOf((Long.parseLong(mAmount) * 1000000L));

        // A JSONException here is only logged, so the request is still posted with whatever keys
        // were put before the failure.
        try {
            balanceRequest.put("amount", finalAmount);
            balanceRequest.put("serviceType", "MOBILE_SELFCARE");
            balanceRequest.put("crmUser", "MOBILE_SELFCARE");
            balanceRequest.put("currency", "Taka");
            destination.put("msisdn", PritezaHelper.addCountryPrefix(mobile.getText().toString()));
            balanceRequest.put("destination", destination);
            // The stored login method must be non-null here, since equals is called on it.
            String login_by = SkiddoStroage.getLogin_method();
            if (login_by.equals("facebook")) {
                source.put("facebook_id", SkiddoStroage.getFbID());
            }
            balanceRequest.put("source", source);
            arg0.put("arg0", balanceRequest);
            arg0.put("access_token", SkiddoStroage.getAuth());

        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        // RestApi gets this fragment as its callback target, so replies arrive through
        // onResponseLoaded or onErrorLoaded.
        RestApi rA = new RestApi(this, requireActivity());
        rA.postDataToIceServer(
                 "https://www.operator.example/apivx1/operator/api/v5/" + SkiddoConstants.BALANCE_TRANSFER,
                arg0, "balance-transfer");
    }

    /**
     * Shows the loader, then sends the transfer only while the static contextt is non-null.
     */
    private void getSubscriber() {
        showLoading();
        if (contextt != null) {
            sendReqToSErver();
        }
    }

    /**
     * Shows the success dialog built from the alert_top_up_success layout, logs a "share_balance"
     * event and sets SkiddoConstants.reloadBalance. The message repeats the text still in the
     * amount field.
     */
    private void successDialogue(String rechargeAmount, String CurrentAmount) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialoglayout = inflater.inflate(R.layout.alert_top_up_success, null);
        builder.setView(dialoglayout);
        new PopupWindow(dialoglayout, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        TextView top_up_message = (TextView) dialoglayout.findViewById(R.id.chooseOptionTopUpMessage);
        TextView tittle_message = (TextView) dialoglayout.findViewById(R.id.tittleText);
        tittle_message.setText("all done!");
        top_up_message.setText(" You've successfully shared " + amount.getText().toString()
                + " tk with your friend!  Hope your friends give you back the money that they owe.");
        FirebaseLogger firebaseLogger = new FirebaseLogger(getActivity());
        firebaseLogger.logEvent("share_balance", "shared balance (success message)");

        SkiddoConstants.reloadBalance = true;

        Button paywell = (Button) dialoglayout.findViewById(R.id.dashboard);
        ImageButton cross = (ImageButton) dialoglayout.findViewById(R.id.crossBtn);
        paywell.setText(getContext().getResources().getString(R.string.go_back));

        // The new thread only posts back to the UI thread, and the dialog is skipped if the
        // fragment is detached by then.
        Thread t = new Thread() {

            @Override
            public void run() {
                if (getActivity() != null && isAdded()) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            AlertDialog alertDialog = builder.create();
                            Window window = alertDialog.getWindow();
                            window.setBackgroundDrawableResource(android.R.color.transparent);
                            alertDialog.setCanceledOnTouchOutside(false);
                            alertDialog.show();
                            back_dim_layout.setVisibility(View.VISIBLE);
                            topUpSubmitDim.setVisibility(View.VISIBLE);
                            topUpSubmit.setVisibility(View.GONE);

                            WindowManager.LayoutParams wlp = alertDialog.getWindow().getAttributes();
                            // A dim amount of 0 with FLAG_DIM_BEHIND keeps the system dim
                            // transparent; back_dim_layout and the dimmed submit button give the
                            // dimmed look instead, and both dialog buttons undo those three view
                            // changes.
                            wlp.dimAmount = 0.0F;
                            alertDialog.getWindow().setAttributes(wlp);
                            alertDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                            paywell.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    backTOBalanceFrame(alertDialog);
                                }
                            });
                            // Closing with the cross stays on this screen; the go-back button also
                            // moves to the home tab.
                            cross.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    alertDialog.dismiss();
                                    back_dim_layout.setVisibility(View.GONE);
                                    topUpSubmitDim.setVisibility(View.GONE);
                                    topUpSubmit.setVisibility(View.VISIBLE);
                                    SkiddoConstants.isFirstlaunch = true;
                                    SkiddoConstants.CHANGE_PASSWORD = true;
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
     * Closes the success dialog, restores the form, sets the two SkiddoConstants flags, hides the
     * keyboard and clicks the home item of MainActivity's bottom navigation. If the host is not a
     * MainActivity the cast throws, and the catch still restores the form views so the screen
     * stays usable.
     */
    private void backTOBalanceFrame(AlertDialog alertDialog) {

        try {
            alertDialog.dismiss();
            back_dim_layout.setVisibility(View.GONE);
            topUpSubmitDim.setVisibility(View.GONE);
            topUpSubmit.setVisibility(View.VISIBLE);
            SkiddoConstants.isFirstlaunch = true;
            SkiddoConstants.CHANGE_PASSWORD = true;
            hideSoftKeyboard(requireActivity());
            ((MainActivity) requireActivity()).bottomNavigationView.findViewById(R.id.home)
                    .performClick();
        } catch (Exception e) {
            e.printStackTrace();
            back_dim_layout.setVisibility(View.GONE);
            topUpSubmitDim.setVisibility(View.GONE);
            topUpSubmit.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows a failure dialog with the given text, using the same dimming and button swap as the
     * success dialog; both of its buttons restore the form and close it. The view lookups run
     * before the attached check, so getActivity must be non-null when this is called.
     */
    private void failwareDialogue(final String fail) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialoglayout = inflater.inflate(R.layout.alert_top_up_failure, null);
        builder.setView(dialoglayout);
        TextView failedMessage = (TextView) dialoglayout.findViewById(R.id.failMessage);
        failedMessage.setText(fail);
        Button paywell = (Button) dialoglayout.findViewById(R.id.dashboard);
        ImageButton cross = (ImageButton) dialoglayout.findViewById(R.id.crossBtn);
        paywell.setText(getActivity().getResources().getString(R.string.alright_take_me_back));
        if (getActivity() != null && isAdded()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AlertDialog alertDialog = builder.create();
                    Window window = alertDialog.getWindow();
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                    alertDialog.setCanceledOnTouchOutside(false);
                    alertDialog.show();
                    back_dim_layout.setVisibility(View.VISIBLE);
                    topUpSubmitDim.setVisibility(View.VISIBLE);
                    topUpSubmit.setVisibility(View.GONE);

                    WindowManager.LayoutParams wlp = alertDialog.getWindow().getAttributes();
                    wlp.dimAmount = 0.0F;
                    alertDialog.getWindow().setAttributes(wlp);
                    alertDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

                    paywell.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                back_dim_layout.setVisibility(View.GONE);
                                topUpSubmitDim.setVisibility(View.GONE);
                                topUpSubmit.setVisibility(View.VISIBLE);
                                alertDialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                                back_dim_layout.setVisibility(View.GONE);
                                topUpSubmitDim.setVisibility(View.GONE);
                                topUpSubmit.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    cross.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            back_dim_layout.setVisibility(View.GONE);
                            topUpSubmitDim.setVisibility(View.GONE);
                            topUpSubmit.setVisibility(View.VISIBLE);
                            alertDialog.dismiss();
                        }
                    });
                }
            });
        }
    }

    /**
     * Hides the keyboard for the focused view; a null activity or no focused view makes it a
     * no-op.
     */
    public static void hideSoftKeyboard(Activity activity) {
        if (activity != null) {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (activity.getCurrentFocus() != null) {
                inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
                        0);
            }
        }
    }

    /**
     * Empty body; all replies here are handled by the Response overload below.
     */
    @Override
    public void onResponseLoaded(String sector, JSONObject response) {

    }

    /**
     * Routes each reply by the sector tag its request passed: "balance-transfer" from
     * sendReqToSErver (matched case-sensitively), "getOtp" from requestVerficationCode and
     * "verifyOtp" from checkOtp. The verify branch does not touch the loader because checkOtp
     * never shows it.
     */
    @Override
    public void onResponseLoaded(Response response, String sector) {
        if (sector.equals("balance-transfer")) {
            hideLoading();
            balanceTransferResponse(response, sector);
        }
        if (sector.equalsIgnoreCase("getOtp")) {
            hideLoading();
            otpResponse(response);

        }
        if (sector.equalsIgnoreCase("verifyOtp")) {
            verifyOtpResponse(response);
        }
    }

    private boolean isCheckingForAcc = true;
    /**
     * Reads the body once, then handles only successful HTTP statuses; other statuses end with
     * just the loader hidden. A failed body read leaves responseString empty, so the JSON parse
     * throws and the server time-out message is shown.
     */
    private void balanceTransferResponse(Response response,String sector) {
        hideLoading();
        String responseString = "";
        try {
            responseString = response.body().string();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (response.isSuccessful()) {
            try {
                JSONObject root = new JSONObject(responseString);
                JSONObject rootJson = root.getJSONObject("return");
                // A null "accounts" in the "return" object means the transfer was refused and
                // "code" names the reason, matched by substring; any non-null "accounts" counts as
                // success.
                if (rootJson.isNull("accounts")) {
                    // Limits come back in millionths, so they are divided by 1,000,000 before
                    // display: a maxTransferAmount of 500000000 shows as 500.
                    if (rootJson.getString("code").contains("MaxTransferAmountExceeded")) {
                        if (getActivity() != null && isAdded()) {
                            failwareDialogue(getString(R.string.max_balance_exceed_error,
                                    (rootJson.getInt("maxTransferAmount") / 1000000)));
                        }

                    } else if (rootJson.getString("code").contains("TransferAmountTooLow")) {
                        if (getActivity() != null && isAdded()) {
                            failwareDialogue(getString(R.string.min_balance_exceed_error,
                                    (rootJson.getInt("minTransferAmount") / 1000000)));
                        }

                    } else if (rootJson.getString("code").contains("InsufficientFunds")) {
                        if (getActivity() != null && isAdded()) {
                            failwareDialogue(getContext().getResources().getString(R.string.insuffiect_fund_Error));
                        }

                    } else if (rootJson.getString("code").contains("MonetaryLimitReached")) {
                        failwareDialogue(getContext().getString(R.string.monthly_limit_reached_balance));
                    } else if (rootJson.getString("code").contains("InvalidSubscriber")) {
                        if (getActivity() != null && isAdded()) {
                            failwareDialogue(getContext().getString(R.string.balance_self_number_error));
                        }
                    }
                    else {
                        failwareDialogue(rootJson.getString("code"));
                    }
                } else {
                    successDialogue(amount.getText().toString(), "");
                }
            } catch (JSONException e) {
                e.printStackTrace();
                hideLoading();
                if (getActivity() != null && isAdded()) {
                    failwareDialogue(getString(R.string.server_time_out));
                }
            }
        }
    }

    /**
     * Hides the loader and shows the "error_description" field in an alert posted to the main
     * looper; unparsable JSON or a missing field is only logged.
     */
    public void parseJson(String respond) {
        hideLoading();
        try {
            JSONObject json = new JSONObject(respond);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    try {
                        showAlert(getString(R.string.error),
                                json.getString("error_description").toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing once detached. A "login" sector removes this screen. Connection failures open
     * the shared internet dialog, and an auth failure shows the unauthorised message. Anything
     * else shows the time-out message, but only when BaseActivity.checkInternet reports a
     * connection; for a failed verification the code dialog is closed first.
     */
    @Override
    public void onErrorLoaded(String response, String sector) {
        if (isAdded()) {
            hideLoading();
            if (sector.equals("login")) {
                popFragment();
            } else {
                if (response.contains("com.android.volley.NoConnectionError") ||
                        response.contains("Network is unreachable")) {
                    if (getActivity() != null && isAdded()) {
                        BaseActivity.internetConnectionDialog(getActivity());
                    }
                } else if (response.contains("com.android.volley.NoConnectionError") &&
                        response.contains("Connection refused")) {
                    String error_message = getResources().getString(R.string.no_internet_connection);
                    if (getActivity() != null && isAdded()) {
                        failwareDialogue(error_message);
                    }
                } else if (response.contains("com.android.volley.AuthFailureError")) {
                    if (getActivity() != null && isAdded()) {
                        failwareDialogue(getResources().getString(R.string.Unauthorized_message));
                    }
                } else {
                    if (sector.equalsIgnoreCase("verifyOtp")){
                        otpDialog.dismiss();
                    }
                    if (getActivity() != null && isAdded()) {
                        String error_message =
                                getResources().getString(R.string.server_time_out);
                        if (BaseActivity.checkInternet(contextt)) {
                            failwareDialogue(error_message);
                        }
                    }
                }
            }
        }
    }

    /**
     * Removes this fragment with a slide animation and then pops the back stack; it needs an
     * attached activity.
     */
    public void popFragment() {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction popFrag = fm.beginTransaction();
        popFrag.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
        popFrag.remove(this);
        popFrag.commit();
        fm.popBackStack();
    }

    /**
     * System alert with a single OK button; it is not cancelable, so OK is the only way to close
     * it.
     */
    private void showAlert(String title, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setCancelable(false);
        builder.setPositiveButton(getString(R.string.ok),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    /**
     * Asks the user to confirm the transfer. Only "okay" goes on, closing the dialog and
     * requesting a code; go-back and the cross only close it. The dialog is not cancelable, so the
     * back key does not close it.
     */
    private void showConfirmDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialoglayout = inflater.inflate(R.layout.alert_confirm_share, null);
        builder.setView(dialoglayout);
        TextView tv = (TextView) dialoglayout.findViewById(R.id.questionMessage);
        tv.setText(getContext().getResources().getString(R.string.transfer_confirm_message));
        Button okayButton = (Button) dialoglayout.findViewById(R.id.okay);
        Button goBack = (Button) dialoglayout.findViewById(R.id.goBack);
        ImageButton cross = (ImageButton) dialoglayout.findViewById(R.id.crossBtn);
        AlertDialog alertDialog = builder.create();
        Window window = alertDialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.setCancelable(false);
        alertDialog.show();
        okayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetButton(v);
                try {
                    alertDialog.dismiss();
                    requestVerficationCode();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        goBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetButton(v);
                try {
                    alertDialog.dismiss();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetButton(v);
                try {
                    alertDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Requests a one-time code for the stored own number with action "balance" and sector
     * "getOtp". Without a network connection a failure dialog is shown and no request is made. The
     * resend button calls it too, which is why otpResponse has to tell a first request from a
     * resend.
     */
    private void requestVerficationCode() {
        if (NetworkHelper.haveNetworkConnection(getActivity())) {
            try {
                showLoading();
                HashMap<String, String> params = new HashMap<>();
                params.put("msisdn", SkiddoStroage.getMsisdn());
                params.put("action", "balance");
                RestApi rA = new RestApi(this, requireActivity());
                rA.postJsonData("https://www.operator.example/apivx1/operator/api/v5//selfcare/send_otp/API_KEY_PLACEHOLDER",
                        params, "getOtp");
            } catch (Exception e) {
            }
        } else {
            failwareDialogue(getString(R.string.internet_error_message));
        }
    }

    /**
     * Parses on the UI thread and picks a path by the state of otpDialog. With no dialog yet and a
     * true status, it opens the dialog. With the dialog showing (a resend), it hides the resend
     * spinner and restarts the timer. With the dialog dismissed (a new transfer), it clears and
     * resets it and shows it again with a fresh timer. Only the first path checks the status; with
     * no dialog and a false or unreadable reply nothing appears.
     */
    private void otpResponse(Response response) {
        String respond;
        try {
            respond = response.body().string();
        } catch (IOException e) {
            e.printStackTrace();
            respond = null;
        }
        final String finalRespond = respond;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                otpResponse = new Gson().fromJson(finalRespond, OTPResponse.class);
                if (otpResponse != null && otpResponse.isStatus() && otpDialog == null) {
                    openOTPDialg();
                } else if (otpDialog != null && otpDialog.isShowing()) {
                    resendCodeProgressBar.setVisibility(View.GONE);
                    startCountDown();
                } else if (otpDialog != null && !otpDialog.isShowing()) {
                    clearFields();
                    setNormal();
                    otpDialog.show();
                    startCountDown();
                }
            }
        });
    }

    /**
     * Inflates the code dialog and chains its four boxes so typing moves focus forward and
     * deleting moves it back. The done, go or search key on the last box and the go-back button
     * are both ignored while a validation is in flight. Creating and showing the dialog is posted
     * to the UI thread, and the timer starts once it shows.
     */
    private void openOTPDialg() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialoglayout = inflater.inflate(R.layout.alert_otp_verification, null);
        dialogBuilder.setView(dialoglayout);

        tittle = (TextView) dialoglayout.findViewById(R.id.tittle);
        description = (TextView) dialoglayout.findViewById(R.id.description);
        et_code_1 = (EditText) dialoglayout.findViewById(R.id.et_code_1);
        et_code_2 = (EditText) dialoglayout.findViewById(R.id.et_code_2);
        et_code_3 = (EditText) dialoglayout.findViewById(R.id.et_code_3);
        et_code_4 = (EditText) dialoglayout.findViewById(R.id.et_code_4);
        resendCode = (TextView) dialoglayout.findViewById(R.id.resendCode);
        resendCodeBtn = (TextView) dialoglayout.findViewById(R.id.resendCodeBtn);
        resendCodeProgressBar = (ProgressBar) dialoglayout.findViewById(R.id.resendCodeProgressBar);
        et_code_1.addTextChangedListener(codeInputWatcher(null, et_code_2));
        et_code_2.addTextChangedListener(codeInputWatcher(et_code_1, et_code_3));
        et_code_3.addTextChangedListener(codeInputWatcher(et_code_2, et_code_4));
        et_code_4.addTextChangedListener(codeInputWatcher(et_code_3, null));
        et_code_4.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO) {
                    if (!isValidationOnProcess) {
                        checkCode();
                    }
                    return true;
                }
                return false;
            }
        });
        // Resend clears the error styling, shows the spinner in place of the button and repeats
        // the code request; otpResponse hides the spinner when the reply arrives.
        resendCodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setNormal();
                resendCodeProgressBar.setVisibility(View.VISIBLE);
                resendCodeBtn.setVisibility(View.GONE);
                requestVerficationCode();
            }
        });

        Button goBack = (Button) dialoglayout.findViewById(R.id.goBack);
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
     * Swaps the resend button for the countdown label and restarts the shared timer from 30
     * seconds.
     */
    private void startCountDown() {
        resendCodeBtn.setVisibility(View.GONE);
        resendCode.setVisibility(View.VISIBLE);
        otpCountDown.start();
    }

    /**
     * Colours the whole text with one foreground span; color must be a string Color.parseColor
     * accepts, such as "#999999".
     */
    private SpannableString getSpannableString(String spannableText, String color) {
        SpannableString spannableString1 = new SpannableString(spannableText);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(color));
        spannableString1.setSpan(colorSpan, 0, spannableText.length(), 0);
        return spannableString1;
    }

    /**
     * Set when a complete code is posted and cleared once verifyOtpResponse reads a status,
     * blocking repeat submissions and the go-back button in between.
     */
    boolean isValidationOnProcess = false;

    /**
     * Returns a watcher for one code box; et_prev_focus and et_to_be_focused are its neighbours,
     * null at the ends of the chain. Every change clears the error styling first.
     */
    private TextWatcher codeInputWatcher(final EditText et_prev_focus, final EditText et_to_be_focused) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count,
                    int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
                setNormal();
                // One character entered moves focus on and tries the code. checkCode sends only
                // when the four boxes together hold exactly four characters, so typing 1, 2, 3
                // sends nothing and the fourth digit sends "1234".
                if (s.length() == 1) {
                    if (et_to_be_focused != null) {
                        et_to_be_focused.requestFocus();
                    }
                    checkCode();
                } else if (s.length() == 0 && before == 1) {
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
     * Restores the default title, hides the description and puts the normal background back on all
     * four boxes.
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
     * Setting each box to "" fires its watcher, which calls setNormal and may move focus back; the
     * final requestFocus leaves the cursor in the first box either way.
     */
    private void clearFields() {
        et_code_1.setText("");
        et_code_2.setText("");
        et_code_3.setText("");
        et_code_4.setText("");
        et_code_1.requestFocus();
    }

    /**
     * Joins the four boxes and, when exactly four characters are present, sets
     * isValidationOnProcess, stores them in password and posts them through checkOtp. Without a
     * connection the code dialog closes and the shared internet dialog opens.
     */
    private void checkCode() {
        if (NetworkHelper.haveNetworkConnection(contextt)) {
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
            BaseActivity.internetConnectionDialog(contextt);
        }
    }

    /**
     * Keeps only digits, '-' and '?', then takes the first four characters: "Code: 1234." gives
     * "1234". Fewer than four kept characters make substring throw; a null message gives a single
     * space.
     */
    private String parseCode(String message) {
        if (message != null) {
            return message.replaceAll("[^-?0-9]+", "").substring(0, 4);
        }
        return " ";
    }

    /**
     * Shows the given title and description and gives all four boxes the error background; the
     * next edit resets them through setNormal.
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

    /**
     * Gives one box the error background.
     */
    private void setError(EditText editText) {
        editText.setBackgroundResource(R.drawable.enter_code_bg_error);
    }


    /**
     * Posts the stored own number, the entered code and action "balance" with sector "verifyOtp";
     * password must already hold the code from checkCode.
     */
    public void checkOtp() {
        HashMap<String, String> params = new HashMap<>();
        params.put("msisdn", SkiddoStroage.getMsisdn());
        params.put("otp", password);
        params.put("action", "balance");
        RestApi rA = new RestApi(this, requireActivity());
        rA.postJsonData("https://www.operator.example/apivx1/operator/api/v5//selfcare/validate_otp/API_KEY_PLACEHOLDER",
                params, "verifyOtp");
    }

    /**
     * Reads the body once and handles it on the UI thread. A false status keeps the dialog open:
     * code 504 shows the expired message and 404 the wrong-code message, each with the resend
     * button in place of the countdown, while other codes only clear isValidationOnProcess. An
     * unreadable body shows the server-error message.
     */
    private void verifyOtpResponse(Response response) {
        String respond;
        try {
            respond = response.body().string();
        } catch (IOException e) {
            e.printStackTrace();
            respond = null;
        }
        final String finalRespond = respond;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject(finalRespond);
                    // On success the OTP dialog closes, and the transfer is sent at once if
                    // isTimeValid holds. START_TIME stays 0 until onGetAccessToken succeeds, so
                    // before that the check is false, and a token check is started whose success
                    // sends the transfer.
                    if (jsonObject.getBoolean("status")) {
                        otpDialog.dismiss();
                        if (isTimeValid()) {
                            getSubscriber();
                        } else {
                            // The loader covers the token check; onGetAccessToken hides it and
                            // shows it again before sending.
                            showLoading();
                            isCheckingForAcc = false;
                            new AccessTokenHelper(BalanceTransferFragment.this, getActivity()).checkAccessToken();
                        }
                        isValidationOnProcess = false;
                    } else {
                        isValidationOnProcess = false;
                        if (jsonObject.getInt("code") == 504) {
                            checkInputs(getString(R.string.expired_code),
                                    getString(R.string.expired_otp_msg));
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
     * Time in milliseconds of the last successful token check.
     */
    long START_TIME;
    /**
     * Milliseconds resetButton waits before enabling a tapped button again.
     */
    long TIME = 1000;
    /**
     * Milliseconds per minute, used by isTimeValid.
     */
    long MILI_TO_MIN = 60 * 1000;

    // the access token is treated as valid for 15 minutes after it was fetched
    private boolean isTimeValid() {
        // The long division truncates to whole minutes before rounding: 899,999 ms gives 14 and
        // passes, while 900,000 ms gives 15 and fails.
        long END_TIME = System.currentTimeMillis();
        long DIFF_TIME_MINUTES = Math.round((END_TIME - START_TIME) / MILI_TO_MIN);
        return DIFF_TIME_MINUTES < 15;
    }

    /**
     * On success it records START_TIME, so later verifications within 15 minutes skip the token
     * check, and sends the transfer if contextt is set. On failure it shows a dialog whose
     * callback clears the stored auth token, starts ChatActivity and finishes the current
     * activity.
     */
    @Override
    public void onGetAccessToken(boolean isAccessTokenFetched) {
        hideLoading();
        if (isAccessTokenFetched) {
            START_TIME = System.currentTimeMillis();
            showLoading();
            if (contextt != null) {
                sendReqToSErver();
            }
        } else {
            hideSoftKeyboard(getActivity());
            if (getActivity() != null && isAdded()) {
                BaseActivity.failwareDialogue(getActivity().getString(R.string.access_token_error),
                        true, getContext(), new MyCallback() {
                            @Override
                            public void run() {
                                SkiddoStroage.setAuth(null);
                                Intent intent = new Intent(getActivity(), ChatActivity.class);
                                startActivity(intent);
                                getActivity().finish();
                            }
                        });
            }

        }
    }

    /**
     * Hides the loader and keyboard and shows the time-out dialog, whose callback removes this
     * screen through popFragment.
     */
    @Override
    public void onErrorGettingAccessToken(String errorMessage) {
        hideLoading();
        if (getActivity() != null && isAdded()) {
            hideSoftKeyboard(getActivity());
        }
        if (getActivity() != null && isAdded()) {
            BaseActivity.failwareDialogue(getResources().getString(R.string.server_time_out),
                    true,getContext(), new MyCallback() {
                        @Override
                        public void run() {
                            popFragment();
                        }
                    });
        }
    }

    /**
     * Disables the given view and enables it again after TIME, one second, through a Handler on
     * the calling thread's looper, so a quick second tap is ignored.
     */
    private void resetButton(final View v) {
        v.setEnabled(false);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                v.setEnabled(true);
            }
        }, TIME);
    }
}
