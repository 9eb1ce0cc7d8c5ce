/*
 * Shows an editable profile form with name, email, birthday, gender and student status, and sends
 * the edits to a remote profile service. On creation it shows a loading indicator and asks
 * AccessTokenHelper to check the token. The onGetAccessToken callback then requests the
 * institution list, and the "get-institute" reply triggers the "get-profile" request, whose reply
 * setProfileInfo uses to fill the form. Pressing save validates the fields, fills the shared param
 * map and checks the token again; because saveButtonPressed is now true, the callback sends the
 * "update-profile" PUT, and a success runs getSubscriber, which refreshes stored subscriber data
 * and leaves through popFragment. RestApi replies arrive in onResponseLoaded or onErrorLoaded
 * keyed by request tag, and failures are shown in custom AlertDialogs.
 */
package com.priteza.fragment.reward;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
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
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.GsonBuilder;
import com.kyleduo.switchbutton.SwitchButton;
import com.priteza.R;
import com.priteza.activity.BaseActivity;
import com.priteza.activity.ChatActivity;
import com.priteza.activity.MainActivity;
import com.priteza.activity.WebViewActivity;
import com.priteza.activity.WebViewActivityL;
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
import com.priteza.service.responsedto.UniversityResponseDTO;
import com.priteza.service.responsedto.get.profile.response.GetProfileResponse;
import com.priteza.storage.SkiddoStroage;
import com.priteza.util.AccessTokenHelper;
import com.priteza.util.DateUtil;
import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;
import com.wang.avi.AVLoadingIndicatorView;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers itself as the listener for RestApi replies, date picks, button clicks, spinner
 * selection and token checks, so all of these callbacks run on this one fragment instance and
 * share its fields.
 */
