/*
 * Shows the balance screen's profile header: a greeting with the stored name, the stored phone
 * number with a copy button, the birthday, and a profile image that loads after a two-second
 * delay. Most values are read from SkiddoStroage. The stored activation state decides between two
 * looks: with ACTIVE the image and the edit row open the profile screen, and with INACTIVE,
 * EXPIRED or BLOCKED the header is drawn greyed. Network results arrive through the
 * RestApiResponse callbacks: a "login" body becomes error dialogs, and a "get-profile" body
 * refreshes storage and the birthday line. The static contextt activity supplies the context for
 * resources and dialogs; it is set in onAttach, onCreate and onCreateView.
 */
package com.priteza.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.gson.GsonBuilder;
import com.priteza.R;
import com.priteza.activity.BaseActivity;
import com.priteza.activity.ChatActivity;
import com.priteza.activity.MainActivity;
import com.priteza.helper.SkiddoConstants;
import com.priteza.interfaces.AccesstokenResponse;
import com.priteza.interfaces.InAppMessageAlertCallback;
import com.priteza.interfaces.MyCallback;
import com.priteza.interfaces.RestApiResponse;
import com.priteza.presenter.ProfilePresenterImpl;
import com.priteza.service.responsedto.LemonProfileResponse;
import com.priteza.service.responsedto.appSettings.AppSettingsResponse;
import com.priteza.storage.SkiddoStroage;
import com.priteza.util.DateUtil;
import com.priteza.util.FirebaseLogger;
import com.squareup.picasso.Picasso;

import dagger.hilt.android.AndroidEntryPoint;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Objects;

import java.io.IOException;
import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

@AndroidEntryPoint
public class BalanceFragment extends Hilt_BalanceFragment implements RestApiResponse, View.OnClickListener, AccesstokenResponse {
    /**
     * Static, so one Activity reference is shared by every instance of the fragment; each later
     * attach or view creation overwrites it, and dialogs and resource lookups read it.
     */
    static Activity contextt;
    /**
     * Only read in parseJson: "facebook" picks the Facebook wording for invalid credentials, and
     * any other value picks the wrong-password title.
     */
    private String regType = "";
    private String facebookID, facebookAccessToken;

    private AppCompatTextView balanceTittle, numberTextView, tv_birthday;

    private FrameLayout fm_foreground;
     /**
      * rl_copy_number and rl_number_copied swap visibility when the number is copied; rl_edit
      * opens the profile screen, but only for active users.
      */
     LinearLayout rl_copy_number, rl_number_copied,rl_edit;
    /**
     * Assigned in onCreateView; onResume dereferences it, so it relies on the view having been
     * created first.
     */
    View rootView;

    private CircleImageView profile_image;

    private HashMap<String, String> param;
    /**
     * Filled through BalanceFragment_MembersInjector.injectPresenter.
     */
    @Inject
    ProfilePresenterImpl presenter;


