package com.priteza.activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.priteza.R;
import com.priteza.dealmerger.RecommendedFragment;
import com.priteza.flexiplan.model.FlexiPlanPack;
import com.priteza.flexiplan.ui.FlexiPlanFragment;
import com.priteza.flexiplan.ui.FlexiPlanPurchaseFragment;
import com.priteza.flexiplan.utils.FlexiplanHelperKt;
import com.priteza.fragment.BalanceFragment;
import com.priteza.fragment.BannerFragment;
import com.priteza.fragment.DealForYouFragment;
import com.priteza.fragment.EmergencyLoanonHomeScreenFragment;
import com.priteza.fragment.HomeScreenFeaturesFragment;
import com.priteza.fragment.HomeWebViewFragment;
import com.priteza.fragment.LoungeFragment;
import com.priteza.fragment.ProfileBalanceFragment;
import com.priteza.fragment.UpdateAppFragment;
import com.priteza.fragment.WhatsHappenFragment;
import com.priteza.fragment.contentstreaming.ContentStreamingWebview;
import com.priteza.helper.SkiddoConstants;
import com.priteza.interfaces.NotificationResponse;
import com.priteza.interfaces.RestApiResponse;
import com.priteza.model.get_home_widgets.HomeGetWidgets;
import com.priteza.model.get_home_widgets.Widget;
import com.priteza.network.NetworkHelper;
import com.priteza.storage.SkiddoStroage;
import com.priteza.util.FirebaseLogger;
import com.priteza.util.saveanalyticsutil.SaveAnalyticsApiUtil;

import java.util.Objects;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

