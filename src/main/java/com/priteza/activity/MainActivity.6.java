package com.priteza.activity;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.nex3z.notificationbadge.NotificationBadge;
import com.priteza.R;
import com.priteza.analytics.mixpanel.MPTracker;
import com.priteza.dealmerger.util.DealOptInManager;
import com.priteza.fragment.BalanceTransferFragmentNew;
import com.priteza.fragment.ChillDealsListFragment;
import com.priteza.fragment.DataTransferFragment;
import com.priteza.fragment.EmergencyLoanFragment;
import com.priteza.fragment.EmergencyLoanInitialFragment;
import com.priteza.fragment.InterestsFragment;
import com.priteza.fragment.MinutePackBalanceFragment;
import com.priteza.fragment.NewProfileFragment;
import com.priteza.fragment.SecretDealsListFragment;
import com.priteza.fragment.dpdp.DPDPFragment;
import com.priteza.fragment.gifts.GiftsListFragment;
import com.priteza.fragment.gifts.NoGiftsFragment;
import com.priteza.fragment.profileedit.ProfileEditFragment;
import com.priteza.fragment.service.CategoriesFragments;
import com.priteza.helper.SkiddoConstants;
import com.priteza.interfaces.NotificationResponse;
import com.priteza.interfaces.RestApiResponse;
import com.priteza.logout.viewmodel.LogoutViewModelForMainActivity;
import com.priteza.service.responsedto.notification.Notification;
import com.priteza.state.STATE;
import com.priteza.storage.DatabaseHelper;
import com.priteza.storage.SecurePref;
import com.priteza.storage.SkiddoStroage;
import com.priteza.util.FirebaseLogger;
import com.priteza.util.GsonUtil;
import com.priteza.util.TokenUtilForGetTokenRabbitHoleApi;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import static android.view.View.GONE;

/**
 * Hosts most screens as fragments swapped into R.id.frame, plus the side drawer and the
 * notification list. Many steps also set the shared static SkiddoConstants.BACKTOFRAGMENT to
 * record which screen is showing.
 */
@AndroidEntryPoint
public class MainActivity extends Hilt_MainActivity implements View.OnClickListener, RestApiResponse, NotificationResponse, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, SwipeRefreshLayout.OnRefreshListener {

    private FirebaseLogger firebaseLogger;
    /**
     * Shared across instances. It stays null until some screen assigns it.
     */
    public static Integer SERVICE_BUNDLING_CATEGORY_ID_SEELECTED;
    DrawerLayout drawerLayout;
    FragmentTransaction fragmentTransaction;
    @Inject
    TokenUtilForGetTokenRabbitHoleApi tokenUtilForGetTokenRabbitHoleApi;

    RelativeLayout leftRL, rl_notification, notificationLayout;
    LogoutViewModelForMainActivity logoutViewModel;
    public RecyclerView lv;
    Context context;
    Bundle bundle;
    private NotificationBadge mBadge;
    public BottomNavigationView bottomNavigationView;
    public ImageButton main_menu_back_button, main_menu_icon;
    private SwipeRefreshLayout swipeRefreshLayout;

    @Inject
    DealOptInManager dealOptInManager;

    private void callRabbitHoleWebViewActivity() {
        showFragmentLoaderLoading();
        // A nonzero result for the stored day sends the flow through the token API. Only a zero
        // result opens the web view directly, and only when the device is online.
        if (tokenUtilForGetTokenRabbitHoleApi.checkForDateDifference(SkiddoStroage.getRabbitHoleDay()) != 0) {
            tokenUtilForGetTokenRabbitHoleApi.callTokenAPIForRabbitHole(context);
        } else {
            if (BaseActivity.checkInternet(context)) {
                tokenUtilForGetTokenRabbitHoleApi.callRabbitHoleWebView(context);
            } else {
                // No request follows on the offline path, so the loader is hidden before the
                // dialog. Otherwise it would stay on screen behind the dialog.
                hideFragmentLoaderLoading();
                BaseActivity.failwareDialogue("", false, this, new Runnable() {
                    @Override
                    public void run() {
                        // Leaving the dialog simulates a tap on the home tab, so the user lands on
                        // home rather than a blank frame.
                        View view = bottomNavigationView.findViewById(R.id.home);
                        view.performClick();
                    }
                });
            }

        }
    }

