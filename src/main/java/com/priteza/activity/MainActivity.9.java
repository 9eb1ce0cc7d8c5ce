package com.priteza.activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.os.TransactionTooLargeException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.nex3z.notificationbadge.NotificationBadge;
import com.pixplicity.multiviewpager.MultiViewPager;
import com.priteza.R;
import com.priteza.dealmerger.navigation.DealMergeMainActivityScreenUIState;
import com.priteza.dealmerger.viewmodel.DealMergerMainActivityViewModel;
import com.priteza.feature.sso.presentation.SsoActivity;
import com.priteza.helper.SkiddoConstants;
import com.priteza.interfaces.BalanceCallback;
import com.priteza.interfaces.NotificationResponse;
import com.priteza.interfaces.RestApiResponse;
import com.priteza.presenter.AppSettingPresenter;
import com.priteza.service.requestdto.AppSettingsRequest;
import com.priteza.service.responsedto.notification.Notification;
import com.priteza.storage.DatabaseHelper;
import com.priteza.storage.SecurePref;
import com.priteza.storage.SkiddoStroage;
import com.priteza.util.LocationUtil.LocationHelper;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.Objects;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import org.json.JSONObject;

public class MainActivity extends Hilt_MainActivity implements View.OnClickListener, RestApiResponse, NotificationResponse, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, SwipeRefreshLayout.OnRefreshListener {

    public static final String TAG;
    public FrameLayout fullFrame;
    public MultiViewPager pager;
    public BottomNavigationView bottomNavigationView;
    public ImageButton main_menu_back_button;
    public ImageButton main_menu_icon;
    static MainActivity mainActivityOject;
    Context context;
    FragmentTransaction ft;
    AVLoadingIndicatorView avi_notification;
    Bundle bundle;
    private NotificationBadge mBadge;
    RelativeLayout rl_notification;
    ArrayList<String> notificationdescription;
    RelativeLayout notificationLayout;
    ArrayList<String> notificationData;
    ArrayList<String> notificationLink;
    int currentBotPosition;
    int previousBotPosition;
    private int position = 3509;
    private SwipeRefreshLayout swipeRefreshLayout;
    private TextView sliderTittle;
    private boolean isRefreshing = false;
    private volatile boolean isLoadingWidgets = false;

    @Inject
    AppSettingPresenter appSettingPresenter;
    RelativeLayout headerSection;
    public static boolean shouldRefresh = false;
    DealMergerMainActivityViewModel dealMergerMainActivityViewModel;

    /**
     * Clears the loading flags so a new load is not skipped, then empties the widget container.
     * Errors are only logged.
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
        // The pull-to-refresh flag is set to 1 before the request is sent.
        SkiddoStroage.setPullToRefresh(1);
        AppSettingsRequest appSettingsRequest = new AppSettingsRequest("6.1.1", "android", SkiddoStroage.getMsisdn());
        appSettingPresenter.getAppSettings(appSettingsRequest, getAppSettings);
    }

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
                    // All three lists are appended only when notificationData is non-null, so
                    // their entries stay aligned by index.
                    if (notificationData != null) {
                        notificationData.add(((Notification) DatabaseHelper.getInstance(context).getAllNotification().get(i)).getMessage());
                        // Labels come from the list index, not from the notification: the first
                        // entry reads "1 hours ago", the third "3 hours ago".
                        notificationdescription.add(i + 1 + " hours ago");
                        notificationLink.add(((Notification) DatabaseHelper.getInstance(context).getAllNotification().get(i)).getDeep_link());
                    }
                }
                makeNotificationEnableDisable();
            }
        });
    }

    /**
     * Returns the statically held activity. It is null until something assigns it.
     */
    public static MainActivity getInstance() {
        return mainActivityOject;
    }

