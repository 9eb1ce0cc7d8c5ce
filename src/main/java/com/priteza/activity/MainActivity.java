/*
 * Runs the app's main screen: a side drawer, a bottom navigation bar, a scrolling home container
 * of widget fragments, and a frame that other screens are swapped into. onCreate posts a task to
 * appHasUpdated. If the app was not updated, that task calls setHamBurgerMenu to wire the
 * navigation and drawer, then getnotification. getnotification either routes the launch extras
 * through changeSliderBasedONPush or builds the home screen through methodForShowingFragments.
 * Home widgets come from a cached or freshly fetched response; loadHomeWidgetsAsync and
 * loadDynamicFragments render them into generated containers, and pull-to-refresh requests app
 * settings again and rebuilds the fixed home fragments. State is shared through instance fields,
 * static SkiddoConstants values and SkiddoStroage, so the order in which methods write them
 * matters. The startActivity and onSaveInstanceState overrides retry with trimmed extras when a
 * binder transaction is too large.
 */
package com.priteza.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.os.TransactionTooLargeException;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.multidex.MultiDex;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.nex3z.notificationbadge.NotificationBadge;
import com.pixplicity.multiviewpager.MultiViewPager;
import com.priteza.R;
import com.priteza.adapter.NotificationAdaptar;
import com.priteza.adapter.ParentMenuAdapter;
import com.priteza.analytics.mixpanel.MPTracker;
import com.priteza.analytics.utils.AnalyticsUtils;
import com.priteza.bioscope.interfaces.BioscopeApiService;
import com.priteza.dealmerger.DealMergerFragment;
import com.priteza.dealmerger.RecommendedFragment;
import com.priteza.dealmerger.navigation.DealMergeMainActivityScreenUIState;
import com.priteza.dealmerger.util.DealOptInManager;
import com.priteza.dealmerger.viewmodel.DealMergerMainActivityViewModel;
import com.priteza.events.LogoutEvent;
import com.priteza.feature.sso.presentation.SsoActivity;
import com.priteza.flexiplan.model.FlexiPlanPack;
import com.priteza.flexiplan.ui.FlexiPlanFragment;
import com.priteza.flexiplan.ui.FlexiPlanPurchaseFragment;
import com.priteza.flexiplan.utils.FlexiplanHelperKt;
import com.priteza.fragment.ApplyPromoCodeSettingFragment;
import com.priteza.fragment.BalanceFragment;
import com.priteza.fragment.BalanceTransferFragmentNew;
import com.priteza.fragment.BannerFragment;
import com.priteza.fragment.ChillDealsListFragment;
import com.priteza.fragment.DataDetailsTabFragment;
import com.priteza.fragment.DataTransferFragment;
import com.priteza.fragment.DealForYouFragment;
import com.priteza.fragment.EmergencyLoanFragment;
import com.priteza.fragment.EmergencyLoanInitialFragment;
import com.priteza.fragment.EmergencyLoanonHomeScreenFragment;
import com.priteza.fragment.HomeScreenFeaturesFragment;
import com.priteza.fragment.HomeWebViewFragment;
import com.priteza.fragment.InterestsFragment;
import com.priteza.fragment.LoungeFragment;
import com.priteza.fragment.LoungeSliderFragment;
import com.priteza.fragment.MinutePackBalanceFragment;
import com.priteza.fragment.NewProfileFragment;
import com.priteza.fragment.NoFlashDealFragment;
import com.priteza.fragment.NoSMSFragment;
import com.priteza.fragment.NoSuperHoursDealsFragment;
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
import com.priteza.fragment.SuperHoursDealsFragment;
import com.priteza.fragment.SuperHoursDealsFragmentWithSingleApi;
import com.priteza.fragment.UpdateAppFragment;
import com.priteza.fragment.UsageHistoryFragment2;
import com.priteza.fragment.WhatsHappenFragment;
import com.priteza.fragment.contentstreaming.ContentStreamingList;
import com.priteza.fragment.contentstreaming.ContentStreamingSubsSuccess;
import com.priteza.fragment.contentstreaming.ContentStreamingWebview;
import com.priteza.fragment.dpdp.DPDPFragment;
import com.priteza.fragment.gifts.GiftsListFragment;
import com.priteza.fragment.gifts.NoGiftsFragment;
import com.priteza.fragment.profileedit.ProfileEditFragment;
import com.priteza.fragment.referral.CampaignOverFragment;
import com.priteza.fragment.referral.GenerateReferralFragment;
import com.priteza.fragment.referral.InviteFriendsFragment;
import com.priteza.fragment.referral.QuotaOverFragment;
import com.priteza.fragment.referral.ReferralPendingFragment;
import com.priteza.fragment.reward.RewardCookingFragment;
import com.priteza.fragment.reward.RewardFragment;
import com.priteza.fragment.reward.RewardShareFragment;
import com.priteza.fragment.reward.RewardsHomeFragment;
import com.priteza.fragment.service.CategoriesFragments;
import com.priteza.fragment.service.GetLatestContentsFragrment;
import com.priteza.fragment.service.SpecificFragments;
import com.priteza.helper.Constants;
import com.priteza.helper.SkiddoConstants;
import com.priteza.interfaces.BalanceCallback;
import com.priteza.interfaces.CallBackInterfaceForGetGiftsAPI;
import com.priteza.interfaces.CallBackInterfaceForSaveAnalyticsAPI;
import com.priteza.interfaces.CallBackInterfaceForSecretDealsGetBundles;
import com.priteza.interfaces.CallBackInterfaceForSuperHoursDealsList;
import com.priteza.interfaces.DealsScreenSlidingCallback;
import com.priteza.interfaces.NotificationResponse;
import com.priteza.interfaces.MyCallback;
import com.priteza.interfaces.RestApiResponse;
import com.priteza.logout.viewmodel.LogoutViewModelForMainActivity;
import com.priteza.model.GetSecretBundleRequestModel;
import com.priteza.model.HeaderData;
import com.priteza.model.SecretDealsGetBundlesResponseModel;
import com.priteza.model.UserLocation;
import com.priteza.model.get_home_widgets.Cards;
import com.priteza.model.get_home_widgets.HomeGetWidgets;
import com.priteza.model.get_home_widgets.Widget;
import com.priteza.model.getgifts.Data;
import com.priteza.model.getgifts.GetGiftsAPIRequestModel;
import com.priteza.model.getgifts.GetGiftsAPIResponseModel;
import com.priteza.model.save_analytics_api.Analytic;
import com.priteza.model.save_analytics_api.SaveAnalyticsApiRequest;
import com.priteza.model.save_analytics_api.SaveAnalyticsApiResponse;
import com.priteza.model.superhourdeals.GetSuperHoursDealsListRequestModel;
import com.priteza.model.superhourdeals.GetSuperHoursResponseModel;
import com.priteza.network.GetHomeWidgetRetrofitFactoryV3;
import com.priteza.network.NetworkHelper;
import com.priteza.presenter.AppSettingPresenter;
import com.priteza.presenter.ReferralPresenter;
import com.priteza.repository.PritezaCommonApiRepository;
import com.priteza.service.requestdto.AppSettingsRequest;
import com.priteza.service.requestdto.RegisterTokenReqBody;
import com.priteza.service.requestdto.referral.ReferralRequest;
import com.priteza.service.responsedto.appSettings.AppSettingsResponse;
import com.priteza.service.responsedto.notification.Notification;
import com.priteza.service.responsedto.notification.NotificationAPIResponse;
import com.priteza.service.responsedto.referral.ReferralStatusResponse;
import com.priteza.state.STATE;
import com.priteza.storage.DatabaseHelper;
import com.priteza.storage.SecurePref;
import com.priteza.storage.SkiddoStroage;
import com.priteza.util.DateUtil;
import com.priteza.util.FirebaseLogger;
import com.priteza.util.GsonUtil;
import com.priteza.util.HelperCompat;
import com.priteza.util.HomeApiUtil;
import com.priteza.util.LocationUtil.LocationEnablingUtil;
import com.priteza.util.LocationUtil.LocationHelper;
import com.priteza.util.NotificationUtil;
import com.priteza.util.NotificationUtilForLayout;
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
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.inject.Inject;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import static android.view.View.GONE;

/**
 * This is the main screen. It hosts the bottom navigation and the content frame, and routes pushes
 * and deeplinks into them.
 *
 * Hosts most screens as fragments swapped into R.id.frame, plus the side drawer and the
 * notification list. Many steps also set the shared static SkiddoConstants.BACKTOFRAGMENT to
 * record which screen is showing.
 *
 * Hosts the main screen's fragments and routes the toolbar back button by the string in
 * SkiddoConstants.BACKTOFRAGMENT.
 */
@AndroidEntryPoint
public class MainActivity extends Hilt_MainActivity implements View.OnClickListener, RestApiResponse, NotificationResponse, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, SwipeRefreshLayout.OnRefreshListener {


    /**
     * Log tag, also passed to SsoActivity.open as the caller name in onClickSso.
     */
    public static final String TAG = MainActivity.class.getName();

    private static final int MAX_REFRESH_ATTEMPTS = 5;

    /**
     * Set in setHamBurgerMenu unless a force update redirects first; getInstance returns it, and
     * the static location helpers dereference it, so those helpers need setHamBurgerMenu to have
     * run.
     */
    static MainActivity mainActivityOject;

    /**
     * Category id passed as text to CategoriesFragments; the default branch of OnBackButtonClick
     * resets it to 0.
     */
    public static Integer SERVICE_BUNDLING_CATEGORY_ID_SEELECTED = 0;

    /**
     * Set by navigateFromRecommendedForYou; the next onResume clears it and calls onRefresh.
     */
    public static boolean shouldRefresh = false;

    private static long back_pressed;

    /**
     * Hidden in onCreate and again in setHamBurgerMenu, yet setCurrentAndPrevoiusPosition and the
     * slide methods still move its current item.
     */
    public MultiViewPager pager;

    /**
     * frame hosts the swapped-in screens and becomes visible through showFrameOrContainer(false);
     * fullFrame is a second host used by the reward and gift screens, and onActivityResult checks
     * it before frame.
     */
    public FrameLayout frame, fullFrame;

    /**
     * Captured in onCreate; callTermsConditionFragment and callFlexiPlanFragment commit through
     * this field rather than asking for the manager again.
     */
    public FragmentManager fragmentManager;

    /**
     * Toolbar buttons. Inner screens show main_menu_back_button and hide main_menu_icon, and the
     * home and tab paths do the reverse, so the two are toggled as a pair.
     */
    public ImageButton notifButton, main_menu_icon, main_menu_back_button;

    /**
     * Service-bundling category lists. Every bottom-tab selection, closeDrawer and
     * backButtonFunction hide lv, and the SpecificFragmentsFromGetLatestContents back case is what
     * shows both again.
     */
    public RecyclerView lv, child_lv;

    public BottomNavigationView bottomNavigationView;

    /**
     * Injected by Hilt; submitToken uses it to post the push token.
     */
    @Inject
    PritezaCommonApiRepository pritezaCommonApiRepository;

    /**
     * Cleared together with SecurePref when appHasUpdated sees a new install time and when the
     * drawer logout succeeds.
     */
    @Inject
    DealOptInManager dealOptInManager;

    /**
     * Drawer whose panel is leftRL; openDrawer, showDraweer and closeDrawer test that panel's open
     * state before acting.
     */
    DrawerLayout drawerLayout;

    /**
     * Sends the home widget request in callgetHomeWidgetService.
     */
    @Inject
    GetHomeWidgetRetrofitFactoryV3 getHomeWidgetRetrofitFactoryV3;

    /**
     * Rebuilt by notificationItemInitializer, by the connectivity broadcast receiver, and lazily
     * in callNotificationTabListUpdater; getnotification runs its checkNotification on a new
     * thread.
     */
    NotificationUtil notification;

    @Inject
    OkHttpClient okHttpClient;

    /**
     * Sends the request built in getAppSettings; the reply lands in the getAppSettings callback
     * field.
     */
    @Inject
    AppSettingPresenter appSettingPresenter;

    @Inject
    BioscopeApiService bioscopeApiService;

    /**
     * Posts the session analytics that callRabbitHoleSaveAnalyticsApi builds after each successful
     * widget render.
     */
    @Inject
    SaveAnalyticsApiUtil saveAnalyticsApiUtil;

    /**
     * Checks the super-hour hash, fetches the list, and converts the super-hour end time to
     * milliseconds for storage.
     */
    @Inject
    SuperHourNetworkUtil superHourNetworkUtil;

    /**
     * Checks the secret-deals hash and fetches the bundle list in callSecretDealsCheckingHash.
     */
    @Inject
    SecretDealsNetworkUtil secretDealsNetworkUtil;

    /**
     * Checks the gifts hash and fetches gift packs in getGiftApiCheck.
     */
    @Inject
    GiftsNetworkUtil giftsNetworkUtil;

    /**
     * Fetches the referral status in getReferralStatus; the result is cached in
     * SkiddoConstants.referralStatusResponse.
     */
    @Inject
    ReferralPresenter referralPresenter;

    /**
     * Decides in callRabbitHoleWebViewActivity whether a new token is requested first or the web
     * view opens straight away.
     */
    @Inject
    TokenUtilForGetTokenRabbitHoleApi tokenUtilForGetTokenRabbitHoleApi;

    ImageView iv_emergency_loan;

    /**
     * Bound only inside setHamBurgerMenu, so setHeaderVisibility does nothing until that setup has
     * run.
     */
    RelativeLayout headerSection;

    boolean hideArrow;

    /**
     * Notification panel. Showing it hides the bottom bar, and hideNotificationLayout brings the
     * bar back only when the panel was actually visible.
     */
    RelativeLayout notificationLayout;

    /**
     * Bell button; clicks go through onClick, where resetButton disables it for TIME milliseconds
     * to absorb double taps.
     */
    RelativeLayout rl_notification;

    /**
     * Drawer panel passed to the drawer calls and to ParentMenuAdapter.
     */
    RelativeLayout leftRL;

    FragmentTransaction ft;

    LocationHelper locationHelper;

    /**
     * Scoped to this activity; supplies the deal list, the product-id lookup, the UI state
     * LiveData and the connectivity LiveData observed in onCreate.
     */
    DealMergerMainActivityViewModel dealMergerMainActivityViewModel;

    @Inject
    SetUserName setUserName;

    /**
     * Each logout path calls callLogout and then observes getLogoutResponse, removing its observer
     * on the first state other than LOADING so the result is handled once.
     */
    LogoutViewModelForMainActivity logoutViewModel;

    /**
     * Bound and given an adapter only when a hamburger menu has been stored by an earlier settings
     * response.
     */
    RecyclerView menu_recyclerView;

    /**
     * Home scroll view bound in onCreate; showFrameOrContainer(true) and callHomeScreen scroll it
     * back to the top.
     */
    ScrollView scrollView;

    LinearLayout supportLayout;

    LinearLayout supportLayout2_reload_share;

    LinearLayout supportLayout_balance;

    LinearLayout supportLayout_deals;

    LinearLayout supportLayout_settings;

    /**
     * Home container. onRefresh and the getAppSettings callback read its visibility to tell
     * whether the home screen is the one showing.
     */
    LinearLayout lv_contrainer;

    /**
     * Activity-wide loader shown in onCreate; hideLoadingActivity and hideLoading hide it.
     */
    AVLoadingIndicatorView avi;

    /**
     * Notification loader; hideLoading hides it together with avi.
     */
    AVLoadingIndicatorView avi_notification;

    /**
     * Unseen-notification badge; every update sets it from DatabaseHelper.getUnseenHistoryCount
     * with the argument "0".
     */
    private NotificationBadge mBadge;

    /**
     * Fragment loader shown while the referral status or the third-party web view token is being
     * fetched.
     */
    private AVLoadingIndicatorView LoadingVIew;

    /**
     * Title text; setHamBurgerMenu sets it to the first bottmSlider entry unless BACKTOFRAGMENT is
     * FromFragment.
     */
    private TextView sliderTittle;

    private SplashUtil splashUtil;

    /**
     * Created in setHamBurgerMenu, which therefore has to run before the navigation methods that
     * log through this field.
     */
    private FirebaseLogger firebaseLogger;

    /**
     * Extras handed to callForumActivity by the forum tab. It starts empty, so a plain tap opens
     * the forum with no url; the Forum and Forum_home routes replace it with the push bundle
     * before tapping the tab.
     */
    private Bundle forumBundle = new Bundle();

    @Inject
    NotificationAdaptar notificationAdaptar;

    /**
     * notificationData, notificationdescription and notificationLink are parallel lists filled
     * index for index: message, a position-based "hours ago" label, and deep link.
     */
    ArrayList<String> notificationData;

    ArrayList<String> notificationdescription;

    ArrayList<String> notificationLink;

    /**
     * Milliseconds a view stays disabled after resetButton.
     */
    long TIME = 1000;

    /**
     * Bundle kept by callGetProductId or setProductId so the UI-state handlers can add the
     * resolved id and relaunch with it.
     */
    private Bundle productBundle;

    /**
     * Pager position set at startup and by the Rewards route; setCurrentAndPrevoiusPosition
     * derives the current and previous positions from it, and onSaveInstanceState stores it.
     */
    private int position = 3509;

    private Location mLastLocation;

    /**
     * True on create and before each home refresh; rendering a secret_deals widget clears it.
     */
    private Boolean callRecommendedForYouOnce;

    /**
     * Last connectivity state seen by the observer in onCreate; only a change from false to true
     * schedules onRefresh.
     */
    private boolean wasConnected = true;

    /**
     * Checked by onRefresh together with lastRefreshTime; loadDynamicFragments, clearAllCaches,
     * the refresh error paths and the one-second non-home timer set it back to false.
     */
    private boolean isRefreshing = false;

    /**
     * Time of the last accepted refresh. onRefresh drops a call made less than 3000 ms after it;
     * for example, a call at 10,000 ms after one accepted at 8,500 ms is ignored.
     */
    private long lastRefreshTime = 0;

    private SwipeRefreshLayout swipeRefreshLayout;

