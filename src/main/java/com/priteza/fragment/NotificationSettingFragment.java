/*
 * Runs a settings screen for the subscriber whose msisdn is stored in SkiddoStroage. It covers SMS
 * notification switches, the SMS language, a pay-as-you-go monthly limit, SIM block and unblock, a
 * login-method change, promo codes and logout. Loading is a chain: onCreateView asks for the
 * pay-as-you-go status, that callback starts getNotification, and getNotification calls
 * getLanguage. Results come back in two ways: to the RestApiResponse and AccesstokenResponse
 * methods, keyed by a sector string, or to the Retrofit Callback fields near the end. Shared
 * fields carry state from a request to its result: key, value and logEvent for preferences,
 * enablePayAsGO and applyBtnClicked for the limit, and isSIMStatusChange and isLoginMethodChange
 * for what a password check leads to.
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.priteza.interfaces.AccesstokenResponse;
import com.priteza.interfaces.MyCallback;
import com.priteza.interfaces.RestApiResponse;
import com.priteza.network.RestApi;
import com.priteza.presenter.ReferralPresenter;
import com.priteza.presenter.SettingPresenter;
import com.priteza.repository.noitification.LanguageRepository;
import com.priteza.service.requestdto.EnablePayAsYouGoRequest;
import com.priteza.service.requestdto.GetPayAsGoStatusRequest;
import com.priteza.service.requestdto.referral.ApplyPromoRequest;
import com.priteza.service.responsedto.RootReturnBlockResponse;
import com.priteza.service.responsedto.payasgo.enable.PayAsYouGoEnableREsponse;
import com.priteza.service.responsedto.payasgo.status.GetPayAsGoStatusResponse;
import com.priteza.service.responsedto.referral.ApplyPromoResponse;
import com.priteza.storage.DatabaseHelper;
import com.priteza.storage.SkiddoStroage;
import com.priteza.util.AccessTokenHelper;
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
public class NotificationSettingFragment extends Hilt_NotificationSettingFragment implements RestApiResponse, View.OnClickListener, AccesstokenResponse, CompoundButton.OnCheckedChangeListener {
    EditText name, email;
    EditText screenName, birthday;
    RelativeLayout SMSLayout, simDetail, simReplacementDetail, passwordDetail, applyPromoLayout, relativeLayoutChangePassword, relativeLayoutProgressContainer;
    private TextView notificationState, callState, missCallState, blockState, blockDes, loginStatee, loginDes;
    Button applyPromoBtn;
    /**
     * incrementLimit is bound to R.id.decrementBtn and decrementLimit to R.id.incrementBtn.
     * onClick dispatches by view id, so tapping incrementBtn calls increment(). The long-click
     * timers follow the field instead, so holding decrementLimit repeats increment().
     */
    private ImageButton simBlockBtn, logoutAllDeviceBtn, appLogoutBtn, facebbokSignInkBtn, simReplacementkBtn, incrementLimit, decrementLimit, changePasswordBtn;
    private SwitchButton notifySwitch, callSwitch, missCallSwitch, SMSBtn, payAsGoSwitch;
    /**
     * Hold the preference entry that setNotification sends. Each switch handler writes both just
     * before calling it, so a request always carries the latest switch change.
     */
    private String key, value;
    Button applyBtn;
    View payAsGoDivider;
    HashMap<String, String> param;
    boolean calenderOpen;
    private String facebookID;
    private String facebookAccessToken;
    private AVLoadingIndicatorView indicatorView;
    RelativeLayout logoutAllDeviceLayout, back_dim_layout, dailyUsageLayput;
    /**
     * Set in onAttach and used both as a Context and as an Activity (runOnUiThread,
     * getLayoutInflater, finish). Most UI paths check it for null before using it.
     */
    private Activity context;
    private ProgressDialog pd;
    private Timer timer = new Timer();
    private final long DELAY = 1000;
    /**
     * enterPasswordDialog sets this to "password" before calling verifyAccount. verifyAccount adds
     * the "facebook:" username prefix only when it equals "facebook", and parseJson chooses its
     * invalid-credentials message by it.
     */
    private String regType = "";
    /**
     * These flags decide what a password check in verifyAccount leads to. isSIMStatusChange leads
     * to the token request whose 'login' result blocks or unblocks the SIM, and
     * isLoginMethodChange leads to the re-login path. isLoggingOut lets onGetAccessToken tell the
     * logout-all-devices flow apart.
     */
    private boolean isSIMStatusChange = false;
    private boolean isLoginMethodChange = false;
    private boolean isLoggingOut = false;
    TextView description, payAsGonotifyState, SMSDCallState, limitData;
    EditText instituteTextField;
    /**
     * Event name and description passed to FirebaseLogger when a 'set-notification' result reports
     * status 200. They are written together with key and value.
     */
    String logEvent, logAction;
    boolean shouldCheckSwitch = false;
    /**
     * maxLimit, minLimit, defaultLimit and stepLimit are in display units: each is a server value
     * divided by the server interval in getStausCallBack. relationMicroTaka converts back, because
     * enablePayAsYouGostatus multiplies the shown limit by it; for example, 25 is sent as
     * 25,000,000.
     */
    int maxLimit = 0, minLimit = 0, defaultLimit = 0, stepLimit = 0, relationMicroTaka = 1000000;
    /**
     * enablePayAsGO records the direction of the last enable or disable request, so
     * getApplyCallBack and revertPayAsGoSwitch know which state to show. applyBtnClicked marks a
     * request started by the Apply button; in that case the switch itself never moved, so it is
     * not reverted.
     */
    boolean enablePayAsGO = false;
    boolean applyBtnClicked = false;
    @Inject
    SettingPresenter settingPresenter;
    @Inject
    LanguageRepository languageRepository;
    @Inject
    ReferralPresenter referralPresenter;
    Window window;

    public static NotificationSettingFragment create(int pageNumber, Context context) {
        NotificationSettingFragment fragmentFirst = new NotificationSettingFragment();
        return fragmentFirst;
    }

    /**
     * Sets the host window's soft-input mode so the keyboard stays hidden when the screen opens.
     * The null check covers a fragment that is not attached to an activity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null) {
            getActivity().getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }

    }


    public NotificationSettingFragment() {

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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Inflates the layout, binds the views and registers this fragment as click or checked-change
     * listener for each control. It relies on context already being set, which holds because the
     * fragment lifecycle runs onAttach before onCreateView. payAsGoSwitch gets no checked-change
     * listener here; getStausCallBack attaches one only after setting the switch from the server,
     * so that initial toggle sends no request.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.notification_fragment_setting, container, false);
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
        relativeLayoutProgressContainer =  view.findViewById(R.id.relativeLayoutProgressContainer);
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
        // Registering a click listener makes the progress overlay clickable. While it is visible
        // it takes taps meant for the rows beneath it, and onClick does nothing for its id.
        relativeLayoutProgressContainer.setOnClickListener(this);
        indicatorView = (AVLoadingIndicatorView) view.findViewById(R.id.avi);
        // With the "facebook" login method, the login row is relabelled for switching to password
        // login and the change-password row is hidden. Other methods keep the layout defaults.
        if (SkiddoStroage.getLogin_method().equals("facebook")) {
            loginStatee.setText(context.getResources().getString(R.string.password_login));
            loginDes.setText(context.getResources().getString(R.string.password_login_des));
            relativeLayoutChangePassword.setVisibility(View.GONE);
        }
        // Any activation value other than "ACTIVE" counts as blocked, so the row offers
        // unblocking. simSureAlart and the 'login' branch of onResponseLoaded apply the same test.
        if (!SkiddoStroage.getActivate().equals("ACTIVE")) {
            blockState.setText(context.getResources().getString(R.string.sim_un_block));
            blockDes.setText(context.getResources().getString(R.string.sim_un_block_Des));
        }
        // Starts the load chain: status callback, then getNotification, then getLanguage. Each
        // step shows the shared loading overlay and its callback hides it again.
        getPayAsYouGostatus();
        setLongClickListener();
        return view;
    }

    /**
     * Makes holding a limit button repeat its step. Each long click starts its own Timer that
     * fires after 100 ms and then every 200 ms, and the task cancels that Timer once the view is
     * no longer pressed. Held for one second, the task runs at 100, 300, 500, 700 and 900 ms,
     * giving five steps. Returning true consumes the long click, so no normal click follows it.
     * Timer tasks run off the main thread, hence runOnUiThread.
     */
    private void setLongClickListener() {
        try {
            decrementLimit.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // This local Timer shadows the timer field, so the task's cancel() stops only
                    // the Timer created for this press.
                    Timer timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // isPressed() is sampled on the timer thread at each tick. The first
                            // tick after the finger lifts ends the repetition.
                            if (decrementLimit.isPressed()) {
                                if (context != null) {
                                    context.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            increment();
                                        }
                                    });
                                }
                            } else {
                                timer.cancel();
                            }
                        }
                    }, 100, 200);
                    return true;
                }
            });
            incrementLimit.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    Timer timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            if (incrementLimit.isPressed()) {
                                context.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        decrement();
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
        } catch (Exception e) {
        }
    }

    /**
     * Shows the full-screen progress container and indicator and sets the global
     * SkiddoConstants.isAppLoading flag. The work is posted to the UI thread so network callbacks
     * can call this. Calls do not nest: a single hideLoading clears the overlay however many
     * showLoading calls came before. Nothing happens while context is null.
     */
    public void showLoading() {
        try {
            if (context != null) {
                context.runOnUiThread(new Runnable() {

                    @Override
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
     * Reverses showLoading and can also be called from any thread, since it posts to the UI
     * thread. The container becomes GONE, so it stops absorbing taps.
     */
    public void hideLoading() {
        try {
            if (context != null) {
                context.runOnUiThread(new Runnable() {

                    @Override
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
     * Builds a body holding the msisdn, constructs a RestApi bound to this fragment, then moves
     * the load chain on to getLanguage.
     */
    public void getNotification() {
        showLoading();

        JSONObject send = new JSONObject();
        try {
            send.put("msisdn", SkiddoStroage.getMsisdn());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new RestApi(this, context);
        getLanguage();
    }

    /**
     * Asks LanguageRepository for the subscriber's SMS language, with the msisdn as arg0. The
     * reply goes to getLanguageApiCallBack, which may turn SMSBtn to its BN state.
     */
    public void getLanguage() {
        showLoading();
        JSONObject send = new JSONObject();
        try {
            send.put("arg0", SkiddoStroage.getMsisdn());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        languageRepository.getLanguage(send, getLanguageApiCallBack);
    }

    /**
     * Sends the language chosen on SMSBtn. A checked switch shows the ENG label and sends arg1 =
     * 1; an unchecked one shows BN and sends 2, the id that getLanguageApiCallBack maps to the
     * unchecked state. Only a user press in onCheckedChanged calls this, and
     * changeLanguageApiCallBack flips the switch back if the server does not answer OK.
     */
    public void changeLanguage() {
        showLoading();
        JSONObject send = new JSONObject();
        try {
            send.put("arg0", SkiddoStroage.getMsisdn());
            if (SMSBtn.isChecked()) {
                send.put("arg1", 1);
            } else {
                send.put("arg1", 2);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        languageRepository.changeLanguage(send, changeLanguageApiCallBack);
    }

    /**
     * Builds {msisdn, preferences: {entry: {key, value}}} from the fields the switch handler just
     * set. statusCode is zeroed first, so a 'set-notification' result counts as success only if
     * statusCode is 200 when that result arrives. A 200 from an earlier request therefore cannot
     * be mistaken for this one. The overlay is hidden right after the RestApi is constructed, not
     * when a response comes in.
     */
    public void setNotification() {
        SkiddoConstants.statusCode = 0;
        showLoading();
        JSONObject req = new JSONObject();
        JSONObject send = new JSONObject();
        JSONObject entry = new JSONObject();
        try {
            req.put("msisdn", SkiddoStroage.getMsisdn());
            entry.put("key", key);
            entry.put("value", value);
            send.put("entry", entry);
            req.put("preferences", send);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (context != null) {
            new RestApi(this, requireActivity());
            hideLoading();
        }


    }

    /**
     * Builds the block request from a fixed providerId, channel and reason, the msisdn as SIM
     * identifier, a transparent-data entry with empty key and value, and the stored access token
     * next to the request. It is reached from the 'login' branch of onResponseLoaded after the
     * password grant succeeds while the stored state is "ACTIVE". Its result returns under sector
     * "block-sim".
     */
    public void blockSim() {
        JSONObject json = new JSONObject();
        JSONObject send = new JSONObject();
        JSONObject simIdentifier = new JSONObject();
        JSONObject sentData = new JSONObject();
        JSONObject entry = new JSONObject();
        try {
            send.put("providerId", "1");
            send.put("channel", "MOBILE_SELFCARE");
            send.put("reason", "block");

            simIdentifier.put("msisdn", SkiddoStroage.getMsisdn());
            entry.put("value", "");
            entry.put("key", "");
            sentData.put("entry", entry);
            send.put("transparentData", sentData);

            send.put("simIdentifier", simIdentifier);
            json.put("request", send);
            json.put("access_token", SkiddoStroage.getAuth());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (context != null) {
            new RestApi(this, requireActivity())
                    .getDataFromServer(context, SkiddoConstants.BLOCK_SIM, json, "block-sim");
        }
    }


    /**
     * Shows a one-button error dialog with the given text, but only while the fragment is
     * attached. The builder and view are prepared on the caller's thread, then a short-lived
     * Thread posts creation and show() to the UI thread, so any callback thread can call this.
     * Dismissing also hides back_dim_layout, which onErrorGettingAccessToken makes visible.
     */
    private void failwareDialogue(final String fail) {
        if (getActivity() != null && isAdded()) {
            final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            final LayoutInflater inflater = context.getLayoutInflater();
            final View dialogView = inflater.inflate(R.layout.alert_top_up_failure, null);
            dialogBuilder.setView(dialogView);
            TextView failMessage = dialogView.findViewById(R.id.failMessage);
            failMessage.setText(fail);
            Button paywell = dialogView.findViewById(R.id.dashboard);
            ImageButton cross = dialogView.findViewById(R.id.crossBtn);
            paywell.setText(getResources().getString(R.string.okay_take_me_back));
            new Thread() {
                public void run() {
                    if (context != null) {
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The transparent window background lets the layout's own card
                                // shape show instead of the default dialog frame.
                                final AlertDialog alertDialog = dialogBuilder.create();
                                alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                alertDialog.show();
                                paywell.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        cross.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                alertDialog.dismiss();
                                                back_dim_layout.setVisibility(View.GONE);
                                            }
                                        });

                                        try {
                                            alertDialog.dismiss();
                                            back_dim_layout.setVisibility(View.GONE);

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });

                            }
                        });

                    }
                }
            }.start();


        }
    }

    /**
     * Error dialog with a title. "block" and "wrong" are keys for fixed string resources; any
     * other value is shown as given, including the empty string that parseJson passes. Attachment
     * is checked inside the UI-thread runnable, just before the dialog is created.
     */
    private void failwareDialogue(final String fail, final String tittle) {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        final LayoutInflater inflater = context.getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.alert_top_up_failure_solid_button, null);
        dialogBuilder.setView(dialogView);
        TextView failMessage = dialogView.findViewById(R.id.failMessage);
        TextView titlefromDb = dialogView.findViewById(R.id.tittle);
        // Example: parseJson passes "block" for the blocked-account description, so the
        // accountBlocked string becomes the title rather than the literal word.
        if (tittle.equals("block")) {
            titlefromDb.setText(getString(R.string.accountBlocked));

        } else if (tittle.equals("wrong")) {
            titlefromDb.setText(getString(R.string.wrong_password));
        } else {
            titlefromDb.setText(tittle);
        }
        failMessage.setText(fail);
        Button paywell = dialogView.findViewById(R.id.dashboard);
        ImageButton cross = dialogView.findViewById(R.id.crossBtn);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null && isAdded()) {
                    final AlertDialog alertDialog = dialogBuilder.create();
                    alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    alertDialog.show();
                    cross.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog.dismiss();
                        }
                    });
                    paywell.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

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
     * Success dialog after an unblock. It is not cancelable by back or outside touch, so only its
     * two buttons close it. It is shown only while the host activity is not finishing.
     */
    private void simUnblockSuccessDialog(final String tittle, final String description) {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        final LayoutInflater inflater = context.getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.alert_top_up_failure, null);
        dialogBuilder.setView(dialogView);
        TextView failMessage = dialogView.findViewById(R.id.failMessage);
        TextView titlefromDb = dialogView.findViewById(R.id.tittle);
        titlefromDb.setText(tittle);
        failMessage.setText(description);
        Button paywell = dialogView.findViewById(R.id.dashboard);
        paywell.setText(context.getString(R.string.alright_go_back));
        ImageButton cross = dialogView.findViewById(R.id.crossBtn);
        cross.setVisibility(View.VISIBLE);
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final AlertDialog alertDialog = dialogBuilder.create();
                alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                alertDialog.setCancelable(false);
                if (!context.isFinishing()) {
                    alertDialog.show();
                }
                paywell.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();

                    }
                });
                cross.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                });
            }
        });

    }


    /**
     * Receives raw OkHttp responses for the 'login' password grant and for the logout-all-devices
     * post. For 'login', a failure status means the password was rejected. A success re-reads the
     * stored activation to choose between blockSim and unBlockSim, the same test simSureAlart used
     * for its message. Every other sector is handled as the logout result: the body and event are
     * logged, the host activity finishes and ChatActivity opens.
     */
    @Override
    public void onResponseLoaded(okhttp3.Response response, String sector) {
        hideLoading();
        if (sector.equals("login")) {
            // The 'login' body is never read, so the response is closed first. isSuccessful only
            // inspects the status code, which is still available after close().
            response.close();
            if (context != null && isAdded()) {
                if (!response.isSuccessful()) {
                    failwareDialogue(getString(R.string.incorrect_password));
                } else if (SkiddoStroage.getActivate().equals("ACTIVE")) {
                    showLoading();
                    blockSim();
                } else {
                    showLoading();
                    unBlockSim();
                }
            }
            // Returning here keeps the 'login' result out of the logout handling below.
            return;
        }
        try {
            // string() consumes the body, so this is the only read of it.
            Log.e("RESP", sector + "  " + response.body().string());
        } catch (IOException e) {
            e.printStackTrace();
        }
        new FirebaseLogger(context).logEvent("logout_alldevices", "logs out from all devices");
        this.getActivity().finish();
        startActivity(new Intent(context, ChatActivity.class));
    }

    /**
     * Turns an error body into a dialog based on its error_description. The JSON is parsed on the
     * caller's thread, and the checks run on the main looper because they open dialogs. The checks
     * are separate ifs, so one description can match several and open several dialogs. A body
     * without error_description throws JSONException, which shows the time-out message. A body
     * that is not JSON at all is caught by the outer block and shows nothing.
     */
    public void parseJson(String respond) {
        hideLoading();
        try {
            final JSONObject json = new JSONObject(respond);
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                public void run() {
                    try {
                        if (json.getString("error_description").toString().contains("Invalid token given:")) {
                            failwareDialogue(getResources().getString(R.string.someone_used_account), "");
                        }
                        // This pattern also contains "ER_DUP_ENTRY:", so the next check matches as
                        // well and a second dialog follows.
                        if (json.getString("error_description").toString().contains("ER_DUP_ENTRY: Duplicate entry 'facebook:1000000001")) {
                            failwareDialogue(getResources().getString(R.string.facebook_log_in_error), "");
                        }
                        if (json.getString("error_description").toString().contains("ER_DUP_ENTRY:")) {
                            failwareDialogue(getResources().getString(R.string.someone_used_account), "");
                        }
                        if (json.getString("error_description").toString().equals("The given credentials are invalid (account blocked)")) {
                            failwareDialogue(getResources().getString(R.string.invalid_crediential), "block");
                        }
                        // The plain invalid-credentials text gets its message by regType: the
                        // facebook-specific one for "facebook", otherwise the password message
                        // under the "wrong" title.
                        if (regType.equals("facebook")) {
                            if (json.getString("error_description").toString().equals("The given credentials are invalid")) {
                                failwareDialogue(getResources().getString(R.string.invalid_facebook), "");
                            }
                        } else {
                            if (json.getString("error_description").toString().equals("The given credentials are invalid")) {
                                failwareDialogue(getResources().getString(R.string.invalid_crediential_blocked), "wrong");
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        failwareDialogue(getResources().getString(R.string.server_time_out), "");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Turns RestApi error text into a dialog. Volley connection errors and unreachable networks
     * show the internet message, and auth failures show the unauthorized message. Any other error
     * on the logout sector still ends the session the way a successful logout does; other sectors
     * show the time-out message. When detached, the message passed is empty and failwareDialogue
     * shows nothing.
     */
    @Override
    public void onErrorLoaded(String response, String sector) {
        hideLoading();
        if (response.contains("com.android.volley.NoConnectionError")
                || response.contains("Network is unreachable")) {
            failwareDialogue(context != null && isAdded() ? getResources().getString(R.string.error_network_internet_message) : "");


        } else if (response.contains("com.android.volley.NoConnectionError")
                && response.contains("Connection refused")) {
            failwareDialogue(context != null && isAdded() ? getResources().getString(R.string.error_remote_server_message) : "");

        } else if (response.contains("com.android.volley.AuthFailureError")) {
            if (context != null && isAdded()) {
                failwareDialogue(getResources().getString(R.string.Unauthorized_message));
            }

        } else {
            if (sector.equals("logout")) {
                startActivity(new Intent(context, ChatActivity.class));
                context.finish();
            } else {
                failwareDialogue(context != null && isAdded() ? getResources().getString(R.string.server_time_out) : "");
            }
        }
    }


    /**
     * Dispatches JSON results by the sector tag chosen when the request was made. Nothing runs
     * once the fragment is detached, because every branch touches views or resources. The sector
     * ifs are independent, but each tag matches only one of them.
     */
    @Override
    public void onResponseLoaded(String sector, JSONObject response) {
        if (this.context != null && getActivity() != null && isAdded()) {

            hideLoading();
            // Each entry in notificationResponse.Notification whose channel is not "SMS" turns the
            // matching switch off; entries on "SMS" leave the switch as laid out. An unexpected
            // shape is swallowed, and getLanguage then runs either way to continue the load chain.
            if (sector.equals("get-notification")) {
                JSONObject json;
                try {
                    json = response.getJSONObject("notificationResponse");
                    JSONArray array = json.getJSONArray("Notification");
                    for (int k = 0; k < array.length(); k++) {
                        JSONObject obj = array.getJSONObject(k);
                        if (obj.getString("key").equals("vms.vmsg.missed.call")) {
                            if (!obj.getString("channel").equals("SMS")) {
                                missCallState.setText(this.context.getString(R.string.no_text));
                                missCallState.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.inactive_grey_for_notification_setting)));
                                missCallSwitch.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.inactive_grey_for_notification_setting)));
                                missCallSwitch.setTintColor(getResources().getColor(R.color.White));
                                // These switches already have this fragment as checked-change
                                // listener. Every state change made here by toggle() or
                                // setChecked() therefore also runs the matching onCheckedChanged
                                // branch, which calls setNotification.
                                missCallSwitch.toggle();
                                missCallSwitch.setChecked(false);
                            }
                        }
                        if (obj.getString("key").equals("crce.endOfCall.1.currencies")) {
                            if (!obj.getString("channel").equals("SMS")) {
                                callState.setText(this.context.getString(R.string.no_text));
                                callState.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.edit_text_not_active)));
                                callSwitch.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.inactive_grey_for_notification_setting)));
                                callSwitch.setTintColor(getResources().getColor(R.color.White));
                                callSwitch.toggle();
                                callSwitch.setChecked(false);
                            }
                        }
                        if (obj.getString("key").equals("crce.accounts.crce.taka.10.remaining")) {
                            if (!obj.getString("channel").equals("SMS")) {
                                notificationState.setText(this.context.getString(R.string.no_text));
                                notificationState.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.edit_text_not_active)));
                                notifySwitch.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.inactive_grey_for_notification_setting)));
                                notifySwitch.setTintColor(getResources().getColor(R.color.White));
                                notifySwitch.toggle();
                                notifySwitch.setChecked(false);
                            }
                        }
                    }
                } catch (Exception e) {

                }
                getLanguage();
            }

            if (sector.equals("set-notification")) {
                try {
                    // setNotification reset statusCode to 0, so 200 here belongs to this request.
                    // The logged event is the one the switch handler chose.
                    if (SkiddoConstants.statusCode == 200) {
                        new FirebaseLogger(context).logEvent(logEvent, logAction);
                    } else {
                        if (context != null) {
                            failwareDialogue(context.getResources().getString(R.string.server_time_out));
                        }
                    }

                } catch (Exception e) {
                }
            }
            if (sector.equals("block-sim")) {
                try {
                    // On 200 the stored state becomes "BLOCKED" and the profile sync time is
                    // zeroed. The success dialog's callback then calls logOutFromAllDevice, so a
                    // block ends with every session logged out.
                    if (SkiddoConstants.statusCode == 200) {
                        new FirebaseLogger(context).logEvent("SIM_block", "blocks SIM");
                        SkiddoStroage.setProfileSyncTime(0L);
                        SkiddoStroage.setActivate("BLOCKED");
                        if (context != null) {
                            BaseActivity.successDialogue("", "", context.getString(R.string.all_done),
                                    context.getString(R.string.okay),
                                    context.getString(R.string.sim_block_success),
                                    context, new MyCallback() {
                                        @Override
                                        public void run() {
                                            logOutFromAllDevice();
                                        }
                                    });

                        }

                    } else {
                        if (context != null) {
                            failwareDialogue(context.getResources().getString(R.string.oops_message_general));
                        }
                    }

                } catch (Exception e) {
                }
            }

            if (sector.equals("un-block-sim")) {
                try {
                    // On 200 the state returns to "ACTIVE" and the row labels switch back to
                    // offering a block, matching what onCreateView shows for an active SIM.
                    if (SkiddoConstants.statusCode == 200) {
                        SkiddoStroage.setProfileSyncTime(0L);
                        SkiddoStroage.setActivate("ACTIVE");
                        if (context != null) {
                            simUnblockSuccessDialog(context.getString(R.string.all_done), context.getString(R.string.sim_unblock_success));
                            blockState.setText(context.getResources().getString(R.string.sim_block));
                            blockDes.setText(context.getResources().getString(R.string.sim_block_Detail));
                        }


                    } else {
                        if (context != null) {
                            failwareDialogue(context.getResources().getString(R.string.oops_message_general));
                        }
                    }

                } catch (Exception e) {
                }
            }
            // A non-OK code toggles SMSBtn back. That toggle is not a press, so onCheckedChanged
            // updates the label without sending another change.
            if (sector.equals("change-language")) {

                try {
                    if (!response.getJSONObject("return").getString("code").equals("OK")) {
                        SMSBtn.toggle();
                        failwareDialogue(response.getJSONObject("return").getString("code"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
            // languageId 2 is the unchecked (BN) state of SMSBtn, so a checked switch is toggled
            // off and restyled. Any other id leaves the switch as laid out.
            if (sector.equals("get-Language")) {
                hideLoading();

                try {
                    if (!response.getJSONObject("return").getString("code").equals("OK")) {
                        if (isAdded()) {
                            failwareDialogue(response.getJSONObject("return").getString("code"));
                        }
                    } else {
                        if (response.getJSONObject("return").getInt("languageId") == 2) {
                            if (SMSBtn.isChecked()) {
                                SMSBtn.toggle();
                                SMSDCallState.setText(getActivity().getString(R.string.BN));
                                SMSBtn.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.edit_text_not_active)));
                                SMSBtn.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.male_checkbox)));
                            }

                        }
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
    }


    /**
     * Confirms a SIM block or unblock. Setting isSIMStatusChange and clearing isLoginMethodChange
     * before the dialog is what later makes verifyAccount send the password grant whose 'login'
     * result performs the change. The message follows the stored activation state. On
     * confirmation, the "facebook" login method goes to verifyUsingFacebook and any other goes to
     * enterPasswordDialog.
     */
    private void simSureAlart() {
        isSIMStatusChange = true;
        isLoginMethodChange = false;
        String tittle = getString(R.string.are_you_sure);
        String description;
        if (SkiddoStroage.getActivate().equals("ACTIVE")) {
            description = context != null ? context.getString(R.string.new_confirmation_message_sim_block) : "";
        } else {
            description = context != null ? context.getString(R.string.new_confirmation_message_sim_un_block) : "";
        }
        if (context != null) {
            BaseActivity.successDialoguewithTwoButton(tittle, description, context, new MyCallback() {
                @Override
                public void run() {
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
     * Asks for the account password and passes it, with the stored msisdn, to verifyAccount. The
     * text watcher enables Submit only for non-empty input and clears the error background. The
     * click handler checks for empty input again and marks the field instead of submitting.
     * Listeners are attached inside the UI-thread runnable because they need the created
     * AlertDialog in order to dismiss it.
     */
    private void enterPasswordDialog() {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        final LayoutInflater inflater = getActivity().getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.alert_enter_password, null);
        dialogBuilder.setView(dialogView);
        final EditText editTextPassword = dialogView.findViewById(R.id.editTextPassword);
        final Button submitBtn = dialogView.findViewById(R.id.submitBtn);
        final Button cancelBtn = dialogView.findViewById(R.id.cancelBtn);
        ImageButton cross = dialogView.findViewById(R.id.crossBtn);
        editTextPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    submitBtn.setEnabled(true);
                    submitBtn.setBackgroundResource(R.drawable.rounded_corner_topup_success);
                    editTextPassword.setBackgroundResource(R.drawable.enter_code_bg);
                } else {
                    submitBtn.setEnabled(false);
                    submitBtn.setBackgroundResource(R.drawable.rounded_corner_dark_gray_bg);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        cross.setVisibility(View.VISIBLE);
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    final AlertDialog alertDialog = dialogBuilder.create();
                    alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    alertDialog.setCanceledOnTouchOutside(false);
                    alertDialog.show();
                    submitBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (TextUtils.isEmpty(editTextPassword.getText())) {
                                editTextPassword.setBackgroundResource(R.drawable.enter_code_bg_error);
                            } else {
                                alertDialog.dismiss();
                                // regType must be set before verifyAccount, which builds the
                                // username from it; parseJson also reads it to pick an error
                                // message.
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

    //Call Api
    private void verifyAccount(String password, String userID) {
        // Sends nothing unless FieldValidator.passwordCheck accepts the password; otherwise the
        // incorrect-password dialog appears. For a SIM change it posts a form-encoded password
        // grant tagged 'login' and clears the flag, so a later call cannot repeat the block. For a
        // login-method change it clears its flag, logs the event and, when the stored method is
        // "facebook", opens SplashActivity with the msisdn and a re_login extra. With neither flag
        // set, nothing is sent.
        if (FieldValidator.passwordCheck(password)) {
            showLoading();
            HashMap<String, String> param = new HashMap<>();
            param.put("grant_type", "password");
            // With regType "facebook" the username is the msisdn prefixed by "facebook:";
            // otherwise it is the bare msisdn.
            if (regType.equals("facebook")) {
                param.put("username", "facebook:" + userID);
            } else {
                param.put("username", userID);
            }
            param.put("password", password);
            if (isSIMStatusChange) {
                new RestApi(this, context).postDataWithoutAuthUrlEncoded("https://selfcare.example/api/auth/token", param, "login");
                isSIMStatusChange = false;
            } else if (isLoginMethodChange) {
                isLoginMethodChange = false;
                new FirebaseLogger(context).logEvent("login_change", "changes login");
                if (SkiddoStroage.getLogin_method().equals("facebook")) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            Intent logout = new Intent(getActivity(), SplashActivity.class);
                            logout.putExtra("msisdn", SkiddoStroage.getMsisdn());
                            logout.putExtra("re_login", "re_login");
                            startActivity(logout);
                        }
                    });

                }

            }
        } else {
            failwareDialogue(getString(R.string.incorrect_password));
        }

    }

    private void changePasswordDialog() {
        if (context != null) {
            BaseActivity.dialogWithTwoBtn(getString(R.string.are_you_sure),
                    getString(R.string.change_password_description), context,
                    getString(R.string.okay), new MyCallback() {
                        @Override
                        public void run() {
                        }
                    });
        }
    }

    /**
     * On confirmation, sets isLoggingOut and asks AccessTokenHelper to check the token. The answer
     * returns to onGetAccessToken, which calls logOutFromAllDevice on success, or to
     * onErrorGettingAccessToken.
     */
    private void logOutAllDeviceAlert() {
        if (context != null) {
            String tittle = context.getString(R.string.lost_device);
            String description = context != null ? context.getString(R.string.logout_alert_Detail_all_Device) : "";
            if (context != null) {
                BaseActivity.successDialoguewithTwoButton(tittle, description, context, new MyCallback() {
                    @Override
                    public void run() {
                        isLoggingOut = true;
                        new AccessTokenHelper(NotificationSettingFragment.this, context).checkAccessToken();
                    }
                });
            }
        }

    }

    /**
     * On confirmation, resets the stored username, menu, email, notification-sync and referral
     * values and deletes every stored notification, then opens ChatActivity and finishes this
     * activity. The reset runs before the new activity starts, so it never sees the old session
     * values.
     */
    private void logOutFromApp() {
        if (context != null) {
            String tittle = context.getString(R.string.logout);
            String description = context != null ? context.getString(R.string.logout_alert_Detail) : "";
            if (context != null) {
                BaseActivity.successDialoguewithTwoButton(tittle, description, context, new MyCallback() {
                    @Override
                    public void run() {
                        new FirebaseLogger(context).logEvent("log_out", "logs out");
                        SkiddoStroage.setUsername("");
                        SkiddoStroage.setHamburger_menu(null);
                        SkiddoStroage.setFlag("0");
                        SkiddoStroage.setEmail("");
                        // A sync time of 0 and a max id of "0", together with the database wipe
                        // below, leave no notification state from the old session.
                        SkiddoStroage.setLastSyncTimeNotification(Long.parseLong("0"));
                        SkiddoStroage.setPns_fetch_interval(-1);
                        SkiddoStroage.setMaxNotificationId("0");
                        SkiddoStroage.setCalledTimeTemp("");
                        SkiddoStroage.setCalledOnce(false);
                        SkiddoStroage.setCalledTime("");
                        SkiddoStroage.setRefer_card_positin("-1");
                        DatabaseHelper.getInstance(context).deleteAllNotification();
                        Intent logout = new Intent(context, ChatActivity.class);
                        startActivity(logout);
                        context.finish();
                    }
                });
            }

        }

    }

    private void smsAlert() {
        if (context != null) {
            BaseActivity.successDialoguewithTwoButton("SMS Alert", context.getString(R.string.sim_notification_detail_baangla_alert), context, new MyCallback() {
                @Override
                public void run() {
                }
            });

        }

    }

    /**
     * Posts with only the auth header under sector "logout". onResponseLoaded handles any
     * non-'login' raw response as this result, and onErrorLoaded also ends the session for this
     * sector.
     */
    private void logOutFromAllDevice() {
        showLoading();
        new RestApi(this, context)
                .postWithOnlyAuth("https://selfcare.example/api/me/panic", "logout");

    }

    /**
     * Same payload as blockSim, including its reason field. Only the endpoint constant and the
     * sector "un-block-sim" differ, and the sector routes the result to its own branch of
     * onResponseLoaded.
     */
    private void unBlockSim() {
        JSONObject json = new JSONObject();
        JSONObject send = new JSONObject();
        JSONObject simIdentifier = new JSONObject();
        JSONObject sentData = new JSONObject();
        JSONObject entry = new JSONObject();
        try {
            send.put("providerId", "1");
            send.put("channel", "MOBILE_SELFCARE");
            send.put("reason", "block");

            simIdentifier.put("msisdn", SkiddoStroage.getMsisdn());
            entry.put("value", "");
            entry.put("key", "");
            sentData.put("entry", entry);
            send.put("transparentData", sentData);

            send.put("simIdentifier", simIdentifier);
            json.put("request", send);
            json.put("access_token", SkiddoStroage.getAuth());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (context != null) {
            new RestApi(this, context)
                    .getDataFromServer(context, SkiddoConstants.UN_BLOCK_SIM, json, "un-block-sim");
        }
    }

    /**
     * Removes this fragment with an animation and pops the back stack. Any exception, such as
     * getActivity() being null after detaching, is swallowed.
     */
    public void popFragment() {
        try {
            FragmentManager fragManager = getActivity().getSupportFragmentManager();
            FragmentTransaction fragTransaction = fragManager.beginTransaction();
            fragTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
            fragTransaction.remove(this);
            fragTransaction.commit();
            fragManager.popBackStack();
        } catch (Exception e) {
        }
    }

    /**
     * Handles taps only when BaseActivity.checkInternet reports a connection; otherwise a tap does
     * nothing here. The branches are independent ifs on the view id. Rows and their buttons share
     * a handler, so simBlockLayout and simBlockBtn both open simSureAlart.
     */
    @Override
    public void onClick(View v) {
        if (BaseActivity.checkInternet(context)) {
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
                applyBtnClicked = true;
                enablePayAsYouGostatus();
            }
            // incrementBtn is the view held in decrementLimit; tapping it raises the limit by one
            // step.
            if (v.getId() == R.id.incrementBtn) {

                try {
                    increment();
                } catch (Exception e) {
                }
            }
            if (v.getId() == R.id.decrementBtn) {
                try {
                    decrement();
                } catch (Exception e) {
                }
            }
            if (v.getId() == R.id.simBlockBtn) {
                simSureAlart();
            }
            if (v.getId() == R.id.simReplacekBtn) {
                startActivity(new Intent(context, SimReplaceMentActivity.class));
            }
            if (v.getId() == R.id.facebbokBtn) {
                changeLoginMethod();
            }
            if (v.getId() == R.id.simReplaceLayout) {
                startActivity(new Intent(context, SimReplaceMentActivity.class));
            }
            if (v.getId() == R.id.facebookLayout) {
                changeLoginMethod();
            }
            // These switch branches repeat the onCheckedChanged handling for the same ids: update
            // the label and colours, set key and value, then call setNotification or the
            // pay-as-you-go request.
            if (v.getId() == R.id.payAsGoSwitch) {
                if (payAsGoSwitch.isChecked()) {
                    limitData.setText(String.valueOf(defaultLimit));
                    enablePayAsYouGostatus();
                    payAsGonotifyState.setText(context.getString(R.string.yes_text));
                    payAsGoSwitch.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.balance_bg_color)));
                    payAsGonotifyState.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.balance_bg_color)));
                } else {
                    disablePayAsYouGostatus();
                    payAsGonotifyState.setText(context.getString(R.string.no_text));
                    payAsGonotifyState.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.edit_text_not_active)));
                    payAsGoSwitch.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.inactive_grey_for_notification_setting)));
                    payAsGoSwitch.setTintColor(getResources().getColor(R.color.White));
                    dailyUsageLayput.setVisibility(View.GONE);
                    payAsGoDivider.setVisibility(View.GONE);
                }
            }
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
                    missCallSwitch.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.inactive_grey_for_notification_setting)));
                    missCallSwitch.setTintColor(getResources().getColor(R.color.White));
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
                    callSwitch.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.inactive_grey_for_notification_setting)));
                    callSwitch.setTintColor(getResources().getColor(R.color.White));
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
                    notifySwitch.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.inactive_grey_for_notification_setting)));
                    notifySwitch.setTintColor(getResources().getColor(R.color.White));
                    key = "crce.accounts.crce.taka.10.remaining";
                    value = "NONE";
                    logEvent = "noti_balance_disable";
                    logAction = "notifaction for less than 10tk balance disable";
                    setNotification();
                }
            }
            if (v.getId() == R.id.applyPromoBtn) {
                enterPromoDialog();
            }
            if (v.getId() == R.id.applyPromoLayout) {
                enterPromoDialog();
            }
            if (v.getId() == R.id.relativeLayoutChangePassword || v.getId() == R.id.changePasswordBtn) {
                changePasswordDialog();
            }
            if (v.getId() == R.id.relativeLayoutProgressContainer) {}
        }
    }

    /**
     * Confirms a login-method change. It sets isLoginMethodChange and clears isSIMStatusChange, so
     * the following password check takes verifyAccount's re-login path instead of changing the
     * SIM.
     */
    private void changeLoginMethod() {
        BaseActivity.successDialoguewithTwoButton(getString(R.string.are_you_sure), getString(R.string.verify_account_msg), context, new MyCallback() {
            @Override
            public void run() {
                isLoginMethodChange = true;
                isSIMStatusChange = false;
                if (SkiddoStroage.getLogin_method().equals("facebook")) {
                    verifyUsingFacebook();
                } else {
                    enterPasswordDialog();
                }

            }
        });
    }

    /**
     * Promo-code counterpart of enterPasswordDialog, with the same enable-on-text and empty-check
     * rules. A non-empty code goes to verifyPromo after the dialog is dismissed.
     */
    private void enterPromoDialog() {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        final LayoutInflater inflater = getActivity().getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.alert_enter_promo, null);
        dialogBuilder.setView(dialogView);
        final EditText editTextPromo = dialogView.findViewById(R.id.editTextPromo);
        final Button submitBtn = dialogView.findViewById(R.id.submitBtn);
        final Button cancelBtn = dialogView.findViewById(R.id.cancelBtn);
        ImageButton cross = dialogView.findViewById(R.id.crossBtn);
        editTextPromo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    submitBtn.setEnabled(true);
                    submitBtn.setBackgroundResource(R.drawable.rounded_corner_topup_success);
                    editTextPromo.setBackgroundResource(R.drawable.enter_code_bg);
                } else {
                    submitBtn.setEnabled(false);
                    submitBtn.setBackgroundResource(R.drawable.rounded_corner_dark_gray_bg);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        cross.setVisibility(View.VISIBLE);
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    final AlertDialog alertDialog = dialogBuilder.create();
                    alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    alertDialog.setCanceledOnTouchOutside(false);
                    alertDialog.show();
                    submitBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (TextUtils.isEmpty(editTextPromo.getText())) {
                                editTextPromo.setBackgroundResource(R.drawable.enter_code_bg_error);
                            } else {
                                alertDialog.dismiss();
                                verifyPromo(editTextPromo.getText().toString());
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

    //Call Api
    private void verifyPromo(String promo) {
        // Applies the code for the stored msisdn through ReferralPresenter. Only a successful HTTP
        // response with a body shows the server's own title and message. An error status, an empty
        // body or a transport failure all show the generic fail and time-out texts. The loading
        // overlay is cleared on both paths.
        showLoading();
        ApplyPromoRequest applyPromoRequest = new ApplyPromoRequest(SkiddoStroage.getMsisdn(), promo);
        referralPresenter.applyPromoCode(applyPromoRequest, new Callback<ApplyPromoResponse>() {
            @Override
            public void onResponse(Call<ApplyPromoResponse> call, Response<ApplyPromoResponse> response) {
                hideLoading();
                if (response != null && response.isSuccessful() && response.body() != null) {
                    new FirebaseLogger(context).logEvent("promo_code_apply", "applied from code from settings");
                    applyPromoDialog(response.body().getTitle(), response.body().getMessage());
                } else {
                    applyPromoDialog(getString(R.string.fail), getString(R.string.server_time_out));
                }
            }

            @Override
            public void onFailure(Call<ApplyPromoResponse> call, Throwable t) {
                hideLoading();
                applyPromoDialog(getString(R.string.fail), getString(R.string.server_time_out));
            }
        });

    }

    /**
     * Result dialog for a promo attempt. Outside touches are disabled, so only its Okay or cross
     * button closes it.
     */
    private void applyPromoDialog(final String tittle, final String description) {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        final LayoutInflater inflater = getActivity().getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.alert_top_up_success, null);
        dialogBuilder.setView(dialogView);
        TextView description_view = dialogView.findViewById(R.id.chooseOptionTopUpMessage);
        TextView tittle_view = dialogView.findViewById(R.id.tittleText);
        tittle_view.setText(tittle);
        description_view.setText(description);
        Button okayBtn = dialogView.findViewById(R.id.dashboard);
        ImageButton cross = dialogView.findViewById(R.id.crossBtn);
        okayBtn.setText(getString(R.string.okay));
        cross.setVisibility(View.VISIBLE);
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    final AlertDialog alertDialog = dialogBuilder.create();
                    alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    alertDialog.setCanceledOnTouchOutside(false);
                    alertDialog.show();
                    okayBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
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
     * Called by AccessTokenHelper. Only a successful check during the logout-all-devices flow goes
     * on to logOutFromAllDevice. Every other combination shows the access-token error, including
     * success with isLoggingOut false; that dialog's callback hides back_dim_layout.
     */
    @Override
    public void onGetAccessToken(boolean isLoadingSuccessfull) {
        hideLoading();
        if (isLoadingSuccessfull && isLoggingOut) {
            logOutFromAllDevice();
        } else {
            if (context != null && isAdded()) {
                BaseActivity.failwareDialogue(context.getString(R.string.access_token_error), true, context, new MyCallback() {
                    @Override
                    public void run() {
                        back_dim_layout.setVisibility(View.INVISIBLE);

                    }
                });
            }
        }
    }


    /**
     * First step of the load chain. The reply goes to getStausCallBack, which converts the limits
     * to display units and then calls getNotification.
     */
    private void getPayAsYouGostatus() {
        showLoading();
        GetPayAsGoStatusRequest getPayAsGoStatusRequest = new GetPayAsGoStatusRequest();
        getPayAsGoStatusRequest.setSubscriber(SkiddoStroage.getMsisdn());
        settingPresenter.getStatus(getPayAsGoStatusRequest, getStausCallBack);
    }

    /**
     * Sends the shown limit in server units: limitData's integer times relationMicroTaka, so 25
     * becomes 25,000,000. The product is an int, so it stays exact only for shown values up to
     * 2147. enablePayAsGO is set before the call so getApplyCallBack knows this was an enable.
     * limitData must hold an integer string; onCheckedChanged puts defaultLimit there just before
     * calling.
     */
    private void enablePayAsYouGostatus() {
        showLoading();
        enablePayAsGO = true;
        EnablePayAsYouGoRequest enablePayAsYouGoRequest = new EnablePayAsYouGoRequest();
        enablePayAsYouGoRequest.setSubscriber(SkiddoStroage.getMsisdn());
        enablePayAsYouGoRequest.setLimit(Integer.parseInt(limitData.getText().toString()) * relationMicroTaka);
        settingPresenter.enablePayAsGo(enablePayAsYouGoRequest, getApplyCallBack);
    }

    /**
     * A disable is sent as an enable request with limit 0. enablePayAsGO false tells
     * getApplyCallBack to reset the display.
     */
    private void disablePayAsYouGostatus() {
        showLoading();
        enablePayAsGO = false;
        EnablePayAsYouGoRequest enablePayAsYouGoRequest = new EnablePayAsYouGoRequest();
        enablePayAsYouGoRequest.setSubscriber(SkiddoStroage.getMsisdn());
        enablePayAsYouGoRequest.setLimit(0);
        settingPresenter.enablePayAsGo(enablePayAsYouGoRequest, getApplyCallBack);
    }

    /**
     * Shows the time-out dialog and undoes the switch after a failed enable or disable. Example: a
     * failed enable has enablePayAsGO true, so the switch returns to unchecked with the no label
     * and grey colours. After an Apply-button request the switch never moved, so only the dialog
     * appears. The flag is cleared in both cases.
     */
    private void revertPayAsGoSwitch() {
        failwareDialogue(context.getString(R.string.server_time_out));
        if (!applyBtnClicked) {
            // Detaching the listener around setChecked keeps the rollback from firing
            // onCheckedChanged and sending a new request.
            payAsGoSwitch.setOnCheckedChangeListener(null);
            payAsGoSwitch.setChecked(!enablePayAsGO);
            payAsGoSwitch.setOnCheckedChangeListener(this);
            payAsGonotifyState.setText(context.getString(enablePayAsGO ? R.string.no_text : R.string.yes_text));
            payAsGonotifyState.setTextColor(ColorStateList.valueOf(getResources().getColor(enablePayAsGO ? R.color.edit_text_not_active : R.color.balance_bg_color)));
            payAsGoSwitch.setBackColor(ColorStateList.valueOf(getResources().getColor(enablePayAsGO ? R.color.inactive_grey_for_notification_setting : R.color.balance_bg_color)));
        }
        applyBtnClicked = false;
    }

    /**
     * Retrofit callback with the same handling as the 'get-notification' branch of
     * onResponseLoaded: entries whose channel is not "SMS" turn the matching control off.
     * getLanguage follows whenever a response arrives, successful or not. A transport failure is
     * only logged.
     */
    private final Callback<JSONObject> getNotificationCallback = new Callback<JSONObject>() {
        @Override
        public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
            hideLoading();
            if (response.isSuccessful()) {
                if (response.body() != null) {
                    JSONObject json;
                    Log.d("NOTIFICATION_RESPONSE", "" + response.body());
                    try {
                        json = response.body().getJSONObject("notificationResponse");
                        JSONArray array = json.getJSONArray("Notification");
                        for (int k = 0; k < array.length(); k++) {
                            JSONObject obj = array.getJSONObject(k);
                            if (obj.getString("key").equals("vms.vmsg.missed.call")) {
                                if (!obj.getString("channel").equals("SMS")) {
                                    missCallState.setText(context.getString(R.string.no_text));
                                    missCallState.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.inactive_grey_for_notification_setting)));
                                    missCallSwitch.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.inactive_grey_for_notification_setting)));
                                    missCallSwitch.setTintColor(getResources().getColor(R.color.White));
                                    missCallSwitch.toggle();
                                    missCallSwitch.setChecked(false);
                                }
                            }
                            if (obj.getString("key").equals("crce.endOfCall.1.currencies")) {
                                if (!obj.getString("channel").equals("SMS")) {
                                    callState.setText(context.getString(R.string.no_text));
                                    callState.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.edit_text_not_active)));
                                    callSwitch.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.inactive_grey_for_notification_setting)));
                                    callSwitch.setTintColor(getResources().getColor(R.color.White));
                                    callSwitch.toggle();
                                    callSwitch.setChecked(false);
                                }
                            }
                            if (obj.getString("key").equals("crce.accounts.crce.taka.10.remaining")) {
                                if (!obj.getString("channel").equals("SMS")) {
                                    notificationState.setText(context.getString(R.string.no_text));
                                    notificationState.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.edit_text_not_active)));
                                    notifySwitch.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.inactive_grey_for_notification_setting)));
                                    notifySwitch.setTintColor(getResources().getColor(R.color.White));
                                    notifySwitch.toggle();
                                    notifySwitch.setChecked(false);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
            getLanguage();

        }

        @Override
        public void onFailure(Call<JSONObject> call, Throwable t) {
            Log.d("NOTIFICATION_RESPONSE", "" + t.getMessage());
        }
    };
    /**
     * Handles the pay-as-you-go status. getNotification is called first, before any check, and
     * also in onFailure, so the rest of the load chain runs whatever happens here. With
     * responseDetail "OK", the limits are divided by interval into display units. For example, min
     * 10,000,000, max 50,000,000, default 20,000,000 and interval 1,000,000 give 10, 50 and 20. An
     * interval of 0 would make these integer divisions throw ArithmeticException.
     */
    private Callback<GetPayAsGoStatusResponse> getStausCallBack = new Callback<GetPayAsGoStatusResponse>() {
        @Override
        public void onResponse(Call<GetPayAsGoStatusResponse> call, Response<GetPayAsGoStatusResponse> response) {
            hideLoading();
            GetPayAsGoStatusResponse getPayAsGoStatusResponse = response.body();
            getNotification();
            if (response.isSuccessful()) {
                if (isAdded()) {
                    if (getPayAsGoStatusResponse != null && getPayAsGoStatusResponse.getResponseDetail() != null
                            && getPayAsGoStatusResponse.getResponseDetail().equals("OK")) {
                        if (getPayAsGoStatusResponse.getMinLimit() != null && getPayAsGoStatusResponse.getInterval() != null) {
                            minLimit = getPayAsGoStatusResponse.getMinLimit() / getPayAsGoStatusResponse.getInterval();
                        }
                        if (getPayAsGoStatusResponse.getMaxLimit() != null && getPayAsGoStatusResponse.getInterval() != null) {
                            maxLimit = getPayAsGoStatusResponse.getMaxLimit() / getPayAsGoStatusResponse.getInterval();
                        }
                        if (getPayAsGoStatusResponse.getDefault_limit() != null && getPayAsGoStatusResponse.getInterval() != null) {
                            defaultLimit = getPayAsGoStatusResponse.getDefault_limit() / getPayAsGoStatusResponse.getInterval();
                        }
                        if (getPayAsGoStatusResponse.getInterval() != null) {
                            // interval/interval is 1 for any non-zero interval, so the stepper
                            // always moves one display unit per step.
                            stepLimit = getPayAsGoStatusResponse.getInterval() / getPayAsGoStatusResponse.getInterval();
                        }
                        // maxUnits 0 means disabled: the display is reset and shows defaultLimit
                        // when known, otherwise minLimit, and status "false" is stored. Otherwise
                        // the switch is turned on, the current limit is shown as
                        // maxUnits/interval, and status, used and limit are stored in display
                        // units.
                        if (getPayAsGoStatusResponse.getPayload().getMaxUnits() == 0) {
                            limitData.setText(String.valueOf(minLimit));
                            payAsGonotifyState.setText(context.getString(R.string.no_text));
                            payAsGonotifyState.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.edit_text_not_active)));
                            payAsGoSwitch.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.inactive_grey_for_notification_setting)));
                            payAsGoSwitch.setTintColor(getResources().getColor(R.color.White));
                            dailyUsageLayput.setVisibility(View.GONE);
                            payAsGoDivider.setVisibility(View.GONE);
                            if (getPayAsGoStatusResponse.getDefault_limit() != null && getPayAsGoStatusResponse.getInterval() != null) {
                                limitData.setText(String.valueOf(getPayAsGoStatusResponse.getDefault_limit() / getPayAsGoStatusResponse.getInterval()));
                            }
                            SkiddoStroage.setPayAsYoGoStatus("false");
                            new FirebaseLogger(context).logEvent("payg_disable", "pay as you go disabled");
                        } else {
                            // No checked-change listener is attached yet, so this toggle only
                            // changes the display and sends no enable request.
                            payAsGoSwitch.toggle();
                            payAsGonotifyState.setText(context.getString(R.string.yes_text));
                            payAsGoSwitch.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.balance_bg_color)));
                            payAsGonotifyState.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.balance_bg_color)));

                            if (getPayAsGoStatusResponse.getPayload() != null && getPayAsGoStatusResponse.getPayload().getMaxUnits() != null && getPayAsGoStatusResponse.getInterval() != null) {
                                limitData.setText(String.valueOf(getPayAsGoStatusResponse.getPayload().getMaxUnits() / getPayAsGoStatusResponse.getInterval()));
                            }
                            SkiddoStroage.setPayAsYoGoStatus("true");
                            if (getPayAsGoStatusResponse.getPayload() != null && getPayAsGoStatusResponse.getPayload().getUsedUnits() != null && getPayAsGoStatusResponse.getInterval() != null) {
                                // Integer division truncates: 7,500,000 used units with an
                                // interval of 1,000,000 are stored as "7".
                                SkiddoStroage.setPayAsYouGoUsed("" + getPayAsGoStatusResponse.getPayload().getUsedUnits() / getPayAsGoStatusResponse.getInterval());
                            }
                            if (getPayAsGoStatusResponse.getPayload() != null && getPayAsGoStatusResponse.getPayload().getMaxUnits() != null && getPayAsGoStatusResponse.getInterval() != null) {
                                SkiddoStroage.setPayAsYouGoLimit("" + getPayAsGoStatusResponse.getPayload().getMaxUnits() / getPayAsGoStatusResponse.getInterval());
                            }
                            new FirebaseLogger(context).logEvent("payg_enable", "pay as you go enabled");
                        }
                        // Attached only after an OK status, so payAsGoSwitch stays without a
                        // listener when the status call fails or is not OK.
                        payAsGoSwitch.setOnCheckedChangeListener(NotificationSettingFragment.this);
                    } else {
                        SkiddoStroage.setPayAsYouGorrateate("");
                    }
                }

            }
        }

        @Override
        public void onFailure(Call<GetPayAsGoStatusResponse> call, Throwable t) {
            hideLoading();
            getNotification();
        }
    };

    /**
     * Result of an enable or disable. On responseDetail "OK" it clears applyBtnClicked and then
     * acts by enablePayAsGO. An enable stores the new limit with used reset to "0" and shows a
     * success message quoting the limit. A disable resets the display to minLimit and stores
     * status "false". A non-OK detail, an HTTP error or a transport failure calls
     * revertPayAsGoSwitch while the fragment is attached.
     */
    private Callback<PayAsYouGoEnableREsponse> getApplyCallBack = new Callback<PayAsYouGoEnableREsponse>() {
        @Override
        public void onResponse(Call<PayAsYouGoEnableREsponse> call, Response<PayAsYouGoEnableREsponse> response) {
            hideLoading();
            PayAsYouGoEnableREsponse payAsYouGoEnableREsponse = response.body();
            if (response.isSuccessful()) {
                if (isAdded()) {
                    if (payAsYouGoEnableREsponse.getResponseDetail().equals("OK")) {
                        SkiddoConstants.isFirstlaunch = true;
                        applyBtnClicked = false;
                        if (enablePayAsGO) {
                            payAsGonotifyState.setText(context.getString(R.string.yes_text));
                            payAsGoSwitch.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.balance_bg_color)));
                            payAsGonotifyState.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.balance_bg_color)));
                            SkiddoStroage.setPayAsYoGoStatus("true");
                            new FirebaseLogger(context).logEvent("payg_enable", "pay as you go enabled");
                            SkiddoStroage.setPayAsYouGoUsed("0");
                            // limitData still holds the value that was sent, in display units, so
                            // the stored limit matches the request.
                            SkiddoStroage.setPayAsYouGoLimit("" + limitData.getText().toString());
                            if (context != null) {
                                BaseActivity.successDialogueWithCustomDescription("Your monthly pay as you go limit has been changed to " + limitData.getText().toString().trim() + " taka successfully. Your pay as you go usage will be refreshed on the first day of every month.", context, new MyCallback() {
                                    @Override
                                    public void run() {
                                    }
                                });

                            }
                        } else {
                            SkiddoStroage.setPayAsYoGoStatus("false");
                            new FirebaseLogger(context).logEvent("payg_disable", "pay as you go disabled");
                            limitData.setText(String.valueOf(minLimit));
                            payAsGonotifyState.setText(context.getString(R.string.no_text));
                            payAsGonotifyState.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.edit_text_not_active)));
                            payAsGoSwitch.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.inactive_grey_for_notification_setting)));
                            payAsGoSwitch.setTintColor(getResources().getColor(R.color.White));
                            dailyUsageLayput.setVisibility(View.GONE);
                            payAsGoDivider.setVisibility(View.GONE);
                        }
                    } else {
                        revertPayAsGoSwitch();
                    }
                }
            } else if (isAdded()) {
                revertPayAsGoSwitch();
            }
        }

        @Override
        public void onFailure(Call<PayAsYouGoEnableREsponse> call, Throwable t) {
            hideLoading();
            if (isAdded()) {
                revertPayAsGoSwitch();
            }
        }
    };
    /**
     * Applies the same rule as the 'get-Language' branch: languageId 2 turns a checked SMSBtn off.
     * The toggle passes through onCheckedChanged, which sets the BN label but sends nothing
     * because the switch is not pressed. A null body or missing return block is caught and only
     * logged.
     */
    private Callback<RootReturnBlockResponse> getLanguageApiCallBack = new Callback<RootReturnBlockResponse>() {
        @Override
        public void onResponse(Call<RootReturnBlockResponse> call, Response<RootReturnBlockResponse> response) {
            hideLoading();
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
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<RootReturnBlockResponse> call, Throwable t) {
            hideLoading();

        }
    };
    /**
     * On a non-OK code, flips SMSBtn back to where it was before the user's press and shows the
     * code as the error text. The flip is not a press, so no second change is sent.
     */
    private Callback<RootReturnBlockResponse> changeLanguageApiCallBack = new Callback<RootReturnBlockResponse>() {
        @Override
        public void onResponse(Call<RootReturnBlockResponse> call, Response<RootReturnBlockResponse> response) {
            hideLoading();
            try {
                if (!response.body().getJsonMemberReturn().getCode().equals("OK")) {
                    SMSBtn.toggle();
                    failwareDialogue(response.body().getJsonMemberReturn().getCode());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<RootReturnBlockResponse> call, Throwable t) {
            hideLoading();

        }
    };

    /**
     * Stores the activity as context. This runs before onCreateView, which uses context to set
     * labels, and before any request that could call back.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.context = activity;
    }

    /**
     * Called when the token check fails. It dims the screen, hides the loading overlay and shows
     * the time-out dialog, whose callback removes this fragment through popFragment.
     */
    @Override
    public void onErrorGettingAccessToken(String error) {
        if (context != null && isAdded()) {
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    back_dim_layout.setVisibility(View.VISIBLE);
                    hideLoading();
                    if (context != null) {
                        BaseActivity.failwareDialogue(getResources().getString(R.string.server_time_out),
                                true,
                                context,
                                new MyCallback() {
                                    @Override
                                    public void run() {
                                        popFragment();
                                    }
                                });
                    }
                }
            });

        }
    }

    /**
     * Posts to the main looper, so timer ticks and taps both change limitData on the UI thread.
     * The bound is checked before adding: with maxLimit 50 and step 1, 49 becomes 50 and 50 stays
     * 50. limitData must hold an integer string because every call parses it.
     */
    private void increment() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            public void run() {
                int data = Integer.parseInt(limitData.getText().toString());
                int newData;
                if (data < maxLimit) {
                    newData = data + stepLimit;
                    limitData.setText(String.valueOf(newData));
                }
            }
        });
    }

    /**
     * Mirror of increment, but it runs on the calling thread; the long-click timer reaches it
     * through runOnUiThread. With minLimit 10 and step 1, 11 becomes 10 and 10 stays 10.
     */
    private void decrement() {
        int data = Integer.parseInt(limitData.getText().toString());
        int newData;
        if (data > minLimit) {
            newData = data - stepLimit;
            try {
                limitData.setText(String.valueOf(newData));
            } catch (Exception e) {
            }
        }
    }

    /**
     * Central handler for switch changes. It fires for user input and equally for toggle() or
     * setChecked() in code. It is ignored when detached or when checkInternet reports no
     * connection; the switch then keeps its new position and no request is sent. Each notification
     * switch sets key, value and the log event before setNotification reads them.
     */
    @Override
    public void onCheckedChanged(CompoundButton v, boolean b) {
        if (context != null && isAdded()) {
            if (BaseActivity.checkInternet(context)) {
                if (v.getId() == R.id.payAsGoSwitch) {
                    if (payAsGoSwitch.isChecked()) {
                        // Enabling always starts from defaultLimit, replacing whatever the stepper
                        // showed, and the value is set before enablePayAsYouGostatus reads
                        // limitData.
                        limitData.setText(String.valueOf(defaultLimit));
                        enablePayAsYouGostatus();
                        payAsGonotifyState.setText(context.getString(R.string.yes_text));
                        payAsGoSwitch.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.balance_bg_color)));
                        payAsGonotifyState.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.balance_bg_color)));
                    } else {
                        disablePayAsYouGostatus();
                        payAsGonotifyState.setText(context.getString(R.string.no_text));
                        payAsGonotifyState.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.edit_text_not_active)));
                        payAsGoSwitch.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.inactive_grey_for_notification_setting)));
                        payAsGoSwitch.setTintColor(getResources().getColor(R.color.White));
                        dailyUsageLayput.setVisibility(View.GONE);
                        payAsGoDivider.setVisibility(View.GONE);
                    }
                }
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
                        missCallSwitch.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.inactive_grey_for_notification_setting)));
                        missCallSwitch.setTintColor(getResources().getColor(R.color.White));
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
                        callSwitch.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.inactive_grey_for_notification_setting)));
                        callSwitch.setTintColor(getResources().getColor(R.color.White));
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
                        notifySwitch.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.inactive_grey_for_notification_setting)));
                        notifySwitch.setTintColor(getResources().getColor(R.color.White));
                        key = "crce.accounts.crce.taka.10.remaining";
                        value = "NONE";
                        logEvent = "noti_balance_disable";
                        logAction = "notifaction for less than 10tk balance disable";
                        setNotification();
                    }
                }
                // The label and colours follow every state change, programmatic ones included;
                // only the request below depends on a press.
                if (v.getId() == R.id.SMSBtn) {
                    if (SMSBtn.isChecked()) {
                        SMSDCallState.setText(getActivity().getString(R.string.ENG));
                        SMSBtn.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.balance_bg_color)));
                        SMSBtn.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.female_checkbox)));

                    } else {
                        SMSDCallState.setText(getActivity().getString(R.string.BN));
                        SMSBtn.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.balance_bg_color)));
                        SMSBtn.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.male_checkbox)));
                    }
                    // only user taps change the language, not programmatic toggles
                    if (SMSBtn.isPressed()) {
                        changeLanguage();
                    }
                }
            }

        }
    }

    private void verifyUsingFacebook() {
    }
}
