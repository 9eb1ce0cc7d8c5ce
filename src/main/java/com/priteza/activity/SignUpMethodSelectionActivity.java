/*
 * Lets a user choose between password and Facebook sign-up, then for Facebook drives a chain of
 * server calls. Touches on the two option images set fbfinalSelection and redraw the selection.
 * The next button either hands password sign-up to PasswordSignUpActivity or obtains a Facebook
 * token. That token becomes passwordText and flows through setPassword (credentials PUT tagged
 * "password"), loginCall (token request tagged "login") and registrationSim (device record tagged
 * "registration"), each started from the previous step's success in onResponseLoaded. Failures end
 * in parseJson or failwareDialogue, and a final success opens MainActivity or
 * ProfileDataEntryActivity depending on whether a re_login extra arrived.
 */
package com.priteza.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.gson.GsonBuilder;
import com.priteza.R;
import com.priteza.helper.FieldValidator;
import com.priteza.helper.SkiddoConstants;
import com.priteza.interfaces.RestApiResponse;
import com.priteza.model.Login;
import com.priteza.network.RestApi;
import com.priteza.storage.SkiddoStroage;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * RestApi reports each request back through the two onResponseLoaded overloads or onErrorLoaded,
 * passing the tag string given when the request was made.
 */
public class SignUpMethodSelectionActivity extends Activity implements RestApiResponse {


    ImageButton ic_back;
    ImageView iv_sign_up_with_pass, iv_sign_up_with_fb;
    private AVLoadingIndicatorView indicatorView;
    TextView nextBtn, signUpMethodTitle;
    private Context context;
    private CallbackManager callbackManager;
    /**
     * When non-null, the next button reuses this token instead of opening the Facebook login, and
     * onDestroy logs the SDK out.
     */
    private AccessToken accessTokenFB;
    private String facebookID, facebookAccessToken;
    /**
     * Sent as the password in both the credentials and token requests; for Facebook it holds the
     * Facebook access token itself.
     */
    private String passwordText;
    private String msisdn, regType, token, mobileNumber;
    /**
     * fbfinalSelection is true while the Facebook option is the current choice and decides what
     * the next button does; reLogin picks the branch taken after the final "success" response.
     */
    boolean fbfinalSelection, reLogin;
    /**
     * Set to "re_login" together with reLogin, and compared against in the Response-based
     * registration handler.
     */
    private String relogin;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump's interceptors act on every view this activity
        // inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup_method_selection);
        reLogin = false;
        context = this;
        initUI();
        setListeners();


        // Must run before any login is started, because the callback manager it creates is what
        // onActivityResult forwards the login result to.
        fbSdkIntregation();
        fbfinalSelection = false;
        msisdn = getIntent().getStringExtra("msisdn");



