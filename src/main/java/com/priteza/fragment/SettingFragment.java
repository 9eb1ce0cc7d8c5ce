/*
 * Runs a settings screen for a mobile subscriber: pay-as-you-go limit, SMS notification switches,
 * SMS language, SIM block and unblock, login-method change, promo codes and logout. onCreateView
 * wires the views and starts a load chain: the pay-as-you-go status callback calls
 * getNotification, which calls getLanguage. Requests go either through RestApi, which reports back
 * through the two onResponseLoaded overloads and onErrorLoaded keyed by a sector string, or
 * through injected presenters and a repository with Retrofit callbacks kept in fields. Fields such
 * as key/value, enablePayAsGO, isSIMStatusChange and isRevertingLanguage carry state from the step
 * that starts a request to the callback that reads its result.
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
import android.view.View.OnClickListener;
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
import com.priteza.util.FirebaseLogger;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.IOException;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@AndroidEntryPoint
public class SettingFragment extends Hilt_SettingFragment implements RestApiResponse, OnClickListener, AccesstokenResponse, CompoundButton.OnCheckedChangeListener {

    /**
     * Text labels beside each notification switch; they show the yes or no string and change
     * colour together with the switch's back colour.
     */
    private TextView callState, missCallState;
    TextView SMSDCallState;
    private ImageButton simBlockBtn, appLogoutBtn, simReplacementkBtn, changePasswordBtn, facebbokSignInkBtn;
    Button applyBtn, applyPromoBtn;
    RelativeLayout SMSLayout, simDetail, simReplacementDetail, passwordDetail, logoutAllDeviceLayout;
    private TextView notificationState, loginDes, loginStatee, blockState, blockDes;
    RelativeLayout relativeLayoutChangePassword;
    View payAsGoDivider;
    /**
     * Host activity, set in onAttach. It is null until the fragment is attached, which is why most
     * UI and network steps check it first.
     */
    private Activity context;
    EditText email, name, screenName, birthday, instituteTextField;
    private SwitchButton notifySwitch, callSwitch, payAsGoSwitch, missCallSwitch, SMSBtn;
    private ProgressDialog pd;
    private AVLoadingIndicatorView indicatorView;
    TextView description;
    RelativeLayout dailyUsageLayput, applyPromoLayout;


    /**
     * key and value name the notification preference that setNotification packs. The switch
     * handlers set them just before each call, so they always hold the last switch touched.
     */
    private String key;
    private String value;
    private Timer timer = new Timer();
    private final long DELAY = 1000;
    /**
     * Analytics event name and action for the last notification switch change. The
     * "set-notification" branch of onResponseLoaded logs them only when the shared status code is
     * 200.
     */
    String logEvent, logAction;
    boolean calenderOpen;
    private ImageButton logoutAllDeviceBtn;
    /**
     * regType decides the username verifyAccount sends: "facebook" prefixes it with "facebook:",
     * and any other value sends the msisdn as is. The password dialog sets it to "password" before
     * verifying.
     */
    private String regType = "", facebookAccessToken, facebookID;
    /**
     * Set by simSureAlart and cleared by changeLoginMethod. verifyAccount reads it to choose the
     * SIM path, which posts a token request with sector "login", and resets it to false right
     * after.
     */
    private boolean isSIMStatusChange = false;
    /**
     * Set by changeLoginMethod and cleared by simSureAlart, so at most one of the two flows is
     * marked at a time. verifyAccount clears it before it acts on it.
     */
    private boolean isLoginMethodChange = false;
    /**
     * Set only when the user confirms the logout-all-devices dialog. onGetAccessToken calls
     * logOutFromAllDevice only when a new token arrives and this flag is true.
     */
    private boolean isLoggingOut = false;
    HashMap<String, String> param;
    TextView limitData, payAsGonotifyState;
    boolean shouldCheckSwitch = false;
    private ImageButton decrementLimit, incrementLimit;
    /**
     * The limit bounds, default and step are kept in units of the server's interval, not raw
     * server values. getStausCallBack sets them by dividing each server value by the interval.
     * Until that callback succeeds they stay 0.
     */
    int maxLimit = 0;
    int minLimit = 0;
    int defaultLimit = 0;
    /**
     * Always 1 once set, because getStausCallBack divides the interval by itself. An interval of 0
     * would throw ArithmeticException at that division.
     */
    int stepLimit = 0;
    Window window;
    RelativeLayout back_dim_layout, relativeLayoutProgressContainer;
    /**
     * Multiplier that turns the on-screen limit back into the value sent to the server. For
     * example, 25 on screen goes out as 25 * 1000000 = 25000000. Because the product is an int,
     * any on-screen value above 2147 overflows.
     */
    int relationMicroTaka = 1000000;
    /**
     * Records whether the last pay-as-you-go request was an enable or a disable. getApplyCallBack
     * picks its UI branch from it, and onFailure uses it to restore the switch to its earlier
     * side.
     */
    boolean enablePayAsGO = false;
    /**
     * True while an enable request started by the Apply button is in flight. onFailure then leaves
     * the switch as it is, because Apply does not move the switch. Both callback outcomes reset
     * it.
     */
    boolean applyBtnClicked = false;
    /**
     * Held true only while changeLanguageApiCallBack toggles SMSBtn back after a failed change.
     * This stops onCheckedChanged from sending another changeLanguage for that programmatic
     * toggle.
     */
    private boolean isRevertingLanguage = false;

    @Inject
    LanguageRepository languageRepository;
    @Inject
    SettingPresenter settingPresenter;
    @Inject
    ReferralPresenter referralPresenter;

    /**
     * Both arguments are ignored. It always returns a fresh instance with no arguments bundle.
     */
    public static SettingFragment create(int pageNumber, Context context) {
        SettingFragment fragment = new SettingFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null) {
            // Keeps the soft keyboard hidden whenever the host window opens with this fragment. It
            // is skipped when the fragment has no activity yet.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public SettingFragment() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Looks up every view, registers this fragment as click or check listener, sets the login
        // and SIM labels from stored state, then starts the status and notification load.
        // payAsGoSwitch gets no listener here. getStausCallBack adds it after applying the server
        // state, so the initial toggle does not send a request.
        View rootView = inflater.inflate(R.layout.fragment_setting, container, false);
        notificationState = rootView.findViewById(R.id.notifyState);
        callState = (TextView) rootView.findViewById(R.id.CallState);
        missCallState = (TextView) rootView.findViewById(R.id.missCallState);
        SMSDCallState = (TextView) rootView.findViewById(R.id.SMSDCallState);

        loginStatee = rootView.findViewById(R.id.facebookTittle);
        loginDes = rootView.findViewById(R.id.facebookDetails);

        blockState = rootView.findViewById(R.id.simBlockTitle);
        blockDes = rootView.findViewById(R.id.simBlockDetails);
        limitData = rootView.findViewById(R.id.limitData);
        payAsGonotifyState = rootView.findViewById(R.id.payAsGonotifyState);


        simDetail = (RelativeLayout) rootView.findViewById(R.id.simBlockLayout);
        simReplacementDetail = (RelativeLayout) rootView.findViewById(R.id.simReplaceLayout);
        passwordDetail = (RelativeLayout) rootView.findViewById(R.id.facebookLayout);
        SMSLayout = (RelativeLayout) rootView.findViewById(R.id.SMSLayout);
        relativeLayoutChangePassword = rootView.findViewById(R.id.relativeLayoutChangePassword);
        changePasswordBtn = (ImageButton) rootView.findViewById(R.id.changePasswordBtn);

        notifySwitch = (SwitchButton) rootView.findViewById(R.id.tenTakaSwitch);
        callSwitch = (SwitchButton) rootView.findViewById(R.id.callSwitch);
        missCallSwitch = (SwitchButton) rootView.findViewById(R.id.missCallSwitch);
        payAsGoSwitch = (SwitchButton) rootView.findViewById(R.id.payAsGoSwitch);

        simBlockBtn = (ImageButton) rootView.findViewById(R.id.simBlockBtn);
        logoutAllDeviceBtn = (ImageButton) rootView.findViewById(R.id.logoutAllDeviceBtn);
        appLogoutBtn = (ImageButton) rootView.findViewById(R.id.appLogoutBtn);
        SMSBtn = (SwitchButton) rootView.findViewById(R.id.SMSBtn);
        // The field names and ids are crossed: incrementLimit holds the view with id decrementBtn
        // and decrementLimit the view with id incrementBtn. onClick matches by id, so a tap on
        // incrementBtn still calls increment().
        incrementLimit = (ImageButton) rootView.findViewById(R.id.decrementBtn);
        decrementLimit = (ImageButton) rootView.findViewById(R.id.incrementBtn);
        applyBtn = (Button) rootView.findViewById(R.id.applyBtn);
        simReplacementkBtn = (ImageButton) rootView.findViewById(R.id.simReplacekBtn);
        facebbokSignInkBtn = (ImageButton) rootView.findViewById(R.id.facebbokBtn);

        back_dim_layout = (RelativeLayout) rootView.findViewById(R.id.bac_dim_layout);
        dailyUsageLayput = (RelativeLayout) rootView.findViewById(R.id.dailyUsageLayput);
        logoutAllDeviceLayout = (RelativeLayout) rootView.findViewById(R.id.logoutAllDeviceLayout);

        payAsGoDivider = rootView.findViewById(R.id.payAsGoDivider);
        applyPromoLayout = rootView.findViewById(R.id.applyPromoLayout);
        applyPromoBtn = rootView.findViewById(R.id.applyPromoBtn);

        relativeLayoutProgressContainer = rootView.findViewById(R.id.relativeLayoutProgressContainer);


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
        // The progress overlay is registered too, and onClick has no branch for its id. While the
        // overlay is visible, taps on it run no action.
        relativeLayoutProgressContainer.setOnClickListener(this);

        indicatorView = rootView.findViewById(R.id.avi);

        // context is already set here because onAttach runs before onCreateView. For a "facebook"
        // login the row text switches to the password-login strings and the change-password row is
        // hidden.
        if (SkiddoStroage.getLogin_method().equals("facebook")) {
            loginStatee.setText(context.getResources().getString(R.string.password_login));
            loginDes.setText(context.getResources().getString(R.string.password_login_des));
            relativeLayoutChangePassword.setVisibility(View.GONE);
        } else {
            relativeLayoutChangePassword.setVisibility(View.VISIBLE);
        }

        // The block row starts with block wording. Any stored activation state other than "ACTIVE"
        // relabels it as unblock, matching the branch simSureAlart and the "login" response take.
        if (!SkiddoStroage.getActivate().equals("ACTIVE")) {
            blockState.setText(context.getResources().getString(R.string.sim_un_block));
            blockDes.setText(context.getResources().getString(R.string.sim_un_block_Des));
        }
        // Starts the chain status → getNotification → getLanguage. Each step shows the loader, and
        // each callback hides it again.
        getPayAsYouGostatus();
        setLongClickListener();


        return rootView;
    }


    /**
     * Repeats the limit step while a button is held. Each long press starts its own Timer that
     * fires first after 100 ms and then every 200 ms. The timer stops itself on the first tick
     * that finds the button no longer pressed. The try/catch swallows any failure while listeners
     * are set.
     */
    private void setLongClickListener() {
        try {
            // decrementLimit is the view with id incrementBtn, so holding it repeats increment().
            decrementLimit.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    final Timer timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // This runs on the Timer thread, so each step is posted to the UI
                            // thread. If context is null the tick does nothing and the timer keeps
                            // running until the button is released.
                            if (decrementLimit.isPressed()) {
                                if (context != null) {
                                    context.runOnUiThread(new Runnable() {
                                        public void run() {
                                            increment();
                                        }
                                    });
                                }
                            } else {
                                // Cancels from inside its own task once the press ends, so each
                                // long press costs one short-lived timer thread.
                                timer.cancel();
                            }
                        }
                    }, 100, 200);

                    // Returning true consumes the long press, so no ordinary click fires when the
                    // finger lifts.
                    return true;
                }
            });


            // incrementLimit is the view with id decrementBtn, so holding it repeats decrement().
            incrementLimit.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    final Timer timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            if (incrementLimit.isPressed()) {
                                context.runOnUiThread(new Runnable() {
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


    /*
     * Show parsing data loading Progress Bar
     * */
    public void showLoading() {
        // Can be called from network callbacks on any thread; the view changes are posted to the
        // UI thread. Any exception, for example from views that are already gone, is swallowed.
        try {
            if (context != null) {
                context.runOnUiThread(new Runnable() {
                    public void run() {
                        // Shared global flag that other code can read to tell that a load is
                        // showing.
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

    /*
     * Hide parsing data loading Progress Bar
     * */

    public void hideLoading() {

        // Mirrors showLoading. It clears the global flag and hides the overlay and indicator on
        // the UI thread, and does nothing if context is null.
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
     * Second step of the load chain: it shows the loader, prepares an msisdn payload, constructs a
     * RestApi with this fragment as receiver, and moves on to getLanguage.
     */
    public void getNotification() {
        showLoading();
        JSONObject data = new JSONObject();
        try {
            data.put("msisdn", SkiddoStroage.getMsisdn());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new RestApi(SettingFragment.this, context);
        getLanguage();
    }

    /**
     * Asks the language repository for the stored SMS language, keyed by msisdn as "arg0".
     * getLanguageApiCallBack handles the result.
     */
    public void getLanguage() {
        showLoading();
        JSONObject data = new JSONObject();
        try {
            data.put("arg0", SkiddoStroage.getMsisdn());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The repository callback runs in getLanguageApiCallBack, which hides the loader and may
        // flip SMSBtn to match the server.
        languageRepository.getLanguage(data, getLanguageApiCallBack);
    }

    /**
     * Sends the language chosen by SMSBtn: checked sends arg1 = 1 and unchecked sends arg1 = 2.
     * The same mapping is read in reverse when languageId 2 forces the switch off. A non-OK reply
     * makes changeLanguageApiCallBack toggle the switch back.
     */
    public void changeLanguage() {
        showLoading();
        JSONObject data = new JSONObject();
        try {
            data.put("arg0", SkiddoStroage.getMsisdn());
            if (SMSBtn.isChecked()) {
                data.put("arg1", 1);
            } else {
                data.put("arg1", 2);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        languageRepository.changeLanguage(data, changeLanguageApiCallBack);
    }


    /**
     * Packs the current key and value into msisdn plus preferences.entry JSON for one notification
     * preference. Callers must set key, value, logEvent and logAction first.
     */
    public void setNotification() {
        // Resets the shared status code so the "set-notification" branch does not treat a 200 left
        // by an earlier request as success.
        SkiddoConstants.statusCode = 0;
        showLoading();
        JSONObject params = new JSONObject();
        JSONObject preferences = new JSONObject();
        JSONObject entry = new JSONObject();
        try {
            params.put("msisdn", SkiddoStroage.getMsisdn());
            entry.put("key", key);
            entry.put("value", value);
            preferences.put("entry", entry);
            params.put("preferences", preferences);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The loader shown above is hidden at once when context is present. With no context it
        // stays visible until something else hides it.
        if (context != null) {
            new RestApi(SettingFragment.this, context);
            hideLoading();
        }

    }

    /**
     * Builds the block request: provider, channel, reason and the msisdn inside "request", plus
     * the stored access token at top level. The result comes back to onResponseLoaded with sector
     * "block-sim".
     */
    public void blockSim() {
        JSONObject data = new JSONObject();

        JSONObject request = new JSONObject();
        JSONObject simIdentifier = new JSONObject();
        JSONObject transparentData = new JSONObject();
        JSONObject entry = new JSONObject();
        try {
            request.put("providerId", "1");
            request.put("channel", "MOBILE_SELFCARE");
            request.put("reason", "block");

            simIdentifier.put("msisdn", SkiddoStroage.getMsisdn());

            entry.put("value", "");
            entry.put("key", "");
            transparentData.put("entry", entry);

            request.put("transparentData", transparentData);
            request.put("simIdentifier", simIdentifier);

            data.put("request", request);
            data.put("access_token", SkiddoStroage.getAuth());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // No request is made without an attached activity, so the loader shown by the caller stays
        // up.
        if (context != null) {
            RestApi restApi = new RestApi(SettingFragment.this, context);
            restApi.getDataFromServer(context, SkiddoConstants.BLOCK_SIM, data, "block-sim");
        }
    }

    /**
     * Single-message error dialog. It is built on the calling thread, and a short-lived thread
     * then posts creation and showing to the UI thread. Nothing happens when the fragment is
     * detached.
     */
    private void failwareDialogue(final String fail) {
        if (getActivity() != null && isAdded()) {

            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            LayoutInflater inflater = context.getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.alert_top_up_failure, null);
            dialogBuilder.setView(dialogView);

            TextView failMessage = dialogView.findViewById(R.id.failMessage);
            failMessage.setText(fail);
            final Button paywell = dialogView.findViewById(R.id.dashboard);
            final ImageButton cross = dialogView.findViewById(R.id.crossBtn);
            // The main button text is always replaced here, whatever the layout's default is.
            paywell.setText(getResources().getString(R.string.okay_take_me_back));

            Thread thread = new Thread() {

                @Override
                public void run() {
                    if (context != null) {
                        context.runOnUiThread(new Runnable() {
                            public void run() {
                                final AlertDialog alertDialog = dialogBuilder.create();
                                alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                alertDialog.show();
                                paywell.setOnClickListener(new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The cross button gets its listener only inside the main
                                        // button's click handler. Both dismiss paths also hide
                                        // back_dim_layout.
                                        cross.setOnClickListener(new OnClickListener() {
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
            };
            thread.start();
        }
    }


    /**
     * Error dialog with a title. "block" and "wrong" map to the account-blocked and wrong-password
     * strings, and any other value is shown as the title text itself. A null tittle throws, and
     * getActivity() must be non-null when this is called.
     */
    private void failwareDialogue(final String fail, final String tittle) {


        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        LayoutInflater inflater = context.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.alert_top_up_failure_solid_button, null);
        dialogBuilder.setView(dialogView);

        TextView failMessage = dialogView.findViewById(R.id.failMessage);
        TextView tittleText = dialogView.findViewById(R.id.tittle);

        if (tittle.equals("block")) {
            tittleText.setText(getString(R.string.accountBlocked));
        } else if (tittle.equals("wrong")) {
            tittleText.setText(getString(R.string.wrong_password));
        } else {
            tittleText.setText(tittle);
        }


        failMessage.setText(fail);
        final Button paywell = dialogView.findViewById(R.id.dashboard);
        final ImageButton cross = dialogView.findViewById(R.id.crossBtn);


        // CrossBtn click listeners


        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                // Re-checks attachment on the UI thread, because the fragment may have been
                // detached between posting and running.
                if (getActivity() != null && isAdded()) {
                    final AlertDialog alertDialog = dialogBuilder.create();
                    alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    alertDialog.show();

                    cross.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog.dismiss();
                        }
                    });


                    paywell.setOnClickListener(new OnClickListener() {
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
     * Confirmation dialog after a successful unblock. It uses the failure layout with a forced "go
     * back" button and a visible cross. Both buttons only dismiss.
     */
    private void simUnblockSuccessDialog(final String title, final String message) {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        LayoutInflater inflater = context.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.alert_top_up_failure, null);
        dialogBuilder.setView(dialogView);

        TextView failMessage = dialogView.findViewById(R.id.failMessage);
        TextView tittleText = dialogView.findViewById(R.id.tittle);

        tittleText.setText(title);

        failMessage.setText(message);
        final Button paywell = dialogView.findViewById(R.id.dashboard);
        paywell.setText(context.getString(R.string.alright_go_back));
        final ImageButton cross = dialogView.findViewById(R.id.crossBtn);
        cross.setVisibility(View.VISIBLE);

        // CrossBtn click listeners


        context.runOnUiThread(new Runnable() {
            public void run() {
                final AlertDialog alertDialog = dialogBuilder.create();
                alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                // Not cancelable, so back or outside taps cannot close it; only the two buttons
                // can.
                alertDialog.setCancelable(false);
                // Skips show() while the activity is finishing, which avoids showing a window for
                // a closing activity. The listeners are still set on the unshown dialog.
                if (!context.isFinishing()) {
                    alertDialog.show();
                }
                paywell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                });
                cross.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                });
            }
        });
    }


    /**
     * Handles raw okhttp results from RestApi. Sector "login" is the password check in the SIM
     * flow. Every other sector reaching here, in practice "logout", ends the session view and
     * restarts at ChatActivity.
     */
    @Override
    public void onResponseLoaded(okhttp3.Response response, String sector) {
        hideLoading();
        if (sector.equals("login")) {
            // The status code is still readable after the body is closed, so closing first frees
            // the connection on every path, including the early return when detached.
            response.close();
            if (context != null && isAdded()) {
                // A failed token request means the password was rejected. A successful one picks
                // block or unblock from the stored activation state: "ACTIVE" blocks and anything
                // else unblocks.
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
            return;
        }

        try {

            // Reads and logs the body for diagnostics; an IOException here is only printed and
            // does not stop the navigation below.
            Log.e("RESP", sector + "  " + response.body().string());

        } catch (IOException e) {
            e.printStackTrace();
        }
        new FirebaseLogger(context).logEvent("logout_alldevices", "logs out from all devices");
        // Finishes the host before starting ChatActivity. getActivity() must be non-null here, or
        // a NullPointerException is thrown.
        getActivity().finish();
        Intent intent = new Intent(context, ChatActivity.class);
        startActivity(intent);

    }

    /**
     * Maps RestApi error text to a user message by substring. The network case is checked first,
     * then auth failure. A "logout" sector error still leaves to ChatActivity, and everything else
     * shows a generic timeout.
     */
    @Override
    public void onErrorLoaded(String response, String sector) {
        hideLoading();
        // Text matching on error class names and messages; a change in the error string format
        // would send the error to the generic timeout message instead.
        if (response.contains("com.android.volley.NoConnectionError") || response.contains("Network is unreachable")) {
            if (context != null && isAdded()) {
                failwareDialogue(getResources().getString(R.string.error_network_internet_message));

            }
            return;
        }
        if (response.contains("com.android.volley.NoConnectionError") && response.contains("Connection refused")) {
            if (context != null && isAdded()) {
                failwareDialogue(getResources().getString(R.string.error_remote_server_message));
            }
            return;
        }

        // Authorization failures show the unauthorized message, even for the "logout" sector,
        // because this check comes before the logout branch.
        if (response.contains("com.android.volley.AuthFailureError")) {
            if (context != null && isAdded()) {
                failwareDialogue(getResources().getString(R.string.Unauthorized_message));
            }
            return;
        }
        // A failed logout still navigates to ChatActivity and finishes the host, so the user
        // leaves the settings screen whether or not the server call succeeded.
        if (sector.equals("logout")) {
            Intent intent = new Intent(context, ChatActivity.class);
            startActivity(intent);
            context.finish();
            return;
        }

        if (context != null && isAdded()) {
            failwareDialogue(getResources().getString(R.string.server_time_out));
        }


    }

    /**
     * Handles parsed JSON results from RestApi by sector. The whole body is skipped when the
     * fragment is detached, so a late response cannot touch views or resources. Sectors are
     * compared exactly, including the capital L in "get-Language".
     */
    @Override
    public void onResponseLoaded(String sector, JSONObject response) {
        if (context != null && getActivity() != null && isAdded()) {
            hideLoading();
            // Only notification keys the server reports on a non-SMS channel are switched off. The
            // switches start checked in the layout, and keys that are missing or on SMS keep their
            // current state. Any parse error skips the rest of the list, but getLanguage still
            // runs afterwards.
            if (sector.equals("get-notification")) {
                try {
                    response = response.getJSONObject("notificationResponse");

                    JSONArray jsonArray = response.getJSONArray("Notification");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        // Each of the three keys matches one switch: missed call, end of call and
                        // low balance. The key strings must match those the switch handlers put in
                        // key.
                        if (jsonObject.getString("key").equals("vms.vmsg.missed.call") && !jsonObject.getString("channel").equals("SMS")) {
                            missCallState.setText(context.getString(R.string.no_text));
                            missCallState.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.edit_text_not_active)));
                            missCallSwitch.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.greybg)));
                            missCallSwitch.toggle();
                            missCallSwitch.setChecked(false);
                        }
                        if (jsonObject.getString("key").equals("crce.endOfCall.1.currencies") && !jsonObject.getString("channel").equals("SMS")) {
                            callState.setText(context.getString(R.string.no_text));
                            callState.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.edit_text_not_active)));
                            callSwitch.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.greybg)));
                            callSwitch.toggle();
                            callSwitch.setChecked(false);
                        }
                        if (jsonObject.getString("key").equals("crce.accounts.crce.taka.10.remaining") && !jsonObject.getString("channel").equals("SMS")) {
                            notificationState.setText(context.getString(R.string.no_text));
                            notificationState.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.edit_text_not_active)));
                            notifySwitch.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.greybg)));
                            notifySwitch.toggle();
                            notifySwitch.setChecked(false);
                        }
                    }
                } catch (Exception e) {

                }
                getLanguage();

            }


            // Success is read from the shared SkiddoConstants.statusCode, not from the JSON body;
            // 200 logs the stored analytics event, and anything else shows the timeout dialog.
            if (sector.equals("set-notification")) {
                try {
                    if (SkiddoConstants.statusCode == 200) {
                        new FirebaseLogger(context).logEvent(logEvent, logAction);
                        return;
                    } else {

                        if (context != null)
                            failwareDialogue(context.getResources().getString(R.string.server_time_out));
                    }
                } catch (Exception e) {

                }

            }

            // A 200 marks the SIM as blocked locally, resets the profile sync time to 0 and shows
            // a success dialog. Its callback logs out from all devices.
            if (sector.equals("block-sim")) {
                try {

                    if (SkiddoConstants.statusCode == 200) {

                        new FirebaseLogger(context).logEvent("SIM_block", "blocks SIM");
                        // Setting the sync time to 0 makes the next profile sync see it as never
                        // synced.
                        SkiddoStroage.setProfileSyncTime(0L);
                        SkiddoStroage.setActivate("BLOCKED");
                        // The logout runs only from the dialog's callback, so the user sees the
                        // block confirmation first.
                        if (context != null)
                            BaseActivity.successDialogue("", "", context.getString(R.string.all_done), context.getString(R.string.okay), context.getString(R.string.sim_block_success), context, new MyCallback() {
                                @Override
                                public void run() {
                                    logOutFromAllDevice();
                                }
                            });
                    } else {

                        if (context != null)
                            failwareDialogue(context.getResources().getString(R.string.oops_message_general));
                    }

                } catch (Exception e) {

                }

            }

            // On 200 it stores "ACTIVE" and relabels the row back to block wording, so the next
            // tap on it starts a block. Any other code shows the general error and leaves the
            // labels as they were.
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

                        if (context != null)
                            failwareDialogue(context.getResources().getString(R.string.oops_message_general));
                    }

                } catch (Exception e) {

                }

            }

            // Any code other than "OK" toggles SMSBtn back and shows the code as the message. A
            // JSONException, for example a missing "return" object, is only printed.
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

            // Same rule as getLanguageApiCallBack: languageId 2 with the switch checked flips it
            // off and shows the BN label.
            if (sector.equals("get-Language")) {
                hideLoading();

                try {
                    if (response.getJSONObject("return").getString("code").equals("OK")) {
                        // Only the checked-but-server-says-2 case is corrected. A server value of
                        // 1 with the switch unchecked is left as it is.
                        if (response.getJSONObject("return").getInt("languageId") == 2 && SMSBtn.isChecked()) {
                            SMSBtn.toggle();
                            SMSDCallState.setText(getActivity().getString(R.string.BN));
                            SMSBtn.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.edit_text_not_active)));
                            SMSBtn.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.male_checkbox)));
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
     * First step of the SIM block or unblock flow. It marks the SIM path for verifyAccount and
     * asks for confirmation with text chosen by the stored state. Confirming opens the password
     * dialog.
     */
    private void simSureAlart() {
        isSIMStatusChange = true;
        isLoginMethodChange = false;
        String tittle = getString(R.string.are_you_sure);
        String message = "";
        // An empty message is left only when context is null, and then no dialog is shown.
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
            BaseActivity.successDialoguewithTwoButton(tittle, message, context, new MyCallback() {
                @Override
                public void run() {
                    enterPasswordDialog();
                }
            });
        }


    }

    /**
     * Password prompt shared by the SIM and login-method flows. Submit stays disabled and grey
     * while the field is empty. The flags set beforehand decide what verifyAccount does with the
     * password.
     */
    private void enterPasswordDialog() {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.alert_enter_password, null);
        dialogBuilder.setView(dialogView);
        final EditText editTextPassword = (EditText) dialogView.findViewById(R.id.editTextPassword);
        final Button submitBtn = dialogView.findViewById(R.id.submitBtn);
        final Button cancelBtn = dialogView.findViewById(R.id.cancelBtn);
        final ImageButton cross = dialogView.findViewById(R.id.crossBtn);

        // Turns submit on for any non-empty text and restores the normal field background after an
        // error highlight.
        editTextPassword.addTextChangedListener(new TextWatcher() {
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

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });

        cross.setVisibility(View.VISIBLE);

        if (getActivity() != null) {

            getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    final AlertDialog alertDialog = dialogBuilder.create();
                    alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    // Outside taps cannot dismiss it. Only submit, cancel or cross close it.
                    alertDialog.setCanceledOnTouchOutside(false);
                    alertDialog.show();


                    submitBtn.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Second empty check on submit; it marks the field with the error
                            // background instead of verifying.
                            if (!TextUtils.isEmpty(editTextPassword.getText())) {
                                alertDialog.dismiss();
                                // Forces the non-facebook username form in verifyAccount, so the
                                // token request uses the plain msisdn.
                                regType = "password";
                                verifyAccount(editTextPassword.getText().toString(), SkiddoStroage.getMsisdn());

                            } else {
                                editTextPassword.setBackgroundResource(R.drawable.enter_code_bg_error);
                            }
                        }
                    });


                    cancelBtn.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog.dismiss();
                        }
                    });

                    cross.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog.dismiss();
                        }
                    });


                }
            });

        }


    }

    /**
     * Checks the password locally with FieldValidator, then runs the flow marked by the flags. The
     * SIM path posts a password-grant token request and continues in onResponseLoaded with sector
     * "login". The login-method path logs an event and, for stored "facebook" logins, opens
     * SplashActivity for a re-login.
     */
    private void verifyAccount(String password, String user) {
        // A password failing the local check never reaches the server; it shows the
        // incorrect-password dialog at once.
        if (FieldValidator.passwordCheck(password) == true) {

            showLoading();
            HashMap<String, String> params = new HashMap<>();
            params.put("grant_type", "password");
            // Example: regType "facebook" and user 8801… become username "facebook:8801…". Any
            // other regType sends the msisdn unchanged.
            if (regType.equals("facebook")) {
                params.put("username", "facebook:" + user);
            } else {
                params.put("username", user);
            }
            params.put("password", password);


            if (isSIMStatusChange) {

                new RestApi(SettingFragment.this, context).postDataWithoutAuthUrlEncoded("https://selfcare.example/api/auth/token", params, "login");
                // Cleared after the request is queued, so a later password prompt does not repeat
                // the SIM path unless simSureAlart runs again.
                isSIMStatusChange = false;

            } else if (isLoginMethodChange) {
                isLoginMethodChange = false;
                new FirebaseLogger(context).logEvent("login_change", "changes login");
                // Only stored "facebook" logins move on. The SplashActivity intent carries the
                // msisdn and a "re_login" marker.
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
            // Uses the single-argument dialog, which hides back_dim_layout when dismissed.
            failwareDialogue(getString(R.string.incorrect_password));
        }
    }

    /**
     * Shows a two-button confirmation with change-password text; confirming runs an empty
     * callback, so no request is made from here.
     */
    private void changePasswordDialog() {
        if (context != null)
            BaseActivity.dialogWithTwoBtn(getString(R.string.are_you_sure), getString(R.string.change_password_description), context, getString(R.string.okay), new MyCallback() {
                @Override
                public void run() {

                }
            });

    }

    /**
     * Asks before logging out everywhere. Confirming only sets isLoggingOut, and the logout itself
     * runs from onGetAccessToken when a token arrives with the flag set.
     */
    private void logOutAllDeviceAlert() {

        if (context != null) {
            String tittle = context.getString(R.string.lost_device);
            String message;
            if (context != null) {
                message = context.getString(R.string.logout_alert_Detail_all_Device);

                if (context != null)
                    BaseActivity.successDialoguewithTwoButton(tittle, message, context, new MyCallback() {
                        @Override
                        public void run() {
                            isLoggingOut = true;

                        }
                    });
            }


        }
    }

    /**
     * Local logout after confirmation. It logs the event, resets stored profile, notification and
     * referral values, deletes all stored notifications, then opens ChatActivity and finishes the
     * host.
     */
    private void logOutFromApp() {

        if (context != null) {
            String tittle = context.getString(R.string.logout);
            String message;
            if (context != null) {
                message = context.getString(R.string.logout_alert_Detail);

                if (context != null)
                    BaseActivity.successDialoguewithTwoButton(tittle, message, context, new MyCallback() {
                        @Override
                        public void run() {
                            new FirebaseLogger(context).logEvent("log_out", "logs out");
                            // The reset values are the ones this code treats as "nothing stored":
                            // empty strings, "0", -1 and false.
                            SkiddoStroage.setUsername("");
                            SkiddoStroage.setHamburger_menu(null);
                            SkiddoStroage.setFlag("0");
                            SkiddoStroage.setEmail("");
                            SkiddoStroage.setflagForForceUpdateStatus("0");
                            SkiddoStroage.setLastSyncTimeNotification(Long.parseLong("0"));
                            SkiddoStroage.setPns_fetch_interval(-1);
                            SkiddoStroage.setMaxNotificationId("0");
                            SkiddoStroage.setCalledTimeTemp("");
                            SkiddoStroage.setCalledOnce(false);
                            SkiddoStroage.setCalledTime("");
                            SkiddoStroage.setRefer_card_positin("-1");
                            // Clears the local notification table so the next account on this
                            // device does not see earlier notifications.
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
     * Informational dialog for the SMS row; confirming runs an empty callback.
     */
    private void smsAlert() {
        if (context != null) {
            String tittle = "SMS Alert";
            String message;
            if (context != null) {
                message = context.getString(R.string.sim_notification_detail_baangla_alert);

                if (context != null)
                    BaseActivity.successDialoguewithTwoButton(tittle, message, context, new MyCallback() {
                        @Override
                        public void run() {

                        }
                    });
            }


        }
    }

    /**
     * Posts to the panic endpoint with only the auth header and sector "logout". Success and error
     * both end in ChatActivity through the onResponseLoaded and onErrorLoaded "logout" branches.
     */
    private void logOutFromAllDevice() {
        showLoading();
        RestApi restApi = new RestApi(SettingFragment.this, context);
        String url = "https://selfcare.example/api/me/panic";
        restApi.postWithOnlyAuth(url, "logout");
    }

    /**
     * Same payload as blockSim, sent to the unblock endpoint. The result comes back with sector
     * "un-block-sim".
     */
    private void unBlockSim() {
        JSONObject data = new JSONObject();

        JSONObject request = new JSONObject();
        JSONObject simIdentifier = new JSONObject();
        JSONObject transparentData = new JSONObject();
        JSONObject entry = new JSONObject();
        try {
            request.put("providerId", "1");
            request.put("channel", "MOBILE_SELFCARE");
            request.put("reason", "block");

            simIdentifier.put("msisdn", SkiddoStroage.getMsisdn());

            entry.put("value", "");
            entry.put("key", "");
            transparentData.put("entry", entry);

            request.put("transparentData", transparentData);
            request.put("simIdentifier", simIdentifier);

            data.put("request", request);
            data.put("access_token", SkiddoStroage.getAuth());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (context != null) {
            RestApi restApi = new RestApi(SettingFragment.this, context);
            restApi.getDataFromServer(context, SkiddoConstants.UN_BLOCK_SIM, data, "un-block-sim");
        }
    }

    /**
     * Removes this fragment with an animation and pops the back stack. Any exception, such as a
     * null activity, is swallowed, so it does nothing when detached.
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
     * Dispatches clicks by view id. Nothing at all runs without an internet connection. Several
     * ids share one action: both SIM rows, both logout-all rows, both promo views and both
     * change-password views.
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
            // Apply sends the current on-screen limit as an enable request. applyBtnClicked tells
            // getApplyCallBack's onFailure not to flip the switch.
            if (v.getId() == R.id.applyBtn) {
                applyBtnClicked = true;
                enablePayAsYouGostatus();

            }
            // Ids, not field names, drive this: R.id.incrementBtn is the view held in
            // decrementLimit.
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
                Intent intetn = new Intent(context, SimReplaceMentActivity.class);
                startActivity(intetn);
            }
            if (v.getId() == R.id.facebbokBtn) {
                changeLoginMethod();
            }
            if (v.getId() == R.id.simReplaceLayout) {
                Intent intetn = new Intent(context, SimReplaceMentActivity.class);
                startActivity(intetn);
            }
            if (v.getId() == R.id.facebookLayout) {
                changeLoginMethod();
            }
            // Switch changes normally arrive through onCheckedChanged. These id branches repeat
            // the same logic for the case where a switch is delivered as a click.
            if (v.getId() == R.id.payAsGoSwitch) {
                if (payAsGoSwitch.isChecked()) {
                    limitData.setText(String.valueOf(defaultLimit));
                    enablePayAsYouGostatus();
                    payAsGonotifyState.setText(context.getString(R.string.yes_text));
                    payAsGoSwitch.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.balance_bg_color)));
                    payAsGonotifyState.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.balance_bg_color)));
                    dailyUsageLayput.setVisibility(View.VISIBLE);
                    payAsGoDivider.setVisibility(View.VISIBLE);

                } else {
                    disablePayAsYouGostatus();
                    payAsGonotifyState.setText(context.getString(R.string.no_text));
                    payAsGonotifyState.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.edit_text_not_active)));
                    payAsGoSwitch.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.greybg)));
                    dailyUsageLayput.setVisibility(View.GONE);
                    payAsGoDivider.setVisibility(View.GONE);

                }

            }

            // The switch handlers share one pattern: update the label and colours, set key to the
            // server preference name, set value to "SMS" or "NONE", record the analytics pair,
            // then call setNotification.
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
            // Both the row and its button open the same confirmation.
            if (v.getId() == R.id.relativeLayoutChangePassword || v.getId() == R.id.changePasswordBtn) {

                changePasswordDialog();

            }

        }


    }

    /**
     * Starts the login-method flow. Confirming marks it, clears the SIM flag so verifyAccount does
     * not post the token request, and opens the password dialog.
     */
    private void changeLoginMethod() {
        BaseActivity.successDialoguewithTwoButton(getString(R.string.are_you_sure), getString(R.string.verify_account_msg), context, new MyCallback() {
            @Override
            public void run() {
                isLoginMethodChange = true;
                isSIMStatusChange = false;
                enterPasswordDialog();
            }
        });
    }

    /**
     * Promo prompt built like the password dialog: submit is enabled only for non-empty text, and
     * a valid submit dismisses the dialog and calls verifyPromo.
     */
    private void enterPromoDialog() {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.alert_enter_promo, null);
        dialogBuilder.setView(dialogView);
        final EditText editTextPassword = (EditText) dialogView.findViewById(R.id.editTextPromo);
        final Button submitBtn = dialogView.findViewById(R.id.submitBtn);
        final Button cancelBtn = dialogView.findViewById(R.id.cancelBtn);
        final ImageButton cross = dialogView.findViewById(R.id.crossBtn);

        editTextPassword.addTextChangedListener(new TextWatcher() {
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

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });

        cross.setVisibility(View.VISIBLE);

        if (getActivity() != null) {

            getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    final AlertDialog alertDialog = dialogBuilder.create();
                    alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    alertDialog.setCanceledOnTouchOutside(false);
                    alertDialog.show();


                    submitBtn.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Empty input only highlights the field with the error background, and
                            // the dialog stays open.
                            if (!TextUtils.isEmpty(editTextPassword.getText())) {
                                alertDialog.dismiss();
                                verifyPromo(editTextPassword.getText().toString());
                            } else {
                                editTextPassword.setBackgroundResource(R.drawable.enter_code_bg_error);
                            }
                        }
                    });


                    cancelBtn.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog.dismiss();
                        }
                    });

                    cross.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog.dismiss();
                        }
                    });


                }
            });

        }


    }


    /**
     * Sends msisdn and promo to the referral presenter. A successful response with a body shows
     * the server's title and message and logs an event. A failed status, an empty body or a
     * transport error shows the generic fail dialog.
     */
    private void verifyPromo(String promo) {
        showLoading();
        ApplyPromoRequest applyPromoRequest = new ApplyPromoRequest(SkiddoStroage.getMsisdn(), promo);
        referralPresenter.applyPromoCode(applyPromoRequest, new Callback<ApplyPromoResponse>() {
            @Override
            public void onResponse(Call<ApplyPromoResponse> call, Response<ApplyPromoResponse> response) {
                hideLoading();
                // All three parts are needed before body() is read; if any fails, the generic
                // failure text is shown instead.
                if (response != null && response.isSuccessful() && response.body() != null) {
                    new FirebaseLogger(context).logEvent("promo_code_apply", "applied from code from settings");
                    applyPromoDialog(response.body().getTitle(), response.body().getMessage());
                } else {
                    applyPromoDialog(getString(R.string.fail), getString(R.string.server_time_out));
                }
            }

            // Network failures show the same fail dialog as an unsuccessful response. getString
            // needs the fragment attached, or it throws.
            @Override
            public void onFailure(Call<ApplyPromoResponse> call, Throwable t) {
                hideLoading();
                applyPromoDialog(getString(R.string.fail), getString(R.string.server_time_out));
            }
        });

    }

    /**
     * Result dialog for promo codes using the success layout, with the given title and message and
     * a forced "okay" button. The cross is visible, and both buttons only dismiss.
     */
    private void applyPromoDialog(final String tittle, final String message) {


        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.alert_top_up_success, null);
        dialogBuilder.setView(dialogView);

        TextView masg = (TextView) dialogView.findViewById(R.id.chooseOptionTopUpMessage);
        TextView tittleText = (TextView) dialogView.findViewById(R.id.tittleText);


        tittleText.setText(tittle);
        masg.setText(message);
        final Button paywell = (Button) dialogView.findViewById(R.id.dashboard);
        final ImageButton cross = (ImageButton) dialogView.findViewById(R.id.crossBtn);

        paywell.setText(getString(R.string.okay));
        cross.setVisibility(View.VISIBLE);

        if (getActivity() != null) {

            getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    final AlertDialog alertDialog = dialogBuilder.create();
                    alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    alertDialog.setCanceledOnTouchOutside(false);
                    alertDialog.show();


                    paywell.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog.dismiss();
                        }
                    });


                    cross.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog.dismiss();
                        }
                    });


                }
            });

        }

    }

    /**
     * Callback after an access-token refresh. A success while a logout-all is pending continues
     * the logout. Any other outcome, including a success with no logout pending, shows the token
     * error dialog, and closing it makes back_dim_layout invisible.
     */
    @Override
    public void onGetAccessToken(boolean s) {
        hideLoading();
        if (s && isLoggingOut) {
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
     * First request of the load chain; getStausCallBack sets the limit bounds and switch state
     * from the reply and then calls getNotification.
     */
    private void getPayAsYouGostatus() {
        showLoading();
        GetPayAsGoStatusRequest getPayAsGoStatusRequest = new GetPayAsGoStatusRequest();
        getPayAsGoStatusRequest.setSubscriber(SkiddoStroage.getMsisdn());
        settingPresenter.getStatus(getPayAsGoStatusRequest, getStausCallBack);

    }

    /**
     * Converts the on-screen limit to server units and asks the presenter to enable pay-as-you-go
     * with it. limitData must hold an integer, or parseInt throws NumberFormatException before any
     * request is sent.
     */
    private void enablePayAsYouGostatus() {
        showLoading();
        enablePayAsGO = true;
        EnablePayAsYouGoRequest enablePayAsYouGoRequest = new EnablePayAsYouGoRequest();
        enablePayAsYouGoRequest.setSubscriber(SkiddoStroage.getMsisdn());
        // Example: limitData "30" becomes setLimit(30 * 1000000 = 30000000).
        enablePayAsYouGoRequest.setLimit(Integer.parseInt(limitData.getText().toString()) * relationMicroTaka);
        settingPresenter.enablePayAsGo(enablePayAsYouGoRequest, getApplyCallBack);

    }

    /**
     * Disabling reuses the enable request with limit 0; enablePayAsGO=false sends getApplyCallBack
     * to its disable branch.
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
     * Saves the host activity for every later UI and network step; the deprecated Activity
     * overload is used, so context is set as soon as attachment begins.
     */
    @Override
    public void onAttach(Activity a) {
        super.onAttach(a);
        this.context = a;
    }

    /**
     * May be called off the UI thread, so everything runs through runOnUiThread. It dims the
     * background, hides the loader and shows a timeout dialog whose callback pops this fragment.
     */
    @Override
    public void onErrorGettingAccessToken(final String stringJsonError) {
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
     * Adds one step to the on-screen limit while it is below maxLimit, posted to the main looper.
     * Example with max 50 and step 1: 49 becomes 50, and 50 stays 50.
     */
    private void increment() {
        // Posting lets it be called from any thread. The Timer path calls it from runOnUiThread,
        // so that path waits for one more main-loop turn.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                int limit = Integer.parseInt(limitData.getText().toString());
                if (limit < maxLimit) {
                    limit = limit + stepLimit;
                    limitData.setText(String.valueOf(limit));
                }

            }
        });


    }

    /**
     * Takes one step off the limit while it is above minLimit and runs on the caller's thread.
     * Example with min 10 and step 1: 11 becomes 10, and 10 stays 10.
     */
    private void decrement() {
        int limit = Integer.parseInt(limitData.getText().toString());
        if (limit > minLimit) {
            limit = limit - stepLimit;
            try {
                limitData.setText(String.valueOf(limit));

            } catch (Exception E) {

            }
        }


    }

    /**
     * Result of getLanguage, last step of the load chain. It hides the loader. On "OK" with
     * languageId 2 and SMSBtn checked it flips the switch to BN, and on any other code it shows
     * that code as the error. A null body or any other exception is only printed.
     */
    private Callback<RootReturnBlockResponse> getLanguageApiCallBack = new Callback<RootReturnBlockResponse>() {
        @Override
        public void onResponse(Call<RootReturnBlockResponse> call, Response<RootReturnBlockResponse> response) {

            hideLoading();

            try {


                if (response.body().getJsonMemberReturn().getCode().equals("OK")) {
                    // The toggle here is not wrapped in isRevertingLanguage, unlike the revert in
                    // changeLanguageApiCallBack.
                    if (response.body().getJsonMemberReturn().getLanguageId() == 2 && SMSBtn.isChecked()) {
                        SMSBtn.toggle();
                        SMSDCallState.setText(getActivity().getString(R.string.BN));
                        SMSBtn.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.edit_text_not_active)));
                        SMSBtn.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.male_checkbox)));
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
     * Result of changeLanguage. A non-"OK" code reverts SMSBtn and shows the code. A transport
     * failure only hides the loader and leaves the switch where the user put it.
     */
    private Callback<RootReturnBlockResponse> changeLanguageApiCallBack = new Callback<RootReturnBlockResponse>() {
        @Override
        public void onResponse(Call<RootReturnBlockResponse> call, Response<RootReturnBlockResponse> response) {
            hideLoading();
            try {

                if (!response.body().getJsonMemberReturn().getCode().equals("OK")) {
                    // The flag is set around the revert toggle so onCheckedChanged updates only
                    // labels and sends no new request. The finally block clears it even if toggle
                    // throws.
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
     * Result of getPayAsYouGostatus. It always continues the load chain with getNotification, then
     * applies the server state only when the reply is successful, the fragment is attached and
     * responseDetail is "OK".
     */
    private Callback<GetPayAsGoStatusResponse> getStausCallBack = new Callback<GetPayAsGoStatusResponse>() {
        @Override
        public void onResponse(Call<GetPayAsGoStatusResponse> call, Response<GetPayAsGoStatusResponse> response) {
            hideLoading();
            GetPayAsGoStatusResponse getPayAsGoStatusResponse = response.body();
            // Called before the success check, so notifications and language still load when the
            // status call returns an error code.
            getNotification();
            if (!response.isSuccessful() || !isAdded()) {
                return;
            }
            // A null body, a missing detail or any detail other than "OK" clears the stored rate.
            // Limits stay 0 and payAsGoSwitch never gets its listener in this case.
            if (getPayAsGoStatusResponse == null || getPayAsGoStatusResponse.getResponseDetail() == null || !getPayAsGoStatusResponse.getResponseDetail().equals("OK")) {
                // something went wrong
                SkiddoStroage.setPayAsYouGorrateate("");
            } else {
                // Each server value is divided by the interval. Example: min 10000000, max
                // 100000000 and default 20000000 with interval 1000000 give 10, 100 and 20, with
                // step 1.
                minLimit = getPayAsGoStatusResponse.getMinLimit() / getPayAsGoStatusResponse.getInterval();
                maxLimit = getPayAsGoStatusResponse.getMaxLimit() / getPayAsGoStatusResponse.getInterval();
                defaultLimit = getPayAsGoStatusResponse.getDefault_limit() / getPayAsGoStatusResponse.getInterval();
                stepLimit = getPayAsGoStatusResponse.getInterval() / getPayAsGoStatusResponse.getInterval();

                // maxUnits 0 means the feature is off. The limit field then shows the default,
                // since the second setText overrides the minimum, and the stored status becomes
                // "false".
                if (getPayAsGoStatusResponse.getPayload().getMaxUnits() == 0) {
                    //Payas you go  not enabled

                    limitData.setText(String.valueOf(minLimit));
                    payAsGonotifyState.setText(context.getString(R.string.no_text));
                    payAsGonotifyState.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.edit_text_not_active)));
                    payAsGoSwitch.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.greybg)));
                    dailyUsageLayput.setVisibility(View.GONE);
                    payAsGoDivider.setVisibility(View.GONE);
                    limitData.setText(String.valueOf(getPayAsGoStatusResponse.getDefault_limit() / getPayAsGoStatusResponse.getInterval()));
                    SkiddoStroage.setPayAsYoGoStatus("false");
                    new FirebaseLogger(context).logEvent("payg_disable", "pay as you go disabled");
                } else {

                    // Flips the switch from its layout default to on. No request follows because
                    // the listener is attached only below.
                    payAsGoSwitch.toggle();

                    payAsGonotifyState.setText(context.getString(R.string.yes_text));
                    payAsGoSwitch.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.balance_bg_color)));
                    payAsGonotifyState.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.balance_bg_color)));
                    payAsGoDivider.setVisibility(View.VISIBLE);
                    dailyUsageLayput.setVisibility(View.VISIBLE);
                    // The on-screen limit and the stored limit and usage are given in interval
                    // units. Example: maxUnits 50000000 and usedUnits 12000000 with interval
                    // 1000000 show 50 and store used "12".
                    limitData.setText(String.valueOf(getPayAsGoStatusResponse.getPayload().getMaxUnits() / getPayAsGoStatusResponse.getInterval()));
                    SkiddoStroage.setPayAsYoGoStatus("true");
                    SkiddoStroage.setPayAsYouGoUsed(getPayAsGoStatusResponse.getPayload().getUsedUnits() / getPayAsGoStatusResponse.getInterval() + "");
                    SkiddoStroage.setPayAsYouGoLimit(getPayAsGoStatusResponse.getPayload().getMaxUnits() / getPayAsGoStatusResponse.getInterval() + "");
                    new FirebaseLogger(context).logEvent("payg_enable", "pay as you go enabled");
                }
                // Attached last so the programmatic toggle above does not trigger enable or
                // disable; from here on, user flips call onCheckedChanged.
                payAsGoSwitch.setOnCheckedChangeListener(SettingFragment.this);
            }


        }

        // On a transport failure the chain still goes on to notifications and language. The
        // pay-as-you-go switch keeps its layout state and gets no listener.
        @Override
        public void onFailure(Call<GetPayAsGoStatusResponse> call, Throwable t) {
            hideLoading();
            getNotification();
        }
    };

    /**
     * Result of enable or disable. Only a successful response with responseDetail "OK" updates the
     * UI and stored status, in the direction set by enablePayAsGO. Any other response returns
     * silently and leaves the UI as the switch handler set it.
     */
    private Callback<PayAsYouGoEnableREsponse> getApplyCallBack = new Callback<PayAsYouGoEnableREsponse>() {
        @Override
        public void onResponse(Call<PayAsYouGoEnableREsponse> call, Response<PayAsYouGoEnableREsponse> response) {
            hideLoading();

            // Reset before the early returns so every response clears the Apply marker.
            applyBtnClicked = false;
            PayAsYouGoEnableREsponse payAsYouGoEnableREsponse = response.body();
            if (!response.isSuccessful() || !isAdded()) {
                return;
            }

            // An "OK" detail sets the global first-launch flag before the branches below. A
            // non-"OK" detail leaves stored status and UI unchanged.
            if (payAsYouGoEnableREsponse.getResponseDetail().equals("OK")) {
                SkiddoConstants.isFirstlaunch = true;
            } else {
                return;
            }

            if (enablePayAsGO) {
                payAsGonotifyState.setText(context.getString(R.string.yes_text));
                payAsGoSwitch.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.balance_bg_color)));
                payAsGonotifyState.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.balance_bg_color)));
                dailyUsageLayput.setVisibility(View.VISIBLE);
                payAsGoDivider.setVisibility(View.VISIBLE);
                SkiddoStroage.setPayAsYoGoStatus("true");
                new FirebaseLogger(context).logEvent("payg_enable", "pay as you go enabled");
                SkiddoStroage.setPayAsYouGoUsed("0");
                // Stores the limit in interval units as shown on screen and resets the stored
                // usage to "0" after a successful enable.
                SkiddoStroage.setPayAsYouGoLimit(limitData.getText().toString() + "");
                // Shows the new limit in the confirmation text; the message is built in code, not
                // from a string resource.
                if (context != null)
                    BaseActivity.successDialogueWithCustomDescription("Your monthly pay as you go limit has been changed to " + limitData.getText().toString().trim() + " taka successfully. Your pay as you go usage will be refreshed on the first day of every month.", context, new MyCallback() {
                        @Override
                        public void run() {

                        }
                    });
            } else {
                // After a confirmed disable, the limit field goes back to minLimit and the daily
                // usage row is hidden.
                SkiddoStroage.setPayAsYoGoStatus("false");
                new FirebaseLogger(context).logEvent("payg_disable", "pay as you go disabled");
                limitData.setText(String.valueOf(minLimit));
                payAsGonotifyState.setText(context.getString(R.string.no_text));
                payAsGonotifyState.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.edit_text_not_active)));
                payAsGoSwitch.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.greybg)));
                dailyUsageLayput.setVisibility(View.GONE);
                payAsGoDivider.setVisibility(View.GONE);
            }


        }

        // On a transport failure the switch is restored to its previous side without firing
        // onCheckedChanged, using setCheckedNoEvent. Apply-button requests are left alone, because
        // the switch was not moved.
        @Override
        public void onFailure(Call<PayAsYouGoEnableREsponse> call, Throwable t) {
            hideLoading();
            if (!applyBtnClicked && isAdded() && context != null) {
                // Example: a failed enable (enablePayAsGO true) sets the switch unchecked, the
                // label "no", a grey back and a hidden usage row; a failed disable restores the
                // "on" look.
                payAsGoSwitch.setCheckedNoEvent(!enablePayAsGO);
                payAsGonotifyState.setText(context.getString(enablePayAsGO ? R.string.no_text : R.string.yes_text));
                payAsGonotifyState.setTextColor(ColorStateList.valueOf(getResources().getColor(enablePayAsGO ? R.color.edit_text_not_active : R.color.balance_bg_color)));
                payAsGoSwitch.setBackColor(ColorStateList.valueOf(getResources().getColor(enablePayAsGO ? R.color.greybg : R.color.balance_bg_color)));
                dailyUsageLayput.setVisibility(enablePayAsGO ? View.GONE : View.VISIBLE);
                payAsGoDivider.setVisibility(enablePayAsGO ? View.GONE : View.VISIBLE);
            }
            applyBtnClicked = false;
        }
    };

    /**
     * Main handler for switch flips. It ignores changes while detached or offline. Otherwise it
     * updates labels and colours and sends the matching request: pay-as-you-go enable or disable,
     * setNotification for the three notification switches, and changeLanguage for SMSBtn.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (context == null || !isAdded()) {
            return;
        }

        // Offline, nothing runs, so the switch stays in its new visual state and no request or
        // label update follows.
        if (BaseActivity.checkInternet(context)) {


            if (compoundButton.getId() == R.id.payAsGoSwitch) {
                if (payAsGoSwitch.isChecked()) {
                    // The default limit is written before the enable call, because
                    // enablePayAsYouGostatus reads and parses limitData.
                    limitData.setText(String.valueOf(defaultLimit));
                    enablePayAsYouGostatus();
                    payAsGonotifyState.setText(context.getString(R.string.yes_text));
                    payAsGoSwitch.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.balance_bg_color)));
                    payAsGonotifyState.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.balance_bg_color)));
                    dailyUsageLayput.setVisibility(View.VISIBLE);
                    payAsGoDivider.setVisibility(View.VISIBLE);

                } else {
                    disablePayAsYouGostatus();
                    payAsGonotifyState.setText(context.getString(R.string.no_text));
                    payAsGonotifyState.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.edit_text_not_active)));
                    payAsGoSwitch.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.greybg)));
                    dailyUsageLayput.setVisibility(View.GONE);
                    payAsGoDivider.setVisibility(View.GONE);

                }

            }

            // Missed-call notifications use key "vms.vmsg.missed.call"; checked sends value "SMS",
            // unchecked "NONE". The get-notification parser uses the same key.
            if (compoundButton.getId() == R.id.missCallSwitch) {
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
            // End-of-call notifications use key "crce.endOfCall.1.currencies", with the same
            // SMS/NONE values.
            if (compoundButton.getId() == R.id.callSwitch) {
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

            // Low-balance notifications use key "crce.accounts.crce.taka.10.remaining", with the
            // same SMS/NONE values.
            if (compoundButton.getId() == R.id.tenTakaSwitch) {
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


            // Checked shows the ENG label and unchecked the BN label. The label always updates,
            // but the request is sent only for user changes, not during a revert.
            if (compoundButton.getId() == R.id.SMSBtn) {

                if (SMSBtn.isChecked()) {
                    SMSDCallState.setText(getActivity().getString(R.string.ENG));
                    SMSBtn.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.balance_bg_color)));
                    SMSBtn.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.female_checkbox)));
                } else {
                    SMSDCallState.setText(getActivity().getString(R.string.BN));
                    SMSBtn.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.balance_bg_color)));
                    SMSBtn.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.male_checkbox)));
                }
                // Skipped while changeLanguageApiCallBack reverts a failed change, which stops a
                // revert from sending a new change request.
                if (!isRevertingLanguage) {
                    changeLanguage();
                }
            }


        }
    }
}
