package com.priteza.activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.nex3z.notificationbadge.NotificationBadge;
import com.pixplicity.multiviewpager.MultiViewPager;
import com.priteza.R;
import com.priteza.adapter.ParentMenuAdapter;
import com.priteza.analytics.mixpanel.MPTracker;
import com.priteza.analytics.utils.AnalyticsUtils;
import com.priteza.dealmerger.DealMergerFragment;
import com.priteza.helper.SkiddoConstants;
import com.priteza.interfaces.BalanceCallback;
import com.priteza.interfaces.NotificationResponse;
import com.priteza.interfaces.RestApiResponse;
import com.priteza.model.get_home_widgets.HomeGetWidgets;
import com.priteza.network.GetHomeWidgetRetrofitFactoryV3;
import com.priteza.network.NetworkHelper;
import com.priteza.storage.SkiddoStroage;
import com.priteza.util.FirebaseLogger;
import com.priteza.util.LocationUtil.LocationHelper;
import com.priteza.util.ScalePageTransformer;
import com.priteza.util.SetUserName;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.Objects;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends Hilt_MainActivity implements View.OnClickListener, RestApiResponse, NotificationResponse, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, SwipeRefreshLayout.OnRefreshListener {
    Context context;
    static MainActivity mainActivityOject;

    public BottomNavigationView bottomNavigationView;
    public FrameLayout frame, fullFrame;
    private NotificationBadge mBadge;
    public ImageButton notifButton, main_menu_icon, main_menu_back_button;
    AVLoadingIndicatorView avi;
    private AVLoadingIndicatorView LoadingVIew;
    public MultiViewPager pager;
    DrawerLayout drawerLayout;
    RelativeLayout rl_notification, leftRL, notificationLayout;
    public RecyclerView lv, child_lv;
    RecyclerView menu_recyclerView;
    LinearLayout lv_contrainer, supportLayout, supportLayout_deals, supportLayout_balance, supportLayout2_reload_share, supportLayout_settings;
    ScrollView scrollView;
    boolean hideArrow;
    RelativeLayout headerSection;
    Bundle bundle;
    private Bundle forumBundle = new Bundle();

    private int position = 3509;
    private SwipeRefreshLayout swipeRefreshLayout;
    @Inject
    GetHomeWidgetRetrofitFactoryV3 getHomeWidgetRetrofitFactoryV3;
    @Inject
    SetUserName setUserName;
    ImageView iv_emergency_loan;

    ArrayList<String> notificationData;
    ArrayList<String> notificationdescription;
    ArrayList<String> notificationLink;

    private TextView sliderTittle;
    LocationHelper locationHelper;

    private FirebaseLogger firebaseLogger;


    private void setHamBurgerMenu() {
        runOnUiThread(() -> {
            {
                if (getIntent() != null) {
                    // When a forced update is pending, none of the views or fields below are
                    // initialised, so they stay null for the rest of the activity's life.
                    if (checkForForceUpdate()) {/*force update*/
                        //Do nothing as user has to force update
                    } else {

                        mainActivityOject = this;
                        SkiddoStroage.setFirebasemethod(false);
                        SkiddoStroage.setFooterFlag("balance");

                        SkiddoConstants.context = getParent();
                        locationHelper = new LocationHelper(mainActivityOject);
                        notificationItemInitializer();

                        locationHelper.buildGoogleApiClient();

                        // A stored "false" is flipped to "true". A null value or any other value
                        // is left as it is.
                        if (SkiddoStroage.getProfileComplete() != null) {
                            if (SkiddoStroage.getProfileComplete().equals("false")) {
                                SkiddoStroage.setProfileComplete("true");
                            }
                        }
                        firebaseLogger = new FirebaseLogger(context);


                        hideArrow = true;
                        String bottom_menu_names[] = getResources().getStringArray(R.array.bottmSlider);
                        bottomNavigationView = findViewById(R.id.bottomNavigationView);
                        // bottomNavigationView must be assigned first, because the dynamic titles
                        // are applied to its menu.
                        setBottomNavigationDynamicTitle();
                        bottomNavigationView.setItemIconTintList(null);

                        lv = findViewById(R.id.service_bundling_category_rv);
                        child_lv = findViewById(R.id.child_recyclerview_service_bundling);
                        persian_iran_font(getApplicationContext(), bottomNavigationView);
                        // This listener reads main_menu_icon, main_menu_back_button and
                        // swipeRefreshLayout when an item is selected, not when it is registered.
                        // No item may be selected before those fields are assigned further down.
                        bottomNavigationView.setOnItemSelectedListener(item -> {
                            // Every selection first hides the category list, re-enables
                            // pull-to-refresh and shows the header. Offer branches then disable
                            // pull-to-refresh again.
                            int id = item.getItemId();
                            lv.setVisibility(View.GONE);
                            swipeRefreshLayout.setEnabled(true);

                            setHeaderVisibility(true);

                            if (id == R.id.home) {
                                //Track Screen
                                Map<String, Object> eventProperties = new HashMap<>();
                                eventProperties.put("data_type", AnalyticsUtils.getConnectionType(this));
                                eventProperties.put("app_permission", AnalyticsUtils.getPermissionItems(this));
                                MPTracker.trackScreenView("home_page", eventProperties);

                                setUserName.networkCallSetUserNameMethod(MainActivity.this, SkiddoStroage.getMsisdn(), SkiddoStroage.getName());
                                main_menu_icon.setVisibility(View.VISIBLE);
                                main_menu_back_button.setVisibility(View.GONE);
                                SkiddoConstants.BACKTOFRAGMENT = "";
                                hideNotificationLayout();
                                // With a connection, the home tab relaunches this activity without
                                // animation, which rebuilds the whole screen. Offline, it stops
                                // the loaders and shows the home fragment in place.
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

                                // The stored campaign id survives only when the tab was reached
                                // through a flexiplan deep link. Otherwise it is cleared.
                                if (!SkiddoStroage.getFlexiplan_deep_link())
                                    SkiddoStroage.setFlexiplan_campain_id("");

                                callFlexiPlanFragment();
                            } else if (id == R.id.buy_data) {
                                main_menu_icon.setVisibility(View.VISIBLE);
                                main_menu_back_button.setVisibility(View.GONE);
                                SkiddoConstants.BACKTOFRAGMENT = "";
                                // The bundle carries deep-link data and is dispatched on its
                                // "data" key the next time this tab is selected. Branches that set
                                // it to null make later taps open the default offers screen. The
                                // offers_with_id, lounge, Flash-deals and Sms branches keep it, so
                                // it is dispatched again on the next tap.
                                if (bundle != null) {
                                    try {
                                        String data = bundle.getString("data");
                                        // If "data" or "ad_data" is absent, getString returns null
                                        // and the call on it throws. The catch below swallows it,
                                        // so nothing opens and the bundle is kept.
                                        if (bundle.getString("data").equalsIgnoreCase("Promo-deals") ||
                                                bundle.getString("data").equalsIgnoreCase("chilldeals") ||
                                                bundle.getString("data").equalsIgnoreCase("secret_deals")) {
                                            // A non-blank ad_data refers to one specific offer, so
                                            // the request is rewritten as an "offer" deep link,
                                            // and a blank cardType falls back to "regular". A
                                            // blank ad_data opens a whole segment instead.
                                            if (!bundle.getString("ad_data").isBlank()) {
                                                bundle.putString("data", "offer");
                                                if (bundle.getString("cardType").isBlank())
                                                    bundle.putString("cardType", "regular");

                                                callOffersDetailsFromLegacyDeeplink();
                                            } else {
                                                bundle.putString("data", "offer_section");

                                                // Maps the legacy key to a segment name. For
                                                // example, "Promo-deals" becomes "get it again",
                                                // "secret_deals" becomes "recommended for you", and
                                                // "chilldeals" falls through to "all offers".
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


                                            bundle = null;
                                        } else if (bundle.getString("data").equalsIgnoreCase("offers_with_id")) {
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
                        rl_notification.setOnClickListener(this);

                        notificationLayout.setOnClickListener(this);

                        headerSection.setVisibility(View.VISIBLE);
                        // The drawer menu is built only when a stored menu exists. Otherwise
                        // menu_recyclerView stays unassigned.
                        if (SkiddoStroage.getHamburgerMenu() != null) {
                            menu_recyclerView = findViewById(R.id.menu_recyclerview);
                            ParentMenuAdapter adapter = new ParentMenuAdapter(MainActivity.this, SkiddoStroage.getHamburgerMenu(), drawerLayout, leftRL);
                            menu_recyclerView.setAdapter(adapter);
                            menu_recyclerView.setLayoutManager(new LinearLayoutManager(MainActivity.this));
                        }
                        if (getIntent() != null) {
                            if (getIntent().getStringExtra("openDrawer") != null && getIntent().getStringExtra("openDrawer").equalsIgnoreCase("1")) {
                                openDrawer();
                            }
                        }
                        // Offline, the cached balance and expiry values are emptied, and the SMS
                        // percentage and active data pack count are reset to "0" rather than left
                        // empty.
                        if (!NetworkHelper.haveNetworkConnection(MainActivity.this)) {
                            SkiddoStroage.setCurrentBalance("");
                            SkiddoStroage.setBalanceExpiree("");
                            SkiddoStroage.setPerchantageSMS("0");
                            SkiddoStroage.setTotalActiveDataPack("0");

                        }

                        // setStatusBarColor takes effect only when the window draws the system bar
                        // backgrounds and the translucent status flag is cleared.
                        Window window = getWindow();
                        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                        window.setStatusBarColor(getResources().getColor(R.color.status_bar_color));

                        // The order of these two checks matters. "FromMyProfileSubMenu" is
                        // rewritten to "FromMenu" only after the "FromMenu" check has run, so the
                        // drawer stays closed now and opens on the next pass through this setup.
                        if (SkiddoConstants.BACKTOFRAGMENT.equals("FromMenu")) {
                            SkiddoConstants.BACKTOFRAGMENT = "";
                            openDrawer();
                        }
                        if (SkiddoConstants.BACKTOFRAGMENT.equals("FromMyProfileSubMenu")) {
                            SkiddoConstants.BACKTOFRAGMENT = "FromMenu";
                            closeDrawer();
                        }

                        // Element 0 of bottmSlider must exist. The title is left alone when
                        // returning from a fragment.
                        if (!SkiddoConstants.BACKTOFRAGMENT.equals("FromFragment")) {
                            sliderTittle.setText(bottom_menu_names[0]);
                        }


                        notificationData = new ArrayList<>();
                        notificationdescription = new ArrayList<>();
                        notificationLink = new ArrayList<>();

                        // This is a one-shot marker. It opens the drawer once and is then cleared,
                        // so the drawer does not reopen on the next setup.
                        if (!SkiddoStroage.getEmailFragment().equalsIgnoreCase("")) {
                            openDrawer();
                            SkiddoConstants.BACKTOFRAGMENT = "";
                            main_menu_back_button.setVisibility(View.GONE);
                            main_menu_icon.setVisibility(View.VISIBLE);
                            SkiddoStroage.setEmailFragment("");

                        }

                        // This is a one-shot marker like the e-mail one above. It is cleared after
                        // opening the drawer.
                        if (!SkiddoStroage.getFromwebview().equalsIgnoreCase("")) {
                            openDrawer();
                            SkiddoConstants.BACKTOFRAGMENT = "";
                            main_menu_back_button.setVisibility(View.GONE);
                            main_menu_icon.setVisibility(View.VISIBLE);
                            SkiddoStroage.setFromwebview("");

                        }

                        // This flag is static and is cleared before the call, so token
                        // registration and the splash event run once until something sets the flag
                        // again.
                        if (SkiddoConstants.flagForRegisterToken) {
                            SkiddoConstants.flagForRegisterToken = false;
                            FirebaseLogger firebaseLogger = new FirebaseLogger(this);
                            firebaseLogger.logEvent("splash_load", "launched app (splash screen)");
                            callRegisterTokenAPi();
                        }

                        callNotificationTabListUpdater();
                    }
                } else {
                    // Without an intent, only the position and footer flag are reset, and no views
                    // are bound.
                    position = 3509;
                    SkiddoStroage.setFooterFlag("balance");
                }
            }
        });

    }

    /**
     * This assumes the stored bottom_menu list holds at least five entries in the order home,
     * datamixer, buy_data, reload, forum. A shorter non-null list throws
     * IndexOutOfBoundsException. A null list keeps the titles from the menu resource.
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


    private void callgetHomeWidgetService(final FragmentTransaction ft) {
        getHomeWidgetRetrofitFactoryV3.postRequestGetHomeWidget(new Callback<HomeGetWidgets>() {
            @Override
            public void onResponse(Call<HomeGetWidgets> call, Response<HomeGetWidgets> response) {
                // For a non-2xx response Retrofit gives a null body, so null is stored here as
                // well. The widgets then load from it all the same.
                HomeGetWidgets homeGetWidgets = response.body();
                SkiddoStroage.setHomeApiResponse(homeGetWidgets);
                SkiddoStroage.setUserComingFromApiCall(true);
                loadHomeWidgetsAsync();
            }

            @Override
            public void onFailure(Call<HomeGetWidgets> call, Throwable t) {
                // On failure, the cached home response is cleared so that no earlier result is
                // reused.
                SkiddoStroage.setHomeApiResponse(null);
            }
        });
    }

    /**
     * The callback runs synchronously on the calling thread.
     */
    private void callBackForHomeWidgets(BalanceCallback callback) {
        callback.run();
    }

    private void callReloadFragment() {
        firebaseLogger.logEvent("reload_bottom_nav", "reload_bottom_nav");
        getSupportFragmentManager().beginTransaction().replace(R.id.frame, new ReloadRevampActivityFragment()).commit();
        showFrameOrContainer(false);
    }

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
     * Only cardType, dealId and the optional recommendation flag are passed to the fragment in a
     * fresh bundle. Other caller keys are dropped.
     */
    private void callOffersFragmentForDetailsScreen(Bundle bundle) {
        swipeRefreshLayout.setEnabled(false);
        Fragment fragment = new DealMergerFragment();
        String validicy = bundle.getString("ad_data");
        Bundle bundle1 = new Bundle();
        // A missing cardType throws NullPointerException through requireNonNull. A blank one is
        // replaced by "regular".
        if (!Objects.requireNonNull(bundle.getString("cardType")).isBlank())
            bundle1.putString("cardType", bundle.getString("cardType"));
        else
            bundle1.putString("cardType", "regular");

        bundle1.putString("dealId", validicy);
        // The flag is copied only when the caller set it, so the fragment can tell a missing flag
        // apart from false.
        if (bundle.containsKey("from_recommended_for_you"))
            bundle1.putBoolean("from_recommended_for_you", bundle.getBoolean("from_recommended_for_you"));
        fragment.setArguments(bundle1);
        getSupportFragmentManager().beginTransaction().replace(R.id.frame, fragment).commit();
        showFrameOrContainer(false);
    }

    /**
     * The fragment receives only the validity taken from ad_data, under the key
     * "validitySelected".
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
     * Calling setChecked on the menu item only marks the tab. It does not fire the item-selected
     * listener, so the offers branch above does not run a second time.
     */
    private void setOfferBottomNavigationChecked() {
        BottomNavigationView bottomNavigationView = findViewById(R.id.bottomNavigationView);
        bottomNavigationView.getMenu().findItem(R.id.buy_data).setChecked(true);
        firebaseLogger.logEvent("buydata_bottom_nav", "buydata_bottom_nav");
        hideNotificationLayout();
    }

    /**
     * The category name from ad_data is passed as "category", and the buy_data tab is marked
     * without running its listener.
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
     * The segment name from ad_data is passed as "segmentSelected". Other keys in the caller's
     * bundle are not forwarded.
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


}