    private void callFAQActivity() {
        closeDrawer();
        Intent intent = new Intent(this, LoadPushUrlActivity.class);
        new Bundle().putString("url", bundle.getString("url"));
        // This reads the activity's bundle field, so that field must be assigned before this
        // method runs.
        intent.putExtra("url", bundle.getString("url"));
        startActivity(intent);
    }

    private void callBalanceShare() {

        closeDrawer();
        // Pull-to-refresh is switched off while balance share is shown, so a downward swipe on
        // that screen does not trigger the home refresh.
        swipeRefreshLayout.setEnabled(false);
        new FirebaseLogger(this).logEvent("balanceshare_visit", "visited balance share");
        SkiddoConstants.pushSMS = true;
        // An empty tag means no back target is recorded for this screen.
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
     * true shows the bottom navigation; false removes it from layout with GONE, not just hides it.
     */
    public void methodForShowingBottomNavigationView(boolean value) {
        if (value) {
            bottomNavigationView.setVisibility(View.VISIBLE);
        } else {
            bottomNavigationView.setVisibility(GONE);

        }
    }

    private void callForumActivity(Bundle bundle) {
        firebaseLogger.logEvent("forum_bottom_nav", "forum_bottom_nav");
        closeDrawer();
        SkiddoStroage.setFromNotificationButton("1");
        String activityPage;
        // Without a "url" extra the forum opens on an empty page and records the ask-in-forum
        // flag. With one, every "categories/" substring is removed, so "categories/42" becomes
        // "42". The bundle itself must not be null.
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

    public void callBuyDataActivity() {
        FragmentManager profileManager = getSupportFragmentManager();
        FragmentTransaction proFragmentTransaction = profileManager.beginTransaction();
        BuyDataActivity introFragment = new BuyDataActivity();
        proFragmentTransaction.replace(R.id.frame, introFragment);
        proFragmentTransaction.commit();
        showFrameOrContainer(false);
    }


    private void callPersonalInfoPageFromDeeplink() {
        closeDrawer();
        removeFragment();
        callPersonalInfoPage();
    }

    private void methodForCallingGiftPackFragment() {
        // The flag and fragment removal happen only when the gift check calls back. They do not
        // happen at the moment of the call.
        getGiftApiCheck(val -> {
            SkiddoConstants.BACKTOFRAGMENT = "";
            removeFragment();
            SkiddoStroage.setFooterFlag("gift_pack");
        });
    }

    private void methodForCallingSuperHoursDealsFragment() {
        SkiddoConstants.BACKTOFRAGMENT = "";
        // The current fragment is removed and the footer flag set before the API check starts.
        removeFragment();
        SkiddoStroage.setFooterFlag("superhour");
        getSuperHourDealsApiCheck();
    }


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

    private void categoriesFragment() {
        removeFragment();
        setCurrentAndPrevoiusPosition();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The category id is a nullable static Integer. If it was never set, String.valueOf passes
        // the text "null" to the fragment.
        CategoriesFragments fragment = CategoriesFragments.newInstance(String.valueOf(SERVICE_BUNDLING_CATEGORY_ID_SEELECTED));
        fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
        fragmentTransaction.replace(R.id.frame, fragment);
        fragmentTransaction.commit();
        showFrameOrContainer(false);
    }


    private void firebaseLogForRewardHomeSlider() {
        firebaseLogger.logEvent("rewards_visit", "visited rewards page (slider)");
    }

    private void chillDealsFragment() {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        ChillDealsListFragment introFragment = new ChillDealsListFragment();
        fragmentTransaction.replace(R.id.frame, introFragment);
        fragmentTransaction.commit();
        setCurrentAndPrevoiusPosition();
        // commit() only schedules the transaction. The loader is hidden right after scheduling,
        // not after the list has drawn.
        hideFragmentLoaderLoading();
    }

    private void noGiftsFragment() {
        Log.e("come_no", "yes");
        showFrameOrContainer(false);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
        fragmentTransaction.replace(R.id.frame, NoGiftsFragment.newInstance("", ""));
        fragmentTransaction.commit();
    }

    private void presentGiftsFragment() {
        showFrameOrContainer(false);
        methodForShowingBottomNavigationView(false);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
        // The stored gifts response is passed to the fragment as a JSON string argument.
        fragmentTransaction.replace(R.id.frame, GiftsListFragment.newInstance(GsonUtil.toJson(SkiddoStroage.getGiftsAPIResponseModel()), ""));
        fragmentTransaction.commit();
    }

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


    public void emergencyLoanFrame() {
        removeFragment();
        showFrameOrContainer(false);
        FragmentManager profileManager = getSupportFragmentManager();
        FragmentTransaction proFragmentTransaction = profileManager.beginTransaction();
        EmergencyLoanInitialFragment introFragment = EmergencyLoanInitialFragment.create();
        proFragmentTransaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right);
        proFragmentTransaction.replace(R.id.frame, introFragment);
        proFragmentTransaction.commit();
        // This screen's tag is stored after the commit is scheduled, together with the back button
        // taking the place of the menu icon.
        SkiddoConstants.BACKTOFRAGMENT = "emergencyLoanFrame";
        main_menu_back_button.setVisibility(View.VISIBLE);
        main_menu_icon.setVisibility(GONE);
    }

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


    public void minutePackBalanceFragment() {
        FragmentManager profileManager = getSupportFragmentManager();
        FragmentTransaction proFragmentTransaction = profileManager.beginTransaction();
        MinutePackBalanceFragment introFragment = MinutePackBalanceFragment.create();
        proFragmentTransaction.replace(R.id.frame, introFragment);
        proFragmentTransaction.commit();
        // Unlike the other screens, this one keeps the menu icon visible. It also leaves the
        // frame/container choice as it is.
        main_menu_icon.setVisibility(View.VISIBLE);
    }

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
        hideNotificationLayout();
        SkiddoConstants.PUSH_PROMO_DEALS_TITTLE = "";
        hideFragmentLoaderLoading();
        // The drawer opens only while the side-bar flag reads "hide". A null flag here would
        // throw.
        if (SkiddoStroage.getSideBarWt().equals("hide")) {
            showDraweer();
        }
    }

