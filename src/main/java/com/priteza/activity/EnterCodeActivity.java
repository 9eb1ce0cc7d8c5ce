/*
 * Runs the one-time code step of password recovery for the number in the "msisdn" extra. onCreate
 * wires six single-character boxes and posts a "getOtp" request at once; each box's watcher moves
 * focus on and calls checkCode, which posts "verifyOtp" only once the boxes hold six characters.
 * Replies come back to onResponseLoaded with that tag, and parseJson acts on them on the main
 * thread: an error_description shows a message and marks the boxes red, and a successful verify
 * stores the access_token and opens CreateNewPasswordActivity. An empty "getOtp" reply starts a 30
 * second wait before resend is offered again.
 */
package com.priteza.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.priteza.R;
import com.priteza.interfaces.MyCallback;
import com.priteza.interfaces.RestApiResponse;
import com.priteza.network.NetworkHelper;
import com.priteza.network.RestApi;
import com.priteza.storage.SkiddoStroage;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class EnterCodeActivity extends Activity implements RestApiResponse {

    private Context context;
    private EditText et_code_1;
    private EditText et_code_2;
    private EditText et_code_3;
    private EditText et_code_4;
    private EditText et_code_5;
    private EditText et_code_6;
    private TextView tittle;
    private TextView resendCode;
    private AVLoadingIndicatorView indicatorView;
    private Button resendCodeBtn;
    private TextView tv_code_error_message;
    String password;
    /**
     * Number taken from the "msisdn" extra; it is sent with every request and forwarded to
     * CreateNewPasswordActivity.
     */
    String msiSdn;
    String smsOrginalMessage = "";

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_enter_code);
        context = this;
        initUI();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            msiSdn = bundle.getString("msisdn");

            // Any "from_blocked" extra, whatever its value, switches the title to the
            // set-new-password wording.
            if (bundle.getString("from_blocked") != null) {
                tittle.setText(R.string.set_new_password);
            } else {
                tittle.setText(getString(R.string.forget_password));
            }


        }


        setListeners();

        // The code is requested as soon as the screen opens, after the listeners are attached, so
        // no separate tap is needed.
        requestForgotPassword();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context routes view inflation through ViewPump's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /*
    * Verify otp code from server
    * */
    private void checkOtp()
    {


        // Posts the stored msisdn and the password field as "otp" under the "verifyOtp" tag, so
        // the reply takes the same path as one from checkCode.
        RestApi restClient = new RestApi(this, this.context);
        HashMap<String, String> nameValuePair = new HashMap<>();
        nameValuePair.put("msisdn", msiSdn);
        nameValuePair.put("otp", password);
        // request URI
        String url = "https://selfcare.example/api/forgotpassword/otp";
        restClient.postJsonData(url, nameValuePair, "verifyOtp");
    }

    /**
     * Keeps only digits, '-' and '?' and then drops the last two of those characters; e.g. "Code
     * 123456 valid 10 min" becomes "12345610" and then "123456". A null message yields a single
     * space.
     */
    private String parseCode(String message) {
        if (message != null) {
            String p = message.replaceAll("[^-?0-9]+", "");
            String code_str = p.substring(0, p.length() - 1);
            code_str = code_str.substring(0, code_str.length() - 1);
            return code_str;
        } else {
            return " ";
        }

    }


    private void initUI() {
        tv_code_error_message = (TextView) findViewById(R.id.tv_code_error_message);
        et_code_1 = (EditText) findViewById(R.id.et_code_1);
        tittle = (TextView) findViewById(R.id.tittle);
        et_code_2 = (EditText) findViewById(R.id.et_code_2);
        et_code_3 = (EditText) findViewById(R.id.et_code_3);
        et_code_4 = (EditText) findViewById(R.id.et_code_4);
        et_code_5 = (EditText) findViewById(R.id.et_code_5);
        et_code_6 = (EditText) findViewById(R.id.et_code_6);
        resendCode = (TextView) findViewById(R.id.resendCode);
        resendCodeBtn = (Button) findViewById(R.id.resendCodeBtn);

        indicatorView = (AVLoadingIndicatorView) findViewById(R.id.avi);


    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Shows the spinner and posts the msisdn under the "getOtp" tag; without a connection it
     * instead shows the network error under the boxes and turns them red. The resend button also
     * runs this.
     */
    private void requestForgotPassword() {
        if (NetworkHelper.haveNetworkConnection(this)) {
            try {
                showLoading();

                RestApi restClient = new RestApi(this, this.context);
                HashMap<String, String> nameValuePair = new HashMap<>();
                nameValuePair.put("msisdn", msiSdn);
                // request URI
                String url = "https://selfcare.example/api/forgotpassword";
                restClient.postJsonData(url, nameValuePair, "getOtp");
            } catch (Exception ignored) {
            }
        } else {
            showErrorMessage(getString(R.string.internet_error_message));
        }
    }


    /*
     *  Adding listener to input fields
     * */
    private void setListeners() {
        // Chains the boxes so that typing in each one moves focus to the next; the sixth has no
        // successor and only triggers the check.
        et_code_1.addTextChangedListener(codeInputWatcher(et_code_1, et_code_2));

        et_code_2.addTextChangedListener(codeInputWatcher(et_code_2, et_code_3));

        et_code_3.addTextChangedListener(codeInputWatcher(et_code_3, et_code_4));

        et_code_4.addTextChangedListener(codeInputWatcher(et_code_4, et_code_5));

        et_code_5.addTextChangedListener(codeInputWatcher(et_code_5, et_code_6));

        et_code_6.addTextChangedListener(codeInputWatcher(et_code_6, null));

        resendCodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                requestForgotPassword();
            }
        });
    }

    private TextWatcher codeInputWatcher(final EditText editText, final EditText nextEditText) {
        return new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Acts only when the box holds exactly one character, so clearing a box or pasting
                // several characters neither moves focus nor checks the code. Each accepted entry
                // clears the red error state first.
                if (s.length() == 1) {
                    setNormal();
                    if (nextEditText != null) {
                        nextEditText.requestFocus();
                    }
                    checkCode(); // verify once all six digits are entered
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {

            }
        };
    }

    /**
     * Concatenates the six boxes and proceeds only when the total length is six; e.g. five filled
     * boxes give five characters and nothing is sent. The keyboard is hidden before the request.
     */
    private void checkCode() {
        String code1 = et_code_1.getText().toString();
        String code2 = et_code_2.getText().toString();
        String code3 = et_code_3.getText().toString();
        String code4 = et_code_4.getText().toString();
        String code5 = et_code_5.getText().toString();
        String code6 = et_code_6.getText().toString();

        String code = code1 + code2 + code3 + code4 + code5 + code6;

        if (!TextUtils.isEmpty(code) && code.length() == 6) {
            ChatActivity.hideSoftKeyboard(this);

            if (NetworkHelper.haveNetworkConnection(this)) {
                try {


                    RestApi restClient = new RestApi(this, this.context);
                    HashMap<String, String> nameValuePair = new HashMap<>();
                    nameValuePair.put("msisdn", msiSdn);
                    nameValuePair.put("otp", code);
                    // request URI
                    String url = "https://selfcare.example/api/forgotpassword/otp";
                    // Sent under "verifyOtp" so onResponseLoaded routes the reply to the token
                    // handling in parseJson; unlike requestForgotPassword, no spinner is shown
                    // here.
                    restClient.postJsonData(url, nameValuePair, "verifyOtp");
                } catch (Exception ignored) {
                }
            } else {
                showErrorMessage(getString(R.string.internet_error_message));
            }

        }
    }

    /**
     * Marks every box red; called from showErrorMessage for both network and wrong-code errors.
     */
    private void checkInputs() {

        setError(et_code_1);
        setError(et_code_2);
        setError(et_code_3);
        setError(et_code_4);
        setError(et_code_5);
        setError(et_code_6);

    }

    private void setError(EditText editText) {
        editText.setBackgroundResource(R.drawable.enter_code_bg_error);
    }

    /**
     * Resets every box, not only the one typed into, so a single new character clears the whole
     * error state.
     */
    private void setNormal() {
        et_code_1.setBackgroundResource(R.drawable.enter_code_bg);
        et_code_2.setBackgroundResource(R.drawable.enter_code_bg);
        et_code_3.setBackgroundResource(R.drawable.enter_code_bg);
        et_code_4.setBackgroundResource(R.drawable.enter_code_bg);
        et_code_5.setBackgroundResource(R.drawable.enter_code_bg);
        et_code_6.setBackgroundResource(R.drawable.enter_code_bg);
    }


    /**
     * Swaps the resend button for a counting label for 30 seconds, updating it once a second, then
     * swaps back.
     */
    private void startCountDown() {
        resendCodeBtn.setVisibility(View.GONE);
        resendCode.setVisibility(View.VISIBLE);
        new CountDownTimer(30000, 1000) {

            public void onTick(long millisUntilFinished) {
                SpannableStringBuilder ssb = new SpannableStringBuilder();
                // Whole seconds left, rounded down by integer division; e.g. 12400 ms shows "12
                // sec".
                String countingTime = millisUntilFinished / 1000 + " sec";
                ssb.append(getSpannableString("resend code in ", "#999999"));
                ssb.append(getSpannableString(countingTime, "#f7038e"));


                resendCode.setText(ssb, TextView.BufferType.SPANNABLE);
            }

            public void onFinish() {
                // Restores the label's colour and text for its next use while hiding it, since the
                // button takes its place.
                resendCode.setTextColor(Color.parseColor("#f7038e"));
                resendCode.setText(getString(R.string.resend_code));
                resendCode.setVisibility(View.GONE);
                resendCodeBtn.setVisibility(View.VISIBLE);

                ChatActivity.hideSoftKeyboard(EnterCodeActivity.this);
            }
        }.start();

    }

    /**
     * Colours the whole text with the hex colour given, as parsed by Color.parseColor.
     */
    private SpannableString getSpannableString(String text, String color) {
        SpannableString spannableString = new SpannableString(text);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor(color));
        spannableString.setSpan(foregroundColorSpan, 0, text.length(), 0);

        return spannableString;

    }


    /**
     * Goes back through the default back handling, which finishes this activity.
     */
    public void OnBackButtonClick(View view) {

        super.onBackPressed();

    }

    /*
     *========================== for server response ===========================
     * */
    @Override
    public void onResponseLoaded(Response response, final String apisector) {
        // Called for every tagged reply; the spinner is hidden on the UI thread because this
        // callback may arrive on another thread.
        hideLoading();
        if (apisector.equalsIgnoreCase("getOtp")) {
            try {
                // The body can be read only once. An empty "getOtp" body is taken to mean the code
                // was sent, and only that case starts the resend countdown.
                String responseString = response.body().string();


                if (TextUtils.isEmpty(responseString)) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            startCountDown();
                        }
                    });
                } else {
                    // A non-empty "getOtp" body is only checked for an error_description;
                    // otherwise nothing further happens and no countdown starts.
                    parseJson(responseString, apisector);

                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (apisector.equalsIgnoreCase("verifyOtp")) {
            try {
                String responseString = response.body().string();
                // Verification replies always go to parseJson, which decides between error and
                // token.
                parseJson(responseString, apisector);

            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * This overload of the callback is left empty; replies handled here arrive as Response objects
     * instead.
     */
    @Override
    public void onResponseLoaded(String response, JSONObject jsonObject) {
    }


    /*
     * Check if any error for user
     * or else check if request is for otp code check
     * if success then go to create password activity
     * */

    public void parseJson(String responseString, String apisector) {

        // Parsing happens on the calling thread and the UI work is posted to the main looper;
        // malformed JSON is caught below and leaves the screen unchanged.
        try {
            final JSONObject json = new JSONObject(responseString);
            Handler mainHandler = new Handler(Looper.getMainLooper());

            final String finalApisector = apisector;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    String errorMsg = "";
                    try {
                        // A missing key throws and is ignored, leaving errorMsg empty, so any
                        // reply without error_description counts as success.
                        errorMsg = json.getString("error_description");
                    } catch (JSONException ignored) {
                    }
                    if (! TextUtils.isEmpty(errorMsg)) {
                        // showing the error under the code inputs
                        showErrorMessage(getString(R.string.enter_correct_code));
                    } else {
                        if (finalApisector.equalsIgnoreCase("verifyOtp")) {
                            try {
                                // The same token is saved as both auth and access token before
                                // CreateNewPasswordActivity opens, and finish() removes this
                                // screen from the back stack. If access_token is absent, the
                                // exception is printed and the user stays here.
                                String token = json.getString("access_token");
                                SkiddoStroage.setAuth(token);
                                SkiddoStroage.setAccessToken(token);
                                Intent intent = new Intent(EnterCodeActivity.this, CreateNewPasswordActivity.class);
                                intent.putExtra("msisdn", msiSdn);
                                startActivity(intent);
                                finish();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else if (finalApisector.equalsIgnoreCase("getOtp")) {
                            // Response from calling forget password API
                            // we currently don't need to do anything here
                        }
                    }
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onErrorLoaded(String message, String apisector) {
        // Transport failures go to a dialog rather than the inline message, and the boxes are not
        // marked.
        hideLoading();
        showFailureDialog(message);
    }

    /**
     * Shows the message under the boxes, turns all boxes red, and hides the text 3 seconds later;
     * INVISIBLE keeps its space so the layout does not shift. The helper thread only schedules the
     * hide on the main looper.
     */
    private void showErrorMessage(String message) {
        tv_code_error_message.setText(message);
        tv_code_error_message.setVisibility(View.VISIBLE);
        checkInputs();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Handler mainHandler = new Handler(Looper.getMainLooper());
                mainHandler.postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                tv_code_error_message.setVisibility(View.INVISIBLE);
                            }
                        }
                        , 3000);
            }
        }).start();
    }

    /**
     * Both spinner helpers post to the UI thread so that network callbacks can call them.
     */
    private void showLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                indicatorView.setVisibility(View.VISIBLE);
                indicatorView.show();
            }
        });
    }

    private void hideLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                indicatorView.hide();
            }
        });
    }

    /*
     * For Failure popup
     * */
    private void showFailureDialog(String message) {
        // The dialog's callback is empty, so closing it leaves the user on this screen.
        BaseActivity.failwareDialogue(message, context, new MyCallback() {
            @Override
            public void run() {

            }
        });
    }
}
