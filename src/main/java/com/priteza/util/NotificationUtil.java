/*
 * Fetches notifications from the server, reports which ones were read or seen, and turns a tapped
 * notification into a screen change. checkNotification and seenNotification build a JSON body and
 * send it through RestApi, with this object as the callback. onResponseLoaded and onErrorLoaded
 * then pass the result to the NotificationResponse given to the constructor, tagged
 * "get_notification" or "seen_notification". notificationItemClicked saves the calling activity,
 * loader view, frame and positions in fields. removeFragment, the loader methods and initReferring
 * read those fields, so they need that call to have run first. A tapped deep link opens a URL
 * screen, a forum web view, or MainActivity with bundle extras and static flags set.
 */
package com.priteza.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.pixplicity.multiviewpager.MultiViewPager;
import com.priteza.R;
import com.priteza.activity.LoadPushUrlActivity;
import com.priteza.activity.MainActivity;
import com.priteza.activity.WebViewActivity;
import com.priteza.fragment.ApplyPromoCodeSettingFragment;
import com.priteza.fragment.BalanceTransferFragmentNew;
import com.priteza.fragment.ChillDealsListFragment;
import com.priteza.fragment.DataTransferFragment;
import com.priteza.fragment.EmergencyLoanFragment;
import com.priteza.fragment.EmergencyLoanInitialFragment;
import com.priteza.fragment.LoungeSliderFragment;
import com.priteza.fragment.NewProfileFragment;
import com.priteza.fragment.NoFlashDealFragment;
import com.priteza.fragment.NoSMSFragment;
import com.priteza.fragment.NotificationSettingFragment;
import com.priteza.fragment.PayAsYouGoSettingFragment;
import com.priteza.fragment.SMSDetailsFragment;
import com.priteza.fragment.SecretDealsListFragment;
import com.priteza.fragment.SecuritySettingFragment;
import com.priteza.fragment.SettingFragment;
import com.priteza.fragment.SmsFragment;
import com.priteza.fragment.UsageHistoryFragment2;
import com.priteza.fragment.referral.CampaignOverFragment;
import com.priteza.fragment.referral.GenerateReferralFragment;
import com.priteza.fragment.referral.InviteFriendsFragment;
import com.priteza.fragment.referral.QuotaOverFragment;
import com.priteza.fragment.referral.ReferralPendingFragment;
import com.priteza.fragment.reward.RewardShareFragment;
import com.priteza.fragment.service.CategoriesFragments;
import com.priteza.fragment.service.GetLatestContentsFragrment;
import com.priteza.fragment.service.SpecificFragments;
import com.priteza.helper.SkiddoConstants;
import com.priteza.interfaces.NotificationResponse;
import com.priteza.interfaces.RestApiResponse;
import com.priteza.network.RestApi;
import com.priteza.service.responsedto.notification.Notification;
import com.priteza.service.responsedto.notification.NotificationListRequest;
import com.priteza.service.responsedto.referral.ReferralStatusResponse;
import com.priteza.storage.DatabaseHelper;
import com.priteza.storage.SkiddoStroage;
import com.priteza.util.dmutil.DMUtilClass;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the RestApi callback for its own requests and forwards each outcome to one
 * NotificationResponse listener; it also holds per-tap UI state that only notificationItemClicked
 * fills in.
 */
public class NotificationUtil implements RestApiResponse {

    /**
     * Set by the constructor; used to build RestApi instances, open the database helper and save
     * the plan selection in the data-mixer branch.
     */
    protected Context context;
    /**
     * Receives every parsed body or error message from both request kinds; the second argument of
     * its callbacks tells the two kinds apart.
     */
    protected NotificationResponse serverResponse;
    private boolean flag;
    FirebaseLogger firebaseLogger;
    public Intent nIntent;
    /**
     * Null until notificationItemClicked runs, so removeFragment, hideFragmentLoaderLoading and
     * initReferring must not be called before then.
     */
    FragmentActivity instanceOfTheCallingActivity;
    int previousBotPosition, currentBotPosition;
    /**
     * Loader view taken from the last notificationItemClicked call; the show and hide methods act
     * on it.
     */
    private AVLoadingIndicatorView LoadingVIew;
    /**
     * Container that initReferring shows and fills with referral fragments through R.id.fullFrame.
     */
    private FrameLayout fullFrame;
    /**
     * Keeps only the listener and context; no request is sent until checkNotification or
     * seenNotification is called.
     */
    public NotificationUtil(NotificationResponse serverInstance, Context ctx) {
        serverResponse = serverInstance;
        context = ctx;
    }

