/*
 * Persists the app's user, session, cached API and UI state as key/value pairs in SecurePref,
 * through static getter/setter pairs that each read or write one fixed or caller-built key. Most
 * values are plain strings, booleans, ints or longs with a default for when nothing is stored;
 * richer objects are turned into JSON with Gson or GsonUtil on write and parsed back on read. Many
 * getters that parse JSON return an empty object, empty list or empty array instead of null when
 * the stored text is empty. A pair only round-trips when both sides use the same key, so a key's
 * string value must not change once data has been saved under it. One profile response is held
 * only in a static field and is not persisted.
 */
package com.priteza.storage;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.priteza.R;
import com.priteza.bioscope.model.PageItem;
import com.priteza.feature.sso.domain.Sso;
import com.priteza.flexiplan.model.FlexiPlan;
import com.priteza.model.DPDPDDeactiveListResponseModel;
import com.priteza.model.DPDPServiceListResponseModel;
import com.priteza.model.ForgotPasswordUserModelClass;
import com.priteza.model.HeaderData;
import com.priteza.model.OnLineReloadAPIModel;
import com.priteza.model.SecretDealActiveResponseModel;
import com.priteza.model.SecretDealsGetBundlesResponseModel;
import com.priteza.model.SetUserNameModel;
import com.priteza.model.get_home_widgets.HomeGetWidgets;
import com.priteza.model.getgifts.GetGiftsAPIResponseModel;
import com.priteza.model.lounge.v2.GetCategoriesResponseModelV2;
import com.priteza.model.lounge.v2.GetLatestContentsResponseModelV2;
import com.priteza.model.superhourdeals.GetSuperHoursResponseModel;
import com.priteza.service.responsedto.DataMixerResponse.Pckge;
import com.priteza.service.responsedto.DataMixerResponse.Plan;
import com.priteza.service.responsedto.LemonProfileResponse;
import com.priteza.service.responsedto.appSettings.APIHash;
import com.priteza.service.responsedto.appSettings.AppSettingsResponse;
import com.priteza.service.responsedto.appSettings.HamburgerMenu;
import com.priteza.util.GsonUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONObject;

/**
 * Injected as a single instance, but every accessor is static, so callers can reach the store
 * without an instance; creating the instance is what runs the SecurePref initialisation below.
 */
@Singleton
public class SkiddoStroage {

    /**
     * Key names: each constant's value is the SecurePref key, not the stored data. Several
     * accessors spell the same key as a string literal instead of using the constant, so changing
     * a constant's value alone does not move where those accessors read or write.
     */
    public static final String popupMsg = "popupMsg";
    public static final String RegistrationStatus = "RegistrationStatus";
    public static final String regType = "regType";
    public static final String calledOnce = "calledOnce";
    public static final String calledTime = "calledTime";
    public static final String calledTimeTemp = "calledTimeTemp";
    public static final String fromWithoutRegistrationButton = "fromWithoutRegistrationButton";
    public static final String SIGN_IN_TYPE = "SIGN_IN_TYPE";
    public static final String FbAccessToken = "FbAccessToken";
    public static final String msisdn = "msisdn";
    public static final String dateOfBirth = "dateOfBirth";
    public static final String gender = "gender";
    public static final String HEADER_INFO = "HEADER_INFO";
    public static final String SecretDealsActiveResponseModel  = "SecretDealsActiveResponseModel";
    public static final String DPDPDeactivateResponseModel  = "DPDPDeactivateResponseModel";
    public static final String SecretDealsGetBundlesResponseModel  = "SecretDealsGetBundlesResponseModel";
    public static final String firebasemethod = "firebasemethod";
    public static final String uerType = "usertype";
    public static final String tariffId = "tariffId";
    public static final String profile = "profile";
    public static final String sortvalidity = "sortvalidity";
    public static final String sortmb = "sortmb";
    public static final String maxAgeFirstVisitForGetBtl = "maxAgeFirstVisitForGetBtl";
    public static final String dmLastUpdateTimeString = "dmLastUpdateTimeString";
    public static final String flag = "flag";
    /**
     * The key ends with a space, and getFirstVisitForGetItAgain/setFirstVisitForGetItAgain use it
     * as is; trimming it would make existing installs read the default true again.
     */
    public static final String maxAgeGetItAgain = "maxAgeGetItAgain ";
    public static final String fbID = "fbUserID";
    public static final String maxAgeFirstVisit = "maxagefirstvisit";
    public static final String userComingFromApiCall = "userComingFromApiCall";
    public static final String default_combination_id = "default_combination_id";
    public static final String default_combination_validity = "default_combination_validity";
    public static final String last_call_time = "last_call_time";
    public static final String reloaded = "reloaded";
    public static final String bannerFlag = "bannerFlag";
    public static final String bioscopeStartTime = "bioscopeStartTime";
    public static final String bioscopeEndTime = "bioscopeEndTime";
    public static final String rabbitHoleStartTime = "rabbitHoleStartTime";
    public static final String rabbitHoleEndTime = "rabbitHoleEndTime";
    /**
     * Also ends with a space; the first-time home widget flag is stored under exactly this string,
     * space included.
     */
    public static final String flagForFirstTimeHomeWidget  = "flagForFirstTimeHomeWidget ";
    public static final String maxNotificationId = "maxNotificationId";
    public static final String BalanceWTStatus = "BalanceWTStatus";
    public static final String DataWTStatus = "DataWTStatus";
    public static final String flexiplan_deep_link = "flexiplan_deep_link";
    public static final String flexiplan_campain_id = "flexiplan_campain_id";
    /**
     * Matches the literal used by setUnlimited and getUnlimited, so the stored key is this exact
     * spelling.
     */
    public static final String unlimited = "unlimitede";
    public static final String SMSWTStatus = "SMSWTStatus";
    public static final String isFirstInstall = "isFirstInstall";
    public static final String rewardDialogAlreadyShown = "RewardDialogAlreadyShown";
    public static final String rewardCampaignRunning = "RewardCampaignRunning";
    public static final String rewardDialogCount = "RewardDialogCount";
    public static final String rewardPopUpCount = "RewardPopUpCount";
    public static final String flagForForceUpdateStatus  = "flagForForceUpdateStatus";
    public static final String HEADER_INFO_DM_RECHARGE = "HEADER_INFO_DM_RECHARGE";
    public static final String fromNotificationButton = "fromNotificationButton";
    public static final String dmsetselectedplanObject = "dmsetselectedplanObject";
    public static final String profileComplete  = "ProfileComplete";
    public static final String DPDPServiceListResponseModel  = "DPDPServiceListResponseModel";
    public static final String tmp  = "tmp";
    /**
     * This is the key getAuth and setAuth read and write the session token under.
     */
    public static final String authToken = "auth-token";
    public static final String rabbitTermsConditionFlag  = "rabbitTermsConditionFlag";
    public static final String updatePopUpCounter = "updatePopUpCounter";
    public static final String updatePopUpCount = "updatePopUpCount";
    public static final String payAsYouGorrate = "payAsYouGorrate";
    public static final String payAsYouGoUsed = "payAsYouGoUsed";
    public static final String payAsYouGoLimit = "payAsYouGoLimit";
    public static final String payAsYoGoStatus = "payAsYoGoStatus";
    public static final String askForum = "AskForum";
    public static final String forumFragment = "forumFragment";
    public static final String faqForAutoRenewal = "faqForAutoRenewal";
    public static final String ACTIVATE = "activate";
    public static final String DatamixerfromMainActivty = "DatamixerfromMainActivty";
    public static final String LIVE_CHAT_EPOCH = "live_chat_epoch";
    public static final String LIVE_CHAT_HEADER_KEY = "live_chat_header_key";
    public static final String LIVE_CHAT_TOKEN = "live_chat_token";
    public static final String LIVE_CHAT_URL = "live_chat_url";
    public static final String REFRESH_TOKEN = "REFRESH_TOKEN";
    public static final String REWARD_EXPIRE = "reward_expire";
    public static final String SMSWT = "sms";
    public static final String SMS_EXPIRE = "sms_expire";
    public static final String SMS_EXPIRE_DAY = "sms_expire_day";
    public static final String UNIVERCITY = "UNIVERCITY";
    public static final String accessToken = "access_token";
    public static final String balanceExpiree = "expire_balance";
    public static final String balanceWt = "wt_status";
    public static final String dataLeft = "data_left";
    public static final String dynamicErrorMsg = "dynamicErrorMsg";
    public static final String emailFragment = "emailFragment";
    /**
     * Despite its name, getFaqRedirectedFromHome and setFaqRedirectedFromHome use the literal key
     * "faqRedirectedFromHome", not this value.
     */
    public static final String faqRedirectedFromHome = "0";
    /**
     * Both free-bundle keys end with a space, which the accessors further down repeat in their
     * literals; the space is part of the stored key.
     */
    public static final String flagFreeBundleStatus = "flagFreeBundleStatus ";
    public static final String flagFreeBundleStatusMessage = "flagFreeBundleStatusMessage ";
    /**
     * Used only as the default returned by getforceuPpdateCounter; the counter itself lives under
     * the key "0".
     */
    public static final String forceuPpdateCounter = "0";
    public static final String fromwebview = "fromwebview";
    public static final String getSinglePartnerModel = "getSinglePartnerModel";
    public static final String getSinglePartnerWithSpecificIdModel = "getSinglePartnerWithSpecificIdModel";
    public static final String heEnabledFlag = "heEnabledFlag";
    public static final String login_method = "login_method";
    public static final String msisdnForOtpInputScreen = "msisdnForOtpInputScreen";
    public static final String numberOfRewardPacks = "number_of_reward_packs";
    public static final String perchantageData = "data_perchantage";
    public static final String perchantageMIN = "min_perchantage";
    public static final String perchantageReward = "reward_perchantage";
    public static final String perchantageSMS = "sms_perchantage";
    public static final String rabbitHoleDay = "rabbithole-day";
    public static final String rabbitHoleToken = "rabbithole-token";
    public static final String rabbitHoleTokenKey = "rabbithole-token-key";
    public static final String rabbitHoleUrl = "rabbithole-url";
    public static final String saveButtonPressed = "saveButtonPressed";
    public static final String setHasEmergencyLoanTaken = "setHasEmergencyLoanTaken";
    public static final String sideInternetWt = "internet";
    public static final String sideWt = "side";
    public static final String smsLeft = "sms_left";
    public static final String specialOfferWt = "special";
    public static final String termsandservice = "termsandservice";
    public static final String totalActiveDataPack = "total_data_pack";
    public static final String totalActiveSmsLeft = "total_sms_pack";
    public static final String totalBalance = "total_balance";
    public static final String totalInitialSkitCoin = "total_initial_skit_coin";
    public static final String totalMinute = "total_minute";
    public static final String totalSkitCoinLeft = "total_skitcoin_pack";

    /**
     * Backs the settings-dialog flag; because the getter defaults to true, the dialog is wanted
     * until a caller stores false.
     */
    private static final String KEY_LOCATION_DENIED =  "location_denied" ;
    /**
     * Key for the chill-deals reload amount; not final, so reassigning it at runtime would
     * redirect later reads and writes to another key.
     */
    private static String reloadChillDeals = "reloadChillDeals";

