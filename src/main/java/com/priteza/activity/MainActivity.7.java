package com.priteza.activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.nex3z.notificationbadge.NotificationBadge;
import com.priteza.R;
import com.priteza.adapter.NotificationAdaptar;
import com.priteza.events.LogoutEvent;
import com.priteza.fragment.ApplyPromoCodeSettingFragment;
import com.priteza.fragment.BalanceFragment;
import com.priteza.fragment.BalanceTransferFragmentNew;
import com.priteza.fragment.ChillDealsListFragment;
import com.priteza.fragment.DataTransferFragment;
import com.priteza.fragment.EmergencyLoanFragment;
import com.priteza.fragment.EmergencyLoanInitialFragment;
import com.priteza.fragment.InterestsFragment;
import com.priteza.fragment.LoungeSliderFragment;
import com.priteza.fragment.NewProfileFragment;
import com.priteza.fragment.NoFlashDealFragment;
import com.priteza.fragment.NoSMSFragment;
import com.priteza.fragment.NotificationListFragmentWithSingleApi;
import com.priteza.fragment.NotificationSettingFragment;
import com.priteza.fragment.PayAsYouGoSettingFragment;
import com.priteza.fragment.ProfileBalanceFragment;
import com.priteza.fragment.PromoDealsItemFragment;
import com.priteza.fragment.PromoDealsListFragment;
import com.priteza.fragment.ReloadRevampFragmentWithSingleApi;
import com.priteza.fragment.SMSDetailsFragment;
import com.priteza.fragment.SecretDealsListFragment;
import com.priteza.fragment.SecuritySettingFragment;
import com.priteza.fragment.SettingFragment;
import com.priteza.fragment.SmsFragment;
import com.priteza.fragment.SuperHoursDealsFragmentWithSingleApi;
import com.priteza.fragment.UsageHistoryFragment2;
import com.priteza.fragment.dpdp.DPDPFragment;
import com.priteza.fragment.profileedit.ProfileEditFragment;
import com.priteza.fragment.referral.CampaignOverFragment;
import com.priteza.fragment.referral.GenerateReferralFragment;
import com.priteza.fragment.referral.InviteFriendsFragment;
import com.priteza.fragment.referral.QuotaOverFragment;
import com.priteza.fragment.referral.ReferralPendingFragment;
import com.priteza.fragment.reward.RewardShareFragment;
import com.priteza.fragment.service.CategoriesFragments;
import com.priteza.fragment.service.GetLatestContentsFragrment;
import com.priteza.fragment.service.SpecificFragments;
import com.priteza.helper.SkiddoConstants;
import com.priteza.interfaces.NotificationResponse;
import com.priteza.interfaces.RestApiResponse;
import com.priteza.presenter.ReferralPresenter;
import com.priteza.service.requestdto.referral.ReferralRequest;
import com.priteza.service.responsedto.notification.Notification;
import com.priteza.service.responsedto.notification.NotificationAPIResponse;
import com.priteza.service.responsedto.referral.ReferralStatusResponse;
import com.priteza.storage.DatabaseHelper;
import com.priteza.storage.SkiddoStroage;
import com.priteza.util.DateUtil;
import com.priteza.util.FirebaseLogger;
import com.priteza.util.LocationUtil.LocationHelper;
import com.priteza.util.NotificationUtilForLayout;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@AndroidEntryPoint
public class MainActivity extends Hilt_MainActivity implements View.OnClickListener,
        RestApiResponse, NotificationResponse, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, SwipeRefreshLayout.OnRefreshListener {
    public static final String TAG;
    public ImageButton main_menu_icon;
    RelativeLayout rl_notification;
    public ImageButton notifButton, main_menu_back_button;

    @Inject
    NotificationAdaptar notificationAdaptar;

    ArrayList<String> notificationData;
    ArrayList<String> notificationdescription;
    ArrayList<String> notificationLink;
    public FrameLayout fullFrame;

    @Inject
    ReferralPresenter referralPresenter;
    private NotificationBadge mBadge;
    private FirebaseLogger firebaseLogger;
    /**
     * Delay in milliseconds before resetButton re-enables a view.
     */
    long TIME = 1000;

    LocationHelper locationHelper;
    Context context;

    /**
     * Set by the first LogoutEvent. While it is true, later LogoutEvents are ignored so that the
     * logout call runs once.
     */
    private boolean isLoggingOut = false;

    /**
     * Shows the referral screen that matches the cached SkiddoConstants.referralStatusResponse.
     * Nothing happens unless that response exists and its status is true. The frame is switched
     * before the switch statement, so a status string that matches no case leaves the frame shown
     * with its current fragment.
     */
    private void initReferring() {
        ReferralStatusResponse responseBody = SkiddoConstants.referralStatusResponse;
        if (responseBody != null && responseBody.isStatus()) {
            firebaseLogger.logEvent("referral_visit", "visited referral page");
            showFrameOrContainer(false);
            switch (responseBody.getReferral_status()) {
                case "expired":
                    // An expired campaign with at least one referral shows the quota screen. A
                    // count of 0 shows the campaign-over screen.
                    if (responseBody.getReferral_count() > 0)
                        getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_left,
                                R.anim.exit_to_right)
                                .replace(R.id.frame, QuotaOverFragment.newInstance()).commit();
                    else
                        getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_left,
                                R.anim.exit_to_right)
                                .replace(R.id.frame, CampaignOverFragment.newInstance()).commit();
                    break;
                case "pending":
                    getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_left,
                            R.anim.exit_to_right)
                            .replace(R.id.frame, ReferralPendingFragment.newInstance()).commit();
                    break;
                case "active":
                    // TextUtils.isEmpty treats null as empty, so a missing or blank refer_url goes
                    // to GenerateReferralFragment and only a non-empty url goes to
                    // InviteFriendsFragment.
                    if (TextUtils.isEmpty(responseBody.getRefer_url()))
                        getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_left,
                                        R.anim.exit_to_right)
                                .replace(R.id.frame, GenerateReferralFragment.newInstance()).commit();
                    else
                        getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_left,
                                        R.anim.exit_to_right)
                                .replace(R.id.frame, InviteFriendsFragment.newInstance()).commit();
                    break;
                case "invalid":
                    getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_left,
                            R.anim.exit_to_right)
                            .replace(R.id.frame, GenerateReferralFragment.newInstance()).commit();
                    break;
                case "quotaover":
                    getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_left,
                            R.anim.exit_to_right)
                            .replace(R.id.frame, QuotaOverFragment.newInstance()).commit();
                    break;
                case "campaignover":
                    getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_left,
                            R.anim.exit_to_right)
                            .replace(R.id.frame, CampaignOverFragment.newInstance()).commit();
                    break;
                case "linkdeactivate":
                    getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_left,
                            R.anim.exit_to_right)
                            .replace(R.id.frame, InviteFriendsFragment.newInstance()).commit();
                    break;
            }
        }
    }

    /**
     * Fetches the referral status for the stored msisdn. The loader is hidden on every outcome. A
     * successful body is cached in the static field before initReferring runs, because
     * initReferring reads only that field.
     */
    private void getReferralStatus() {
        ReferralRequest referralRequest = new ReferralRequest(SkiddoStroage.getMsisdn());
        showFragmentLoaderLoading();
        referralPresenter.getReferralStatus(referralRequest, new Callback<ReferralStatusResponse>() {
            @Override
            public void onResponse(Call<ReferralStatusResponse> call, Response<ReferralStatusResponse> response) {
                hideFragmentLoaderLoading();
                // A body whose status is false counts as a failure. The timeout dialog is shown
                // and the previously cached response is left in place.
                if (response != null && response.isSuccessful() && response.body() != null && response.body().isStatus()) {
                    SkiddoConstants.referralStatusResponse = response.body();
                    initReferring();
                } else {
                    BaseActivity.failwareDialogue(getString(R.string.server_time_out), true, context, null);
                }
            }

            @Override
            public void onFailure(Call<ReferralStatusResponse> call, Throwable t) {
                hideFragmentLoaderLoading();
                runOnUiThread(() -> BaseActivity.failwareDialogue(getString(R.string.server_time_out), true, context, null));
            }
        });
    }

    /**
     * Removes every fragment of the listed types, each with its own commit. Fragments of other
     * types stay. commit() only schedules the removal, so the list being iterated does not change
     * inside the loop.
     */
    public void removeFragment() {
        List<Fragment> tempFragments = getSupportFragmentManager().getFragments();
        if (tempFragments != null) {
            for (Fragment fragment : tempFragments) {
                if (fragment instanceof SmsFragment
                        || fragment instanceof ApplyPromoCodeSettingFragment
                        || fragment instanceof ApplyPromoCodeSettingFragment
                        || fragment instanceof ProfileEditFragment
                        || fragment instanceof NewProfileFragment
                        || fragment instanceof BalanceTransferFragmentNew
                        || fragment instanceof InterestsFragment
                        || fragment instanceof DataTransferFragment
                        || fragment instanceof SMSDetailsFragment
                        || fragment instanceof SettingFragment
                        || fragment instanceof PayAsYouGoSettingFragment
                        || fragment instanceof ApplyPromoCodeSettingFragment
                        || fragment instanceof NotificationSettingFragment
                        || fragment instanceof SecuritySettingFragment
                        || fragment instanceof NoSMSFragment
                        || fragment instanceof GenerateReferralFragment
                        || fragment instanceof InviteFriendsFragment
                        || fragment instanceof UsageHistoryFragment2
                        || fragment instanceof QuotaOverFragment
                        || fragment instanceof CampaignOverFragment
                        || fragment instanceof ReferralPendingFragment
                        || fragment instanceof RewardShareFragment
                        || fragment instanceof ChillDealsListFragment
                        || fragment instanceof LoungeSliderFragment
                        || fragment instanceof EmergencyLoanFragment
                        || fragment instanceof EmergencyLoanInitialFragment
                        || fragment instanceof LoungeSliderFragment
                        || fragment instanceof CategoriesFragments
                        || fragment instanceof SecretDealsListFragment
                        || fragment instanceof GetLatestContentsFragrment
                        || fragment instanceof DPDPFragment
                        || fragment instanceof SpecificFragments
                        || fragment instanceof BalanceFragment
                        || fragment instanceof BuyDataFragment
                        || fragment instanceof NoFlashDealFragment
                ) {
                    getSupportFragmentManager().beginTransaction().remove(fragment).commit();
                }
            }
        }
    }

    /**
     * Fragments in fullFrame get the result first. When the fullFrame fragment is
     * SecuritySettingFragment or InviteFriendsFragment, the method returns early, so neither the
     * frame fragment nor the location request codes see the result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment fullFragment = getSupportFragmentManager().findFragmentById(R.id.fullFrame);
        if (fullFragment instanceof SecuritySettingFragment) {
            fullFragment.onActivityResult(requestCode, resultCode, data);
            return;
        } else if (fullFragment instanceof InviteFriendsFragment) {
            fullFragment.onActivityResult(requestCode, resultCode, data);
            return;
        }
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frame);
        if (fragment instanceof BalanceFragment) {
            fragment.onActivityResult(requestCode, resultCode, data);
        } else if (fragment instanceof ChillDealsListFragment) {
            fragment.onActivityResult(requestCode, resultCode, data);
        } else if (fragment instanceof ProfileBalanceFragment) {
            fragment.onActivityResult(requestCode, resultCode, data);
        } else if (fragment instanceof SecretDealsListFragment) {
            fragment.onActivityResult(requestCode, resultCode, data);
        } else if (fragment instanceof NotificationListFragmentWithSingleApi) {
            fragment.onActivityResult(requestCode, resultCode, data);
        } else if (fragment instanceof PromoDealsItemFragment) {
            fragment.onActivityResult(requestCode, resultCode, data);
        } else if (fragment instanceof PromoDealsListFragment) {
            fragment.onActivityResult(requestCode, resultCode, data);
        } else if (fragment instanceof SuperHoursDealsFragmentWithSingleApi) {
            fragment.onActivityResult(requestCode, resultCode, data);
        } else if (fragment instanceof ReloadRevampActivityFragment) {
            fragment.onActivityResult(requestCode, resultCode, data);
        } else if (fragment instanceof ReloadRevampFragmentWithSingleApi) {
            fragment.onActivityResult(requestCode, resultCode, data);
        } else if (fragment instanceof SecuritySettingFragment) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
        // The location request codes are checked after the frame forwarding, whatever fragment is
        // in the frame. Only 2002 also calls callActivity.
        if (requestCode == 2000) {
            locationHelper.onActivityResult(requestCode, resultCode, data);
        }
        if (requestCode == 2002) {
            locationHelper.onActivityResult(requestCode, resultCode, data);
            callActivity();
        }

    }

    /**
     * The response body is read once into a string. Any failure, including a null body or non-JSON
     * text, is caught and leaves the stored profile unchanged.
     */
    @Override
    public void onResponseLoaded(okhttp3.Response result, String Sector) {
        String response = "";
        try {
            response = result.body().string();
            Log.e("onResponseLoaded: ", response);
            // Throws on a body that is not JSON, so it is not stored as the profile
            new JSONObject(response);
            SkiddoStroage.setProfile(response);
        } catch (Exception je) {
            je.printStackTrace();
        }
    }

    /**
     * Handles both notification sectors. Loading is hidden first for every sector, and a null
     * parse result stores nothing. A "get_notification" result is merged into the local history,
     * pruned, and then drives the badge and the adapter list on the UI thread.
     */
    @Override
    public void onGetNotificationResponse(final String result, String Sector) {
        hideLoading();
        if (Sector.equals("get_notification")) {
            Gson gson = new GsonBuilder().setLenient().create();
            final NotificationAPIResponse res = gson.fromJson(result, NotificationAPIResponse.class);
            if (res != null) {
                runOnUiThread(() -> {
                    SkiddoStroage.setMaxNotificationId(res.getMax_notification_id() + "");
                    notificationData = new ArrayList<>();
                    notificationdescription = new ArrayList<>();
                    notificationLink = new ArrayList<>();

                    ArrayList<String> notificationIds = new ArrayList<>();
                    res.setNotifications(res.getNotifications());

                    // With history present, ids already stored are updated with the server's read
                    // and seen flags and unknown ids are inserted. With empty history every
                    // received notification is inserted.
                    if (DatabaseHelper.getInstance(context).getHistoryCount() != 0) {
                        for (int i = 0; i < DatabaseHelper.getInstance(context).getAllNotification().size(); i++) {
                            notificationIds.add(DatabaseHelper.getInstance(context).getAllNotification().get(i).getNotification_id());
                        }
                        if (res != null && res.getNotifications() != null) {
                            for (int i = 0; i < res.getNotifications().size(); i++) {
                                if (notificationIds.contains(res.getNotifications().get(i).getNotification_id())) {
                                    DatabaseHelper.getInstance(context).updateNotificationLayout(res.getNotifications().get(i).getNotification_id(),
                                            res.getNotifications().get(i).getRead(), res.getNotifications().get(i).getSeen(),
                                            DatabaseHelper.getInstance(context).getAllNotification().get(i).getCategory());
                                } else {
                                    DatabaseHelper.getInstance(context).insertNotificationHistory(res.getNotifications().get(i));
                                }
                            }
                        }
                    } else {
                        for (int i = 0; i < res.getNotifications().size(); i++) {
                            DatabaseHelper.getInstance(context).insertNotificationHistory(res.getNotifications().get(i));
                        }
                    }

                    // A validity of -1 turns pruning off. Otherwise an entry is deleted when its
                    // DateUtil.methodForDays value is strictly greater than the validity: with
                    // validity 30, a value of 31 is deleted and 30 is kept.
                    if (DatabaseHelper.getInstance(context).getHistoryCount() != 0 && SkiddoStroage.getPns_history_validity() != -1) {
                        ArrayList<String> notificationDays = new ArrayList<>();
                        for (int j = 0; j < DatabaseHelper.getInstance(context).getAllNotification().size(); j++) {
                            if (DateUtil.methodForDays(DatabaseHelper.getInstance(context).getAllNotification().get(j).getRelease_date_time()) > SkiddoStroage.getPns_history_validity()) {
                                notificationDays.add(DatabaseHelper.getInstance(context).getAllNotification().get(j).getNotification_id());
                            }
                        }
                        // Ids are collected first and deleted afterwards because
                        // getAllNotification() is read again on every pass of the scan. Deleting
                        // inside that loop would shrink the list and skip the entry after each
                        // deleted one.
                        for (int i = 0; i < notificationDays.size(); i++) {
                            DatabaseHelper.getInstance(context).deleteNotification(notificationDays.get(i));
                        }
                    }

                    if (DatabaseHelper.getInstance(context).getUnseenHistoryCount("0") != 0) {
                        mBadge.setNumber(DatabaseHelper.getInstance(context).getUnseenHistoryCount("0"));
                    } else {
                        mBadge.setNumber(DatabaseHelper.getInstance(context).getUnseenHistoryCount("0"));
                    }

                    if (DatabaseHelper.getInstance(context).getAllNotification() != null) {
                        for (int j = 0; j < DatabaseHelper.getInstance(context).getAllNotification().size(); j++) {
                            notificationData.add(DatabaseHelper.getInstance(context).getAllNotification().get(j).getMessage());
                            Log.e("test", DatabaseHelper.getInstance(context).getAllNotification().get(j).getDeep_link());
                            notificationdescription.add((j + 1) + " hours ago");
                            notificationLink.add(DatabaseHelper.getInstance(context).getAllNotification().get(j).getDeep_link());
                        }
                        notificationAdaptar.setData(this, notificationData, notificationdescription, (ArrayList<Notification>) DatabaseHelper.getInstance(context).getAllNotification(),
                                DatabaseHelper.getInstance(context).getAllNotification().size(), null);
                        // A set flag skips the layout refresh once and clears itself, so the next
                        // response refreshes the layout again.
                        if (!SkiddoConstants.flagForFirebaseNotificationPNS) {
                            makeNotificationEnableDisable();
                        } else {
                            SkiddoConstants.flagForFirebaseNotificationPNS = false;
                        }
                    }
                });
            }
        }
        // Only a body containing "status":true advances the last sync time and the stored call
        // time, both from the same clock in milliseconds.
        if (Sector.equals("seen_notification")) {
            runOnUiThread(() -> {
                if (result != null && result.toString() != null && result.toString().contains("\"status\":true")) {
                    SkiddoStroage.setLastSyncTimeNotification(System.currentTimeMillis());
                    SkiddoStroage.setCalledTimeTemp(System.currentTimeMillis() + "");
                }
            });
        }
    }

    /**
     * Refreshes the notification tabs and badge, resets the icon and makes the notification area
     * clickable again.
     */
    public void makeNotificationEnableDisable() {
        NotificationUtilForLayout.setTabsForNotificationLayout(context, mBadge);
        notifButton.setImageResource(R.drawable.ic_action_ic_notification);
        rl_notification.setClickable(true);
    }

    /**
     * Disables the view for TIME milliseconds (1000) so repeated taps in that window are ignored.
     * The no-argument Handler binds to the calling thread's looper, so this must be called from
     * the UI thread.
     */
    private void resetButton(final View v) {
        v.setEnabled(false);
        Handler handle = new Handler();
        handle.postDelayed(() -> v.setEnabled(true), TIME);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * MAIN thread mode delivers the event on the main thread, so isLoggingOut is read and written
     * without synchronization.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent logoutEvent) {
        // Check if already logging out
        if (isLoggingOut) {
            Log.d(TAG, "Logout already in progress, ignoring duplicate event");
            return;
        }
        
        Log.d(TAG, "onLogoutEvent: " + logoutEvent.getReason());
        
        isLoggingOut = true;
        callLogoutApiWithAlert();
    }

    /**
     * The receiver and the EventBus subscription are registered here and released in onStop,
     * keeping both pairs balanced across start and stop cycles. RECEIVER_NOT_EXPORTED keeps
     * broadcasts from other apps out of myReceiver.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(myReceiver, new IntentFilter("INTENT_FILTER"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(myReceiver, new IntentFilter("INTENT_FILTER"));
        }
        // EventBus throws when the same subscriber registers twice, hence the isRegistered check.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        // unregisterReceiver throws when the receiver is not registered. The exception is only
        // logged, so onStop never fails on it.
        try {
            unregisterReceiver(myReceiver);
        } catch (Exception e) {
            Log.d(TAG, "onDestroy: " + e.getLocalizedMessage());
        }
    }

    /**
     * The back button, menu icon and fullFrame visibility are switched before the reward share
     * fragment replaces the fullFrame content.
     */
    public void showRewardShare() {
        main_menu_back_button.setVisibility(View.VISIBLE);
        main_menu_icon.setVisibility(View.GONE);
        fullFrame.setVisibility(View.VISIBLE);
        getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_left,
                        R.anim.exit_to_right)
                .replace(R.id.fullFrame, RewardShareFragment.create(MainActivity.this)).commit();
    }

    /**
     * Sets BACKTOFRAGMENT to "123" only when it is empty. Any existing value is kept.
     */
    public void settingBackIconforRewardMenu() {
        if (SkiddoConstants.BACKTOFRAGMENT.equalsIgnoreCase(""))
            SkiddoConstants.BACKTOFRAGMENT = "123";
    }
}
