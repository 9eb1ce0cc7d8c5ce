/*
 * Drives a subscriber settings screen that covers SIM block and unblock, logout from this device
 * or from all devices, a pay-as-you-go spending limit, three SMS notification switches, the SMS
 * language and promo code entry. onCreateView wires the views and starts a chain of loads: the
 * pay-as-you-go status callback calls getNotification, which calls getLanguage, whose callback
 * sets the language switch. User actions arrive through onClick and onCheckedChanged. These store
 * their request inputs in shared fields such as key, value, enablePayAsGO and isSIMStatusChange,
 * then call a sender, and the reply handlers read those fields back. SkiddoStroage holds the
 * persisted account state, such as activation and login method, that decides which branch a flow
 * takes. Results reach the user through hideLoading, label and colour changes, and a family of
 * alert dialogs.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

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
import com.priteza.logout.viewmodel.LogoutViewModelForSecuritySettingsFragment;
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
import com.priteza.state.STATE;
import com.priteza.storage.DatabaseHelper;
import com.priteza.storage.SecurePref;
import com.priteza.storage.SkiddoStroage;
import com.priteza.util.FirebaseLogger;
import com.wang.avi.AVLoadingIndicatorView;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.Objects;

import java.io.IOException;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@AndroidEntryPoint
public class SecuritySettingFragment extends Hilt_SecuritySettingFragment implements
        RestApiResponse, View.OnClickListener, AccesstokenResponse,
        CompoundButton.OnCheckedChangeListener {
    /**
     * payAsGoSwitch gets no check-change listener in onCreateView. getStausCallBack attaches it
     * only after it has set the switch from the server state, so that its own toggle does not send
     * an enable request.
     */
    private SwitchButton notifySwitch, SMSBtn, payAsGoSwitch;
    private SwitchButton callSwitch;
    private SwitchButton missCallSwitch;
    private TextView notificationState;
    /**
     * incrementLimit holds the view with id decrementBtn and decrementLimit holds the view with id
     * incrementBtn. Click handling and long-press handling both follow the view id, so the
     * incrementBtn view raises the limit and the decrementBtn view lowers it, whichever field
     * holds it.
     */
    private ImageButton simBlockBtn, appLogoutBtn, incrementLimit, decrementLimit;
    private ImageButton simReplacementkBtn;
    private TextView callState, missCallState;
    TextView SMSDCallState;
    private Timer timer = new Timer();
    private final long DELAY = 1000L;
    /**
     * key names the notification preference and value its channel: "SMS" turns it on and "NONE"
     * turns it off. Each switch handler assigns both immediately before calling setNotification,
     * which reads them, so the pair always belongs to the most recent toggle.
     */
    private String value, key;
    /**
     * logEvent and logAction are the analytics event name and description for the latest
     * notification change. The set-notification reply logs them only when the shared status code
     * is 200.
     */
    String logAction;
    String logEvent;
    @Inject
    ReferralPresenter referralPresenter;
    private String facebookAccessToken, facebookID;
    /**
     * Empty until the password dialog submits, which sets it to "password". verifyAccount and
     * parseJson compare it with "facebook" to choose the username form and the credential error
     * message.
     */
    private String regType = "";
    private TextView blockState, blockDes;
    TextView limitData, payAsGonotifyState;
    private ProgressDialog pd;
    /**
     * These two flags tell verifyAccount and the confirmation callback which flow to continue.
     * simSureAlart sets the SIM flag and clears the login flag, changeLoginMethod does the
     * reverse, and each flag is cleared again once its action has run.
     */
    private boolean isSIMStatusChange = false, isLoginMethodChange = false;
    /**
     * The host Activity, assigned only in onAttach. Most UI work checks it for null, builds
     * dialogs with it and posts to its UI thread.
     */
    private Activity context;
    RelativeLayout SMSLayout, simReplacementDetail, back_dim_layout, applyPromoLayout,
            dailyUsageLayput, relativeLayoutProgressContainer;
    /**
     * Set when the user confirms logout from all devices. onGetAccessToken goes on to the server
     * logout only while this is true.
     */
    private boolean isLoggingOut = false;
    /**
     * shouldCheckSwitch, calenderOpen and applyBtnClicked are plain state flags; of these only
     * applyBtnClicked is written, by the apply button click.
     */
    boolean shouldCheckSwitch = false;
    ConstraintLayout simDetail;
    private AVLoadingIndicatorView indicatorView;
    /**
     * The limits are in display units, meaning the server amount divided by the interval from the
     * status reply. All four stay 0 until that reply arrives, so before then a step of 0 leaves
     * the shown value unchanged on every press.
     */
    int maxLimit = 0, minLimit = 0, defaultLimit = 0, stepLimit = 0;
    View payAsGoDivider;
    /**
     * Multiplier from the displayed limit to the value sent in the enable request; a shown 25 is
     * sent as 25,000,000. The product is an int, so shown values above 2147 overflow.
     */
    int relationMicroTaka = 1000000;
    boolean calenderOpen;
    /**
     * Written by enablePayAsYouGostatus (true) and disablePayAsYouGostatus (false) and read by
     * getApplyCallBack to choose the enabled or disabled UI. It reflects the last request sent,
     * not the one being answered.
     */
    boolean enablePayAsGO = false;
    boolean applyBtnClicked = false;
    /**
     * True only while changeLanguageApiCallBack toggles SMSBtn back after a rejected change.
     * onCheckedChanged checks it and skips changeLanguage, so putting the switch back does not
     * send another language request.
     */
    private boolean isRevertingLanguage = false;
    Button applyBtn, applyPromoBtn;
    HashMap<String, String> param;
    /**
     * Returns a fresh instance with no arguments bundle; pageNumber and c are not read.
     */
    public static SecuritySettingFragment create(int pageNumber, Context c) {
        SecuritySettingFragment fragment;

        fragment = new SecuritySettingFragment();
        return fragment;
    }

    TextView description;
    EditText email, name, instituteTextField, screenName, birthday;
    Window window;
    @Inject
    LanguageRepository languageRepository;
    @Inject
    SettingPresenter settingPresenter;
    /**
     * Obtained in onCreateView from an activity-scoped ViewModelProvider, so the instance is
     * shared with the host activity and outlives this fragment's view.
     */
    LogoutViewModelForSecuritySettingsFragment logoutViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The keyboard flag is applied to the whole host activity window, not only to this
        // fragment. It is skipped when the fragment has no activity yet.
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
    public void onActivityResult(final int requestCode, final int resultCode,
                                 final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view to
        // container itself.
        View view = inflater.inflate(R.layout.security_fragment_setting,
                container, false);
        notificationState = (TextView) view.findViewById(R.id.notifyState);
        callState = view.findViewById(R.id.CallState);
        missCallState = view.findViewById(R.id.missCallState);
        SMSDCallState = view.findViewById(R.id.SMSDCallState);
        blockState = view.findViewById(R.id.simBlockTitle);
        blockDes = view.findViewById(R.id.simBlockDetails);
        limitData = view.findViewById(R.id.limitData);
        payAsGonotifyState = view.findViewById(R.id.payAsGonotifyState);
        simDetail = view.findViewById(R.id.simBlockLayout);
        simReplacementDetail = view.findViewById(R.id.simReplaceLayout);
        SMSLayout = view.findViewById(R.id.SMSLayout);
        notifySwitch = (SwitchButton) view.findViewById(R.id.tenTakaSwitch);
        callSwitch = view.findViewById(R.id.callSwitch);
        missCallSwitch = view.findViewById(R.id.missCallSwitch);
        payAsGoSwitch = view.findViewById(R.id.payAsGoSwitch);
        simBlockBtn = view.findViewById(R.id.simBlockBtn);
        appLogoutBtn = view.findViewById(R.id.appLogoutBtn);
        SMSBtn = view.findViewById(R.id.SMSBtn);
        incrementLimit = view.findViewById(R.id.decrementBtn);
        decrementLimit = view.findViewById(R.id.incrementBtn);
        applyBtn = view.findViewById(R.id.applyBtn);
        simReplacementkBtn = view.findViewById(R.id.simReplacekBtn);
        back_dim_layout = view.findViewById(R.id.bac_dim_layout);
        dailyUsageLayput = view.findViewById(R.id.dailyUsageLayput);
        payAsGoDivider = view.findViewById(R.id.payAsGoDivider);
        applyPromoLayout = view.findViewById(R.id.applyPromoLayout);
        applyPromoBtn = view.findViewById(R.id.applyPromoBtn);
        relativeLayoutProgressContainer = view.findViewById(R.id.relativeLayoutProgressContainer);
        // Rows and image buttons get click listeners and four of the switches get check-change
        // listeners. payAsGoSwitch is left out here on purpose, as noted at its field.
        appLogoutBtn.setOnClickListener(this);
        SMSLayout.setOnClickListener(this);
        SMSBtn.setOnCheckedChangeListener(this);
        callSwitch.setOnCheckedChangeListener(this);
        missCallSwitch.setOnCheckedChangeListener(this);
        notifySwitch.setOnCheckedChangeListener(this);
        simBlockBtn.setOnClickListener(this);
        simReplacementkBtn.setOnClickListener(this);
        incrementLimit.setOnClickListener(this);
        decrementLimit.setOnClickListener(this);
        simDetail.setOnClickListener(this);
        simReplacementDetail.setOnClickListener(this);
        applyBtn.setOnClickListener(this);
        applyPromoBtn.setOnClickListener(this);
        applyPromoLayout.setOnClickListener(this);
        // Giving the progress overlay a click listener makes it clickable. While it is visible it
        // therefore takes taps that would otherwise reach the rows beneath it; its branch in
        // onClick does nothing.
        relativeLayoutProgressContainer.setOnClickListener(this);
        indicatorView = (AVLoadingIndicatorView) view.findViewById(R.id.avi);
        hideForFacebook();
        // activity-scoped so logOutFromApp observes the same LiveData that the activity-level
        // instance emits.
        logoutViewModel = new ViewModelProvider(requireActivity()).get(LogoutViewModelForSecuritySettingsFragment.class);
        // Stored activation other than "ACTIVE", for example "BLOCKED" after blockSim succeeded,
        // switches the row text to the unblock wording. simSureAlart uses the same check to pick
        // unblockSim.
        if (!SkiddoStroage.getActivate().equals("ACTIVE")) {
            blockState.setText(context.getResources().getString(
                    R.string.sim_un_block));
            blockDes.setText(context.getResources().getString(
                    R.string.sim_un_block_Des));
        }
        // Starts the load chain: status reply, then getNotification, then getLanguage. Views must
        // already be bound here because those callbacks write to them.
        getPayAsYouGostatus();
        setLongClickListener();
        // A static request from elsewhere to open the unblock prompt. performClick runs onClick,
        // which leads to simSureAlart when the internet check passes. The flag is cleared straight
        // away so the prompt opens once per request, not on every later view creation.
        if (SkiddoConstants.callAlertForSimUnblock) {
            simDetail.performClick();
            SkiddoConstants.callAlertForSimUnblock = false;
        }
        return view;
    }

    private void hideForFacebook() {
        if (SkiddoStroage.getLogin_method().equals("password")) {
        } else {
        }
    }

    private void setLongClickListener() {
        try {
            // Repeats while held. A new Timer fires after 100 ms and then every 200 ms. Each tick
            // reads isPressed from the timer thread, posts increment to the UI thread, and cancels
            // the timer once the button is released; holding for one second gives ticks at 100,
            // 300, 500, 700 and 900 ms, so five steps. Returning true consumes the long press, so
            // no extra click fires on release.
            decrementLimit.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    Timer timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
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

            // Same repeating scheme for the decrementBtn view, calling decrement. Unlike the block
            // above, this runnable uses context without a null check.
            incrementLimit.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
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
        } catch (Exception ex) {

        }

    }

    /**
     * Can be called from any thread because the work is posted to the activity's UI thread. It
     * also sets the process-wide SkiddoConstants.isAppLoading flag. It does nothing when no
     * activity is attached, and any exception is swallowed.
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
        } catch (Exception ex) {
        }
    }

    /**
     * Mirror of showLoading. Most reply handlers call it first, and some call it twice; that is
     * harmless because it only sets visibility and the flag.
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
     * Builds the msisdn parameter and creates a RestApi bound to this fragment, then continues the
     * load chain with getLanguage. Because getStausCallBack calls it, the language switch is
     * refreshed after every status reply.
     */
    public void getNotification() {
        JSONObject notificationsParam = new JSONObject();
        try {
            notificationsParam.put("msisdn", SkiddoStroage.getMsisdn());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new RestApi(this, context);
        getLanguage();
    }

    /**
     * Sends the stored msisdn as arg0. The reply goes to getLanguageApiCallBack, which may uncheck
     * SMSBtn.
     */
    public void getLanguage() {
        JSONObject lanaugageParam = new JSONObject();
        try {
            lanaugageParam.put("arg0", SkiddoStroage.getMsisdn());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        languageRepository.getLanguage(lanaugageParam, getLanguageApiCallBack);
    }

    /**
     * Reads SMSBtn after it has already moved. arg1 is 1 when checked, which onCheckedChanged
     * labels ENG, and 2 when unchecked, labelled BN. The reply goes to changeLanguageApiCallBack.
     */
    public void changeLanguage() {
        JSONObject lanaugageParam = new JSONObject();
        try {
            lanaugageParam.put("arg0", SkiddoStroage.getMsisdn());
            if (SMSBtn.isChecked()) {
                lanaugageParam.put("arg1", 1);
            } else {
                lanaugageParam.put("arg1", 2);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        languageRepository.changeLanguage(lanaugageParam, changeLanguageApiCallBack);
    }

    public void setNotification() {
        // Reset to 0 before the request so that the 200 check in the set-notification reply cannot
        // be met by a code left over from an earlier call.
        SkiddoConstants.statusCode = 0;
        JSONObject notificationsParam = new JSONObject();
        JSONObject preferenceParam = new JSONObject();
        JSONObject entryParam = new JSONObject();
        try {
            // Resulting shape: {"msisdn": stored msisdn, "preferences": {"entry": {"key": key,
            // "value": value}}}. key and value come from the switch handler that just ran.
            notificationsParam.put("msisdn", SkiddoStroage.getMsisdn());
            entryParam.put("key", key);
            entryParam.put("value", value);
            preferenceParam.put("entry", entryParam);
            notificationsParam.put("preferences", preferenceParam);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (context != null) {
            new RestApi(this, context);
        }
    }


    /**
     * Builds {"request": {providerId "1", channel, reason "block", transparentData with an empty
     * key/value entry, simIdentifier with the msisdn}, "access_token": stored auth}. It sends this
     * with sector "block-sim", which picks the handling branch in onResponseLoaded. A
     * JSONException is only printed, so a partly built payload would still be sent.
     */
    public void blockSim() {
        JSONObject simBlockParam = new JSONObject();
        JSONObject request = new JSONObject();
        JSONObject identifier = new JSONObject();
        JSONObject preferenceParams = new JSONObject();
        JSONObject entrParams = new JSONObject();
        try {
            request.put("providerId", "1");
            request.put("channel", "MOBILE_SELFCARE");
            request.put("reason", "block");
            identifier.put("msisdn", SkiddoStroage.getMsisdn());
            entrParams.put("value", "");
            entrParams.put("key", "");
            preferenceParams.put("entry", entrParams);

            request.put("transparentData", preferenceParams);
            request.put("simIdentifier", identifier);
            simBlockParam.put("request", request);
            simBlockParam.put("access_token", SkiddoStroage.getAuth());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (context != null) {
            new RestApi(this, context).getDataFromServer(context, SkiddoConstants.BLOCK_SIM, simBlockParam, "block-sim");
        }
    }

    /**
     * Single-button error dialog that returns without showing when the fragment is detached. It is
     * built on the caller's thread and shown from a new thread that posts to the UI thread, so
     * callers on any thread can use it. The OK button dismisses it and hides the dim layer.
     */
    private void failwareDialogue(final String fail) {
        if (getActivity() != null && isAdded()) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            LayoutInflater inflater = context.getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.alert_top_up_failure, null);
            dialogBuilder.setView(dialogView);

            final TextView failMess = (TextView) dialogView
                    .findViewById(R.id.failMessage);
            failMess.setText(fail);
            final Button paywell = (Button) dialogView
                    .findViewById(R.id.dashboard);

            final ImageButton cross = (ImageButton) dialogView
                    .findViewById(R.id.crossBtn);
            // The OK button caption is replaced with the take-me-back text, whatever the layout
            // defines.
            paywell.setText(getResources().getString(R.string.okay_take_me_back));
            new Thread() {
                public void run() {
                    if (context != null) {
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                final AlertDialog alertDialog = dialogBuilder.create();
                                alertDialog.getWindow().setBackgroundDrawableResource(
                                        android.R.color.transparent);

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
     * Error dialog whose second argument is either a keyword or a literal title. "block" gives the
     * account-blocked title, "wrong" gives the wrong-password title, and anything else is shown as
     * is, so "" leaves the title empty. It is shown only if the fragment is still attached when
     * the UI-thread runnable runs.
     */
    private void failwareDialogue(final String fail, final String tittle) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        LayoutInflater inflater = context.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.alert_top_up_failure_solid_button,
                null);
        dialogBuilder.setView(dialogView);

        final TextView failMess = (TextView) dialogView
                .findViewById(R.id.failMessage);
        final TextView title = (TextView) dialogView
                .findViewById(R.id.tittle);

        if (tittle.equals("block")) {
            title.setText(getString(R.string.accountBlocked));
        } else if (tittle.equals("wrong")) {
            title.setText(getString(R.string.wrong_password));
        } else {
            title.setText(tittle);
        }
        failMess.setText(fail);

        final Button paywell = (Button) dialogView
                .findViewById(R.id.dashboard);
        final ImageButton cross = (ImageButton) dialogView
                .findViewById(R.id.crossBtn);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Checked again inside the runnable because the fragment may have detached between
                // posting and running.
                if (getActivity() != null && isAdded()) {
                    final AlertDialog alertDialog = dialogBuilder.create();
                    alertDialog.getWindow().setBackgroundDrawableResource(
                            android.R.color.transparent);


                    alertDialog.show();

                    cross.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog.dismiss();
                        }
                    });
                    paywell.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View v) {
                            try {
                                alertDialog.dismiss();

                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }

                        }
                    });
                }
            }
        });

    }

    /**
     * Success dialog used after an unblock. It is not cancelable, so only the OK or cross button
     * closes it. It is not shown when the activity is already finishing, because adding a window
     * to a finishing activity can fail.
     */
    private void simUnblockSuccessDialog(final String title, final String message) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        LayoutInflater inflater = context.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.alert_top_up_failure,
                null);
        dialogBuilder.setView(dialogView);

        final TextView msg = (TextView) dialogView
                .findViewById(R.id.failMessage);
        final TextView tittle = (TextView) dialogView
                .findViewById(R.id.tittle);

        tittle.setText(title);
        msg.setText(message);

        final Button paywell = (Button) dialogView
                .findViewById(R.id.dashboard);
        paywell.setText(context.getString(R.string.alright_go_back));
        final ImageButton cross = (ImageButton) dialogView
                .findViewById(R.id.crossBtn);

        cross.setVisibility(View.VISIBLE);

        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final AlertDialog alertDialog = dialogBuilder.create();
                alertDialog.getWindow().setBackgroundDrawableResource(
                        android.R.color.transparent);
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
     * Handles the raw OkHttp reply. Whatever the sector, it logs the body, records the all-device
     * logout event, finishes the host activity and opens ChatActivity. The body is read here for
     * the log and an OkHttp body can be read only once.
     */
    @Override
    public void onResponseLoaded(final okhttp3.Response response, final String sector) {
        hideLoading();
        try {
            Log.e("RESP", sector + "  " + response.body().string());
        } catch (IOException e) {
            e.printStackTrace();
        }
        new FirebaseLogger(context).logEvent("logout_alldevices", "logs out from all devices");
        getActivity().finish();
        startActivity(new Intent(context, ChatActivity.class));
    }

    /**
     * Maps a server error_description to a dialog. Parsing happens on the caller's thread and the
     * dialogs on the main thread through a Handler. Text that is not JSON is caught by the outer
     * try and shows nothing. A reply without error_description throws JSONException inside the
     * runnable and shows the server_time_out dialog instead.
     */
    public void parseJson(final String respond) {
        hideLoading();
        try {
            final JSONObject json = new JSONObject(respond);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {

                    try {
                        // The checks are separate ifs, not else-ifs, so every check is evaluated
                        // for each message. The first three use contains, while the credential
                        // checks below use exact equality.
                        if (json.getString("error_description").toString().contains("Invalid token given:")) {
                            failwareDialogue(getResources().getString(R.string.someone_used_account), "");
                        }

                        if (json.getString("error_description").toString().contains("ER_DUP_ENTRY: Duplicate entry 'facebook:1234567890")) {
                            failwareDialogue(getResources().getString(R.string.facebook_log_in_error), "");
                        }

                        if (json.getString("error_description").toString().contains("ER_DUP_ENTRY:")) {
                            failwareDialogue(getResources().getString(R.string.someone_used_account), "");
                        }

                        // Exact match: the account-blocked message matches only here, because the
                        // plain invalid-credentials checks below compare the whole string.
                        if (json.getString("error_description").toString().equals("The given credentials are invalid (account blocked)")) {
                            failwareDialogue(getResources().getString(R.string.invalid_crediential), "block");
                        }
                        // The same invalid-credentials text gets a facebook-specific message when
                        // regType is "facebook" and the blocked-or-wrong-password message
                        // otherwise.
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
     * Tells network, auth and server errors apart by searching the error text for Volley exception
     * names. When the fragment is detached the message passed is "", and the one-argument dialog
     * then returns without showing anything.
     */
    @Override
    public void onErrorLoaded(final String response, final String sector) {
        hideLoading();
        if (response.contains("com.android.volley.NoConnectionError") || (response.contains("Network is unreachable"))) {
            failwareDialogue((context != null && isAdded()) ? getResources().getString(R.string.error_network_internet_message) : "");
        } else if ((response.contains("com.android.volley.NoConnectionError") && (response
                .contains("Connection refused")))) {
            failwareDialogue((context != null && isAdded()) ? getResources().getString(R.string.error_remote_server_message) : "");
        } else if ((response
                .contains("com.android.volley.AuthFailureError"))) {
            // The auth-failure branch returns after its dialog and skips the logout handling
            // below.
            if (context != null && isAdded()) {
                failwareDialogue(getResources().getString(R.string.Unauthorized_message));
            }
            return;
        } else {
            // A failed all-device logout still leaves the screen: it opens ChatActivity and
            // finishes the activity, the same end state as the success path.
            if (sector.equals("logout")) {
                startActivity(new Intent(context, ChatActivity.class));
                context.finish();
                return;
            }
            failwareDialogue((context != null && isAdded()) ? getResources().getString(R.string.server_time_out) : "");
        }
    }

    /**
     * Ignores the reply entirely when the fragment is detached or has no activity. Otherwise it
     * dispatches on sector. For set-notification, block-sim and un-block-sim, success is decided
     * by the shared SkiddoConstants.statusCode rather than by anything in the JSON.
     */
    @Override
    public void onResponseLoaded(String sector, JSONObject response) {
        if (this.context != null && getActivity() != null && isAdded()) {
            hideLoading();
            if (sector.equals("get-notification")) {
                try {
                    // Expected shape: {"notificationResponse": {"Notification": [{"key": ...,
                    // "channel": ...}, ...]}}. Any known key whose channel is not "SMS" is shown
                    // as off, and entries on "SMS" leave their switch as it is. Parse errors are
                    // swallowed and getLanguage still runs.
                    response = response.getJSONObject("notificationResponse");
                    JSONArray jsonArray = response.getJSONArray("Notification");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        if (jsonObject.getString("key").equals("vms.vmsg.missed.call")) {
                            if (!jsonObject.getString("channel").equals("SMS")) {
                                missCallState.setText(context.getString(R.string.no_text));
                                missCallState.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.edit_text_not_active)));
                                missCallSwitch.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.greybg)));
                                // toggle followed by setChecked(false) always ends unchecked,
                                // whatever the starting state.
                                missCallSwitch.toggle();
                                missCallSwitch.setChecked(false);
                            }
                        }
                        if (jsonObject.getString("key").equals("crce.endOfCall.1.currencies")) {
                            if (!jsonObject.getString("channel").equals("SMS")) {
                                callState.setText(context.getString(R.string.no_text));
                                callState.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.edit_text_not_active)));
                                callSwitch.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.greybg)));
                                callSwitch.toggle();
                                callSwitch.setChecked(false);
                            }
                        }

                        if (jsonObject.getString("key").equals("crce.accounts.crce.taka.10.remaining")) {
                            if (!jsonObject.getString("channel").equals("SMS")) {
                                notificationState.setText(context.getString(R.string.no_text));
                                notificationState.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.edit_text_not_active)));
                                notifySwitch.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.greybg)));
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
                    // On 200 it logs the event chosen by the latest toggle. On any other code it
                    // shows the server_time_out dialog, and the switch stays where the user moved
                    // it.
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
                    // On success it resets the stored profile sync time to 0 and marks activation
                    // "BLOCKED", so the next simSureAlart offers unblock. The success dialog's
                    // callback then logs out all devices, which ends by leaving this screen.
                    if (SkiddoConstants.statusCode == 200) {
                        new FirebaseLogger(context).logEvent("SIM_block", "blocks SIM");
                        SkiddoStroage.setProfileSyncTime(0L);
                        SkiddoStroage.setActivate("BLOCKED");
                        if (context != null) {
                            BaseActivity.successDialogue("", "", context.getString(R.string.all_done),
                                    context.getString(R.string.okay), context.getString(R.string.sim_block_success), context, new MyCallback() {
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
            // On success it stores "ACTIVE" and restores the block wording on the row, the reverse
            // of what onCreateView shows for a blocked SIM.
            if (sector.equals("un-block-sim")) {
                try {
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

            // A non-OK return code puts SMSBtn back to its previous position and shows the code as
            // the dialog message.
            if (sector.equals("change-language")) {
                try {
                    if (response.getJSONObject("return").getString("code").equals("OK")) {
                    } else {
                        SMSBtn.toggle();
                        failwareDialogue(response.getJSONObject("return").getString("code"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            // Same handling as getLanguageApiCallBack, for replies delivered through the RestApi
            // interface.
            if (sector.equals("get-Language")) {
                hideLoading();
                try {
                    if (response.getJSONObject("return").getString("code").equals("OK")) {
                        // languageId 2 corresponds to the BN (unchecked) state. For example, a
                        // server reply of 2 while the switch is checked toggles it off and
                        // relabels it BN; a reply of 1 changes nothing. Because the switch has a
                        // listener, this toggle also runs onCheckedChanged.
                        if (response.getJSONObject("return").getInt("languageId") == 2) {
                            if (SMSBtn.isChecked()) {
                                SMSBtn.toggle();
                                SMSDCallState.setText(getActivity().getString(R.string.BN));
                                SMSBtn.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.edit_text_not_active)));
                                SMSBtn.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.male_checkbox)));
                            }
                        }
                    } else {
                        if (isAdded()) {
                            failwareDialogue(response.getJSONObject("return").getString("code"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Asks for confirmation before changing the SIM state. The message depends on the stored
     * activation. In the confirm callback, a "facebook" login method does nothing; otherwise it
     * blocks when the state is "ACTIVE" and unblocks when it is not. The flag is checked and then
     * cleared, so the action runs at most once per prompt.
     */
    private void simSureAlart() {
        isSIMStatusChange = true;
        isLoginMethodChange = false;
        String message = "", title;
        title = getString(R.string.are_you_sure);
        if (SkiddoStroage.getActivate().equals("ACTIVE")) {
            if (context != null) {
                message = context.getString(R.string.new_confirmation_message_sim_block);
            }
        } else {
            if (context != null) {
                message = context.getString(R.string.new_confirmation_message_sim_un_block);
            }
        }

        if (context != null) {
            BaseActivity.successDialoguewithTwoButton(title, message, context, new MyCallback() {
                @Override
                public void run() {
                    if (!SkiddoStroage.getLogin_method().equals("facebook")) {
                        if (isSIMStatusChange) {
                            if (SkiddoStroage.getActivate().equals("ACTIVE")) {
                                blockSim();
                            } else {
                                unBlockSim();
                            }
                            isSIMStatusChange = false;
                        }
                    }
                }
            });
        }

    }

    /**
     * Password prompt. Submit is enabled only while the field has text, and an empty submit marks
     * the field with the error background. A valid submit sets regType to "password" and passes
     * the text to verifyAccount with the stored msisdn. Touching outside does not close it.
     */
    private void enterPasswordDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.alert_enter_password, null);
        dialogBuilder.setView(dialogView);

        final EditText editTextPassword = dialogView
                .findViewById(R.id.editTextPassword);
        final Button submitBtn = dialogView.findViewById(R.id.submitBtn);
        final Button cancelBtn = dialogView.findViewById(R.id.cancelBtn);
        final ImageButton cross = (ImageButton) dialogView.findViewById(R.id.crossBtn);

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
                    final AlertDialog alertDialog = dialogBuilder
                            .create();
                    alertDialog.getWindow().setBackgroundDrawableResource(
                            android.R.color.transparent);
                    alertDialog.setCanceledOnTouchOutside(false);

                    alertDialog.show();

                    submitBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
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
     * Acceptance depends only on FieldValidator.passwordCheck; a rejected password shows the
     * incorrect_password dialog. An accepted one continues the flow whose flag is set, checking
     * the SIM flag before the login-method flag. The username takes the form "facebook:" plus id
     * when regType is "facebook", otherwise the bare id.
     */
    private void verifyAccount(String pass, String id) {
        boolean isValid = FieldValidator.passwordCheck(pass);
        if (isValid) { //Valid Password
            HashMap<String, String> params = new HashMap<>();
            params.put("grant_type", "password");
            if (regType.equals("facebook")) {
                params.put("username", "facebook" + ":" + id);
            } else {
                params.put("username", id);
            }
            params.put("password", pass);
            if (isSIMStatusChange) {
                if (SkiddoStroage.getActivate().equals("ACTIVE")) {
                    blockSim();
                } else {
                    unBlockSim();
                }
                isSIMStatusChange = false;
            } else {
                if (isLoginMethodChange) {
                    isLoginMethodChange = false;
                    new FirebaseLogger(context).logEvent("login_change", "changes login");
                    // A "facebook" login method restarts through SplashActivity with the msisdn
                    // and a re_login extra, on the UI thread.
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

                    } else {
                    }

                }
            }
        } else {
            failwareDialogue(getString(R.string.incorrect_password));
        }

    }

    /**
     * Confirmation dialog showing the change-password description with an okay button.
     */
    private void changePasswordDialog() {
        if (context != null) {
            BaseActivity.dialogWithTwoBtn(getString(R.string.are_you_sure), getString(R.string.change_password_description), context, getString(R.string.okay), new MyCallback() {
                @Override
                public void run() {

                }
            });
        }
    }

    /**
     * On confirmation it marks isLoggingOut and clears SecurePref. The server call to end every
     * session happens later, in onGetAccessToken, and only if that flag is still set.
     */
    private void logOutAllDeviceAlert() {
        if (context != null) {
            String title = context.getString(R.string.lost_device);
            if (context != null) {
                BaseActivity.successDialoguewithTwoButton(title, context.getString(R.string.logout_alert_Detail_all_Device), context, new MyCallback() {
                    @Override
                    public void run() {
                        isLoggingOut = true;
                        SecurePref.clear();
                    }
                });
            }
        }
    }

    /**
     * On confirmation it calls the view model and observes its LiveData with the view lifecycle
     * owner. LOADING shows the overlay. Any other state first removes the observers, so the result
     * is handled once, then hides the overlay. Success with getSuccess true clears stored data and
     * notifications and restarts at SplashActivity; everything else shows the connection dialog. A
     * success state with null data makes requireNonNull throw NullPointerException.
     */
    private void logOutFromApp() {
        if (context != null) {
            String topTittle = context.getString(R.string.logout);
            if (context != null) {
                BaseActivity.successDialoguewithTwoButton(topTittle, context.getString(R.string.logout_alert_Detail), context, new MyCallback() {
                    @Override
                    public void run() {
                        logoutViewModel.callLogout();
                        logoutViewModel.getLogoutResponse().observe(getViewLifecycleOwner(), resource -> {
                            if (resource.getState().equals(STATE.LOADING)) {
                                showLoading();
                            } else {
                                logoutViewModel.getLogoutResponse().removeObservers(getViewLifecycleOwner());
                                hideLoading();
                                if (resource.getState().equals(STATE.SUCCESS)) {
                                    if (Objects.requireNonNull(resource.getData()).getSuccess()) {
                                        new FirebaseLogger(context).logEvent("log_out", "logs out");
                                        resetBundleCodeResponseForForceUpdate();
                                        SecurePref.clear();
                                        DatabaseHelper.getInstance(context).deleteAllNotification();
                                        Intent intent = new Intent(context, SplashActivity.class);
                                        startActivity(intent);
                                        context.finish();
                                    } else {
                                        BaseActivity.internetConnectionDialog(context);
                                    }
                                } else {
                                    BaseActivity.internetConnectionDialog(context);
                                }
                            }
                        });
                    }
                });
            }
        }
    }

    /**
     * Empties the four stored force-update values as part of logging out.
     */
    private void resetBundleCodeResponseForForceUpdate() {
        SkiddoStroage.setForceUpdateVolume("");
        SkiddoStroage.setForceUpdateValidity("");
        SkiddoStroage.setForceUpdateBundleCode("");
        SkiddoStroage.setForceUpdatePrice("");
    }

    /**
     * Explanation dialog for the SMS language row, opened by tapping the row.
     */
    private void smsAlert() {
        if (context != null) {
            BaseActivity.successDialoguewithTwoButton("SMS Alert", context.getString(R.string.sim_notification_detail_baangla_alert),
                    context, new MyCallback() {
                        @Override
                        public void run() {


                        }
                    });
        }
    }

    //Logout from server
    private void logOutFromAllDevice() {
        // Authorised POST for the all-devices logout under sector "logout"; onErrorLoaded checks
        // that sector to leave the screen even when the call fails.
        new RestApi(this, context).postWithOnlyAuth("https://selfcare.example/api/me/panic", "logout");
    }

    /**
     * Builds exactly the same payload as blockSim, including reason "block". Only the endpoint
     * constant and the sector "un-block-sim" differ, and the sector routes the reply to the
     * unblock branch.
     */
    private void unBlockSim() {
        JSONObject unSimBlockParam = new JSONObject();
        JSONObject request = new JSONObject();
        JSONObject identifier = new JSONObject();
        JSONObject preferenceParams = new JSONObject();
        JSONObject entrParams = new JSONObject();
        try {
            request.put("providerId", "1");
            request.put("channel", "MOBILE_SELFCARE");
            request.put("reason", "block");
            identifier.put("msisdn", SkiddoStroage.getMsisdn());
            entrParams.put("value", "");
            entrParams.put("key", "");
            preferenceParams.put("entry", entrParams);

            request.put("transparentData", preferenceParams);
            request.put("simIdentifier", identifier);
            unSimBlockParam.put("request", request);
            unSimBlockParam.put("access_token", SkiddoStroage.getAuth());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (context != null) {
            new RestApi(this, context).getDataFromServer(context, SkiddoConstants.UN_BLOCK_SIM, unSimBlockParam, "un-block-sim");
        }

    }

    /**
     * Removes this fragment with slide animations and pops the back stack. Exceptions, such as a
     * null activity after detaching, are swallowed.
     */
    public void popFragment() {
        try {
            FragmentManager fm = getActivity().getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.setCustomAnimations(R.anim.enter_from_right,
                    R.anim.exit_to_left);
            transaction.remove(this);
            transaction.commit();
            fm.popBackStack();
        } catch (Exception ex) {

        }

    }

    /**
     * Every branch is gated on BaseActivity.checkInternet, so taps made while offline are ignored
     * here. The branches are separate ifs on distinct ids, so at most one runs per click.
     */
    @Override
    public void onClick(final View v) {
        if (BaseActivity.checkInternet(context)) {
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
            // Sends the limit currently shown, with enablePayAsGO set to true. A shown 30 is sent
            // as 30,000,000, and getApplyCallBack stores "30" as the limit on success.
            if(v.getId() ==  R.id.applyBtn){
                applyBtnClicked = true;
                enablePayAsYouGostatus();

            }
            // The increment and decrement calls are wrapped because Integer.parseInt throws when
            // the shown text is not a whole number.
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
            // The SIM replacement button and its row open the same activity.
            if (v.getId() == R.id.simReplacekBtn) {

                startActivity(new Intent(context, SimReplaceMentActivity.class));
            }
            if (v.getId() == R.id.simReplaceLayout) {

                startActivity(new Intent(context, SimReplaceMentActivity.class));
            }
            // Both the block button and its row lead to the same confirmation.
            if (v.getId() == R.id.simBlockBtn || v.getId() == R.id.simBlockLayout) {
                simSureAlart();
            }
            if (v.getId() == R.id.payAsGoSwitch) {
                if (payAsGoSwitch.isChecked()
                ) {
                    limitData.setText(String.valueOf(defaultLimit));
                    enablePayAsYouGostatus();
                    payAsGonotifyState.setText(context.getString(R.string.yes_text));
                    payAsGoSwitch.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.balance_bg_color)));
                    payAsGonotifyState.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.balance_bg_color)));


                } else {

                    disablePayAsYouGostatus();
                    payAsGonotifyState.setText(context.getString(R.string.no_text));
                    payAsGonotifyState.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.edit_text_not_active)));
                    payAsGoSwitch.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.greybg)));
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

            if (v.getId() == R.id.applyPromoBtn) {
                enterPromoDialog();
            }
            if (v.getId() == R.id.applyPromoLayout) {
                enterPromoDialog();
            }
            if (v.getId() == R.id.relativeLayoutChangePassword || v.getId() == R.id.changePasswordBtn) {
                changePasswordDialog();
            }
            if (v.getId() == R.id.relativeLayoutProgressContainer) {
            }

        }
    }

    /**
     * Confirms, then sets isLoginMethodChange and clears the SIM flag so verifyAccount takes the
     * login-method branch. For a login method other than "facebook" it opens the password prompt.
     */
    private void changeLoginMethod() {

        BaseActivity.successDialoguewithTwoButton(getString(R.string.are_you_sure), getString(R.string.verify_account_msg), context, new MyCallback() {
            @Override
            public void run() {
                isLoginMethodChange = true;
                isSIMStatusChange = false;
                if (SkiddoStroage.getLogin_method().equals("facebook")) {
                } else {
                    enterPasswordDialog();
                }

            }
        });
    }

    /**
     * Promo prompt built like the password prompt: submit is enabled only with text, and an empty
     * submit shows the error background. The code is passed to verifyPromo as typed, without
     * trimming.
     */
    private void enterPromoDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.alert_enter_promo, null);
        dialogBuilder.setView(dialogView);

        final EditText editTextPromo = dialogView
                .findViewById(R.id.editTextPromo);
        final Button submitBtn = dialogView.findViewById(R.id.submitBtn);
        final Button cancelBtn = dialogView.findViewById(R.id.cancelBtn);
        final ImageButton cross = dialogView.findViewById(R.id.crossBtn);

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


    /**
     * Sends the stored msisdn and the code through referralPresenter. A successful reply with a
     * body shows the server's own title and message and logs the event. An HTTP error, an empty
     * body or a network failure all show the generic fail and server_time_out dialog. getString
     * needs the fragment to still be attached when the reply arrives.
     */
    private void verifyPromo(String promoCode) {
        ApplyPromoRequest applyPromoRequest = new ApplyPromoRequest(SkiddoStroage.getMsisdn(), promoCode);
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
     * Result dialog in the success layout, titled and worded by the caller. Both buttons dismiss
     * it and touching outside does not.
     */
    private void applyPromoDialog(String title, String message) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.alert_top_up_success, null);
        dialogBuilder.setView(dialogView);

        final TextView msg = (TextView) dialogView
                .findViewById(R.id.chooseOptionTopUpMessage);
        final TextView tittle = (TextView) dialogView
                .findViewById(R.id.tittleText);

        tittle.setText(title);
        msg.setText(message);

        final Button okBtn = (Button) dialogView
                .findViewById(R.id.dashboard);
        final ImageButton cross = (ImageButton) dialogView
                .findViewById(R.id.crossBtn);

        okBtn.setText(getString(R.string.okay));
        cross.setVisibility(View.VISIBLE);
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    final AlertDialog alertDialog = dialogBuilder
                            .create();
                    alertDialog.getWindow().setBackgroundDrawableResource(
                            android.R.color.transparent);
                    alertDialog.setCanceledOnTouchOutside(false);
                    alertDialog.show();

                    okBtn.setOnClickListener(new View.OnClickListener() {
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
     * Continues to the server logout only when the token call succeeded during an all-device
     * logout. Any other combination shows the access-token error dialog, whose close hides the dim
     * layer, and that includes a success when no logout is under way.
     */
    @Override
    public void onGetAccessToken(boolean status) {
        hideLoading();
        if (status && isLoggingOut) {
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
     * A null body, as in an HTTP error reply, throws NullPointerException inside the try; it is
     * printed, so such replies end silently. Network failures only hide the overlay.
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
     * A non-OK code puts SMSBtn back. isRevertingLanguage stays true only for the duration of the
     * toggle, and the finally clears it even if the toggle throws, so later user changes are never
     * suppressed. The code is then shown as the dialog message.
     */
    private Callback<RootReturnBlockResponse> changeLanguageApiCallBack = new Callback<RootReturnBlockResponse>() {
        @Override
        public void onResponse(Call<RootReturnBlockResponse> call, Response<RootReturnBlockResponse> response) {
            hideLoading();
            try {
                if (response.body().getJsonMemberReturn().getCode().equals("OK")) {

                } else {
                    // revert the switch when the server rejects the change
                    isRevertingLanguage = true;
                    try {
                        SMSBtn.toggle();
                    } finally {
                        isRevertingLanguage = false;
                    }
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
     * getNotification runs before the success check, so any HTTP reply continues the load chain.
     * onFailure does nothing, so a network failure stops the chain and leaves the limits at 0.
     */
    private Callback<GetPayAsGoStatusResponse> getStausCallBack = new Callback<GetPayAsGoStatusResponse>() {
        @Override
        public void onResponse(Call<GetPayAsGoStatusResponse> call, Response<GetPayAsGoStatusResponse> response) {
            hideLoading();
            GetPayAsGoStatusResponse body = response.body();
            getNotification();
            if (response.isSuccessful() && isAdded()) {

                if (body != null && body.getResponseDetail() != null && body.getResponseDetail().equals("OK")) {

                    if (body.getMinLimit() != null && body.getInterval() != null) {
                        // Integer division into display units; for example, min 5,000,000 with
                        // interval 1,000,000 gives 5. Each limit is set only when both of its
                        // values are present, otherwise it keeps its earlier value, and an
                        // interval of 0 throws ArithmeticException.
                        minLimit = body.getMinLimit().intValue() / body.getInterval().intValue();
                    }
                    if (body.getMaxLimit() != null && body.getInterval() != null) {
                        maxLimit = body.getMaxLimit().intValue() / body.getInterval().intValue();
                    }
                    if (body.getDefault_limit() != null && body.getInterval() != null) {
                        defaultLimit = body.getDefault_limit().intValue() / body.getInterval().intValue();
                    }
                    if (body.getInterval() != null) {
                        // An interval divided by itself, so 1 for any nonzero interval: each press
                        // moves the shown limit by one display unit.
                        stepLimit = body.getInterval().intValue() / body.getInterval().intValue();
                    }

                    // maxUnits 0 means the plan is off. The text is first set to minLimit and then
                    // replaced by default divided by interval when both exist; for example,
                    // default 10,000,000 over interval 1,000,000 shows 10.
                    if (body.getPayload().getMaxUnits().intValue() == 0) {
                        limitData.setText(String.valueOf(minLimit));
                        payAsGonotifyState.setText(context.getString(R.string.no_text));
                        payAsGonotifyState.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.edit_text_not_active)));
                        payAsGoSwitch.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.greybg)));
                        dailyUsageLayput.setVisibility(View.GONE);
                        payAsGoDivider.setVisibility(View.GONE);
                        if (body.getDefault_limit()!=null && body.getInterval()!=null)
                        limitData.setText(String.valueOf(body.getDefault_limit().intValue()/body.getInterval().intValue()));
                        SkiddoStroage.setPayAsYoGoStatus("false");
                        new FirebaseLogger(context).logEvent("payg_disable", "pay as you go disabled");
                    } else {
                        // The plan is on. Because the listener is not yet attached, this toggle
                        // sends nothing. For example, maxUnits 20,000,000 over interval 1,000,000
                        // shows and stores "20", and usedUnits 3,500,000 stores "3", since the
                        // division truncates.
                        payAsGoSwitch.toggle();
                        payAsGonotifyState.setText(context.getString(R.string.yes_text));
                        payAsGoSwitch.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.balance_bg_color)));
                        payAsGonotifyState.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.balance_bg_color)));
                        if (body.getPayload() != null && body.getPayload().getMaxUnits() != null && body.getInterval() != null) {
                            limitData.setText(String.valueOf(body.getPayload().getMaxUnits().intValue() / body.getInterval().intValue()));
                            SkiddoStroage.setPayAsYouGoLimit(body.getPayload().getMaxUnits().intValue() / body.getInterval().intValue() + "");
                        }
                        SkiddoStroage.setPayAsYoGoStatus("true");
                        if (body.getPayload() != null && body.getPayload().getUsedUnits() != null && body.getInterval() !=null) {
                            SkiddoStroage.setPayAsYouGoUsed(body.getPayload().getUsedUnits().intValue() / body.getInterval().intValue() + "");
                        }
                        new FirebaseLogger(context).logEvent("payg_enable", "pay as you go enabled");
                    }
                    // Attached only after the switch reflects the server state.
                    // setOnCheckedChangeListener replaces any earlier listener, so repeated OK
                    // replies leave just one registered.
                    payAsGoSwitch.setOnCheckedChangeListener(SecuritySettingFragment.this);

                } else {
                    // A reply whose detail is not "OK" clears the stored rate value and leaves the
                    // switch without a listener.
                    SkiddoStroage.setPayAsYouGorrateate("");
                }

            }
        }

        @Override
        public void onFailure(Call<GetPayAsGoStatusResponse> call, Throwable t) {

        }
    };

    /**
     * Handles both the enable and the disable reply; enablePayAsGO decides which UI to show. A
     * detail other than "OK", or an HTTP error, changes nothing, so the switch stays where the
     * user put it. Any OK reply also sets the global isFirstlaunch flag.
     */
    private Callback<PayAsYouGoEnableREsponse> getApplyCallBack = new Callback<PayAsYouGoEnableREsponse>() {
        @Override
        public void onResponse(Call<PayAsYouGoEnableREsponse> call, Response<PayAsYouGoEnableREsponse> response) {
            hideLoading();
            PayAsYouGoEnableREsponse body = response.body();
            if (response.isSuccessful() && isAdded()) {
                if (body.getResponseDetail().equals("OK")) {
                    SkiddoConstants.isFirstlaunch = true;
                    if (enablePayAsGO) {
                        payAsGonotifyState.setText(context.getString(R.string.yes_text));
                        payAsGoSwitch.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.balance_bg_color)));
                        payAsGonotifyState.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.balance_bg_color)));
                        SkiddoStroage.setPayAsYoGoStatus("true");
                        new FirebaseLogger(context).logEvent("payg_enable", "pay as you go enabled");
                        // After enabling, the used amount resets to "0" and the stored limit
                        // becomes the shown text. The dialog repeats the trimmed shown value, so a
                        // shown 30 reads "30 taka".
                        SkiddoStroage.setPayAsYouGoUsed("0");
                        SkiddoStroage.setPayAsYouGoLimit("" + limitData.getText().toString());
                        if (context != null)
                            BaseActivity.successDialogueWithCustomDescription("Your monthly pay as you go limit has been changed to " + limitData.getText().toString().trim() + " taka successfully. Your pay as you go usage will be refreshed on the first day of every month.", context, new MyCallback() {
                                @Override
                                public void run() {
                                }
                            });
                    } else {
                        SkiddoStroage.setPayAsYoGoStatus("false");
                        new FirebaseLogger(context).logEvent("payg_disable", "pay as you go disabled");
                        // After disabling, the shown value returns to minLimit and the usage rows
                        // are hidden.
                        limitData.setText(String.valueOf(minLimit));
                        payAsGonotifyState.setText(context.getString(R.string.no_text));
                        payAsGonotifyState.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.edit_text_not_active)));
                        payAsGoSwitch.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.greybg)));
                        dailyUsageLayput.setVisibility(View.GONE);
                        payAsGoDivider.setVisibility(View.GONE); }

                }
            }
        }

        // Network failures show the no-internet message only while the fragment is attached.
        @Override
        public void onFailure(Call<PayAsYouGoEnableREsponse> call, Throwable t) {
            hideLoading();
            if (context != null && isAdded()) {
                failwareDialogue(getResources().getString(R.string.error_network_internet_message));
            }
        }
    };




    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The only assignment of context; every later use depends on the fragment having attached.
        context = activity;
    }


    /**
     * Shows the dim layer and a server_time_out dialog on the UI thread; closing the dialog
     * removes this fragment through popFragment.
     */
    @Override
    public void onErrorGettingAccessToken(final String status) {
        if (context != null && isAdded()) {
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    back_dim_layout.setVisibility(View.VISIBLE);
                    hideLoading();
                    if (context != null) {
                        BaseActivity.failwareDialogue(getResources().getString(R.string.server_time_out), true, context, new MyCallback() {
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
     * Posted to the main looper, so the long-press timer and clicks can both call it. It adds
     * stepLimit only while the shown value is below maxLimit; with max 50 and step 1, 49 becomes
     * 50 and 50 stays. Text that is not a whole number throws inside the runnable, out of reach of
     * onClick's try.
     */
    private void increment() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {

                int currentValue = Integer.parseInt(limitData.getText().toString());
                if (currentValue < maxLimit) {
                    int newValue = currentValue + stepLimit;
                    limitData.setText(String.valueOf(newValue));
                }
            }
        });
    }

    /**
     * Runs directly on the caller's thread, which is the UI thread for both onClick and the
     * long-press runnable. It subtracts stepLimit only while the shown value is above minLimit;
     * with min 5, 6 becomes 5 and 5 stays.
     */
    private void decrement() {
        int currentValue = Integer.parseInt(limitData.getText().toString());
        if (currentValue > minLimit) {
            int newValue = currentValue - stepLimit;
            try {
                limitData.setText(String.valueOf(newValue));
            } catch (Exception e) {

            }
        }
    }

    /**
     * Requests the plan state for the stored msisdn; getStausCallBack handles the reply and
     * continues the load chain.
     */
    private void getPayAsYouGostatus() {
        GetPayAsGoStatusRequest paygRequest = new GetPayAsGoStatusRequest();
        paygRequest.setSubscriber(SkiddoStroage.getMsisdn());
        settingPresenter.getStatus(paygRequest, this.getStausCallBack);
    }

    private void enablePayAsYouGostatus() {
        // Set before sending so getApplyCallBack shows the enabled UI; it is overwritten if
        // another request is sent before this reply arrives.
        enablePayAsGO = true;
        EnablePayAsYouGoRequest payAsYouGoRequest = new EnablePayAsYouGoRequest();
        payAsYouGoRequest.setSubscriber(SkiddoStroage.getMsisdn());
        // Parses the shown text, so it throws NumberFormatException for non-numeric text. For
        // example, shown 15 is sent as 15,000,000.
        payAsYouGoRequest.setLimit(Integer.parseInt(limitData.getText().toString()) * relationMicroTaka);
        settingPresenter.enablePayAsGo(payAsYouGoRequest, this.getApplyCallBack);
    }

    private void disablePayAsYouGostatus() {
        enablePayAsGO = false;
        EnablePayAsYouGoRequest payAsYouGoRequest = new EnablePayAsYouGoRequest();
        payAsYouGoRequest.setSubscriber(SkiddoStroage.getMsisdn());
        // A limit of 0 uses the same endpoint and callback as enabling; a maxUnits of 0 is also
        // what getStausCallBack reads as switched off.
        payAsYouGoRequest.setLimit(0);
        settingPresenter.enablePayAsGo(payAsYouGoRequest, this.getApplyCallBack);
    }

     /**
      * Runs after the switch has already moved, including programmatic toggle and setChecked calls
      * once a listener is attached. Detached fragments and offline devices skip every branch, so
      * the switch stays moved with no label change and no request.
      */
     @Override
    public void onCheckedChanged(CompoundButton v, boolean b) {
        if (context != null && isAdded()) {

        if (BaseActivity.checkInternet(context)) {
            if (v.getId() == R.id.payAsGoSwitch) {
                if (payAsGoSwitch.isChecked()
                ) {
                    // Enabling first resets the shown value to defaultLimit, so the request
                    // carries the default rather than any earlier value; a default of 10 is sent
                    // as 10,000,000.
                    limitData.setText(String.valueOf(defaultLimit));
                    enablePayAsYouGostatus();
                    payAsGonotifyState.setText(context.getString(R.string.yes_text));
                    payAsGoSwitch.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.balance_bg_color)));
                    payAsGonotifyState.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.balance_bg_color)));


                } else {

                    // The usage rows are hidden right away; the reply in getApplyCallBack hides
                    // them again and resets the shown value.
                    disablePayAsYouGostatus();
                    payAsGonotifyState.setText(context.getString(R.string.no_text));
                    payAsGonotifyState.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.edit_text_not_active)));
                    payAsGoSwitch.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.greybg)));
                    dailyUsageLayput.setVisibility(View.GONE);
                    payAsGoDivider.setVisibility(View.GONE);
                }
            }
            // Each notification switch updates its label and colours at once, then fills the
            // shared key, value and log fields before setNotification reads them. A failed reply
            // does not undo the switch.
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
            // Checked shows ENG and unchecked shows BN, matching arg1 1 and 2 in changeLanguage.
            // The request is skipped while changeLanguageApiCallBack is putting the switch back.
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
                if (!isRevertingLanguage) {
                    changeLanguage();
                }

            }
        }
    }
    }


}