    /**
     * Rate-limits the fetch request by using the stored timestamp in milliseconds and the stored
     * interval in minutes, and skips the request entirely when the stored firebase-method flag is
     * set.
     */
    public void checkNotification() {
        RestApi restApi = new RestApi(this, context);
        flag = false;
        HashMap<String, Object> params = new HashMap<>();
        params.put("msisdn", SkiddoStroage.getMsisdn());
        // The server is told the highest notification id already held, as a string, along with the
        // subscriber number.
        params.put("max_notification_id", String.valueOf(SkiddoStroage.getMaxNotificationId()));

        // When the stored flag is true, no fetch happens and no callback fires.
        if (!SkiddoStroage.getFirebasemethod()) {
            // The first call ever sends straight away and sets the called-once flag, so every
            // later call goes through the interval check.
            if (!SkiddoStroage.getCalledOnce()) {

                SkiddoStroage.setCalledOnce(true);
                // The start time is written only when nothing is stored yet, so an existing
                // timestamp is kept as the base for the next interval.
                if (SkiddoStroage.getCalledTime().equalsIgnoreCase("")) {
                    SkiddoStroage.setCalledTime("" + System.currentTimeMillis());
                }
                restApi.getNotificationAuth
                        ("https://mobile-api.example/apivx1/notifications/fetch/API_KEY_PLACEHOLDER",
                                new JSONObject(params), "get_notification");
            } else {

                // fetch again only once the configured interval (in minutes) has passed
                if (getTimeDifference("" + System.currentTimeMillis(), SkiddoStroage.getCalledTime()) >= SkiddoStroage.getpns_fetch_interval()) {

                    // The timestamp is reset before the request is sent, so a failed request still
                    // waits a full interval. Example: interval 30, last call at time T. A call at
                    // T plus 29.9 minutes gives 29 and is skipped; one at T plus 30 minutes gives
                    // 30 and is sent.
                    SkiddoStroage.setCalledTime("" + System.currentTimeMillis());
                    restApi.getNotificationAuth
                            ("https://mobile-api.example/apivx1/notifications/fetch/API_KEY_PLACEHOLDER",
                                    new JSONObject(params), "get_notification");
                }

            }
        }
    }

    /**
     * Both arguments are millisecond timestamps stored as decimal strings; a non-numeric string
     * makes Long.parseLong throw NumberFormatException.
     */
    private int getTimeDifference(String log_time, String caller_time) {

        long cTime = Long.parseLong(log_time);
        long sTime = Long.parseLong(caller_time);

        // If the clock moved backwards the difference is negative, which is always below a
        // positive interval, so no fetch is made.
        cTime = cTime - sTime;

        // Whole minutes, rounded down by integer division: 150000 ms gives 2, and 59999 ms gives
        // 0.
        return (int) (cTime / (60 * 1000));

    }