    /**
     * Returns true when it has already navigated away. Active users are redirected only when the
     * "from_force_update" extra equals "true" ignoring case. Inactive users are redirected when
     * the stored flag is "forceupdate".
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
                // Resetting the flag to "0" makes the inactive-user redirect fire once.
                SkiddoStroage.setflagForForceUpdateStatus("0");
                return true;
            }
        }
        return false;
    }

    public void resetButtonFromFragment() {
        resetButton(rl_notification);
    }

    /**
     * Looked up on first call and cached. It stays null if the layout lacks the id.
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

    public int returnPreviousBotPosition() {
        return previousBotPosition;
    }

    public int returnCurrentBotPosition() {
        return currentBotPosition;
    }

    /**
     * Static, so it relies on getInstance() having a stored activity. Without a location the
     * previous coordinates are kept, and the reward page still opens.
     */
    public static void setLocationLongitudeLatitude() {
        LocationHelper locationHelper = MainActivity.getInstance().locationHelper;
        if (locationHelper.getLocation() != null) {
            // Concatenating with "" stores the double as its decimal string, e.g. 90.4125 ->
            // "90.4125".
            SkiddoConstants.longitude = "" + locationHelper.getLocation().getLongitude();
            SkiddoConstants.latitude = "" + locationHelper.getLocation().getLatitude();
        }
        MainActivity.getInstance().callActivity();
    }

    public static void skippedsetLocationLongitudeLatitude() {
        MainActivity.getInstance().callActivity();
    }

    private void callActivity() {
        Intent i = new Intent(MainActivity.this, RewardWebViewActivity.class);
        startActivity(i);
    }

    /**
     * Walks the view tree depth-first and sets the font on every TextView it reaches. The asset is
     * loaded once per TextView. Any exception is swallowed, so a missing font leaves the current
     * typefaces in place.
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


    public void profileBalanceCallBack() {
        callBackForHomeWidgets(new BalanceCallback() {
            @Override
            public void run() {
                homeWidgetCallingAPI(ft);
            }
        });
    }


    public void setHeaderVisibility(boolean visible) {
        // Posted to the UI thread so callers on any thread can toggle the header. A null header is
        // ignored.
        runOnUiThread(() -> {
            if (headerSection != null) {
                headerSection.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        });
    }
    /**
     * Matches "bioscope" or "gplay" ignoring case. Null or empty input returns false.
     */
    private boolean isSso(String data) {
        if (data == null) return false;
        if (data.isEmpty()) return false;
        return data.equalsIgnoreCase("bioscope") || data.equalsIgnoreCase("gplay");
    }
    private void onClickSso(String data) {
        Log.d(TAG, "onClickSso() called with: sso = [" + data + "]");
        // The key is lower-cased, so "GPlay" and "gplay" open the same target. It must not be
        // null.
        SsoActivity.open(this, TAG, data.toLowerCase());
    }

