/*
 * Profile-completion screen that collects name, email, birthday, gender and student status, then
 * saves them and moves on to the main screen. On creation it marks the profile incomplete and
 * loads the institution list through RestApi. Once that list is in the spinner, it prefills the
 * form from the pre-order profile looked up by msisdn. Saving validates the fields, fills the
 * shared param map, checks the access token and sends the "update-profile" request. A successful
 * update fetches and caches subscriber details, then requests a free bundle, whose result shows a
 * success dialog or opens MainActivity. saveBtn's clickable flag blocks repeat submissions while a
 * save is in flight, and the failure paths turn it back on.
 */
package com.priteza.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.kyleduo.switchbutton.SwitchButton;
import com.priteza.R;
import com.priteza.helper.FieldValidator;
import com.priteza.helper.SkiddoConstants;
import com.priteza.interfaces.AccesstokenResponse;
import com.priteza.interfaces.MyCallback;
import com.priteza.interfaces.RestApiResponse;
import com.priteza.network.RestApi;
import com.priteza.presenter.PreorderPresenter;
import com.priteza.presenter.ProfilePresenter;
import com.priteza.service.requestdto.freebundle.Arg0;
import com.priteza.service.requestdto.freebundle.FreeBundleDto;
import com.priteza.service.requestdto.get.profile.dto.GetProfileRequest;
import com.priteza.service.requestdto.get.profile.dto.Subscriber;
import com.priteza.service.responsedto.FreeBundleResponse;
import com.priteza.service.responsedto.PreOrderResponse;
import com.priteza.service.responsedto.UniversityResponseDTO;
import com.priteza.service.responsedto.get.profile.response.GetProfileResponse;
import com.priteza.storage.SkiddoStroage;
import com.priteza.util.AccessTokenHelper;
import com.priteza.util.DateUtil;
import com.priteza.util.PersonalInfoValidation;
import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Several flows answer through the interfaces implemented here: RestApi results reach
 * onResponseLoaded and onErrorLoaded, keyed by the tag string passed with each request. The token
 * check reports through onGetAccessToken and onErrorGettingAccessToken, and the save button and
 * the spinner-style date picker call back into this activity as well.
 */
public class ProfileDataEntryActivity extends Activity implements RestApiResponse, AccesstokenResponse, AdapterView.OnItemSelectedListener, View.OnClickListener, DatePickerDialog.OnDateSetListener {

    private Spinner instituteSpinner;
    private TextView genderText, instituteText;
    private Window window;
    private TextView studentText;
    private SwitchButton instituteCheckBox;
    private Button saveBtn;
    private String regType;
    /**
     * Index in institueName of the institute from the fetched profile; it is set only when that
     * name is found in the loaded list.
     */
    private int saveUniversityPosition;
    private EditText name, email, screenName, birthday;
    /**
     * Adapter over institueName; it is rebuilt each time an institute response is parsed.
     */
    private ArrayAdapter<String> dataAdapter;
    /**
     * Backing list for the institute spinner, filled from the "get-institute" response. The
     * profile prefill looks names up in it, which is why getProfile runs only after the list and
     * adapter are in place.
     */
    private List<String> institueName;
    private AVLoadingIndicatorView indicatorView;
    /**
     * Body of the "update-profile" request; one map is reused across save attempts, and each
     * attempt overwrites the same keys.
     */
    private HashMap<String, String> param;
    private String msisdn;
    private String token;
    private String strBirthday, tariffId;
    /**
     * Either "MALE" or "FEMALE"; it defaults to "MALE" and follows whichever gender checkbox was
     * last checked.
     */
    private String gender;
    private String university;
    private String subscriberID;
    /**
     * Pair of checkboxes that act like radio buttons through their change listeners in
     * setTextField.
     */
    AppCompatCheckBox gendercheckbox_boy, gendercheckBox_girl;
    /**
     * Guards showDatePicker against opening a second dialog; a date choice or a cancel sets it
     * back to true.
     */
    boolean calenderOpen;
    PersonalInfoValidation personalInfovalidation;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so that views inflated by this activity pass through ViewPump's
        // inflation interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        // Runs before the fields are looked up; it installs keyboard-hiding touch listeners on
        // every non-EditText view under the root layout.
        SetUpUI(findViewById(R.id.main_parent));

        // The profile is flagged incomplete as soon as this screen opens, and the shared flagType
        // is cleared.
        SkiddoStroage.setProfileComplete("false");
        SkiddoConstants.flagType = "";

        genderText = (TextView) findViewById(R.id.genderText);
        instituteText = (TextView) findViewById(R.id.studentText);
        instituteSpinner = (Spinner) findViewById(R.id.institute);
        indicatorView = (AVLoadingIndicatorView) findViewById(R.id.avi);
        name = (EditText) findViewById(R.id.name);
        email = (EditText) findViewById(R.id.email);
        screenName = (EditText) findViewById(R.id.screenName);
        birthday = (EditText) findViewById(R.id.birthday);
        instituteCheckBox = (SwitchButton) findViewById(R.id.studentcheckBox);
        gendercheckbox_boy = (AppCompatCheckBox) findViewById(R.id.gendercheckBox_boy);
        gendercheckBox_girl = (AppCompatCheckBox) findViewById(R.id.gendercheckBox_girl);
        saveBtn = (Button) findViewById(R.id.saveButton);
        saveBtn.setOnClickListener(this);
        // Number used for the pre-order profile lookup; it is null if the launching intent did not
        // supply the extra.
        msisdn = getIntent().getStringExtra("msisdn");
        calenderOpen = true;