    // Receiver to get all notifications once device gets connected with internet
    private final BroadcastReceiver myReceiver = new BroadcastReceiver() {
        // Registered in onStart for the INTENT_FILTER action. Each broadcast shows the
        // notification loader, builds a fresh NotificationUtil and checks notifications again, all
        // on the UI thread.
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

    /**
     * Copied from position by setCurrentAndPrevoiusPosition; slideToChillDeal and
     * slideToSpecialOffer move the pager one and two pages past it.
     */
    int currentBotPosition;

    /**
     * Always one less than the position it was derived from in setCurrentAndPrevoiusPosition.
     */
    int previousBotPosition;

    /**
     * Set to this activity in onCreate; the dialogs and DatabaseHelper calls here use it as their
     * context.
     */
    Context context;

    /**
     * Begun by the startup task and by chillDealsFragment and secretDealsFragment; those two
     * commit it themselves.
     */
    FragmentTransaction fragmentTransaction;

    /**
     * Zero until onConnected reads a location; updateLatLng treats zero in either coordinate as no
     * location and stores nothing.
     */
    double latitude = 0, longitude = 0;

    /**
     * Routing extras shared by getnotification, changeSliderBasedONPush, the bottom-tab listener
     * and callFAQActivity. Routes that finish set it to null, so a later buy-data tap falls back
     * to the plain offers screen instead of replaying the route.
     */
    Bundle bundle;

    /**
     * Suppresses the no-internet dialog for the first offline pull-to-refresh only; later offline
     * refreshes show it.
     */
    private boolean methodForInternetAlertShowAlready = true;

    /**
     * Set by the Balance route before it taps the home tab; methodForShowingFragments then skips
     * its own offline dialog once and clears the flag.
     */
    private boolean alertAlreadyForInternet = false;

    /**
     * Volatile guard that lets only one loadHomeWidgetsAsync run be in flight; it is cleared on
     * the UI thread when loading ends.
     */
    private volatile boolean isLoadingWidgets = false;

    /**
     * Counts widget loads since the last successful loadDynamicFragments. loadHomeWidgetsAsync
     * recreates the activity when it reaches 5, and onRefresh's delayed step does so at 4.
     */
    private int refreshAttemptCount = 0;

    /**
     * Once set, later LogoutEvent deliveries to this instance are dropped in onLogoutEvent.
     */
    private boolean isLoggingOut = false; // Flag to track logout process

    /**
     * 1 during the three seconds after a first back press, 0 otherwise.
     */
    int doubleBackToExitPressed = 0;

    /**
     * Wraps the base context with ViewPump so inflated views go through its interceptors, and
     * installs MultiDex on the unwrapped context, which it needs before classes from secondary dex
     * files are used.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
        MultiDex.install(newBase);
    }

    /**
     * Shows the notification loader; does nothing while the view is unbound.
     */
    public void showLoading() {
        if (avi_notification != null) {
            avi_notification.setVisibility(View.VISIBLE);
            avi_notification.show();
        }
    }

    /**
     * Shows the activity-wide loader; does nothing while the view is unbound.
     */
    public void showLoadingAcitivity() {
        if (avi != null) {
            avi.setVisibility(View.VISIBLE);
            avi.show();
        }
    }


    /**
     * Lets notification tabs push the latest unseen count into the badge, using the same database
     * query as every other badge update here.
     */
    public void updateNotificationCountFromTabs(){
       if (mBadge != null){
           mBadge.setNumber(DatabaseHelper.getInstance(context).getUnseenHistoryCount("0"));
       }
    }


    /**
     * Hides both loaders on the UI thread, so network callbacks can call it directly. When the
     * notification loader is unbound, avi is not hidden either.
     */
    public void hideLoading() {
        if (avi_notification != null) {
            runOnUiThread(() -> {
                hideLoadingActivity();
                avi_notification.hide();
            });
        }
    }

    /**
     * Posts the hide to the UI thread, so it is safe to call from background callbacks.
     */
    public void hideLoadingActivity() {
        if (avi != null) {
            runOnUiThread(() -> avi.hide());
        }
    }

    /**
     * Shows the loader used around referral and third-party web view requests.
     */
    public void showFragmentLoaderLoading() {
        if (LoadingVIew != null) {
            LoadingVIew.setVisibility(View.VISIBLE);
            LoadingVIew.show();
        }
    }

    /**
     * Hides the fragment loader on the UI thread; failures while hiding are only logged.
     */
    public void hideFragmentLoaderLoading() {
        if (LoadingVIew != null) {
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
        // Reset on every creation so the first secret_deals widget render clears it again.
        callRecommendedForYouOnce = true;
        super.onCreate(savedInstanceState);
        context = this;
        // ViewModelProvider scopes both view models to this activity, so they outlive
        // configuration changes.
        dealMergerMainActivityViewModel = new ViewModelProvider(this).get(DealMergerMainActivityViewModel.class);
        logoutViewModel = new ViewModelProvider(this).get(LogoutViewModelForMainActivity.class);
        // Registered here for LogoutEvent; onStop unregisters and onStart registers again only
        // when not already registered.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_main);

        // Used later by the settings callback to save service-bundling and gift hashes and to
        // check the hashes map.
        splashUtil = new SplashUtil(this, "");
        avi_notification = findViewById(R.id.avi_notification);
        avi = findViewById(R.id.avi);
        
        // Get reference to SwipeRefreshLayout
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        // A pull gesture calls onRefresh; the colour only tints the spinner.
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
        // The pager is bound but kept hidden; screens are shown through frame and the home
        // container instead.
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

        // The loader stays until a widget render, a route or a fragment hides it.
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

        // Posted with zero delay so it runs on the main looper after onCreate returns and the
        // layout is attached. appHasUpdated then either starts the menu setup and routing or hands
        // off to SplashActivity.
        new Handler().postDelayed(() -> {
            resetRechargeForSingleAPIFlags();
            appHasUpdated();
            setInstallDateInMainActivityForZero();
            // When SkiddoConstants.flagForFirebaseNotificationPNS is set, every notification this
            // app has posted is cancelled; onGetNotificationResponse clears the flag later.
            if(SkiddoConstants.flagForFirebaseNotificationPNS) {
                NotificationManager notificationManager=(NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.cancelAll();
            }
            position = 3509;
            // Begun here but not committed; chillDealsFragment and secretDealsFragment begin and
            // commit their own.
            fragmentTransaction = getSupportFragmentManager().beginTransaction();
        }, 0l);
        // Runs before the posted startup task, so the bonus dialog can appear before routing.
        handleFreeBundleBonusStatus();
        // A false value records the drop; the next true value sets wasConnected back and schedules
        // onRefresh two seconds later. Further true values while already connected do nothing.
        dealMergerMainActivityViewModel.isConnected().observe(this, aBoolean -> {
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
     * Handles a LogoutEvent. It calls logout and observes the result until it leaves LOADING, then
     * removes the observer. When the response succeeds with success true, it clears local account
     * data through logOutFromApp and shows a profile-not-found dialog whose action opens
     * SplashActivity and finishes this activity. Any other outcome shows the internet dialog.
     */
    private void callLogoutApiWithAlert() {
        logoutViewModel.callLogout();
        logoutViewModel.getLogoutResponse().observe(this, resource -> {
            if (resource.getState().equals(STATE.LOADING)) {
                showLoading();
            } else
            {
                // Removing the observer here keeps later emissions of the same LiveData from
                // repeating the logout handling.
                logoutViewModel.getLogoutResponse().removeObservers(this);
              hideLoading();
                if (resource.getState().equals(STATE.SUCCESS)) {
                    if (resource.getData().getSuccess()) {
                        // Cleared before local data is wiped, so the stored flag no longer asks
                        // for this logout.
                        SkiddoStroage.setCallLogOutFromMainActivity(false);
                        logOutFromApp();
                        BaseActivity.failwareDialogue(getString(R.string.profile_not_found), true, this, () -> {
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
        // enable_refresh is put on the intent by navigateFromRecommendedForYou; removing it keeps
        // a later resume of the same intent from refreshing again.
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
                onRefresh();
            }
        }

    }

    /**
     * Shows the stored free-bundle message. The status and message are cleared only when the
     * dialog's callback runs, so the dialog shows again on the next launch until then.
     */
    private void handleFreeBundleBonusStatus() {
        if (SkiddoStroage.getFreeBundleBonusStatus()) {
            BaseActivity.successDialogueFreeBundle(SkiddoStroage.getFlagFreeBundleStatusMessage(), this, () -> {
                SkiddoStroage.setFreeBundleBonusStatus(false);
                SkiddoStroage.setFreeBundleBonusStatusMessage("");
            });
        }
    }

    /**
     * Empties the static reload-page result type, message and title at startup so the reload
     * screens begin from empty values.
     */
    private void resetRechargeForSingleAPIFlags() {

        SkiddoConstants.RESULT_TYPE = "";
        SkiddoConstants.messageValueForReloadPage = "";
        SkiddoConstants.titleValueForReloadPage = "";
    }

    /**
     * Callback for every app-settings request from getAppSettings. A successful body whose status
     * is the string true is copied into SkiddoStroage. Success and failure both then show the
     * spinner, mark the next getnotification as refresh-driven, call getnotification, and hide the
     * spinner 1.5 seconds later.
     */
    private Callback<AppSettingsResponse> getAppSettings = new Callback<AppSettingsResponse>() {
        @Override
        public void onResponse(Call<AppSettingsResponse> call, Response<AppSettingsResponse> response) {
            // Check if activity is still valid
            if (isFinishing() || isDestroyed()) return;
            
            try {
                if (response != null && response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus().equals("true")) {
                        SkiddoStroage.setHamburger_menu(response.body().getHamburgerMenu());
                        SkiddoStroage.setSettingsResponseModel(response.body());
                        // parseInt here and parseLong below throw on a missing or non-numeric
                        // value; the catch logs it, settings stored before the throw stay stored,
                        // and the ones after it are skipped for this response.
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
                        // Flash deals are marked unseen when the server enables them while the
                        // stored campaign is 0, or when the stored expiry has passed. The new
                        // value and expiry are written only after this check, so flashDealExpired
                        // reads the previous expiry. Example: stored campaign 0 with enabled 1
                        // marks them unseen.
                        if (response.body().getFlash_deals_enabled() == 1 && SkiddoStroage.getFlashDealsCampaign() == 0) {
                            SkiddoStroage.setDealsShown(false);
                        }
                        else if (flashDealExpired()) {
                            SkiddoStroage.setDealsShown(false);
                        }
                        SkiddoStroage.setFlashDealsCampaign(response.body().getFlash_deals_enabled());
                        SkiddoStroage.setFlashDealsExpiryDate(response.body().getFlash_deals_expiry_date());

                        // Compares the returned hashes with the stored ones through SplashUtil.
                        splashUtil.checkAndUpdateHashes(response.body().getHashes());
                    }
                }
            } catch (Exception e) {
                // Log any exceptions that occur during processing
                Log.e(TAG, "Error processing app settings response: " + e.getMessage());
            }
            
            // The spinner is forced on here and turned off by the 1.5-second timer below.
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(true);
            }
            
            // Tells getnotification not to reread getIntent().getExtras(), so a refresh does not
            // replay the launch deeplink; getnotification clears the flag again.
            Constants.INSTANCE.setInstanceOfGetNotificationFromSwipeRefreshe(true);
            
            // Only proceed if activity is still valid
            if (!isFinishing() && !isDestroyed()) {
                // Logs when the home container has three or fewer children or no widget response
                // is cached; this check does not start a load itself.
                if (!isRefreshing && lv_contrainer != null && lv_contrainer.getVisibility() == View.VISIBLE) {
                    if (lv_contrainer.getChildCount() <= 3 || SkiddoStroage.getHomeApiResponse() == null) {
                        Log.d(TAG, "Loading home widgets from getAppSettings callback");
                    }
                }
                getnotification();
            }
            
            // Turns the spinner off 1.5 seconds later if the activity is still alive.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isFinishing() && !isDestroyed() && swipeRefreshLayout != null) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }
            }, 1500L);
        }

        // Same follow-up as onResponse without the storage writes, so notifications and routing
        // still run when settings cannot be fetched.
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


    /**
     * Finishes setup after appHasUpdated finds no new install. Unless checkForForceUpdate
     * redirects, it publishes this instance for getInstance, starts the location and notification
     * helpers, wires the bottom navigation, binds the header views again, builds the drawer menu,
     * applies drawer and title state from BACKTOFRAGMENT and stored flags, registers the push
     * token when flagged, and updates the badge. Everything runs inside runOnUiThread.
     */
    private void setHamBurgerMenu() {
        runOnUiThread(() -> {
            {
                if (getIntent() != null) {
                    // A true result means another activity was started for the update, so none of
                    // the setup below runs and mainActivityOject is not set on this path.
                    if (checkForForceUpdate()) {/*force update*/
                        //Do nothing as user has to force update
                    } else {

                        mainActivityOject = this;
                        SkiddoStroage.setFirebasemethod(false);
                        // Footer flag starts at balance on every setup.
                        SkiddoStroage.setFooterFlag("balance");

                        // Application context, not this activity, is published statically.
                        SkiddoConstants.context = getApplicationContext();
                        locationHelper = new LocationHelper(mainActivityOject);
                        notificationItemInitializer();

                        locationHelper.buildGoogleApiClient();

                        // A stored "false" becomes "true"; any other value, including null, is
                        // left as it is.
                        if (SkiddoStroage.getProfileComplete() != null) {
                            if (SkiddoStroage.getProfileComplete().equals("false")) {
                                SkiddoStroage.setProfileComplete("true");
                            }
                        }
                        firebaseLogger = new FirebaseLogger(context);


                        hideArrow = true;
                        String bottom_menu_names[] = getResources().getStringArray(R.array.bottmSlider);
                        bottomNavigationView = findViewById(R.id.bottomNavigationView);
                        setBottomNavigationDynamicTitle();
                        // A null tint list keeps the menu icons' own colours instead of the
                        // navigation view's tint.
                        bottomNavigationView.setItemIconTintList(null);

                        lv = findViewById(R.id.service_bundling_category_rv);
                        child_lv = findViewById(R.id.child_recyclerview_service_bundling);
                        // Applies the bundled font to every TextView inside the bottom bar.
                        persian_iran_font(getApplicationContext(), bottomNavigationView);
                        // Every selection first hides the category list, re-enables
                        // pull-to-refresh and shows the header. Each branch then resets the
                        // toolbar icons and BACKTOFRAGMENT, and returning true marks the tapped
                        // item as selected.
                        bottomNavigationView.setOnItemSelectedListener(item -> {
                            int id = item.getItemId();
                            lv.setVisibility(View.GONE);
                            swipeRefreshLayout.setEnabled(true);

                            setHeaderVisibility(true);

                            // Home tab. Online it starts MainActivity again without an animation;
                            // offline it hides the loaders and shows the home container in place
                            // through callHomeScreen.
                            if (id == R.id.home) {
                                //Track Screen
                                Map<String, Object> eventProperties = new HashMap<>();
                                eventProperties.put("data_type", AnalyticsUtils.getConnectionType(this));
                                eventProperties.put("app_permission", AnalyticsUtils.getPermissionItems(this));
                                MPTracker.trackScreenView("home_page", eventProperties);

                                // Sends the stored msisdn and name each time the home tab is
                                // chosen.
                                setUserName.networkCallSetUserNameMethod(MainActivity.this, SkiddoStroage.getMsisdn(), SkiddoStroage.getName());
                                main_menu_icon.setVisibility(View.VISIBLE);
                                main_menu_back_button.setVisibility(View.GONE);
                                SkiddoConstants.BACKTOFRAGMENT = "";
                                hideNotificationLayout();
                                if (NetworkHelper.haveNetworkConnection(MainActivity.this)) {
                                    Intent i = new Intent(MainActivity.this, MainActivity.class);
                                    i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    startActivity(i);
                                    overridePendingTransition(0, 0);
                                } else {
                                    hideLoading();
                                    hideLoadingActivity();
                                    callHomeScreen();
                                }
                            } else if (id == R.id.datamixer) {
                                main_menu_icon.setVisibility(View.VISIBLE);
                                main_menu_back_button.setVisibility(View.GONE);
                                SkiddoConstants.BACKTOFRAGMENT = "";

                                // Unless the FlexiPlan deep-link flag is set, the stored campaign
                                // id is cleared, so the tab opens the default FlexiPlan screen.
                                if (!SkiddoStroage.getFlexiplan_deep_link())
                                    SkiddoStroage.setFlexiplan_campain_id("");

                                callFlexiPlanFragment();
                            } else if (id == R.id.buy_data) {
                                main_menu_icon.setVisibility(View.VISIBLE);
                                main_menu_back_button.setVisibility(View.GONE);
                                SkiddoConstants.BACKTOFRAGMENT = "";
                                // With routing extras pending, the buy-data tab opens the offer
                                // screen they name instead of the plain offers list. Example: data
                                // Promo-deals with blank ad_data becomes data offer_section with
                                // ad_data "get it again" and goes to callOffersFragmentForSegment.
                                if (bundle != null) {
                                    try {
                                        String data = bundle.getString("data");
                                        if (bundle.getString("data").equalsIgnoreCase("Promo-deals") ||
                                                bundle.getString("data").equalsIgnoreCase("chilldeals") ||
                                                bundle.getString("data").equalsIgnoreCase("secret_deals")) {
                                            // A missing ad_data or cardType throws here; the
                                            // RuntimeException catch below logs it and no screen
                                            // is opened.
                                            if (!bundle.getString("ad_data").isBlank()) {
                                                bundle.putString("data", "offer");
                                                // A blank cardType defaults to regular before the
                                                // legacy lookup.
                                                if (bundle.getString("cardType").isBlank())
                                                    bundle.putString("cardType", "regular");

                                                callOffersDetailsFromLegacyDeeplink();
                                            } else {
                                                bundle.putString("data", "offer_section");

                                                // Segment names the offers screen understands:
                                                // Promo-deals maps to "get it again", secret_deals
                                                // to "recommended for you", and chilldeals to "all
                                                // offers".
                                                String fullPage = "";
                                                if (data.equalsIgnoreCase("Promo-deals"))
                                                    fullPage = "get it again";
                                                else if (data.equalsIgnoreCase("secret_deals"))
                                                    fullPage = "recommended for you";
                                                else
                                                    fullPage = "all offers";

                                                bundle.putString("ad_data", fullPage);
                                                callOffersFragmentForSegment(bundle);
                                            }


                                            // Cleared so a later tap on this tab does not replay
                                            // the route.
                                            bundle = null;
                                        } else if (bundle.getString("data").equalsIgnoreCase("offers_with_id")) {
                                            // The bundle stays set here; setProductId keeps its
                                            // own reference for the lookup.
                                            setProductId(bundle);
                                        } else if (bundle.getString("data").equalsIgnoreCase("deals") || bundle.getString("data").equalsIgnoreCase("all-deals")) {
                                            callOffersFragment();
                                            bundle = null;
                                        } else if (bundle.getString("data").equals("lounge") || bundle.getString("data").equals("service_bundle_chillzone")) {
                                            bundle.putString("ad_data", "Entertainment");
                                            callOffersCategoryFragmentForDetailsScreen(bundle);
                                        } else if (bundle.getString("data").equalsIgnoreCase("Buy-coins")) {
                                            bundle.putString("ad_data", "all offers");
                                            callOffersFragmentForSegment(bundle);
                                            bundle = null;
                                        } else if (bundle.getString("data").equalsIgnoreCase("Flash-deals")) {
                                            openFlashDeals();
                                        } else if (bundle.getString("data").equals("Sms")) {
                                            bundle.putString("ad_data", "all offers");
                                            callOffersFragmentForSegment(bundle);
                                        } else if (bundle.getString("data").equals("Sms-package")) {
                                            bundle.putString("ad_data", "all offers");
                                            callOffersFragmentForSegment(bundle);
                                            bundle = null;
                                        } else {
                                            callOffersFragment();
                                            bundle = null;
                                        }
                                    } catch (RuntimeException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    callOffersFragment();
                                }
                            } else if (id == R.id.reload) {
                                main_menu_icon.setVisibility(View.VISIBLE);
                                main_menu_back_button.setVisibility(View.GONE);
                                SkiddoConstants.BACKTOFRAGMENT = "";
                                callReloadFragment();
                            } else if (id == R.id.forum) {
                                main_menu_icon.setVisibility(View.VISIBLE);
                                main_menu_back_button.setVisibility(View.GONE);
                                SkiddoConstants.BACKTOFRAGMENT = "";
                                callForumActivity(forumBundle);
                            }

                            return true;
                        });


                        // Binds again the same views onCreate bound; headerSection is bound only
                        // here.
                        sliderTittle = findViewById(R.id.currtentItem);
                        mBadge = findViewById(R.id.badge);
                        leftRL = findViewById(R.id.whatYouWantInLeftDrawer);
                        headerSection = findViewById(R.id.headerSection);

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
                        pager.setVisibility(View.GONE);
                        fullFrame = findViewById(R.id.fullFrame);
                        frame = findViewById(R.id.frame);
                        pager.setPageTransformer(false, new ScalePageTransformer());


                        LoadingVIew = (AVLoadingIndicatorView) findViewById(R.id.loadingView);
                        notifButton = findViewById(R.id.notifbutton);
                        main_menu_icon = findViewById(R.id.main_menu_icon);
                        main_menu_back_button = findViewById(R.id.main_menu_back_button);
                        rl_notification = findViewById(R.id.rl_notification);
                        // Both views send clicks to onClick, which acts only on rl_notification.
                        rl_notification.setOnClickListener(this);

                        notificationLayout.setOnClickListener(this);

                        headerSection.setVisibility(View.VISIBLE);
                        // The drawer menu exists only once a settings response has stored a
                        // hamburger menu, so a first launch can show an empty drawer until
                        // settings arrive.
                        if (SkiddoStroage.getHamburgerMenu() != null) {
                            menu_recyclerView = findViewById(R.id.menu_recyclerview);
                            ParentMenuAdapter adapter = new ParentMenuAdapter(MainActivity.this, SkiddoStroage.getHamburgerMenu(), drawerLayout, leftRL);
                            menu_recyclerView.setAdapter(adapter);
                            menu_recyclerView.setLayoutManager(new LinearLayoutManager(MainActivity.this));
                        }
                        if (getIntent() != null) {
                            // An openDrawer extra equal to "1" opens the drawer on arrival.
                            if (getIntent().getStringExtra("openDrawer") != null && getIntent().getStringExtra("openDrawer").equalsIgnoreCase("1")) {
                                openDrawer();
                            }
                        }
                        // Offline, cached balance values are blanked or zeroed so stale figures
                        // are not shown.
                        if (!NetworkHelper.haveNetworkConnection(MainActivity.this)) {
                            SkiddoStroage.setCurrentBalance("");
                            SkiddoStroage.setBalanceExpiree("");
                            SkiddoStroage.setPerchantageSMS("0");
                            SkiddoStroage.setTotalActiveDataPack("0");

                        }

                        // Draws the status bar background in the app's status colour instead of a
                        // translucent bar.
                        Window window = getWindow();
                        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                        window.setStatusBarColor(getResources().getColor(R.color.status_bar_color));

                        // FromMenu opens the drawer and clears the marker. FromMyProfileSubMenu is
                        // turned into FromMenu and the drawer closed, so the next run of this
                        // setup opens the drawer.
                        if (SkiddoConstants.BACKTOFRAGMENT.equals("FromMenu")) {
                            SkiddoConstants.BACKTOFRAGMENT = "";
                            openDrawer();
                        }
                        if (SkiddoConstants.BACKTOFRAGMENT.equals("FromMyProfileSubMenu")) {
                            SkiddoConstants.BACKTOFRAGMENT = "FromMenu";
                            closeDrawer();
                        }

                        // FromFragment keeps whatever title a fragment set.
                        if (!SkiddoConstants.BACKTOFRAGMENT.equals("FromFragment")) {
                            sliderTittle.setText(bottom_menu_names[0]);
                        }


                        // Fresh display lists for this setup; checkNotificationList appends to
                        // them later.
                        notificationData = new ArrayList<>();
                        notificationdescription = new ArrayList<>();
                        notificationLink = new ArrayList<>();

                        // A non-empty stored email-fragment value opens the drawer with the menu
                        // icon once, then is cleared.
                        if (!SkiddoStroage.getEmailFragment().equalsIgnoreCase("")) {
                            openDrawer();
                            SkiddoConstants.BACKTOFRAGMENT = "";
                            main_menu_back_button.setVisibility(View.GONE);
                            main_menu_icon.setVisibility(View.VISIBLE);
                            SkiddoStroage.setEmailFragment("");

                        }

                        // Same one-time handling for a non-empty stored web view value.
                        if (!SkiddoStroage.getFromwebview().equalsIgnoreCase("")) {
                            openDrawer();
                            SkiddoConstants.BACKTOFRAGMENT = "";
                            main_menu_back_button.setVisibility(View.GONE);
                            main_menu_icon.setVisibility(View.VISIBLE);
                            SkiddoStroage.setFromwebview("");

                        }

                        // The flag is cleared before the token is fetched, so the topic
                        // subscription and token upload happen once per time it is set.
                        if (SkiddoConstants.flagForRegisterToken) {
                            SkiddoConstants.flagForRegisterToken = false;
                            FirebaseLogger firebaseLogger = new FirebaseLogger(this);
                            firebaseLogger.logEvent("splash_load", "launched app (splash screen)");
                            callRegisterTokenAPi();
                        }

                        // Updates the badge and either starts location or refreshes the
                        // notification lists, depending on whether a called time is stored.
                        callNotificationTabListUpdater();
                    }
                } else {
                    // Reached only when there is no launch intent.
                    position = 3509;
                    SkiddoStroage.setFooterFlag("balance");
                }
            }
        });

    }

    /**
     * Overrides the five tab titles, in order 0 to 4, from the stored settings' bottom_menu. With
     * no stored settings or menu the XML titles stay; a list with fewer than five entries throws
     * IndexOutOfBoundsException.
     */
    private void setBottomNavigationDynamicTitle() {
        MenuItem home = bottomNavigationView.getMenu().findItem(R.id.home);
        MenuItem datamixer = bottomNavigationView.getMenu().findItem(R.id.datamixer);
        MenuItem buyData = bottomNavigationView.getMenu().findItem(R.id.buy_data);
        MenuItem reload = bottomNavigationView.getMenu().findItem(R.id.reload);
        MenuItem forum = bottomNavigationView.getMenu().findItem(R.id.forum);
        if (SkiddoStroage.getSettingsResponseModel() != null && SkiddoStroage.getSettingsResponseModel().getBottom_menu() != null) {
            home.setTitle(SkiddoStroage.getSettingsResponseModel().getBottom_menu().get(0).getTitle());
            datamixer.setTitle(SkiddoStroage.getSettingsResponseModel().getBottom_menu().get(1).getTitle());
            buyData.setTitle(SkiddoStroage.getSettingsResponseModel().getBottom_menu().get(2).getTitle());
            reload.setTitle(SkiddoStroage.getSettingsResponseModel().getBottom_menu().get(3).getTitle());
            forum.setTitle(SkiddoStroage.getSettingsResponseModel().getBottom_menu().get(4).getTitle());
        }
    }


    /**
     * Fetches the widget list and caches the body, which is null on an unsuccessful status. It
     * marks the data as fresh from the API so the next render caches the recommended-for-you
     * opt-in limits, then renders through loadHomeWidgetsAsync. A null body takes that method's
     * branch that adds only the emergency-loan card. On failure the cache is cleared and nothing
     * is rendered.
     */
    private void callgetHomeWidgetService(final FragmentTransaction ft) {
        getHomeWidgetRetrofitFactoryV3.postRequestGetHomeWidget(new Callback<HomeGetWidgets>() {
            @Override
            public void onResponse(Call<HomeGetWidgets> call, Response<HomeGetWidgets> response) {
                HomeGetWidgets homeGetWidgets = response.body();
                SkiddoStroage.setHomeApiResponse(homeGetWidgets);
                SkiddoStroage.setUserComingFromApiCall(true);
                loadHomeWidgetsAsync();
            }

            @Override
            public void onFailure(Call<HomeGetWidgets> call, Throwable t) {
                SkiddoStroage.setHomeApiResponse(null);
            }
        });
    }

    /**
     * Runs the callback synchronously on the calling thread.
     */
    private void callBackForHomeWidgets(BalanceCallback callback) {
        callback.run();
    }

    /**
     * Uses the frame for the reload screen; the tab listener had already reset BACKTOFRAGMENT.
     */
    private void callReloadFragment() {
        firebaseLogger.logEvent("reload_bottom_nav", "reload_bottom_nav");
        getSupportFragmentManager().beginTransaction().replace(R.id.frame, new ReloadRevampActivityFragment()).commit();
        showFrameOrContainer(false);
    }

    /**
     * Plain offers screen with no arguments. Pull-to-refresh is disabled while it shows, and the
     * next tab selection enables it again.
     */
    private void callOffersFragment() {
        swipeRefreshLayout.setEnabled(false);
        if (avi.isActivated())
            hideLoadingActivity();
        firebaseLogger.logEvent("buydata_bottom_nav", "buydata_bottom_nav");
        hideNotificationLayout();

        getSupportFragmentManager().beginTransaction().replace(R.id.frame, new DealMergerFragment()).commit();
        showFrameOrContainer(false);
    }

    /**
     * Opens the offers screen on one deal: ad_data becomes dealId, cardType is copied or defaults
     * to regular, and from_recommended_for_you is copied when present. Example: ad_data 42 with
     * blank cardType gives dealId 42 and cardType regular. A missing cardType throws from
     * requireNonNull.
     */
    private void callOffersFragmentForDetailsScreen(Bundle bundle) {
        swipeRefreshLayout.setEnabled(false);
        Fragment fragment = new DealMergerFragment();
        String validicy = bundle.getString("ad_data");
        Bundle bundle1 = new Bundle();
        if (!Objects.requireNonNull(bundle.getString("cardType")).isBlank())
            bundle1.putString("cardType", bundle.getString("cardType"));
        else
            bundle1.putString("cardType", "regular");

        bundle1.putString("dealId", validicy);
        if (bundle.containsKey("from_recommended_for_you"))
            bundle1.putBoolean("from_recommended_for_you", bundle.getBoolean("from_recommended_for_you"));
        fragment.setArguments(bundle1);
        getSupportFragmentManager().beginTransaction().replace(R.id.frame, fragment).commit();
        showFrameOrContainer(false);
    }

    /**
     * Opens the offers screen filtered by the validity named in ad_data.
     */
    private void callOffersFragmentForValidity(Bundle bundle) {
        swipeRefreshLayout.setEnabled(false);
        setOfferBottomNavigationChecked();
        Fragment fragment = new DealMergerFragment();
        String validicy = bundle.getString("ad_data");
        Bundle bundle1 = new Bundle();
        bundle1.putString("validitySelected", validicy);
        fragment.setArguments(bundle1);
        getSupportFragmentManager().beginTransaction().replace(R.id.frame, fragment).commit();
        showFrameOrContainer(false);
    }

    /**
     * setChecked only highlights the tab and does not run the selection listener, so the caller's
     * own fragment stays in the frame.
     */
    private void setOfferBottomNavigationChecked() {
        BottomNavigationView bottomNavigationView = findViewById(R.id.bottomNavigationView);
        bottomNavigationView.getMenu().findItem(R.id.buy_data).setChecked(true);
        firebaseLogger.logEvent("buydata_bottom_nav", "buydata_bottom_nav");
        hideNotificationLayout();
    }

    /**
     * Opens the offers screen on the category named in ad_data, highlighting the buy-data tab.
     */
    private void callOffersCategoryFragmentForDetailsScreen(Bundle bundle) {
        swipeRefreshLayout.setEnabled(false);
        setOfferBottomNavigationChecked();
        firebaseLogger.logEvent("buydata_bottom_nav", "buydata_bottom_nav");
        hideNotificationLayout();
        Fragment fragment = new DealMergerFragment();
        String category = bundle.getString("ad_data");
        Bundle bundle1 = new Bundle();
        bundle1.putString("category", category);
        fragment.setArguments(bundle1);
        getSupportFragmentManager().beginTransaction().replace(R.id.frame, fragment).commit();
        showFrameOrContainer(false);
    }

    /**
     * Opens the offers screen on the segment named in ad_data, such as all offers, highlighting
     * the buy-data tab.
     */
    private void callOffersFragmentForSegment(Bundle bundle) {
        swipeRefreshLayout.setEnabled(false);
        setOfferBottomNavigationChecked();
        firebaseLogger.logEvent("buydata_bottom_nav", "buydata_bottom_nav");
        hideNotificationLayout();
        Fragment fragment = new DealMergerFragment();
        String segment = bundle.getString("ad_data");
        Bundle bundle1 = new Bundle();
        bundle1.putString("segmentSelected", segment);
        fragment.setArguments(bundle1);
        getSupportFragmentManager().beginTransaction().replace(R.id.frame, fragment).commit();
        showFrameOrContainer(false);
    }

    /**
     * Pairs a widget's position in the response with its type and display order.
     * loadDynamicFragments gives index and displayOrder the same value, so widgets render in
     * response order.
     */
    private static class WidgetOrderItem {
        final int index;
        final String widgetType;
        final int displayOrder;

        WidgetOrderItem(int index, String widgetType, int displayOrder) {
            this.index = index;
            this.widgetType = widgetType;
            this.displayOrder = displayOrder;
        }
    }

    /**
     * Shows the home container and builds its fixed fragments; errors are logged instead of
     * crashing the tab tap.
     */
    private void callHomeScreen() {
        if (isFinishing() || isDestroyed())
            return;

        try {
            firebaseLogger.logEvent("home_bottom_nav", "home_bottom_nav");
            hideNotificationLayout();
            showFrameOrContainer(true);

            methodForShowingFragments();

            if (scrollView != null) {
                scrollView.scrollTo(0, 0);
            }
        } catch (Exception e) {
            Log.e(TAG, "Error in callHomeScreen: " + e.getMessage());
        }
    }

    /**
     * Adds the FlexiPlan terms web view on top of the frame's current fragment instead of
     * replacing it, and sets BACKTOFRAGMENT so back reopens FlexiPlan. It needs stored settings;
     * with none, reading the terms url throws.
     */
    public void callTermsConditionFragment() {
        String URL = SkiddoStroage.getSettingsResponseModel().getFlexiplan_terms_conditions();
        ContentStreamingWebview contentStreamingFragment = ContentStreamingWebview.newInstance(URL);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(
                R.anim.enter_from_right, R.anim.exit_to_left);
        transaction.add(R.id.frame, contentStreamingFragment);
        transaction.commit();
        SkiddoConstants.BACKTOFRAGMENT = "FlexiPlanPurchaseFragment";
    }

    // to call FlexiPlan fragment and open the new data pack description fragment
    public void callFlexiPlanFragment() {
        // Logged before the screen changes; the bottom margin is removed so the bar sits flush on
        // this screen.
        firebaseLogger.logEvent("flexiplan_bottom_nav", "flexiplan_bottom_nav");
        hideNotificationLayout();
        removeTopMarginFromBottomNavigationView();

        // If there is no campaign id, open the default FlexiPlan fragment
        if (SkiddoStroage.getFlexiplan_campain_id().isEmpty()) {
            fragmentManager.beginTransaction().replace(R.id.frame, FlexiPlanFragment.newInstance(false)).commit();
        } else {

            // If there is a campaign id, split it and pass its parts to the fragment
            // (sizes given in G are converted by multiplying with 1024)
            List<String> strings = FlexiplanHelperKt.extractFlexiplanId(SkiddoStroage.getFlexiplan_campain_id());

            // Expects at least six parts: id, type, data size, call size, SMS size and price. Each
            // size loses its last character; a size containing G is then multiplied by 1024 and
            // rounded. Example: 1.5G becomes 1536 and 500M becomes 500.
            String campainId = strings.get(0);
            String packType = strings.get(1);
            String dataPackSize = strings.get(2).contains("G") ?
                    String.valueOf(Math.round(Double.parseDouble(strings.get(2).substring(0, strings.get(2).length() - 1)) * 1024)) :
                    strings.get(2).substring(0, strings.get(2).length() - 1);
            String callPackSize = strings.get(3).contains("G") ?
                    String.valueOf(Math.round(Double.parseDouble(strings.get(3).substring(0, strings.get(3).length() - 1)) * 1024)) :
                    strings.get(3).substring(0, strings.get(3).length() - 1);
            String smsPackSize = strings.get(4).contains("G") ?
                    String.valueOf(Math.round(Double.parseDouble(strings.get(4).substring(0, strings.get(4).length() - 1)) * 1024)) :
                    strings.get(4).substring(0, strings.get(4).length() - 1);
            String price = strings.get(5);
            // The joined string orders its fields as id, type, data size, price, call size and SMS
            // size, which differs from the order of the variables above.
            String data = campainId + "," + packType + "," + dataPackSize + "," + price + "," + callPackSize + "," + smsPackSize;
            FlexiPlanFragment fragment = FlexiPlanFragment.newInstance(
                    null,
                    null,
                    campainId,
                    data,
                    dataPackSize,
                    packType,
                    price,
                    smsPackSize,
                    callPackSize,
                    false);
            fragmentManager.beginTransaction().replace(R.id.frame, fragment).commit();
        }
        showFrameOrContainer(false);
    }

    // open the new data pack description fragment
    public void showFlexiPlanPurchaseFragment(FlexiPlanPack packItem, FlexiPlanPack upSalePackItem) {
        // Opens the purchase screen for the chosen pack and upsell pack; BACKTOFRAGMENT makes the
        // back button reopen FlexiPlan through callFlexiPlanFragment.
        if (isFinishing() || isDestroyed())
            return;

        hideNotificationLayout();
        removeTopMarginFromBottomNavigationView();
        main_menu_back_button.setVisibility(View.VISIBLE);
        main_menu_icon.setVisibility(View.GONE);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame, FlexiPlanPurchaseFragment.newInstance(packItem, upSalePackItem)).commit();
        SkiddoConstants.BACKTOFRAGMENT = "FlexiPlanFragment";
        showFrameOrContainer(false);
    }

    /**
     * Casts to RelativeLayout.LayoutParams, so the bar must sit directly in a RelativeLayout; any
     * other parent throws ClassCastException.
     */
    public void removeTopMarginFromBottomNavigationView() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bottomNavigationView.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, 0);
        bottomNavigationView.setLayoutParams(layoutParams);
    }

    /**
     * Builds the fixed home fragments: an update prompt when settings say recommendupdate, the
     * balance card and the profile balance card, each only when its container is empty, all in one
     * transaction committed immediately. Online, widget fragments left from earlier are cleared
     * first and no widgets are loaded here. Offline, it renders widgets from cache and shows the
     * internet dialog unless a route just flagged it.
     */
    private void methodForShowingFragments() {
        if (isFinishing() || isDestroyed())
            return;

        if (NetworkHelper.haveNetworkConnection(MainActivity.this)) {
            clearDynamicFragments();
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager == null)
            return;

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setReorderingAllowed(true);

        try {
            // Each add is skipped when its container already holds a fragment, so repeated calls
            // do not stack duplicates; removeFragment empties the balance container when a route
            // leaves home.
            if (fragmentManager.findFragmentById(R.id.app_uppdate_fragment_container) == null) {
                if (SkiddoStroage.getSettingsResponseModel() != null &&
                        SkiddoStroage.getSettingsResponseModel().getApp_update_status().equalsIgnoreCase("recommendupdate")) {
                    UpdateAppFragment updateAppFragment = new UpdateAppFragment();
                    fragmentTransaction.add(R.id.app_uppdate_fragment_container, updateAppFragment);
                }
            }

            if (fragmentManager.findFragmentById(R.id.balance_fragment_container) == null) {
                BalanceFragment balanceFragment = new BalanceFragment();
                fragmentTransaction.add(R.id.balance_fragment_container, balanceFragment, "BalanceFragment");
            }

            if (fragmentManager.findFragmentById(R.id.profile_balance_fragment_container) == null) {
                try {
                    ProfileBalanceFragment profileBalanceFragment =
                            ProfileBalanceFragment.create(
                                    MainActivity.this,
                                    fragmentTransaction,
                                    R.id.profile_balance_fragment_container
                            );
                    fragmentTransaction.add(R.id.profile_balance_fragment_container, profileBalanceFragment, "ProfileBalanceFragment");
                } catch (IllegalStateException e) {
                    Log.e(TAG, "Error adding ProfileBalanceFragment: " + e.getMessage());
                }
            }

            // Runs synchronously so the containers are filled before this method returns, and
            // tolerates a call after state was saved.
            fragmentTransaction.commitNowAllowingStateLoss();

            if (!NetworkHelper.haveNetworkConnection(MainActivity.this)) {
                // The Balance route sets alertAlreadyForInternet before tapping home, so that path
                // skips this dialog once and resets the flag.
                if (!alertAlreadyForInternet) {
                    BaseActivity.internetConnectionDialog(MainActivity.this);
                } else {
                    alertAlreadyForInternet = false;
                }
                // Load widgets from cache
                loadHomeWidgetsAsync();
            }

        } catch (Exception e) {
            Log.e(TAG, "Error showing fragments: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Renders widgets from the cached response. isLoadingWidgets rejects overlapping calls, and
     * refreshAttemptCount counts calls since the last successful render. Traced: with no success,
     * calls one to five raise the count to 5, and the sixth call recreates the activity instead of
     * loading.
     */
    private void loadHomeWidgetsAsync() {
        if (isFinishing() || isDestroyed())
            return;

        // this ensures we don't start multiple threads
        if (isLoadingWidgets) {
            Log.d(TAG, "Widget loading already in progress, skipping duplicate call");
            return;
        }

        // Safety check - cap the max number of refresh attempts
        if (refreshAttemptCount >= 5) {
            // The count is reset before recreating so the new instance starts from zero.
            Log.d(TAG, "Too many refresh attempts, recreating activity");
            refreshAttemptCount = 0; // Reset for next time

            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
            }

            // ensure complete cleanup and recreation
            hideLoadingActivity();
            new Handler().postDelayed(() -> {
                if (!isFinishing() && !isDestroyed()) {
                    recreate();
                }
            }, 300);
            return;
        }

        refreshAttemptCount++;
        isLoadingWidgets = true;
        Log.d(TAG, "Starting async widget loading (attempt " + refreshAttemptCount + ")");

        // execute this widget loading on a background thread
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(() -> {
            try {
                // get widget data from storage
                HomeGetWidgets apiResponse = SkiddoStroage.getHomeApiResponse();

                // fragment management on the UI thread
                handler.post(() -> {
                    try {
                        if (isFinishing() || isDestroyed()) {
                            isLoadingWidgets = false;
                            return;
                        }

                        // Widgets render only for an ACTIVE user with a cached list, and only
                        // online; offline with a valid cache this branch hides the loader and adds
                        // nothing.
                        if (apiResponse != null &&
                                SkiddoStroage.getActivate().equalsIgnoreCase("ACTIVE") &&
                                apiResponse.getWidgets() != null) {

                            // hide loading indicators
                            hideLoadingActivity();

                            if (NetworkHelper.haveNetworkConnection(MainActivity.this)) {
                                if (loadDynamicFragments(apiResponse)) {
                                    // Only a successful render resets the attempt counter.
                                    refreshAttemptCount = 0;
                                }
                            }
                        } else {
                            hideLoadingActivity();
                            // only showing emergency loan fragment
                            Log.d(TAG, "Adding emergency loan fragment only");

                            FragmentManager fragmentManager = getSupportFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            fragmentTransaction.setReorderingAllowed(true);
                            fragmentTransaction.add(R.id.dynamic_fragments_container, new EmergencyLoanonHomeScreenFragment(), "EmergencyLoanFragment");
                            fragmentTransaction.commitNowAllowingStateLoss();
                        }
                    } catch (Exception uiException) {
                        Log.e(TAG, "Error in UI thread while loading widgets: " + uiException.getMessage());
                    } finally {
                        // Always reset the loading flag after a reasonable delay
                        new Handler().postDelayed(() -> isLoadingWidgets = false, 500);
                    }
                });
            } catch (Exception e) {
                Log.e(TAG, "Error loading home widgets", e);
                // An exception while reading storage clears the guard at once and stops the
                // spinner.
                handler.post(() -> {
                    isLoadingWidgets = false;
                    if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
            } finally {
                executor.shutdown();
            }
        });
    }

    /**
     * Rebuilds the widget area. Online it first removes old widget fragments. Then, for each
     * displayable widget in response order, it adds a new FrameLayout and that widget's fragment
     * to one transaction. It records each type's response index in SkiddoStroage, starts the
     * analytics upload on a new thread and ends the refresh state. Returns true unless the
     * activity is gone, the container is missing or an exception stops it.
     */
    private boolean loadDynamicFragments(HomeGetWidgets apiResponse) {
        if (isFinishing() || isDestroyed()) {
            return false;
        }

        Log.d(TAG, "Loading dynamic fragments");

        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager == null) {
            Log.e(TAG, "FragmentManager is null");
            return false;
        }

        try {
            if (NetworkHelper.haveNetworkConnection(MainActivity.this)) {
                clearDynamicFragments();
            }

            LinearLayout dynamicContainer = findViewById(R.id.dynamic_fragments_container);
            if (dynamicContainer == null) {
                Log.e(TAG, "Dynamic container not found");
                return false;
            }

            List<WidgetOrderItem> orderedWidgets = new ArrayList<>();

            // add all valid widgets to orderedWidgets
            for (int i = 0; i < apiResponse.getWidgets().size(); i++) {
                Widget widget = apiResponse.getWidgets().get(i);
                String widgetType = widget.getWidget_type();

                if (isValidWidgetForDisplay(widget, widgetType)) {
                    orderedWidgets.add(new WidgetOrderItem(i, widgetType, i));
                }
            }

            int addedCount = 0;
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setReorderingAllowed(true);

            // give each widget its own container and add its fragment to one transaction
            for (WidgetOrderItem item : orderedWidgets) {
                Widget widget = apiResponse.getWidgets().get(item.index);
                Fragment fragment = null;
                String tag = null;

                FrameLayout frameLayout = new FrameLayout(this);
                // Container ids are 100000 plus the response position, so the third widget gets
                // 100002; positions are distinct, so ids do not collide within one render.
                int containerViewId = 100000 + item.displayOrder;
                frameLayout.setId(containerViewId);

                // Set layout parameters
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // setMargins takes pixels, so the gap is 8 px above and below each widget, not 8
                // dp.
                params.setMargins(0, 8, 0, 8);
                frameLayout.setLayoutParams(params);

                // The container is added before the type checks below, so a widget that then gets
                // no fragment leaves an empty FrameLayout.
                dynamicContainer.addView(frameLayout);

                switch (item.widgetType) {
                    case "banner":
                        // The index is recorded even when no fragment is created for the widget.
                        SkiddoStroage.setHomeBannerIndex(item.index);
                        if (!widget.getBanner_data().getImages().isEmpty()) {
                            fragment = new BannerFragment();
                            tag = "BannerFragment_" + item.displayOrder;
                        }
                        break;
                    case "deals_for_you":
                        SkiddoStroage.setHomeDealsForYouIndex(item.index);
                        if (!widget.getDeals_for_you_data().isEmpty()) {
                            fragment = new DealForYouFragment();
                            tag = "DealForYouFragment_" + item.displayOrder;
                        }
                        break;
                    case "icons":
                        SkiddoStroage.setHomeIconIndex(item.index);
                        fragment = new HomeScreenFeaturesFragment();
                        tag = "HomeScreenFeaturesFragment_" + item.displayOrder;
                        break;
                    case "whats_happening":
                        SkiddoStroage.setHomeWhatsHappenningIndex(item.index);
                        if (!widget.getWhats_happening_data().isEmpty()) {
                            fragment = new WhatsHappenFragment();
                            tag = "WhatsHappenFragment_" + item.displayOrder;
                        }
                        break;
                    case "secret_deals":
                        SkiddoStroage.setRecommendedForYouIndex(item.index);
                        if (widget.getCard() != null) {
                            // Opt-in limits are cached only on the first render after an API
                            // fetch; clearing the flag makes renders from cache skip this.
                            if (SkiddoStroage.getUserComingFromApiCall()) {
                                SkiddoStroage.setUserComingFromApiCall(false);
                                cacheRecommendedForYou(Objects.requireNonNull(widget.getCard()));
                            }
                            if (callRecommendedForYouOnce) callRecommendedForYouOnce = false;
                            fragment = new RecommendedFragment();
                            tag = "RecommendedFragment_" + item.displayOrder;
                        }
                        break;

                    case "webview":
                        SkiddoStroage.setHomeWebViewIndex(item.index);
                        fragment = new HomeWebViewFragment();
                        tag = "HomeWebViewFragment_" + item.displayOrder;
                        break;
                    case "lounge":
                        SkiddoStroage.setHomeLoungeIndex(item.index);
                        if (!widget.getLounge_data().isEmpty()) {
                            fragment = new LoungeFragment();
                            tag = "LoungeFragment_" + item.displayOrder;
                        }
                        break;
                    case "emergency_loan":
                        try {
                            // Eligibility needs a numeric stored balance below
                            // max_balance_for_loan and no loan taken; example: balance 5.0 with a
                            // maximum of 10 shows the card. A parse failure or missing settings is
                            // logged and no card is added.
                            double currentBalance = Double.parseDouble(SkiddoStroage.getCurrentBalance());
                            int maxBalanceForLoan = SkiddoStroage.getSettingsResponseModel().getMax_balance_for_loan();

                            if (currentBalance < maxBalanceForLoan && !SkiddoStroage.getSetHasEmergencyLoanTaken()) {
                                fragment = new EmergencyLoanonHomeScreenFragment();
                                tag = "EmergencyLoanFragment_" + item.displayOrder;
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "Error checking loan eligibility: " + e.getMessage());
                        }
                        break;
                    default:
                        // Unknown types are already rejected by isValidWidgetForDisplay, so this
                        // branch only logs.
                        Log.d(TAG, "Unknown widget type: " + item.widgetType);
                        break;
                }

                if (fragment != null && tag != null) {
                    transaction.add(containerViewId, fragment, tag);
                    Log.d(TAG, "Adding fragment " + tag + " to container ID: " + containerViewId);
                    addedCount++;
                }
            }

            // An empty transaction is never committed; with nothing added only a warning is
            // logged.
            if (addedCount > 0) {
                transaction.commitNowAllowingStateLoss();
                Log.d(TAG, "Added " + addedCount + " fragments in a single transaction");
            } else {
                Log.w(TAG, "No fragments were added");
            }

            // The analytics upload runs on its own thread so the render is not held up by the
            // network call.
            new Thread(() -> {
                try {
                    MainActivity.callRabbitHoleSaveAnalyticsApi(this, saveAnalyticsApiUtil);
                } catch (Exception e) {
                    Log.e(TAG, "Error in analytics: " + e.getMessage());
                }
            }).start();

            // On the first widget render ever, the flag is cleared and the spinner left alone;
            // later renders stop a running spinner.
            if (SkiddoStroage.getFlagForFirstTimeHomeWidget()) {
                SkiddoStroage.setFlagForFirstTimeHomeWidget(false);
            } else if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }

            isRefreshing = false;
            isLoadingWidgets = false;
            return true;

        } catch (Exception e) {
            Log.e(TAG, "Error in loadDynamicFragments: " + e.getMessage(), e);
            if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
            isRefreshing = false;
            isLoadingWidgets = false;
            return false;
        }
    }

    /**
     * Filter applied before containers are created. A null widget or type, or an unknown type,
     * gives false; icons and webview always pass. The rest need non-empty data or a card, and
     * emergency_loan needs a numeric balance below max_balance_for_loan with no loan taken.
     */
    private boolean isValidWidgetForDisplay(Widget widget, String section) {

        if (widget == null) return false;

        if (section == null) return false;

        switch (section) {
            case "whats_happening":
                boolean dataNotEmpty =
                        widget.getWhats_happening_data() != null
                                && !widget.getWhats_happening_data().isEmpty();

                return dataNotEmpty;

            case "secret_deals":
                boolean cardDataNotEmpty
                        = widget.getCard() != null;

                return cardDataNotEmpty;

            case "deals_for_you":
                boolean dFUNotEmpty =
                        widget.getDeals_for_you_data() != null
                                && !widget.getDeals_for_you_data().isEmpty();
                return dFUNotEmpty;

            case "icons":
                return true;

            case "emergency_loan":

                try {
                    // Any parse failure or missing settings model counts as not eligible; for
                    // example, a stored balance of "abc" returns false.
                    double balance = Double.parseDouble(SkiddoStroage.getCurrentBalance());
                    int maxLoanEligibleBalance = SkiddoStroage.getSettingsResponseModel().getMax_balance_for_loan();
                    if (balance < maxLoanEligibleBalance && !(SkiddoStroage.getSetHasEmergencyLoanTaken()))
                        return true;
                    else return false;
                } catch (Exception e) {
                    return false;
                }
            case "banner":
                // Requires banner_data to be present; its images list must also be non-empty.
                boolean isValidBanner
                        = widget.getBanner_data() != null
                        && !widget.getBanner_data().getImages().isEmpty();
                return isValidBanner;

            case "webview":
                return true;

            case "lounge":
                boolean isValidLounge
                        = widget.getLounge_data() != null
                        && !widget.getLounge_data().isEmpty();
                return isValidLounge;

            default:
                return false;
        }
    }

    /**
     * Stores each card's opt-in limit keyed by the card id as text; cards without a deal are
     * skipped.
     */
    private void cacheRecommendedForYou(List<Cards> data) {

        for (Cards item : data) {
            if (item.getDeal() != null)
                SkiddoStroage.setOptRecommendedForYou(
                        String.valueOf(item.getId()),
                        item.getDeal().getOptInLimit());
        }
    }

    //====================================================================================================
    ///////////////////////////////////////////// NOTIFICATION METHODS   //////////////////////////////////////////
    private void setInstallDateInMainActivityForZero() {
        // Records the first-run time once; a non-zero stored value is never overwritten here.
        if (SkiddoStroage.getInstallDate() == 0)
            SkiddoStroage.setInstallDate(System.currentTimeMillis());
    }


    /**
     * Replaces the notification helper; this activity is passed to the constructor twice.
     */
    public void notificationItemInitializer() {
        notification = new NotificationUtil(this, this);
    }

    /**
     * Same as notificationItemInitializer, but also returns the new helper to the calling
     * fragment.
     */
    public NotificationUtil notificationItemInitializerFragment() {
        return notification = new NotificationUtil(this, this);
    }

    /**
     * Started by checkForForceUpdate for inactive users who have a pending force update.
     */
    private void callIntentForSplashClone() {

        Intent splashar = new Intent(MainActivity.this, SplashCloneActivity.class);
        startActivity(splashar);

    }

    /**
     * Any status other than ACTIVE, ignoring case, counts as inactive; a null stored status
     * throws.
     */
    private boolean checkUserIsInactive() {
        String uStatus = SkiddoStroage.getActivate();
        if (uStatus.equalsIgnoreCase("ACTIVE"))
            return false;
        else return true;
    }


    /**
     * Used when the extras carry no data key. A nested ad_data Bundle, as handleUIStateForId
     * builds, is routed like a push. A String ad_data makes getBundleExtra return null, so nothing
     * is routed.
     */
    private void checkForAdIntent() {
        Bundle data = getIntent().getBundleExtra("ad_data");
        if (data != null)
            changeSliderBasedONPush(data);
    }


    /**
     * Central routing step after startup or a settings reply. Normally it takes the launch extras
     * into the bundle field; after a refresh it keeps the current field and clears the refresh
     * flag. It checks notifications on a new thread, then routes a bundle with data through
     * changeSliderBasedONPush and one without data through checkForAdIntent. With no bundle it
     * builds the home fragments.
     */
    private void getnotification() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (!Constants.INSTANCE.getInstanceOfGetNotificationFromSwipeRefreshe()) {
            bundle = getIntent().getExtras();
        } else {
            Constants.INSTANCE.setInstanceOfGetNotificationFromSwipeRefreshe(false);
        }

        if (notification != null) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        notification.checkNotification();
                    } catch (Exception e) {
                        Log.e(TAG, "Error checking notification: " + e.getMessage());
                    }
                }
            }).start();
        }

        // When a bundle has no data and no nested ad_data, neither routing nor home building
        // happens in this call.
        if (bundle != null) {
            try {
                bundle.getString("data");

                if (bundle.getString("data") != null) {
                    changeSliderBasedONPush(bundle);
                } else {
                    checkForAdIntent();
                }
            } catch (Exception e) {
                Log.e(TAG, "Error processing bundle in getnotification: " + e.getMessage());
                methodForShowingFragments();
            }

        } else {
            methodForShowingFragments();
        }

    }


    // true shows the home container, false shows the fragment frame
    public void showFrameOrContainer(boolean showContainer) {


        // Showing the container also shows the bottom bar and scrolls to the top; showing the
        // frame leaves the bar as it is.
        if (showContainer) {
            if (frame != null) {
                frame.setVisibility(View.GONE);
            }
            if (lv_contrainer != null) {
                lv_contrainer.setVisibility(View.VISIBLE);
            }
            methodForShowingBottomNavigationView(true);
            scrollView.scrollTo(0, 0);
        } else {
            if (frame != null) {
                frame.setVisibility(View.VISIBLE);
            }
            if (lv_contrainer != null) {
                lv_contrainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Moves the hidden pager one page past currentBotPosition.
     */
    public void slideToChillDeal() {
        pager.setCurrentItem(currentBotPosition + 1, true);
    }


    /**
     * Refreshes the stored secret-deals model only when its hash changed. On failure it clears the
     * model and hash so the next check fetches again. The callback runs in every branch.
     */
    private void callSecretDealsCheckingHash(SecretDealsNetworkUtil secretDealsNetworkUtil, DealsScreenSlidingCallback dealsScreenSlidingCallback) {
        secretDealsNetworkUtil.checkforSecretDealApiHash(isHashChanged -> {
            if (isHashChanged) {
                secretDealsNetworkUtil.callGetSecretDealsBundle(context, new CallBackInterfaceForSecretDealsGetBundles() {
                    @Override
                    public void success(SecretDealsGetBundlesResponseModel responseModel) {
                        SkiddoStroage.setSecretDealsModel(responseModel);
                        dealsScreenSlidingCallback.run("");
                    }

                    @Override
                    public void failure(Throwable t) {
                        SkiddoStroage.setSecretDealsModel(null);
                        SkiddoStroage.setSecretDealApiHash("");
                        dealsScreenSlidingCallback.run("");
                    }
                }, new GetSecretBundleRequestModel(SkiddoStroage.getMsisdn()));

            } else {
                dealsScreenSlidingCallback.run("");

            }
        });
    }

    ///let's checked if the app has just been updated with a new version.
    private void appHasUpdated() {

        // Compares the package's lastUpdateTime with the stored value as text. Equal means no new
        // install, and setup continues with the menu and routing. Otherwise it clears secure
        // prefs, opt-ins, stored settings, force-update fields and stored notifications, then
        // starts SplashActivity without running that setup here.
        try {
            long lastUpdateTime = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).lastUpdateTime;
            Log.d(TAG, "appHasUpdated: lastUpdateTime " + lastUpdateTime);
            Log.d(TAG, "appHasUpdated: savedUpdateTime " + SkiddoStroage.getUpdateTime());

            if (("" + lastUpdateTime).equals(SkiddoStroage.getUpdateTime())) {
                Log.d(TAG, "appHasUpdated: false");
                setHamBurgerMenu();
                getnotification();
            } else {
                Log.d(TAG, "appHasUpdated: true");
                SecurePref.clear();
                dealOptInManager.clear();
                SkiddoStroage.setSettingsResponseModel(null);
                resetBundleCodeResponseForForceUpdate();
                DatabaseHelper.getInstance(context).deleteAllNotification();


                Intent intent = new Intent(context, SplashActivity.class);
                startActivity(intent);
            }

        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, startup continues as if nothing had been installed.
            Log.d(TAG, "appHasUpdated: false" + e.getMessage());
            setHamBurgerMenu();
            getnotification();
        }

    }


    /**
     * Moves the hidden pager two pages past currentBotPosition.
     */
    public void slideToSpecialOffer() {

        pager.setCurrentItem(currentBotPosition + 2, true);

    }


    /**
     * Sets the footer flag and shows the secret-deals list after the hash check, whether or not a
     * fetch happened.
     */
    public void slideToSecretDeal() {

        SkiddoStroage.setFooterFlag("secret_deals");
        Log.e("current_bot", "" + currentBotPosition);
        new FirebaseLogger(this).logEvent("panel_secretdeal", "visited secret deal from data selector panel");
        callSecretDealsCheckingHash(secretDealsNetworkUtil,
                new DealsScreenSlidingCallback() {
                    @Override
                    public void run(String f) {
                        secretDealsFragment();
                    }
                });

    }


    //====================================================================================================
    //////////////////////////////  HOME WIDGET WORKING
    private void homeWidgetCallingAPI(FragmentTransaction transaction) {

        // A new HomeApiUtil is created per call just to read the widget hash state.
        HomeApiUtil homeApiUtil = new HomeApiUtil();

        methodForCallingHomeWidgetsApi(homeApiUtil, transaction);
    }


    /**
     * Uses the cache only when the hash check says no call is needed and the cached widget list is
     * non-empty; otherwise it fetches. Example: an unchanged hash with an empty cached list still
     * fetches.
     */
    private void methodForCallingHomeWidgetsApi(HomeApiUtil homeApiUtil, FragmentTransaction transaction) {
        boolean isHomeWidgetApiCallNeeded = homeApiUtil.checkHomeApiHash();
        if (!(isHomeWidgetApiCallNeeded) &&
                SkiddoStroage.getHomeApiResponse() != null &&
                SkiddoStroage.getHomeApiResponse().getWidgets() != null &&
                !SkiddoStroage.getHomeApiResponse().getWidgets().isEmpty())

            loadHomeWidgetsAsync();
        else
            callgetHomeWidgetService(transaction);


    }

    //====================================================================================================
    //====================================================================================================
    ///////////////////////////////////////////// GIFT PACKS CREATION  //////////////////////////////////////////

    private void getGiftApiCheck(DealsScreenSlidingCallback dealsScreenSlidingCallback) {

        // In every outcome the caller's callback runs first, then showGiftsScreen, so caller
        // cleanup happens before the gift screen is added.
        DealsScreenSlidingCallback onGiftsReady = f -> {
            dealsScreenSlidingCallback.run(f);
            showGiftsScreen();
        };
        giftsNetworkUtil.checkforGiftHash(isHashChanged -> {
            if (isHashChanged) {
                // The loader is shown only when a fetch is needed and hidden in both of its
                // callbacks.
                showLoading();
                giftsNetworkUtil.callGet_GetGiftPacks(this, new CallBackInterfaceForGetGiftsAPI() {
                    @Override
                    public void success(GetGiftsAPIResponseModel responseModel) {
                        hideLoading();
                        if (responseModel != null) {
                            if (responseModel.getStatus()) {
                                SkiddoStroage.setGetGiftsAPIResponse(responseModel);
                                onGiftsReady.run("");
                            } else {
                                methodForFailureOrNullGetGiftsAPI();
                                onGiftsReady.run("");
                            }

                        } else {
                            methodForFailureOrNullGetGiftsAPI();
                            onGiftsReady.run("");
                        }
                    }

                    @Override
                    public void failure(Throwable t) {
                        hideLoading();
                        methodForFailureOrNullGetGiftsAPI();
                        onGiftsReady.run("");
                    }
                }, new GetGiftsAPIRequestModel(SkiddoStroage.getMsisdn()));

            } else {
                onGiftsReady.run("");

            }
        });
    }

    /**
     * Runs on the UI thread and uses fullFrame; a stored response with at least one gift shows the
     * list, anything else shows the no-gifts screen.
     */
    private void showGiftsScreen() {
        runOnUiThread(() -> {
            fullFrame.setVisibility(View.VISIBLE);
            main_menu_back_button.setVisibility(View.VISIBLE);
            main_menu_icon.setVisibility(View.GONE);
            List<Data> gifts = null;
            try {
                if (SkiddoStroage.getGiftsAPIResponseModel() != null && SkiddoStroage.getGiftsAPIResponseModel().getData() != null)
                    gifts = SkiddoStroage.getGiftsAPIResponseModel().getData();
            } catch (NullPointerException e) {
            }

            if (gifts != null && gifts.size() > 0) {
                presentGiftsFragment();
            } else
                noGiftsFragment();
        });
    }

    /**
     * Clearing the hash as well as the response makes the next check fetch gifts again.
     */
    private void methodForFailureOrNullGetGiftsAPI() {
        SkiddoStroage.setGetGiftsAPIResponse(null);
        SkiddoStroage.setGiftsHash("");
    }

    //====================================================================================================
    //====================================================================================================
    ///////////////////////////////////////////// SUPER HOUR DEAL LIST CREATION  //////////////////////////////////////////

    private void getSuperHourDealsApiCheck() {

        // Starts the hash check and the fetch. Independently, 500 ms later it picks the screen
        // from whatever list is stored at that moment, so a fetch still running then decides
        // nothing.
        superHourNetworkUtil.checkforSuperHourHash(isHashChanged -> {
            // Shown before the hash branch and hidden in every branch below.
            showLoading();
            if (isHashChanged) {
                superHourNetworkUtil.callGetSuperHourDealsList(this, new CallBackInterfaceForSuperHoursDealsList() {
                    @Override
                    public void success(GetSuperHoursResponseModel superHoursResponseModel) {
                        hideLoading();
                        if (superHoursResponseModel != null) {
                            if (superHoursResponseModel.getStatus()) {
                                SkiddoStroage.setSuperHoursDealsList(superHoursResponseModel);

                            } else {
                                methodForFailureOrNullSetSuperHourDealssAPI();
                            }

                        } else {
                            methodForFailureOrNullSetSuperHourDealssAPI();
                        }
                    }

                    @Override
                    public void failure(ResponseBody response) {
                        hideLoading();
                        methodForFailureOrNullSetSuperHourDealssAPI();
                    }
                }, new GetSuperHoursDealsListRequestModel(SkiddoStroage.getMsisdn()));


            } else {
                hideLoading();
            }
        });
        new Handler().postDelayed(() -> {
            com.priteza.model.superhourdeals.Data data = null;
            if (SkiddoStroage.getSuperHoursDealsList() != null) {
                Log.e("super_hours_deal", "" + SkiddoStroage.getSuperHoursDealsList());
                try {
                    if (SkiddoStroage.getSuperHoursDealsList().getData() != null) {
                        com.priteza.model.superhourdeals.Data dealsData = SkiddoStroage.getSuperHoursDealsList().getData();
                        // The end time is converted to milliseconds and stored; the check below
                        // reads it through getEndTime.
                        SkiddoStroage.setEndTime(SkiddoConstants.SUPER_HOUR_END_TIME_KEY,
                                superHourNetworkUtil.gettingTheTimeInMilliSeconds
                                        (Objects.requireNonNull(SkiddoStroage.getSuperHoursDealsList().getData().getSuper_hour()).getEnd_date_time()));
                        data = dealsData;
                    }
                } catch (NullPointerException e) {
                }
            }

            // No data, no bundles or an end time already passed shows the no-deals screen;
            // otherwise the deals screen opens.
            if (data == null) {
                noSuperHoursDealsFragment();
            } else if (data.getBundles() == null || data.getBundles().size() <= 0) {
                noSuperHoursDealsFragment();
            } else if (SkiddoStroage.getEndTime() < System.currentTimeMillis()) {
                noSuperHoursDealsFragment();
            } else {
                presentSuperHoursDealsFragment("");
            }
        }, 500);
    }

    /**
     * Replaces the frame content with the streaming list; BACKTOFRAGMENT makes the back button
     * from its subscreens return here.
     */
    public void contentStreamingLandingPage() {
        showFrameOrContainer(false);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        ContentStreamingList currentFragment = new ContentStreamingList();
        transaction.replace(R.id.frame, currentFragment);
        transaction.commit();
        SkiddoConstants.BACKTOFRAGMENT = "ContentStreamingList";
        main_menu_back_button.setVisibility(View.VISIBLE);
        main_menu_icon.setVisibility(View.GONE);
    }


    /**
     * Waits 100 ms before replacing the frame; the flag argument is passed to the fragment with an
     * empty second value.
     */
    private void presentSuperHoursDealsFragment(String flagLockOrNot) {
        Log.e("super_hour_present", "yes");

        new Handler().postDelayed(() -> {
            showFrameOrContainer(false);

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();


            transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
            transaction.replace(R.id.frame, SuperHoursDealsFragment.newInstance(flagLockOrNot, ""));

            transaction.commit();
        }, 100);

    }

    /**
     * Replaces the frame with the empty super-hours screen at once.
     */
    private void noSuperHoursDealsFragment() {

        showFrameOrContainer(false);
        Log.e("super_hour_present", "no");
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();


        transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
        transaction.replace(R.id.frame, NoSuperHoursDealsFragment.newInstance("", ""));

        transaction.commit();
    }

    /**
     * Clearing the hash makes the next check fetch the list again.
     */
    private void methodForFailureOrNullSetSuperHourDealssAPI() {
        SkiddoStroage.setSuperHoursDealsList(null);
        SkiddoStroage.setSuperHourHash("");
    }


    /**
     * Derives both pager fields from position; example: position 3515 gives current 3515 and
     * previous 3514.
     */
    private void setCurrentAndPrevoiusPosition() {
        Log.e("position_current", "" + position);
        pager.setCurrentItem(position);
        previousBotPosition = (position - 1);

        currentBotPosition = (position);
    }

    /**
     * With no stored called time, it sets the badge from the database and starts the location
     * client; otherwise checkNotificationList refreshes the badge and display lists. Afterwards it
     * creates the notification helper if missing, or else marks notifications as seen.
     */
    private void callNotificationTabListUpdater() {
        if (SkiddoStroage.getCalledTime().equalsIgnoreCase("")) {
            if (DatabaseHelper.getInstance(context).getUnseenHistoryCount("0") != 0) {
                mBadge.setNumber(DatabaseHelper.getInstance(context).getUnseenHistoryCount("0"));


            } else {
                if (mBadge == null) {
                    mBadge = (NotificationBadge) findViewById(R.id.badge);
                } else {
                    mBadge.setNumber(DatabaseHelper.getInstance(context).getUnseenHistoryCount("0"));
                }
            }
            if (locationHelper == null) {

                locationHelper = new LocationHelper(MainActivity.this);
            }
            // Also builds the helper here if setHamBurgerMenu did not create it.
            locationHelper.buildGoogleApiClient();
        } else {
            checkNotificationList();
        }
        if (notification == null) {
            // refresh notification list
            notificationItemInitializer();
        } else {
            notification.seenNotification();
        }
    }


    /**
     * Subscribes to the topic, then fetches the Firebase Messaging token asynchronously and posts
     * it with carrier android and the stored msisdn. Failures in the success listener are rethrown
     * as RuntimeException; failures before the token request are printed.
     */
    private void callRegisterTokenAPi() {
        RegisterTokenReqBody reqBody = new RegisterTokenReqBody();
        try {
            FirebaseMessaging.getInstance().subscribeToTopic("Priteza");
            reqBody.setCarrier("android");
            reqBody.setMsisdn(SkiddoStroage.getMsisdn());
            FirebaseMessaging.getInstance().getToken()
                    .addOnSuccessListener(token -> {
                        try {
                            reqBody.setToken(token);
                            submitToken(reqBody);
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The response is logged only in debug builds, through HelperCompat.runInDebug; nothing else
     * depends on it.
     */
    private void submitToken(RegisterTokenReqBody reqBody) {
        pritezaCommonApiRepository.postNotificationToken(
                reqBody, new Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {
                        HelperCompat.runInDebug(() -> {
                            Log.d("Firebase_TOKEN", "" + response);
                            return null;
                        });
                    }

                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                        HelperCompat.runInDebug(() -> {
                            Log.d("Firebase_TOKEN", "" + t.getMessage());
                            return null;
                        });
                    }
                });

    }

    // Routes a push notification or deeplink (the "data" extra) to the matching screen.
    // Uses the activity's intent extras when no bundle is given.
    private void changeSliderBasedONPush(Bundle b) {
        String tag = TAG;
        Log.d(tag, "changeSliderBasedONPush() called with: b = [" + b + "]");
        closeDrawer();
        // A null argument falls back to the launch extras; the chosen bundle stays in the field
        // because helpers such as callFAQActivity read it from there.
        if (b == null) {
            this.bundle = getIntent().getExtras();
        } else {
            this.bundle = b;
        }
        Bundle bundle = this.bundle;
        if (bundle != null) {
            String data = bundle.getString("data");
            Log.d(tag, "changeSliderBasedONPush: " + data);
            // The nested negative checks act as one dispatch on data; data must be non-null or
            // this first comparison throws. DataUtil and Data reach the final else, which taps the
            // home tab. DataUtil-breakdown, Data-breakdown and data-details reach the breakdown
            // branch near the end.
            if (!this.bundle.getString("data").equals("DataUtil") && !this.bundle.getString("data").equals("Data")) {
                if (!this.bundle.getString("data").equals("DataUtil-breakdown")
                        && !this.bundle.getString("data").equals("Data-breakdown")
                        && !this.bundle.getString("data").equals("data-details")) {
                    if (this.bundle.getString("data").equalsIgnoreCase("Referral")) {
                        // Referral clears the listed fragments before showing the referral screen
                        // for the cached or fetched status.
                        closeDrawer();
                        removeFragment();
                        openReferral();
                    } else {
                        // Buy-data and buy_data_navigation_4.0, the latter ignoring case, open the
                        // all-offers segment in the else near the end.
                        boolean isBuyDataNavigation = this.bundle.getString("data")
                                .equalsIgnoreCase("buy_data_navigation_4.0");
                        String segment = "all offers";
                        if (!isBuyDataNavigation && !this.bundle.getString("data").equalsIgnoreCase("Buy-data")) {
                            // DataUtil-package and Data-package go to callBuyDataActivity in the
                            // matching else.
                            if (!this.bundle.getString("data").equals("DataUtil-package")
                                    && !this.bundle.getString("data").equals("Data-package")) {
                                if (this.bundle.getString("data").equals("offers_with_id")) {
                                    setProductId(this.bundle);
                                } else if (!this.bundle.getString("data").equals("Promo-deals")
                                        && !this.bundle.getString("data").equals("chilldeals")
                                        && !this.bundle.getString("data").equals("secret_deals")) {
                                    // deals and all-deals fall through to
                                    // dealMergeBottomNavigation.
                                    if (!this.bundle.getString("data").equals("deals")
                                            && !this.bundle.getString("data").equals("all-deals")) {
                                        if (this.bundle.getString("data").equals("offers_with_id")) {
                                            setProductId(this.bundle);
                                        } else if (!this.bundle.getString("data").equals("offers")
                                                && !this.bundle.getString("data").equals("offers_home")) {
                                            // offer_validity, offer_category and offer_section
                                            // each need a non-blank ad_data; without it they open
                                            // the offers tab instead.
                                            if (this.bundle.getString("data").equals("offer_validity")) {
                                                if (this.bundle.getString("ad_data") != null
                                                        && !this.bundle.getString("ad_data").isBlank()) {
                                                    callOffersFragmentForValidity(this.bundle);
                                                } else {
                                                    dealMergeBottomNavigation();
                                                }
                                            } else if (this.bundle.getString("data").equals("offer_category")) {
                                                if (this.bundle.get("ad_data") != null
                                                        && !this.bundle.getString("ad_data").isBlank()) {
                                                    callOffersCategoryFragmentForDetailsScreen(this.bundle);
                                                } else {
                                                    dealMergeBottomNavigation();
                                                }
                                            } else if (this.bundle.getString("data").equals("offer_section")) {
                                                if (this.bundle.getString("ad_data") != null
                                                        && !this.bundle.getString("ad_data").isBlank()) {
                                                    callOffersFragmentForSegment(this.bundle);
                                                } else {
                                                    dealMergeBottomNavigation();
                                                }
                                            } else if (!this.bundle.getString("data").equals("lounge")
                                                    && !this.bundle.getString("data").equals("service_bundle_chillzone")) {
                                                if (this.bundle.getString("data")
                                                        .equals(SkiddoConstants.DEEPLINK_RABBITHOLE)) {
                                                    closeDrawer();
                                                    // A terms flag of "0" asks for consent first; any
                                                    // other value opens the web view directly.
                                                    if (SkiddoStroage.getRabbitTermsConditionFlag().equals("0")) {
                                                        callTermsAndConditionAlertForRabbitHole();
                                                    } else {
                                                        callRabbitHoleWebViewActivity();
                                                    }
                                                } else if (this.bundle.getString("data").equals("dpdp")) {
                                                    closeDrawer();
                                                    SkiddoConstants.go_faq = 0;
                                                    dpdpFragment();
                                                } else if (this.bundle.getString("data").equals("categoriesFragment")) {
                                                    closeDrawer();
                                                    this.bundle.putString("ad_data", "all offers");
                                                    callOffersFragmentForSegment(this.bundle);
                                                } else if (this.bundle.getString("data").equals("Rewards")) {
                                                    closeDrawer();
                                                    removeFragment();
                                                    firebaseLogForRewardHomeSlider();
                                                    SkiddoStroage.setFooterFlag("reward");
                                                    // Rewards sets position before the pager is moved,
                                                    // then replaces the frame with the rewards home.
                                                    position = 3515;
                                                    setCurrentAndPrevoiusPosition();
                                                    FragmentTransaction transaction = getSupportFragmentManager()
                                                            .beginTransaction();
                                                    RewardsHomeFragment fragment = SkiddoStroage.isRewardCampaignRunning()
                                                            ? new RewardsHomeFragment() : new RewardsHomeFragment();
                                                    transaction.replace(com.priteza.R.id.frame, fragment);
                                                    transaction.commit();
                                                } else if (this.bundle.getString("data").equals("datamixer_home")) {
                                                    // performClick on the tab's view runs the tab
                                                    // listener just as a user tap would.
                                                    bottomNavigationView.findViewById(com.priteza.R.id.datamixer)
                                                            .performClick();
                                                } else if (this.bundle.getString("data").equals("gift_pack")) {
                                                    closeDrawer();
                                                    methodForCallingGiftPackFragment();
                                                    // Cleared at once so a later buy-data tap does not
                                                    // reuse the gift route.
                                                    this.bundle = null;
                                                } else if (this.bundle.getString("data").equals("superhour")) {
                                                    closeDrawer();
                                                    methodForCallingSuperHoursDealsFragment();
                                                } else if (this.bundle.getString("data")
                                                        .equals(SkiddoConstants.contentStreamingDeeplink)) {
                                                    contentStreamingLandingPage();
                                                } else if (this.bundle.getString("data").equals("reward_offer")) {
                                                    closeDrawer();
                                                    // Clears stored coordinates and opens the reward web
                                                    // view with the offers path.
                                                    SkiddoConstants.BACKTOFRAGMENT = "FromMenu";
                                                    SkiddoConstants.reward_dyanmic_url = "offers";
                                                    SkiddoConstants.longitude = "";
                                                    SkiddoConstants.latitude = "";
                                                    skippedsetLocationLongitudeLatitude();
                                                } else if (!this.bundle.getString("data").equals("reward_skitpoints")
                                                        && !this.bundle.getString("data").equals("reward-skitpoints")) {
                                                    if (this.bundle.getString("data").equals("Forum_home")) {
                                                        // The push bundle becomes the forum extras, so its
                                                        // url opens inside the forum page.
                                                        forumBundle = this.bundle;
                                                        bottomNavigationView.findViewById(com.priteza.R.id.forum)
                                                                .performClick();
                                                    } else if (this.bundle.getString("data")
                                                            .equals("Notification_promotions")) {
                                                        closeDrawer();
                                                        // Each of the three notification routes stores its
                                                        // own category value before the panel opens with it.
                                                        SkiddoStroage.setCategory("1");
                                                        showNotificationLayout(SkiddoStroage.getCategory());
                                                    } else if (this.bundle.getString("data")
                                                            .equals("Notification_forum")) {
                                                        closeDrawer();
                                                        SkiddoStroage.setCategory("2");
                                                        showNotificationLayout(SkiddoStroage.getCategory());
                                                    } else if (this.bundle.getString("data")
                                                            .equals("Notification_alerts")) {
                                                        closeDrawer();
                                                        SkiddoStroage.setCategory("0");
                                                        showNotificationLayout(SkiddoStroage.getCategory());
                                                    } else if (!this.bundle.getString("data").equals("Emergency-loan")
                                                            && !this.bundle.getString("data")
                                                            .equals("Emergency-loan-Home")
                                                            && !this.bundle.getString("data")
                                                            .equals("Emergency-Loan-Home")) {
                                                        if (this.bundle.getString("data").equals("minute_balance")) {
                                                            closeDrawer();
                                                            showFrameOrContainer(false);
                                                            minutePackBalanceFragment();
                                                        } else if (this.bundle.getString("data")
                                                                .equals("Emergency-loan-Details")) {
                                                            closeDrawer();
                                                            emergencyLoanFrameDetails();
                                                        } else if (this.bundle.getString("data").equals("history_home")) {
                                                            // Opens the usage history screen with the back
                                                            // button set to return home.
                                                            showUsageHistory();
                                                        } else if (this.bundle.getString("data").equals("FAQ")) {
                                                            callFAQActivity();
                                                        } else if (this.bundle.getString("data")
                                                                .equals("general_history")) {
                                                            closeDrawer();
                                                            startActivity(new Intent(this, GeneralHistoryActivity.class));
                                                        } else if (this.bundle.getString("data").equals("rewardpartner")) {
                                                            closeDrawer();
                                                            if (this.bundle.getString("url") != null) {
                                                                // Keeps only the part of the partner url after the api prefix
                                                                if (this.bundle.getString("url")
                                                                        .contains("https://www.operator.example/apivx1/")) {
                                                                    SkiddoConstants.reward_dyanmic_url = this.bundle.getString("url")
                                                                            .split("https://www.operator.example/apivx1/rewardpartner/")[1];
                                                                } else if (this.bundle.getString("url")
                                                                        .contains("offers/offers")) {
                                                                    // A url containing offers/offers has that segment
                                                                    // collapsed to offers, other urls are kept whole,
                                                                    // and with no url the earlier value stays.
                                                                    SkiddoConstants.reward_dyanmic_url = this.bundle.getString("url")
                                                                            .replace("offers/offers", "offers");
                                                                } else {
                                                                    SkiddoConstants.reward_dyanmic_url = this.bundle.getString("url");
                                                                }
                                                            }
                                                            SkiddoConstants.longitude = "";
                                                            SkiddoConstants.latitude = "";
                                                            skippedsetLocationLongitudeLatitude();
                                                        } else if (this.bundle.getString("data").equals("Chat")) {
                                                            closeDrawer();
                                                            startActivity(new Intent(this, CustomerCareActivity.class));
                                                        } else if (this.bundle.getString("data").equals("Settings")) {
                                                            closeDrawer();
                                                            // setSelectedItemId runs the tab listener, so
                                                            // Settings ends up on the home tab.
                                                            bottomNavigationView.setSelectedItemId(com.priteza.R.id.home);
                                                        } else if (this.bundle.getString("data").equals("Balance-share")) {
                                                            callBalanceShare();
                                                        } else if (!this.bundle.getString("data")
                                                                .equals("DataUtil-share")
                                                                && !this.bundle.getString("data").equals("Data-share")) {
                                                            if (this.bundle.getString("data").equals("Reload")) {
                                                                closeDrawer();
                                                                bottomNavigationView.findViewById(com.priteza.R.id.reload)
                                                                        .performClick();
                                                            } else if (!this.bundle.getString("data")
                                                                    .equals(SkiddoConstants.DM_SECOND_PAGE_DEEPLINK)
                                                                    && !this.bundle.getString("data")
                                                                    .equals("Datamixer")
                                                                    && !this.bundle.getString("data")
                                                                    .equals("datamixer")) {
                                                                // Balance, Default and balance tap the home tab in
                                                                // the matching else, which also flags the offline
                                                                // dialog as already handled.
                                                                if (!this.bundle.getString("data").equals("Balance")
                                                                        && !this.bundle.getString("data")
                                                                        .equals("Default")
                                                                        && !this.bundle.getString("data")
                                                                        .equals("balance")) {
                                                                    // Sms-package and Sms open the offers tab in the
                                                                    // matching else.
                                                                    if (!this.bundle.getString("data")
                                                                            .equals("Sms-package")
                                                                            && !this.bundle.getString("data")
                                                                            .equals("Sms")) {
                                                                        if (this.bundle.getString("data")
                                                                                .equals("NOTIFICATION-PAY-GO")) {
                                                                            // Settings-style routes share one pattern: close the
                                                                            // drawer, show the frame, drop the listed fragments,
                                                                            // replace the frame with the screen's create(2,
                                                                            // this), and show the back button.
                                                                            closeDrawer();
                                                                            showFrameOrContainer(false);
                                                                            removeFragment();
                                                                            getSupportFragmentManager().beginTransaction()
                                                                                    .setCustomAnimations(com.priteza.R.anim.enter_from_left,
                                                                                    com.priteza.R.anim.exit_to_right)
                                                                                    .replace(com.priteza.R.id.frame,
                                                                                    PayAsYouGoSettingFragment.create(2,
                                                                                    this)).commit();
                                                                            main_menu_back_button.setVisibility(View.VISIBLE);
                                                                            main_menu_icon.setVisibility(View.GONE);
                                                                        } else if (this.bundle.getString("data")
                                                                                .equals("NOTIFICATION-SECURITY")) {
                                                                            closeDrawer();
                                                                            showFrameOrContainer(false);
                                                                            removeFragment();
                                                                            getSupportFragmentManager().beginTransaction()
                                                                                    .setCustomAnimations(com.priteza.R.anim.enter_from_left,
                                                                                    com.priteza.R.anim.exit_to_right)
                                                                                    .replace(com.priteza.R.id.frame,
                                                                                    SecuritySettingFragment.create(2, this))
                                                                                    .commit();
                                                                            main_menu_back_button.setVisibility(View.VISIBLE);
                                                                            main_menu_icon.setVisibility(View.GONE);
                                                                        } else if (this.bundle.getString("data")
                                                                                .equals("profile")) {
                                                                            // profile and profile-personal-info both open the
                                                                            // personal info editor.
                                                                            callPersonalInfoPageFromDeeplink();
                                                                        } else if (this.bundle.getString("data")
                                                                                .equals("profile-full")) {
                                                                            closeDrawer();
                                                                            // Both branches open the profile; the frame is made
                                                                            // visible first when hidden.
                                                                            if (frame.getVisibility() == View.VISIBLE) {
                                                                                callNewProfilePage();
                                                                            } else {
                                                                                frame.setVisibility(View.VISIBLE);
                                                                                callNewProfilePage();
                                                                            }
                                                                        } else if (this.bundle.getString("data")
                                                                                .equals("profile_overview")) {
                                                                            closeDrawer();
                                                                            showFrameOrContainer(false);
                                                                            callNewProfilePage();
                                                                        } else if (this.bundle.getString("data")
                                                                                .equals("profile-personal-info")) {
                                                                            callPersonalInfoPageFromDeeplink();
                                                                        } else if (this.bundle.getString("data")
                                                                                .equals("interests")) {
                                                                            closeDrawer();
                                                                            callInterestsPage();
                                                                        } else if (this.bundle.getString("data")
                                                                                .equals("NOTIFICATION-SETTINGS")) {
                                                                            closeDrawer();
                                                                            showFrameOrContainer(false);
                                                                            removeFragment();
                                                                            getSupportFragmentManager().beginTransaction()
                                                                                    .setCustomAnimations(com.priteza.R.anim.enter_from_left,
                                                                                    com.priteza.R.anim.exit_to_right)
                                                                                    .replace(com.priteza.R.id.frame,
                                                                                    NotificationSettingFragment.create(2,
                                                                                    this)).commit();
                                                                            main_menu_back_button.setVisibility(View.VISIBLE);
                                                                            main_menu_icon.setVisibility(View.GONE);
                                                                        } else if (this.bundle.getString("data")
                                                                                .equals("NOTIFICATION-PROMOCODE")) {
                                                                            closeDrawer();
                                                                            showFrameOrContainer(false);
                                                                            removeFragment();
                                                                            getSupportFragmentManager().beginTransaction()
                                                                                    .setCustomAnimations(com.priteza.R.anim.enter_from_left,
                                                                                    com.priteza.R.anim.exit_to_right)
                                                                                    .replace(com.priteza.R.id.frame,
                                                                                    ApplyPromoCodeSettingFragment.create(2,
                                                                                    this)).commit();
                                                                            main_menu_back_button.setVisibility(View.VISIBLE);
                                                                            main_menu_icon.setVisibility(View.GONE);
                                                                        } else if (this.bundle.getString("data")
                                                                                .equals("Help")) {
                                                                            closeDrawer();
                                                                            startActivity(new Intent(this,
                                                                                    HelpActivity.class));
                                                                        } else if (this.bundle.getString("data")
                                                                                .equals("volte")) {
                                                                            closeDrawer();
                                                                            startActivity(new Intent(this,
                                                                                    VolteActivity.class));
                                                                        } else if (this.bundle.getString("data")
                                                                                .equals("Flash-deals")) {
                                                                            openFlashDeals();
                                                                        } else if (this.bundle.getString("data")
                                                                                .equals("Buy-coins")) {
                                                                            this.bundle.putString("ad_data", "all offers");
                                                                            callOffersFragmentForSegment(this.bundle);
                                                                        } else if (this.bundle.getString("data")
                                                                                .equals("Forum")) {
                                                                            forumBundle = this.bundle;
                                                                            bottomNavigationView.findViewById(com.priteza.R.id.forum)
                                                                                    .performClick();
                                                                        } else if (this.bundle.getString("data")
                                                                                .equals("dpdp")) {
                                                                            closeDrawer();
                                                                            SkiddoConstants.go_faq = 0;
                                                                            dpdpFragment();
                                                                        } else if (Objects.equals(this.bundle.getString("data"),
                                                                                "service_bundle_partner_paid")) {
                                                                            this.bundle.putString("ad_data",
                                                                                    "Entertainment");
                                                                            callOffersCategoryFragmentForDetailsScreen(this.bundle);
                                                                        } else if (Objects.equals(this.bundle.getString("data"),
                                                                                "service_bundle_partner_free")) {
                                                                            this.bundle.putString("ad_data",
                                                                                    "Entertainment");
                                                                            callOffersCategoryFragmentForDetailsScreen(this.bundle);
                                                                        } else if (Objects.equals(this.bundle.getString("data"),
                                                                                "service_bundle_category")) {
                                                                            this.bundle.putString("ad_data",
                                                                                    "Entertainment");
                                                                            callOffersCategoryFragmentForDetailsScreen(this.bundle);
                                                                        } else if (Objects.equals(this.bundle.getString("data"),
                                                                                "service_bundle_chillzone")) {
                                                                            this.bundle.putString("ad_data",
                                                                                    "Entertainment");
                                                                            callOffersCategoryFragmentForDetailsScreen(this.bundle);
                                                                        } else if (isSso(data)) {
                                                                            onClickSso(data);
                                                                        }
                                                                    } else {
                                                                        dealMergeBottomNavigation();
                                                                    }
                                                                } else {
                                                                    View view = bottomNavigationView.findViewById(com.priteza.R.id.home);
                                                                    // Tells the home path that the offline dialog is
                                                                    // already handled, so it is not shown twice.
                                                                    alertAlreadyForInternet = true;
                                                                    view.performClick();
                                                                }
                                                            } else {
                                                                bottomNavigationView.setSelectedItemId(com.priteza.R.id.datamixer);
                                                            }
                                                        } else {
                                                            closeDrawer();
                                                            new FirebaseLogger(this)
                                                                    .logEvent("datashare_visit", "visited data share");
                                                            callDataShareFragment();
                                                        }
                                                    } else {
                                                        closeDrawer();
                                                        emergencyLoanFrame();
                                                    }
                                                } else {
                                                    closeDrawer();
                                                    showRewardFragment();
                                                }
                                            } else {
                                                this.bundle.putString("ad_data", "Entertainment");
                                                callOffersCategoryFragmentForDetailsScreen(this.bundle);
                                            }
                                        } else if (this.bundle.getString("ad_data") != null
                                                && !this.bundle.getString("ad_data").isBlank()) {
                                            callOffersFragmentForDetailsScreen(this.bundle);
                                        } else {
                                            dealMergeBottomNavigation();
                                        }
                                    } else {
                                        dealMergeBottomNavigation();
                                    }
                                } else {
                                    // Legacy deal deeplinks map onto an offer segment
                                    String dataType = this.bundle.getString("data");
                                    if (dataType.equalsIgnoreCase("Promo-deals")) {
                                        segment = "get it again";
                                    } else if (dataType.equalsIgnoreCase("secret_deals")) {
                                        segment = "recommended for you";
                                    }
                                    // With ad_data the legacy block looks the deal up, or opens it
                                    // directly for recommended-for-you links; without ad_data,
                                    // data becomes offer_section with the mapped segment. Example:
                                    // chilldeals without ad_data opens the all offers segment.
                                    if (this.bundle.getString("ad_data") != null) {
                                        showLoading();
                                        callOffersDetailsFromLegacyDeeplink();
                                    } else {
                                        this.bundle.putString("data", "offer_section");
                                        this.bundle.putString("ad_data", segment);
                                        callOffersFragmentForSegment(this.bundle);
                                    }
                                }
                            } else {
                                callBuyDataActivity();
                            }
                        } else {
                            this.bundle.putString("ad_data", "all offers");
                            callOffersFragmentForSegment(this.bundle);
                        }
                    }
                } else {
                    closeDrawer();
                    // The bell is hidden, and the static flag tells the breakdown screen it was
                    // opened from a push.
                    rl_notification.setVisibility(View.GONE);
                    SkiddoConstants.pushDataBreakDown = true;
                    showDATABreakDown();
                }
            } else {
                closeDrawer();
                // The static pushData flag marks the home view as opened from a push.
                SkiddoConstants.pushData = true;
                SkiddoStroage.setFooterFlag("balance");
                bottomNavigationView.findViewById(com.priteza.R.id.home).performClick();
            }
            // After any route the field is dropped so a later tab tap or getnotification does not
            // replay it; routes that need the bundle later kept their own reference.
            this.bundle = null;
            hideLoadingActivity();
        }
    }

    /**
     * Reads the shared bundle field, so it must run before that field is nulled. Without
     * recommended_for_you true it looks the id up through callGetProductId; with it the deal
     * screen opens directly.
     */
    private void callOffersDetailsFromLegacyDeeplink() {
        if (!bundle.getBoolean("recommended_for_you")) {
            callGetProductId(bundle);
            return;
        }
        bundle.putBoolean("recommended_for_you", true);
        callOffersFragmentForDetailsScreen(bundle);
    }

    // Falls back to the offers tab of the bottom navigation
    private void dealMergeBottomNavigation() {
        // performClick runs the buy_data branch of the tab listener, which reads the still-set
        // bundle field; for example, data deals reaches callOffersFragment there and clears the
        // field.
        closeDrawer();
        swipeRefreshLayout.setEnabled(false);
        if (avi.isActivated()) {
            hideLoadingActivity();
        }
        bottomNavigationView.findViewById(com.priteza.R.id.buy_data).performClick();
    }

    /**
     * On accept, a terms url is placed in the bundle field and opened through callFAQActivity. On
     * decline the web view opens only when the terms flag is already "1"; otherwise the home tab
     * is tapped.
     */
    private void callTermsAndConditionAlertForRabbitHole() {
        BaseActivity.failwareDialogueForTerms(getString(com.priteza.R.string.phone_shared_with_rabbithole), true, this,
                accepted -> {
            if (accepted) {
                if (bundle == null) {
                    bundle = new Bundle();
                }
                bundle.putString("url", "https://www.operator.example/apivx1/app-faq/1057-rabbithole-terms-condition");
                callFAQActivity();
                return;
            }
            if (SkiddoStroage.getRabbitTermsConditionFlag().equals("1")) {
                callRabbitHoleWebViewActivity();
                return;
            }
            bottomNavigationView.findViewById(com.priteza.R.id.home).performClick();
        });
    }

    private void callRabbitHoleWebViewActivity() {
        showFragmentLoaderLoading();
        // A non-zero day difference from the stored day refreshes the token first; the same day
        // opens the web view when online, or shows a dialog that leads back home when offline.
        if (tokenUtilForGetTokenRabbitHoleApi.checkForDateDifference(SkiddoStroage.getRabbitHoleDay()) != 0) {
            tokenUtilForGetTokenRabbitHoleApi.callTokenAPIForRabbitHole(context);
        } else {
            if (BaseActivity.checkInternet(context)) {
                tokenUtilForGetTokenRabbitHoleApi.callRabbitHoleWebView(context);
            } else {
                hideFragmentLoaderLoading();
                BaseActivity.failwareDialogue("", false, this, new MyCallback() {
                    @Override
                    public void run() {
                        View view = bottomNavigationView.findViewById(R.id.home);
                        view.performClick();
                    }
                });
            }

        }
    }

    /**
     * Opens LoadPushUrlActivity with the url from the shared bundle field, so that field must be
     * non-null when this runs.
     */
    private void callFAQActivity() {
        closeDrawer();
        Intent intent = new Intent(this, LoadPushUrlActivity.class);
        new Bundle().putString("url", bundle.getString("url"));
        intent.putExtra("url", bundle.getString("url"));
        startActivity(intent);
    }

    /**
     * Opens balance share in the frame with the back button; pull-to-refresh stays disabled until
     * the next tab selection.
     */
    private void callBalanceShare() {

        closeDrawer();
        swipeRefreshLayout.setEnabled(false);
        new FirebaseLogger(this).logEvent("balanceshare_visit", "visited balance share");
        SkiddoConstants.pushSMS = true;
        SkiddoConstants.BACKTOFRAGMENT = "";
        FragmentManager profileManager = getSupportFragmentManager();
        FragmentTransaction proFragmentTransaction = profileManager.beginTransaction();
        BalanceTransferFragmentNew introFragment = new BalanceTransferFragmentNew();
        proFragmentTransaction.replace(R.id.frame, introFragment);
        proFragmentTransaction.commit();
        showFrameOrContainer(false);
        main_menu_icon.setVisibility(GONE);
        main_menu_back_button.setVisibility(View.VISIBLE);
    }


    /**
     * Opens data share in the frame; the static pushSMS flag is set before the fragment is
     * created.
     */
    private void callDataShareFragment() {
        showFrameOrContainer(false);
        SkiddoConstants.pushSMS = true;
        FragmentManager profileManager = getSupportFragmentManager();
        FragmentTransaction proFragmentTransaction = profileManager.beginTransaction();
        DataTransferFragment introFragment = new DataTransferFragment();
        proFragmentTransaction.replace(R.id.frame, introFragment);
        proFragmentTransaction.commit();
    }


    /**
     * true shows the bar and false removes it from layout with GONE.
     */
    public void methodForShowingBottomNavigationView(boolean value) {
        if (value) {
            bottomNavigationView.setVisibility(View.VISIBLE);
        } else {
            bottomNavigationView.setVisibility(GONE);

        }
    }

    /**
     * Without a url it is a general forum visit and stores the ask-in-forum marker. A url has
     * every categories/ segment removed before it goes to WebViewActivity as data; example:
     * a/categories/tips becomes a/tips.
     */
    private void callForumActivity(Bundle bundle) {
        firebaseLogger.logEvent("forum_bottom_nav", "forum_bottom_nav");
        closeDrawer();
        SkiddoStroage.setFromNotificationButton("1");
        String activityPage;
        if (bundle.getString("url") == null) {
            activityPage = "";
            SkiddoStroage.setAskForum("btn_ask_in_forum");
        } else {
            activityPage = bundle.getString("url");
            activityPage = activityPage.replace("categories/", "");
        }
        Intent intent = new Intent(this, WebViewActivity.class);
        Bundle bd = new Bundle();
        bd.putString("data", activityPage);
        intent.putExtras(bd);
        startActivity(intent);
    }

    /**
     * BuyDataActivity is hosted here as a fragment in the frame.
     */
    public void callBuyDataActivity() {
        FragmentManager profileManager = getSupportFragmentManager();
        FragmentTransaction proFragmentTransaction = profileManager.beginTransaction();
        BuyDataActivity introFragment = new BuyDataActivity();
        proFragmentTransaction.replace(R.id.frame, introFragment);
        proFragmentTransaction.commit();
        showFrameOrContainer(false);
    }


    /**
     * Clears the drawer and the listed fragments before the profile editor opens.
     */
    private void callPersonalInfoPageFromDeeplink() {
        closeDrawer();
        removeFragment();
        callPersonalInfoPage();
    }

    /**
     * The callback runs before showGiftsScreen, so the listed fragments are removed before the
     * gift screen is added.
     */
    private void methodForCallingGiftPackFragment() {
        getGiftApiCheck(val -> {
            SkiddoConstants.BACKTOFRAGMENT = "";
            removeFragment();
            SkiddoStroage.setFooterFlag("gift_pack");
        });
    }

    /**
     * Clears state first and then lets the delayed check in getSuperHourDealsApiCheck choose the
     * screen.
     */
    private void methodForCallingSuperHoursDealsFragment() {
        SkiddoConstants.BACKTOFRAGMENT = "";
        removeFragment();
        SkiddoStroage.setFooterFlag("superhour");
        getSuperHourDealsApiCheck();
    }


    /**
     * Opens the DPDP screen in the frame with the back button shown.
     */
    private void dpdpFragment() {
        removeFragment();
        showFrameOrContainer(false);
        main_menu_back_button.setVisibility(View.VISIBLE);
        main_menu_icon.setVisibility(GONE);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        DPDPFragment fragment = DPDPFragment.newInstance("", "");
        fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
        fragmentTransaction.replace(R.id.frame, fragment);
        fragmentTransaction.commit();
    }

    /**
     * Opens the categories screen for SERVICE_BUNDLING_CATEGORY_ID_SEELECTED after clearing the
     * listed fragments.
     */
    private void categoriesFragment() {
        removeFragment();
        setCurrentAndPrevoiusPosition();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        CategoriesFragments fragment = CategoriesFragments.newInstance(String.valueOf(SERVICE_BUNDLING_CATEGORY_ID_SEELECTED));
        fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
        fragmentTransaction.replace(R.id.frame, fragment);
        fragmentTransaction.commit();
        showFrameOrContainer(false);
    }


    private void firebaseLogForRewardHomeSlider() {
        firebaseLogger.logEvent("rewards_visit", "visited rewards page (slider)");
    }

    /**
     * Reuses the shared transaction field, then updates pager positions and hides the fragment
     * loader.
     */
    private void chillDealsFragment() {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        ChillDealsListFragment introFragment = new ChillDealsListFragment();
        fragmentTransaction.replace(R.id.frame, introFragment);
        fragmentTransaction.commit();
        setCurrentAndPrevoiusPosition();
        hideFragmentLoaderLoading();
    }

    /**
     * Shows the empty gifts screen in the frame.
     */
    private void noGiftsFragment() {
        Log.e("come_no", "yes");
        showFrameOrContainer(false);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
        fragmentTransaction.replace(R.id.frame, NoGiftsFragment.newInstance("", ""));
        fragmentTransaction.commit();
    }

    /**
     * Hides the bottom bar and passes the stored gifts response to the list as JSON.
     */
    private void presentGiftsFragment() {
        showFrameOrContainer(false);
        methodForShowingBottomNavigationView(false);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
        fragmentTransaction.replace(R.id.frame, GiftsListFragment.newInstance(GsonUtil.toJson(SkiddoStroage.getGiftsAPIResponseModel()), ""));
        fragmentTransaction.commit();
    }

    /**
     * Opens the full profile in the frame and hides the bell.
     */
    public void callNewProfilePage() {
        showFrameOrContainer(false);
        main_menu_back_button.setVisibility(View.VISIBLE);
        main_menu_icon.setVisibility(GONE);
        rl_notification.setVisibility(View.GONE);
        FragmentManager profileManager = getSupportFragmentManager();
        FragmentTransaction proFragmentTransaction = profileManager.beginTransaction();
        NewProfileFragment introFragment = NewProfileFragment.newInstance("", "");
        proFragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
        proFragmentTransaction.replace(R.id.frame, introFragment);
        proFragmentTransaction.commit();
    }

    /**
     * Uses the enter-from-left animation, unlike the profile overview, and shows the back button
     * after committing.
     */
    private void callPersonalInfoPage() {
        closeDrawer();
        rl_notification.setVisibility(View.GONE);
        removeFragment();
        showFrameOrContainer(false);
        FragmentManager profileManager = getSupportFragmentManager();
        FragmentTransaction proFragmentTransaction = profileManager.beginTransaction();
        ProfileEditFragment introFragment = ProfileEditFragment.create(2, this);
        proFragmentTransaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right);
        proFragmentTransaction.replace(R.id.frame, introFragment);
        proFragmentTransaction.commit();
        main_menu_back_button.setVisibility(View.VISIBLE);
        main_menu_icon.setVisibility(GONE);
    }

    /**
     * Opens the interests screen with the bell hidden and the back button shown.
     */
    private void callInterestsPage() {
        showFrameOrContainer(false);
        main_menu_back_button.setVisibility(View.VISIBLE);
        main_menu_icon.setVisibility(GONE);
        rl_notification.setVisibility(View.GONE);
        FragmentManager profileManager = getSupportFragmentManager();
        FragmentTransaction proFragmentTransaction = profileManager.beginTransaction();
        InterestsFragment introFragment = InterestsFragment.newInstance("", "");
        proFragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
        proFragmentTransaction.replace(R.id.frame, introFragment);
        proFragmentTransaction.commit();
    }

    /**
     * Uses the shared transaction field; committing after state was saved throws
     * IllegalStateException, which is caught.
     */
    private void secretDealsFragment() {
        try {
            fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
            SecretDealsListFragment introFragment = new SecretDealsListFragment();
            fragmentTransaction.replace(R.id.frame, introFragment);
            fragmentTransaction.commit();
        } catch (IllegalStateException e) {
            // committing after the activity state was saved is ignored
        }
    }


    @Override
    public void onAttachFragment(@NonNull android.app.Fragment fragment) {

        super.onAttachFragment(fragment);
    }


    /**
     * BACKTOFRAGMENT set to emergencyLoanFrame makes the back button call callNewBalancePage.
     */
    public void emergencyLoanFrame() {
        removeFragment();
        showFrameOrContainer(false);
        FragmentManager profileManager = getSupportFragmentManager();
        FragmentTransaction proFragmentTransaction = profileManager.beginTransaction();
        EmergencyLoanInitialFragment introFragment = EmergencyLoanInitialFragment.create();
        proFragmentTransaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right);
        proFragmentTransaction.replace(R.id.frame, introFragment);
        proFragmentTransaction.commit();
        SkiddoConstants.BACKTOFRAGMENT = "emergencyLoanFrame";
        main_menu_back_button.setVisibility(View.VISIBLE);
        main_menu_icon.setVisibility(GONE);
    }

    /**
     * BACKTOFRAGMENT set to checkOtherBalanceFrame makes the back button return home;
     * CheckOtherBalanceActivity is hosted as a fragment.
     */
    public void checkOtherBalanceFragment() {
        removeFragment();
        showFrameOrContainer(false);
        FragmentManager profileManager = getSupportFragmentManager();
        FragmentTransaction proFragmentTransaction = profileManager.beginTransaction();
        CheckOtherBalanceActivity introFragment = CheckOtherBalanceActivity.create();
        proFragmentTransaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right);
        proFragmentTransaction.replace(R.id.frame, introFragment);
        proFragmentTransaction.commit();
        SkiddoConstants.BACKTOFRAGMENT = "checkOtherBalanceFrame";
        main_menu_back_button.setVisibility(View.VISIBLE);
        main_menu_icon.setVisibility(GONE);
    }


    /**
     * Does not show the frame itself; the minute_balance route shows it before calling.
     */
    public void minutePackBalanceFragment() {
        FragmentManager profileManager = getSupportFragmentManager();
        FragmentTransaction proFragmentTransaction = profileManager.beginTransaction();
        MinutePackBalanceFragment introFragment = MinutePackBalanceFragment.create();
        proFragmentTransaction.replace(R.id.frame, introFragment);
        proFragmentTransaction.commit();
        main_menu_icon.setVisibility(View.VISIBLE);
    }

    /**
     * BACKTOFRAGMENT set to emergencyLoanFrameDetails makes the back button reopen the loan start
     * screen.
     */
    public void emergencyLoanFrameDetails() {
        removeFragment();
        showFrameOrContainer(false);
        FragmentManager profileManager = getSupportFragmentManager();
        FragmentTransaction proFragmentTransaction = profileManager.beginTransaction();
        EmergencyLoanFragment introFragment = EmergencyLoanFragment.create();
        proFragmentTransaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right);
        proFragmentTransaction.replace(R.id.frame, introFragment);
        proFragmentTransaction.commit();
        SkiddoConstants.BACKTOFRAGMENT = "emergencyLoanFrameDetails";
        main_menu_back_button.setVisibility(View.VISIBLE);
        main_menu_icon.setVisibility(GONE);
    }

    //-----------------------------------MENU START------------------------------

    public void openDrawer() {
        // The drawer opens only when the stored side-bar value equals hide; otherwise this still
        // hides the notification panel, clears the promo title and hides the loader.
        hideNotificationLayout();
        SkiddoConstants.PUSH_PROMO_DEALS_TITTLE = "";
        hideFragmentLoaderLoading();
        if (SkiddoStroage.getSideBarWt().equals("hide")) {
            showDraweer();
        }
    }

    /**
     * Opening also switches the status bar to the drawer colour and logs the tap; an open drawer
     * is left alone.
     */
    public void showDraweer() {
        if (!drawerLayout.isDrawerOpen(leftRL)) {
            drawerLayout.openDrawer(leftRL);
            new FirebaseLogger(this).logEvent("home_hamburger_menu_icon_tap", "home_hamburger_menu_icon_tap");
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.sign_up));
        }
    }

    /**
     * Closing an open drawer also calls callNewBalancePage, which starts MainActivity with data
     * Balance; with the drawer closed nothing happens. Routes that call this with the drawer open
     * therefore also start that intent.
     */
    public void closeDrawer() {
        if (drawerLayout.isDrawerOpen(leftRL)) {
            drawerLayout.closeDrawers();
            callNewBalancePage();
            lv.setVisibility(View.GONE);
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.status_bar_color));
        }

    }

    /**
     * XML click handler for the drawer's close control.
     */
    public void closeNavDrawer(View v) {
        hideKeyboard();
        Log.e("closeNavDrawer: ", "issue_called");
        closeDrawer();
    }

    /**
     * Drawer logout. It confirms with a two-button dialog, then calls logout. On success it clears
     * secure prefs, opt-ins, force-update fields and stored notifications and starts
     * SplashActivity; otherwise it shows the internet dialog.
     */
    public void logoutFromApp(View v) {
        MPTracker.INSTANCE.trackEventLogoutTap();
        hideKeyboard();
        if (context != null) {
            String title = context.getString(R.string.logout);
            if (context != null) {
                String description = context.getString(R.string.logout_alert_Detail);
                BaseActivity.successDialoguewithTwoButton(title, description, context, new MyCallback() {
                    @Override
                    public void run() {
                        logoutViewModel.callLogout();
                        // The observer is removed on the first state other than LOADING, so a
                        // dialog confirmed twice handles each result once.
                        logoutViewModel.getLogoutResponse().observe(MainActivity.this, resource -> {
                            if (resource.getState().equals(STATE.LOADING)) {
                                showLoading();
                                return;
                            }
                            logoutViewModel.getLogoutResponse().removeObservers(MainActivity.this);
                            hideLoading();
                            if (resource.getState().equals(STATE.SUCCESS) && resource.getData().getSuccess()) {
                                new FirebaseLogger(context).logEvent("log_out", "logs out");
                                SecurePref.clear();
                                dealOptInManager.clear();
                                resetBundleCodeResponseForForceUpdate();
                                DatabaseHelper.getInstance(context).deleteAllNotification();
                                Intent intent = new Intent(context, SplashActivity.class);
                                startActivity(intent);
                            } else {
                                BaseActivity.internetConnectionDialog(context);
                            }
                        });
                    }

                });
            }
        }
    }

    /**
     * Logout without a confirmation. On success it shows the title in a profile-not-found dialog
     * whose action clears storage and opens SplashActivity with CLEAR_TOP and SINGLE_TOP through
     * createSafeIntent.
     */
    public void logoutFromApp(String title) {
        hideKeyboard();
        if (context != null) {
            logoutViewModel.callLogout();
            logoutViewModel.getLogoutResponse().observe(MainActivity.this, resource -> {
                if (resource.getState().equals(STATE.LOADING)) {
                    showLoading();
                    return;
                }
                logoutViewModel.getLogoutResponse().removeObservers(MainActivity.this);
                hideLoading();
                if (resource.getState().equals(STATE.SUCCESS) && resource.getData().getSuccess()) {


                    BaseActivity.failwareDialogueAuthProfileNotFound(title, true, context, new Runnable() {
                        @Override
                        public void run() {
                            SecurePref.clear();
                            resetBundleCodeResponseForForceUpdate();
                            DatabaseHelper.getInstance(context).deleteAllNotification();
                            Intent intent = createSafeIntent(SplashActivity.class, null, null);
                            startActivity(intent);

                        }
                    });
                } else {
                    BaseActivity.internetConnectionDialog(context);
                }
            });
        }
    }

    /**
     * Blanks the four force-update fields stored for the force-update purchase flow.
     */
    private void resetBundleCodeResponseForForceUpdate() {
        SkiddoStroage.setForceUpdateVolume("");
        SkiddoStroage.setForceUpdateValidity("");
        SkiddoStroage.setForceUpdateBundleCode("");
        SkiddoStroage.setForceUpdatePrice("");
    }

    /**
     * Hides the keyboard only when a view has focus.
     */
    public void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager)
                getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Ignored while SkiddoConstants.isAppLoading is set.
     */
    public void openNavDrawer(View v) {
        if (!SkiddoConstants.isAppLoading) {
            hideKeyboard();
            new FirebaseLogger(this).logEvent("click_hamburger", "opened menu drawer in layout");
            openDrawer();
        }
    }

    //-----------------------------------MENU END------------------------------
    @Override
    public void onClick(View view) {
        // Every clicked view is disabled for TIME ms first. Only rl_notification is handled here,
        // so clicks on notificationLayout do nothing beyond that.
        resetButton(view);
        new Handler().removeCallbacksAndMessages(null);
        if (view.getId() == R.id.rl_notification) {
            hideKeyboard();
            // Online only: the bell toggles the notification panel.
            if (BaseActivity.checkInternet(this))
                if (notificationLayout.getVisibility() == View.VISIBLE) {
                    hideNotificationLayout();
                } else {
                    showNotificationLayout(SkiddoStroage.getCategory());
                }
        }
    }


    /**
     * Runs on the UI thread. It rewrites each stored notification with its read value, "1" in the
     * slot onGetNotificationResponse fills with getSeen, and the current category. It then
     * refreshes the badge, sets BACKTOFRAGMENT to NotificationList so back returns home, and hides
     * the bottom bar.
     */
    private void showNotificationLayout(String category) {
        runOnUiThread(() -> {
            hideLoading();
            firebaseLogger.logEvent("home_notification_icon_tap", "home_notification_icon_tap");
            if (DatabaseHelper.getInstance(context).getHistoryCount() != 0)
                for (int i = 0; i < DatabaseHelper.getInstance(context).getHistoryCount(); i++) {
                    DatabaseHelper.getInstance(context).updateNotificationLayout(DatabaseHelper.getInstance(context).
                            getAllNotification().get(i).getNotification_id(), DatabaseHelper.getInstance(context).
                            getAllNotification().get(i).getRead(), "1", SkiddoStroage.getCategory());
                }
            mBadge.setNumber(DatabaseHelper.getInstance(context).getUnseenHistoryCount("0"));
            SkiddoConstants.BACKTOFRAGMENT = "NotificationList";
            notificationLayout.setVisibility(View.VISIBLE);
            rl_notification.setVisibility(View.GONE);
            main_menu_icon.setVisibility(GONE);
            main_menu_back_button.setVisibility(View.VISIBLE);
            methodForShowingBottomNavigationView(false);
        });
    }

    /**
     * A cached referral status is reused; the first call fetches it.
     */
    public void openReferral() {
        if (SkiddoConstants.referralStatusResponse == null)
            getReferralStatus();
        else
            initReferring();
    }

    /**
     * Maps the referral status to a screen. expired shows QuotaOver when referral_count is above 0
     * and CampaignOver otherwise, and active shows Generate or Invite depending on whether a refer
     * url exists. An unlisted status shows an empty frame, because the frame is shown before the
     * switch.
     */
    private void initReferring() {
        ReferralStatusResponse responseBody = SkiddoConstants.referralStatusResponse;
        if (responseBody != null && responseBody.isStatus()) {
            firebaseLogger.logEvent("referral_visit", "visited referral page");
            showFrameOrContainer(false);
            switch (responseBody.getReferral_status()) {
                case "expired":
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
     * Caches a successful status and shows its screen; an unsuccessful reply or a failure shows
     * the server timeout dialog.
     */
    private void getReferralStatus() {
        ReferralRequest referralRequest = new ReferralRequest(SkiddoStroage.getMsisdn());
        showFragmentLoaderLoading();
        referralPresenter.getReferralStatus(referralRequest, new Callback<ReferralStatusResponse>() {
            @Override
            public void onResponse(Call<ReferralStatusResponse> call, Response<ReferralStatusResponse> response) {
                hideFragmentLoaderLoading();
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
     * Removes every attached fragment of the listed types, each in its own transaction. Those
     * removals run before transactions the caller commits afterwards. BalanceFragment is listed,
     * so the next methodForShowingFragments finds its container empty and adds it again.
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // fullFrame is checked first for two types and returns after forwarding; otherwise the
        // frame's fragment gets the result when it is one of the listed types.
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
        // Location settings results go to locationHelper, which must exist; the location-enabling
        // code also opens the reward web view.
        if (requestCode == LocationHelper.REQUEST_CHECK_SETTINGS) {
            locationHelper.onActivityResult(requestCode, resultCode, data);
        }
        if (requestCode == LocationEnablingUtil.REQUEST_CHECK_SETTINGS_LOCATION) {
            locationHelper.onActivityResult(requestCode, resultCode, data);
            callActivity();
        }

    }

    @Override
    public void onResponseLoaded(okhttp3.Response result, String Sector) {
        String response = "";
        try {
            // The body is read once as a string; it is stored as the profile only if it parses as
            // a JSON object.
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
     * Handles two sectors. get_notification merges the server list into the local database: new
     * ids are inserted, and known ids take the server's read and seen values but keep their stored
     * category. It then drops entries older than pns_history_validity days unless that is -1,
     * refreshes the badge, and rebuilds the three display lists for the adapter. seen_notification
     * records sync times when the raw result contains "status":true.
     */
    @Override
    public void onGetNotificationResponse(final String result, String Sector) {
        hideLoading();
        if (Sector.equals("get_notification")) {
            // Lenient parsing accepts slightly malformed JSON from the server.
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

                    if (DatabaseHelper.getInstance(context).getHistoryCount() != 0) {
                        // Ids are collected once so each server notification is matched by indexOf
                        // against the stored list.
                        List<Notification> storedNotifications = DatabaseHelper.getInstance(context).getAllNotification();
                        for (int i = 0; i < storedNotifications.size(); i++) {
                            notificationIds.add(storedNotifications.get(i).getNotification_id());
                        }
                        if (res != null && res.getNotifications() != null) {
                            for (int i = 0; i < res.getNotifications().size(); i++) {
                                if (notificationIds.contains(res.getNotifications().get(i).getNotification_id())) {
                                    DatabaseHelper.getInstance(context).updateNotificationLayout(res.getNotifications().get(i).getNotification_id(),
                                            res.getNotifications().get(i).getRead(), res.getNotifications().get(i).getSeen(),
                                            storedNotifications.get(notificationIds.indexOf(res.getNotifications().get(i).getNotification_id())).getCategory());
                                } else {
                                    DatabaseHelper.getInstance(context).insertNotificationHistory(res.getNotifications().get(i));
                                }
                            }
                        }
                    } else if (res.getNotifications() != null) {
                        for (int i = 0; i < res.getNotifications().size(); i++) {
                            DatabaseHelper.getInstance(context).insertNotificationHistory(res.getNotifications().get(i));
                        }
                    }

                    // A stored validity of -1 skips pruning. Example: with a validity of 30, a
                    // notification for which DateUtil.methodForDays returns 31 is deleted.
                    if (DatabaseHelper.getInstance(context).getHistoryCount() != 0 && SkiddoStroage.getPns_history_validity() != -1) {
                        ArrayList<String> notificationDays = new ArrayList<>();
                        for (int j = 0; j < DatabaseHelper.getInstance(context).getAllNotification().size(); j++) {
                            if (DateUtil.methodForDays(DatabaseHelper.getInstance(context).getAllNotification().get(j).getRelease_date_time()) > SkiddoStroage.getPns_history_validity()) {
                                notificationDays.add(DatabaseHelper.getInstance(context).getAllNotification().get(j).getNotification_id());
                            }
                        }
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
                            Log.e("test", "" + DatabaseHelper.getInstance(context).getAllNotification().get(j).getDeep_link());
                            // Labels come from list position, not release time: the first entry
                            // reads 1 hours ago, the second 2 hours ago.
                            notificationdescription.add((j + 1) + " hours ago");
                            notificationLink.add(DatabaseHelper.getInstance(context).getAllNotification().get(j).getDeep_link());
                        }
                        notificationAdaptar.setData(this, notificationData, notificationdescription, (ArrayList<Notification>) DatabaseHelper.getInstance(context).getAllNotification(),
                                DatabaseHelper.getInstance(context).getAllNotification().size(), null);
                        // While the Firebase-notification flag is set, the bell tabs are not
                        // rebuilt; the flag is cleared instead.
                        if (!SkiddoConstants.flagForFirebaseNotificationPNS) {
                            makeNotificationEnableDisable();
                        } else {
                            SkiddoConstants.flagForFirebaseNotificationPNS = false;
                        }
                    }
                });
            }
        }
        if (Sector.equals("seen_notification")) {
            runOnUiThread(() -> {
                // A successful seen call stores the sync time and the temporary called time.
                if (result != null && result.toString() != null && result.toString().contains("\"status\":true")) {
                    SkiddoStroage.setLastSyncTimeNotification(System.currentTimeMillis());
                    SkiddoStroage.setCalledTimeTemp(System.currentTimeMillis() + "");
                }
            });
        }
    }

    /**
     * Rebuilds the notification tabs against the badge and makes the bell clickable again.
     */
    public void makeNotificationEnableDisable() {
        NotificationUtilForLayout.setTabsForNotificationLayout(context, mBadge);
        notifButton.setImageResource(R.drawable.ic_action_ic_notification);
        rl_notification.setClickable(true);
    }

    /**
     * Example: with TIME at 1000, the view is re-enabled one second after the click.
     */
    private void resetButton(final View v) {
        v.setEnabled(false);
        Handler handle = new Handler();
        handle.postDelayed(() -> v.setEnabled(true), TIME);
    }

    @Override
    protected void onDestroy() {
        // Unregisters from EventBus on destroy.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread. Only the first LogoutEvent runs the logout, because
     * isLoggingOut stays set for this instance.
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

    @Override
    protected void onStart() {
        super.onStart();
        // Registered on every start and removed in onStop, so broadcasts arrive only while the
        // activity is started.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(myReceiver, new IntentFilter("INTENT_FILTER"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(myReceiver, new IntentFilter("INTENT_FILTER"));
        }
        // onStop unregistered the activity, so it is registered again here.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        // Unregistering a receiver that was never registered throws; that is caught and logged.
        try {
            unregisterReceiver(myReceiver);
        } catch (Exception e) {
            Log.d(TAG, "onDestroy: " + e.getLocalizedMessage());
        }
    }

    /**
     * Shows reward share in fullFrame over the current screen with the back button.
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
     * "123" marks a reward menu entry; OnBackButtonClick's default branch opens the drawer and
     * leaves this marker and the icons as they are.
     */
    public void settingBackIconforRewardMenu() {
        if (SkiddoConstants.BACKTOFRAGMENT.equalsIgnoreCase(""))
            SkiddoConstants.BACKTOFRAGMENT = "123";
    }

    /**
     * Shows the home container, then puts the reward screen in fullFrame and hides the bottom bar;
     * a running campaign gets RewardFragment, otherwise RewardCookingFragment.
     */
    public void showRewardFragment() {
        main_menu_back_button.setVisibility(View.VISIBLE);
        main_menu_icon.setVisibility(View.GONE);
        showFrameOrContainer(true);
        methodForShowingBottomNavigationView(false);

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

    /**
     * Opens the data breakdown tabs in the frame with a fade, after clearing the bundle field so
     * the route is not repeated.
     */
    public void showDATABreakDown() {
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
        // A notification error only hides the loaders.
        hideLoading();
    }

    @Override
    protected void onPause() {
        // Exceptions from the framework's onPause are swallowed.
        try {
            super.onPause();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onBackPressed() {
        // A second press within three seconds exits the app
        if (doubleBackToExitPressed == 1) {
            finishAffinity();
        } else {
            // The first press arms the flag and schedules its reset in 3000 ms. A press 2 s later
            // exits, and one 4 s later arms again. super is never called, so back never pops
            // fragments here.
            doubleBackToExitPressed = 1;
            Toast.makeText(this, "Please press once again to exit!", Toast.LENGTH_SHORT).show();

            Handler handler = new Handler(Looper.getMainLooper());
            Runnable r = () -> {
                doubleBackToExitPressed = 0;
            };

            handler.postDelayed(r, 3000);
        }
    }


    /**
     * Restores the bottom bar only when the panel was visible.
     */
    public void hideNotificationLayout() {
        if (notificationLayout != null && notificationLayout.getVisibility() == View.VISIBLE) {
            notificationLayout.setVisibility(View.GONE);
            methodForShowingBottomNavigationView(true);
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Reads the helper's last location; a null location keeps the earlier coordinates, which
        // updateLatLng stores only when both are non-zero.
        if (locationHelper != null) {
            mLastLocation = locationHelper.getLocation();
            if (mLastLocation != null) {
                latitude = mLastLocation.getLatitude();
                longitude = mLastLocation.getLongitude();
            }
            updateLatLng();
        }
    }

    /**
     * Example: latitude 0 with longitude 5 counts as unknown and stores nothing; otherwise the
     * location is written into the stored header data.
     */
    private void updateLatLng() {
        if (latitude != 0 && longitude != 0) {
            UserLocation userLocation = new UserLocation(latitude, longitude);
            HeaderData headerData = SkiddoStroage.getHeaderData();
            headerData.setUserLocation(userLocation);
            SkiddoStroage.setHeaderData(headerData);
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
        // Asks the helper to reconnect after a suspension.
        locationHelper.connectApiClient();
    }


    public void openFlashDeals() {
        new FirebaseLogger(this).logEvent("lukano_visit", "visited lukano deals page");
        // Campaign value 1 with an unexpired date shows BuyFlashDealsActivity hosted as a
        // fragment; anything else shows the no-flash-deals screen.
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
        // Opens the drawer and resets the toolbar to the menu icon with no back target.
        openDrawer();
        SkiddoConstants.BACKTOFRAGMENT = "";
        main_menu_back_button.setVisibility(View.GONE);
        main_menu_icon.setVisibility(View.VISIBLE);
        hideKeyboard();
    }

    public void OnBackButtonClick(View view) {
        // Back button dispatch on BACKTOFRAGMENT, which each screen sets when shown. Most cases
        // return home through callNewBalancePage, which starts MainActivity with data Balance.
        // Unknown values open the drawer and reset the icons, except "123", which keeps its marker
        // and icons.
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
                // Hides both category lists before the gift screen is loaded again.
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
                // Each reward case returns to RewardFragment in fullFrame after clearing the
                // listed fragments.
                removeFragment();
                hideKeyboard();
                RewardFragment rewardFragment = new RewardFragment();
                FragmentTransaction fragmentTransactionRewardHome = getSupportFragmentManager().beginTransaction();
                fragmentTransactionRewardHome.replace(R.id.fullFrame, rewardFragment);
                fragmentTransactionRewardHome.commit();
                // showRewardDetails and showRewardShare step back to showReward; the 123 variants
                // step back to "123", whose default branch only opens the drawer.
                if (SkiddoConstants.BACKTOFRAGMENT.equalsIgnoreCase("showRewardDetails")
                        || SkiddoConstants.BACKTOFRAGMENT.equalsIgnoreCase("showRewardShare")
                ) {
                    SkiddoConstants.BACKTOFRAGMENT = "showReward";
                } else if (SkiddoConstants.BACKTOFRAGMENT.equalsIgnoreCase("showRewardDetails123")
                        || SkiddoConstants.BACKTOFRAGMENT.equalsIgnoreCase("showRewardShare123")) {
                    SkiddoConstants.BACKTOFRAGMENT = "123";
                }
                break;
            // showReward leaves rewards for the rewards home in the frame and resets the toolbar.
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
                // Sets newProfileBack for the next back press, then restarts MainActivity with
                // data profile-full to show the profile.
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
                // Back from the streaming web view shows the subscription success screen.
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
            // Both FlexiPlan cases go back to the FlexiPlan screen through callFlexiPlanFragment.
            callFlexiPlanFragment();
            break;

            case "emergencyLoanFrameDetails":
                emergencyLoanFrame();
                break;
            case "SpecificFragmentsFromGetLatestContents":
                // Shows both category lists again before the categories screen opens.
                lv.setVisibility(View.VISIBLE);
                child_lv.setVisibility(View.VISIBLE);
                categoriesFragment();
                break;
            default:
                openDrawer();
                // The category id and promo title are reset even when the "123" marker stops the
                // rest.
                SERVICE_BUNDLING_CATEGORY_ID_SEELECTED = 0;
                SkiddoConstants.PUSH_PROMO_DEALS_TITTLE = "";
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

    /**
     * Opens usage history in the frame and sets BACKTOFRAGMENT so back returns home.
     */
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

    /**
     * Shows the home container, then taps buy_data, whose listener shows the frame again with the
     * offers screen.
     */
    private void backButtonFunction() {
        main_menu_back_button.setVisibility(View.GONE);
        main_menu_icon.setVisibility(View.VISIBLE);
        showFrameOrContainer(true);
        bottomNavigationView.findViewById(R.id.buy_data).performClick();
        lv.setVisibility(View.GONE);
    }

    /**
     * Returns home by starting MainActivity with data Balance; getnotification routes that data to
     * the home tab.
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
     * Builds one record for each tracked session with a non-zero start time, filling a missing end
     * time with now. It posts them through saveAnalyticsApiUtil.callGet_GetGiftPacks and resets
     * all four times on both success and failure. Nothing is sent when both start times are 0.
     */
    private static void callRabbitHoleSaveAnalyticsApi(Context context, SaveAnalyticsApiUtil saveAnalyticsApiUtil) {
        List<Analytic> analytics = new ArrayList<>();

        if (SkiddoStroage.getRabbitHoleStartTime() != 0) {
            if (SkiddoStroage.getRabbitHoleEndTime() == 0) {
                SkiddoStroage.setRabbitHoleEndTime(System.currentTimeMillis());
            }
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
        // Offline, it stops the spinner and shows the internet dialog, except on the first offline
        // refresh.
        if (NetworkHelper.haveNetworkConnection(MainActivity.this)) {
            if (!isFinishing() && !isDestroyed()) {
                long currentTime = System.currentTimeMillis();
                // Drops a call that overlaps a running refresh or comes within 3000 ms of the last
                // accepted one, and stops any spinner it would leave on.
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
                SkiddoConstants.PROMO_DEALS_LOCAL_FLAG = 0;
                // clearAllCaches also sets isRefreshing and isLoadingWidgets back to false, so
                // after this line only lastRefreshTime holds back a second refresh.
                clearAllCaches();

                // Read before any view changes; the home container's visibility decides between
                // the full rebuild and the settings-only refresh.
                boolean isOnHomeScreen = lv_contrainer != null && lv_contrainer.getVisibility() == View.VISIBLE;

                if (isOnHomeScreen) {
                    try {
                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.setRefreshing(true);
                        }
                        callRecommendedForYouOnce = true;
                        getAppSettings();

                        // 500 ms later the fixed home fragments are rebuilt while the settings
                        // request is in flight.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    if (isFinishing() || isDestroyed()) {
                                        isRefreshing = false;
                                        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                                            swipeRefreshLayout.setRefreshing(false);
                                        }
                                        return;
                                    }

                                    // Threshold is 4 here against 5 in loadHomeWidgetsAsync;
                                    // reaching it recreates the activity 300 ms later instead of
                                    // rebuilding.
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
                                        clearDynamicFragments();

                                    }

                                    FragmentManager fragmentManager = getSupportFragmentManager();
                                    if (fragmentManager == null || isFinishing() || isDestroyed()) {
                                        return;
                                    }

                                    try {
                                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                                        transaction.setReorderingAllowed(true);

                                        if (SkiddoStroage.getSettingsResponseModel() != null &&
                                                SkiddoStroage.getSettingsResponseModel().getApp_update_status()
                                                        .equalsIgnoreCase("recommendupdate")) {
                                            UpdateAppFragment updateAppFragment = new UpdateAppFragment();
                                            transaction.add(R.id.app_uppdate_fragment_container, updateAppFragment);
                                        }

                                        BalanceFragment balanceFragment = new BalanceFragment();
                                        // replace rather than add, so the balance and
                                        // profile-balance cards are new instances even when their
                                        // containers are already filled.
                                        transaction.replace(R.id.balance_fragment_container, balanceFragment, "BalanceFragment");

                                        try {
                                            ProfileBalanceFragment profileBalanceFragment = ProfileBalanceFragment
                                                    .create(MainActivity.this, transaction, R.id.profile_balance_fragment_container);
                                            transaction.replace(R.id.profile_balance_fragment_container,
                                                    profileBalanceFragment, "ProfileBalanceFragment");
                                        } catch (IllegalStateException e) {
                                            Log.e(TAG, "Error creating ProfileBalanceFragment: " + e.getMessage());
                                        }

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
                    // On other screens only settings are refreshed, and the refresh state is
                    // cleared after one second.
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
            swipeRefreshLayout.setRefreshing(false);
            // The first offline refresh is silent; later ones show the dialog.
            if (methodForInternetAlertShowAlready) {
                methodForInternetAlertShowAlready = false;
            } else {
                BaseActivity.internetConnectionDialog(MainActivity.this);
            }
        }
    }

    /**
     * Removes every view from the widget container and resets both loading flags so the next load
     * is not rejected as a duplicate.
     */
    private void clearAllCaches() {
        try {
            // Reset state flags
            isRefreshing = false;
            isLoadingWidgets = false;
            
            // Clear the dynamic widgets container
            LinearLayout dynamicFragmentsContainer = findViewById(R.id.dynamic_fragments_container);
            if (dynamicFragmentsContainer != null) {
                dynamicFragmentsContainer.removeAllViews();
            }
            
            Log.d(TAG, "Cleared all caches for fresh reload");
        } catch (Exception e) {
            Log.e(TAG, "Error clearing caches: " + e.getMessage());
        }
    }

    private void getAppSettings() {
        // Records 1 as the pull-to-refresh marker, then sends the settings request for the stored
        // msisdn; the reply goes to the getAppSettings callback field.
        SkiddoStroage.setPullToRefresh(1);
        AppSettingsRequest appSettingsRequest = new AppSettingsRequest("6.1.1", "android", SkiddoStroage.getMsisdn());
        appSettingPresenter.getAppSettings(appSettingsRequest, getAppSettings);
    }

    /**
     * Runs on the UI thread. It sets the badge from the unseen count and appends stored
     * notifications to the display lists without clearing them first. When the lists have not been
     * created yet, nothing is appended but the bell is still enabled.
     */
    public void checkNotificationList() {
        runOnUiThread(() -> {
            if (DatabaseHelper.getInstance(context).getUnseenHistoryCount("0") != 0) {
                if (mBadge != null) {
                    mBadge.setNumber(DatabaseHelper.getInstance(context).getUnseenHistoryCount("0"));
                }
            } else {
                if (mBadge != null) {
                    mBadge.setNumber(DatabaseHelper.getInstance(context).getUnseenHistoryCount("0"));
                }
            }
            if (DatabaseHelper.getInstance(context).getAllNotification() != null) {
                for (int i = 0; i < DatabaseHelper.getInstance(context).getAllNotification().size(); i++) {
                    if (notificationData != null) {
                        notificationData.add(DatabaseHelper.getInstance(context).getAllNotification().get(i).getMessage());
                        notificationdescription.add(i + 1 + " hours ago");
                        notificationLink.add(DatabaseHelper.getInstance(context).getAllNotification().get(i).getDeep_link());
                    }
                }
                makeNotificationEnableDisable();
            }
        });
    }

    /**
     * Returns null until setHamBurgerMenu has run without a force-update redirect.
     */
    public static MainActivity getInstance() {
        return mainActivityOject;
    }

    /**
     * An active user whose intent carries from_force_update true goes to
     * BuyDataForceUpdateActivity. An inactive user with a stored forceupdate status goes to
     * SplashCloneActivity and has the status reset to "0". Returning true stops the rest of
     * setHamBurgerMenu.
     */
    private boolean checkForForceUpdate() {
        if (!checkUserIsInactive()) {
            // Active user - check for force update
            if (getIntent().getStringExtra("from_force_update") != null && getIntent().getStringExtra("from_force_update").equalsIgnoreCase("true")) {
                Intent intent = new Intent(this, BuyDataForceUpdateActivity.class);
                intent.putExtra("login", "true");
                startActivity(intent);
                return true;
            }
        } else {
            // Inactive user
            if (SkiddoStroage.getflagForForceUpdateStatus().equalsIgnoreCase("forceupdate")) {
                callIntentForSplashClone();
                SkiddoStroage.setflagForForceUpdateStatus("0");
                return true;
            }
        }
        return false;
    }

    public void resetButtonFromFragment() {
        // Lets a fragment apply the same click throttling to the bell.
        resetButton(rl_notification);
    }

    /**
     * The return accessors below let fragments reach activity views, each binding its view on
     * first use when still unbound.
     */
    public RelativeLayout returnNotificationLayout() {
        if (notificationLayout == null) {
            notificationLayout = findViewById(R.id.notificationLayout);
        }
        return notificationLayout;
    }

    public MultiViewPager retrunPager() {
        if (pager == null) {
            pager = findViewById(R.id.pager);
        }
        return pager;
    }

    public AVLoadingIndicatorView returnAVINOtificationView() {
        if (avi_notification == null) {
            avi_notification = findViewById(R.id.avi_notification);
        }
        return avi_notification;
    }

    public FrameLayout returnFullFrame() {
        if (fullFrame == null) {
            fullFrame = findViewById(R.id.fullFrame);
        }
        return fullFrame;
    }


    public TextView returnSlidertTitle() {
        if (sliderTittle == null) {
            sliderTittle = findViewById(R.id.currtentItem);
        }
        return sliderTittle;
    }

    public ImageButton returnMainMenuIcon() {
        if (main_menu_icon == null) {
            main_menu_icon = findViewById(R.id.main_menu_icon);
        }
        return main_menu_icon;
    }

    public ImageButton returnMainMenuBackIcon() {
        if (main_menu_back_button == null) {
            main_menu_back_button = findViewById(R.id.main_menu_back_button);
        }
        return main_menu_back_button;
    }

    /**
     * Set together with currentBotPosition by setCurrentAndPrevoiusPosition.
     */
    public int returnPreviousBotPosition() {
        return previousBotPosition;
    }

    public int returnCurrentBotPosition() {
        return currentBotPosition;
    }

    /**
     * Static entry that reaches the activity through getInstance, so setHamBurgerMenu must have
     * run. It copies the helper's location as text when one exists, then opens the reward web view
     * either way.
     */
    public static void setLocationLongitudeLatitude() {
        LocationHelper locationHelper = MainActivity.getInstance().locationHelper;
        if (locationHelper.getLocation() != null) {
            SkiddoConstants.longitude = "" + locationHelper.getLocation().getLongitude();
            SkiddoConstants.latitude = "" + locationHelper.getLocation().getLatitude();
        }
        MainActivity.getInstance().callActivity();
    }

    /**
     * Opens the reward web view without touching the stored coordinates.
     */
    public static void skippedsetLocationLongitudeLatitude() {
        MainActivity.getInstance().callActivity();
    }

    /**
     * Opens RewardWebViewActivity; the static location helpers and the location-enabling result
     * use it.
     */
    private void callActivity() {
        Intent i = new Intent(MainActivity.this, RewardWebViewActivity.class);
        startActivity(i);
    }

    /**
     * Walks the view tree recursively and applies the bundled font to every TextView under v. A
     * new Typeface is loaded for each view, and any exception, such as a missing asset, is
     * ignored.
     */
    public static void persian_iran_font(Context c, View v) {
        try {
            if (v instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) v;
                for (int i = 0; i < vg.getChildCount(); i++) {
                    View child = vg.getChildAt(i);
                    persian_iran_font(c, child);
                }
            } else if (v instanceof TextView) {
                ((TextView) v).setTypeface(Typeface.createFromAsset(c.getAssets(), "fonts/" + "bariol_regular.ttf"));
            }
        } catch (Exception e) {
        }
    }


    /**
     * Entry for loading widgets from outside: it runs the cache-or-fetch decision synchronously on
     * the caller's thread.
     */
    public void profileBalanceCallBack() {
        callBackForHomeWidgets(new BalanceCallback() {
            @Override
            public void run() {
                homeWidgetCallingAPI(ft);
            }
        });
    }


    /**
     * Posts to the UI thread; does nothing until setHamBurgerMenu has bound headerSection.
     */
    public void setHeaderVisibility(boolean visible) {
        runOnUiThread(() -> {
            if (headerSection != null) {
                headerSection.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Accepts exactly two names, ignoring case; null or empty gives false.
     */
    private boolean isSso(String data) {
        if (data == null) return false;
        if (data.isEmpty()) return false;
        return data.equalsIgnoreCase("bioscope") || data.equalsIgnoreCase("gplay");
    }

    private void onClickSso(String data) {
        Log.d(TAG, "onClickSso() called with: sso = [" + data + "]");
        // The name is lower-cased before it is passed to the SSO screen.
        SsoActivity.open(this, TAG, data.toLowerCase());
    }

    /**
     * Finds widget fragments by layout: a fragment whose view's parent's parent is the widget
     * container sits in one of the generated FrameLayouts. It removes them in one immediate
     * transaction and then removes all views from the container. Fragments without a view are not
     * matched.
     */
    private void clearDynamicFragments() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        
        FragmentManager fm = getSupportFragmentManager();
        if (fm == null) {
            return;
        }
        
        try {
            // Clear only fragments in the dynamic containers
            LinearLayout dynamicContainer = findViewById(R.id.dynamic_fragments_container);
            if (dynamicContainer == null) {
                Log.e(TAG, "Dynamic container view not found");
                return;
            }
            
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.setReorderingAllowed(true);
            
            // Get fragments and check their container views
            List<Fragment> fragmentsToRemove = new ArrayList<>();
            
            for (Fragment fragment : fm.getFragments()) {
                if (fragment != null && fragment.isAdded() && fragment.getView() != null) {
                    View fragmentView = fragment.getView();
                    View parent = (View) fragmentView.getParent();
                    if (parent != null && parent.getParent() != null && parent.getParent().equals(dynamicContainer)) {
                        fragmentsToRemove.add(fragment);
                        Log.d(TAG, "Marking fragment for removal: " + 
                              (fragment.getTag() != null ? fragment.getTag() : fragment.getClass().getSimpleName()));
                    }
                }
            }
            
            // Remove the marked fragments
            for (Fragment fragment : fragmentsToRemove) {
                transaction.remove(fragment);
            }
            
            // Execute the transaction
            transaction.commitNowAllowingStateLoss();
            
            // Clear the container view
            dynamicContainer.removeAllViews();
            
            Log.d(TAG, "Dynamic fragments and containers cleared successfully: " + 
                  fragmentsToRemove.size() + " fragments removed");
        } catch (Exception e) {
            Log.e(TAG, "Error in clearDynamicFragments: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Requests the deal list when it is empty. After 2 s it asks the view model for the product
     * matching data and ad_data, lower-cased with %20 turned into spaces; after 2 more seconds it
     * starts observing UI state. Example: Big%20Pack is looked up as big pack.
     */
    private void callGetProductId(Bundle bundle) {
        if (dealMergerMainActivityViewModel.getDealList().getValue() == null ||
                dealMergerMainActivityViewModel.getDealList().getValue().isEmpty()) {
            dealMergerMainActivityViewModel.getDealsResponse();
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dealMergerMainActivityViewModel.getProductId(Objects.requireNonNull(bundle.getString("data")), Objects.requireNonNull(bundle.getString("ad_data")).toLowerCase(Locale.ROOT).replace("%20", " "));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        productBundle = bundle;
                        observeUiState();
                    }
                }, 2000);
            }
        }, 2000);
    }

    /**
     * Same flow as callGetProductId, but the id is set directly from "ad_data", and looked up once
     * the deal list is there; observation starts after 2 ms.
     */
    private void setProductId(Bundle bundle) {
        if (dealMergerMainActivityViewModel.getDealList().getValue() == null ||
                dealMergerMainActivityViewModel.getDealList().getValue().isEmpty()) {
            dealMergerMainActivityViewModel.getDealsResponse();
        }
        // The observer stays registered, so each later emission of the deal list sets the product
        // id again.
        dealMergerMainActivityViewModel.getDealList().observe(this, deals -> dealMergerMainActivityViewModel.setProductId(Objects.requireNonNull(bundle.getString("ad_data"))));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                productBundle = bundle;
                observeUiState();
            }
        }, 2);
    }

    private void observeUiState() {
        // Registered with this activity as owner, so it stops when the activity is destroyed.
        dealMergerMainActivityViewModel.getUiStateLiveData().observe(this, this::handleUIState);
    }

    private void observeUiStateForId() {
        // Second-stage observer added once handleUIState sees a resolved product id.
        dealMergerMainActivityViewModel.getUiStateLiveData().observe(this, this::handleUIStateForId);
    }

    /**
     * Relaunches MainActivity with productBundle nested under ad_data, which checkForAdIntent
     * picks up. A resolved id, not null and not -1, opens that offer as data offers with its
     * cardType; otherwise the all offers segment opens. Nothing happens once the state is marked
     * as triggered.
     */
    private void handleUIStateForId(DealMergeMainActivityScreenUIState uiState) {
        if (uiState.getId() != null && !uiState.getId().equals(-1)) {
            if (!uiState.getTriggeredOnce()) {
                productBundle.putString("data", "offers");
                productBundle.putString("ad_data", uiState.getId() + "");
                productBundle.putString("cardType", uiState.getCardType());
                productBundle.putBoolean("from_recommended_for_you", true);
                Intent i = new Intent(MainActivity.this, MainActivity.class);
                i.putExtra("ad_data", productBundle);
                startActivity(i);
            }
        } else {
            if (!uiState.getTriggeredOnce()) {
                productBundle.putString("data", "offer_section");
                productBundle.putBoolean("from_recommended_for_you", true);
                productBundle.putString("ad_data", "all offers");
                Intent i = new Intent(MainActivity.this, MainActivity.class);
                i.putExtra("ad_data", productBundle);

                startActivity(i);
            }
        }
    }

    private void handleUIState(DealMergeMainActivityScreenUIState uiState) {
        // Does nothing unless a lookup stored productBundle first.
        if (productBundle != null) {
            productBundle.putBoolean("from_recommended_for_you", true);
            // A product id of "-1", compared ignoring case, means no product was found, so nothing
            // is handed over. Otherwise the looked-up state goes to handleUIStateForId, once.
            if (uiState.getProductId() != null && !uiState.getProductId().equalsIgnoreCase("-1")) {
                dealMergerMainActivityViewModel.getUiStateLiveData().removeObservers(this);
                observeUiStateForId();
            }
        }
    }

    /**
     * Clears secure prefs, resets account, notification-sync and force-update fields to their
     * empty or starting values, and deletes stored notifications. callLogoutApiWithAlert runs it
     * before the profile-not-found dialog.
     */
    private void logOutFromApp() {
        SecurePref.clear();
        SkiddoStroage.setUsername("");
        SkiddoStroage.setFlag("0");
        SkiddoStroage.setEmail("");
        SkiddoStroage.setName("");
        SkiddoStroage.setSmsLeft("");
        SkiddoStroage.setRegistrationStatus("false");
        SkiddoStroage.setFromWithoutRegistrationButton("false");
        SkiddoStroage.setLastSyncTimeNotification(Long.parseLong("0"));
        SkiddoStroage.setPns_fetch_interval(-1);
        SkiddoStroage.setMaxNotificationId("0");
        SkiddoStroage.setCalledTimeTemp("");
        SkiddoStroage.setCalledOnce(false);
        SkiddoStroage.setLoggedInStateField(false);
        SkiddoStroage.setflagForForceUpdateStatus("0");
        SkiddoStroage.setCalledTime("");
        SkiddoStroage.setForceUpdateVolume("");
        SkiddoStroage.setForceUpdateValidity("");
        SkiddoStroage.setForceUpdateBundleCode("");
        SkiddoStroage.setForceUpdatePrice("");
        SkiddoStroage.setRefer_card_positin("-1");

        DatabaseHelper.getInstance(this).deleteAllNotification();
    }



    @Override
    public void startActivity(Intent intent) {
        // The four start overrides retry through handleTransactionTooLarge only when the failure
        // is a too-large binder transaction; other runtime exceptions are rethrown unchanged.
        try {
            super.startActivity(intent);
        } catch (RuntimeException e) {
            if (isTransactionTooLargeException(e)) {
                handleTransactionTooLarge(intent);
            } else {
                throw e;
            }
        }
    }

    @Override
    public void startActivity(Intent intent, Bundle options) {
        try {
            super.startActivity(intent, options);
        } catch (RuntimeException e) {
            if (isTransactionTooLargeException(e)) {
                handleTransactionTooLarge(intent);
            } else {
                throw e;
            }
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        try {
            super.startActivityForResult(intent, requestCode);
        } catch (RuntimeException e) {
            if (isTransactionTooLargeException(e)) {
                handleTransactionTooLarge(intent);
            } else {
                throw e;
            }
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        try {
            super.startActivityForResult(intent, requestCode, options);
        } catch (RuntimeException e) {
            if (isTransactionTooLargeException(e)) {
                handleTransactionTooLarge(intent);
            } else {
                throw e;
            }
        }
    }

    /**
     * Walks the cause chain. Besides that exception type itself, it accepts a RemoteException
     * whose message names it; the top-level throwable's own message is not checked.
     */
    private boolean isTransactionTooLargeException(Throwable throwable) {
        if (throwable == null) {
            return false;
        }
        if (throwable instanceof TransactionTooLargeException) {
            return true;
        }
        Throwable cause = throwable.getCause();
        while (cause != null) {
            if (cause instanceof TransactionTooLargeException) {
                return true;
            }
            if (cause instanceof RemoteException) {
                String message = cause.getMessage();
                if (message != null && message.contains("TransactionTooLargeException")) {
                    return true;
                }
            }
            cause = cause.getCause();
        }
        return false;
    }

    /**
     * Rebuilds the intent with only the routing strings. A top-level String data is kept unless a
     * nested ad_data Bundle supplies data, in which case that bundle's data and ad_data are used.
     * Example: nested data offers with ad_data 42 becomes top-level data offers and ad_data 42. A
     * top-level String ad_data is dropped.
     */
    private void handleTransactionTooLarge(Intent intent) {
        Log.e(TAG, "TransactionTooLargeException caught - clearing intent extras and retrying");

        String dataValue = null;
        String adDataValue = null;

        Bundle extras = intent.getExtras();
        if (extras != null) {
            if (extras.containsKey("data")) {
                Object dataObj = extras.get("data");
                if (dataObj instanceof String) {
                    dataValue = (String) dataObj;
                }
            }

            Bundle adDataBundle = extras.getBundle("ad_data");
            if (adDataBundle != null) {
                if (adDataBundle.containsKey("data")) {
                    dataValue = adDataBundle.getString("data");
                    if (adDataBundle.containsKey("ad_data")) {
                        adDataValue = adDataBundle.getString("ad_data");
                    }
                }
            }
        }

        // The copy keeps the component and flags; every extra is then replaced with an empty
        // Bundle.
        Intent cleanIntent = new Intent(intent);

        cleanIntent.replaceExtras(new Bundle());

        if (dataValue != null) {
            cleanIntent.putExtra("data", dataValue);
        }

        if (adDataValue != null) {
            cleanIntent.putExtra("ad_data", adDataValue);
        }

        // Marks the retried launch so the receiver can tell it was rebuilt.
        cleanIntent.putExtra("recovered_from_transaction_error", true);

        try {
            // super is called directly, so a second failure does not re-enter the overrides above;
            // it falls back to the home tab instead.
            super.startActivity(cleanIntent);

            Toast.makeText(this, "Loading...", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Log.e(TAG, "Failed to start activity even after cleaning intent", e);
            navigateToHome();
        }
    }

    /**
     * Shows the home container and selects the home tab, which runs the tab listener; errors are
     * only logged.
     */
    private void navigateToHome() {
        try {
            showFrameOrContainer(true);
            if (bottomNavigationView != null) {
                bottomNavigationView.setSelectedItemId(R.id.home);
            }
        } catch (Exception e) {
            Log.e(TAG, "Error navigating to home", e);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        try {
            // Saves the pager position and footer flag; if the whole state is too large, only a
            // recovered marker is saved.
            outState.putInt("position", position);
            outState.putString("footer_flag", SkiddoStroage.getFooterFlag());

            super.onSaveInstanceState(outState);
        } catch (RuntimeException e) {
            if (isTransactionTooLargeException(e)) {
                Log.e(TAG, "TransactionTooLargeException in onSaveInstanceState - saving minimal state");
                Bundle minimalState = new Bundle();
                minimalState.putBoolean("recovered", true);
                try {
                    super.onSaveInstanceState(minimalState);
                } catch (Exception ex) {
                    Log.e(TAG, "Failed to save even minimal state", ex);
                }
            } else {
                throw e;
            }
        }
    }

    /**
     * On a too-large transaction it retries with a new instance from the no-argument constructor,
     * which drops the original arguments; if that also fails it goes home.
     */
    private void safeFragmentTransaction(Fragment fragment, int containerId, String tag) {
        try {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(containerId, fragment, tag)
                    .commitAllowingStateLoss();
        } catch (RuntimeException e) {
            if (isTransactionTooLargeException(e)) {
                Log.e(TAG, "TransactionTooLargeException in fragment transaction");
                try {
                    Fragment cleanFragment = fragment.getClass().newInstance();
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(containerId, cleanFragment, tag)
                            .commitAllowingStateLoss();
                } catch (Exception ex) {
                    Log.e(TAG, "Failed to create clean fragment", ex);
                    navigateToHome();
                }
            } else {
                throw e;
            }
        }
    }

    /**
     * Puts data and ad_data as Strings when given. CLEAR_TOP with SINGLE_TOP brings an existing
     * instance of the target to the front and clears activities above it instead of stacking
     * another copy.
     */
    private Intent createSafeIntent(Class<?> targetActivity, String dataType, String valueForFurtherCondition) {
        Intent intent = new Intent(this, targetActivity);

        if (dataType != null) {
            intent.putExtra("data", dataType);
        }

        if (valueForFurtherCondition != null) {
            intent.putExtra("ad_data", valueForFurtherCondition);
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        return intent;
    }

    public void navigateFromRecommendedForYou() {
        
        // Does nothing once the activity is finishing or destroyed.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        
        try {
            // Enable refresh when coming from Recommended For You
            shouldRefresh = true;
            SkiddoConstants.PROMO_DEALS_LOCAL_FLAG = 0;
            
            // Bring this activity back to the top with a minimal intent
            Intent intent = createSafeIntent(MainActivity.class, null, null);
            intent.putExtra("enable_refresh", true);
            startActivity(intent);
            
        } catch (Exception e) {
            Log.e(TAG, "Error in navigateFromRecommendedForYou", e);
            
            // Fallback: just refresh the current activity
            if (swipeRefreshLayout != null) {
                // If starting fails, it refreshes in place instead.
                swipeRefreshLayout.setRefreshing(true);
                onRefresh();
            }
        }
    }

    // Responses
    @Override
    public void onResponseLoaded(String version, JSONObject response) {
    }

    @Override
    public void onErrorLoaded(String error, String version) {
    }

    /**
     * Connection failures are ignored, so the coordinates keep their previous values.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }
}
