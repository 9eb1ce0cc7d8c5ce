package com.priteza.activity;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.priteza.R;
import com.priteza.fragment.BalanceFragment;
import com.priteza.fragment.DataDetailsTabFragment;
import com.priteza.fragment.NoFlashDealFragment;
import com.priteza.fragment.ProfileBalanceFragment;
import com.priteza.fragment.UpdateAppFragment;
import com.priteza.fragment.UsageHistoryFragment2;
import com.priteza.fragment.contentstreaming.ContentStreamingSubsSuccess;
import com.priteza.fragment.reward.RewardCookingFragment;
import com.priteza.fragment.reward.RewardFragment;
import com.priteza.fragment.reward.RewardsHomeFragment;
import com.priteza.helper.SkiddoConstants;
import com.priteza.interfaces.CallBackInterfaceForSaveAnalyticsAPI;
import com.priteza.interfaces.NotificationResponse;
import com.priteza.interfaces.RestApiResponse;
import com.priteza.model.HeaderData;
import com.priteza.model.UserLocation;
import com.priteza.model.save_analytics_api.Analytic;
import com.priteza.model.save_analytics_api.SaveAnalyticsApiRequest;
import com.priteza.model.save_analytics_api.SaveAnalyticsApiResponse;
import com.priteza.network.NetworkHelper;
import com.priteza.storage.SkiddoStroage;
import com.priteza.util.FirebaseLogger;
import com.priteza.util.LocationUtil.LocationHelper;
import com.priteza.util.saveanalyticsutil.SaveAnalyticsApiUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Hosts the main screen's fragments and routes the toolbar back button by the string in
 * SkiddoConstants.BACKTOFRAGMENT.
 */
