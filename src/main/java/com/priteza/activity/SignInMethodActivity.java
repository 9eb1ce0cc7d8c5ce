/*
 * Runs the sign-in screen for a known msisdn, by password or by Facebook login, and then walks a
 * chain of network calls before opening MainActivity. A password or Facebook token goes to the
 * token endpoint through RestApi. Its reply, the later details reply and the registration reply
 * all come back through the RestApiResponse callbacks, split by a purpose string, while the
 * subscriber profile and free-bundle steps use Retrofit callbacks from ProfilePresenter. Each step
 * starts the next only on success, in this order: token, subscriber profile, account details,
 * device registration, free bundle. Failures restore the login button and show a dialog, and
 * wrong-password replies count down stored attempts, which can lead to the blocked-account screen.
 * State is shared through fields such as msisdn and regType and through SkiddoStroage.
 */
package com.priteza.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.priteza.R;
import com.priteza.helper.FieldValidator;
import com.priteza.helper.SkiddoConstants;
import com.priteza.interfaces.MyCallback;
import com.priteza.interfaces.RestApiResponse;
import com.priteza.model.ForgotPasswordUserModelClass;
import com.priteza.model.Login;
import com.priteza.network.RestApi;
import com.priteza.presenter.ProfilePresenter;
import com.priteza.service.requestdto.freebundle.Arg0;
import com.priteza.service.requestdto.freebundle.FreeBundleDto;
import com.priteza.service.requestdto.get.profile.dto.GetProfileRequest;
import com.priteza.service.requestdto.get.profile.dto.Subscriber;
import com.priteza.service.responsedto.FreeBundleResponse;
import com.priteza.service.responsedto.LemonProfileResponse;
import com.priteza.service.responsedto.get.profile.response.GetProfileResponse;
import com.priteza.storage.SkiddoStroage;
import com.priteza.util.DateUtil;
import com.priteza.util.GsonUtil;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.HashMap;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Also receives RestApi results as a RestApiResponse; the purpose string passed with each RestApi
 * request selects the branch taken in onResponseLoaded.
 */
public class SignInMethodActivity extends Activity implements RestApiResponse {

    /**
     * phoneNumber only displays the msisdn passed in; paswword is the field whose text loginCall
     * sends as the password.
     */
    EditText phoneNumber, paswword, confirmPassword;
    Button login, forgetPassword;
    /**
     * passwordText is sent as the password field: the typed password, or the Facebook access token
     * after a Facebook sign-in. msisdn comes from the launching intent, and subscriberID and
     * tariffId are filled from the subscriber profile reply.
     */
    String passwordText, facebookID, token, facebookAccessToken, msisdn, tariffId, subscriberID;
    AccessTokenTracker accessTokenTracker;
    AccessToken accessTokenFB;
    Context context;
    LinearLayout ll_facebook, ll_password;
    private CallbackManager callbackManager;
    LoginButton fbSignIN;
    Window window;
    private AVLoadingIndicatorView indicatorView;
    RelativeLayout rl_password;
    OkHttpClient client = new OkHttpClient();
    /**
     * Decides how loginCall builds the username and which login method is stored: exactly
     * "facebook" selects the Facebook path, any other value the msisdn path. It is set from the
     * stored sign-in type at the end of onCreate and to "facebook" on a successful Facebook login.
     */
    String regType = "";
    ImageView imageViewVisiblePassword;

    /**
     * True while the password is shown as plain text; flipped by the eye icon.
     */
    boolean isPassVisible = false;

