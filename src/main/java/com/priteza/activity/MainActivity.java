package com.priteza.activity;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.multidex.MultiDex;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.nex3z.notificationbadge.NotificationBadge;
import com.pixplicity.multiviewpager.MultiViewPager;
import com.priteza.R;
import com.priteza.adapter.NotificationAdaptar;
import com.priteza.bioscope.interfaces.BioscopeApiService;
import com.priteza.dealmerger.util.DealOptInManager;
import com.priteza.dealmerger.viewmodel.DealMergerMainActivityViewModel;
import com.priteza.helper.Constants;
import com.priteza.helper.SkiddoConstants;
import com.priteza.interfaces.NotificationResponse;
import com.priteza.interfaces.RestApiResponse;
import com.priteza.logout.viewmodel.LogoutViewModelForMainActivity;
import com.priteza.network.GetHomeWidgetRetrofitFactoryV3;
import com.priteza.presenter.AppSettingPresenter;
import com.priteza.presenter.ReferralPresenter;
import com.priteza.repository.PritezaCommonApiRepository;
import com.priteza.service.responsedto.appSettings.AppSettingsResponse;
import com.priteza.state.STATE;
import com.priteza.storage.DatabaseHelper;
import com.priteza.storage.SkiddoStroage;
import com.priteza.util.FirebaseLogger;
import com.priteza.util.LocationUtil.LocationHelper;
import com.priteza.util.NotificationUtil;
import com.priteza.util.ScalePageTransformer;
import com.priteza.util.SetUserName;
import com.priteza.util.SplashUtil;
import com.priteza.util.TokenUtilForGetTokenRabbitHoleApi;
import com.priteza.util.giftsUtil.GiftsNetworkUtil;
import com.priteza.util.saveanalyticsutil.SaveAnalyticsApiUtil;
import com.priteza.util.secretDealsUtil.SecretDealsNetworkUtil;
import com.priteza.util.superhourdealsutil.SuperHourNetworkUtil;
import com.wang.avi.AVLoadingIndicatorView;