        window = getWindow();
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set and the translucent flag cleared for
        // setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.sign_up));

        param = new HashMap<>();
        // The default matches the pre-checked boy checkbox. Its change listener is attached later,
        // in setTextField, so this setChecked triggers no callback.
        gender = "MALE";
        gendercheckbox_boy.setChecked(true);


        token = SkiddoStroage.getAuth();
        // Takes the registration type from the "reg_type" extra and falls back to the stored value
        // when the extra is absent. It also falls back when getExtras returns null, because the
        // resulting NullPointerException is caught here.
        try {
            Bundle bundle = getIntent().getExtras();
            if (bundle.getString("reg_type") != null) {
                regType = bundle.getString("reg_type");
            } else {
                regType = SkiddoStroage.getRegType();
            }
        } catch (Exception e) {
            regType = SkiddoStroage.getRegType();
        }

        // The list must exist and the spinner listener must be set before getInstitueList, because
        // that request's response appends to this list and installs the adapter.
        institueName = new ArrayList<>();
        instituteSpinner.setOnItemSelectedListener(this);
        personalInfovalidation=new PersonalInfoValidation();
        getInstitueList();
        setTextField();
    }

    /**
     * Touches the view directly, so it must be called on the main thread, as it is from onCreate
     * and the save click.
     */
    public void showLoading() {
        indicatorView.setVisibility(View.VISIBLE);
        indicatorView.show();
    }

    /**
     * Posts to the UI thread so it can be called from network callbacks as well as from the main
     * thread.
     */
    public void hideLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                indicatorView.hide();
            }
        });
    }

    /**
     * Each text field's touch listener gives its own field the active text colour and the "_mg"
     * icon and greys the other fields. Each listener returns false so the touch still reaches the
     * EditText for focus and cursor placement. The birthday field reacts to clicks instead and
     * opens the spinner date picker.
     */
    private void setTextField() {

        name.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uc_profile_mg, 0);
                name.setTextColor(getResources().getColor(R.color.edit_text_active));
                email.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uc_email_grey, 0);
                screenName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uc_screen_grey, 0);
                birthday.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uc_birthday_grey, 0);

                email.setTextColor(getResources().getColor(R.color.balance_tranfer_pop_up_text_color));
                screenName.setTextColor(getResources().getColor(R.color.balance_tranfer_pop_up_text_color));
                birthday.setTextColor(getResources().getColor(R.color.balance_tranfer_pop_up_text_color));


                return false;
            }
        });
        email.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                email.setTextColor(getResources().getColor(R.color.edit_text_active));
                name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uc_profile, 0);
                email.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uc_email_mg, 0);
                screenName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uc_screen_grey, 0);
                birthday.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uc_birthday_grey, 0);

                name.setTextColor(getResources().getColor(R.color.balance_tranfer_pop_up_text_color));
                screenName.setTextColor(getResources().getColor(R.color.balance_tranfer_pop_up_text_color));
                birthday.setTextColor(getResources().getColor(R.color.balance_tranfer_pop_up_text_color));
                return false;
            }
        });
        screenName.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                screenName.setTextColor(getResources().getColor(R.color.edit_text_active));
                name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uc_profile, 0);
                email.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uc_email_grey, 0);
                screenName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uc_screen_mg, 0);
                birthday.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uc_birthday_grey, 0);

                email.setTextColor(getResources().getColor(R.color.balance_tranfer_pop_up_text_color));
                name.setTextColor(getResources().getColor(R.color.balance_tranfer_pop_up_text_color));
                birthday.setTextColor(getResources().getColor(R.color.balance_tranfer_pop_up_text_color));
                return false;
            }
        });
        birthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                birthday.setTextColor(getResources().getColor(R.color.edit_text_active));
                name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uc_profile, 0);
                email.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uc_email_grey, 0);
                screenName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uc_screen_grey, 0);
                birthday.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uc_birthday_mg, 0);

                name.setTextColor(getResources().getColor(R.color.balance_tranfer_pop_up_text_color));
                screenName.setTextColor(getResources().getColor(R.color.balance_tranfer_pop_up_text_color));
                screenName.setTextColor(getResources().getColor(R.color.balance_tranfer_pop_up_text_color));
                Calendar calendar = Calendar.getInstance();
                showDate(1983, 1, 1, R.style.DatePickerSpinner);
            }
        });
        // A checked switch shows the student caption and colour, and an unchecked one shows the
        // non-student caption, hides the institute spinner and applies the non-student colour.
        instituteCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    instituteText.setText(getString(R.string.student_text));

                    instituteCheckBox.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.student)));

                } else {
                    instituteText.setText(getString(R.string.not_student));
                    instituteSpinner.setVisibility(View.GONE);
                    instituteCheckBox.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.not_student)));
                }

            }
        });
        // Checking either box unchecks the other and records its gender. Unchecking does nothing,
        // so gender keeps the last checked value even when both boxes end up clear.
        gendercheckbox_boy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    gendercheckBox_girl.setChecked(false);
                    gender = "MALE";

                }

            }
        });
        gendercheckBox_girl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    gendercheckbox_boy.setChecked(false);
                    gender = "FEMALE";
                }

            }
        });
    }

    /**
     * Year-first copy of the chosen birthday with a zero-padded month and day, written by both
     * spinner-picker callbacks.
     */
    private String dateFilter = "";

    /**
     * Shows the spinner-style picker from the date-picker library. Its callback writes the chosen
     * date into the birthday field as day-month-year, zero-padding single digits. Example: day 5
     * with monthOfYear 0 gives month 1, so the field shows "05-01-" plus the year, and dateFilter
     * becomes the year plus "-01-05".
     */
    void showDate(int year, int monthOfYear, int dayOfMonth, int spinnerTheme) {
        new SpinnerDatePickerDialogBuilder()
                .context(this)
                .callback(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                        // The picker reports months zero-based, so 1 is added before formatting.
                        int month = monthOfYear + 1;
                        if (dayOfMonth > 9) {
                            if (month > 9) {
                                birthday.setText(dayOfMonth + "-" + (month) + "-" + year);
                                dateFilter = year + "-" + (month) + "-" + dayOfMonth;
                            } else {
                                birthday.setText(dayOfMonth + "-" + "0" + (month) + "-" + year);
                                dateFilter = year + "-" + "0" + (month) + "-" + dayOfMonth;
                            }
                        } else {
                            if (month > 9) {
                                birthday.setText("0" + dayOfMonth + "-" + (month) + "-" + year);
                                dateFilter = year + "-" + (month) + "-0" + dayOfMonth;
                            } else {
                                birthday.setText("0" + dayOfMonth + "-" + "0" + (month) + "-" + year);
                                dateFilter = year + "-" + "0" + (month) + "-0" + dayOfMonth;
                            }
                        }

                        // Re-opens the guard used by showDatePicker.
                        calenderOpen = true;
                    }
                })
                .spinnerTheme(R.style.NumberPickerStyle)
                .build()
                .show();
    }

    /**
     * Opens the platform date picker, at most one at a time because calenderOpen is flipped to
     * false first. The dialog starts ten years before today. The date is written without padding,
     * so day 5 of month index 0 shows as "5-1-" plus the year.
     */
    private void showDatePicker() {
        if (calenderOpen) {
            calenderOpen = false;
            Calendar calendar = Calendar.getInstance();
            android.app.DatePickerDialog datePickerDialog = new android.app.DatePickerDialog(this, R.style.DialogTheme, new android.app.DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(android.widget.DatePicker datePicker, int year, int month, int day) {
                    birthday.setText(day + "-" + (month + 1) + "-" + year);
                    calenderOpen = true;
                }
            }, calendar.get(Calendar.YEAR) - 10, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            // Upper bound for the picker: Calendar.MONTH is zero-based, so 1 is February, and the
            // day is set to the 1st, nine years before the current year. Because the start date
            // lies a year earlier, the initial position is always within range.
            Calendar maxMinDate = Calendar.getInstance();
            maxMinDate.set(Calendar.DATE, 1);
            maxMinDate.set(Calendar.MONTH, 1);
            maxMinDate.set(Calendar.YEAR, maxMinDate.get(Calendar.YEAR) - 9);
            maxMinDate.set(Calendar.HOUR, 23);
            maxMinDate.set(Calendar.MINUTE, 59);
            datePickerDialog.getDatePicker().setMaxDate(maxMinDate.getTimeInMillis());

            // Only the cancel button re-arms calenderOpen here; the date-set listener does it on
            // confirmation.
            datePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    switch (i) {
                        case DialogInterface.BUTTON_NEGATIVE:
                            calenderOpen = true;
                            break;
                    }
                }
            });
            datePickerDialog.show();
        }

    }

    /**
     * Asks for the pre-order profile of msisdn; getProfileInfo receives the answer and prefills
     * the form.
     */
    private void getProfile() {

        new PreorderPresenter(null).getProfileInfo(msisdn, getProfileInfo);
    }


    /**
     * Prefills the form from the pre-order profile and always hides the loader. Any null field in
     * the body throws inside the try, leaving the form partly filled, and only the loader is
     * hidden.
     */
    private Callback<PreOrderResponse> getProfileInfo = new Callback<PreOrderResponse>() {

        @Override
        public void onResponse(Call<PreOrderResponse> call, Response<PreOrderResponse> response) {

            try {
                hideLoading();
                if (response.isSuccessful()) {
                    PreOrderResponse objects = response.body();
                    name.setText(objects.getName());
                    email.setText(objects.getEmail());
                    // An empty dob leaves the birthday field blank; any other value is converted
                    // by DateUtil to day-first form.
                    if (!objects.getDob().equals("")){
                        birthday.setText(new DateUtil().getDayFirst(objects.getDob()));
                    }
                    // Case is normalised first, so "female" maps to "FEMALE"; any value other than
                    // the two known ones falls back to "MALE".
                    String sex = objects.getGender().toUpperCase();


                    if (sex.equals("MALE")) {
                        gender = "MALE";

                    } else if (sex.equals("FEMALE")) {
                        gender = "FEMALE";

                    } else {
                        gender = "MALE";
                    }

                    // Setting the boxes fires their listeners, which uncheck the other box and
                    // write the same gender value again.
                    gendercheckbox_boy.setChecked(gender.equals("MALE"));
                    gendercheckBox_girl.setChecked(gender.equals("FEMALE"));

                    // An empty institute means the user is not a student. toggle flips whatever
                    // state the switch has from the layout, and its change listener applies the
                    // matching caption and colour again.
                    if (objects.getInstitute().equals("")) {

                        instituteText.setText(getString(R.string.not_student));
                        instituteCheckBox.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.not_student)));
                        instituteCheckBox.toggle();
                        instituteSpinner.setVisibility(View.GONE);
                        if (institueName.size() > 0) {
                            instituteSpinner.setSelection(0);
                        }
                    } else {
                        instituteText.setText(getString(R.string.student_text));
                        instituteCheckBox.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.student)));

                        // Selects the profile's institute when the loaded list contains it, and
                        // otherwise the first entry if the list is not empty.
                        if (institueName.contains(objects.getInstitute().trim().toString())){
                            saveUniversityPosition = institueName.indexOf(objects.getInstitute());
                            instituteSpinner.setSelection(saveUniversityPosition);
                        }else{
                            if (institueName.size() > 0) {
                                instituteSpinner.setSelection(0);
                            }
                        }


                    }
                }

            } catch (Exception e) {
                hideLoading();
                e.printStackTrace();
            }

        }

        @Override
        public void onFailure(Call<PreOrderResponse> call, Throwable t) {
            hideLoading();
        }
    };

    /**
     * Retrofit form of the institute load: on success it starts getProfile, appends every
     * institute name and installs a new adapter on the spinner.
     */
    private Callback<List<UniversityResponseDTO>> getInstitute = new Callback<List<UniversityResponseDTO>>() {

        @Override
        public void onResponse(Call<List<UniversityResponseDTO>> call, Response<List<UniversityResponseDTO>> response) {
            if (response.isSuccessful()) {
                getProfile();
                List<UniversityResponseDTO> universities = response.body();
                for (int i = 0; i < universities.size(); i++) {
                    institueName.add(universities.get(i).getInstituteName());
                }
                dataAdapter = new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_item, institueName);
                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                instituteSpinner.setAdapter(dataAdapter);
            }
        }

        @Override
        public void onFailure(Call<List<UniversityResponseDTO>> call, Throwable t) {
            hideLoading();
        }
    };

    /**
     * Authorised GET with the empty param map. The "get-institute" tag routes the response to the
     * matching branch of onResponseLoaded, which also hides the loader started here.
     */
    private void getInstitueList() {
        showLoading();
        RestApi restApi = new RestApi(this, this);
        restApi.getDataWithAuth("https://self.provider.example/api/institutions/en ", param, "get-institute");
    }


    /**
     * PUT of the filled param map; the "update-profile" tag routes success to getSubscriber and
     * errors to parseJson or callErrorMessage.
     */
    private void upDateProfile() {
        showLoading();
        RestApi restApi = new RestApi(this, this);
        restApi.putDataToServer("https://www.provider.example/provider/api/lemon_api/v1/update_details/API_KEY_PLACEHOLDER", param, "update-profile");
    }


    /**
     * Shows a StartDatePicker dialog fragment under the tag "date".
     */
    public void dateBtnClick(View view) {
        DialogFragment newFragment = new StartDatePicker();
        newFragment.show(getFragmentManager(), "date");
    }


    /**
     * Builds the subscriber lookup from the stored msisdn, provider id "1" and the stored access
     * token. The facebook id is added only when the stored login method equals "facebook", and
     * getSubscriberID handles the answer.
     */
    private void getSubscriber() {
        GetProfileRequest profile = new GetProfileRequest();
        Subscriber sub = new Subscriber();
        sub.setMsisdn(SkiddoStroage.getMsisdn());
        profile.setProviderId("1");
        profile.setSubscriber(sub);
        if (SkiddoStroage.getLogin_method().equals("facebook")) {
            profile.setFacebook_id(SkiddoStroage.getFbID());
        }

        profile.setToken(SkiddoStroage.getAccessToken());
        new ProfilePresenter(null).getProfileInfo(profile, getSubscriberID);
    }

    /**
     * Runs after a successful profile update. With response code "OK" it caches the subscriber's
     * name, state, ids, sync time and dates, sends the user info, then asks for the free bundle. A
     * non-OK code, a non-successful response or an exception makes the save button clickable again
     * so the user can retry.
     */
    private Callback<GetProfileResponse> getSubscriberID = new Callback<GetProfileResponse>() {
        @Override
        public void onResponse(Call<GetProfileResponse> call, Response<GetProfileResponse> response) {
            try {
                if (response.isSuccessful()) {
                    GetProfileResponse responseObj = response.body();
                    if (responseObj.getResponseCode().equals("OK")) {

                        SkiddoStroage.setName(responseObj.getPersonalDetails().getFirstName());

                        // Only the four listed states are copied; any other state leaves the
                        // stored value as it was.
                        if (responseObj.getState().equals("ACTIVE")) {
                            SkiddoStroage.setActivate("ACTIVE");

                        } else if (responseObj.getState().equals("INACTIVE")) {
                            SkiddoStroage.setActivate("INACTIVE");

                        } else if (responseObj.getState().equals("BLOCKED")) {
                            SkiddoStroage.setActivate("BLOCKED");

                        } else if (responseObj.getState().equals("EXPIRED")) {
                            SkiddoStroage.setActivate("EXPIRED");
                        }

                        // Numeric ids are turned into strings by concatenating "". The stored
                        // subscriber id is read back by setUserInformation and getFreeBundle right
                        // afterwards.
                        SkiddoStroage.setSubscriberID(responseObj.getId() + "");
                        SkiddoStroage.setTariffId(responseObj.getTariffDetails().getTariffId() + "");
                        SkiddoStroage.setProfileSyncTime(System.currentTimeMillis());


                        // Keeps the first ten characters of the activation date. A shorter string
                        // throws StringIndexOutOfBoundsException, which the catch below handles by
                        // re-enabling save and hiding the loader.
                        SkiddoStroage.setJoinedDate(new DateUtil().getDayFirst(responseObj.getActivationDate().substring(0, 10)));
                        SkiddoStroage.setActivationDate(responseObj.getActivationDate().substring(0, 10));
                        setUserInformation();
                        // Both registration types continue to the free-bundle request.
                        if (regType.equals("facebook")) {
                            getFreeBundle();
                        } else {
                            getFreeBundle();
                        }
                    } else {
                        saveBtn.setClickable(true);
                        hideLoading();
                    }

                } else {
                    // Re-enables save so the user can submit again after a non-successful
                    // response.
                    saveBtn.setClickable(true);
                }

            } catch (Exception e) {
                e.printStackTrace();
                saveBtn.setClickable(true);
                hideLoading();

            }
        }

        @Override
        public void onFailure(Call<GetProfileResponse> call, Throwable t) {

            hideLoading();
            saveBtn.setClickable(true);
            // Network failure: the loader is hidden, save is re-enabled and the shared failure
            // dialog shows the server time-out text.
            BaseActivity.failwareDialogue(getString(R.string.server_time_out), ProfileDataEntryActivity.this);
        }
    };

    /**
     * Sends the stored subscriber id and token with provider id "1". Both callbacks are empty, so
     * neither the result nor a failure affects the rest of the save flow.
     */
    private void setUserInformation() {
        GetProfileRequest getProfileRequest = new GetProfileRequest();
        Subscriber subscriber = new Subscriber();

        subscriber.setId(SkiddoStroage.getSubscriberID());

        getProfileRequest.setProviderId("1");
        getProfileRequest.setToken(SkiddoStroage.getAccessToken());
        getProfileRequest.setSubscriber(subscriber);

        new ProfilePresenter().setUserInfo(getProfileRequest, new Callback<okhttp3.ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }


    /**
     * The request carries "MOBILE_SELFCARE" as both CRM user and service type, plus the subscriber
     * id cached moments earlier by getSubscriberID.
     */
    private void getFreeBundle() {
        FreeBundleDto freeBundleDto = new FreeBundleDto();
        Arg0 arg0 = new Arg0();
        arg0.setCrmUser("MOBILE_SELFCARE");

        arg0.setServiceType("MOBILE_SELFCARE");

        arg0.setSubscriberId(SkiddoStroage.getSubscriberID());
        freeBundleDto.setArg0(arg0);
        new ProfilePresenter(null).getFreeBundle(freeBundleDto, getFreeBundle);
    }

    /**
     * A "OK" return shows the success dialog with the server message, and the user leaves from
     * that dialog. Any other return, an exception or a failure records the login method from
     * regType and goes straight to MainActivity. finish is called before startActivity, which
     * still works because the activity stays valid until it is destroyed.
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
                        }else {
                            SkiddoStroage.setLogin_method("password");
                        }
                        finish();
                        startActivity(new Intent(ProfileDataEntryActivity.this, MainActivity.class));
                    }

                } else {
                    // Non-successful response: the flow stays on this screen with save enabled.
                    saveBtn.setClickable(true);

                }

            } catch (Exception e) {
                e.printStackTrace();
                if (regType.equals("facebook")) {
                    SkiddoStroage.setLogin_method("facebook");
                } else {
                    SkiddoStroage.setLogin_method("password");
                }
                finish();
                startActivity(new Intent(ProfileDataEntryActivity.this, MainActivity.class));

            }
        }

        @Override
        public void onFailure(Call<FreeBundleResponse> call, Throwable t) {
            hideLoading();
            if (regType.equals("facebook")) {
                SkiddoStroage.setLogin_method("facebook");
            }else {
                SkiddoStroage.setLogin_method("password");
            }
            finish();
            startActivity(new Intent(ProfileDataEntryActivity.this, MainActivity.class));
        }
    };


    /**
     * Inner date-picker fragment that writes into the enclosing activity's birthday field. Each
     * instance starts at the date it was created and remembers the last date picked.
     */
    class StartDatePicker extends DialogFragment
            implements android.app.DatePickerDialog.OnDateSetListener {
        public Calendar c = Calendar.getInstance();
        public int startYear = c.get(Calendar.YEAR);
        public int startMonth = c.get(Calendar.MONTH);
        public int startDay = c.get(Calendar.DAY_OF_MONTH);

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Use the current date as the default date in the picker
            int year = startYear;
            // Month is zero-based, as the platform DatePickerDialog expects.
            int month = startMonth;
            int day = startDay;

            // Create a new instance of DatePickerDialog and return it
            return new android.app.DatePickerDialog(ProfileDataEntryActivity.this, this, year, month, day);
        }

        @Override
        public void onDateSet(android.widget.DatePicker view, int year, int month, int day) {
            // Keeps the picked values so the same fragment instance reopens on them.
            startYear = year;
            startMonth = month;
            startDay = day;

            // Converts the zero-based month to 1-12 and pads single digits. Example: month index 2
            // and day 5 give "05-03-" plus the year and a trailing space.
            String monthString = startMonth + 1 < 10 ? "0" + String.valueOf(startMonth + 1) : String.valueOf(startMonth + 1);
            String dayString = startDay < 10 ? "0" + String.valueOf(startDay) : String.valueOf(startDay);

            birthday.setText(dayString + "-" + monthString + "-" + year + " ");

        }
    }

    /**
     * Greys the text of the view currently shown in the institute spinner each time a selection is
     * made.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        ((TextView) instituteSpinner.getSelectedView()).setTextColor(Color.parseColor("#999999"));

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Milliseconds the save button stays disabled after each tap; resetButton uses it.
     */
    long TIME = 3000; // 3 sec

    /**
     * Save handler: it runs only when BaseActivity.checkInternet reports a connection. It
     * validates the fields, then either builds the update request or passes every check result to
     * PersonalInfoValidation to report the problem.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.saveButton:
                if (BaseActivity.checkInternet(this)) {
                        // Disables the button for TIME whatever the validation outcome, which
                        // blocks rapid repeat taps.
                        resetButton(saveBtn);
                        boolean isValidName = FieldValidator.notValidString(name.getText().toString());
                        boolean isValidEmail = FieldValidator.notValidString(email.getText().toString());
                        // isValidOrNot comes from the same email text as isValidEmail, which must
                        // be false to pass. In the passing case it is therefore false, so
                        // checkEmail, the address-format check, must hold.
                        boolean isValidOrNot = FieldValidator.notValidString(email.getText().toString());
                        boolean checkEmail = FieldValidator.isValidEmailAddress(email.getText().toString().trim());
                        boolean isValidBirthday = FieldValidator.notValidString(birthday.getText().toString());
                        boolean validNameForScript = FieldValidator.validStringForScript(name.getText().toString());
                        boolean validEmailForScript = FieldValidator.validStringForScript(email.getText().toString());
                   if (!isValidName && !isValidEmail&&(isValidOrNot||checkEmail)&&!isValidBirthday&&validNameForScript&&validEmailForScript) {

                    // Stays unclickable until a failure path sets it back. A fully successful flow
                    // leaves the screen instead.
                    saveBtn.setClickable(false);
                    // The trimmed name is split on single spaces: the first token becomes
                    // givenName and the rest are joined, each with a leading space. Example: "A B
                    // C" gives givenName "A" and familyName " B C". A double space adds an empty
                    // token and so one extra space.
                    String[] array = name.getText().toString().trim().split(" ");
                    if (array.length < 1) {
                        param.put("givenName", name.getText().toString());
                        param.put("familyName", "");
                    } else {

                        param.put("givenName", array[0]);
                        String name = "";
                        for (int i = 1; i < array.length; i++) {
                            name = name + " " + array[i];
                        }
                        param.put("familyName", name);
                    }
                    // Text made only of digits, including an empty field, is sent as an empty
                    // email.
                    if (TextUtils.isDigitsOnly(email.getText().toString())) {
                        param.put("email", "");
                    } else {
                        param.put("email", email.getText().toString());
                    }

                    param.put("type", "RESIDENTIAL");
                    param.put("gender", gender);
                    // universityName is a yes/no flag, not an institute name. It is "yes" only
                    // when the spinner has a selected item and the student switch is on.
                    if (instituteSpinner.getSelectedItem() == null) {
                        param.put("universityName", "no");

                    } else {
                        if (instituteCheckBox.isChecked()) {
                            param.put("universityName", "yes");
                        } else {
                            param.put("universityName", "no");
                        }
                    }
                    // DateUtil turns the day-first field text into year-first form, and a fixed
                    // time-of-day suffix is appended to make a full timestamp string.
                    param.put("dateOfBirth", new DateUtil().getYearFirstRegularFormat(birthday.getText().toString()) + "T10:06:21.080Z");
                    showLoading();
                    // The token check answers through onGetAccessToken, which continues with
                    // upDateProfile on success.
                    new AccessTokenHelper(this, this).checkAccessToken();
                } else
                    personalInfovalidation.methodForCheckingInputIsValidInsideNameEmailBirthday(isValidName,isValidEmail,isValidOrNot,checkEmail,isValidBirthday,validNameForScript,validEmailForScript,name,this);

                }
        }
    }

    /**
     * On a false result the save is abandoned: the loader is hidden, save is re-enabled, the
     * keyboard is closed and connectivity is checked again.
     */
    @Override
    public void onGetAccessToken(boolean responseCode) {
        if (responseCode) {


            upDateProfile();

        } else {
            hideLoading();
            saveBtn.setClickable(true);
            hideSoftKeyboard(this);
            BaseActivity.checkInternet(this);
        }
    }

    @Override
    public void onErrorGettingAccessToken(String result) {
        hideLoading();
        hideSoftKeyboard(this);
        BaseActivity.checkInternet(this);
        saveBtn.setClickable(true);
    }

    /**
     * Listener for the library's spinner dialog; it formats the date exactly like the callback
     * inside showDate.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

        int month = monthOfYear + 1;
        if (dayOfMonth > 9) {
            if (month > 9) {
                birthday.setText(dayOfMonth + "-" + (month) + "-" + year);
                dateFilter = year + "-" + (month) + "-" + dayOfMonth;
            } else {
                birthday.setText(dayOfMonth + "-" + "0" + (month) + "-" + year);
                dateFilter = year + "-" + "0" + (month) + "-" + dayOfMonth;
            }
        } else {
            if (month > 9) {
                birthday.setText("0" + dayOfMonth + "-" + (month) + "-" + year);
                dateFilter = year + "-" + (month) + "-0" + dayOfMonth;

            } else {
                birthday.setText("0" + dayOfMonth + "-" + "0" + (month) + "-" + year);
                dateFilter = year + "-" + "0" + (month) + "-0" + dayOfMonth;
            }

        }

    }


    /**
     * Reads the body once into a string. An IOException leaves it empty, so the JSON parsing that
     * follows fails and is caught. The tag then chooses the handling.
     */
    @Override
    public void onResponseLoaded(okhttp3.Response response, String Tag) {
        String restultStr;

        try {
            restultStr = response.body().string();
        } catch (IOException e) {
            e.printStackTrace();
            restultStr = "";

        }

        // Parses an array of objects, each read through its "Name" key, into institueName. The
        // adapter is installed and getProfile started on the UI thread, with the adapter first so
        // the prefill can find names in it. A JSONException stops before that post, so the list
        // can be partly filled and no profile fetch happens.
        if (Tag.equals("get-institute")) {
            hideLoading();


            try {
                JSONArray jsonArray = new JSONArray(restultStr);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                    String name = jsonObject.getString("Name");
                    institueName.add(name);
                }
                dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, institueName);
                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        instituteSpinner.setAdapter(dataAdapter);
                        getProfile();
                    }
                });


            } catch (JSONException e) {
                e.printStackTrace();

            }

        }
        // A successful update continues with getSubscriber while the loader keeps spinning. An
        // error body is handed to parseJson, and save is re-enabled.
        if (Tag.equals("update-profile")) {

            if (response.isSuccessful()) {
                getSubscriber();
            } else {
                saveBtn.setClickable(true);
                parseJson(restultStr);
            }

        }
    }

    /**
     * Inflates the custom success dialog with the "lucky you" title and the server message. A
     * separate thread posts creation and display back to the UI thread. The cross button only
     * dismisses the dialog, leaving the user on this screen. The dashboard button records the
     * login method from regType, finishes this activity and opens MainActivity.
     */
    private void successDialogue(String message) {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(ProfileDataEntryActivity.this);
        final LayoutInflater inflater = getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.alert_top_up_success, null);
        dialogBuilder.setView(dialogView);

        TextView chooseMessage = (TextView) dialogView.findViewById(R.id.chooseOptionTopUpMessage);
        TextView tittleText = (TextView) dialogView.findViewById(R.id.tittleText);

        tittleText.setText(getResources().getString(R.string.lucky_you));
        chooseMessage.setText(message);
        Button paywell_priteza_bnt = (Button) dialogView.findViewById(R.id.dashboard);
        final ImageButton cross = (ImageButton) dialogView.findViewById(R.id.crossBtn);

        final Thread t = new Thread() {

            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    public void run() {
                        AlertDialog alertDialog = dialogBuilder.create();
                        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        alertDialog.show();
                        // Touches outside the dialog do not close it, so it closes only through
                        // one of its two buttons.
                        alertDialog.setCanceledOnTouchOutside(false);
                        cross.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                alertDialog.dismiss();
                            }
                        });
                        paywell_priteza_bnt.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    alertDialog.dismiss();
                                    if (regType.equals("facebook")) {
                                        SkiddoStroage.setLogin_method("facebook");
                                    }else {
                                        SkiddoStroage.setLogin_method("password");
                                    }
                                    finish();
                                    startActivity(new Intent(ProfileDataEntryActivity.this, MainActivity.class));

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
     * Hides the loader and parses the update error body. The dialog choice is posted to the main
     * looper. A body with both "message" and "title" gets a titled dialog. Otherwise
     * "error_description" is matched against three known substrings, each mapped to fixed text,
     * and any other description is shown as it is.
     */
    public void parseJson(final String results) {
        hideLoading();
        try {
            final JSONObject jsonObject = new JSONObject(results);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    try {
                        // org.json's getString throws when a key is missing. A body without
                        // message/title and without "error_description" therefore ends in the
                        // catch below, and no dialog appears. Text that is not JSON fails earlier,
                        // in the outer catch.
                        if (jsonObject.has("message") && jsonObject.has("title")) {
                            BaseActivity.failwareDialogueWithTitleMessage(jsonObject.getString("message"), jsonObject.getString("title"), ProfileDataEntryActivity.this, new MyCallback() {
                                @Override
                                public void run() {
                                }
                            });

                        } else if (jsonObject.getString("error_description").toString().contains("java.net.SocketTimoutException")) {
                            BaseActivity.failwareDialogue("Looks like we zoned out. Can you please try again?", ProfileDataEntryActivity.this);
                        }
                        else if (jsonObject.getString("error_description").toString().contains("ER_DUP_ENTRY:")) {
                            BaseActivity.failwareDialogue("This email ID is already registered under another number.", ProfileDataEntryActivity.this);
                        }
                        else if (jsonObject.getString("error_description").toString().contains("Invalid token given:")) {
                            BaseActivity.failwareDialogue("Hey! Someone is already using this id. Use another one.", ProfileDataEntryActivity.this);
                        } else {
                            BaseActivity.failwareDialogue(jsonObject.getString("error_description").toString(), ProfileDataEntryActivity.this);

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
     * Alternative RestApi callback form; this screen does not react to it.
     */
    @Override
    public void onResponseLoaded(String response, JSONObject Tag) {

    }

    /**
     * Transport-level error from RestApi: save is re-enabled and the loader hidden before the
     * message is chosen.
     */
    @Override
    public void onErrorLoaded(String errorStr, String tag) {
        saveBtn.setClickable(true);
        hideLoading();
        callErrorMessage(errorStr, tag);
    }

    /**
     * For "update-profile", the error text is parsed as JSON and shown in a titled dialog.
     * getString throws instead of returning null when "message" or "title" is missing, so such
     * bodies, like invalid JSON, show nothing. Any other tag shows the server time-out dialog.
     */
    private void callErrorMessage(String errorStr, String tag) {
        if (tag.equalsIgnoreCase("update-profile")) {
            try {
                final JSONObject jsonObject = new JSONObject(errorStr);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (jsonObject.getString("message") != null) {
                                BaseActivity.failwareDialogueWithTitleMessage(jsonObject.getString("message"), jsonObject.getString("title"), ProfileDataEntryActivity.this, new MyCallback() {
                                    @Override
                                    public void run() {
                                    }
                                });

                            } else {
                                BaseActivity.failwareDialogue(getResources().getString(R.string.server_time_out), ProfileDataEntryActivity.this);

                            }
                        } catch (Exception e) {
                        }

                    }
                });
            } catch (Exception e) {
            }
        } else {
            BaseActivity.failwareDialogue(getResources().getString(R.string.server_time_out), this);
        }
    }


    /***************************************
     * hide keyboard on whole screen
     ****************************/

    public static void hideSoftKeyboard(Activity activity) {
        // Acts only while the activity has window focus and some view is focused, because the
        // window token passed to the input method manager comes from that focused view.
        if (activity != null) {
            if (activity.hasWindowFocus()) {
                InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                if (activity.getCurrentFocus() != null) {
                    inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
                }

            }


        }
    }


    /**
     * Walks the view tree recursively. Every view that is not an EditText, including each
     * ViewGroup, gets a touch listener that hides the keyboard and returns false, so normal touch
     * handling still runs. EditTexts are skipped so that tapping one can still open the keyboard.
     */
    public void SetUpUI(View view) {
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    hideSoftKeyboard(ProfileDataEntryActivity.this);
                    return false;
                }
            });
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                SetUpUI(innerView);
            }
        }
    }


    /**
     * Disables the view now and re-enables it TIME milliseconds later, using a Handler on the
     * calling thread's looper, which is the main thread when called from onClick. This is separate
     * from the setClickable flag that the save flow manages.
     */
    private void resetButton(View v) {
        v.setEnabled(false);
        new Handler().postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        v.setEnabled(true);
                    }
                }, TIME);
    }

}
