/*
 * Launch screen that decides where the app opens next and what it stores first. onCreate resets
 * launch flags and runs SplashUtil's checks; when those pass, or when a permission result arrives,
 * the app either routes at once (BaseActivity.checkInternet false) or loads app settings. The
 * settings callback saves server values in SkiddoStroage and hands off to versionCheck, which
 * shows a recommend or force-update dialog or continues to checkAccessToken. checkAccessToken
 * opens ChatActivity unless msisdn, access token and refresh token are all stored; otherwise
 * checkForAdIntentAndStart turns a deep link into an "ad_data" bundle for MainActivity. Deal links
 * instead go through callGetProductId, which waits on DealMergeSplashActivityViewModel's UI state
 * before opening MainActivity.
 */
package com.priteza.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.priteza.R;
import com.priteza.analytics.mixpanel.MPTracker;
import com.priteza.dealmerger.navigation.DealMergeSplashActivityScreenUIState;
import com.priteza.dealmerger.viewmodel.DealMergeSplashActivityViewModel;
import com.priteza.helper.SkiddoConstants;
import com.priteza.interfaces.RestApiResponse;
import com.priteza.model.Login;
import com.priteza.network.NetworkHelper;
import com.priteza.presenter.AppSettingPresenter;
import com.priteza.repository.PritezaCommonApiRepository;
import com.priteza.service.requestdto.AppSettingsRequest;
import com.priteza.service.requestdto.RegisterTokenReqBody;
import com.priteza.service.responsedto.VersionCheckResponse;
import com.priteza.service.responsedto.appSettings.AppSettingsResponse;
import com.priteza.service.responsedto.notification.Notification;
import com.priteza.storage.DatabaseHelper;
import com.priteza.storage.SecurePref;
import com.priteza.storage.SkiddoStroage;
import com.priteza.util.CommonUtils;
import com.priteza.util.HelperCompat;
import com.priteza.util.LocationUtil.LocationHelper;
import com.priteza.util.SplashUtil;
import com.priteza.util.dmutil.DMUtilClass;
import com.wang.avi.AVLoadingIndicatorView;

