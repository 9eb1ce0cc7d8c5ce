/*
 * Lets the user set a new password for the msisdn passed in the launching intent, then signs in
 * and loads the profile before opening a success screen. The continue button checks the two fields
 * with comparePassword, and setPassword sends a reset request tagged "password". The RestApi reply
 * comes back in onResponseLoaded, which chains loginCall (tag "login"), then getSubscriber through
 * the Retrofit callback getProfileInfo, then getProfile (tag "get-profile"). Tokens, subscriber
 * data and the msisdn are kept in SkiddoStroage between these steps. Server errors go through
 * parseJson, which picks a message for failwareDialogue, and the loading indicator is shown and
 * hidden on the UI thread along the way.
 */
package com.priteza.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.priteza.R;
import com.priteza.helper.FieldValidator;
import com.priteza.helper.SkiddoConstants;
import com.priteza.interfaces.RestApiResponse;
import com.priteza.network.RestApi;
import com.priteza.presenter.ProfilePresenter;
import com.priteza.service.requestdto.get.profile.dto.GetProfileRequest;
import com.priteza.service.requestdto.get.profile.dto.Subscriber;
import com.priteza.service.responsedto.LemonProfileResponse;
import com.priteza.service.responsedto.get.profile.response.GetProfileResponse;
import com.priteza.storage.SkiddoStroage;
import com.priteza.util.FirebaseLogger;
import com.priteza.util.GsonUtil;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Passes itself to every RestApi it creates, so replies arrive in the onResponseLoaded overloads
 * and onErrorLoaded. The View.OnClickListener onClick is empty; all clicks are handled by
 * anonymous listeners set in setListeners.
 */
public class CreateNewPasswordActivityCopy extends Activity implements RestApiResponse, View.OnClickListener {

