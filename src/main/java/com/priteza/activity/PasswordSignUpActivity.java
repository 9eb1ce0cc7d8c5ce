/*
 * Runs the screen where a user picks a password, or signs in with Facebook, and then finishes the
 * sign-up chain against the server. Both the Continue button and a successful Facebook login set
 * passwordText and regType, show the spinner and ask AccessTokenHelper for a token.
 * onGetAccessToken then starts setPassword, whose "password" reply triggers loginCall, whose
 * "login" reply stores loginData and triggers registrationSim. The "registration" reply turns
 * loginData into stored tokens and opens either MainActivity or ProfileDataEntryActivity,
 * depending on relogin. Server failures are shown through failwareDialogue, and parseJson picks
 * the message from the error description.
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
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.priteza.R;
import com.priteza.helper.FieldValidator;
import com.priteza.helper.SkiddoConstants;
import com.priteza.interfaces.AccesstokenResponse;
import com.priteza.interfaces.MyCallback;
import com.priteza.interfaces.RestApiResponse;
import com.priteza.model.Login;
import com.priteza.network.RestApi;
import com.priteza.storage.SkiddoStroage;
import com.priteza.util.AccessTokenHelper;
import com.priteza.util.GsonUtil;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.HashMap;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the receiver for its own RestApi calls, its own button clicks and its AccessTokenHelper.
 * The tag string passed with each request decides which branch of onResponseLoaded handles the
 * reply.
 */
