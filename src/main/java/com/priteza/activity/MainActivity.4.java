package com.priteza.activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.messaging.FirebaseMessaging;
import com.nex3z.notificationbadge.NotificationBadge;
import com.pixplicity.multiviewpager.MultiViewPager;
import com.priteza.R;
import com.priteza.dealmerger.util.DealOptInManager;
import com.priteza.fragment.NoSuperHoursDealsFragment;
import com.priteza.fragment.SuperHoursDealsFragment;
import com.priteza.fragment.contentstreaming.ContentStreamingList;
import com.priteza.helper.Constants;
import com.priteza.helper.SkiddoConstants;
import com.priteza.interfaces.CallBackInterfaceForGetGiftsAPI;
import com.priteza.interfaces.CallBackInterfaceForSecretDealsGetBundles;
import com.priteza.interfaces.CallBackInterfaceForSuperHoursDealsList;
import com.priteza.interfaces.DealsScreenSlidingCallback;
import com.priteza.interfaces.NotificationResponse;
import com.priteza.interfaces.RestApiResponse;
import com.priteza.model.GetSecretBundleRequestModel;
import com.priteza.model.SecretDealsGetBundlesResponseModel;
import com.priteza.model.get_home_widgets.Cards;
import com.priteza.model.get_home_widgets.Widget;
import com.priteza.model.getgifts.Data;
import com.priteza.model.getgifts.GetGiftsAPIRequestModel;
import com.priteza.model.getgifts.GetGiftsAPIResponseModel;
import com.priteza.model.superhourdeals.GetSuperHoursDealsListRequestModel;
import com.priteza.model.superhourdeals.GetSuperHoursResponseModel;
import com.priteza.repository.PritezaCommonApiRepository;
import com.priteza.service.requestdto.RegisterTokenReqBody;
import com.priteza.storage.DatabaseHelper;
import com.priteza.storage.SecurePref;
import com.priteza.storage.SkiddoStroage;
import com.priteza.util.FirebaseLogger;
import com.priteza.util.HelperCompat;
import com.priteza.util.HomeApiUtil;
import com.priteza.util.LocationUtil.LocationHelper;
import com.priteza.util.NotificationUtil;
import com.priteza.util.giftsUtil.GiftsNetworkUtil;
import com.priteza.util.secretDealsUtil.SecretDealsNetworkUtil;
import com.priteza.util.superhourdealsutil.SuperHourNetworkUtil;

import java.util.Objects;
import java.util.List;

