/*
 * Mixes fixed strings with mutable static fields that the whole process shares. The fixed strings
 * are deep-link values, server paths and full URLs, a key name and fallback result-page texts.
 * Every read sees the last write from anywhere, so what a screen finds depends on which screens
 * ran before it. No code here clears or resets a field; each keeps its value until something
 * overwrites it.
 */
package com.priteza.helper;

import android.content.Context;

import com.priteza.model.superhourdeals.Bundle;
import com.priteza.service.responsedto.DataBreakDown.AccountInfoResponse;
import com.priteza.service.responsedto.flashDeals.FlashDeal;
import com.priteza.service.responsedto.getactivatedbundleresponse.ActivatedBundleResponse;
import com.priteza.service.responsedto.referral.ReferralStatusResponse;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Process-wide keys, deep-link names and endpoints, and the static state that screens hand to each
 * other: one screen sets a field, a later one reads it. Nothing here survives a process restart.
 */
public class SkiddoConstants {

    // Deep-link "data" values, compared with what pushes, banners and links carry.
    public static final String DM_SECOND_PAGE_DEEPLINK = "datamixer_details";
    public static final String DM_PURCHASE_RESULT_PAGE_DEEPLINK = "datamixer_purchase_result";
    public static final String chillDealsDeeplink = "chilldeals";
    public static final String contentStreamingDeeplink = "content_streaming";
    public static final String DEEPLINK_RABBITHOLE = "rabbithole";
    public static final String DEEPLINK_BIOSCOPE = "bioscope";

    // Endpoints and keys of the operator's servers.
    public static final String BALANCE_TRANSFER = "selfcare/balance_transfer";
    /**
     * A relative path, unlike BLOCK_SIM and UN_BLOCK_SIM, so a base URL has to be joined in front
     * of it.
     */
    public static final String SERVER_GET_ACCOUNTS = "selfcare/get_accounts";
    /**
     * Unlike BLOCK_SIM, it ends with a slash and names no operation, so a path has to follow it.
     */
    public static final String EMERGENCY_LOAN_ = "https://www.app.example/apivx1/service/api/v5/";
    public static final String BLOCK_SIM = "https://www.operator.example/apivx1/operator/api/v5/selfcare/block_sim";
    public static final String UN_BLOCK_SIM = "https://www.operator.example/apivx1/operator/api/v5/selfcare/un_block_sim";
    public static final String X_API_KEY_RABBITHOLE = "API_KEY_PLACEHOLDER";
    /**
     * The name of a key, not an end time itself.
     */
    public static final String SUPER_HOUR_END_TIME_KEY = "super_hour_end_time";

    // Texts of the reload result page when the payment page gives none.
    public static final String titleValueForReloadPageCancel = "Payment cancelled";
    public static final String messageValueForReloadPageCancel = "You cancelled the payment. No money was taken.";
    public static final String titleValueForReloadPageFailed = "Payment failed";
    public static final String titleValueForReloadPageDuplicate = "Duplicate payment";
    public static final String messageValueForReloadPageDuplicate = "This payment was already made. Please check your balance.";

    /**
     * Stays null until some code assigns it.
     */
    public static Context context;
    /**
     * These start as empty strings rather than null, so equals or isEmpty checks work before any
     * screen writes them.
     */
    public static String NETWORKTYPE = "";
    public static String latitude = "";
    public static String longitude = "";
    public static int statusCode = 0;
    public static int firebasecalled = 0;
    /**
     * Not final; any write replaces 30000 for every later reader.
     */
    public static long timerOTP = 30000;

    // Balance and pack data fetched by one screen and shown by another.
    public static AccountInfoResponse accountInfoResponse;
    /**
     * accountInfoResponse, these two responses and the next three breakdown lists start null and
     * stay so until a screen fetches them, so readers have to null-check them.
     */
    public static ActivatedBundleResponse activatedBundleResponse;
    public static ReferralStatusResponse referralStatusResponse;
    public static ArrayList<HashMap<String, String>> dataBreakDown;
    public static ArrayList<HashMap<String, String>> smsBreakDown;
    public static ArrayList<HashMap<String, String>> rewardBreakDown;
    /**
     * The remaining lists exist from class load, so they can be iterated at once. Each is a single
     * shared instance, so clearing or adding to one changes it for every screen that holds it.
     */
    public static ArrayList<HashMap<String, String>> generalHistory = new ArrayList<>();
    public static ArrayList<HashMap<String, String>> casual_storeSMS = new ArrayList<>();
    public static ArrayList<HashMap<String, String>> enterprise_storeSMS = new ArrayList<>();
    public static ArrayList<HashMap<String, String>> family_storeSMS = new ArrayList<>();
    public static ArrayList<HashMap<String, String>> friendly_storeSMS = new ArrayList<>();
    public static ArrayList<HashMap<String, String>> monthly_storeData = new ArrayList<>();
    public static ArrayList<HashMap<String, String>> weekly_storeData = new ArrayList<>();
    public static ArrayList<HashMap<String, String>> daily_storeData = new ArrayList<>();
    public static ArrayList<HashMap<String, String>> bonus_storeData = new ArrayList<>();
    public static ArrayList<HashMap<String, String>> priteza_pointData = new ArrayList<>();
    public static ArrayList<FlashDeal> flashDeals = new ArrayList<>();
    /**
     * Unlike most strings here, totalData and totalReward start null.
     */
    public static String totalData;
    public static String totalReward;
    /**
     * A number kept as text, starting at "0".
     */
    public static String INITIAL_MINUTE = "0";
    public static int currentDataColor;
    public static String bundle_type = "";