public class PasswordSignUpActivity extends Activity implements RestApiResponse, View.OnClickListener,
        AccesstokenResponse {

    /**
     * The three input fields: phoneNumber only displays the msisdn extra, while paswword and
     * confirmPassword drive validation.
     */
    private EditText phoneNumber, paswword, confirmPassword;
    private ImageView imageViewVisibleNewPass, imageViewVisibleConfirmPass;
    private Button continueBtn;
    private CheckBox cbSMSPassword;
    private Context context;
    private ImageButton back;
    /**
     * token is read from storage in onCreate. relogin starts as "" so the later equals checks
     * against "re_login" have a non-null receiver even when the extra is absent.
     */
    private String token, relogin;
    private Window window;
    private boolean isFromSignUp = false;
    /**
     * These flags hold the current visibility of each password field and are flipped after each
     * eye-icon tap.
     */
    private boolean isNewPassVisible = false;
    private boolean isConfirmPassVisible = false;
    private boolean passwordChanged = false;
    /**
     * Holds the value sent as the password. It is the typed password on the button path and the
     * Facebook access token on the Facebook path.
     */
    private String passwordText;
    /**
     * msisdn and mobileNumber are both copied from the same "msisdn" extra. msisdn is sent in the
     * credential, login and storage calls, and mobileNumber only in the registration body.
     */
    private String msisdn;
    private String mobileNumber;
    /**
     * Raw body of the successful login reply, kept until the registration reply arrives and it is
     * parsed into a Login model.
     */
    private String loginData;
    //FB
    private Button goBack;
    /**
     * Set to "password" or "facebook" before the access-token check. It is sent as the credential
     * type and picks the branch after registration.
     */
    private String regType;
    private String facebookAccessToken;
    private String facebookID;
    private AccessTokenHelper accessTokenHelper;

    /**
     * callbackManager must receive onActivityResult calls for the Facebook login callback
     * registered in fbSdkIntregation to fire.
     */
    private CallbackManager callbackManager;
    private AccessTokenTracker accessTokenTracker;
    private AccessToken accessTokenFB;

    /* Avi loading */
    private AVLoadingIndicatorView indicatorView;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump lets its inflation interceptors act on this
        // screen's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_sign_up);

        window = this.getWindow();
        // Drawing system bar backgrounds and clearing the translucent flag are both needed for
        // setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.sign_up));

        context = this;
        // The helper gets this activity as its AccesstokenResponse, so its result comes back
        // through onGetAccessToken or onErrorGettingAccessToken.
        accessTokenHelper = new AccessTokenHelper(PasswordSignUpActivity.this, this);

        indicatorView = (AVLoadingIndicatorView) findViewById(R.id.avi);

        phoneNumber = (EditText) findViewById(R.id.phoneNumber);
        paswword = (EditText) findViewById(R.id.paswword);
        confirmPassword = (EditText) findViewById(R.id.confirmPaswword);
        imageViewVisibleNewPass = (ImageView) findViewById(R.id.imageViewVisibleNewPass);
        imageViewVisibleConfirmPass = (ImageView) findViewById(R.id.imageViewVisibleConfirmPass);
        continueBtn = (Button) findViewById(R.id.login);
        cbSMSPassword = (CheckBox) findViewById(R.id.cbSMSPassword);
        goBack = (Button) findViewById(R.id.goBack);
        // Closes this screen, and when it was opened from sign-up also clears the stored auth and
        // opens ChatActivity.
        goBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                if (isFromSignUp) {
                    callChatActivity();
                }
            }
        });
        continueBtn.setOnClickListener(this);
        // Registers the Facebook login callback early so a login result delivered through
        // onActivityResult has a handler.
        fbSdkIntregation();
        token = SkiddoStroage.getAuth();
        relogin = "";
        back = (ImageButton) findViewById(R.id.ic_back);
        setTextField();
        // Reads the optional extras. isFromSignUp is read only when an msisdn is present, and
        // re_login is copied only when present, so relogin otherwise stays "".
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            if (bundle.getString("msisdn") != null) {
                msisdn = bundle.getString("msisdn");
                mobileNumber = bundle.getString("msisdn");
                isFromSignUp = bundle.getBoolean("isFromSignUp");

                phoneNumber.setText(msisdn);
            }
            if (bundle.getString("re_login") != null) {
                relogin = bundle.getString("re_login");
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Same path as the goBack button: leave this screen, and return to ChatActivity with
        // cleared credentials when it came from sign-up.
        finish();
        if (isFromSignUp) {
            callChatActivity();
        }
    }

    /**
     * Touches the view directly, so it must be called on the UI thread, as it is from the click
     * and Facebook callbacks.
     */
    public void showLoading() {
        indicatorView.setVisibility(View.VISIBLE);
        indicatorView.show();
    }

    public void hideLoading() {
        // Posted to the UI thread because it is also called from network and token callbacks that
        // may run on other threads.
        PasswordSignUpActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                indicatorView.hide();
            }
        });
    }

    private void fbSdkIntregation() {
        callbackManager = CallbackManager.Factory.create();
        // Keeps the current Facebook token in step with changes. When the old and new tokens are
        // equal the old instance is set, otherwise the new one.
        accessTokenTracker = new AccessTokenTracker() {
            @Override
            protected void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken currentAccessToken) {
                if (oldAccessToken != null && oldAccessToken.equals(currentAccessToken)) {
                    AccessToken.setCurrentAccessToken(oldAccessToken);
                } else {
                    AccessToken.setCurrentAccessToken(currentAccessToken);
                }
            }
        };
        accessTokenFB = AccessToken.getCurrentAccessToken();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {

                // On Facebook success the user id is stored with a "facebook:" prefix, and the
                // Facebook token becomes the password for the credential and login calls.
                facebookID = loginResult.getAccessToken().getUserId();
                SkiddoStroage.setFbID("facebook:" + facebookID);
                facebookAccessToken = loginResult.getAccessToken().getToken();
                passwordText = facebookAccessToken;
                regType = "facebook";
                showLoading();
                accessTokenHelper.checkAccessToken();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FacebookException error) {
                // Facebook's own error text is shown in a plain dialog. A cancel does nothing, so
                // the user just stays on the form.
                showAlert("Error", error.getMessage());
            }
        });
    }

    private void setTextField() {
        // Every edit of either password field re-runs the length check that enables or greys out
        // the Continue button.
        paswword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                changeContinueButtonStyle();
            }

            @Override
            public void afterTextChanged(Editable editable) {


            }
        });
        // Returning false lets the touch go on to the EditText, so focus and cursor handling still
        // work while the colors switch.
        paswword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                paswword.setBackgroundResource(R.drawable.edit_text_background);
                changeInputFieldFocus(paswword, confirmPassword);
                return false;
            }
        });
        paswword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // On the keyboard's Next action the new-password field keeps the active color and
                // the confirm field is dimmed.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    paswword.requestFocus();
                    changeInputFieldFocus(paswword, confirmPassword);
                }

                return false;
            }
        });
        imageViewVisibleNewPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current flag is passed before it is flipped: true means the field is visible
                // now and is masked again.
                changePasswordVisibility(isNewPassVisible, paswword, imageViewVisibleNewPass);
                if (isNewPassVisible) {
                    isNewPassVisible = false;
                } else {
                    isNewPassVisible = true;
                }
            }
        });


        confirmPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                changeContinueButtonStyle();
            }

            @Override
            public void afterTextChanged(Editable editable) {


            }
        });
        confirmPassword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                confirmPassword.setBackgroundResource(R.drawable.edit_text_background);
                changeInputFieldFocus(confirmPassword, paswword);
                return false;
            }
        });


        confirmPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // On Done both fields take the inactive text color.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    looseInputFieldFocus(confirmPassword, paswword);
                }

                return false;
            }
        });
        imageViewVisibleConfirmPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changePasswordVisibility(isConfirmPassVisible, confirmPassword, imageViewVisibleConfirmPass);
                if (isConfirmPassVisible) {
                    isConfirmPassVisible = false;
                } else {
                    isConfirmPassVisible = true;
                }
            }
        });
    }

    /**
     * Only swaps text colors, active on the first field and inactive on the second; actual focus
     * is left to the framework.
     */
    private void changeInputFieldFocus(EditText focusView, EditText looseView) {
        focusView.setTextColor(getResources().getColor(R.color.edit_text_active));
        looseView.setTextColor(getResources().getColor(R.color.balance_tranfer_pop_up_text_color));
    }

    private void looseInputFieldFocus(EditText focusView, EditText showView) {
        focusView.setTextColor(getResources().getColor(R.color.balance_tranfer_pop_up_text_color));
        showView.setTextColor(getResources().getColor(R.color.balance_tranfer_pop_up_text_color));
    }

    /**
     * value is the visibility before the toggle. true masks the text and shows the not_visible
     * icon, false removes the transformation to show plain text. Resetting the selection to the
     * text length keeps the cursor at the end after the transformation change.
     */
    private void changePasswordVisibility(boolean value, EditText editText, ImageView imageView) {
        if (value) {
            editText.setTransformationMethod(new PasswordTransformationMethod());
            editText.setSelection(editText.getText().length());
            imageView.setImageResource(R.drawable.not_visible);
        } else {
            editText.setTransformationMethod(null);
            editText.setSelection(editText.getText().length());
            imageView.setImageResource(R.drawable.visible);
        }
    }

    /**
     * Keeps the button's enabled state and background in step with checkAllFieldsValid on every
     * keystroke.
     */
    private void changeContinueButtonStyle() {
        boolean valid = checkAllFieldsValid();
        if (valid) {
            continueBtn.setEnabled(true);
            continueBtn.setBackgroundResource(R.drawable.rounded_corner_magenda_bg);
        } else {
            continueBtn.setEnabled(false);
            continueBtn.setBackgroundResource(R.drawable.rounded_corner_dark_gray_bg);
        }

    }

    /**
     * Checks length only, both fields at least 6 characters, and not whether they match; the match
     * is checked in onClick. For example "abc123" and "abcde" give 6 and 5 characters, so the
     * button stays disabled.
     */
    private boolean checkAllFieldsValid() {
        boolean valid;
        String toPasswordText = paswword.getText().toString();
        String confirmPasswordText = confirmPassword.getText().toString();
        boolean validNewPassword = toPasswordText != null && toPasswordText.length() >= 6;
        boolean validConfirmPassword = confirmPasswordText != null && confirmPasswordText.length() >= 6;
        valid = validNewPassword && validConfirmPassword;
        return valid;
    }

    /**
     * Handler for the back icon, which only closes this screen without the ChatActivity redirect.
     */
    public void OnBackButtonClick(View v) {

        finish();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the Facebook CallbackManager, which routes the login result to the
        // callback registered in fbSdkIntregation.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reached only after a successful access-token check. The spinner is shown before validation,
     * and the else branch hides it through failwareDialogue.
     */
    private void setPassword() {
        showLoading();
        if (FieldValidator.passwordCheck(passwordText)) {
            RestApi api = new RestApi(PasswordSignUpActivity.this, context);
            HashMap<String, String> hashMap = new HashMap<>();
            HashMap<String, String> flagsHash = new HashMap<>();

            // The SMS checkbox state is kept in the shared constant flagType as "on" or "off".
            if (cbSMSPassword.isChecked()) {
                SkiddoConstants.flagType = "on";
            } else {

                SkiddoConstants.flagType = "off";
            }

            // The credential request carries the type ("password" or "facebook"), the msisdn as
            // username and passwordText. It is sent with tag "password", so its reply goes to the
            // password branch of onResponseLoaded.
            hashMap.put("type", regType);
            hashMap.put("username", msisdn);
            hashMap.put("password", passwordText);
            hashMap.put("flags", flagsHash.toString());
            api.putDataToServer("https://self.telco-app.example/api/me/credentials", hashMap, "password");
            Log.e("PASSWORD", "https://self.telco-app.example/api/me/credentials");
        } else {
            failwareDialogue("Password is empty");
        }
    }

    /**
     * Runs after the credential is stored and asks for tokens with the password grant, using the
     * same msisdn and passwordText. The tag "login" routes the reply to the exact-match login
     * branch.
     */
    private void loginCall() {
        RestApi api = new RestApi(PasswordSignUpActivity.this, context);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("grant_type", "password");
        hashMap.put("username", msisdn);
        hashMap.put("password", passwordText);
        api.postDataWithoutAuthUrlEncoded("https://self.telco-app.example/api/auth/token", hashMap, "login");
        Log.e("LOGIN", "https://self.telco-app.example/api/auth/token");
    }

    /**
     * Sends the msisdn and the device's ANDROID_ID with tag "registration". A JSON build failure
     * hides the spinner so the screen does not stay blocked.
     */
    private void registrationSim() {
        String androidId = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);
        RestApi api = new RestApi(PasswordSignUpActivity.this, context);
        JSONObject simDetailsJson = new JSONObject();
        try {
            simDetailsJson.put("msisdn", mobileNumber);
            simDetailsJson.put("device_id", androidId);
            api.getDataFromServer(this, "https://www.telco-app.example/app/api/v5/selfcare/app_download_record/YOUR_APP_KEY",
                    simDetailsJson, "registration");
        } catch (JSONException e) {
            e.printStackTrace();
            hideLoading();
        }
    }

    /**
     * Builds a random string of 60 - i characters drawn from the 62 digits and letters, using
     * SecureRandom. For example i = 20 gives 40 characters and i = 60 gives an empty string; i
     * above 60 makes the StringBuilder capacity negative, which throws.
     */
    private String addSuffix(int i) {
        SecureRandom rnd = new SecureRandom();

        StringBuilder sb = new StringBuilder(60 - i);
        for (int j = 0; j < 60 - i; j++)
            sb.append("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz".charAt(rnd.nextInt("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz".length())));
        return sb.toString();
    }

    @Override
    public void onResponseLoaded(Response response, String tag) {
        String data = "";
        try {
            // The body can be read only once, so it is read here for every branch. An IOException
            // leaves data as "".
            data = response.body().string();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Matches with contains, while the login branch uses equals, so a tag must not contain
        // both "password" and "registration".
        if (tag.contains("password")) {
            Log.e("SET_PASSWORD", GsonUtil.toJson(data));
            if (response.isSuccessful()) {
                // On success the token request is posted to the main looper with a 50 ms delay
                // instead of being sent from this callback directly.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loginCall();
                    }
                }, 50);
            } else {
                parseJson(data);
            }

        }
        // Final step of the chain. loginData, saved by the login branch, is parsed leniently into
        // a Login model.
        if (tag.contains("registration")) {
            Log.e("REGISTRATION", String.valueOf(response.code()));
            if (response.isSuccessful()) {
                hideLoading();
                if (regType.equals("facebook")) {
                    SkiddoStroage.setLogin_method("password");

                    try {
                        Gson gson = new GsonBuilder()
                                .setLenient()
                                .create();
                        Login loginModel = gson.fromJson(loginData, Login.class);

                        if (loginModel != null) {
                            // The stored auth value is the token type and access token joined by
                            // one space, for example "Bearer abc" from token type "Bearer" and
                            // access token "abc".
                            SkiddoStroage.setAuth(loginModel.getTokenType() + " " + loginModel.getAccessToken());
                            SkiddoStroage.setAccessToken(loginModel.getAccessToken());
                            SkiddoStroage.setRefreshToken(loginModel.getRefreshToken());
                            SkiddoStroage.setUserType("new");
                        }
                        // "re_login" sends the user to MainActivity. Any other value opens
                        // ProfileDataEntryActivity with the msisdn, type "new" and regType.
                        if (relogin.equals("re_login")) {
                            finish();
                            SkiddoStroage.setMsisdn(msisdn);
                            Intent intent = new Intent(PasswordSignUpActivity.this, MainActivity.class);

                            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                            startActivity(intent);
                        } else {
                            finish();
                            SkiddoStroage.setMsisdn(msisdn);
                            Intent intent = new Intent(PasswordSignUpActivity.this, ProfileDataEntryActivity.class);
                            intent.putExtra("msisdn", msisdn);
                            intent.putExtra("type", "new");
                            intent.putExtra("reg_type", regType);
                            SkiddoStroage.setRegType(regType);
                            if (relogin.equals("re-login"))
                                intent.putExtra("re_login", "true");
                            startActivity(intent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Non-Facebook branch, which repeats the token storage and navigation of the
                    // Facebook branch.
                    SkiddoStroage.setLogin_method("password");
                    try {
                        Gson gson = new GsonBuilder()
                                .setLenient()
                                .create();
                        Login loginModel = gson.fromJson(loginData, Login.class);

                        if (loginModel != null) {
                            SkiddoStroage.setAuth(loginModel.getTokenType() + " " + loginModel.getAccessToken());
                            SkiddoStroage.setAccessToken(loginModel.getAccessToken());
                            SkiddoStroage.setRefreshToken(loginModel.getRefreshToken());
                            SkiddoStroage.setUserType("new");
                        }
                        if (relogin.equals("re_login")) {
                            finish();
                            SkiddoStroage.setMsisdn(msisdn);
                            Intent intent = new Intent(PasswordSignUpActivity.this, MainActivity.class);

                            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                            startActivity(intent);
                        } else {
                            finish();
                            SkiddoStroage.setMsisdn(msisdn);
                            Intent intent = new Intent(PasswordSignUpActivity.this, ProfileDataEntryActivity.class);
                            intent.putExtra("msisdn", msisdn);
                            intent.putExtra("type", "new");
                            intent.putExtra("reg_type", regType);
                            SkiddoStroage.setRegType(regType);
                            startActivity(intent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // Non-success registration replies show the generic error dialog, which also hides
                // the spinner.
                failwareDialogue(getResources().getString(R.string.oops_message_general));
            }
        }
        if (tag.equals("login")) {
            Log.e("LOGIN", String.valueOf(response.code()));
            if (response.isSuccessful()) {
                try {
                    // The token body is kept in a field so the registration branch can store it
                    // only after registration succeeds.
                    loginData = data;
                    registrationSim();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Failed credential or login replies go to parseJson, which maps the server's
                // error description to a message.
                parseJson(data);
            }
        }
    }

    /**
     * Can be called from any thread. The dialog views are prepared here, and creation and show run
     * on the UI thread through a short-lived thread that posts a Runnable. Both the cross and the
     * dashboard button only dismiss the dialog.
     */
    private void failwareDialogue(String failMessage) {
        hideLoading();
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(PasswordSignUpActivity.this);
        LayoutInflater layoutInflaterAndroid = PasswordSignUpActivity.this.getLayoutInflater();
        View view = layoutInflaterAndroid.inflate(R.layout.alert_top_up_failure, null);
        dialogBuilder.setView(view);
        TextView failure = (TextView) view.findViewById(R.id.failMessage);
        failure.setText(failMessage);
        final Button dashboardButton = (Button) view.findViewById(R.id.dashboard);
        final ImageButton crossButton = (ImageButton) view.findViewById(R.id.crossBtn);
        dashboardButton.setText(getResources().getString(R.string.okay_take_me_back));
        Thread t = new Thread() {
            public void run() {
                PasswordSignUpActivity.this.runOnUiThread(new Runnable() {
                    public void run() {

                        final AlertDialog alertDialog = dialogBuilder.create();
                        // A transparent window background lets the inflated layout's own shape
                        // show.
                        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        alertDialog.show();
                        alertDialog.setCanceledOnTouchOutside(false);

                        crossButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                alertDialog.dismiss();
                            }
                        });

                        dashboardButton.setOnClickListener(new View.OnClickListener() {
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
        t.start();
    }

    /**
     * Hides the spinner, parses the error body and, on the main looper, picks a message from
     * error_description. If the body is not JSON the outer catch prints the exception, and if
     * error_description is missing the inner catch prints it, so no dialog appears in either case.
     */
    public void parseJson(String response) {

        hideLoading();
        try {
            final JSONObject json = new JSONObject(response);

            Handler mainHandler = new Handler(Looper.getMainLooper());
            Runnable myRunnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        if (json.getString("error_description").toString().contains("Invalid token given")) {

                            failwareDialogue(PasswordSignUpActivity.this.getString(R.string.revamped_error_message));

                        } else if (json.getString("error_description").toString().contains("ER_DUP_ENTRY: Duplicate entry 'facebook:1000000000")) {

                            failwareDialogue(PasswordSignUpActivity.this.getResources().getString(R.string.facebook_log_in_error));

                        } else if (json.getString("error_description").toString().contains("ER_DUP_ENTRY:")) {

                            // For example a description with "ER_DUP_ENTRY:" but without the
                            // specific text shows the someone_used_account message.
                            failwareDialogue(PasswordSignUpActivity.this.getResources().getString(R.string.someone_used_account));

                        } else {
                            failwareDialogue(PasswordSignUpActivity.this.getString(R.string.revamped_error_message));

                        }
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

    @Override
    public void onErrorLoaded(String tag, String errorResponse) {
        // Every transport error, whatever its tag, hides the spinner and shows the server time-out
        // message.
        hideLoading();
        failwareDialogue(PasswordSignUpActivity.this.getString(R.string.server_time_out));
    }

    @Override
    public void onResponseLoaded(String tag, JSONObject response) {
        hideLoading();
        try {
            if (response.getString("message").equals("success")) {
                // On re-login the shared CHANGE_PASSWORD flag is set and MainActivity opens.
                // Otherwise ProfileDataEntryActivity opens with re_login "true".
                if (relogin.equals("re_login")) {
                    if (regType.equals("facebook")) {
                        SkiddoConstants.CHANGE_PASSWORD = true;
                        finish();
                        SkiddoStroage.setMsisdn(msisdn);
                        Intent intent = new Intent(PasswordSignUpActivity.this, MainActivity.class);

                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                        startActivity(intent);
                        SkiddoStroage.setLogin_method("password");
                    } else {
                        SkiddoConstants.CHANGE_PASSWORD = true;
                        finish();
                        SkiddoStroage.setLogin_method("password");
                        SkiddoStroage.setMsisdn(msisdn);
                        Intent intent = new Intent(PasswordSignUpActivity.this, MainActivity.class);

                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);


                        startActivity(intent);
                    }
                } else {
                    SkiddoStroage.setLogin_method("password");
                    finish();
                    SkiddoStroage.setMsisdn(msisdn);
                    Intent intent = new Intent(PasswordSignUpActivity.this, ProfileDataEntryActivity.class);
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
     * Plain modal dialog that only Ok can close, used for Facebook login errors.
     */
    private void showAlert(String title, String msg) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PasswordSignUpActivity.this);
        alertDialog.setTitle(title);
        alertDialog.setMessage(msg);
        alertDialog.setCancelable(false);
        alertDialog.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * Time in milliseconds for which the Continue button stays disabled after a tap, set in
     * resetButton.
     */
    long TIME = 3000;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The button is disabled for TIME first, so repeated taps in quick succession do not
            // start the chain twice. Without internet nothing else happens.
            case R.id.login:
                resetButton(v);
                boolean status = BaseActivity.checkInternet(this);
                if (status) {
                    // Checked in order: empty field, fewer than 6 characters, then equality with
                    // the confirmation. Only the matching case stores the password, sets regType
                    // to "password" and starts the token check.
                    if (TextUtils.isEmpty(paswword.getText())) {
                        failwareDialogue(getResources().getString(R.string.empty_password));
                    } else if (paswword.getText().length() < 6) {
                        failwareDialogue(getResources().getString(R.string.password_description));
                    } else if (paswword.getText().toString().equals(confirmPassword.getText().toString())) {
                        passwordText = paswword.getText().toString();
                        regType = "password";
                        showLoading();
                        accessTokenHelper.checkAccessToken();
                    } else {
                        failwareDialogue(getResources().getString(R.string.password_error_mesage));
                    }
                }
                break;
        }
    }

    /**
     * The Handler is created on the UI thread inside the click, so re-enabling runs there after
     * TIME, 3000 ms.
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

    @Override
    public void onGetAccessToken(final boolean status) {
        PasswordSignUpActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideLoading();
                if (!status) {
                    BaseActivity.failwareDialogue(getString(R.string.access_token_error), context, new MyCallback() {
                        @Override
                        public void run() {
                            callChatActivity();
                        }
                    });
                } else {
                    setPassword();
                }
            }
        });
    }

    /**
     * Clears the stored auth and access token before opening ChatActivity, so the next screen
     * starts without credentials. It then closes this screen.
     */
    private void callChatActivity() {
        SkiddoStroage.setAuth(null);
        SkiddoStroage.setAccessToken("");
        startActivity(new Intent(context, ChatActivity.class));
        finish();
    }

    @Override
    public void onErrorGettingAccessToken(String type) {
        // A token-request failure shows the time-out message without a callback, leaving the user
        // on this screen.
        hideLoading();
        BaseActivity.failwareDialogue(getResources().getString(R.string.server_time_out), context, null);
    }
}
