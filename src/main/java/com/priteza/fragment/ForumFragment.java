/*
 * Shows how much mobile data the subscriber has left, on a swipe-to-refresh screen, and sends taps
 * to detail, help or no-data screens. Creating the view may register a username, wires the widgets
 * and asks for account info. The account callback writes balance, data, SMS and reward figures
 * into SkiddoStroage and the static SkiddoConstants, then posts setData half a second later.
 * setData reads those stored values back to pick the unit label, swap in a NoDataFragment when
 * nothing is left and stop the spinner. A pull to refresh sends a pay-as-you-go status request and
 * an account request one after the other without waiting, so setData uses whatever status was
 * stored last.
 */
package com.priteza.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.priteza.R;
import com.priteza.activity.BaseActivity;
import com.priteza.activity.ForumRegistrationActivity;
import com.priteza.activity.HelpActivity;
import com.priteza.activity.MainActivity;
import com.priteza.helper.SkiddoConstants;
import com.priteza.helper.PritezaHelper;
import com.priteza.interfaces.MyCallback;
import com.priteza.presenter.DataBreakDownPresenter;
import com.priteza.presenter.PackPresenter;
import com.priteza.presenter.SettingPresenter;
import com.priteza.service.requestdto.DataBreakDownRequest;
import com.priteza.service.requestdto.GetBundleRequest;
import com.priteza.service.requestdto.GetCurrencyRequest;
import com.priteza.service.requestdto.GetPayAsGoStatusRequest;
import com.priteza.service.responsedto.DataBreakDown.AccountInfoResponse;
import com.priteza.service.responsedto.bundle.GetBundleResponse;
import com.priteza.service.responsedto.currency.CurrencyType;
import com.priteza.service.responsedto.currency.GetCurrencyResponse;
import com.priteza.service.responsedto.payasgo.enable.PayAsYouGoEnableREsponse;
import com.priteza.service.responsedto.payasgo.status.GetPayAsGoStatusResponse;
import com.priteza.storage.SkiddoStroage;
import com.priteza.util.BalanceUtil;
import com.priteza.util.DataUtil;
import com.priteza.util.FirebaseLogger;
import com.priteza.util.RewardUtil;
import com.priteza.util.SetUserName;
import com.priteza.util.SmsUtil;
import com.priteza.util.StorageUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment is its own click listener, swipe-refresh listener and pack-presenter listener, so
 * every callback below runs against this one instance and its view fields.
 */
public class ForumFragment extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, PackPresenter.PackPresenterListener {
    private static final String ARG_PAGE_NUMBER = "pageNumber";
    /**
     * Holds the filtered reply from the latest successful account call. It is also published to
     * SkiddoConstants.accountInfoResponse when its payload is non-empty.
     */
    private AccountInfoResponse accountInfoResponse;
    private View rootView;
    private TextView dataCurrency;
    private RelativeLayout available_data;
    private TextView tap_for_details;
    private  Button readyPackButton;

    private ProgressDialog pd;
    private boolean showDM = false;
    private static String CAT_LOAN = "LOAN";
    private static String CAT_TARRIF_PLAN = "TARIFF_PLAN";
    private static String CAT_TARRIF = "TARIFF";
    private static String CAT_BUNDLE_ACC = "BUNDLE_ACCOUNT";
    private static String CAT_LOYALTY = "LOYALTY";
    private static String CAT_BONUS = "BONUS";
    private String DataWTStatus;
    /**
     * Set in onAttach. Callbacks check it for null together with isAdded before they build
     * dialogs, because network replies can arrive after the fragment has left its activity.
     */
    private Activity context;
    /**
     * Both breakdown lists are replaced on every successful account reply. A failed call keeps the
     * previous lists.
     */
    private ArrayList<HashMap<String, String>> storeSMSBreakDown;
    private ArrayList<HashMap<String, String>> storeRewardBreakDown;

    /**
     * Flag values for showDialogForPayGo. They choose which texts and buttons the shared dialog
     * layout shows.
     */
    private static int PAY_GO_DIALOG  = 1;
    private static int PAY_GO_DISABLED=2;
    private static int PAY_GO_KEEP_ON = 3;
    /**
     * Per-instance guard so the intro dialog opens at most once while this fragment lives, even
     * before the stored seen-flag is written.
     */
    private boolean payGoDialogShown = false;
    private SwipeRefreshLayout swipeRefreshLayout;
    SharedPreferences mPrefs;