import dagger.hilt.android.AndroidEntryPoint;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@AndroidEntryPoint
public class SplashActivity extends Hilt_SplashActivity implements RestApiResponse, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    public static final String TAG = SplashActivity.class.getName();
    private ProgressDialog pd;
    private AVLoadingIndicatorView indicatorView;
    private WebView webView;
    /**
     * Set from the notification's "contents" extra in onResponseLoaded and reused there as the
     * "url" or "ad_data" for the chosen page.
     */
    String link;
    /**
     * Set by callGetProductId's second delayed step. handleUIState ignores every state until it is
     * non-null, and handleUIStateForId adds the looked-up offer to it before opening MainActivity.
     */
    private Bundle productBundle;
    /**
     * Created in onCreate; onStart recreates it only when it is null.
     */
    private LocationHelper locationHelper;
    /**
     * Used only by submitToken to post the Firebase messaging token.
     */
    @Inject
    PritezaCommonApiRepository pritezaCommonApiRepository;

    /**
     * Built in onCreate with the WebView's user agent. It receives the permission, activity-result
     * and Google API callbacks, and it saves settings hashes.
     */
    private SplashUtil splashUtil;

    String authToken = "";

    /**
     * Passed on as the "from_force_update" extra only when both this and flagForForceUpdateStatus
     * are non-null.
     */
    private String from_force_update = null;
    /**
     * Set to "forceupdate" by versionCheck when the server demands a forced update.
     */
    private String flagForForceUpdateStatus = null;
    /**
     * When non-empty, checkForAdIntentAndStart prefers it over the intent's data URI.
     */
    private String deepLinkData = null;
    /**
     * Gate for checkInitializationsAndCallApi. It becomes true in onCreate when SplashUtil allows
     * continuing, and after any permission result.
     */
    private boolean permissionsCompleted = false;

    /**
     * Sends the app-settings request whose result arrives in the getAppSettings callback field.
     */
    @Inject
    AppSettingPresenter appSettingPresenter;
    /**
     * Obtained in onCreate through ViewModelProvider, so it is scoped to this activity and
     * survives configuration changes.
     */
    DealMergeSplashActivityViewModel dealMergeSplashActivityViewModel;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onCreate normally has already created it, so this only fills a null helper.
        if (locationHelper == null)
            locationHelper = new LocationHelper(SplashActivity.this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent() reads in onResponseLoaded and
        // checkForAdIntentAndStart see the newest notification extras or deep link.
        this.setIntent(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both of these calls run before super.onCreate; checkAppIsClosedOrNot only needs the
        // saved bundle.
        CommonUtils.INSTANCE.handleAdvertisingId(this);
        checkAppIsClosedOrNot(savedInstanceState);

        super.onCreate(savedInstanceState);
        MPTracker.INSTANCE.trackEventAppInitialize();
        dealMergeSplashActivityViewModel = new ViewModelProvider(this).get(DealMergeSplashActivityViewModel.class);

        // Static values shared with other screens are reset here on each creation, and the network
        // type is cached once.
        SkiddoConstants.PROMO_DEALS_LOCAL_FLAG = 0;
        SkiddoConstants.NETWORKTYPE = NetworkHelper.checkNetworkType(this);
        // A window feature must be requested before setContentView, which comes a few lines later.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        locationHelper = new LocationHelper(this);
        // App Install Date.
        if (SkiddoStroage.getInstallDate() == 0) {
            SkiddoStroage.setInstallDate(System.currentTimeMillis());
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        // Every launch resets the footer to "balance" and hides each walkthrough.
        SkiddoStroage.setFooterFlag("balance");
        SkiddoStroage.setDataWTStatus("hide");
        SkiddoStroage.setSpecialOfferWt("hide");
        SkiddoStroage.setSideBarWt("hide");
        SkiddoStroage.setBalanceWTStatus("hide");

        indicatorView = findViewById(R.id.avi);
        webView = findViewById(R.id.webView);

        // The WebView is read only for its user agent string, which SplashUtil keeps.
        String userAgent = webView.getSettings().getUserAgentString();
        splashUtil = new SplashUtil(this, userAgent);

        // When this returns false, nothing continues here; the flow resumes from
        // onRequestPermissionsResult.
        if (splashUtil.shouldContinueAhead()) {
            permissionsCompleted = true;
            // Posting to the decor view defers the check until the current message finishes, so
            // the splash layout is shown before routing or the settings call.
            getWindow().getDecorView().post(() -> {
                if (!BaseActivity.checkInternet(this)) {
                    checkAccessToken();
                } else {
                    checkInitializationsAndCallApi();
                }
            });
        }
    }

    private void showPermissionSettingsDialog() {
        // A dialog cannot be shown on a finishing activity, so it returns without one.
        if (isFinishing()) {
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle("Location Permission Required")
                .setMessage("Location access is required to continue using this app. Please enable it from settings.")
                .setCancelable(false)
                .setPositiveButton("Open Settings", (dialog, which) -> openAppSettings())
                .setNegativeButton("Cancel", (dialog, which) -> {
                    dialog.dismiss();
                    // Cancel still tries to load settings; checkInitializationsAndCallApi does
                    // nothing unless permissionsCompleted is true.
                    checkInitializationsAndCallApi();
                })
                .show();
    }


    /**
     * The "package" URI built from this app's package name opens this app's own details page in
     * system settings. Nothing here resumes the flow when the user comes back.
     */
    private void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    /**
     * onSaveInstanceState stores the process id under "my_pid".
     */
    private void checkAppIsClosedOrNot(Bundle savedInstanceState) {
        // A null bundle (a fresh launch) leaves the flag alone.
        if (savedInstanceState != null) {
            int previousPid = savedInstanceState.getInt("my_pid", -1);
            int currentPid = android.os.Process.myPid();

            // A different id means the process was recreated since the state was saved, so
            // flagForRegisterToken is raised. A missing key gives -1, which never matches a real
            // process id.
            if (previousPid != currentPid) {
                SkiddoConstants.flagForRegisterToken = true;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Touches the view directly, so it must run on the UI thread; onResponseLoaded wraps its call
     * in runOnUiThread for that reason.
     */
    public void showLoading() {
        indicatorView.setVisibility(View.VISIBLE);
        indicatorView.show();
    }

    /**
     * Posts to the UI thread, so callbacks on any thread may call it.
     */
    public void hideLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                indicatorView.hide();
            }
        });
    }

    /**
     * All three stored values must be non-empty to continue to MainActivity. Any empty one sends
     * the user to ChatActivity and finishes the splash. The local authToken hides the field of the
     * same name.
     */
    private void checkAccessToken() {
        String mobileNumber = SkiddoStroage.getMsisdn();
        String authToken = SkiddoStroage.getAccessToken();
        String refreshToken = SkiddoStroage.getRefreshToken();

        if (!mobileNumber.isEmpty() && !authToken.isEmpty() && !refreshToken.isEmpty()) {

            checkForAdIntentAndStart();
        } else {
            Intent intent = new Intent(SplashActivity.this, ChatActivity.class);
            if (from_force_update != null && flagForForceUpdateStatus != null) {
                intent.putExtra("from_force_update", from_force_update);
            }
            startActivity(intent);
            finish();
        }
    }

    /**
     * Login callback. The body is read once into jsonData; a read error is only printed and
     * parsing continues with the empty string. A successful reply stores the tokens, then either
     * records and routes a notification from the intent extras or falls back to checkAccessToken.
     */
    @Override
    public void onResponseLoaded(okhttp3.Response response, String sector) {
        String jsonData = "";
        try {
            jsonData = response.body().string();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (response.isSuccessful()) {
            try {
                final Login login = new GsonBuilder().setLenient().create().fromJson(jsonData,
                        Login.class);
                if (login != null) {
                    // The auth header is stored as token type, a space, then the access token; for
                    // example, "Bearer" and "abc" give "Bearer abc".
                    SkiddoStroage.setAuth(login.getTokenType() + " " + login.getAccessToken());
                    SkiddoStroage.setAccessToken(login.getAccessToken());
                    SkiddoStroage.setRefreshToken(login.getRefreshToken());
                    SkiddoStroage.setUserType("new");
                }

                // This callback may arrive off the main thread, so the loader is shown through
                // runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showLoading();
                    }
                });
                // Only intents that carry a "notification_id" extra are treated as opened
                // notifications; any other intent goes to checkAccessToken.
                Bundle bundle = getIntent().getExtras();
                if (bundle != null) {
                    if (bundle.getString("notification_id") != null) {
                        String str = bundle.getString("action-loc-key");
                        String notification_id = bundle.getString("notification_id");
                        String message = bundle.getString("message");
                        String release_date_time = bundle.getString("release_date_time");

                        // msisdn, title, category and image default to "" when absent, while the
                        // action key, message and release date are stored as read.
                        String msisdn = "";
                        if (bundle.getString("msisdn") != null) {
                            msisdn = bundle.getString("msisdn");
                        }

                        String title = "";
                        if (bundle.getString("title") != null) {
                            title = bundle.getString("title");
                        }
                        String category = "";
                        if (bundle.getString("category") != null) {
                            category = bundle.getString("category");
                        }
                        String imgUrl = "";
                        if (bundle.getString("image") != null) {
                            imgUrl = bundle.getString("image");
                        }
                        if (bundle.getString("contents") != null) {
                            link = bundle.getString("contents");
                        }

                        // The record is saved as already seen and read ("1") because the user
                        // opened it from the notification.
                        Notification notificationHistory1 = new Notification();
                        notificationHistory1.setRelease_date_time(release_date_time);
                        notificationHistory1.setSeen("1");
                        notificationHistory1.setRead("1");
                        notificationHistory1.setMessage(message);
                        notificationHistory1.setDeep_link(str);
                        notificationHistory1.setNotification_id(notification_id);
                        notificationHistory1.setLink(link);
                        notificationHistory1.setTitle(title);
                        notificationHistory1.setCategory(category);
                        notificationHistory1.setImage(imgUrl);
                        notificationHistory1.setMsisdn(msisdn);
                        // Each remaining optional extra is stored as "" when missing, so these
                        // fields are never null in the saved record.
                        if (bundle.getString("bundle_code") == null) {
                            notificationHistory1.setBundle_code("");
                        } else {
                            notificationHistory1.setBundle_code(bundle.getString("bundle_code"));
                        }
                        if (bundle.getString("pns_type") == null) {
                            notificationHistory1.setPns_type("");
                        } else {
                            notificationHistory1.setPns_type(bundle.getString("pns_type"));
                        }
                        if (bundle.getString("bundle_type") == null) {
                            notificationHistory1.setBundle_type("");
                        } else {
                            notificationHistory1.setBundle_type(bundle.getString("bundle_type"));
                        }
                        if (bundle.getString("volume") == null) {
                            notificationHistory1.setVolume("");
                        } else {
                            notificationHistory1.setVolume(bundle.getString("volume"));
                        }
                        if (bundle.getString("validity") == null) {
                            notificationHistory1.setValidity("");
                        } else {
                            notificationHistory1.setValidity(bundle.getString("validity"));
                        }
                        if (bundle.getString("price") == null) {
                            notificationHistory1.setPrice("");
                        } else {
                            notificationHistory1.setPrice(bundle.getString("price"));
                        }
                        if (bundle.getString("end_date_time") == null) {
                            notificationHistory1.setEnd_date_time("");
                        } else {
                            notificationHistory1.setEnd_date_time(bundle.getString("end_date_time"));
                        }
                        if (bundle.getString("opt_in_limit") == null) {
                            notificationHistory1.setOpt_in_limit("");
                        } else {
                            notificationHistory1.setOpt_in_limit(bundle.getString("opt_in_limit"));
                        }

                        // The notification is added to the local history before any navigation.
                        DatabaseHelper.getInstance(getApplicationContext()).insertNotificationHistory(notificationHistory1);

                        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                        Bundle b = new Bundle();
                        b.putString("data", str);
                        // The deal pages Promo-deals, chilldeals and secret_deals hand off to
                        // callGetProductId with the link as "ad_data" and return without starting
                        // MainActivity here.
                        if (str.equalsIgnoreCase("Promo-deals")) {
                            b.putString("ad_data", link);
                            callGetProductId(b);
                            return;
                        } else if (str.equalsIgnoreCase(SkiddoConstants.DM_SECOND_PAGE_DEEPLINK)) {
                            DMUtilClass.INSTANCE.methodForSavingCombinationStringValiditySelectedPlan(link, getApplicationContext());
                        }
                        if (str.equalsIgnoreCase("chilldeals")) {
                            b.putString("ad_data", link);
                            callGetProductId(b);
                            return;
                        } else if (str.equalsIgnoreCase("secret_deals")) {
                            b.putString("ad_data", link);
                            callGetProductId(b);
                            return;
                        }
                        // FAQ gets a "url" only when the link is non-null; Forum always receives
                        // the link as "url".
                        if (str.equalsIgnoreCase("FAQ")) {
                            if (link != null)
                                b.putString("url", link);
                        } else if (str.equalsIgnoreCase("Forum")) { // Forum from pn
                            b.putString("url", link);
                        }
                        // These static flags are set only on this notification path in this class.
                        SkiddoConstants.pushData = true;
                        SkiddoConstants.pushBalance = true;
                        intent.putExtra("ad_data", b);
                        startActivity(intent);
                    } else {
                        checkAccessToken();
                    }

                } else {
                    checkAccessToken();
                }
            } catch (Exception e1) {
                // Any exception while parsing or routing hides the loader and falls back to the
                // normal token check.
                hideLoading();
                checkAccessToken();

            }
        } else {
            // A failed login reply clears the stored session and notifications, then opens
            // ChatActivity.
            logOutFromApp();
            startActivity(new Intent(this, ChatActivity.class));
            finish();
        }
    }


    /**
     * Settings load only after the permission step has finished, whether that finished in onCreate
     * or in onRequestPermissionsResult.
     */
    private void checkInitializationsAndCallApi() {
        if (permissionsCompleted) {
            showLoading();
            getAppSettings();
        }
    }

    /**
     * Runs on the UI thread. The link comes from deepLinkData, then the intent's data URI; with
     * neither, MainActivity gets "data" = "Balance" and no "ad_data" bundle. The splash finishes
     * after startActivity, except on deal pages that return early.
     */
    private void checkForAdIntentAndStart() {
        runOnUiThread(() -> {
            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
            if (from_force_update != null && flagForForceUpdateStatus != null) {
                intent.putExtra("from_force_update", from_force_update);
            }

            String data = "";
            if (deepLinkData != null && !deepLinkData.isEmpty()) {
                data = deepLinkData;
            } else if (getIntent().getData() != null) {
                data = getIntent().getData().toString();
            } else {
                intent.putExtra("data", "Balance");
            }

            Log.i(TAG, "data: " + data);

            if (!data.isEmpty()) {
                String deepLink = "";
                // page is the part after the scheme, split into page name and its path segments
                String page = data.split("://")[1];
                String[] split = page.split("/");
                String pathId;
                if (split.length > 1) {
                    pathId = split[1];
                    page = split[0];
                } else {
                    pathId = "";
                }

                if (data.contains("?")) {
                    data = data.split("\\?")[0];
                    page = data.split("://")[1];
                    split = page.split("/");
                    if (split.length > 1) {
                        deepLink = split[1];
                        page = split[0];
                    }
                } else {
                    deepLink = pathId;
                }

                // "data" carries the page name; the "offers" case replaces it with
                // "offers_with_id".
                Bundle b = new Bundle();
                b.putString("data", page);

                Log.d(TAG, "data: " + page);
                Log.d(TAG, "deepLink: " + deepLink);
                // Each landing is tracked with the page name before the switch.
                MPTracker.INSTANCE.trackEventExternalAppLanding(page);
                switch (page) {
                    case "Forum":
                        if (data.contains("?")) {
                            split = data.split("\\?")[0].split("://")[1].split("/");
                        }
                        b.putString("url", (split.length > 1 ? split[1] : deepLink) + (split.length > 2 ? "/" + split[2] : ""));
                        break;

                    // FAQ sends segment 1 as "url", or deepLink when there is no segment 1.
                    case "FAQ":
                        b.putString("url", split.length > 1 ? split[1] : deepLink);
                        break;

                    // Encoded spaces are restored, so "top%20deals" becomes "top deals".
                    case "offer_section":
                    case "offer_category":
                        if (deepLink != null && !TextUtils.isEmpty(deepLink)) {
                            b.putString("ad_data", deepLink.replace("%20", " "));
                        }
                        break;
                    // With an id, these deal pages go through callGetProductId and return before
                    // MainActivity starts here. Without one, they fall through with only "data".
                    case "secret_deals":
                    case "Promo-deals":
                    case "chilldeals":
                        if (deepLink != null && !TextUtils.isEmpty(deepLink)) {
                            b.putString("ad_data", deepLink);
                            callGetProductId(b);
                            return;
                        }
                        break;
                    // The deal-merger deep-link flag is stored even when no id follows the page.
                    case "offer_validity":
                        SkiddoStroage.setComingFromDeeplinkToDealMerger(true);
                        if (deepLink != null && !TextUtils.isEmpty(deepLink)) {
                            b.putString("ad_data", deepLink.replace("%20", " "));
                        }
                        break;

                    // An id switches "data" to "offers_with_id"; a bare "offers" link keeps
                    // "offers".
                    case "offers":
                        if (deepLink != null && !TextUtils.isEmpty(deepLink)) {
                            b.putString("data", "offers_with_id");
                            b.putString("ad_data", deepLink);
                        }
                        break;
                    // These ids go into their own keys, not "ad_data".
                    case "service_bundle_category":
                        if (deepLink != null && !TextUtils.isEmpty(deepLink)) {
                            b.putString("categoryId", deepLink);
                        }
                        break;

                    case "service_bundle_partner_free":
                        if (deepLink != null && !TextUtils.isEmpty(deepLink)) {
                            b.putString("partnerId", deepLink);
                        }
                        break;
                    // Only the static category selection is reset to 0 here; the id itself is not
                    // put in the bundle.
                    case "service_bundle_chillzone":
                        if (deepLink != null && !TextUtils.isEmpty(deepLink)) {
                            MainActivity.SERVICE_BUNDLING_CATEGORY_ID_SEELECTED = 0;
                        }
                        break;
                    case "rewardpartner":
                        String[] id = split;
                        if (data.contains("?")) {
                            id = data.split("\\?")[0].split("://")[1].split("/");
                        }
                        String parentId = deepLink;
                        String childId = "";
                        if (id.length > 1) {
                            parentId = id[1];
                        }
                        if (id.length > 2) {
                            childId = id[2];
                        }
                        if (id.length > 2) {
                            b.putString("url", parentId + "/" + childId);
                        } else {
                            b.putString("url", parentId + "/" + parentId);
                        }
                        break;
                    // The campaign id goes into storage with the flexiplan deep-link flag rather
                    // than into the bundle.
                    case "datamixer":
                    case "datamixer_details":
                    case "Datamixer":
                        if (deepLink != null && !TextUtils.isEmpty(deepLink)) {
                            SkiddoStroage.setFlexiplan_deep_link(true);
                            SkiddoStroage.setFlexiplan_campain_id(deepLink);
                        }
                        break;
                    default:
                        break;
                }

                // The bundle travels inside the "ad_data" extra, so MainActivity receives it as a
                // nested Bundle.
                intent.putExtra("ad_data", b);
            }

            // Finishing the splash keeps Back from returning to it.
            startActivity(intent);
            finish();
        });
    }

    /**
     * Any error still routes through checkAccessToken; only the "update-app" sector skips hiding
     * the loader.
     */
    @Override
    public void onErrorLoaded(String response, String sector) {
        if (sector.equalsIgnoreCase("update-app")) {
            checkAccessToken();
            return;
        }
        hideLoading();
        checkAccessToken();
    }

    /**
     * The update goes through ChatActivity with the "call_play_store" extra, and the splash
     * finishes.
     */
    private void updateApp() {
        callPlayStoreFromLoginScreen();
    }

    /**
     * Results are forwarded so SplashUtil can finish the flows it started.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        splashUtil.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        splashUtil.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The flag is set whatever the grant results are, so a denied permission still lets
        // settings load.
        permissionsCompleted = true;
        if (!BaseActivity.checkInternet(this)) {
            checkAccessToken();
        } else {
            checkInitializationsAndCallApi();
        }
    }


    // Get app settings
    private void getAppSettings() {
        // The pull-to-refresh counter resets to 0 on each settings load. The request sends a fixed
        // version string, the platform and the stored msisdn. The callback field below shares this
        // method's name; Java keeps field and method names separate.
        SkiddoStroage.setPullToRefresh(0);
        AppSettingsRequest appSettingsRequest = new AppSettingsRequest("6.1.1", "android", SkiddoStroage.getMsisdn());
        appSettingPresenter.getAppSettings(appSettingsRequest, getAppSettings);
    }

    /**
     * Every failure path (network error, unsuccessful reply, null body or a status other than
     * "true") ends in methodForShowingError, which routes on without settings. Success stores the
     * values, then runs versionCheck.
     */
    private Callback<AppSettingsResponse> getAppSettings = new Callback<AppSettingsResponse>() {
        @Override
        public void onResponse(Call<AppSettingsResponse> call, Response<AppSettingsResponse> response) {
            if (!response.isSuccessful() || response.body() == null || !response.body().getStatus().equals("true")) {
                methodForShowingError(getResources().getString(R.string.server_time_out));
                return;
            }
            SkiddoStroage.setHamburger_menu(response.body().getHamburgerMenu());
            SkiddoStroage.setSettingsResponseModel(response.body());
            // Counts arrive as strings and are parsed here. rewards_live and referral_live count
            // as true only for the exact string "true".
            SkiddoStroage.setRewardPopUpCount(Integer.parseInt(response.body().getRewards_popup_count()));
            SkiddoStroage.setRewardCampaignRunning(response.body().getRewards_live().equals("true"));
            SkiddoStroage.setReferralLive(response.body().getReferral_live().equals("true"));
            SkiddoStroage.setFaqForAutoRenewal(response.body().getAutorenewal_link());
            SkiddoStroage.setReady_pack_autorenewal_text(response.body().getReady_pack_autorenewal_text());
            SkiddoStroage.setReady_pack_vat_text(response.body().getReady_pack_vat_text());
            SkiddoStroage.setMin_recharge_amount(response.body().getMin_recharge_amount());
            SkiddoStroage.setMax_recharge_amount(response.body().getMax_recharge_amount());
            // Push-history validity and fetch interval are stored only when present, so a missing
            // value keeps the previously stored one.
            if (response.body().getPns_history_validity() != null)
                SkiddoStroage.setPns_history_validity(response.body().getPns_history_validity());
            if (response.body().getPns_fetch_interval() != null)
                SkiddoStroage.setPns_fetch_interval(response.body().getPns_fetch_interval());
            // The profile sync interval is parsed as a long from its string form.
            SkiddoStroage.setProfileSyncInterval(Long.parseLong(response.body().getGet_profile_update_interval()));
            splashUtil.saveServiceBundlingAndGetGiftsHash(response);
            // This comparison must run before the two setters below, because it reads the stored
            // campaign flag and expiry from the previous launch. For example, a stored flag of 0
            // and a server value of 1 reset "deals shown", and so does a stored expiry that has
            // passed.
            if ((response.body().getFlash_deals_enabled() == 1 && SkiddoStroage.getFlashDealsCampaign() == 0) || flashDealExpired()) {
                SkiddoStroage.setDealsShown(false);
            }
            SkiddoStroage.setFlashDealsCampaign(response.body().getFlash_deals_enabled());
            SkiddoStroage.setFlashDealsExpiryDate(response.body().getFlash_deals_expiry_date());
            // Hash comparison runs before the version check so it happens even when a force update
            // stops the flow.
            splashUtil.checkAndUpdateHashes(response.body().getHashes());
            // Called last; it decides the next screen or shows an update dialog.
            versionCheck(response.body());


        }

        @Override
        public void onFailure(Call<AppSettingsResponse> call, Throwable t) {
            Log.d(TAG, "onFailure: " + t.getMessage());
            methodForShowingError(getResources().getString(R.string.server_time_out));
        }
    };

    /**
     * Errors never block launch: the loader is hidden and the user is routed as usual.
     */
    private void methodForShowingError(String errorMsg) {
        hideLoading();
        checkAccessToken();
    }

    /**
     * Method for check whether flash deal expired or not
     *
     * @return TRUE if expired
     */
    public boolean flashDealExpired() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            // The stored expiry is parsed as "yyyy-MM-dd HH:mm:ss" in the default locale. An
            // expiry equal to now counts as expired, and an unparseable string returns false.
            return simpleDateFormat.parse(SkiddoStroage.getFlashDealsExpiryDate()).getTime() <= System.currentTimeMillis();
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Stores the force-update bundle details, resets the popup counter when the server's latest
     * version string differs from the stored one, and then acts on the update status.
     */
    private void versionCheck(AppSettingsResponse response) {
        //save the force update bundle data
        SkiddoStroage.setForceUpdateBundleCode("" + response.getForceupdate_bundle().getBundle_code());
        // Each bundle value is stored through string concatenation, so a null value is stored as
        // "null".
        SkiddoStroage.setForceUpdatePrice("" + response.getForceupdate_bundle().getPrice());
        SkiddoStroage.setForceUpdateValidity("" + response.getForceupdate_bundle().getValidity());
        SkiddoStroage.setForceUpdateVolume("" + response.getForceupdate_bundle().getVolume());

        // A new latest version restarts the count, so a recommend dialog can show again up to the
        // total allowed.
        if (!SkiddoStroage.getLatestVersion().equals(response.getLatest_version_android())) {
            SkiddoStroage.setUpdatePopUpCounter(0);
        }
        SkiddoStroage.setLatestVersion(response.getLatest_version_android());
        // The server total caps how often the recommend dialog appears; for example, a total of 3
        // lets counters 0, 1 and 2 show it.
        SkiddoStroage.setTotalUpdatePopUpCount(Integer.parseInt(response.getUpdate_popup_count()));

        if (response.getApp_update_status().equals("recommendupdate")) {
            SkiddoStroage.setflagForForceUpdateStatus("0");
            // The first callback continues routing and the second opens the update flow.
            if (SkiddoStroage.getUpdatePopUpCounter() < SkiddoStroage.getTotalUpdatePopUpCount()) {
                hideLoading();
                BaseActivity.recommendUpdate(response.getApp_update_message(), this, () -> {
                    checkAccessToken();
                }, () -> {
                    hideLoading();
                    updateApp();
                });
                // The counter rises as soon as the dialog is shown, whatever the user then picks.
                SkiddoStroage.setUpdatePopUpCounter(SkiddoStroage.getUpdatePopUpCounter() + 1);
            } else {
                checkAccessToken();
            }

        } else if (response.getApp_update_status().equals("forceupdate")) {
            // No routing happens on this branch; the user must choose in the dialog.
            // "buy_data_pack" opens the bundle purchase and any other result opens the update
            // flow.
            flagForForceUpdateStatus = "forceupdate";
            hideLoading();
            SkiddoStroage.setflagForForceUpdateStatus(flagForForceUpdateStatus);
            if (BaseActivity.checkInternet(this)) {
                BaseActivity.failwareDialogueWithOkButton(
                        response.getForce_update_message(), true, this, s -> {
                            if (s.equalsIgnoreCase("buy_data_pack")) {
                                callBuyForceDataActivity();
                            } else {
                                updateApp();
                            }
                        });
            }
        } else {
            // Any other status clears the stored force-update flag and continues normally.
            SkiddoStroage.setflagForForceUpdateStatus("0");
            checkAccessToken();
        }
    }

    // method for handling press on buy bundle button.
    private void callBuyForceDataActivity() {
        // Logged-in users go to MainActivity with the splash still open; others go to ChatActivity
        // and the splash finishes.
        if (SkiddoStroage.getLoggedInStateField()) {
            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
            intent.putExtra("from_force_update", "true");
            startActivity(intent);
        } else {
            Intent intent = new Intent(SplashActivity.this, ChatActivity.class);
            intent.putExtra("from_force_update", "true");
            startActivity(intent);
            finish();
        }
    }

    /**
     * Opens ChatActivity with "call_play_store" set and finishes the splash.
     */
    private void callPlayStoreFromLoginScreen() {
        Intent intent = new Intent(this, ChatActivity.class);
        intent.putExtra("call_play_store", "true");
        startActivity(intent);
        finish();
    }

    /**
     * Version-check callback. The action "0" continues, "recommendupdate" may show the recommend
     * dialog, and any other action shows the force-update dialog. registerToken runs after each
     * branch, and any exception only hides the loader.
     */
    @Override
    public void onResponseLoaded(String sector, JSONObject response) {
        try {
            Gson gson = new Gson();
            VersionCheckResponse versionCheckResponse = gson.fromJson(String.valueOf(response),
                    VersionCheckResponse.class);
            if (versionCheckResponse.getSettings() != null) {
                SkiddoStroage.setRewardCampaignRunning(versionCheckResponse.getSettings().isReward_live());
            }
            if (versionCheckResponse.getAction().equals("0")) {
                checkAccessToken();
            } else if (versionCheckResponse.getAction().equals("recommendupdate")) {
                // The stored counter is a string; a null or empty value counts as 0.
                int counter = 0;
                if (SkiddoStroage.getforceuPpdateCounter() != null && !TextUtils.isEmpty(SkiddoStroage.getforceuPpdateCounter())) {
                    counter = Integer.parseInt(SkiddoStroage.getforceuPpdateCounter());
                }
                // Counters 0, 1 and 2 show the dialog, so it appears at most three times. This
                // counter is separate from the one versionCheck uses.
                if (counter >= 0 && counter <= 2) {
                    hideLoading();
                    BaseActivity.recommendUpdate(versionCheckResponse.getMessage(), this, () -> {
                        checkAccessToken();
                    }, () -> {
                        hideLoading();
                        //redirecting to the play store for update
                        updateApp();
                    });
                    // The counter is saved right after the dialog is shown, whatever the user then
                    // chooses.
                    SkiddoStroage.setforceuPpdateCounter(String.valueOf(counter + 1));
                } else {
                    checkAccessToken();
                }
            } else {
                hideLoading();
                if (BaseActivity.checkInternet(this)) {
                    BaseActivity.failwareDialogueWithOkButton(
                            versionCheckResponse.getMessage(), true, this, s -> {
                                if (s.equalsIgnoreCase("buy_data_pack")) {
                                    callBuyForceDataActivity();
                                } else {
                                    updateApp();
                                }

                            });
                }
            }

            // Skipped when an exception is thrown above, since control jumps to the catch.
            registerToken();
        } catch (Exception e) {
            // The catch also covers a null action or a JSON mapping error.
            hideLoading();
        }
    }


    /**
     * All three GoogleApiClient callbacks are forwarded unchanged to splashUtil.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        splashUtil.onConnected(bundle);
    }

    @Override
    public void onConnectionSuspended(int i) {
        splashUtil.onConnectionSuspended(i);
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        splashUtil.onConnectionFailed(connectionResult);
    }


    /**
     * Clears the secure preferences, resets the stored profile, sync and force-update fields, and
     * deletes every saved notification. A push fetch interval of -1 and a card position of "-1"
     * are the reset values.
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
        DatabaseHelper.getInstance(SplashActivity.this).deleteAllNotification();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved here and read by checkAppIsClosedOrNot to detect a recreated process.
        outState.putInt("my_pid", android.os.Process.myPid());
    }


    /**
     * The Firebase token arrives asynchronously, and only the success listener submits it; no
     * failure listener is attached, so a failed fetch posts nothing.
     */
    private void registerToken() {
        RegisterTokenReqBody bodyObj = new RegisterTokenReqBody();
        bodyObj.setCarrier("android");
        bodyObj.setMsisdn(SkiddoStroage.getMsisdn());
        bodyObj.setCarrier("android");
        bodyObj.setMsisdn(SkiddoStroage.getMsisdn());
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(token -> {
            try {

                bodyObj.setToken(token);
                submitToken(bodyObj);

            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    /**
     * Posts the token body; both outcomes are only logged through HelperCompat.runInDebug.
     */
    private void submitToken(RegisterTokenReqBody bodyObj) {
        pritezaCommonApiRepository.postNotificationToken(bodyObj,
                new Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {
                        HelperCompat.runInDebug(() -> {
                            Log.d(TAG, "" + response);
                            return null;
                        });

                    }

                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                        HelperCompat.runInDebug(() -> {
                            Log.d(TAG, "" + t.getMessage());
                            return null;
                        });

                    }
                });
    }

    /**
     * Fetches deals first when an auth value is stored and the view model's list is null or empty.
     * After 2 seconds it asks for the product id, and after another 2 seconds it sets
     * productBundle and starts observing, so navigation waits at least about 4 seconds.
     */
    private void callGetProductId(final Bundle bundle) {
        if (!SkiddoStroage.getAuth().isEmpty() && (dealMergeSplashActivityViewModel.getDealList().getValue() == null || dealMergeSplashActivityViewModel.getDealList().getValue().isEmpty())) {
            dealMergeSplashActivityViewModel.getDealsResponse();
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Both "data" and "ad_data" must be non-null or requireNonNull throws. The ad
                // value is lower-cased and "%20" becomes a space; for example, "Secret%20Deals"
                // becomes "secret deals".
                dealMergeSplashActivityViewModel.getProductId(Objects.requireNonNull(bundle.getString("data")),
                        Objects.requireNonNull(bundle.getString("ad_data")).toLowerCase(Locale.ROOT).replace("%20", " "));
                // productBundle is set only now, so states emitted earlier are ignored by
                // handleUIState.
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
     * Observing with this activity as lifecycle owner delivers the current value at once when
     * active and stops delivery once the activity is destroyed.
     */
    private void observeUiState() {
        dealMergeSplashActivityViewModel.getUiStateLiveData().observe(this,
                this::handleUIState);
    }

    /**
     * Registered by handleUIState after it removes its own observer, so only this observer reacts
     * to later states.
     */
    private void observeUiStateForId() {
        dealMergeSplashActivityViewModel.getUiStateLiveData().observe(this,
                this::handleUIStateForId);
    }

    private void handleUIStateForId(DealMergeSplashActivityScreenUIState uiState) {
        // A known id (not null and not -1) opens that offer with its card type; otherwise the
        // offer section opens with "all offers".
        if (uiState.getId() != null && !uiState.getId().equals(-1)) {
            // A state whose getTriggeredOnce() is true starts nothing, so a repeated emission with
            // that flag set does not open MainActivity again.
            if (!uiState.getTriggeredOnce()) {
                productBundle.putString("data", "offers");
                productBundle.putString("ad_data", "" + uiState.getId());
                productBundle.putString("cardType", uiState.getCardType());
                productBundle.putBoolean("from_recommended_for_you", true);
                Intent i = new Intent(SplashActivity.this, MainActivity.class);
                i.putExtra("ad_data", productBundle);
                startActivity(i);
            }
        } else {
            if (!uiState.getTriggeredOnce()) {
                productBundle.putString("data", "offer_section");
                productBundle.putBoolean("from_recommended_for_you", true);
                productBundle.putString("ad_data", "all offers");
                Intent i = new Intent(SplashActivity.this, MainActivity.class);
                i.putExtra("ad_data", productBundle);
                startActivity(i);
            }
        }

    }

    /**
     * States are ignored until productBundle is set. A null or "-1" product id starts nothing;
     * otherwise the looked-up state is handed over, once, to a second observer, handleUIStateForId,
     * on the same LiveData.
     */
    private void handleUIState(DealMergeSplashActivityScreenUIState uiState) {
        if (productBundle != null) {
            productBundle.putBoolean("from_recommended_for_you", true);
            if (uiState.getProductId() != null && !uiState.getProductId().equalsIgnoreCase("-1")) {
                // Removing this activity's observers before adding the next one keeps
                // handleUIState from handling later states.
                dealMergeSplashActivityViewModel.getUiStateLiveData().removeObservers(this);
                observeUiStateForId();
                return;
            }
        }
    }
}
