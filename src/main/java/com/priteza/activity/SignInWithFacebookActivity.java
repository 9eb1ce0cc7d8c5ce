/*
 * Signs a user in through Facebook, then trades that identity for app tokens through a chain of
 * asynchronous requests. The Facebook result reaches the login callback through onActivityResult
 * and the CallbackManager. That callback stores the Facebook user ID and token in fields and asks
 * AccessTokenHelper to check the app access token, and onGetAccessToken then starts setPassword.
 * The credentials request, the token request and the device registration follow in that order.
 * Each one is started from the previous one's success in onResponseLoaded and is told apart by its
 * request name. Fields carry data between the steps, and showLoading and hideLoading lock and
 * unlock the buttons while a step is pending.
 */
package com.priteza.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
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
import com.priteza.interfaces.AccesstokenResponse;
import com.priteza.interfaces.MyCallback;
import com.priteza.interfaces.RestApiResponse;
import com.priteza.model.Login;
import com.priteza.network.RestApi;
import com.priteza.storage.SkiddoStroage;
import com.priteza.util.AccessTokenHelper;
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
 * Serves as the listener for both RestApi (through RestApiResponse) and AccessTokenHelper (through
 * AccesstokenResponse), since each is constructed with this instance.
 */
public class SignInWithFacebookActivity extends Activity implements RestApiResponse, AccesstokenResponse{

    //ui
    private Button goBack;
    private Window window;
    private Context context;
    /**
     * Read only in onDestroy, to decide whether to log out of Facebook.
     */
    private AccessToken accessTokenFB;
    private AVLoadingIndicatorView indicatorView;
    private AccessTokenTracker accessTokenTracker;
    /**
     * Created in fbSdkIntregation; onActivityResult forwards results to it.
     */
    private CallbackManager callbackManager;
    /**
     * Built at the end of onCreate; only the login success callback uses it.
     */
    private AccessTokenHelper accessTokenHelper;

    /**
     * Disabled by showLoading and re-enabled by hideLoading, so a second login cannot start while
     * the chain is running.
     */
    private LoginButton fbSignInBtn;

