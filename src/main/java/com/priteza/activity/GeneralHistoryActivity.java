/*
 * Shows the subscriber's last 30 days of reloads, bonuses and bundle activations, plus a
 * notification panel with an unread badge. onCreate starts a chain of two history requests:
 * getSessionList asks for bundle activations, and its callback records their session ids and
 * formatted prices in two parallel lists. Then getUsageHistory asks for top-ups, and its callback
 * turns each matching entry into a row map, publishes the rows through
 * SkiddoConstants.generalHistory and binds them in setAdaptar. Independently, the badge and panel
 * are refreshed from DatabaseHelper on start, on panel clicks, on the local "INTENT_FILTER"
 * broadcast, and when a notification fetch reports back through onGetNotificationResponse.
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.nex3z.notificationbadge.NotificationBadge;
import com.priteza.adapter.GeneralHistoryAdaptar;
import com.priteza.helper.SkiddoConstants;
import com.priteza.helper.PritezaHelper;
import com.priteza.interfaces.MyCallback;
import com.priteza.interfaces.NotificationResponse;
import com.priteza.presenter.HistoryPresenter;
import com.priteza.service.requestdto.history.Actions;
import com.priteza.service.requestdto.history.HistoryRequest;
import com.priteza.service.requestdto.history.HistoryRequestDto;
import com.priteza.service.requestdto.history.SearchCriteria;
import com.priteza.service.requestdto.history.SubscriberIdentifier;
import com.priteza.service.responsedto.HistoryResponse.HistoryEntry;
import com.priteza.service.responsedto.HistoryResponse.HistoryResponse;
import com.priteza.service.responsedto.notification.Notification;
import com.priteza.service.responsedto.notification.NotificationAPIResponse;
import com.priteza.storage.DatabaseHelper;
import com.priteza.storage.SkiddoStroage;
import com.priteza.util.DateUtil;
import com.priteza.util.FirebaseLogger;
import com.priteza.util.NotificationUtil;
import com.priteza.util.NotificationUtilForLayout;
import com.wang.avi.AVLoadingIndicatorView;

import dagger.hilt.android.AndroidEntryPoint;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity that builds the history list from two chained history calls and hosts the notification
 * panel. It implements NotificationResponse so notification fetches made with
 * notificationItemInitializerFragment report back into it.
 */
@AndroidEntryPoint
public class GeneralHistoryActivity extends Hilt_GeneralHistoryActivity implements NotificationResponse {

    /**
     * Session ids of activated bundles, kept index-aligned with packAmount: both lists grow
     * together in getSessionID, so the same index gives a session's formatted price.
     */
    private ArrayList<String> sessionID;
    ListView list;
    /**
     * Formatted price for the session id at the same index in sessionID.
     */
    private ArrayList<String> packAmount;
    private ArrayList<String> expireDate;
    private ArrayList<String> packName;
    /**
     * Row maps for the list, each with the keys "tittle", "amount" and "expiryDate"; it is also
     * published as SkiddoConstants.generalHistory.
     */
    private ArrayList<HashMap<String, String>> storeData;
    private RelativeLayout noHistory;