    public static final String should_call = "should_call";

    public static final String forgotpasswordSystemTIme = "forgotpas";
    /**
     * Keys for the stored positions of home sections; their getters return -1 when nothing is
     * stored, so -1 means no position saved.
     */
    private static String HOME_SECRET_DEALS_INDEX = "home_secret_deals_index";
    private static String RECOMMENDED_FOR_YOU_INDEX = "recommended_for_you_index";
    private static String HOME_BANNER_INDEX = "home_banner_index";
    private static String HOME_ICON_INDEX = "home_icon_index";
    private static String HOME_LOUNGE_INDEX = "home_lounge_index";
    private static String HOME_DEALS_FOR_YOU_INDEX = "home_deals_for_you_index";
    private static String HOME_WHATS_HAPPENNING_INDEX = "home_whats_happenning_index";
    private static String HOME_WEB_VIEW_INDEX = "home_web_view_index";

    /**
     * default Constructor, initialises SecurePref
     */
    @Inject
    public SkiddoStroage() {
        // Every static accessor goes straight to SecurePref, so this injected constructor is where
        // SecurePref is made ready before the stored values are used.
        SecurePref.forceInit();
    }

    public static void setEmailFragment(String comingFrom) {
        // Stores which screen led to the email screen; read back by getEmailFragment with "" when
        // unset.
        SecurePref.putString("emailFragment", comingFrom);
    }

    public static String getEmailFragment() {
        return SecurePref.getString("emailFragment", "");
    }


    public static void setFaqRedirectedFromHome(String comingFrom) {
        SecurePref.putString("faqRedirectedFromHome", comingFrom);
    }

    public static String getFaqRedirectedFromHome() {
        // Defaults to the string "0" when nothing is stored, so callers compare strings rather
        // than checking for empty.
        return SecurePref.getString("faqRedirectedFromHome", "0");
    }

    public static void setDmsetselectedplan(Plan plan) {
        // The plan is written as JSON; getDmsetselectedplan parses it back with a new Gson
        // instance.
        SecurePref.putString(dmsetselectedplanObject, GsonUtil.toJson(plan));
    }

    /**
     * Gson returns null when parsing an empty string, which is what an unset key yields here, so
     * the null check swaps in a fresh empty Plan; callers get an object instead of null in that
     * case.
     */
    public static Plan getDmsetselectedplan() {
        Gson gson = new Gson();
        String json = SecurePref.getString(dmsetselectedplanObject, "");
        Plan plan = gson.fromJson(json, Plan.class);
        if (plan != null) {
            return plan;
        } else {
            return new Plan();
        }
    }

    public static void setMaxNotificationId(String maxId) {
        SecurePref.putString("maxNotificationId", maxId);
    }

    /**
     * The highest notification id is kept as text, defaulting to "0" when none has been stored
     * yet.
     */
    public static String getMaxNotificationId() {
        return SecurePref.getString("maxNotificationId", "0");
    }

    public static void setFromwebview(String emailFragment) {
        SecurePref.putString("fromwebview", emailFragment);
    }

    public static String getFromwebview() {

        return SecurePref.getString("fromwebview", "");
    }

    /**
     * Held only in memory: unlike everything else here it is not written to SecurePref, so it is
     * null after the process restarts until setLemonProfileResponse runs again, and all callers
     * share the one reference.
     */
    public static LemonProfileResponse lemonProfileResponse;

    public static void setLemonProfileResponse(LemonProfileResponse responseobject) {
        lemonProfileResponse = responseobject;
    }

    public static LemonProfileResponse getLemonProfileResponse() {
        return lemonProfileResponse;
    }

    public static void setFlexiplan_deep_link(Boolean shouldShowPopup) {
        SecurePref.putBoolean("flexiplan_deep_link", shouldShowPopup);
    }

    /**
     * Returns false until a caller stores true for the flexiplan deep-link flag.
     */
    public static Boolean getFlexiplan_deep_link() {
        return SecurePref.getBoolean("flexiplan_deep_link", false);
    }

    public static String getFlexiplan_campain_id() {
        return SecurePref.getString("flexiplan_campain_id", "");
    }

    public static void setFlexiplan_campain_id(String flexiplan_campain_id) {
        SecurePref.putString("flexiplan_campain_id", flexiplan_campain_id);
    }

    public static String getforceuPpdateCounter() {
        // Stored under the key "0"; when absent the constant forceuPpdateCounter, also "0", is
        // returned, so a fresh install reads "0".
        return SecurePref.getString("0", forceuPpdateCounter);
    }

    public static void setforceuPpdateCounter(String Counter) {
        SecurePref.putString("0", Counter);
    }

    public static String getAskForum() {
        return SecurePref.getString("AskForum", "");
    }

    public static void setAskForum(String askForum1) {
        SecurePref.putString("AskForum", askForum1);
    }

    public static String getForumFragment() {
        return SecurePref.getString("forumFragment", "");
    }

    public static void setForumFragment(String comingFrom) {
        SecurePref.putString("forumFragment", comingFrom);
    }

    public static void setRegistrationStatus(String emailFragment) {

        SecurePref.putString("RegistrationStatus", emailFragment);
    }
    public static String getRegistrationStatus() {

        // Registration status is a string, not a boolean; the default is the text "false", so
        // callers compare against that text.
        return SecurePref.getString("RegistrationStatus", "false");
    }

    public static void setFromWithoutRegistrationButton(String String) {

        SecurePref.putString("fromWithoutRegistrationButton", String);
    }

    public static String getFromWithoutRegistrationButton() {

        // Like registration status, this flag is the text "false" until something else is stored.
        return SecurePref.getString("fromWithoutRegistrationButton", "false");
    }

    public static void setFromNotificationButton(String String) {

        SecurePref.putString("fromNotificationButton", String);
    }

    public static String getFromNotificationButton() {

        // Defaults to "0" rather than "false", unlike the neighbouring flags.
        return SecurePref.getString("fromNotificationButton", "0");
    }

    public static String getRegType() {
        return SecurePref.getString("regType", "");
    }

    public static void setRegType(String emailFragment) {
        SecurePref.putString("regType", emailFragment);
    }

    public static String getProfileComplete() {
        return SecurePref.getString("ProfileComplete", "");
    }

    public static void setProfileComplete(String emailFragment) {
        SecurePref.putString("ProfileComplete", emailFragment);
    }

    public static String getPayAsYouGorrateate() {
        return SecurePref.getString("payAsYouGorrate", "");
    }

    public static void setPayAsYouGorrateate(String emailFragment) {
        SecurePref.putString("payAsYouGorrate", emailFragment);
    }



    public static String getPayAsYouGoUsed() {
        return SecurePref.getString("payAsYouGoUsed", "");
    }

    public static String getPayAsYouGoLimit() {
        return SecurePref.getString("payAsYouGoLimit", "");
    }

    /**
     * When no popup text is stored, the message is assembled as first resource text, a space, the
     * stored profile name from getName, then the second resource text with no space before it; for
     * resources "A" and "B" and name "N" the result is "A NB". A stored non-empty message is
     * returned unchanged.
     */
    public static String getPopupMsg(Context context) {
        String popupText = SecurePref.getString("popupMsg", "");

        return popupText.equals("") ? String.format("%s %s%s", context.getResources().getString(R.string.for_some_unfortunate_reason_we_couldn_t_reload), getName(), context.getResources().getString(R.string.account_may_be_you_want_to_try_again_later)) : popupText;
    }

    public static String getPayAsYoGoStatus() {
        return SecurePref.getString("payAsYoGoStatus", "");
    }

    public static void setPayAsYouGoUsed(String regType) {
        SecurePref.putString("payAsYouGoUsed", regType);
    }

    public static void setPayAsYouGoLimit(String regType) {
        SecurePref.putString("payAsYouGoLimit", regType);
    }

    public static void setPayAsYoGoStatus(String regType) {
        SecurePref.putString("payAsYoGoStatus", regType);
    }

    /**
     * Stored under the literal "REFRESH_TOKEN", matching the REFRESH_TOKEN constant.
     */
    public static String getRefreshToken() {
        return SecurePref.getString("REFRESH_TOKEN", "");
    }

    public static void setRefreshToken(String refreshToken) {
        SecurePref.putString("REFRESH_TOKEN", refreshToken);
    }

    public static String getFooterFlag() {
        // The footer flag is stored under the key "tmp", the value of the tmp constant.
        return SecurePref.getString("tmp", "");
    }

    public static void setFooterFlag(String refreshToken) {
        SecurePref.putString("tmp", refreshToken);
    }



    public static String getSmsExpire() {
        return SecurePref.getString("sms_expire", "");
    }

    public static void setSmsExpire(String refreshToken) {
        SecurePref.putString("sms_expire", refreshToken);
    }


    public static String getRewardExpire() {
        // Uses the REWARD_EXPIRE constant, so its stored key is "reward_expire".
        return SecurePref.getString(REWARD_EXPIRE, "");
    }

    public static void setRewardExpire(String refreshToken) {
        SecurePref.putString(REWARD_EXPIRE, refreshToken);
    }


    public static String getUnivercity() {
        return SecurePref.getString("UNIVERCITY", "");
    }

    public static void setUnivercity(String refreshToken) {
        SecurePref.putString("UNIVERCITY", refreshToken);
    }


    public static String getActivate() {
        return SecurePref.getString("activate", "");
    }

    public static void setActivate(String refreshToken) {
        SecurePref.putString("activate", refreshToken);
    }

    public static String getLogin_method() {
        return SecurePref.getString("login_method", "");
    }

    public static void setLogin_method(String refreshToken) {
        SecurePref.putString("login_method", refreshToken);
    }

    public static String getSmsExpireDay() {
        return SecurePref.getString("sms_expire_day", "");
    }

    public static void setSmsExpireDay(String refreshToken) {
        SecurePref.putString("sms_expire_day", refreshToken);
    }

    public static String getSMSWT() {
        return SecurePref.getString("sms", "");
    }

    public static String getAuthToken() {
        return authToken;
    }

    public static void setSMSWT(String emailFragment) {
        SecurePref.putString("sms", emailFragment);
    }

    public static void setSpecialOfferWt(String emailFragment) {
        SecurePref.putString("special", emailFragment);
    }

    public static String getSpecialOfferWt() {
        return SecurePref.getString("special", "");
    }

    /**
     * The sidebar value shares its key "side" with the sideWt constant.
     */
    public static String getSideBarWt() {
        return SecurePref.getString("side", "");
    }

    public static void setSideBarWt(String emailFragment) {
        SecurePref.putString("side", emailFragment);
    }

    public static void setPerchantageSMS(String refreshToken) {
        SecurePref.putString("sms_perchantage", refreshToken);
    }

    public static String getPerchantageSMS() {
        return SecurePref.getString("sms_perchantage", "");
    }

    public static void setPercentageReward(String refreshToken) {
        SecurePref.putString("reward_perchantage", refreshToken);
    }

    public static String getPercentageReward() {
        // An empty stored ratio is turned into "0", so callers that parse it as a number get zero
        // instead of a parse error on "".
        String rewardRatio = SecurePref.getString("reward_perchantage", "");
        return rewardRatio.equals("") ? "0" : rewardRatio;
    }

