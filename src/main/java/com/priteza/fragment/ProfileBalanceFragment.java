/*
 * Shows the subscriber's balance page: money balance, minutes, remaining data with a circular
 * progress bar, an account-state banner, the balance expiry and the pay-as-you-go state.
 * onCreateView binds the views, fills them from values cached in SkiddoStroage, and starts a
 * pay-as-you-go status request. That request's callback, on success or failure, runs
 * getDataBalance. getDataBalance stores the account info and re-renders through setSIMState,
 * setExpireText, setBalanceInformation and setData. The stored state string (ACTIVE, BLOCKED,
 * INACTIVE or EXPIRED) picks which view-styling method runs. Unblocking goes through a confirm
 * dialog, then a password token request, then unblockSIM. Navigation restarts MainActivity with a
 * "data" extra. The static contextt activity supplies resources and dialog contexts throughout.
 */
package com.priteza.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.priteza.R;
import com.priteza.activity.BaseActivity;
import com.priteza.activity.ChatActivity;
import com.priteza.activity.MainActivity;
import com.priteza.helper.FieldValidator;
import com.priteza.helper.SkiddoConstants;
import com.priteza.helper.PritezaHelper;
import com.priteza.interfaces.AccesstokenResponse;
import com.priteza.interfaces.BalanceCallback;
import com.priteza.interfaces.MyCallback;
import com.priteza.interfaces.RestApiResponse;
import com.priteza.network.NetworkHelper;
import com.priteza.network.RestApi;
import com.priteza.presenter.DataBreakDownPresenter;
import com.priteza.presenter.ProfilePresenterImpl;
import com.priteza.presenter.SettingPresenter;
import com.priteza.progress.bar.CircleProgressBar;
import com.priteza.service.requestdto.DataBreakDownRequest;
import com.priteza.service.requestdto.EnablePayAsYouGoRequest;
import com.priteza.service.requestdto.GetPayAsGoStatusRequest;
import com.priteza.service.responsedto.DataBreakDown.AccountInfoResponse;
import com.priteza.service.responsedto.DataBreakDown.AccountType;
import com.priteza.service.responsedto.payasgo.enable.PayAsYouGoEnableREsponse;
import com.priteza.service.responsedto.payasgo.status.GetPayAsGoStatusResponse;
import com.priteza.storage.SkiddoStroage;
import com.priteza.util.BalanceUtil;
import com.priteza.util.DataUtil;
import com.priteza.util.DateUtil;
import com.priteza.util.FirebaseLogger;
import com.priteza.util.FontFitTextView;
import com.priteza.util.RewardUtil;
import com.priteza.util.SmsUtil;
import com.wang.avi.AVLoadingIndicatorView;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Objects;

import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@AndroidEntryPoint
public class ProfileBalanceFragment extends Hilt_ProfileBalanceFragment implements RestApiResponse, View.OnClickListener, AccesstokenResponse {


    /**
     * Flag values for showDialogForPayGo, which picks the dialog wording and button actions from
     * them. PAY_GO_DIALOG is the prompt scheduled by initPayGoDialog. PAY_GO_DISABLED is shown
     * after the disable request succeeds. PAY_GO_KEEP_ON sets a third set of texts.
     */
    private static int PAY_GO_DIALOG = 1;
    private static int PAY_GO_DISABLED = 2;
    private static int PAY_GO_KEEP_ON = 3;
    private LinearLayoutCompat linearLayoutSIMState;
    private RelativeLayout rl_balance_data_section;
    private LinearLayoutCompat lv_button;
    private AppCompatImageView botIcon;
    private AVLoadingIndicatorView loadingView;
    AppCompatTextView tv_check_balance;
    AppCompatTextView tv_static_minute;
    /**
     * enterPasswordDialog sets this to "password" just before verifyAccount. verifyAccount and
     * parseJson branch on whether it equals "facebook".
     */
    private String regType = "";

    /**
     * Divider below the button row. setTextColorAndViewColorWhileActive and
     * setTextColorAndViewColorWhileInactiveExpireBlock recolour it together with the pay-as-you-go
     * label.
     */
    View view;
    AppCompatTextView tv_static_minute_unit;
    AppCompatTextView tv_static_tk;
    AppCompatTextView tv_currency_tk;
    FontFitTextView tv_minute;
    AppCompatTextView tv_balance;
    AppCompatTextView tv_birthday;
    AppCompatTextView balanceExpire;
    AppCompatTextView tv_static_balance;
    AppCompatTextView textViewStatus;
    AppCompatTextView textViewStatusMessage;

    AppCompatTextView payAsYouGo;

    /**
     * Cached strings last read from SkiddoStroage by methodForNoInformationInBalanceAndMinute,
     * where "-1" means unknown. methodForActiveView writes balanceText back into tv_balance, so it
     * shows whatever that method read most recently.
     */
    String balanceText;
    String minuteBalanceText;


    private HashMap<String, String> param;

    CircleProgressBar circleProgressBar;
    CircleProgressBar circleProgressBar2;
    private TextView tap_for_details;

    private TextView currency;
    private TextView data_title;
    private TextView tv_data;
    private TextView tv_currency_mb;
    private TextView balanceTittle;
    private String facebookID;
    private String facebookAccessToken;
    /**
     * Guards initPayGoDialog so that several setData calls during one resume schedule at most one
     * prompt. onResume resets it, so the prompt can appear again after the user returns, unless
     * storage says it has been seen.
     */
    private boolean payGoDialogShown = false;

    /**
     * Filtered result of the latest successful getDataBalance call, and null before the first one.
     * setBalanceInformation passes it to BalanceUtil and setExpireText reads its payload.
     * Rendering in onResume therefore uses whatever response arrived last.
     */
    private AccountInfoResponse accountInfoResponse;
    Button btn_buy_data;
    Button btn_reload;
    /**
     * Static activity reference used for colours, drawables, strings, dialog builders and
     * runOnUiThread. onAttach, onCreate and onCreateView each overwrite it with the hosting
     * activity. The static helper paths and anonymous callbacks reach it without an instance.
     */
    static Activity contextt;
    /**
     * Set in onCreateView. onResume calls refreshDrawableState on it, so onResume depends on the
     * view already existing.
     */
    View rootView;

    /**
     * Injected by Hilt. getDataBalance uses it to request the account information that drives the
     * whole page.
     */
    @Inject
    DataBreakDownPresenter databreakDownPresenter;

    /**
     * Injected by Hilt alongside the other presenters.
     */
    @Inject
    ProfilePresenterImpl profilePresenter;