    public void showDraweer() {
        // The guard keeps a tap on an already open drawer from logging the event again or
        // resetting the status bar.
        if (!drawerLayout.isDrawerOpen(leftRL)) {
            drawerLayout.openDrawer(leftRL);
            new FirebaseLogger(this).logEvent("home_hamburger_menu_icon_tap", "home_hamburger_menu_icon_tap");
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.sign_up));
        }
    }

    public void closeDrawer() {
        // All of the following runs only when the drawer is actually open. Callers that close the
        // drawer before navigating therefore reload the balance page and hide the list only in
        // that case.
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

    public void closeNavDrawer(View v) {
        hideKeyboard();
        Log.e("closeNavDrawer: ", "issue_called");
        closeDrawer();
    }

    public void logoutFromApp(View v) {
        MPTracker.INSTANCE.trackEventLogoutTap();
        hideKeyboard();
        if (context != null) {
            String title = context.getString(R.string.logout);
            if (context != null) {
                String description = context.getString(R.string.logout_alert_Detail);
                BaseActivity.successDialoguewithTwoButton(title, description, context, new Runnable() {
                    @Override
                    public void run() {
                        logoutViewModel.callLogout();
                        // A new observer is added on every confirmed logout. It removes all of
                        // this activity's observers at the first non-loading result, so each
                        // logout attempt is handled once.
                        logoutViewModel.getLogoutResponse().observe(MainActivity.this, resource -> {
                            if (resource.getState().equals(STATE.LOADING)) {
                                showLoading();
                                return;
                            }
                            logoutViewModel.getLogoutResponse().removeObservers(MainActivity.this);
                            hideLoading();
                            // Success needs both the SUCCESS state and a true success flag in the
                            // data. Any other terminal state, including a server-side false, shows
                            // the connection dialog instead.
                            if (resource.getState().equals(STATE.SUCCESS) && resource.getData().getSuccess()) {
                                new FirebaseLogger(context).logEvent("log_out", "logs out");
                                // Local state is wiped before SplashActivity starts: secure prefs,
                                // deal opt-ins, the saved force-update bundle and stored
                                // notifications.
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


                    // In this variant nothing is cleared until the user dismisses the dialog built
                    // from the given title.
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

    private void resetBundleCodeResponseForForceUpdate() {
        // All four force-update fields go back to empty strings, so no earlier bundle survives
        // into the next session.
        SkiddoStroage.setForceUpdateVolume("");
        SkiddoStroage.setForceUpdateValidity("");
        SkiddoStroage.setForceUpdateBundleCode("");
        SkiddoStroage.setForceUpdatePrice("");
    }

    public void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager)
                getSystemService(Activity.INPUT_METHOD_SERVICE);
        // When no view holds focus there is no window token to use, so the keyboard is left as it
        // is.
        if (getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    public void openNavDrawer(View v) {
        // Drawer taps are ignored while the app reports it is still loading.
        if (!SkiddoConstants.isAppLoading) {
            hideKeyboard();
            new FirebaseLogger(this).logEvent("click_hamburger", "opened menu drawer in layout");
            openDrawer();
        }
    }

    //-----------------------------------MENU END------------------------------
    @Override
    public void onClick(View view) {
        resetButton(view);
        new Handler().removeCallbacksAndMessages(null);
        if (view.getId() == R.id.rl_notification) {
            hideKeyboard();
            // Without internet the notification tap is dropped and the list is neither shown nor
            // hidden.
            if (BaseActivity.checkInternet(this))
                if (notificationLayout.getVisibility() == View.VISIBLE) {
                    hideNotificationLayout();
                } else {
                    showNotificationLayout(SkiddoStroage.getCategory());
                }
        }
    }


    private void showNotificationLayout(String category) {
        // Wrapped in runOnUiThread so it can be called from a background callback and still touch
        // views.
        runOnUiThread(() -> {
            hideLoading();
            firebaseLogger.logEvent("home_notification_icon_tap", "home_notification_icon_tap");
            // Every stored notification gets "1" passed as its third value, keeping its own read
            // value and the current category. The count and list are re-read from the database on
            // each pass. With zero history the loop is skipped, and the badge below then counts
            // the rows still holding "0".
            if (DatabaseHelper.getInstance(context).getHistoryCount() != 0)
                for (int i = 0; i < DatabaseHelper.getInstance(context).getHistoryCount(); i++) {
                    DatabaseHelper.getInstance(context).updateNotificationLayout(((Notification) DatabaseHelper.getInstance(context).
                            getAllNotification().get(i)).getNotification_id(), ((Notification) DatabaseHelper.getInstance(context).
                            getAllNotification().get(i)).getRead(), "1", SkiddoStroage.getCategory());
                }
            mBadge.setNumber(DatabaseHelper.getInstance(context).getUnseenHistoryCount("0"));
            // The back tag points at the notification list, and the bottom navigation is hidden
            // while the list covers the screen.
            SkiddoConstants.BACKTOFRAGMENT = "NotificationList";
            notificationLayout.setVisibility(View.VISIBLE);
            rl_notification.setVisibility(View.GONE);
            main_menu_icon.setVisibility(GONE);
            main_menu_back_button.setVisibility(View.VISIBLE);
            methodForShowingBottomNavigationView(false);
        });
    }

    public void openReferral() {
        // The referral status is fetched only when none is held in the static field. Otherwise the
        // held response is used directly.
        if (SkiddoConstants.referralStatusResponse == null)
            getReferralStatus();
        else
            initReferring();
    }

}