public class MainActivity extends Hilt_MainActivity implements View.OnClickListener, RestApiResponse,
        NotificationResponse, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
        SwipeRefreshLayout.OnRefreshListener {

    public static final String TAG;
    private boolean alertAlreadyForInternet = false;
    public BottomNavigationView bottomNavigationView;
    public ImageButton main_menu_icon, main_menu_back_button;
    public FragmentManager fragmentManager;
    ScrollView scrollView;
    private FirebaseLogger firebaseLogger;
    private Boolean callRecommendedForYouOnce;

    private SwipeRefreshLayout swipeRefreshLayout;
    @Inject
    SaveAnalyticsApiUtil saveAnalyticsApiUtil;

    private boolean isRefreshing = false;

    private volatile boolean isLoadingWidgets = false;
    private int refreshAttemptCount = 0;

    /**
     * Pairs a widget's position in the response with its type and display order for the
     * fragment-building pass.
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

    private void callHomeScreen() {
        if (isFinishing() || isDestroyed())
            return;

        // Any failure is logged and swallowed, so the home tab never crashes the activity.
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

    public void callTermsConditionFragment() {
        String URL = SkiddoStroage.getSettingsResponseModel().getFlexiplan_terms_conditions();
        ContentStreamingWebview contentStreamingFragment = ContentStreamingWebview.newInstance(URL);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(
                R.anim.enter_from_right, R.anim.exit_to_left);
        // add rather than replace keeps the current screen under the web view.
        transaction.add(R.id.frame, contentStreamingFragment);
        transaction.commit();
        SkiddoConstants.BACKTOFRAGMENT = "FlexiPlanPurchaseFragment";
    }

    // to call FlexiPlan fragment and open the new data pack description fragment
    public void callFlexiPlanFragment() {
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

            String campainId = strings.get(0);
            String packType = strings.get(1);
            // The last character is taken as the unit. "1.5G" becomes 1.5 * 1024 = 1536, and
            // "500M" becomes "500". The list must hold at least six entries.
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
            // The order here is id, type, data, price, call, sms, which differs from the order the
            // parts were extracted in.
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
        if (isFinishing() || isDestroyed())
            return;

        hideNotificationLayout();
        removeTopMarginFromBottomNavigationView();
        main_menu_back_button.setVisibility(View.VISIBLE);
        main_menu_icon.setVisibility(View.GONE);
        // This uses getSupportFragmentManager rather than the fragmentManager field.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame, FlexiPlanPurchaseFragment.newInstance(packItem, upSalePackItem)).commit();
        SkiddoConstants.BACKTOFRAGMENT = "FlexiPlanFragment";
        showFrameOrContainer(false);
    }

    public void removeTopMarginFromBottomNavigationView() {
        // The cast requires the navigation view's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bottomNavigationView.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, 0);
        bottomNavigationView.setLayoutParams(layoutParams);
    }

    /**
     * Adds the update, balance and profile-balance fragments if they are absent. Offline, it shows
     * the connection dialog and loads widgets from the cache.
     */
    private void methodForShowingFragments() {
        if (isFinishing() || isDestroyed())
            return;

        if (NetworkHelper.haveNetworkConnection(MainActivity.this)) {
            // Old dynamic fragments are cleared only when online. Offline, the current ones stay
            // while the cached widgets load.
            clearDynamicFragments();
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager == null)
            return;

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setReorderingAllowed(true);

        try {
            // Each fixed container is filled only while it is empty, so calling home repeatedly
            // does not stack duplicates.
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

            // The commit is synchronous, so the findFragmentById checks on the next call already
            // see these fragments. It also does not throw after the state is saved.
            fragmentTransaction.commitNowAllowingStateLoss();

            if (!NetworkHelper.haveNetworkConnection(MainActivity.this)) {
                // The flag suppresses exactly one dialog and is then cleared, so the next offline
                // visit shows it again.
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
     * Reads the stored widget response off the main thread and builds the home widgets on it. A
     * second call while one is in flight is ignored.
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
            Log.d(TAG, "Too many refresh attempts, recreating activity");
            refreshAttemptCount = 0; // Reset for next time

            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
            }

            // ensure complete cleanup and recreation
            hideLoadingActivity();
            // Recreation waits 300 ms and is skipped if the activity finished in the meantime.
            new Handler().postDelayed(() -> {
                if (!isFinishing() && !isDestroyed()) {
                    recreate();
                }
            }, 300);
            return;
        }

        // The count goes up on every load attempt and is reset only when loadDynamicFragments
        // returns true.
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
                        // The activity can finish while storage is read on the background thread.
                        if (isFinishing() || isDestroyed()) {
                            isLoadingWidgets = false;
                            return;
                        }

                        if (apiResponse != null &&
                                SkiddoStroage.getActivate().equalsIgnoreCase("ACTIVE") &&
                                apiResponse.getWidgets() != null) {

                            // hide loading indicators
                            hideLoadingActivity();

                            // Dynamic fragments are built only if a connection exists at this
                            // moment. Otherwise the attempt count stays raised.
                            if (NetworkHelper.haveNetworkConnection(MainActivity.this)) {
                                if (loadDynamicFragments(apiResponse)) {
                                    refreshAttemptCount = 0;
                                }
                            }
                        } else {
                            // This path runs when the response or its widget list is missing, or
                            // the account is not "ACTIVE". Only the emergency loan fragment is
                            // added then, under an unsuffixed tag.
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
     * Builds one frame and fragment per valid widget in a single transaction. Returns true only
     * after a full pass. Returns false if the activity is finishing, the container is missing, or
     * an exception occurs.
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
                    // index and displayOrder are both the response position, so widgets keep the
                    // server's order, and skipped widgets leave gaps in the ids, e.g. 100000,
                    // 100002.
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
                // Container ids are 100000 plus the widget's position in the response, so the
                // widget at index 3 gets id 100003. Ids and tags stay unique within one load
                // because each position is used once.
                int containerViewId = 100000 + item.displayOrder;
                frameLayout.setId(containerViewId);

                // Set layout parameters
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 8, 0, 8);
                frameLayout.setLayoutParams(params);

                // The frame is attached before the switch decides on a fragment, so an empty
                // banner or an unknown type still leaves an empty frame with its 8px margins in
                // the container.
                dynamicContainer.addView(frameLayout);

                switch (item.widgetType) {
                    case "banner":
                        // The response position is stored even when the fragment is then skipped
                        // for empty data.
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
                            // The card is cached only for a response that came from an API call,
                            // and the flag is cleared first so this happens once.
                            if (SkiddoStroage.getUserComingFromApiCall()) {
                                SkiddoStroage.setUserComingFromApiCall(false);
                                cacheRecommendedForYou(Objects.requireNonNull(widget.getCard()));
                            }
                            // callRecommendedForYouOnce is a Boolean that is unboxed here, so it
                            // must be assigned before a "secret_deals" widget arrives. Otherwise
                            // the outer catch ends the whole load.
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
                            // If the balance cannot be parsed or the settings are missing, only
                            // the loan widget is dropped, not the whole load.
                            double currentBalance = Double.parseDouble(SkiddoStroage.getCurrentBalance());
                            int maxBalanceForLoan = SkiddoStroage.getSettingsResponseModel().getMax_balance_for_loan();

                            // The widget is shown only for a balance strictly below the limit with
                            // no loan taken. A balance of 10 against a limit of 10 hides it.
                            if (currentBalance < maxBalanceForLoan && !SkiddoStroage.getSetHasEmergencyLoanTaken()) {
                                fragment = new EmergencyLoanonHomeScreenFragment();
                                tag = "EmergencyLoanFragment_" + item.displayOrder;
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "Error checking loan eligibility: " + e.getMessage());
                        }
                        break;
                    default:
                        Log.d(TAG, "Unknown widget type: " + item.widgetType);
                        break;
                }

                if (fragment != null && tag != null) {
                    transaction.add(containerViewId, fragment, tag);
                    Log.d(TAG, "Adding fragment " + tag + " to container ID: " + containerViewId);
                    addedCount++;
                }
            }

            // Nothing is committed when no fragment was chosen, but the frames added above stay in
            // the layout.
            if (addedCount > 0) {
                transaction.commitNowAllowingStateLoss();
                Log.d(TAG, "Added " + addedCount + " fragments in a single transaction");
            } else {
                Log.w(TAG, "No fragments were added");
            }

            // Analytics run on their own thread, and the result is not awaited.
            new Thread(() -> {
                try {
                    MainActivity.callRabbitHoleSaveAnalyticsApi(this, saveAnalyticsApiUtil);
                } catch (Exception e) {
                    Log.e(TAG, "Error in analytics: " + e.getMessage());
                }
            }).start();

            // On the first widget load the flag is consumed and the refresh indicator is left as
            // it is. On later loads the indicator is stopped.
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

}