    /**
     * Stored under KEY_LOCATION_DENIED; the paired getter below defaults to true.
     */
    public static void setShowSettingsDialog(Boolean showSettingsDialog) { SecurePref.putBoolean(KEY_LOCATION_DENIED, showSettingsDialog); }

    /**
     * Returns true when nothing is stored, so the settings dialog is wanted until
     * setShowSettingsDialog(false) is called.
     */
    public static Boolean shouldShowSettingsDialog() {
        return SecurePref.getBoolean(KEY_LOCATION_DENIED, true);
    }



    public static void setSetHasEmergencyLoanTaken(Boolean count) {
        SecurePref.putBoolean("setHasEmergencyLoanTaken", count);
    }

    /**
     * Defaults to false when no emergency-loan state has been saved.
     */
    public static Boolean getSetHasEmergencyLoanTaken() {
        return SecurePref.getBoolean("setHasEmergencyLoanTaken", false);
    }







    public static void setPerchantageData(String refreshToken) {
        SecurePref.putString("data_perchantage", refreshToken);
    }

    public static String getPerchantageData() {
        // Same rule as the reward ratio: an empty stored value becomes "0".
        String dataRatio = SecurePref.getString("data_perchantage", "");
        return dataRatio.equals("") ? "0" : dataRatio;
    }

    public static void setDataLeft(String refreshToken) {
        SecurePref.putString("data_left", refreshToken);
    }

    public static String getDataLeft() {
        // An empty stored value becomes "-1", so a stored "0" (no data left) stays distinguishable
        // from nothing stored yet.
        String datavalue = SecurePref.getString("data_left", "");
        return datavalue.equals("") ? "-1" : datavalue;
    }

    public static void setTotalActiveDataPack(String refreshToken) {
        SecurePref.putString("total_data_pack", refreshToken);
    }

    public static String getTotalActiveDataPack() {
        return SecurePref.getString("total_data_pack", "");
    }

    public static void setSmsLeft(String refreshToken) {
        SecurePref.putString("sms_left", refreshToken);
    }

    public static String getSmsLeft() {
        return SecurePref.getString("sms_left", "");
    }

    public static void setTotalBalance(String refreshToken) {
        SecurePref.putString("total_balance", refreshToken);
    }

    public static void setTotalMinute(String refreshToken) {
        SecurePref.putString("total_minute", refreshToken);
    }
    public static void setPerchantageMinute(String regType) {
        SecurePref.putString("min_perchantage", regType);
    }

    public static String getPerchantageMinute() {
        return SecurePref.getString("min_perchantage", "");
    }
    /**
     * TextUtils.isEmpty treats both null and "" as empty, and either becomes "-1"; a stored "0" is
     * returned as "0".
     */
    public static String getTotalBalance() {
        String balance = SecurePref.getString("total_balance", "");
        return  TextUtils.isEmpty(balance) ? "-1" : balance;
    }

    /**
     * Same rule as the balance: empty or null becomes "-1".
     */
    public static String getTotalMinute() {
        String minute = SecurePref.getString("total_minute", "");
        return TextUtils.isEmpty(minute) ? "-1" : minute;
    }

    public static void setBalanceExpiree(String refreshToken) {
        SecurePref.putString("expire_balance", refreshToken);
    }

    /**
     * Shortens the first matching weekday name to three letters, for example "till Tuesday"
     * becomes "till Tue" and "on Saturday" becomes "on Sat". Saturday is tested first because
     * removing "day" from it would leave "Satur"; each later branch removes a different suffix so
     * the three letters remain. Only one branch runs, and text with no weekday name is returned as
     * stored.
     */
    public static String getBalanceExpiree() {
        String expireLine = SecurePref.getString("expire_balance", "");
        if (expireLine.contains("Saturday"))
            expireLine = expireLine.replace("urday", "");
        else if (expireLine.contains("Sunday") || expireLine.contains("Monday") || expireLine.contains("Friday"))
            expireLine = expireLine.replace("day", "");
        else if (expireLine.contains("Tuesday"))
            expireLine = expireLine.replace("sday", "");
        else if (expireLine.contains("Wednesday"))
            expireLine = expireLine.replace("nesday", "");
        else if (expireLine.contains("Thursday"))
            expireLine = expireLine.replace("rsday", "");
        return expireLine;
    }

    public static void setTotalActiveSmsLeft(String refreshToken) {
        SecurePref.putString("total_sms_pack", refreshToken);
    }

    public static String getTotalActiveSmsLeft() {
        return SecurePref.getString("total_sms_pack", "");
    }

    public static void setTotalSkitCoinLeft(String totalSkitCoinLeft) {
        SecurePref.putString("total_skitcoin_pack", totalSkitCoinLeft);
    }
    /**
     * The remaining coin count defaults to "0", while the related initial count below defaults to
     * "".
     */
    public static String getTotalSkitCoinsLeft() {
        return SecurePref.getString("total_skitcoin_pack", "0");
    }


    public static void setNumberOfSkitCoinPack(String refreshToken) {
        SecurePref.putString("number_of_reward_packs", refreshToken);
    }

    public static String getNumberOfSkitCoinPack() {
        return SecurePref.getString("number_of_reward_packs", "");
    }

    public static void setTotalInitialSkitCoin(String initialSkitCoin) {
        SecurePref.putString("total_initial_skit_coin", initialSkitCoin);
    }

    public static String getTotalInitialSkitCoin() {
        return SecurePref.getString("total_initial_skit_coin", "");
    }

    public static String getRabbitHoleDay() {
        return SecurePref.getString("rabbithole-day", "01/01/1970");
    }

    public static void setRabbitHoleDay(String auth) {
        SecurePref.putString("rabbithole-day", auth);
    }
    public static String getRabbitHoleURL() {
        return SecurePref.getString("rabbithole-url", "");
    }
    public static void setFreeBundleBonusStatus(Boolean shouldShowPopup) {
        SecurePref.putBoolean("flagFreeBundleStatus ", shouldShowPopup);
    }
    public static Boolean getFreeBundleBonusStatus() {
        return SecurePref.getBoolean("flagFreeBundleStatus ", false);
    }
    public static void setFreeBundleBonusStatusMessage(String message) {
        SecurePref.putString("flagFreeBundleStatusMessage ", message);
    }

    public static String getFlagFreeBundleStatusMessage() {
        return SecurePref.getString("flagFreeBundleStatusMessage ", "");
    }

    public static void setRabbitHoleURL(String auth) {
        SecurePref.putString("rabbithole-url", auth);
    }

    public static String getRabbitHoleTokenKey() {
        return SecurePref.getString("rabbithole-token-key", "");
    }

    public static void setRabbitHoleTokenKey(String auth) {
        SecurePref.putString("rabbithole-token-key", auth);
    }

    public static String getRabbitHoleToken() {
        return SecurePref.getString("rabbithole-token", "");
    }

    public static void setRabbitHoleToken(String auth) {
        SecurePref.putString("rabbithole-token", auth);
    }

    /**
     * Reads the session token saved by setAuth under "auth-token"; "" when none.
     */
    public static String getAuth() {
        return SecurePref.getString("auth-token", "");
    }

    public static void setAuth(String auth) {
        SecurePref.putString("auth-token", auth);
    }

    /**
     * The live-chat epoch is a Long defaulting to 0 when unset.
     */
    public static Long getLiveChatEpoch() {
        return SecurePref.getLong(LIVE_CHAT_EPOCH, 0L);
    }

    public static void setLiveChatEpoch(Long epoch) {
        SecurePref.putLong(LIVE_CHAT_EPOCH, epoch);
    }

    public static String getLiveChatToken() {
        return SecurePref.getString(LIVE_CHAT_TOKEN, "");
    }

    public static void setLiveChatToken(String token) {
        SecurePref.putString(LIVE_CHAT_TOKEN, token);
    }

    public static String getLiveChatUrl() {
        return SecurePref.getString(LIVE_CHAT_URL, "");
    }

    public static void setLiveChatUrl(String url) {
        SecurePref.putString(LIVE_CHAT_URL, url);
    }

    public static String getLiveChatHeaderKey() {
        return SecurePref.getString(LIVE_CHAT_HEADER_KEY, "");
    }

    public static void setLiveChatHeaderKey(String key) {
        SecurePref.putString(LIVE_CHAT_HEADER_KEY, key);
    }

    public static String getDefaultCombinationIdDM() {
        return SecurePref.getString("default_combination_id", "");
    }

    public static void setDefaultCombinationIdDM(String auth) {
        SecurePref.putString("default_combination_id", auth);
    }

    /**
     * Falls back to "30" when no default combination validity has been stored.
     */
    public static String getDefaultCombinationValidity() {
        return SecurePref.getString("default_combination_validity", "30");
    }

    public static void setDefaultCombinationValidity(String auth) {
        SecurePref.putString("default_combination_validity", auth);
    }


    /**
     * Defaults to true, so a fresh install behaves as if the user came from an API call until
     * false is stored.
     */
    public static Boolean getUserComingFromApiCall() {
        return SecurePref.getBoolean("userComingFromApiCall", true);
    }

    public static void setUserComingFromApiCall(Boolean auth) {
        SecurePref.putBoolean("userComingFromApiCall", auth);
    }

    /**
     * The three first-visit flags below all default to true and are cleared by storing false.
     */
    public static Boolean getFirstVisitForMaxAge() {
        return SecurePref.getBoolean(maxAgeFirstVisit, true);
    }

    public static void setFirstVisitForMaxAge(Boolean auth) {
        SecurePref.putBoolean(maxAgeFirstVisit, auth);
    }
    public static Boolean getFirstVisitForMaxAgeGetBtl() {
        return SecurePref.getBoolean(maxAgeFirstVisitForGetBtl, true);
    }
    public static void setFirstVisitForMaxAgeGetBtl(Boolean auth) {
        SecurePref.putBoolean(maxAgeFirstVisitForGetBtl, auth);
    }

    /**
     * Uses the maxAgeGetItAgain key, whose trailing space is part of the stored name.
     */
    public static Boolean getFirstVisitForGetItAgain() {
        return SecurePref.getBoolean(maxAgeGetItAgain, true);
    }
    public static void setFirstVisitForGetItAgain(Boolean auth) {
        SecurePref.putBoolean(maxAgeGetItAgain, auth);
    }


    public static String getAccessToken() {
        return SecurePref.getString("access_token", "");
    }

    public static void setAccessToken(String auth) {
        SecurePref.putString("access_token", auth);
    }

    /**
     * Stored numbers that start with "0" get "88" put in front, for example "0123" becomes
     * "880123"; any other stored number has every "+" removed, for example "+880123" becomes
     * "880123". Nothing is written back, so the stored value keeps its original form, and an unset
     * number gives "".
     */
    public static String getMsisdn() {
        String mobile = SecurePref.getString("msisdn", "");
        String finalMobile = "";

        if (mobile.startsWith("0")) {
            finalMobile = "88" + mobile;

        }
        else {
            if (mobile.startsWith("80")) {
                mobile.replace("80", "880");
            }
            if (mobile.startsWith("+80")) {
                mobile.replace("+80", "+880");
            }
            finalMobile = mobile.replace("+", "");
        }

        return finalMobile;

    }

