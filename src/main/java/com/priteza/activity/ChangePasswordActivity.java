/*
 * Lets a signed-in user replace their password and then sign out, and also hosts a notification
 * drawer built from the local DatabaseHelper store. Text typed in the three password fields goes
 * through text watchers that enable the continue button. A click then runs allFieldsValid, and
 * only if that passes does setPassword send a ChangePasswordRequest through Retrofit. A confirmed
 * change shows the success panel and sets passwordChanged, which blocks back navigation until
 * nextBtn calls logOut; every RestApi outcome then clears the stored credentials and opens
 * ChatActivity. The notification list is rebuilt on create, on each matching broadcast, when the
 * drawer opens and in onGetNotificationResponse. The receiver registered in onCreate is released
 * in onDestroy.
 */
package com.priteza.activity;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nex3z.notificationbadge.NotificationBadge;
import com.priteza.R;
import com.priteza.adapter.NotificationAdaptar;
import com.priteza.interfaces.MyCallback;
import com.priteza.interfaces.NotificationResponse;
import com.priteza.interfaces.RestApiResponse;
import com.priteza.network.RestApi;
import com.priteza.service.ChangePasswordService;
import com.priteza.service.ServiceGenerator;
import com.priteza.service.requestdto.ChangePasswordRequest;
import com.priteza.service.responsedto.ChangePasswordResponse;
import com.priteza.service.responsedto.notification.Notification;
import com.priteza.storage.DatabaseHelper;
import com.priteza.storage.SkiddoStroage;
import com.priteza.util.FirebaseLogger;
import com.priteza.util.NotificationUtil;
import com.wang.avi.AVLoadingIndicatorView;

import dagger.hilt.android.AndroidEntryPoint;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;

import javax.inject.Inject;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hilt generates the Hilt_ChangePasswordActivity base class, and that class performs the field
 * injection of notificationAdaptar.
 */
@AndroidEntryPoint
public class ChangePasswordActivity extends Hilt_ChangePasswordActivity implements NotificationResponse, RestApiResponse {

    /**
     * These view references are filled by initUI and are null until it runs.
     */
    private EditText editTextOldPassword, editTextNewPassword, editTextConfirmPassword;
    private Button continueBtn, nextBtn;
    private CheckBox cbSMSPassword;
    private ImageView imageViewVisibleOldPass, imageViewVisibleNewPass, imageViewVisibleConfirmPass;
    private TextView forgetPassword, textPassSuccessDescription;
    private AVLoadingIndicatorView indicatorView;
    private Context context;

    /**
     * Each flag records whether its field currently shows plain text. Its click handler passes the
     * current value to changePasswordVisibility and then flips it, so the flag and the field stay
     * in step.
     */
    boolean isOldPassVisible = false;
    boolean isNewPassVisible = false;
    boolean isConfirmPassVisible = false;

    private RelativeLayout relativeLayoutSuccess;
    /**
     * Becomes true only after the server reports status "true". While it is true, onBackPressed
     * ignores back presses, so the only way out is nextBtn, which signs out.
     */
    boolean passwordChanged = false;
    private NotificationBadge mBadge;
    ImageButton notifButton;
    ListView notifications_listview;
    RelativeLayout rl_notification, notificationLayout;
    /**
     * These three lists run in parallel: index i in each refers to the same stored notification.
     * checkNotificationList and onGetNotificationResponse replace them with new lists on every
     * refresh.
     */
    ArrayList<String> notificationData;
    ArrayList<String> notificationdescription;
    ArrayList<String> notificationLink;

    long TIME = 1000;
    /**
     * Both are set when a notification row is tapped, and the id is passed on to MainActivity.
     */
    private Notification selectedNotification;
    String selectedNotificationId;
    NotificationUtil notificationUtil;
    AVLoadingIndicatorView avi_notification;

    /**
     * Hilt injects this during super.onCreate, so it can be used from onCreate onward.
     */
    @Inject
    NotificationAdaptar notificationAdaptar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must come first because it performs the Hilt injection that the
        // notification refresh below depends on.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);

        Window window = getWindow();
        // setStatusBarColor only takes effect when the window draws the system bar backgrounds and
        // the status bar is not translucent, so both flags are set before the colour.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.status_bar_color));

