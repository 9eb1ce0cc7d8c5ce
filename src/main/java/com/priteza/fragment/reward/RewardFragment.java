/*
 * Shows the user's reward-coin balance as a number and an animated ring, and refreshes that
 * balance from the account-info service. Each resume does one of two things: it reloads from the
 * server when the static pushReward flag is set, or it redraws after 500 ms from values already
 * kept in SkiddoStroage. A reload passes through the injected presenter to the
 * getAccountInfoResponse callback, which writes balance, data, SMS and reward figures into storage
 * and static constants and then calls setData. setData reads those values back and either fills
 * the screen or swaps in NoRewardFragment when no coins are left, while the buttons hand off to
 * MainActivity and the help icon leads to the rewards FAQ.
 */
package com.priteza.fragment.reward;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.priteza.R;
import com.priteza.activity.BaseActivity;
import com.priteza.activity.FaqActivity;
import com.priteza.activity.MainActivity;
import com.priteza.helper.SkiddoConstants;
import com.priteza.helper.PritezaHelper;
import com.priteza.interfaces.MyCallback;
import com.priteza.interfaces.MyCallbackForHelpReward;
import com.priteza.presenter.DataBreakDownPresenter;
import com.priteza.progress.bar.CircleProgressBar;
import com.priteza.service.requestdto.DataBreakDownRequest;
import com.priteza.service.responsedto.DataBreakDown.AccountInfoResponse;
import com.priteza.service.responsedto.getactivatedbundleresponse.ActivatedBundleResponse;
import com.priteza.storage.SkiddoStroage;
import com.priteza.util.BalanceUtil;
import com.priteza.util.DataUtil;
import com.priteza.util.FirebaseLogger;
import com.priteza.util.RewardUtil;
import com.priteza.util.SmsUtil;

import dagger.hilt.android.AndroidEntryPoint;
import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hilt injects dataBreakDownPresenter through the Hilt_RewardFragment base during attach, so
 * reloadDashboard can use it from onResume or a swipe refresh.
 */
@AndroidEntryPoint
public class RewardFragment extends Hilt_RewardFragment implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener {

    private static final String ARG_PAGE_NUMBER = "pageNumber";
    /**
     * Package-private so the members injector can assign it directly; it sends the account-info
     * request.
     */
    @Inject
    DataBreakDownPresenter dataBreakDownPresenter;
    private Button useCoinsButton, shareCoinsButton;
    private FirebaseLogger firebaseLogger;
    private RelativeLayout available_reward;
    private TextView balanceRewardTextView;
    /**
     * Host activity captured in onAttach. initializeView, the FAQ link and the dialogs all read
     * it, and it is set before onCreateView because attach comes before view creation.
     */
    private Context context;
    private ProgressDialog pd;
    private SwipeRefreshLayout swipeRefreshLayout;
    private AppCompatImageView ask_question;
    /**
     * The first ring shows the reward percentage; the second is set to 100 in initializeView and
     * not changed again in this class.
     */
    CircleProgressBar circleProgressBar, circleProgressBar2;

    private ActivatedBundleResponse activatedBundleResponse;
    /**
     * Latest filtered service response, kept after a successful reload and also copied to
     * SkiddoConstants.accountInfoResponse.
     */
    AccountInfoResponse accountInfoResponse;

    private View rootView;

    public RewardFragment() {
    }

    /**
     * Factory that returns the fragment with an empty arguments bundle; nothing in this class
     * reads arguments.
     */
    public static RewardFragment create() {
        RewardFragment fragment = new RewardFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_reward, container, false);
        // Clears the shared promo-deals title each time this view is built.
        SkiddoConstants.PUSH_PROMO_DEALS_TITTLE = "";

        ((MainActivity) getActivity()).settingBackIconforRewardMenu();
        // initializeView must run before the refresh listener is set, because it is what assigns
        // swipeRefreshLayout.
        initializeView();
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#f7038e"));