    public static String getUserType() {
        return SecurePref.getString("usertype", "");
    }

    public static void setUserType(String auth) {
        SecurePref.putString("usertype", auth);
    }

    public static void setMsisdn(String auth) {
        SecurePref.putString("msisdn", auth);
    }

    public static void setMsisdnForOtpInputScreen(String auth) {
        SecurePref.putString("msisdnForOtpInputScreen", auth);
    }

    public static String getMsisdnForOtpInputScreen() {
        return SecurePref.getString("msisdnForOtpInputScreen", "");
    }

    public static String getTariffId() {
        return SecurePref.getString("tariffId", "");
    }

    public static void setSortValidity(String auth) {

        SecurePref.putString("sortvalidity", auth);
    }

    public static String getSortValidity() {

        return SecurePref.getString("sortvalidity", "");
    }

    public static void setSortmb(String auth) {

        SecurePref.putString("sortmb", auth);
    }

    public static String getSortmb() {

        return SecurePref.getString("sortmb", "");
    }

    public static void setTariffId(String auth) {
        SecurePref.putString("tariffId", auth);
    }


    /**
     * Subscriber data uses the literal key "SubscriberData", which has no constant above.
     */
    public static void setSubscriberData(String auth) {
        SecurePref.putString("SubscriberData", auth);
    }

    public static String getSubscriberData() {
        return SecurePref.getString("SubscriberData", "");
    }

    public static String getBalanceWTStatus() {
        return SecurePref.getString("BalanceWTStatus", "");
    }

    public static void setBalanceWTStatus(String auth) {
        SecurePref.putString("BalanceWTStatus", auth);
    }


    public static String getDataWTStatus() {
        return SecurePref.getString("DataWTStatus", "");
    }

    public static void setDataWTStatus(String auth) {
        SecurePref.putString("DataWTStatus", auth);
    }

    public static String getSMSWTStatus() {
        return SecurePref.getString("SMSWTStatus", "");
    }

    public static void setSMSWTStatus(String auth) {
        SecurePref.putString("SMSWTStatus", auth);
    }

    public static String getFbID() {
        return SecurePref.getString("fbUserID", "");
    }

    public static void setFbID(String fbID) {
        SecurePref.putString("fbUserID", fbID);
    }


    public static String getFbAccessToken() {

        return SecurePref.getString("FbAccessToken", "");
    }



    public static void setProfile(String auth) {
        SecurePref.putString("profile", auth);
    }

    public static String getProfile() {
        return SecurePref.getString("profile", "");
    }

    /**
     * The data status shares the key "wt_status" with the balanceWt constant, so both names refer
     * to one stored value.
     */
    public static void setDataStatus(String auth) {
        SecurePref.putString("wt_status", auth);
    }

    public static String getDataStatus() {
        return SecurePref.getString("wt_status", "");
    }

    /**
     * Writes under whatever key the caller passes; getEndTime reads only the fixed super-hour key,
     * so values saved under other keys are not returned by it.
     */
    public static void setEndTime(String nameOfTheKey, Long superHoursEndTime) {
        SecurePref.putLong(nameOfTheKey, superHoursEndTime);
    }

    public static Long getEndTime() {
        // The super hour's end, as its callers store it; 0 when none is stored.
        return SecurePref.getLong(com.priteza.helper.SkiddoConstants.SUPER_HOUR_END_TIME_KEY, 0l);
    }

    public static final String lastSyncTimeNotification = "lastSyncTimeNotification";

    public static void setLastSyncTimeNotification(Long lastSyncTimeNotificationParam) {
        SecurePref.putLong(lastSyncTimeNotification, lastSyncTimeNotificationParam);
    }

    /**
     * Last notification sync time; 0 when no sync has been recorded.
     */
    public static Long getLastSyncTimeNotification() {
        return SecurePref.getLong(lastSyncTimeNotification, 0l);
    }

    public static final String countDownTime = "countDownTime";

    public static void setCountDownTimeLeft(Long countDownTimeLeft) {
        SecurePref.putLong(countDownTime, countDownTimeLeft);
    }

    /**
     * Returns 1800000 when no remaining count-down time is stored.
     */
    public static Long getCountDownTimeLeft() {
        return SecurePref.getLong(countDownTime, 1800000l);
    }

    public static final String currentBalance = "current_balance";

    public static void setCurrentBalance(String currrentBalanceParam) {
        SecurePref.putString(currentBalance, currrentBalanceParam);
    }

    /**
     * Current balance defaults to the string "0", unlike getTotalBalance which defaults to "-1".
     */
    public static String getCurrentBalance() {
        return SecurePref.getString(currentBalance, "0");
    }


    public static void setFbAccessToken(String auth) {
        SecurePref.putString("FbAccessToken", auth);
    }


    public static String getSignInType() {
        return SecurePref.getString("SIGN_IN_TYPE", "");
    }


    public static void setSignInType(String s) {
        SecurePref.putString("SIGN_IN_TYPE", s);
    }

    /**
     * An unset key gives "", which Gson parses to null, so a blank HeaderData is returned instead;
     * the header is stored as JSON by setHeaderData.
     */
    public static HeaderData getHeaderData() {
        Gson gson = new Gson();
        String json = SecurePref.getString("HEADER_INFO", "");
        HeaderData headerModel = gson.fromJson(json, HeaderData.class);
        if (headerModel != null) {
            return headerModel;
        } else {
            return new HeaderData();
        }

    }


    public static void setHeaderData(HeaderData headerModel) {
        SecurePref.putString("HEADER_INFO", GsonUtil.toJson(headerModel));
    }

    public static final String string_hamburger_menu = "hamburger_menu";

    /**
     * Parses the stored JSON array; when nothing is stored Gson yields null and an empty array is
     * returned, so callers can loop without a null check.
     */
    public static HamburgerMenu[] getHamburgerMenu() {
        Gson gson = new Gson();
        String json = SecurePref.getString(string_hamburger_menu, "");
        HamburgerMenu[] menus = gson.fromJson(json, HamburgerMenu[].class);
        if (menus != null) {
            return menus;
        } else {
            return new HamburgerMenu[0];
        }
    }

    public static void setHamburger_menu(HamburgerMenu[] hamburger_menu) {
        SecurePref.putString(string_hamburger_menu, GsonUtil.toJson(hamburger_menu));
    }

    public static final String dmHash = "dmHash";

    public static void setDmHash(String dmHashParam) {
        SecurePref.putString(dmHash, dmHashParam);
    }

    /**
     * Returns a fixed non-empty default when no hash is stored, so callers never get "" from this
     * getter.
     */
    public static String getDmHash() {
        return SecurePref.getString(dmHash, "eda6a1b3afe965e3668c60230d65f871");
    }

    public static final String hashes = "hashes";

    /**
     * The empty check runs before parsing so an unset key returns an empty list; the parsed array
     * is copied into a new ArrayList because Arrays.asList alone gives a fixed-size list that
     * would reject add or remove.
     */
    public static ArrayList<APIHash> getAPIHashes() {
        String json = SecurePref.getString(hashes, "");
        if (json != null && !TextUtils.isEmpty(json)) {
            APIHash[] apiHashes = GsonUtil.fromJson(json, APIHash[].class);
            return new ArrayList<>(Arrays.asList(apiHashes));
        } else {
            return new ArrayList<>();
        }
    }

    public static void setAPIHashes(ArrayList<APIHash> dmHashParam) {
        SecurePref.putString(hashes, GsonUtil.toJson(dmHashParam));
    }

    /**
     * Private keys for cached response hashes and in-app message state; they are not final, so
     * reassigning one changes where its accessors store.
     */
    private static String apiHomeHash = "apiHomeHash";
    private static String secretDealHash = "secretDealHash";

    private static String inAppMessageIdKey = "inAppMessageIdKey";

    private static String inAppMessageSeen = "inAppMessageSeen";
    private static String inAppMessageClicked = "inAppMessageClicked";
    private static String advertisingIdInfoIdKey = "advertisingIdInfoId";

    public static final String dmpckges = "dmpckges";

    public static void setPckages(ArrayList<Pckge> hashParam) {
        SecurePref.putString(dmpckges, GsonUtil.toJson(hashParam));
    }

    /**
     * Same pattern as getAPIHashes: empty when unset, otherwise a resizable list built from the
     * parsed array.
     */
    public static ArrayList<Pckge> getPckages() {
        String json = SecurePref.getString(dmpckges, "");
        if (json != null && !TextUtils.isEmpty(json)) {
            Pckge[] pckges = GsonUtil.fromJson(json, Pckge[].class);
            return new ArrayList<>(Arrays.asList(pckges));
        } else {
            return new ArrayList<>();
        }
    }

    private static String apiReloadHash = "apiReloadHash";
    public static final String reloadApiResponse = "reloadApiResponse";

    public static void setReloadApiResponse(OnLineReloadAPIModel onLineReloadAPIModel) {
        SecurePref.putString(reloadApiResponse, GsonUtil.toJson(onLineReloadAPIModel));
    }

    /**
     * When no response is cached, returns a model built from empty strings and empty lists so
     * callers can read its fields without a null check.
     */
    public static OnLineReloadAPIModel getReloadApiResponse() {
        String json = SecurePref.getString(reloadApiResponse, "");
        if (json != null && !TextUtils.isEmpty(json)) {
            OnLineReloadAPIModel onLineReloadAPIModel = GsonUtil.fromJson(json, OnLineReloadAPIModel.class);
            return onLineReloadAPIModel;
        } else {
            return new OnLineReloadAPIModel("", Collections.emptyList(), Collections.emptyList(), "");
        }
    }

    public static final String homeApiResponseV3 = "homeApiResponseV3";

    public static void setHomeApiResponse(HomeGetWidgets homeApiResponseObject) {
        SecurePref.putString(homeApiResponseV3, GsonUtil.toJson(homeApiResponseObject));
    }

    /**
     * With nothing cached, returns a HomeGetWidgets built with false and null.
     */
    public static HomeGetWidgets getHomeApiResponse() {
        String json = SecurePref.getString(homeApiResponseV3, "");
        if (json != null && !TextUtils.isEmpty(json)) {
            HomeGetWidgets onLineReloadAPIModel = GsonUtil.fromJson(json, HomeGetWidgets.class);
            return onLineReloadAPIModel;
        } else {
            return new HomeGetWidgets(false, null);
        }
    }

    public static final String dmLastUpdateTime = "dmLastUpdateTime";

    public static void setUpdateTime(String lastUpdateTime) {
        SecurePref.putString(dmLastUpdateTime, lastUpdateTime);
    }

    public static String getUpdateTime() {
        return SecurePref.getString(dmLastUpdateTime, "");
    }

    public static final String payAsYouGoDialog = "payAsYouGoDialog";

    /**
     * Returns true if the user has seen the current dialog
     */
    public static boolean haveSeenPayGoDialog(){
        // False until setPayGoDialogStatus(true) is stored.
        return SecurePref.getBoolean(payAsYouGoDialog,false);
    }

    /**
     * This method is responsible to set the status if the user has seen the new dialog or not
     */
    public static void setPayGoDialogStatus(boolean haveSeenDialog){
        SecurePref.putBoolean(payAsYouGoDialog, haveSeenDialog);
    }