    // Which parts must be fetched again.
    public static boolean isFirstlaunch = true;
    /**
     * Each flag keeps its value until some code writes it again; nothing here turns it back off.
     */
    public static boolean CHANGE_PASSWORD = false;
    public static boolean pushData = false;
    public static boolean pushBalance = false;
    public static boolean pushSMS = false;
    public static boolean pushReward = false;
    public static boolean pushDataBreakDown = false;
    public static boolean reloadBalance = false;
    public static boolean topUpBalance = false;
    public static boolean shouldCallDataBreakDown = false;
    public static boolean dataMixerLoading = false;
    public static boolean isAppLoading = false;
    public static boolean painFlag = false;
    public static boolean callAlertForSimUnblock = false;
    public static boolean FROM_PROFILE_IMAGE = false;
    public static boolean flagForRegisterToken = false;
    public static boolean flagForFirebaseNotificationPNS = false;
    public static int PROMO_DEALS_LOCAL_FLAG = 0;

    // Where a flow came from, so that its end returns there.
    public static String BACKTOFRAGMENT = "";
    public static boolean FlagForComingBackFromTopupwebViewActivity = false;
    public static boolean FlagForSecretDealsComingBackFromTopupwebViewActivity = false;
    public static boolean FlagForPromoDealsComingBackFromTopupwebViewActivity = false;
    public static boolean FlagForFlexiPlanPurchaseFragment = false;
    public static boolean DealMergerOnlinePurchase = false;
    public static boolean flagForDMReload = false;
    public static boolean isFromDMHome = false;
    public static boolean isFromDMRecharge = false;
    public static boolean isFromPromoDeals = false;
    public static boolean isFromChillDeals = false;
    public static boolean getInfoFromDB = false;
    public static boolean NotficationFlagForSkitCoins = false;
    public static boolean flagForSuperHourChillDeals = false;
    public static boolean secretDealsFlag = false;
    public static boolean holdTight = false;
    public static int flagForReturningToReload = 0;
    public static int PRESSED_WITHOUT_REGISTRATION_BUTTON = 0;
    public static int help_forum = 0;
    /**
     * A boxed Integer, unlike the int fields around it, so it can also hold null.
     */
    public static Integer go_faq = 0;
    public static String flagType = "";
    /**
     * Starts null, unlike the empty-string fields around it.
     */
    public static String fromNotificationtoRegistration;
    public static String content_streaming_from_menu = "";
    public static String setParentItemClicked = "";
    public static String askForum_for_forum_post = "";
    public static String reward_dyanmic_url = "";
    public static String FAQ_URL = "";
    public static int MAX_BALANCE_FOR_LOAN = 0;
    public static String CALL_RECHARGE_SUCCESS_ALERT = "";
    public static String PURCHASED_SUPER_HOUR = "";

    // The deal being bought and what its result page shows.
    public static String PUSH_PROMO_DEALS_TITTLE = "";
    public static String PUSH_PROMO_DEALS_TITTLE_FROM_PROMO_DEAL_RELOAD = "";
    public static String PUSH_CHILL_DEALS_TITTLE = "";
    public static String PUSH_SECRET_DEALS_TITTLE = "";
    public static String CURRENT_PROMO_DEALS_CODE = "";
    public static String CURRENT_PROMO_DEALS_Price = "";
    public static String CURRENT_PROMO_DEALS_TYPE = "";
    public static String CURRENT_PROMO_DEALS_VALIDITY = "";
    public static String LOG_EVENT_SECRET_DEAL_PURCHASE = "";
    public static String DM_SECOND_PAGE_COMBINATION_STRING = "";
    public static Integer DM_SECOND_PAGE_VALIDITY = 0;
    public static String DM_SECOND_PAGE_CARD_TITLE = "";
    public static String dmPriceWithBalance = "";
    public static String NAME_SUCCESS = "";
    public static String VALIDITY_SUCCESS = "";
    public static String PRICE_SUCCESS = "";
    /**
     * This is the model class com.priteza.model.superhourdeals.Bundle, not android.os.Bundle; it
     * stays null until one is chosen.
     */
    public static Bundle selecteBundle;
    /**
     * Starts at -1, outside any list index, until a position is stored.
     */
    public static Integer selectedPositionSuperHoursList = -1;
    public static String topUpValue = "";
    public static String RESULT_TYPE = "";
    public static String titleValueForReloadPage = "";
    public static String messageValueForReloadPage = "";
}