    /**
     * The context argument is not used and the arguments bundle is empty, so the result is the
     * same as from newInstance.
     */
    public static BalanceFragment create(Context context) {
        BalanceFragment fragment = new BalanceFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contextt = getActivity();

        // Asks the window to keep the soft keyboard hidden while this screen shows; this is
        // skipped when no activity is attached yet.
        if (getActivity() != null) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onResume() {
        super.onResume();
        rootView.refreshDrawableState();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_balance, container, false);
        // Clears the shared flagType before the screen is built.
        SkiddoConstants.flagType = "";

        getProfile();

        param = new HashMap<>();

        profile_image = rootView.findViewById(R.id.profile_image);
        balanceTittle = rootView.findViewById(R.id.tv_title);
        numberTextView = rootView.findViewById(R.id.tv_number);
        tv_birthday=rootView.findViewById(R.id.tv_birthday);
        rl_edit=rootView.findViewById(R.id.rl_edit);
        rl_number_copied = rootView.findViewById(R.id.rl_number_copied);
        rl_copy_number = rootView.findViewById(R.id.rl_copy_number);
        fm_foreground = rootView.findViewById(R.id.fm_foreground);
        SkiddoConstants.painFlag = true;
        // requireNonNull makes a null container throw here, so the fragment must be inflated into
        // a parent whose context is an Activity for the cast to succeed.
        contextt = (Activity) Objects.requireNonNull(container).getContext();
        // Called only after the title and birthday views are found, because setTittle writes to
        // both of them.
        setTittle();
        numberTextView.invalidate();
        numberTextView.setText("");
        String number = SkiddoStroage.getMsisdn();
        numberTextView.invalidate();
        // Shows the number as cut by getNumber, so a 13-character stored value appears with 11
        // characters.
        numberTextView.setText(getNumber(number));
        rl_copy_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the text on screen, which is the shortened number rather than the raw
                // stored value.
                copyToClipboard(numberTextView.getText().toString());
                // Restore the copy button after a short delay
                new Handler().postDelayed(() -> {
                    rl_copy_number.setVisibility(View.VISIBLE);
                    rl_number_copied.setVisibility(View.GONE);
                }, 5000);

                // The swap happens at once, and the delayed task above reverses it after 5000 ms;
                // the copy row is hidden in that time, so it can't be clicked again before the
                // reset.
                rl_copy_number.setVisibility(View.GONE);
                rl_number_copied.setVisibility(View.VISIBLE);
            }
        });

        // Logged on every view creation, with the stored number passed as the third value.
        new FirebaseLogger(getActivity()).logEvent("balance_visit","balance page (slider)",SkiddoStroage.getMsisdn());

        // The image stays disabled until the delayed task runs; with no internet it is never
        // re-enabled and no picture is loaded.
        profile_image.setEnabled(false);
        if (BaseActivity.checkInternet(getActivity())){
            new Handler().postDelayed(() -> {
                profile_image.setEnabled(true);
                String image;
                // An empty photo URL passes the no_image resource id as text; otherwise the stored
                // URL is loaded.
                if (SkiddoStroage.getUserModel().getPhotoUrl().equals("")) {
                    image = String.valueOf(R.drawable.no_image);
                    setImageUsingPicassoCaching(image, profile_image);
                } else {
                    image = String.valueOf(SkiddoStroage.getUserModel().getPhotoUrl());
                    setImageUsingPicassoCaching(image, profile_image);

                }
            }, 2000);
        }


        // Only ACTIVE attaches click listeners. INACTIVE, EXPIRED and BLOCKED share one greyed
        // style, and any other value keeps the default look with no listeners.
        if (SkiddoStroage.getActivate().equals("ACTIVE")) {

            activeUserOnClickListeners();
        } else if (SkiddoStroage.getActivate().equals("INACTIVE")) {
            methodForInactiveAndExpiredStateView(R.drawable.profile_info_grey_blocked_disabled_expired, R.drawable.profile_info_blocked_foreground, R.color.blue_color);

        } else if (SkiddoStroage.getActivate().equals("EXPIRED")) {
            methodForInactiveAndExpiredStateView(R.drawable.profile_info_grey_blocked_disabled_expired, R.drawable.profile_info_blocked_foreground, R.color.blue_color);

        } else if (SkiddoStroage.getActivate().equals("BLOCKED")) {
            methodForInactiveAndExpiredStateView(R.drawable.profile_info_grey_blocked_disabled_expired, R.drawable.profile_info_blocked_foreground, R.color.blue_color);
        }
        return rootView;
    }
    /**
     * The first drawable becomes the header background and the second its foreground overlay; the
     * third argument is a colour resource applied to the title text.
     */
    private void methodForInactiveAndExpiredStateView(int profile_info_grey_blocked_disabled_expired, int profile_info_blocked_foreground, int bot_chat_background) {
        balanceTittle.setTextColor(contextt.getResources().getColor(bot_chat_background));
        fm_foreground.setBackground(contextt.getResources().getDrawable(profile_info_grey_blocked_disabled_expired));
        fm_foreground.setForeground(contextt.getResources().getDrawable(profile_info_blocked_foreground));
        return;
    }

    /**
     * Both targets set BACKTOFRAGMENT and log an event before opening the profile screen through
     * checkRegistrationStatus.
     */
    private void activeUserOnClickListeners() {
        profile_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SkiddoConstants.BACKTOFRAGMENT = "newProfileBack";
                new FirebaseLogger(getActivity()).logEvent("profilepic_home","profilepic_home");

                // An empty stored username passes true, which checkRegistrationStatus stores in
                // FROM_PROFILE_IMAGE; the edit row below always passes false.
                if (SkiddoStroage.getUsername().equals("")) {
                    checkRegistrationStatus(true);
                } else {
                    checkRegistrationStatus(false);
                }

            }
        });
        rl_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SkiddoConstants.BACKTOFRAGMENT = "newProfileBack";
                new FirebaseLogger(getActivity()).logEvent("profile_edit_home","profile_edit_home");


                checkRegistrationStatus(false);

            }
        });
    }

    // Numbers longer than 11 digits lose their two-digit prefix
    private String getNumber(String number) {
        // Null and exactly 11 characters are returned as given; shorter values also pass through
        // unchanged.
        if (number == null || number.length()==11) return number;

        // Only one cut is made: 13 characters become 11, 12 become 10, and 15 become 13.
        if (number.length()>11)
            number = number.substring(2);

        return number;
    }


    /**
     * Runs on contextt's UI thread, at once if already there. A null stored name changes nothing,
     * and any exception is dropped.
     */
    private void setTittle() {
        try {
            if (contextt != null) {
                contextt.runOnUiThread(() -> {
                    if (SkiddoStroage.getName() != null) {
                        balanceTittle.invalidate();
                        // For example, a stored name Ann shows "Hey, Ann !"; the birthday line is
                        // refreshed at the same time.
                        balanceTittle.setText("Hey, " + SkiddoStroage.getName() + " !");
                        setDateOfBirthFromPreference();


                    }
                });
            }
        } catch (Exception e) {
        }
    }



    @Override
    public void onResponseLoaded(Response response, String sector) {

        if (sector.equals("login")) {
            try {
                parseJson(response.body().string());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (sector.equals("get-profile")) {
            try {
                setProfileInfo(response.body().string());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Parses on the calling thread, then posts the checks to the main looper so that dialogs open
     * on the UI thread; text that isn't JSON is logged and shows nothing.
     */
    public void parseJson(String respond) {
        try {
            final JSONObject json = new JSONObject(respond);
            Handler mainHandler = new Handler(Looper.getMainLooper());

            Runnable myRunnable = new Runnable() {
                @Override
                public void run() {
                    try {

                        // The checks are not exclusive and each match opens its own dialog, so a
                        // message with the facebook duplicate-entry text also matches the general
                        // ER_DUP_ENTRY check and opens two.
                        if (json.getString("error_description").toString().contains("Invalid token given:")) {
                            failwareDialogue(contextt.getResources().getString(R.string.someone_used_account), "");
                        }
                        if (json.getString("error_description").toString().contains("ER_DUP_ENTRY: Duplicate entry 'facebook:1000000001")) {
                            failwareDialogue(contextt.getResources().getString(R.string.facebook_log_in_error), "");
                        }
                        if (json.getString("error_description").toString().contains("ER_DUP_ENTRY:")) {
                            failwareDialogue(contextt.getResources().getString(R.string.someone_used_account), "");
                        }
                        if (json.getString("error_description").toString().equals("The given credentials are invalid (account blocked)")) {
                            failwareDialogue(contextt.getResources().getString(R.string.invalid_crediential), "block");
                        }
                        if (regType.equals("facebook")) {
                            if (json.getString("error_description").toString().equals("The given credentials are invalid")) {
                                failwareDialogue(contextt.getResources().getString(R.string.invalid_facebook), "");
                            }
                        } else {
                            if (json.getString("error_description").toString().equals("The given credentials are invalid")) {
                                failwareDialogue(contextt.getResources().getString(R.string.invalid_crediential_blocked), "wrong");
                            }
                        }


                    } catch (JSONException e1) {
                        // A body without error_description makes getString throw, which ends here
                        // and shows the server time-out message.
                        e1.printStackTrace();
                        failwareDialogue(contextt.getResources().getString(R.string.server_time_out), "");
                    }
                }
            };
            mainHandler.post(myRunnable);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorLoaded(String response, String sector) {
        // Does nothing once detached; otherwise the error text is matched by substring, branch by
        // branch in order.
        if (getActivity() != null && isAdded()) {
            // No internet connection
            if (response.contains("com.android.volley.NoConnectionError") || response.contains("Network is unreachable")) {
                String tittle = contextt.getResources().getString(R.string.error_network_internet_title);
                String message = contextt.getResources().getString(R.string.error_network_internet_message);
                failwareDialogue(message);

            } else if (response.contains("com.android.volley.NoConnectionError") && response.contains("Connection refused")) {
                String tittle = contextt.getResources().getString(R.string.error_remote_server_title);
                String message = contextt.getResources().getString(R.string.error_remote_server_message);
                failwareDialogue(message);
            } else if (response.contains("com.android.volley.AuthFailureError")) {
                // An AuthFailureError text shows the unauthorized message; text that matches no
                // branch falls through to the server time-out message.
                String message = contextt.getResources().getString(R.string.Unauthorized_message);
                failwareDialogue(message);
            } else {
                String message = contextt.getResources().getString(R.string.server_time_out);
                failwareDialogue(message);
            }
        }
    }

    /**
     * Guards dialog code that may run after the fragment has left its activity.
     */
    private Boolean isAddedAndHasContext() {
        return isAdded() && getActivity() != null;
    }

    @Override
    public void onResponseLoaded(String sector, JSONObject response) {
        try {
            if (SkiddoConstants.statusCode == 200) {
                SkiddoStroage.setActivate("ACTIVE");
                if (contextt != null) {
                    SkiddoConstants.reloadBalance = true;
                }
            } else {
                if (contextt != null)
                    failwareDialogue(contextt.getResources().getString(R.string.oops_message_general));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Builds the dialog only when BaseActivity.checkInternet passes, so errors that occur offline
     * show nothing. The view is inflated on the calling thread, and the dialog is created and
     * shown on the UI thread.
     */
    private void failwareDialogue(final String fail) {
        if (BaseActivity.checkInternet(getActivity())) {
            final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(contextt);
            LayoutInflater layoutInflater = (LayoutInflater) contextt.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View popupView = null;
            if (layoutInflater != null) {
                popupView = layoutInflater.inflate(R.layout.alert_top_up_failure, null);
            }
            dialogBuilder.setView(popupView);
            TextView failMessage = null, tittle;
            if (popupView != null) {
                failMessage = popupView.findViewById(R.id.failMessage);
            }
            tittle = popupView.findViewById(R.id.tittle);
            tittle.setTextColor(contextt.getResources().getColor(R.color.balance_bg_color));
            failMessage.setText(fail);
            Button paywell = popupView.findViewById(R.id.dashboard);
            ImageButton cross = popupView.findViewById(R.id.crossBtn);
            paywell.setText(getString(R.string.ugh_take_me_back));

            final Button finalPaywell = paywell;
            final ImageButton finalImageButton = cross;

            // Listeners are attached after show(); the main button and the cross both only dismiss
            // the dialog.
            requireActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    final AlertDialog alertDialog = dialogBuilder.create();
                    Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
                    alertDialog.show();
                    finalPaywell.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog.dismiss();
                        }
                    });
                    finalImageButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog.dismiss();
                        }
                    });
                }
            });
        }

    }

    /**
     * "block" and "wrong" map to fixed titles; any other value is used as literal title text, so
     * "" gives an empty title. Unlike the one-argument form, no internet check is made.
     * Nothing is shown once detached.
     */
    private void failwareDialogue(final String fail, final String tittle) {
        // Checked again inside the posted task, because the fragment can detach before that task
        // runs.
        if (!isAddedAndHasContext()) return;

        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(contextt);
        // Uses the solid-button layout, while the one-argument form inflates alert_top_up_failure.
        View popupView = contextt.getLayoutInflater().inflate(R.layout.alert_top_up_failure_solid_button, null);
        dialogBuilder.setView(popupView);
        TextView failMessage, tittleTextView;
        failMessage = popupView.findViewById(R.id.failMessage);
        tittleTextView = popupView.findViewById(R.id.tittle);
        if (tittle.equals("block"))
            tittleTextView.setText(getString(R.string.accountBlocked));
        else if (tittle.equals("wrong"))
            tittleTextView.setText(getString(R.string.wrong_password));
        else tittleTextView.setText(tittle);
        failMessage.setText(fail);
        Button paywell = popupView.findViewById(R.id.dashboard);
        ImageButton imageButton = popupView.findViewById(R.id.crossBtn);

        getActivity().runOnUiThread(() -> {
            if (isAddedAndHasContext()) {
                AlertDialog alertDialog = dialogBuilder.create();
                alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                alertDialog.show();
                imageButton.setOnClickListener(view -> alertDialog.dismiss());
                paywell.setOnClickListener(view -> {
                    try {
                        alertDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
        });
    }

    /**
     * Does nothing; each view gets its own listener in onCreateView.
     */
    @Override
    public void onClick(View v) {
    }


    @Override
    public void onGetAccessToken(boolean status) {
        // Only a false status reacts; the dialog's callback clears the stored auth and opens
        // ChatActivity.
        if (!status && getActivity() != null && isAdded()) {
            BaseActivity.failwareDialogue(getActivity().getString(R.string.access_token_error), true, getContext(), new MyCallback() {
                @Override
                public void run() {
                    SkiddoStroage.setAuth(null);
                    Intent intent = new Intent(getActivity(), ChatActivity.class);
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void onErrorGettingAccessToken(String error) {
        if (getActivity() != null && isAdded()) {
            // Shows the time-out message with no callback.
            BaseActivity.failwareDialogue(contextt.getResources().getString(R.string.server_time_out), true, getContext(), null);
        }
    }

    private void getProfile() {
        getActivity();
    }

    /**
     * The text is parsed as JSON first, so malformed input is logged before Gson sees it; Gson
     * then reads it leniently into LemonProfileResponse.
     */
    private void setProfileInfo(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            LemonProfileResponse data = new GsonBuilder()
                    .setLenient()
                    .create().fromJson(jsonObject.toString(), LemonProfileResponse.class);

            try {
                // A null type stores nothing. Otherwise the storage writes and the birthday
                // refresh run on the UI thread, and any exception there is dropped.
                if (data.getType() != null && getActivity() != null) {

                    getActivity().runOnUiThread(() -> {
                        SkiddoStroage.setName(data.getGivenName());
                        SkiddoStroage.setEmail(data.getEmail());
                        if (data.getDateOfBirth()!=null){
                            // Keeps at most the first 10 characters; a shorter date is passed on whole.
                            SkiddoStroage.setDateOfBirth(new DateUtil().getDayFirst(data.getDateOfBirth().substring(0, Math.min(10, data.getDateOfBirth().length()))));
                        }
                        // The birthday line is refreshed from storage whether or not this response
                        // carried a date.
                        setDateOfBirthFromPreference();

                        SkiddoStroage.setGender(data.getGender());
                        SkiddoStroage.setUnivercity(data.getUniversityName());
                        SkiddoStroage.setCustomreId(data.getCustomerid());
                        SkiddoStroage.setEmailVerfied(data.getEmailVerified());
                    });
                }
            } catch (Exception e) {
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A null stored date leaves the text as it was; otherwise DateUtil.smallDate's result is shown
     * in bold after "Birthday :", ending with a full stop.
     */
    private void setDateOfBirthFromPreference() {
        if (SkiddoStroage.getDateOfBirth() != null) {
            String s = DateUtil.smallDate(SkiddoStroage.getDateOfBirth());
            tv_birthday.invalidate();
            tv_birthday.setText(Html.fromHtml("Birthday :  <b>" + s + ".</b>"));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The cast below throws unless the host is a MainActivity; its loader is hidden before any
        // in-app message is checked.
        super.onViewCreated(view, savedInstanceState);
        ((MainActivity) requireActivity()).hideFragmentLoaderLoading();
        callInAppMessage();

    }

    private void callInAppMessage() {
        // In-app messages are considered only when a settings model has been stored.
        AppSettingsResponse localSettingsResponseModel = SkiddoStroage.getSettingsResponseModel();

        if (localSettingsResponseModel != null && !(localSettingsResponseModel.equals(""))) {
            checkInAppMessageBalanceScreen(localSettingsResponseModel);
        }
    }

    private void checkRegistrationStatus(Boolean forActions) {
        // The flag travels through the shared SkiddoConstants field rather than the intent; the
        // intent carries only data set to profile-full.
        SkiddoConstants.FROM_PROFILE_IMAGE = forActions;
        Intent intent = new Intent(getActivity(), MainActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("data", "profile-full");

        intent.putExtras(bundle);
        requireActivity().startActivity(intent);
    }

    /**
     * An empty string sets no_image directly. Otherwise Picasso fetches the image first and loads
     * it into the view only on success; a failure is only logged.
     */
    private void setImageUsingPicassoCaching(String private_image, ImageView iv_image) {
        if (private_image.isEmpty()) {
            iv_image.setImageResource(R.drawable.no_image);
        } else {
            Picasso.get().load(private_image).fetch(new com.squareup.picasso.Callback() {
                @Override
                public void onSuccess() {
                    Picasso.get().load(private_image).into(iv_image);
                }

                @Override
                public void onError(Exception e) {
                    Log.e("comes_here", e.getMessage());
                }
            });
        }
    }

    private void checkInAppMessageBalanceScreen(AppSettingsResponse localAppSettingsResponseModel) {
        // Only "1" enables the message; the callback stores whether a link was followed.
        if (localAppSettingsResponseModel.getIn_app_message_available().equalsIgnoreCase("1")) {
            BaseActivity.inAppMessageFuntion(getActivity(), localAppSettingsResponseModel, "Balance", new InAppMessageAlertCallback() {
                @Override
                public void run(String deeplink, String dealID) {
                    // An empty link stores "0" and opens nothing.
                    if (deeplink.equalsIgnoreCase("")) {
                        SkiddoStroage.setDisplayeMessageClicked("0");
                        return;
                    } else {
                        SkiddoStroage.setDisplayeMessageClicked("1");
                        Intent intent = new Intent(getActivity(), MainActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("data", deeplink);
                        // With a deal id, "offers" becomes "offers_with_id" and the id goes into
                        // ad_data, so offers with id 42 gives data offers_with_id and ad_data 42.
                        // "offer_validity" also sets the deal-merger flag, and other links keep
                        // their name.
                        if (dealID != null && !dealID.isEmpty()) {
                            if (deeplink.equalsIgnoreCase("offers")) {
                                bundle.putString("data", "offers_with_id");

                            }
                            bundle.putString("ad_data", "" + dealID);
                            if (deeplink.equalsIgnoreCase("offer_validity")) {
                                SkiddoStroage.setComingFromDeeplinkToDealMerger(true);

                            }

                        }
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * The title is not used and no arguments are set.
     */
    public static BalanceFragment newInstance(String title) {
        BalanceFragment balanceFragment = new BalanceFragment();
        return balanceFragment;
    }



    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Keeps contextt pointing at the activity this instance attaches to.
        contextt = activity;
    }

    private void copyToClipboard(String number) {
        ClipboardManager clipboardManager = (ClipboardManager) requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // Stores a plain-text clip labelled msisdn, which replaces the current primary clip.
        clipboardManager.setPrimaryClip(ClipData.newPlainText("msisdn",number));
    }


}