    /**
     * True on a fresh install; it stays true until setFirstInstall(false) is stored.
     */
    public static boolean getFirstInstall() {
        boolean res = SecurePref.getBoolean(isFirstInstall, true);
        return res;
    }

    public static void setFirstInstall(boolean isFirstInstallParam) {
        SecurePref.putBoolean(isFirstInstall, isFirstInstallParam);
    }

    public static boolean isRewardCampaignRunning() {
        return SecurePref.getBoolean(rewardCampaignRunning, false);
    }

    public static void setRewardCampaignRunning(boolean isRunning) {
        SecurePref.putBoolean(rewardCampaignRunning, isRunning);
    }

    public static final String shouldCallDealMergerDeepLink = "shouldCallDealMergerDeepLink";

    public static void setComingFromDeeplinkToDealMerger(boolean fromDeeplinkToDealMerger) {
        SecurePref.putBoolean(shouldCallDealMergerDeepLink, fromDeeplinkToDealMerger);
    }

    public static boolean isComingFromDeeplinkToDealMerger() {
        return SecurePref.getBoolean(shouldCallDealMergerDeepLink, false);
    }

    public static boolean isRewardDialogAlreadyShown() {
        return SecurePref.getBoolean(rewardDialogAlreadyShown, false);
    }

    public static void setRewardDialogAlreadyShown(boolean isRewardDialogAlreadyShown) {
        SecurePref.putBoolean(rewardDialogAlreadyShown, isRewardDialogAlreadyShown);
    }

    /**
     * The reward dialog count is an int that starts at 0; updateRewardDialogCount adds to it.
     */
    public static int getRewardDialogCount() {
        return SecurePref.getInt(rewardDialogCount, 0);
    }

    public static void setRewardDialogCount(int count) {
        SecurePref.putInt(rewardDialogCount, count);
    }

    /**
     * Each home position getter returns -1 when that section has no stored position.
     */
    public static int getHomeSecretDealsIndex() {
        return SecurePref.getInt(HOME_SECRET_DEALS_INDEX, -1);
    }

    public static void setHomeSecretDealsIndex(int count) {
        SecurePref.putInt(HOME_SECRET_DEALS_INDEX, count);
    }

    public static int getRecommendedForYouIndex() {
        return SecurePref.getInt(RECOMMENDED_FOR_YOU_INDEX, -1);
    }

    public static void setRecommendedForYouIndex(int count) {
        SecurePref.putInt(RECOMMENDED_FOR_YOU_INDEX, count);
    }
    public static int getHomeBannerIndex() {
        return SecurePref.getInt(HOME_BANNER_INDEX, -1);
    }
    public static void setHomeBannerIndex(int count) {
        SecurePref.putInt(HOME_BANNER_INDEX, count);
    }
    public static int getHomeIconIndex() {
        return SecurePref.getInt(HOME_ICON_INDEX, -1);
    }
    public static void setHomeIconIndex(int count) {
        SecurePref.putInt(HOME_ICON_INDEX, count);
    }
    public static int getHomeLoungeIndex(){
        return SecurePref.getInt(HOME_LOUNGE_INDEX , -1);
    }
    public static void setHomeLoungeIndex(int count){
        SecurePref.putInt(HOME_LOUNGE_INDEX, count);
    }
    public static int getHomeDealsForYouIndex(){
        return SecurePref.getInt(HOME_DEALS_FOR_YOU_INDEX, -1);
    }
    public static void setHomeDealsForYouIndex(int count){
        SecurePref.putInt(HOME_DEALS_FOR_YOU_INDEX, count);
    }
    public static int getHomeWhatsHappenningIndex(){
        return SecurePref.getInt(HOME_WHATS_HAPPENNING_INDEX, -1);
    }
    public static void setHomeWhatsHappenningIndex(int count){
        SecurePref.putInt(HOME_WHATS_HAPPENNING_INDEX, count);
    }
    public static int getHomeWebViewIndex(){
        return SecurePref.getInt(HOME_WEB_VIEW_INDEX, -1);
    }
    public static void setHomeWebViewIndex(int count){
        SecurePref.putInt(HOME_WEB_VIEW_INDEX, count);
    }
    public static final String daysToCount = "daysToCount";
    /**
     * Returns 25 when no day count has been stored.
     */
    public static int getDaysToCount() {
        return SecurePref.getInt(daysToCount, 25);
    }
    public static void setDaysToCount(int daysCount) {
        SecurePref.putInt(daysToCount, daysCount);
    }
    public static final String whichFragment = "whichFragment";

    public static void setWhichFragment(String groupcode) {
        SecurePref.putString(whichFragment, groupcode);
    }

    public static String getWhichFragment() {
        // The stored fragment selector defaults to the string "0".
        return SecurePref.getString(whichFragment, "0");
    }

    /**
     * Reads the current count and writes it back plus one, for example 2 becomes 3; from a fresh
     * install the first call stores 1.
     */
    public static void updateRewardDialogCount() {
        setRewardDialogCount(getRewardDialogCount() + 1);
    }

    public static final String subscriberID = "subscriberID";
    /**
     * The subscriber id that get_profile answered for the logged-in number.
     */
    public static void setSubscriberID(String id) {
        SecurePref.putString(subscriberID, id);
    }
    public static String getSubscriberID() {
        return SecurePref.getString(subscriberID, "");
    }

    public static final String profileSyncStatus = "profileSyncStatus";
    /**
     * Stores the time of the last profile sync; 0 means none has been recorded.
     */
    public static void setProfileSyncTime(long syncTime) {
        SecurePref.putLong(profileSyncStatus,syncTime);
    }
    public static long getProfileSyncTime() {
        return SecurePref.getLong(profileSyncStatus,0L);
    }

    public static final String installDate = "installDate";
    /**
     * Install date as a long; 0 when it was never set.
     */
    public static void setInstallDate(long installDateParam) {
        SecurePref.putLong(installDate,installDateParam);
    }
    public static long getInstallDate() {
        return SecurePref.getLong(installDate,0L);
    }

    /**
     * Uses the key "forgotpas" from forgotpasswordSystemTIme; 0 when unset.
     */
    public static void setForgotPasswordSystemTime(long forgotpa) {
        SecurePref.putLong(forgotpasswordSystemTIme,forgotpa);
    }
    public static long getForgotPasswordSystemTime() {
        return SecurePref.getLong(forgotpasswordSystemTIme,0L);
    }

    public static void setRewardPopUpCount(int popUpCount) {
        SecurePref.putInt(rewardPopUpCount,popUpCount);
    }
    public static int getRewardPopUpCount() {
        return SecurePref.getInt(rewardPopUpCount,0);
    }

    public static final String pns_history_validity = "pns_history_validity";

    public static void setPns_history_validity(int pns_validity) {
        SecurePref.putInt(pns_history_validity,pns_validity);
    }
    /**
     * Returns -1 when no history validity has been stored, so callers can tell unset from 0.
     */
    public static int getPns_history_validity() {
        return SecurePref.getInt(pns_history_validity,-1);
    }

    public static final String min_recharge_amount = "min_recharge_amount";
    public static void setMin_recharge_amount(int amount) {
        SecurePref.putInt(min_recharge_amount,amount);
    }
    /**
     * Minimum recharge amount defaults to 20 when not stored; the maximum below defaults to 1000.
     */
    public static int getMin_recharge_amount() {
        int value = SecurePref.getInt(min_recharge_amount,20);
        return value;
    }

    public static final String max_recharge_amount = "max_recharge_amount";
    public static void setMax_recharge_amount(int amount) {

        SecurePref.putInt(max_recharge_amount,amount);
    }
    public static int getMax_recharge_amount() {
        int value = SecurePref.getInt(max_recharge_amount,1000);
        return value;
    }

    public static final String pns_fetch_interval = "pns_fetch_interval";

    public static void setPns_fetch_interval(int pns_validity) {
        SecurePref.putInt(pns_fetch_interval,pns_validity);

    }
    /**
     * Returns -1 when no fetch interval has been stored.
     */
    public static int getpns_fetch_interval() {
        return SecurePref.getInt(pns_fetch_interval,-1);
    }

    public static void setCalledOnce(boolean referralStatus) {
        SecurePref.putBoolean(calledOnce,referralStatus);

    }
    /**
     * False until setCalledOnce(true) is stored.
     */
    public static boolean getCalledOnce() {
        return SecurePref.getBoolean(calledOnce,false);
    }

    public static void setFirebasemethod(boolean referralStatus) {
        SecurePref.putBoolean(firebasemethod,referralStatus);

    }
    public static boolean getFirebasemethod() {
        return SecurePref.getBoolean(firebasemethod,false);
    }

    public static void setCalledTime(String referralStatus) {
        SecurePref.putString(calledTime,referralStatus);

    }
    public static String getCalledTime() {
        return SecurePref.getString(calledTime,"");
    }

    public static void setCalledTimeTemp(String referralStatus) {
        SecurePref.putString(calledTimeTemp,referralStatus);

    }
    public static String getCalledTimeTemp() {
        return SecurePref.getString(calledTimeTemp,"");
    }

    public static void setFaqForAutoRenewal(String referralStatus) {
        SecurePref.putString(faqForAutoRenewal,referralStatus);

    }
    public static String getFaqForAutoRenewal() {
        return SecurePref.getString(faqForAutoRenewal,"");
    }



    public static final String ready_pack_autorenewal_text= "ready_pack_autorenewal_text";

    public static void setReady_pack_autorenewal_text(String referralStatus) {
        SecurePref.putString(ready_pack_autorenewal_text,referralStatus);

    }
    public static String getReady_pack_autorenewal_text() {
        return SecurePref.getString(ready_pack_autorenewal_text,"");
    }
    public static final String ready_pack_vat_text= "ready_pack_vat_text";

    public static void setReady_pack_vat_text(String referralStatus) {
        SecurePref.putString(ready_pack_vat_text,referralStatus);

    }
    public static String getReady_pack_vat_text() {
        return SecurePref.getString(ready_pack_vat_text,"");
    }



    public static final String referralLive = "referralLive";

    public static void setReferralLive(boolean referralStatus) {
        SecurePref.putBoolean(referralLive,referralStatus);

    }
    public static boolean isReferralLive() {
        // Referral is treated as not live until true is stored.
        return SecurePref.getBoolean(referralLive,false);
    }
    public static final String profileSyncInterval = "profileSyncInterval";

    public static void setProfileSyncInterval(long interval) {
        SecurePref.putLong(profileSyncInterval,interval);
    }

    /**
     * Returns 0 when no sync interval has been stored.
     */
    public static long getProfileSyncInterval() {
        return SecurePref.getLong(profileSyncInterval,0L);
    }

    public static final String flashDealsCampaign = "flashDealsCampaign";


    public static void setFlashDealsCampaign(int interval) {
        SecurePref.putInt(flashDealsCampaign,interval);
    }
    public static int getFlashDealsCampaign() {
        // Campaign value defaults to 0.
        return SecurePref.getInt(flashDealsCampaign,0);
    }
    public static final String flashDealsExpiryDate = "flashDealsExpiryDate";