    /**
     * Sends the read and seen state of every stored notification, at most once per full day since
     * the stored last sync time.
     */
    public void seenNotification() {

        long dayDifference = System.currentTimeMillis() - SkiddoStroage.getLastSyncTimeNotification();
        // Whole days by integer division of milliseconds; 90000000 ms gives 1 and 80000000 ms
        // gives 0, so the sync waits at least 24 hours.
        int day_difference_finial = (int) (dayDifference / 86400000);

        // A stored time of zero means no sync has happened, so the request goes out whatever the
        // day count is.
        if (SkiddoStroage.getLastSyncTimeNotification() == 0 || day_difference_finial > 0) {

            RestApi restApi = new RestApi(this, context);
            flag = false;
            List<NotificationListRequest> onclicked_or_seen_List = new ArrayList<>();
            // Every notification row in the local database is sent, not only the changed ones.
            List<Notification> notifications = DatabaseHelper.getInstance(context).getAllNotification();
            for (int i = 0; i < notifications.size(); i++) {
                // The id, read and seen fields are held as strings and parsed here; a non-numeric
                // value throws NumberFormatException and stops the whole sync.
                NotificationListRequest onclicked_or_seen_Request = new NotificationListRequest(Integer.parseInt(notifications.get(i).getNotification_id()), Integer.parseInt(notifications.get(i).getRead()), Integer.parseInt(notifications.get(i).getSeen()));
                onclicked_or_seen_List.add(onclicked_or_seen_Request);
            }
            HashMap<String, Object> params = new HashMap<>();
            params.put("msisdn", SkiddoStroage.getMsisdn());
            // Each entry becomes a separate JSON object with the keys notification_id, read and
            // seen, and the list goes under "notifications" in the body.
            List<org.json.JSONObject> items = new ArrayList<org.json.JSONObject>();
            for (int j = 0; j < onclicked_or_seen_List.size(); j++) {
                org.json.JSONObject jsonObject = new org.json.JSONObject();
                try {
                    jsonObject.put("notification_id", onclicked_or_seen_List.get(j).getNotification_id());
                    jsonObject.put("read", onclicked_or_seen_List.get(j).getRead());
                    jsonObject.put("seen", onclicked_or_seen_List.get(j).getSeen());

                    items.add(jsonObject);

                } catch (JSONException e) {
                    // An entry whose put fails is left out, and the remaining entries are still
                    // sent.
                    e.printStackTrace();
                }
            }

            params.put("notifications", items);
            // With an empty database no request is made, so the listener gets no callback.
            if (onclicked_or_seen_List.size() > 0) {
                restApi.getNotificationAuth
                        ("https://mobile-api.example/apivx1/notifications/sync/API_KEY_PLACEHOLDER",
                                new JSONObject(params), "seen_notification");
            }

        }
    }

    /**
     * The body is read into a string before the status is checked, because an OkHttp body can be
     * consumed only once.
     */
    @Override
    public void onResponseLoaded(Response response, String string) {

        String responsecode =
                "";
        try {
            // If reading fails the string stays empty, and on a successful status that empty
            // string is still passed to the listener.
            responsecode =
                    response.body().string();
            Log.e("code", "   " +
                    responsecode);

        } catch (IOException e) {
            e.printStackTrace();
        }

        if (response.isSuccessful()) {
            try {
                // Any exception thrown by the listener while handling the body is caught and
                // dropped, so a parse failure there does not reach the network layer.
                serverResponse.onGetNotificationResponse(responsecode, string);
            } catch (Exception e) {
            }
        } else {
            Log.e("unsuccessful", "   " + "else");
            // On a non-2xx status the listener gets the literal message "json", not the body, and
            // the request tag is not passed on.
            serverResponse.onErrorGettingNotificationResponse("json");
        }
    }

    @Override
    public void onErrorLoaded(String error, String string) {
        Log.e("onError_Notification , ", error);
        // Transport errors go to the same listener method as unsuccessful statuses, with the error
        // text as the message.
        serverResponse.onErrorGettingNotificationResponse(error);
    }

