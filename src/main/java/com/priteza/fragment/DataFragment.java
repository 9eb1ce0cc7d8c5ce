/*
 * Shows the subscriber's remaining data on a ring gauge and a numeric label, with a pay-as-you-go
 * status line and a buy-data menu. Values first come from SkiddoStroage and SkiddoConstants, so
 * the screen can draw before any network call. A refresh first fetches the pay-as-you-go status,
 * then the account breakdown. Each callback writes the results back to storage and redraws through
 * setData. When no data is left and pay-as-you-go is off, setData swaps this screen for
 * NoDataFragment in the R.id.frame container. The fragment must be hosted by MainActivity, because
 * several handlers cast getActivity() to it.
 */
package com.priteza.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.priteza.R;
import com.priteza.activity.BaseActivity;
import com.priteza.activity.MainActivity;
import com.priteza.helper.SkiddoConstants;
import com.priteza.helper.PritezaHelper;
import com.priteza.interfaces.MyCallback;
import com.priteza.presenter.DataBreakDownPresenter;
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
import com.priteza.util.RewardUtil;
import com.priteza.util.SmsUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Listens for clicks on its own views and for swipe-to-refresh. Both the swipe gesture and the
 * flagged path in onResume end in the status, then balance, then setData chain.
 */
public class DataFragment extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    private View rootView;
    private TextView dataCurrency;
    private TextView payAsYouGo;
    private Button buyDataButton;
    /**
     * Filtered result of the last successful account-info call. The delayed reward check reads it,
     * so it must be assigned before that runnable runs.
     */
    private AccountInfoResponse accountInfoResponse;
    /**
     * Used only by disablePayAsYouGo. It is created in onCreateView, so pressing the dialog button
     * before the view exists is not expected.
     */
    SettingPresenter presenter;
    private RelativeLayout available_data;
    private TextView tap_for_details;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Set in onAttach, which runs before onCreateView, so initializeView and the dialog builders
     * can use it without a null check.
     */
    private Activity context;
    /**
     * Foreground ring whose progress is the stored percentage of data left. circleProgressBar2 is
     * the full ring drawn behind it.
     */
    CircleProgressBar circleProgressBar;
    CircleProgressBar circleProgressBar2;
    private TextView tv_dataBalance;
    /**
     * Guards the pay-as-you-go prompt to at most one showing per resume. It is cleared in onResume
     * and set just before the dialog is shown.
     */
    private boolean payGoDialogShown = false;
    private boolean showDM = false;

    /**
     * Builds the fragment with an empty argument bundle. Nothing in this class reads arguments.
     */
    public static DataFragment create() {
        DataFragment fragment = new DataFragment();
        Bundle arguments = new Bundle();
        fragment.setArguments(arguments);
        return fragment;
    }


    public DataFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initializeView and toggoleWalkThrough both need the inflated rootView. The swipe
        // listener is attached after initializeView has looked up swipeRefreshLayout.
        rootView = inflater.inflate(R.layout.fragment_data, container, false);
        initializeView();
        toggoleWalkThrough();
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#f7038e"));
        presenter = new SettingPresenter(null);
        return rootView;
    }

    private void initializeView() {
        circleProgressBar = (CircleProgressBar) rootView.findViewById(R.id.circle_progress_bar);
        circleProgressBar2 = (CircleProgressBar) rootView.findViewById(R.id.test);
        circleProgressBar.setColor(Color.parseColor("#00fcfd"));
        circleProgressBar2.setColor(Color.parseColor("#5e2dd9"));
        // Converts the dimension from pixels to an int by dividing by screen density. For example,
        // 48 px at density 2.0 gives a stroke width of 24.
        circleProgressBar2.setStrokeWidth((int) (getResources().getDimension(R.dimen.button_height_normal) / getResources().getDisplayMetrics().density));
        circleProgressBar.setStrokeWidth((int) (getResources().getDimension(R.dimen.button_height_short) / getResources().getDisplayMetrics().density));
        // The back ring is always full at 100, so the front ring's partial progress reads against
        // a complete circle.
        circleProgressBar2.setProgress(100);
        // Uses the context field from onAttach rather than getActivity().
        circleProgressBar.adjustAlpha(context.getResources().getColor(R.color.overlay_progress), 0);
        buyDataButton = (Button) rootView.findViewById(R.id.btn_buyData);
        buyDataButton.setOnClickListener(this);
        tv_dataBalance = rootView.findViewById(R.id.tv_BalanceData);
        dataCurrency = rootView.findViewById(R.id.currency);
        payAsYouGo = rootView.findViewById(R.id.payAsGo);
        available_data = rootView.findViewById(R.id.available_data);
        tap_for_details = rootView.findViewById(R.id.tap_for_details);
        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh_layout);
        buyDataButton.setEnabled(true);
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);

        this.context = context;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting here lets the pay-as-you-go prompt appear again on each return to the screen,
        // until storage records it as seen.
        payGoDialogShown = false;
        rootView.refreshDrawableState();
        // With no connection nothing is redrawn, and the views keep whatever they showed before.
        if (BaseActivity.checkInternet(getActivity())){

            // Any of these three global flags forces a full network refresh.
            // getAccountInfoResponse clears all of them after a successful call, so later resumes
            // take the cheaper branch below.
            if (SkiddoConstants.isFirstlaunch || SkiddoConstants.CHANGE_PASSWORD || SkiddoConstants.pushData) {
                tv_dataBalance.invalidate();
                // Draws the cached values first, so the screen is filled while the network chain
                // runs.
                setData();
                if (getActivity() != null && isAdded()) {
                    // Posting to the layout makes the spinner start after the view has been laid
                    // out. Only then is the status request started; its callback triggers the
                    // balance request.
                    swipeRefreshLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            swipeRefreshLayout.setRefreshing(true);
                            getPayAsYouGostatus();
                        }
                    });
                }
            } else {
                // No refresh is needed, so the stored values are redrawn after 500 ms on the main
                // thread.
                new Handler(Looper.getMainLooper()).postDelayed(() -> setData(), 500L);
            }
        }

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /*******
     * set data
     ********/
    private void setData() {
        // Everything below touches views and getActivity(), so a detached fragment skips the
        // redraw entirely.
        if (getActivity() != null && isAdded()) {
            getActivity().runOnUiThread(() -> {
                // Click listeners for the balance area and the details link are attached 500 ms
                // after each redraw, not at view creation.
                new Handler().postDelayed(() -> {
                    available_data.setOnClickListener(this);
                    tap_for_details.setOnClickListener(this);
                }, 500);
                rootView.refreshDrawableState();
                try {

                    tv_dataBalance.invalidate();
                    circleProgressBar.invalidate();
                    // The stored percentage must parse as an int. A non-numeric value throws and
                    // falls into the catch, which only stops the spinner.
                    if(!SkiddoStroage.getPerchantageData().equals("")){
                        circleProgressBar.setProgressWithAnimation(Integer.parseInt(SkiddoStroage.getPerchantageData()));
                    }
                    if (tv_dataBalance != null && circleProgressBar != null && dataCurrency != null) {
                        // An empty stored value is shown as 0. Any other text is shown as is and
                        // may be replaced below by the scaled value.
                        if (SkiddoStroage.getDataLeft().equals("") || SkiddoStroage.getDataLeft() == null) {
                            tv_dataBalance.setText("0");
                        } else {
                            tv_dataBalance.setText(SkiddoStroage.getDataLeft());
                        }
                    }
                    // This no-data swap runs when pay-as-you-go is not stored as exactly "true". A
                    // null status makes equals throw, and the catch handles that case.
                    if (SkiddoStroage.getDataLeft().equals("0.0") || SkiddoStroage.getDataLeft().equals("0") || SkiddoStroage.getDataLeft().isEmpty() || SkiddoStroage.getDataLeft() == null || SkiddoStroage.getDataLeft().equals("") || SkiddoConstants.totalData == null) {
                        if (!SkiddoStroage.getPayAsYoGoStatus().equals("true")) {
                            FragmentTransaction transaction = getFragmentManager().beginTransaction();
                            NoDataFragment allNoDataFragment = new NoDataFragment();
                            transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
                            transaction.replace(R.id.frame, allNoDataFragment);
                            transaction.commit();
                        }
                    }
                    if (!SkiddoStroage.getDataLeft().equals("")) {
                        // Stored amounts of 1024 or more are divided by 1024, rounded to two
                        // places, and paired with the data_currency_gb label. For example, 2560
                        // becomes 2.5.
                        if (Float.parseFloat(SkiddoStroage.getDataLeft()) >= 1024) {
                            float gbData = Float.parseFloat(SkiddoStroage.getDataLeft()) / 1024;
                            Float roundedGb = PritezaHelper.round(gbData, 2);
                            if (getActivity() != null && isAdded())
                                tv_dataBalance.setText(String.valueOf(roundedGb));
                            dataCurrency.setText(getActivity().getResources().getString(R.string.data_currency_gb));

                        }
                    }

                    // When data left is empty, the text-size adjustment below is skipped.
                    if (!SkiddoStroage.getDataLeft().equals("") && Float.parseFloat(SkiddoStroage.getDataLeft()) < 1024 && SkiddoStroage.getDataLeft().length() >= 5) {
                        // originalTextSize and scaledDensity are read but not used. The new size
                        // is the 52sp dimension minus the 18sp dimension, both in pixels.
                        float originalTextSize = tv_dataBalance.getTextSize();
                        float scaledDensity = getResources().getDisplayMetrics().scaledDensity;
                        float newSize = getResources().getDimensionPixelSize(R.dimen.font_52sp) - getResources().getDimensionPixelSize(R.dimen.font_18sp);
                        tv_dataBalance.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize);
                        dataCurrency.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_18sp));
                        // On screens with density 1.5 or lower, the unit label drops further to
                        // the 14sp dimension.
                        if (context.getResources().getDisplayMetrics().density <= 1.5) {

                            dataCurrency.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_14sp));
                        }

                    }
                    if(SkiddoStroage.getPayAsYoGoStatus() != null){

                        if (SkiddoStroage.getPayAsYoGoStatus().equals("true")) {
                            payAsYouGo.invalidate();
                            payAsYouGo.setText(getString(R.string.pay_as_you_go_enable));
                            payAsYouGo.setTextColor(Color.parseColor("#FFFFFF"));
                            // The prompt is only scheduled while the fragment is on screen.
                            // initPayGoDialog checks again after its delay.
                            if (isAdded() && isVisible()){
                                initPayGoDialog();
                            }
                        } else {
                            payAsYouGo.invalidate();
                            payAsYouGo.setText(getString(R.string.pay_as_you_go_disable));
                            payAsYouGo.setTextColor(Color.parseColor("#888686"));
                        }
                    }else{
                        payAsYouGo.invalidate();
                        payAsYouGo.setText(getString(R.string.pay_as_you_go_disable));
                        payAsYouGo.setTextColor(Color.parseColor("#888686"));
                    }
                    // This replaces in the no-data screen, in mode 2, only when the status is
                    // exactly "false". It clears pushData so a resume does not force another
                    // refresh.
                    if ((SkiddoStroage.getDataLeft().equals("0.0") || SkiddoStroage.getDataLeft().equals("0")
                            || SkiddoStroage.getDataLeft().isEmpty() || SkiddoStroage.getDataLeft() == null
                            || SkiddoStroage.getDataLeft().equals("") || SkiddoConstants.totalData == null) && SkiddoStroage.getPayAsYoGoStatus().equals("false")) {
                        // This runs before the replace, so the next resume does not start another
                        // forced refresh for an account that has already been moved to the no-data
                        // screen.
                        SkiddoConstants.pushData = false;
                        getActivity().getSupportFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right)
                                .replace(R.id.frame, NoDataFragment.create(2, getContext())).commit();

                    }
                    // The spinner is stopped at the end of every redraw, whether it was started by
                    // a swipe or by onResume.
                    if (this.swipeRefreshLayout != null && this.swipeRefreshLayout.isRefreshing()) {
                        this.swipeRefreshLayout.setRefreshing(false);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    if (this.swipeRefreshLayout != null && this.swipeRefreshLayout.isRefreshing()) {
                        this.swipeRefreshLayout.setRefreshing(false);
                    }
                }

            });

        }

    }

    /**
     * Waits 1500 ms, then re-checks every condition. The user may have left the screen in the
     * meantime, or another redraw may already have shown the prompt.
     */
    private void initPayGoDialog() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!SkiddoStroage.haveSeenPayGoDialog()
                    && !payGoDialogShown
                    && isVisible()
                    && isAdded()) {
                payGoDialogShown = true;
                showDialogForPayGo(PAY_GO_DIALOG);
            }
        }, 1500);

    }

    /**
     * Dialog modes for showDialogForPayGo. Mode 1 is the first prompt with the layout's own texts,
     * mode 2 confirms the switch-off, and mode 3 follows the choice to keep the feature on.
     */
    private static int PAY_GO_DIALOG = 1;
    private static int PAY_GO_DISABLED = 2;
    private static int PAY_GO_KEEP_ON = 3;

    /**
     * Builds one dialog from the pay_go_dialog layout and retitles it by flag. The buttons'
     * actions also depend on the flag, so the same views do different things in each mode.
     */
    private void showDialogForPayGo(int flag) {
        try {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this.context);
            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View customView = inflater.inflate(R.layout.pay_go_dialog, null);
            alertDialog.setView(customView);
            TextView titleTextView = customView.findViewById(R.id.titleTextView);
            TextView messageTextView = customView.findViewById(R.id.messageTextView);
            Button turnitoff_btn = customView.findViewById(R.id.turnitoff_btn);
            Button keepiton_btn = customView.findViewById(R.id.keepiton_btn);
            ImageButton crossBtn = customView.findViewById(R.id.crossBtn);
            // In the disabled mode only the turn-off button stays visible. It is relabelled, and
            // in this mode it only closes the dialog.
            if (flag == PAY_GO_DISABLED) {
                keepiton_btn.setVisibility(View.GONE);
                titleTextView.setText(getString(R.string.woohoo));
                messageTextView.setText(getString(R.string.paygo_disabled_txt));
                turnitoff_btn.setText(getString(R.string.cool_take_me_back_));
            } else if (flag == PAY_GO_KEEP_ON) {
                titleTextView.setText(getString(R.string.pay_as_you_go_title));
                messageTextView.setText(getString(R.string.see_how_txt));
                turnitoff_btn.setText(getString(R.string.show_how));
                keepiton_btn.setText(getString(R.string.takeme_back));
            }
            final AlertDialog alert = alertDialog.create();
            // The dialog is shown only while the fragment is visible. The listeners below are
            // still attached to the never-shown dialog otherwise.
            if (this.context != null && isVisible()) {
                alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                alert.setCancelable(false);
                alert.show();
            }
            // Closing with the cross does not record the prompt as seen, so in mode 1 it can
            // appear again on the next resume.
            crossBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alert.dismiss();
                }
            });
            turnitoff_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alert.dismiss();
                    // In the first prompt, turning the feature off sends a request with a zero
                    // limit. The spinner runs until getApplyCallBack stops it.
                    if (flag == PAY_GO_DIALOG) {
                        swipeRefreshLayout.post(new Runnable() {
                            @Override
                            public void run() {
                                swipeRefreshLayout.setRefreshing(true);
                                disablePayAsYouGo();
                            }
                        });
                    } else if (flag == PAY_GO_KEEP_ON) {
                        MainActivity activity = (MainActivity) getActivity();
                    }
                }
            });
            keepiton_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alert.dismiss();
                    // Choosing to keep it on records the prompt as seen, then opens the mode 3
                    // follow-up dialog.
                    if (flag == PAY_GO_DIALOG) {
                        SkiddoStroage.setPayGoDialogStatus(true);
                        showDialogForPayGo(PAY_GO_KEEP_ON);
                    }
                }
            });
        } catch (Exception e) {

        }

    }

    /**
     * Switching off is sent as an enable request with a limit of 0. This matches getStausCallBack,
     * which treats a maximum of zero units as disabled.
     */
    private void disablePayAsYouGo() {
        EnablePayAsYouGoRequest enablePayAsYouGoRequest = new EnablePayAsYouGoRequest();
        enablePayAsYouGoRequest.setSubscriber(SkiddoStroage.getSubscriberID());
        enablePayAsYouGoRequest.setLimit(0);
        presenter.enablePayAsGo(enablePayAsYouGoRequest, getApplyCallBack);
    }

    private Callback<PayAsYouGoEnableREsponse> getApplyCallBack = new Callback<PayAsYouGoEnableREsponse>() {
        @Override
        public void onResponse(Call<PayAsYouGoEnableREsponse> call, Response<PayAsYouGoEnableREsponse> response) {
            swipeRefreshLayout.setRefreshing(false);
            PayAsYouGoEnableREsponse payAsYouGoResposne = response.body();
            // The body is read only after isSuccessful, and only while attached. A detached
            // fragment ignores even a successful reply.
            if (response.isSuccessful() && isAdded()) {
                if (payAsYouGoResposne.getResponseDetail() != null && payAsYouGoResposne.getResponseDetail().equals("OK")) {
                    new FirebaseLogger(context).logEvent("payg_disable", "pay as you go disabled");
                    // Storing "false" and marking the prompt seen keeps setData from showing the
                    // first prompt again.
                    SkiddoStroage.setPayAsYoGoStatus("false");
                    SkiddoStroage.setPayGoDialogStatus(true);
                    showDialogForPayGo(PAY_GO_DISABLED);
                    payAsYouGo.invalidate();
                    payAsYouGo.setText(getString(R.string.pay_as_you_go_disable));
                    payAsYouGo.setTextColor(Color.parseColor("#888686"));

                }
            } else {
                // A non-successful HTTP reply gets the same time-out dialog as a network failure.
                if (context != null && isAdded())
                    BaseActivity.failwareDialogue(getResources().getString(R.string.server_time_out), context, new MyCallback() {
                        @Override
                        public void run() {
                        }
                    });

            }
        }

        @Override
        public void onFailure(Call<PayAsYouGoEnableREsponse> call, Throwable t) {
            swipeRefreshLayout.setRefreshing(false);
            if (context != null && isAdded())
                BaseActivity.failwareDialogue(getResources().getString(R.string.server_time_out), context, new MyCallback() {
                    @Override
                    public void run() {
                    }
                });
        }
    };


    /**
     * Shows MainActivity's walkthrough unless storage holds exactly "hide". Any other value,
     * including an empty one, shows it.
     */
    private void toggoleWalkThrough() {
        if (!SkiddoStroage.getDataWTStatus().equals("hide")) {
            MainActivity mainActivity = (MainActivity) getActivity();
            mainActivity.showDataWT();
        }
    }

    /**
     * A swipe runs the same chain as a forced resume: status first, then the balance fetch from
     * the status callback.
     */
    @Override
    public void onRefresh() {
        getPayAsYouGostatus();

    }

    /**
     * Requests the account breakdown for the stored subscriber. With no connection or an empty
     * subscriber id it only stops the spinner, so the screen keeps the cached values.
     */
    private void getDataBalance() {
        if (BaseActivity.checkInternet(getActivity())){

            DataBreakDownRequest addonRequest = new DataBreakDownRequest();
            if (SkiddoStroage.getSubscriberID().equalsIgnoreCase("")) {
                if (this.swipeRefreshLayout != null && this.swipeRefreshLayout.isRefreshing()) {
                    this.swipeRefreshLayout.setRefreshing(false);
                }

            } else {
                addonRequest.setSubscriber_id(SkiddoStroage.getSubscriberID());
                DataBreakDownPresenter dataPresenter = new DataBreakDownPresenter(null);
                dataPresenter.getAccountInfo(addonRequest, this.getAccountInfoResponse);
            }
        }else{
            if (this.swipeRefreshLayout != null && this.swipeRefreshLayout.isRefreshing()) {
                this.swipeRefreshLayout.setRefreshing(false);
            }
        }


    }

    /**
     * On success it stores the new balances and redraws. It also offers a reward dialog when a
     * top-up just produced a new reward.
     */
    private Callback<AccountInfoResponse> getAccountInfoResponse = new Callback<AccountInfoResponse>() {
        @Override
        public void onResponse(Call<AccountInfoResponse> call, Response<AccountInfoResponse> response) {
            if (response.isSuccessful()) {
                // Clearing these flags ends the forced-refresh path in onResume. Later resumes
                // only redraw from storage.
                SkiddoConstants.isFirstlaunch = false;
                SkiddoConstants.pushData = false;
                SkiddoConstants.pushBalance = false;
                SkiddoConstants.CHANGE_PASSWORD = false;
                accountInfoResponse = BalanceUtil.filterList(response.body());
                // The redraw and the reward check are posted 500 ms ahead. By the time they run,
                // the storage writes below, which happen in this same call, are already done.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    setData();
                    if (RewardUtil.hasReward(accountInfoResponse)) {
                        // The reward dialog needs three things: a reward exists,
                        // SkiddoConstants.topUpBalance is set, and justGotRewarded holds.
                        // showNewRewardDialog clears topUpBalance, so the dialog appears once per
                        // top-up.
                        if (SkiddoConstants.topUpBalance) {
                            if (RewardUtil.justGotRewarded(accountInfoResponse)) {
                                showNewRewardDialog(RewardUtil.getLatestReward(accountInfoResponse));
                                SkiddoStroage.setTotalSkitCoinLeft(RewardUtil.getTotalReward(accountInfoResponse));
                            }
                        }
                    }
                }, 500);
                if (accountInfoResponse != null && accountInfoResponse.getResponseDetail().equals("OK")) {
                    if (accountInfoResponse.getPayload() != null && accountInfoResponse.getPayload().size() > 0) {
                        SkiddoConstants.accountInfoResponse = accountInfoResponse;
                        if (BalanceUtil.hasBalance(accountInfoResponse)) {
                            try {
                                // Expects an expiry in the form "X-Y" and stores it as the prefix,
                                // then X and a comma, a line break, and Y in lower case. A value
                                // without "-" throws on index 1 and is caught here.
                                String[] balanceExpire = BalanceUtil.getBalanceExpireDate(accountInfoResponse).split("-");
                                SkiddoStroage.setCurrentBalance(BalanceUtil.getTotalBalance(accountInfoResponse));
                                SkiddoStroage.setBalanceExpiree(getString(R.string.balance_expire_prefix) + " " + balanceExpire[0] + ",\n" + balanceExpire[1].toLowerCase());
                                SkiddoStroage.setTotalBalance(BalanceUtil.getTotalBalance(accountInfoResponse));

                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        if (DataUtil.hasData(accountInfoResponse)) {
                            SkiddoStroage.setDataLeft(DataUtil.getTotalData(accountInfoResponse));
                            SkiddoConstants.totalData = DataUtil.getTotalInitialData(accountInfoResponse);
                            // The percentage is truncated to an int before storage. For example,
                            // 750 left of 1000 gives 75, which setData later animates the ring to.
                            SkiddoStroage.setPerchantageData(String.valueOf((int) PritezaHelper.getPercentage(Float.parseFloat(DataUtil.getTotalData(accountInfoResponse)), Float.parseFloat(DataUtil.getTotalInitialData(accountInfoResponse)))));
                        }
                        if (SmsUtil.hasSMS(accountInfoResponse)) {
                            SkiddoStroage.setSmsLeft(SmsUtil.getTotalSms(accountInfoResponse));
                            String[] smsExpire = SmsUtil.getSMSExpireDate(accountInfoResponse).split("-");
                            SkiddoStroage.setSmsExpire(SmsUtil.getSMSExpireDate(accountInfoResponse));
                            SkiddoStroage.setPerchantageSMS(String.valueOf((int) PritezaHelper.getPercentage(Float.parseFloat(SmsUtil.getTotalSms(accountInfoResponse)), Float.parseFloat(SmsUtil.getTotalInitialSMS(accountInfoResponse)))));
                        }
                        if (RewardUtil.hasReward(accountInfoResponse)) {
                            SkiddoStroage.setRewardExpire(RewardUtil.getRewardExpireDate(accountInfoResponse));
                            SkiddoStroage.setPercentageReward(String.valueOf((int) PritezaHelper.getPercentage(Float.parseFloat(RewardUtil.getTotalReward(accountInfoResponse)), Float.parseFloat(RewardUtil.getTotalInitialReward(accountInfoResponse)))));
                        }

                    }
                }
            } else {
                // An unsuccessful reply only stops the spinner. The flags stay set and no redraw
                // is scheduled.
                swipeRefreshLayout.setRefreshing(false);

            }
        }

        @Override
        public void onFailure(Call<AccountInfoResponse> call, Throwable t) {
            // The cached values are redrawn after a failure, so the spinner stops and the screen
            // stays filled.
            swipeRefreshLayout.setRefreshing(false);
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    setData();
                }
            }, 500);
            // The error dialog is chosen by matching the throwable's text. Any other exception
            // type gets no dialog.
            if (t.toString().contains("java.net.UnknownHostException")) {
                if (context != null && isAdded())
                    BaseActivity.internetConnectionDialog(context);
            }
            if (t.toString().contains("java.net.SocketTimeoutException")) {
                if (context != null && isAdded())
                    BaseActivity.failwareDialogue(getResources().getString(R.string.server_time_out), context, new MyCallback() {
                        @Override
                        public void run() {
                        }
                    });
            }

        }
    };

    @Override
    public void onClick(View view) {
        // Both the balance area and the details link open DataDetailsFragment in the shared frame.
        // Notifications are hidden even when the network check fails and nothing opens.
        if (view.getId() == R.id.available_data) {
            if (getActivity() != null) {
                ((MainActivity) getActivity()).hideNotifications();
            }
            if (BaseActivity.checkInternet(getActivity())) {
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                DataDetailsFragment dataDetailsFragment = new DataDetailsFragment();
                transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
                transaction.replace(R.id.frame, dataDetailsFragment);
                transaction.commit();
            }

        }
        if (view.getId() == R.id.tap_for_details) {
            if (getActivity() != null) {
                ((MainActivity) getActivity()).hideNotifications();
            }
            if (BaseActivity.checkInternet(getActivity())) {
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                DataDetailsFragment dataDetailsFragment = new DataDetailsFragment();
                transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
                transaction.replace(R.id.frame, dataDetailsFragment);
                transaction.commit();
            }

        }
        if (view.getId() == R.id.btn_buyData) {
            showBuyOptionDialog();
        }
    }

    /**
     * Shows a title-less dialog pinned to the top centre, 124 px down. Three of its options wait
     * 300 ms after highlighting, then navigate and close the dialog.
     */
    private void showBuyOptionDialog() {
        Dialog buyDialog = new Dialog(getActivity());
        buyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        buyDialog.setContentView(R.layout.layout_buy_data_dialog_test);
        buyDialog.setCanceledOnTouchOutside(false);
        Window window = buyDialog.getWindow();
        window.setBackgroundDrawableResource(R.drawable.shape_rounded_corners_bgd_white);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        wlp.y = 124;
        window.setAttributes(wlp);
        ViewGroup rl_chillDeal=buyDialog.findViewById(R.id.rl_chillDeal);
        TextView tv_chillDeal=buyDialog.findViewById(R.id.tv_chillDeal);
        ViewGroup rl_promoDeal=buyDialog.findViewById(R.id.rl_promoDeal);
        TextView tv_promoDeal=buyDialog.findViewById(R.id.tv_promoDeal);
        ViewGroup rl_dataMixer=buyDialog.findViewById(R.id.rl_dataMixer);
        TextView tv_dataMixer=buyDialog.findViewById(R.id.tv_dataMixer);
        ViewGroup rl_secretDeal=buyDialog.findViewById(R.id.rl_secretDeal);
        TextView tv_secretDeal=buyDialog.findViewById(R.id.tv_secretDeal);
        Handler handler=new Handler();
        // Each option marks itself with the yellow-border background and greys the other options.
        // The deferred step runs only if the fragment is still attached and online; otherwise the
        // dialog stays open.
        rl_chillDeal.setOnClickListener(v->{
            FirebaseLogger logger = new FirebaseLogger(getActivity());
            logger.logEvent("panel_chill", "chill deals alert click");
            rl_chillDeal.setBackgroundResource(R.drawable.shape_rounded_corners_bgd_white_border_yellow);
            rl_promoDeal.setBackgroundResource(R.drawable.shape_rounded_corners_bgd_grey);
            rl_dataMixer.setBackgroundResource(R.drawable.shape_rounded_corners_bgd_grey);
            tv_chillDeal.setTextColor(ContextCompat.getColor(getActivity(), R.color.bot_chat_background));
            tv_promoDeal.setTextColor(ContextCompat.getColor(getActivity(), R.color.data_color));
            tv_dataMixer.setTextColor(ContextCompat.getColor(getActivity(), R.color.data_color));
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() != null && BaseActivity.checkInternet(getActivity())){
                        MainActivity mainActivity = (MainActivity) getActivity();
                        mainActivity.slideToChillDeal();
                        buyDialog.dismiss();
                    }
                }
            },300);
        });
        rl_promoDeal.setOnClickListener(v->{
            FirebaseLogger logger = new FirebaseLogger(getActivity());
            logger.logEvent("panel_promo", "promo deals alert click");
            rl_promoDeal.setBackgroundResource(R.drawable.shape_rounded_corners_bgd_white_border_yellow);
            rl_chillDeal.setBackgroundResource(R.drawable.shape_rounded_corners_bgd_grey);
            rl_dataMixer.setBackgroundResource(R.drawable.shape_rounded_corners_bgd_grey);
            tv_promoDeal.setTextColor(ContextCompat.getColor(getActivity(), R.color.bot_chat_background));
            tv_chillDeal.setTextColor(ContextCompat.getColor(getActivity(), R.color.data_color));
            tv_dataMixer.setTextColor(ContextCompat.getColor(getActivity(), R.color.data_color));
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() != null && BaseActivity.checkInternet(getActivity())){
                        MainActivity mainActivity = (MainActivity) getActivity();
                        mainActivity.slideToSpecialOffer();
                        buyDialog.dismiss();
                    }
                }
            },300);
        });
        // Unlike the other options, the mixer opens at once with no delay and does not dismiss the
        // dialog. While SkiddoConstants.dataMixerLoading is set, it shows a wait message instead.
        rl_dataMixer.setOnClickListener(v->{
            FirebaseLogger logger = new FirebaseLogger(getActivity());
            logger.logEvent("panel_mixer", "data mixer alert click");
            rl_dataMixer.setBackgroundResource(R.drawable.shape_rounded_corners_bgd_white_border_yellow);
            rl_chillDeal.setBackgroundResource(R.drawable.shape_rounded_corners_bgd_grey);
            rl_promoDeal.setBackgroundResource(R.drawable.shape_rounded_corners_bgd_grey);
            tv_dataMixer.setTextColor(ContextCompat.getColor(getActivity(), R.color.bot_chat_background));
            tv_chillDeal.setTextColor(ContextCompat.getColor(getActivity(), R.color.data_color));
            tv_promoDeal.setTextColor(ContextCompat.getColor(getActivity(), R.color.data_color));
            if (getActivity() != null) {
                ((MainActivity) getActivity()).hideNotifications();
            }
            if (BaseActivity.checkInternet(getActivity())) {
                if (!SkiddoConstants.dataMixerLoading) {

                    MainActivity mainActivity = (MainActivity) getActivity();
                    mainActivity.callDataMixerFragment();
                } else {
                    BaseActivity.failwareDialogue("Data mixer is loading, please try again later", context, null);
                }

            }
        });
        // This option logs no analytics event, and it is the only one that also resets the mixer
        // option's colours.
        rl_secretDeal.setOnClickListener(v->{
            rl_secretDeal.setBackgroundResource(R.drawable.shape_rounded_corners_bgd_white_border_yellow);
            rl_chillDeal.setBackgroundResource(R.drawable.shape_rounded_corners_bgd_grey);
            rl_promoDeal.setBackgroundResource(R.drawable.shape_rounded_corners_bgd_grey);
            rl_dataMixer.setBackgroundResource(R.drawable.shape_rounded_corners_bgd_grey);
            tv_secretDeal.setTextColor(ContextCompat.getColor(getActivity(), R.color.bot_chat_background));
            tv_chillDeal.setTextColor(ContextCompat.getColor(getActivity(), R.color.data_color));
            tv_promoDeal.setTextColor(ContextCompat.getColor(getActivity(), R.color.data_color));
            tv_dataMixer.setTextColor(ContextCompat.getColor(getActivity(), R.color.data_color));
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() != null && BaseActivity.checkInternet(getActivity())){
                        MainActivity mainActivity = (MainActivity) getActivity();
                        mainActivity.slideToSecretDeal();
                        buyDialog.dismiss();
                    }
                }
            },300);
        });
        buyDialog.show();
    }

    /**
     * Uses its own SettingPresenter rather than the field. It is skipped when detached, and in
     * that case no balance request follows either.
     */
    private void getPayAsYouGostatus() {
        if (context != null && isAdded()) {
            SettingPresenter presenter = new SettingPresenter(null);
            GetPayAsGoStatusRequest getPayAsGoStatusRequest = new GetPayAsGoStatusRequest();
            getPayAsGoStatusRequest.setSubscriber(SkiddoStroage.getSubscriberID());
            presenter.getStatus(getPayAsGoStatusRequest, getStausCallBack);
        }
    }

    private Callback<GetPayAsGoStatusResponse> getStausCallBack = new Callback<GetPayAsGoStatusResponse>() {
        @Override
        public void onResponse(Call<GetPayAsGoStatusResponse> call, Response<GetPayAsGoStatusResponse> response) {

            if (context != null && isAdded()) {
                GetPayAsGoStatusResponse payAsGoResponse = response.body();
                if (response.isSuccessful()) {
                    if (payAsGoResponse.getResponseDetail() != null && payAsGoResponse.getResponseDetail().equals("OK")) {
                        // A maximum of zero units means disabled. Otherwise the used and maximum
                        // units are each divided by one million before being stored as strings for
                        // display elsewhere.
                        if (payAsGoResponse.getPayload().getMaxUnits() == 0) {
                            SkiddoStroage.setPayAsYoGoStatus("false");
                            new FirebaseLogger(context).logEvent("payg_disable", "pay as you go disabled");
                        } else {
                            SkiddoStroage.setPayAsYoGoStatus("true");
                            new FirebaseLogger(context).logEvent("payg_enable", "pay as you go enabled");
                            SkiddoStroage.setPayAsYouGoUsed("" + (payAsGoResponse.getPayload().getUsedUnits() / 1000000));
                            SkiddoStroage.setPayAsYouGoLimit("" + (payAsGoResponse.getPayload().getMaxUnits() / 1000000));
                        }
                    } else {
                        // A reply whose detail is not "OK" leaves the stored status unchanged and
                        // only clears the stored rate.
                        SkiddoStroage.setPayAsYouGorrateate("");
                    }
                    SkiddoConstants.CHANGE_PASSWORD = false;
                }
               // The balance fetch follows every attached reply, successful or not, so the spinner
               // started with the status call is stopped by the balance path.
               getDataBalance();
            }
        }

        @Override
        public void onFailure(Call<GetPayAsGoStatusResponse> call, Throwable t) {

            // The failure path also moves on to the balance fetch, so one failed status call does
            // not leave the spinner running.
            getDataBalance();
            SkiddoConstants.CHANGE_PASSWORD = false;
            buyDataButton.setEnabled(true);
        }
    };

    /**
     * Shows the top-up success layout with the reward amount and its formatted expiry. Clearing
     * topUpBalance here stops the next account refresh from showing it again.
     */
    public void showNewRewardDialog(AccountType accountType) {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this.context);
        if (context != null && isAdded()) {
            View customView = getLayoutInflater().inflate(R.layout.alert_top_up_success, null);
            alertDialog.setView(customView);
            TextView message = customView.findViewById(R.id.chooseOptionTopUpMessage);
            message.setText(getString(R.string.you_got_reward, accountType.getBalance()) + " " + DateUtil.getDateString(accountType.getExpiryDate()));
            Button dashBoard = customView.findViewById(R.id.dashboard);
            ImageButton cross_btn = customView.findViewById(R.id.crossBtn);
            dashBoard.setText(getString(R.string.show_coin));
            SkiddoConstants.topUpBalance = false;
            //show the alert
            if (getActivity() != null && isAdded()) {
                final AlertDialog alert = alertDialog.create();
                alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                alert.show();
                // The dialog can be closed only through its two buttons, and both of them navigate
                // in MainActivity.
                alert.setCanceledOnTouchOutside(false);
                cross_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alert.dismiss();
                        MainActivity mainActivity = (MainActivity) getActivity();
                        mainActivity.callNewBalancePage();


                    }
                });
                dashBoard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            alert.dismiss();
                            MainActivity mainActivity = (MainActivity) getActivity();
                            mainActivity.showRewardFragment();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
            }

        }

    }

    /**
     * Returns n as a percentage of total, for example 50 of 200 gives 25.0. A total of zero
     * returns 0 instead of dividing.
     */
    public float getPercentage(float n, float total) {
        float proportion = 0.0f;
        if (n == 0) {
            n = 100;
        }
        if (total == 0) return 0;
        proportion = ((n) / (total)) * 100;

        return proportion;
    }

    /**
     * Stores the flag passed by the caller.
     */
    public void setShowDM(boolean showDM) {
        this.showDM = showDM;
    }
}