    private AVLoadingIndicatorView indicatorView;
    String selectedNotificationId;
    private Notification selectedNotification;
    private NotificationBadge mBadge;
    private Context context;
    RelativeLayout notificationLayout;
    AVLoadingIndicatorView avi_notification;
    ImageButton notifButton;
    /**
     * Panel texts rebuilt on each refresh; entries at the same index belong to the same
     * notification.
     */
    ArrayList<String> notificationData;
    ArrayList<String> notificationdescription;
    ArrayList<String> notificationLink;
    RelativeLayout rl_notification;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump's inflation interceptors act on every view this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.priteza.R.layout.activity_general_history);
        list = (ListView) findViewById(com.priteza.R.id.listView);
        indicatorView = findViewById(com.priteza.R.id.avi);
        noHistory = findViewById(com.priteza.R.id.emptyHistory);
        storeData = new ArrayList<>();
        sessionID = new ArrayList<>();
        packAmount = new ArrayList<>();
        expireDate = new ArrayList<>();
        packName = new ArrayList<>();
        Window window = this.getWindow();
        // setStatusBarColor only takes effect when the window draws system bar backgrounds and the
        // translucent status flag is off, so both flags are set first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(this.getResources().getColor(com.priteza.R.color.status_bar_color));
        // Shown while the history loads; the history callbacks hide it.
        indicatorView.setVisibility(View.VISIBLE);
        indicatorView.show();
        // Starts the request chain; getUsageHistory runs only after this request's callback has
        // filled sessionID and packAmount.
        getSessionList();
        // context must be assigned before the click listeners, receiver and UI runnables below
        // read it.
        context = this;
        new FirebaseLogger(context).
                logEvent("general_history_visit",
                        "visited general history page");
        mBadge = (NotificationBadge) findViewById(com.priteza.R.id.badge);
        notificationLayout = findViewById(com.priteza.R.id.notificationLayout);
        avi_notification = findViewById(com.priteza.R.id.avi_notification);
        notifButton = findViewById(com.priteza.R.id.notifbutton);
        rl_notification = findViewById(com.priteza.R.id.rl_notification);
        rl_notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                // Without internet the click does nothing.
                if (BaseActivity.checkInternet(context)) {
                    // The header toggles the panel: a visible panel is hidden, and the
                    // notification spinner is shown again.
                    if (notificationLayout.getVisibility() == View.VISIBLE) {
                        notificationLayout.setVisibility(View.GONE);
                        showNotificationLoading();
                    } else {
                        runOnUiThread(new Runnable() {
                            public void run() {
                                notificationLayout.setVisibility(View.VISIBLE);
                                hideNotifiationLoading();
                                // Opening the panel passes "1" to updateNotificationLayout for
                                // every stored notification, together with its id, its current
                                // read value and the stored category. The loop is bounded by
                                // getHistoryCount, so getAllNotification must return at least that
                                // many entries.
                                if (DatabaseHelper.getInstance(context).getHistoryCount() != 0) {
                                    for (int i = 0; i < DatabaseHelper.getInstance(context).getHistoryCount(); i++) {
                                        DatabaseHelper.getInstance(context).updateNotificationLayout(DatabaseHelper.getInstance(context).getAllNotification().get(i).getNotification_id(), DatabaseHelper.getInstance(context).getAllNotification().get(i).getRead(), "1", SkiddoStroage.getCategory());
                                    }
                                }
                                mBadge.setNumber(DatabaseHelper.getInstance(context).getUnseenHistoryCount("0"));
                                notificationLayout.setVisibility(View.VISIBLE);
                                checkNotificationList();
                            }
                        });
                    }
                }
            }
        });
        // Tapping the open panel closes it.
        notificationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notificationLayout.setVisibility(View.GONE);
            }
        });
        notificationData = new ArrayList<>();
        notificationdescription = new ArrayList<>();
        notificationLink = new ArrayList<>();
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On newer platforms the receiver is registered as not exported, so only broadcasts
            // sent from within the app with the "INTENT_FILTER" action reach it.
            context.registerReceiver(myReceiver , new IntentFilter("INTENT_FILTER") , Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(myReceiver, new IntentFilter("INTENT_FILTER"));
        }
        // First fill of the badge and panel from the local database, with the spinner shown until
        // checkNotificationList hides it.
        runOnUiThread(new Runnable() {
            public void run() {
                showNotificationLoading();
                checkNotificationList();
            }
        });
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // getCurrentFocus is null when no view has focus, and there is then no window token to
        // hide the keyboard from.
        if (imm != null && getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * How long, in milliseconds, resetButton keeps a view disabled.
     */
    long TIME = 1000; // 1 sec in ms

    /**
     * Disables the view and re-enables it TIME ms later, which blocks repeated taps. new Handler()
     * binds to the calling thread's looper, so this has to be called from the UI thread.
     */
    private void resetButton(final View v) {
        v.setEnabled(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                v.setEnabled(true);
            }
        }, TIME);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void backBtnClick(View v) {
        // The static flag tells MainActivity where the user came from. This activity is not
        // finished, so it stays on the back stack.
        SkiddoConstants.BACKTOFRAGMENT = "FromMenu";
        Intent i = new Intent(this, MainActivity.class);
        startActivity(i);
    }

    /**
     * Callback for the bundle-activation request. On an "OK" result it fills sessionID and
     * packAmount and then starts the top-up request. A non-"OK" result or an exception shows the
     * empty view instead, and the top-up request is not made.
     */
    private Callback<HistoryResponse> getSessionID = new Callback<HistoryResponse>() {
        @Override
        public void onResponse(Call<HistoryResponse> call, Response<HistoryResponse> response) {
            try {
                if (response.isSuccessful()) {
                    HistoryResponse historyResponse = response.body();
                    if (historyResponse.getHistoryRequest().getResultCode().equals("OK")) {
                        for (int i = 0; i < historyResponse.getHistoryRequest().getEntries().getHistoryEntry().size(); i++) {
                            // Entries without a currency are skipped entirely, so they never reach
                            // either parallel list and the two indexes stay aligned.
                            if (historyResponse.getHistoryRequest().getEntries().getHistoryEntry().get(i).getCurrency() != null) {
                                sessionID.add(historyResponse.getHistoryRequest().getEntries().getHistoryEntry().get(i).getSessionId());
                                int rel = historyResponse.getHistoryRequest().getEntries().getHistoryEntry().get(i).getCurrency().getRelation();
                                String value = String.valueOf(PritezaHelper.round(historyResponse.getHistoryRequest().getEntries().getHistoryEntry().get(i).getCharge().intValue() / rel, 2));
                                // Charge over relation as a float, rounded to one place. For
                                // example, a charge of 1234 with relation 100 gives 12.34 and then
                                // 12.3.
                                double roundval = round(historyResponse.getHistoryRequest().getEntries().getHistoryEntry().get(i).getCharge().intValue() / (float) rel, 1);
                                String amount = "";
                                // The currency name picks the unit: "taka" uses the app's currency
                                // string with the rounded value, and "skitcoins" shows the raw
                                // charge plus " skitpoints". Any other name shows the rounded
                                // value followed by the name itself.
                                if (historyResponse.getHistoryRequest().getEntries().getHistoryEntry().get(i).getCurrency().getCurrencyName().equalsIgnoreCase("taka")) {
                                    amount = roundval + " " + getString(com.priteza.R.string.currency);
                                } else if (historyResponse.getHistoryRequest().getEntries().getHistoryEntry().get(i).getCurrency().getCurrencyName().equalsIgnoreCase("skitcoins")) {
                                    amount = historyResponse.getHistoryRequest().getEntries().getHistoryEntry().get(i).getCharge() + " skitpoints";
                                } else {
                                    amount = roundval + " " + historyResponse.getHistoryRequest().getEntries().getHistoryEntry().get(i).getCurrency().getCurrencyName();
                                }
                                packAmount.add(amount);
                            }
                        }
                        getUsageHistory();
                    } else {
                        noHistory.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception e) {
                noHistory.setVisibility(View.VISIBLE);
                e.printStackTrace();
                indicatorView.hide();
            }
        }

        @Override
        public void onFailure(Call<HistoryResponse> call, Throwable t) {
            // On failure only the exception's text is inspected. An unknown host opens the
            // connectivity dialog, a timeout opens the server-time-out dialog with an empty
            // callback, and any other failure just leaves the empty view.
            noHistory.setVisibility(View.VISIBLE);
            indicatorView.hide();
            if (t.toString().contains("java.net.UnknownHostException")) {
                BaseActivity.internetConnectionDialog(GeneralHistoryActivity.this);
            }
            if (t.toString().contains("java.net.SocketTimeoutException")) {
                BaseActivity.failwareDialogue(GeneralHistoryActivity.this.getResources().getString(com.priteza.R.string.server_time_out), true, GeneralHistoryActivity.this,
                        new MyCallback() {
                            @Override
                            public void run() {
                            }
                        });

            }

        }
    };

    /**
     * Callback for the top-up request. It converts the entries into row maps, publishes them and
     * binds the list, and it hides the loading indicator first on every outcome.
     */
    private Callback<HistoryResponse> getTopUpHistory = new Callback<HistoryResponse>() {
        @Override
        public void onResponse(Call<HistoryResponse> call, Response<HistoryResponse> response) {
            indicatorView.hide();
            try {
                if (response.isSuccessful()) {
                    HistoryResponse historyResponse = response.body();
                    if (historyResponse.getHistoryRequest().getResultCode().equals("OK")) {
                        for (int i = 0; i < historyResponse.getHistoryRequest().getEntries().getHistoryEntry().size(); i++) {
                            // A fresh map per entry; it is added to storeData only if one of the
                            // three branches matches, so other entries are dropped.
                            HashMap<String, String> map = new HashMap<>();
                            HistoryEntry entry = historyResponse.getHistoryRequest().getEntries().getHistoryEntry().get(i);
                            // Branch order matters: a TOPUP/TOPUP entry always becomes a reload
                            // row, even if its session id is also in sessionID.
                            if (entry.getAction().equals("TOPUP") && entry.getCategory().equals("TOPUP")) {
                                map.put("tittle", getResources().getString(com.priteza.R.string.reload));
                                int rel = entry.getCurrency().getRelation();
                                // Dividing as a double and taking the ceiling rounds the amount
                                // up. For example, 1234 with relation 100 gives 12.34 and shows as
                                // "13.0" followed by the currency string.
                                map.put("amount", String.valueOf(Math.ceil(entry.getCharge().intValue() / (double) rel)) + " " + getResources().getString(com.priteza.R.string.currency));
                                String dateSend = entry.getTimestamp();
                                map.put("expiryDate", new DateUtil().convertISODateToGMTDate(dateSend));
                                storeData.add(map);
                            } else if (sessionID.contains(entry.getSessionId())) {
                                int id = sessionID.indexOf(entry.getSessionId());
                                int rel = entry.getCurrency().getRelation();
                                // intValue()/rel is integer division, so the title takes the
                                // whole-number quotient. For example, 1234 with relation 100 gives
                                // 12 and shows as "12.0".
                                map.put("tittle", String.valueOf(Math.ceil(entry.getCharge().intValue() / rel)) + " " + entry.getCurrency().getCurrencyName());
                                map.put("amount", packAmount.get(id));
                                Log.e("CURRENCY_NAME", packAmount.get(id));
                                String dateSend = entry.getTimestamp();
                                map.put("expiryDate", new DateUtil().convertISODateToGMTDate(dateSend));
                                storeData.add(map);
                            } else if (entry.getAction().equals("TOPUP_BONUS") && entry.getCategory().equals("TOPUP")) {
                                map.put("tittle", getResources().getString(com.priteza.R.string.reload_bonus));
                                int rel = entry.getCurrency().getRelation();
                                // This also uses integer division: a bonus of 550 with relation
                                // 100 gives 5, shown as "5.0".
                                String bonusAmount = String.valueOf(Math.ceil(entry.getCharge().intValue() / rel));
                                Log.e("CURRENCY_NAME", entry.getCurrency().getCurrencyName());
                                map.put("amount", bonusAmount + " " + entry.getCurrency().getCurrencyName());
                                String dateSend = entry.getTimestamp();
                                map.put("expiryDate", new DateUtil().convertISODateToGMTDate(dateSend));
                                storeData.add(map);
                            }
                        }
                        // setAdaptar reads the static field, so publishing the rows must happen
                        // before it is called.
                        SkiddoConstants.generalHistory = storeData;
                        setAdaptar();
                    } else {
                        noHistory.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception e) {
                noHistory.setVisibility(View.VISIBLE);
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<HistoryResponse> call, Throwable t) {
            indicatorView.hide();
            noHistory.setVisibility(View.VISIBLE);
        }
    };

    /**
     * Requests "BOUNDLE_ACTIVATE" actions in the "ADMIN" category for the current subscriber over
     * the last 30 days. Each date gets the fixed "+06:00" offset text appended, and the result
     * goes to getSessionID.
     */
    public void getSessionList() {
        HistoryRequest historyRequest = new HistoryRequest();
        SearchCriteria criteria = new SearchCriteria();
        Actions actions = new Actions();
        SubscriberIdentifier subscriberIdentifier = new SubscriberIdentifier();
        subscriberIdentifier.setSubscriberId(SkiddoStroage.getMsisdn());
        actions.setAction("BOUNDLE_ACTIVATE");
        criteria.setCategory("ADMIN");
        criteria.setEndDate(new DateUtil().getCurrentDateISOFormat() + "+06:00");
        criteria.setStartDate(new DateUtil().addDayWithCurrentDayYearFirsy(-30) + "+06:00");
        criteria.setActions(actions);
        historyRequest.setSearchCriteria(criteria);
        historyRequest.setSubscriberIdentifier(subscriberIdentifier);
        HistoryPresenter historyPresenter = new HistoryPresenter(GeneralHistoryActivity.this, null);
        HistoryRequestDto historyRequestDto = new HistoryRequestDto();
        historyRequestDto.setHistoryRequest(historyRequest);
        historyPresenter.getHistory(historyRequestDto, getSessionID);
    }

    /**
     * Same window and subscriber as getSessionList, but for "TOPUP" actions in the "TOPUP"
     * category, with the result going to getTopUpHistory.
     */
    public void getUsageHistory() {
        HistoryRequest historyRequest = new HistoryRequest();
        SearchCriteria criteria = new SearchCriteria();
        Actions actions = new Actions();
        SubscriberIdentifier subscriberIdentifier = new SubscriberIdentifier();
        subscriberIdentifier.setSubscriberId(SkiddoStroage.getMsisdn());
        actions.setAction("TOPUP");
        criteria.setCategory("TOPUP");
        criteria.setEndDate(new DateUtil().getCurrentDateISOFormat() + "+06:00");
        criteria.setStartDate(new DateUtil().addDayWithCurrentDayYearFirsy(-30) + "+06:00");
        criteria.setActions(actions);
        historyRequest.setSearchCriteria(criteria);
        historyRequest.setSubscriberIdentifier(subscriberIdentifier);
        HistoryPresenter presenter = new HistoryPresenter(GeneralHistoryActivity.this, null);
        HistoryRequestDto requestDto = new HistoryRequestDto();
        requestDto.setHistoryRequest(historyRequest);
        presenter.getHistory(requestDto, getTopUpHistory);
    }

    /**
     * Rounds half up to the given number of decimal places; a negative count throws
     * IllegalArgumentException. BigDecimal(double) works on the exact binary value, so a value
     * stored just below a half rounds down.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        BigDecimal bd = new BigDecimal(value);
        bd = bd.setScale(places, RoundingMode.HALF_UP);
        return bd.doubleValue();
    }

    private void setAdaptar() {
        // An empty list shows the empty view and leaves the ListView without an adapter.
        if (SkiddoConstants.generalHistory.isEmpty()) {
            noHistory.setVisibility(View.VISIBLE);
        } else {
            GeneralHistoryAdaptar adaptar = new GeneralHistoryAdaptar(GeneralHistoryActivity.this, SkiddoConstants.generalHistory, SkiddoConstants.generalHistory.size());
            list.setAdapter(adaptar);
        }
    }

    /**
     * Shows a dialog from the top-up failure layout with the given message. Both the continue
     * button and the cross button only dismiss it.
     */
    private void failwareDialogue(final String failMessagae) {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(GeneralHistoryActivity.this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View dialogView = inflater.inflate(com.priteza.R.layout.alert_top_up_failure,
                null);
        dialogBuilder.setView(dialogView);

        final TextView textView = (TextView) dialogView.findViewById(com.priteza.R.id.failMessage);
        final TextView tittle = (TextView) dialogView.findViewById(com.priteza.R.id.tittle);
        tittle.setTextColor(GeneralHistoryActivity.this.getResources().getColor(com.priteza.R.color.balance_bg_color));
        textView.setText(failMessagae);
        final Button continueBtn = (Button) dialogView.findViewById(com.priteza.R.id.dashboard);
        ImageButton btn2 = (ImageButton) dialogView.findViewById(com.priteza.R.id.crossBtn);
        continueBtn.setText(getString(com.priteza.R.string.ugh_take_me_back));
        final AlertDialog alertDialog = dialogBuilder.create();
        // A transparent window background lets the custom layout's own shape show without the
        // default dialog frame.
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.show();

        continueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        btn2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                alertDialog.dismiss();
            }
        });

    }

    /**
     * Rebuilds the panel texts and badge from the local database and hides the notification
     * spinner. The work runs in a UI runnable, so this can be called from any thread.
     */
    public void checkNotificationList() {
        hideNotifiationLoading();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                notificationData = new ArrayList<>();
                notificationdescription = new ArrayList<>();
                notificationLink = new ArrayList<>();

                if (DatabaseHelper.getInstance(context).getUnseenHistoryCount("0") != 0) {
                    mBadge.setNumber(DatabaseHelper.getInstance(context).getUnseenHistoryCount("0"));
                } else {
                    mBadge.setNumber(DatabaseHelper.getInstance(context).getUnseenHistoryCount("0"));
                }

                // If getAllNotification returns null, the lists stay empty and the tabs and button
                // are not refreshed.
                if (DatabaseHelper.getInstance(context).getAllNotification() != null) {
                    for (int i = 0; i < DatabaseHelper.getInstance(context).getAllNotification().size(); i++) {
                        notificationData.add(DatabaseHelper.getInstance(context).getAllNotification().get(i).getMessage());

                        // The "hours ago" text comes from list position, not from stored times:
                        // the first item reads "1 hours ago" and the third "3 hours ago".
                        notificationdescription.add((i + 1) + " hours ago");
                        notificationLink.add(DatabaseHelper.getInstance(context).getAllNotification().get(i).getDeep_link());
                    }
                    // The tabs are rebuilt from the same database the badge reads from.
                    NotificationUtilForLayout.setTabsForNotificationLayout(context, mBadge);

                    makeNotificationEnableDisable();

                }

            }
        });
    }

    /**
     * Restores the bell icon and makes the header clickable again, undoing whatever disabled it.
     */
    public void makeNotificationEnableDisable() {
        notifButton.setImageResource(com.priteza.R.drawable.ic_action_ic_notification);
        rl_notification.setClickable(true);
    }

    @Override
    public void onGetNotificationResponse(String activityApiList, String sector) {
        hideNotifiationLoading();
        if (sector.equals("get_notification")) {

            // Lenient parsing accepts JSON that strict Gson parsing would reject.
            Gson gson = new GsonBuilder().setLenient().create();

            final NotificationAPIResponse response = gson.fromJson(activityApiList.toString(), NotificationAPIResponse.class);

            if (response != null) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        notificationData = new ArrayList<>();
                        notificationdescription = new ArrayList<>();
                        notificationLink = new ArrayList<>();
                        response.setNotifications(response.getNotifications());
                        // A nonzero unseen count from the server is used as is; zero falls back to
                        // the count of unseen notifications in the local database.
                        if (response.getUnseenCount() != 0) {
                            mBadge.setNumber(response.getUnseenCount());


                        } else {
                            mBadge.setNumber(DatabaseHelper.getInstance(context).getUnseenHistoryCount("0"));


                        }

                        if (response != null && response.getNotifications() != null) {
                            for (int i = 0; i < response.getNotifications().size(); i++) {
                                notificationData.add(response.getNotifications().get(i).getMessage());

                                // Same positional "hours ago" labels as checkNotificationList, but
                                // for the server's list.
                                notificationdescription.add((i + 1) + " hours ago");
                                notificationLink.add(response.getNotifications().get(i).getDeep_link());
                            }
                            NotificationUtilForLayout.setTabsForNotificationLayout(context, mBadge);
                            // The button is re-enabled whether or not the server returned any
                            // notifications.
                            if (!response.getNotifications().isEmpty()) {
                                makeNotificationEnableDisable();
                            } else {
                                makeNotificationEnableDisable();
                            }
                        }
                    }
                });

            }

        }
    }

    @Override
    public void onErrorGettingNotificationResponse(String message) {
        hideNotifiationLoading();
    }

    public void showNotificationLoading() {
        avi_notification.setVisibility(View.VISIBLE);
        avi_notification.show();
    }

    /**
     * Resets the badge to the local unseen count; the same "0" argument is used everywhere the
     * badge is set from the database.
     */
    public void updateNotificationCountFromTabs()
    {
        mBadge.setNumber(DatabaseHelper.getInstance(context).getUnseenHistoryCount("0"));
    }
    public void hideNotifiationLoading() {
        // Posted to the UI thread so it can be called from network callbacks.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                avi_notification.hide();
            }
        });
    }

    /**
     * Any "INTENT_FILTER" broadcast triggers the same reload from the database that onCreate runs
     * at start.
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

    /**
     * Returns a new NotificationUtil on each call, passing this activity for both constructor
     * arguments.
     */
    public NotificationUtil notificationItemInitializerFragment() {
        NotificationUtil notificationItemInitializer = new NotificationUtil(GeneralHistoryActivity.this, GeneralHistoryActivity.this);
        return notificationItemInitializer;
    }
    /**
     * Looks the view up if the field has not been set yet, so callers get it even before onCreate
     * has assigned it.
     */
    public AVLoadingIndicatorView returnAVINOtificationView()
    {
        if (avi_notification== null) {
            avi_notification = findViewById(com.priteza.R.id.avi_notification);
        }
        return avi_notification;
    }

    /**
     * Same lazy lookup as returnAVINOtificationView, but for the panel layout.
     */
    public RelativeLayout returnNotificationLayout()
    {
        if (notificationLayout==null) {
            notificationLayout = findViewById(com.priteza.R.id.notificationLayout);
        }
        return notificationLayout;
    }
    /**
     * Null-checked, so it does nothing before the layout has been found or when the panel is
     * already hidden.
     */
    public void hideNotifications() {
        if (notificationLayout != null && notificationLayout.getVisibility() == View.VISIBLE) {
            notificationLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Lets outside callers apply the one-second tap block to the notification header.
     */
    public void resetButtonFromFragment()
    {
        resetButton(rl_notification);
    }


}