import javax.inject.Inject;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends Hilt_MainActivity implements View.OnClickListener, RestApiResponse, NotificationResponse, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, SwipeRefreshLayout.OnRefreshListener {
    public static final String TAG = MainActivity.class.getSimpleName();
    public MultiViewPager pager;
    public FrameLayout frame, fullFrame;

    public ImageButton main_menu_icon, main_menu_back_button;
    LinearLayout lv_contrainer;
    ScrollView scrollView;
    private NotificationBadge mBadge;
    private int position = 3509;
    Context context;
    int previousBotPosition, currentBotPosition;
    Bundle bundle;
    LocationHelper locationHelper;
    NotificationUtil notification;


    @Inject
    DealOptInManager dealOptInManager;
    @Inject
    SecretDealsNetworkUtil secretDealsNetworkUtil;
    @Inject
    GiftsNetworkUtil giftsNetworkUtil;
    @Inject
    SuperHourNetworkUtil superHourNetworkUtil;
    @Inject
    PritezaCommonApiRepository pritezaCommonApiRepository;

    /**
     * Decides per section whether a home widget is shown. A null widget, a null section or an
     * unknown section name hides it. "icons" and "webview" are always shown.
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

                // Any exception, such as an unparseable balance string or missing settings, hides
                // the loan widget instead of crashing.
                try {
                    double balance = Double.parseDouble(SkiddoStroage.getCurrentBalance());
                    int maxLoanEligibleBalance = SkiddoStroage.getSettingsResponseModel().getMax_balance_for_loan();
                    // The comparison is strict. For example, with a max of 50, a balance of 49.5
                    // shows the widget and 50.0 hides it. The widget is also hidden once a loan
                    // has been taken.
                    if (balance < maxLoanEligibleBalance && !(SkiddoStroage.getSetHasEmergencyLoanTaken()))
                        return true;
                    else return false;
                } catch (Exception e) {
                    return false;
                }
            case "banner":
                // The banner needs banner data with at least one image.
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
     * Stores each card's opt-in limit keyed by its id as a string. Cards without a deal are
     * skipped, and a repeated id overwrites the earlier value.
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
        // Zero means no install date has been stored, so the date is recorded only once, on first
        // run.
        if (SkiddoStroage.getInstallDate() == 0)
            SkiddoStroage.setInstallDate(System.currentTimeMillis());
    }


    public void notificationItemInitializer() {
        notification = new NotificationUtil(this, this);
    }

    public NotificationUtil notificationItemInitializerFragment() {
        return notification = new NotificationUtil(this, this);
    }

    private void callIntentForSplashClone() {

        Intent splashar = new Intent(MainActivity.this, SplashCloneActivity.class);
        startActivity(splashar);

    }

    /**
     * Every status except "ACTIVE" (case-insensitive) counts as inactive.
     */
    private boolean checkUserIsInactive() {
        String uStatus = SkiddoStroage.getActivate();
        if (uStatus.equalsIgnoreCase("ACTIVE"))
            return false;
        else return true;
    }


    private void checkForAdIntent() {
        Bundle data = getIntent().getBundleExtra("ad_data");
        if (data != null)
            changeSliderBasedONPush(data);
    }


    private void getnotification() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // After a swipe refresh, the flag keeps the previously captured bundle instead of
        // re-reading the intent. Clearing the flag here means the next ordinary call reads the
        // intent extras again.
        if (!Constants.INSTANCE.getInstanceOfGetNotificationFromSwipeRefreshe()) {
            bundle = getIntent().getExtras();
        } else {
            Constants.INSTANCE.setInstanceOfGetNotificationFromSwipeRefreshe(false);
        }

        // The notification check runs on its own thread, so it does not block the UI. Its
        // exceptions are only logged.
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

        // A bundle with "data" drives the slider from a push. Without "data", only an "ad_data"
        // extra is acted on. No bundle at all, or an exception while reading it, falls back to the
        // default fragments.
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


        if (showContainer) {
            if (frame != null) {
                frame.setVisibility(View.GONE);
            }
            if (lv_contrainer != null) {
                lv_contrainer.setVisibility(View.VISIBLE);
            }
            // Returning to the home container also restores the bottom navigation and scrolls back
            // to the top.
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
     * The chill deal page is one page after currentBotPosition. The special offer page is two
     * pages after it.
     */
    public void slideToChillDeal() {
        pager.setCurrentItem(currentBotPosition + 1, true);
    }


    /**
     * Whether the hash changed or not, and whether the fetch succeeds or fails, the callback
     * always runs, so the secret deals screen always opens.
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
                        // Clearing both the model and the hash means the next hash check sees a
                        // change and fetches again.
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
            Log.d(TAG, "appHasUpdated: false" + e.getMessage());
            setHamBurgerMenu();
            getnotification();
        }

    }


    public void slideToSpecialOffer() {

        pager.setCurrentItem(currentBotPosition + 2, true);

    }


    /**
     * The footer flag is set before the hash check, so it is already "secret_deals" when the
     * fragment opens.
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

        HomeApiUtil homeApiUtil = new HomeApiUtil();

        methodForCallingHomeWidgetsApi(homeApiUtil, transaction);
    }


    /**
     * The cached widgets are used only when the hash reports no change and the cached list is
     * non-empty. Otherwise the widgets are fetched again.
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

        giftsNetworkUtil.checkforGiftHash(isHashChanged -> {
            if (isHashChanged) {
                showLoading();
                giftsNetworkUtil.callGet_GetGiftPacks(this, new CallBackInterfaceForGetGiftsAPI() {
                    @Override
                    public void success(GetGiftsAPIResponseModel responseModel) {
                        hideLoading();
                        if (responseModel != null) {
                            if (responseModel.getStatus()) {
                                SkiddoStroage.setGetGiftsAPIResponse(responseModel);
                                dealsScreenSlidingCallback.run("");
                            } else {
                                methodForFailureOrNullGetGiftsAPI();
                                dealsScreenSlidingCallback.run("");
                            }

                        } else {
                            methodForFailureOrNullGetGiftsAPI();
                            dealsScreenSlidingCallback.run("");
                        }
                    }

                    @Override
                    public void failure(Throwable t) {
                        hideLoading();
                        methodForFailureOrNullGetGiftsAPI();
                        dealsScreenSlidingCallback.run("");
                    }
                }, new GetGiftsAPIRequestModel(SkiddoStroage.getMsisdn()));

            } else {
                dealsScreenSlidingCallback.run("");

            }
        });
        new Handler().postDelayed(() -> {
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
        }, 500);


    }

    /**
     * Emptying the hash as well as the response forces a fresh fetch on the next check.
     */
    private void methodForFailureOrNullGetGiftsAPI() {
        SkiddoStroage.setGetGiftsAPIResponse(null);
        SkiddoStroage.setGiftsHash("");
    }

    //====================================================================================================
    //====================================================================================================
    ///////////////////////////////////////////// SUPER HOUR DEAL LIST CREATION  //////////////////////////////////////////

    private void getSuperHourDealsApiCheck() {

        // Loading is shown before the branch, and every path calls hideLoading: success, failure
        // and unchanged hash.
        superHourNetworkUtil.checkforSuperHourHash(isHashChanged -> {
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
        // Like the gifts flow, this runs 500 ms after the hash check starts and uses only what is
        // stored then. A missing super_hour makes requireNonNull throw, which is caught, so data
        // stays null and the no-deals screen is shown.
        new Handler().postDelayed(() -> {
            com.priteza.model.superhourdeals.Data data = null;
            if (SkiddoStroage.getSuperHoursDealsList() != null) {
                Log.e("super_hours_deal", "" + SkiddoStroage.getSuperHoursDealsList());
                try {
                    if (SkiddoStroage.getSuperHoursDealsList().getData() != null) {
                        com.priteza.model.superhourdeals.Data dealsData = SkiddoStroage.getSuperHoursDealsList().getData();
                        SkiddoStroage.setEndTime(SkiddoConstants.SUPER_HOUR_END_TIME_KEY,
                                superHourNetworkUtil.gettingTheTimeInMilliSeconds
                                        (Objects.requireNonNull(SkiddoStroage.getSuperHoursDealsList().getData().getSuper_hour()).getEnd_date_time()));
                        data = dealsData;
                    }
                } catch (NullPointerException e) {
                }
            }

            // Deals are shown only if data exists, there is at least one bundle, and the stored
            // end time is not already past. Any other case falls back to the no-deals fragment.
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
     * Records ContentStreamingList as the back target and swaps the menu icon for the back button.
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
     * The 100 ms delay defers the fragment swap to a later message on the main thread.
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
     * Emptying the hash as well as the list forces a fresh fetch on the next check.
     */
    private void methodForFailureOrNullSetSuperHourDealssAPI() {
        SkiddoStroage.setSuperHoursDealsList(null);
        SkiddoStroage.setSuperHourHash("");
    }


    /**
     * currentBotPosition is the page just set, and previousBotPosition is always one below it. The
     * slide methods offset from currentBotPosition.
     */
    private void setCurrentAndPrevoiusPosition() {
        Log.e("position_current", "" + position);
        pager.setCurrentItem(position);
        previousBotPosition = (position - 1);

        currentBotPosition = (position);
    }

    private void callNotificationTabListUpdater() {
        // An empty called time takes the badge and location path. Any other value only refreshes
        // the notification list.
        if (SkiddoStroage.getCalledTime().equalsIgnoreCase("")) {
            if (DatabaseHelper.getInstance(context).getUnseenHistoryCount("0") != 0) {
                mBadge.setNumber(DatabaseHelper.getInstance(context).getUnseenHistoryCount("0"));


            } else {
                // With an unseen count of zero, the first call only looks up the badge view. Later
                // calls set the count on it.
                if (mBadge == null) {
                    mBadge = (NotificationBadge) findViewById(R.id.badge);
                } else {
                    mBadge.setNumber(DatabaseHelper.getInstance(context).getUnseenHistoryCount("0"));
                }
            }
            if (locationHelper == null) {

                locationHelper = new LocationHelper(MainActivity.this);
            }
            // buildGoogleApiClient is called on every pass through this branch, not only when the
            // helper is first created.
            locationHelper.buildGoogleApiClient();
        } else {
            checkNotificationList();
        }
        // The first call creates the notification helper. Later calls mark notifications as seen.
        if (notification == null) {
            // refresh notification list
            notificationItemInitializer();
        } else {
            notification.seenNotification();
        }
    }


    /**
     * The token is fetched asynchronously, and the request is submitted only from the success
     * listener. The outer catch covers only the synchronous setup. An exception inside the
     * listener is rethrown as a RuntimeException.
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
     * The server's reply is only logged, and only in debug builds. A failed registration is
     * otherwise ignored.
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
}