    /**
     * Handles the reply to turning pay-as-you-go off. Only an HTTP success whose detail is exactly
     * "OK" changes stored state. An error status shows the server-timeout dialog instead.
     */
    private Callback<PayAsYouGoEnableREsponse> getApplyCallBack = new Callback<PayAsYouGoEnableREsponse>() {
        @Override
        public void onResponse(Call<PayAsYouGoEnableREsponse> call, Response<PayAsYouGoEnableREsponse> response) {
            // The spinner is stopped before the isAdded check, so it ends even when the fragment
            // has been detached.
            swipeRefreshLayout.setRefreshing(false);
            PayAsYouGoEnableREsponse body = response.body();
            if (response.isSuccessful() && isAdded()) {
                // A missing or non-OK detail leaves the stored status as it was.
                if (body.getResponseDetail() == null || !body.getResponseDetail().equals("OK")) {
                } else {
                    new FirebaseLogger(context).logEvent("payg_disable", "pay as you go disabled");
                    // Status is kept as the string "false", and readers compare it with equals
                    // rather than parsing a boolean.
                    SkiddoStroage.setPayAsYoGoStatus("false");
                    SkiddoStroage.setPayGoDialogStatus(true);
                }
            } else {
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

        }
    };

    SettingPresenter presenter;
    PackPresenter packPresenter;
    /**
     * Handles the account-info reply. It is the only place in this class that writes the balance,
     * data, SMS and reward values that setData later reads from storage.
     */
    private Callback<AccountInfoResponse> getAccountInfoResponse = new Callback<AccountInfoResponse>() {
        @Override
        public void onResponse(Call<AccountInfoResponse> call, Response<AccountInfoResponse> response) {
            if (response.isSuccessful()) {
                // Any HTTP success clears these global flags, even when the response detail turns
                // out not to be OK.
                SkiddoConstants.pushBalance = false;
                SkiddoConstants.pushData = false;
                SkiddoConstants.isFirstlaunch = false;
                SkiddoConstants.CHANGE_PASSWORD = false;

                accountInfoResponse = BalanceUtil.filterList(response.body());
                // Putting the literal first makes a null detail count as not OK instead of
                // throwing.
                if (accountInfoResponse != null && "OK".equals(accountInfoResponse.getResponseDetail())) {
                    if (accountInfoResponse.getPayload() != null && accountInfoResponse.getPayload().size() > 0) {
                        SkiddoConstants.accountInfoResponse = accountInfoResponse;


                        if (BalanceUtil.hasBalance(accountInfoResponse)) {
                            try {
                                // The expiry is split on hyphens. For "X-Y" the stored text is the
                                // prefix, " X," a newline and "y" in lower case. With no hyphen,
                                // data[1] throws and the catch swallows it, but the current
                                // balance from the line before is already saved while the expiry
                                // and total are not.
                                String data1 = BalanceUtil.getBalanceExpireDate(accountInfoResponse);
                                String[] data = data1.split("-");
                                SkiddoStroage.setCurrentBalance(BalanceUtil.getTotalBalance(accountInfoResponse));
                                SkiddoStroage.setBalanceExpiree(getString(R.string.balance_expire_prefix)+" "+data[0] + "," + "\n" + data[1].toLowerCase());
                                SkiddoStroage.setTotalBalance(BalanceUtil.getTotalBalance(accountInfoResponse));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        if (DataUtil.hasData(accountInfoResponse)) {
                            SkiddoStroage.setDataLeft(DataUtil.getTotalData(accountInfoResponse));
                            SkiddoConstants.totalData = DataUtil.getTotalInitialData(accountInfoResponse);
                            // Remaining and initial totals are parsed as floats, and the int cast
                            // drops the fraction, so 37.9 is stored as "37". A non-numeric total
                            // throws NumberFormatException, and nothing in this callback catches
                            // it.
                            String percentage = String.valueOf((int) PritezaHelper.getPercentage(Float.parseFloat(DataUtil.getTotalData(accountInfoResponse)), Float.parseFloat(DataUtil.getTotalInitialData(accountInfoResponse))));
                            SkiddoStroage.setPerchantageData(percentage);
                        }


                        // Same pattern as data: the remaining count, the expiry as returned, and a
                        // truncated percentage of remaining over initial.
                        if (SmsUtil.hasSMS(accountInfoResponse)) {
                            SkiddoStroage.setSmsLeft(SmsUtil.getTotalSms(accountInfoResponse));
                            String date1 = SmsUtil.getSMSExpireDate(accountInfoResponse);
                            String[] split = date1.split("-");
                            SkiddoStroage.setSmsExpire(SmsUtil.getSMSExpireDate(accountInfoResponse));
                            String percentage = String.valueOf((int) PritezaHelper.getPercentage(Float.parseFloat(SmsUtil.getTotalSms(accountInfoResponse)), Float.parseFloat(SmsUtil.getTotalInitialSMS(accountInfoResponse))));
                            SkiddoStroage.setPerchantageSMS(percentage);
                        }


                        // Rewards follow the data and SMS pattern: the total left, its expiry and
                        // a whole-number percentage.
                        if (RewardUtil.hasReward(accountInfoResponse)) {
                            SkiddoStroage.setTotalSkitCoinLeft(RewardUtil.getTotalReward(accountInfoResponse));
                            SkiddoStroage.setRewardExpire(RewardUtil.getRewardExpireDate(accountInfoResponse));
                            String percentage = String.valueOf((int) PritezaHelper.getPercentage(Float.parseFloat(RewardUtil.getTotalReward(accountInfoResponse)), Float.parseFloat(RewardUtil.getTotalInitialReward(accountInfoResponse))));
                            SkiddoStroage.setPercentageReward(percentage);
                        }
                    }
                }
                // These run for every HTTP success, including replies whose detail was not OK or
                // whose payload was empty.
                storeSMSBreakDown = SmsUtil.getSmsBreakDownMap(accountInfoResponse);
                storeRewardBreakDown = RewardUtil.getRewardBreakDownMap(accountInfoResponse);
                // setData is posted to the main looper with a 500 ms delay rather than called
                // directly. setData checks again that the fragment is still attached before it
                // touches views.
                Handler handler = new Handler(Looper.getMainLooper());

                handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            setData();
                                        }
                                    }

                        , 500);
            } else {
                // On an error status only the spinner stops. setData is not run, so the screen
                // keeps its previous values.
                swipeRefreshLayout.setRefreshing(false);
            }
        }

        @Override
        public void onFailure(Call<AccountInfoResponse> call, Throwable t) {
            // On a transport failure the screen is still redrawn, from whatever the last
            // successful reply stored.
            swipeRefreshLayout.setRefreshing(false);



            Handler handler = new Handler(Looper.getMainLooper());

            handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        setData();
                                    }
                                }

