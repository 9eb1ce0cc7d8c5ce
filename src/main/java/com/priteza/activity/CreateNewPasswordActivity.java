/*
 * Lets a user choose a new password for the phone number passed in the launching intent, then
 * signs them in and loads their profile before opening the success screen. Two text watchers track
 * both field lengths to restyle the continue button, and the click handler checks length and match
 * before starting a chain of calls. The chain is a credentials reset tagged "password", then a
 * form login tagged "login", then a presenter profile lookup through getProfileInfo, then a
 * details request tagged "get-profile". Each step starts only from the previous step's success
 * branch in onResponseLoaded or the callback, and failures go through parseJson or
 * failwareDialogue.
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
import android.view.LayoutInflater;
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
 * Receives network results through the RestApiResponse overloads and tells steps apart by their
 * request tag string.
 */
public class CreateNewPasswordActivity extends Activity implements RestApiResponse, View.OnClickListener {

    Button continueBtn;
    ImageButton ic_back;
    ImageView imageViewVisiblePass, imageViewVisibleConfirmPass;
    /**
     * msiSdn comes from the "msisdn" intent extra and stays null if that extra is absent; it is
     * sent as the username and saved to storage at the end.
     */
    String msiSdn, facebookAccessToken, tariffId ;
    String facebookID, passwordText;
    String subscriberID,token;
    String regType = "";
    EditText password, confirmPassword;
    /**
     * Each flag is true while its field shows plain text; both start false because the fields open
     * masked.
     */
    boolean isPasswordVisible = false, isConfirmPassVisible = false;
    /**
     * Character counts mirrored from the two text watchers, so the button style can be decided
     * without reading the fields again.
     */
    private int currrentSizeOfpassword = 0, currrentSizeOfConfirmpassword = 0;
    /**
     * Its checked state is copied into SkiddoConstants.flagType when the password is submitted; it
     * is not part of the request body.
     */
    CheckBox cbSMSPassword;
    /**
     * Loading spinner shown during each network step and hidden by failwareDialogue, parseJson and
     * the callbacks.
     */
    private AVLoadingIndicatorView indicatorView;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump's interceptors process the views this activity
        // inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_new_password);
        // context must be set before any network step, because RestApi and FirebaseLogger are
        // built with it.
        context = this;
        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.getString("msisdn") != null) {
                msiSdn = extras.getString("msisdn");
            }
        }
        // initUI must run before setListeners, which attaches listeners to the views it looks up.
        initUI();
        setListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initUI() {
        indicatorView = findViewById(R.id.avi);
        ic_back = findViewById(R.id.ic_back);
        password = findViewById(R.id.password);
        confirmPassword = findViewById(R.id.confirmPassword);
        continueBtn = findViewById(R.id.continueBtn);
        cbSMSPassword = findViewById(R.id.cbSMSPassword);
        imageViewVisiblePass = findViewById(R.id.imageViewVisiblePass);
        imageViewVisibleConfirmPass = findViewById(R.id.imageViewVisibleConfirmPass);
    }

    private void setListeners() {
        password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Restores the default background before each edit, clearing any other background
                // the field was given.
                password.setBackgroundResource(R.drawable.edit_text_background);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The length after the change, e.g. typing a third character gives 3, feeds the
                // button restyle.
                currrentSizeOfpassword = s.length();
                methodForEnablingConfirmButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        password.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                changeInputFieldFocus(password, confirmPassword);
                // Returning false leaves normal touch handling, focus and cursor placement, to the
                // EditText.
                return false;
            }
        });

        password.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // On the keyboard's Next action the confirm field gets the active colour;
                // returning false lets the system still move focus.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    changeInputFieldFocus(confirmPassword, password);
                    confirmPassword.setBackgroundResource(R.drawable.edit_text_background);
                }
                return false;
            }
        });

        imageViewVisiblePass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag passed in is the state before the click, so the helper switches from it
                // and the flag is then flipped to match.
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                currrentSizeOfConfirmpassword = s.length();
                methodForEnablingConfirmButton();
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
            public void onClick(View v) {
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
            public void onClick(View v) {
                // comparePassword is the real gate: the button only changes colour, so this
                // listener runs even when it looks inactive.
                if (comparePassword(confirmPassword.getText().toString())) {
                    if (BaseActivity.checkInternet(CreateNewPasswordActivity.this)) {
                        setPassword();
                    }
                } else {
                    // Splits the failure into two messages: under 6 characters, including an empty
                    // field, gives the length hint; otherwise the texts differ.
                    if (password != null && password.getText() != null && password.getText().length() < 6) {
                        failwareDialogue(getString(R.string.password_description));
                    } else {
                        failwareDialogue("Password doesn't match");
                    }
                }
            }
        });
    }

    /**
     * The button looks active only when both fields hold at least one character; it does not check
     * length 6 or equality.
     */
    private void methodForEnablingConfirmButton() {
        if (currrentSizeOfConfirmpassword > 0 && currrentSizeOfpassword > 0) {
            changeContinueButtonStyle(true);
        } else {
            changeContinueButtonStyle(false);
        }
    }

    /**
     * True only when the password has at least 6 characters and equals the confirm text exactly,
     * untrimmed. For example "abc12" twice gives false for length, and "abc123" against "abc124"
     * gives false for mismatch.
     */
    private boolean comparePassword(String confirmPassword) {
        if (!TextUtils.isEmpty(password.getText()) && password.getText().length() >= 6) {
            if (password.getText().toString().equals(confirmPassword)) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Colours the touched or next field as active and dims the other; focus itself is not changed
     * here.
     */
    private void changeInputFieldFocus(EditText focusInput, EditText nonFocusInput) {
        focusInput.setTextColor(getResources().getColor(R.color.edit_text_active));
        nonFocusInput.setTextColor(getResources().getColor(R.color.balance_tranfer_pop_up_text_color));
    }

    private void changeContinueButtonStyle(boolean enable) {
        if (enable) {
            continueBtn.setBackgroundResource(R.drawable.rounded_corner_magenda_bg);
        } else {
            continueBtn.setBackgroundResource(R.drawable.rounded_corner_dark_gray_bg);
        }
    }

    /**
     * visibility is the current state: true means the text is shown, so the mask is put back and
     * the icon switches, and false removes the mask.
     */
    private void changePasswordVisibility(boolean visibility,EditText editText,ImageView imageView){
        if (visibility){
            editText.setTransformationMethod(new PasswordTransformationMethod());
            // Moves the cursor back to the end, since swapping the transformation method can leave
            // it elsewhere.
            editText.setSelection(editText.getText().length());
            imageView.setImageResource(R.drawable.not_visible);
        }else {
            editText.setTransformationMethod(null);
            editText.setSelection(editText.getText().length());
            imageView.setImageResource(R.drawable.visible);
        }
    }

    private void changeTextColor(TextView changeTextView, int textColor) {
        // Context.getColor exists from API 23; older versions fall back to Resources.getColor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            changeTextView.setTextColor(getColor(textColor));
        } else {
            changeTextView.setTextColor(getResources().getColor(textColor));
        }
    }
    public void OnBackButtonClick(View v) {
        // Hands off to the standard back handling, which closes this activity.
        onBackPressed();
    }
    /**
     * Needed to satisfy View.OnClickListener; each view here has its own anonymous listener
     * instead.
     */
    @Override
    public void onClick(View v) {

    }
    private Context context;
    private void setPassword(){
        try {
            showLoading();
            // The password is trimmed before validation and sending, so "abc123 " typed in both
            // fields passes comparePassword and "abc123" is what gets sent.
            if (FieldValidator.passwordCheck(password.getText().toString().trim())){
                RestApi restApi = new RestApi(this,context);
                HashMap<String, String> obj = new HashMap<>();
                if (cbSMSPassword.isChecked()) {
                    SkiddoConstants.flagType ="on";
                }else {
                    SkiddoConstants.flagType ="off";
                }
                // The "password" tag passed to resetPassword is what onResponseLoaded matches to
                // start the login step.
                obj.put("type", "password" );
                obj.put("username", msiSdn);
                obj.put("password", password.getText().toString().trim());
                new JSONObject(obj);
                // call service api
                restApi.resetPassword("https://selfcare.example/api/me/credentials", obj,"password");
            }else{
                // Shows this message whenever FieldValidator.passwordCheck rejects the trimmed
                // text, whatever the reason.
                failwareDialogue("Password is empty");
            }

        }catch (Exception e){

        }
    }
    /**
     * Signs in with the new credentials as a URL-encoded password grant sent without
     * authorization; the "login" tag routes the reply.
     */
    private void loginCall(){
        RestApi restApi = new RestApi(this,context);
        HashMap<String, String> obj = new HashMap<>();
        obj.put("grant_type", "password" );
        obj.put("username", msiSdn);
        obj.put("password", password.getText().toString().trim());
        restApi.postDataWithoutAuthUrlEncoded("https://selfcare.example/api/auth/token", obj, "login" );
    }
    /**
     * Runs after login has stored a fresh access token, which this request carries. The result
     * goes to getProfileInfo, not to onResponseLoaded.
     */
    private void getSubscriber(){
        showLoading();
        GetProfileRequest getProfileRequest=new GetProfileRequest();
        Subscriber subscriber=new Subscriber();
        subscriber.setMsisdn(msiSdn);
        getProfileRequest.setProviderId("1");
        getProfileRequest.setToken(SkiddoStroage.getAccessToken());
        getProfileRequest.setSubscriber(subscriber);
        // The Facebook id is only added when the stored login method is "facebook".
        if (SkiddoStroage.getLogin_method().equals("facebook")){
            getProfileRequest.setFacebook_id(SkiddoStroage.getFbID());
        }

        ProfilePresenter profilePresenter=new ProfilePresenter(null);
        profilePresenter.getProfileInfo(getProfileRequest,getProfileInfo);
    }

    /**
     * Left empty; this screen handles all of its RestApi results in the okhttp3.Response overload
     * below.
     */
    @Override
    public void onResponseLoaded(String requestTag, JSONObject response) {

    }

    @Override
    public void onResponseLoaded(okhttp3.Response response, String requestTag) {
        // The body is read once into a string here and shared by every tag branch; if reading
        // fails it stays empty.
        String requestBody = "";
        try {
            requestBody = response.body().string();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The tags are tested by separate ifs, and this one uses contains, so any tag that
        // includes "password" takes this branch.
        if (requestTag.contains("password")) {
            if (response.isSuccessful()) {
                FirebaseLogger firebaseLogger = new FirebaseLogger(context);
                firebaseLogger.logEvent("password_change", "changes password");

                // loginCall is posted to the main thread with a 50 ms delay instead of being
                // called directly from this callback.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loginCall();
                    }
                }, 50);

            } else {
                parseJson(requestBody);
            }
        }
        if (requestTag.equals("login")){
            if (response.isSuccessful()) {
                try {
                    JSONObject object=new JSONObject(requestBody);
                    // The same access_token is stored both as the auth value and as the access
                    // token. If a key is missing, the exception is caught and printed, and
                    // getSubscriber is not reached.
                    SkiddoStroage.setAuth( object.getString("access_token"));
                    SkiddoStroage.setAccessToken(object.getString("access_token"));
                    SkiddoStroage.setRefreshToken(object.getString("refresh_token"));
                    getSubscriber();

                } catch (Exception e){
                    e.printStackTrace();
                }

            }else {
                parseJson(requestBody);
            }
        }
        if (requestTag.equals("get-profile")){
            JSONObject object = null;
            try {
                // A body that is not a JSON object, including an empty one, shows the generic
                // error dialog and stops before navigating.
                object = new JSONObject(requestBody);
            } catch (JSONException e) {
                e.printStackTrace();
                failwareDialogue(getString(R.string.revamped_error_message));
                return;
            }
            LemonProfileResponse lemonProfileResponse = new GsonBuilder().setLenient().create().fromJson(object.toString(), LemonProfileResponse.class);
            // finish() only schedules closing, so the msisdn save and the start of
            // PasswordSuccessActivity below still run.
            finish();
            SkiddoStroage.setMsisdn(msiSdn);
            Intent intent=new Intent(CreateNewPasswordActivity.this,PasswordSuccessActivity.class);
            startActivity(intent);
        }
    }

    private void getProfile(){
        RestApi restApi = new RestApi(this,this);
        restApi.getDataWithAuth("https://selfcare.example/api/me/details", null, "get-profile");
    }

    /**
     * Hides the spinner and shows a non-dismissable-by-outside-touch dialog with the given text;
     * both of its buttons only dismiss it.
     */
    private void failwareDialogue(String message) {
        hideLoading();
        View failwarePopupView;
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(CreateNewPasswordActivity.this);
        LayoutInflater layoutInflater = getLayoutInflater();
        failwarePopupView = layoutInflater.inflate(R.layout.alert_top_up_failure, null);
        dialogBuilder.setView(failwarePopupView);
        TextView failMessage = failwarePopupView.findViewById(R.id.failMessage);
        failMessage.setText(message);
        AppCompatButton paywell = failwarePopupView.findViewById(R.id.dashboard);
        ImageButton cross = failwarePopupView.findViewById(R.id.crossBtn);
        paywell.setText(getResources().getString(R.string.okay_take_me_back));
        // The dialog is created and shown through runOnUiThread, so this method can be called from
        // network callback threads.
        new Thread() {
            public void run() {
                CreateNewPasswordActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        final AlertDialog alertDialog = dialogBuilder.create();
                        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        alertDialog.show();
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
        }.start();
    }

    /**
     * Handles the presenter's profile lookup: it stores profile fields and then starts the
     * "get-profile" request.
     */
    private Callback<GetProfileResponse> getProfileInfo = new Callback<GetProfileResponse>() {
        @Override
        public void onResponse(Call<GetProfileResponse> call, final Response<GetProfileResponse> response) {
            hideLoading();
            if (response.isSuccessful()) {
                GetProfileResponse getProfileResponse = response.body();
                // A successful HTTP reply with any other response code only hides the spinner: no
                // dialog appears and the chain stops.
                if (getProfileResponse.getResponseCode().contentEquals("OK")) {
                    subscriberID = getProfileResponse.getId();
                    SkiddoStroage.setSubscriberID(subscriberID);

                    // Only these four states are stored; any other state leaves the previously
                    // stored activation value unchanged.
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
                    // Records the sync moment as epoch milliseconds.
                    SkiddoStroage.setProfileSyncTime(System.currentTimeMillis());
                    // The spinner was hidden at the top of this callback, so it is shown again for
                    // the details request.
                    showLoading();
                    getProfile();
                }
            } else {
                // The error body is read as text and passed to parseJson; if reading fails,
                // parseJson gets an empty string.
                String json = "";
                try {
                    json = response.errorBody().string();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                parseJson(json);
            }
        }

        @Override
        public void onFailure(Call<GetProfileResponse> call, Throwable t) {
            Log.e("PROFILE_RSPL", "RESPONSE FAILED >>>> " + t.getMessage());
            hideLoading();
            failwareDialogue(getResources().getString(R.string.server_time_out));
        }
    };

    /**
     * Turns a server error body into a user-facing dialog on the main thread, keyed on the text of
     * its error_description.
     */
    public void parseJson(String json){
        hideLoading();
        try {
            final JSONObject finalJsonObject = new JSONObject(json);
            Handler mainHandler = new Handler(Looper.getMainLooper());
            Runnable myRunnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        // If error_description is missing, getString throws and the catch below
                        // prints it without showing a dialog.
                        if (finalJsonObject.getString("error_description").toString().contains("Invalid token given:")) {
                            failwareDialogue(getResources().getString(R.string.someone_used_account));
                        }
                        if (finalJsonObject.getString("error_description").toString().contains("ER_DUP_ENTRY: Duplicate entry 'facebook:1000000001")) {
                            failwareDialogue(getResources().getString(R.string.facebook_log_in_error));
                        }
                        // This final if/else always shows a dialog: "ER_DUP_ENTRY:" gives the
                        // account-in-use message, and any other text, e.g. "bad request", gives
                        // the generic error. The two checks above may each add one more dialog
                        // first.
                        if (finalJsonObject.getString("error_description").toString().contains("ER_DUP_ENTRY:")) {
                            failwareDialogue(getResources().getString(R.string.someone_used_account));
                        }else {
                            failwareDialogue(getString(R.string.revamped_error_message));

                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            };
            mainHandler.post(myRunnable);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorLoaded(String requestTag, String errorMessage) {
        hideLoading();
        failwareDialogue(getString(R.string.server_time_out));
    }

    /**
     * Shows a plain titled dialog that stays until OK is pressed, because back-button cancelling
     * is turned off.
     */
    private void showAlert(String title, String message) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.setCancelable(false);
        alertDialog.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog.show();
    }

    public void showLoading() {
        // Both spinner helpers go through runOnUiThread, so they can be called from network
        // callbacks.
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
                indicatorView.hide();
            }
        });
    }
}