import dagger.hilt.android.AndroidEntryPoint;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@AndroidEntryPoint
public class MainActivity extends Hilt_MainActivity implements View.OnClickListener, RestApiResponse,
        NotificationResponse, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, SwipeRefreshLayout.OnRefreshListener {

    public static final String TAG = MainActivity.class.getName();
    private static final int MAX_REFRESH_ATTEMPTS = 5;
    static MainActivity mainActivityOject;
    public static Integer SERVICE_BUNDLING_CATEGORY_ID_SEELECTED = 0;
    public static boolean shouldRefresh = false;
    private static long back_pressed;
    public MultiViewPager pager;
    public FrameLayout frame, fullFrame;
    public FragmentManager fragmentManager;
    public ImageButton notifButton, main_menu_icon, main_menu_back_button;
    public RecyclerView lv, child_lv;
    public BottomNavigationView bottomNavigationView;
    @Inject
    PritezaCommonApiRepository pritezaCommonApiRepository;
    @Inject
    DealOptInManager dealOptInManager;
    DrawerLayout drawerLayout;
    @Inject
    GetHomeWidgetRetrofitFactoryV3 getHomeWidgetRetrofitFactoryV3;
    NotificationUtil notification;
    @Inject
    OkHttpClient okHttpClient;
    @Inject
    AppSettingPresenter appSettingPresenter;
    @Inject
    BioscopeApiService bioscopeApiService;
    @Inject
    SaveAnalyticsApiUtil saveAnalyticsApiUtil;
    @Inject
    SuperHourNetworkUtil superHourNetworkUtil;
    @Inject
    SecretDealsNetworkUtil secretDealsNetworkUtil;
    @Inject
    GiftsNetworkUtil giftsNetworkUtil;
    @Inject
    ReferralPresenter referralPresenter;
    @Inject
    TokenUtilForGetTokenRabbitHoleApi tokenUtilForGetTokenRabbitHoleApi;
    ImageView iv_emergency_loan;
    RelativeLayout headerSection;
    boolean hideArrow;
    RelativeLayout notificationLayout;
    RelativeLayout rl_notification;
    RelativeLayout leftRL;
    FragmentTransaction ft;
    LocationHelper locationHelper;
    DealMergerMainActivityViewModel dealMergerMainActivityViewModel;
    @Inject
    SetUserName setUserName;
    LogoutViewModelForMainActivity logoutViewModel;
    RecyclerView menu_recyclerView;
    ScrollView scrollView;
    LinearLayout supportLayout;
    LinearLayout supportLayout2_reload_share;
    LinearLayout supportLayout_balance;
    LinearLayout supportLayout_deals;
    LinearLayout supportLayout_settings;
    LinearLayout lv_contrainer;
    AVLoadingIndicatorView avi;
    AVLoadingIndicatorView avi_notification;
    private NotificationBadge mBadge;
    private AVLoadingIndicatorView LoadingVIew;
    private TextView sliderTittle;
    private SplashUtil splashUtil;
    private FirebaseLogger firebaseLogger;
    private Bundle forumBundle = new Bundle();
    @Inject
    NotificationAdaptar notificationAdaptar;
    ArrayList<String> notificationData;
    ArrayList<String> notificationdescription;
    ArrayList<String> notificationLink;
    long TIME = 1000;
    private Bundle productBundle;
    private int position = 3509;
    private Location mLastLocation;
    private Boolean callRecommendedForYouOnce;
    private boolean wasConnected = true;
    private boolean isRefreshing = false;
    private long lastRefreshTime = 0;
    private SwipeRefreshLayout swipeRefreshLayout;

    // Receiver to get all notifications once device gets connected with internet
    private final BroadcastReceiver myReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showLoading();
                    notificationItemInitializer();
                    notification.checkNotification();
                }
            });
        }
    };

    int currentBotPosition;
    int previousBotPosition;

    Context context;
    FragmentTransaction fragmentTransaction;
    double latitude = 0, longitude = 0;

    Bundle bundle;

    private boolean methodForInternetAlertShowAlready = true;
    private boolean alertAlreadyForInternet = false;
    private volatile boolean isLoadingWidgets = false;
    private int refreshAttemptCount = 0;
    private boolean isLoggingOut = false; // Flag to track logout process
    int doubleBackToExitPressed = 0;

    @Override
    protected void attachBaseContext(Context newBase) {
        // The font-wrapping context must be the one passed to super so that views inflated later
        // go through ViewPump. MultiDex is installed on the raw base context.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
        MultiDex.install(newBase);
    }

    public void showLoading() {
        if (avi_notification != null) {
            avi_notification.setVisibility(View.VISIBLE);
            avi_notification.show();
        }
    }

    public void showLoadingAcitivity() {
        if (avi != null) {
            avi.setVisibility(View.VISIBLE);
            avi.show();
        }
    }


    public void updateNotificationCountFromTabs(){
       if (mBadge != null){
           // Reads the count from the database on the calling thread. Does nothing before
           // onCreate() has bound the badge.
           mBadge.setNumber(DatabaseHelper.getInstance(context).getUnseenHistoryCount("0"));
       }
    }


    /**
     * Posted to the UI thread so it can be called from network callbacks. It also hides the
     * activity loader, which posts one more runnable of its own.
     */
    public void hideLoading() {
        if (avi_notification != null) {
            runOnUiThread(() -> {
                hideLoadingActivity();
                avi_notification.hide();
            });
        }
    }

    public void hideLoadingActivity() {
        if (avi != null) {
            runOnUiThread(() -> avi.hide());
        }
    }

    public void showFragmentLoaderLoading() {
        if (LoadingVIew != null) {
            LoadingVIew.setVisibility(View.VISIBLE);
            LoadingVIew.show();
        }
    }

    public void hideFragmentLoaderLoading() {
        if (LoadingVIew != null) {
            // Hiding is posted to the UI thread. Any exception from hide() is logged and
            // swallowed, not rethrown.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        LoadingVIew.hide();

                    } catch (Exception e) {
                        Log.e(TAG, " " + e.getMessage());
                    }
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate() so the flag is already true if anything during creation
        // reads it.
        callRecommendedForYouOnce = true;
        // Field injection happens inside this call. The ViewModels and everything below depend on
        // it, so nothing that touches injected fields may move above this line.
        super.onCreate(savedInstanceState);
        context = this;
        dealMergerMainActivityViewModel = new ViewModelProvider(this).get(DealMergerMainActivityViewModel.class);
        logoutViewModel = new ViewModelProvider(this).get(LogoutViewModelForMainActivity.class);
        // EventBus rejects registration of a class with no @Subscribe methods, so the subscriber
        // methods must stay on this class.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_main);

        splashUtil = new SplashUtil(this, "");
        avi_notification = findViewById(R.id.avi_notification);
        avi = findViewById(R.id.avi);
        
        // Get reference to SwipeRefreshLayout
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        // Pulling down on the layout calls this activity's onRefresh().
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#f7038e"));
        


        sliderTittle = findViewById(R.id.currtentItem);
        mBadge = findViewById(R.id.badge);
        leftRL = findViewById(R.id.whatYouWantInLeftDrawer);
        drawerLayout = findViewById(R.id.drawer_layout);
        iv_emergency_loan = findViewById(R.id.iv_emergency_loan);
        notificationLayout = findViewById(R.id.notificationLayout);
        scrollView = findViewById(R.id.scrollView);
        supportLayout = findViewById(R.id.supportLayout);
        lv_contrainer = findViewById(R.id.lv_contrainer);

        supportLayout_balance = findViewById(R.id.supportLayout_balance);
        supportLayout_deals = findViewById(R.id.supportLayout_deals);
        supportLayout2_reload_share = findViewById(R.id.supportLayout2_reload_share);
        supportLayout_settings = findViewById(R.id.supportLayout_settings);

        pager = findViewById(R.id.pager);
        // The pager starts hidden whatever the layout declares.
        pager.setVisibility(View.GONE);

        fullFrame = findViewById(R.id.fullFrame);
        fragmentManager = getSupportFragmentManager();
        frame = findViewById(R.id.frame);

        pager.setPageTransformer(false, new ScalePageTransformer());
        LoadingVIew = findViewById(R.id.loadingView);
        notifButton = findViewById(R.id.notifbutton);
        main_menu_icon = findViewById(R.id.main_menu_icon);
        main_menu_back_button = findViewById(R.id.main_menu_back_button);
        rl_notification = findViewById(R.id.rl_notification);
        bottomNavigationView = findViewById(R.id.bottomNavigationView);
        lv = findViewById(R.id.service_bundling_category_rv);
        child_lv = findViewById(R.id.child_recyclerview_service_bundling);

        // Enable swipe refresh
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(true);
        }

        showLoadingAcitivity();
        methodForShowingBottomNavigationView(true);


        // Add listener for tracking fragment lifecycle
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(
            new FragmentManager.FragmentLifecycleCallbacks() {
                @Override
                public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                    super.onFragmentResumed(fm, f);
                    Log.d(MainActivity.TAG, "onFragmentResumed: " + f.getClass().getSimpleName());
                }
            }, true);

        // A zero delay still defers this block until after onCreate() returns, so these resets run
        // once the layout is in place.
        new Handler().postDelayed(() -> {
            resetRechargeForSingleAPIFlags();
            appHasUpdated();
            setInstallDateInMainActivityForZero();
            if(SkiddoConstants.flagForFirebaseNotificationPNS) {
                // Clears every status-bar notification posted by this app, and only when the flag
                // is set.
                NotificationManager notificationManager=(NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.cancelAll();
            }
            position = 3509;
            fragmentTransaction = getSupportFragmentManager().beginTransaction();
        }, 0l);
        handleFreeBundleBonusStatus();
        // wasConnected starts true, so the first "connected" emission does nothing. A refresh
        // fires only on a disconnected-to-connected transition, once per transition, 2000 ms after
        // reconnecting.
        dealMergerMainActivityViewModel.getIsConnected().observe(this, aBoolean -> {
            if (aBoolean && wasConnected == false) {
                wasConnected = true;
                new Handler(Looper.getMainLooper()).postDelayed(() -> onRefresh(), 2000);
                Log.d(TAG, "onCreate: Network - Connected");
            }
            if (!aBoolean) {
                wasConnected = false;
                Log.d(TAG, "onCreate: Network - Disconnected");
            }
        });
    }

    /**
     * A new observer is attached on each call. It removes itself at the first non-LOADING state,
     * so later emissions cannot show a second dialog.
     */
    private void callLogoutApiWithAlert() {
        logoutViewModel.callLogout();
        logoutViewModel.getLogoutResponse().observe(this, resource -> {
            if (resource.getState().equals(STATE.LOADING)) {
                showLoading();
            } else
            {
                logoutViewModel.getLogoutResponse().removeObservers(this);
              hideLoading();
                if (resource.getState().equals(STATE.SUCCESS)) {
                    // On SUCCESS the response data is dereferenced without a null check. Only an
                    // explicit success flag logs the user out. Any other outcome shows the
                    // connection dialog.
                    if (resource.getData().getSuccess()) {
                        SkiddoStroage.setCallLogOutFromMainActivity(false);
                        logOutFromApp();
                        BaseActivity.failwareDialogue(getString(R.string.profile_not_found), true, this, () -> {
                            // Splash is started before finishing, so the user lands there only
                            // after dismissing the dialog.
                            startActivity(new Intent(this, SplashActivity.class));
                            finish();
                        });
                    }
                    else
                    {
                        BaseActivity.internetConnectionDialog(context);
                    }
                }
                else
                {
                    BaseActivity.internetConnectionDialog(context);
                }
            }
        });
    }





    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return super.onCreateView(name, context, attrs);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The extra is removed so that returning to this activity later does not trigger the
        // refresh again.
        if (getIntent() != null && getIntent().getBooleanExtra("enable_refresh", false)) {
            // Remove the flag
            getIntent().removeExtra("enable_refresh");
            // Reset promo deals flag
            SkiddoConstants.PROMO_DEALS_LOCAL_FLAG = 0;
            // Show swipe down refresh indicator and trigger refresh
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(true);
                onRefresh();
                
                // Schedule task to hide the refresh indicator after a delay
                new Handler().postDelayed(() -> {
                    if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }, 2000); // 2-second delay
            }
        }
        
        // Check if we need to refresh home screen data
        if (shouldRefresh) {
            // Reset the flag
            shouldRefresh = false;
            // Trigger the refresh
            if (swipeRefreshLayout != null) {
                // onRefresh() is called only when the refresh layout was found in the layout.
                onRefresh();
            }
        }

    }

    private void handleFreeBundleBonusStatus() {
        // Both the flag and the message are cleared only when the dialog callback runs. Until then
        // the dialog is shown again on every onCreate().
        if (SkiddoStroage.getFreeBundleBonusStatus()) {
            BaseActivity.successDialogueFreeBundle(SkiddoStroage.getFlagFreeBundleStatusMessage(), this, () -> {
                SkiddoStroage.setFreeBundleBonusStatus(false);
                SkiddoStroage.setFreeBundleBonusStatusMessage("");
            });
        }
    }

    private void resetRechargeForSingleAPIFlags() {

        // These are cleared on each MainActivity start, so a previous recharge result is not shown
        // again.
        SkiddoConstants.RESULT_TYPE = "";
        SkiddoConstants.messageValueForReloadPage = "";
        SkiddoConstants.titleValueForReloadPage = "";
    }

    /**
     * Retrofit delivers on the main thread, possibly after the activity has finished. Each path
     * therefore checks isFinishing()/isDestroyed() before touching views or storage.
     */
    private Callback<AppSettingsResponse> getAppSettings = new Callback<AppSettingsResponse>() {
        @Override
        public void onResponse(Call<AppSettingsResponse> call, Response<AppSettingsResponse> response) {
            // Check if activity is still valid
            if (isFinishing() || isDestroyed()) return;
            
            try {
                if (response != null && response.isSuccessful() && response.body() != null) {
                    // Any exception in this block is caught below. That covers a null status, a
                    // non-numeric popup count or sync interval (parse throws), or a null rewards
                    // or referral flag. Values stored before the failing line stay saved, and
                    // every later line, including the hash check, is skipped.
                    if (response.body().getStatus().equals("true")) {
                        SkiddoStroage.setHamburger_menu(response.body().getHamburgerMenu());
                        SkiddoStroage.setSettingsResponseModel(response.body());
                        SkiddoStroage.setRewardPopUpCount(Integer.parseInt(response.body().getRewards_popup_count()));
                        SkiddoStroage.setRewardCampaignRunning(response.body().getRewards_live().equals("true"));
                        SkiddoStroage.setReferralLive(response.body().getReferral_live().equals("true"));
                        SkiddoStroage.setFaqForAutoRenewal(response.body().getAutorenewal_link());
                        SkiddoStroage.setReady_pack_autorenewal_text(response.body().getReady_pack_autorenewal_text());
                        SkiddoStroage.setReady_pack_vat_text(response.body().getReady_pack_vat_text());
                        SkiddoStroage.setMin_recharge_amount(response.body().getMin_recharge_amount());
                        SkiddoStroage.setMax_recharge_amount(response.body().getMax_recharge_amount());
                        
                        // Store PNS intervals from backend
                        if (response.body().getPns_history_validity() != null) {
                            SkiddoStroage.setPns_history_validity(response.body().getPns_history_validity());
                        }
                        if (response.body().getPns_fetch_interval() != null) {
                            SkiddoStroage.setPns_fetch_interval(response.body().getPns_fetch_interval());
                        }

                        SkiddoStroage.setProfileSyncInterval(Long.parseLong(response.body().getGet_profile_update_interval()));
                        splashUtil.saveServiceBundlingAndGetGiftsHash(response);
                        // This compares against the campaign value stored by the previous
                        // response. It must stay above setFlashDealsCampaign(), or a campaign
                        // switching from 0 to 1 would never reset dealsShown.
                        if (response.body().getFlash_deals_enabled() == 1 && SkiddoStroage.getFlashDealsCampaign() == 0) {
                            SkiddoStroage.setDealsShown(false);
                        }
                        else if (flashDealExpired()) {
                            SkiddoStroage.setDealsShown(false);
                        }
                        SkiddoStroage.setFlashDealsCampaign(response.body().getFlash_deals_enabled());
                        SkiddoStroage.setFlashDealsExpiryDate(response.body().getFlash_deals_expiry_date());

                        // Runs last, so it only happens when every earlier field was parsed and
                        // stored without throwing.
                        splashUtil.checkAndUpdateHashes(response.body().getHashes());
                    }
                }
            } catch (Exception e) {
                // Log any exceptions that occur during processing
                Log.e(TAG, "Error processing app settings response: " + e.getMessage());
            }
            
            // The spinner is forced on here and forced off 1500 ms later, whatever the settings
            // outcome, so the user always sees one refresh cycle.
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(true);
            }
            
            // Set on both the success and failure paths, before getnotification() runs.
            Constants.INSTANCE.setInstanceOfGetNotificationFromSwipeRefreshe(true);
            
            // Only proceed if activity is still valid
            if (!isFinishing() && !isDestroyed()) {
                if (!isRefreshing && lv_contrainer != null && lv_contrainer.getVisibility() == View.VISIBLE) {
                    if (lv_contrainer.getChildCount() <= 3 || SkiddoStroage.getHomeApiResponse() == null) {
                        Log.d(TAG, "Loading home widgets from getAppSettings callback");
                    }
                }
                getnotification();
            }
            
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isFinishing() && !isDestroyed() && swipeRefreshLayout != null) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }
            }, 1500L);
        }

        // Mirrors the tail of onResponse, so notifications are still fetched and the spinner still
        // cleared when the settings request fails.
        @Override
        public void onFailure(Call<AppSettingsResponse> call, Throwable t) {
            // Check if activity is still valid
            if (isFinishing() || isDestroyed()) return;
            
            // Log the exception for debugging
            Log.e(TAG, "Error getting app settings: " + t.getMessage());

            
            // Ensure swipeRefreshLayout is not null before using it
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(true);
            }
            
            Constants.INSTANCE.setInstanceOfGetNotificationFromSwipeRefreshe(true);
            
            // Only retrieve notifications if activity is still valid
            if (!isFinishing() && !isDestroyed()) {
                getnotification();
            }
            
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isFinishing() && !isDestroyed() && swipeRefreshLayout != null) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }
            }, 1500L);
        }
    };
}