@AndroidEntryPoint
public class MainActivity extends Hilt_MainActivity implements View.OnClickListener,
        RestApiResponse, NotificationResponse, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
        SwipeRefreshLayout.OnRefreshListener {
    public static final String TAG = MainActivity.class.getSimpleName();
    LinearLayout lv_contrainer;
    private Location mLastLocation;
    double latitude = 0;
    double longitude = 0;
    LocationHelper locationHelper;
    Bundle bundle;
    public BottomNavigationView bottomNavigationView;
    public ImageButton main_menu_icon, main_menu_back_button;
    public FrameLayout frame, fullFrame;
    RelativeLayout notificationLayout;
    Context context;
    public RecyclerView lv, child_lv;
    /**
     * A static field shared by all MainActivity instances. The default back branch resets it to 0.
     */
    public static Integer SERVICE_BUNDLING_CATEGORY_ID_SEELECTED = 0;
    private SwipeRefreshLayout swipeRefreshLayout;
    private Boolean callRecommendedForYouOnce;
    private boolean isRefreshing = false;

    private long lastRefreshTime = 0;
    /**
     * Starts true so the first offline refresh shows no dialog.
     */
    private boolean methodForInternetAlertShowAlready = true;
    private int refreshAttemptCount = 0;

    public void showRewardFragment() {
        main_menu_back_button.setVisibility(View.VISIBLE);
        main_menu_icon.setVisibility(View.GONE);
        showFrameOrContainer(true);
        methodForShowingBottomNavigationView(false);

        // Both branches replace fullFrame, not frame, so the reward screen covers the whole area.
        if (SkiddoStroage.isRewardCampaignRunning()) {
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right)
                    .replace(R.id.fullFrame, RewardFragment.create())
                    .commit();
        } else {
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right)
                    .replace(R.id.fullFrame, RewardCookingFragment.create())
                    .commit();
        }
    }

    public void showDATABreakDown() {
        // Pull-to-refresh is switched off while the data breakdown is shown.
        swipeRefreshLayout.setEnabled(false);
        hideNotificationLayout();
        showFrameOrContainer(false);
        methodForShowingBottomNavigationView(false);

        main_menu_back_button.setVisibility(View.VISIBLE);
        main_menu_icon.setVisibility(View.GONE);

        bundle = null;

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        DataDetailsTabFragment dataBreakDetailFragment = new DataDetailsTabFragment();
        fragmentTransaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
        fragmentTransaction.replace(R.id.frame, dataBreakDetailFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onErrorGettingNotificationResponse(String error) {
        hideLoading();
    }

    @Override
    protected void onPause() {
        // Any exception from the superclass pause is swallowed here.
        try {
            super.onPause();
        } catch (Exception ignored) {
        }
    }

    int doubleBackToExitPressed = 0;

    @Override
    public void onBackPressed() {
        // A second press within three seconds exits the app
        if (doubleBackToExitPressed == 1) {
            finishAffinity();
        } else {
            doubleBackToExitPressed = 1;
            Toast.makeText(this, "Please press once again to exit!", Toast.LENGTH_SHORT).show();

            Handler handler = new Handler(Looper.getMainLooper());
            Runnable r = () -> {
                doubleBackToExitPressed = 0;
            };

            handler.postDelayed(r, 3000);
        }
    }


    public void hideNotificationLayout() {
        // Bottom navigation is restored only when the layout was actually visible. Calling this
        // when the layout is already hidden changes nothing.
        if (notificationLayout != null && notificationLayout.getVisibility() == View.VISIBLE) {
            notificationLayout.setVisibility(View.GONE);
            methodForShowingBottomNavigationView(true);
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        if (locationHelper != null) {
            mLastLocation = locationHelper.getLocation();
            // With no location, latitude and longitude keep their previous values, so the last
            // known position is stored again.
            if (mLastLocation != null) {
                latitude = mLastLocation.getLatitude();
                longitude = mLastLocation.getLongitude();
            }
            updateLatLng();
        }
    }

    private void updateLatLng() {
        // A coordinate of exactly 0 on either axis is taken as no fix, so such a position is never
        // written to the header data.
        if (latitude != 0 && longitude != 0) {
            UserLocation userLocation = new UserLocation(latitude, longitude);
            // Read-modify-write: the stored header data is updated with the location and saved
            // back.
            HeaderData headerData = SkiddoStroage.getHeaderData();
            headerData.setUserLocation(userLocation);
            SkiddoStroage.setHeaderData(headerData);
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
        locationHelper.connectApiClient();
    }


    public void openFlashDeals() {
        new FirebaseLogger(this).logEvent("lukano_visit", "visited lukano deals page");
        // Deals are shown only when the campaign flag is exactly 1 and the expiry has not passed.
        // Otherwise the no-deal page is shown.
        if (SkiddoStroage.getFlashDealsCampaign() == 1 && !flashDealExpired()) {
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right)
                    .replace(R.id.frame, BuyFlashDealsActivity.create())
                    .commit();
        }else{
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right)
                    .replace(R.id.frame, NoFlashDealFragment.create())
                    .commit();
        }
        showFrameOrContainer(false);
    }

    /**
     * The expiry string is parsed in the device's default locale and time zone. An expiry equal to
     * the current time counts as expired. An unparseable string makes this return false, so the
     * deal is treated as still running.
     */
    public boolean flashDealExpired() {
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            Date parsedDate = simpleDateFormat.parse(SkiddoStroage.getFlashDealsExpiryDate());
            long flashExpiryTimeMilliseconds = parsedDate.getTime();
            long currentTimeMillis = System.currentTimeMillis();
            if (flashExpiryTimeMilliseconds <= currentTimeMillis) {
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }


    public void comeBackToMain() {
        openDrawer();
        SkiddoConstants.BACKTOFRAGMENT = "";
        main_menu_back_button.setVisibility(View.GONE);
        main_menu_icon.setVisibility(View.VISIBLE);
        hideKeyboard();
    }

    public void OnBackButtonClick(View view) {
        switch (SkiddoConstants.BACKTOFRAGMENT) {
            case "checkOtherBalanceFrame":
            case "emergencyLoanFrame":
            case "NotificationList":
            case "ContentStreamingList":
            case "callMinuteDataSmsSkitoPointsFrame":
            case "newProfileBack":
            case "usageHistoryFragment":
            case "DataDetailsBack":
                callNewBalancePage();
                break;

            case "gift_pack":
                lv.setVisibility(View.GONE);
                child_lv.setVisibility(View.GONE);
                methodForCallingGiftPackFragment();
                break;

            case "usageHistoryMain":
                showUsageHistory();
                break;

            case "showRewardDetails":
            case "showRewardDetails123":
            case "showRewardShare123":
            case "showRewardShare":
                removeFragment();
                hideKeyboard();
                RewardFragment rewardFragment = new RewardFragment();
                FragmentTransaction fragmentTransactionRewardHome = getSupportFragmentManager().beginTransaction();
                fragmentTransactionRewardHome.replace(R.id.fullFrame, rewardFragment);
                fragmentTransactionRewardHome.commit();
                // This check runs after the switch matched, and it decides where the next back
                // press goes. The plain variants step back to the rewards home, and the "123"
                // variants go to the default branch.
                if (SkiddoConstants.BACKTOFRAGMENT.equalsIgnoreCase("showRewardDetails")
                        || SkiddoConstants.BACKTOFRAGMENT.equalsIgnoreCase("showRewardShare")
                ) {
                    SkiddoConstants.BACKTOFRAGMENT = "showReward";
                } else if (SkiddoConstants.BACKTOFRAGMENT.equalsIgnoreCase("showRewardDetails123")
                        || SkiddoConstants.BACKTOFRAGMENT.equalsIgnoreCase("showRewardShare123")) {
                    SkiddoConstants.BACKTOFRAGMENT = "123";
                }
                break;
            case "showReward":
                removeFragment();
                hideKeyboard();

                RewardsHomeFragment rewardsHomeFragment = new RewardsHomeFragment();
                FragmentTransaction fragmentTransactionRewardHome2 = getSupportFragmentManager().beginTransaction();
                fragmentTransactionRewardHome2.replace(R.id.frame, rewardsHomeFragment);
                fragmentTransactionRewardHome2.commit();

                setCurrentAndPrevoiusPosition();
                SkiddoConstants.BACKTOFRAGMENT = "";
                main_menu_back_button.setVisibility(View.GONE);
                main_menu_icon.setVisibility(View.VISIBLE);
                break;
            case "interestBack":
                // This is set before launching a new MainActivity with "profile-full", so the next
                // back press there leads to the balance page.
                SkiddoConstants.BACKTOFRAGMENT = "newProfileBack";
                main_menu_back_button.setVisibility(View.GONE);
                main_menu_icon.setVisibility(View.VISIBLE);

                Intent intent = new Intent(context, MainActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("data", "profile-full");
                intent.putExtras(bundle);
                context.startActivity(intent);
                break;

            case "CategoriesFragments":
                backButtonFunction();
                break;

            case "ContentStreamingWebview":
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                ContentStreamingSubsSuccess subsSuccess = new ContentStreamingSubsSuccess();
                fragmentTransaction.replace(R.id.frame, subsSuccess);
                fragmentTransaction.commit();
                break;
            case "ContentStreamingSubsSuccess":
            case "ContentStreamingCheckout":
            case "ContentStreamingPopularWebview":
            case "ContentStreamingActiveList":
                contentStreamingLandingPage();
                break;

            case "FlexiPlanPurchaseFragment":
            case "FlexiPlanFragment":
            callFlexiPlanFragment();
            break;

            case "emergencyLoanFrameDetails":
                emergencyLoanFrame();
                break;
            case "SpecificFragmentsFromGetLatestContents":
                lv.setVisibility(View.VISIBLE);
                child_lv.setVisibility(View.VISIBLE);
                categoriesFragment();
                break;
            default:
                openDrawer();
                SERVICE_BUNDLING_CATEGORY_ID_SEELECTED = 0;
                SkiddoConstants.PUSH_PROMO_DEALS_TITTLE = "";
                // "123" is left in place along with the visible back button, so each later back
                // press returns here and only reopens the drawer.
                if (SkiddoConstants.BACKTOFRAGMENT.equalsIgnoreCase("123")) {
                    break;
                }
                SkiddoConstants.BACKTOFRAGMENT = "";
                main_menu_back_button.setVisibility(View.GONE);
                main_menu_icon.setVisibility(View.VISIBLE);
                hideKeyboard();
                break;
        }
    }

    private void showUsageHistory() {
        closeDrawer();
        removeFragment();
        showFrameOrContainer(false);
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right)
                .replace(R.id.frame, UsageHistoryFragment2.Companion.create())
                .commit();
        SkiddoConstants.BACKTOFRAGMENT = "usageHistoryFragment";
        main_menu_back_button.setVisibility(View.VISIBLE);
        main_menu_icon.setVisibility(View.GONE);
    }

    private void backButtonFunction() {
        main_menu_back_button.setVisibility(View.GONE);
        main_menu_icon.setVisibility(View.VISIBLE);
        showFrameOrContainer(true);
        // Simulates a tap on the buy_data navigation item so its own handler rebuilds that screen.
        bottomNavigationView.findViewById(R.id.buy_data).performClick();
        lv.setVisibility(View.GONE);
    }

    /**
     * The balance page opens by starting a new MainActivity with data "Balance", not by swapping a
     * fragment. BACKTOFRAGMENT is cleared first so the back button returns to its default state.
     */
    public void callNewBalancePage() {
        SkiddoConstants.BACKTOFRAGMENT = "";
        main_menu_back_button.setVisibility(View.GONE);
        main_menu_icon.setVisibility(View.VISIBLE);

        Intent mainActivityIntent = new Intent(context, MainActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("data", "Balance");
        mainActivityIntent.putExtras(bundle);
        context.startActivity(mainActivityIntent);
    }

    /**
     * Each of the two sessions is reported only if its start time is nonzero. A missing end time
     * is filled with the current time and stored before the request is built. Nothing is sent when
     * neither session has started.
     */
    private static void callRabbitHoleSaveAnalyticsApi(Context context, SaveAnalyticsApiUtil saveAnalyticsApiUtil) {
        List<Analytic> analytics = new ArrayList<>();

        if (SkiddoStroage.getRabbitHoleStartTime() != 0) {
            if (SkiddoStroage.getRabbitHoleEndTime() == 0) {
                SkiddoStroage.setRabbitHoleEndTime(System.currentTimeMillis());
            }
            // Analytic takes the end time first, then the deeplink, then the start time.
            Analytic analytic = new Analytic(SkiddoStroage.getRabbitHoleEndTime(), SkiddoConstants.DEEPLINK_RABBITHOLE, SkiddoStroage.getRabbitHoleStartTime());
            analytics.add(analytic);
        }
        if (SkiddoStroage.getBioscopeStartTime() != 0) {
            if (SkiddoStroage.getBioscopeEndTime() == 0) {
                SkiddoStroage.setBioscopeEndTime(System.currentTimeMillis());
            }
            Analytic analytic = new Analytic(SkiddoStroage.getBioscopeEndTime(), SkiddoConstants.DEEPLINK_BIOSCOPE, SkiddoStroage.getBioscopeStartTime());
            analytics.add(analytic);
        }
        if (analytics.size() > 0) {
            SaveAnalyticsApiRequest request = new SaveAnalyticsApiRequest(analytics, SkiddoStroage.getMsisdn());
            CallBackInterfaceForSaveAnalyticsAPI callBackInterface = new CallBackInterfaceForSaveAnalyticsAPI() {
                @Override
                public void success(SaveAnalyticsApiResponse response) {
                    // Timestamps are cleared on success and on failure alike, so a failed upload
                    // is dropped, not retried.
                    SkiddoStroage.setRabbitHoleStartTime(0L);
                    SkiddoStroage.setRabbitHoleEndTime(0L);
                    SkiddoStroage.setBioscopeStartTime(0L);
                    SkiddoStroage.setBioscopeEndTime(0L);
                }

                @Override
                public void failure(Throwable e) {
                    SkiddoStroage.setRabbitHoleStartTime(0L);
                    SkiddoStroage.setRabbitHoleEndTime(0L);
                    SkiddoStroage.setBioscopeStartTime(0L);
                    SkiddoStroage.setBioscopeEndTime(0L);
                }
            };
            saveAnalyticsApiUtil.callGet_GetGiftPacks(context, callBackInterface, request);
        }
    }

    @Override
    public void onRefresh() {
        if (NetworkHelper.haveNetworkConnection(MainActivity.this)) {
            if (!isFinishing() && !isDestroyed()) {
                long currentTime = System.currentTimeMillis();
                // Refreshes are throttled: one is rejected while a previous one is still flagged
                // as running, or if it comes less than 3000 ms after the last accepted one. For
                // example, an accepted refresh at 10000 ms blocks a pull at 12500 ms (a 2500 ms
                // gap) but allows one at 13000 ms. A rejected pull also stops the spinner.
                if (isRefreshing || (currentTime - lastRefreshTime < 3000)) {
                    Log.d(TAG, "Refresh already in progress or too soon since last refresh");
                    if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    return;
                }

                isRefreshing = true;
                lastRefreshTime = currentTime;
                Log.d(TAG, "Starting refresh operation");
                // Reset on every accepted refresh, before the caches are cleared.
                SkiddoConstants.PROMO_DEALS_LOCAL_FLAG = 0;
                clearAllCaches();

                // The home screen is detected only by the container's visibility. Other screens
                // take the lighter branch below.
                boolean isOnHomeScreen = lv_contrainer != null && lv_contrainer.getVisibility() == View.VISIBLE;

                if (isOnHomeScreen) {
                    try {
                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.setRefreshing(true);
                        }
                        callRecommendedForYouOnce = true;
                        getAppSettings();

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // The activity may have finished during the 500 ms delay. The
                                    // flag and spinner are cleared here so a later refresh is not
                                    // blocked.
                                    if (isFinishing() || isDestroyed()) {
                                        isRefreshing = false;
                                        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                                            swipeRefreshLayout.setRefreshing(false);
                                        }
                                        return;
                                    }

                                    // At four or more attempts, the counter is reset and the
                                    // activity is recreated 300 ms later instead of rebuilding
                                    // fragments. The recreate rechecks the lifecycle because the
                                    // activity may finish during that delay.
                                    if (refreshAttemptCount >= 4) {
                                        Log.d(TAG, "Multiple refresh attempts detected, recreating activity");
                                        refreshAttemptCount = 0;
                                        new Handler().postDelayed(() -> {
                                            if (!isFinishing() && !isDestroyed()) {
                                                MainActivity.this.recreate();
                                            }
                                        }, 300);
                                        return;
                                    }

                                    if (NetworkHelper.haveNetworkConnection(MainActivity.this)) {
                                        // Dynamic fragments are cleared only while a connection
                                        // exists. The fixed containers below are rebuilt either
                                        // way.
                                        clearDynamicFragments();

                                    }

                                    FragmentManager fragmentManager = getSupportFragmentManager();
                                    if (fragmentManager == null || isFinishing() || isDestroyed()) {
                                        return;
                                    }

                                    try {
                                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                                        transaction.setReorderingAllowed(true);

                                        // The update prompt is added only when the stored settings
                                        // report "recommendupdate", ignoring case.
                                        if (SkiddoStroage.getSettingsResponseModel() != null &&
                                                SkiddoStroage.getSettingsResponseModel().getApp_update_status()
                                                        .equalsIgnoreCase("recommendupdate")) {
                                            UpdateAppFragment updateAppFragment = new UpdateAppFragment();
                                            transaction.add(R.id.app_uppdate_fragment_container, updateAppFragment);
                                        }

                                        BalanceFragment balanceFragment = new BalanceFragment();
                                        transaction.replace(R.id.balance_fragment_container, balanceFragment, "BalanceFragment");

                                        try {
                                            // Creating this fragment can throw
                                            // IllegalStateException. It is caught here so the
                                            // balance and update fragments in the same transaction
                                            // are still committed.
                                            ProfileBalanceFragment profileBalanceFragment = ProfileBalanceFragment
                                                    .create(MainActivity.this, transaction, R.id.profile_balance_fragment_container);
                                            transaction.replace(R.id.profile_balance_fragment_container,
                                                    profileBalanceFragment, "ProfileBalanceFragment");
                                        } catch (IllegalStateException e) {
                                            Log.e(TAG, "Error creating ProfileBalanceFragment: " + e.getMessage());
                                        }

                                        // This commits synchronously inside a delayed callback,
                                        // where the activity state may already be saved. The
                                        // allowing-state-loss variant avoids the exception a plain
                                        // commit would throw in that case.
                                        transaction.commitNowAllowingStateLoss();
                                    } catch (Exception e) {
                                        Log.e(TAG, "Error refreshing static fragments: " + e.getMessage());
                                        isRefreshing = false;
                                        if (swipeRefreshLayout != null) {
                                            swipeRefreshLayout.setRefreshing(false);
                                        }
                                    }

                                } catch (Exception e) {
                                    Log.e(TAG, "Error in refresh execution: " + e.getMessage());
                                    isRefreshing = false;
                                    if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                                        swipeRefreshLayout.setRefreshing(false);
                                    }
                                }
                            }
                        }, 500);
                    } catch (Exception e) {
                        Log.e(TAG, "Error in onRefresh: " + e.getMessage(), e);
                        isRefreshing = false;
                        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    }
                } else {
                    // Off the home screen, only settings are reloaded. The running flag is cleared
                    // after 1000 ms whatever the outcome, but the 3000 ms gap from lastRefreshTime
                    // still applies.
                    getAppSettings();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isRefreshing = false;
                            Log.d(TAG, "Refresh state reset to false (non-home screen)");
                        }
                    }, 1000);
                }
            } else {
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        } else {
            // While offline, the first failed pull only clears the flag (it starts true). Every
            // later offline pull shows the connection dialog.
            swipeRefreshLayout.setRefreshing(false);
            if (methodForInternetAlertShowAlready) {
                methodForInternetAlertShowAlready = false;
            } else {
                BaseActivity.internetConnectionDialog(MainActivity.this);
            }
        }
    }

}