                    , 500);


            // The failure type is found by matching the Throwable's toString, which begins with
            // the exception's class name. An unknown host gets the no-internet dialog.
            if (t.toString().contains("java.net.UnknownHostException")) {
                if (context != null && isAdded())
                    BaseActivity.internetConnectionDialog(context);
            }


            // A socket timeout gets the server-timeout dialog. Any other failure only redraws and
            // stops the spinner.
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


    /**
     * Factory with an empty arguments bundle. The fragment reads no arguments in this class.
     */
    public static ForumFragment create() {
        ForumFragment fragment = new ForumFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view must exist before initializeView, because it looks up every widget in rootView.
        rootView = inflater.inflate(R.layout.fragment_forum_copy, container, false);
        // Clears the global promo-deals title whenever this screen is built.
        SkiddoConstants.PUSH_PROMO_DEALS_TITTLE = "";
        initializeView();


        new FirebaseLogger(getActivity()).logEvent("forumslider_visit", "forum (slider)");

        return rootView;
    }

    /**
     * Widgets are bound before getDataBalance runs, so swipeRefreshLayout is set by the time the
     * account callback stops it.
     */
    private void initializeView() {
        checkUesrNameForWebView();


        readyPackButton = rootView.findViewById(R.id.readyPackButton);
        readyPackButton.setOnClickListener(this);
        dataCurrency =  rootView.findViewById(R.id.currency);
        available_data = rootView.findViewById(R.id.available_data);
        tap_for_details =  rootView.findViewById(R.id.tap_for_details);
        swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setOnRefreshListener(this);

        readyPackButton.setEnabled(true);

        readyPackButton.setOnClickListener(this);
        getDataBalance();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.context = activity;
    }


    /**
     * Runs the username network call only when the stored username is empty. It passes the stored
     * MSISDN and name.
     */
    private void checkUesrNameForWebView() {
        String username = SkiddoStroage.getUsername();
        if (username.equalsIgnoreCase("")) {
            SetUserName ob = new SetUserName();
            ob.networkCallSetUserNameMethod(SkiddoStroage.getMsisdn(), SkiddoStroage.getName());

        }
    }
    @Override
    public void onResume() {
        super.onResume();
        rootView.refreshDrawableState();
    }

    @Override
    public void onStart() {

        super.onStart();
    }

    /**
     * Rebuilds the screen from SkiddoStroage rather than from the response object, so the same
     * method serves both fresh replies and network failures.
     */
    private void setData() {
        if (getActivity() != null && isAdded())
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {



                    // The detail listeners are attached after another 500 ms. Counting the delay
                    // in the callback, taps on the data area only start working about a second
                    // after a reply.
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {


                            available_data.setOnClickListener(ForumFragment.this);
                            tap_for_details.setOnClickListener(ForumFragment.this);
                        }
                    }, 500);


                    rootView.refreshDrawableState();
                    try {

                        // "No data" means the stored amount is "0.0", "0" or empty, or the global
                        // initial total is null. For example, "0.0" with pay-as-you-go "true"
                        // keeps this screen; any other status swaps in NoDataFragment.
                        if (SkiddoStroage.getDataLeft().equals("0.0") || SkiddoStroage.getDataLeft().equals("0") || SkiddoStroage.getDataLeft().isEmpty() || SkiddoStroage.getDataLeft() == null || SkiddoStroage.getDataLeft().equals("") || SkiddoConstants.totalData == null) {
                            if (SkiddoStroage.getPayAsYoGoStatus().equals("true")) {


                            } else {


                                // This replace goes through the fragment's own manager into
                                // R.id.frame, the same container the second replace below uses.
                                FragmentManager fragmentManager = getFragmentManager();
                                FragmentTransaction transaction = fragmentManager.beginTransaction();
                                Fragment fragment = new NoDataFragment();
                                transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
                                transaction.replace(R.id.frame, fragment);
                                transaction.commit();

                            }


                        }


                        // Amounts of at least 1024 switch the unit label to the GB string. For
                        // example "2048" shows the GB label, while "512" leaves the label as it
                        // was.
                        if (!SkiddoStroage.getDataLeft().equals("")) {
                            if (Float.parseFloat(SkiddoStroage.getDataLeft()) >= 1024) {
                                Float dataLeftInMB = PritezaHelper.round(Float.parseFloat(SkiddoStroage.getDataLeft()) / 1024, 2);

                                if (getActivity()!=null && isAdded())dataCurrency.setText(getActivity().getResources().getString(R.string.data_currency_gb));
                            }

                        }

                        // An empty stored amount makes parseFloat throw. The outer catch then
                        // skips the second no-data check and the spinner stop below.
                        if(Float.parseFloat(SkiddoStroage.getDataLeft()) < 1024 ) {
                            // Five or more characters, such as "512.5", shrink the label to 18sp.
                            // On screens with density 1.5 or less (hdpi and lower) it goes down to
                            // 14sp so the longer number fits.
                            if(SkiddoStroage.getDataLeft().length()>=5){

                                float density = getResources().getDisplayMetrics().scaledDensity;
                                int textSizePixel = getResources().getDimensionPixelSize(R.dimen.font_52sp);
                                int padding = getResources().getDimensionPixelSize(R.dimen.font_18sp);

                                dataCurrency.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.font_18sp));

                                float density1 = context.getResources().getDisplayMetrics().density;
                                if(density1 <=1.5f) {
                                    dataCurrency.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_14sp));
                                }
                            }

                        }


                        if(SkiddoStroage.getPayAsYoGoStatus() != null){
                              SkiddoStroage.getPayAsYoGoStatus().equals("true");
                        }
                        // Like the replace above, this leaves one no-data screen in the frame, and
                        // only when the stored status is exactly "false".
                        if ((SkiddoStroage.getDataLeft().equals("0.0") || SkiddoStroage.getDataLeft().equals("0") || SkiddoStroage.getDataLeft().isEmpty() || SkiddoStroage.getDataLeft() == null || SkiddoStroage.getDataLeft().equals("") || SkiddoConstants.totalData == null) && SkiddoStroage.getPayAsYoGoStatus().equals("false")) {
                            // Clears the global push-data flag before moving to the no-data
                            // screen.
                            SkiddoConstants.pushData = false;

                            // This transaction uses the activity's support fragment manager and a
                            // slide animation, unlike the fade used above.
                            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right);
                            fragmentTransaction.replace(R.id.frame, NoDataFragment.create(2,getContext())).commit();


                        }

                        // The spinner is stopped last, and only on the path that gets through the
                        // parsing above without throwing.
                        if(swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()){
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    } catch (Exception e) {
                    }


                }
            });
    }


    /**
     * After 1.5 s, shows the intro dialog only if storage says it has not been seen, this instance
     * has not shown it and the fragment is visible. The flag is set before the call, so a second
     * post cannot show it again.
     */
    private void initPayGoDialog() {
        Handler handler = new Handler(Looper.getMainLooper());

        handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (!SkiddoStroage.haveSeenPayGoDialog()) {
                                        if (!payGoDialogShown) {

                                            if (isVisible() && isAdded()) {
                                                payGoDialogShown = true;
                                                showDialogForPayGo(PAY_GO_DIALOG);
                                            }

                                        }
                                    }

                                }
                            }

                , 1500);

    }

    /**
     * One layout serves three cases. PAY_GO_DISABLED hides the keep-on button and shows the
     * disabled text, PAY_GO_KEEP_ON shows the how-to texts, and PAY_GO_DIALOG keeps the layout's
     * default texts. Every exception thrown while building it is swallowed.
     */
    private void showDialogForPayGo(final int flag) {



        try{AlertDialog.Builder dialogbuilder = new AlertDialog.Builder(context);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View dialogView = inflater.inflate(R.layout.pay_go_dialog, null);
            dialogbuilder.setView(dialogView);
            final TextView titleView = (TextView) dialogView.findViewById(R.id.titleTextView);
            final TextView messageView = (TextView) dialogView.findViewById(R.id.messageTextView);
            final Button button = (Button) dialogView.findViewById(R.id.turnitoff_btn);
            final Button keepOnbutton = dialogView.findViewById(R.id.keepiton_btn);
            ImageButton crossBtn = dialogView.findViewById(R.id.crossBtn);

            if (flag == PAY_GO_DISABLED) {
                keepOnbutton.setVisibility(View.GONE);
                titleView.setText(getString(R.string.woohoo));
                messageView.setText(getString(R.string.paygo_disabled_txt));

                button.setText(getString(R.string.cool_take_me_back_));
            } else if (flag == PAY_GO_KEEP_ON) {
                titleView.setText(getString(R.string.pay_as_you_go_title));
                messageView.setText(getString(R.string.see_how_txt));

                button.setText(getString(R.string.show_how));
                keepOnbutton.setText(getString(R.string.takeme_back));
            }

            final AlertDialog alertDialog = dialogbuilder.create();
            // The dialog is shown only while the fragment is visible. Otherwise it is built and
            // given listeners but never appears.
            if (context != null && isVisible()) {
                // A transparent window background lets the custom layout's own shape show instead
                // of the default dialog frame.
                alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                // Not cancelable, so only the cross, main and keep-on buttons can close it.
                alertDialog.setCancelable(false);
                alertDialog.show();
            }

            crossBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });

            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    if (flag == PAY_GO_DIALOG) {
                        // setRefreshing is posted to the layout's queue, so it runs after the
                        // dismissal rather than during the click.
                        swipeRefreshLayout.post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        swipeRefreshLayout.setRefreshing(true);
                                                    }
                                                }
                        );


                    } else if (flag == PAY_GO_KEEP_ON) {
                        //Show how pay go works
                        MainActivity mainActivity = (MainActivity) getActivity();
                    }


                }
            });

            keepOnbutton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    // Only the intro dialog records the seen-flag, which keeps initPayGoDialog
                    // from showing it again on later launches.
                    if (flag == PAY_GO_DIALOG) {
                        SkiddoStroage.setPayGoDialogStatus(true);
                    }

                }
            });}catch (Exception e){

        }

    }

    /**
     * Any stored walkthrough status other than "hide" counts as pending, and the host is assumed
     * to be MainActivity.
     */
    private void toggoleWalkThrough() {
        boolean hasWT = SkiddoStroage.getDataWTStatus().equals("hide") ? false : true;
        if (hasWT) {
            MainActivity activity = (MainActivity) getActivity();
            activity.showDataWT();
        }
    }



    /**
     * Both requests are sent at once. Neither waits for the other, and the account reply is what
     * stops the spinner.
     */
    @Override
    public void onRefresh() {
        getPayAsYouGostatus();
        getDataBalance();
    }


    /**
     * The presenter gets a null listener, so the result arrives only through
     * getAccountInfoResponse. When offline no request is sent and the spinner is stopped here
     * instead.
     */
    private void getDataBalance() {
        if (BaseActivity.checkInternet(getActivity())) {
            DataBreakDownRequest dataBreakDownRequest = new DataBreakDownRequest();
            dataBreakDownRequest.setSubscriber_id(SkiddoStroage.getSubscriberID());
            DataBreakDownPresenter dataBreakDownPresenter = new DataBreakDownPresenter(null);
            dataBreakDownPresenter.getAccountInfo(dataBreakDownRequest, getAccountInfoResponse);


        } else {
            if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
        }
    }


    /**
     * Every branch first hides the host's notifications, which assumes the host is MainActivity.
     * When offline a tap does nothing else.
     */
    @Override
    public void onClick(View v) {
        // Tapping the data area or the "tap for details" text both swap DataDetailsFragment into
        // R.id.frame with a fade.
        if (v.getId() == R.id.available_data) {
            if (getActivity() != null)
                ((MainActivity) getActivity()).hideNotifications();
            boolean isConnected = BaseActivity.checkInternet(getActivity());
            if (isConnected) {
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                Fragment fragment = new DataDetailsFragment();
                transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
                transaction.replace(R.id.frame, fragment);
                transaction.commit();
            }

        }

        if (v.getId() == R.id.tap_for_details) {

            if (getActivity() != null)
                ((MainActivity) getActivity()).hideNotifications();
            boolean isConnected = BaseActivity.checkInternet(getActivity());
            if (isConnected) {


                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                Fragment fragment = new DataDetailsFragment();
                transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
                transaction.replace(R.id.frame, fragment);
                transaction.commit();
            }
        }


        // Opens HelpActivity with extra "data" set to "btn_ask_in_forum", then stores the forum
        // flag "1" for later screens to read.
        if (v.getId() == R.id.readyPackButton) {

            if (getActivity() != null)
                ((MainActivity) getActivity()).hideNotifications();
            boolean isConnected = BaseActivity.checkInternet(getActivity());
            if (isConnected) {
                Intent intent = new Intent(context, HelpActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("data","btn_ask_in_forum");
                intent.putExtras(bundle);
                startActivity(intent);
                SkiddoStroage.setForumFragment("1");
            }

        }

    }

    private void getPayAsYouGostatus() {

        // Skipped once the fragment is detached, so no status request is sent for a screen that is
        // gone.
        if (context != null && isAdded()) {
            SettingPresenter settingPresenter = new SettingPresenter(null);
            GetPayAsGoStatusRequest statusRequest = new GetPayAsGoStatusRequest();
            statusRequest.setSubscriber(SkiddoStroage.getSubscriberID());


            settingPresenter.getStatus(statusRequest, getStausCallBack);
        }
    }

    /**
     * Translates the status reply into the stored string flag. A max of zero units means off, and
     * anything else means on.
     */
    private Callback<GetPayAsGoStatusResponse> getStausCallBack = new Callback<GetPayAsGoStatusResponse>() {
        @Override
        public void onResponse(Call<GetPayAsGoStatusResponse> call, Response<GetPayAsGoStatusResponse> response) {
            if (context != null && isAdded()) {
                GetPayAsGoStatusResponse body = response.body();
                if (response.isSuccessful()) {

                    if (body.getResponseDetail() == null || !body.getResponseDetail().equals("OK")) {
                        // A non-OK detail clears the stored rate but leaves the on/off status
                        // unchanged.
                        SkiddoStroage.setPayAsYouGorrateate("");
                    } else {

                        if (body.getPayload().getMaxUnits().intValue() == 0) {
                            SkiddoStroage.setPayAsYoGoStatus("false");
                            new FirebaseLogger(context).logEvent("payg_disable", "pay as you go disabled");
                        } else {
                            SkiddoStroage.setPayAsYoGoStatus("true");
                            new FirebaseLogger(context).logEvent("payg_enable", "pay as you go enabled");
                            // Units are divided by 1,000,000 with integer division. A max of
                            // 2,500,000 is stored as "2", and anything under 1,000,000 as "0".
                            SkiddoStroage.setPayAsYouGoUsed("" + (body.getPayload().getUsedUnits().intValue() / 1000000));
                            SkiddoStroage.setPayAsYouGoLimit("" + (body.getPayload().getMaxUnits().intValue() / 1000000));
                        }


                    }
                    // The flag is cleared on an HTTP success and in onFailure, but not when the
                    // server returns an error status.
                    SkiddoConstants.CHANGE_PASSWORD = false;


                }
            }

        }

        @Override
        public void onFailure(Call<GetPayAsGoStatusResponse> call, Throwable t) {
            SkiddoConstants.CHANGE_PASSWORD = false;
        }
    };

    public void setShowDM(boolean showDM) {
        this.showDM = showDM;
    }
    /**
     * The result comes back through onCurrencyLoaded, not as a return value.
     */
    private void getCurrencies() {
        GetCurrencyRequest request = new GetCurrencyRequest();
        request.setArg0("1");
        packPresenter.getCurrency(request);
    }


    ArrayList<String > currencyId;

    /**
     * Keeps, in response order, the charging-unit currency id of each currency whose group is
     * exactly "DATA". Duplicates are not removed.
     */
    @Override
    public void onCurrencyLoaded(GetCurrencyResponse response) {
        List<CurrencyType> currencyTypeArray = response.getReturn().getCurrencies().getCurrencyType();

        for(int i = 0; i < currencyTypeArray.size(); i++){
            if(currencyTypeArray.get(i).getGroup().equals("DATA"))
                currencyId.add(currencyTypeArray.get(i).getChargingUnit().getCurrencyId());

        }
    }
    /**
     * Sends the stored tariff id and the fixed second argument "1". The result comes back through
     * onBundleLoaded.
     */
    private void getBundles() {
        GetBundleRequest request = new GetBundleRequest();
        request.setArg0(SkiddoStroage.getTariffId());
        request.setArg1("1");
        packPresenter.getBundle(request);
    }

    @Override
    public void onBundleLoaded(GetBundleResponse response) {
        response.getReturn().getBundles().getBundleType();
        // The sort values go to SkiddoStroage, while the full maps below go to the default shared
        // preferences as Gson JSON.
        SkiddoStroage.setSortmb(response.getBundleMap().getSort().getMb());
        SkiddoStroage.setSortValidity(response.getBundleMap().getSort().getValidity());

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editorSP = prefs.edit();

        Gson gson = new Gson();
        String validitymap = gson.toJson(response.getBundleMap().getValidities());
        String sortingMap = gson.toJson(response.getBundleMap().getSort());
        String bundletypes = gson.toJson(response.getReturn().getBundles().getBundleType());
        editorSP.putString("bundlemapvalidities", validitymap);
        editorSP.putString("bundlemapsorting", sortingMap);
        editorSP.putString("bundleType", bundletypes);
        // commit writes synchronously on the calling thread, so the three keys are saved before
        // StorageUtil and the button update run.
        editorSP.commit();
        StorageUtil.setBundleType(response.getReturn().getBundles().getBundleType(), context);
        // The pack button is re-enabled on both success and onFailed, so the user can always try
        // again.
        readyPackButton.setEnabled(true);
    }

    @Override
    public void onFailed(String tag, String message)  {
        // String.valueOf turns a null message into "null" instead of passing null to the logger.
        Log.e(tag, String.valueOf(message));
        readyPackButton.setEnabled(true);
    }


    /**
     * Stores the email-fragment flag "2" and then starts ForumRegistrationActivity.
     */
    public void callingEmailFramgent(){

        BaseActivity.checkInternet(getActivity());
        SkiddoStroage.setEmailFragment("2");

        Intent intent = new Intent(getActivity(), ForumRegistrationActivity.class);
        startActivity(intent);

    }




    public void showLoading() {

    }

    public void hideLoading() {

    }


    /**
     * A zero main value is treated as 100 and a zero total returns 0. For example, (25, 200) gives
     * 12.5, (0, 200) gives 50, and any main over 0 gives 0.
     */
    public float getPercentage(float main, float total) {
        if (main == 0)
            main = 100;
        if (total == 0)
            return 0;
        return (main / total) * 100;
    }


}