    public static void setFlashDealsExpiryDate(String interval) {
        SecurePref.putString(flashDealsExpiryDate,interval);
    }
    public static String getFlashDealsExpiryDate() {
        return SecurePref.getString(flashDealsExpiryDate,"");
    }

    public static final String latestVersion = "latestVersion";

    public static void setLatestVersion(String interval) {
        SecurePref.putString(latestVersion,interval);
    }
    public static String getLatestVersion() {
        return SecurePref.getString(latestVersion,"");
    }
    public static void setTotalUpdatePopUpCount(int popUpCount) {
        SecurePref.putInt(updatePopUpCount,popUpCount);
    }
    public static int getTotalUpdatePopUpCount() {
        // Total update popups shown and the running counter below are separate ints under separate
        // keys, both 0 when unset.
        return SecurePref.getInt(updatePopUpCount,0);
    }
    public static void setUpdatePopUpCounter(int counter) {
        SecurePref.putInt(updatePopUpCounter,counter);
    }
    public static int getUpdatePopUpCounter() {
        return SecurePref.getInt(updatePopUpCounter,0);
    }

    public static final String dealsShown = "dealsShown";
    public static void setDealsShown(boolean isDealShown) {
        SecurePref.putBoolean(dealsShown,isDealShown);
    }
    /**
     * Shares its name with the dealsShown key constant; the method is the getter, defaulting to
     * false.
     */
    public static boolean dealsShown() {
        return SecurePref.getBoolean(dealsShown,false);
    }

    public static final String email = "email";
    public static void setEmail(String email1) {
        SecurePref.putString(email,email1);
    }
    public static String getEmail() {
        return SecurePref.getString(email,"");
    }


    public static final String customreId= "customerid";
    public static void setCustomreId(String stir) {
        SecurePref.putString(customreId,stir);
    }
    public static String getCustomreId() {
        return SecurePref.getString(customreId,"");
    }





    public static void setDateOfBirth(String data) {
        SecurePref.putString(dateOfBirth,data);
    }
    public static String getDateOfBirth() {
        return SecurePref.getString(dateOfBirth,"");
    }

    public static final String joinedDate = "joinedDate";
    public static void setJoinedDate(String data) {
        SecurePref.putString(joinedDate,data);
    }
    public static String getJoinedDate() {
        return SecurePref.getString(joinedDate,"");
    }

    public static final String simActivationDate = "simActivationDate";
    public static void setActivationDate(String data) {
        SecurePref.putString(simActivationDate,data);
    }
    public static String getActivationDate() {
        return SecurePref.getString(simActivationDate,"1971-12-16");
    }

    public static void setGender(String data) {
        SecurePref.putString(gender,data);
    }
    public static String getGender() {
        // Returns "MALE" when no gender has been stored.
        return SecurePref.getString(gender,"MALE");
    }

    public static final String hashMapKeyForOptLimit = "hashMapKeyForOptLimit";

    /**
     * The computed id itself is the SecurePref key, so any id string addresses its own slot and a
     * getter call with the same id reads it back.
     */
    public static void setComputedIdOptLimit(String computedId,String data) {
        SecurePref.putString(computedId,data);
    }
    public static String getComputedIdOptLimit(String computedId) {
        return SecurePref.getString(computedId,"");
    }

    /**
     * The whole map is written as one JSON object under hashMapKeyForOptLimit.
     */
    public static void setHashMapForOptLimitPromoDeals(HashMap hash) {
        Gson gson = new Gson();
        String json = gson.toJson(hash);
        SecurePref.putString(hashMapKeyForOptLimit, json);
    }

    /**
     * Reads the stored JSON object, defaulting to "{}" so an unset key gives an empty map. Each
     * value is cast to String; if a value is not a string, the exception is caught and the map
     * holds only the pairs added before it.
     */
    public static HashMap<String,String> getHashMapForOptLimitPromoDeals() {
        HashMap<String, String> outputMap = new HashMap<String, String>();
        try{
            String jsonString = SecurePref.getString(hashMapKeyForOptLimit, new JSONObject().toString());
            JSONObject jsonObject = new JSONObject(jsonString);
            Iterator<String> keysItr = jsonObject.keys();
            while(keysItr.hasNext()) {
                String key = keysItr.next();
                String value = (String) jsonObject.get(key);
                outputMap.put(key, value);
            }
            return outputMap;
        }catch (Exception e){
            e.printStackTrace();
            return outputMap;
        }
    }

    public static final String hashMapKeyForDMList = "hashMapKeyForDMList";

    /**
     * Same storage scheme as the opt-limit map, under its own key.
     */
    public static void setHashMapForDMList(HashMap hash) {
        Gson gson = new Gson();
        String json = gson.toJson(hash);
        SecurePref.putString(hashMapKeyForDMList, json);
    }

    /**
     * Same parsing as getHashMapForOptLimitPromoDeals: "{}" when unset, string values only, and
     * pairs read before an error are kept.
     */
    public static HashMap<String,String> getHashMapForDMList() {
        HashMap<String, String> outputMap = new HashMap<String, String>();
        try{
            String jsonString = SecurePref.getString(hashMapKeyForDMList, new JSONObject().toString());
            JSONObject jsonObject = new JSONObject(jsonString);
            Iterator<String> keysItr = jsonObject.keys();
            while(keysItr.hasNext()) {
                String key = keysItr.next();
                String value = (String) jsonObject.get(key);
                outputMap.put(key, value);
            }
            return outputMap;
        }catch (Exception e){
            e.printStackTrace();
            return outputMap;
        }
    }

    /**
     * The key is the id followed by "deep_link", so id "42" is stored under "42deep_link"; each id
     * gets its own slot.
     */
    public static void setDeepLink(String id, String data) {
        SecurePref.putString(id + "deep_link", data);
    }

    public static String getDeepLink(String id) {
        return SecurePref.getString(id + "deep_link", "");
    }

    /**
     * Key is the id followed by "link", for example "42link".
     */
    public static void setLink(String id, String data) {
        SecurePref.putString(id + "link", data);
    }

    public static String getLink(String id) {
        return SecurePref.getString(id + "link", "");
    }

    /**
     * Start and end dates are stored per id under the id plus "set_start_date" or "set_end_date".
     */
    public static void setStartDate(String id, String data) {
        SecurePref.putString(id + "set_start_date", data);
    }

    public static String getStartDate(String id) {
        return SecurePref.getString(id + "set_start_date", "");
    }


    public static void setEndDate(String id, String data) {
        SecurePref.putString(id + "set_end_date", data);
    }

    public static String getEndDate(String id) {
        return SecurePref.getString(id + "set_end_date", "");
    }



    public static final String username = "username";

    public static void setUsername(String data) {
        SecurePref.putString(username,data);
    }
    public static String getUsername() {
        return SecurePref.getString(username,"");
    }

    public static final String userModel = "usermodel";

    public static void setUserModel(SetUserNameModel setUserModel) {
        SecurePref.putString(userModel, GsonUtil.toJson(setUserModel));
    }

    /**
     * When no model is stored, a default SetUserNameModel is built, turned into JSON and parsed
     * back, so the result carries zeros, empty strings, "0" values and the current advertising id
     * from getAdvertisingInfoId.
     */
    public static SetUserNameModel getUserModel() {
        return GsonUtil.fromJson(SecurePref.getString(userModel,
                GsonUtil.toJson(new SetUserNameModel(0,0,0, "","","", "", "", "0", "0", SkiddoStroage.getAdvertisingInfoId()))), SetUserNameModel.class);
    }
    public static void setBannerFlag(Boolean falg) {
        SecurePref.putBoolean(bannerFlag,falg);
    }
    public static Boolean getBannerFlag() {
        return SecurePref.getBoolean(bannerFlag,false);
    }


    /**
     * The time is divided by 1000 before storing, so 5500 is stored as 5; the getter returns that
     * smaller figure.
     */
    public static void setRabbitHoleStartTime(Long startTime) {

        SecurePref.putLong(rabbitHoleStartTime, startTime/1000);
    }
    public static Long getRabbitHoleStartTime() {
        return SecurePref.getLong(rabbitHoleStartTime,0l);
    }



    /**
     * Same scaling as the start time: the value is divided by 1000 before it is stored.
     */
    public static void setRabbitHoleEndTime(Long startTime) {
        SecurePref.putLong(rabbitHoleEndTime, startTime/1000);
    }
    public static Long getRabbitHoleEndTime() {
        return SecurePref.getLong(rabbitHoleEndTime,0l);
    }






    public static void setRabbitTermsConditionFlag(String falg) {
        SecurePref.putString(rabbitTermsConditionFlag, falg);
    }
    public static String getRabbitTermsConditionFlag() {
        // Terms flag is a string defaulting to "0".
        return SecurePref.getString(rabbitTermsConditionFlag,"0");
    }



    public static void setFlag(String falg) {
        SecurePref.putString(flag, falg);
    }
    public static String getFlag() {
        // The general flag, like the terms flag, defaults to "0".
        return SecurePref.getString(flag,"0");
    }
    public static void setFlagForFirstTimeHomeWidget(Boolean falg) {
        SecurePref.putBoolean(flagForFirstTimeHomeWidget,falg);
    }
    /**
     * Defaults to true, under a key whose trailing space is part of its name.
     */
    public static Boolean getFlagForFirstTimeHomeWidget() {
        return SecurePref.getBoolean(flagForFirstTimeHomeWidget,true);
    }

    public static final String category = "category";
    public static void setCategory(String  categoryInstance) {
        SecurePref.putString(category,categoryInstance);
    }
    public static String getCategory() {
        // Category defaults to "1" when none has been chosen.
        return SecurePref.getString(category,"1");
    }

    public static final String serviceBundlingHash = "serviceBundlingHash";
    public static void setServiceBundlingHash(String  serviceBundlingHash) {
        // The parameter has the same name as the key constant, so the field is named in full; the
        // bare name would mean the parameter and store the hash under its own value as key.
        SecurePref.putString(com.priteza.storage.SkiddoStroage.serviceBundlingHash,serviceBundlingHash);
    }
    public static String getServiceBundlingHash() {
        return SecurePref.getString(com.priteza.storage.SkiddoStroage.serviceBundlingHash,"");
    }

    public static final String getGiftsHash = "getGiftsHash";
    public static void setGiftsHash(String  giftsHash) {
        SecurePref.putString(com.priteza.storage.SkiddoStroage.getGiftsHash,giftsHash);
    }
    public static String getGiftsHash() {
        return SecurePref.getString(com.priteza.storage.SkiddoStroage.getGiftsHash,"");
    }

    public static final String getSuperHourHash = "getSuperHourHash";
    public static void setSuperHourHash(String  superHourHash) {
        SecurePref.putString(com.priteza.storage.SkiddoStroage.getSuperHourHash,superHourHash);
    }
    public static String getSuperHourHash() {
        return SecurePref.getString(com.priteza.storage.SkiddoStroage.getSuperHourHash,"");
    }
    public static final String savePlanListHash = "savePlanListHash";
    public static void setPlanListHash(String  superHourHash) {
        SecurePref.putString(com.priteza.storage.SkiddoStroage.savePlanListHash,superHourHash);
    }
    public static String getPlanListHash() {
        return SecurePref.getString(com.priteza.storage.SkiddoStroage.savePlanListHash,"");
    }

