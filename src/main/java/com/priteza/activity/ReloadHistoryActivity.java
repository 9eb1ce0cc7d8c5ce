/*
 * Shows the subscriber's reload (top-up) history for the last 30 days, along with a notification
 * panel that has an unseen-count badge. onCreate requests the history through HistoryPresenter.
 * The getGeneralHistory callback turns TOPUP and TOPUP_BONUS entries into string maps, publishes
 * them in the static SkiddoConstants.generalHistory and binds them to a ReloadHistoryAdaptar, or
 * it shows the empty view. Notification state comes from the DatabaseHelper singleton.
 * checkNotificationList rebuilds the badge and message lists from it, and runs at start, when the
 * panel opens and on each "INTENT_FILTER" broadcast. onGetNotificationResponse does the same from
 * a JSON server reply, and public accessors hand the notification views and helpers to outside
 * callers.
 */
package com.priteza.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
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

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.nex3z.notificationbadge.NotificationBadge;
import com.priteza.R;
import com.priteza.adapter.ReloadHistoryAdaptar;
import com.priteza.helper.SkiddoConstants;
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

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements NotificationResponse, so notification fetches report back through
 * onGetNotificationResponse and onErrorGettingNotificationResponse.
 */
public class ReloadHistoryActivity extends FragmentActivity implements NotificationResponse {
    ListView list;

    private Context context;

    private NotificationBadge mBadge;


    private RelativeLayout noHistory;
    private AVLoadingIndicatorView indicatorView;
    /**
     * Holds one map per shown entry, with keys payment_type, amount and expiryDate. The same list
     * object is later published to SkiddoConstants.generalHistory.
     */
    private ArrayList<HashMap<String, String>> storeData;

    AVLoadingIndicatorView avi_notification;
    ImageButton notifButton;
    RelativeLayout notificationLayout;
    RelativeLayout rl_notification;
    private Notification selectedNotification;
    /**
     * The three lists run in parallel and are rebuilt on each refresh. Index i holds the message,
     * a position label and the deep link of the same notification.
     */
    ArrayList<String> notificationData;
    ArrayList<String> notificationdescription;
    ArrayList<String> notificationLink;
    NotificationUtil notificationUtil;
    String selectedNotificationId;

    /**
     * Delay in milliseconds before resetButton re-enables a view.
     */
    long TIME = 1000;


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump, so views inflated in this activity pass through
        // ViewPump's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_history);
        list = findViewById(R.id.listView);
        indicatorView = findViewById(R.id.avi);
        noHistory = findViewById(R.id.emptyHistory);
        // Stays visible until the history callback hides it in onResponse or onFailure.
        indicatorView.show();
        storeData = new ArrayList<>();

        Window window = getWindow();
        // The system-bar-backgrounds flag must be set and the translucent flag cleared for
        // setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.status_bar_color));

        // Starts the asynchronous history request; the result arrives in getGeneralHistory.
        getUsageHistory();

        context = this;
        new FirebaseLogger(context).logEvent("reload_history_visit", "visited reload history page");

