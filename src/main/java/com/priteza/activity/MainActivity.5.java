package com.priteza.activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.priteza.fragment.ApplyPromoCodeSettingFragment;
import com.priteza.fragment.NotificationSettingFragment;
import com.priteza.fragment.PayAsYouGoSettingFragment;
import com.priteza.fragment.SecuritySettingFragment;
import com.priteza.fragment.reward.RewardsHomeFragment;
import com.priteza.helper.SkiddoConstants;
import com.priteza.interfaces.NotificationResponse;
import com.priteza.interfaces.RestApiResponse;
import com.priteza.storage.SkiddoStroage;
import com.priteza.util.FirebaseLogger;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.Objects;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * This is the main screen. It hosts the bottom navigation and the content frame, and routes pushes
 * and deeplinks into them.
 */
@AndroidEntryPoint
public class MainActivity extends Hilt_MainActivity implements View.OnClickListener, RestApiResponse,
        NotificationResponse, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
        SwipeRefreshLayout.OnRefreshListener {
    public static final String TAG;
    AVLoadingIndicatorView avi;
    public BottomNavigationView bottomNavigationView;
    Bundle bundle;
    public FrameLayout frame;
    public ImageButton main_menu_back_button;
    public ImageButton main_menu_icon;
    RelativeLayout rl_notification;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * This starts as an empty bundle rather than null, and is replaced by a forum deeplink's
     * bundle.
     */
    private Bundle forumBundle = new Bundle();
    private int position = 3509;
    /**
     * This is set before the home tab click that a balance deeplink triggers.
     */
    private boolean alertAlreadyForInternet = false;

    // Routes a push notification or deeplink (the "data" extra) to the matching screen.
    // Uses the activity's intent extras when no bundle is given.
    private void changeSliderBasedONPush(Bundle b) {
        String tag = TAG;
        Log.d(tag, "changeSliderBasedONPush() called with: b = [" + b + "]");
        closeDrawer();
        // With no argument, the routing reads the extras of the intent that started or last
        // reached the activity.
        if (b == null) {
            this.bundle = getIntent().getExtras();
        } else {
            this.bundle = b;
        }
        // The local copy only guards the null case. Branches read and modify the field, which can
        // change mid-route.
        Bundle bundle = this.bundle;
        // A null bundle skips routing entirely, and the loading indicator is left as it is.
        if (bundle != null) {
            // The value is read once for logging and SSO. The later tests re-read the field.
            String data = bundle.getString("data");
            Log.d(tag, "changeSliderBasedONPush: " + data);
            // Most values are tested in negated form, so a matching value falls into the else
            // branch at the far end of that block, and each handler sits well below its test.
            // Comparisons are case-sensitive except where equalsIgnoreCase is used. The bundle
            // must carry a "data" string, because equals is called on it directly.
            if (!this.bundle.getString("data").equals("DataUtil") && !this.bundle.getString("data").equals("Data")) {
                // The three breakdown values open the data breakdown view.
                if (!this.bundle.getString("data").equals("DataUtil-breakdown")
                        && !this.bundle.getString("data").equals("Data-breakdown")
                        && !this.bundle.getString("data").equals("data-details")) {
                    // Referral matches regardless of case. The drawer is closed and the current
                    // fragment removed before the referral screen opens.
                    if (this.bundle.getString("data").equalsIgnoreCase("Referral")) {
                        closeDrawer();
                        removeFragment();
                        openReferral();
                    } else {
                        boolean isBuyDataNavigation = this.bundle.getString("data")
                                .equalsIgnoreCase("buy_data_navigation_4.0");
                        // This is the default segment. Only the legacy deal branch below overrides
                        // it, for Promo-deals and secret_deals.
                        String segment = "all offers";
                        // buy_data_navigation_4.0 and Buy-data match regardless of case, and open
                        // the segment screen on "all offers".
                        if (!isBuyDataNavigation && !this.bundle.getString("data").equalsIgnoreCase("Buy-data")) {
                            // DataUtil-package and Data-package open the buy data screen.
                            if (!this.bundle.getString("data").equals("DataUtil-package")
                                    && !this.bundle.getString("data").equals("Data-package")) {
                                if (this.bundle.getString("data").equals("offers_with_id")) {
                                    setProductId(this.bundle);
                                } else if (!this.bundle.getString("data").equals("Promo-deals")
                                        && !this.bundle.getString("data").equals("chilldeals")
                                        && !this.bundle.getString("data").equals("secret_deals")) {
                                    // deals and all-deals go straight to the offers tab fallback.
                                    if (!this.bundle.getString("data").equals("deals")
                                            && !this.bundle.getString("data").equals("all-deals")) {
                                        if (this.bundle.getString("data").equals("offers_with_id")) {
                                            setProductId(this.bundle);
                                        } else if (!this.bundle.getString("data").equals("offers")
                                                && !this.bundle.getString("data").equals("offers_home")) {
                                            if (this.bundle.getString("data").equals("offer_validity")) {
                                                // offer_validity, offer_category and offer_section
                                                // all need non-blank ad_data. Without it they fall
                                                // back to the offers tab.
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
                                                    // A stored terms flag of "0" shows the consent alert
                                                    // before the web view. Any other value opens the web
                                                    // view directly.
                                                    if (SkiddoStroage.getRabbitTermsConditionFlag().equals("0")) {
                                                        callTermsAndConditionAlertForRabbitHole();
                                                    } else {
                                                        callRabbitHoleWebViewActivity();
                                                    }
                                                } else if (this.bundle.getString("data").equals("dpdp")) {
                                                    closeDrawer();
                                                    // The FAQ flag is reset to 0 before the dpdp screen
                                                    // opens.
                                                    SkiddoConstants.go_faq = 0;
                                                    dpdpFragment();
                                                } else if (this.bundle.getString("data").equals("categoriesFragment")) {
                                                    closeDrawer();
                                                    // The category screen reuses the segment path, with
                                                    // "all offers" written into ad_data.
                                                    this.bundle.putString("ad_data", "all offers");
                                                    callOffersFragmentForSegment(this.bundle);
                                                } else if (this.bundle.getString("data").equals("Rewards")) {
                                                    closeDrawer();
                                                    removeFragment();
                                                    firebaseLogForRewardHomeSlider();
                                                    // The footer flag and position are set before
                                                    // setCurrentAndPrevoiusPosition, so the reward tab
                                                    // is recorded as the current position before the
                                                    // fragment is swapped in.
                                                    SkiddoStroage.setFooterFlag("reward");
                                                    position = 3515;
                                                    setCurrentAndPrevoiusPosition();
                                                    FragmentTransaction transaction = getSupportFragmentManager()
                                                            .beginTransaction();
                                                    RewardsHomeFragment fragment = SkiddoStroage.isRewardCampaignRunning()
                                                            ? new RewardsHomeFragment() : new RewardsHomeFragment();
                                                    transaction.replace(com.priteza.R.id.frame, fragment);
                                                    transaction.commit();
                                                } else if (this.bundle.getString("data").equals("datamixer_home")) {
                                                    // Clicking the tab item runs its selection handler,
                                                    // just as a user tap would.
                                                    bottomNavigationView.findViewById(com.priteza.R.id.datamixer)
                                                            .performClick();
                                                } else if (this.bundle.getString("data").equals("gift_pack")) {
                                                    closeDrawer();
                                                    methodForCallingGiftPackFragment();
                                                    this.bundle = null;
                                                } else if (this.bundle.getString("data").equals("superhour")) {
                                                    closeDrawer();
                                                    methodForCallingSuperHoursDealsFragment();
                                                } else if (this.bundle.getString("data")
                                                        .equals(SkiddoConstants.contentStreamingDeeplink)) {
                                                    contentStreamingLandingPage();
                                                } else if (this.bundle.getString("data").equals("reward_offer")) {
                                                    closeDrawer();
                                                    // The shared back target, dynamic url and empty
                                                    // coordinates must be set before
                                                    // skippedsetLocationLongitudeLatitude runs, because
                                                    // they are static state the next screen reads.
                                                    SkiddoConstants.BACKTOFRAGMENT = "FromMenu";
                                                    SkiddoConstants.reward_dyanmic_url = "offers";
                                                    SkiddoConstants.longitude = "";
                                                    SkiddoConstants.latitude = "";
                                                    skippedsetLocationLongitudeLatitude();
                                                } else if (!this.bundle.getString("data").equals("reward_skitpoints")
                                                        && !this.bundle.getString("data").equals("reward-skitpoints")) {
                                                    if (this.bundle.getString("data").equals("Forum_home")) {
                                                        // The bundle field is cleared once routing ends, so
                                                        // forumBundle keeps the deeplink bundle itself for
                                                        // the forum tab to read after the click.
                                                        forumBundle = this.bundle;
                                                        bottomNavigationView.findViewById(com.priteza.R.id.forum)
                                                                .performClick();
                                                    } else if (this.bundle.getString("data")
                                                            .equals("Notification_promotions")) {
                                                        // The category is stored first and then read back
                                                        // from storage. Promotions use "1", forum "2" and
                                                        // alerts "0".
                                                        closeDrawer();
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
                                                            showUsageHistory();
                                                        } else if (this.bundle.getString("data").equals("FAQ")) {
                                                            callFAQActivity();
                                                        } else if (this.bundle.getString("data")
                                                                .equals("general_history")) {
                                                            closeDrawer();
                                                            startActivity(new Intent(this, GeneralHistoryActivity.class));
                                                        } else if (this.bundle.getString("data").equals("rewardpartner")) {
                                                            closeDrawer();
                                                            // The url is optional. When it is absent,
                                                            // reward_dyanmic_url keeps whatever value it held
                                                            // before.
                                                            if (this.bundle.getString("url") != null) {
                                                                // Keeps only the part of the partner url after the api prefix
                                                                if (this.bundle.getString("url")
                                                                        .contains("https://www.operator.example/apivx1/")) {
                                                                    SkiddoConstants.reward_dyanmic_url = this.bundle.getString("url")
                                                                            .split("https://www.operator.example/apivx1/rewardpartner/")[1];
                                                                } else if (this.bundle.getString("url")
                                                                        .contains("offers/offers")) {
                                                                    SkiddoConstants.reward_dyanmic_url = this.bundle.getString("url")
                                                                            .replace("offers/offers", "offers");
                                                                } else {
                                                                    SkiddoConstants.reward_dyanmic_url = this.bundle.getString("url");
                                                                }
                                                            }
                                                            // The coordinates are cleared before the location
                                                            // step, so that step starts from empty strings
                                                            // rather than earlier values.
                                                            SkiddoConstants.longitude = "";
                                                            SkiddoConstants.latitude = "";
                                                            skippedsetLocationLongitudeLatitude();
                                                        } else if (this.bundle.getString("data").equals("Chat")) {
                                                            closeDrawer();
                                                            startActivity(new Intent(this, CustomerCareActivity.class));
                                                        } else if (this.bundle.getString("data").equals("Settings")) {
                                                            closeDrawer();
                                                            // The Settings deeplink lands on the home tab.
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
                                                                // Balance, Default and balance open the home tab.
                                                                if (!this.bundle.getString("data").equals("Balance")
                                                                        && !this.bundle.getString("data")
                                                                        .equals("Default")
                                                                        && !this.bundle.getString("data")
                                                                        .equals("balance")) {
                                                                    // Sms-package and Sms fall back to the offers tab.
                                                                    if (!this.bundle.getString("data")
                                                                            .equals("Sms-package")
                                                                            && !this.bundle.getString("data")
                                                                            .equals("Sms")) {
                                                                        if (this.bundle.getString("data")
                                                                                .equals("NOTIFICATION-PAY-GO")) {
                                                                            closeDrawer();
                                                                            showFrameOrContainer(false);
                                                                            removeFragment();
                                                                            // The settings screens all replace the frame with
                                                                            // the same slide animation and then show the back
                                                                            // button in place of the menu icon. The frame is
                                                                            // made visible first through showFrameOrContainer.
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
                                                                            callPersonalInfoPageFromDeeplink();
                                                                        } else if (this.bundle.getString("data")
                                                                                .equals("profile-full")) {
                                                                            closeDrawer();
                                                                            // Both paths open the profile page, but the frame is
                                                                            // made visible first when it is hidden.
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
                                                                            // Buy-coins is routed like categoriesFragment, with
                                                                            // "all offers" as the segment.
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
                                                                    // The flag is raised before the click, so the home
                                                                    // tab handler already sees it when it runs.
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
                                    // Promo-deals maps to "get it again" and secret_deals to
                                    // "recommended for you". Chilldeals keeps the "all offers"
                                    // default. The earlier exact-case test already decides which
                                    // values reach here.
                                    if (dataType.equalsIgnoreCase("Promo-deals")) {
                                        segment = "get it again";
                                    } else if (dataType.equalsIgnoreCase("secret_deals")) {
                                        segment = "recommended for you";
                                    }
                                    // Any ad_data, even a blank one, takes the details path.
                                    // Without ad_data, "data" is rewritten to "offer_section" so
                                    // the segment screen receives the same shape as a direct
                                    // offer_section deeplink.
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
                    // The notification layout is hidden and pushDataBreakDown set before
                    // showDATABreakDown, which reads that flag.
                    closeDrawer();
                    rl_notification.setVisibility(View.GONE);
                    SkiddoConstants.pushDataBreakDown = true;
                    showDATABreakDown();
                }
            } else {
                // pushData is set and the footer flag stored before the home tab click, so the
                // home screen opens on the data view of a push.
                closeDrawer();
                SkiddoConstants.pushData = true;
                SkiddoStroage.setFooterFlag("balance");
                bottomNavigationView.findViewById(com.priteza.R.id.home).performClick();
            }
            // This runs after every branch, so anything that reads the bundle field later sees
            // null. A branch that needs the data afterwards must keep its own reference, as the
            // forum branches do through forumBundle.
            this.bundle = null;
            hideLoadingActivity();
        }
    }

    /**
     * This loads offer details for a legacy deal deeplink that carries ad_data.
     */
    private void callOffersDetailsFromLegacyDeeplink() {
        // getBoolean yields false for a missing key, so a bundle without the flag fetches the
        // product id first. Only a true flag opens details straight away.
        if (!bundle.getBoolean("recommended_for_you")) {
            callGetProductId(bundle);
            return;
        }
        bundle.putBoolean("recommended_for_you", true);
        callOffersFragmentForDetailsScreen(bundle);
    }

    // Falls back to the offers tab of the bottom navigation
    private void dealMergeBottomNavigation() {
        closeDrawer();
        swipeRefreshLayout.setEnabled(false);
        // The indicator is hidden only when it reports activated. Swipe-to-refresh stays disabled
        // after the fallback.
        if (avi.isActivated()) {
            hideLoadingActivity();
        }
        // The fallback works by clicking the offers tab item, so the tab's own selection handler
        // does the navigation.
        bottomNavigationView.findViewById(com.priteza.R.id.buy_data).performClick();
    }

    /**
     * This asks for consent to share the phone number before the rabbit hole web view. Accepting
     * opens the terms page instead.
     */
    private void callTermsAndConditionAlertForRabbitHole() {
        BaseActivity.failwareDialogueForTerms(getString(com.priteza.R.string.phone_shared_with_rabbithole), true, this,
                accepted -> {
            if (accepted) {
                if (bundle == null) {
                    // The callback can run after routing has already set the bundle field to null,
                    // so a fresh bundle is made before the terms url is stored in it.
                    bundle = new Bundle();
                }
                bundle.putString("url", "https://www.operator.example/apivx1/app-faq/1057-rabbithole-terms-condition");
                callFAQActivity();
                return;
            }
            // On decline, a terms flag of "1" still opens the web view. Any other value sends the
            // user to the home tab.
            if (SkiddoStroage.getRabbitTermsConditionFlag().equals("1")) {
                callRabbitHoleWebViewActivity();
                return;
            }
            bottomNavigationView.findViewById(com.priteza.R.id.home).performClick();
        });
    }
}
