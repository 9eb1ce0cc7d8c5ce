/*
 * Implements a settings screen where a subscriber applies a promo code, blocks or unblocks the SIM
 * after re-entering a password, toggles SMS notification preferences and logs out. onAttach stores
 * the host activity in context, and onCreateView binds the views and sends every click to onClick,
 * which acts only when BaseActivity.checkInternet reports a connection. A SIM change runs
 * simSureAlart, then enterPasswordDialog, then verifyAccount, which posts a token request with
 * sector "login". Its reply reaches onResponseLoaded(okhttp3.Response, String), which calls
 * blockSim or unBlockSim, and their replies come back to onResponseLoaded(String, JSONObject)
 * keyed by the same sector strings. Several steps share fields (key, value, logEvent, logAction,
 * regType, isSIMStatusChange) and the static SkiddoConstants.statusCode, so each must be set
 * before the call that reads it.
 */
package com.priteza.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.kyleduo.switchbutton.SwitchButton;
import com.priteza.R;
import com.priteza.activity.BaseActivity;
import com.priteza.activity.ChatActivity;
import com.priteza.activity.SimReplaceMentActivity;
import com.priteza.activity.SplashActivity;
import com.priteza.helper.FieldValidator;
import com.priteza.helper.SkiddoConstants;
import com.priteza.interfaces.MyCallback;
import com.priteza.interfaces.RestApiResponse;
import com.priteza.network.RestApi;
import com.priteza.presenter.ReferralPresenter;
import com.priteza.presenter.SettingPresenter;
import com.priteza.repository.noitification.LanguageRepository;
import com.priteza.service.requestdto.referral.ApplyPromoRequest;
import com.priteza.service.responsedto.RootReturnBlockResponse;
import com.priteza.service.responsedto.referral.ApplyPromoResponse;
import com.priteza.storage.DatabaseHelper;
import com.priteza.storage.SkiddoStroage;
import com.priteza.util.FirebaseLogger;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.IOException;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import dagger.hilt.android.AndroidEntryPoint;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@AndroidEntryPoint
public class ApplyPromoCodeSettingFragment extends Hilt_ApplyPromoCodeSettingFragment implements RestApiResponse, View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    @Inject
    SettingPresenter presenter;
    /**
     * Sends the promo-code request in verifyPromo; its Retrofit callback drives the result dialog.
     */
    @Inject
    ReferralPresenter referralPresenter;
    /**
     * Fetches the subscriber's language setting in getLanguage; getLanguageApiCallBack handles the
     * reply.
     */
    @Inject
    LanguageRepository languageRepository;
    TextView SMSDCallState;
    View payAsGoDivider;
    EditText screenName, email, birthday, instituteTextField, applyPromoDetails;
    RelativeLayout SMSLayout, simDetail, simReplacementDetail, passwordDetail, back_dim_layout, dailyUsageLayput, relativeLayoutProgressContainer, applyPromoLayout, relativeLayoutChangePassword, logoutAllDeviceLayout;
    Button applyBtn, applyPromoBtn;
    private TextView notificationState, callState, missCallState, loginStatee, loginDes, blockState, blockDes, limitData, payAsGonotifyState;
    private SwitchButton notifySwitch, callSwitch, missCallSwitch, SMSBtn, payAsGoSwitch;
    private ImageButton facebbokSignInkBtn, simBlockBtn, logoutAllDeviceBtn, appLogoutBtn, changePasswordBtn, simReplacementkBtn, incrementLimit, decrementLimit;
    private AVLoadingIndicatorView indicatorView;
    private String facebookAccessToken, facebookID;
    private ProgressDialog pd;
    /**
     * The host activity, stored in onAttach; it stays null before attachment, which is why most
     * methods test it before building dialogs or requests.
     */
    private Activity context;
    /**
     * Starts empty and becomes "password" once the password dialog is submitted; verifyAccount
     * prefixes the username when it equals "facebook", and parseJson uses it to choose the
     * invalid-credentials message.
     */
    private String regType = "";
    /**
     * isSIMStatusChange is set by simSureAlart and consumed (reset) by verifyAccount to decide
     * that the token request is posted; isLoggingOut is set when the all-device logout alert is
     * confirmed.
     */
    private boolean isSIMStatusChange = false, isLoginMethodChange = false, isLoggingOut = false;
    /**
     * Preference entry written by the switch branches of onClick and read by setNotification, so
     * they must be assigned before each setNotification call.
     */
    private String value, key;
    /**
     * Value shown in limitData when the pay-as-you-go switch turns on; nothing in this class
     * changes it from 0.
     */
    int defaultLimit = 0;
    /**
     * Analytics event name and description prepared together with key and value; the
     * "set-notification" handler logs them only when the stored status code is 200.
     */
    String logEvent;
    String logAction;
    /**
     * Set to true when the apply button is clicked.
     */
    boolean applyBtnClicked =false;

    /**
     * Both arguments are ignored; the fragment is built with no arguments bundle, so it carries no
     * state from the caller.
     */
    public static ApplyPromoCodeSettingFragment create(int pageNumber, Context context) {
        ApplyPromoCodeSettingFragment fragmentFirst = new ApplyPromoCodeSettingFragment();
        return fragmentFirst;
    }


    /**
     * Keeps the soft keyboard hidden when the screen opens; the activity check avoids a null
     * window when the fragment is created before it is attached.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getActivity() != null) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Runs after onAttach in the fragment lifecycle, which is why context can be dereferenced
     * below without a null check.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.promo_code_fragment_setting, container, false);

        notificationState = view.findViewById(R.id.notifyState);
        callState = view.findViewById(R.id.CallState);
        missCallState = view.findViewById(R.id.missCallState);
        SMSDCallState = view.findViewById(R.id.SMSDCallState);
        loginStatee = view.findViewById(R.id.facebookTittle);
        loginDes = view.findViewById(R.id.facebookDetails);
        blockState = view.findViewById(R.id.simBlockTitle);
        blockDes = view.findViewById(R.id.simBlockDetails);
        limitData = view.findViewById(R.id.limitData);
        payAsGonotifyState = view.findViewById(R.id.payAsGonotifyState);

        simDetail = view.findViewById(R.id.simBlockLayout);
        simReplacementDetail = view.findViewById(R.id.simReplaceLayout);
        passwordDetail = view.findViewById(R.id.facebookLayout);
        SMSLayout = view.findViewById(R.id.SMSLayout);
        relativeLayoutChangePassword = view.findViewById(R.id.relativeLayoutChangePassword);
        changePasswordBtn = view.findViewById(R.id.changePasswordBtn);

        /**
         * SWITCH
         */
        notifySwitch = view.findViewById(R.id.tenTakaSwitch);
        callSwitch = view.findViewById(R.id.callSwitch);
        missCallSwitch = view.findViewById(R.id.missCallSwitch);
        payAsGoSwitch = view.findViewById(R.id.payAsGoSwitch);

        simBlockBtn = view.findViewById(R.id.simBlockBtn);

        logoutAllDeviceBtn = view.findViewById(R.id.logoutAllDeviceBtn);
        appLogoutBtn = view.findViewById(R.id.appLogoutBtn);
        SMSBtn = view.findViewById(R.id.SMSBtn);
        incrementLimit = view.findViewById(R.id.decrementBtn);
        decrementLimit = view.findViewById(R.id.incrementBtn);

        applyBtn = view.findViewById(R.id.applyBtn);
        simReplacementkBtn = view.findViewById(R.id.simReplacekBtn);
        facebbokSignInkBtn = view.findViewById(R.id.facebbokBtn);
        back_dim_layout = view.findViewById(R.id.bac_dim_layout);
        dailyUsageLayput = view.findViewById(R.id.dailyUsageLayput);
        logoutAllDeviceLayout = view.findViewById(R.id.logoutAllDeviceLayout);
        payAsGoDivider = view.findViewById(R.id.payAsGoDivider);
        applyPromoLayout = view.findViewById(R.id.applyPromoLayout);
        applyPromoBtn = view.findViewById(R.id.applyPromoBtn);
        applyPromoDetails = view.findViewById(R.id.applyPromoDetails);
        relativeLayoutProgressContainer = view.findViewById(R.id.relativeLayoutProgressContainer);

        appLogoutBtn.setOnClickListener(this);
        SMSLayout.setOnClickListener(this);
        SMSBtn.setOnCheckedChangeListener(this);
        callSwitch.setOnCheckedChangeListener(this);
        missCallSwitch.setOnCheckedChangeListener(this);
        notifySwitch.setOnCheckedChangeListener(this);
        simBlockBtn.setOnClickListener(this);
        simReplacementkBtn.setOnClickListener(this);
        facebbokSignInkBtn.setOnClickListener(this);
        incrementLimit.setOnClickListener(this);
        decrementLimit.setOnClickListener(this);
        simDetail.setOnClickListener(this);
        simReplacementDetail.setOnClickListener(this);
        passwordDetail.setOnClickListener(this);
        applyBtn.setOnClickListener(this);
        logoutAllDeviceLayout.setOnClickListener(this);
        logoutAllDeviceBtn.setOnClickListener(this);
        applyPromoBtn.setOnClickListener(this);
        applyPromoLayout.setOnClickListener(this);
        relativeLayoutChangePassword.setOnClickListener(this);
        changePasswordBtn.setOnClickListener(this);
        relativeLayoutProgressContainer.setOnClickListener(this);
        indicatorView = (AVLoadingIndicatorView) view.findViewById(R.id.avi);

        // SkiddoStroage.getLogin_method() must be non-null here because equals is called on it;
        // for the "facebook" method the login card shows the password-login texts and the
        // change-password row is hidden.
        if (SkiddoStroage.getLogin_method().equals("facebook")) {
            loginStatee.setText(context.getResources().getString(R.string.password_login));
            loginDes.setText(context.getResources().getString(R.string.password_login_des));
            relativeLayoutChangePassword.setVisibility(View.GONE);
        }
        // Any stored status other than exactly "ACTIVE" (for example "BLOCKED", written after a
        // successful block) switches the SIM card to its unblock wording.
        if (!SkiddoStroage.getActivate().equals("ACTIVE")) {
            blockState.setText(context.getResources().getString(R.string.sim_un_block));
            blockDes.setText(context.getResources().getString(R.string.sim_un_block_Des));
        }


        setLongClickListener();

        // The promo button starts disabled and grey, and the watcher below keeps it in step with
        // the field: typing "A" gives length 1 and enables it, and deleting back to length 0
        // disables it again.
        applyPromoBtn.setEnabled(false);
        applyPromoBtn.setBackgroundResource(R.drawable.rounded_corner_dark_gray_bg);
        applyPromoDetails.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                if (charSequence.length() > 0) {

                    applyPromoBtn.setEnabled(true);
                    applyPromoBtn.setBackgroundResource(R.drawable.rounded_corner_topup_success);

                } else {
                    applyPromoBtn.setEnabled(false);
                    applyPromoBtn.setBackgroundResource(R.drawable.rounded_corner_dark_gray_bg);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        return view;
    }


    /**
     * On a long press of either limit button, a Timer fires first after 100 ms and then every 200
     * ms on the timer's background thread; while the button is still pressed each tick posts a
     * Runnable to the UI thread, and the first tick after release cancels the timer.
     */
    private void setLongClickListener() {
        try {
            decrementLimit.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Each long press creates its own Timer, so holding for one second produces
                    // ticks at 100, 300, 500, 700 and 900 ms before the release check stops it.
                    final Timer timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // isPressed is polled from the timer thread; only the posted Runnable
                            // touches the UI, through runOnUiThread.
                            if (decrementLimit.isPressed()) {
                                if (context != null) {
                                    context.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                        }
                                    });

                                }

                            } else {
                                timer.cancel();
                            }
                        }
                    }, 100, 200);
                    // Returning true consumes the long click, so Android does not also deliver a
                    // normal click to onClick when the finger lifts.
                    return true;
                }
            });


            incrementLimit.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    final Timer timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {

                            if (incrementLimit.isPressed()) {
                                context.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                    }
                                });

                            } else {
                                timer.cancel();
                            }
                        }
                    }, 100, 200);
                    return true;
                }
            });
        } catch (Exception ex) {
        }
    }

    /**
     * Posts to the UI thread so it can be called from network callbacks on any thread; it also
     * sets the shared SkiddoConstants.isAppLoading flag, and does nothing at all while context is
     * null.
     */
    public void showLoading() {
        try {
            if (context != null) {
                context.runOnUiThread(new Runnable() {
                    public void run() {
                        SkiddoConstants.isAppLoading = true;
                        relativeLayoutProgressContainer.setVisibility(View.VISIBLE);

                        indicatorView.setVisibility(View.VISIBLE);
                        indicatorView.show();
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    /**
     * Mirrors showLoading and clears the shared loading flag; most response paths call it first,
     * and calling it when nothing is showing just sets the views to GONE again.
     */
    public void hideLoading() {
        try {
            if (context != null) {
                context.runOnUiThread(new Runnable() {
                    public void run() {
                        SkiddoConstants.isAppLoading = false;
                        relativeLayoutProgressContainer.setVisibility(View.GONE);


                        indicatorView.setVisibility(View.GONE);
                        indicatorView.hide();


                    }
                });
            }
        } catch (Exception e) {
        }
    }

    /**
     * Builds {"arg0": msisdn} and shows the loading indicator, which getLanguageApiCallBack hides
     * when the reply or failure arrives; it runs after every "get-notification" response.
     */
    public void getLanguage() {
        showLoading();
        JSONObject request = new JSONObject();
        try {
            request.put("arg0", SkiddoStroage.getMsisdn());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        languageRepository.getLanguage(request, getLanguageApiCallBack);
    }

    /**
     * Resets the shared status code to 0 so the "set-notification" handler cannot mistake an
     * earlier 200 for this request's result.
     */
    public void setNotification() {
        SkiddoConstants.statusCode = 0;

        showLoading();

        // Produces {"msisdn": ..., "preferences": {"entry": {"key": key, "value": value}}}; for
        // the missed-call switch turned on this is key "vms.vmsg.missed.call" with value "SMS".
        JSONObject role = new JSONObject();
        JSONObject preferences = new JSONObject();
        JSONObject entry = new JSONObject();
        try {
            role.put("msisdn", SkiddoStroage.getMsisdn());
            entry.put("key", key);
            entry.put("value", value);
            preferences.put("entry", entry);
            role.put("preferences", preferences);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (context != null) {
            RestApi restApi = new RestApi(this, context);
            hideLoading();
        }

    }

    /**
     * Wraps the request as {"request": {providerId, channel, reason, transparentData: {entry:
     * {...}}, simIdentifier: {msisdn}}, "access_token": auth} and sends it with sector
     * "block-sim"; in this class it is reached from the "login" response when the stored status is
     * "ACTIVE".
     */
    public void blockSim() {


        JSONObject json2 = new JSONObject();
        JSONObject json1 = new JSONObject();
        JSONObject json = new JSONObject();
        JSONObject json3 = new JSONObject();
        JSONObject entry = new JSONObject();
        try {


            json1.put("providerId", "1");
            json1.put("channel", "MOBILE_SELFCARE");
            json1.put("reason", "block");

            json.put("msisdn", SkiddoStroage.getMsisdn());


            entry.put("value", "");
            entry.put("key", "");

            json2.put("entry", entry);
            json1.put("transparentData", json2);
            json1.put("simIdentifier", json);
            json3.put("request", json1);

            json3.put("access_token", SkiddoStroage.getAuth());


        } catch (JSONException e) {
            e.printStackTrace();
        }
        // While detached nothing is sent; the sector string is what routes the reply to the
        // matching branch of onResponseLoaded(String, JSONObject).
        if (context != null) {
            RestApi restApi = new RestApi(this, context);
            restApi.getDataFromServer(context, SkiddoConstants.BLOCK_SIM, json3, "block-sim");
        }

    }


    /**
     * Shows the single-message failure dialog only while attached, so callers that pass an empty
     * message because the fragment is gone get no dialog; the dialog is built on the calling
     * thread and shown through a background thread that posts to the UI thread, so any thread may
     * call it.
     */
    private void failwareDialogue(final String fail) {
        if (getActivity() != null && isAdded()) {
            final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            LayoutInflater layoutInflaterAndroid = context.getLayoutInflater();
            View view = layoutInflaterAndroid.inflate(R.layout.alert_top_up_failure, null);
            dialogBuilder.setView(view);

            TextView message = view.findViewById(R.id.failMessage);
            message.setText(fail);
            final Button paywell = view.findViewById(R.id.dashboard);
            final ImageButton cross = (ImageButton) view.findViewById(R.id.crossBtn);
            paywell.setText(getResources().getString(R.string.okay_take_me_back));


            // Tapping the main button dismisses the dialog and hides the dimming layout behind it.
            Thread thread = new Thread() {
                @Override
                public void run() {
                    if (context != null) {
                        context.runOnUiThread(new Runnable() {
                            public void run() {
                                final AlertDialog alertDialog = dialogBuilder.create();
                                alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                alertDialog.show();

                                paywell.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        cross.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                alertDialog.dismiss();
                                                back_dim_layout.setVisibility(view.GONE);
                                            }
                                        });
                                        try {
                                            alertDialog.dismiss();
                                            back_dim_layout.setVisibility(view.GONE);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            }

                        });
                    }
                }
            };
            thread.start();
        }
    }

    /**
     * The title argument works as a code: "block" shows the account-blocked title, "wrong" shows
     * the wrong-password title, and any other text is shown as given, so the empty string from
     * parseJson leaves the title blank.
     */
    private void failwareDialogue(final String fail, final String tittle) {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        LayoutInflater layoutInflaterAndroid = context.getLayoutInflater();
        View view = layoutInflaterAndroid.inflate(R.layout.alert_top_up_failure_solid_button, null);
        dialogBuilder.setView(view);

        TextView message = view.findViewById(R.id.failMessage);
        TextView tittleTextView = view.findViewById(R.id.tittle);
        if (tittle.equals("block")) {
            tittleTextView.setText(getString(R.string.accountBlocked));
        } else if (tittle.equals("wrong")) {
            tittleTextView.setText(getString(R.string.wrong_password));
        } else {
            tittleTextView.setText(tittle);
        }
        message.setText(fail);
        final Button paywell = view.findViewById(R.id.dashboard);
        final ImageButton cross = (ImageButton) view.findViewById(R.id.crossBtn);


        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                // Attachment is checked again when the Runnable runs, because the fragment may
                // have been detached between posting and running.
                if (getActivity() != null && isAdded()) {
                    final AlertDialog alertDialog = dialogBuilder.create();
                    alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    alertDialog.show();
                    cross.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            alertDialog.dismiss();
                        }
                    });
                    paywell.setOnClickListener(new View.OnClickListener() {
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
            }
        });

    }

    /**
     * Success dialog for a SIM unblock; it cannot be cancelled by back or outside touch, so one of
     * its two buttons must be used to dismiss it, and it is not shown if the activity is already
     * finishing.
     */
    private void simUnblockSuccessDialog(final String title, final String message) {

        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        LayoutInflater layoutInflaterAndroid = context.getLayoutInflater();
        View view = layoutInflaterAndroid.inflate(R.layout.alert_top_up_failure, null);
        dialogBuilder.setView(view);

        TextView messageTextView = view.findViewById(R.id.failMessage);
        TextView tittle = view.findViewById(R.id.tittle);
        tittle.setText(title);
        messageTextView.setText(message);
        final Button paywell = view.findViewById(R.id.dashboard);
        paywell.setText(context.getString(R.string.alright_go_back));
        final ImageButton cross = (ImageButton) view.findViewById(R.id.crossBtn);
        cross.setVisibility(View.VISIBLE);

        context.runOnUiThread(new Runnable() {

            public void run() {
                final AlertDialog alertDialog = dialogBuilder.create();
                alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                alertDialog.setCancelable(false);
                if (!context.isFinishing()) {
                    alertDialog.show();
                }


                paywell.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                    }
                });
                cross.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                    }
                });


            }
        });

    }

    /**
     * Handles raw HTTP replies: for the "login" sector the body is closed at once because only the
     * status code is needed, a non-2xx code means the password was rejected, and a 2xx code
     * continues to blockSim or unBlockSim depending on the stored status.
     */
    @Override
    public void onResponseLoaded(okhttp3.Response data, String sector) {
        hideLoading();
        if (sector.equals("login")) {
            data.close();
            if (context != null && isAdded()) {
                if (!data.isSuccessful()) {
                    failwareDialogue(getString(R.string.incorrect_password));
                } else if (SkiddoStroage.getActivate().equals("ACTIVE")) {
                    // hideLoading already ran at the top of this method, so the indicator is shown
                    // again for the follow-up block or unblock request.
                    showLoading();
                    blockSim();
                } else {
                    showLoading();
                    unBlockSim();
                }
            }
            return;
        }

        // Any sector other than "login" (here the "logout" request from logOutFromAllDevice) reads
        // the body once for logging, logs the all-devices event, finishes the host activity and
        // opens ChatActivity.
        try {
            Log.e("RESP", sector+"  " + data.body().string());
        } catch (IOException e) {
            e.printStackTrace();
        }

        new FirebaseLogger(context).logEvent("logout_alldevices", "logs out from all devices");
        getActivity().finish();
        Intent intent = new Intent(context, ChatActivity.class);
        startActivity(intent);


    }

    /**
     * Parses an error reply and, on the main thread, maps its error_description to a dialog; the
     * checks are independent, so a duplicate-entry description matching the second check also
     * matches the third and shows two dialogs.
     */
    public void parseJson(String data) {

        hideLoading();
        try {
            final JSONObject json = new JSONObject(data);

            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                public void run() {


                    try {

                        // A reply without error_description throws JSONException on this first
                        // read and falls through to the server-timeout dialog; text that is not
                        // JSON at all is only printed.
                        if (json.getString("error_description").toString().contains("Invalid token given:")) {
                            failwareDialogue(getResources().getString(R.string.someone_used_account), "");
                        }
                        if (json.getString("error_description").toString().contains("ER_DUP_ENTRY: Duplicate entry 'facebook:1234567890")) {
                            failwareDialogue(getResources().getString(R.string.facebook_log_in_error), "");
                        }
                        if (json.getString("error_description").toString().contains("ER_DUP_ENTRY:")) {
                            failwareDialogue(getResources().getString(R.string.someone_used_account), "");
                        }
                        if (json.getString("error_description").toString().equals("The given credentials are invalid (account blocked)")) {
                            failwareDialogue(getResources().getString(R.string.invalid_crediential), "block");
                        }

                        // A plain invalid-credentials description gets a different message
                        // depending on how the user signed in, tracked in regType.
                        if (regType.equals("facebook")) {
                            if (json.getString("error_description").toString().equals("The given credentials are invalid")) {
                                failwareDialogue(getResources().getString(R.string.invalid_facebook), "");
                            }

                        } else {
                            if (json.getString("error_description").toString().equals("The given credentials are invalid")) {
                                failwareDialogue(getResources().getString(R.string.invalid_crediential_blocked), "wrong"

                                );
                            }
                        }


                    } catch (JSONException e1) {
                        e1.printStackTrace();
                        failwareDialogue(getResources().getString(R.string.server_time_out), "");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Classifies an error by substrings of its text: connectivity errors get the network message,
     * auth failures the unauthorized message, and any other error the server-timeout message,
     * except that a failed "logout" request still opens ChatActivity and finishes the activity.
     */
    @Override
    public void onErrorLoaded(String data, String sector) {
        hideLoading();


        if (data.contains("com.android.volley.NoConnectionError") || data.contains("Network is unreachable")) {


            // When detached, an empty message is passed and failwareDialogue's own isAdded guard
            // suppresses the dialog.
            failwareDialogue(context != null && isAdded() ? getResources().getString(R.string.error_network_internet_message) : "");


        } else if (data.contains("com.android.volley.NoConnectionError") && data.contains("Connection refused")) {


            failwareDialogue(context != null && isAdded() ? getResources().getString(R.string.error_remote_server_message) : "");


        } else if (data.contains("com.android.volley.AuthFailureError")) {

            if (context != null && isAdded())
                failwareDialogue(getResources().getString(R.string.Unauthorized_message));

        } else if (sector.equals("logout")) {
            Intent intent = new Intent(context, ChatActivity.class);
            startActivity(intent);
            context.finish();
        } else {
            failwareDialogue(context != null && isAdded() ? getResources().getString(R.string.server_time_out) : "");
        }


    }


    /**
     * Dispatches JSON replies by sector and ignores them completely once the fragment is detached;
     * each sector branch below is independent.
     */
    @Override
    public void onResponseLoaded(final String sector, final JSONObject data) {
        if (context != null && getActivity() != null && isAdded()) {
            hideLoading();
            // Each entry in notificationResponse.Notification whose channel is not "SMS" turns its
            // matching switch off and greys it; parse errors are swallowed, and getLanguage runs
            // afterwards either way.
            if (sector.equals("get-notification")) {


                try {

                    JSONObject jsonObject = data.getJSONObject("notificationResponse");
                    JSONArray jsonArray = jsonObject.getJSONArray("Notification");

                    for (int i = 0; i < jsonArray.length(); i++) {

                        JSONObject object = jsonArray.getJSONObject(i);

                        if (object.getString("key").equals("vms.vmsg.missed.call")) {

                            if (!object.getString("channel").equals("SMS")) {

                                missCallState.setText(context.getString(R.string.no_text));
                                missCallState.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.edit_text_not_active)));
                                missCallSwitch.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.greybg)));
                                // toggle() followed by setChecked(false) leaves the switch
                                // unchecked whatever its previous state was.
                                missCallSwitch.toggle();
                                missCallSwitch.setChecked(false);

                            }


                        }

                        if (object.getString("key").equals("crce.endOfCall.1.currencies")) {

                            if (!object.getString("channel").equals("SMS")) {

                                callState.setText(context.getString(R.string.no_text));
                                callState.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.edit_text_not_active)));
                                callSwitch.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.greybg)));
                                callSwitch.toggle();
                                callSwitch.setChecked(false);

                            }


                        }

                        if (object.getString("key").equals("crce.accounts.crce.taka.10.remaining")) {
                            if (!object.getString("channel").equals("SMS")) {

                                notificationState.setText(context.getString(R.string.no_text));
                                notificationState.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.edit_text_not_active)));
                                notifySwitch.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.greybg)));
                                notifySwitch.toggle();
                                notifySwitch.setChecked(false);

                            }
                        }
                    }
                } catch (Exception ex) {

                }

                getLanguage();

            }
            // Success depends on the shared SkiddoConstants.statusCode, which setNotification
            // reset to 0; only a value of 200 stored after that reset logs the prepared analytics
            // event.
            if (sector.equals("set-notification")) {

                try {
                    if (SkiddoConstants.statusCode == 200) {
                        FirebaseLogger firebaseLogger = new FirebaseLogger(context);
                        firebaseLogger.logEvent(logEvent, logAction);

                    } else {


                        if (context != null)
                            failwareDialogue(context.getResources().getString(R.string.server_time_out));

                    }
                } catch (Exception e) {

                }
            }

            // On 200 the stored status becomes "BLOCKED" and the profile sync time is reset to 0;
            // confirming the success dialog then calls logOutFromAllDevice, so a block always
            // chains into a global logout.
            if (sector.equals("block-sim")) {
                try {
                    if (SkiddoConstants.statusCode == 200) {

                        FirebaseLogger logger = new FirebaseLogger(context);
                        logger.logEvent("SIM_block", "blocks SIM");
                        SkiddoStroage.setProfileSyncTime(0);
                        SkiddoStroage.setActivate("BLOCKED");


                        if (context != null) {
                            BaseActivity.successDialogue("", "", context.getString(R.string.all_done), context.getString(R.string.okay), context.getString(R.string.sim_block_success), context, new MyCallback() {
                                @Override
                                public void run() {
                                    logOutFromAllDevice();

                                }
                            });
                        }
                    } else {
                        if (context != null)
                            failwareDialogue(context.getResources().getString(R.string.oops_message_general));
                    }
                } catch (Exception ex) {
                }
            }
            // On 200 the stored status returns to "ACTIVE" and the SIM card labels switch back to
            // the block wording, which lets the next tap block again.
            if (sector.equals("un-block-sim")) {
                try {
                    if (SkiddoConstants.statusCode == 200) {
                        SkiddoStroage.setProfileSyncTime(0);
                        SkiddoStroage.setActivate("ACTIVE");

                        if (context != null) {
                            simUnblockSuccessDialog(context.getString(R.string.all_done), context.getString(R.string.sim_unblock_success));
                            blockState.setText(context.getResources().getString(R.string.sim_block));
                            blockDes.setText(context.getResources().getString(R.string.sim_block_Detail));
                        }
                    } else {
                        if (context != null)
                            failwareDialogue(context.getResources().getString(R.string.oops_message_general));
                    }
                } catch (Exception e) {
                }
            }
            // A non-OK code reverts the SMS switch with toggle() and shows the code itself as the
            // failure message.
            if (sector.equals("change-language")) {
                try {
                    if (!data.getJSONObject("return").getString("code").equals("OK")) {
                        SMSBtn.toggle();
                        failwareDialogue(data.getJSONObject("return").getString("code"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Same rule as getLanguageApiCallBack: language id 2 while the SMS switch is checked
            // unchecks it and shows the BN label; the sector name is matched case-sensitively.
            if (sector.equals("get-Language")) {
                hideLoading();

                try {
                    if (data.getJSONObject("return").getString("code").equals("OK")) {
                        if (data.getJSONObject("return").getInt("languageId") == 2 && SMSBtn.isChecked()) {
                            SMSBtn.toggle();
                            SMSDCallState.setText(getActivity().getString(R.string.BN));
                            SMSBtn.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.edit_text_not_active)));
                            SMSBtn.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.male_checkbox)));
                        }
                    } else {
                        if (isAdded())
                        failwareDialogue(data.getJSONObject("return").getString("code"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Marks the pending action as a SIM status change so verifyAccount will post the token
     * request, and picks the block or unblock confirmation text from the stored status.
     */
    private void simSureAlart() {
        isSIMStatusChange = true;
        isLoginMethodChange = false;
        String tittle = getString(R.string.are_you_sure);
        String message = "";

        if (SkiddoStroage.getActivate().equals("ACTIVE")) {
            if (context != null)
                message = context.getString(R.string.new_confirmation_message_sim_block);
        } else {
            if (context != null) message = context.getString(R.string.new_confirmation_message_sim_un_block);
        }
        if(context!=null) {
            BaseActivity.successDialoguewithTwoButton(tittle, message, context, new MyCallback() {
                @Override
                public void run() {

                    // Confirming routes by stored login method: the "facebook" method goes to
                    // verifyUsingFacebook, every other method to the password dialog.
                    if (SkiddoStroage.getLogin_method().equals("facebook")) {
                        verifyUsingFacebook();

                    } else {

                        enterPasswordDialog();
                    }


                }
            });
        }


    }

    /**
     * The submit button's colour follows the field's length; submitting an empty field only marks
     * it with the error background, while a non-empty one closes the dialog, sets regType to
     * "password" and verifies against the stored msisdn.
     */
    private void enterPasswordDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater layoutInflaterAndroid = getActivity().getLayoutInflater();
        View view = layoutInflaterAndroid.inflate(R.layout.alert_enter_password, null);
        dialogBuilder.setView(view);
        final EditText editTextPassword = view.findViewById(R.id.editTextPassword);
        final Button submitBtn = view.findViewById(R.id.submitBtn);
        final Button cancelBtn = view.findViewById(R.id.cancelBtn);
        final ImageButton cross = (ImageButton) view.findViewById(R.id.crossBtn);
        editTextPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() > 0) {
                    submitBtn.setEnabled(true);
                    submitBtn.setBackgroundResource(R.drawable.rounded_corner_topup_success);
                    editTextPassword.setBackgroundResource(R.drawable.enter_code_bg);

                } else {
                    submitBtn.setEnabled(false);
                    submitBtn.setBackgroundResource(R.drawable.rounded_corner_dark_gray_bg);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        cross.setVisibility(View.VISIBLE);
        if(getActivity()!=null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    final AlertDialog alertDialog = dialogBuilder.create();
                    alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    alertDialog.setCanceledOnTouchOutside(false);
                    alertDialog.show();


                    submitBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // TextUtils.isEmpty covers both a null and a zero-length Editable.
                            if (TextUtils.isEmpty(editTextPassword.getText())) {
                                editTextPassword.setBackgroundResource(R.drawable.enter_code_bg_error);

                            } else {
                                alertDialog.dismiss();
                                regType = "password";
                                verifyAccount(editTextPassword.getText().toString(), SkiddoStroage.getMsisdn());
                            }

                        }
                    });

                    cancelBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            alertDialog.dismiss();
                        }
                    });
                    cross.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            alertDialog.dismiss();
                        }
                    });



                }
            });
        }
    }

    /**
     * Passwords rejected by FieldValidator.passwordCheck never reach the network and show the
     * incorrect-password dialog; accepted ones form an OAuth2-style password-grant form whose
     * username is the msisdn, or "facebook:" plus the id when regType is "facebook".
     */
    private void verifyAccount(String userText, String userId) {

        if (FieldValidator.passwordCheck(userText)) {
            showLoading();
            HashMap<String, String> params = new HashMap<>();
            params.put("grant_type", "password");
            if (regType.equals("facebook")) {
                params.put("username", "facebook:" + userId);
            } else {
                params.put("username", userId);
            }
            params.put("password", userText);

            // The flag is cleared after posting, so the reply handled under sector "login" belongs
            // to exactly one confirmed SIM change.
            if (isSIMStatusChange) {


                new RestApi(this, context).postDataWithoutAuthUrlEncoded("https://selfcare.example/api/auth/token", params, "login");
                isSIMStatusChange = false;
            } else if (isLoginMethodChange) {
                isLoginMethodChange = false;
                FirebaseLogger logger = new FirebaseLogger(context);
                logger.logEvent("login_change", "changes login");
                if (SkiddoStroage.getLogin_method().equals("facebook")) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(getActivity(), SplashActivity.class);
                            intent.putExtra("msisdn", SkiddoStroage.getMsisdn());
                            intent.putExtra("re_login", "re_login");
                            startActivity(intent);
                        }
                    });

                }
            }


        } else {
            failwareDialogue(getString(R.string.incorrect_password));

        }

    }


    /**
     * Shows a two-button confirmation with the change-password description; it is skipped while
     * detached.
     */
    private void changePasswordDialog() {
        if(context!=null) {
            BaseActivity.dialogWithTwoBtn(getString(R.string.are_you_sure), getString(R.string.change_password_description), context, getString(R.string.okay), new MyCallback() {
                @Override
                public void run() {

                }
            });
        }
    }

    /**
     * Confirming the lost-device alert sets isLoggingOut.
     */
    private void logOutAllDeviceAlert() {
        if(context!=null) {
            String tittle = context.getString(R.string.lost_device);
            if(context!=null) {
                BaseActivity.successDialoguewithTwoButton(tittle, context.getString(R.string.logout_alert_Detail_all_Device),context, new MyCallback() {
                    @Override
                    public void run() {
                        isLoggingOut = true;
                    }
                });
            }
        }
    }

    /**
     * Confirming logout clears the stored session values (username, menu, flag "0", email,
     * notification sync time 0, fetch interval -1, max notification id "0", call timing fields,
     * referral card position "-1"), deletes stored notifications, then opens ChatActivity and
     * finishes the host activity.
     */
    private void logOutFromApp() {
        if(context!=null) {
            String tittle = context.getString(R.string.logout);
            if(context!=null) {
                BaseActivity.successDialoguewithTwoButton(tittle, context.getString(R.string.logout_alert_Detail), context, new MyCallback() {
                    @Override
                    public void run() {
                        //Remove preferences and session from sharedpreferce


                        FirebaseLogger logger = new FirebaseLogger(context);
                        logger.logEvent("log_out", "logs out");
                        SkiddoStroage.setUsername("");
                        SkiddoStroage.setHamburger_menu(null);
                        SkiddoStroage.setFlag("0");
                        SkiddoStroage.setEmail("");
                        SkiddoStroage.setLastSyncTimeNotification(Long.parseLong("0"));
                        SkiddoStroage.setPns_fetch_interval(-1);
                        SkiddoStroage.setMaxNotificationId("0");

                        SkiddoStroage.setCalledTimeTemp("");
                        SkiddoStroage.setCalledOnce(false);
                        SkiddoStroage.setCalledTime("");
                        SkiddoStroage.setRefer_card_positin("-1");

                        DatabaseHelper.getInstance(context).deleteAllNotification();


                        Intent intent = new Intent(context, ChatActivity.class);
                        startActivity(intent);
                        context.finish();


                    }
                });
            }
        }
    }

    /**
     * Informational SMS alert with two buttons.
     */
    private void smsAlert() {
        if(context!=null) {
            BaseActivity.successDialoguewithTwoButton("SMS Alert", context.getString(R.string.sim_notification_detail_baangla_alert), context, new MyCallback() {
                @Override
                public void run() {

                }
            });
        }
    }

    /**
     * Posts with only the auth header under sector "logout"; a response goes through the generic
     * branch of the okhttp onResponseLoaded and an error through the "logout" branch of
     * onErrorLoaded, and both leave this screen for ChatActivity.
     */
    private void logOutFromAllDevice() {
        showLoading();
        new RestApi(this, context).postWithOnlyAuth("https://selfcare.example/api/me/panic", "logout");
    }




    /**
     * Builds the same request envelope as blockSim; only the endpoint constant and the
     * "un-block-sim" sector differ, and that sector selects the unblock branch of the JSON
     * response handler.
     */
    private void unBlockSim() {
        JSONObject json2 = new JSONObject();
        JSONObject json1 = new JSONObject();
        JSONObject json = new JSONObject();
        JSONObject json3 = new JSONObject();
        JSONObject entry = new JSONObject();
        try {


            json1.put("providerId", "1");
            json1.put("channel", "MOBILE_SELFCARE");
            json1.put("reason", "block");

            json.put("msisdn", SkiddoStroage.getMsisdn());


            entry.put("value", "");
            entry.put("key", "");

            json2.put("entry", entry);
            json1.put("transparentData", json2);
            json1.put("simIdentifier", json);
            json3.put("request", json1);

            json3.put("access_token", SkiddoStroage.getAuth());


        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (context != null) {
            RestApi restApi = new RestApi(this, context);
            restApi.getDataFromServer(context, SkiddoConstants.UN_BLOCK_SIM, json3, "un-block-sim");
        }

    }

    /**
     * Removes this fragment with a slide animation and pops the back stack; any exception, such as
     * a null activity after detachment, is swallowed.
     */
    public void popFragment() {
        try {
            FragmentManager fm = getActivity().getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
            ft.remove(this);
            ft.commit();
            fm.popBackStack();
        } catch (Exception e) {
        }

    }

    /**
     * Every click is ignored when BaseActivity.checkInternet reports no connection; the branches
     * below are separate ifs on the view id, so exactly one matches each click.
     */
    @Override
    public void onClick(View v) {

        if (BaseActivity.checkInternet(context)) {


            // The row and its button both start the same confirmation flow, so either can be
            // tapped.
            if (v.getId() == R.id.simBlockLayout) {
                simSureAlart();
            }
            if (v.getId() == R.id.logoutAllDeviceLayout) {
                logOutAllDeviceAlert();
            }
            if (v.getId() == R.id.logoutAllDeviceBtn) {
                logOutAllDeviceAlert();
            }
            if (v.getId() == R.id.SMSLayout) {
                smsAlert();
            }
            if (v.getId() == R.id.appLogoutBtn) {
                logOutFromApp();
            }

            if (v.getId() == R.id.applyBtn) {
                applyBtnClicked=true;

            }
            if (v.getId() == R.id.incrementBtn) {

            }
            if (v.getId() == R.id.decrementBtn) {

            }
            if (v.getId() == R.id.simBlockBtn) {
                simSureAlart();
            }
            if (v.getId() == R.id.simReplacekBtn) {
                startActivity(new Intent(context, SimReplaceMentActivity.class));
            }
            if (v.getId() == R.id.facebbokBtn) {


            }
            if (v.getId() == R.id.simReplaceLayout) {
                startActivity(new Intent(context, SimReplaceMentActivity.class));
            }
            if (v.getId() == R.id.facebookLayout) {


            }
            // Turning pay-as-you-go on shows the daily-usage row with defaultLimit (0 here) and
            // the yes label; turning it off hides that row and its divider.
            if (v.getId() == R.id.payAsGoSwitch) {

                if (payAsGoSwitch.isChecked()) {
                    limitData.setText(String.valueOf(defaultLimit));
                    payAsGonotifyState.setText(context.getString(R.string.yes_text));
                    payAsGoSwitch.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.balance_bg_color)));
                    payAsGonotifyState.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.balance_bg_color)));
                    dailyUsageLayput.setVisibility(View.VISIBLE);
                    payAsGoDivider.setVisibility(View.VISIBLE);

                } else {
                    payAsGonotifyState.setText(context.getString(R.string.no_text));
                    payAsGonotifyState.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.edit_text_not_active)));
                    payAsGoSwitch.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.greybg)));
                    dailyUsageLayput.setVisibility(View.GONE);
                    payAsGoDivider.setVisibility(View.GONE);
                }

            }
            // Each notification switch updates its label and colours at once, sets key and value
            // ("SMS" to enable, "NONE" to disable) plus the analytics fields, then calls
            // setNotification, which reads all of them.
            if (v.getId() == R.id.missCallSwitch) {


                if (missCallSwitch.isChecked()) {
                    missCallState.setText(context.getString(R.string.yes_text));
                    missCallSwitch.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.balance_bg_color)));
                    missCallState.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.balance_bg_color)));
                    key = "vms.vmsg.missed.call";
                    value = "SMS";
                    logEvent = "noti_misscall_enable";
                    logAction = "notify for missed calls enable";
                    setNotification();

                } else {
                    missCallState.setText(context.getString(R.string.no_text));
                    missCallState.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.edit_text_not_active)));
                    missCallSwitch.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.greybg)));
                    key = "vms.vmsg.missed.call";
                    value = "NONE";
                    logEvent = "noti_misscall_disable";
                    logAction = "notify for missed calls disable";
                    setNotification();
                }

            }
            if (v.getId() == R.id.callSwitch) {


                if (callSwitch.isChecked()) {
                    callState.setText(context.getString(R.string.yes_text));
                    callSwitch.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.balance_bg_color)));
                    callState.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.balance_bg_color)));
                    key = "crce.endOfCall.1.currencies";
                    value = "SMS";
                    logEvent = "noti_aftercall_enable";
                    logAction = "notify me after calls enable";
                    setNotification();

                } else {
                    callState.setText(context.getString(R.string.no_text));
                    callState.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.edit_text_not_active)));
                    callSwitch.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.greybg)));
                    key = "crce.endOfCall.1.currencies";
                    value = "NONE";
                    logEvent = "noti_aftercall_disable";
                    logAction = "notify me after calls disable";

                    setNotification();

                }

            }
            if (v.getId() == R.id.tenTakaSwitch) {

                if (notifySwitch.isChecked()) {

                    notificationState.setText(context.getString(R.string.yes_text));
                    notifySwitch.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.balance_bg_color)));
                    notificationState.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.balance_bg_color)));
                    key = "crce.accounts.crce.taka.10.remaining";
                    value = "SMS";
                    logEvent = "noti_balance_enable";
                    logAction = "notifaction for less than 10tk balance enable";
                    setNotification();

                } else {
                    notificationState.setText(context.getString(R.string.no_text));
                    notificationState.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.edit_text_not_active)));
                    notifySwitch.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.greybg)));
                    key = "crce.accounts.crce.taka.10.remaining";
                    value = "NONE";
                    logEvent = "noti_balance_disable";
                    logAction = "notifaction for less than 10tk balance disable";
                    setNotification();
                }

            }
            // The raw text is sent without trimming; an empty field only shows the error
            // background.
            if (v.getId() == R.id.applyPromoBtn) {
                if (TextUtils.isEmpty(applyPromoDetails.getText())) {
                    applyPromoDetails.setBackgroundResource(R.drawable.enter_code_bg_error);
                } else {
                    verifyPromo(applyPromoDetails.getText().toString());
                }
            }
            if (v.getId() == R.id.applyPromoLayout) {


            }
            if (v.getId() == R.id.relativeLayoutChangePassword) {
                changePasswordDialog();

            }
            if (v.getId() == R.id.changePasswordBtn) {
                changePasswordDialog();

            }
            if (v.getId() == R.id.relativeLayoutProgressContainer) {

            }
        }

    }

    /**
     * Sends msisdn and code through referralPresenter; a successful reply with a body logs the
     * apply event and shows the server's title and message, and any other reply shows the fail and
     * server-timeout texts. On a network failure the indicator is hidden and no message is shown.
     */
    private void verifyPromo(String code) {

        showLoading();

        ApplyPromoRequest applyPromoRequest = new ApplyPromoRequest(SkiddoStroage.getMsisdn(), code);

        referralPresenter.applyPromoCode(applyPromoRequest, new Callback<ApplyPromoResponse>() {
            @Override
            public void onResponse(@NonNull Call<ApplyPromoResponse> call, @NonNull Response<ApplyPromoResponse> response) {
                hideLoading();
                if (response != null && response.isSuccessful() && response.body() != null) {
                    Log.e("APPLYPROMO", response.toString());

                    FirebaseLogger firebaseLogger = new FirebaseLogger(context);
                    firebaseLogger.logEvent("promo_code_apply", "applied from code from settings");

                    applyPromoDialog(response.body().getTitle(), response.body().getMessage());
                } else {
                    Log.e("APPLYPROMO", "RESPONSE NULL");
                    applyPromoDialog(getString(R.string.fail), getString(R.string.server_time_out));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ApplyPromoResponse> call, @NonNull Throwable t) {
                hideLoading();
            }
        });
    }

    /**
     * Reuses the top-up success layout to show the promo result; the dialog ignores outside
     * touches, and both the okay and cross buttons dismiss it.
     */
    private void applyPromoDialog(final String title, final String message) {


        AlertDialog.Builder dialogBuilderTopUpSuccess = new AlertDialog.Builder(getActivity());
        LayoutInflater layoutInflaterAndroid = getActivity().getLayoutInflater();
        View alertTopUpSuccessDialog = layoutInflaterAndroid.inflate(R.layout.alert_top_up_success, null);
        dialogBuilderTopUpSuccess.setView(alertTopUpSuccessDialog);
        TextView chooseOptionMessage = alertTopUpSuccessDialog.findViewById(R.id.chooseOptionTopUpMessage);
        TextView tittleText = alertTopUpSuccessDialog.findViewById(R.id.tittleText);
        tittleText.setText(title);
        chooseOptionMessage.setText(message);
        final Button dashboard = alertTopUpSuccessDialog.findViewById(R.id.dashboard);
        final ImageButton crossBtn = (ImageButton) alertTopUpSuccessDialog.findViewById(R.id.crossBtn);
        dashboard.setText(getString(R.string.okay));
        crossBtn.setVisibility(View.VISIBLE);
        if(getActivity()!=null) {
            getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    final AlertDialog alertDialogtopupSuccess = dialogBuilderTopUpSuccess.create();
                    alertDialogtopupSuccess.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    alertDialogtopupSuccess.setCanceledOnTouchOutside(false);
                    alertDialogtopupSuccess.show();

                    dashboard.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            alertDialogtopupSuccess.dismiss();
                        }
                    });
                    crossBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            alertDialogtopupSuccess.dismiss();
                        }
                    });
                }
            });
        }

    }

    /**
     * Saves the activity as context; every "context != null" check in this class is really a test
     * of whether this has run.
     */
    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        context = activity;
    }

    private void verifyUsingFacebook() {
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
    }


    /**
     * Held in a field so getLanguage can pass it to the repository; language id 2 while the SMS
     * switch is checked unchecks it and shows the BN label, and a non-OK code shows the code as
     * the failure message while attached.
     */
    private Callback<RootReturnBlockResponse> getLanguageApiCallBack = new Callback<RootReturnBlockResponse>() {
        @Override
        public void onResponse(Call<RootReturnBlockResponse> call, Response<RootReturnBlockResponse> response) {
            hideLoading();

            // A reply without a body makes response.body() null; the NullPointerException is
            // caught and only printed, so no dialog appears.
            try {
                if (response.body().getJsonMemberReturn().getCode().equals("OK")) {
                    if (response.body().getJsonMemberReturn().getLanguageId() == 2) {
                        if (SMSBtn.isChecked()) {
                            SMSBtn.toggle();
                            SMSDCallState.setText(getActivity().getString(R.string.BN));
                            SMSBtn.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.edit_text_not_active)));
                            SMSBtn.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.male_checkbox)));
                        }
                    }
                } else {
                    if (isAdded()) {
                        failwareDialogue(response.body().getJsonMemberReturn().getCode());
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }

        // On a transport failure the indicator is only hidden and no message is shown.
        @Override
        public void onFailure(Call<RootReturnBlockResponse> call, Throwable t) {
            hideLoading();
        }
    };


}
