/*
 * Shows a form for a user's name, email, birthday, gender and student status, filled from a remote
 * profile service and sent back to it on save. On view creation it shows a loader and checks the
 * access token. onGetAccessToken then does one of two things: it loads the institution list, whose
 * response chains into the profile fetch that fills the form, or, once save has been pressed, it
 * sends the update. RestApi results all arrive through onResponseLoaded or onErrorLoaded and are
 * routed by the request code string given with each call. A successful update caches the sent map,
 * refreshes subscriber data through ProfilePresenter and calls MainActivity's back handler. The
 * shared param map, the saveButtonPressed flag and the temp* snapshots tie these steps together.
 */
package com.priteza.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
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
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.kyleduo.switchbutton.SwitchButton;
import com.priteza.R;
import com.priteza.activity.BaseActivity;
import com.priteza.activity.ChatActivity;
import com.priteza.activity.MainActivity;
import com.priteza.helper.FieldValidator;
import com.priteza.helper.SkiddoConstants;
import com.priteza.interfaces.AccesstokenResponse;
import com.priteza.interfaces.MyCallback;
import com.priteza.interfaces.RestApiResponse;
import com.priteza.network.NetworkHelper;
import com.priteza.network.RestApi;
import com.priteza.presenter.ProfilePresenter;
import com.priteza.service.requestdto.get.profile.dto.GetProfileRequest;
import com.priteza.service.requestdto.get.profile.dto.Subscriber;
import com.priteza.service.responsedto.LemonProfileResponse;
import com.priteza.service.responsedto.get.profile.response.GetProfileResponse;
import com.priteza.storage.SkiddoStroage;
import com.priteza.util.AccessTokenHelper;
import com.priteza.util.DateUtil;
import com.priteza.util.FirebaseLogger;
import com.priteza.util.PersonalInfoValidation;
import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;
import com.wang.avi.AVLoadingIndicatorView;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own listener for REST results, date picks, button clicks, spinner selection and
 * token checks. Each callback below must therefore tell requests apart by request code or by the
 * saveButtonPressed flag.
 */
public class ProfileEditFragment extends Fragment implements RestApiResponse, DatePickerDialog.OnDateSetListener, View.OnClickListener, AdapterView.OnItemSelectedListener, AccesstokenResponse {
    private EditText name;
    private EditText email;
    private EditText screenName;
    private EditText birthday;
    private AppCompatCheckBox gendercheckbox_boy;
    private AppCompatCheckBox gendercheckBox_girl;
    private AppCompatCheckBox gendercheckBox_other;
    private SwitchButton instituteCheckBox;
    /**
     * Created at the end of onCreateView. The error and validation paths below call it, so they
     * rely on onCreateView having finished.
     */
    PersonalInfoValidation personalInfovalidation;
    /**
     * Request body shared by every RestApi call in this fragment. It is empty for the institution
     * and profile GETs and is filled by callAccessTokenApi just before the update PUT. It is
     * cached as JSON after a successful update. Keys are only ever put, so a later save overwrites
     * the earlier values.
     */
    private HashMap<String, String> param;
    private Activity context;
    private Button saveBtn;
    private Button cancelBtn;
    private boolean calenderOpen;
    /**
     * Index into institueName of the loaded profile's university, found in setProfileInfo and used
     * to preselect the spinner row.
     */
    private int saveUniversityPosition;
    private Spinner instituteSpinner;
    private String msisdn;
    /**
     * Institution names taken from the get-institute response, in response order. The spinner
     * adapter is backed by this list, so its indexes are the spinner positions.
     */
    private List<String> institueName;
    /**
     * Year-first form of the last date chosen in the picker, for example 2001-03-05, built
     * alongside the day-first text written into the birthday field.
     */
    private String dateFilter = "";
    private String token;
    private String regType;
    private String gender;
    private String tariffId;
    private String subscriberID;
    private boolean save;
    private String strBirthday;
    private TextView genderText;
    private TextView instituteText;
    private TextView description;
    private RelativeLayout relativeLayoutInstituteContainer;
    /**
     * Static reference to the hosting activity, set in onCreateView. upDateProfile passes it to
     * RestApi instead of calling getActivity() again.
     */
    public static Context contextt;
    private Window window;
    private ArrayAdapter<String> dataAdapter;
    private RelativeLayout footerlayout;
    private int firstLoad;
    private AVLoadingIndicatorView indicatorView;
    /**
     * Decides what onGetAccessToken does after a valid token. False on first load means fetch
     * institutions; true after a save click means send the update. Only onCreateView resets it to
     * false.
     */
    private boolean saveButtonPressed;
    /**
     * Values as first loaded from the server in setProfileInfo. The logEventFor* methods compare
     * current text against these, ignoring case. A field the server omitted leaves its snapshot
     * null, and equalsIgnoreCase(null) is false, so any value then counts as a change.
     */
    private String tempName;
    private String tempEmail;
    private String tempBirthday;
    private String tempGender;
    private String tempStudentChange;