    /**
     * None of the three parameters is read. The returned fragment only gets an empty arguments
     * Bundle, so callers must add it to a transaction themselves.
     */
    public static ProfileBalanceFragment create(Context context, FragmentTransaction ft, int lv_contrainer) {

        ProfileBalanceFragment fragment = new ProfileBalanceFragment();
        Bundle b = new Bundle();
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Injected by Hilt. getPayAsYouGostatus reads the pay-as-you-go status through it, and
     * disablePayAsYouGo sends a request with limit 0 through it.
     */
    @Inject
    SettingPresenter settingPresenter;


    /**
     * Captures the host activity into contextt and makes the window keep the soft keyboard hidden
     * whenever this page is shown.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contextt = getActivity();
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


    /**
     * Refreshes the page each time it becomes visible, running setSIMState first so the banner
     * matches the stored state before the balance styling runs.
     */
    @Override
    public void onResume() {
        super.onResume();
        setSIMState();
        // Cleared so the pay-as-you-go prompt may be scheduled again during this resume;
        // initPayGoDialog sets it back to true when it shows the prompt.
        payGoDialogShown = false;
        rootView.refreshDrawableState();

        // When online, rendering uses the stored accountInfoResponse, which may still be null on
        // the first resume. When offline, it waits 500 ms and then lets setBalanceInformation and
        // setData draw their placeholder values.
        if (BaseActivity.checkInternet(getActivity())) {
            if (isAddedAndHasContext()) {
                setBalanceInformation();
            }
        } else {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                setBalanceInformation();
                setData();
            }, 500);
        }
    }

    /**
     * Inflates the layout, binds every view, paints cached values and hooks up the buttons. It
     * ends by starting the network chain: pay-as-you-go status, then account info.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.profile_balance_fragment, container, false);
        // Global flags shared with other screens are reset here. painFlag must be true for
        // callReloadActivityFromReloadButton to navigate.
        SkiddoConstants.flagType = "";
        param = new HashMap<String, String>();
        linearLayoutSIMState = rootView.findViewById(R.id.lv_title_for_user_status);
        rl_balance_data_section = rootView.findViewById(R.id.rl_balance_data_section);
        textViewStatus = rootView.findViewById(R.id.tv_title_for_card);
        circleProgressBar = rootView.findViewById(R.id.circle_progress_bar);
        circleProgressBar2 = rootView.findViewById(R.id.test);
        // Runs before contextt is reassigned at the end of this method. It relies on onAttach
        // having already stored the activity, because it reads colours through contextt.
        dataCircularProgressBarInitializeMethod();
        botIcon = rootView.findViewById(R.id.botIcon);
        loadingView = rootView.findViewById(R.id.loadingView);
        tv_birthday = rootView.findViewById(R.id.tv_birthday);
        tv_static_balance = rootView.findViewById(R.id.tv_static_balance);
        // tv_currency_tk and tv_static_tk are bound to the same view id. Hiding, showing or
        // recolouring either one affects the same "tk" label.
        tv_currency_tk = rootView.findViewById(R.id.tv_static_tk);
        // tv_currency_mb and currency are likewise both bound to R.id.currency.
        tv_currency_mb = rootView.findViewById(R.id.currency);
        payAsYouGo = rootView.findViewById(R.id.tv_pay_go);
        tv_balance = rootView.findViewById(R.id.tv_balance);
        tv_static_tk = rootView.findViewById(R.id.tv_static_tk);
        tv_minute = rootView.findViewById(R.id.tv_minute);
        tv_static_minute_unit = rootView.findViewById(R.id.tv_static_minute_unit);
        tv_data = rootView.findViewById(R.id.tv_data);
        currency = rootView.findViewById(R.id.currency);
        btn_reload = rootView.findViewById(R.id.btn_reload);
        view = rootView.findViewById(R.id.below_lv_button_view);
        lv_button = rootView.findViewById(R.id.lv_button);
        btn_buy_data = rootView.findViewById(R.id.btn_buy_data);
        data_title = rootView.findViewById(R.id.data_title);
        tap_for_details = rootView.findViewById(R.id.tap_for_details);
        textViewStatusMessage = rootView.findViewById(R.id.tv_tap_here_to_unblock);
        balanceTittle = rootView.findViewById(R.id.tv_title);
        balanceExpire = rootView.findViewById(R.id.tv_time);
        tv_static_minute = rootView.findViewById(R.id.tv_static_minute);
        tv_check_balance = rootView.findViewById(R.id.tv_check_balance);
        // The unit labels start hidden and get their text here.
        // methodForNoInformationInBalanceAndMinute or a view-styling method later shows them when
        // a real value exists.
        tv_static_tk.setVisibility(View.GONE);
        tv_static_minute_unit.setVisibility(View.GONE);
        tv_static_tk.setText(" tk");
        tv_static_minute_unit.setText(" min");
        SkiddoConstants.painFlag = true;
        // The container must be non-null: Objects.requireNonNull throws a NullPointerException
        // otherwise. Its context is cast to Activity.
        contextt = (Activity) Objects.requireNonNull(container).getContext();
        // getDataBalance sets isFirstlaunch to false after its first successful response. From
        // then on a newly created page shows the cached balance and minutes immediately instead of
        // waiting for the network.
        if (!SkiddoConstants.isFirstlaunch) {
            methodForNoInformationInBalanceAndMinute();
        }
        setTittle();
        setButtonCickForReload();
        setDataDetailsButtonClick();
        setBuyDataButtonClick();
        checkOtherBalanceClick();
        // The stored expiry text is whatever setExpireText last saved. It may be an empty string,
        // which leaves the label blank until fresh account info arrives.
        if (SkiddoStroage.getBalanceExpiree() != null) {
            balanceExpire.invalidate();

        }

        balanceExpire.setText(SkiddoStroage.getBalanceExpiree());

        // The status request is the start of the refresh chain; its callback goes on to
        // getDataBalance. Offline, only the connection dialog is shown and no request is sent from
        // here.
        if (BaseActivity.checkInternet(requireActivity())) {
            getPayAsYouGostatus();
        } else {
            BaseActivity.internetConnectionDialog(requireActivity());
        }

        // Records an analytics event on every view creation, including re-creation after
        // navigation.
        FirebaseLogger firebaseLogger = new FirebaseLogger(getActivity());
        firebaseLogger.logEvent("balance_visit", "balance page (slider)");
        if(BaseActivity.checkInternet(getActivity())){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            },2000);
        }

        return rootView;

    }


    /**
     * Reads the cached total balance and minutes. The sentinel "-1" becomes the ". . ."
     * placeholder with the unit hidden; any other string is shown as-is with its unit. It then
     * calls setData, so the data circle is refreshed on every call.
     */
    private void methodForNoInformationInBalanceAndMinute() {
        tv_balance.invalidate();
        tv_minute.invalidate();
        balanceText = SkiddoStroage.getTotalBalance();
        minuteBalanceText = SkiddoStroage.getTotalMinute();
        if (balanceText.equals("-1")) {
            tv_balance.setText(". . .");
            tv_currency_tk.setVisibility(View.GONE);
        } else {
            tv_balance.setText(balanceText);
            tv_static_tk.setVisibility(View.VISIBLE);
        }
        if (minuteBalanceText.equals("-1")) {

            tv_minute.setText(". . .");
            tv_static_minute_unit.setVisibility(View.GONE);
        } else {
            tv_minute.setText(minuteBalanceText);
            tv_static_minute_unit.setVisibility(View.VISIBLE);


        }
        setData();

    }

    /**
     * circleProgressBar2 is always filled to 100 and only its colour changes. circleProgressBar
     * gets the state colour here, while its progress value is set later from the stored
     * percentage. An ACTIVE account uses white and yellow; every other state uses the muted
     * colours.
     */
    private void dataCircularProgressBarInitializeMethod() {
        if (SkiddoStroage.getActivate().equals("ACTIVE")) {
            circleProgressBar2.setColor(contextt.getResources().getColor(R.color.White));
            circleProgressBar2.setProgress(100f);
            circleProgressBar.setColor(contextt.getResources().getColor(R.color.skiddo_header_yollow));
        } else {
            circleProgressBar2.setColor(contextt.getResources().getColor(R.color.background_color_for_user_info));
            circleProgressBar2.setProgress(100f);
            circleProgressBar.setColor(contextt.getResources().getColor(R.color.profile_blocked_inactive_expired));

        }

    }

    /**
     * Opens the buy-data screen through MainActivity's "data" extra. The tap is ignored if the
     * fragment has been detached.
     */
    private void setBuyDataButtonClick() {
        btn_buy_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAddedAndHasContext()) {
                    callMainActivityWithDeeplinkAndLink("buy_data_navigation_4.0");
                }
            }
        });
    }

    /**
     * The listener is attached only if the state is ACTIVE when the view is created. In any other
     * state the "check balance" text stays inert, even if the state later becomes ACTIVE during
     * this view's life.
     */
    private void checkOtherBalanceClick() {
        if (SkiddoStroage.getActivate().equals("ACTIVE")) {
            tv_check_balance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isAddedAndHasContext()) {

                        if (BaseActivity.checkInternet(getActivity())) {
                            ((MainActivity) requireActivity()).checkOtherBalanceFragment();
                        }
                    }

                }
            });
        }

    }

    /**
     * Sets a global flag before navigating to the data breakdown, so the target screen can see the
     * request. Offline taps only hide the notification layout.
     */
    private void setDataDetailsButtonClick() {
        if (isAddedAndHasContext()) {
            tap_for_details.setOnClickListener(view -> {
                if (getActivity() != null) {
                    ((MainActivity) getActivity()).hideNotificationLayout();
                }
                if (BaseActivity.checkInternet(getActivity())) {
                    SkiddoConstants.pushDataBreakDown = true;
                    callMainActivityWithDeeplinkAndLink("DataUtil-breakdown");
                }
            });
        }


    }

    /**
     * Reload goes through callReloadActivityFromReloadButton, which also needs internet and
     * painFlag.
     */
    private void setButtonCickForReload() {
        btn_reload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAddedAndHasContext()) {
                    callReloadActivityFromReloadButton();
                }
            }
        });
    }

    /**
     * Writes the greeting and birthday on the UI thread of contextt, because getDataBalance also
     * calls it from a delayed handler. Nothing changes when no name is stored. Any exception, for
     * example from date formatting, is only logged.
     */
    private void setTittle() {
        try {
            if (ProfileBalanceFragment.contextt != null) {
                ProfileBalanceFragment.contextt.runOnUiThread(() -> {
                    if (SkiddoStroage.getName() != null) {
                        balanceTittle.invalidate();
                        balanceTittle.setText("Hey, " + SkiddoStroage.getName() + " !");
                        String birthDate = DateUtil.smallDate(SkiddoStroage.getDateOfBirth());
                        tv_birthday.invalidate();
                        DateUtil dateUtil = new DateUtil();
                        // Html.fromHtml renders the date in bold. The text is a fixed label
                        // followed by the value from DateUtil.smallDate.
                        tv_birthday.setText(Html.fromHtml("Birthday :  <b>" + birthDate + ".</b>"));

                    }
                });
            }
        } catch (Exception e) {
            Log.d("nameException", e.getMessage());
        }
    }

    /**
     * Shows the reward pop-up built from the latest reward entry: its balance goes into the string
     * resource, followed by the formatted expiry date. Called from getDataBalance's delayed
     * refresh only when topUpBalance is set and RewardUtil reports a fresh reward.
     */
    public void showNewRewardDialog(AccountType latestReward) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ProfileBalanceFragment.contextt);

        if (isAddedAndHasContext()) {

            View view = getLayoutInflater().inflate(R.layout.alert_top_up_success, null);
            builder.setView(view);

            TextView bonusMessage = view.findViewById(R.id.chooseOptionTopUpMessage);


            bonusMessage.setText(getString(R.string.you_got_reward, latestReward.getBalance()) + " " + DateUtil.getDateString(latestReward.getExpiryDate()));


            Button dashboardButton = view.findViewById(R.id.dashboard);
            ImageButton crossButton = view.findViewById(R.id.crossBtn);
            dashboardButton.setText(getString(R.string.show_coin));
            // Cleared before the dialog is shown, so the next account refresh does not show the
            // same reward again.
            SkiddoConstants.topUpBalance = false;
            if (isAddedAndHasContext()) {
                AlertDialog alertDialog = builder.create();
                alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                alertDialog.show();
                alertDialog.setCanceledOnTouchOutside(false);

                // Closing returns to MainActivity's balance page. The dashboard button opens the
                // reward screen instead, and exceptions from that navigation are only printed.
                crossButton.setOnClickListener(v -> {
                    alertDialog.dismiss();
                    ((MainActivity) getActivity()).callNewBalancePage();

                });

                dashboardButton.setOnClickListener(v -> {
                    try {
                        alertDialog.dismiss();
                        ((MainActivity) getActivity()).showRewardFragment();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }

        }


    }

    /**
     * Applies the state-specific styling and then reloads the cached numbers. Offline, it shows
     * placeholders and a fixed expiry text instead. EXPIRED gets only methodForExpiredView, which
     * keeps ". . ." for balance and minutes. A state outside the four known strings stores the
     * balance but changes no view.
     */
    private void setBalanceInformation() {
        if (BaseActivity.checkInternet(contextt)) {
            if (!SkiddoStroage.getActivate().equals("EXPIRED")) {
                tv_balance.invalidate();
                tv_minute.invalidate();

                // BalanceUtil computes the current balance from accountInfoResponse, which is null
                // until getDataBalance has succeeded once. The value is stored before any view is
                // drawn.
                SkiddoStroage.setCurrentBalance(BalanceUtil.getTotalBalance(accountInfoResponse));

                if (SkiddoStroage.getActivate().equals("ACTIVE")) {
                    // Each styling method runs before methodForNoInformationInBalanceAndMinute, so
                    // the final text comes from storage rather than from the styling method's own
                    // setText.
                    methodForActiveView();
                    methodForNoInformationInBalanceAndMinute();
                } else if (SkiddoStroage.getActivate().equals("BLOCKED")) {
                    methodForBlockedView();
                    methodForNoInformationInBalanceAndMinute();
                } else if (SkiddoStroage.getActivate().equals("INACTIVE")) {
                    methodForInactiveView();
                    methodForNoInformationInBalanceAndMinute();
                }
            } else {
                methodForExpiredView();
            }
        } else {
            tv_balance.setText(". . .");
            tv_currency_tk.setVisibility(View.GONE);
            balanceExpire.invalidate();
            balanceExpire.setVisibility(View.VISIBLE);
            balanceExpire.setText("Expires on Tue, 12-12-2030, 12:00 AM");
            tv_minute.setText(". . .");
            tv_static_minute_unit.setVisibility(View.GONE);;
        }

    }



    /**
     * Builds the expiry label from the stored response. It only runs when the response detail is
     * "OK" and the payload is non-empty. ACTIVE and BLOCKED get the prefix resource plus the date;
     * INACTIVE gets "has " in front of that; other states hide the label.
     */
    private void setExpireText() {
        if ((accountInfoResponse != null) && (accountInfoResponse.getResponseDetail() != null) && (accountInfoResponse.getResponseDetail().equals("OK"))) {
            if (accountInfoResponse.getPayload() != null && !accountInfoResponse.getPayload().isEmpty()) {

                String balanceExpireDate = BalanceUtil.getBalanceExpireDate(accountInfoResponse);
                String s = "";
                // With no date, s stays "", and that empty string is still saved below, which
                // clears the stored expiry text. The same happens if the fragment is detached,
                // because s is only filled while attached.
                if (balanceExpireDate != null && !TextUtils.isEmpty(balanceExpireDate)) {
                    balanceExpire.invalidate();
                    if (SkiddoStroage.getActivate().equals("ACTIVE") || SkiddoStroage.getActivate().equals("BLOCKED")) {
                        if (isAddedAndHasContext()) {
                            s = getString(R.string.balance_expire_prefix) + " " + balanceExpireDate;

                        }
                        balanceExpire.setVisibility(View.VISIBLE);
                        balanceExpire.setText(s);
                    } else if (SkiddoStroage.getActivate().equals("INACTIVE")) {
                        if (isAddedAndHasContext()) {
                            s = "has " + getString(R.string.balance_expire_prefix) + " " + balanceExpireDate;
                        }
                        balanceExpire.setVisibility(View.VISIBLE);

                        balanceExpire.setText(s);
                    } else {
                        balanceExpire.setVisibility(View.INVISIBLE);
                    }


                }
                SkiddoStroage.setBalanceExpiree(s);
            }
        }
    }

    /**
     * Shows the status banner for any state other than ACTIVE, with the state name in red. Its
     * clickable second line depends on the state. For ACTIVE it hides the banner and applies the
     * active styling.
     */
    private void setSIMState() {
        if (!SkiddoStroage.getActivate().equals("ACTIVE")) {
            linearLayoutSIMState.setVisibility(View.VISIBLE);
            textViewStatus.setText(SkiddoStroage.getActivate());
            textViewStatus.setTextColor(contextt.getResources().getColor(R.color.blocked_title_red));
            if (SkiddoStroage.getActivate().equals("BLOCKED")) {
                // After HTML parsing the plain text is "Tap here to unblock". Span indices 4 to 8
                // (end exclusive) cover exactly the four characters of "here", which become the
                // tappable link.
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(Html.fromHtml("<b>Tap <font color='#f7038e'><u>here</u></font> to unblock</b>"));
                spannableStringBuilder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {

                        if (isAddedAndHasContext()) {
                            showConfirmUnblockDialog();
                        }

                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        // Overrides the default link colour and keeps the underline, so the span
                        // looks the same as the HTML font colour around it.
                        ds.setColor(Color.parseColor("#f7038e"));
                        ds.setUnderlineText(true);
                    }
                }, 4, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textViewStatusMessage.setText(spannableStringBuilder);
                // LinkMovementMethod is required for the ClickableSpan to receive taps. Without it
                // the text would only be styled.
                textViewStatusMessage.setMovementMethod(LinkMovementMethod.getInstance());

            } else {

                // The plain text begins with "Reload", and span 0 to 5 covers those characters.
                // Tapping it runs the same reload navigation as the button. This branch handles
                // every non-ACTIVE state except BLOCKED.
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(Html.fromHtml("<font color='#f7038e'><b><u>Reload</u></b></font> <font color='#262262'><b> to activate your account</b></font>"));
                spannableStringBuilder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {

                        if (isAddedAndHasContext()) {
                            callReloadActivityFromReloadButton();
                        }

                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#f7038e"));
                        ds.setUnderlineText(true);
                    }
                }, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textViewStatusMessage.setText(spannableStringBuilder);
                textViewStatusMessage.setMovementMethod(LinkMovementMethod.getInstance());
            }

        } else {
            linearLayoutSIMState.setVisibility(View.GONE);

            if (isAddedAndHasContext()) {
                methodForActiveView();

            }
        }

    }

    /**
     * Styles the page for ACTIVE: blue card, white texts, both buttons enabled. tv_balance gets
     * balanceText, the value cached by the last methodForNoInformationInBalanceAndMinute call.
     */
    private void methodForActiveView() {
        rl_balance_data_section.setBackground(contextt.getResources().getDrawable(R.drawable.balance_info_blue));
        tv_static_balance.setTextColor(contextt.getResources().getColor(R.color.White));
        balanceExpire.setTextColor(contextt.getResources().getColor(R.color.White));
        tv_currency_tk.setVisibility(View.VISIBLE);
        tv_static_minute_unit.setVisibility(View.VISIBLE);
        tv_currency_tk.setTextColor(contextt.getResources().getColor(R.color.loader_color));

        tv_balance.setText(balanceText);
        tv_balance.setTextColor(contextt.getResources().getColor(R.color.loader_color));
        btn_reload.setBackgroundResource(R.drawable.rounded_corner_balance_buttons_mg_bg_white_borderr);
        btn_reload.setEnabled(true);

        btn_reload.setTextColor(contextt.getResources().getColor(R.color.White));

        lv_button.setVisibility(View.VISIBLE);
        btn_buy_data.setBackgroundResource(R.drawable.rounded_corner_balance_buttons_mg_bg_white_borderr);
        btn_buy_data.setEnabled(true);
        methodForShowingRedTextZeroBalance(true);

    }

    /**
     * Acts only when the balance text is exactly "0.0"; "0" or "0.00" do not match. For non-ACTIVE
     * states it greys the balance and currency; an ACTIVE zero keeps its colours. It then writes
     * the same "0.0" text back.
     */
    private void methodForShowingRedTextZeroBalance(boolean isBlockedOrActive) {
        if (tv_balance.getText().toString().equals("0.0")) {

            if (!SkiddoStroage.getActivate().equals("ACTIVE")) {

                tv_balance.setTextColor(Color.parseColor("#bebebe"));
                tv_currency_tk.setTextColor(Color.parseColor("#bebebe"));
            }

            tv_balance.setText("0.0");
        }
    }

    /**
     * Styles the page for BLOCKED: greys every value, disables details, reload and buy-data, and
     * animates the data circle. Unblocking is reached only through the banner link.
     */
    private void methodForBlockedView() {
        tv_currency_tk.setVisibility(View.VISIBLE);
        tv_static_minute_unit.setVisibility(View.VISIBLE);
        data_title.setTextColor(contextt.getResources().getColor(R.color.profile_blocked_inactive_expired));
        tap_for_details.setEnabled(false);
        tap_for_details.setTextColor(contextt.getResources().getColor(R.color.profile_blocked_inactive_expired));
        currency.setTextColor(contextt.getResources().getColor(R.color.profile_blocked_inactive_expired));
        tv_data.setTextColor(contextt.getResources().getColor(R.color.profile_blocked_inactive_expired));
        tv_static_balance.setTextColor(contextt.getResources().getColor(R.color.profile_blocked_inactive_expired));
        rl_balance_data_section.setBackground(contextt.getResources().getDrawable(R.drawable.balance_info_white_inactive_expired_blocked));
        // Integer.parseInt throws NumberFormatException if the stored percentage is empty or not
        // an integer. getDataBalance stores "0" before parsing to avoid an empty value.
        circleProgressBar.setProgressWithAnimation(Integer.parseInt(SkiddoStroage.getPerchantageData()));
        btn_reload.setBackgroundResource(R.drawable.rounded_corner_balance_buttons_disable_four);
        btn_reload.setEnabled(false);
        tv_currency_tk.setTextColor(contextt.getResources().getColor(R.color.profile_blocked_inactive_expired));
        tv_balance.setTextColor(contextt.getResources().getColor(R.color.profile_blocked_inactive_expired));
        tv_minute.setTextColor(contextt.getResources().getColor(R.color.profile_blocked_inactive_expired));
        tv_static_minute_unit.setTextColor(contextt.getResources().getColor(R.color.profile_blocked_inactive_expired));
        tv_static_minute.setTextColor(contextt.getResources().getColor(R.color.profile_blocked_inactive_expired));

        tv_check_balance.setTextColor(contextt.getResources().getColor(R.color.profile_blocked_inactive_expired));
        lv_button.setVisibility(View.VISIBLE);
        btn_buy_data.setBackgroundResource(R.drawable.rounded_corner_balance_buttons_disable_four);
        btn_buy_data.setEnabled(false);
        tv_static_balance.setTextColor(contextt.getResources().getColor(R.color.profile_blocked_inactive_expired));
        balanceExpire.setTextColor(contextt.getResources().getColor(R.color.chatbox_border));
        methodForShowingRedTextZeroBalance(true);

    }

    /**
     * Styles the page for INACTIVE: values greyed, details and buy-data disabled. Reload stays
     * enabled with a white label, because reloading is the way to activate the account.
     */
    private void methodForInactiveView() {
        currency.setTextColor(contextt.getResources().getColor(R.color.profile_blocked_inactive_expired));
        tv_data.setTextColor(contextt.getResources().getColor(R.color.profile_blocked_inactive_expired));
        tv_minute.setTextColor(contextt.getResources().getColor(R.color.profile_blocked_inactive_expired));
        tv_currency_tk.setVisibility(View.VISIBLE);
        tv_static_minute_unit.setVisibility(View.VISIBLE);
        tv_static_minute_unit.setTextColor(contextt.getResources().getColor(R.color.profile_blocked_inactive_expired));
        tv_balance.setTextColor(contextt.getResources().getColor(R.color.profile_blocked_inactive_expired));
        tv_static_tk.setTextColor(contextt.getResources().getColor(R.color.profile_blocked_inactive_expired));
        data_title.setTextColor(contextt.getResources().getColor(R.color.profile_blocked_inactive_expired));
        tap_for_details.setTextColor(contextt.getResources().getColor(R.color.profile_blocked_inactive_expired));
        tap_for_details.setEnabled(false);
        tv_static_balance.setTextColor(contextt.getResources().getColor(R.color.profile_blocked_inactive_expired));
        rl_balance_data_section.setBackground(contextt.getResources().getDrawable(R.drawable.balance_info_white_inactive_expired_blocked));
        balanceExpire.setTextColor(contextt.getResources().getColor(R.color.profile_blocked_inactive_expired));
        tv_static_minute.setTextColor(contextt.getResources().getColor(R.color.profile_blocked_inactive_expired));
        tv_check_balance.setTextColor(contextt.getResources().getColor(R.color.profile_blocked_inactive_expired));
        lv_button.setVisibility(View.VISIBLE);
        btn_reload.setBackgroundResource(R.drawable.rounded_corner_balance_buttons_mg_bg_no_borderr);
        btn_reload.setEnabled(true);
        btn_reload.setTextColor(contextt.getResources().getColor(R.color.White));
        btn_buy_data.setBackgroundResource(R.drawable.rounded_corner_balance_buttons_disable_four);
        btn_buy_data.setEnabled(false);
    }

    /**
     * Styles the page for EXPIRED: balance and minutes become ". . ." in the blocked_data_magenda
     * colour with units hidden, reload enabled, buy-data and details disabled.
     */
    private void methodForExpiredView() {
        data_title.setTextColor(contextt.getResources().getColor(R.color.profile_blocked_inactive_expired));
        tap_for_details.setEnabled(false);
        tap_for_details.setTextColor(contextt.getResources().getColor(R.color.profile_blocked_inactive_expired));
        currency.setTextColor(contextt.getResources().getColor(R.color.profile_blocked_inactive_expired));
        tv_data.setTextColor(contextt.getResources().getColor(R.color.profile_blocked_inactive_expired));
        tv_static_balance.setTextColor(contextt.getResources().getColor(R.color.profile_blocked_inactive_expired));
        rl_balance_data_section.setBackground(contextt.getResources().getDrawable(R.drawable.balance_info_white_inactive_expired_blocked));
        btn_reload.setBackgroundResource(R.drawable.rounded_corner_balance_buttons_mg_bg_no_borderr);
        btn_reload.setEnabled(true);
        btn_reload.setTextColor(contextt.getResources().getColor(R.color.White));
        tv_currency_tk.setVisibility(View.GONE);
        tv_static_minute_unit.setVisibility(View.GONE);
        tv_balance.setText(". . .");
        tv_minute.setText(". . .");
        tv_balance.setTextColor(contextt.getResources().getColor(R.color.blocked_data_magenda));
        tv_minute.setTextColor(contextt.getResources().getColor(R.color.blocked_data_magenda));
        tv_static_minute.setTextColor(contextt.getResources().getColor(R.color.profile_blocked_inactive_expired));
        tv_check_balance.setTextColor(contextt.getResources().getColor(R.color.profile_blocked_inactive_expired));
        lv_button.setVisibility(View.VISIBLE);
        btn_buy_data.setBackgroundResource(R.drawable.rounded_corner_balance_buttons_disable_four);
        btn_buy_data.setEnabled(false);
        methodForShowingRedTextZeroBalance(false);

    }

    /**
     * Asks for confirmation before unblocking. On confirm, a stored login method of "facebook"
     * takes the security deep link; any other method asks for the password.
     */
    private void showConfirmUnblockDialog() {
        String tittle = getString(R.string.are_you_sure);
        String message = ProfileBalanceFragment.contextt.getString(R.string.new_confirmation_message_sim_un_block);
        if (ProfileBalanceFragment.contextt != null) {
            BaseActivity.successDialoguewithTwoButton(tittle, message, ProfileBalanceFragment.contextt, new MyCallback() {
                @Override
                public void run() {
                    if (SkiddoStroage.getLogin_method().equals("facebook")) {
                        verifyUsingFacebook();
                    } else {
                        enterPasswordDialog();
                    }
                }
            });
        }

    }


    /**
     * Navigates to the security notification screen and sets the global flag that marks the
     * navigation as part of a SIM unblock.
     */
    private void verifyUsingFacebook() {
        callMainActivityWithDeeplinkAndLink("NOTIFICATION-SECURITY");
        SkiddoConstants.callAlertForSimUnblock = true;

    }

    /**
     * Builds the password dialog. Submit is enabled and restyled only while the field is
     * non-empty, and a later non-empty edit also clears the error background. The dialog is
     * created and shown on the UI thread; its buttons are wired there too.
     */
    private void enterPasswordDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ProfileBalanceFragment.contextt);

        View view = getActivity().getLayoutInflater().inflate(R.layout.alert_enter_password, null);
        builder.setView(view);
        EditText editTextPassword = view.findViewById(R.id.editTextPassword);
        Button submitBtn = view.findViewById(R.id.submitBtn);
        Button cancelButton = view.findViewById(R.id.cancelBtn);
        ImageButton crossButton = view.findViewById(R.id.crossBtn);

        editTextPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() > 0) {
                    submitBtn.setEnabled(true);
                    submitBtn.setBackgroundResource(R.drawable.rounded_corner_topup_success);
                    editTextPassword.setBackgroundResource(R.drawable.enter_code_bg);
                } else {
                    submitBtn.setEnabled(false);
                    submitBtn.setBackgroundResource(R.drawable.rounded_corner_dark_gray_bg);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        crossButton.setVisibility(View.VISIBLE);
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                AlertDialog alertDialog = builder.create();
                alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.show();
                submitBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isAddedAndHasContext()) {
                            // Re-checks for an empty field on submit. If empty, it only shows the
                            // error background. Otherwise it closes the dialog and starts
                            // verification with the stored MSISDN as the user name.
                            if (TextUtils.isEmpty(editTextPassword.getText())) {
                                editTextPassword.setBackgroundResource(R.drawable.enter_code_bg_error);
                            } else {
                                alertDialog.dismiss();
                                regType = "password";
                                verifyAccount(editTextPassword.getText().toString(), SkiddoStroage.getMsisdn());
                            }
                        }

                    }
                });
                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (isAddedAndHasContext()) {
                            alertDialog.dismiss();
                        }
                    }
                });
                crossButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (isAddedAndHasContext()) {
                            alertDialog.dismiss();
                        }
                    }
                });
            });
        }


    }

    /**
     * Shows the loader, then checks the password format locally. A rejected format shows the
     * incorrect-password dialog, which also hides the loader. A valid one sends a URL-encoded
     * password-grant token request tagged "login"; the reply arrives in
     * onResponseLoaded(okhttp3.Response, String).
     */
    private void verifyAccount(String passwordText, String userID) {
        ((MainActivity) requireActivity()).showFragmentLoaderLoading();

        if (FieldValidator.passwordCheck(passwordText)) {

            HashMap<String, String> posts = new HashMap<>();
            posts.put("grant_type", "password");

            // The user name gets a "facebook:" prefix only when regType is "facebook"; otherwise
            // the raw MSISDN is sent.
            if (regType.equals("facebook")) {
                posts.put("username", "facebook:" + userID);
            } else {
                posts.put("username", userID);
            }
            posts.put("password", passwordText);

            new RestApi(this, requireActivity()).postDataWithoutAuthUrlEncoded("https://selfcare.example/api/auth/token", posts, "login");
        } else {
            failwareDialogue(getString(R.string.incorrect_password));
        }

    }

    /**
     * Builds the unblock request: a "request" object with provider, channel, reason, an entry
     * under transparentData and the MSISDN under simIdentifier, plus the stored access token at
     * top level. A JSONException is only printed, and whatever was added so far is still sent.
     */
    private void unblockSIM() {

        JSONObject jsonObject = new JSONObject();


        JSONObject requestObject = new JSONObject();
        JSONObject simIdentfier = new JSONObject();
        JSONObject transparentData = new JSONObject();
        JSONObject entry = new JSONObject();
        try {

            requestObject.put("providerId", "1");
            requestObject.put("channel", "MOBILE_SELFCARE");
            requestObject.put("reason", "block");

            simIdentfier.put("msisdn", SkiddoStroage.getMsisdn());
            entry.put("value", "");
            entry.put("key", "");
            transparentData.put("entry", entry);
            requestObject.put("transparentData", transparentData);
            requestObject.put("simIdentifier", simIdentfier);
            jsonObject.put("request", requestObject);
            jsonObject.put("access_token", SkiddoStroage.getAuth());


        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (ProfileBalanceFragment.contextt != null) {
            RestApi rc = new RestApi(this, requireActivity());
            // Tagged "un-block-sim". The server reply comes back through onResponseLoaded(String,
            // JSONObject) or onErrorLoaded.
            rc.getDataFromServer(ProfileBalanceFragment.contextt, SkiddoConstants.UN_BLOCK_SIM, jsonObject, "un-block-sim");
            // Navigates to MainActivity's default page 1.5 s after sending, whether or not the
            // reply has arrived. A later success from onResponseLoaded starts MainActivity again.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                callMainActivityWithDeeplinkAndLink("Default");
            }, 1500);

        }

    }

    /**
     * Both conditions must hold. painFlag is the global set to true in onCreateView, so reload
     * navigation also depends on other screens not having cleared it.
     */
    private void callReloadActivityFromReloadButton() {
        if (BaseActivity.checkInternet(getActivity()) && SkiddoConstants.painFlag) {
            callMainActivityWithDeeplinkAndLink("Reload");
        }
    }


    /**
     * Maps a JSON error body to a dialog on the main thread by matching "error_description". The
     * checks are independent ifs, not else-ifs. A description containing the specific Facebook
     * duplicate-entry text also contains "ER_DUP_ENTRY:", so both of those dialogs open.
     */
    public void parseJson(String respond) {
        try {
            JSONObject jsonObject = new JSONObject(respond);

            new Handler(Looper.getMainLooper()).post(() -> {
                try {
                    if (jsonObject.getString("error_description").toString().contains("Invalid token given:")) {

                        failwareDialogue(ProfileBalanceFragment.contextt.getResources().getString(R.string.someone_used_account), "");
                    }
                    if (jsonObject.getString("error_description").toString().contains("ER_DUP_ENTRY: Duplicate entry 'facebook:1000000001")) {
                        failwareDialogue(ProfileBalanceFragment.contextt.getResources().getString(R.string.facebook_log_in_error), "");
                    }
                    if (jsonObject.getString("error_description").toString().contains("ER_DUP_ENTRY:")) {
                        failwareDialogue(ProfileBalanceFragment.contextt.getResources().getString(R.string.someone_used_account), "");
                    }
                    if (jsonObject.getString("error_description").toString().equals("The given credentials are invalid (account blocked)")) {
                        failwareDialogue(ProfileBalanceFragment.contextt.getResources().getString(R.string.invalid_crediential), "block");
                    }
                    // The exact text "The given credentials are invalid" gets a Facebook-specific
                    // message when regType is "facebook". Otherwise it gets the wrong-password
                    // message with the "wrong" title.
                    if (regType.equals("facebook")) {
                        if (jsonObject.getString("error_description").toString().equals("The given credentials are invalid")) {
                            failwareDialogue(ProfileBalanceFragment.contextt.getResources().getString(R.string.invalid_facebook), "");
                        }
                    } else {
                        if (jsonObject.getString("error_description").toString().equals("The given credentials are invalid")) {
                            failwareDialogue(ProfileBalanceFragment.contextt.getResources().getString(R.string.invalid_crediential_blocked), "wrong");
                        }
                    }

                } catch (JSONException e1) {
                    e1.printStackTrace();
                    failwareDialogue(ProfileBalanceFragment.contextt.getResources().getString(R.string.server_time_out), "");

                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides MainActivity's loader and picks a message by substring. Branches are tested in order,
     * so any response containing the NoConnectionError marker takes the first branch. Responses
     * that match no marker get the server time-out text.
     */
    @Override
    public void onErrorLoaded(String response, String sector) {
        FragmentActivity activity = getActivity();
        if (activity != null && isAddedAndHasContext()) {
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).hideLoading();
            }
            if (response.contains("com.android.volley.NoConnectionError") || (response.contains("Network is unreachable"))) {

                failwareDialogue(ProfileBalanceFragment.contextt.getResources().getString(R.string.error_network_internet_message));
            } else if (response.contains("com.android.volley.NoConnectionError") && response.contains("Connection refused")) {
                failwareDialogue(ProfileBalanceFragment.contextt.getResources().getString(R.string.error_remote_server_message));
            } else if (response.contains("com.android.volley.AuthFailureError")) {
                failwareDialogue(ProfileBalanceFragment.contextt.getResources().getString(R.string.Unauthorized_message));
            } else {
                failwareDialogue(ProfileBalanceFragment.contextt.getResources().getString(R.string.server_time_out));
            }

        }
    }

    /**
     * True only while the fragment is attached to an activity. It guards callbacks that can arrive
     * after the user has left the page.
     */
    private Boolean isAddedAndHasContext() {
        return isAdded() && getActivity() != null;
    }


    /**
     * Handles the unblock reply. Success is decided by the global SkiddoConstants.statusCode
     * rather than by the JSON. Status 200 marks the account ACTIVE, sets reloadBalance and starts
     * MainActivity again; any other code shows the generic error. Exceptions are swallowed.
     */
    @Override
    public void onResponseLoaded(String sector, JSONObject response) {
        if (getActivity() != null && isAddedAndHasContext()) {
            ((MainActivity) requireActivity()).hideFragmentLoaderLoading();
            try {
                if (SkiddoConstants.statusCode == 200) {
                    SkiddoStroage.setActivate("ACTIVE");
                    if (ProfileBalanceFragment.contextt != null) {
                        SkiddoConstants.reloadBalance = true;
                        Intent in = new Intent(getActivity(), MainActivity.class);
                        in.putExtras(new Bundle());
                        requireActivity().startActivity(in);

                    }
                } else {
                    if (ProfileBalanceFragment.contextt != null) {
                        failwareDialogue(ProfileBalanceFragment.contextt.getResources().getString(R.string.oops_message_general));
                    }
                }

            } catch (Exception e) {

            }


        }

    }

    /**
     * Error dialog with the default failure layout. It is shown only when online, and it hides the
     * fragment loader first in any case. Both buttons just dismiss it; creation and showing happen
     * on the UI thread.
     */
    private void failwareDialogue(final String fail) {
        ((MainActivity) requireActivity()).hideFragmentLoaderLoading();
        if (BaseActivity.checkInternet(getActivity())) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(contextt);
            LayoutInflater inflater = (LayoutInflater) contextt.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View dialogView = null;
            if (inflater != null) {
                dialogView = inflater.inflate(R.layout.alert_top_up_failure, null);
            }
            dialogBuilder.setView(dialogView);
            TextView fail_message = null;

            if (dialogView != null)
                fail_message = dialogView.findViewById(R.id.failMessage);

            TextView textView = dialogView.findViewById(R.id.tittle);
            textView.setTextColor(contextt.getResources().getColor(R.color.balance_bg_color));
            fail_message.setText(fail);

            Button dashboard = dialogView.findViewById(R.id.dashboard);
            ImageButton crossBtn = dialogView.findViewById(R.id.crossBtn);
            dashboard.setText(getString(R.string.ugh_take_me_back));

            requireActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    AlertDialog alertDialog = dialogBuilder.create();
                    Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
                    alertDialog.show();
                    dashboard.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (isAddedAndHasContext()) {
                                alertDialog.dismiss();
                            }
                        }
                    });
                    crossBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (isAddedAndHasContext()) {
                                alertDialog.dismiss();
                            }
                        }
                    });

                }
            });
        }

    }

    /**
     * Error dialog with a solid-button layout, shown without an internet check. The title argument
     * "block" selects the account-blocked title and "wrong" the wrong-password title. Any other
     * value, including "", is used literally as the title text.
     */
    private void failwareDialogue(final String fail, final String tittle) {
        ((MainActivity) getActivity()).hideFragmentLoaderLoading();
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(contextt);
        LayoutInflater inflater = contextt.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.alert_top_up_failure_solid_button, null);
        dialogBuilder.setView(dialogView);
        TextView fail_message = dialogView.findViewById(R.id.failMessage);
        TextView textView = dialogView.findViewById(R.id.tittle);


        if (tittle.equals("block")) {
            textView.setText(getString(R.string.accountBlocked));
        } else if (tittle.equals("wrong"))
            textView.setText(getString(R.string.wrong_password));
        else {
            textView.setText(tittle);
        }
        fail_message.setText(fail);
        Button dashboard = dialogView.findViewById(R.id.dashboard);
        ImageButton crossBtn = dialogView.findViewById(R.id.crossBtn);

        getActivity().runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if (isAddedAndHasContext()) {
                    AlertDialog alertDialog = dialogBuilder.create();
                    alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    alertDialog.show();
                    crossBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (isAddedAndHasContext()) {
                                alertDialog.dismiss();
                            }
                        }
                    });
                    dashboard.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (isAddedAndHasContext()) {
                                try {
                                    alertDialog.dismiss();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });

                }
            }
        });


    }

    /**
     * Handles the token request. The body is closed first, but the status code stays readable
     * afterwards. Only the "login" tag is acted on: success proceeds to unblockSIM, and any other
     * status shows the incorrect-password dialog.
     */
    @Override
    public void onResponseLoaded(okhttp3.Response response, String sector) {
        response.close();
        if (sector.equals("login") && isAddedAndHasContext()) {
            if (response.isSuccessful()) {
                unblockSIM();
            } else {
                failwareDialogue(getString(R.string.incorrect_password));
            }
        }
    }

    /**
     * The earliest lifecycle point where contextt is set. dataCircularProgressBarInitializeMethod
     * in onCreateView depends on this assignment.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        contextt = activity;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Runs after an access-token refresh. On failure it shows an error whose callback clears the
     * stored auth token, opens ChatActivity and finishes the current activity. Success needs
     * nothing here.
     */
    @Override
    public void onGetAccessToken(boolean isSuccess) {
        if (!isSuccess) {
            if (getActivity() != null && isAddedAndHasContext()) {
                BaseActivity.failwareDialogue(getActivity().getString(R.string.access_token_error), true, getContext(), new MyCallback() {
                    @Override
                    public void run() {
                        SkiddoStroage.setAuth(null);
                        Intent notificationIntent = new Intent(getActivity(), ChatActivity.class);
                        startActivity(notificationIntent);
                        getActivity().finish();
                    }
                });
            }
        }
    }

    @Override
    public void onErrorGettingAccessToken(String error) {
        if (getActivity() != null && isAddedAndHasContext()) {
            BaseActivity.failwareDialogue(ProfileBalanceFragment.contextt.getResources().getString(R.string.server_time_out), true, getContext(), null);
        }
    }

    /**
     * Waits 1.5 s and shows the pay-as-you-go prompt only if all of these hold: it has never been
     * marked seen in storage, it was not shown during this resume, and the fragment is still
     * visible and attached. The flag is set before showing, so other delayed runs that were
     * already queued do nothing.
     */
    private void initPayGoDialog() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!SkiddoStroage.haveSeenPayGoDialog() && !payGoDialogShown && isVisible() && isAddedAndHasContext()) {
                payGoDialogShown = true;
                showDialogForPayGo(PAY_GO_DIALOG);
            }
        }, 1500);


    }

    /**
     * Handles the reply to disablePayAsYouGo. A successful reply with detail "OK" logs the event,
     * stores status "false", marks the prompt as seen, shows the confirmation and greys the label.
     * An unsuccessful HTTP status shows the time-out dialog, while a successful reply with another
     * detail does nothing visible.
     */
    private Callback<PayAsYouGoEnableREsponse> getApplyCallBack = new Callback<PayAsYouGoEnableREsponse>() {
        @Override
        public void onResponse(Call<PayAsYouGoEnableREsponse> call, Response<PayAsYouGoEnableREsponse> response) {
            ((MainActivity) requireActivity()).hideFragmentLoaderLoading();

            PayAsYouGoEnableREsponse enableResponse = response.body();
            if (response.isSuccessful() && isAddedAndHasContext()) {
                if (enableResponse.getResponseDetail() != null) {
                    if (enableResponse.getResponseDetail().equals("OK")) {
                        FirebaseLogger firebaseLogger = new FirebaseLogger(ProfileBalanceFragment.contextt);
                        firebaseLogger.logEvent("payg_disable", "pay as you go disabled");
                        SkiddoStroage.setPayAsYoGoStatus("false");
                        SkiddoStroage.setPayGoDialogStatus(true);
                        showDialogForPayGo(PAY_GO_DISABLED);
                        payAsYouGoDisabledMethod();
                    }
                }
            } else {
                if (isAddedAndHasContext()) {
                    BaseActivity.failwareDialogue(ProfileBalanceFragment.contextt.getResources().getString(R.string.server_time_out), true, ProfileBalanceFragment.contextt, new MyCallback() {
                        @Override
                        public void run() {

                        }
                    });
                }
            }
        }

        @Override
        public void onFailure(Call<PayAsYouGoEnableREsponse> call, Throwable t) {
            if (isAddedAndHasContext()) {
                ((MainActivity) requireActivity()).hideFragmentLoaderLoading();
                BaseActivity.failwareDialogue(ProfileBalanceFragment.contextt.getResources().getString(R.string.server_time_out), true, ProfileBalanceFragment.contextt, null);
            }

        }
    };

    /**
     * Handles the pay-as-you-go status. Max units of 0 mean disabled; anything else stores "true"
     * plus the used and max units. A non-OK detail clears the stored rate. If the fragment is
     * still attached, every reply then continues to getDataBalance; its callback tells
     * MainActivity that the balance was refreshed.
     */
    private Callback<GetPayAsGoStatusResponse> getStausCallBack = new Callback<GetPayAsGoStatusResponse>() {
        @Override
        public void onResponse(Call<GetPayAsGoStatusResponse> call, final Response<GetPayAsGoStatusResponse> response) {
            if (isAddedAndHasContext()) {

                GetPayAsGoStatusResponse statusResponse = response.body();
                if (response.isSuccessful()) {
                    if (statusResponse.getResponseDetail() != null && statusResponse.getResponseDetail().equals("OK")) {
                        if (statusResponse.getPayload().getMaxUnits().intValue() == 0) {
                            SkiddoStroage.setPayAsYoGoStatus("false");
                            payAsYouGoDisabledMethod();
                            FirebaseLogger firebaseLogger = new FirebaseLogger(ProfileBalanceFragment.contextt);
                            firebaseLogger.logEvent("payg_disable", "pay as you go disabled");

                        } else {
                            SkiddoStroage.setPayAsYoGoStatus("true");
                            FirebaseLogger firebaseLogger = new FirebaseLogger(ProfileBalanceFragment.contextt);
                            firebaseLogger.logEvent("payg_enable", "pay as you go enabled");
                            // Integer division by 1000000 drops any remainder before the value is
                            // stored as a string. For example, 2500000 used units are stored as
                            // "2" and 10000000 max units as "10".
                            SkiddoStroage.setPayAsYouGoUsed(statusResponse.getPayload().getUsedUnits().intValue() / 1000000 + "");
                            SkiddoStroage.setPayAsYouGoLimit(statusResponse.getPayload().getMaxUnits().intValue() / 1000000 + "");
                        }

                    } else {
                        SkiddoStroage.setPayAsYouGorrateate("");
                    }

                    SkiddoConstants.CHANGE_PASSWORD = false;

                }
                getDataBalance(new BalanceCallback() {
                    @Override
                    public void run() {
                        callProfileBalanceCallBackFromMainActivity();
                    }
                });
            }


        }

        // On a network failure the chain still continues to getDataBalance, here without an attach
        // check. The buy-data button is also re-enabled.
        @Override
        public void onFailure(Call<GetPayAsGoStatusResponse> call, Throwable t) {
            getDataBalance(new BalanceCallback() {
                @Override
                public void run() {
                    callProfileBalanceCallBackFromMainActivity();
                }
            });

            SkiddoConstants.CHANGE_PASSWORD = false;
            btn_buy_data.setEnabled(true);


        }
    };

    /**
     * Turning the feature off is sent as an enable request with limit 0, with the stored MSISDN as
     * subscriber. getApplyCallBack handles the reply.
     */
    private void disablePayAsYouGo() {

        EnablePayAsYouGoRequest request = new EnablePayAsYouGoRequest();
        request.setSubscriber(SkiddoStroage.getMsisdn());
        request.setLimit(0);

        settingPresenter.enablePayAsGo(request, getApplyCallBack);

    }

    /**
     * Builds the pay-as-you-go dialog from its layout. PAY_GO_DIALOG keeps the layout's own texts;
     * the other flags replace them. It is shown only while contextt exists and the fragment is
     * visible, but the listeners are attached either way. Any exception is swallowed.
     */
    private void showDialogForPayGo(final int flag) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(contextt);
            LayoutInflater inflater = (LayoutInflater) contextt.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View dialogView = inflater.inflate(R.layout.pay_go_dialog, null);
            builder.setView(dialogView);
            TextView tittleView = dialogView.findViewById(R.id.titleTextView);
            TextView messageView = dialogView.findViewById(R.id.messageTextView);
            Button turnOffLink = dialogView.findViewById(R.id.turnitoff_btn);
            Button keepItDoButton = dialogView.findViewById(R.id.keepiton_btn);
            ImageButton closeButton = dialogView.findViewById(R.id.crossBtn);

            if (flag == PAY_GO_DISABLED) {
                keepItDoButton.setVisibility(View.GONE);
                tittleView.setText(getString(R.string.woohoo));
                messageView.setText(getString(R.string.paygo_disabled_txt));
                turnOffLink.setText(getString(R.string.cool_take_me_back_));
            } else if (flag == PAY_GO_KEEP_ON) {
                tittleView.setText(getString(R.string.pay_as_you_go_title));
                messageView.setText(getString(R.string.see_how_txt));
                turnOffLink.setText(getString(R.string.show_how));
                keepItDoButton.setText(getString(R.string.takeme_back));
            }

            final AlertDialog alertDialog = builder.create();
            if (ProfileBalanceFragment.contextt != null && isVisible()) {
                alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                alertDialog.setCancelable(false);
                alertDialog.show();

            }
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isAddedAndHasContext()) {
                        alertDialog.dismiss();
                    }
                }
            });

            // Under PAY_GO_DIALOG, "turn it off" shows the loader and sends the disable request.
            // Under PAY_GO_DISABLED the same button only closes the dialog.
            turnOffLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isAddedAndHasContext()) {
                        alertDialog.dismiss();
                        if (flag == PAY_GO_DIALOG) {
                            ((MainActivity) requireActivity()).showFragmentLoaderLoading();
                            disablePayAsYouGo();
                        } else if (flag == PAY_GO_KEEP_ON) {
                            MainActivity activity = (MainActivity) getActivity();
                        }
                    }
                }
            });

            // Under PAY_GO_DIALOG, "keep it on" marks the prompt as seen in storage, so
            // initPayGoDialog will not show it again.
            keepItDoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isAddedAndHasContext()) {
                        alertDialog.dismiss();
                        if (flag == PAY_GO_DIALOG) {
                            SkiddoStroage.setPayGoDialogStatus(true);
                        }
                    }
                }
            });
        } catch (Exception e) {

        }

    }

    /**
     * Renders the data section and the pay-as-you-go label from storage. Offline it shows the
     * placeholder and stops. Online, a data-left value that is empty or "-1" gives the
     * placeholder, and a non-empty one is formatted by calculateMbOrGb. Status "true" shows the
     * enabled label and schedules the prompt; any other status shows the disabled label.
     */
    private void setData() {

        if (!NetworkHelper.hasInternetConnection(contextt)) {
            tv_data.setText(". . .");
            tv_currency_mb.setVisibility(View.GONE);
            noDataAvailable();
            return;
        }

        try {

            if (!SkiddoStroage.getPerchantageData().equals("") && tv_data != null && tv_currency_mb != null) {
                if (SkiddoStroage.getDataLeft().equals("") || SkiddoStroage.getDataLeft() == null || SkiddoStroage.getDataLeft().equals("-1")) {
                    tv_data.setText(". . .");
                    tv_currency_mb.setVisibility(View.GONE);
                    noDataAvailable();
                }

            }

            // Zero, empty or unknown data, or a missing totalData, makes the disabled label show
            // unless the status is "true". The enable check below can still override it.
            if (SkiddoStroage.getDataLeft().equals("0.0") || SkiddoStroage.getDataLeft().equals("0") || SkiddoStroage.getDataLeft().isEmpty() ||
                    SkiddoStroage.getDataLeft() == null || SkiddoStroage.getDataLeft().equals("-1") || SkiddoConstants.totalData == null) {
                if (!SkiddoStroage.getPayAsYoGoStatus().equals("true")) {
                    payAsYouGoDisabledMethod();
                }
            }

            if (!(SkiddoStroage.getDataLeft().isEmpty())) {
                calculateMbOrGb();

            }

            if (SkiddoStroage.getPayAsYoGoStatus() != null) {
                if (SkiddoStroage.getPayAsYoGoStatus().equals("true")) {
                    payAsYouGoEnabledMethod();
                    if (isAddedAndHasContext() && isVisible()) {
                        initPayGoDialog();
                    }

                } else {
                    payAsYouGoDisabledMethod();
                }
            } else {
                payAsYouGoDisabledMethod();
            }
            // The second zero-data check also clears pushData when the status is exactly "false".
            // A parse failure anywhere above is only logged, and the steps after it, including
            // hiding the loader, are skipped.
            if (SkiddoStroage.getDataLeft().equals("0.0") || SkiddoStroage.getDataLeft().equals("0") || SkiddoStroage.getDataLeft().isEmpty() ||
                    SkiddoStroage.getDataLeft() == null || SkiddoStroage.getDataLeft().equals("-1") || SkiddoConstants.totalData == null) {
                if (SkiddoStroage.getPayAsYoGoStatus().equals("false")) {
                    SkiddoConstants.pushData = false;
                    payAsYouGoDisabledMethod();
                }
            }
            ((MainActivity) getActivity()).hideFragmentLoaderLoading();
        } catch (Exception e) {
            Log.e("set data ", e.toString());
        }

    }

    /**
     * Sets the circle from the stored percentage, animated only when online. It then formats data
     * left: unlimited plans show "unlimited"; 1024 or more is divided by 1024 and shown in GB
     * (e.g. "2560" gives 2.5 GB). Smaller values stay in MB.
     */
    private void calculateMbOrGb() {
        if (BaseActivity.checkInternet(requireActivity())) {
            circleProgressBar.setProgressWithAnimation(Integer.parseInt(SkiddoStroage.getPerchantageData()));
        } else {
            circleProgressBar.setProgress(Integer.parseInt(SkiddoStroage.getPerchantageData()));
        }
        if (SkiddoStroage.getUnlimited()) {
            tv_data.setText("unlimited");
            tv_currency_mb.setVisibility(View.GONE);
        } else if (Float.parseFloat(SkiddoStroage.getDataLeft()) >= 1024) {
            Float data = Float.parseFloat(SkiddoStroage.getDataLeft()) / 1024;
            data = PritezaHelper.round(data, 1);
            if (isAddedAndHasContext()) {
                if (SkiddoStroage.getDataLeft().equals("-1")) {
                    tv_data.setText(". . .");
                    tv_currency_mb.setVisibility(View.GONE);

                } else {
                    tv_currency_mb.setVisibility(View.VISIBLE);
                    tv_data.setText(String.valueOf(data));
                    tv_currency_mb.setText(ProfileBalanceFragment.contextt.getResources().getString(R.string.data_currency_gb));
                }
            }

        } else {
            // A stored "-1" parses to -1, which is below 1024 and lands in this branch. There it
            // is caught by the string check and shown as the ". . ." placeholder rather than a
            // negative amount.
            if (isAddedAndHasContext()) {
                Float data = Float.parseFloat(SkiddoStroage.getDataLeft());
                data = PritezaHelper.round(data, 1);
                if (SkiddoStroage.getDataLeft().equals("-1")) {
                    tv_data.setText(". . .");
                    tv_currency_mb.setVisibility(View.GONE);
                } else {
                    tv_currency_mb.setVisibility(View.VISIBLE);
                    tv_data.setText(String.valueOf(data));
                    tv_currency_mb.setText(ProfileBalanceFragment.contextt.getResources().getString(R.string.data_currency));
                }

            }

        }
    }

    /**
     * The id argument is not read; this returns a plain instance with no arguments.
     */
    public static ProfileBalanceFragment newInstance(String id) {
        return new ProfileBalanceFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * Shows the enabled label in the colours for the current state and makes it open the
     * pay-as-you-go settings deep link on tap.
     */
    private void payAsYouGoEnabledMethod() {

        if (SkiddoStroage.getActivate().equals("ACTIVE")) {
            setTextColorAndViewColorWhileActive();
        } else {
            setTextColorAndViewColorWhileInactiveExpireBlock();
        }
        payAsYouGo.invalidate();
        payAsYouGo.setText(Html.fromHtml("pay as you go enabled"));
        payAsYouGo.setEnabled(true);
        payAsYouGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAddedAndHasContext()) {
                    callMainActivityWithDeeplinkAndLink("NOTIFICATION-PAY-GO");
                }

            }
        });

    }

    /**
     * Every navigation from this page goes through here. It starts MainActivity with the target
     * name under the "data" extra and leaves the routing to MainActivity.
     */
    private void callMainActivityWithDeeplinkAndLink(String deeplink) {
        Intent intent = new Intent(getActivity(), MainActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("data", deeplink);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    private void setTextColorAndViewColorWhileInactiveExpireBlock() {
        view.setBackgroundColor(contextt.getResources().getColor(R.color.view_color_inactive_expired_blocked));
        payAsYouGo.setTextColor(contextt.getResources().getColor(R.color.profile_blocked_inactive_expired));
    }

    private void setTextColorAndViewColorWhileActive() {
        payAsYouGo.setTextColor(contextt.getResources().getColor(R.color.White));
        view.setBackgroundColor(contextt.getResources().getColor(R.color.White));
    }

    /**
     * Setting the label disabled stops it from handling taps. A listener attached earlier by
     * payAsYouGoEnabledMethod therefore stops firing.
     */
    private void payAsYouGoDisabledMethod() {
        payAsYouGo.invalidate();
        payAsYouGo.setText(Html.fromHtml("pay as you go disabled"));
        payAsYouGo.setEnabled(false);
        if (SkiddoStroage.getActivate().equals("ACTIVE")) {
            setTextColorAndViewColorWhileActive();
        } else {
            setTextColorAndViewColorWhileInactiveExpireBlock();
        }

    }

    /**
     * Animates the circle to the stored percentage. The value must parse as an int, so an empty
     * stored percentage throws here.
     */
    private void noDataAvailable() {
        circleProgressBar.invalidate();
        circleProgressBar.setProgressWithAnimation(Integer.parseInt(SkiddoStroage.getPerchantageData()));
    }

    /**
     * Starts the refresh chain by requesting the pay-as-you-go status for the stored MSISDN. It
     * does nothing once the fragment is detached.
     */
    private void getPayAsYouGostatus() {
        if (isAddedAndHasContext()) {

            GetPayAsGoStatusRequest request = new GetPayAsGoStatusRequest();
            request.setSubscriber(SkiddoStroage.getMsisdn());
            settingPresenter.getStatus(request, getStausCallBack);


        }
    }

    /**
     * Static so the balance callbacks can notify MainActivity's current instance. A missing
     * instance or any failure inside the call is swallowed.
     */
    private static void callProfileBalanceCallBackFromMainActivity() {

        try {
            MainActivity.getInstance().profileBalanceCallBack();
        } catch (Exception e) {
        }

    }


    /**
     * Fetches account info and stores balance, data, SMS and reward figures in SkiddoStroage and
     * SkiddoConstants. It redraws right away and again after 1 s on the main thread. The given
     * callback always runs once, whether the HTTP reply was successful or failed.
     */
    private void getDataBalance(BalanceCallback balanceCallback) {
        DataBreakDownRequest dataBreakDownRequest = new DataBreakDownRequest();
        dataBreakDownRequest.setSubscriber_id(SkiddoStroage.getMsisdn());

        databreakDownPresenter.getAccountInfo(dataBreakDownRequest, new Callback<AccountInfoResponse>() {
            @Override
            public void onResponse(Call<AccountInfoResponse> call, Response<AccountInfoResponse> response) {
                if (response.isSuccessful()) {
                    // The body must be non-null here; Objects.requireNonNull throws otherwise. The
                    // emergency-loan flag is stored from the raw body before it is filtered.
                    SkiddoStroage.setSetHasEmergencyLoanTaken(Objects.requireNonNull(response.body()).getHasTakenEmergencyBalance());
                    // The data figures are reset to "0" and "-1" first. An account without a data
                    // entry then renders the placeholder instead of the previous data.
                    SkiddoStroage.setPerchantageData("0");
                    SkiddoStroage.setDataLeft("-1");
                    SkiddoConstants.isFirstlaunch = false;
                    SkiddoConstants.pushData = true;
                    SkiddoConstants.pushBalance = false;
                    SkiddoConstants.CHANGE_PASSWORD = false;
                    accountInfoResponse = BalanceUtil.filterList(response.body());
                    // The second, delayed redraw runs 1 s later with the filtered response. It
                    // also handles the reward pop-up and stores the total reward whenever any
                    // reward exists.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setTittle();
                            setSIMState();
                            setExpireText();
                            setBalanceInformation();
                            if (RewardUtil.hasReward(accountInfoResponse)) {
                                if (SkiddoConstants.topUpBalance && RewardUtil.justGotRewarded(accountInfoResponse)) {
                                    AccountType accountType = RewardUtil.getLatestReward(accountInfoResponse);
                                    showNewRewardDialog(accountType);
                                }
                                String totalReward = RewardUtil.getTotalReward(accountInfoResponse);
                                SkiddoStroage.setTotalSkitCoinLeft(totalReward);
                            }
                        }
                    }, 1000);


                    // The stored fields below are updated only for an "OK" response with a
                    // non-empty payload. Other successful replies keep the reset data values from
                    // above.
                    if (accountInfoResponse != null && accountInfoResponse.getPayload() != null && accountInfoResponse.getPayload().size() > 0) {
                        if (accountInfoResponse.getResponseDetail().equals("OK")) {


                            SkiddoConstants.accountInfoResponse = accountInfoResponse;

                            if (BalanceUtil.hasBalance(accountInfoResponse)) {


                                try {
                                    if (isAddedAndHasContext()) {
                                        setBalanceInformation();
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                SkiddoStroage.setCurrentBalance("");

                                try {
                                    if (isAddedAndHasContext()) {

                                        setBalanceInformation();
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();

                                }
                            }

                            // Stores remaining and initial data. The percentage is
                            // PritezaHelper.getPercentage(remaining, initial) truncated to an int,
                            // so any fraction is dropped. setData then redraws immediately.
                            if (DataUtil.hasData(accountInfoResponse)) {
                                SkiddoStroage.setDataLeft(DataUtil.getTotalData(accountInfoResponse));
                                SkiddoStroage.setDataLeft(DataUtil.getTotalData(accountInfoResponse));
                                SkiddoConstants.totalData = DataUtil.getTotalInitialData(accountInfoResponse);

                                SkiddoStroage.setPerchantageData(String.valueOf((int) PritezaHelper.getPercentage(Float.parseFloat(DataUtil.getTotalData(accountInfoResponse)), Float.parseFloat(DataUtil.getTotalInitialData(accountInfoResponse)))));
                                setData();
                            } else {
                                SkiddoStroage.setDataLeft("-1");
                                setData();
                            }


                            // SMS totals, the expiry and the truncated percentage are stored only
                            // when an SMS entry exists. Values from an earlier refresh otherwise
                            // stay in storage.
                            if (SmsUtil.hasSMS(accountInfoResponse)) {
                                SkiddoStroage.setSmsLeft(SmsUtil.getTotalSms(accountInfoResponse));

                                String sms_expire_list[] = SmsUtil.getSMSExpireDate(accountInfoResponse).split("-");

                                SkiddoStroage.setSmsExpire(SmsUtil.getSMSExpireDate(accountInfoResponse));

                                SkiddoStroage.setPerchantageSMS(String.valueOf((int) PritezaHelper.getPercentage(Float.parseFloat(SmsUtil.getTotalSms(accountInfoResponse)), Float.parseFloat(SmsUtil.getTotalInitialSMS(accountInfoResponse)))));

                            }

                            if (RewardUtil.hasReward(accountInfoResponse)) {
                                SkiddoStroage.setRewardExpire(RewardUtil.getRewardExpireDate(accountInfoResponse));
                                SkiddoStroage.setPercentageReward(String.valueOf((int) PritezaHelper.getPercentage(Float.parseFloat(RewardUtil.getTotalReward(accountInfoResponse)), Float.parseFloat(RewardUtil.getTotalInitialReward(accountInfoResponse)))));
                            }

                        }
                    }
                }
                balanceCallback.run();
            }

            // On network failure the page is redrawn from storage after 500 ms. An unknown host
            // gets the connection dialog and a socket time-out gets the time-out dialog; other
            // errors show nothing.
            @Override
            public void onFailure(Call<AccountInfoResponse> call, Throwable t) {
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setBalanceInformation();
                        setData();
                    }
                }, 500);
                if (t.toString().contains("java.net.UnknownHostException")) {
                    if (isAddedAndHasContext()) {
                        BaseActivity.internetConnectionDialog(ProfileBalanceFragment.contextt);
                    }
                }
                if (t.toString().contains("java.net.SocketTimeoutException")) {
                    if (isAddedAndHasContext()) {
                        BaseActivity.failwareDialogue(ProfileBalanceFragment.contextt.getResources().getString(R.string.server_time_out), true, ProfileBalanceFragment.contextt, new MyCallback() {
                            @Override
                            public void run() {

                            }
                        });
                    }
                }
                balanceCallback.run();

            }


        });
    }


}