public class EmailEditFragment extends Fragment 
        implements RestApiResponse, DatePickerDialog.OnDateSetListener,View.OnClickListener,
        AdapterView.OnItemSelectedListener, AccesstokenResponse {
    private TextView tv_question,tv_ask,instituteText,genderText,description;

    private EditText name,email,screenName,birthday;
    private Spinner instituteSpinner;
    private RelativeLayout footerlayout;
    private Button saveBtn,cancelBtn;
    private AVLoadingIndicatorView indicatorView;
    private SwitchButton instituteCheckBox,genderCheckBox;
    private String gender,strBirthday;
    /**
     * calenderOpen stops a touch on the birthday field from opening a second picker until a date
     * has been set. saveButtonPressed tells onGetAccessToken whether to send the profile update or
     * the initial institution request.
     */
    private boolean save,calenderOpen,saveButtonPressed;

    /**
     * One map shared by every request. The two GET calls receive it, and it stays empty until the
     * save handler fills it with profile fields. The PUT then sends it, and after a success it is
     * stored as JSON.
     */
    private HashMap<String ,String> param;
    private String msisdn,token;
    /**
     * Year-first date string, such as 1998-03-05, written by the spinner date picker alongside the
     * day-first text shown in the birthday field.
     */
    private String dateFilter ="";
    /**
     * Records which button started the current flow. popFragment and popFragment2 pass it to the
     * web view activity as the "which_btn" extra.
     */
    private String which_btn = "";
    private Timer timer = new Timer();
    private final long DELAY = 1000L;
    /**
     * Institution names in reply order. The spinner adapter is built on this list, and
     * setProfileInfo searches it to preselect the user's institution. Each reply appends names
     * without clearing the list first.
     */
    private List<String> institueName;
    private ArrayAdapter<String> dataAdapter;
    private int firstLoad;
    private RelativeLayout relativeLayoutInstituteContainer;
    /**
     * Host activity captured in onCreateView. It is used to load fonts and strings in setTextField
     * and in the dialogs, so it must be set before those run.
     */
    private Activity context;
    private Window window;
    /**
     * Index of the profile's institution within institueName, used to preselect the spinner.
     */
    private int saveUniversityPosition;
    /**
     * Static flag shared by every instance. When it is 1, the next failwareDialogue uses the
     * invalid-email layout and resets the flag to 0.
     */
    public static Integer email_pressed=0;
    /**
     * Static copy of the host activity, handed to RestApi by upDateProfile.
     */
    public static Context contextt;
    private String subscriberID,tariffId,regType;
    /**
     * Returns a new instance with no arguments bundle attached.
     */
    public static EmailEditFragment create(int pageNumber, Context context) {
        EmailEditFragment fragment = new EmailEditFragment();
        return fragment;
    }



    /**
     * Keeps the soft keyboard hidden when the screen opens, but only if the fragment already has a
     * host activity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(getActivity()!=null) {
            getActivity().getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Inflates the form, wires every view and listener, then starts the token check that begins
     * the loading chain. It returns the root view while the network work is still running.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                R.layout.forum_input_email_fragment, container, false);
        // Attaches keyboard-hiding touch listeners across the whole tree under main_parent before
        // the EditText listeners are added below.
        SetUpUI(rootView.findViewById(R.id.main_parent));

        // These flags are reset every time the view is created, so a recreated view starts the
        // chain again with the institution load rather than the update.
        context=getActivity();
        calenderOpen=true;
        save=false;
        saveButtonPressed=false;
        firstLoad=1;
        param=new HashMap<>();
        genderText = (TextView)rootView.findViewById(R.id.genderText);
        tv_question = rootView.findViewById(R.id.tv_question);
        tv_ask = rootView.findViewById(R.id.tv_ask);
        instituteText = (TextView)rootView.findViewById(R.id.studentText);
        description = (TextView)rootView.findViewById(R.id.description);
        indicatorView = (AVLoadingIndicatorView) rootView.findViewById(R.id.avi);
        instituteSpinner = (Spinner) rootView.findViewById(R.id.institute);
          name = (EditText)rootView.findViewById(R.id.name);
        email = (EditText)rootView.findViewById(R.id.email);
         screenName = (EditText)rootView.findViewById(R.id.screenName);
         birthday = (EditText)rootView.findViewById(R.id.birthday);
        instituteCheckBox = (SwitchButton)rootView.findViewById(R.id.studentcheckBox);
        genderCheckBox = (SwitchButton)rootView.findViewById(R.id.gendercheckBox);
        relativeLayoutInstituteContainer  = (RelativeLayout)rootView.findViewById(R.id.relativeLayoutInstituteContainer);
        saveBtn = (Button)rootView.findViewById(R.id.saveButton);
        cancelBtn = (Button)rootView.findViewById(R.id.btn_whats_new);
        contextt=getActivity();
        saveBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
        footerlayout = (RelativeLayout) rootView.findViewById(R.id.fotterLayout);
        // Default value sent on save unless the gender switch or the loaded profile changes it.
        gender = "MALE";
        // Needs context, assigned a few lines above, to load fonts, so it must stay after that
        // assignment.
        setTextField();
        token = SkiddoStroage.getAuth();
        msisdn = SkiddoStroage.getMsisdn();
        institueName = new ArrayList<>();
        instituteSpinner.setOnItemSelectedListener(this);
        // The indicator stays visible until the chain ends: the "get-profile" reply, an error
        // callback or a failed token check hides it.
        showLoading();
        new AccessTokenHelper(this,context).checkAccessToken();

        return rootView;
    }
    /**
     * Changes the view directly, so callers must already be on the UI thread. onCreateView and the
     * save click both are.
     */
    public void showLoading(){
        indicatorView.setVisibility(View.VISIBLE);
        indicatorView.show();
    }
    /**
     * Posts the hide to the UI thread so network callbacks can call it. When the fragment is
     * detached, getActivity() is null and nothing happens.
     */
    public void hideLoading(){
        if(getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    indicatorView.hide();
                }
            });
        }
    }

    /**
     * Sets up per-field highlighting, the fonts, the birthday picker and both switches. It reads
     * context and views that onCreateView assigns before calling it.
     */
    private void setTextField(){

         // Touching a field marks it with the active colour and icon, greys the other three and
         // shows the save/cancel footer. Returning false lets the EditText still take focus and
         // place the cursor.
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
        // Besides highlighting, a touch opens the date picker only while calenderOpen is true. It
        // is cleared at once so the several events of one touch (down, up and so on) do not each
        // open a picker. onDateSet sets it back to true.
        birthday.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                birthday.setTextColor(getResources().getColor(R.color.edit_text_active));
                name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uc_profile, 0);
                email.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uc_email_grey, 0);
                screenName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uc_screen_grey, 0);
                birthday.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uc_birthday_mg, 0);
                name.setTextColor(getResources().getColor(R.color.balance_tranfer_pop_up_text_color));
                screenName.setTextColor(getResources().getColor(R.color.balance_tranfer_pop_up_text_color));
                screenName.setTextColor(getResources().getColor(R.color.balance_tranfer_pop_up_text_color));
                footerlayout.setVisibility(View.VISIBLE);
                if (calenderOpen) {
                    calenderOpen = false;
                    showDatePicker();
                }
                return false;
            }
        });

        // Each view first gets the bundled font, then a second call applies the bold or normal
        // style on top of it.
        Typeface typefaceBold = ResourcesCompat.getFont(context, R.font.app_font_bold);
        Typeface typefaceRegular = ResourcesCompat.getFont(context, R.font.app_font);
        tv_question.setTypeface(typefaceBold);
        tv_question.setTypeface(tv_question.getTypeface(), Typeface.BOLD);
        tv_ask.setTypeface(typefaceRegular);
        tv_ask.setTypeface(Typeface.create(tv_ask.getTypeface(), Typeface.NORMAL));
        email.setTypeface(typefaceRegular);
        email.setTypeface(Typeface.create(email.getTypeface(), Typeface.NORMAL));

        cancelBtn.setTypeface(typefaceBold);
        // The buttons take tv_question's current typeface, which is already the bold app font, and
        // add BOLD.
        cancelBtn.setTypeface(tv_question.getTypeface(), Typeface.BOLD);
        saveBtn.setTypeface(typefaceBold);
        saveBtn.setTypeface(tv_question.getTypeface(), Typeface.BOLD);


         // A click opens the picker without checking calenderOpen. The check in showDatePicker is
         // the only guard against a second dialog here.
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

        // Updates the label and track colour to match the student state. The institution spinner
        // container stays hidden in both states, and the footer is shown so the change can be
        // saved.
        instituteCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    if(getActivity()!=null) {
                        instituteText.setText(getActivity().getString(R.string.student_text));
                        relativeLayoutInstituteContainer.setVisibility(View.GONE);
                        if (getActivity() != null) {
                            instituteCheckBox.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.student)));
                        }
                    } }else{
                    if(getActivity()!=null) {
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
        // The gender sent on save comes only from this field. Checked means MALE and unchecked
        // means FEMALE, and each state has its own label and track colour.
        genderCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    if(getActivity()!=null) {
                        genderText.setText(getActivity().getString(R.string.gender_text));
                        if (getActivity() != null) {
                            genderCheckBox.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.male_checkbox)));
                        }
                        gender = "MALE";
                    }
                }else {
                    if(getActivity()!=null) {
                        genderText.setText(getActivity().getString(R.string.girl_text));
                        if (getActivity() != null) {
                            genderCheckBox.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.female_checkbox)));
                        }
                        gender = "FEMALE";
                    }
                }
                footerlayout.setVisibility(View.VISIBLE);

            }
        });

    }


    /**
     * Opens the spinner-style date picker unless a DialogFragment is already active. The picked
     * date is written both as day-first display text and as the year-first dateFilter.
     */
    private void showDatePicker() {
        if (!hasOpenedDialogs(getActivity())) {
            SpinnerDatePickerDialogBuilder builder = new SpinnerDatePickerDialogBuilder()
                    .context(getContext())
                    .callback(new com.tsongkha.spinnerdatepicker.DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            // Day and month are zero-padded when they are at most 9, and
                            // monthOfYear is zero-based, so 1 is added. For example, year 1998,
                            // monthOfYear 2, day 5 gives "05-03-1998" in the field and
                            // "1998-03-05" in dateFilter.
                            if (dayOfMonth <= 9) {
                                if ((monthOfYear + 1) <= 9) {

                                    birthday.setText("0" + dayOfMonth + "-" + "0" + (monthOfYear + 1) + "-" + year);
                                    dateFilter = year + "-" + "0" + (monthOfYear + 1) + "-" + "0" + dayOfMonth;

                                } else {
                                    birthday.setText("0" + dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                                    dateFilter = year + "-" + (monthOfYear + 1) + "-" + "0" + dayOfMonth;
                                }

                            } else {
                                if ((monthOfYear + 1) <= 9) {
                                    birthday.setText(dayOfMonth + "-" + "0" + (monthOfYear + 1) + "-" + year);
                                    dateFilter = year + "-" + "0" + (monthOfYear + 1) + "-" + dayOfMonth;

                                } else {
                                    birthday.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                                    dateFilter = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                                }

                            }
                            // Allows the next touch on the birthday field to open the picker
                            // again.
                            calenderOpen=true;

                        }
                    }).spinnerTheme(R.style.NumberPickerStyle);
            SpinnerDatePickerDialogBuilder themedBuilder = builder;

            themedBuilder.build().show();
        }
    }

    /**
     * Reports whether any fragment in the activity's support fragment manager is a DialogFragment.
     * The first match returns true at once.
     */
    public static boolean hasOpenedDialogs(final FragmentActivity activity) {
        try {
            List<Fragment> activeFragmentList = activity.getSupportFragmentManager().getFragments();
            if (activeFragmentList != null) {
                for (Fragment activeFragment : activeFragmentList) {
                    if (activeFragment instanceof DialogFragment) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {

        }
        return false;
    }


    /**
     * Requests the stored profile with the "get-profile" tag. The reply goes to onResponseLoaded,
     * and nothing is sent once the fragment is detached.
     */
    private void getProfile() {
        if(getActivity()!=null) {
            new RestApi(EmailEditFragment.this, getActivity()).getDataWithAuth("https://self.carrier.example/api/me/details", param, "get-profile");
        }
    }

    /**
     * Sends param as a PUT tagged "update-profile" through the static activity reference. The
     * loading indicator is shown even if the fragment is detached and nothing is sent.
     */
    private void upDateProfile() {
        showLoading();
        if(getActivity()!=null) {
            new RestApi(EmailEditFragment.this,contextt).putDataToServer("https://www.carrier.example/app/api/lemon_api/v1/update_details/YOUR_API_KEY",param,"update-profile");
        }
    }


    /**
     * Builds a profile request from stored values (MSISDN, access token and a provider id of "1")
     * and hands it to ProfilePresenter. The reply goes to the getSubscriberID callback.
     */
    private void getSubscriber(){
        GetProfileRequest getProfileRequest = new GetProfileRequest();
        Subscriber subscriber = new Subscriber();
        subscriber.setMsisdn(SkiddoStroage.getMsisdn());
        getProfileRequest.setProviderId("1");
        getProfileRequest.setSubscriber(subscriber);
        getProfileRequest.setToken(SkiddoStroage.getAccessToken());
        // The stored Facebook id is added only when the login method equals "facebook".
        if(SkiddoStroage.getLogin_method().equals("facebook")) {
            getProfileRequest.setFacebook_id(SkiddoStroage.getFbID());
        }


        ProfilePresenter profilePresenter = new ProfilePresenter(null);
        profilePresenter.getProfileInfo(getProfileRequest,getSubscriberID);


    }

    /**
     * Handles the reply to getSubscriber. On an "OK" response code it copies the subscriber's
     * name, email, state, id and tariff into storage, records the sync time and then leaves the
     * screen.
     */
    private Callback<GetProfileResponse> getSubscriberID = new Callback<GetProfileResponse>() {
        @Override
        public void onResponse(Call<GetProfileResponse> call, Response<GetProfileResponse> response) {
            try {
                hideLoading();
                if (response.isSuccessful()) {

                    GetProfileResponse getProfileResponse = response.body();
                    // A null body or null nested details throw here. The catch below logs the
                    // error and hides the indicator, so the screen stays open.
                    if (getProfileResponse.getResponseCode().equals("OK")) {
                        SkiddoStroage.setName(getProfileResponse.getPersonalDetails().getFirstName());
                        SkiddoStroage.setEmail(getProfileResponse.getPersonalDetails().getEmail());
                        // Only the four listed states are stored. Any other value leaves the
                        // previously stored state unchanged.
                        if (getProfileResponse.getState().equals("ACTIVE")) {
                            SkiddoStroage.setActivate("ACTIVE");
                        } else if (getProfileResponse.getState().equals("INACTIVE")) {
                            SkiddoStroage.setActivate("INACTIVE");
                        } else if (getProfileResponse.getState().equals("BLOCKED")) {
                            SkiddoStroage.setActivate("BLOCKED");
                        } else if (getProfileResponse.getState().equals("EXPIRED")) {
                            SkiddoStroage.setActivate("EXPIRED");
                        }
                        SkiddoStroage.setSubscriberID(getProfileResponse.getId() + "");
                        SkiddoStroage.setEmail(getProfileResponse.getPersonalDetails().getEmail());
                        SkiddoStroage.setTariffId(getProfileResponse.getTariffDetails().getTariffId() + "");
                        SkiddoStroage.setProfileSyncTime(System.currentTimeMillis());
                        // Sets the shared reloadBalance flag in SkiddoConstants, which is read
                        // outside this class.
                        SkiddoConstants.reloadBalance=true;
                        // Removes this fragment and starts the web view activity first, then opens
                        // the drawer if MainActivity has a current instance.
                        popFragment();
                        MainActivity current = MainActivity.getInstance();
                        if(current!=null){
                            current.openDrawer();
                        }

                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
                hideLoading();
            }
        }

        // A transport failure re-enables the save button and shows the server time-out dialog, but
        // only while the fragment is attached.
        @Override
        public void onFailure(Call<GetProfileResponse> call, Throwable t) {
            hideLoading();
            saveBtn.setClickable(true);

            if (getActivity() != null) {
                failwareDialogue(getString(R.string.server_time_out));
            }
        }
    };

    /**
     * Retrofit variant of the institution load. On success it appends each institution name and
     * rebinds the spinner. On an unsuccessful reply it requests the profile instead, and on
     * failure it only hides the indicator.
     */
    private Callback<List<UniversityResponseDTO>> getInstitute = new Callback<List<UniversityResponseDTO>>() {
        @Override
        public void onResponse(Call<List<UniversityResponseDTO>> call, Response<List<UniversityResponseDTO>> response) {
            if (response.isSuccessful()) {
                List<UniversityResponseDTO> universities = response.body();
                for (int i = 0; i < universities.size(); i++) {
                    institueName.add(universities.get(i).getInstituteName());
                }
                dataAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, institueName);
                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                instituteSpinner.setAdapter(dataAdapter);
            } else {
                getProfile();
            }
        }

        @Override
        public void onFailure(Call<List<UniversityResponseDTO>> call, Throwable t) {
            hideLoading();
        }
    };

    /**
     * Single entry point for every RestApi reply. The tag selects the handling, and each tag is
     * tested separately, so exactly one branch matches a known tag.
     */
    @Override
    public void onResponseLoaded(final okhttp3.Response response, String requestTag) {
        String res ="";
        try {
            // The body can be read only once, so it is kept in res. If the read throws
            // IOException, res stays "", and the JSON branches below then fail to parse it.
            res = response.body().string();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Expects a JSON array of objects and appends each object's "Name" to institueName. A
        // missing key or a malformed array jumps to the catch, which hides the indicator and skips
        // the profile request.
        if(requestTag.equals("get-institute")){
            try {
                JSONArray object  = new JSONArray(res);
                for(int i=0;i<object.length();i++){
                    JSONObject Jarray = (JSONObject)object.get(i);
                    institueName.add(((JSONObject)object.get(i)).getString("Name"));
                }
                if(getActivity()!=null) {
                    dataAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, institueName);
                    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                }
                if(getActivity()!=null) {
                    // The adapter is set and the profile is requested on the UI thread. Because
                    // the list is already filled, setProfileInfo can find the user's institution
                    // in it.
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
        // End of the loading chain: the indicator is hidden and the form is filled from the reply
        // text.
        if(requestTag.equals("get-profile")){
            hideLoading();
            setProfileInfo(res);
        }
        // On HTTP success, the submitted fields (param as JSON) and the typed name are stored, and
        // getSubscriber refreshes the rest. Otherwise the error body goes to parseJson for a
        // dialog.
        if(requestTag.equals("update-profile")){
            if(response.isSuccessful()) {
                SkiddoStroage.setProfile(new JSONObject(param).toString());
                SkiddoStroage.setName(name.getText().toString());
                getSubscriber();
            } else {
                parseJson(res);
            }

        }
    }

    /**
     * Alternative RestApi callback that takes an already parsed object. This screen leaves it
     * empty because its requests reply through the okhttp3.Response variant.
     */
    @Override
    public void onResponseLoaded(String requestTag, JSONObject responseObject) {


    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

    }

    /**
     * Parses the profile reply with a lenient Gson instance. The form is filled only when the
     * reply has a non-null type, and all view changes run on the UI thread.
     */
    private void setProfileInfo(String res){
        try {
            JSONObject jsonObject = new JSONObject(res);
            final LemonProfileResponse getProfile = new GsonBuilder().setLenient().create().fromJson(jsonObject.toString(),LemonProfileResponse.class);
            try {

                // A reply without a type, such as an error object, fills nothing. Any exception
                // inside this block is swallowed.
                if(getProfile.getType() != null){
                    if(getActivity()!=null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (getProfile.getGivenName() != null) {
                                    if (getActivity() != null) {
                                        // The name field shows given and family names joined by
                                        // one space.
                                        name.setText(getProfile.getGivenName() + " " + getProfile.getFamilyName());
                                    }
                                }
                                if (getProfile.getEmail() != null) {
                                    if (getActivity() != null) {
                                        email.setText(getProfile.getEmail());
                                        SkiddoStroage.setEmail(getProfile.getEmail());
                                    }
                                }
                                if (getProfile.getDateOfBirth() != null) {
                                    if (getActivity() != null) {
                                        // DateUtil converts the stored birth date to the day-first
                                        // form that the birthday field and the save handler use.
                                        birthday.setText(new DateUtil().getDayFirst(getProfile.getDateOfBirth()));
                                    }
                                }
                                // Only "MALE" keeps the switch as it is. Any other non-null value
                                // unchecks it. That fires the gender listener, which applies the
                                // same female text, colour and value again.
                                if (getProfile.getGender() != null) {
                                    if (getProfile.getGender().equals("MALE")) {
                                        if (getActivity() != null) {
                                            genderText.setText(getActivity().getString(R.string.gender_text));
                                        }
                                        genderCheckBox.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.male_checkbox)));
                                        gender = "MALE";
                                    } else {
                                        genderCheckBox.setChecked(false);
                                        genderText.setText(getActivity().getString(R.string.girl_text));
                                        genderCheckBox.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.female_checkbox)));
                                        gender = "FEMALE";

                                    }
                                }
                                // A university name that is null or shorter than 3 characters
                                // counts as not a student. For example, the "no" that the save
                                // handler sends has 2 characters and lands here, while "yes" has 3
                                // and takes the student branch.
                                if (getProfile.getUniversityName() == null || getProfile.getUniversityName().length() < 3) {
                                    if (getActivity() != null) {
                                        instituteText.setText(getActivity().getString(R.string.not_student));
                                    }
                                    instituteCheckBox.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.not_student)));
                                    // toggle flips the switch from whatever state the layout gave
                                    // it, and the switch listener runs again with the new state.
                                    instituteCheckBox.toggle();
                                    relativeLayoutInstituteContainer.setVisibility(View.GONE);
                                    if (institueName != null && !institueName.isEmpty()) {
                                        instituteSpinner.setSelection(0);
                                    }

                                } else {
                                    if (getActivity() != null) {
                                        instituteText.setText(getActivity().getString(R.string.student_text));
                                    }
                                    relativeLayoutInstituteContainer.setVisibility(View.GONE);
                                    instituteCheckBox.setBackColor(ColorStateList.valueOf(getResources().getColor(R.color.student)));
                                    // When the trimmed name is in the list, the spinner selects
                                    // its index. Otherwise it falls back to the first entry, but
                                    // only if the list has items.
                                    if (institueName.contains(getProfile.getUniversityName().trim().toString())) {
                                        saveUniversityPosition = institueName.indexOf(getProfile.getUniversityName());
                                        if (institueName != null && !institueName.isEmpty()) {
                                            instituteSpinner.setSelection(saveUniversityPosition);
                                        }
                                    } else {
                                        if (institueName != null && !institueName.isEmpty()) {
                                            instituteSpinner.setSelection(0);
                                        }
                                    }

                                }
                            }
                        });
                       
                    }

                }

            }catch (Exception e){

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Requests the institution list with the "get-institute" tag. Its reply in onResponseLoaded
     * then requests the profile, so this call starts the loading chain.
     */
    private void getInstitueList(){
        if(getActivity()!=null) {
            new RestApi(this, getActivity()).getDataWithAuth("https://self.carrier.example/api/institutions/en ", param, "get-institute");
        }
    }

    /**
     * Turns an error body into a dialog. A "message" key shows that message with the "title"
     * value. Otherwise, known substrings of "error_description" map to fixed texts, and any other
     * description is shown as it is.
     */
    public void parseJson(String errorResponse) {
        hideLoading();
        try {

            final JSONObject json = new JSONObject(errorResponse);

            // Dialogs must be created on the main thread, so the display step is posted to the
            // main looper. A body that is not JSON throws before the post, and the exception is
            // only logged.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if(getActivity()!=null){
                            if (json.has("message")) {
                                failwareDialogueWithTitleMessage(json.getString("message"),json.getString("title"));
                            } else {
                                // The checks run in order, and the first matching substring wins.
                                // A missing "error_description" throws JSONException, which is
                                // logged, and no dialog appears.
                                if (json.getString("error_description").toString().contains("java.net.SocketTimoutException")) {
                                    failwareDialogue("Looks like we zoned out. Can you please try again?");
                                } else if (json.getString("error_description").toString().contains("ER_DUP_ENTRY:")) {
                                    failwareDialogue("This email ID is already registered under another number.");
                                } else if (json.getString("error_description").toString().contains("Invalid token given:")) {
                                    failwareDialogue("Hey! Someone is already using this id. Use another one.");
                                } else {
                                    failwareDialogue(json.getString("error_description").toString());
                                }

                            }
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
     * Shows the dialog for leaving without an email, but only when there is internet and an
     * attached activity. Its main button leaves the screen, while the cross and "don't show again"
     * buttons only close the dialog.
     */
    private void withOutEmail() {
        if (BaseActivity.checkInternet(getActivity())) {
            if (getActivity() != null) {

                final AlertDialog.Builder build = new AlertDialog.Builder(getActivity());

                LayoutInflater inflater = getActivity().getLayoutInflater();
                final View build_view = inflater.inflate(R.layout.alert_without_email, null);
                build.setView(build_view);
                final TextView tv_tittle = build_view.findViewById(R.id.tv_sure);
                final TextView tv_message = build_view.findViewById(R.id.rewardCampaignRunnigTextView);
                final Button paywell = build_view.findViewById(R.id.seeOfferButton);
                final ImageButton cross = build_view.findViewById(R.id.crossBtn);
                final Button dontShowAgainButton = (Button) build_view.findViewById(R.id.dontShowAgainButton);

                Typeface typefaceBold = ResourcesCompat.getFont(context, R.font.app_font_bold);
                Typeface typefaceRegular = ResourcesCompat.getFont(context, R.font.app_font);
                tv_tittle.setTypeface(typefaceBold);
                tv_tittle.setTypeface(tv_tittle.getTypeface(), Typeface.BOLD);
                tv_message.setTypeface(typefaceRegular);
                tv_message.setTypeface(tv_message.getTypeface(), Typeface.NORMAL);

                paywell.setTypeface(typefaceBold);
                paywell.setTypeface(paywell.getTypeface(), Typeface.BOLD);
                dontShowAgainButton.setTypeface(typefaceBold);
                dontShowAgainButton.setTypeface(dontShowAgainButton.getTypeface(), Typeface.BOLD);


                if (getActivity() != null) {
                    // The dialog is built on a new thread that posts back to the UI thread, so it
                    // appears after the current click handler returns.
                    Thread thread = new Thread() {
                        public void run() {
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        final AlertDialog alertDialog = build.create();
                                        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                        alertDialog.show();
                                        alertDialog.setCanceledOnTouchOutside(false);
                                        // Leaves through popFragment2 without closing the dialog
                                        // first.
                                        paywell.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                popFragment2();

                                            }
                                        });
                                        cross.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                alertDialog.dismiss();
                                            }
                                        });
                                        dontShowAgainButton.setOnClickListener(new View.OnClickListener() {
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
                    thread.start();
                }
            }
        }
    }
    /**
     * Shows a one-button failure dialog with the given text, or the internet error text when the
     * string is empty. Nothing happens without internet or an attached activity.
     */
    private void failwareDialogue(String string) {
        if (BaseActivity.checkInternet(getActivity())) {
            if (getActivity() != null) {
                final AlertDialog.Builder build = new AlertDialog.Builder(getActivity());

                LayoutInflater inflater = getActivity().getLayoutInflater();
                View build_view;


                TextView tv_tittle;
                TextView tv_message;
                Button paywell;
                Typeface typefaceBold;
                Typeface typefaceRegular;
                // When email_pressed is 1, the invalid-email layout is used and the flag is
                // cleared. Any other value uses the generic failure layout.
                if (email_pressed==1){
                    build_view = inflater.inflate(R.layout.alert_invalid_email, null);
                    tv_tittle = (TextView) build_view.findViewById(R.id.tittle);
                    tv_message = (TextView) build_view.findViewById(R.id.failMessage);
                    paywell = (Button) build_view.findViewById(R.id.dashboard);
                    email_pressed=0;
                    typefaceBold = ResourcesCompat.getFont(context, R.font.app_font_bold);
                     typefaceRegular = ResourcesCompat.getFont(context, R.font.app_font);
                    tv_tittle.setTypeface(typefaceBold);
                    tv_tittle.setTypeface(tv_tittle.getTypeface(), Typeface.BOLD);
                    tv_message.setTypeface(typefaceRegular);
                    tv_message.setTypeface(Typeface.create(tv_message.getTypeface(), Typeface.NORMAL));
                    paywell.setTypeface(typefaceBold);
                    paywell.setTypeface(paywell.getTypeface(), Typeface.BOLD);

                } else {
                    build_view = inflater.inflate(R.layout.alert_top_up_failure, null);
                    tv_tittle = (TextView) build_view.findViewById(R.id.tittle);
                    tv_message = (TextView) build_view.findViewById(R.id.failMessage);
                    paywell = (Button) build_view.findViewById(R.id.dashboard);
                     typefaceBold = ResourcesCompat.getFont(context, R.font.app_font_bold);
                     typefaceRegular = ResourcesCompat.getFont(context, R.font.app_font);
                    tv_tittle.setTypeface(typefaceBold);
                    tv_tittle.setTypeface(tv_tittle.getTypeface(), Typeface.BOLD);
                    tv_message.setTypeface(typefaceRegular);
                    tv_message.setTypeface(Typeface.create(tv_message.getTypeface(), Typeface.NORMAL));
                    paywell.setTypeface(typefaceBold);
                    paywell.setTypeface(paywell.getTypeface(), Typeface.BOLD);

                }

                build.setView(build_view);
                // The message view is looked up again in whichever layout was inflated, so the
                // text and font below apply to both layouts.
                TextView tv_message1 = (TextView) build_view.findViewById(R.id.failMessage);
                 typefaceBold = ResourcesCompat.getFont(context, R.font.app_font_bold);
                 typefaceRegular = ResourcesCompat.getFont(context, R.font.app_font);
                tv_message1.setTypeface(typefaceRegular);
                tv_message1.setTypeface(Typeface.create(tv_message1.getTypeface(), Typeface.NORMAL));
                if (TextUtils.isEmpty(string)) {
                    tv_message1.setText(context.getString(R.string.internet_error_message));
                } else {
                    tv_message1.setText(string);
                }
                final Button paywell1 = (Button) build_view.findViewById(R.id.dashboard);
                final ImageButton cross = (ImageButton) build_view.findViewById(R.id.crossBtn);
                if (getActivity() != null) {
                    paywell1.setText(getActivity().getResources().getString(R.string.go_back));
                }
                // As in withOutEmail, the dialog is created on the UI thread after a new thread
                // posts it there. Both buttons only dismiss it.
                Thread thread = new Thread() {
                    public void run() {
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    final AlertDialog alertDialog = build.create();
                                    alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                    alertDialog.show();
                                    alertDialog.setCanceledOnTouchOutside(false);
                                    paywell1.setOnClickListener(new View.OnClickListener() {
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
                thread.start();
            }
        }
    }

    /**
     * Every request error hides the indicator, and callErrorMessage then picks the dialog based on
     * the tag.
     */
    @Override
    public void onErrorLoaded(String errorString, String requestTag) {
        hideLoading();
        callErrorMessage(errorString, requestTag);


    }
    /**
     * Hides the keyboard for the currently focused view. It does nothing when the activity is null
     * or no view has focus.
     */
    public static void hideSoftKeyboard(Activity activity) {
        if(activity!=null) {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) activity.getSystemService(
                            Activity.INPUT_METHOD_SERVICE);
            if (activity.getCurrentFocus() != null) {
                inputMethodManager.hideSoftInputFromWindow(
                        activity.getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

    /**
     * Walks the view tree depth-first from the given view. Every view that is not an EditText gets
     * a touch listener that hides the keyboard, and containers recurse into each child.
     */
    public void SetUpUI(View view) {
        //Set up touch listener for non-text box views to hide keyboard.
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    hideSoftKeyboard(getActivity());

                    // Returning false lets the touched view still handle the event, such as a
                    // click on a button.
                    return false;
                }
            });
        }

        //If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                SetUpUI(innerView);
            }
        }
    }

    /**
     * Required by the DatePickerDialog.OnDateSetListener interface. Dates chosen on this screen
     * come from the spinner picker's own callback in showDatePicker.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {

    }

    /**
     * Save validates and submits the form, and the other button opens the no-email dialog. Both
     * record which button was pressed for the later web view activity.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.saveButton:
                which_btn = "saveButton";
                if (BaseActivity.checkInternet(context)) {
                    saveButtonPressed=true;
                    save=true;

                    // Splits the trimmed name on single spaces. The first piece becomes givenName
                    // and the rest becomes familyName.
                    String str= name.getText().toString().trim();
                    String[] splited = str.split(" ");
                    // Checks run in order, and only the first failing one shows a dialog. A name
                    // is required, an email must be a valid address only when it is not blank, and
                    // a birthday is required.
                    if (FieldValidator.notValidString(name.getText().toString())) {
                        failwareDialogue(getResources().getString(R.string.name_blank_error));
                    } else if (!FieldValidator.notValidString(email.getText().toString()) && !FieldValidator.isValidEmailAddress(email.getText().toString().trim())) {
                        failwareDialogue(getResources().getString(R.string.invalid_email_error));
                    } else if (FieldValidator.notValidString(birthday.getText().toString())) {
                        failwareDialogue(getResources().getString(R.string.birthday_blank_error));
                    } else {
                        // Example: "Anna Maria Lopez" gives givenName "Anna", and the loop builds
                        // " Maria Lopez", which the trim turns into familyName "Maria Lopez". A
                        // single word gives an empty familyName.
                        if (splited.length<1){
                            param.put("givenName",name.getText().toString());
                            param.put("familyName","");
                        } else {
                            param.put("givenName", splited[0]);
                            String fName="";
                            for (int i=1;i<splited.length;i++){
                                if(!splited[i].equals(" ")){
                                    fName = fName+ " "+ splited[i].trim();
                                }
                            }
                            param.put("familyName", fName.trim());
                        }
                        // The typed email is stored before the empty check, so a blank value is
                        // stored even though the save stops below.
                        SkiddoStroage.setEmail(email.getText().toString());
                        // A blank email blocks the save. Setting email_pressed first makes
                        // failwareDialogue use the invalid-email layout.
                        if (email.getText().toString().equalsIgnoreCase("")) {
                            email_pressed = 1;
                            failwareDialogue(getResources().getString(R.string.invalid_email_error));
                        } else {
                            param.put("email", !FieldValidator.notValidString(email.getText().toString()) ? email.getText().toString() : "");
                            param.put("type", "RESIDENTIAL");
                            param.put("gender", gender);
                            // Sends "yes" only when the spinner has a selection and the student
                            // switch is on. Otherwise it sends "no".
                            if (instituteSpinner.getSelectedItem() == null) {
                                param.put("universityName", "no");
                            } else {
                                if (!instituteCheckBox.isChecked()) {
                                    param.put("universityName", "no");
                                } else {
                                    param.put("universityName", "yes");
                                }
                            }
                            // The day-first birthday text is converted to year-first and given a
                            // fixed time-of-day suffix so it reads as an ISO date-time.
                            param.put("dateOfBirth", new DateUtil().getYearFirstRegularFormat(birthday.getText().toString()) + "T10:06:21.080Z");
                            showLoading();
                            // The token check runs again. Because saveButtonPressed is now true,
                            // onGetAccessToken sends the update instead of the institution
                            // request.
                            new AccessTokenHelper(this, context).checkAccessToken();
                        }
                    }

                }
                break;
            case R.id.btn_whats_new:{
                which_btn = "btn_whats_new";
                withOutEmail();
                break;
            }
        }

    }

    /**
     * Removes this fragment with a slide animation, pops the back stack and opens a web view
     * activity. Versions above API 22 get WebViewActivity and older ones get WebViewActivityL,
     * each with the which_btn extra.
     */
    public void popFragment() {
        if(getActivity()!=null) {
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            Fragment frg = this;

            fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
            fragmentTransaction.remove(frg);
            fragmentTransaction.commit();
            fragmentManager.popBackStack();

            if(Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1){
                Intent i2 = new Intent(getActivity(), WebViewActivity.class);
                i2.putExtra("which_btn", which_btn);
                startActivity(i2);
            } else {
                Intent i2 = new Intent(getActivity(), WebViewActivityL.class);
                i2.putExtra("which_btn", which_btn);
                startActivity(i2);
            }
        }
    }

    /**
     * Same steps as popFragment. This one is reached from the main button of the no-email dialog.
     */
    public void popFragment2() {
        if(getActivity()!=null) {
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            Fragment frg = this;

            fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
            fragmentTransaction.remove(frg);
            fragmentTransaction.commit();
            fragmentManager.popBackStack();

            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                Intent i2 = new Intent(getActivity(), WebViewActivity.class);
                i2.putExtra("which_btn", which_btn);
                startActivity(i2);
            } else {
                Intent i2 = new Intent(getActivity(), WebViewActivityL.class);
                i2.putExtra("which_btn", which_btn);
                startActivity(i2);
            }
        }
    }



    /**
     * Colours the selected institution text grey, but only when the list has entries and a view is
     * therefore shown.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        if(institueName!=null &&!institueName.isEmpty()) {
            TextView mySelectedText = (TextView) instituteSpinner.getSelectedView();
            mySelectedText.setTextColor(Color.parseColor("#999999"));
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
    /**
     * Branches on the result of AccessTokenHelper. On success, it sends the update after a save or
     * otherwise starts the institution load. On failure, it offers to restart the session.
     */
    @Override
    public void onGetAccessToken(boolean success) {
        if (success) {
            if (saveButtonPressed){
                upDateProfile();
            } else {
                getInstitueList();
            }

        } else {
            hideLoading();
            hideSoftKeyboard(getActivity());
            if (getActivity() != null && isAdded()) {
                // After the user acknowledges the dialog, the stored auth and access token are
                // cleared, ChatActivity is started and the host activity finishes.
                BaseActivity.failwareDialogue(getActivity().getString(R.string.access_token_error), getActivity(), new MyCallback() {
                    @Override
                    public void run() {
                        SkiddoStroage.setAuth(null);
                        SkiddoStroage.setAccessToken("");

                        if(getActivity()!=null) {

                            Intent intent = new Intent(getActivity(), ChatActivity.class);
                            startActivity(intent);

                            if (getActivity()!= null) {
                                getActivity().finish();
                            }
                        }


                    }
                });
            }


        }


    }
    /**
     * The dialog appears only when the fragment is attached and the device has a network
     * connection. Acknowledging it leaves through popFragment, which also opens the web view
     * activity.
     */
    @Override
    public void onErrorGettingAccessToken(final String errorString) {
        hideLoading();
        if (getActivity() != null && isAdded()) {
            if (NetworkHelper.haveNetworkConnection(getActivity())) {
                BaseActivity.failwareDialogue(getActivity().getResources().getString(R.string.access_token_error), getActivity(), new MyCallback() {
                    @Override
                    public void run() {
                            popFragment();
                    }
                });

                hideSoftKeyboard(getActivity());


            }
        }
    }
    /**
     * For "update-profile" errors, the error text is parsed as JSON and its message and title are
     * shown. Every other tag gets the generic server time-out dialog.
     */
    private void callErrorMessage(String errorString, String requestTag) {
        if(requestTag.equalsIgnoreCase("update-profile")) {
            try {

                final JSONObject json = new JSONObject(errorString);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        try {

                            // A missing "message" or "title" key throws JSONException instead of
                            // returning null. The catch swallows it, so no dialog is shown in that
                            // case.
                            if (json.getString("message") != null) {
                                failwareDialogueWithTitleMessage(json.getString("message"),json.getString("title"));
                            } else {
                                failwareDialogue(getResources().getString(R.string.server_time_out));
                            }
                        } catch (Exception ee) {

                        }

                    }
                });


            } catch (Exception e) {

            }
        }else{

            failwareDialogue(getResources().getString(R.string.server_time_out));
        }



    }

    /**
     * Like failwareDialogue, but it uses the generic failure layout with a caller-given title, a
     * coloured title line and an "okay, take me back" button. The dialog may be closed by touching
     * outside it.
     */
    private void failwareDialogueWithTitleMessage(String string, String string1) {
        if (BaseActivity.checkInternet(getActivity())) {
            if (getActivity() != null) {

                final AlertDialog.Builder build = new AlertDialog.Builder(getActivity());

                LayoutInflater inflater = getActivity().getLayoutInflater();
                final View build_view = inflater.inflate(R.layout.alert_top_up_failure, null);
                build.setView(build_view);
                TextView tv_message = (TextView) build_view.findViewById(R.id.failMessage);
                TextView tv_tittle = (TextView) build_view.findViewById(R.id.tittle);
                tv_tittle.setTextColor(getResources().getColor(R.color.balance_bg_color));
                tv_tittle.setText(string1);
                if (TextUtils.isEmpty(string)) {
                    tv_message.setText(context.getString(R.string.internet_error_message));
                } else {
                    tv_message.setText(string);
                }
                final Button paywell1 = (Button) build_view.findViewById(R.id.dashboard);
                final ImageButton cross = (ImageButton) build_view.findViewById(R.id.crossBtn);
                if (getActivity() != null) {
                    paywell1.setText(getActivity().getResources().getString(R.string.okay_take_me_back));
                }
                // The dialog is shown from the UI thread after a new thread posts it there, and
                // both buttons dismiss it.
                Thread thread = new Thread() {
                    public void run() {
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    final AlertDialog alertDialog = build.create();
                                    alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                    alertDialog.show();
                                    paywell1.setOnClickListener(new View.OnClickListener() {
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
                thread.start();
            }
        }
    }

}