    /**
     * Removes only fragments whose view sits one level inside the dynamic container, that is,
     * whose view's parent's parent is the container. Does nothing once the activity is finishing
     * or destroyed.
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
     * Requires a bundle with non-null "data" and "ad_data" strings. Otherwise requireNonNull
     * throws inside the delayed runnable, not here. Deals are fetched first if the list is empty.
     * The product lookup starts after 2 s and observation after another 2 s, about 4 s in total.
     */
    private void callGetProductId(Bundle bundle) {
        if (dealMergerMainActivityViewModel.getDealList().getValue() == null ||
                dealMergerMainActivityViewModel.getDealList().getValue().isEmpty()) {
            dealMergerMainActivityViewModel.getDealsResponse();
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // "ad_data" is lower-cased with Locale.ROOT and "%20" becomes a space, e.g.
                // "Super%20Pack" -> "super pack".
                dealMergerMainActivityViewModel.getProductId(Objects.requireNonNull(bundle.getString("data")), Objects.requireNonNull(bundle.getString("ad_data")).toLowerCase(Locale.ROOT).replace("%20", " "));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // productBundle must be set before observing, because handleUIState
                        // ignores states while it is null.
                        productBundle = bundle;
                        observeUiState();
                    }
                }, 2000);
            }
        }, 2000);
    }

    private Bundle productBundle;

    /**
     * Same flow as callGetProductId, but the id is set directly from "ad_data" and observation
     * starts after 2 ms.
     */
    private void setProductId(Bundle bundle) {
        if (dealMergerMainActivityViewModel.getDealList().getValue() == null ||
                dealMergerMainActivityViewModel.getDealList().getValue().isEmpty()) {
            dealMergerMainActivityViewModel.getDealsResponse();
        }
        dealMergerMainActivityViewModel.setProductId(Objects.requireNonNull(bundle.getString("ad_data")));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                productBundle = bundle;
                observeUiState();
            }
        }, 2);
    }

    /**
     * Each call registers another observer bound to this activity's lifecycle.
     */
    private void observeUiState() {
        dealMergerMainActivityViewModel.getUiStateLiveData().observe(this, this::handleUIState);
    }

    private void observeUiStateForId() {
        dealMergerMainActivityViewModel.getUiStateLiveData().observe(this, this::handleUIStateForId);
    }

    /**
     * A null or -1 id opens "all offers" in the offer section. Otherwise the specific offer and
     * its card type are opened. In both cases MainActivity relaunches with productBundle nested
     * under "ad_data". That nested form is the one handleTransactionTooLarge unpacks.
     * getTriggeredOnce keeps a state already acted on from launching again.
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
        if (productBundle != null) {
            productBundle.putBoolean("from_recommended_for_you", true);
            // A product id of "-1", compared ignoring case, means no product was found, so no id
            // lookup is started.
            if (uiState.getProductId() != null && !uiState.getProductId().equalsIgnoreCase("-1")) {
                dealMergerMainActivityViewModel.getIdFromProductId(uiState.getProductId());
                observeUiStateForId();
            }
        }
    }

    /**
     * Resets every stored session value and deletes all stored notifications. The sync time is set
     * to 0.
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



    /**
     * Only size failures are caught and retried with a stripped intent. Any other RuntimeException
     * is rethrown unchanged. The three overloads below follow the same rule.
     */
    @Override
    public void startActivity(Intent intent) {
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
     * Looks through the whole cause chain, not just the top exception, because the size failure
     * can arrive wrapped. It matches either the exception type itself or a RemoteException whose
     * message contains its name. Null input returns false.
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
     * Retries the launch with almost all extras dropped. Only three strings survive: a top-level
     * "data", and the "data" and "ad_data" from a nested "ad_data" bundle. The launch goes through
     * super.startActivity, so a second size failure cannot re-enter this handler. Any failure at
     * that point falls back to the home tab.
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

            // A nested "data" overrides the top-level one. The nested "ad_data" is read only when
            // the nested bundle also has "data". It is re-sent as a plain String, where the
            // original carried a Bundle, so receivers see either form.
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

        Intent cleanIntent = new Intent(intent);

        // The copy keeps the component, action and flags, but this empties every extra before the
        // kept values are put back.
        cleanIntent.replaceExtras(new Bundle());

        if (dataValue != null) {
            cleanIntent.putExtra("data", dataValue);
        }

        if (adDataValue != null) {
            cleanIntent.putExtra("ad_data", adDataValue);
        }

        cleanIntent.putExtra("recovered_from_transaction_error", true);

        try {
            super.startActivity(cleanIntent);

            Toast.makeText(this, "Loading...", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Log.e(TAG, "Failed to start activity even after cleaning intent", e);
            navigateToHome();
        }
    }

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

    /**
     * Position and footer flag are put first, so they are already in outState when super adds the
     * view hierarchy. A size failure retries super with a new bundle holding only "recovered";
     * other runtime exceptions are rethrown.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        try {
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
     * commitAllowingStateLoss lets the replace run even after state has been saved. On a size
     * failure a fresh instance is built through the no-arg constructor, so any arguments on the
     * original fragment are not carried over. If that constructor is missing or not accessible,
     * the app goes to home instead.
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
     * A null dataType or value leaves that extra out entirely, never put as null.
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

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }

    /**
     * Immutable pairing of a widget's list index, type and display order.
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
}