        return rootView;
    }

    private void initializeView() {
        circleProgressBar = rootView.findViewById(R.id.circle_progress_bar);
        circleProgressBar2 = rootView.findViewById(R.id.test);

        circleProgressBar.setColor(Color.parseColor("#fff300"));
        circleProgressBar2.setColor(Color.parseColor("#00ad84"));

        // Stroke width is the dimension in pixels divided by screen density and truncated to int,
        // so it comes out in dp units; for example, 96 px at density 2.0 gives 48.
        circleProgressBar2.setStrokeWidth((int) (getResources().getDimension(R.dimen.button_height_normal) / getResources().getDisplayMetrics().density));
        circleProgressBar.setStrokeWidth((int) (getResources().getDimension(R.dimen.button_height_short) / getResources().getDisplayMetrics().density));
        circleProgressBar2.setProgress(100);

        circleProgressBar.adjustAlpha(context.getResources().getColor(R.color.overlay_progress), 0);


        useCoinsButton = rootView.findViewById(R.id.useCoinsButton);
        shareCoinsButton = rootView.findViewById(R.id.shareCoinsButton);

        balanceRewardTextView = rootView.findViewById(R.id.balanceRewardTextView);
        ask_question = rootView.findViewById(R.id.ask_question);

        available_reward = rootView.findViewById(R.id.available_reward);
        swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);

        // available_reward gets its click listener later, in setData, and only once a nonzero
        // balance is known.
        shareCoinsButton.setOnClickListener(this);
        useCoinsButton.setOnClickListener(this);
        ask_question.setOnClickListener(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        context = activity;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new logger is built on every resume, so both visit events are sent each time the
        // screen becomes visible.
        firebaseLogger = new FirebaseLogger(getActivity());
        firebaseLogger.logEvent("rewards_visit", "visited rewards page");
        firebaseLogger.logEvent("skitpoints_visit", "visited skitpoints page");

        Log.e("PUSHREWARD",""+SkiddoConstants.pushReward);

        // When pushReward is set, the screen waits for a server reload whose callback clears the
        // flag and calls setData; otherwise it redraws from stored values after 500 ms.
        if (SkiddoConstants.pushReward){
            swipeRefreshLayout.setRefreshing(true);
            reloadDashboard();
        }
        else {
            new android.os.Handler(Looper.getMainLooper()).postDelayed(
                    () -> {
                        setData();
                    },500);
        }
    }

    private void reloadDashboard() {
        // The request carries only the subscriber number read from storage, and the reply arrives
        // in getAccountInfoResponse.
        DataBreakDownRequest dataBreakDownRequest = new DataBreakDownRequest();
        dataBreakDownRequest.setSubscriber_id(SkiddoStroage.getMsisdn());

        dataBreakDownPresenter.getAccountInfo(dataBreakDownRequest, getAccountInfoResponse);

    }


    private void setData() {
        // Skips the update when the fragment is no longer attached, as happens if the delayed
        // runnable fires after the user has left; runOnUiThread applies the changes on the main
        // thread.
        if (getActivity() != null && isAdded()){
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    rootView.refreshDrawableState();
                    try {

                        balanceRewardTextView.invalidate();
                        circleProgressBar.invalidate();

                        // The null test comes first so that equals and isEmpty never run on null.
                        // A balance of null, empty, "0" or "0.0" counts as no coins, while another
                        // zero spelling such as "0.00" falls through to the balance branch.
                        if (SkiddoStroage.getTotalSkitCoinsLeft() == null ||
                                SkiddoStroage.getTotalSkitCoinsLeft().equals("0.0") ||
                                SkiddoStroage.getTotalSkitCoinsLeft().equals("0") ||
                                SkiddoStroage.getTotalSkitCoinsLeft().isEmpty()){
                            FragmentManager man = requireActivity().getSupportFragmentManager();
                            FragmentTransaction transaction = man.beginTransaction();
                            // Replaces whatever is in fullFrame with a new NoRewardFragment and a
                            // fade, through the activity's fragment manager.
                            NoRewardFragment rewardframent = new NoRewardFragment();
                            transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
                            transaction.replace(R.id.fullFrame, rewardframent);
                            transaction.commit();
                        }
                        else {
                            available_reward.setOnClickListener(RewardFragment.this);

                            setFAQText();

                            // The stored percentage is parsed as an int. A non-integer string
                            // throws NumberFormatException, which the catch below logs, leaving
                            // the FAQ text set but the balance text unchanged.
                            if (!SkiddoStroage.getPercentageReward().equals("")) {
                                circleProgressBar.setProgressWithAnimation(Integer.parseInt(SkiddoStroage.getPercentageReward()));
                            }
                            if (balanceRewardTextView != null && circleProgressBar != null) {
                                // Shows the stored balance string as it is, with no number
                                // formatting.
                                balanceRewardTextView.setText(SkiddoStroage.getTotalSkitCoinsLeft());
                            } else {
                                balanceRewardTextView.setText("0");
                            }
                        }
                    }
                    catch (Exception w){
                        Log.e("set data ", w.toString());
                    }
                }
            });
        }
    }

    /**
     * Marks the first 8 characters of rewardFAQText as an underlined yellow bold link to the
     * rewards FAQ and shows it in rewardFAQTextView. The string needs at least 8 characters, or
     * setSpan throws.
     */
    private void setFAQText() {
        String text = getString(R.string.rewardFAQText);
        SpannableStringBuilder spanLabel = new SpannableStringBuilder(text);

        ClickableSpan quitFaq = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                // Without a connection the tap does nothing.
                if (BaseActivity.checkInternet(context)) {
                    Intent intent = new Intent(getActivity(), FaqActivity.class);
                    intent.putExtra("faqUrl", "https://www.priteza.com/apivx1/faq/539-rewards");
                    startActivity(intent);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);

                // The bold typeface is loaded from assets on every draw-state update, which needs
                // context to be set.
                Typeface font = Typeface.createFromAsset(context.getAssets(), "fonts/bariol_bold.ttf");
                ds.setTypeface(font);

                ds.setColor(Color.parseColor("#fff300"));
            }
        };
        spanLabel.setSpan(quitFaq, 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView rewardFAQTextView = rootView.findViewById(R.id.rewardFAQTextView);
        rewardFAQTextView.setText(spanLabel);
        // LinkMovementMethod is what lets the span receive taps; without it the text would only
        // look like a link.
        rewardFAQTextView.setMovementMethod(LinkMovementMethod.getInstance());

    }

    //For internet swipe refresh
    @Override
    public void onRefresh() {
        // Pulling down reloads from the server even when pushReward is clear, and the callback
        // stops the spinner.
        reloadDashboard();
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.useCoinsButton) {
            if (getActivity() != null) {
                ((MainActivity) getActivity()).hideNotificationLayout();
            }
            // Only the navigation depends on the connection check; the notification layout is
            // hidden regardless. Buying opens a new MainActivity with data set to "Buy-coins" in
            // its extras.
            if (BaseActivity.checkInternet(getActivity())){
                Intent i = new Intent(requireActivity(), MainActivity.class);
                Bundle b = new Bundle();
                b.putString("data", "Buy-coins");
                i.putExtras(b);

                requireActivity().startActivity(i);
            }
        }
        if (v.getId() == R.id.shareCoinsButton) {

            // The shared BACKTOFRAGMENT marker is rewritten before the share screen opens: a prior
            // value of "123", in any letter case, becomes "showRewardShare123", and any other
            // value becomes "showRewardShare". Both paths then open the share screen the same way.
            if (SkiddoConstants.BACKTOFRAGMENT.equalsIgnoreCase("123")) {

                SkiddoConstants.BACKTOFRAGMENT = "showRewardShare123";
                if (getActivity() != null) {
                    ((MainActivity) getActivity()).hideNotificationLayout();
                }
                if (BaseActivity.checkInternet(getActivity())) {
                    ((MainActivity) getActivity()).showRewardShare();
                }

            } else {

                SkiddoConstants.BACKTOFRAGMENT = "showRewardShare";
                if (getActivity() != null) {
                    ((MainActivity) getActivity()).hideNotificationLayout();
                }


                if (BaseActivity.checkInternet(getActivity())) {
                    ((MainActivity) getActivity()).showRewardShare();
                }
            }

        }
        if (v.getId() == R.id.ask_question) {
            callForAlertDialog();
        }
    }

    private void callForAlertDialog() {
        BaseActivity.helpAlertForReward(context, new MyCallbackForHelpReward() {
            @Override
            public void run(String whichButton) {
                // An empty button string ends here; any other value, whichever button it names,
                // opens the FAQ.
                if (whichButton.equalsIgnoreCase("")) {
                    return;
                } else {
                    callIntentForFaqActivity();
                }
            }
        });
    }

    private void callIntentForFaqActivity() {
        // Same FAQ launch as the link in setFAQText, and likewise it only runs when a connection
        // is available.
        if (BaseActivity.checkInternet(context)) {
            Intent intent = new Intent(getActivity(), FaqActivity.class);
            intent.putExtra("faqUrl", "https://www.priteza.com/apivx1/faq/539-rewards");
            startActivity(intent);

        }
    }

    @Override
    public void onDestroy() {
        // Clears the share marker set in onClick before the fragment goes away, so later readers
        // of BACKTOFRAGMENT do not see this fragment's value.
        SkiddoConstants.BACKTOFRAGMENT = "";
        super.onDestroy();
    }

    /**
     * Receives the account-info reply; both the success and failure paths stop the refresh spinner
     * first.
     */
    private Callback<AccountInfoResponse> getAccountInfoResponse = new Callback<AccountInfoResponse>() {

        @Override
        public void onResponse(Call<AccountInfoResponse> call, Response<AccountInfoResponse> response) {
            // pushReward is cleared on any HTTP reply, successful or not, so the next resume
            // redraws from storage instead of reloading.
            SkiddoConstants.pushReward = false;
            swipeRefreshLayout.setRefreshing(false);

            // On an unsuccessful HTTP status nothing is stored and setData is not called, so the
            // screen keeps what it already showed.
            if (response.isSuccessful()) {

                SkiddoConstants.isFirstlaunch = false;
                accountInfoResponse = BalanceUtil.filterList(response.body());

                // Figures are stored only when filterList returns a response whose detail is "OK";
                // otherwise setData still runs later on the older stored values.
                if (accountInfoResponse != null && accountInfoResponse.getResponseDetail().equals("OK")) {
                    RewardUtil.getRewardBreakDownMap(accountInfoResponse);
                    SkiddoConstants.accountInfoResponse = accountInfoResponse;
                    if (BalanceUtil.hasBalance(accountInfoResponse)) {
                        try {
                            // The expiry string is split on "-", so "X-Y" is stored as the prefix,
                            // " X,", a newline, then Y in lower case. Current balance is saved
                            // before the expiry, so an expiry with no "-" throws there and leaves
                            // current balance updated but expiry and total unchanged.
                            String[] balaneStrings = BalanceUtil.getBalanceExpireDate(accountInfoResponse).split("-");
                            SkiddoStroage.setCurrentBalance(BalanceUtil.getTotalBalance(accountInfoResponse));
                            SkiddoStroage.setBalanceExpiree(getString(R.string.balance_expire_prefix) + " " + balaneStrings[0] + ",\n" + balaneStrings[1].toLowerCase());
                            SkiddoStroage.setTotalBalance(BalanceUtil.getTotalBalance(accountInfoResponse));
                        } catch (Exception ignored) {
                            ignored.printStackTrace();
                        }
                    }

                    //Store data related data in prefrences such as data left and percentage
                    if (DataUtil.hasData(accountInfoResponse)) {
                        SkiddoStroage.setDataLeft(DataUtil.getTotalData(accountInfoResponse));

                        SkiddoConstants.totalData = DataUtil.getTotalInitialData(accountInfoResponse);
                        // Percentage of data left against the initial amount, cast to int so it
                        // truncates: a helper result of 42.9 is stored as "42". Both amounts must
                        // parse as floats.
                        SkiddoStroage.setPerchantageData(String.valueOf((int) PritezaHelper.getPercentage(Float.parseFloat(DataUtil.getTotalData(accountInfoResponse)), Float.parseFloat(DataUtil.getTotalInitialData(accountInfoResponse)))));
                    }
                    //Store data related data in prefrences such as sms left and expire date
                    if (SmsUtil.hasSMS(accountInfoResponse)) {
                        SkiddoStroage.setSmsLeft(SmsUtil.getTotalSms(accountInfoResponse));
                        SmsUtil.getSMSExpireDate(accountInfoResponse).split("-");
                        SkiddoStroage.setSmsExpire(SmsUtil.getSMSExpireDate(accountInfoResponse));
                        SkiddoStroage.setPerchantageSMS(String.valueOf((int) PritezaHelper.getPercentage(Float.parseFloat(SmsUtil.getTotalSms(accountInfoResponse)), Float.parseFloat(SmsUtil.getTotalInitialSMS(accountInfoResponse)))));
                        SmsUtil.getSmsBreakDownMap(accountInfoResponse);
                    }
                    //Store data related data in prefrences such as reward left and expire date
                    if (RewardUtil.hasReward(accountInfoResponse)) {
                        SkiddoStroage.setTotalSkitCoinLeft(RewardUtil.getTotalReward(accountInfoResponse));
                        SkiddoStroage.setRewardExpire(RewardUtil.getRewardExpireDate(accountInfoResponse));
                        // The percentage is stored as an int string so setData can pass it to
                        // Integer.parseInt for the ring, and it uses the same truncating cast.
                        SkiddoStroage.setPercentageReward(String.valueOf((int) PritezaHelper.getPercentage(Float.parseFloat(RewardUtil.getTotalReward(accountInfoResponse)), Float.parseFloat(RewardUtil.getTotalInitialReward(accountInfoResponse)))));
                        RewardUtil.getRewardBreakDownMap(accountInfoResponse);
                    }
                }

                // setData is posted 500 ms later on the main looper, and it runs even when the
                // reply was not "OK".
                new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                setData();
                            }
                        },500);


            }
        }
         @Override
         public void onFailure(Call<AccountInfoResponse> call, Throwable t) {
                 // Only onResponse clears pushReward, so after a failure the flag stays set and
                 // the next resume tries the server again.
                 swipeRefreshLayout.setRefreshing(false);
            SkiddoConstants.pushData = true;
            // The failure kind is found by matching the exception class name in t.toString(). An
            // unknown host shows the no-connection dialog, a socket timeout shows the
            // server-timeout dialog, and any other failure only stops the spinner. Each dialog
            // appears only while context exists and the fragment is added.
            if (t.toString().contains("java.net.UnknownHostException")) {
                if (context != null && isAdded()) {
                    BaseActivity.internetConnectionDialog(context);
                }
            }
            if (t.toString().contains("java.net.SocketTimeoutException")) {
                if (context != null && isAdded()) {
                    BaseActivity.failwareDialogue(getResources().getString(R.string.server_time_out), true, context, new MyCallback() {
                        @Override
                        public void run() {
                            // not use
                        }
                    });
                }
            }
        }
    };
}
