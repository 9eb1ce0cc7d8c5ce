/*
 * Shows the home data-balance screen and decides whether it should hand over to BalanceFragment. A
 * pull to refresh sends a pay-as-you-go status request and an account-info request. The
 * account-info callback writes balance, data, SMS and reward totals and percentages into
 * SkiddoStroage and SkiddoConstants, then calls setData after a 500 ms delay. setData reads those
 * stored values back, sizes the unit label, and swaps in BalanceFragment when no data is left and
 * pay-as-you-go is off. The callbacks use the context saved in onAttach and check isAdded, because
 * responses can arrive after the fragment has left its activity.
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
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.priteza.R;
import com.priteza.activity.BaseActivity;
import com.priteza.activity.ForumRegistrationActivity;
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
 * Acts as the click listener for its own views, the pull-to-refresh listener, and the
 * PackPresenter listener that receives currency and bundle results.
 */
public class DataMixerHomeFragment extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, PackPresenter.PackPresenterListener {

    private View rootView;
    private static String CAT_BUNDLE_ACC = "BUNDLE_ACCOUNT";
    private static String CAT_BONUS = "BONUS";
    private static String CAT_TARRIF_PLAN = "TARIFF_PLAN";
    private static String CAT_TARRIF = "TARIFF";
    private static String CAT_LOYALTY = "LOYALTY";
    private static String CAT_LOAN = "LOAN";
    /**
     * Set in onAttach and null until then, which is why the callbacks and dialog code test it
     * before showing anything.
     */
    private Activity context;
    private TextView dataCurrency,
            tap_for_details;
    private RelativeLayout available_data;
    private ProgressDialog pd;
    private String DataWTStatus;
    private static final String ARG_PAGE_NUMBER = "pageNumber";
    private Button readyPackButton;
    SettingPresenter presenter;
    SharedPreferences mPrefs;
    /**
     * Filled by onCurrencyLoaded, which appends to it, so the list must already exist before
     * currencies load.
     */
    ArrayList<String> currencyId;
    /**
     * Must be non-null before getCurrencies or getBundles run, since both call into it directly.
     */
    PackPresenter packPresenter;
    /**
     * Stops initPayGoDialog from showing the intro dialog twice for the same fragment instance. It
     * is set before the dialog is shown, so a second delayed run that starts meanwhile is also
     * blocked.
     */
    private boolean payGoDialogShown = false;
    /**
     * Holds the latest filtered account info. It is also published to
     * SkiddoConstants.accountInfoResponse when its payload has at least one entry.
     */
    private AccountInfoResponse accountInfoResponse;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Flags that pick the dialog text and the button actions in showDialogForPayGo. Flag 1 keeps
     * the layout's own texts, 2 is the disabled confirmation, and 3 is the keep-on explanation.
     */
    private static int PAY_GO_DIALOG = 1, PAY_GO_KEEP_ON = 3, PAY_GO_DISABLED = 2;
    /**
     * Rebuilt from every successful account-info response, even when its detail is not OK or its
     * payload is empty.
     */
    private ArrayList<HashMap<String, String>> storeSMSBreakDown;
    private ArrayList<HashMap<String, String>> storeRewardBreakDown;
    private boolean showDM = false;
    /**
     * Handles the reply to a pay-as-you-go disable request. An OK detail logs the event, stores
     * status "false" and marks the intro dialog as seen. An unsuccessful HTTP reply shows the
     * server-timeout dialog only while attached, and a network failure is ignored.
     */
    private Callback<PayAsYouGoEnableREsponse> getApplyCallBack = new Callback<PayAsYouGoEnableREsponse>() {
        @Override
        public void onResponse(Call<PayAsYouGoEnableREsponse> call, Response<PayAsYouGoEnableREsponse> response) {
            // Stopped first, so the indicator clears even when the fragment has already been
            // detached.
            swipeRefreshLayout.setRefreshing(false);
            PayAsYouGoEnableREsponse payAsYouGoEnableREsponse = response.body();
            if (response.isSuccessful() && isAdded()) {
                if (payAsYouGoEnableREsponse.getResponseDetail() != null && payAsYouGoEnableREsponse.getResponseDetail().equals("OK")) {
                    new FirebaseLogger(context).logEvent("payg_disable", "pay as you go disabled");
                    // With status "false", a later setData that finds no data left goes to
                    // BalanceFragment.
                    SkiddoStroage.setPayAsYoGoStatus("false");
                    SkiddoStroage.setPayGoDialogStatus(true);
                }
            } else {
                if (context != null && isAdded()) {
                    BaseActivity.failwareDialogue(getResources().getString(R.string.server_time_out), context, new MyCallback() {
                        @Override
                        public void run() {

                        }
                    });
                }
            }

        }

        @Override
        public void onFailure(Call<PayAsYouGoEnableREsponse> call, Throwable t) {

        }
    };
    /**
     * Handles the account-info reply that feeds setData. A successful reply is parsed into storage
     * and then rendered 500 ms later. An unsuccessful HTTP reply only stops the refresh indicator
     * and leaves the stored values as they were.
     */
    private Callback<AccountInfoResponse> getAccountInfoResponse = new Callback<AccountInfoResponse>() {
        @Override
        public void onResponse(Call<AccountInfoResponse> call, Response<AccountInfoResponse> response) {
            if (response.isSuccessful()) {
                // These session flags are cleared as soon as the HTTP call succeeds, before the
                // body is checked.
                SkiddoConstants.pushBalance = false;
                SkiddoConstants.pushData = false;
                SkiddoConstants.isFirstlaunch = false;
                SkiddoConstants.CHANGE_PASSWORD = false;
                accountInfoResponse = response.body();
                // The body is filtered before any check, so every stored value comes from the
                // filtered list.
                accountInfoResponse = BalanceUtil.filterList(accountInfoResponse);
                if (accountInfoResponse != null && accountInfoResponse.getResponseDetail().equals("OK")) {
                    if (accountInfoResponse.getPayload() != null && accountInfoResponse.getPayload().size() > 0) {
                        SkiddoConstants.accountInfoResponse = accountInfoResponse;
                        if (BalanceUtil.hasBalance(accountInfoResponse)) {
                            try {
                                // The expiry string is split on "-". For example, "10 May-PM"
                                // gives the prefix followed by " 10 May,\npm". A value with no "-"
                                // throws when balancesplit[1] is read. The catch then leaves the
                                // current balance stored, but the expiry and total balance are not
                                // updated.
                                String[] balancesplit = BalanceUtil.getBalanceExpireDate(accountInfoResponse).split("-");
                                SkiddoStroage.setCurrentBalance(BalanceUtil.getTotalBalance(accountInfoResponse));
                                SkiddoStroage.setBalanceExpiree(getString(R.string.balance_expire_prefix) + " " + balancesplit[0] + ",\n" + balancesplit[1].toLowerCase());
                                SkiddoStroage.setTotalBalance(BalanceUtil.getTotalBalance(accountInfoResponse));
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        if (DataUtil.hasData(accountInfoResponse)) {
                            // totalData is set only here, and setData treats a null totalData as
                            // having no data.
                            SkiddoStroage.setDataLeft(DataUtil.getTotalData(accountInfoResponse));
                            SkiddoConstants.totalData = DataUtil.getTotalInitialData(accountInfoResponse);
                            // Both totals must parse as floats. The percentage from PritezaHelper
                            // is cast to int, which truncates it, so 33.9 is stored as "33".
                            SkiddoStroage.setPerchantageData(String.valueOf((int) (PritezaHelper.getPercentage(Float.parseFloat(DataUtil.getTotalData(accountInfoResponse)), Float.parseFloat(DataUtil.getTotalInitialData(accountInfoResponse))))));
                        }
                        if (SmsUtil.hasSMS(accountInfoResponse)) {
                            SkiddoStroage.setSmsLeft(SmsUtil.getTotalSms(accountInfoResponse));
                            String[] splitSms = SmsUtil.getSMSExpireDate(accountInfoResponse).split("-");
                            SkiddoStroage.setSmsExpire(SmsUtil.getSMSExpireDate(accountInfoResponse));
                            // Same truncation as for data, for example a 66.7 result is stored as
                            // "66". The SMS expiry is stored whole, not split.
                            SkiddoStroage.setPerchantageSMS(String.valueOf((int) (PritezaHelper.getPercentage(Float.parseFloat(SmsUtil.getTotalSms(accountInfoResponse)), Float.parseFloat(SmsUtil.getTotalInitialSMS(accountInfoResponse))))));
                        }
                        if (RewardUtil.hasReward(accountInfoResponse)) {
                            // Reward totals follow the same pattern: remaining, expiry, and a
                            // truncated whole-number percentage stored as text.
                            SkiddoStroage.setTotalSkitCoinLeft(RewardUtil.getTotalReward(accountInfoResponse));
                            SkiddoStroage.setRewardExpire(RewardUtil.getRewardExpireDate(accountInfoResponse));
                            SkiddoStroage.setPercentageReward(String.valueOf((int) (PritezaHelper.getPercentage(Float.parseFloat(RewardUtil.getTotalReward(accountInfoResponse)), Float.parseFloat(RewardUtil.getTotalInitialReward(accountInfoResponse))))));
                        }
                    }
                }
                storeSMSBreakDown = SmsUtil.getSmsBreakDownMap(accountInfoResponse);
                storeRewardBreakDown = RewardUtil.getRewardBreakDownMap(accountInfoResponse);
                // Posted to the main looper, so setData runs on the UI thread after storage has
                // been written.
                final Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setData();
                    }
                }, 500);
            } else {
                swipeRefreshLayout.setRefreshing(false);
            }
        }