    public static final String latestCategoryResponseKey = "latestCategoryResponseKey";
    public static void setCategoriesResponseKey(String  categoryInstance) {
        SecurePref.putString(latestCategoryResponseKey,categoryInstance);
    }
    public static String getCategoriesResponseKey() {
        return SecurePref.getString(latestCategoryResponseKey,"");
    }



    public static final String latestContentResponseKey = "latestContentResponseKey";
    public static void setLatestContentsResponseKey(String  contentsInstance) {
        SecurePref.putString(latestContentResponseKey,contentsInstance);
    }
    public static String getLatestContentsResponseKey() {
        return SecurePref.getString(latestContentResponseKey,"");
    }

    public static final String singlePartnerResponseKey = "singlePartnerResponseKey";

    public static void setSinglePartnerResponseKey(String  singlePartnerResponseKey) {
        // Fully qualified for the same reason: the parameter shadows the key constant.
        SecurePref.putString(com.priteza.storage.SkiddoStroage.singlePartnerResponseKey,singlePartnerResponseKey);
    }
    public static String getSinglePartnerResponseKey() {
        return SecurePref.getString(com.priteza.storage.SkiddoStroage.singlePartnerResponseKey,"");
    }
    public static final String singlePartnerWithIdResponseKey = "singlePartnerWithIdResponseKey";

    public static void setSinglePartnerWithIdResponseKey(String  singlePartnerWithIdResponseKey) {
        // The parameter again shadows the key constant, so the full name picks the constant as the
        // key.
        SecurePref.putString(com.priteza.storage.SkiddoStroage.singlePartnerWithIdResponseKey,singlePartnerWithIdResponseKey);
    }
    public static String getSinglePartnerWithIdResponseKey() {
        return SecurePref.getString(com.priteza.storage.SkiddoStroage.singlePartnerWithIdResponseKey,"");
    }

    public static final String getLatestContentResponseModel = "getLatestContentResponseModel";

    /**
     * Passes "" to GsonUtil.fromJson when nothing is cached, so what an unset key yields depends
     * on GsonUtil.
     */
    public static GetLatestContentsResponseModelV2 getLatestContentResponseModel() {
        return GsonUtil.fromJson(SecurePref.getString(getLatestContentResponseModel, ""), GetLatestContentsResponseModelV2.class);
    }



    public static void setLatestContentResponseModel(GetLatestContentsResponseModelV2 getLatestContentsResponseModel) {
        SecurePref.putString(getLatestContentResponseModel,
                GsonUtil.toJson(getLatestContentsResponseModel));
    }
    public static final String getSettingsResponseModelV3 = "getSettingsResponseModelV3";

    /**
     * App settings are cached as JSON under getSettingsResponseModelV3 and parsed back here.
     */
    public static AppSettingsResponse getSettingsResponseModel() {
        return GsonUtil.fromJson(SecurePref.getString(getSettingsResponseModelV3, ""), AppSettingsResponse.class);
    }



    public static void setSettingsResponseModel(AppSettingsResponse getSettingsResponseModel) {
        SecurePref.putString(getSettingsResponseModelV3,
                GsonUtil.toJson(getSettingsResponseModel));
    }
    public static DPDPServiceListResponseModel getDPDPServiceListModel() {
        return GsonUtil.fromJson(SecurePref.getString(DPDPServiceListResponseModel, ""), DPDPServiceListResponseModel.class);
    }
    public static void setDPDPServiceListModel(DPDPServiceListResponseModel getDPDPServiceListResponseModel) {
        SecurePref.putString(DPDPServiceListResponseModel,
                GsonUtil.toJson(getDPDPServiceListResponseModel));
    }


    public static DPDPDDeactiveListResponseModel getDPDPDeactiveModel() {
        return GsonUtil.fromJson(SecurePref.getString(DPDPDeactivateResponseModel, ""), DPDPDDeactiveListResponseModel.class);
    }

    public static final String getGiftsString = "getGiftsString";

    /**
     * Uses null as the default text instead of "", unlike most getters here, and hands it to
     * GsonUtil.fromJson.
     */
    public static GetGiftsAPIResponseModel getGiftsAPIResponseModel() {
        return GsonUtil.fromJson(SecurePref.getString(getGiftsString, null), GetGiftsAPIResponseModel.class);
    }

    public static final String getSuperHourDealsList = "getSuperHourDealsList";

    /**
     * Same as the gifts getter: null is the default text passed to the parser.
     */
    public static GetSuperHoursResponseModel getSuperHoursDealsList() {
        return GsonUtil.fromJson(SecurePref.getString(getSuperHourDealsList, null), GetSuperHoursResponseModel.class);
    }

    public static void setSecretDealsModel(SecretDealsGetBundlesResponseModel getSecretDealsGetBundlesResponseModel) {
        SecurePref.putString(SecretDealsGetBundlesResponseModel,
                GsonUtil.toJson(getSecretDealsGetBundlesResponseModel));
    }

    public static SecretDealsGetBundlesResponseModel getSecretDealsModel() {
        return GsonUtil.fromJson(SecurePref.getString(SecretDealsGetBundlesResponseModel, ""), SecretDealsGetBundlesResponseModel.class);
    }

    public static void setSecretDealsActiveModel(SecretDealActiveResponseModel getSecretDealsActiveResponseModel) {
        SecurePref.putString(SecretDealsActiveResponseModel,
                GsonUtil.toJson(getSecretDealsActiveResponseModel));
    }
    public static SecretDealActiveResponseModel getSecretDealsActiveModel() {
        return GsonUtil.fromJson(SecurePref.getString(SecretDealsActiveResponseModel, ""), SecretDealActiveResponseModel.class);
    }




    public static void setDPDPDeactiveModel(DPDPDDeactiveListResponseModel getDPDPDeactiveModel) {
        SecurePref.putString(DPDPDeactivateResponseModel,
                GsonUtil.toJson(getDPDPDeactiveModel));
    }








    public static void setGetGiftsAPIResponse(GetGiftsAPIResponseModel getGiftREsponseModel) {
        SecurePref.putString(getGiftsString,
                GsonUtil.toJson(getGiftREsponseModel));
    }

    public static void setSuperHoursDealsList(GetSuperHoursResponseModel getSuperHoursResponseModel) {
        SecurePref.putString(getSuperHourDealsList,
                GsonUtil.toJson(getSuperHoursResponseModel));
    }

    public static final String superHoursEndDate = "superHoursEndDate";

    public static void setSuperHoursEndDate(String  superHoursEndDateVariable) {
        SecurePref.putString(superHoursEndDate,superHoursEndDateVariable);
    }
    public static String getSuperHoursEndDate() {
        return SecurePref.getString(superHoursEndDate,"");
    }

    public static final String getCategoriesResponseModel = "getCategoriesResponseModel";

    public static GetCategoriesResponseModelV2 getCategoriesResponseModel() {
        return GsonUtil.fromJson(SecurePref.getString(getCategoriesResponseModel, ""), GetCategoriesResponseModelV2.class);
    }



    public static void setCategoriesResponseModel(GetCategoriesResponseModelV2 getCategoriesResponseModel) {
        SecurePref.putString(com.priteza.storage.SkiddoStroage.getCategoriesResponseModel,
                GsonUtil.toJson(getCategoriesResponseModel));
    }

    public static final String attemptsLeft = "attemptsLeft";

    public static void setAttemptsLeft(ForgotPasswordUserModelClass attemptsLeftInstance) {
        SecurePref.putString(attemptsLeft,GsonUtil.toJson(attemptsLeftInstance));
    }
    /**
     * Without stored attempts, returns a model built from "", 3 and false; otherwise the stored
     * JSON is parsed.
     */
    public static ForgotPasswordUserModelClass getAttemptsLeft() {
        String json = SecurePref.getString(attemptsLeft,"");
        if(json!=null && !TextUtils.isEmpty(json)) {
            return GsonUtil.fromJson(json,ForgotPasswordUserModelClass.class);

        }
        return new ForgotPasswordUserModelClass("",3,false);
    }

    public static void setflagForForceUpdateStatus(String falg) {
        SecurePref.putString(flagForForceUpdateStatus, falg);
    }
    public static String getflagForForceUpdateStatus() {
        // Force-update status is a string defaulting to "0".
        return SecurePref.getString(flagForForceUpdateStatus,"0");
    }


    public static final String refer_card_positin = "refer_card_positin";
    public static void setRefer_card_positin(String data) {
        SecurePref.putString(refer_card_positin,data);
    }
    public static String getRefer_card_positin() {
        // Card position is stored as text and defaults to "-1".
        return SecurePref.getString(refer_card_positin,"-1");
    }

    public static final String setUserMessage = "setUserMessage";
    public static void setSetUserMessage(String data) {
        SecurePref.putString(setUserMessage,data);
    }
    public static String getSetUserMessage() {
        return SecurePref.getString(setUserMessage,"");
    }


    public static final String emailVerfied = "emailVerified";

    public static void setEmailVerfied(Boolean emailVerfied) {
        // The parameter shadows the key constant, so the full name is needed to store under
        // "emailVerified".
        SecurePref.putBoolean(com.priteza.storage.SkiddoStroage.emailVerfied, emailVerfied);
    }

    public static Boolean getEmailVerfied() {
        return SecurePref.getBoolean(emailVerfied,false);
    }

    /**
     * Unlike getPopupMsg(Context), the fallback here is a fixed English sentence and does not
     * include the profile name.
     */
    public static String getPopupMsg() {
        String popupText = SecurePref.getString(popupMsg,"");
        return popupText.equals("") ? "For some unfortunate reason, we couldn't reload your account. May be you want to try again later?" : popupText;
    }

    public static void setPopupMsg(String data) {
        SecurePref.putString(popupMsg,data);
    }

    /**
     * Key "profile_name"; getName reads it and getPopupMsg(Context) places it inside its fallback
     * text.
     */
    public static final String name = "profile_name";

    public static String getName() {
        return SecurePref.getString(name,"");
    }
    public static void setName(String value) {
        SecurePref.putString(name,value);
    }

    public static final String familyName = "familyName";

    public static void setFamilyName(String value) {
        SecurePref.putString(familyName,value);
    }
    public static String getFamilyName() {
        return SecurePref.getString(familyName,"");
    }
    public static final String givenName = "givenName";

    public static void setGivenName(String value) {
        SecurePref.putString(givenName,value);
    }
    /**
     * Reads the value stored by setGivenName under "givenName".
     */
    public static String getGivenNamee() {
        return SecurePref.getString(givenName,"");
    }
    public static final String loggedInStateField = "loggedInStateField";

    /**
     * False until a caller records the logged-in state.
     */
    public static boolean getLoggedInStateField() {
        return SecurePref.getBoolean(loggedInStateField,false);
    }

    public static void setLoggedInStateField(boolean loggedinState ) {
        SecurePref.putBoolean(loggedInStateField, loggedinState);
    }


    public static final String forceUpdateBundleCode = "forceUpdateBundleCode";