        // On re-login the option matching the stored login method is disabled and the other is
        // preselected; a disabled view does not call its touch listener, so the user cannot switch
        // back.
        if (getIntent().getStringExtra("re_login") != null) {
            reLogin = true;
            relogin = "re_login";
            if (SkiddoStroage.getLogin_method().equals("facebook")) {
                fbfinalSelection = false;
                checkSelection(false);
                iv_sign_up_with_fb.setEnabled(false);
            } else {
                iv_sign_up_with_pass.setEnabled(false);
                fbfinalSelection = true;
                checkSelection(true);
            }
        }
    }


    /**
     * Creates the callback manager and registers the login callback. A successful login fills
     * facebookID, facebookAccessToken and passwordText and immediately starts the server chain via
     * setPassword.
     */
    private void fbSdkIntregation() {
        callbackManager = CallbackManager.Factory.create();
        try {
            // Logging out first drops any earlier Facebook session, so the next login shows the
            // SDK flow instead of silently reusing an old token; failures here are swallowed.
            LoginManager.getInstance().logOut();
            // NATIVE_WITH_FALLBACK uses the installed Facebook app when present and otherwise the
            // SDK's web dialog.
            LoginManager.getInstance().setLoginBehavior(LoginBehavior.NATIVE_WITH_FALLBACK);
        } catch (Exception e) {
            //ignored
        }
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                facebookID = result.getAccessToken().getUserId();
                // Stored with the same "facebook:" prefix that setPassword and loginCall use as
                // the username.
                SkiddoStroage.setFbID("facebook:" + facebookID);
                facebookAccessToken = result.getAccessToken().getToken();
                passwordText = facebookAccessToken;
                regType = "facebook";
                setPassword();
            }

            // Cancelling the Facebook screen leaves the activity as it was; no loading indicator
            // has been shown yet at this point.
            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException error) {
                failwareDialogue(getResources().getString(R.string.invalid_facebook));
            }
        });
    }

    private void initUI() {
        ic_back = findViewById(R.id.ic_back);
        iv_sign_up_with_pass = findViewById(R.id.iv_sign_up_with_pass);
        iv_sign_up_with_fb = findViewById(R.id.iv_sign_up_with_fb);
        indicatorView = findViewById(R.id.avi);
        nextBtn = findViewById(R.id.nextBtn);
        signUpMethodTitle = findViewById(R.id.signUpMethodTitle);

    }

    private void setListeners() {
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a connection the click does nothing more than whatever checkInternet
                // itself does.
                if (BaseActivity.checkInternet(SignUpMethodSelectionActivity.this)) {
                    if (fbfinalSelection) {
                        if (accessTokenFB != null) {
                            facebookID = accessTokenFB.getUserId();
                            SkiddoStroage.setFbID("facebook:" + facebookID);
                            facebookAccessToken = accessTokenFB.getToken();
                            passwordText = facebookAccessToken;
                            regType = "facebook";
                            setPassword();

                        } else {
                            // Only the public_profile permission is requested; the result arrives
                            // through onActivityResult and the registered callback.
                            LoginManager.getInstance().logInWithReadPermissions(SignUpMethodSelectionActivity.this, Arrays.asList("public_profile"));
                        }
                    } else {
                        // Finishing before starting the next screen removes this one from the back
                        // stack; the msisdn and type extras are forwarded unchanged from the
                        // incoming intent.
                        finish();
                        startActivity(new Intent(SignUpMethodSelectionActivity.this, PasswordSignUpActivity.class).putExtra("msisdn", getIntent().getStringExtra("msisdn")).putExtra("type", getIntent().getStringExtra("type")).putExtra("isFromSignUp", true));
                    }
                }
            }
        });


        // Fires for every touch event on the image, not only a tap. Returning false lets normal
        // touch handling continue.
        iv_sign_up_with_pass.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                fbfinalSelection = false;
                checkSelection(false);
                return false;
            }
        });

        iv_sign_up_with_fb.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                fbfinalSelection = true;
                checkSelection(true);
                return false;
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (accessTokenFB != null) {
            LoginManager.getInstance().logOut();
        }

    }
    public void OnBackButtonClick(View view) {
    }

    /**
     * Called on the UI thread before a request, whereas hideLoading posts to the UI thread because
     * it also runs from network callbacks.
     */
    public void showLoading() {
        indicatorView.setVisibility(View.VISIBLE);
        indicatorView.show();
    }

    public void hideLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                indicatorView.hide();
            }
        });
    }

    /**
     * First server step: when FieldValidator accepts passwordText, sends type, username and
     * password tagged "password", whose success leads to loginCall. Otherwise the loading
     * indicator is cleared through the failure dialog.
     */
    private void setPassword() {
        showLoading();


        if (FieldValidator.passwordCheck(passwordText)) {
            RestApi restApi = new RestApi(SignUpMethodSelectionActivity.this, context);
            HashMap<String, String> params = new HashMap<>();
            params.put("type", regType);
            // The username is "facebook:" plus the Facebook user id for Facebook sign-up; for any
            // other regType it is the phone number from the intent.
            if (regType.equals("facebook"))
                params.put("username", "facebook:" + facebookID);
            else
                params.put("username", msisdn);
            params.put("password", passwordText);
            /**------------- SERVER CALL -------------*/
            restApi.putDataToServer("https://self.operator.example/api/me/credentials", params, "password");

        } else {

            failwareDialogue("Password is empty");

        }
    }

    /**
     * Shows the shared failure layout with the given message. Both the cross and the main button
     * only dismiss it.
     */
    private void failwareDialogue(String message) {
        // Clears the loading indicator first, so every error path that ends here also stops the
        // spinner.
        hideLoading();
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.alert_top_up_failure, null);
        dialogBuilder.setView(dialogView);
        TextView failMessage = dialogView.findViewById(R.id.failMessage);
        failMessage.setText(message);
        final Button paywell = dialogView.findViewById(R.id.dashboard);
        final ImageButton cross = dialogView.findViewById(R.id.crossBtn);
        paywell.setText(getResources().getString(R.string.okay_take_me_back));
        // The extra thread only posts back to the UI thread, so creating and showing the dialog
        // always happens on the main thread whatever thread called this.
        Thread uiUpdater = new Thread() {
            public void run() {
                SignUpMethodSelectionActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        final AlertDialog alertDialog = dialogBuilder.create();
                        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                        alertDialog.show();
                        // Tapping outside cannot close the dialog; only the two buttons dismiss
                        // it.
                        alertDialog.setCanceledOnTouchOutside(false);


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
                });

            }
        };
        uiUpdater.start();
    }

    /**
     * true highlights the Facebook image and false the password image. Either way the next button
     * gets the active background, so it looks enabled once any choice is made.
     */
    private void checkSelection(boolean value) {
        nextBtn.setBackgroundResource(R.drawable.rounded_corner_magenda_bg);
        if (value) {
            iv_sign_up_with_fb.setImageResource(R.drawable.signup_with_facebook_selected);
            iv_sign_up_with_pass.setImageResource(R.drawable.signup_with_password);
        } else {
            iv_sign_up_with_fb.setImageResource(R.drawable.signup_with_fb);
            iv_sign_up_with_pass.setImageResource(R.drawable.signup_with_password_selected);
        }
    }

    /**
     * Context.getColor exists from API 23, so older devices use the Resources.getColor variant.
     */
    private void changeTextColor(TextView textView, int resourceId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            textView.setTextColor(getColor(resourceId));
        } else {
            textView.setTextColor(getResources().getColor(resourceId));
        }
    }


    @Override
    public void onResponseLoaded(Response responsePost, String type) {

        String responseBody = "";
        try {
            responseBody = responsePost.body().string();
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (type.contains("password")) {
            if (responsePost.isSuccessful()) {
                // The token request is started on the main looper after a 50 ms delay rather than
                // directly inside this callback.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loginCall();
                    }
                }, 50);


            } else {
                parseJson(responseBody);
            }
        }
        if (type.contains("registration")) {
            if (responsePost.isSuccessful()) {
                hideLoading();
                // Only Facebook sign-up stores tokens and navigates here; for another regType a
                // successful registration just hides the loading indicator.
                if (regType.equals("facebook")) {
                    SkiddoStroage.setLogin_method("facebook");
                    try {
                        // Lenient Gson accepts slightly malformed JSON. The stored auth value is
                        // token type, a space, then the access token, e.g. "Bearer abc".
                        Login loginResponse = new GsonBuilder().setLenient().create().fromJson(responseBody, Login.class);
                        if (loginResponse != null) {
                            SkiddoStroage.setAuth(loginResponse.getTokenType() + " " + loginResponse.getAccessToken());
                            SkiddoStroage.setAccessToken(loginResponse.getAccessToken());
                            SkiddoStroage.setRefreshToken(loginResponse.getRefreshToken());
                            SkiddoStroage.setUserType("new");
                        }
                        if("re_login".equals(relogin))
                        {
                            SkiddoStroage.setLogin_method("facebook");
                            SkiddoStroage.setMsisdn(msisdn);
                           finish();
                            Intent intent = new Intent(SignUpMethodSelectionActivity.this, MainActivity.class);
                            startActivity(intent);

                        }
                        else {
                            finish();
                            SkiddoStroage.setMsisdn(msisdn);
                            Intent  intent = new Intent(SignUpMethodSelectionActivity.this, ProfileDataEntryActivity.class);
                            intent.putExtra("msisdn", msisdn);
                            intent.putExtra("type", "new");
                            intent.putExtra("reg_type", regType);
                            SkiddoStroage.setRegType(regType);

                            if ("re-login".equals(relogin)) {
                                intent.putExtra("re_login", "true");
                            }
                            startActivity(intent);
                        }

                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            } else {
                failwareDialogue(getResources().getString(R.string.oops_message_general));

            }


        }
        // Compared with equals, unlike the contains checks above; success moves on to the device
        // registration step.
        if (type.equals("login")) {
            if (responsePost.isSuccessful()) {
                try {
                    registrationSim();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                parseJson(responseBody);

            }
        }
    }

    /**
     * Second server step: sends grant_type "password" with the same username rule as setPassword
     * through postDataWithoutAuthUrlEncoded, tagged "login".
     */
    private void loginCall() {
        if (FieldValidator.passwordCheck(passwordText)) {
            RestApi restApi = new RestApi(SignUpMethodSelectionActivity.this, context);
            HashMap<String, String> params = new HashMap<>();
            params.put("grant_type", "password");
            if (regType.equals("facebook"))
                params.put("username", "facebook:" + facebookID);
            else
                params.put("username", msisdn);
            params.put("password", passwordText);
            /**------------- SERVER CALL -------------*/
            restApi.postDataWithoutAuthUrlEncoded("https://self.operator.example/api/auth/token",
                    params,
                    "login");

        } else {
            failwareDialogue(getResources().getString(R.string.empty_password));
        }
    }

    /**
     * Final step: sends the phone number and the device's Settings.Secure ANDROID_ID as JSON
     * tagged "registration". A JSON building error only hides the loading indicator.
     */
    private void registrationSim() {

        String android_id = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);

        RestApi restApi = new RestApi(SignUpMethodSelectionActivity.this, context);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("msisdn", msisdn);
            jsonObject.put("device_id", android_id);
            /**------------- SERVER CALL -------------*/
            restApi.getDataFromServer(SignUpMethodSelectionActivity.this, "https://www.operator.example/app/api/v5/selfcare/app_download_record/APP_KEY_PLACEHOLDER", jsonObject, "registration");
        } catch (JSONException e) {
            e.printStackTrace();
            hideLoading();
        }
    }

    // Random alphanumeric string of (60 - length) characters
    private String addSuffix(int length) {
        final String chars = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        SecureRandom rnd = new SecureRandom();

        // Example: length 12 gives 48 characters, each picked from the 62 listed symbols. length
        // 60 gives an empty string, and a larger value makes the StringBuilder capacity negative,
        // which throws.
        int stringLength = 60 - length;
        StringBuilder sb = new StringBuilder(stringLength);
        for (int i = 0; i < stringLength; i++)
            sb.append(chars.charAt(rnd.nextInt(chars.length())));
        return sb.toString();
    }

    @Override
    public void onErrorLoaded(String apiEndPoint, String msg) {
        hideLoading();
        failwareDialogue(getString(R.string.server_time_out));
    }

    @Override
    public void onResponseLoaded(String apiEndPoint, JSONObject responseObject) {
        hideLoading();

        try {
            if (responseObject.getString("message").equals("success")) {
                // A re-login goes on to the main screen, a first sign-up to the profile entry.
                if (reLogin) {
                if (regType.equals("facebook")) {
                    // Raised for the next screen; both re-login branches set it before opening
                    // MainActivity, and only the stored login method differs.
                    SkiddoConstants.CHANGE_PASSWORD = true;

                    finish();
                    SkiddoStroage.setMsisdn(msisdn);

                    Intent intent = new Intent(SignUpMethodSelectionActivity.this, MainActivity.class);
                    startActivity(intent);
                    SkiddoStroage.setLogin_method("facebook");



                } else {
                    SkiddoConstants.CHANGE_PASSWORD = true;
                    finish();
                    SkiddoStroage.setLogin_method("password");
                    SkiddoStroage.setMsisdn(msisdn);

                    Intent intent = new Intent(SignUpMethodSelectionActivity.this, MainActivity.class);
                    startActivity(intent);

                }
                } else {
                finish();
                SkiddoStroage.setMsisdn(msisdn);
                Intent intent = new Intent(SignUpMethodSelectionActivity.this, ProfileDataEntryActivity.class);
                intent.putExtra("msisdn", msisdn);
                intent.putExtra("type", "new");
                intent.putExtra("reg_type", regType);
                SkiddoStroage.setRegType(regType);
                intent.putExtra("re_login", "true");
                startActivity(intent);
                }


            }

        } catch (JSONException e) {
        }
    }

    /**
     * Turns an error body into a dialog on the main thread, choosing the text by substrings of
     * error_description. An unparseable body or a missing key only logs, and the loading indicator
     * is already hidden.
     */
    public void parseJson(String json) {
        hideLoading();
        try {
            JSONObject jsonObject = new JSONObject(json);
            final JSONObject finalJsonObject = jsonObject;
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                public void run() {
                    try {
                        if (finalJsonObject.getString("error_description").toString().contains("Invalid token given:")) {
                            failwareDialogue( getResources().getString(R.string.someone_used_account));
                        }
                        // The first two checks are independent ifs; the if/else that follows then
                        // shows either the shared duplicate-entry text or the raw
                        // error_description.
                        if (finalJsonObject.getString("error_description").toString().contains("ER_DUP_ENTRY: Duplicate entry 'facebook:1000000000"))
                        {
                            failwareDialogue( getResources().getString(R.string.facebook_log_in_error));
                        }
                        if (finalJsonObject.getString("error_description").toString().contains("ER_DUP_ENTRY:")) {
                            failwareDialogue( getResources().getString(R.string.someone_used_account));
                        } else
                        {
                            failwareDialogue( finalJsonObject.getString("error_description")
                                    .toString());
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Forwards the result of the Facebook login screen to the SDK callback
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }
}