    /**
     * Returns a fresh fragment with no arguments bundle; all state is built later in onCreateView.
     */
    public static ProfileEditFragment create(int pos, Context context) {
        ProfileEditFragment f = new ProfileEditFragment();
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when the screen opens. The step is skipped if no activity
        // is attached yet.
        if (getActivity() != null) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onResume() {

        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Keyboard-hiding touch listeners go on the whole tree under main_parent before any field
        // gets its own listener. SetUpUI skips EditTexts, so the field listeners set later are not
        // overwritten.
        View rootView = inflater.inflate(R.layout.fragment_profile_edit, container, false);
        SetUpUI(rootView.findViewById(R.id.main_parent));
        context = getActivity();
        // Two visit events are logged each time the view is created, before any data is loaded.
        new FirebaseLogger(context).logEvent("profile_visit", "visited profile page");
        new FirebaseLogger(context).logEvent("personal_info_visit", "visited personal info");
        // Per-view flags are reset so a recreated view starts in load mode rather than save mode.
        calenderOpen = true;
        save = false;
        saveButtonPressed = false;
        firstLoad = 1;
        param = new HashMap<>();
        genderText = (TextView) rootView.findViewById(R.id.genderText);
        instituteText = (TextView) rootView.findViewById(R.id.studentText);
        description = (TextView) rootView.findViewById(R.id.description);
        indicatorView = (AVLoadingIndicatorView) rootView.findViewById(R.id.avi);
        instituteSpinner = (Spinner) rootView.findViewById(R.id.institute);
        name = (EditText) rootView.findViewById(R.id.name);
        email = (EditText) rootView.findViewById(R.id.email);
        screenName = (EditText) rootView.findViewById(R.id.screenName);
        birthday = (EditText) rootView.findViewById(R.id.birthday);

        instituteCheckBox = (SwitchButton) rootView.findViewById(R.id.studentcheckBox);
        gendercheckbox_boy = (AppCompatCheckBox) rootView.findViewById(R.id.gendercheckBox_boy);
        gendercheckBox_girl = (AppCompatCheckBox) rootView.findViewById(R.id.gendercheckBox_girl);
        relativeLayoutInstituteContainer = (RelativeLayout) rootView.findViewById(R.id.relativeLayoutInstituteContainer);
        saveBtn = (Button) rootView.findViewById(R.id.saveButton);
        cancelBtn = (Button) rootView.findViewById(R.id.cancelButton);
        // Overwrites the static reference with the current activity, replacing anything left by an
        // earlier instance.
        contextt = getActivity();
        saveBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
        footerlayout = (RelativeLayout) rootView.findViewById(R.id.fotterLayout);
        gender = "";
        // setTextField uses the field, switch and footer views looked up above, so it has to run
        // after them.
        setTextField();
        token = SkiddoStroage.getAuth();
        msisdn = SkiddoStroage.getMsisdn();
        institueName = new ArrayList<>();
        instituteSpinner.setOnItemSelectedListener(this);
        // Start of the load chain. The loader stays up until the profile reply or an error hides
        // it. checkAccessToken answers through onGetAccessToken or onErrorGettingAccessToken.
        // Because saveButtonPressed is false at this point, a valid token leads to
        // getInstitueList.
        showLoading();
        AccessTokenHelper accesstokenhelper = new AccessTokenHelper(this, context);
        accesstokenhelper.checkAccessToken();
        personalInfovalidation = new PersonalInfoValidation();

        return rootView;
    }

    /**
     * Unlike hideLoading, this does not post to the UI thread, so it has to be called from there.
     */
    public void showLoading() {
        indicatorView.setVisibility(View.VISIBLE);
        indicatorView.show();

    }

    /**
     * Replies can come in from network callbacks, so hiding is posted to the UI thread. Once the
     * fragment is detached, nothing is hidden.
     */
    public void hideLoading() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    indicatorView.hide();
                }
            });
        }
    }


    /**
     * Touching a text field gives it its active icon and colour, greys the other fields and
     * reveals the save/cancel footer. Each touch listener returns false, so the EditText still
     * handles the touch itself for focus and cursor placement.
     */
    private void setTextField() {
        name.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The active icon and colour move to this field; the other three get grey icons
                // and the inactive text colour.
                name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uc_profile_mg, 0);
                name.setTextColor(getResources().getColor(R.color.edit_text_active));
                email.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uc_email_grey, 0);
                screenName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uc_screen_grey, 0);
                birthday.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uc_birthday_grey, 0);
                email.setTextColor(getResources().getColor(R.color.balance_tranfer_pop_up_text_color));
                screenName.setTextColor(getResources().getColor(R.color.balance_tranfer_pop_up_text_color));
                birthday.setTextColor(getResources().getColor(R.color.balance_tranfer_pop_up_text_color));
                footerlayout.setVisibility(View.VISIBLE);
                return false;
            }
        });
        email.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                footerlayout.setVisibility(View.VISIBLE);
                email.setTextColor(getResources().getColor(R.color.edit_text_active));
                name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uc_profile, 0);
                email.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uc_email_mg, 0);
                screenName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uc_screen_grey, 0);
                birthday.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uc_birthday_grey, 0);
                name.setTextColor(getResources().getColor(R.color.balance_tranfer_pop_up_text_color));
                screenName.setTextColor(getResources().getColor(R.color.balance_tranfer_pop_up_text_color));
                birthday.setTextColor(getResources().getColor(R.color.balance_tranfer_pop_up_text_color));
                footerlayout.setVisibility(View.VISIBLE);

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
                footerlayout.setVisibility(View.VISIBLE);
                return false;
            }
        });
        // Birthday uses a click listener rather than a touch listener. After updating the
        // highlight, it opens the date picker.
        birthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                birthday.setTextColor(getResources().getColor(R.color.edit_text_active));
                name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uc_profile, 0);
                email.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uc_email_grey, 0);
                screenName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uc_screen_grey, 0);
                birthday.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uc_birthday_mg, 0);
                name.setTextColor(getResources().getColor(R.color.balance_tranfer_pop_up_text_color));
                screenName.setTextColor(getResources().getColor(R.color.balance_tranfer_pop_up_text_color));
                screenName.setTextColor(getResources().getColor(R.color.balance_tranfer_pop_up_text_color));
                footerlayout.setVisibility(View.VISIBLE);
                showDatePicker();
            }
        });

        // The student switch updates its label and track colour. Turning it off also hides the
        // institution container. The value sent on save is read later from isChecked.
        instituteCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    if (getActivity() != null) {
                        instituteText.setText(getActivity().getString(R.string.student_text));
                        if (getActivity() != null) {
                            instituteCheckBox.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.student)));
                        }
                    }
                } else {
                    if (getActivity() != null) {
                        instituteText.setText(getActivity().getString(R.string.not_student));
                        relativeLayoutInstituteContainer.setVisibility(View.GONE);
                        if (getActivity() != null) {
                            instituteCheckBox.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.not_student)));
                        }
                    }
                }
                footerlayout.setVisibility(View.VISIBLE);
            }
        });
        // The two gender boxes work as a pair: checking one unchecks the other and records its
        // value in gender. Unchecking a box leaves gender as it was, so after unticking both, the
        // last choice is still sent on save.
        gendercheckbox_boy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    if (getActivity() != null) {
                        gendercheckBox_girl.setChecked(false);
                        gender = "MALE";
                    }
                }
                footerlayout.setVisibility(View.VISIBLE);
            }
        });
        gendercheckBox_girl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    if (getActivity() != null) {
                        gendercheckbox_boy.setChecked(false);
                        gender = "FEMALE";
                    }
                }
                footerlayout.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * Opens the spinner date picker only when hasOpenedDialogs finds no DialogFragment attached.
     * The chosen date is written both to the field and to dateFilter.
     */
    private void showDatePicker() {
        if (hasOpenedDialogs(getActivity()) == false) {
            new SpinnerDatePickerDialogBuilder()
                    .context(getContext())
                    .callback(new com.tsongkha.spinnerdatepicker.DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            // Each part is zero-padded by hand. With year 2001, monthOfYear 2 and
                            // dayOfMonth 5, month becomes 3, the field shows 05-03-2001 and
                            // dateFilter becomes 2001-03-05. Day 12 with month 11 needs no padding
                            // and gives 12-11-2001.
                            int month = monthOfYear + 1;
                            if (dayOfMonth <= 9) {
                                if (month <= 9) {
                                    birthday.setText("0" + dayOfMonth + "-0" + month + "-" + year);
                                    dateFilter = year + "-0" + month + "-0" + dayOfMonth;
                                } else {
                                    birthday.setText("0" + dayOfMonth + "-" + month + "-" + year);
                                    dateFilter = year + "-" + month + "-0" + dayOfMonth;
                                }
                            } else {
                                if (month <= 9) {
                                    birthday.setText(dayOfMonth + "-0" + month + "-" + year);
                                    dateFilter = year + "-0" + month + "-" + dayOfMonth;
                                } else {
                                    birthday.setText(dayOfMonth + "-" + month + "-" + year);
                                    dateFilter = year + "-" + month + "-" + dayOfMonth;
                                }
                            }

                            calenderOpen = true;
                        }
                    })
                    .spinnerTheme(R.style.NumberPickerStyle)
                    .build()
                    .show();
        }
    }

    /**
     * Scans the activity's support fragment list and returns true at the first DialogFragment. A
     * null list, a null activity or any other exception all give false, in which case the picker
     * opens.
     */
    public static boolean hasOpenedDialogs(FragmentActivity fragmentActivity) {
        try {
            List<Fragment> fragmentList = fragmentActivity.getSupportFragmentManager().getFragments();
            if (fragmentList != null) {
                for (Fragment fragment : fragmentList) {
                    if (fragment instanceof DialogFragment) {
                        return true;
                    }
                }
                return false;
            } else {
                return false;
            }
        } catch (Exception ex) {
            return false;
        }
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {

    }


    /**
     * Called only from the institution-list handler after the spinner adapter is set, so
     * setProfileInfo can select a row. The reply returns to onResponseLoaded as get-profile.
     */
    private void getProfile() {
        if (getActivity() != null) {
            RestApi re = new RestApi(this, getActivity());
            re.getDataWithAuth("https://self.provider.example/api/me/details", param, "get-profile");
        }
    }

    /**
     * Shows the loader, then sends param with request code update-profile. No request is made if
     * the fragment has no activity.
     */
    private void upDateProfile() {
        showLoading();
        if (getActivity() != null) {
            RestApi re = new RestApi(this, contextt);
            re.putDataToServer("https://www.provider.example/portal/api/lemon_api/v1/update_details/YOUR_API_KEY", param, "update-profile");
        }
    }

    private final long DELAY = 1_000L;
    private final Timer timer = new Timer();


    /**
     * Builds a profile lookup from the stored msisdn, provider id 1 and the access token. The FbID
     * value is added only when the stored login method matches the one checked here. The answer
     * goes to the getSubscriberID callback rather than being returned.
     */
    private void getSubscriber() {
        GetProfileRequest getProfileRequest = new GetProfileRequest();
        Subscriber subscriber = new Subscriber();
        subscriber.setMsisdn(SkiddoStroage.getMsisdn());
        getProfileRequest.setProviderId("1");
        getProfileRequest.setSubscriber(subscriber);
        getProfileRequest.setToken(SkiddoStroage.getAccessToken());
        // equals is called on the stored login method, so it must not be null here.
        if (SkiddoStroage.getLogin_method().equals("facebook")) {
            getProfileRequest.setFacebook_id(SkiddoStroage.getFbID());
        }


        ProfilePresenter profilePresenter = new ProfilePresenter(null);
        profilePresenter.getProfileInfo(getProfileRequest, getSubscriberID);


    }


    /**
     * Runs after a successful update. On an HTTP success whose response code is OK, it copies the
     * first name, account state, subscriber ID and tariff ID into SkiddoStroage and stamps the
     * sync time. It then sets the shared reloadBalance flag and calls MainActivity's back handler.
     * A null body or a missing nested object throws; the exception is caught so the loader is
     * still hidden.
     */
    private final Callback<GetProfileResponse> getSubscriberID = new Callback<GetProfileResponse>() {
        @Override
        public void onResponse(Call<GetProfileResponse> call, Response<GetProfileResponse> response) {
            try {
                hideLoading();
                if (response.isSuccessful()) {
                    GetProfileResponse getProfileResponse = response.body();
                    if (getProfileResponse.getResponseCode().equals("OK")) {

                        SkiddoStroage.setName(getProfileResponse.getPersonalDetails().getFirstName());
                        // Only these four states are stored. Any other value leaves the previously
                        // stored state unchanged.
                        if (getProfileResponse.getState().equals("ACTIVE")) {
                            SkiddoStroage.setActivate("ACTIVE");
                        } else if (getProfileResponse.getState().equals("INACTIVE")) {
                            SkiddoStroage.setActivate("INACTIVE");
                        } else if (getProfileResponse.getState().equals("BLOCKED")) {
                            SkiddoStroage.setActivate("BLOCKED");
                        } else if (getProfileResponse.getState().equals("EXPIRED")) {
                            SkiddoStroage.setActivate("EXPIRED");
                        }
                        // String concatenation turns the numeric IDs into text for storage.
                        SkiddoStroage.setSubscriberID(getProfileResponse.getId() + "");
                        SkiddoStroage.setTariffId(getProfileResponse.getTariffDetails().getTariffId() + "");
                        SkiddoStroage.setProfileSyncTime(System.currentTimeMillis());
                        SkiddoConstants.reloadBalance = true;
                        goBackToMenuOrNewBalanceUI(saveBtn);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                hideLoading();
            }
        }

        @Override
        public void onFailure(Call<GetProfileResponse> call, Throwable t) {
            hideLoading();
        }
    };

    /**
     * Single entry point for every RestApi success, routed by request code. An OkHttp body can be
     * read only once, so it is read up front. If reading fails, the handlers get an empty string
     * and their JSON parsing fails.
     */
    @Override
    public void onResponseLoaded(okhttp3.Response mResponse, String requestCode) {

        String strSuccess = "";
        try {
            strSuccess = mResponse.body().string();
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (requestCode.equals("get-institute")) {
            try {
                // Each array element must be an object with a Name field, and the names are
                // appended to institueName in order. A malformed element stops the loop with
                // JSONException. The handler then hides the loader and never asks for the profile.
                JSONArray jsonArray = new JSONArray(strSuccess);
                for (int i = 0; i < jsonArray.length(); i++) {

                    JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                    String stateName = ((JSONObject) jsonArray.get(i)).getString("Name");
                    institueName.add(stateName);
                }
                if (getActivity() != null) {
                    dataAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, institueName);
                    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                }
                if (getActivity() != null) {
                    // The adapter is set and the profile request started on the UI thread, in that
                    // order. The spinner therefore already has rows when setProfileInfo selects
                    // the saved university.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            instituteSpinner.setAdapter(dataAdapter);
                            getProfile();
                        }
                    });
                }
            } catch (JSONException e) {
                hideLoading();
                e.printStackTrace();
            }


        }
        // The profile reply always hides the loader, even if setProfileInfo then fails to parse
        // it.
        if (requestCode.equals("get-profile")) {
            hideLoading();
            setProfileInfo(strSuccess);
        }
        // A 2xx update caches the map that was sent, not the server's reply, as the stored
        // profile. It then refreshes subscriber data and user info. Any other status goes to
        // parseJson, which shows the server's message.
        if (requestCode.equals("update-profile")) {
            if (mResponse.isSuccessful()) {
                SkiddoStroage.setProfile(new JSONObject(param).toString());
                SkiddoStroage.setName(name.getText().toString());
                // getSubscriber and setUserInformation are started one after the other; neither
                // waits for the other in this code.
                getSubscriber();
                setUserInformation();
            } else {
                parseJson(strSuccess);
            }
        }

    }


    /**
     * The body is first parsed as a JSONObject, so invalid JSON is rejected there with only a
     * printed trace. It is then serialised again and mapped onto LemonProfileResponse with a
     * lenient Gson. Views are filled only when the response has a type. Each field that is present
     * is written to its view and to its temp* snapshot.
     */
    private void setProfileInfo(String strSuccess) {
        JSONObject jsonRespones = null;
        try {
            jsonRespones = new JSONObject(strSuccess);
            Gson gson = new GsonBuilder().setLenient().create();
            final LemonProfileResponse getProfile = gson.fromJson(jsonRespones.toString(), LemonProfileResponse.class);
            try {
                if (getProfile.getType() != null) {
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (getProfile.getGivenName() != null) {
                                    if (getActivity() != null) {
                                        // The display name joins given and family name with one
                                        // space; for example, Ana and Lopez give Ana Lopez. On
                                        // save, callAccessTokenApi splits it back at the first
                                        // space.
                                        name.setText(getProfile.getGivenName() + " " + getProfile.getFamilyName());
                                        tempName = name.getText().toString();
                                    }
                                }
                                if (getProfile.getEmail() != null) {
                                    if (getActivity() != null) {
                                        email.setText(getProfile.getEmail());
                                        tempEmail = email.getText().toString();
                                        SkiddoStroage.setEmail(getProfile.getEmail());
                                    }
                                }

                                if (getProfile.getDateOfBirth() != null) {
                                    if (getActivity() != null) {
                                        // tempBirthday records the converted text shown in the
                                        // field, so logEventForBirthday compares against what the
                                        // user saw, not the raw server value.
                                        birthday.setText(new DateUtil().getDayFirst(getProfile.getDateOfBirth()));
                                        tempBirthday = birthday.getText().toString();
                                    }
                                }

                                // Gender is matched by upper-casing it first, and any value other
                                // than MALE or FEMALE unticks both boxes and is kept as OTHER.
                                // setChecked fires the box listeners whenever the state changes,
                                // and those also write gender. The explicit assignment after them
                                // therefore fixes the final value.
                                if (getProfile.getGender() != null) {
                                    String gender = getProfile.getGender().toUpperCase();
                                    if (gender.equals("MALE")) {
                                        gendercheckbox_boy.setChecked(true);
                                        gendercheckBox_girl.setChecked(false);
                                        ProfileEditFragment.this.gender = "MALE";
                                    } else if (gender.equals("FEMALE")) {
                                        gendercheckbox_boy.setChecked(false);
                                        gendercheckBox_girl.setChecked(true);
                                        ProfileEditFragment.this.gender = "FEMALE";
                                    } else {
                                        gendercheckbox_boy.setChecked(false);
                                        gendercheckBox_girl.setChecked(false);
                                        ProfileEditFragment.this.gender = "OTHER";
                                    }

                                    tempGender = ProfileEditFragment.this.gender;
                                }
                                // A university name of at least three characters counts as student
                                // status; a shorter or missing name means not a student. The saved
                                // name is looked up in institueName to pick a spinner row, with
                                // the first row as fallback when it is not listed.
                                if (null != getProfile.getUniversityName() && getProfile.getUniversityName().length() >= 3) {
                                    if (getActivity() != null) {
                                        instituteText.setText(getActivity().getString(R.string.student_text));
                                    }
                                    tempStudentChange = instituteText.getText().toString();
                                    instituteCheckBox.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.student)));
                                    if (institueName.contains(getProfile.getUniversityName().trim())) {
                                        saveUniversityPosition = institueName.indexOf(getProfile.getUniversityName());
                                        if (institueName != null && !institueName.isEmpty()) {
                                            instituteSpinner.setSelection(saveUniversityPosition);
                                        }
                                    } else {
                                        if (institueName != null && !institueName.isEmpty()) {
                                            instituteSpinner.setSelection(0);
                                        }
                                    }
                                } else {
                                    if (getActivity() != null) {
                                        instituteText.setText(getActivity().getString(R.string.not_student));
                                    }
                                    tempStudentChange = instituteText.getText().toString();
                                    instituteCheckBox.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.not_student)));
                                    // toggle flips the switch and fires its listener, which sets
                                    // the label and colour for the new state.
                                    instituteCheckBox.toggle();
                                    relativeLayoutInstituteContainer.setVisibility(View.GONE);
                                    if (institueName == null && institueName.isEmpty()) {
                                        instituteSpinner.setSelection(0);
                                    }
                                }
                            }
                        });

                    }
                }
            } catch (Exception e) {
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * First request of the load chain, sent only after a valid token. Its reply arrives as
     * get-institute and in turn triggers getProfile.
     */
    private void getInstitueList() {
        if (getActivity() != null) {
            RestApi re = new RestApi(this, getActivity());
            re.getDataWithAuth("https://self.provider.example/api/institutions/en ", param, "get-institute");
        }
    }

    /**
     * Turns the error body of a failed update into a dialog. If the body has a message field, that
     * message is shown with its title. Otherwise error_description is matched against three known
     * substrings, each mapped to a fixed text; an unmatched description shows nothing. A missing
     * title or an unparseable body is caught and only printed.
     */
    public void parseJson(final String newResponse) {
        hideLoading();
        try {
            final JSONObject finalJson = new JSONObject(newResponse);
            // Posting to the main looper makes the dialog get built on the UI thread, whichever
            // thread delivered the response.
            Handler mainHandler = new Handler(Looper.getMainLooper());
            Runnable myRunnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        if (getActivity() != null) {
                            if (finalJson.has("message")) {
                                failwareDialogueWithTitleMessage(finalJson.getString("message"), finalJson.getString("title"));

                            } else if (finalJson.has("error_description")) {
                                if (finalJson.getString("error_description").contains("java.net.SocketTimoutException")) {
                                    personalInfovalidation.failwareDialogue("Looks like we zoned out. Can you please try again?", getActivity());

                                } else if (finalJson.getString("error_description").contains("ER_DUP_ENTRY:")) {
                                    personalInfovalidation.failwareDialogue("This email ID is already registered under another number.", getActivity());

                                } else if (finalJson.getString("error_description").contains("Invalid token given:")) {
                                    personalInfovalidation.failwareDialogue("Hey! Someone is already using this id. Use another one.", getActivity());
                                }
                            }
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
    public void onResponseLoaded(String strSuccess, JSONObject mResponse) {

    }

    /**
     * RestApi failure path: hides the loader and lets callErrorMessage choose the dialog by
     * request code.
     */
    @Override
    public void onErrorLoaded(String strError, String requestCode) {
        hideLoading();
        callErrorMessage(strError, requestCode);
    }

    /**
     * Needs the focused view's window token. With no focused view, or no activity, nothing is
     * done.
     */
    public static void hideSoftKeyboard(Activity activity) {
        if (activity != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (activity.getCurrentFocus() != null) {
                inputMethodManager.hideSoftInputFromWindow(
                        activity.getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

    /**
     * Walks the view tree depth-first from the given root. Every view that is not an EditText gets
     * a touch listener that hides the keyboard and returns false, so taps still reach the view's
     * own handling. That listener replaces any touch listener the view already had.
     */
    public void SetUpUI(View oView) {
        // Set up touch listener for non-text box views to hide keyboard.
        if (!(oView instanceof EditText)) {
            oView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    hideSoftKeyboard(getActivity());
                    return false;
                }
            });
        }
        //If a layout container, iterate over children and seed recursion.
        if (oView instanceof ViewGroup) {
            for (int idx = 0; idx < ((ViewGroup) oView).getChildCount(); idx++) {
                View innerView = ((ViewGroup) oView).getChildAt(idx);
                SetUpUI(innerView);
            }
        }
    }


    /**
     * Save does nothing when BaseActivity.checkInternet fails. Otherwise it switches to save mode
     * before validating, so the next valid token check sends the update. Invalid input is reported
     * field by field through PersonalInfoValidation, and the save stops there.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.saveButton) {
            if (BaseActivity.checkInternet(context)) {
                saveButtonPressed = true;
                save = true;
                // Trimmed and split on single spaces so callAccessTokenApi can separate the given
                // name from the family name.
                String[] nameSp = name.getText().toString().trim().split(" ");
                boolean nameEmpty = FieldValidator.notValidString(name.getText().toString());
                boolean emailEmpty = FieldValidator.notValidString(email.getText().toString());
                boolean screennameEmpty = FieldValidator.notValidString(email.getText().toString());
                boolean validEmailAddress = FieldValidator.isValidEmailAddress(email.getText().toString().trim());
                boolean birthdayEmpty = FieldValidator.notValidString(birthday.getText().toString());
                boolean validNameWithoutScript = FieldValidator.validStringForScript(name.getText().toString());
                boolean validEmailAddressForScript = FieldValidator.validStringForScript(email.getText().toString());
                // Save is blocked if name, email or birthday is empty, if the email text is
                // present but fails isValidEmailAddress, or if name or email fails
                // validStringForScript.
                if ((nameEmpty || emailEmpty || (!screennameEmpty && !validEmailAddress) || birthdayEmpty || !validNameWithoutScript || !validEmailAddressForScript)) {
                    personalInfovalidation.methodForCheckingInputIsValidInsideNameEmailBirthday(nameEmpty, emailEmpty, screennameEmpty, validEmailAddress, birthdayEmpty, validNameWithoutScript, validEmailAddressForScript, name, getActivity());
                } else {
                    // Passes the split name on; the update goes out only after the token check
                    // that callAccessTokenApi starts.
                    callAccessTokenApi(nameSp, context);
                }
            }
        } else if (v.getId() == R.id.cancelButton) {
            goBackToMenuOrNewBalanceUI(cancelBtn);
        }
    }

    /**
     * Fills param from the form and logs an analytics event for each field that differs from its
     * loaded value. It then shows the loader and checks the token again. The upload itself starts
     * in onGetAccessToken, because saveButtonPressed is now true.
     */
    private void callAccessTokenApi(String[] nameSplit, Context context) {


        logEventForName();
        if (nameSplit.length < 1) {
            param.put("givenName", name.getText().toString());
            param.put("familyName", "");

        } else {

            // The first word becomes givenName and the rest, joined with spaces, becomes
            // familyName. For example, Ana Maria Lopez gives Ana and Maria Lopez, while a single
            // word Ana gives an empty familyName.
            param.put("givenName", nameSplit[0]);
            String sur = "";
            for (int i = 1; i < nameSplit.length; i++) {
                if (!nameSplit[i].equals(" ")) {
                    sur = sur + ' ' + nameSplit[i].trim();
                }
            }
            param.put("familyName", sur.trim());
        }

        // Email text that notValidString rejects is sent as an empty string. The typed email is
        // stored in SkiddoStroage right away, before the server has accepted it.
        param.put("email", !FieldValidator.notValidString(email.getText().toString()) ? email.getText().toString() : "");
        logEventForEmail();
        SkiddoStroage.setEmail(email.getText().toString());
        param.put("type", "RESIDENTIAL");
        param.put("gender", gender);
        logEventForGender();
        // universityName carries only yes or no: no when the spinner has no selected item,
        // otherwise the student switch decides.
        if (instituteSpinner.getSelectedItem() == null)
            param.put("universityName", "no");
        else {
            if (instituteCheckBox.isChecked()) {
                param.put("universityName", "yes");
            } else {
                param.put("universityName", "no");
            }

        }
        logEventForStudentChange();

        // The converted birthday text is joined with a fixed time and a Z suffix to form the
        // timestamp string sent as dateOfBirth.
        param.put("dateOfBirth", new DateUtil().getYearFirstRegularFormat(birthday.getText().toString()) + "T10:06:21.080Z");
        logEventForBirthday();
        showLoading();
        AccessTokenHelper accesstokenhelper = new AccessTokenHelper(this, context);
        accesstokenhelper.checkAccessToken();
    }


    private void logEventForStudentChange() {
        // Compares the label text, not the switch state, against the label recorded at load time.
        if (!instituteText.getText().toString().equalsIgnoreCase(tempStudentChange)) {
            new FirebaseLogger(context).logEvent("profile_student_change", "profile student change");
        }
    }

    private void logEventForName() {
        if (!name.getText().toString().equalsIgnoreCase(tempName)) {
            new FirebaseLogger(context).logEvent("profile_name_change", "profile name change");
        }
    }

    private void logEventForEmail() {
        if (!email.getText().toString().equalsIgnoreCase(tempEmail)) {
            new FirebaseLogger(context).logEvent("profile_email_change", "profile email change");
        }
    }

    private void logEventForGender() {
        if (!gender.equalsIgnoreCase(tempGender)) {
            new FirebaseLogger(context).logEvent("profile_gender_change", "profile gender change");
        }
    }

    private void logEventForBirthday() {
        if (!birthday.getText().toString().equalsIgnoreCase(tempBirthday)) {
            new FirebaseLogger(context).logEvent("profile_birthday_change", "profile birthday change");
        }
    }


    /**
     * Acts only when hosted in MainActivity, passing the pressed button to its back handler. In
     * any other host, or once detached, both cancel and the return after a save do nothing.
     */
    public void goBackToMenuOrNewBalanceUI(Button button) {

        if ((getActivity() != null) && (getActivity() instanceof MainActivity)) {
            ((MainActivity) getActivity()).OnBackButtonClick(button);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Greys the selected row's text, but only when the list has entries; without entries the
        // spinner has no selected view to recolour.
        if (institueName != null && !institueName.isEmpty()) {
            ((TextView) instituteSpinner.getSelectedView()).setTextColor(Color.parseColor("#999999"));
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Reached after every checkAccessToken call. With a valid token, saveButtonPressed chooses
     * between sending the update and starting the institution/profile load. With an invalid token,
     * it shows an error whose callback clears the stored auth and access token, opens ChatActivity
     * and finishes the current activity.
     */
    @Override
    public void onGetAccessToken(boolean status) {
        if (status) {
            if (saveButtonPressed) {
                upDateProfile();
            } else {
                getInstitueList();
            }
        } else {
            hideLoading();
            hideSoftKeyboard(getActivity());
            if (getActivity() != null && isAdded()) {
                BaseActivity.failwareDialogue(getActivity().getString(R.string.access_token_error), getActivity(), new MyCallback() {
                    @Override
                    public void run() {
                        SkiddoStroage.setAuth(null);
                        SkiddoStroage.setAccessToken("");
                        if (getActivity() != null) {
                            Intent chatIntent = new Intent(getActivity(), ChatActivity.class);
                            startActivity(chatIntent);
                            if (getActivity() != null) {
                                getActivity().finish();
                            }
                        }
                    }
                });
            }
        }

    }

    /**
     * When the token lookup fails, the loader is hidden. An error dialog is shown only if a
     * network connection exists, and its callback calls MainActivity's back handler. Offline, no
     * dialog appears.
     */
    @Override
    public void onErrorGettingAccessToken(String message) {
        hideLoading();
        if (getActivity() != null && isAdded()) {
            if (NetworkHelper.haveNetworkConnection(getActivity())) {
                BaseActivity.failwareDialogue(getActivity().getResources().getString(R.string.access_token_error), getActivity(), new MyCallback() {
                    @Override
                    public void run() {
                        goBackToMenuOrNewBalanceUI(saveBtn);
                    }
                });
                hideSoftKeyboard(getActivity());
            }
        }

    }


    /**
     * Sends the subscriber ID that SkiddoStroage holds when this runs, together with provider id 1
     * and the access token. The reply body is only logged and failures are ignored.
     */
    private void setUserInformation() {
        GetProfileRequest getProfileRequest = new GetProfileRequest();
        Subscriber subscriber = new Subscriber();
        subscriber.setId(SkiddoStroage.getSubscriberID());
        getProfileRequest.setProviderId("1");
        getProfileRequest.setToken(SkiddoStroage.getAccessToken());
        getProfileRequest.setSubscriber(subscriber);


        ProfilePresenter profilePresenter = new ProfilePresenter();
        profilePresenter.setUserInfo(getProfileRequest, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // A non-null body is read once, just for the log line.
                    if (response.body() != null) {
                        Log.e("profile_edit ", response.body().string());
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Custom alert showing a server title and message. It appears only when checkInternet passes
     * and an activity is attached. Both the OK button and the cross simply dismiss it.
     */
    private void failwareDialogueWithTitleMessage(String message, String title) {
        if (BaseActivity.checkInternet(getActivity()) && (getActivity() != null)) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
            LayoutInflater inflater = getActivity().getLayoutInflater();
            View alertLayout = inflater.inflate(R.layout.alert_top_up_failure, null);
            alertDialogBuilder.setView(alertLayout);
            final TextView firstTextLoc = (TextView) alertLayout.findViewById(R.id.failMessage);
            final TextView title1 = (TextView) alertLayout.findViewById(R.id.tittle);
            title1.setTextColor(getResources().getColor(R.color.balance_bg_color));
            title1.setText(title);
            // TextUtils.isEmpty treats null and empty alike, so either falls back to the internet
            // error string.
            if (TextUtils.isEmpty(message))
                firstTextLoc.setText(context.getString(R.string.internet_error_message));
            else
                firstTextLoc.setText(message);
            Button paywell = (Button) alertLayout.findViewById(R.id.dashboard);
            ImageButton cross = (ImageButton) alertLayout.findViewById(R.id.crossBtn);
            if (getActivity() != null) {
                paywell.setText(getActivity().getResources().getString(R.string.okay_take_me_back));
            }
            // The dialog is created and shown inside runOnUiThread; the extra thread only hands
            // the work over. If the fragment detaches first, no dialog appears.
            Thread th = new Thread() {
                @Override
                public void run() {
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            public void run() {
                                final AlertDialog alertDialog = alertDialogBuilder.create();
                                alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                alertDialog.show();
                                paywell.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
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
                }
            };
            th.start();
        }
    }

    /**
     * For update-profile, the error body is parsed and shown like parseJson's message case,
     * falling back to the server timeout text when it has no message. An unparseable body shows
     * nothing.
     */
    private void callErrorMessage(String strError, String requestCode) {
        if (requestCode.equalsIgnoreCase("update-profile")) {
            try {
                final JSONObject finalJson = new JSONObject(strError);
                Handler mainHandler = new Handler(Looper.getMainLooper());
                Runnable myRunnable = new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (finalJson.has("message")) {
                                failwareDialogueWithTitleMessage(finalJson.getString("message"), finalJson.getString("title"));
                            } else {
                                personalInfovalidation.failwareDialogue(getResources().getString(R.string.server_time_out), getActivity());
                            }
                        } catch (Exception ex) {

                        }
                    }
                };
                mainHandler.post(myRunnable);
            } catch (Exception ex) {

            }
        } else {
            // Every other request code, such as the institution or profile GET, gets the generic
            // server timeout dialog whatever the error text.
            personalInfovalidation.failwareDialogue(getResources().getString(R.string.server_time_out), getActivity());
        }

    }
}