        mBadge = findViewById(R.id.badge);
        notificationLayout = (RelativeLayout) findViewById(R.id.notificationLayout);
        avi_notification = (AVLoadingIndicatorView) findViewById(R.id.avi_notification);
        notifButton = (ImageButton) findViewById(R.id.notifbutton);
        rl_notification = (RelativeLayout) findViewById(R.id.rl_notification);
        // Toggles the panel. If it is open, it is hidden and the loading indicator is shown.
        // Otherwise it is opened, every stored notification is marked as shown in the layout, and
        // the badge and lists are refreshed.
        rl_notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                // Without a connection, as reported by BaseActivity.checkInternet, the tap does
                // nothing.
                if (BaseActivity.checkInternet(context)) {
                    if (notificationLayout.getVisibility() == View.VISIBLE) {
                        notificationLayout.setVisibility(View.GONE);
                        showNotificationLoading();
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                notificationLayout.setVisibility(View.VISIBLE);
                                hideNotifiationLoading();

                                // mark every stored notification as shown in the layout
                                if (DatabaseHelper.getInstance(context).getHistoryCount() != 0) {
                                    // The loop bound comes from getHistoryCount, while the items
                                    // come from getAllNotification. Both are re-read from the
                                    // database on every pass.
                                    for (int i = 0; i < DatabaseHelper.getInstance(context).getHistoryCount(); i++) {

                                        // Passes each row's existing read flag back unchanged,
                                        // sets the layout flag to "1" and uses the category from
                                        // SkiddoStroage.
                                        DatabaseHelper.getInstance(context).updateNotificationLayout(DatabaseHelper.getInstance(context).getAllNotification().get(i).getNotification_id(), DatabaseHelper.getInstance(context).getAllNotification().get(i).getRead(), "1", SkiddoStroage.getCategory());
                                    }
                                }
                                // Recomputed after the updates above, so the badge reflects the
                                // rows just changed.
                                mBadge.setNumber(DatabaseHelper.getInstance(context).getUnseenHistoryCount("0"));

                                notificationLayout.setVisibility(View.VISIBLE);
                                checkNotificationList();
                            }
                        });
                    }
                }
            }
        });
        // Tapping the panel itself closes it.
        notificationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notificationLayout.setVisibility(View.GONE);
            }
        });
        notificationData = new ArrayList<String>();
        notificationdescription = new ArrayList<String>();
        notificationLink = new ArrayList<String>();

        // The three-argument registerReceiver overload exists from API 26. RECEIVER_NOT_EXPORTED
        // keeps broadcasts from other apps out of this receiver.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            registerReceiver(myReceiver, new IntentFilter("INTENT_FILTER"), RECEIVER_NOT_EXPORTED);
        }else{
            registerReceiver(myReceiver, new IntentFilter("INTENT_FILTER"));
        }
        // Fills the badge and lists from the database at start. The loading indicator is shown
        // first, and checkNotificationList hides it again.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showNotificationLoading();
                checkNotificationList();
            }
        });

    }

    /**
     * Does nothing when no view currently has focus, because there is then no window token to
     * pass.
     */
    public void hideKeyboard() {
        InputMethodManager inputManager = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);

        View currentFocusedView = getCurrentFocus();
        if (inputManager != null && currentFocusedView != null) {
            inputManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(),
                    InputMethodManager.RESULT_UNCHANGED_SHOWN);
        }
    }

    /**
     * Disables the view for TIME ms (1000) to block repeated taps. new Handler() binds to the
     * calling thread's Looper, so this must run on a thread that has one, such as the main thread.
     */
    private void resetButton(final View v) {
        v.setEnabled(false);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                v.setEnabled(true);
            }
        }, TIME);
    }

    public void backBtnClick(View view) {
        finish();
    }

    /**
     * Any broadcast with action "INTENT_FILTER" reloads notification state from the database on
     * the UI thread.
     */
    private BroadcastReceiver myReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context receiverContext, Intent intent) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showNotificationLoading();
                    checkNotificationList();
                }
            });
        }

    };

    /**
     * Builds a TOPUP history query for the MSISDN held in SkiddoStroage. The window runs from 30
     * days before now up to now.
     */
    public void getUsageHistory() {
        HistoryRequest historyRequest = new HistoryRequest();
        SearchCriteria criteria = new SearchCriteria();
        Actions actions = new Actions();
        SubscriberIdentifier subscriberIdentifier = new SubscriberIdentifier();
        subscriberIdentifier.setSubscriberId(SkiddoStroage.getMsisdn());
        actions.setAction("TOPUP");
        criteria.setCategory("TOPUP");
        // The "+06:00" offset is appended as literal text to both DateUtil date strings.
        criteria.setEndDate(new DateUtil().getCurrentDateISOFormat() + "+06:00");
        criteria.setStartDate(new DateUtil().addDayWithCurrentDayYearFirsy(-30) + "+06:00");
        criteria.setActions(actions);
        historyRequest.setSearchCriteria(criteria);
        historyRequest.setSubscriberIdentifier(subscriberIdentifier);
        HistoryPresenter presenter = new HistoryPresenter(this, null);
        HistoryRequestDto requestDto = new HistoryRequestDto();
        requestDto.setHistoryRequest(historyRequest);
        // getGeneralHistory receives the reply or the failure.
        presenter.getHistory(requestDto, getGeneralHistory);
    }

    private Callback<HistoryResponse> getGeneralHistory = new Callback<HistoryResponse>() {
        @Override
        public void onResponse(Call<HistoryResponse> call, Response<HistoryResponse> response) {
            // Hidden on every reply, before any parsing, so it cannot stay visible after an error.
            indicatorView.hide();
            try {
                // A non-successful HTTP status falls through with no rows and no empty view shown.
                if (response.isSuccessful()) {
                    HistoryResponse historyResponse = response.body();
                    // Any result code other than "OK" shows the empty view. A null body or nested
                    // field throws and is handled by the catch below.
                    if (historyResponse.getHistoryRequest().getResultCode().equals("OK")) {
                        for (int i = 0; i < historyResponse.getHistoryRequest().getEntries().getHistoryEntry().size(); i++) {
                            HashMap<String, String> historyData = new HashMap<>();
                            HistoryEntry data = historyResponse.getHistoryRequest().getEntries().getHistoryEntry().get(i);
                            // An entry must match both action and category. Any other combination
                            // is skipped and adds no row.
                            if (data.getAction().equals("TOPUP") && data.getCategory().equals("TOPUP")) {
                                historyData.put("payment_type", getResources().getString(R.string.reload));
                                final int relation = data.getCurrency().getRelation();
                                // The charge is divided by the currency relation in floating
                                // point and rounded up with Math.ceil. For example, 1050 / 100
                                // gives "11.0". A relation of 0 gives "Infinity".
                                historyData.put("amount", String.valueOf(Math.ceil(data.getCharge().intValue() / (double) relation)) + " " + getResources().getString(R.string.currency));

                                // The ISO timestamp is converted by DateUtil and stored under the
                                // expiryDate key.
                                String date = data.getTimestamp();

                                DateUtil dateUtil = new DateUtil();
                                String convertedDate = dateUtil.convertISODateToGMTDate(date);

                                historyData.put("expiryDate", convertedDate);
                                storeData.add(historyData);
                            } else if (data.getAction().equals("TOPUP_BONUS") && data.getCategory().equals("TOPUP")) {
                                historyData.put("payment_type", getResources().getString(R.string.reload_bonus));
                                historyData.put("amount", data.getCharge() + " " + data.getCurrency().getCurrencyName());

                                String date = data.getTimestamp();
                                DateUtil dateUtil = new DateUtil();
                                String convertedDate = dateUtil.convertISODateToGMTDate(date);

                                historyData.put("expiryDate", convertedDate);
                                storeData.add(historyData);
                            }
                        }
                        // setAdaptar reads from this static field, not from storeData, so it must
                        // be assigned first.
                        SkiddoConstants.generalHistory = storeData;
                        setAdaptar();
                    } else {
                        noHistory.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception exp) {
                noHistory.setVisibility(View.VISIBLE);
                exp.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<HistoryResponse> call, Throwable t) {
            indicatorView.hide();
            noHistory.setVisibility(View.VISIBLE);
            failwareDialogue(getResources().getString(R.string.server_time_out));
        }
    };

    /**
     * An empty list shows the empty view. Otherwise the list and its size are passed to the
     * adapter.
     */
    private void setAdaptar() {
        if (SkiddoConstants.generalHistory.isEmpty()) {
            noHistory.setVisibility(View.VISIBLE);
        } else {
            ReloadHistoryAdaptar reloadHistoryAdaptar = new ReloadHistoryAdaptar(this, SkiddoConstants.generalHistory, SkiddoConstants.generalHistory.size());
            list.setAdapter(reloadHistoryAdaptar);
        }
    }

    /**
     * Builds a dialog from alert_top_up_failure with the given message. Both the main button and
     * the cross only dismiss it.
     */
    private void failwareDialogue(final String fail) {
        noHistory.setVisibility(View.VISIBLE);
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater =
                (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        final View dialogLayout = inflater.inflate(R.layout.alert_top_up_failure, null);
        dialogBuilder.setView(dialogLayout);

        final TextView failMessage = (TextView) dialogLayout.findViewById(R.id.failMessage);
        final TextView tittle = (TextView) dialogLayout.findViewById(R.id.tittle);
        tittle.setTextColor(getResources().getColor(R.color.balance_bg_color));
        failMessage.setText(fail);

        final Button paywell = (Button) dialogLayout.findViewById(R.id.dashboard);
        final ImageButton cross = (ImageButton) dialogLayout.findViewById(R.id.crossBtn);
        paywell.setText(getString(R.string.ugh_take_me_back));

        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Showing a dialog on a finishing activity fails with a bad window token, so it is
                // skipped in that case.
                if (!((Activity) context).isFinishing()) {
                    final AlertDialog alertDialog = dialogBuilder.create();
                    // A transparent window background lets the inflated layout draw its own shape
                    // instead of the default dialog frame.
                    alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    alertDialog.show();

                    // The listeners are attached after show(). They act on views inside the dialog
                    // layout, so dismiss targets the dialog just shown.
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
            }
        });

    }

    //notification layout methods
    public void checkNotificationList() {

        // Hides the loading indicator before the refresh. Both steps are posted through
        // runOnUiThread.
        hideNotifiationLoading();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Replaces the three lists with new ones rather than clearing them, so each
                // refresh starts empty.
                notificationData = new ArrayList<String>();
                notificationdescription = new ArrayList<String>();
                notificationLink = new ArrayList<String>();
                if (DatabaseHelper.getInstance(context).getUnseenHistoryCount("0") != 0) {
                    mBadge.setNumber(DatabaseHelper.getInstance(context).getUnseenHistoryCount("0"));
                } else {
                    mBadge.setNumber(DatabaseHelper.getInstance(context).getUnseenHistoryCount("0"));
                }
                // When the database returns null, the lists stay empty and neither tab setup nor
                // makeNotificationEnableDisable runs.
                if ((DatabaseHelper.getInstance(context).getAllNotification() != null)) {

                    for (int i = 0; i < DatabaseHelper.getInstance(context).getAllNotification().size(); i++) {
                        notificationData.add(DatabaseHelper.getInstance(context).getAllNotification().get(i).getMessage());
                        // The label comes from the position, not from the notification. The first
                        // item reads "1 hours ago", the third "3 hours ago".
                        notificationdescription.add((i + 1) + " hours ago");
                        notificationLink.add(DatabaseHelper.getInstance(context).getAllNotification().get(i).getDeep_link());
                    }
                    // Sets up the panel's tabs and hands them the badge.
                    NotificationUtilForLayout.setTabsForNotificationLayout(context, mBadge);
                    makeNotificationEnableDisable();
                }

            }
        });
    }

    /**
     * Restores the bell icon and makes the bell area clickable. It runs the same way whether or
     * not the list is empty.
     */
    public void makeNotificationEnableDisable() {
        notifButton.setImageResource(R.drawable.ic_action_ic_notification);
        rl_notification.setClickable(true);
    }

    /**
     * Acts only for the sector "get_notification". A lenient Gson parses the reply, and malformed
     * JSON throws out of this method.
     */
    @Override
    public void onGetNotificationResponse(String onGetNotificationResponse, String Sector) {

        hideNotifiationLoading();
        if (Sector.equals("get_notification")) {

            GsonBuilder gsonBuilder = new GsonBuilder().setLenient();
            Gson gson = gsonBuilder.create();
            NotificationAPIResponse mnotificationResponse = gson.fromJson(onGetNotificationResponse.toString(), NotificationAPIResponse.class);
            if (mnotificationResponse != null) {
                final NotificationAPIResponse finalmnotificationResponse = mnotificationResponse;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        notificationData = new ArrayList<String>();
                        notificationdescription = new ArrayList<String>();
                        notificationLink = new ArrayList<String>();
                        finalmnotificationResponse.setNotifications(finalmnotificationResponse.getNotifications());
                        // Uses the server's unseen count when it is non-zero. Zero falls back to
                        // the database count.
                        if (finalmnotificationResponse.getUnseenCount() != 0) {
                            mBadge.setNumber(finalmnotificationResponse.getUnseenCount());
                        } else {
                            mBadge.setNumber(DatabaseHelper.getInstance(context).getUnseenHistoryCount("0"));
                        }


                        // A null notification list skips the rebuild, leaving the three fresh
                        // lists empty.
                        if ((finalmnotificationResponse != null) && (finalmnotificationResponse.getNotifications() != null)) {

                            for (int i = 0; i < finalmnotificationResponse.getNotifications().size(); i++) {
                                notificationData.add(finalmnotificationResponse.getNotifications().get(i).getMessage());
                                notificationdescription.add((i + 1) + " hours ago");
                                notificationLink.add(finalmnotificationResponse.getNotifications().get(i).getDeep_link());

                            }
                            NotificationUtilForLayout.setTabsForNotificationLayout(context, mBadge);

                            if (finalmnotificationResponse.getNotifications().isEmpty()) {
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
    public void onErrorGettingNotificationResponse(String string) {
        // An error only hides the loading indicator. The badge and lists keep their previous
        // contents.
        hideNotifiationLoading();
    }

    public void showNotificationLoading() {
        avi_notification.setVisibility(View.VISIBLE);
        avi_notification.show();
    }

    /**
     * Sets the badge from the database count without touching the lists.
     */
    public void updateNotificationCountFromTabs() {
        mBadge.setNumber(DatabaseHelper.getInstance(context).getUnseenHistoryCount("0"));
    }

    /**
     * Posts through runOnUiThread, so callbacks off the main thread can call it.
     */
    public void hideNotifiationLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                avi_notification.hide();
            }
        });
    }

    /**
     * Returns a new NotificationUtil on every call, with this activity given as both arguments.
     */
    public NotificationUtil notificationItemInitializerFragment() {
        NotificationUtil notificationUtil = new NotificationUtil(ReloadHistoryActivity.this, this);
        return notificationUtil;
    }

    /**
     * Disables the bell area for TIME ms.
     */
    public void resetButtonFromFragment() {
        resetButton(rl_notification);
    }

    /**
     * Falls back to findViewById when the field is unset. That lookup yields null until
     * setContentView has run.
     */
    public AVLoadingIndicatorView returnAVINOtificationView() {
        if (avi_notification == null) {
            avi_notification = (AVLoadingIndicatorView) findViewById(R.id.avi_notification);
        }
        return avi_notification;
    }

    public RelativeLayout returnNotificationLayout(){
        if(notificationLayout == null){
            notificationLayout = (RelativeLayout) findViewById(R.id.notificationLayout);
        }
        return  notificationLayout;
    }
    /**
     * Does nothing if the layout is null or already hidden.
     */
    public void hideNotifications(){
        if(notificationLayout != null){

            if(notificationLayout.getVisibility() == View.VISIBLE) {
                notificationLayout.setVisibility(View.GONE);
            }
        }
    }

}