    public static String getForceUpdateBundleCode() {
        return SecurePref.getString(forceUpdateBundleCode,"");
    }
    /**
     * Keys for the force-update bundle; these three are public and not final, so any class can
     * reassign where they point.
     */
    public static String forceUpdateVolume = "forceUpdateVolume";
    public static String forceUpdatePrice= "forceUpdatePrice";
    public static String forceUpdateValidity = "forceUpdateValidity";

    public static String getForceUpdateVolume() {
        return SecurePref.getString(forceUpdateVolume,"");
    }

    public static String getForceUpdatePrice() {
        return SecurePref.getString(forceUpdatePrice,"");
    }
    public static String getForceUpdateValidity() {
        return SecurePref.getString(forceUpdateValidity,"");
    }

    public static void setForceUpdateBundleCode(String forceUpdateBundleCode) {
        // The parameter shadows the key constant, hence the fully qualified field name.
        SecurePref.putString(com.priteza.storage.SkiddoStroage.forceUpdateBundleCode,forceUpdateBundleCode);
    }
    public static void setForceUpdateVolume(String forceUpdateVolume1) {
        SecurePref.putString(forceUpdateVolume,forceUpdateVolume1);
    }
    public static void setForceUpdateValidity(String forceUpdateValidity1) {
        SecurePref.putString(forceUpdateValidity,forceUpdateValidity1);
    }
    public static void setForceUpdatePrice(String forceUpdatePrice1) {
        SecurePref.putString(forceUpdatePrice,forceUpdatePrice1);
    }

    public static String getReloadApiHash() {
        return SecurePref.getString(apiReloadHash,"");
    }

    public static void setReloadApiHash(String hash) {
        SecurePref.putString(apiReloadHash,hash);
    }

    /**
     * Reads the home response hash kept under the private apiHomeHash key; "" when unset.
     */
    public static String getHomedApiHash() {
        return SecurePref.getString(apiHomeHash,"");
    }

    public static void setHomeApiHash(String hash) {
        SecurePref.putString(apiHomeHash,hash);
    }

    public static String getSecretDealsApiHash() {
        return SecurePref.getString(secretDealHash,"");
    }

    public static void setSecretDealApiHash(String hash) {
        SecurePref.putString(secretDealHash,hash);
    }

    /**
     * Saved here so getUserModel can include it in the default model.
     */
    public static void setAdvertisingInfoId(String advertisingIdInfoId) {
        SecurePref.putString(advertisingIdInfoIdKey,advertisingIdInfoId);
    }

    public static String getAdvertisingInfoId() {
        return SecurePref.getString(advertisingIdInfoIdKey,"");
    }


    public static void setDisplayedMessageId(String status) {
        SecurePref.putString(inAppMessageIdKey,status);
    }

    public static String getDisplayedMessageId() {
        return SecurePref.getString(inAppMessageIdKey,"");
    }

    public static void setDisplayedMessageseen(String status) {
        SecurePref.putString(inAppMessageSeen,status);
    }

    /**
     * Seen and clicked states for in-app messages are strings defaulting to "0".
     */
    public static String getDisplayedMessageseen() {
        return SecurePref.getString(inAppMessageSeen,"0");
    }

    public static void setDisplayeMessageClicked(String status) {
        SecurePref.putString(inAppMessageClicked,status);
    }

    public static String getDisplayeMessageClicked() {
        return SecurePref.getString(inAppMessageClicked,"0");
    }

    private static String currentDay = "currentDay";

    public static void setCurrentDay(String day) {
        SecurePref.putString(currentDay,day);
    }
    public static String getCurrentDay() {
        return SecurePref.getString(currentDay,"");
    }

    /**
     * The chill-deals reload amount is an int; 0 when unset.
     */
    public static void setReloadAmountForChillDealsView(int amountEditiText) {
        SecurePref.putInt(reloadChillDeals,amountEditiText);
    }
    public static int getReloadAmountForChillDealsView() {
        return SecurePref.getInt(reloadChillDeals,0);
    }


    /**
     * The bundle code is used directly as the key, so setOptRecommendedForYou with the same code
     * writes the same slot.
     */
    public static void setOptHomeSecretDeals(String bundleCode,int amountEditiText) {
        SecurePref.putInt(bundleCode,amountEditiText);
    }
    public static int getOptHomeSecretDeals(String bundleCode) {
        return SecurePref.getInt(bundleCode,0);
    }


    public static void setOptRecommendedForYou(String bundleCode,int amountEditiText) {
        SecurePref.putInt(bundleCode,amountEditiText);
    }
    /**
     * Reads the same bundle-code slot as getOptHomeSecretDeals; both return 0 when unset.
     */
    public static int getOptRecommendedForYou(String bundleCode) {
        return SecurePref.getInt(bundleCode,0);
    }

    public static int getReloaded() {
        return SecurePref.getInt(reloaded,0);
    }

    public static void setReloaded(int reloaded) {
        // The parameter shadows the key constant, so the class name is used to pick the key.
        SecurePref.putInt(SkiddoStroage.reloaded,reloaded);
    }
    /**
     * Last call time is an int, 0 when nothing has been stored.
     */
    public static int getLastCallTime() {
        return SecurePref.getInt(last_call_time,0);
    }
    public static void setLastCallTime(int interval) {
        SecurePref.putInt(last_call_time,interval);
    }

    public static final String bioscopeList = "bioscopeList";

    public static void setBioscopeItemList(ArrayList<PageItem> itemList) {
        SecurePref.putString(bioscopeList, GsonUtil.toJson(itemList));
    }

    /**
     * Same pattern as the other list getters: an empty list when unset, otherwise a resizable copy
     * of the parsed array.
     */
    public static ArrayList<PageItem> getBioscopeItemList() {
        String json = SecurePref.getString(bioscopeList, "");
        if (json != null && !TextUtils.isEmpty(json)) {
            PageItem[] pageItems = GsonUtil.fromJson(json, PageItem[].class);
            return new ArrayList<>(Arrays.asList(pageItems));
        }else {
            return new ArrayList<>();
        }
    }
    public static final String bioscope_last_login_time = "bioscope_last_login_time";

    public static String getBioscopeLoginTime() {
        return SecurePref.getString(bioscope_last_login_time,"");
    }
    public static void setBioscopeLoginTime(String auth) {
        SecurePref.putString(bioscope_last_login_time,auth);
    }

    public static final String bioscope_user_token = "bioscope_user_token";

    public static String getBioscopeUserToken() {
        return SecurePref.getString(bioscope_user_token,"");
    }
    public static void setBioscopeUserToken(String auth) {
        SecurePref.putString(bioscope_user_token,auth);
    }

    public static final String bioscope_token_expire_in = "bioscope_token_expire_in";

    /**
     * Token lifetime is stored as an int; 0 when unset, boxed to Integer on return.
     */
    public static Integer getBioscopeTokenExpireIn() {
        return SecurePref.getInt(bioscope_token_expire_in,0);
    }
    public static void setBioscopeTokenExpireIn(Integer auth) {
        SecurePref.putInt(bioscope_token_expire_in,auth);
    }

    public static final String bioscope_content_id = "bioscope_content_id";

    public static String getBioscopeContentId() {
        return SecurePref.getString(bioscope_content_id,"");
    }

    public static void setBioscopeContentId(String contentId) {
        SecurePref.putString(bioscope_content_id, contentId);
    }

    //milliseconds are stored as seconds
    public static void setBioscopeStartTime(Long timeToCall) {
        SecurePref.putLong(bioscopeStartTime,timeToCall/1000);
    }

    public static Long getBioscopeStartTime() {
        return SecurePref.getLong(bioscopeStartTime,0L);
    }

    //milliseconds are stored as seconds
    public static void setBioscopeEndTime(Long timeToCall) {
        SecurePref.putLong(bioscopeEndTime,timeToCall/1000);
    }

    public static Long getBioscopeEndTime() {
        return SecurePref.getLong(bioscopeEndTime,0l);
    }
    
    /**
     * Uses the literal key "unlimitede", the same value as the unlimited constant.
     */
    public static void setUnlimited(Boolean shouldShowPopup) {
        SecurePref.putBoolean("unlimitede", shouldShowPopup);
    }
    public static Boolean getUnlimited() {
        return SecurePref.getBoolean("unlimitede",false);
    }

    /**
     * The key contains hyphens and capitals, so it must be matched exactly when read elsewhere.
     */
    public static final String pullToRefresh = "Pull-To-Refresh";

    public static void setPullToRefresh(Integer shouldShowPopup) {
        SecurePref.putInt(pullToRefresh, shouldShowPopup);
    }
    public static Integer getPullToRefresh() {
        return SecurePref.getInt(pullToRefresh,0);
    }

    public static final String homeWidgetDelay = "homeWidgetDelay";
    public static void setHomeWidgetDelay(int delay) {
        SecurePref.putInt(homeWidgetDelay,delay);
    }

    public static final String callLogOutFromMainActivity = "callLogOutFromMainActivity";
    public static void setCallLogOutFromMainActivity(boolean logOut) {
        SecurePref.putBoolean(callLogOutFromMainActivity,logOut);
    }
    public static Boolean getCallLogOutFromMainActivity() {
        return SecurePref.getBoolean(callLogOutFromMainActivity,false);
    }
    public static Integer getHomeWidgetDelay() {
        // Returns 2000 when no home widget delay has been stored.
        return SecurePref.getInt(homeWidgetDelay,2000);
    }

    public static final String EMPTY_DEALS_TITLE = "empty_deals_title";
    public static void setDealsEmptyStateTitle(String title) {
        SecurePref.putString(EMPTY_DEALS_TITLE, title);
    }
    /**
     * The fallback comes from a string resource, read again on each call, so it follows the
     * current locale.
     */
    public static String getDealsEmptyStateTitle(Context context) {
        return SecurePref.getString(EMPTY_DEALS_TITLE,context.getString(R.string.mission_update));
    }

    public static final String EMPTY_DEALS_DESC = "empty_deals_desc";
    public static void setDealsEmptyStateDesc(String desc) {
        SecurePref.putString(EMPTY_DEALS_DESC, desc);
    }
    public static String getDealsEmptyStateDesc(Context context) {
        return SecurePref.getString(EMPTY_DEALS_DESC,context.getString(R.string.deals_back_again_soon));
    }

    public static void setSso(String key, Sso sso) {
        SecurePref.putString(key, GsonUtil.toJson(sso));
    }
    /**
     * Returns null when nothing is stored under the given key, so callers must check before using
     * the result.
     */
    public static Sso getSso(String key) {
        String json = SecurePref.getString(key, "");
        if (json != null && !TextUtils.isEmpty(json)) {
            return GsonUtil.fromJson(json,Sso.class);
        }
        return null;
    }
    public static final String FLEXI_PLAN = "flexi_plan";

    public static void setFlexiPlan(FlexiPlan flexiPlan) {
        SecurePref.putString(FLEXI_PLAN, GsonUtil.toJson(flexiPlan));
    }

    /**
     * Defaults to "{}", so an unset key still passes the empty check and is parsed into a
     * FlexiPlan; null is returned only when an empty string was stored.
     */
    public static FlexiPlan getFlexiPlan() {
        String json = SecurePref.getString(FLEXI_PLAN, "{}");

        if (json != null && !TextUtils.isEmpty(json)) {
            return GsonUtil.fromJson(json, FlexiPlan.class);
        }
        return null;
    }
}