        // initUI must run before setListeners, because the listeners are attached to the views
        // that initUI looks up.
        initUI();
        setListeners();
        // context is assigned after the listeners are attached, but they read it only when they
        // fire, which is after onCreate has finished.
        this.context = this;
        notificationUtil = new NotificationUtil(this, this);
        mBadge = findViewById(R.id.badge);
        notificationLayout = findViewById(R.id.notificationLayout);
        notifications_listview = findViewById(R.id.lv_notification);
        avi_notification = findViewById(R.id.avi_notification);
        notifButton = findViewById(R.id.notifbutton);
        rl_notification = findViewById(R.id.rl_notification);
        // Toggles the drawer, and only when BaseActivity.checkInternet reports a connection.
        // Closing it hides the panel and leaves the notification spinner showing until the next
        // refresh hides it. Opening it marks every stored row as seen ("1") while keeping its read
        // value and setting the category from SkiddoStroage. It then refreshes the badge and
        // rebuilds the list.
        rl_notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                boolean net_status = BaseActivity.checkInternet(context);
                if (net_status) {
                    if (notificationLayout.getVisibility() == View.VISIBLE) {
                        notificationLayout.setVisibility(View.GONE);
                        showNotificationLoading();
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                notificationLayout.setVisibility(View.VISIBLE);
                                hideNotifiationLoading();
                                if (DatabaseHelper.getInstance(context).getHistoryCount() != 0) {
                                    // The loop runs to getHistoryCount but reads rows from
                                    // getAllNotification, so that list must hold at least that
                                    // many rows.
                                    for (int i = 0; i < DatabaseHelper.getInstance(context).getHistoryCount(); i++) {
                                        DatabaseHelper.getInstance(context).updateNotificationLayout(DatabaseHelper.getInstance(context).getAllNotification().get(i).getNotification_id(), DatabaseHelper.getInstance(context).getAllNotification().get(i).getRead(), "1", SkiddoStroage.getCategory());
                                    }
                                }
                                // This runs after all rows were set to seen "1", so the badge
                                // shows the count the database reports for seen value "0".
                                mBadge.setNumber(DatabaseHelper.getInstance(context).getUnseenHistoryCount("0"));
                                notificationLayout.setVisibility(View.VISIBLE);
                                checkNotificationList();
                            }
                        });
                    }
                }
            }
        });
        // Tapping the drawer's own layout closes it without refreshing.
        notificationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notificationLayout.setVisibility(View.GONE);
            }
        });

        notificationData = new ArrayList<>();
        notificationdescription = new ArrayList<>();
        notificationLink = new ArrayList<>();
        // Either of the two actions triggers the same refresh through myReceiver.
        IntentFilter refreshFilter = new IntentFilter("your_package_name.countdown_br");
        refreshFilter.addAction("INTENT_FILTER");
        // From API 26 the overload with flags is available, and RECEIVER_NOT_EXPORTED keeps
        // broadcasts from other apps out. Older versions only have the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(myReceiver, refreshFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(myReceiver, refreshFilter);
        }
        // Initial fill of the list and badge. The spinner shown here is hidden again at the start
        // of checkNotificationList.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showNotificationLoading();
                checkNotificationList();
            }
        });

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context routes every view inflation in this activity through
        // ViewPump's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Every matching broadcast shows the spinner and rebuilds the list and badge from the
     * database; the refresh does not read the intent's contents.
     */
    private BroadcastReceiver myReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            runOnUiThread(new Runnable() {
                public void run() {
                    showNotificationLoading();
                    checkNotificationList();
                }
            });
        }
    };

    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the registration in onCreate; without it the receiver would remain
        // registered after the activity is gone.
        unregisterReceiver(myReceiver);
    }

    /**
     * Looks up views in the layout set by setContentView, so it must be called after that layout
     * is set, or findViewById returns null.
     */
    private void initUI() {
        indicatorView = findViewById(R.id.avi);

        editTextOldPassword = findViewById(R.id.editTextOldPassword);
        editTextNewPassword = findViewById(R.id.editTextNewPassword);
        editTextConfirmPassword = findViewById(R.id.editTextConfirmPassword);
        continueBtn = findViewById(R.id.continueBtn);
        cbSMSPassword = findViewById(R.id.cbSMSPassword);

        imageViewVisibleOldPass = findViewById(R.id.imageViewVisibleOldPass);
        imageViewVisibleNewPass = findViewById(R.id.imageViewVisibleNewPass);
        imageViewVisibleConfirmPass = findViewById(R.id.imageViewVisibleConfirmPass);

        forgetPassword = findViewById(R.id.forgetPassword);

        relativeLayoutSuccess = findViewById(R.id.relativeLayoutSuccess);
        textPassSuccessDescription = findViewById(R.id.textPassSuccessDescription);

        nextBtn = findViewById(R.id.nextBtn);

    }

    /**
     * All three password fields follow the same pattern. A text watcher re-checks button state, a
     * touch highlights the field, the keyboard action moves focus, and an eye icon toggles
     * masking.
     */
    private void setListeners() {
        editTextOldPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-checks on every change, so the button turns on as soon as all three fields
                // reach six characters and off again when one drops below.
                changeContinueButtonStyle();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The touch resets the field's background and highlights it. It returns false so the
        // EditText still receives the touch for focus and cursor placement.
        editTextOldPassword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                editTextOldPassword.setBackgroundResource(R.drawable.edit_text_background);
                changeInputFieldFocus(editTextOldPassword, editTextNewPassword, editTextConfirmPassword);
                return false;
            }
        });

        // The Next key moves focus to the new-password field and recolours the fields to match.
        // Returning false lets the default action handling go on.
        editTextOldPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    editTextNewPassword.requestFocus();
                    changeInputFieldFocus(editTextNewPassword, editTextOldPassword, editTextConfirmPassword);
                }
                return false;
            }
        });

        imageViewVisibleOldPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is passed before it is flipped, because changePasswordVisibility reads
                // true as "currently visible, so mask it".
                changePasswordVisibility(isOldPassVisible, editTextOldPassword, imageViewVisibleOldPass);

                if (isOldPassVisible) {
                    isOldPassVisible = false;
                } else {
                    isOldPassVisible = true;
                }
            }
        });

        editTextNewPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                changeContinueButtonStyle();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        editTextNewPassword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                editTextNewPassword.setBackgroundResource(R.drawable.edit_text_background);
                changeInputFieldFocus(editTextNewPassword, editTextOldPassword, editTextConfirmPassword);
                return false;
            }
        });

        editTextNewPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The Next key moves to the confirm field, which becomes the only highlighted one.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    editTextConfirmPassword.requestFocus();
                    changeInputFieldFocus(editTextConfirmPassword, editTextOldPassword, editTextNewPassword);
                }
                return false;
            }
        });

        imageViewVisibleNewPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changePasswordVisibility(isNewPassVisible, editTextNewPassword, imageViewVisibleNewPass);

                if (isNewPassVisible) {
                    isNewPassVisible = false;
                } else {
                    isNewPassVisible = true;
                }
            }
        });

        editTextConfirmPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                changeContinueButtonStyle();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        editTextConfirmPassword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                editTextConfirmPassword.setBackgroundResource(R.drawable.edit_text_background);
                changeInputFieldFocus(editTextConfirmPassword, editTextOldPassword, editTextNewPassword);
                return false;
            }
        });

        editTextConfirmPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done on the last field greys out all three fields, since none stays active.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    looseInputFieldFocus(editTextConfirmPassword, editTextOldPassword, editTextNewPassword);
                }
                return false;
            }
        });

        imageViewVisibleConfirmPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changePasswordVisibility(isConfirmPassVisible, editTextConfirmPassword, imageViewVisibleConfirmPass);

                if (isConfirmPassVisible) {
                    isConfirmPassVisible = false;
                } else {
                    isConfirmPassVisible = true;
                }
            }
        });

        // The click re-validates with dialogs because the enabled state only checks length, not
        // that the new and confirm passwords match. The request is sent only when validation
        // passes and checkInternet reports a connection.
        continueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (allFieldsValid()) {
                    boolean net_status = BaseActivity.checkInternet(ChangePasswordActivity.this);
                    if (net_status) {
                        setPassword();
                    }
                }
            }
        });

        forgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback passed to the question dialog does nothing, so confirming in that
                // dialog performs no action here.
                BaseActivity.alertDialogWithQuestion(ChangePasswordActivity.this, new MyCallback() {
                    @Override
                    public void run() {

                    }
                });
            }
        });

        // Calls logOut directly, with no confirmation dialog, so pressing it always ends the
        // session.
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logOut();

            }
        });
    }

    /**
     * The first argument gets the active text colour and the other two get the inactive colour, so
     * exactly one field stands out.
     */
    private void changeInputFieldFocus(EditText et_focused, EditText et_focus_lost_1, EditText et_focus_lost_2) {
        et_focused.setTextColor(getResources().getColor(R.color.edit_text_active));
        et_focus_lost_1.setTextColor(getResources().getColor(R.color.balance_tranfer_pop_up_text_color));
        et_focus_lost_2.setTextColor(getResources().getColor(R.color.balance_tranfer_pop_up_text_color));
    }

    /**
     * All three fields get the inactive colour, so the order of the arguments makes no difference.
     */
    private void looseInputFieldFocus(EditText et_focused, EditText et_focus_lost_1, EditText et_focus_lost_2) {
        et_focused.setTextColor(getResources().getColor(R.color.balance_tranfer_pop_up_text_color));
        et_focus_lost_1.setTextColor(getResources().getColor(R.color.balance_tranfer_pop_up_text_color));
        et_focus_lost_2.setTextColor(getResources().getColor(R.color.balance_tranfer_pop_up_text_color));
    }

    /**
     * When the field is visible, masking is restored and the "not_visible" icon is shown.
     * Otherwise a null transformation shows plain text with the "visible" icon. In both branches
     * the cursor is moved to the end after the transformation is swapped.
     */
    private void changePasswordVisibility(boolean isPassVisible, EditText editText, ImageView imageView) {
        if (isPassVisible) {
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
     * The button is enabled only when checkAllFieldsValid passes, and the background changes with
     * it, so the look always matches whether it can be clicked.
     */
    private void changeContinueButtonStyle() {
        if (checkAllFieldsValid()) {
            continueBtn.setEnabled(true);
            continueBtn.setBackgroundResource(R.drawable.rounded_corner_magenda_bg);
        } else {
            continueBtn.setEnabled(false);
            continueBtn.setBackgroundResource(R.drawable.rounded_corner_dark_gray_bg);
        }
    }

    /**
     * Applies the same six-character rule as checkAllFieldsValid, but raises a dialog for each
     * failed check, then adds a separate mismatch check. For example, with old "abc", new "abcdef"
     * and confirm "abcdeg", the old password fails the length check and shows one dialog, the
     * other two pass, the mismatch shows a second dialog, and the method returns false.
     */
    private boolean allFieldsValid() {
        String oldPass = editTextOldPassword.getText().toString();
        String newPass = editTextNewPassword.getText().toString();
        String confirmPass = editTextConfirmPassword.getText().toString();

        boolean oldPassword;
        boolean newPassword;
        boolean confirmPassword;

        if (oldPass != null && oldPass.length() >= 6) {
            oldPassword = true;
        } else {
            oldPassword = false;
            failwareDialogue(getString(R.string.password_description));
        }

        if (newPass != null && newPass.length() >= 6) {
            newPassword = true;
        } else {
            newPassword = false;
            failwareDialogue(getString(R.string.password_description));
        }

        if (confirmPass != null && confirmPass.length() >= 6) {
            confirmPassword = true;
        } else {
            confirmPassword = false;
            failwareDialogue(getString(R.string.password_description));
        }

        // This check runs even when earlier length checks failed. It moves focus to the confirm
        // field and forces confirmPassword to false.
        if (!newPass.equals(confirmPass)) {
            editTextConfirmPassword.requestFocus();
            confirmPassword = false;
            failwareDialogue(getString(R.string.password_mismatch));
        }

        if (oldPassword && newPassword && confirmPassword) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Silent form of allFieldsValid used by the text watchers. It checks only that each field has
     * at least six characters, so "abcdef" and "abcdeg" still enable the button.
     */
    private boolean checkAllFieldsValid() {
        String oldPass = editTextOldPassword.getText().toString();
        String newPass = editTextNewPassword.getText().toString();
        String confirmPass = editTextConfirmPassword.getText().toString();

        boolean oldPassword;
        boolean newPassword;
        boolean confirmPassword;

        if (oldPass != null && oldPass.length() >= 6) {
            oldPassword = true;
        } else {
            oldPassword = false;
        }

        if (newPass != null && newPass.length() >= 6) {
            newPassword = true;
        } else {
            newPassword = false;
        }

        if (confirmPass != null && confirmPass.length() >= 6) {
            confirmPassword = true;
        } else {
            confirmPassword = false;
        }

        return (oldPassword && newPassword && confirmPassword);
    }

    /**
     * Goes through onBackPressed so the passwordChanged lock also applies to this view's click.
     */
    public void OnBackButtonClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // After a confirmed change, back presses are ignored, so the user cannot return to an
        // outdated session.
        if (!passwordChanged) {
            super.onBackPressed();
        }
    }

    /**
     * Shows the loading indicator and builds the request from the stored msisdn, both password
     * fields and the SMS checkbox. It then sends the call asynchronously, and Retrofit delivers
     * the result to onResponse or onFailure on the main thread on Android.
     */
    private void setPassword() {
        try {
            showLoading();
            ChangePasswordService changePasswordService = ServiceGenerator.getBaseService(
                    ChangePasswordService.class);
            changePasswordService.changePassword(new ChangePasswordRequest(SkiddoStroage.getMsisdn(),
                    editTextOldPassword.getText().toString(), editTextNewPassword.getText().toString(),
                    cbSMSPassword.isChecked())).enqueue(new Callback<ChangePasswordResponse>() {

                @Override
                public void onResponse(Call<ChangePasswordResponse> call, Response<ChangePasswordResponse> response) {
                    hideLoading();
                    // Success needs an HTTP 2xx reply with a body whose status equals "true",
                    // ignoring case. A body with any other status shows the server's own message
                    // instead.
                    if (response != null && response.isSuccessful() && response.body() != null) {
                        if (response.body().getStatus().equalsIgnoreCase("true")) {
                            relativeLayoutSuccess.setVisibility(View.VISIBLE);
                            passwordChanged = true;
                            new FirebaseLogger(context).logEvent("password_change", "changes password");
                            // The success text depends on the checkbox: when checked, the message
                            // says a password was sent by SMS; otherwise the plain confirmation is
                            // shown.
                            if (cbSMSPassword.isChecked()) {
                                textPassSuccessDescription.setText(getString(R.string.password_sent_message));
                            } else {
                                textPassSuccessDescription.setText(getString(R.string.password_message));
                            }

                        } else {
                            failwareDialogue(response.body().getMessage());
                        }

                    } else {
                        // A non-2xx reply or an empty body gets the same timeout message as a
                        // network failure in onFailure.
                        failwareDialogue(getString(R.string.server_time_out));
                    }
                }

                @Override
                public void onFailure(Call<ChangePasswordResponse> call, Throwable t) {
                    hideLoading();
                    failwareDialogue(getString(R.string.server_time_out));
                }
            });

        } catch (Exception e) {

        }
    }

    private void logOutlart() {
        if (context != null) {
            String lostDeviceCaps = context.getString(R.string.lost_device);
            if (context != null) {
                BaseActivity.successDialoguewithTwoButton(lostDeviceCaps, context.getString(R.string.logout_alert_Detail_all_Device), context, new MyCallback() {
                    @Override
                    public void run() {
                        logOut();
                    }
                });
            }


        }
    }

    /**
     * Posts to the sign-out endpoint with the "logout" sector tag. The outcome comes back through
     * this activity's RestApiResponse callbacks.
     */
    private void logOut() {
        showLoading();
        RestApi restApi = new RestApi(ChangePasswordActivity.this, context);
        restApi.postWithOnlyAuth("https://selfcare.example/api/me/panic", "logout");
    }

    @Override
    public void onResponseLoaded(okhttp3.Response response, String sector) {
        hideLoading();
        SkiddoStroage.setAuth("");
        SkiddoStroage.setAccessToken("");
        SkiddoStroage.setMsisdn("");
        // finish only marks the activity to close, so the startActivity that follows still runs
        // with this context.
        finish();
        startActivity(new Intent(this.context, ChatActivity.class));
    }

    @Override
    public void onErrorLoaded(String response, String sector) {
        hideLoading();
        SkiddoStroage.setAuth("");
        SkiddoStroage.setAccessToken("");
        SkiddoStroage.setMsisdn("");
        finish();
        startActivity(new Intent(this.context, ChatActivity.class));
    }

    @Override
    public void onResponseLoaded(String sector, JSONObject response) {
        hideLoading();
        SkiddoStroage.setAuth("");
        SkiddoStroage.setAccessToken("");
        SkiddoStroage.setMsisdn("");
        finish();
        startActivity(new Intent(this.context, ChatActivity.class));
    }

    /**
     * Hides the loading indicator, inflates the failure layout and fills in the message and button
     * text on the calling thread. A short-lived worker thread then posts the dialog's creation and
     * display to the UI thread. The cross and the main button both only dismiss the dialog.
     */
    private void failwareDialogue(final String fail) {
        hideLoading();
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(ChangePasswordActivity.this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.alert_top_up_failure, null);
        dialogBuilder.setView(dialogView);
        TextView failMessage = (TextView) dialogView.findViewById(R.id.failMessage);

        failMessage.setText(fail);
        Button paywell = (Button) dialogView.findViewById(R.id.dashboard);
        ImageButton cross = (ImageButton) dialogView.findViewById(R.id.crossBtn);
        paywell.setText(getResources().getString(R.string.okay_take_me_back));
        Thread thread = new Thread() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        final AlertDialog alertDialog = dialogBuilder.create();
                        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        alertDialog.show();
                        // Touches outside the dialog do not close it, so it is closed with the
                        // cross or the button.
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
        thread.start();
    }

    /**
     * The keyboard is hidden only when some view has focus, because the window token is taken from
     * the focused view.
     */
    public void hideKeyboard() {
        InputMethodManager imm =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {

            if (this.getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(
                        this.getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

    private void resetButton(final View v) {
        v.setEnabled(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                v.setEnabled(true);
            }
        }, TIME);
    }

    /**
     * Hides the spinner, then on the UI thread rebuilds the lists from getAllNotification and
     * rebinds the adapter and click handler. The badge is set twice and the second value, the
     * unseen count, is the one that stays. If the database returns null, the badge still updates
     * but the list and the toggle state are left unchanged.
     */
    public void checkNotificationList() {
        hideNotifiationLoading();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                notificationData = new ArrayList<>();
                notificationdescription = new ArrayList<>();
                notificationLink = new ArrayList<>();
                mBadge.setNumber(DatabaseHelper.getInstance(context).getHistoryCount());
                mBadge.setNumber(DatabaseHelper.getInstance(context).getUnseenHistoryCount("0"));
                if (DatabaseHelper.getInstance(context).getAllNotification() != null) {
                    for (int i = 0; i < DatabaseHelper.getInstance(context).getAllNotification().size(); i++) {
                        notificationData.add(DatabaseHelper.getInstance(context).getAllNotification().get(i).getMessage());
                        // Labels come from the position in the list, not from a stored time: index
                        // 0 gets "1 hours ago" and index 2 gets "3 hours ago".
                        notificationdescription.add((i + 1) + " hours ago");
                        notificationLink.add(DatabaseHelper.getInstance(context).getAllNotification().get(i).getDeep_link());
                    }
                    // The adapter receives the message and label lists, the full notification list
                    // and its size, so the list positions match the database order.
                    notificationAdaptar.setData(ChangePasswordActivity.this, notificationData, notificationdescription, (ArrayList<Notification>) DatabaseHelper.getInstance(context).getAllNotification(), DatabaseHelper.getInstance(context).getAllNotification().size(), null);
                    notifications_listview.setAdapter(notificationAdaptar);
                    notifications_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        // A tapped row closes the drawer, sets that notification's read value to
                        // "1" while keeping its seen value and category, and opens MainActivity.
                        // It passes the position and id so MainActivity can find the same item.
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            if (notificationLayout.getVisibility() == View.VISIBLE) {
                                notificationLayout.setVisibility(View.GONE);
                            }
                            selectedNotification = DatabaseHelper.getInstance(context).getAllNotification().get(position);
                            selectedNotificationId = DatabaseHelper.getInstance(context).getAllNotification().get(position).getNotification_id();
                            DatabaseHelper.getInstance(context).updateNotificationLayout(selectedNotificationId, "1", DatabaseHelper.getInstance(context).getAllNotification().get(position).getSeen(), DatabaseHelper.getInstance(context).getAllNotification().get(position).getCategory());
                            showNotificationLoading();
                            Intent i = new Intent(ChangePasswordActivity.this, MainActivity.class);
                            i.putExtra("notificationItemClick", "true");
                            i.putExtra("selectedNotificationPosition", position);
                            i.putExtra("selectedNotificationId", selectedNotificationId);
                            startActivity(i);
                        }
                    });
                    makeNotificationEnableDisable();
                }
            }
        });

    }

    /**
     * Sets the bell icon and makes the drawer toggle clickable. It is called after every
     * successful rebuild, whatever the number of notifications.
     */
    public void makeNotificationEnableDisable() {
        notifButton.setImageResource(R.drawable.ic_action_ic_notification);
        rl_notification.setClickable(true);
    }

    @Override
    public void onGetNotificationResponse(String Response, String Sector) {
        hideNotifiationLoading();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                notificationData = new ArrayList<>();
                notificationdescription = new ArrayList<>();
                notificationLink = new ArrayList<>();
                mBadge.setNumber(DatabaseHelper.getInstance(context).getUnseenHistoryCount("0"));
                mBadge.setNumber(DatabaseHelper.getInstance(context).getUnseenHistoryCount("0"));
                if (DatabaseHelper.getInstance(context).getAllNotification() != null) {
                    for (int i = 0; i < DatabaseHelper.getInstance(context).getAllNotification().size(); i++) {
                        notificationData.add(DatabaseHelper.getInstance(context).getAllNotification().get(i).getMessage());
                        notificationdescription.add((i + 1) + " hours ago");
                        notificationLink.add(DatabaseHelper.getInstance(context).getAllNotification().get(i).getDeep_link());
                    }
                    notificationAdaptar.setData(ChangePasswordActivity.this, notificationData, notificationdescription, (ArrayList<Notification>) DatabaseHelper.getInstance(context).getAllNotification(), DatabaseHelper.getInstance(context).getAllNotification().size(), null);
                    notifications_listview.setAdapter(notificationAdaptar);
                    notifications_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int positions, long id) {
                            if (notificationLayout.getVisibility() == View.VISIBLE) {
                                notificationLayout.setVisibility(View.GONE);
                            }
                            selectedNotification = DatabaseHelper.getInstance(context).getAllNotification().get(positions);
                            selectedNotificationId = DatabaseHelper.getInstance(context).getAllNotification().get(positions).getNotification_id();
                            DatabaseHelper.getInstance(context).updateNotificationLayout(selectedNotificationId, "1", DatabaseHelper.getInstance(context).getAllNotification().get(positions).getSeen(), DatabaseHelper.getInstance(context).getAllNotification().get(positions).getCategory());
                            showNotificationLoading();
                            Intent i = new Intent(ChangePasswordActivity.this, MainActivity.class);
                            i.putExtra("notificationItemClick", "true");
                            i.putExtra("selectedNotificationPosition", positions);
                            i.putExtra("selectedNotificationId", selectedNotificationId);
                            startActivity(i);
                        }
                    });
                    makeNotificationEnableDisable();
                }
            }
        });
    }

    @Override
    public void onErrorGettingNotificationResponse(String errorResponse) {
        // On error only the spinner is hidden, and the list and badge keep their last values.
        hideNotifiationLoading();
    }

    /**
     * Changes views directly without posting, so it must be called on the UI thread, unlike the
     * hide method below.
     */
    public void showNotificationLoading() {
        avi_notification.setVisibility(View.VISIBLE);
        avi_notification.show();
    }

    public void hideNotifiationLoading() {
        // The hide is posted to the UI thread, so this method can also be called from callbacks
        // running on other threads.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                avi_notification.hide();
            }
        });

    }

    /**
     * Posting through runOnUiThread lets setPassword, logOut and the network callbacks call this
     * from any thread.
     */
    public void showLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                indicatorView.setVisibility(View.VISIBLE);
                indicatorView.show();
            }
        });
    }

    public void hideLoading() {
        // Both GONE and hide are applied, so the indicator stops and takes up no layout space.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                indicatorView.setVisibility(View.GONE);
                indicatorView.hide();
            }
        });
    }
}