    /**
     * Set in onSuccess; facebookID becomes the username "facebook:<id>" in both the credentials
     * request and the token request.
     */
    private String facebookID, facebookAccessToken;
    /**
     * Holds the Facebook access token, which is used as the account password by setPassword and
     * loginCall.
     */
    private String passwordText;
    /**
     * Set to "facebook" in onSuccess; the registration branch goes on only when it equals that
     * value.
     */
    private String regType;
    /**
     * Raw body of a successful token reply, kept until the registration reply arrives and parsed
     * into a Login at that point.
     */
    private String loginJson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in_with_facebook);

        window = getWindow();
        // Lets the window draw the status bar itself, so the sign-up colour set below replaces a
        // translucent bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.sign_up));

        context = SignInWithFacebookActivity.this;

        fbSignInBtn = findViewById(R.id.fbSignInBtn);

        // Login Fb
        fbSignInBtn.setReadPermissions(Arrays.asList("email"));

        goBack = (Button) findViewById(R.id.goBack);
        indicatorView = findViewById(R.id.avi);

        // Must run after fbSignInBtn is found, because it registers the login callback on that
        // button.
        fbSdkIntregation();

        goBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        accessTokenHelper = new AccessTokenHelper(this, context);

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump interceptors act on the views this activity
        // inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Has the same effect as the goBack listener: it closes this screen.
     */
    public void OnBackButtonClick(View view) {
        finish();
    }


    /**
     * Prepares the Facebook SDK with a token tracker, a logged-out session and the login callback
     * that starts the app's own sign-in chain.
     */
    private void fbSdkIntregation() {

        accessTokenTracker = new AccessTokenTracker() {
            @Override
            protected void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken currentAccessToken) {
                // Each branch sets the current token to currentAccessToken or to a token equal to
                // it, including when the new token is null.
                if (oldAccessToken != null) {
                    if (oldAccessToken.equals(currentAccessToken)) {
                        AccessToken.setCurrentAccessToken(oldAccessToken);
                    } else {
                        AccessToken.setCurrentAccessToken(currentAccessToken);
                    }
                } else {
                    AccessToken.setCurrentAccessToken(currentAccessToken);
                }
            }
        };


        try {
            // Clears any earlier Facebook session so the button starts a new login; an exception
            // here is ignored, so callback registration still happens.
            LoginManager.getInstance().logOut();
            // Uses the installed Facebook app when present and falls back to another login flow
            // otherwise.
            LoginManager.getInstance().setLoginBehavior(LoginBehavior.NATIVE_WITH_FALLBACK);
        }catch (Exception e){

        }

        callbackManager = CallbackManager.Factory.create();
        fbSignInBtn.registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {

                    @Override
                    public void onSuccess(LoginResult loginResult) {

                        // Example: user ID 42 is stored as "facebook:42", the same form later sent
                        // as the username.
                        facebookID = loginResult.getAccessToken().getUserId();
                        SkiddoStroage.setFbID("facebook:"+facebookID);
                        Log.e("facebookID", facebookID);
                        facebookAccessToken = loginResult.getAccessToken().getToken();

                        // The Facebook token serves as the password, so setPassword registers it
                        // again on each login before loginCall uses it.
                        passwordText = facebookAccessToken;

                        regType = "facebook";

                        // The loading indicator stays visible across the whole chain; each failure
                        // path hides it.
                        showLoading();

                        // The chain continues in onGetAccessToken or in onErrorGettingAccessToken.
                        accessTokenHelper.checkAccessToken();

                    }

                    // A cancelled login leaves the screen unchanged, because loading has not been
                    // shown yet.
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        failwareDialogue(getResources().getString(R.string.invalid_facebook));
                }
            });
        }

    @Override
    public void onGetAccessToken(boolean status) {
        // Moves to the UI thread because the code below touches views and dialogs.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideLoading();
                if(status){
                    setPassword();
                }else{
                    // For an invalid app token, the user confirms a dialog, then stored auth is
                    // cleared and ChatActivity opens in place of this screen.
                    BaseActivity.failwareDialogue(getString(R.string.access_token_error), context, new MyCallback() {
                        @Override
                        public void run() {
                            SkiddoStroage.setAuth(null);
                            SkiddoStroage.setAccessToken("");
                            Intent intent = new Intent(context, ChatActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    });
                }
            }
        });

    }

    @Override
    public void onErrorGettingAccessToken(String e) {
        // hideLoading posts itself to the UI thread, so it can be called from this callback.
        hideLoading();
        BaseActivity.failwareDialogue(getResources().getString(R.string.server_time_out), context, null);
    }

    /*
     * Setting password for new users
     * for facebook users passwordText = facebook access token
     **/
    private void setPassword() {

        // Shown again because onGetAccessToken has just hidden it; a dialog or the final response
        // hides it later.
        showLoading();

        // The request goes out only when FieldValidator.passwordCheck accepts the token; the reply
        // comes back to onResponseLoaded under the name "password".
        if (FieldValidator.passwordCheck(passwordText)) {

            RestApi restApi = new RestApi(this, context);
            HashMap<String, String> param = new HashMap<>();
            param.put("type", regType);
            param.put("username", "facebook:" + facebookID);
            param.put("password", passwordText);

            restApi.putDataToServer("https://self.priteza.com/api/me/credentials", param, "password");
        } else {
            failwareDialogue("Password is empty");
        }
    }

    /*
     * Fb Login Call
     * */
    private void loginCall() {
        // Sends the same username and password as setPassword, now as a password grant; the reply
        // arrives under the name "login" and its body is kept as loginJson.
        if (FieldValidator.passwordCheck(passwordText)) {
            RestApi restApi = new RestApi(this, context);

            HashMap<String, String> param = new HashMap<>();
            param.put("grant_type", "password");
            param.put("username", "facebook:" + facebookID);
            param.put("password", passwordText);

            restApi.postDataWithoutAuthUrlEncoded("https://self.priteza.com/api/auth/token", param, "login");
        } else {
            failwareDialogue(getResources().getString(R.string.empty_password));
        }
    }

    /*
     * For FB user sim registration
     * */
    private void registrationSim() {

        // ANDROID_ID identifies this device and is sent together with the stored msisdn.
        String deviceId = android.provider.Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        // API CALL------------
        RestApi restApi = new RestApi(this, context);
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("msisdn", SkiddoStroage.getMsisdn());
            jsonObject.put("device_id", deviceId);

            // The reply arrives under the name "registration"; that step stores the tokens and
            // opens MainActivity.
            restApi.getDataFromServer(this, "https://www.priteza.com/priteza/api/v5/selfcare/app_download_record/YOUR_API_KEY", jsonObject, "registration");

        } catch (JSONException e) {
            // A JSON build failure ends the chain here, with loading hidden and no dialog shown.
            e.printStackTrace();
            hideLoading();
        }
    }

    /**
     * Returns a random string of 60 - lengthOfSuffix characters drawn from the 62 letters and
     * digits in subSuffix. Example: addSuffix(20) gives 40 characters and addSuffix(60) gives an
     * empty string, while a value above 60 makes the StringBuilder constructor throw.
     */
    private String addSuffix(int lengthOfSuffix) {
        String subSuffix = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        StringBuilder addon = new StringBuilder(60 - lengthOfSuffix);
        SecureRandom rnd = new SecureRandom();

        // Loops up to capacity(), which stays at the requested size because exactly that many
        // characters are appended.
        for (int i = 0; i < addon.capacity(); i++)
            addon.append(subSuffix.charAt(rnd.nextInt(subSuffix.length())));
        return addon.toString();
    }

    @Override
    public void onResponseLoaded(Response response, String requestName) {

        // Stays empty if reading the body fails; parseJson then cannot parse it, so no error
        // dialog appears.
        String json = "";
        try {
            // An OkHttp body can be read only once, so it is read here and shared by every branch
            // below.
            json = response.body().string();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // for set Password============
        if (requestName.contains("password")) {
            if (response.isSuccessful()) {
                // Posts loginCall to the main looper after 50 ms, so the token request is started
                // on the main thread.
                final Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loginCall();
                    }
                }, 50);
            } else {
                // A failed reply goes to parseJson, which hides loading and shows the server's
                // error_description.
                parseJson(json);
            }
        }

        // for registration====
        if (requestName.contains("registration")) {

            if (response.isSuccessful()) {
                hideLoading();

                if (regType.equals("facebook")) {
                    SkiddoStroage.setLogin_method("facebook");

                    try {
                        Gson gson = new GsonBuilder().setLenient().create();
                        // Lenient Gson accepts loosely formed JSON in the saved token reply; a
                        // null result skips storing the tokens but still moves on to MainActivity.
                        Login login = gson.fromJson(loginJson, Login.class);

                        if (login != null) {
                            // The auth value is the token type, a space and the token; for
                            // example, type "T" and token "abc" give "T abc".
                            SkiddoStroage.setAuth(login.getTokenType() + " " + login.getAccessToken());
                            SkiddoStroage.setAccessToken(login.getAccessToken());
                            SkiddoStroage.setRefreshToken(login.getRefreshToken());
                            SkiddoStroage.setUserType("new");
                        }
                        // This screen finishes before MainActivity starts, so going back does not
                        // return here.
                        finish();

                        Intent intent = new Intent(SignInWithFacebookActivity.this, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            } else {
                failwareDialogue(getResources().getString(R.string.oops_message_general));
            }
        }

        // for login//
        if (requestName.equals("login")) {
            if (response.isSuccessful()) {
                try {
                    // Saved for the registration step, which turns it into stored tokens.
                    loginJson = json;
                    registrationSim();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                parseJson(json);
            }
        }
    }

    @Override
    public void onErrorLoaded(String requestName, String errror) {
        // Any transport failure in any step ends the chain with a time-out dialog.
        hideLoading();
        failwareDialogue(getString(R.string.server_time_out));
    }

    @Override
    public void onResponseLoaded(String requestName, JSONObject response) {
        hideLoading();
        try {
            if (response.getString("message").equals("success")) {
                finish();
                Intent intent = new Intent(SignInWithFacebookActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                SkiddoStroage.setLogin_method("facebook");
            }
        } catch (JSONException e) {
        }
    }

    /**
     * Shows a dialog for a failed credentials or token reply, chosen from its error_description
     * text. A body that is not JSON, or that lacks error_description, only hides loading.
     */
    public void parseJson(String json){
        hideLoading();
        try {
            final JSONObject jsonObj = new JSONObject(json);
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if(jsonObj.getString("error_description").toString().contains("Invalid token given:")){
                            failwareDialogue(getResources().getString(R.string.someone_used_account));
                        }
                        if(jsonObj.getString("error_description").toString().contains("ER_DUP_ENTRY: Duplicate entry 'facebook:1000000001")){
                            failwareDialogue(getResources().getString(R.string.facebook_log_in_error));
                        }
                        // Any duplicate-entry error maps to the account-in-use message; any other
                        // text is shown as received.
                        if(jsonObj.getString("error_description").toString().contains("ER_DUP_ENTRY:")){
                            failwareDialogue(getResources().getString(R.string.someone_used_account));
                        }else {
                            failwareDialogue(jsonObj.getString("error_description").toString());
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

    /**
     * Builds the error dialog from the alert_top_up_failure layout; both its button and its cross
     * only dismiss it, so the user stays on this screen.
     */
    private void failwareDialogue(String message) {
        hideLoading();
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.alert_top_up_failure, null);
        dialogBuilder.setView(dialogView);
        TextView failMessage = (TextView) dialogView.findViewById(R.id.failMessage);
        failMessage.setText(message);
        final Button paywell = (Button) dialogView.findViewById(R.id.dashboard);

        final ImageButton cross = (ImageButton) dialogView.findViewById(R.id.crossBtn);

        paywell.setText(getResources().getString(R.string.okay_take_me_back));

        // The dialog is created and shown through runOnUiThread, so callers on any thread can use
        // this method.
        Thread t = new Thread() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        final AlertDialog alertDialog = dialogBuilder.create();
                        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        alertDialog.show();

                        // Touches outside the dialog do not close it.
                        alertDialog.setCanceledOnTouchOutside(false);

                        cross.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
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
        t.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forward, the Facebook callback in fbSdkIntregation never receives the login
        // result.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Locks the goBack and Facebook buttons while a request is pending, so the user cannot leave
     * or start another login partway through the chain.
     */
    public void showLoading() {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                indicatorView.setVisibility(View.VISIBLE);
                indicatorView.show();
                goBack.setEnabled(false);
                goBack.setClickable(false);
                fbSignInBtn.setClickable(false);
                fbSignInBtn.setEnabled(false);

            }
        });

    }

    /**
     * Posted to the UI thread like showLoading, so network callbacks can call it directly.
     */
    public void hideLoading() {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                indicatorView.setVisibility(View.GONE);
                indicatorView.hide();
                goBack.setEnabled(true);
                goBack.setClickable(true);
                fbSignInBtn.setClickable(true);
                fbSignInBtn.setEnabled(true);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Logs out of Facebook only when accessTokenFB holds a token.
        if (accessTokenFB != null) {
            LoginManager.getInstance().logOut();
        }
    }

}