        @Override
        public void onFailure(Call<AccountInfoResponse> call, Throwable t) {
            // On a network failure the indicator stops and setData still runs, so the screen shows
            // whatever values were stored earlier.
            swipeRefreshLayout.setRefreshing(false);
            final Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setData();
                }
            }, 500);
            // The kind of failure is read from the throwable's text. Unknown host shows the
            // internet dialog, socket timeout shows the server-timeout dialog, and any other
            // failure shows nothing.
            if (t.toString().contains("java.net.UnknownHostException") && context != null && isAdded()) {
                BaseActivity.internetConnectionDialog(context);
            }
            if (t.toString().contains("java.net.SocketTimeoutException") && context != null && isAdded()) {

                BaseActivity.failwareDialogue(getResources().getString(R.string.server_time_out), context, new MyCallback() {
                    @Override
                    public void run() {

                    }
                });
            }


        }
    };
    /**
     * Stores the pay-as-you-go state only while the fragment is attached. A maximum of 0 units
     * means disabled. Otherwise the used and maximum units are divided by 1000000 with integer
     * division, so 2500000 is stored as "2". A detail that is not OK clears the stored rate.
     */
    private Callback<GetPayAsGoStatusResponse> getStausCallBack = new Callback<GetPayAsGoStatusResponse>() {
        @Override
        public void onResponse(Call<GetPayAsGoStatusResponse> call, Response<GetPayAsGoStatusResponse> response) {
            if (context != null && isAdded()) {
                GetPayAsGoStatusResponse getPayAsGoStatusResponse = response.body();
                if (response.isSuccessful()) {
                    if (getPayAsGoStatusResponse.getResponseDetail() != null && getPayAsGoStatusResponse.getResponseDetail().equals("OK")) {
                        if (getPayAsGoStatusResponse.getPayload().getMaxUnits().intValue() == 0) {
                            SkiddoStroage.setPayAsYoGoStatus("false");
                            new FirebaseLogger(context).logEvent("payg_disable", "pay as you go disabled");
                        } else {
                            SkiddoStroage.setPayAsYoGoStatus("true");
                            new FirebaseLogger(context).logEvent("payg_enable", "pay as you go enabled");
                            SkiddoStroage.setPayAsYouGoUsed(getPayAsGoStatusResponse.getPayload().getUsedUnits().intValue() / 1000000 + "");
                            SkiddoStroage.setPayAsYouGoLimit(getPayAsGoStatusResponse.getPayload().getMaxUnits().intValue() / 1000000 + "");
                        }

                    } else {
                        SkiddoStroage.setPayAsYouGorrateate("");
                    }
                    // Reset only after a successful HTTP reply while attached, or in onFailure. An
                    // unsuccessful reply, or one that arrives while detached, leaves the flag
                    // unchanged.
                    SkiddoConstants.CHANGE_PASSWORD = false;
                }
            }
        }

        @Override
        public void onFailure(Call<GetPayAsGoStatusResponse> call, Throwable t) {
            SkiddoConstants.CHANGE_PASSWORD = false;
        }
    };

    /**
     * Sets an empty arguments bundle, so the fragment starts with no page number or other
     * arguments.
     */
    public static DataMixerHomeFragment create() {
        DataMixerHomeFragment fragment = new DataMixerHomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_datamixer_home, container, false);

        // Cleared every time the view is created, not only on first creation.
        SkiddoConstants.PUSH_PROMO_DEALS_TITTLE = "";


        initializeView();

        return rootView;
    }

    /**
     * The username check runs first, then the views are bound. The data area and details text get
     * their click listeners later, in setData, so they do not respond to taps before data has been
     * rendered once.
     */
    private void initializeView() {

        checkUesrNameForWebView();
        readyPackButton = (Button) rootView.findViewById(R.id.readyPackButton);
        readyPackButton.setOnClickListener(this);
        dataCurrency = (TextView) rootView.findViewById(R.id.currency);
        available_data = (RelativeLayout) rootView.findViewById(R.id.available_data);
        tap_for_details = (TextView) rootView.findViewById(R.id.tap_for_details);
        swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setOnRefreshListener(this);
        readyPackButton.setEnabled(true);
        readyPackButton.setOnClickListener(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept for dialogs, inflation and preferences; the callbacks compare it with null instead
        // of calling getActivity.
        this.context = activity;
    }

    /**
     * Sends the MSISDN and name through SetUserName only when the stored username is empty.
     * Otherwise no request is made.
     */
    private void checkUesrNameForWebView() {
        if (SkiddoStroage.getUsername().equalsIgnoreCase("")) {
            SetUserName sname = new SetUserName();
            sname.networkCallSetUserNameMethod(SkiddoStroage.getMsisdn(), SkiddoStroage.getName());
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
     * Needs the fragment to be added, then runs on the UI thread. Any exception inside the try is
     * swallowed and skips the steps after it. In that case the second balance check and the
     * indicator stop do not run.
     */
    private void setData() {
        if (getActivity() != null && isAdded()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Attached after a further 500 ms, so the data area becomes clickable
                            // about a second after an account-info reply.
                            available_data.setOnClickListener(DataMixerHomeFragment.this);
                            tap_for_details.setOnClickListener(DataMixerHomeFragment.this);
                        }
                    }, 500);
                    rootView.refreshDrawableState();
                    try {
                        // Goes to BalanceFragment when data left is "0.0", "0" or empty, or
                        // totalData is null, and the pay-as-you-go status is anything but "true".
                        if ((SkiddoStroage.getDataLeft().equals("0.0") || SkiddoStroage.getDataLeft().equals("0") || SkiddoStroage.getDataLeft().isEmpty() || SkiddoStroage.getDataLeft() == null || SkiddoStroage.getDataLeft().equals("") || SkiddoConstants.totalData == null) && !SkiddoStroage.getPayAsYoGoStatus().equals("true")) {
                            callBalanceFragment();
                        }

                        final float scale;
                        // At 1024 or more the unit label switches to the GB string. For example,
                        // "2048" shows the GB label.
                        if (!SkiddoStroage.getDataLeft().equals("") && Float.parseFloat(SkiddoStroage.getDataLeft()) >= 1024) {
                            Float.valueOf(PritezaHelper.round(Float.parseFloat(SkiddoStroage.getDataLeft()) / 1024, 2));
                            if (getActivity() != null && isAdded()) {

                                dataCurrency.setText(getActivity().getResources().getString(R.string.data_currency_gb));
                            }
                        }
                        // A value below 1024 with five or more characters, such as "512.5",
                        // shrinks the unit text to the 18sp dimension. "512" keeps its size. An
                        // empty value throws here and ends setData through the catch.
                        if (Float.parseFloat(SkiddoStroage.getDataLeft()) < 1024 && SkiddoStroage.getDataLeft().length() >= 5) {
                            scale = getResources().getDisplayMetrics().scaledDensity;
                            final int fontSizeInSp = getResources().getDimensionPixelSize(R.dimen.font_52sp);
                            final int fontSizeInSP = getResources().getDimensionPixelSize(R.dimen.font_18sp);


                            dataCurrency.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_18sp));

                            // smaller unit text on low-density screens
                            if (context.getResources().getDisplayMetrics().density <= 1.5) {
                                dataCurrency.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_14sp));

                            }
                        }
                        if (SkiddoStroage.getPayAsYoGoStatus() != null) {
                            if (SkiddoStroage.getPayAsYoGoStatus().equals("true")) {


                            }
                        }

                        // Unlike the first check, this one needs the status to be exactly "false",
                        // and it also clears pushData before switching fragments.
                        if ((SkiddoStroage.getDataLeft().equals("0.0") || SkiddoStroage.getDataLeft().equals("0") || SkiddoStroage.getDataLeft().isEmpty() || SkiddoStroage.getDataLeft() == null || SkiddoStroage.getDataLeft().equals("") || SkiddoConstants.totalData == null) && SkiddoStroage.getPayAsYoGoStatus().equals("false")) {
                            SkiddoConstants.pushData = false;
                            callBalanceFragment();

                        }
                        // On a successful account-info reply, this is where the refresh indicator
                        // stops.
                        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }

                    } catch (Exception ex) {

                    }
                }
            });
        }
    }

    /**
     * Replaces whatever is in R.id.frame with a new BalanceFragment, using fade animations. The
     * commit is applied asynchronously, and getFragmentManager requires the fragment to be
     * attached.
     */
    private void callBalanceFragment() {
        FragmentTransaction ftn = getFragmentManager().beginTransaction();
        BalanceFragment balanceFragment = new BalanceFragment();
        ftn.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
        ftn.replace(R.id.frame, balanceFragment);
        ftn.commit();
    }

    /**
     * Waits 1.5 s and then checks again that the fragment is visible and added, since it may have
     * been replaced in the meantime. The persistent seen flag and the per-instance flag must both
     * be unset.
     */
    private void initPayGoDialog() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!SkiddoStroage.haveSeenPayGoDialog() && !payGoDialogShown && isVisible() && isAdded()){
                    payGoDialogShown = true;
                    showDialogForPayGo(PAY_GO_DIALOG);
                }
            }
        }, 1500);
    }

    /**
     * Builds the dialog from pay_go_dialog, with its texts set by flag. It is shown only if
     * context is set and the fragment is visible, and it cannot be cancelled, so only its buttons
     * close it. Any exception while building it is swallowed and no dialog appears.
     */
    private void showDialogForPayGo(int flag) {
        try {

            AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);

            LayoutInflater li = (LayoutInflater) context.getSystemService
                    (Context.LAYOUT_INFLATER_SERVICE);
            View customView = li.inflate(R.layout.pay_go_dialog, null);
            alertDialog.setView(customView);
            TextView titleTextView = (TextView) customView.findViewById(R.id.titleTextView);
            TextView messageTextView = (TextView) customView.findViewById(R.id.messageTextView);
            Button turnOffButton = (Button) customView.findViewById(R.id.turnitoff_btn);
            Button keepOnButton = (Button) customView.findViewById(R.id.keepiton_btn);
            ImageButton crossButton = (ImageButton) customView.findViewById(R.id.crossBtn);

            // Flag 2 hides the keep-on button and leaves a single button that closes the dialog.
            if (flag == PAY_GO_DISABLED) {
                keepOnButton.setVisibility(View.GONE);
                titleTextView.setText(getString(R.string.woohoo));
                messageTextView.setText(getString(R.string.paygo_disabled_txt));
                turnOffButton.setText(getString(R.string.cool_take_me_back_));
            } else if (flag == PAY_GO_KEEP_ON) {
                titleTextView.setText(getString(R.string.pay_as_you_go_title));
                messageTextView.setText(getString(R.string.see_how_txt));
                turnOffButton.setText(getString(R.string.show_how));
                keepOnButton.setText(getString(R.string.takeme_back));

            }
            final android.app.AlertDialog dialog = alertDialog.create();
            // The dialog and its listeners are still created when this test fails; they are just
            // never shown.
            if (context != null && isVisible()) {
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.setCancelable(false);
                dialog.show();
            }

            // The cross only dismisses and records nothing, so a later fragment instance can show
            // the intro dialog again.
            crossButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            turnOffButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (flag == PAY_GO_DIALOG) {
                        // Posted to the layout's queue so the indicator is set from a pending view
                        // message rather than during the click.
                        swipeRefreshLayout.post(new Runnable() {
                            @Override
                            public void run() {
                                swipeRefreshLayout.setRefreshing(true);
                            }
                        });
                    } else if (flag == PAY_GO_KEEP_ON) {
                        MainActivity mainActivity = (MainActivity) getActivity();

                    }
                }
            });
            keepOnButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (flag == PAY_GO_DIALOG) {
                        // Only the intro dialog's keep-on button records the dialog as seen, which
                        // haveSeenPayGoDialog reads before it is shown again.
                        SkiddoStroage.setPayGoDialogStatus(true);
                    }
                }
            });
        } catch (Exception ex) {

        }
    }

    /**
     * Shows the data walkthrough unless its stored status is exactly "hide". The cast requires the
     * host activity to be MainActivity.
     */
    private void toggoleWalkThrough() {
        if (!SkiddoStroage.getDataWTStatus().equals("hide")) {
            ((MainActivity) getActivity()).showDataWT();
        }
    }


    /**
     * A pull to refresh fetches the pay-as-you-go status and reloads the data balance, whose
     * callbacks stop the refresh indicator.
     */
    @Override
    public void onRefresh() {
        getPayAsYouGostatus();
        // Offline, getDataBalance stops the indicator itself, because no callback will arrive to
        // do it.
        getDataBalance();
    }

    /**
     * Sends the stored subscriber id, and the reply goes to getAccountInfoResponse. The presenter
     * is built with a null argument, so results come back only through that callback.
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
     * Notifications are hidden before the connectivity check, so an offline tap still hides them
     * but does not navigate.
     */
    @Override
    public void onClick(View view) {
        // The data area and the details text lead to the same place: DataDetailsFragment replaces
        // R.id.frame.
        if (view.getId() == R.id.available_data) {
            if (getActivity() != null) {
                ((MainActivity) getActivity()).hideNotifications();
            }
            if (BaseActivity.checkInternet(getActivity())) {
                FragmentTransaction ftn = getFragmentManager().beginTransaction();
                DataDetailsFragment datadetails = new DataDetailsFragment();
                ftn.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
                ftn.replace(R.id.frame, datadetails);
                ftn.commit();
            }
        }
        if (view.getId() == R.id.tap_for_details) {
            if (getActivity() != null) {
                ((MainActivity) getActivity()).hideNotifications();
            }
            if (BaseActivity.checkInternet(getActivity())) {
                FragmentTransaction ftn = getFragmentManager().beginTransaction();
                DataDetailsFragment datadetails = new DataDetailsFragment();
                ftn.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
                ftn.replace(R.id.frame, datadetails);
                ftn.commit();
            }
        }
        if (view.getId() == R.id.readyPackButton) {
            if (getActivity() != null) {
                ((MainActivity) getActivity()).hideNotifications();
            }
            if (BaseActivity.checkInternet(getActivity())) {
                // While SkiddoConstants.dataMixerLoading is set, a dialog asks the user to retry
                // instead of opening the data mixer.
                if (!SkiddoConstants.dataMixerLoading) {
                    ((MainActivity) getActivity()).callDataMixerFragment();
                } else {
                    BaseActivity.failwareDialogue("Data mixer is loading, please try again later",context,null);
                }

            }

        }
    }


    /**
     * Sends nothing while detached. When it does send, the reply is stored through
     * getStausCallBack.
     */
    private void getPayAsYouGostatus() {
        if (context != null && isAdded()) {
            SettingPresenter settingPresenter = new SettingPresenter(null);
            GetPayAsGoStatusRequest getPayAsGoStatusRequest = new GetPayAsGoStatusRequest();
            getPayAsGoStatusRequest.setSubscriber(SkiddoStroage.getSubscriberID());
            settingPresenter.getStatus(getPayAsGoStatusRequest, getStausCallBack);
        }
    }

    /**
     * Requests currency group "1". The result arrives through onCurrencyLoaded or onFailed of the
     * presenter listener.
     */
    private void getCurrencies() {
        GetCurrencyRequest getCurrencyRequest = new GetCurrencyRequest();
        getCurrencyRequest.setArg0("1");
        packPresenter.getCurrency(getCurrencyRequest);
    }


    @Override
    public void onCurrencyLoaded(GetCurrencyResponse getCurrencyResponse) {
        // Keeps the charging-unit currency id of each entry whose group is "DATA". Repeated loads
        // append again, so duplicates stay in the list.
        List<CurrencyType> currencyTypeList = getCurrencyResponse.getReturn().getCurrencies().getCurrencyType();
        for (int i = 0; i < currencyTypeList.size(); i++) {
            if (currencyTypeList.get(i).getGroup().equals("DATA")) {
                currencyId.add(currencyTypeList.get(i).getChargingUnit().getCurrencyId());
            }
        }
    }

    /**
     * Requests bundles for the stored tariff id with "1" as the second argument. The result comes
     * back to onBundleLoaded.
     */
    private void getBundles() {
        GetBundleRequest getBundleRequest = new GetBundleRequest();
        getBundleRequest.setArg0(SkiddoStroage.getTariffId());
        getBundleRequest.setArg1("1");
        packPresenter.getBundle(getBundleRequest);
    }


    @Override
    public void onBundleLoaded(GetBundleResponse getBundleResponse) {
        getBundleResponse.getReturn().getBundles().getBundleType();
        // The sort values are stored separately, then the validities, sort and bundle types are
        // also written to default SharedPreferences as Gson JSON.
        SkiddoStroage.setSortmb(getBundleResponse.getBundleMap().getSort().getMb());
        SkiddoStroage.setSortValidity(getBundleResponse.getBundleMap().getSort().getValidity());
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        String validities = gson.toJson(getBundleResponse.getBundleMap().getValidities());
        String sortt = gson.toJson(getBundleResponse.getBundleMap().getSort());
        String bundleType = gson.toJson(getBundleResponse.getReturn().getBundles().getBundleType());
        editor.putString("bundlemapvalidities", validities);
        editor.putString("bundlemapsorting", sortt);
        editor.putString("bundleType", bundleType);
        // commit writes synchronously, so the three keys exist before StorageUtil stores the
        // bundle types and the button is re-enabled.
        editor.commit();
        StorageUtil.setBundleType(getBundleResponse.getReturn().getBundles().getBundleType(), context);
        readyPackButton.setEnabled(true);
    }

    @Override
    public void onFailed(String keyCode, String faultString) {
        // The presenter's key code is used as the log tag. The button is re-enabled on failure
        // just as on success.
        Log.e(keyCode, faultString);
        readyPackButton.setEnabled(true);

    }

    public void callingEmailFramgent() {
        BaseActivity.checkInternet(getActivity());
        // Stores the email-fragment flag "2" before starting ForumRegistrationActivity.
        SkiddoStroage.setEmailFragment("2");
        startActivity(new Intent(getActivity(), ForumRegistrationActivity.class));

    }

    /**
     * Returns x divided by y times 100, with 0 when y is 0 and 100 used in place of an x of 0. For
     * example, 50 and 200 give 25, and 0 and 200 give 50.
     */
    public float getPercentage(float x, float y) {
        float perct = 0;
        if (x == 0) {
            x = 100;

        }
        if (y == 0) {
            perct = 0;
        } else {

            perct = (x / y) * 100;
        }

        return perct;
    }

    public void hideLoading() {

    }

    public void showLoading() {

    }

    public void setShowDM(boolean showDM) {
        this.showDM = showDM;
    }
}