    /**
     * Stays null unless the launching intent carries from_force_update; only then is it forwarded
     * to MainActivity.
     */
    private String from_force_update = null;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its interceptors apply to the views this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in_method);
        SkiddoConstants.isFirstlaunch = true;
        ll_facebook = findViewById(R.id.ll_facebook);
        fbSignIN = findViewById(R.id.fbSignInBtn);

        indicatorView = findViewById(R.id.avi);
        window = this.getWindow();
        // The window draws the status bar background and the translucent flag is cleared so that
        // setStatusBarColor takes effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.sign_up));
        // Application context, later handed to RestApi by loginCall.
        context = getApplicationContext();

        // On each token change the new token is set again as the SDK's current token; when the old
        // token equals the new one, the old instance is kept instead.
        accessTokenTracker = new AccessTokenTracker() {
            @Override
            protected void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken newAccessToken) {
                if (oldAccessToken != null && oldAccessToken.equals(newAccessToken)) {
                    AccessToken.setCurrentAccessToken(oldAccessToken);
                } else {
                    AccessToken.setCurrentAccessToken(newAccessToken);
                }
            }
        };

        try {
            // Any earlier Facebook session is logged out first, so each Facebook login starts
            // without a cached session; the native app is preferred, with a fallback. Exceptions
            // here are ignored and setup continues.
            LoginManager.getInstance().logOut();
            LoginManager.getInstance().setLoginBehavior(LoginBehavior.NATIVE_WITH_FALLBACK);
        }catch (Exception e){

        }

        callbackManager = CallbackManager.Factory.create();
        // Facebook results reach this callback only because onActivityResult forwards every
        // activity result to callbackManager.
        fbSignIN.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // The SDK user id is stored with a "facebook:" prefix and later used by loginCall
                // as the username "facebook:<id>"; the access token is sent as the password.
                facebookID = loginResult.getAccessToken().getUserId();
                SkiddoStroage.setFbID("facebook:" + facebookID);
                facebookAccessToken = loginResult.getAccessToken().getToken();
                passwordText = facebookAccessToken;
                regType = "facebook";
                loginCall();
            }

            @Override
            public void onCancel() {
                // Re-enables the Facebook button after the user backs out of the login.
                fbSignIN.setClickable(true);
            }

            @Override
            public void onError(FacebookException error) {
                // Re-enables the button and shows the invalid-Facebook message, whose dismiss
                // button also logs out of Facebook.
                fbSignIN.setClickable(true);
                failwareDialogue(getResources().getString(R.string.invalid_facebook), "");
            }
        });

        token = SkiddoStroage.getAuth();
        // The launching intent must supply extras containing msisdn; a missing bundle fails here.
        // msisdn is stored at once so later steps and screens read the same value.
        Bundle bundle = getIntent().getExtras();
        msisdn = bundle.getString("msisdn");
        SkiddoStroage.setMsisdn(msisdn);

        // Must run after the bundle is read and before any path that opens MainActivity, since
        // that forwards the captured value.
        checkForForceUpdate(bundle);

        forgetPassword = findViewById(R.id.forgetPassword);

        phoneNumber = findViewById(R.id.phoneNumber);
        paswword = findViewById(R.id.paswword);
        confirmPassword = findViewById(R.id.confirmPaswword);
        imageViewVisiblePassword = (ImageView) findViewById(R.id.imageViewVisiblePassword);

        phoneNumber.setText(msisdn);
        rl_password = findViewById(R.id.rl_password);
        ll_password = findViewById(R.id.ll_password);

        login = findViewById(R.id.login);
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button is disabled for TIME ms and also made unclickable until a reply
                // arrives, so repeated taps do not send several token requests; every failure path
                // later calls setClickable(true). With no internet nothing is sent here.
                ChatActivity.hideSoftKeyboard(SignInMethodActivity.this);
                resetButton(view);
                if (BaseActivity.checkInternet(SignInMethodActivity.this)) {
                    login.setClickable(false);
                    passwordText = paswword.getText().toString();
                    // An empty password sends nothing and restores the button at once.
                    if (!TextUtils.isEmpty(passwordText)) {
                        loginCall();
                    } else {
                        login.setClickable(true);
                    }
                }
            }
        });
        // Shows either the password row or the Facebook button before the listeners below are
        // attached.
        checkSignInType();
        paswword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every edit resets the text colour and clears drawables; the login background
                // turns magenta for any text and grey when empty, as a visual hint only, since
                // clicks are still handled.
                paswword.setTextColor(getResources().getColor(R.color.edit_text_active));
                if (charSequence.length() > 0) {
                    paswword.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    login.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_corner_magenda_bg));
                } else {
                    paswword.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    login.setBackgroundDrawable((getResources().getDrawable(R.drawable.rounded_corner_gray_bg)));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        imageViewVisiblePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A null transformation shows plain text and a PasswordTransformationMethod masks
                // it again; the cursor is put back at the end after each swap.
                if (isPassVisible) {
                    paswword.setTransformationMethod(new PasswordTransformationMethod());
                    paswword.setSelection(paswword.getText().length());
                    imageViewVisiblePassword.setImageResource(R.drawable.not_visible);
                    isPassVisible = false;
                } else {
                    paswword.setTransformationMethod(null);
                    paswword.setSelection(paswword.getText().length());
                    imageViewVisiblePassword.setImageResource(R.drawable.visible);
                    isPassVisible = true;
                }
            }
        });

        forgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The EnterCodeActivity start, carrying the msisdn, is wrapped in a callback
                // handed to BaseActivity.alertDialogWithQuestion, which decides when it runs.
                MyCallback alertCallBack = new MyCallback() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(SignInMethodActivity.this, EnterCodeActivity.class);
                        intent.putExtra("msisdn", msisdn);
                        startActivity(intent);
                    }
                };
                BaseActivity.alertDialogWithQuestion(SignInMethodActivity.this, alertCallBack);
            }
        });

        // Set last, after the controls are built; a later Facebook success replaces it with
        // "facebook".
        regType = SkiddoStroage.getSignInType();
    }

    private void checkForForceUpdate(Bundle bundle) {
        // Copies the flag only when present, so from_force_update stays null otherwise.
        if (bundle.getString("from_force_update") != null) from_force_update = bundle.getString("from_force_update");
    }

    private void checkSignInType() {
        // Compared ignoring case: "password" in any case shows the password row; any other stored
        // value, including empty, shows the Facebook button.
        if (SkiddoStroage.getSignInType().equalsIgnoreCase("password")) {
            rl_password.setVisibility(View.VISIBLE);
            ll_facebook.setVisibility(View.GONE);
        } else {
            ll_facebook.setVisibility(View.VISIBLE);
            rl_password.setVisibility(View.GONE);
        }
    }

    public void showLoading() {
        // Posted through runOnUiThread because it is called from network callbacks that may run
        // off the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                indicatorView.setVisibility(View.VISIBLE);
                indicatorView.show();
            }
        });
    }

    public void hideLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Uses the indicator's own hide(), again through runOnUiThread.
                indicatorView.hide();

            }
        });
    }

    /**
     * Layout click handler for the back arrow; behaves like the system back button.
     */
    public void OnBackButtonClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Back opens ChatActivity and finishes this screen instead of returning to the previous
        // activity.
        startActivity(new Intent(SignInMethodActivity.this, ChatActivity.class));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Required for Facebook login: without this forwarding the registered FacebookCallback
        // never receives the login result.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    private void loginCall() {
        // Sends a password grant as form fields to the token endpoint; the reply comes back to
        // onResponseLoaded with purpose "login". When FieldValidator.passwordCheck rejects
        // passwordText, nothing is sent, the button is restored and an incorrect-password dialog
        // appears. The same check applies to the Facebook access token.
        if (FieldValidator.passwordCheck(passwordText)) {
            showLoading();

            RestApi restApi = new RestApi(this, context);
            HashMap<String, String> params = new HashMap<>();
            params.put("grant_type", "password");
            // With facebookID "123" the username is "facebook:123"; on the password path it is the
            // msisdn from the intent.
            if (regType.equals("facebook")) {
                params.put("username", "facebook:" + facebookID);
            } else {
                params.put("username", msisdn);
            }
            params.put("password", passwordText);
            restApi.postDataWithoutAuthUrlEncoded("https://selfcare.example/api/auth/token", params, "login");
        } else {
            login.setClickable(true);
            failwareDialogue(getResources().getString(R.string.incorrect_password), "");
        }
    }

    /**
     * Handles the subscriber profile reply started by getSubscriber. Only response code "OK"
     * continues: profile fields are stored and getProfile runs, with the loader shown again since
     * hideLoading ran first. Any other code or a network failure restores the button and shows a
     * timeout dialog; a non-2xx reply goes to parseJson.
     */
    private Callback<GetProfileResponse> getProfileInfo = new Callback<GetProfileResponse>() {
        @Override
        public void onResponse(Call<GetProfileResponse> call, Response<GetProfileResponse> response) {
            hideLoading();
            if (response.isSuccessful()) {
                GetProfileResponse getProfileResponse = response.body();
                if (getProfileResponse.getResponseCode() != null && getProfileResponse.getResponseCode().contentEquals("OK")) {
                    /* Store the profile data */
                    subscriberID = getProfileResponse.getId();
                    // The activation date must have at least 10 characters; only that prefix is
                    // kept, both as the raw activation date and, reformatted by
                    // DateUtil.getDayFirst, as the joined date.
                    SkiddoStroage.setJoinedDate(new DateUtil().getDayFirst(getProfileResponse.getActivationDate().substring(0, 10)));
                    SkiddoStroage.setActivationDate(getProfileResponse.getActivationDate().substring(0, 10));
                    SkiddoStroage.setSubscriberID(subscriberID);
                    // Only these four states are stored; any other state leaves the previously
                    // stored value unchanged.
                    if (getProfileResponse.getState().equals("ACTIVE")) {
                        SkiddoStroage.setActivate("ACTIVE");
                    } else if (getProfileResponse.getState().equals("INACTIVE")) {
                        SkiddoStroage.setActivate("INACTIVE");
                    } else if (getProfileResponse.getState().equals("BLOCKED")) {
                        SkiddoStroage.setActivate("BLOCKED");
                    } else if (getProfileResponse.getState().equals("EXPIRED")) {
                        SkiddoStroage.setActivate("EXPIRED");
                    }

                    tariffId = String.valueOf(getProfileResponse.getTariffDetails().getTariffId());
                    SkiddoStroage.setTariffId(tariffId);
                    SkiddoStroage.setName(getProfileResponse.getPersonalDetails().getFirstName());
                    // Sync time is stored as epoch milliseconds.
                    SkiddoStroage.setProfileSyncTime(System.currentTimeMillis());
                    showLoading();
                    getProfile();
                } else {
                    login.setClickable(true);
                    failwareDialogue(getResources().getString(R.string.server_time_out), "");
                }
            } else {
                login.setClickable(true);
                parseJson(GsonUtil.toJson(response.body()));
            }
        }

        @Override
        public void onFailure(Call<GetProfileResponse> call, Throwable t) {
            hideLoading();
            login.setClickable(true);
            failwareDialogue(getResources().getString(R.string.server_time_out), "");
        }
    };


    /**
     * Fetches account details with the stored auth; the reply reaches onResponseLoaded with
     * purpose "get-profile".
     */
    private void getProfile() {
        RestApi restApi = new RestApi(this, this);
        restApi.getDataWithAuth("https://selfcare.example/api/me/details", null, "get-profile");
    }

    /**
     * Needs the access token saved by the login reply and the login method set just before this
     * call, because the Facebook id is attached only when that method is "facebook". The result is
     * handled by getProfileInfo.
     */
    private void getSubscriber() {
        GetProfileRequest getProfileRequest = new GetProfileRequest();
        Subscriber subscriber = new Subscriber();
        subscriber.setMsisdn(msisdn);
        subscriber.setOs("android");
        subscriber.setVersion("4.7.0");
        getProfileRequest.setProviderId("1");
        getProfileRequest.setToken(SkiddoStroage.getAccessToken());
        getProfileRequest.setSubscriber(subscriber);
        if (SkiddoStroage.getLogin_method().equals("facebook")) {
            getProfileRequest.setFacebook_id(SkiddoStroage.getFbID());
        }
        ProfilePresenter profilePresenter = new ProfilePresenter(null);
        profilePresenter.getProfileInfo(getProfileRequest, getProfileInfo);
    }

    private void registrationSim() {
        // Reports the msisdn together with this device's ANDROID_ID; the JSON reply arrives in
        // onResponseLoaded(String, JSONObject). Only a failure while building the JSON body is
        // handled here, by restoring the button and hiding the loader.
        String device_id = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);
        RestApi restApi = new RestApi(this, this);
        JSONObject params = new JSONObject();
        try {
            params.put("msisdn", msisdn);
            params.put("device_id", device_id);
            restApi.getDataFromServer(this, "https://www.portal.example/app/api/v5/selfcare/app_download_record/YOUR_RECORD_KEY", params, "registration");
        } catch (JSONException e) {
            e.printStackTrace();
            login.setClickable(true);
            hideLoading();
        }
    }

    /**
     * Returns 60 minus length random characters drawn with SecureRandom from the 62 digits and
     * letters in AB. For length 20 the result has 40 characters; length 60 gives an empty string,
     * and length must not exceed 60 since the builder capacity cannot be negative.
     */
    private String addSuffix(int length) {
        SecureRandom rnd = new SecureRandom();
        int remaining = 60 - length;
        String AB = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";

        StringBuilder sb = new StringBuilder(remaining);
        for (int i = 0; i < remaining; i++) {
            sb.append(AB.charAt(rnd.nextInt(AB.length())));
        }

        return sb.toString();
    }

    /**
     * Last step of sign-in. A return of "OK" shows the success dialog, whose button opens
     * MainActivity. Any other return, a non-2xx reply, a network failure or an exception while
     * reading the body all store the login method and msisdn and open MainActivity directly, so
     * only the "OK" case waits on the user.
     */
    private Callback<FreeBundleResponse> getFreeBundle = new Callback<FreeBundleResponse>() {
        @Override
        public void onResponse(Call<FreeBundleResponse> call, Response<FreeBundleResponse> response) {
            try {
                if (response.isSuccessful()) {
                    FreeBundleResponse freeBundleResponse = response.body();
                    if (freeBundleResponse.getReturn().equals("OK")) {
                        successDialogue(freeBundleResponse.getMsg());
                    } else {
                        if (regType.equals("facebook")) {
                            SkiddoStroage.setLogin_method("facebook");
                        } else {

                            SkiddoStroage.setLogin_method("password");
                        }
                        SkiddoStroage.setMsisdn(msisdn);
                        Intent intent = new Intent(SignInMethodActivity.this, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        putStringExtraInBundleForFromForceUpdate(intent);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    // A non-2xx reply is routed to onFailure with a null throwable so it shares
                    // that fallback.
                    onFailure(call, null);
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (regType.equals("facebook")) {
                    SkiddoStroage.setLogin_method("facebook");
                } else {

                    SkiddoStroage.setLogin_method("password");
                }

                SkiddoStroage.setMsisdn(msisdn);
                callMainActivityIntent();
                finish();
            }
        }

        @Override
        public void onFailure(Call<FreeBundleResponse> call, Throwable t) {
            // Hides the loader that stayed visible through the whole chain.
            hideLoading();
            if (regType.equals("facebook")) {
                SkiddoStroage.setLogin_method("facebook");
            } else {

                SkiddoStroage.setLogin_method("password");
            }
            SkiddoStroage.setMsisdn(msisdn);
            callMainActivityIntent();
            finish();
        }
    };

    private void getFreeBundle() {
        // Asks for a free bundle for the subscriber id stored by getProfileInfo.
        FreeBundleDto freeBundle = new FreeBundleDto();
        Arg0 arg0 = new Arg0();
        arg0.setCrmUser("MOBILE_SELFCARE");
        arg0.setServiceType("MOBILE_SELFCARE");
        arg0.setSubscriberId(SkiddoStroage.getSubscriberID());
        freeBundle.setArg0(arg0);
        ProfilePresenter profilePresenter = new ProfilePresenter(null);
        profilePresenter.getFreeBundle(freeBundle, getFreeBundle);
    }

    /**
     * Opens MainActivity without finishing; each caller calls finish() itself.
     */
    private void callMainActivityIntent() {
        Intent intent = new Intent(SignInMethodActivity.this, MainActivity.class);
        putStringExtraInBundleForFromForceUpdate(intent);
        startActivity(intent);
    }

    private void putStringExtraInBundleForFromForceUpdate(Intent intent) {
        // Only a non-null value is forwarded, so MainActivity sees the extra only when this screen
        // received it.
        if(from_force_update != null) intent.putExtra("from_force_update", from_force_update);
    }

    /**
     * Shows the free-bundle message. The dashboard button stores the login method and msisdn,
     * opens MainActivity and finishes; the cross only closes the dialog and leaves the user on
     * this screen.
     */
    private void successDialogue(String freeBundleMessage) {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(SignInMethodActivity.this);
        final View layout = getLayoutInflater().inflate(R.layout.alert_top_up_success, null);
        dialogBuilder.setView(layout);

        TextView message = (TextView) layout.findViewById(R.id.chooseOptionTopUpMessage);
        TextView tittleText = (TextView) layout.findViewById(R.id.tittleText);
        tittleText.setText(getResources().getString(R.string.lucky_you));

        message.setText(freeBundleMessage);


        final Button paywell = (Button) layout.findViewById(R.id.dashboard);
        final ImageButton cross = (ImageButton) layout.findViewById(R.id.crossBtn);


        // The dialog is created and shown inside runOnUiThread; because the call comes from a new
        // thread, that work is posted and runs on the main thread after its current task.
        new Thread() {
            public void run() {
                SignInMethodActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        final AlertDialog alertDialog = dialogBuilder.create();
                        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        alertDialog.show();
                        // Touches outside do not close it, so it ends only through the cross or
                        // the dashboard button.
                        alertDialog.setCanceledOnTouchOutside(false);

                        cross.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                alertDialog.dismiss();
                            }
                        });


                        paywell.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {

                                try {
                                    alertDialog.dismiss();
                                    if (regType.equals("facebook")) {
                                        SkiddoStroage.setLogin_method("facebook");
                                    } else {

                                        SkiddoStroage.setLogin_method("password");
                                    }
                                    SkiddoStroage.setMsisdn(msisdn);
                                    callMainActivityIntent();
                                    finish();

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                    }
                });

            }
        }.start();
    }


    @Override
    public void onResponseLoaded(okhttp3.Response response, String purpose) {
        String string = "";
        try {
            string = response.body().string();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A body that is not valid JSON ends the chain with the loader hidden, the button restored
        // and a timeout dialog.
        if (purpose.equals("get-profile")) {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(string);
            } catch (JSONException e) {
                e.printStackTrace();
                hideLoading();
                login.setClickable(true);
                failwareDialogue(getResources().getString(R.string.server_time_out), "");
                return;
            }
            // Lenient Gson tolerates loosely formed JSON when mapping the details.
            Gson gson = new GsonBuilder().setLenient().create();
            LemonProfileResponse lemonProfileModel = gson.fromJson(jsonObject.toString(), LemonProfileResponse.class);
            SkiddoStroage.setLemonProfileResponse(lemonProfileModel);
            SkiddoStroage.setEmail(lemonProfileModel.getEmail());
            // Device registration follows when the details carry no msisdn or the same one as this
            // sign-in. A different msisdn shows the already-linked message instead, restores the
            // button, and hides the loader through the dialog callback.
            if(lemonProfileModel.getMsisdn()==null||lemonProfileModel.getMsisdn().equals(msisdn)){
                registrationSim();
            }else{
                login.setClickable(true);
                MyCallback alertCallBack = new MyCallback() {
                    @Override
                    public void run() {
                        hideLoading();
                    }
                };
                BaseActivity.failwareDialogue("this facebook id already linked",SignInMethodActivity.this,alertCallBack);
            }

        }

        // On success the token reply is stored, the login method recorded and the logged-in flag
        // set before getSubscriber, which reads them. Example: token type "Bearer" and token "abc"
        // give the stored auth "Bearer abc". A non-2xx reply restores the button and sends the
        // body to parseJson.
        if (purpose.equals("login")) {
            if (response.isSuccessful()) {
                try {
                    Gson gson = new GsonBuilder().setLenient().create();
                    Login model = gson.fromJson(string, Login.class);
                    // If Gson yields null, no tokens are stored, yet the method, the logged-in
                    // flag and getSubscriber still follow.
                    if (model != null) {
                        SkiddoStroage.setAuth(model.getTokenType() + " " + model.getAccessToken());
                        SkiddoStroage.setAccessToken(model.getAccessToken());
                        SkiddoStroage.setRefreshToken(model.getRefreshToken());
                        SkiddoStroage.setUserType("new");
                    }
                    if (regType.equals("facebook")) {
                        SkiddoStroage.setLogin_method("facebook");
                    } else {

                        SkiddoStroage.setLogin_method("password");
                    }
                    SkiddoStroage.setLoggedInStateField(true);
                    getSubscriber();

                } catch (Exception e) {
                    // Any exception while storing the reply ends the chain with the loader hidden
                    // and the button restored, without a dialog.
                    hideLoading();
                    login.setClickable(true);
                    e.printStackTrace();
                }
            } else {
                login.setClickable(true);
                parseJson(string);
            }
        }
    }

    /**
     * Turns an error body into dialogs based on its error_description. The loader is hidden first,
     * and the checks run on the main looper because they show dialogs and change stored attempt
     * counts. A body that is not JSON is only logged; a JSON object without error_description
     * shows the timeout dialog.
     */
    public void parseJson(final String success) {
        hideLoading();
        try {
            final JSONObject json = new JSONObject(success);
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The checks are separate ifs, not else-if, so one description can match
                        // several: text containing the Facebook duplicate-entry prefix matches
                        // both duplicate checks and shows two dialogs.
                        if (json.getString("error_description").toString().contains("Invalid token given:")) {
                            failwareDialogue(getResources().getString(R.string.someone_used_account), "");
                        }
                        if (json.getString("error_description").toString().contains("ER_DUP_ENTRY: Duplicate entry 'facebook:1000000000")) {
                            failwareDialogue(getResources().getString(R.string.facebook_log_in_error), "");

                        }
                        if (json.getString("error_description").toString().contains("ER_DUP_ENTRY:")) {
                            failwareDialogue(getResources().getString(R.string.someone_used_account), "");
                        }
                        // Exact match for a blocked account: the attempt count is lowered and
                        // stored first, then changeBlockedStateMethod chooses the warning or the
                        // blocked screen.
                        if (json.getString("error_description").toString().equals("The given credentials are invalid (account blocked)")) {

                            SkiddoStroage.setAttemptsLeft(getCurrentUserForForgotPassword());
                            changeBlockedStateMethod();
                        }
                        // On the Facebook path, invalid credentials only show the Facebook error;
                        // no attempts are counted.
                        if (regType.equals("facebook")) {
                            if (json.getString("error_description").toString().equals("The given credentials are invalid")) {
                                failwareDialogue(getResources().getString(R.string.invalid_facebook), "");
                            }
                        } else {

                            // Each wrong password lowers the stored count through
                            // getCurrentUserForForgotPassword. With no stored record for this
                            // msisdn, the first reply stores 2 and warns, the second stores 1 and
                            // warns, and the third stores 0 and goes to changeBlockedStateMethod,
                            // which opens the blocked screen.
                            if (json.getString("error_description").toString().equals("The given credentials are invalid")) {

                                SkiddoStroage.setAttemptsLeft(getCurrentUserForForgotPassword());
                                if (SkiddoStroage.getAttemptsLeft().getOtp_limit_left() > 0) {
                                    wrongPasswordAlertDialog();

                                } else {
                                    changeBlockedStateMethod();
                                }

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

    private void changeBlockedStateMethod() {
        // 1800000 ms is 30 × 60 × 1000, the 30 minutes named in the wrong-password text.
        Long countDownTimeLeft = 1800000L;
        // With no countdown running and at least one attempt left, the forgot-password time is
        // reset to 0 and a new countdown stored before the warning; with a countdown running and
        // attempts left only the warning appears; with no attempts left the countdown is set and
        // the blocked screen opens.
        if (SkiddoStroage.getCountDownTimeLeft() <= 0 && SkiddoStroage.getAttemptsLeft().getOtp_limit_left() >= 1) {
            SkiddoStroage.setForgotPasswordSystemTime(0L);
            SkiddoStroage.setCountDownTimeLeft(countDownTimeLeft);
            wrongPasswordAlertDialog();
        } else if (SkiddoStroage.getAttemptsLeft().getOtp_limit_left() >= 1) {
            wrongPasswordAlertDialog();
        } else {
            SkiddoStroage.setCountDownTimeLeft(countDownTimeLeft);
            accountBlockedForUser();
        }
    }

    private void accountBlockedForUser() {
        // The blocked record is stored before the activity starts, so
        // ForgotPasswordUserBlockedActivity starts with a stored record already marked blocked
        // with zero attempts.
        SkiddoStroage.setAttemptsLeft(getBlockedUserForForgotPassword());
        Intent intent = new Intent(SignInMethodActivity.this, ForgotPasswordUserBlockedActivity.class);
        startActivity(intent);
    }

    /**
     * RestApi transport errors for any purpose end the same way: loader hidden, button restored,
     * timeout dialog.
     */
    @Override
    public void onErrorLoaded(String s, String s1) {
        hideLoading();
        login.setClickable(true);
        failwareDialogue(getResources().getString(R.string.server_time_out), "");
    }

    @Override
    public void onResponseLoaded(String purpose, JSONObject responseObject) {
        try {
            if (responseObject.getString("message").equals("success")) {
                getFreeBundle();
            } else {
                hideLoading();
                login.setClickable(true);
                failwareDialogue(getResources().getString(R.string.server_time_out), "");
            }
        } catch (JSONException e) {
            hideLoading();
            login.setClickable(true);
        }
    }

    private void showAlert(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(message);
        // Not cancelable, so back does not close it; only the OK button dismisses it.
        builder.setCancelable(false);
        builder.setPositiveButton(getString(R.string.ok),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    /**
     * Shows fail as the message. A type of "block" or "wrong" replaces the title; every call in
     * this class passes "", so the layout's own title remains.
     */
    private void failwareDialogue(final String fail, String type) {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(SignInMethodActivity.this);
        final View layout = getLayoutInflater().inflate(R.layout.alert_top_up_failure_solid_button, null);
        dialogBuilder.setView(layout);

        TextView failMessage = (TextView) layout.findViewById(R.id.failMessage);
        TextView tittle = (TextView) layout.findViewById(R.id.tittle);
        if (type.equals("block")) {
            tittle.setText(getString(R.string.accountBlocked));
        }
        if (type.equals("wrong")) {
            tittle.setText(getString(R.string.wrong_password));
        }
        failMessage.setText(fail);

        final Button paywell = (Button) layout.findViewById(R.id.dashboard);
        final ImageButton cross = (ImageButton) layout.findViewById(R.id.crossBtn);

        new Thread() {
            public void run() {
                SignInMethodActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        // Skips the dialog when the activity is finishing, since a dialog cannot
                        // be attached to a finishing activity's window.
                        if(isFinishing()) return;
                        final AlertDialog alertDialog = dialogBuilder.create();
                        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        alertDialog.show();

                        cross.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                alertDialog.dismiss();
                            }
                        });

                        paywell.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                try {
                                    alertDialog.dismiss();
                                    // Dismissing the invalid-Facebook message also logs out of
                                    // Facebook so the next tap starts a fresh login; the match is
                                    // on the message text, ignoring case.
                                    if (fail.equalsIgnoreCase(getString(R.string.invalid_facebook))) {
                                        LoginManager.getInstance().logOut();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                });
            }
        }.start();
    }

    /**
     * Warns how many wrong passwords remain; try again and the cross only close it, while forgot
     * password opens EnterCodeActivity with the msisdn.
     */
    private void wrongPasswordAlertDialog() {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(SignInMethodActivity.this);
        final View layout = getLayoutInflater().inflate(R.layout.wrong_password_alert, null);
        dialogBuilder.setView(layout);

        TextView tv_count_left = (TextView) layout.findViewById(R.id.tv_count_left);
        TextView tv_description = (TextView) layout.findViewById(R.id.tv_description);
        TextView tv_success_title = (TextView) layout.findViewById(R.id.tv_success_title);
        final Button btn_try_again = (Button) layout.findViewById(R.id.btn_try_again);
        final Button btn_forgot_password = (Button) layout.findViewById(R.id.btn_forgot_password);
        final ImageButton cross = (ImageButton) layout.findViewById(R.id.crossBtn);
        // Wording follows the stored count: 2 gives "attempts left" and "2 more times", while 1 or
        // less gives "attempt left" and "more time".
        if (SkiddoStroage.getAttemptsLeft().getOtp_limit_left() > 1) {
            tv_count_left.setText("" + SkiddoStroage.getAttemptsLeft().getOtp_limit_left());
            tv_success_title.setText("attempts left");
            tv_description.setText("If you enter the wrong password "
                    + SkiddoStroage.getAttemptsLeft().getOtp_limit_left() + " more times, your account will be blocked for 30 minutes");
        } else {
            tv_count_left.setText("" + SkiddoStroage.getAttemptsLeft().getOtp_limit_left());
            tv_success_title.setText("attempt left");
            tv_description.setText("If you enter the wrong password "
                    + SkiddoStroage.getAttemptsLeft().getOtp_limit_left() + " more time, your account will be blocked for 30 minutes");
        }

        new Thread() {
            public void run() {
                SignInMethodActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        // Same finishing guard as in failwareDialogue.
                        if(isFinishing()) return;
                        final AlertDialog alertDialog = dialogBuilder.create();
                        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        alertDialog.show();

                        cross.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                alertDialog.dismiss();
                            }
                        });

                        btn_try_again.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                alertDialog.dismiss();
                            }
                        });
                        btn_forgot_password.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                alertDialog.dismiss();
                                Intent intent = new Intent(SignInMethodActivity.this, EnterCodeActivity.class);
                                intent.putExtra("msisdn", msisdn);
                                startActivity(intent);
                            }
                        });
                    }
                });
            }
        }.start();
    }

    /**
     * Builds the next attempt record. If the stored record's msisdn is non-empty and equals this
     * msisdn ignoring case, its count drops by one, so 2 becomes 1; otherwise a fresh unblocked
     * record for this msisdn with 2 is returned. The caller stores the result.
     */
    private ForgotPasswordUserModelClass getCurrentUserForForgotPassword() {
        if (!SkiddoStroage.getAttemptsLeft().getMsisdn().equalsIgnoreCase("")
                && SkiddoStroage.getAttemptsLeft().getMsisdn().equalsIgnoreCase(msisdn)) {
            return new ForgotPasswordUserModelClass(SkiddoStroage.getAttemptsLeft().getMsisdn(), SkiddoStroage.getAttemptsLeft().getOtp_limit_left() - 1, false);
        } else {
            return new ForgotPasswordUserModelClass(msisdn, 2, false);
        }
    }

    /**
     * Builds a blocked record with 0 attempts. Only when the stored record belongs to another
     * msisdn or none does it also set the countdown to 30 minutes; changeBlockedStateMethod has
     * already set it before calling accountBlockedForUser.
     */
    private ForgotPasswordUserModelClass getBlockedUserForForgotPassword() {
        ForgotPasswordUserModelClass entity;
        if (!SkiddoStroage.getAttemptsLeft().getMsisdn().equalsIgnoreCase("")
                && SkiddoStroage.getAttemptsLeft().getMsisdn().equalsIgnoreCase(msisdn)) {
            entity = new ForgotPasswordUserModelClass(SkiddoStroage.getAttemptsLeft().getMsisdn(), 0, true);
        } else {
            entity = new ForgotPasswordUserModelClass(msisdn, 0, true);
            SkiddoStroage.setCountDownTimeLeft(30 * 60 * 1000L);
        }
        return entity;
    }

    /**
     * Delay in milliseconds used by resetButton.
     */
    long TIME = 3000L;// default 3 secs;

    /**
     * To disable quick double tap on buttons
     *
     * @param view is the button on which action is tapped
     */
    private void resetButton(final View view){
        // The no-argument Handler binds to the calling thread's looper, so this must run on the
        // main thread, as it does from onClick. The view is re-enabled after TIME ms even if the
        // request is still running.
        view.setEnabled(false);

        new android.os.Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setEnabled(true);
            }
        }, TIME);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Facebook logout here happens only when accessTokenFB holds a token.
        if (accessTokenFB != null) {
            LoginManager.getInstance().logOut();
        }
    }
}