    EditText confirmPassword;
    ImageButton ic_back;
    EditText password;
    Button continueBtn;
    /**
     * Set only from the "msisdn" intent extra and stays null without it. It is the username for
     * the reset and login calls, the subscriber in the profile lookup, and the value stored once
     * the flow succeeds.
     */
    String msiSdn;
    String subscriberID;
    String tariffId;
    String passwordText;
    String regType = "";
    private Context context;
    /**
     * Each flag is true while its field shows plain text. The click handlers pass the current
     * value to changePasswordVisibility and then flip it.
     */
    boolean isPasswordVisible = false;
    boolean isConfirmPassVisible = false;
    ImageView imageViewVisiblePass, imageViewVisibleConfirmPass;
    /**
     * Text watchers keep these at the current length of each field. Both must be above zero for
     * the continue button to get the active style.
     */
    private int currrentSizeOfpassword = 0;
    private int currrentSizeOfConfirmpassword = 0;
    String facebookID;
    String facebookAccessToken;
    String token;
    CheckBox cbSMSPassword;
    /**
     * Shown by showLoading and hidden by hideLoading, and both post to the UI thread.
     */
    private AVLoadingIndicatorView indicatorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_new_password);
        context = this;
        // Extras can be null when the activity starts without any; msiSdn then stays null.
        Bundle paramsBundle = getIntent().getExtras();

        if (paramsBundle != null) {
            if (paramsBundle.getString("msisdn") != null)
                msiSdn = paramsBundle.getString("msisdn");
        }
        // initUI must run first, because setListeners attaches listeners to the views it looks up.
        initUI();
        setListeners();
    }

    // Wraps the base context with ViewPump
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump take part in inflating this activity's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initUI() {

        // The ids are looked up in the activity_create_new_password layout set in onCreate, so
        // this only works after setContentView.
        indicatorView = (AVLoadingIndicatorView) findViewById(R.id.avi);
        ic_back = (ImageButton) findViewById(R.id.ic_back);
        password = (EditText) findViewById(R.id.password);
        confirmPassword = (EditText) findViewById(R.id.confirmPassword);
        continueBtn = (Button) findViewById(R.id.continueBtn);
        cbSMSPassword = (CheckBox) findViewById(R.id.cbSMSPassword);
        imageViewVisiblePass = (ImageView) findViewById(R.id.imageViewVisiblePass);
        imageViewVisibleConfirmPass = (ImageView) findViewById(R.id.imageViewVisibleConfirmPass);
    }

    private void setListeners() {
        password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Before every edit, the password field gets its default background back.
                password.setBackgroundResource(R.drawable.edit_text_background);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s.length() is the whole text length after the edit, not the number of characters
                // changed.
                currrentSizeOfpassword = s.length();
                methodForEnablingConfirmButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Touching a field only recolours the text; returning false lets normal focus and cursor
        // handling go on.
        password.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                changeInputFieldFocus(password, confirmPassword);
                return false;
            }
        });
        password.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // On the keyboard's Next action the highlight moves to the confirm field.
                // Returning false still lets the system move focus itself.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    changeInputFieldFocus(confirmPassword, password);
                    confirmPassword.setBackgroundResource(R.drawable.edit_text_background);
                }
                return false;
            }
        });
        imageViewVisiblePass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current flag tells changePasswordVisibility which state to leave. For
                // example, with the flag false the text is shown plainly and the flag becomes
                // true.
                changePasswordVisibility(isPasswordVisible, password, imageViewVisiblePass);
                if (isPasswordVisible) {
                    isPasswordVisible = false;
                } else {
                    isPasswordVisible = true;
                }
            }
        });

        confirmPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                currrentSizeOfConfirmpassword = s.length();
                methodForEnablingConfirmButton();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        confirmPassword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                changeInputFieldFocus(confirmPassword, password);
                return false;
            }
        });

        imageViewVisibleConfirmPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changePasswordVisibility(isConfirmPassVisible, confirmPassword, imageViewVisibleConfirmPass);
                if (isConfirmPassVisible) {
                    isConfirmPassVisible = false;
                } else {
                    isConfirmPassVisible = true;
                }
            }
        });

        continueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order: a match of at least 6 characters calls setPassword;
                // otherwise a password under 6 characters shows the length rule; otherwise the
                // fields differ. For example, "abc12" in both fields fails comparePassword at
                // length 5 and shows the length message.
                if (comparePassword(confirmPassword.getText().toString())) {
                    // setPassword runs only when BaseActivity.checkInternet returns true;
                    // otherwise the click does nothing.
                    if (BaseActivity.checkInternet(CreateNewPasswordActivityCopy.this))
                        setPassword();
                } else if (password != null && password.getText() != null && password.getText().length() < 6) {
                    failwareDialogue(getString(R.string.password_description));
                } else {
                    failwareDialogue("Password doesn't match");
                }
            }
        });
    }

    /**
     * Only the button's background changes. The button stays clickable, so the rules are enforced
     * in its click listener.
     */
    private void methodForEnablingConfirmButton() {
        if (currrentSizeOfConfirmpassword > 0 && currrentSizeOfpassword > 0)
            changeContinueButtonStyle(true);
        else
            changeContinueButtonStyle(false);
    }

    /**
     * True only when the password has at least 6 characters and equals confirmPass exactly,
     * case-sensitive and untrimmed. setPassword later sends the trimmed text.
     */
    private boolean comparePassword(String confirmPass) {
        if (!TextUtils.isEmpty(password.getText()) && (password.getText().length() >= 6)) {
            if (password.getText().toString().equals(confirmPass))
                return true;
            else
                return false;
        } else
            return false;
    }

    /**
     * Only text colours change: the first field gets the active colour and the second the inactive
     * one. Focus itself is not moved.
     */
    private void changeInputFieldFocus(EditText changeableField, EditText deactiveField) {
        changeableField.setTextColor(getResources().getColor(R.color.edit_text_active));
        deactiveField.setTextColor(getResources().getColor(R.color.balance_tranfer_pop_up_text_color));
    }

    private void changeContinueButtonStyle(boolean trueOrFalse) {
        if (trueOrFalse) {
            continueBtn.setBackgroundResource(R.drawable.rounded_corner_magenda_bg);
        } else {
            continueBtn.setBackgroundResource(R.drawable.rounded_corner_dark_gray_bg);
        }
    }

    /**
     * The parameter hides the field of the same name. When true the text is masked with
     * PasswordTransformationMethod; when false a null transformation shows it plainly. The cursor
     * is put back at the end of the text after the switch.
     */
    private void changePasswordVisibility(boolean isPasswordVisible, EditText textField, ImageView imgVisibleIcon) {
        if (isPasswordVisible) {
            textField.setTransformationMethod(new PasswordTransformationMethod());
            textField.setSelection(textField.getText().length());
            imgVisibleIcon.setImageResource(R.drawable.not_visible);
        } else {
            textField.setTransformationMethod(null);
            textField.setSelection(textField.getText().length());
            imgVisibleIcon.setImageResource(R.drawable.visible);
        }
    }

    /**
     * Uses Context.getColor on API 23 and above and the older Resources.getColor below it.
     */
    private void changeTextColor(TextView txtView, int colorId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            txtView.setTextColor(getColor(colorId));
        else
            txtView.setTextColor(getResources().getColor(colorId));
    }

    /**
     * The public View-taking signature is the shape an XML onClick handler needs; it just goes
     * back.
     */
    public void OnBackButtonClick(View view) {
        onBackPressed();
    }

    /**
     * Shows the loader, then sends the request only if FieldValidator.passwordCheck accepts the
     * trimmed password.
     */
    private void setPassword() {
        try {
            showLoading();
            if (FieldValidator.passwordCheck(password.getText().toString().trim())) {
                RestApi restApi = new RestApi(this, context);
                HashMap<String, String> params = new HashMap<>();
                // The checkbox state goes into the static SkiddoConstants.flagType as "on" or
                // "off"; it is not part of this request's params.
                if (cbSMSPassword.isChecked()) {
                    SkiddoConstants.flagType = "on";
                } else {
                    SkiddoConstants.flagType = "off";
                }
                params.put("type", "password");
                params.put("username", msiSdn);
                params.put("password", password.getText().toString().trim());
                new JSONObject(params);
                // The "password" tag sends the reply to the first branch of
                // onResponseLoaded(okhttp3.Response, String).
                restApi.resetPassword("https://self.api.example/api/me/credentials", params, "password");
            } else {
                failwareDialogue("Password is empty");
            }
        } catch (Exception e) {

        }
    }

    // Generating access token
    private void loginCall() {
        // Posts a URL-encoded password-grant form, using the trimmed password just set, and tags
        // it "login". It is only called after a successful reset.
        RestApi restApi = new RestApi(this, context);
        HashMap<String, String> params = new HashMap<>();
        params.put("grant_type", "password");
        params.put("username", msiSdn);
        params.put("password", password.getText().toString().trim());
        restApi.postDataWithoutAuthUrlEncoded("https://self.api.example/api/auth/token", params, "login");
    }

    /**
     * Builds the profile request from providerId "1", the access token stored by the login branch,
     * and the msisdn. A Facebook id is added only when the stored login method is "facebook". The
     * result arrives in getProfileInfo.
     */
    private void getSubscriber() {
        showLoading();
        GetProfileRequest getProfileRequest = new GetProfileRequest();
        Subscriber subscriber = new Subscriber();
        subscriber.setMsisdn(msiSdn);
        getProfileRequest.setProviderId("1");
        getProfileRequest.setToken(SkiddoStroage.getAccessToken());
        getProfileRequest.setSubscriber(subscriber);
        if (SkiddoStroage.getLogin_method().equals("facebook"))
            getProfileRequest.setFacebook_id(SkiddoStroage.getFbID());
        ProfilePresenter profile = new ProfilePresenter(null);
        profile.getProfileInfo(getProfileRequest, getProfileInfo);
    }

    /**
     * On an HTTP success with response code "OK", it stores the subscriber id, state, tariff id,
     * first name and sync time, then calls getProfile. Any other response code ends the chain
     * quietly. HTTP errors pass the error body to parseJson.
     */
    private Callback<GetProfileResponse> getProfileInfo = new Callback<GetProfileResponse>() {
        @Override
        public void onResponse(Call<GetProfileResponse> call, Response<GetProfileResponse> response) {
            // The loader is hidden first and shown again just before getProfile, so it stays up
            // through the next call.
            hideLoading();
            if (response.isSuccessful()) {
                GetProfileResponse getProfileResponse = response.body();
                if (getProfileResponse.getResponseCode().contentEquals("OK")) {
                    subscriberID = getProfileResponse.getId();
                    SkiddoStroage.setSubscriberID(subscriberID);
                    // Only these four states are stored; any other state leaves the stored value
                    // as it was.
                    if (getProfileResponse.getState().equals("ACTIVE")) {
                        SkiddoStroage.setActivate("ACTIVE");
                    } else if (getProfileResponse.getState().equals("INACTIVE")) {
                        SkiddoStroage.setActivate("INACTIVE");
                    } else if (getProfileResponse.getState().equals("BLOCKED")) {
                        SkiddoStroage.setActivate("BLOCKED");
                    } else if (getProfileResponse.getState().equals("EXPIRED")) {
                        SkiddoStroage.setActivate("EXPIRED");
                    }
                    // String.valueOf turns the tariff id into text, for example 42 becomes "42".
                    tariffId = String.valueOf(getProfileResponse.getTariffDetails().getTariffId());
                    SkiddoStroage.setTariffId(tariffId);
                    SkiddoStroage.setName(getProfileResponse.getPersonalDetails().getFirstName());
                    SkiddoStroage.setProfileSyncTime(System.currentTimeMillis());
                    showLoading();
                    getProfile();
                }
            } else {
                // If reading the error body throws, parseJson gets text it cannot parse and only
                // logs; no dialog appears.
                String jsonError = "";
                try {
                    jsonError = response.errorBody().string();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                parseJson(jsonError);

            }
        }

        @Override
        public void onFailure(Call<GetProfileResponse> call, Throwable t) {
            // On a network failure the loader is hidden and the timeout message shown.
            Log.e("PROFILE_RSPL", "RESPONSE FAILED >>>> " + t.getMessage());
            hideLoading();
            failwareDialogue(getResources().getString(R.string.server_time_out));
        }
    };


    @Override
    public void onResponseLoaded(String tag, JSONObject response) {


    }

    @Override
    public void onResponseLoaded(okhttp3.Response response, String tag) {
        // The body is read once at the start, since an OkHttp body can only be consumed once;
        // every branch below uses responseBody.
        String responseBody = "";
        try {
            responseBody = response.body().string();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The three tag checks are separate ifs, not else-ifs. This branch uses contains, so any
        // tag holding "password" lands here.
        if (tag.contains("password")) {
            if (response.isSuccessful()) {
                FirebaseLogger logger = new FirebaseLogger(context);
                logger.logEvent("password_change", "changes password");
                // Posting to the main looper makes loginCall run on the UI thread, 50 ms later,
                // whatever thread delivered this response.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loginCall();
                    }
                }, 50);
            } else {
                parseJson(responseBody);
            }
        }
        if (tag.equals("login")) {
            if (response.isSuccessful()) {
                try {
                    JSONObject jsonObject = null;
                    // The access_token is stored both as auth and as the access token;
                    // getSubscriber reads the latter. If a key is missing, a JSONException is
                    // caught and logged, and the chain stops with no dialog.
                    jsonObject = new JSONObject(responseBody);
                    SkiddoStroage.setAuth(jsonObject.getString("access_token"));
                    SkiddoStroage.setAccessToken(jsonObject.getString("access_token"));
                    SkiddoStroage.setRefreshToken(jsonObject.getString("refresh_token"));
                    getSubscriber();
                } catch (Exception e) {
                    e.printStackTrace();
                }


            } else {
                parseJson(responseBody);
            }
        }
        // HTTP success is not checked here; any body that parses as JSON goes on to the success
        // screen.
        if (tag.equals("get-profile")) {
            JSONObject jsonObject = null;
            try {
                // A body that is not JSON shows the generic error and stops before finishing.
                jsonObject = new JSONObject(responseBody);
            } catch (JSONException e) {
                e.printStackTrace();
                failwareDialogue(getString(R.string.revamped_error_message));
                return;
            }
            Gson gson = new GsonBuilder().setLenient().create();
            LemonProfileResponse lemonProfileResponse = gson.fromJson(jsonObject.toString(), LemonProfileResponse.class);
            // finish() closes this screen, so the success screen takes its place; the msisdn is
            // saved to SkiddoStroage first.
            finish();
            SkiddoStroage.setMsisdn(msiSdn);
            Intent intent = new Intent(CreateNewPasswordActivityCopy.this, PasswordSuccessActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onErrorLoaded(String tag, String errorMessage) {
        // Every RestApi error, whatever its tag, shows the timeout message.
        hideLoading();
        failwareDialogue(getString(R.string.server_time_out));
    }

    @Override
    public void onClick(View view) {

    }

    private void getProfile() {
        // Authenticated GET with no params, tagged "get-profile", so the reply reaches the last
        // branch of onResponseLoaded.
        RestApi profile = new RestApi(this, this);
        profile.getDataWithAuth("https://self.api.example/api/me/details", null, "get-profile");
    }

    /**
     * Hides the loader and fills the alert_top_up_failure layout with the message. The dialog is
     * then created and shown through runOnUiThread from a new thread, and both the cross and the
     * labelled button dismiss it.
     */
    private void failwareDialogue(String errorMessage) {
        hideLoading();
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        final View loyaltyDetailsView = getLayoutInflater().inflate(R.layout.alert_top_up_failure, null);
        dialogBuilder.setView(loyaltyDetailsView);
        TextView errorMsg = (TextView) loyaltyDetailsView.findViewById(R.id.failMessage);
        errorMsg.setText(errorMessage);
        final AppCompatButton paywell = (AppCompatButton) loyaltyDetailsView.findViewById(R.id.dashboard);
        final ImageButton cross = (ImageButton) loyaltyDetailsView.findViewById(R.id.crossBtn);
        paywell.setText(getResources().getString(R.string.okay_take_me_back));
        new Thread() {
            @Override
            public void run() {
                CreateNewPasswordActivityCopy.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        android.app.AlertDialog alert = dialogBuilder.create();
                        // A transparent window background leaves only the inflated layout's own
                        // background visible.
                        alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        try {
                            alert.show();
                            // Taps outside do not close the dialog, so the cross or the button
                            // must be used.
                            alert.setCanceledOnTouchOutside(false);
                            cross.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert.dismiss();
                                }
                            });
                            paywell.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    try {
                                        alert.dismiss();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        } catch (Exception e) {

                        }
                    }
                });
            }
        }.start();
    }

    /**
     * Hides the loader, parses the body, and picks a message by matching error_description in
     * order: "Invalid token given:", then the Facebook duplicate-entry text, then any
     * "ER_DUP_ENTRY:", then the generic message. The order matters because the Facebook text also
     * contains "ER_DUP_ENTRY:". If the body will not parse, or error_description is missing, the
     * error is only logged.
     */
    public void parseJson(String errorMessage) {
        hideLoading();
        try {
            final JSONObject json = new JSONObject(errorMessage);

            // The message is chosen and shown through a main-looper post, so parseJson can be
            // called from network callback threads.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (json.getString("error_description").toString().contains("Invalid token given:")) {
                            failwareDialogue(getResources().getString(R.string.someone_used_account));
                        } else if (json.getString("error_description").toString().contains("ER_DUP_ENTRY: Duplicate entry 'facebook:1000000000")) {
                            failwareDialogue(getResources().getString(R.string.facebook_log_in_error));
                        } else if (json.getString("error_description").toString().contains("ER_DUP_ENTRY:")) {
                            failwareDialogue(getResources().getString(R.string.someone_used_account));
                        } else {
                            failwareDialogue(getString(R.string.revamped_error_message));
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

    private void showAlert(String title, String message) {
        // Builds a non-cancelable dialog with a title, a message and one OK button that dismisses
        // it. show() is called directly, so the caller must be on the UI thread.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.show();
    }

    public void showLoading() {
        // Posting to the UI thread lets network callbacks call this; the view is made visible
        // before show().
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
                // Only hide() is called here; showLoading sets visibility itself each time it
                // runs.
                indicatorView.hide();
            }
        });
    }
}
