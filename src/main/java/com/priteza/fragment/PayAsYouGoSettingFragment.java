/*
 * Drives a settings screen for the subscriber's pay-as-you-go monthly limit, SMS notification
 * switches, SMS language, SIM block and unblock, promo codes and logout. onCreateView binds the
 * views and requests the pay-as-you-go status. That status callback then loads notifications and
 * language, so screen data arrives in that order. Results come back either through Retrofit
 * callbacks or through the RestApiResponse methods, which dispatch on a sector string such as
 * "login" or "block-sim". Fields such as key, value, logEvent, enablePayAsGO and the two
 * verification flags carry state from the handler that sets them to the callback that reads it.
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

import dagger.hilt.android.AndroidEntryPoint;
import java.io.IOException;
import java.util.HashMap;
import java.util.Timer;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@AndroidEntryPoint
public class PayAsYouGoSettingFragment extends  Hilt_PayAsYouGoSettingFragment implements RestApiResponse, View.OnClickListener,AccesstokenResponse, CompoundButton.OnCheckedChangeListener {
    /**
     * Yes/no labels and title/description pairs shown beside each switch or action. onCreateView
     * rewrites the loginStatee/loginDes and blockState/blockDes texts to match the stored login
     * method and SIM activation state.
     */
    private TextView notificationState,callState,missCallState,loginStatee,loginDes,blockState,blockDes;
    TextView SMSDCallState,payAsGonotifyState;
    private Timer timer = new Timer();
    private final long DELAY = 1000;
    /**
     * Notification preference key that the switch handlers set just before calling
     * setNotification. Every handler writes key and value together, so the pair always describes
     * the switch changed most recently.
     */
    private String key;

    /**
     * value is paired with key: SMS turns a notification on and NONE turns it off. regType selects
     * which "invalid credentials" message parseJson shows and whether verifyAccount prefixes the
     * username with facebook:. enterPasswordDialog sets it to password.
     */
    private String value,regType = "";
    /**
     * payAsGoSwitch gets its change listener only in getStausCallBack. The other four switches are
     * wired in onCreateView.
     */
    private SwitchButton notifySwitch,callSwitch,missCallSwitch,payAsGoSwitch,SMSBtn;
    /**
     * With isLoginMethodChange, this tells verifyAccount what a checked password should trigger.
     * simSureAlart sets this flag and clears the other, changeLoginMethod does the reverse, and
     * verifyAccount clears the flag it consumes.
     */
    private boolean isSIMStatusChange = false;
    private boolean isLoginMethodChange = false;
    /**
     * Set only when the user confirms logging out of all devices. onGetAccessToken proceeds to
     * logOutFromAllDevice only when this is true and the token check passed.
     */
    private boolean isLoggingOut = false;
    @Inject
    SettingPresenter settingPresenter;
    @Inject
    ReferralPresenter referralPresenter;

    /**
     * The spinner and its container are shown and hidden together by showLoading and hideLoading.
     * The container is also registered for clicks in onCreateView.
     */
    private AVLoadingIndicatorView indicatorView;
    RelativeLayout relativeLayoutProgressContainer;
    private ProgressDialog pd;
    /**
     * Analytics event name and description chosen by the switch handler. The set-notification
     * branch of onResponseLoaded logs them only when the shared status code is 200.
     */
    String logEvent;
    String logAction;
    RelativeLayout simDetail,simReplacementDetail,passwordDetail,back_dim_layout,logoutAllDeviceLayout,SMSLayout,relativeLayoutChangePassword,applyPromoLayout;
    View payAsGoDivider;
    private ImageButton appLogoutBtn,logoutAllDeviceBtn,simBlockBtn,facebbokSignInkBtn,simReplacementkBtn,changePasswordBtn;
    /**
     * Host activity captured in onAttach. Most methods check it for null before they build dialogs
     * or requests.
     */
    private Activity context;
    TextView description;
    private String facebookID;
    boolean shouldCheckSwitch = false;
    private String facebookAccessToken;
    EditText screenName,name,birthday,instituteTextField,email;
    Button applyBtn,applyPromoBtn;
    TextView limitData;
    /**
     * Limits in display units, filled by getStausCallBack by dividing the server values by the
     * interval. They stay 0 until that reply arrives. Until then increment does not pass the limit
     * < 0 test and decrement subtracts a step of 0, so neither changes a non-negative value.
     */
    int maxLimit = 0;
    int minLimit = 0;
    int defaultLimit = 0;
    /**
     * Amount added or removed per increment or decrement. It is computed as the interval divided
     * by itself, so it becomes 1 after any status reply that carries a nonzero interval.
     */
    int stepLimit = 0;
    /**
     * Factor applied to the displayed limit before it is sent. For example, a shown limit of 500
     * goes out as 500 * 1000000 = 500000000. The product is an int, so it stays within range only
     * for shown limits up to 2147.
     */
    int relationMicroTaka = 1000000;

    boolean calenderOpen;
    Window window;
    HashMap<String, String> param;
    @Inject
    LanguageRepository languageRepository;
    /**
     * Returns a new fragment with no arguments bundle. Setup happens later in onAttach and
     * onCreateView.
     */
    public static PayAsYouGoSettingFragment create(int pageNumber, Context context) {
        PayAsYouGoSettingFragment payasyourGoSetting = new PayAsYouGoSettingFragment();
        return payasyourGoSetting;
    }
    /**
     * Records whether the last request to the pay-as-you-go endpoint enabled or disabled the
     * feature. getApplyCallBack reads it to choose which UI state and stored values to apply, so
     * it must be set before the request goes out.
     */
    boolean enablePayAsGO = false;
    boolean applyBtnClicked = false;
    /**
     * True only while changeLanguageApiCallBack flips SMSBtn back after a rejected change. That
     * way the onCheckedChanged call the flip causes does not send another changeLanguage request.
     */
    private boolean isRevertingLanguage = false;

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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        View view = inflater.inflate(R.layout.pay_as_you_go_setting, container, false);
        notificationState=(TextView)view.findViewById(R.id.notifyState);
        callState=(TextView)view.findViewById(R.id.CallState);
        missCallState=(TextView)view.findViewById(R.id.missCallState);
        SMSDCallState=(TextView)view.findViewById(R.id.SMSDCallState);
        loginStatee=(TextView)view.findViewById(R.id.facebookTittle);
        loginDes=(TextView)view.findViewById(R.id.facebookDetails);
        blockState=(TextView)view.findViewById(R.id.simBlockTitle);
        blockDes=(TextView)view.findViewById(R.id.simBlockDetails);
        limitData=(TextView)view.findViewById(R.id.limitData);
        payAsGonotifyState=(TextView)view.findViewById(R.id.payAsGonotifyState);
        simDetail=(RelativeLayout)view.findViewById(R.id.simBlockLayout);
        simReplacementDetail=(RelativeLayout)view.findViewById(R.id.simReplaceLayout);
        passwordDetail=(RelativeLayout)view.findViewById(R.id.facebookLayout);
        SMSLayout=(RelativeLayout)view.findViewById(R.id.SMSLayout);
        relativeLayoutChangePassword=(RelativeLayout)view.findViewById(R.id.relativeLayoutChangePassword);
        changePasswordBtn=(ImageButton) view.findViewById(R.id.changePasswordBtn);
        notifySwitch=(SwitchButton) view.findViewById(R.id.tenTakaSwitch);
        callSwitch=(SwitchButton) view.findViewById(R.id.callSwitch);
        missCallSwitch=(SwitchButton) view.findViewById(R.id.missCallSwitch);
        payAsGoSwitch=(SwitchButton) view.findViewById(R.id.payAsGoSwitch);
        simBlockBtn=(ImageButton) view.findViewById(R.id.simBlockBtn);
        logoutAllDeviceBtn=(ImageButton) view.findViewById(R.id.logoutAllDeviceBtn);
        appLogoutBtn=(ImageButton)view.findViewById(R.id.appLogoutBtn);
        SMSBtn=(SwitchButton)view.findViewById(R.id.SMSBtn);
        applyBtn=(Button)view.findViewById(R.id.applyBtn);
        simReplacementkBtn=(ImageButton) view.findViewById(R.id.simReplacekBtn);
        facebbokSignInkBtn=(ImageButton) view.findViewById(R.id.facebbokBtn);
        back_dim_layout = (RelativeLayout) view.findViewById(R.id.bac_dim_layout);
        logoutAllDeviceLayout = (RelativeLayout) view.findViewById(R.id.logoutAllDeviceLayout);
        payAsGoDivider = view.findViewById(R.id.payAsGoDivider);
        applyPromoLayout = (RelativeLayout) view.findViewById(R.id.applyPromoLayout);
        applyPromoBtn = (Button) view.findViewById(R.id.applyPromoBtn);
        relativeLayoutProgressContainer = (RelativeLayout) view.findViewById(R.id.relativeLayoutProgressContainer);
        appLogoutBtn.setOnClickListener(this);
        SMSLayout.setOnClickListener(this);
        SMSBtn.setOnCheckedChangeListener(this);
        callSwitch.setOnCheckedChangeListener(this);
        missCallSwitch.setOnCheckedChangeListener(this);
        notifySwitch.setOnCheckedChangeListener(this);
        simBlockBtn.setOnClickListener(this);
        simReplacementkBtn.setOnClickListener(this);
        facebbokSignInkBtn.setOnClickListener(this);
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
        // For accounts stored with the facebook login method, the login row is relabelled as
        // password login. The change-password row is hidden in both branches.
        if (SkiddoStroage.getLogin_method().equals("facebook"))
        {
            loginStatee.setText(context.getResources().getString(R.string.password_login));
            loginDes.setText(context.getResources().getString(R.string.password_login_des));
            relativeLayoutChangePassword.setVisibility(View.GONE);
        }
        else
        {
            relativeLayoutChangePassword.setVisibility(View.GONE);
        }
        // Any activation state other than ACTIVE makes the SIM row offer unblocking instead of
        // blocking. The un-block-sim branch of onResponseLoaded switches the labels back after a
        // successful unblock.
        if (!SkiddoStroage.getActivate().equals("ACTIVE")) {
            blockState.setText(context.getResources().getString(R.string.sim_un_block));
            blockDes.setText(context.getResources().getString(R.string.sim_un_block_Des));
        }
        // Starts the load chain. The status callback calls getNotification, which in turn calls
        // getLanguage.
        getPayAsYouGostatus();

        setLongClickListener();


        return view;
    }

    /**
     * Posts to the UI thread so it can be called from network callbacks, and sets the global
     * SkiddoConstants.isAppLoading flag. It does nothing while context is null and swallows any
     * exception.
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
        } catch (Exception error) {

        }
    }

    /**
     * Mirror of showLoading that clears the global flag and the spinner. Many response callbacks
     * call it first, so the spinner clears whether the call succeeded or failed.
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
        } catch (Exception error) {

        }
    }

    /**
     * Second step of the load chain started by getStausCallBack. It ends by calling getLanguage,
     * which sends the language request.
     */
    public void getNotification() {

            JSONObject getNotification= new JSONObject();
            try {
                getNotification.put("msisdn",SkiddoStroage.getMsisdn());


            } catch (JSONException error) {
                error.printStackTrace();
            }

        new RestApi(this, context);
        getLanguage();

    }

    /**
     * Sends the msisdn as arg0 through languageRepository. getLanguageApiCallBack applies the
     * reply to SMSBtn and its label.
     */
    public void getLanguage() {

        JSONObject getNotification= new JSONObject();
        try {
            getNotification.put("arg0",SkiddoStroage.getMsisdn());


        } catch (JSONException error) {
            error.printStackTrace();
        }

        languageRepository.getLanguage(getNotification,getLanguageApiCallBack);


    }
    /**
     * Sends the language implied by SMSBtn. Checked, shown as ENG, goes out as arg1 = 1;
     * unchecked, shown as BN, goes out as arg1 = 2. changeLanguageApiCallBack flips the switch
     * back if the server does not answer OK.
     */
    public void changeLanguage() {

        JSONObject getNotification= new JSONObject();
        try {
            getNotification.put("arg0",SkiddoStroage.getMsisdn());
            if (SMSBtn.isChecked()){
                getNotification.put("arg1",1);
            }
            else {
                getNotification.put("arg1",2);
            }


        } catch (JSONException error) {
            error.printStackTrace();
        }

        languageRepository.changeLanguage(getNotification,changeLanguageApiCallBack);

    }

    /**
     * Reads the key and value fields set by the caller and nests them as {msisdn,
     * preferences:{entry:{key,value}}}. SkiddoConstants.statusCode is reset to 0 first, so the
     * set-notification branch of onResponseLoaded sees a fresh status rather than one left from an
     * earlier request.
     */
    public void setNotification() {
        SkiddoConstants.statusCode=0;
            JSONObject setNotificationJson= new JSONObject();
            JSONObject preferences = new JSONObject();
            JSONObject entry = new JSONObject();
            try {
                setNotificationJson.put("msisdn",SkiddoStroage.getMsisdn());



                entry.put("key",key);
                entry.put("value",value);

                preferences.put("entry",entry);

                setNotificationJson.put("preferences",preferences);


            } catch (JSONException error) {
                error.printStackTrace();
            }
        if (context!=null){
            new RestApi(this, context);
        }
    }
    /**
     * Called only from the login branch of the raw onResponseLoaded, after the password check
     * succeeds while the stored state is ACTIVE. The server's answer arrives in the JSON
     * onResponseLoaded under sector block-sim.
     */
    public void blockSim() {
        JSONObject blockSimRequest= new JSONObject();
        JSONObject request= new JSONObject();
        JSONObject simIdentifier = new JSONObject();
        JSONObject transparentData = new JSONObject();
        JSONObject entry = new JSONObject();
        try {


            // Fixed provider, channel and reason values form the request envelope. simIdentifier
            // carries the subscriber's msisdn.
            request.put("providerId","1");
            request.put("channel","MOBILE_SELFCARE");
            request.put("reason","block");
            simIdentifier.put("msisdn",SkiddoStroage.getMsisdn());
            entry.put("value","");
            entry.put("key","");
            transparentData.put("entry",entry);

            request.put("transparentData",transparentData);
            request.put("simIdentifier",simIdentifier);

            blockSimRequest.put("request",request);
            // The stored access token goes at the top level of the body, beside the request
            // object.
            blockSimRequest.put("access_token",SkiddoStroage.getAuth());


        } catch (JSONException error) {
            error.printStackTrace();
        }
        if (context!=null) {
            new RestApi(this, context).getDataFromServer(context, SkiddoConstants.BLOCK_SIM, blockSimRequest, "block-sim");
        }
    }
    /**
     * Shows a one-button error dialog with the given text, but only while the fragment is
     * attached. The dialog is built on the calling thread. A short-lived thread hands the show
     * step to the UI thread, so this can be called from network callbacks. Dismissing through the
     * main button also hides back_dim_layout.
     */
    private void failwareDialogue(final String fail) {

        if (getActivity()!=null&&isAdded()){
            final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            LayoutInflater inflater = context.getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.alert_top_up_failure, null);
            dialogBuilder.setView(dialogView);

            TextView messageView = (TextView) dialogView.findViewById(R.id.failMessage);
            messageView.setText(fail);

            final Button paywell = (Button) dialogView.findViewById(R.id.dashboard);
            final ImageButton cross = (ImageButton) dialogView.findViewById(R.id.crossBtn);
            // The main button reads "okay, take me back" no matter what the message is.
            paywell.setText(getResources().getString(R.string.okay_take_me_back));
            new Thread() {
                public void run() {
                    if (context!=null){

                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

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
                                        } catch (Exception error) {
                                            error.printStackTrace();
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
     * The title argument works as a selector. "block" shows the account-blocked title, "wrong"
     * shows the wrong-password title, and any other text is shown as given. The attachment check
     * runs inside the UI-thread task, so a fragment detached in the meantime shows nothing.
     */
    private void failwareDialogue(final String fail, final String tittle) {



        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        LayoutInflater inflater = context.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.alert_top_up_failure_solid_button, null);
        dialogBuilder.setView(dialogView);

        TextView messageView = (TextView) dialogView.findViewById(R.id.failMessage);
        TextView tittleView = (TextView) dialogView.findViewById(R.id.tittle);
        if (tittle.equals("block"))
        {
            tittleView.setText(getString(R.string.accountBlocked));
        }
        else if (tittle.equals("wrong"))
        {
            tittleView.setText(getString(R.string.wrong_password));

        }
        else
        {
            tittleView.setText(tittle);

        }
        messageView.setText(fail);

        final Button paywell = (Button) dialogView.findViewById(R.id.dashboard);
        final ImageButton cross = (ImageButton) dialogView.findViewById(R.id.crossBtn);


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
                            } catch (Exception error) {
                                error.printStackTrace();
                            }

                        }
                    });
                }
            }
        });

    }
    /**
     * Confirmation dialog for a successful unblock. It cannot be cancelled by back or outside
     * touch, and both the button and the cross dismiss it.
     */
    private void simUnblockSuccessDialog(final String title, final String message) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        LayoutInflater inflater = context.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.alert_top_up_failure, null);
        dialogBuilder.setView(dialogView);

        TextView messageView = (TextView) dialogView.findViewById(R.id.failMessage);
        TextView tittleView = (TextView) dialogView.findViewById(R.id.tittle);
        tittleView.setText(title);
        messageView.setText(message);

        final Button paywell = (Button) dialogView.findViewById(R.id.dashboard);
        paywell.setText(context.getString(R.string.alright_go_back));
        final ImageButton cross = (ImageButton) dialogView.findViewById(R.id.crossBtn);
        cross.setVisibility(View.VISIBLE);
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {


                final AlertDialog alertDialog = dialogBuilder.create();

                alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                alertDialog.setCancelable(false);
                // The dialog is shown only while the host activity is not finishing.
                if (!context.isFinishing()){
                    alertDialog.show();
                }


                paywell.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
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

    @Override
    public void onResponseLoaded(okhttp3.Response response, String sector) {

        hideLoading();
        if (sector.equals("login")) {
            // The body is closed before the status is checked. isSuccessful reads only the status
            // code, so this branch needs no body.
            response.close();
            if (context!=null&&isAdded()) {
                if (!response.isSuccessful()) {
                    failwareDialogue(getString(R.string.incorrect_password));
                } else if (SkiddoStroage.getActivate().equals("ACTIVE")) {
                    blockSim();
                }
                else {
                    unBlockSim();
                }
            }
            return;
        }
        try {
            response.body().string();
        } catch (IOException error) {
            error.printStackTrace();
        }
        // A logout from all devices ends the session here: the host activity finishes and
        // ChatActivity starts.
        new FirebaseLogger(context).logEvent("logout_alldevices","logs out from all devices");
        getActivity().finish();
        Intent intent = new Intent(context, ChatActivity.class);

        startActivity(intent);

    }


    /**
     * Maps the error_description of a JSON error reply to a localized dialog, shown on the main
     * thread. Token and duplicate-entry errors match by substring, and invalid-credential errors
     * match by exact text. regType decides whether a plain invalid-credential message appears as a
     * facebook error or as a wrong-password error.
     */
    public void parseJson(String resopond) {
        hideLoading();
        try {

            final JSONObject finalJResult = new JSONObject(resopond);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {

                    try {

                        if (finalJResult.getString("error_description").toString().contains("Invalid token given:")) {

                            failwareDialogue(getResources().getString(R.string.someone_used_account), "");


                        }
                        if (finalJResult.getString("error_description").toString().contains("ER_DUP_ENTRY: Duplicate entry 'facebook:1000000001")) {

                            failwareDialogue(getResources().getString(R.string.facebook_log_in_error), "");


                        }

                        if (finalJResult.getString("error_description").toString().contains("ER_DUP_ENTRY:")) {

                            failwareDialogue(getResources().getString(R.string.someone_used_account), "");


                        }

                        if (finalJResult.getString("error_description").toString().equals("The given credentials are invalid (account blocked)")) {

                            failwareDialogue(getResources().getString(R.string.invalid_crediential), "block");


                        }
                        if (regType.equals("facebook")) {
                            if (finalJResult.getString("error_description").toString().equals("The given credentials are invalid")) {

                                failwareDialogue(getResources().getString(R.string.invalid_facebook), "");


                            }
                        } else {

                            if (finalJResult.getString("error_description").toString().equals("The given credentials are invalid")) {

                                failwareDialogue(getResources().getString(R.string.invalid_crediential_blocked), "wrong");


                            }
                        }
                    } catch (JSONException e) {
                        // Reached when the reply has no error_description field. That case is
                        // reported as a server timeout.
                        e.printStackTrace();

                        failwareDialogue(getResources().getString(R.string.server_time_out), "");

                    }
                }
            });
        } catch (Exception error) {
            error.printStackTrace();
        }

    }

    @Override
    public void onErrorLoaded(String resopond, String sector) {
        hideLoading();


            if (resopond.contains("com.android.volley.NoConnectionError") || resopond.contains("Network is unreachable")) {
                failwareDialogue(context!=null&&isAdded()? getResources().getString(R.string.error_network_internet_message):"");
                return;
            }else if (resopond.contains("com.android.volley.NoConnectionError") && resopond.contains("Connection refused")) {

                failwareDialogue(context!=null&&isAdded()? getResources().getString(R.string.error_remote_server_message):"");
                return;
            } else if (resopond.contains("com.android.volley.AuthFailureError")) {
                if (context!=null&&isAdded()){
                    failwareDialogue(getResources().getString(R.string.Unauthorized_message));
                }

                return;
            }

        // A failed logout still clears this screen and restarts at ChatActivity, the same as a
        // successful one.
        if (sector.equals("logout") ) {
            Intent intent = new Intent(context, ChatActivity.class);

            startActivity(intent);
            context.finish();

        } else {

            failwareDialogue( context!=null&&isAdded()?getResources().getString(R.string.server_time_out):"");

        }


    }

    @Override
    public void onResponseLoaded(String sector, JSONObject json) {
        if (context != null && getActivity() != null && isAdded()) {
            hideLoading();



            // The Notification array lists each preference with its channel. Any of the three
            // known keys whose channel is not SMS turns its switch off. The switch listeners are
            // already attached, so each state change here also runs onCheckedChanged, which sends
            // a setNotification request.
            if (sector.equals("get-notification")) {


                try {

                    JSONObject object = json.getJSONObject("notificationResponse");
                    JSONArray preference = object.getJSONArray("Notification");
                    JSONObject eachJsonObject;
                    for (int i = 0; i < preference.length(); i++) {

                        eachJsonObject = preference.getJSONObject(i);
                        if (eachJsonObject.getString("key").equals("vms.vmsg.missed.call") && !eachJsonObject.getString("channel").equals("SMS")) {
                            missCallState.setText(context.getString(R.string.no_text));
                            missCallState.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.edit_text_not_active)));
                            missCallSwitch.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.greybg)));
                            missCallSwitch.toggle();
                            missCallSwitch.setChecked(false);
                        }

                        if (eachJsonObject.getString("key").equals("crce.endOfCall.1.currencies") &&!eachJsonObject.getString("channel").equals("SMS")) {
                            callState.setText(context.getString(R.string.no_text));
                            callState.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.edit_text_not_active)));
                            callSwitch.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.greybg)));
                            callSwitch.toggle();
                            callSwitch.setChecked(false);
                        }
                        if (eachJsonObject.getString("key").equals("crce.accounts.crce.taka.10.remaining") && !eachJsonObject.getString("channel").equals("SMS")) {
                            notificationState.setText(context.getString(R.string.no_text));
                            notificationState.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.edit_text_not_active)));
                            notifySwitch.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.greybg)));
                            notifySwitch.toggle();
                            notifySwitch.setChecked(false);
                        }
                    }



                } catch (Exception error) {

                }
                // Requests the language setting once the notification list has been applied. This
                // runs even if parsing above threw and was swallowed.
                getLanguage();
            }


            if (sector.equals("set-notification")) {


                try {

                    // Reads the shared status code that setNotification reset to 0. Only 200 logs
                    // the analytics event the switch handler prepared; any other code shows the
                    // timeout dialog.
                    if (SkiddoConstants.statusCode==200){
                        new FirebaseLogger(context).logEvent(logEvent,logAction);

                    }
                    else {
                        if (context!=null){
                            failwareDialogue(context.getResources().getString(R.string.server_time_out));

                        }
                    }






                } catch (Exception error) {

                }
            }
            if (sector.equals("block-sim")) {


                try {

                    // On status 200 the stored activation becomes BLOCKED and the profile sync
                    // time is set to 0. Confirming the success dialog then logs the user out of
                    // all devices.
                    if (SkiddoConstants.statusCode==200){
                        new FirebaseLogger(context).logEvent("SIM_block","blocks SIM");
                        SkiddoStroage.setProfileSyncTime(0L);
                        SkiddoStroage.setActivate("BLOCKED");
                        if (context!=null){
                            BaseActivity.successDialogue("", "", context .getString(R.string.all_done),  context.getString(R.string.okay), context .getString(R.string.sim_block_success), context, new MyCallback() {
                                @Override
                                public void run() {
                                    logOutFromAllDevice();
                                }
                            });
                        }
                    }
                    else {
                        if (context!=null){
                            failwareDialogue(context.getResources().getString(R.string.oops_message_general));

                        }

                    }






                } catch (Exception error) {

                }
            }
            if (sector.equals("un-block-sim")) {


                try {

                    // Mirror of the block branch. It marks the SIM ACTIVE, shows the unblock
                    // confirmation and relabels the row so the next tap offers blocking again.
                    if (SkiddoConstants.statusCode==200){
                        SkiddoStroage.setProfileSyncTime(0L);
                        SkiddoStroage.setActivate("ACTIVE");
                        if (context!=null){
                            simUnblockSuccessDialog(context.getString(R.string.all_done), context.getString(R.string.sim_unblock_success));

                            blockState.setText(context.getResources().getString(R.string.sim_block));
                            blockDes.setText(context.getResources().getString(R.string.sim_block_Detail));


                        }
                    }
                    else {
                        if (context!=null){
                            failwareDialogue(context.getResources().getString(R.string.oops_message_general));

                        }

                    }






                } catch (Exception error) {

                }
            }



            if (sector.equals("change-language")) {


                try {

                    // A code other than OK means the server refused the change. SMSBtn is flipped
                    // back and the returned code itself is shown as the error text.
                    if (!json.getJSONObject("return").getString("code").equals("OK")){

                        SMSBtn.toggle();
                        failwareDialogue( json.getJSONObject("return").getString("code"));


                    }






                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            if (sector.equals("get-Language")) {
                hideLoading();
                try {

                    // Handles the same reply as getLanguageApiCallBack when it arrives through
                    // RestApi. Language id 2 with SMSBtn checked turns the switch off and shows
                    // the BN label.
                    if (json.getJSONObject("return").getString("code").equals("OK")){
                        if (json.getJSONObject("return").getInt("languageId")==2&& SMSBtn.isChecked()){
                            SMSBtn.toggle();
                            SMSDCallState.setText(getActivity().getString(R.string.BN));
                            SMSBtn.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.edit_text_not_active)));
                            SMSBtn.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.male_checkbox)));
                        }
                    }
                    else {
                        if (isAdded()){

                            failwareDialogue( json.getJSONObject("return").getString("code"));

                        }


                    }






                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }



        }


    }

    /**
     * First step of blocking or unblocking. It marks the pending action as a SIM status change,
     * picks the confirmation text from the stored activation state, and on confirmation asks
     * password-login users for their password. Whether the SIM is then blocked or unblocked is
     * decided later in onResponseLoaded from the same stored state.
     */
    private void simSureAlart() {

        isSIMStatusChange = true;
        isLoginMethodChange = false;

        String message = "";

        String title = getString(R.string.are_you_sure);
        if (SkiddoStroage.getActivate().equals("ACTIVE")) {
            if (context!=null){
                message = context.getString(R.string.new_confirmation_message_sim_block);

            }
        } else {
            if (context!=null){
                message = context.getString(R.string.new_confirmation_message_sim_un_block);


            }
        }
        if (context!=null){
            BaseActivity.successDialoguewithTwoButton(title, message, context, new MyCallback() {
                @Override
                public void run() {
                    if (SkiddoStroage.getLogin_method().equals("facebook")) {

                    } else {
                        enterPasswordDialog();
                    }

                }
            });
        }


    }
    /**
     * Password prompt shared by the SIM flow and the login-method flow. Which one proceeds depends
     * on the flags set before the prompt opens. Submit is enabled only while the field has text,
     * and an empty submit marks the field with the error background instead of closing the dialog.
     */
    private void enterPasswordDialog() {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.alert_enter_password, null);
        dialogBuilder.setView(dialogView);

        final EditText editTextPassword = (EditText) dialogView.findViewById(R.id.editTextPassword);

        final Button submitBtn = (Button) dialogView.findViewById(R.id.submitBtn);

        final Button cancelBtn = (Button) dialogView.findViewById(R.id.cancelBtn);

        final ImageButton cross = (ImageButton) dialogView.findViewById(R.id.crossBtn);

        editTextPassword.addTextChangedListener(new TextWatcher() {
            @Override public void afterTextChanged(Editable s) {}
            @Override public void beforeTextChanged(CharSequence s, int start,  int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

                if(s.length() >0)
                {
                    submitBtn.setEnabled(true);
                    submitBtn.setBackgroundResource(R.drawable.rounded_corner_topup_success);
                    editTextPassword.setBackgroundResource(R.drawable.enter_code_bg);


                }
                else
                {
                    submitBtn.setEnabled(false);
                    submitBtn.setBackgroundResource(R.drawable.rounded_corner_dark_gray_bg);
                }
            }
        });

        cross.setVisibility(View.VISIBLE);
        if (getActivity()!=null){
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    final AlertDialog alertDialog = dialogBuilder.create();

                    alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    // Touching outside cannot dismiss the prompt, so it closes only through
                    // submit, cancel or the cross.
                    alertDialog.setCanceledOnTouchOutside(false);
                    alertDialog.show();




                    submitBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View v) {

                            if (TextUtils.isEmpty(editTextPassword.getText())){

                                editTextPassword.setBackgroundResource(R.drawable.enter_code_bg_error);
                                return;
                            }
                            alertDialog.dismiss();
                            // Marks the credential as a password login, so verifyAccount sends the
                            // msisdn as-is and parseJson shows the wrong-password title.
                            regType = "password";
                            verifyAccount(editTextPassword.getText().toString(),SkiddoStroage.getMsisdn());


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
     * If FieldValidator.passwordCheck accepts the text, builds a password-grant form with the
     * msisdn as username. A pending SIM change posts the form and resumes in onResponseLoaded
     * under sector login. A pending login-method change logs the event and, for facebook accounts,
     * restarts at SplashActivity with the msisdn and re_login extras. Each branch clears its own
     * flag, so a later prompt does not repeat the action.
     */
    private void verifyAccount(String passwordText, String userID) {
        if (FieldValidator.passwordCheck(passwordText)) {
            final HashMap<String, String> params = new HashMap<>();
            params.put("grant_type","password");

            if (regType.equals("facebook")) {
                params.put("username", "facebook:" + userID);

            } else {
                params.put("username", userID);

            }
            params.put("password", passwordText);
            if (isSIMStatusChange) {
                new RestApi(this, context).postDataWithoutAuthUrlEncoded("https://selfcare.example/api/auth/token", params, "login");

                isSIMStatusChange = false;

            }else if(isLoginMethodChange)
            {
                isLoginMethodChange= false;
                new FirebaseLogger(this.context).logEvent("login_change", "changes login");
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

            // Text the validator rejects never reaches the server and gets the same message as a
            // password the server rejects.
            failwareDialogue(getString(R.string.incorrect_password));
        }


    }

    private void changePasswordDialog() {
        if (context!=null){
            BaseActivity.dialogWithTwoBtn(getString(R.string.are_you_sure), getString(R.string.change_password_description),context,getString(R.string.okay), new MyCallback() {
                @Override
                public void run() {

                }
            });
        }


    }

    /**
     * On confirmation, sets isLoggingOut and checks the access token. onGetAccessToken continues
     * to logOutFromAllDevice when the token is valid, and onErrorGettingAccessToken handles the
     * failure case.
     */
    private void logOutAllDeviceAlert() {
        if (context!=null){
            String titile=context.getString(R.string.lost_device);
            if (context!=null){
                BaseActivity.successDialoguewithTwoButton(titile, context.getString(R.string.logout_alert_Detail_all_Device), context, new MyCallback() {
                    @Override
                    public void run() {
                        isLoggingOut = true;
                        new AccessTokenHelper(PayAsYouGoSettingFragment.this, context).checkAccessToken();

                    }
                });
            }
        }


    }

    /**
     * On confirmation, logs the event, resets the stored profile and notification-sync fields to
     * empty or initial values, and deletes all stored notifications. It then starts ChatActivity
     * and finishes the host activity.
     */
    private void logOutFromApp() {
        if (context!=null){
            String titile=context.getString(R.string.logout);
            if (context!=null){
                BaseActivity.successDialoguewithTwoButton(titile, context.getString(R.string.logout_alert_Detail), context, new MyCallback() {
                    @Override
                    public void run() {
                       new FirebaseLogger(context).logEvent("log_out","logs out");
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
                        // Stored notifications are deleted along with the preferences, so the next
                        // account on this device starts with an empty list.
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
     * Informational dialog for the SMS language row. Its confirm action does nothing further.
     */
    private void smsAlert() {
        if (context!=null){
            BaseActivity.successDialoguewithTwoButton("SMS Alert", context.getString(R.string.sim_notification_detail_baangla_alert), context, new MyCallback() {
                @Override
                public void run() {

                }
            });
        }


    }
    /**
     * Sends the request under sector logout. A success lands in the raw onResponseLoaded and a
     * failure in onErrorLoaded, and both paths end at ChatActivity.
     */
    private void logOutFromAllDevice() {
        new RestApi(this, context).postWithOnlyAuth("https://portal.example/api/me/panic", "logout");
    }

    /**
     * Builds the same body as blockSim, including the fixed reason field. Only the endpoint
     * constant and the sector un-block-sim differ.
     */
    private void unBlockSim() {
        JSONObject blockSimRequest= new JSONObject();
        JSONObject request= new JSONObject();
        JSONObject simIdentifier = new JSONObject();
        JSONObject transparentData = new JSONObject();
        JSONObject entry = new JSONObject();
        try {


            request.put("providerId","1");
            request.put("channel","MOBILE_SELFCARE");
            request.put("reason","block");
            simIdentifier.put("msisdn",SkiddoStroage.getMsisdn());
            entry.put("value","");
            entry.put("key","");
            transparentData.put("entry",entry);

            request.put("transparentData",transparentData);
            request.put("simIdentifier",simIdentifier);

            blockSimRequest.put("request",request);
            blockSimRequest.put("access_token",SkiddoStroage.getAuth());


        } catch (JSONException error) {
            error.printStackTrace();
        }
        if (context!=null){
            new RestApi(this, context).getDataFromServer(context, SkiddoConstants.UN_BLOCK_SIM, blockSimRequest, "un-block-sim");

        }

    }
    /**
     * Removes this fragment with a slide animation and then pops the back stack. Any exception,
     * such as a null activity after detachment, is swallowed, so this can run from a late dialog
     * callback.
     */
    public void popFragment(){
        try {
            FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();

            FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
            fragmentTransaction.remove(this);
            fragmentTransaction.commit();
            supportFragmentManager.popBackStack();
        }catch (Exception error){

        }
    }

    @Override
    public void onClick(View view) {
        // Every tap is ignored while BaseActivity.checkInternet reports no connection, including
        // logout and promo taps.
        if (BaseActivity.checkInternet(context)) {
        if (view.getId()==R.id.simBlockLayout){
            simSureAlart();
        }
            if (view.getId()==R.id.logoutAllDeviceLayout){
                logOutAllDeviceAlert();
            }
            if (view.getId()==R.id.logoutAllDeviceBtn){
                logOutAllDeviceAlert();
            }
            if (view.getId()==R.id.SMSLayout){
                smsAlert();
            }
            if (view.getId()==R.id.appLogoutBtn){
                logOutFromApp();
            }
        if (view.getId()==R.id.applyBtn){
            // Sends the currently displayed limit as the new pay-as-you-go limit. getApplyCallBack
            // then confirms it with the success dialog.
            applyBtnClicked = true;
            enablePayAsYouGostatus();

        }
            if (view.getId()==R.id.incrementBtn){
                // Errors thrown synchronously by the limit step are swallowed, so a bad label
                // value leaves the screen unchanged.
                try {
                    increment();


                }catch (Exception error){

                }

            }
            if (view.getId()==R.id.decrementBtn){
                try {
                    decrement();


                }catch (Exception error){

                }

            }
        if (view.getId()==R.id.simBlockBtn){
            simSureAlart();

        }
        // The SIM replacement row and its button both open SimReplaceMentActivity without any
        // confirmation or password step.
        if (view.getId()==R.id.simReplacekBtn){
            Intent intent = new Intent(context, SimReplaceMentActivity.class);

            startActivity(intent);

        }
        // The facebook row and its button both start the login-method change, which asks for
        // confirmation first.
        if (view.getId()==R.id.facebbokBtn){
            changeLoginMethod();
        }
        if (view.getId()==R.id.simReplaceLayout){
            Intent intent = new Intent(context, SimReplaceMentActivity.class);

            startActivity(intent);
        }
        if (view.getId()==R.id.facebookLayout){

            changeLoginMethod();
        }

        if (view.getId()==R.id.payAsGoSwitch){
            if (payAsGoSwitch.isChecked()) {
                // The limit text is reset to the server default before enabling, because
                // enablePayAsYouGostatus reads limitData to build the request.
                limitData.setText(String.valueOf(defaultLimit));
                enablePayAsYouGostatus();
                payAsGonotifyState.setText(context.getString(R.string.yes_text));
                payAsGoSwitch.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.balance_bg_color)));
                payAsGonotifyState.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.balance_bg_color)));
                payAsGoDivider.setVisibility(View.VISIBLE);
            } else {
                disablePayAsYouGostatus();
                payAsGonotifyState.setText(context.getString(R.string.no_text));
                payAsGonotifyState.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.edit_text_not_active)));
                payAsGoSwitch.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.greybg)));
            }
        }

        if (view.getId()==R.id.missCallSwitch){
            if (missCallSwitch.isChecked()) {
                missCallState.setText(context.getString(R.string.yes_text));
                missCallSwitch.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.balance_bg_color)));
                missCallState.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.balance_bg_color)));
                // Each notification switch sets key, value, logEvent and logAction before calling
                // setNotification, which reads them. SMS turns the notification on and NONE turns
                // it off.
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

        if (view.getId()==R.id.callSwitch){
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

        if (view.getId()==R.id.tenTakaSwitch){
            if (notifySwitch.isChecked()) {
                notificationState.setText(context.getString(R.string.yes_text));
                notifySwitch.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.balance_bg_color)));
                notificationState.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.balance_bg_color)));
                key = "crce.accounts.crce.taka.10.remaining";
                value = "SMS";
                logEvent = "noti_balance_enable";
                logAction = "notifaction for less than 10tk balance enable";
                setNotification();
            }  else {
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

        if (view.getId()==R.id.applyPromoBtn){
            enterPromoDialog();

        }
        if (view.getId()==R.id.applyPromoLayout){
            enterPromoDialog();

        }
        if (view.getId()==R.id.relativeLayoutChangePassword||view.getId()==R.id.changePasswordBtn){
            changePasswordDialog();

        }


        }
    }

    /**
     * Marks the pending action as a login-method change before the password prompt, so
     * verifyAccount takes its login-change branch instead of posting a SIM token request.
     */
    private void changeLoginMethod() {
        BaseActivity.successDialoguewithTwoButton(getString(R.string.are_you_sure), getString(R.string.verify_account_msg), context, new MyCallback() {
            @Override
            public void run() {
                isLoginMethodChange= true;
                isSIMStatusChange= false;
                if (SkiddoStroage.getLogin_method().equals("facebook")) {

                } else {

                    enterPasswordDialog();
                }
            }
        });
    }
    /**
     * Promo entry prompt with the same enable-on-text, error-on-empty and no-outside-dismiss
     * behaviour as the password prompt. A non-empty code closes it and goes to verifyPromo.
     */
    private void enterPromoDialog() {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.alert_enter_promo, null);
        dialogBuilder.setView(dialogView);

        final EditText editTextPromo = (EditText) dialogView.findViewById(R.id.editTextPromo);

        final Button submitBtn = (Button) dialogView.findViewById(R.id.submitBtn);

        final Button cancelBtn = (Button) dialogView.findViewById(R.id.cancelBtn);

        final ImageButton cross = (ImageButton) dialogView.findViewById(R.id.crossBtn);

        editTextPromo.addTextChangedListener(new TextWatcher() {
            @Override public void afterTextChanged(Editable s) {}
            @Override public void beforeTextChanged(CharSequence s, int start,
                                                    int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start,
                                                int before, int count) {

                if(s.length() >0)
                {
                    submitBtn.setEnabled(true);
                    submitBtn.setBackgroundResource(R.drawable.rounded_corner_topup_success);
                    editTextPromo.setBackgroundResource(R.drawable.enter_code_bg);


                }
                else
                {
                    submitBtn.setEnabled(false);
                    submitBtn.setBackgroundResource(R.drawable.rounded_corner_dark_gray_bg);
                }
            }
        });

        cross.setVisibility(View.VISIBLE);
        if (getActivity()!=null){
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    final AlertDialog alertDialog = dialogBuilder.create();

                    alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    alertDialog.setCanceledOnTouchOutside(false);
                    alertDialog.show();
                    submitBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View v) {
                            if (TextUtils.isEmpty(editTextPromo.getText())){

                                editTextPromo.setBackgroundResource(R.drawable.enter_code_bg_error);
                                return;
                            }
                            alertDialog.dismiss();
                            verifyPromo(editTextPromo.getText().toString());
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
     * Sends the msisdn and the promo code through referralPresenter. A successful reply with a
     * body shows the server's own title and message. An error status, an empty body or a network
     * failure shows the generic failure text.
     */
    private void verifyPromo(String promoEntered) {

        ApplyPromoRequest applyPromoRequest = new ApplyPromoRequest(SkiddoStroage.getMsisdn(), promoEntered);
        referralPresenter.applyPromoCode(applyPromoRequest, new Callback<ApplyPromoResponse>() {
            @Override public void onResponse(Call<ApplyPromoResponse> call, Response<ApplyPromoResponse> response) {
                hideLoading();
                if (response != null && response.isSuccessful()&&response.body()!=null) {

                    new FirebaseLogger(context).logEvent("promo_code_apply","applied from code from settings");
                    applyPromoDialog(response.body().getTitle(),response.body().getMessage());
                } else {
                    applyPromoDialog(getString(R.string.fail),getString(R.string.server_time_out));
                }
            }

            @Override public void onFailure(Call<ApplyPromoResponse> call, Throwable error) {
                hideLoading();
                applyPromoDialog(getString(R.string.fail),getString(R.string.server_time_out));
            }
        });
    }
    /**
     * Success-style dialog with a caller-supplied title and message, used for both promo outcomes.
     * The OK button and the cross both dismiss it.
     */
    private void applyPromoDialog(final String title,final String message) {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.alert_top_up_success, null);
        dialogBuilder.setView(dialogView);

        TextView messageView = (TextView) dialogView.findViewById(R.id.chooseOptionTopUpMessage);
        TextView titleView = (TextView) dialogView.findViewById(R.id.tittleText);
        titleView.setText(title);
        messageView.setText(message);

        final Button okBtn = (Button) dialogView.findViewById(R.id.dashboard);

        final ImageButton cross = (ImageButton) dialogView.findViewById(R.id.crossBtn);


        okBtn.setText(getString(R.string.okay));

        cross.setVisibility(View.VISIBLE);
        if (getActivity()!=null){
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    final AlertDialog alertDialog = dialogBuilder.create();

                    alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    alertDialog.setCanceledOnTouchOutside(false);
                    alertDialog.show();
                    okBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View v) {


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

    @Override
    public void onGetAccessToken(boolean status) {
       hideLoading();
        if (status && isLoggingOut) {
            logOutFromAllDevice();
        }else {
            if (context!=null&&isAdded()){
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
     * Language id 2 matches the unchecked BN state that changeLanguage sends as 2, so a checked
     * SMSBtn is turned off to agree with the server. A missing body throws inside the try and is
     * only printed.
     */
    private Callback<RootReturnBlockResponse> getLanguageApiCallBack = new Callback<RootReturnBlockResponse>() {
        @Override
        public void onResponse(Call<RootReturnBlockResponse> call, Response<RootReturnBlockResponse> response) {
            hideLoading();

            try {

                if (response.body().getJsonMemberReturn().getCode().equals("OK")){
                    if (response.body().getJsonMemberReturn().getLanguageId()==2&& SMSBtn.isChecked()){
                        SMSBtn.toggle();
                        SMSDCallState.setText(getActivity().getString(R.string.BN));
                        SMSBtn.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.edit_text_not_active)));
                        SMSBtn.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.male_checkbox)));
                    }
                }
                else {
                    if (isAdded()){

                        failwareDialogue( response.body().getJsonMemberReturn().getCode());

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
     * Reverts SMSBtn whenever the server does not answer OK and shows the returned code as the
     * message. A network failure only hides the spinner, so the switch keeps the user's new state.
     */
    private Callback<RootReturnBlockResponse> changeLanguageApiCallBack = new Callback<RootReturnBlockResponse>() {
        @Override
        public void onResponse(Call<RootReturnBlockResponse> call, Response<RootReturnBlockResponse> response) {
            hideLoading();

            try {

                if (!response.body().getJsonMemberReturn().getCode().equals("OK")){
                    isRevertingLanguage = true;
                    // The flag is raised around the toggle so onCheckedChanged skips
                    // changeLanguage. The finally block lowers it even if the toggle throws.
                    try {
                        SMSBtn.toggle();
                    } finally {
                        isRevertingLanguage = false;
                    }
                    failwareDialogue( response.body().getJsonMemberReturn().getCode());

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
     * Asks the server for the subscriber's current pay-as-you-go state. getStausCallBack uses the
     * reply to fill the limits and set the switch.
     */
    private void getPayAsYouGostatus(){
        GetPayAsGoStatusRequest request = new GetPayAsGoStatusRequest();
        request.setSubscriber(SkiddoStroage.getMsisdn());
        settingPresenter.getStatus(request,getStausCallBack);

    }
    private void enablePayAsYouGostatus(){
        // Set before the request so getApplyCallBack applies the enabled state when the reply
        // arrives.
        enablePayAsGO = true;
        EnablePayAsYouGoRequest request = new EnablePayAsYouGoRequest();
        request.setSubscriber(SkiddoStroage.getMsisdn());
        // An empty label sends 1 without multiplying. Otherwise the label is multiplied by
        // relationMicroTaka, so 200 becomes 200000000. Non-numeric text throws
        // NumberFormatException here.
        request.setLimit(limitData.getText().toString().isEmpty()?1:Integer.parseInt(limitData.getText().toString())*relationMicroTaka);
        settingPresenter.enablePayAsGo(request,getApplyCallBack);
    }
    private void disablePayAsYouGostatus(){

        // Disabling uses the same endpoint with limit 0. enablePayAsGO set to false tells
        // getApplyCallBack to show the off state.
        enablePayAsGO = false;
        EnablePayAsYouGoRequest request = new EnablePayAsYouGoRequest();
        request.setSubscriber(SkiddoStroage.getMsisdn());
        request.setLimit(0);
        settingPresenter.enablePayAsGo(request,getApplyCallBack);
    }
    /**
     * Turns the server's status reply into the screen's limits, switch state and stored
     * pay-as-you-go values. It then attaches the switch listener, so later changes come only from
     * the user.
     */
    private Callback<GetPayAsGoStatusResponse> getStausCallBack = new Callback<GetPayAsGoStatusResponse>() {
        @Override public void onResponse(Call<GetPayAsGoStatusResponse> call, Response<GetPayAsGoStatusResponse> response) {
            hideLoading();
            GetPayAsGoStatusResponse mainRes = response.body();
            // Runs before any status check, so notifications and language load after every HTTP
            // reply, successful or not. onFailure does not call it, so a network failure skips
            // those loads as well.
            getNotification();

            if (response.isSuccessful()&&isAdded()) {

                if (mainRes!=null&&mainRes.getResponseDetail()!= null && mainRes.getResponseDetail().equals("OK")){

                    // Server limits are expressed in interval units
                    if (mainRes.getMinLimit()!=null&&mainRes.getInterval()!=null){
                        // For example, a min limit of 100 with interval 50 gives minLimit 2.
                        // Integer division drops remainders, so 120 / 50 also gives 2. An interval
                        // of 0 throws ArithmeticException out of this callback.
                        minLimit = mainRes.getMinLimit()/mainRes.getInterval();
                    }
                    if (mainRes.getMaxLimit()!=null&&mainRes.getInterval()!=null){
                        maxLimit = mainRes.getMaxLimit()/mainRes.getInterval();
                    }
                    if (mainRes.getDefault_limit()!=null&&mainRes.getInterval()!=null){
                        defaultLimit = mainRes.getDefault_limit()/mainRes.getInterval();
                    }
                    if (mainRes.getInterval()!=null){
                        // Always 1 for a nonzero interval, so each increment or decrement moves
                        // one display unit.
                        stepLimit = mainRes.getInterval()/mainRes.getInterval();
                    }
                    // maxUnits 0 is treated as the disabled state. The switch stays off, and the
                    // label shows the default limit divided by the interval when both are present,
                    // replacing the minLimit set just before.
                    if (mainRes.getPayload().getMaxUnits()==0){
                        limitData.setText(String.valueOf(minLimit));
                        payAsGonotifyState.setText(context.getString(R.string.no_text));
                        payAsGonotifyState.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.edit_text_not_active)));
                        payAsGoSwitch.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.greybg)));
                        if (mainRes.getDefault_limit()!=null&&mainRes.getInterval()!=null){
                            limitData.setText(String.valueOf(mainRes.getDefault_limit()/mainRes.getInterval()));
                        }
                        SkiddoStroage.setPayAsYoGoStatus("false");
                        new FirebaseLogger(context).logEvent("payg_disable","pay as you go disabled");
                    }

                    else{
                        // The flip here sends no enable request because the listener is not
                        // attached yet. With maxUnits 500 and interval 50, the label shows 10.
                        payAsGoSwitch.toggle();
                        payAsGonotifyState.setText(context.getString(R.string.yes_text));
                        payAsGoSwitch.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.balance_bg_color)));
                        payAsGonotifyState.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.balance_bg_color)));
                        payAsGoDivider.setVisibility(View.VISIBLE);
                        if (mainRes.getPayload()!=null&&mainRes.getPayload().getMaxUnits()!=null&&mainRes.getInterval()!=null){
                            limitData.setText(String.valueOf(mainRes.getPayload().getMaxUnits()/mainRes.getInterval()));
                        }
                        SkiddoStroage.setPayAsYoGoStatus("true");
                        if (mainRes.getPayload()!=null&&mainRes.getPayload().getUsedUnits()!=null&&mainRes.getInterval()!=null){
                            // Usage and limit are stored in display units, so usedUnits 250 with
                            // interval 50 stores "5".
                            SkiddoStroage.setPayAsYouGoUsed(""+mainRes.getPayload().getUsedUnits()/mainRes.getInterval());

                        }
                        if (mainRes.getPayload()!=null&&mainRes.getPayload().getMaxUnits()!=null&&mainRes.getInterval()!=null){
                            SkiddoStroage.setPayAsYouGoLimit(""+mainRes.getPayload().getMaxUnits()/mainRes.getInterval());

                        }
                        new FirebaseLogger(context).logEvent("payg_enable","pay as you go enabled");
                    }
                    // Attaching the listener only now keeps the server-driven state above from
                    // being sent back as a user change.
                    payAsGoSwitch.setOnCheckedChangeListener(PayAsYouGoSettingFragment.this);
                }else {
                    // Any reply whose detail is not OK clears the stored rate value and leaves the
                    // switch and limits untouched.
                    SkiddoStroage.setPayAsYouGorrateate("");

                }

            }
        }

        // A network failure leaves the switch without a listener and skips the notification and
        // language loads.
        @Override public void onFailure(Call<GetPayAsGoStatusResponse> call, Throwable error) {

        }
    };
    /**
     * Applies the server's acceptance of an enable or disable request. Nothing changes unless the
     * HTTP call succeeded, the fragment is attached and the detail is OK.
     */
    private Callback<PayAsYouGoEnableREsponse> getApplyCallBack = new Callback<PayAsYouGoEnableREsponse>() {
        @Override public void onResponse(Call<PayAsYouGoEnableREsponse> call, Response<PayAsYouGoEnableREsponse> response) {
            hideLoading();
            PayAsYouGoEnableREsponse mainRes = response.body();
            if (response.isSuccessful()&&isAdded()) {

                if (mainRes!=null&&mainRes.getResponseDetail().equals("OK")){
                    // Sets the global isFirstlaunch flag on every accepted enable or disable.
                    SkiddoConstants.isFirstlaunch = true;
                    if (enablePayAsGO){
                        payAsGonotifyState.setText(context.getString(R.string.yes_text));
                        payAsGoSwitch.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.balance_bg_color)));
                        payAsGonotifyState.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.balance_bg_color)));
                        payAsGoDivider.setVisibility(View.VISIBLE);
                        SkiddoStroage.setPayAsYoGoStatus("true");
                        new FirebaseLogger(context).logEvent("payg_enable","pay as you go enabled");
                        // A newly set limit starts with zero recorded usage. The stored limit is
                        // the label text in display units, not the multiplied value sent to the
                        // server.
                        SkiddoStroage.setPayAsYouGoUsed("0");
                        SkiddoStroage.setPayAsYouGoLimit(""+limitData.getText().toString());
                        if (context != null) {
                            BaseActivity.successDialogueWithCustomDescription("Your monthly pay as you go limit has been changed to "+limitData.getText().toString().trim()+" taka successfully. Your pay as you go usage will be refreshed on the first day of every month.", context, new MyCallback() {
                                @Override
                                public void run() {

                                }
                            });
                        }

                    }else {
                        SkiddoStroage.setPayAsYoGoStatus("false");
                        new FirebaseLogger(context).logEvent("payg_disable","pay as you go disabled");
                        // On disable the label falls back to minLimit, and the stored status
                        // becomes false.
                        limitData.setText(String.valueOf(minLimit));
                        payAsGonotifyState.setText(context.getString(R.string.no_text));
                        payAsGonotifyState.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.edit_text_not_active)));
                        payAsGoSwitch.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.greybg)));
                    }
                }

            }
        }

        @Override public void onFailure(Call<PayAsYouGoEnableREsponse> call, Throwable error) {

        }
    };

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.context = activity;
    }

    @Override
    public void onErrorGettingAccessToken(final String status) {
        if (context!=null&&isAdded()){
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    back_dim_layout.setVisibility(View.VISIBLE);
                    hideLoading();
                    if (context != null) {
                        BaseActivity.failwareDialogue(PayAsYouGoSettingFragment.this.getResources().getString(R.string.server_time_out), true, context, new MyCallback() {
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
     * Posted to the main thread. The bound is checked before the step is added: with maxLimit 10
     * and step 1, 9 becomes 10 and a further tap leaves 10.
     */
    private void increment(){
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                int limit = Integer.parseInt(limitData.getText().toString());
                if (limit<maxLimit){

                    limit= limit+stepLimit;
                    limitData.setText(String.valueOf(limit));


                }
            }
        });

    }

    /**
     * Runs immediately rather than being posted. The same pre-check applies: with minLimit 2, 3
     * becomes 2 and 2 stays. Non-numeric label text throws from the parse, which the try in
     * onClick catches.
     */
    private void decrement(){
        int limit = Integer.parseInt(limitData.getText().toString());
        if (limit>minLimit){
            try{
                limit= limit-stepLimit;
                limitData.setText(String.valueOf(limit));


            }catch (Exception e){

            }



        }
    }

    private void setLongClickListener(){


    }
    /**
     * Runs for every state change of a listening switch, whether from a tap or from toggle or
     * setChecked in code. With no attachment or no connection, the switch still shows its new
     * state but no request is sent.
     */
    @Override
    public void onCheckedChanged(CompoundButton button, boolean b) {

        if (context != null && isAdded()) {
            if (BaseActivity.checkInternet(context)) {
                // Same handling as the payAsGoSwitch branch in onClick. The limit label is reset
                // to the default before enabling, and disabling sends limit 0.
                if (button.getId() == R.id.payAsGoSwitch) {
                    if (payAsGoSwitch.isChecked()) {
                        limitData.setText(String.valueOf(defaultLimit));
                        enablePayAsYouGostatus();
                        payAsGonotifyState.setText(context.getString(R.string.yes_text));
                        payAsGoSwitch.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.balance_bg_color)));
                        payAsGonotifyState.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.balance_bg_color)));
                        payAsGoDivider.setVisibility(View.VISIBLE);
                    } else {
                        disablePayAsYouGostatus();
                        payAsGonotifyState.setText(context.getString(R.string.no_text));
                        payAsGonotifyState.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.edit_text_not_active)));
                        payAsGoSwitch.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.greybg)));
                    }
                }

                if (button.getId() == R.id.missCallSwitch) {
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

                if (button.getId() == R.id.callSwitch) {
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

                if (button.getId() == R.id.tenTakaSwitch) {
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
                // Checked shows ENG and unchecked shows BN. The label changes even during a
                // revert, but then the request is skipped.
                if (button.getId()==R.id.SMSBtn){
                    if (SMSBtn.isChecked()){
                        SMSDCallState.setText(getActivity().getString(R.string.ENG));
                        SMSBtn.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.balance_bg_color)));
                        SMSBtn.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.female_checkbox)));
                    }
                    else {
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