    /**
     * Hides the notification panel and then routes on the notification's deep link value, with its
     * link value as an extra parameter. The two bot positions and the pager, title and menu views
     * are passed in, but only the positions are stored.
     */
    public void notificationItemClicked(Notification readLater, FragmentActivity activityPassing,
                                        RelativeLayout notificationLayout, MultiViewPager pager, AVLoadingIndicatorView avLoadingIndicatorView,
                                        FrameLayout frameLayout, TextView slideTitle,
                                        ImageButton main_menu_icon, ImageButton main_menu_back_button,
                                        int previousBotPositionFinal, int currentBotPositionFinal) {

        // These fields are stored before any routing so that later calls to removeFragment, the
        // loader methods and initReferring act on this activity and frame.
        instanceOfTheCallingActivity = activityPassing;
        firebaseLogger = new FirebaseLogger(instanceOfTheCallingActivity);
        previousBotPosition = previousBotPositionFinal;
        currentBotPosition = currentBotPositionFinal;
        fullFrame = frameLayout;
        // These global flags are set on every tap, even when the deep link is null and nothing is
        // launched.
        SkiddoConstants.PUSH_PROMO_DEALS_TITTLE = "";
        SkiddoConstants.fromNotificationtoRegistration = "1";
        SkiddoStroage.setFromNotificationButton("1");
        String dataCallFromUrl = "", linkData = "";
        dataCallFromUrl = readLater.getDeep_link();
        linkData = readLater.getLink();
        LoadingVIew = avLoadingIndicatorView;
        notificationLayout.setVisibility(View.GONE);
        boolean urlChecking = URLUtil.isHttpUrl(dataCallFromUrl);
        if (urlChecking) {
            Intent loadPushUrl = new Intent(instanceOfTheCallingActivity, LoadPushUrlActivity.class);
            Bundle b = new Bundle();
            b.putString("url", dataCallFromUrl);
            loadPushUrl.putExtras(b);
            instanceOfTheCallingActivity.startActivity(loadPushUrl);
            return;
        }

        // A null deep link launches nothing, but the panel is already hidden and the flags above
        // are already set.
        if (dataCallFromUrl != null) {
            Log.e("NOTIFICATION", dataCallFromUrl + "  " + linkData);
            Intent mainScreen = new Intent(instanceOfTheCallingActivity, MainActivity.class);
            Bundle b = new Bundle();
            // By default MainActivity gets the raw deep link under "data"; some branches below
            // overwrite that key with a different value.
            b.putString("data", dataCallFromUrl);
            // Matches use contentEquals, which is exact and case-sensitive, so "Balance" and
            // "balance" are separate branches and only "Referral" is matched ignoring case.
            if (dataCallFromUrl.contentEquals("Buy-data")) {
                mainScreen.putExtras(b);
            } else if (dataCallFromUrl.contentEquals("Balance")) {
                SkiddoConstants.pushBalance = true;
                b.putString("data", "Balance");
                mainScreen.putExtras(b);
            } else if (dataCallFromUrl.contentEquals("Default")) {
                SkiddoConstants.pushBalance = true;
                b.putString("data", "Default");
                mainScreen.putExtras(b);
            } else if (dataCallFromUrl.contentEquals("balance")) {
                SkiddoConstants.pushBalance = true;
                mainScreen.putExtras(b);
            } else if (dataCallFromUrl.contentEquals("Promo-deals")) {
                // The link value becomes the "ad_data" extra only when it is present, so an empty
                // link opens the section without a specific item.
                if (linkData != null && !linkData.isEmpty()) {
                    b.putString("ad_data", linkData);
                }
                mainScreen.putExtras(b);
            } else if (dataCallFromUrl.contentEquals("offers")) {
                if (linkData != null && !linkData.isEmpty()) {
                    b.putString("data", "offers_with_id");
                    b.putString("ad_data", "" + linkData);
                }
                mainScreen.putExtras(b);
            } else if (dataCallFromUrl.contentEquals("offer_section")) {
                if (linkData != null && !linkData.isEmpty()) {
                    b.putString("ad_data", linkData);
                }
                mainScreen.putExtras(b);
            } else if (dataCallFromUrl.contentEquals("offer_category")) {
                if (linkData != null && !linkData.isEmpty()) {
                    b.putString("ad_data", linkData);
                }
                mainScreen.putExtras(b);
            } else if (dataCallFromUrl.contentEquals("offer_validity")) {
                // Sets a stored flag for this entry path before MainActivity starts, so the flag
                // is already saved when the target screen opens.
                SkiddoStroage.setComingFromDeeplinkToDealMerger(true);
                if (linkData != null && !linkData.isEmpty()) {
                    b.putString("ad_data", linkData);
                }
                mainScreen.putExtras(b);
            } else if (dataCallFromUrl.contentEquals(SkiddoConstants.DM_SECOND_PAGE_DEEPLINK)) {
                // The link holds the campaign id. It is saved to storage and also passed to the
                // data-mixer helper, which uses this object's constructor context, before
                // MainActivity starts.
                SkiddoStroage.setFlexiplan_campain_id(linkData);
                SkiddoStroage.setFlexiplan_deep_link(true);
                SkiddoConstants.isFromDMHome = true;
                DMUtilClass.INSTANCE.methodForSavingCombinationStringValiditySelectedPlan(linkData, context);
                mainScreen.putExtras(b);
            } else if (dataCallFromUrl.contentEquals("gift_pack")) {
                mainScreen.putExtras(b);
            } else if (dataCallFromUrl.contentEquals("superhour")) {
                mainScreen.putExtras(b);
            } else if (dataCallFromUrl.contentEquals("minute_balance")) {
                mainScreen.putExtras(b);
            } else if (dataCallFromUrl.contentEquals("secret_deals")) {
                if (linkData != null && !linkData.isEmpty()) {
                    b.putString("ad_data", linkData);
                }
                mainScreen.putExtras(b);
            } else if (dataCallFromUrl.contentEquals("DataUtil")) {

                SkiddoConstants.pushData = true;
                b.putString("data", "DataUtil");
                mainScreen.putExtras(b);
            } else if (dataCallFromUrl.contentEquals("Data")) {
                SkiddoConstants.pushData = true;
                b.putString("data", "DataUtil");
                mainScreen.putExtras(b);
            } else if (dataCallFromUrl.contentEquals("FAQ")) {
                SkiddoConstants.pushData = true;
                // For this link the page address comes from the link field under "url", and the
                // data value stays "FAQ".
                b.putString("url", linkData);
                mainScreen.putExtras(b);
            } else if (dataCallFromUrl.contentEquals("service_bundle_partner_free")) {
                SkiddoConstants.pushData = true;
                // Service bundle links pass their id from the link field under a key of their own
                // (partnerId or categoryId).
                b.putString("partnerId", linkData);
                mainScreen.putExtras(b);
            } else if (dataCallFromUrl.contentEquals("service_bundle_partner_paid")) {
                SkiddoConstants.pushData = true;
                b.putString("partnerId", linkData);
                mainScreen.putExtras(b);
            } else if (dataCallFromUrl.contentEquals("service_bundle_category")) {
                SkiddoConstants.pushData = true;
                b.putString("categoryId", linkData);
                mainScreen.putExtras(b);
            } else if (dataCallFromUrl.contentEquals("service_bundle_chillzone")) {
                SkiddoConstants.pushData = true;
                mainScreen.putExtras(b);
            } else if (dataCallFromUrl.contentEquals("rewardpartner")) {
                SkiddoConstants.pushData = true;
                b.putString("url", linkData);
                mainScreen.putExtras(b);
            } else if (dataCallFromUrl.contentEquals("Chat")) {
                SkiddoConstants.pushData = true;
                SkiddoConstants.pushBalance = true;
                mainScreen.putExtras(b);
            } else if (dataCallFromUrl.contentEquals("Sms")) {
                SkiddoConstants.pushSMS = true;
                mainScreen.putExtras(b);
            } else if (dataCallFromUrl.contentEquals("Sms-package")) {
                mainScreen.putExtras(b);
            } else if (dataCallFromUrl.contentEquals("lounge")) {
                mainScreen.putExtras(b);
            } else if (dataCallFromUrl.contentEquals("dpdp")) {
                mainScreen.putExtras(b);
            } else if (dataCallFromUrl.contentEquals("categoriesFragment")) {
                mainScreen.putExtras(b);
            } else if (dataCallFromUrl.equalsIgnoreCase("Referral")) {
                mainScreen.putExtras(b);
            } else if (dataCallFromUrl.contentEquals("Data-package")) {
                mainScreen.putExtras(b);
            } else if (dataCallFromUrl.contentEquals("Flash-deals")) {
                b.putString("data", "Flash-deals");
                mainScreen.putExtras(b);
            } else if (dataCallFromUrl.contentEquals("DataUtil-breakdown")) {
                SkiddoConstants.pushDataBreakDown = true;
                b.putString("data", "DataUtil-breakdown");
                mainScreen.putExtras(b);
            } else if (dataCallFromUrl.contentEquals("Data-breakdown")) {
                SkiddoConstants.pushDataBreakDown = true;
                b.putString("data", "DataUtil-breakdown");
                mainScreen.putExtras(b);
            } else if (dataCallFromUrl.contentEquals("Balance-share")) {
                SkiddoConstants.pushData = true;
                SkiddoConstants.pushBalance = true;
                mainScreen.putExtras(b);
            } else if (dataCallFromUrl.contentEquals("Data-share")) {
                SkiddoConstants.pushData = true;
                SkiddoConstants.pushBalance = true;
                // Unlike "Balance-share", this branch renames the data value, here to
                // "DataUtil-share".
                b.putString("data", "DataUtil-share");
                mainScreen.putExtras(b);
            } else if (dataCallFromUrl.contentEquals("Reload")) {
                SkiddoConstants.pushData = true;
                SkiddoConstants.pushBalance = true;
                mainScreen.putExtras(b);
            } else if (dataCallFromUrl.contentEquals("Emergency-loan")) {
                SkiddoConstants.pushDataBreakDown = true;
                mainScreen.putExtras(b);
            } else if (dataCallFromUrl.contentEquals("Emergency-Loan-Home")) {
                SkiddoConstants.pushDataBreakDown = true;
                mainScreen.putExtras(b);
            } else if (dataCallFromUrl.contentEquals("Emergency-loan-Home")) {
                SkiddoConstants.pushDataBreakDown = true;
                mainScreen.putExtras(b);
            } else if (dataCallFromUrl.contentEquals("Datamixer")) {
                mainScreen.putExtras(b);
            } else if (dataCallFromUrl.contentEquals("Rewards")) {
                mainScreen.putExtras(b);
            } else if (dataCallFromUrl.contentEquals("reward-skitpoints")) {
                mainScreen.putExtras(b);
            } else if (dataCallFromUrl.contentEquals("Buy-coins")) {
                mainScreen.putExtras(b);
            } else if (dataCallFromUrl.contentEquals("Help")) {
                b.putString("data", "Help");
                mainScreen.putExtras(b);
            } else if (dataCallFromUrl.contentEquals("volte")) {
                b.putString("data", "volte");
                mainScreen.putExtras(b);
            } else if (dataCallFromUrl.contentEquals(SkiddoConstants.chillDealsDeeplink)) {
                if (linkData != null && !linkData.isEmpty()) {
                    b.putString("ad_data", linkData);
                }

                mainScreen.putExtras(b);
            } else if (dataCallFromUrl.contentEquals("Notification_promotions")) {
                // Each notification tab link also stores a category code before launch: "1" for
                // promotions, "2" for forum and "0" for alerts.
                SkiddoStroage.setCategory("1");
                b.putString("data", "Notification_promotions");
                mainScreen.putExtras(b);
            } else if (dataCallFromUrl.contentEquals("Notification_forum")) {
                SkiddoStroage.setCategory("2");
                b.putString("data", "Notification_forum");
                mainScreen.putExtras(b);
            } else if (dataCallFromUrl.contentEquals("Notification_alerts")) {
                SkiddoStroage.setCategory("0");
                b.putString("data", "Notification_alerts");
                mainScreen.putExtras(b);
            } else if (dataCallFromUrl.contentEquals("Forum_home")) {
                b.putString("data", "Forum_home");
                mainScreen.putExtras(b);
            } else if (dataCallFromUrl.contentEquals("datamixer_home")) {
                b.putString("data", "datamixer_home");
                mainScreen.putExtras(b);
            } else if (dataCallFromUrl.contentEquals("general_history")) {
                b.putString("data", "general_history");
                mainScreen.putExtras(b);
            } else if (dataCallFromUrl.contentEquals("interests")) {
                b.putString("data", "interests");
                mainScreen.putExtras(b);
            } else if (dataCallFromUrl.contentEquals("profile-personal-info")) {
                b.putString("data", "profile-personal-info");
                mainScreen.putExtras(b);
            } else if (dataCallFromUrl.contentEquals("profile")) {
                b.putString("data", "profile");
                mainScreen.putExtras(b);
            } else if (dataCallFromUrl.contentEquals("profile-full")) {
                b.putString("data", "profile-full");
                mainScreen.putExtras(b);
            } else if (dataCallFromUrl.contentEquals("profile_overview")) {
                b.putString("data", "profile_overview");
                mainScreen.putExtras(b);
            } else if (dataCallFromUrl.contentEquals("data-details")) {
                b.putString("data", "data-details");
                mainScreen.putExtras(b);
            } else if (dataCallFromUrl.contentEquals("Forum")) {
                // Forum links bypass MainActivity and open WebViewActivity with the stripped
                // category, then return so the help_forum check below is skipped.
                String replacedCategory = getCategoriesForForum(linkData);
                //categories/Android -> Android
                Intent webViewActivity = new Intent(instanceOfTheCallingActivity, WebViewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("data", replacedCategory);
                webViewActivity.putExtras(bundle);
                instanceOfTheCallingActivity.startActivity(webViewActivity);
                return;

            } else {
                // Any unrecognised deep link still opens MainActivity with the raw value, the same
                // as the default set above.
                b.putString("data", dataCallFromUrl);
                mainScreen.putExtras(b);
            }
            // A non-zero help_forum blocks exactly one launch and resets the value to zero, so the
            // next tap launches as normal.
            if (SkiddoConstants.help_forum == 0) {
                instanceOfTheCallingActivity.startActivity(mainScreen);
            } else {
                SkiddoConstants.help_forum = 0;
            }

        }
    }

    /**
     * Saves the combination string in a static field, sets the read-from-database flag, and looks
     * up the plan validity; the stored validity must be a numeric string or Integer.parseInt
     * throws.
     */
    private void datamixer_db_combination_string_validity(String combinationString) {
        SkiddoConstants.DM_SECOND_PAGE_COMBINATION_STRING = combinationString;
        SkiddoConstants.getInfoFromDB = true;
        SkiddoConstants.DM_SECOND_PAGE_VALIDITY = Integer.parseInt(DatabaseHelper.getInstance(context).getValidityUsingCombinationString(SkiddoConstants.DM_SECOND_PAGE_COMBINATION_STRING));
    }

    /**
     * A null link gives "general" and leaves the static forum field unchanged. Otherwise every
     * "categories/" substring is removed and the result is also stored in the static field, so
     * "news" is returned as it is.
     */
    private String getCategoriesForForum(String linkData) {
        if (linkData == null) {
            return "general";
        } else {
            //categories/Android -> Android
            return SkiddoConstants.askForum_for_forum_post = linkData.replace("categories/", "");
        }
    }

    /**
     * Removes every attached fragment of the listed types from the calling activity; it needs
     * notificationItemClicked to have set that activity first.
     */
    public void removeFragment() {
        FragmentManager fm = instanceOfTheCallingActivity.getSupportFragmentManager();

        // getFragments returns only fragments currently added to this manager, so fragments that
        // were never attached are not touched.
        List<Fragment> backStackCount = fm.getFragments();
        if (backStackCount != null) {
            for (Fragment frag :
                    backStackCount) {
                if (frag instanceof SmsFragment
                        || frag instanceof NewProfileFragment
                        || frag instanceof BalanceTransferFragmentNew
                        || frag instanceof DataTransferFragment
                        || frag instanceof SMSDetailsFragment
                        || frag instanceof SettingFragment
                        || frag instanceof PayAsYouGoSettingFragment
                        || frag instanceof ApplyPromoCodeSettingFragment
                        || frag instanceof NotificationSettingFragment
                        || frag instanceof SecuritySettingFragment
                        || frag instanceof NoSMSFragment
                        || frag instanceof GenerateReferralFragment
                        || frag instanceof InviteFriendsFragment
                        || frag instanceof UsageHistoryFragment2
                        || frag instanceof QuotaOverFragment
                        || frag instanceof CampaignOverFragment
                        || frag instanceof ReferralPendingFragment
                        || frag instanceof RewardShareFragment
                        || frag instanceof ChillDealsListFragment
                        || frag instanceof SecretDealsListFragment
                        || frag instanceof LoungeSliderFragment
                        || frag instanceof EmergencyLoanFragment
                        || frag instanceof EmergencyLoanInitialFragment
                        || frag instanceof LoungeSliderFragment
                        || frag instanceof CategoriesFragments
                        || frag instanceof GetLatestContentsFragrment
                        || frag instanceof SpecificFragments
                        || frag instanceof NoFlashDealFragment


                ) {
                    if (instanceOfTheCallingActivity != null) {
                        // Each match is removed in its own transaction, and commit schedules the
                        // removal rather than running it at once, so the views update on a later
                        // pass.
                        instanceOfTheCallingActivity.getSupportFragmentManager().beginTransaction().remove(frag).commit();
                    }

                }
            }

        }


    }

    /**
     * The hide is posted to the UI thread, so it may be called from a network callback thread; any
     * exception, for example from a loader never set, is swallowed.
     */
    public void hideFragmentLoaderLoading() {
        instanceOfTheCallingActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    LoadingVIew.hide();
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Unlike the hide method, this touches the view on the calling thread, so Android requires it
     * to be called on the main thread.
     */
    public void showFragmentLoaderLoading() {
        LoadingVIew.setVisibility(View.VISIBLE);
        LoadingVIew.show();
    }

    /**
     * Picks the referral screen from the cached status response and puts it in the full frame; it
     * does nothing when no response is cached or its status flag is false.
     */
    private void initReferring() {

        ReferralStatusResponse referralStatusResponse = SkiddoConstants.referralStatusResponse;
        if (referralStatusResponse != null && referralStatusResponse.isStatus()) {

            // The visit is logged before any screen change, so it is recorded even when the status
            // string matches no case.
            firebaseLogger.logEvent("referral_visit", "visited referral page");

            // When the frame is already showing, the listed fragments are removed first; otherwise
            // the frame is only made visible, because the replace below fills it.
            if (fullFrame.getVisibility() == View.VISIBLE) {
                removeFragment();
            } else {
                fullFrame.setVisibility(View.VISIBLE);
            }

            // Each known status replaces the frame content with one fragment; an unknown status
            // leaves the frame visible with its current content.
            switch (referralStatusResponse.getReferral_status()) {
                case "active": {
                    // An active referral with a non-empty refer URL shows the invite screen; a
                    // null or empty URL sends the user to generate one.
                    if (!TextUtils.isEmpty(referralStatusResponse.getRefer_url())) {
                        //there is data to show
                        //show invite url screen
                        instanceOfTheCallingActivity.getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right)
                                .replace(R.id.fullFrame, InviteFriendsFragment.newInstance()).commit();
                    } else {

                        //there is no data
                        //so take him to generate referral screen
                        instanceOfTheCallingActivity.getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right)
                                .replace(R.id.fullFrame, GenerateReferralFragment.newInstance()).commit();

                    }
                    break;
                }
                case "pending": {
                    instanceOfTheCallingActivity.getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right)
                            .replace(R.id.fullFrame, ReferralPendingFragment.newInstance()).commit();
                    break;
                }
                case "expired": {
                    // An expired campaign shows the quota-over screen when at least one referral
                    // was made, and the campaign-over screen when the count is zero or less.
                    if (referralStatusResponse.getReferral_count() > 0) {
                        //if any referral was made show quota over screen
                        instanceOfTheCallingActivity.getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right)
                                .replace(R.id.fullFrame, QuotaOverFragment.newInstance()).commit();
                    } else {
                        //if referral count equal to zero show campaign over screen
                        //campaign over
                        instanceOfTheCallingActivity.getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right)
                                .replace(R.id.fullFrame, CampaignOverFragment.newInstance()).commit();
                    }
                    break;
                }
                case "quotaover": {
                    instanceOfTheCallingActivity.getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right)
                            .replace(R.id.fullFrame, QuotaOverFragment.newInstance()).commit();
                    break;
                }

                case "campaignover": {
                    //campaign over
                    instanceOfTheCallingActivity.getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right)
                            .replace(R.id.fullFrame, CampaignOverFragment.newInstance()).commit();
                    break;
                }

                // A deactivated link reuses the invite screen instead of having a screen of its
                // own.
                case "linkdeactivate": {
                    instanceOfTheCallingActivity.getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right)
                            .replace(R.id.fullFrame, InviteFriendsFragment.newInstance()).commit();
                    break;
                }
                // An invalid status leads to the generate screen, the same as an active status
                // with no URL.
                case "invalid": {
                    instanceOfTheCallingActivity.getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right)
                            .replace(R.id.fullFrame, GenerateReferralFragment.newInstance()).commit();
                    break;
                }
            }
        }
    }

    /**
     * Left empty, so any result delivered through this overload is dropped and the listener is not
     * told.
     */
    @Override
    public void onResponseLoaded(String string, JSONObject response) {
    }
}
