/*
 * Part of the stand-in for the operator's API servers (stubs/server, see StubServer): the endpoints,
 * by verb and path as the app's Retrofit interfaces give them (without the /apivx1 base), each
 * answering in the shape of the app's response class, from the request and the Operator's state.
 */
package com.priteza.stubserver;

import static com.priteza.stubserver.Json.obj;

import com.priteza.stubserver.Catalog.Offer;
import com.priteza.stubserver.Operator.Event;
import com.priteza.stubserver.Operator.Pack;
import com.priteza.stubserver.Operator.Session;
import com.priteza.stubserver.Operator.Subscriber;
import com.priteza.stubserver.StubServer.ApiException;
import com.priteza.stubserver.StubServer.Call;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One Api is made per register call and holds the state that outlives a request: payments,
 * streaming subscriptions, gifts and share confirmations, each in a ConcurrentHashMap because
 * handlers may run at once. Changes to one subscriber's fields are made under synchronized on that
 * Subscriber. Each handler takes a Call and returns an answer built with obj, or throws an
 * ApiException from Operator.error. The other entry points are the static hash, compare and
 * keyword helpers.
 */
final class Api {
    static final String BASE = "https://www.mobile-operator.example/apivx1/";
    /**
     * DAY, USAGE_DAY, STAMP and TIME render in this zone with no offset in the text. ISO and
     * ISO_MS are in UTC, so one instant can show different clock times across fields of the same
     * answer.
     */
    static final ZoneId ZONE = ZoneId.of("Asia/Dhaka");
    /**
     * The 'Z' is a quoted literal, so it is only true because the formatter's zone is UTC; giving
     * it another zone would print local times still labelled Z. It has no fraction of a second;
     * deals use ISO_MS.
     */
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneId.of("UTC"));
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd MMM yyyy").withZone(ZONE);
    /** usage_history's usage_date, as the app parses it (String.toDate's dd-MM-yyyy) */
    static final DateTimeFormatter USAGE_DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy").withZone(ZONE);
    /**
     * Local Dhaka time with no offset, used for flash-deal expiry, super-hour times, referral
     * dates and streaming expiry.
     */
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZONE);
    /**
     * hh is the 12-hour clock and a the AM/PM marker in the default locale, so 14:05 local time
     * prints as 02:05 PM in an English locale.
     */
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("hh:mm a").withZone(ZONE);

    /**
     * The Operator owns subscribers, sessions, codes, balances and the clock (op.now()) that most
     * handlers compare expiries against.
     */
    private final Operator op;
    /**
     * Read once from op in the constructor, so every handler sees the catalog object the Operator
     * had at registration.
     */
    private final Catalog cat;
    /** Online payments started (recharge, or recharge and buy) and waiting for the gateway page. */
    private final Map<String, Payment> payments = new ConcurrentHashMap<>();

    /**
     * Payer and beneficiary differ only for a recharge of another number. Amount is in poisha.
     * Offer is null for a plain recharge, and a non-null streaming list makes pay subscribe
     * instead of recharge. Fields other than done are fixed at creation.
     */
    private static final class Payment {
        final Subscriber payer, beneficiary;
        final long amount;
        final Offer offer;
        /** Streaming subscriptions paid for by this payment (then nothing is recharged). */
        List<Catalog.Streaming> streaming;
        /**
         * Set by pay, under synchronized on the payment, once it has gone through. A later visit
         * then gets REJECTED, and paymentResult shows Paid or Not paid from this flag alone.
         */
        boolean done;

        Payment(Subscriber payer, Subscriber beneficiary, long amount, Offer offer) {
            this.payer = payer;
            this.beneficiary = beneficiary;
            this.amount = amount;
            this.offer = offer;
        }
    }

    /** A streaming subscription running until expiry. */
    private static final class Subscribed {
        final Catalog.Streaming product;
        /**
         * One random id per subscription, reported by activeStreaming as both product_txn_id and
         * txn_id.
         */
        final String txn = UUID.randomUUID().toString();
        /**
         * A product of 30 days bought at instant t expires at t plus 30 days. activeStreaming
         * drops it once op.now() reaches that expiry.
         */
        final Instant expiry;

        Subscribed(Catalog.Streaming product, Instant now) {
            this.product = product;
            this.expiry = now.plus(product.days, ChronoUnit.DAYS);
        }
    }

    /** Streaming subscriptions by msisdn. */
    private final Map<String, List<Subscribed>> subscribed = new ConcurrentHashMap<>();

    /** Gifts of a pack started and waiting for the giver's one-time code, by gift_history_id. */
    private final Map<String, Gift> gifts = new ConcurrentHashMap<>();

    /**
     * verifyGift sets confirmed once the giver's code checks. giftPack needs confirmed and not
     * done, and sets done after the gift goes through, so one confirmation pays for one gift.
     */
    private static final class Gift {
        final Subscriber giver, receiver;
        final Offer offer;
        boolean confirmed, done;

        Gift(Subscriber giver, Subscriber receiver, Offer offer) {
            this.giver = giver;
            this.receiver = receiver;
            this.offer = offer;
        }
    }

    /**
     * Private, so register is the only way to make one; the catalog is taken from the Operator.
     */
    private Api(Operator op) {
        this.op = op;
        this.cat = op.catalog;
    }

    /**
     * The third argument of route is true on routes whose handlers take the caller from
     * c.subscriber(). The false ones name the subscriber from the body or query, read the token
     * themselves, or need nobody. Routes that carry a msisdn in the body mostly also call own so a
     * caller can only act on their own number.
     */
    static void register(StubServer s, Operator op) {
        Api a = new Api(op);
        // stand-in only
        s.route("GET", "/stand-in/otp", false, c -> obj("msisdn", Operator.normalize(c.query.get("msisdn")),
                "otp", op.lastOtp(c.query.get("msisdn"))));
        s.route("GET", "/stand-in/pay/{id}", false, a::pay);
        s.route("GET", "/stand-in/pay/{id}/result", false, a::paymentResult);
        s.route("GET", "/stand-in/watch/{id}", false, a::watch);
        // start and login
        s.route("POST", "/priteza/api/settings/v3/get_settings", false, a::settings);
        s.route("GET", "/priteza/api/auth/v1/login/v3/otp-login", false, a::sendOtp);
        s.route("POST", "/priteza/api/auth/v1/login/v2/otp-login", false, a::login);
        // the login on mobile data: the number is the SIM's whose mobile data reaches the stand-in
        s.route("GET", "/priteza/api/auth/v1/login/v1/msisdn", false, c -> obj("msisdn", op.onMobileData().msisdn));
        s.route("GET", "/priteza/api/auth/v1/login/v1/code", false, c -> obj("code", op.heCode()));
        // The code from the GET above, with device_id, timestamps and hash, goes to op.heLogin,
        // which decides whether a session is issued.
        s.route("POST", "/priteza/api/auth/v1/login/v1/code", false, a::heLogin);
        s.route("POST", "/priteza/api/auth/v1/login/v2/refresh-token-all/android", false, a::refresh);
        // an expired or unknown token is logged out too: it has no session left
        s.route("GET", "/priteza/api/auth/v1/logout", false, c -> {
            op.logout(c);
            return obj("status", "SUCCESS", "message", "logged out");
        });
        // TokenManager asks for it on the refresh client, with no token: the subscriber is named in the body
        s.route("POST", "/priteza/api/profile/v1/get_profile", false, a::profile);
        s.route("GET", "/priteza/api/me/details", true, a::meDetails);
        s.route("PUT", "/priteza/api/me/details", true, a::updateMe);
        // the forum's username: its service sends no token, the subscriber is the body's msisdn
        s.route("POST", "/management/api/get_forum_username/{key}", false, a::forumUsername);
        s.route("POST", "/priteza/api/pack/v1/gift_app_download_bonus", true, a::downloadBonus);
        s.route("POST", "/priteza/api/app/v1/app_download_record", true,
                c -> obj("status", "SUCCESS", "message", "recorded"));
        // Registers the push token under the caller; registerToken refuses an empty token and a
        // msisdn that is not the caller's.
        s.route("POST", "/pnsapi/register/register_token", true, a::registerToken);
        // balances and history
        s.route("GET", "/priteza/api/account/v1/balance", true, a::balance);
        s.route("GET", "/priteza/api/account/v1/balance_details", true, a::balanceDetails);
        s.route("GET", "/priteza/api/account/v1/usage_history", true, a::usageHistory);
        s.route("GET", "/orders/v1/bill-payments", true, a::billPayments);
        s.route("GET", "/vas/get-history", true, a::vasHistory);
        s.route("GET", "/priteza/api/account/v1/last_used_packs", true, a::lastUsedPacks);
        // The {key} segment is matched but no handler reads c.params for it; the caller comes from
        // the token.
        s.route("POST", "/inew_api/v6/inew_api/get_minute_balance/{key}", true, a::minuteBalance);
        // the legacy history: its service sends no token, the subscriber is named in the body
        s.route("POST", "/priteza/api/v5/datamixer/get_history/{key}", false, a::legacyHistory);
        // offers
        s.route("POST", "/selfcareapi/home/v3/get_widgets", true, a::widgets);
        s.route("GET", "/priteza/api/deals/v1/app-users/deals", true, a::deals);
        // The default empty state is fixed text and does not depend on the caller or the query.
        s.route("GET", "/priteza/api/deals/v1/app-users/deals/empty-state/default", true,
                c -> obj("success", true, "statusCode", 200, "data",
                        "No offers here#:#Try another category or validity")); // title#:#description
        s.route("GET", "/priteza/api/deals/v1/app-users/deals/get-it-again", true, a::getItAgain);
        s.route("GET", "/priteza/api/deals/v1/app-users/deals/terms-condition/{id}", true, a::terms);
        s.route("GET", "/priteza/api/deals/v1/app-users/deals/partners/", true,
                c -> obj("success", true, "statusCode", 200, "data", List.of()));
        s.route("GET", "/priteza/api/deals/v1/app-users/deals/{id}", true, a::dealDetails);
        s.route("GET", "/priteza/api/v5/get_btl_packs/{key}", true, a::btlPacks);
        s.route("POST", "/priteza/api/get_product_id", true, a::productId);
        s.route("POST", "/priteza/api/deals/v1/activate", true, a::buyDeal);
        s.route("POST", "/priteza/api/deals/v1/recharge_and_purchase", true, a::buyDealOnline);
        s.route("POST", "/priteza/api/skitpoints/v2/redeem_reward", true, a::redeem);
        // the reward partners' offer pages, shown in the app's web view
        s.route("GET", "/rewardpartner/offers", false, a::rewardOffers);
        s.route("GET", "/rewardpartner/offers/{id}", false, a::rewardOffer);
        s.route("POST", "/priteza/api/pack/v1/activate", true, a::activatePack);
        // build-your-own pack
        s.route("GET", "/priteza/api/flexiplan/v1/get_plan_list", true, a::flexiPlans);
        // Both plan-list paths answer from flexiPlans, so they give the same plans.
        s.route("GET", "/flexiplan/api/v2/get_plan_list/chunk", true, a::flexiPlans);
        s.route("POST", "/priteza/api/flexiplan/v1/purchase", true, a::flexiBuy);
        // v1 and v2 share flexiBuy, which looks at c.path for "/v2/" to choose whether status is a
        // boolean or the text "pending".
        s.route("POST", "/priteza/api/flexiplan/v2/purchase", true, a::flexiBuy);
        s.route("POST", "/priteza/api/flexiplan/v1/recharge_and_purchase", true, a::flexiBuyOnline);
        s.route("POST", "/priteza/api/flexiplan/v2/recharge_and_purchase", true, a::flexiBuyOnline);
        // reload
        s.route("POST", "/priteza/api/v5/get-reload-settings/{key}", true, a::reloadSettings);
        s.route("POST", "/recharge/pol/v4/recharge", true, a::rechargeOnline);
        // Shares rechargeOnline with the plain recharge; only a bundle_code in the body makes the
        // payment also activate an offer.
        s.route("POST", "/recharge/pol/v3/recharge_and_activate", true, a::rechargeOnline);
        // balance transfer
        s.route("POST", "/priteza/api/balance-transfer/v1/register", true, a::transferRegister);
        s.route("POST", "/priteza/api/balance-transfer/v1/setPin", true, a::transferSetPin);
        s.route("POST", "/priteza/api/balance-transfer/v1/creditTransfer", true, a::creditTransfer);
        // gift a pack
        s.route("POST", "/selfcareapi/giftpacks/get_giftpacks", true, a::giftPacks);
        s.route("POST", "/selfcareapi/giftpacks/init_giftpack_gift", true, a::initGift);
        s.route("POST", "/selfcareapi/giftpacks/send_giftpack_otp", true, a::sendGiftOtp);
        // A resend is the same as a send: sendGiftOtp asks op.sendOtp for a new code to the giver.
        s.route("POST", "/selfcareapi/giftpacks/resend_giftpack_otp", true, a::sendGiftOtp);
        s.route("POST", "/selfcareapi/giftpacks/verify_giftpack_otp", true, a::verifyGift);
        s.route("POST", "/selfcareapi/giftpacks/gift_giftpack", true, a::giftPack);
        // streaming subscriptions, on the streaming host
        s.route("POST", "/rewardpartner/api/ott/get_products", true, a::streamingProducts);
        s.route("POST", "/rewardpartner/api/ott/purchase", true, a::buyStreaming);
        s.route("POST", "/rewardpartner/api/ott/get_active_subscriptions", true, a::activeStreaming);
        // live chat with customer care
        s.route("POST", "/priteza/api/chat/v1/init", true, a::chatInit);
        // VoLTE
        s.route("POST", "/inew_api/volte/get_status/{key}", true, c -> {
            // own throws 403 when the body names another number; an empty msisdn passes and the
            // caller's own status is given.
            own(c, str(c.json(), "msisdn"));
            return obj("status", true, "volte_status", c.subscriber().volte ? "active" : "inactive", "message", "OK");
        });
        s.route("POST", "/inew_api/volte/activate/{key}", true, c -> a.switchVolte(c, true));
        s.route("POST", "/inew_api/volte/deactivate/{key}", true, c -> a.switchVolte(c, false));
        // emergency loan
        s.route("POST", "/priteza/api/settings/v1/emergency_loan_settings", true, c -> obj("max_balance_for_loan",
                String.valueOf(Operator.LOAN_BELOW / 100), "emergency_loan_amount", String.valueOf(Operator.LOAN * LOAN_UNIT / 100),
                "emergency_loan_faq", BASE + "faq/emergency-loan", "loan_unavailable_faq", BASE + "faq/emergency-loan"));
        s.route("GET", "/priteza/api/account/v1/get_available_loans", true, a::availableLoans);
        s.route("POST", "/priteza/api/account/v1/request_loan", true, a::requestLoan);
        // the older selfcare API's one-time codes, for a share, and the points share
        s.route("POST", "/operator/api/v5/selfcare/send_otp/{key}", true, a::shareOtp);
        s.route("POST", "/operator/api/v5/selfcare/validate_otp/{key}", true, a::validateShareOtp);
        s.route("POST", "/operator/api/skitpoints/v1/transfer_skitpoint", true, a::sharePoints);
        s.route("POST", "/operator/api/v5/selfcare/balance_transfer", true, a::shareBalance);
        s.route("POST", "/app/api/v5/selfcare/send_otp/{key}", true, a::shareOtp);
        s.route("POST", "/app/api/v5/selfcare/validate_otp/{key}", true, a::validateShareOtp);
        s.route("POST", "/app/api/v5/selfcare/balance_transfer", true, a::shareData);
        // the older token grant (OAuth2 form): a refresh token, or the number and its password, for a new pair
        s.route("POST", "/api/auth/token", false, c -> {
            // The form's grant_type "password" signs in with username and password. Any other
            // value, or none, is taken as a refresh with refresh_token, and op.refresh decides
            // whether that token is still good.
            Map<String, String> f = c.form();
            Session t = "password".equals(f.get("grant_type")) ? op.signIn(f.get("username"), f.get("password"))
                    : op.refresh(f.get("refresh_token"));
            return obj("token_type", "Bearer", "access_token", t.access, "refresh_token", t.refresh, "expires_in",
                    Operator.ACCESS_SECONDS);
        });
        // time-boxed deals: the super hour, flash deals, a pack offered in a push
        s.route("POST", "/priteza/api/superhour/v1/get_superhour_deals", true, a::superHourDeals);
        s.route("POST", "/priteza/api/superhour/v1/activate_superhour_deal", true, a::buySuperHourDeal);
        s.route("POST", "/priteza/api/pack/v1/get_flash_deals", true, a::flashDeals);
        s.route("POST", "/inew_api/v5/inew_api/activate_pns_bundle/{key}", true, a::buyPushedPack);
        // notifications
        s.route("POST", "/notifications/fetch/{key}", true, a::notifications);
        s.route("POST", "/notifications/sync/{key}", true, a::syncNotifications);
        // settings and promo codes, digital-service subscriptions
        s.route("POST", "/priteza/api/profile/v1/get_subscriber_profile", true, a::smsLanguage);
        s.route("POST", "/priteza/api/profile/v1/change_language", true, a::smsLanguage);
        s.route("POST", "/priteza/api/v5/selfcare/pay_as_you_go/get_status", true, a::payAsYouGo);
        s.route("POST", "/priteza/api/v5/selfcare/pay_as_you_go/set_limit", true, a::payAsYouGoLimit);
        s.route("POST", "/priteza/api/v5/selfcare/apply_promo_code/{key}", true, a::applyPromo);
        s.route("POST", "/priteza/api/v5/get_status/{key}", true, a::referralStatus);
        s.route("POST", "/priteza/api/v5/generate_refer_url/{key}", true, a::referralUrl);
        // partners' portals signed in with a token
        s.route("GET", "/priteza/api/partner/{partner}/v1/generate_url", true, a::partnerUrl);
        s.route("GET", "/priteza/api/partner/rabbithole/v1/get_token", true, a::rabbitHoleToken);
        s.route("POST", "/report/partner_analytics/save", true, a::savePartnerVisits);
        // the profile's interests page
        s.route("POST", "/selfcareapi/account/get_account_summary/{key}", true, a::accountSummary);
        s.route("POST", "/selfcareapi/account/save_user_interests/{key}", true, a::saveInterests);
        // the refer-a-friend link's page, where a friend gives the number
        s.route("GET", "/refer/{code}", false, a::referredFriend);
        s.route("POST", "/priteza/api/v5/selfcare/dpdp/get_subscriptions", true, a::digitalServices);
        s.route("POST", "/priteza/api/v5/selfcare/dpdp/deactivate", true, a::deactivateService);
        // the old catalogue of ready packs (the Data-package key's BuyDataActivity); its service sends no token
        s.route("POST", "/get_currencies/{key}", false, a::currencies);
        s.route("POST", "/get_bundles/{key}", false, a::bundles);
    }

    // ---- helpers

    private static String str(Map<String, Object> m, String... keys) {
        for (String k : keys) {
            Object v = m.get(k);
            if (v != null && !String.valueOf(v).isEmpty()) return String.valueOf(v);
        }
        return "";
    }

    /** A money amount in taka ("50", "50.5", 50) as poisha. */
    private static long poisha(String taka) throws ApiException {
        // "50" gives 5000 and "50.5" gives 5050, rounded to the nearest poisha. Empty text or text
        // that is not a number throws inside parseDouble and is answered as 400 INVALID_AMOUNT.
        try {
            return Math.round(Double.parseDouble(taka.trim()) * 100);
        } catch (RuntimeException e) {
            throw Operator.error(400, "INVALID_AMOUNT", "not an amount: " + taka);
        }
    }

    private static double tk(long poisha) {
        // 5050 poisha gives 50.5. The result is a double, so a whole amount prints as 90.0 when
        // concatenated, as in the flexi plan strings.
        return poisha / 100.0;
    }

    /** A call about a number must be about the caller's own number. */
    private static void own(Call c, String number) throws ApiException {
        // An empty number is not checked at all, so a call that names no number is taken to be
        // about the caller. A number normalize cannot read gives null, which never equals the
        // caller's msisdn, so it is refused with 403.
        String n = Operator.normalize(number);
        if (!number.isEmpty() && !c.subscriber().msisdn.equals(n))
            throw Operator.error(403, "FORBIDDEN", "not your number: " + number);
    }

    private static String local(String msisdn) {
        // Drops the country prefix: 8801712345678 gives 01712345678. A number without 88 in front
        // is returned unchanged.
        return msisdn.startsWith("88") ? msisdn.substring(2) : msisdn;
    }

    /**
     * Looks the id up with cat.byId and turns a miss into 404 DEAL_NOT_FOUND, so every handler
     * that calls it fails the whole request on an unknown id.
     */
    private Offer offer(String id) throws ApiException {
        Offer o = cat.byId(id);
        if (o == null) throw Operator.error(404, "DEAL_NOT_FOUND", "no such offer: " + id);
        return o;
    }

    private static String volume(Offer o) {
        // Data wins over minutes, and minutes over SMS, so a pack with data and minutes shows only
        // its data. 500 MB gives "500 MB"; from 1024 MB the text is Catalog.dataUnit's followed by
        // B. An offer with none of the three gives "0 SMS".
        if (o.dataMb > 0) return o.dataMb >= 1024 ? Catalog.dataUnit((int) o.dataMb) + "B" : o.dataMb + " MB";
        if (o.minutes > 0) return o.minutes + " Min";
        return o.sms + " SMS";
    }

    // ---- start and login

    private Object settings(Call c) throws ApiException {
        Map<String, Object> req = c.json();
        // The app may send the version under any of these three keys; str takes the first one that
        // is not empty.
        String version = str(req, "version", "app_version", "appVersion");
        // Empty or at least latest gives noupdate, below minimum gives forceupdate, otherwise
        // recommendupdate. With a latest of 6.2.0 and a minimum of 6.0.0, 6.1.5 is recommendupdate
        // and 5.9 is forceupdate.
        String status = version.isEmpty() || compare(version, cat.latestVersion) >= 0 ? "noupdate"
                : compare(version, cat.minimumVersion) < 0 ? "forceupdate" : "recommendupdate";
        List<Object> bottom = List.of(obj("title", "Home"), obj("title", "Flexiplan"), obj("title", "Offers"),
                obj("title", "Reload"), obj("title", "Forum"));
        List<Object> menu = new ArrayList<>();
        String[][] items = {{"Usage history", "history_home"}, {"Data details", "data-details"},
            {"Balance share", "Balance-share"}, {"Reload", "Reload"}, {"Offers", "offers"},
            {"Notifications", "Notification_alerts"}, {"Profile", "profile_overview"}, {"Help", "Help"}};
        // leaf rows carry no SubItems: ParentMenuAdapter takes a row with SubItems (even none) for a folder
        for (String[] i : items)
            menu.add(obj("Name", i[0], "action_key", i[1], "iconName", "", "Info", "", "ismenu", "1", "Status", "1",
                    "isExpanded", "0"));
        // The catalog's forceUpdateBundle must name a known offer, or offer() throws 404 and the
        // whole settings call fails.
        Offer bundle = offer(cat.forceUpdateBundle);
        // The bundle's price / 100 is integer division, so 4999 poisha shows as 49; its volume is
        // the raw dataMb. The min and max recharge are likewise whole taka.
        return obj("status", "true", "status_code", "200", "message", "OK", // the app goes on when status is "true"
                "latest_version_android", cat.latestVersion, "app_update_status", status,
                "force_update_message", "Please update the app to go on", "app_update_message",
                "A new version is out", "update_popup_count", "3", "get_profile_update_interval", "3600000",
                "rewards_live", "true", "referral_live", "0", "rewards_popup_count", "0", "payg_popup_count", "0",
                "bottom_menu", bottom, "hamburger_menu", menu, "hashes", hashes(str(req, "msisdn")),
                "flash_deals_enabled", cat.flashDealsEnabled ? 1 : 0, "flash_deals_expiry_date",
                cat.flashDealsExpiry == null ? "" : STAMP.format(cat.flashDealsExpiry), "pns_history_validity", 30,
                "max_balance_for_loan", Operator.LOAN_BELOW / 100,
                "pns_fetch_interval", 15, "min_recharge_amount", (int) (cat.minReload / 100),
                "max_recharge_amount", (int) (cat.maxReload / 100), "he_login", op.mobileData == null ? "0" : "1", "in_app_message_available", "0",
                "forceupdate_bundle", obj("bundle_code", bundle.id, "volume", bundle.dataMb, "validity",
                        bundle.validityDays, "price", bundle.price / 100)); // in MB, days, Tk
    }

    /** A short fingerprint of an answer: it changes when what the answer is made of changes. */
    static String hash(Object answer) {
        // Hashes the JSON text of the answer with String.hashCode and writes it in hex. Answers
        // that write to the same text get the same hash, so a change in anything written into an
        // answer changes it; as a 32-bit hash, two different texts can rarely share one.
        return Integer.toHexString(Json.write(answer).hashCode());
    }

    /**
     * Each cached answer's hash under the name the app keeps it by, made from the state it covers:
     * the home of the settings' subscriber (the catalog's alone before a login), the reload
     * bundles, the gift packs, the campaign's cards, the entertainment partners, the bundles on
     * sale, the currency, the free bundles, the super hour and the build-your-own options.
     */
    private List<Object> hashes(String msisdn) {
        // s stays null when the number can't be normalized or op.subscriber refuses it, and then
        // app_home hashes the catalog's cards instead of a subscriber's widgets.
        Subscriber s = null;
        if (Operator.normalize(msisdn) != null) {
            try {
                s = op.subscriber(msisdn);
            } catch (ApiException e) {
                // not a number of the operator: the catalog's home
            }
        }
        // The free bundles are the catalog's free-type offers followed by every promo code's
        // offer, so adding a promo code changes get_bonus_bundles' hash.
        List<Object> free = new ArrayList<>();
        for (Offer o : cat.offers) if (o.dealType.equals("free")) free.add(deal(o));
        for (Offer o : cat.promoCodes.values()) free.add(deal(o));
        List<Object> partners = new ArrayList<>();
        // Each streaming product adds partner, code, price and days, so a change in any of them
        // changes service_bundling's hash.
        for (Catalog.Streaming p : cat.streaming) partners.add(List.of(p.partner, p.code, p.price, p.days));
        // The hashes are taken from the same builders the matching endpoints answer with
        // (homeWidgets, reloadBundles, giftPackList, campaignCards, cards), so a hash changes when
        // that endpoint's answer would.
        return List.of(obj("api_name", "app_home", "hash", hash(s == null ? cards("cmp", true) : homeWidgets(s))),
                obj("api_name", "online_reload", "hash", hash(reloadBundles())),
                obj("api_name", "giftpacks", "hash", hash(giftPackList())),
                obj("api_name", "secret_deals", "hash", hash(campaignCards())),
                obj("api_name", "service_bundling", "hash", hash(partners)),
                obj("api_name", "get_bundles", "hash", hash(cards("bundles", false))),
                obj("api_name", "get_currencies", "hash", hash(TAKA)),
                obj("api_name", "get_bonus_bundles", "hash", hash(free)),
                obj("api_name", "get_plan_list", "hash", cat.flexiHash()),
                obj("api_name", "superhour", "hash", "sh" + (cat.superHourStart == null ? 0 : cat.superHourStart.getEpochSecond())));
    }

    /** Compares dotted versions: 6.1.1 &lt; 6.1.10. */
    static int compare(String a, String b) {
        // Parts are compared as numbers, left to right, and a missing part counts as 0, so 6.1
        // equals 6.1.0 and 6.1.1 is below 6.1.10.
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            // Every non-digit becomes 0, so a part "1b" reads as 10. An empty part, as in "6..1",
            // or one too long for an int makes parseInt throw.
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private Object sendOtp(Call c) throws ApiException {
        // A missing msisdn is passed on as ""; op.sendOtp decides what to do with it. The answer
        // only echoes the normalized number.
        String msisdn = c.query.getOrDefault("msisdn", "");
        op.sendOtp(msisdn);
        return obj("result", "a code was sent to " + Operator.normalize(msisdn));
    }

    private Object session(Session s) {
        // token repeats access_token. expire_at is the session's expiry in epoch seconds, and id
        // is derived from the msisdn's hash, so the same number always gets the same id.
        return obj("access_token", s.access, "refresh_token", s.refresh, "token", s.access,
                "expire_at", s.expiry.getEpochSecond(), "msisdn", s.msisdn, "id", Math.abs(s.msisdn.hashCode()),
                "is_primary", 1, "ng", 0);
    }

    private Object login(Call c) throws ApiException {
        Map<String, Object> req = c.json();
        // The body's msisdn and otp go to op.login; a wrong code does not return a session, and
        // the test expects the app to see 401 for it.
        return session(op.login(str(req, "msisdn"), str(req, "otp")));
    }

    private Object heLogin(Call c) throws ApiException {
        Map<String, Object> req = c.json();
        return session(op.heLogin(str(req, "code"), str(req, "device_id"), str(req, "timestamps"), str(req, "hash")));
    }

    private Object refresh(Call c) throws ApiException {
        return session(op.refresh(str(c.json(), "refresh_token")));
    }

    @SuppressWarnings("unchecked")
    private Object profile(Call c) throws ApiException {
        // The body carries {"subscriber": {"msisdn": ...}}; a subscriber that is not an object
        // gives an empty number.
        Map<String, Object> req = c.json();
        Object sub = req.get("subscriber");
        String number = sub instanceof Map ? str((Map<String, Object>) sub, "msisdn") : "";
        // With no Authorization header the body's number alone picks the subscriber. With one, the
        // token must authenticate and the number, if given, must be the caller's.
        if (c.header("Authorization") == null) c.subscriber = op.subscriber(number);
        else { c.subscriber = op.authenticate(c); own(c, number); }
        Subscriber s = c.subscriber();
        // The id is the local form of the number. The three dates are ISO in UTC; an empty
        // dateOfBirth is sent as JSON null rather than "".
        return obj("responseCode", "OK", "id", local(s.msisdn), "installationDate", ISO.format(s.activated),
                "activationDate", ISO.format(s.activated), "expiryDate", ISO.format(s.balanceExpiry),
                "state", s.state, "dataOnly", false,
                "personalDetails", obj("firstName", s.firstName, "lastName", s.lastName, "email", s.email,
                        "gender", s.gender, "dateOfBirth", s.dateOfBirth.isEmpty() ? null : s.dateOfBirth),
                "simDetails", obj("msisdn", s.msisdn, "simType", "USIM"),
                "tariffDetails", obj("tariffId", 1, "tariffName", "Prepaid"));
    }

    private Object meDetails(Call c) {
        Subscriber s = c.subscriber();
        // Answers the same fields updateMe accepts, under the same keys, so an update can be read
        // back with the same names.
        return obj("msisdn", s.msisdn, "givenName", s.firstName, "familyName", s.lastName, "email", s.email,
                "gender", s.gender, "dateOfBirth", s.dateOfBirth, "universityName", s.university);
    }

    private Object updateMe(Call c) throws ApiException {
        Map<String, Object> req = c.json();
        Subscriber s = c.subscriber();
        // Only keys present in the body are changed; a key present with an empty value clears that
        // field, because str gives "". The lock keeps a concurrent read of the subscriber from
        // mixing old and new values.
        synchronized (s) {
            // the keys of the app's UpdateProfile, as GetMeProfileResponse reads them back
            if (req.containsKey("givenName")) s.firstName = str(req, "givenName");
            if (req.containsKey("familyName")) s.lastName = str(req, "familyName");
            if (req.containsKey("universityName")) s.university = str(req, "universityName");
            if (req.containsKey("email")) {
                String email = str(req, "email");
                // An empty e-mail is accepted and clears it; any other must have one @, no spaces,
                // and a dot in the part after the @, or the call is answered 400 INVALID_EMAIL.
                if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
                    throw Operator.error(400, "INVALID_EMAIL", "not an e-mail address: " + email);
                s.email = email;
            }
            if (req.containsKey("gender")) s.gender = str(req, "gender");
            if (req.containsKey("dateOfBirth")) s.dateOfBirth = str(req, "dateOfBirth");
        }
        return meDetails(c);
    }

    private Object forumUsername(Call c) throws ApiException {
        Map<String, Object> req = c.json();
        // The body's msisdn picks the subscriber, since the route takes no token, and
        // op.subscriber refuses a number that is not the operator's.
        Subscriber s = op.subscriber(str(req, "msisdn"));
        String wanted = str(req, "username").trim();
        // registered: an empty name asks which the subscriber holds; the subscriber's own name checks as a free one
        boolean registered = !s.forumUsername.isEmpty() && wanted.isEmpty();
        // op.takeForumUsername decides whether the name can go to this subscriber; when it
        // refuses, duplicate is set and the answer's username is empty.
        boolean duplicate = !wanted.isEmpty() && !op.takeForumUsername(s, wanted);
        return obj("status", 1, "registered", registered ? 1 : 0, "duplicateUsername", duplicate ? 1 : 0,
                "username", duplicate ? "" : s.forumUsername, "message", duplicate ? "the username is taken" : "OK",
                "reloaded", str(req, "reloaded").isEmpty() ? "0" : str(req, "reloaded"),
                "last_call_time", str(req, "last_call_time").isEmpty() ? "0" : str(req, "last_call_time"));
    }

    private Object downloadBonus(Call c) throws ApiException {
        Subscriber s = c.subscriber();
        // The flag is read and set under the subscriber's lock, so two calls at the same moment
        // give the bonus once; the second is answered 400 ALREADY_TAKEN.
        synchronized (s) {
            if (s.downloadBonusTaken) throw Operator.error(400, "ALREADY_TAKEN", "the app download bonus was given before");
            s.downloadBonusTaken = true;
        }
        // The bonus is the catalog's APPBONUS1GB offer, activated through op.activate on the app
        // channel; a missing offer answers 404.
        op.activate(s, offer("APPBONUS1GB"), "app", false);
        return obj("msg", "You got " + cat.downloadBonusMb + " MB for downloading the app");
    }

    private Object registerToken(Call c) throws ApiException {
        Map<String, Object> req = c.json();
        String token = str(req, "token");
        if (token.isEmpty()) throw Operator.error(400, "INVALID_TOKEN", "no push token");
        own(c, str(req, "msisdn"));
        synchronized (c.subscriber()) {
            // The token is the key, so registering the same token again only replaces its carrier.
            c.subscriber().pushTokens.put(token, str(req, "carrier"));
        }
        return obj("status", "SUCCESS", "message", "token registered");
    }

    // ---- balances and history

    private static Map<String, Object> account(String name, String category, String unit, long relation, long balance,
                                               long initial, Instant from, Instant expiry, String ref) {
        // relation is the number of units in one of the app's display units. The balance endpoint
        // gives the main balance in microTaka with relation 1,000,000, data in KB with 1024,
        // minutes in seconds with 60. initialBalance is what the pack started with.
        return obj("name", name, "category", category, "unit", obj("name", unit, "relation", relation),
                "balance", balance, "initialBalance", initial, "active", true, "unlimited", false,
                "activeFrom", ISO.format(from), "expiryDate", ISO.format(expiry), "currencyId", unit,
                "accountReferenceId", ref);
    }

    private Object balance(Call c) {
        Subscriber s = c.subscriber();
        List<Object> payload = new ArrayList<>();
        List<Object> codes = new ArrayList<>();
        synchronized (s) {
            // Poisha times 10,000 is micro-taka: Tk 100 is 10,000 poisha and 100,000,000
            // micro-taka, which the test divides by the relation 1,000,000 to get 100.0. The
            // initial balance is sent as the current one.
            payload.add(account("Main balance", "MAIN", "microTaka", 1_000_000, s.balance * 10_000,
                    s.balance * 10_000, s.activated, s.balanceExpiry, "MAIN"));
            // Only the packs op says are running now are listed; each gives one account per
            // resource it has, so a pack of data and minutes gives two accounts with the same
            // accountReferenceId.
            for (Pack p : s.activePacks(op.now())) {
                Offer o = p.offer;
                // A 1024 MB pack starts at 1,048,576 KB; the app divides by the relation 1024 to
                // show MB.
                if (o.dataMb > 0) payload.add(account(o.name, "BUNDLE_ACCOUNT", "KB", 1024, p.dataKb, o.dataMb * 1024,
                        p.activated, p.expiry, o.productId));
                if (o.minutes > 0) payload.add(account(o.name, "BUNDLE_ACCOUNT", "Seconds", 60, p.seconds,
                        o.minutes * 60, p.activated, p.expiry, o.productId));
                if (o.sms > 0) payload.add(account(o.name, "BUNDLE_ACCOUNT", "SMS", 1, p.sms, o.sms, p.activated,
                        p.expiry, o.productId));
                // One code per pack, however many accounts that pack adds above.
                codes.add(obj("code", o.productId, "title", o.name));
            }
            // the app counts points in the accounts whose unit is "skitcoins" (RewardUtil)
            if (s.skitpoints > 0) payload.add(account("Points", "LOYALTY", "skitcoins", 1, s.skitpoints, s.skitpoints,
                    s.activated, s.balanceExpiry, "POINTS"));
        }
        return obj("responseDetail", "OK", "payload", payload, "codes", codes, "quotas", List.of(),
                "hasTakenEmergencyBalance", s.loan > 0);
    }

    private Object balanceDetails(Call c) {
        // The three lists are built from the same running packs; a pack with data and minutes
        // appears in both internet and voice.
        List<Object> internet = new ArrayList<>(), voice = new ArrayList<>(), sms = new ArrayList<>();
        int priority = 0;
        for (Pack p : c.subscriber().activePacks(op.now())) {
            Offer o = p.offer;
            // remaining_days is DAYS.between, which truncates: a pack with 36 hours left shows 1.
            List<Object> validity = List.of(obj("expiry", ISO.format(p.expiry), "remaining_days",
                    ChronoUnit.DAYS.between(op.now(), p.expiry)));
            // priority counts packs in the order activePacks returns them, shared across the three
            // lists, so one pack has the same priority in each list it is in.
            priority++;
            // KB / 1024 is integer division: 1,500 KB left shows as 1 MB.
            if (o.dataMb > 0) internet.add(obj("name", o.name, "balance", (int) (p.dataKb / 1024), "value",
                    o.dataMb + " MB", "remaining", (p.dataKb / 1024) + " MB", "priority", priority, "validity", validity,
                    "timestamp", p.expiry.getEpochSecond()));
            if (o.minutes > 0) voice.add(obj("name", o.name, "balance", (int) (p.seconds / 60), "value",
                    o.minutes + " Min", "remaining", (p.seconds / 60) + " Min", "priority", priority, "validity",
                    validity, "timestamp", p.expiry.getEpochSecond()));
            if (o.sms > 0) sms.add(obj("name", o.name, "balance", (int) p.sms, "value", o.sms + " SMS", "remaining",
                    p.sms + " SMS", "priority", priority, "validity", validity, "timestamp", p.expiry.getEpochSecond()));
        }
        return obj("internet_packs", internet, "voice_packs", voice, "sms_packs", sms);
    }

    /**
     * Each row is a history kind, matched against Event.kind, and its title. The row's position
     * sets its section in the menu, so inserting a row before recharge moves later pages between
     * sections.
     */
    private static final String[][] HISTORY = {
        {"internet-history", "Internet"}, {"voice-history", "Calls"}, {"sms-history", "SMS"},
        {"recharge", "Recharge"}, {"pack-history", "Packs"}, {"balance-transfer", "Balance transfer"},
        {"subscriptions", "Subscriptions"},
    };
    /** The history's pages that the app's usage history has (its NavHost); the menu names only these. */
    private static final List<String> HISTORY_PAGES = List.of("internet-history", "voice-history", "sms-history",
            "recharge", "pack-history", "subscriptions");

    /** A call's length as the app reads it, H:MM:SS. */
    private static String duration(long seconds) {
        // Hours are not capped at 24: 3725 seconds gives 1:02:05 and 90000 seconds gives 25:00:00.
        return String.format("%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    private Object usageHistory(Call c) {
        Subscriber s = c.subscriber();
        List<Object> cdr = new ArrayList<>();
        Map<String, Object> menu = new java.util.LinkedHashMap<>();
        int section = 0;
        // The history is scanned once per kind under the subscriber's lock, so each kind's items
        // keep the order of s.history and every kind is in cdr, even with no items.
        for (String[] h : HISTORY) {
            List<Object> items = new ArrayList<>();
            synchronized (s) {
                for (Event e : s.history) {
                    if (!e.kind.equals(h[0])) continue;
                    boolean call = h[0].equals("voice-history"); // an outgoing call (usage_type 0) of e.units seconds
                    items.add(obj("msisdn", s.msisdn, "b_party", e.party, "cdr_type", h[0], "channel_source",
                            e.channel, "source", e.channel, "offer_name", e.title, "usage_type", call ? "0" : e.title,
                            "usage_charge", String.format("%.2f", tk(e.amount)), "consumed_usage",
                            call ? duration(e.units) : String.format("%.2f", tk(e.amount)), "timestamp", e.time.toEpochMilli(),
                            "usage_date", USAGE_DAY.format(e.time), "usage_time", TIME.format(e.time),
                            "usage_flag", "", "usage_flag_type", "", "offer_validity", "", "auto_renewal_flag", ""));
                }
            }
            cdr.add(obj("title", h[1], "type", h[0], "slug", h[0], "data", items));
            // the endpoint names the page the menu item opens; section 0 is usage, 1 the account's transactions
            if (HISTORY_PAGES.contains(h[0])) menu.put(h[0], obj("visible", 1, "endpoint", h[0], "title", h[1],
                    "icon", "", "section", section < 3 ? 0 : 1));
            section++;
        }
        return obj("cdr", cdr, "menu", menu, "settings", obj("assets", Map.of(), "themes", Map.of()));
    }

    private Object billPayments(Call c) {
        // Always answers an empty list; only the 30-day settings the app shows as its window are
        // filled.
        return obj("result", List.of(), "settings", obj("duration", obj("unit", "day", "value", "30"),
                "duration_title", "Last 30 days"));
    }

    /** The subscriber's digital services of the last 30 days: each subscription and each one ended. */
    private Object vasHistory(Call c) {
        // from is exclusive on both lists, since isAfter is used: something dated exactly 30 days
        // ago is left out.
        Instant now = op.now(), from = now.minus(30, ChronoUnit.DAYS);
        Subscriber s = c.subscriber();
        List<Object> data = new ArrayList<>();
        synchronized (s) {
            // Running digital services come as subscriptions, and history events of kind vas as
            // unsubscriptions, each list in its own order.
            for (Operator.DigitalService d : s.services)
                if (d.activated.isAfter(from)) data.add(obj("date_time", STAMP.format(d.activated), "service_id",
                        d.service, "service_name", d.name, "transaction_type", "subscription"));
            for (Event e : s.history)
                if (e.kind.equals("vas") && e.time.isAfter(from)) data.add(obj("date_time", STAMP.format(e.time),
                        "service_id", e.party, "service_name", e.title, "transaction_type", "unsubscription"));
        }
        return obj("data", data, "start_date", DAY.format(from), "end_date", DAY.format(now));
    }

    /** Product ids of the packs the subscriber bought, latest first. */
    private List<String> boughtProductIds(Subscriber s) {
        List<String> ids = new ArrayList<>();
        // Matching is by name: a history title that equals an offer's name adds that offer's
        // productId, each id once, in the order of s.history. A title that names no catalog offer,
        // such as a build-your-own pack, adds nothing.
        synchronized (s) {
            for (Event e : s.history)
                if (e.kind.equals("pack-history"))
                    for (Offer o : cat.offers)
                        if (o.name.equals(e.title) && !ids.contains(o.productId)) ids.add(o.productId);
        }
        return ids;
    }

    private Object lastUsedPacks(Call c) {
        return obj("data", obj("productIds", boughtProductIds(c.subscriber())));
    }

    /** The minutes left in the subscriber's running packs. */
    private Object minuteBalance(Call c) throws ApiException {
        own(c, str(c.json(), "msisdn"));
        Subscriber s = c.subscriber();
        long seconds = 0;
        Instant expiry = null;
        // Only packs with minutes count. Their seconds are summed, and the latest expiry among
        // them is the one shown.
        for (Pack p : s.activePacks(op.now())) {
            if (p.offer.minutes <= 0) continue;
            seconds += p.seconds;
            if (expiry == null || p.expiry.isAfter(expiry)) expiry = p.expiry;
        }
        // No running minute pack gives status false and a message rather than an error.
        if (expiry == null) return obj("status", false, "title", "Minute balance", "message", "You have no minute pack");
        // seconds / 60 truncates: 150 seconds left is shown as 2 minutes.
        return obj("status", true, "title", "Minute balance", "message",
                "You have " + seconds / 60 + " minutes left, valid till " + DAY.format(expiry));
    }

    /** The currency of the money amounts: the taka, in poisha. */
    static final Map<String, Object> TAKA = obj("currencyId", 1, "currencyName", "taka", "relation", 100, "unitName", "poisha");

    /**
     * Entries of the subscriber's history in the search's dates: category ADMIN the packs' charges
     * (BOUNDLE_ACTIVATE), category TOPUP what was credited: recharges (TOPUP) and each pack's volume
     * under the session id of its charge.
     */
    @SuppressWarnings("unchecked")
    private Object legacyHistory(Call c) throws ApiException {
        // The body must be {"HistoryRequest": {...}}; without it the call is answered 400. Missing
        // subscriberIdentifier or searchCriteria count as empty maps, and then op.subscriber or
        // the date parse refuses.
        Map<String, Object> req = (Map<String, Object>) c.json().get("HistoryRequest");
        if (req == null) throw Operator.error(400, "BAD_REQUEST", "no HistoryRequest");
        Map<String, Object> who = (Map<String, Object>) req.getOrDefault("subscriberIdentifier", Map.of());
        Map<String, Object> criteria = (Map<String, Object>) req.getOrDefault("searchCriteria", Map.of());
        Subscriber s = op.subscriber(str(who, "subscriberId"));
        Instant from, to;
        try {
            // Both dates need an offset, in ISO form with a T between date and time; a date
            // without an offset or time fails to parse and is answered 400 INVALID_DATE.
            from = java.time.OffsetDateTime.parse(str(criteria, "startDate")).toInstant();
            to = java.time.OffsetDateTime.parse(str(criteria, "endDate")).toInstant();
        } catch (RuntimeException e) {
            throw Operator.error(400, "INVALID_DATE", "startDate and endDate are ISO dates with an offset");
        }
        String category = str(criteria, "category");
        List<Object> entries = new ArrayList<>();
        synchronized (s) {
            for (int i = 0; i < s.history.size(); i++) {
                Event e = s.history.get(i);
                // Events are cut to whole seconds before the bounds are checked, and both bounds
                // are inclusive, so an event in the last second of endDate is kept.
                Instant t = e.time.truncatedTo(ChronoUnit.SECONDS);
                if (t.isBefore(from) || t.isAfter(to)) continue;
                // With three events, index 0 gets S3 and index 2 gets S1. The ADMIN charge and the
                // TOPUP volume of the same pack event share this id, which is how the app can pair
                // them.
                String session = "S" + (s.history.size() - i); // oldest first, stable as history grows
                // A category other than TOPUP or ADMIN matches nothing, so its answer has no
                // entries; ADMIN lists only packs that cost money.
                if (category.equals("TOPUP") && e.kind.equals("recharge")) {
                    entries.add(obj("action", "TOPUP", "category", "TOPUP", "charge", e.amount, "currency", TAKA,
                            "sessionId", session, "timestamp", ISO.format(e.time), "resultCode", "OK"));
                } else if (e.kind.equals("pack-history")) {
                    Offer o = null;
                    // When several offers share the title's name, the last one in the catalog
                    // wins; no match means the TOPUP volume entry is skipped.
                    for (Offer x : cat.offers) if (x.name.equals(e.title)) o = x;
                    if (category.equals("ADMIN") && e.amount > 0) {
                        entries.add(obj("action", "BOUNDLE_ACTIVATE", "category", "ADMIN", "charge", e.amount,
                                "currency", TAKA, "sessionId", session, "timestamp", ISO.format(e.time), "resultCode", "OK"));
                    } else if (category.equals("TOPUP") && o != null) {
                        // The volume is the pack's main resource, with data before minutes before
                        // SMS, as in volume(); its currency is named by the unit with relation 1.
                        String unit = o.dataMb > 0 ? "MB" : o.minutes > 0 ? "Min" : "SMS";
                        long volume = o.dataMb > 0 ? o.dataMb : o.minutes > 0 ? o.minutes : o.sms;
                        entries.add(obj("action", "BOUNDLE_TOPUP", "category", "TOPUP", "charge", volume, "currency",
                                obj("currencyName", unit, "relation", 1, "unitName", unit), "sessionId", session,
                                "timestamp", ISO.format(e.time), "resultCode", "OK"));
                    }
                }
            }
        }
        return obj("HistoryRequest", obj("resultCode", "OK", "entries", obj("HistoryEntry", entries),
                "searchCriteria", criteria, "subscriberIdentifier", who));
    }

    // ---- offers

    private Map<String, Object> deal(Offer o) {
        // price is points for a skitpoint deal and whole taka otherwise, while displayPrice is
        // always taka. Prices divide by 100 with integer division, so 4999 poisha shows as "49".
        // Validity reads "1 Day" or "N Days".
        return obj("id", o.id, "productId", o.productId, "dealType", o.dealType, "volume", volume(o),
                "validity", o.validityDays + (o.validityDays == 1 ? " Day" : " Days"), "price",
                String.valueOf(o.dealType.equals("skitpoint") ? o.points : o.price / 100), "displayPrice",
                String.valueOf(o.price / 100), "data", o.dataMb > 0 ? String.valueOf(o.dataMb) : "", "minute",
                o.minutes > 0 ? String.valueOf(o.minutes) : "", "sms", o.sms > 0 ? String.valueOf(o.sms) : "",
                "isVisible", true, "hasGiftReward", false, "hasSubscription", false, "autoRenew", false,
                "hasCashback", false, "totalOptinLimit", 0, "individualOptinLimit", cat.dealOptInLimit);
    }

    /** A deal's time as the app parses it (with milliseconds). */
    static final DateTimeFormatter ISO_MS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneId.of("UTC"));

    /**
     * Every card ends at the catalog's offersEnd and has one category. The whole deal is embedded,
     * so a change to deal() shows in every card.
     */
    private Map<String, Object> card(Offer o, String segment, int order) {
        return obj("id", o.id, "title", o.name, "type", o.dealType, "segment", segment, "order", order,
                "isActive", true, "hasTimer", false, "totalUsed", 0, "endTime", ISO_MS.format(cat.offersEnd), "categories",
                List.of(obj("id", o.categoryId, "name", o.category, "icon", "")), "deal", deal(o));
    }

    /**
     * free chooses whether free-type offers are included. order is the card's position among the
     * included ones, so leaving out a free offer does not leave a gap.
     */
    private List<Object> cards(String segment, boolean free) {
        List<Object> cards = new ArrayList<>();
        for (Offer o : cat.offers)
            if (free || !o.dealType.equals("free")) cards.add(card(o, segment, cards.size()));
        return cards;
    }

    private Object deals(Call c) {
        List<Object> categories = new ArrayList<>(), all = new ArrayList<>(), again = new ArrayList<>(),
                recommended = new ArrayList<>();
        // Categories come in the iteration order of cat.categories.
        cat.categories.forEach((id, name) -> categories.add(obj("id", id, "name", name, "icon", "")));
        // get it again comes from bought packs and recommended from the packs the balance can pay
        // for. All three sections hold offer ids, not product ids, while the matching uses product
        // ids.
        List<String> bought = boughtProductIds(c.subscriber()), btl = recommendedProductIds(c.subscriber());
        for (Offer o : cat.offers) {
            if (o.dealType.equals("free")) continue;
            all.add(o.id);
            if (bought.contains(o.productId)) again.add(o.id);
            if (btl.contains(o.productId)) recommended.add(o.id);
        }
        // displayLimit equals each section's own size, so the app shows every id a section lists.
        List<Object> sections = List.of(
                obj("id", 1, "name", "recommended for you", "label", "Recommended for you", "icon", "", "order", 1,
                        "displayLimit", recommended.size(), "cards", recommended),
                obj("id", 2, "name", "get it again", "label", "Get it again", "icon", "", "order", 2,
                        "displayLimit", again.size(), "cards", again),
                obj("id", 3, "name", "all offers", "label", "All offers", "icon", "", "order", 3,
                        "displayLimit", all.size(), "cards", all));
        return obj("success", true, "statusCode", 200, "message", "OK", "data", obj("categories", categories,
                "sections", sections, "settings", obj("bannerRowNo", 0, "bannerPosition", ""),
                "cards", cards("all-offers", false)));
    }

    private Object dealDetails(Call c) throws ApiException {
        // An unknown id answers 404. The card is built as the all-offers segment at position 0,
        // whatever its place in the list.
        return obj("success", true, "statusCode", 200, "data", card(offer(c.params.get("id")), "all-offers", 0));
    }

    private Object terms(Call c) throws ApiException {
        Offer o = offer(c.params.get("id"));
        return obj("success", true, "statusCode", 200, "data",
                "Tk " + Operator.taka(o.price) + " is taken from the main balance.\n"
                + "Valid for " + o.validityDays + " days from activation.");
    }

    private Object getItAgain(Call c) {
        return obj("success", true, "statusCode", 200, "message", "success", "data",
                obj("productIds", boughtProductIds(c.subscriber())));
    }

    /** Recommended: what the subscriber doesn't hold now and can pay for, cheapest first. */
    private List<String> recommendedProductIds(Subscriber s) {
        List<Offer> held = new ArrayList<>();
        for (Pack p : s.activePacks(op.now())) held.add(p.offer);
        List<String> ids = new ArrayList<>();
        // Offers already running, free ones and any priced above the main balance are dropped, the
        // rest sorted by price, ties in catalog order. With Tk 100 and offers at Tk 49, Tk 99 and
        // Tk 149, the Tk 49 and Tk 99 ones remain, in that order.
        cat.offers.stream().filter(o -> !held.contains(o) && o.price > 0 && o.price <= s.balance)
                .sorted((a, b) -> Long.compare(a.price, b.price)).forEach(o -> ids.add(o.productId));
        return ids;
    }

    private Object btlPacks(Call c) {
        return obj("packs", recommendedProductIds(c.subscriber()));
    }

    private Object productId(Call c) throws ApiException {
        Map<String, Object> req = c.json();
        String title = str(req, "title");
        // The title matches an offer's name or its productId, ignoring case; the first match in
        // catalog order wins, and no match gives status false with empty data.
        for (Offer o : cat.offers)
            if (o.name.equalsIgnoreCase(title) || o.productId.equalsIgnoreCase(title))
                return obj("status", true, "data", o.productId);
        return obj("status", false, "data", "");
    }

    private Object buyDeal(Call c) throws ApiException {
        Map<String, Object> req = c.json();
        // The id may come as productId, dealId or id, the first non-empty one being used.
        Offer o = offer(str(req, "productId", "dealId", "id"));
        // Deals sold for points are only had through redeem; buying one here answers 400
        // POINTS_ONLY.
        if (o.dealType.equals("skitpoint")) throw Operator.error(400, "POINTS_ONLY", o.name + " is had for points");
        op.activate(c.subscriber(), o, "app", false);
        return obj("status", true, "statusCode", 200, "message", o.name + " is active");
    }

    private Object redeem(Call c) throws ApiException {
        Map<String, Object> req = c.json();
        Offer o = offer(str(req, "productId", "dealId", "id"));
        // The same activation as buyDeal, on the points channel and with the last argument true
        // where buyDeal passes false; op.activate decides how that is paid.
        op.activate(c.subscriber(), o, "points", true);
        return obj("status", true, "statusCode", 200, "message", o.name + " is active");
    }

    private Object activatePack(Call c) throws ApiException {
        Map<String, Object> req = c.json();
        own(c, str(req, "msisdn"));
        // A bundle_code that names a flash offer is bought as a time-boxed deal, once per
        // subscriber. Any other code is looked up as a catalog offer and bought from the main
        // balance.
        Offer flash = Catalog.find(cat.flashOffers, str(req, "bundle_code"));
        Offer o = flash != null ? flash : offer(str(req, "bundle_code"));
        try {
            if (flash != null) {
                if (!cat.flashDealsRunning(op.now())) return refused("the flash deals are over");
                takeTimeBoxed(c.subscriber(), o);
            } else op.activate(c.subscriber(), o, "app", false);
        } catch (ApiException e) {
            // the app reads a refusal from the answer's status and message or its return detail, a short balance by "InsufficientFunds"
            if (!e.code.equals("INSUFFICIENT_BALANCE")) throw e;
            // In the test, a Tk 100 balance pays two Tk 49 packs, leaving Tk 2. The third purchase
            // is answered 200 with status false and nothing is taken, which is how the app's
            // screens read a refusal.
            return refused("InsufficientFunds: " + e.getMessage());
        }
        return obj("status", true, "message", o.name + " is active");
    }

    private static Object refused(String why) {
        // The reason goes both in message and in _return.responseDetail, the two places the app
        // may read it from.
        return obj("status", false, "message", why, "_return", obj("responseDetail", why));
    }

    /** Starts an online payment: the app opens topup_url, whose page completes it. */
    private Object startPayment(Subscriber payer, Subscriber to, long amount, Offer offer) throws ApiException {
        // Both bounds are inclusive: an amount equal to minReload or maxReload is accepted.
        if (amount < cat.minReload || amount > cat.maxReload)
            throw Operator.error(400, "INVALID_AMOUNT", "recharge between Tk " + Operator.taka(cat.minReload)
                    + " and Tk " + Operator.taka(cat.maxReload));
        // A recharge that buys an offer must at least cover its price; what is left over stays
        // recharged.
        if (offer != null && amount < offer.price)
            throw Operator.error(400, "INVALID_AMOUNT", "Tk " + Operator.taka(offer.price) + " is needed for " + offer.name);
        String id = UUID.randomUUID().toString();
        payments.put(id, new Payment(payer, to, amount, offer));
        // Nothing is credited yet. The payment waits in payments until topup_url is opened, and
        // total_recharge_amount is whole taka, with the poisha dropped.
        return obj("status", "1", "message", "pay to go on", "topup_url", BASE + "stand-in/pay/" + id,
                "has_loan", 0, "loan_amount", 0, "total_recharge_amount", (int) (amount / 100));
    }

    private Object buyDealOnline(Call c) throws ApiException {
        Offer o = offer(str(c.json(), "productId", "dealId", "id"));
        // The payment is exactly the offer's price, so an offer cheaper than minReload is refused
        // here, while flexiBuyOnline raises its amount to the minimum.
        return startPayment(c.subscriber(), c.subscriber(), o.price, o);
    }

    private Object rechargeOnline(Call c) throws ApiException {
        Map<String, Object> req = c.json();
        String phone = str(req, "phone", "msisdn");
        // A phone or msisdn in the body recharges that number, paid by the caller; op.subscriber
        // refuses a number that is not the operator's. Without one the caller recharges
        // themselves.
        Subscriber to = phone.isEmpty() ? c.subscriber() : op.subscriber(phone);
        String code = str(req, "bundle_code");
        // The amount is in taka and becomes poisha; a bundle_code, when given, must name a known
        // offer or the call answers 404 before any payment is made.
        return startPayment(c.subscriber(), to, poisha(str(req, "amount")), code.isEmpty() ? null : offer(code));
    }

    /**
     * The payment gateway's page: paying credits the recharge and activates what was bought, then
     * the gateway goes on to its result address, whose status (ACCEPTED, or REJECTED when the
     * payment can't be made or was made before) the app's payment page waits for.
     */
    private Object pay(Call c) throws ApiException {
        String id = c.params.get("id");
        Payment p = payments.get(id);
        if (p == null) throw Operator.error(404, "NO_PAYMENT", "no such payment");
        String status = "ACCEPTED";
        // The lock makes two visits at once take turns: the first does the work, and the second
        // sees done and is REJECTED.
        synchronized (p) {
            if (p.done) status = "REJECTED";
            else if (p.streaming != null) {
                for (Catalog.Streaming product : p.streaming) {
                    // The subscriptions go to the payer, each starting now, and each is recorded
                    // as a subscription event at the catalog's price.
                    subscribed.computeIfAbsent(p.payer.msisdn, m -> new ArrayList<>()).add(new Subscribed(product, op.now()));
                    op.record(p.payer, "subscription", product.partner + " " + product.days + " days", product.price,
                            product.partner, "online");
                }
                p.done = true;
            } else {
                try {
                    // done is set right after a recharge goes through, so a failed activation
                    // after it still leaves the payment done. A failed recharge leaves it not
                    // done, and visiting the page again tries once more.
                    op.recharge(p.beneficiary, p.amount, "online", p.payer.msisdn);
                    p.done = true;
                    if (p.offer != null) op.activate(p.beneficiary, p.offer, "online", false);
                } catch (ApiException e) {
                    status = "REJECTED";
                }
            }
        }
        // The status only travels in the redirect's query; paymentResult does not read it.
        return StubServer.Page.redirect(BASE + "stand-in/pay/" + id + "/result?status=" + status);
    }

    /** The gateway's result page, where a payment ends. */
    private Object paymentResult(Call c) throws ApiException {
        Payment p = payments.get(c.params.get("id"));
        if (p == null) throw Operator.error(404, "NO_PAYMENT", "no such payment");
        // The page shows only whether the payment is done and its amount, for any id that exists.
        return StubServer.Page.html("<html><body><h1>" + (p.done ? "Paid" : "Not paid") + "</h1><p>Tk "
                + Operator.taka(p.amount) + "</p></body></html>");
    }

    // ---- the reward partners' offer pages (web pages the app shows), on the operator's host

    static final String REWARD_PARTNER = "https://www.operator.example/apivx1/rewardpartner/";

    /** The caller, when the page is asked for with its access token (the app's web view sends it). */
    private Subscriber viewer(Call c) {
        try {
            // No header gives null, and so does a token op.authenticate refuses, so the page is
            // still served without the caller's points instead of failing.
            return c.header("Authorization") == null ? null : op.authenticate(c);
        } catch (ApiException e) {
            return null;
        }
    }

    private static String page(String title, String body) {
        return "<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>";
    }

    /** The offers, each linked to its page, and the caller's points. */
    private Object rewardOffers(Call c) {
        Subscriber s = viewer(c);
        // The points line only appears for a caller with a token; free offers are not linked.
        StringBuilder b = new StringBuilder(s == null ? "" : "<p>You have " + s.skitpoints + " points</p>").append("<ul>");
        for (Offer o : cat.offers)
            if (!o.dealType.equals("free"))
                b.append("<li><a href=\"").append(REWARD_PARTNER).append("offers/").append(o.id).append("\">")
                        .append(o.name).append("</a></li>");
        return StubServer.Page.html(page("Reward partners' offers", b.append("</ul>").toString()));
    }

    /** One offer: its price (or points), its validity and the points it earns. */
    private Object rewardOffer(Call c) throws ApiException {
        Offer o = offer(c.params.get("id"));
        // A deal with points shows its points, others their taka price; the points earned are the
        // price in whole taka, so a Tk 49 pack earns 49.
        return StubServer.Page.html(page(o.name, "<p>" + (o.points > 0 ? o.points + " points" : "Tk " + Operator.taka(o.price))
                + ", valid for " + o.validityDays + " days</p><p>Earns " + o.price / 100 + " points</p>"));
    }

    // ---- streaming subscriptions: bought online, the price taken from the catalog, not the request

    private Object streamingProducts(Call c) {
        List<Object> packages = new ArrayList<>();
        for (Catalog.Streaming p : cat.streaming) {
            // Products are grouped into packages by runs: a product whose packageId equals the
            // last package added is skipped. This works only while the catalog lists each
            // package's products next to each other.
            if (!packages.isEmpty() && ((Map<?, ?>) packages.get(packages.size() - 1)).get("id").equals(p.packageId)) continue;
            List<Object> products = new ArrayList<>();
            // Product ids and ranks are 1-based positions within the package, not catalog ids.
            for (Catalog.Streaming q : cat.streaming)
                if (q.packageId == p.packageId)
                    products.add(obj("id", products.size() + 1, "package_id", q.packageId, "code", q.code,
                            "rank", products.size() + 1, "name", q.partner + " " + q.days + " days", "validity",
                            String.valueOf(q.days), "validity_unit", "Days", "price", Operator.taka(q.price),
                            "base_price", Operator.taka(q.price), "is_auto_renew", 0, "subscription_type", "prepaid",
                            "status", "1"));
            packages.add(obj("id", p.packageId, "name", p.partner, "status", 1, "products", products,
                    "partner", obj("id", p.packageId, "name", p.partner, "description", p.partner + " films and series",
                            "partner_url", BASE + "stand-in/watch/" + p.packageId,
                            "popular_content_images", List.of(obj("id", 1, "partner_id", p.packageId, "image",
                                    BASE + "stand-in/watch/" + p.packageId + "/popular.png", "url",
                                    BASE + "stand-in/watch/" + p.packageId, "display_order", 1)))));
        }
        return obj("packages", packages);
    }

    @SuppressWarnings("unchecked")
    private Object buyStreaming(Call c) throws ApiException {
        Map<String, Object> req = c.json();
        own(c, str(req, "msisdn"));
        List<Catalog.Streaming> chosen = new ArrayList<>();
        long total = 0;
        // Every product_code must be in the catalog, or the whole request answers 404 and nothing
        // is started. The total is summed from the catalog's prices, whatever the request says.
        for (Object o : (List<Object>) req.getOrDefault("products", List.of())) {
            String code = str((Map<String, Object>) o, "product_code");
            Catalog.Streaming p = cat.streaming.stream().filter(x -> x.code.equals(code)).findFirst()
                    .orElseThrow(() -> Operator.error(404, "NO_PRODUCT", "no such subscription: " + code));
            chosen.add(p);
            total += p.price;
        }
        // No products gives code 400 in a 200 answer rather than an error.
        if (chosen.isEmpty()) return obj("code", 400, "status", "failed", "message", "choose a subscription");
        String id = UUID.randomUUID().toString();
        // A streaming payment pays itself: payer and beneficiary are the caller. With no offer
        // set, pay subscribes from the streaming list and recharges nothing.
        Payment payment = new Payment(c.subscriber(), c.subscriber(), total, null);
        payment.streaming = chosen;
        payments.put(id, payment);
        return obj("code", 200, "status", "success", "message", "pay to go on", "data",
                obj("invoice_no", id, "payment_url", BASE + "stand-in/pay/" + id));
    }

    /** The partner's site, where a subscriber watches (the success page's "Watch now"). */
    private Object watch(Call c) throws ApiException {
        String id = c.params.get("id");
        // The path's id is a package id compared as text, so "7" matches package 7 but "07" does
        // not.
        Catalog.Streaming p = cat.streaming.stream().filter(x -> String.valueOf(x.packageId).equals(id)).findFirst()
                .orElseThrow(() -> Operator.error(404, "NO_PARTNER", "no such partner: " + id));
        return StubServer.Page.html(page(p.partner, "<p>" + p.partner + " films and series</p>"));
    }

    private Object activeStreaming(Call c) throws ApiException {
        own(c, str(c.json(), "msisdn"));
        Subscriber s = c.subscriber();
        List<Object> list = new ArrayList<>();
        // Subscriptions past their expiry are left out of the answer but stay in the map.
        for (Subscribed x : subscribed.getOrDefault(s.msisdn, List.of()))
            if (x.expiry.isAfter(op.now()))
                list.add(obj("expire_at", STAMP.format(x.expiry), "is_auto_renew", "0", "package_id",
                        String.valueOf(x.product.packageId), "package_slug", x.product.partner.toLowerCase(),
                        "partner_name", x.product.partner, "price", Operator.taka(x.product.price), "product_code",
                        x.product.code, "product_txn_id", x.txn, "product_type", "ott", "txn_id", x.txn, "validity",
                        String.valueOf(x.product.days), "validity_unit", "Days"));
        return obj("code", 200, "status", "success", "message", "OK", "data",
                obj("channel_code", "APP", "msisdn", s.msisdn, "subscriptions", list));
    }

    /**
     * Starts a live chat session (an hour), or gives back the one still running; the chat page is
     * the chat provider's (on the host the app accepts), opened with the token in header-key.
     */
    private Object chatInit(Call c) throws ApiException {
        Subscriber s = c.subscriber();
        synchronized (s) {
            // chatToken is checked first, so chatExpiry is only read once a token, and so an
            // expiry, has been set. A session still running is handed back with its own token and
            // expiry.
            if (s.chatToken == null || !s.chatExpiry.isAfter(op.now())) {
                s.chatToken = UUID.randomUUID().toString();
                s.chatExpiry = op.now().plus(1, ChronoUnit.HOURS);
            }
            return obj("url", "https://chat.mevrik.com/webchat", "token", s.chatToken, "header-key", "X-Chat-Token",
                    "expiration", s.chatExpiry.getEpochSecond(), "data", obj("mode", "bot", "user",
                            obj("name", s.firstName, "channel", "app", "unique_id", s.msisdn)));
        }
    }

    /** Switches VoLTE on or off; switching it to the state it is in is refused. */
    private Object switchVolte(Call c, boolean on) throws ApiException {
        own(c, str(c.json(), "msisdn"));
        Subscriber s = c.subscriber();
        synchronized (s) {
            // Asking for the state VoLTE is already in gives status false and changes nothing.
            if (s.volte == on) return obj("status", false, "message", "VoLTE is already " + (on ? "active" : "inactive"));
            s.volte = on;
        }
        return obj("status", true, "message", "VoLTE will be " + (on ? "active" : "inactive") + " in a few minutes");
    }

    // ---- gifts: the giver picks a pack and a number, confirms with a code sent to the giver, then pays

    private Object giftPacks(Call c) {
        return obj("status", true, "title", "Gift a pack", "message", "OK", "data", giftPackList());
    }

    /** The packs one may gift: those on sale for money. */
    private List<Object> giftPackList() {
        List<Object> packs = new ArrayList<>();
        for (Offer o : cat.offers)
            if (o.price > 0 && o.points == 0)
                packs.add(obj("giftpack_id", String.valueOf(o.id), "price", String.valueOf(o.price / 100),
                        "validity", o.validityDays + " days", "volume", volume(o), "title", o.name,
                        "description", o.name, "vat_text", "VAT included"));
        return packs;
    }

    private Object initGift(Call c) throws ApiException {
        Map<String, Object> req = c.json();
        own(c, str(req, "sender_msisdn"));
        // The receiver is normalized, and a number that can't be read, or the caller's own, is
        // refused in a 200 answer. Then op.subscriber must know the number and the pack must
        // exist, or the call errors.
        String receiver = Operator.normalize(str(req, "receiver_msisdn"));
        if (receiver == null) return obj("status", false, "message", "Please enter a valid number");
        if (receiver.equals(c.subscriber().msisdn)) return obj("status", false, "message", "You can't gift your own number");
        String id = UUID.randomUUID().toString();
        gifts.put(id, new Gift(c.subscriber(), op.subscriber(receiver), offer(str(req, "giftpack_id"))));
        // The gift_history_id is the key the later calls use to find this gift.
        return obj("status", true, "title", "Gift", "message", "confirm the gift", "gift_history_id", id);
    }

    private Gift gift(Call c) throws ApiException {
        Gift g = gifts.get(str(c.json(), "gift_history_id"));
        // Only the giver's own session finds the gift, with other callers told it doesn't exist.
        // The identity check holds as long as the Operator gives one Subscriber object per number.
        if (g == null || g.giver != c.subscriber()) throw Operator.error(404, "NO_GIFT", "no such gift");
        return g;
    }

    private Object sendGiftOtp(Call c) throws ApiException {
        Gift g = gift(c);
        // The code goes to the giver, not to the receiver.
        op.sendOtp(g.giver.msisdn);
        return obj("status", true, "title", "Gift", "message", "a code was sent to your number",
                "gift_history_id", c.json().get("gift_history_id"));
    }

    private Object verifyGift(Call c) throws ApiException {
        Gift g = gift(c);
        try {
            // op.checkOtp decides whether the code is right and still good; a refusal goes back in
            // the body with its message, with status false.
            op.checkOtp(g.giver, str(c.json(), "sender_otp"));
        } catch (ApiException e) {
            return obj("status", false, "title", "Gift", "message", e.getMessage());
        }
        g.confirmed = true;
        return obj("status", true, "title", "Gift", "message", "confirmed", "gift_history_id", c.json().get("gift_history_id"));
    }

    private Object giftPack(Call c) throws ApiException {
        Gift g = gift(c);
        synchronized (g) {
            // Without a confirmed code, or after the gift was sent once, the call answers status
            // false and nothing is given.
            if (!g.confirmed || g.done) return obj("status", false, "message", "confirm the gift with the code sent to you");
            try {
                // op.gift does the transfer of the pack; a failure there, such as a short balance,
                // is answered in the body and leaves the gift unsent, so it can be tried again.
                op.gift(g.giver, g.receiver, g.offer);
            } catch (ApiException e) {
                return obj("status", false, "title", "Gift", "message", e.getMessage());
            }
            g.done = true;
        }
        return obj("status", true, "title", "Gift sent", "message", g.offer.name + " gifted to " + local(g.receiver.msisdn));
    }

    private Object widgets(Call c) {
        return obj("status", true, "widgets", homeWidgets(c.subscriber()));
    }

    /** Where the home's pictures would be; none is served, so each shows its placeholder (an empty one throws). */
    static final String IMG = "https://www.mobile-operator.example/icons/";

    /**
     * The home's widgets for the subscriber, from the catalog and the subscriber's state: the
     * special offers' banner, the shortcuts (deeplink: the action key), the emergency loan while
     * one may be taken, the deals the balance pays for, the campaign's cards, what runs now, the
     * entertainment partners and the reward partners' page.
     */
    private List<Object> homeWidgets(Subscriber s) {
        // Every widget is rebuilt on each call from the catalog and the subscriber, so what a
        // caller sees changes with their balance and packs.
        List<Object> widgets = new ArrayList<>(), banners = new ArrayList<>();
        for (Offer o : cat.offers)
            if (o.dealType.equals("special"))
                banners.add(obj("deeplink", "offers/" + o.id, "deeplink_type", "fb_deeplink", "url",
                        IMG + o.productId + ".png", "title", o.name));
        // The banner widget only appears when some offer has the deal type special.
        if (!banners.isEmpty()) widgets.add(obj("widget_type", "banner", "title", "Offers", "banner_data",
                obj("slider_interval", "3", "images", banners)));
        widgets.add(obj("widget_type", "icons", "title", "Services", "icons_data", List.of(
                obj("title", "Usage history", "deeplink", "history_home", "img", IMG + "history_home.png"),
                obj("title", "Data details", "deeplink", "data-details", "img", IMG + "data-details.png"),
                obj("title", "Balance share", "deeplink", "Balance-share", "img", IMG + "Balance-share.png"))));
        // The loan widget is shown only while op.loanEligible says one may be taken.
        if (op.loanEligible(s)) widgets.add(obj("widget_type", "emergency_loan", "title", "Emergency balance"));
        List<Object> forYou = new ArrayList<>();
        List<Offer> held = new ArrayList<>();
        for (Pack p : s.activePacks(op.now())) held.add(p.offer);
        long balance;
        synchronized (s) {
            // The balance is copied under the lock and then compared without it, so one consistent
            // value is used for every offer.
            balance = s.balance;
        }
        // Like recommendedProductIds but in catalog order and unsorted: offers the caller doesn't
        // hold and can pay for now.
        for (Offer o : cat.offers)
            if (o.price > 0 && !held.contains(o) && o.price <= balance)
                forYou.add(obj("title", o.name, "desc", "Tk " + Operator.taka(o.price) + ", " + o.validityDays + " days",
                        "btn_text", "Buy", "icon", IMG + o.productId + ".png", "url", "offers/" + o.id));
        if (!forYou.isEmpty()) widgets.add(obj("widget_type", "deals_for_you", "title", "Deals for you",
                "deals_for_you_data", forYou));
        widgets.add(obj("widget_type", "secret_deals", "title", "Recommended for you", "displayLimit", 3,
                "cards", campaignCards()));
        List<Object> happening = new ArrayList<>();
        for (String key : new String[] {"datamixer", "gift_pack", "content_streaming"})
            happening.add(obj("deeplink", key, "deeplink_type", "fb_deeplink", "img", IMG + key + ".png"));
        // super hour and flash deals are only listed while running by op's clock; the other three
        // entries are always there.
        if (cat.superHourRunning(op.now()))
            happening.add(obj("deeplink", "superhour", "deeplink_type", "fb_deeplink", "img", IMG + "superhour.png"));
        if (cat.flashDealsRunning(op.now()))
            happening.add(obj("deeplink", "Flash-deals", "deeplink_type", "fb_deeplink", "img", IMG + "Flash-deals.png"));
        widgets.add(obj("widget_type", "whats_happening", "title", "What's happening", "whats_happening_data", happening));
        List<Object> lounge = new ArrayList<>();
        // One card per partner name, priced from that partner's first product in the catalog, not
        // necessarily its cheapest.
        for (Catalog.Streaming p : cat.streaming)
            if (lounge.stream().noneMatch(l -> ((Map<?, ?>) l).get("title").equals(p.partner)))
                lounge.add(obj("title", p.partner, "desc", "From Tk " + Operator.taka(p.price), "btn_text", "Subscribe",
                        "banner", IMG + p.code + ".png", "deeplink", "content_streaming/" + p.packageId));
        widgets.add(obj("widget_type", "lounge", "title", "Entertainment", "lounge_data", lounge));
        widgets.add(obj("widget_type", "webview", "title", "Reward partners", "webview_data",
                obj("url", REWARD_PARTNER + "offers")));
        return widgets;
    }

    /**
     * "Recommended for you": the campaign's cards, one per offer on sale, until the offers' end; the
     * app keeps a card only while get_btl_packs names its pack for the subscriber.
     */
    private List<Object> campaignCards() {
        List<Object> campaign = new ArrayList<>();
        // Every offer with a price gets a card, including those sold for points, in catalog order.
        for (Offer o : cat.offers)
            if (o.price > 0) campaign.add(card(o, "cmp", campaign.size()));
        return campaign;
    }

    // ---- time-boxed deals

    /** Buys a super-hour or flash deal: once per subscriber, its price taken from the main balance. */
    private void takeTimeBoxed(Subscriber s, Offer o) throws ApiException {
        synchronized (s) {
            // At most one purchase per productId, counted in dealsTaken. The count rises only once
            // op.activate has gone through, so a failed purchase can be tried again.
            if (s.dealsTaken.getOrDefault(o.productId, 0) >= 1)
                throw Operator.error(400, "OPT_IN_LIMIT", "you have taken " + o.name + " already");
            op.activate(s, o, "app", false);
            s.dealsTaken.merge(o.productId, 1, Integer::sum);
        }
    }

    private Object superHourDeals(Call c) throws ApiException {
        own(c, str(c.json(), "msisdn"));
        // Outside the super hour the answer is status false rather than an error.
        if (!cat.superHourRunning(op.now())) return obj("status", false, "message", "no super hour now");
        List<Object> bundles = new ArrayList<>();
        for (Offer o : cat.superHourOffers) {
            // Stock left of 0 or less is soldout, 1 to 10 almost_soldout, above 10 available.
            int left = cat.superHourStock.getOrDefault(o.productId, 0);
            // display_price is price / 50, twice the actual taka price: a 2000 poisha deal shows
            // actual 20 and display 40.
            bundles.add(obj("actual_price", String.valueOf(o.price / 100), "display_price",
                    String.valueOf(o.price / 50), "bundle_code", o.productId, "bundle_type", o.dealType, "description",
                    o.name, "individual_optin_limit", 1, "validity", o.validityDays + " Day", "deal_status",
                    left <= 0 ? "soldout" : left <= 10 ? "almost_soldout" : "available", "autorenewal_text", "",
                    "vat_text", "VAT included", "volume", volume(o)));
        }
        // The super hour's id is its start in epoch seconds, the same number the settings'
        // superhour hash is built from.
        return obj("status", true, "data", obj("bundles", bundles, "super_hour", obj("super_hour_id",
                (int) cat.superHourStart.getEpochSecond(), "modality", "hour", "start_date_time",
                STAMP.format(cat.superHourStart), "end_date_time", STAMP.format(cat.superHourEnd))));
    }

    private Object buySuperHourDeal(Call c) throws ApiException {
        Map<String, Object> req = c.json();
        own(c, str(req, "msisdn"));
        Offer o = Catalog.find(cat.superHourOffers, str(req, "bundle_code"));
        // An unknown code and a super hour that is over both give the same refusal, in a 200
        // answer.
        if (o == null || !cat.superHourRunning(op.now()))
            return obj("status", false, "message", "This pack is no longer available!");
        // The stock check and the decrement are under one lock on the stock map, so two buyers of
        // the last unit cannot both get it.
        synchronized (cat.superHourStock) {
            if (cat.superHourStock.getOrDefault(o.productId, 0) <= 0)
                return obj("status", false, "message", "This pack is no longer available!");
            try {
                takeTimeBoxed(c.subscriber(), o);
            } catch (ApiException e) {
                // the app tells a short balance by "InsufficientFunds" in the message
                return obj("status", false, "message", (e.code.equals("INSUFFICIENT_BALANCE") ? "InsufficientFunds: " : "")
                        + e.getMessage());
            }
            // Stock falls only after the purchase went through; a refused purchase keeps its unit.
            cat.superHourStock.merge(o.productId, -1, Integer::sum);
        }
        return obj("status", true, "message", o.name + " is active", "return", obj("responseDetail", "OK"));
    }

    /** The flash deals on sale while the campaign runs, each with the times the subscriber may still take it. */
    private Object flashDeals(Call c) throws ApiException {
        own(c, str(c.json(), "msisdn"));
        List<Object> payload = new ArrayList<>();
        // When the flash campaign is not running the payload is empty rather than an error.
        if (cat.flashDealsRunning(op.now()))
            for (Offer o : cat.flashOffers) {
                // "1|" an open deal, "0|CODE" one locked until the deal CODE is taken
                String unlockedBy = cat.flashUnlockedBy.get(o.productId);
                // A deal unlocked by FLASH1 shows "0|FLASH1" until the caller has taken FLASH1,
                // then "1|FLASH1"; a deal with no unlocking one is "1|".
                String status = unlockedBy == null ? "1|" : (c.subscriber().dealsTaken.containsKey(unlockedBy) ? "1|" : "0|") + unlockedBy;
                payload.add(obj("code", o.productId, "bundle", o.name + "|" + volume(o) + " at a flash price|"
                        + o.validityDays + " days|" + o.price / 100 + " Tk", "status", status, "opt_limit",
                        1 - c.subscriber().dealsTaken.getOrDefault(o.productId, 0), "autorenewal_text", "",
                        "vat_text", "VAT included"));
            }
        return obj("payload", payload);
    }

    /** "BUY NOW" on a pack push: the pack the subscriber's notification offers, while its opt-in limit lasts. */
    private Object buyPushedPack(Call c) throws ApiException {
        Map<String, Object> req = c.json();
        own(c, str(req, "msisdn"));
        Subscriber s = c.subscriber();
        synchronized (s) {
            Map<String, Object> offered = null;
            // The notification must match id, the pack-purchase push type and bundle_code; when
            // several match, the last one in the list is used.
            for (Map<String, Object> n : s.notifications)
                if (n.get("notification_id").equals(str(req, "notification_id")) && "pns_pack_purchase".equals(n.get("pns_type"))
                        && n.get("bundle_code").equals(str(req, "bundle_code"))) offered = n;
            if (offered == null) throw Operator.error(404, "NO_OFFER", "no such pack offered to you");
            // opt_in_limit is kept as text in the notification's map, so it is parsed here and
            // written back as text below.
            int left = Integer.parseInt((String) offered.get("opt_in_limit"));
            if (left <= 0) return obj("status", false, "message", "you have taken this offer already");
            Offer o = offer((String) offered.get("bundle_code"));
            try {
                op.activate(s, o, "push", false);
            } catch (ApiException e) {
                if (!e.code.equals("INSUFFICIENT_BALANCE")) throw e;
                return obj("status", false, "message", "InsufficientFunds: " + e.getMessage());
            }
            // The limit falls only after the purchase went through; a short balance leaves it as
            // it was.
            offered.put("opt_in_limit", String.valueOf(left - 1));
            return obj("status", true, "message", o.name + " is active", "return", obj("responseDetail", "OK"));
        }
    }

    // ---- build-your-own pack

    private static List<Integer> list(int[] a) {
        List<Integer> l = new ArrayList<>();
        // Boxes the int array into a new list so obj can write it as a JSON array.
        for (int x : a) l.add(x);
        return l;
    }

    static String keyword(int days, int voice, int data, int sms) {
        // The F and B parts are always 0M; days, voice, data and SMS are the only parts read back
        // by flexiOffer. The data part is Catalog.dataUnit's text for the MB amount.
        return "L" + days + "_V" + voice + "_D" + Catalog.dataUnit(data) + "_F0M_B0M_S" + sms;
    }

    private Object flexiPlans(Call c) {
        Map<String, Object> bundles = new java.util.LinkedHashMap<>(), eligible = new java.util.LinkedHashMap<>(),
                details = new java.util.LinkedHashMap<>();
        for (int d : cat.flexiDays) {
            // Each validity offers every voice, data and SMS amount; bioscope and 4G are offered
            // only as 0.
            eligible.put("day_" + d, obj("voice", list(cat.flexiVoice), "data", list(cat.flexiData), "sms",
                    list(cat.flexiSms), "bioscope", List.of(0), "4G", List.of(0)));
            for (int v : cat.flexiVoice)
                for (int dt : cat.flexiData)
                    for (int sm : cat.flexiSms) {
                        // The empty pack, with no voice, data or SMS, is never listed; flexiOffer
                        // refuses it too.
                        if (v == 0 && dt == 0 && sm == 0) continue;
                        long price = cat.flexiPrice(d, v, dt, sm);
                        int discount = cat.flexiDiscount(price);
                        // market = price * 100 / (100 - discount): a 9000 poisha pack with a 10
                        // percent discount has a market price of 10000. Its entry reads
                        // B90.0_T90.0_M100.0_D10, since tk gives doubles.
                        long market = price * 100 / (100 - discount);
                        bundles.put(keyword(d, v, dt, sm), "B" + tk(price) + "_T" + tk(price) + "_M" + tk(market)
                                + "_D" + discount);
                    }
            // The details price uses the second voice and data amounts, and selected below uses
            // the third data amount, so the catalog must offer at least two voice and three data
            // amounts.
            long p = cat.flexiPrice(d, cat.flexiVoice[1], cat.flexiData[1], 0);
            details.put("day_" + d, obj("price", tk(p), "price_market", tk(p), "price_vat", tk(p), "discount", "0"));
        }
        // validity must be a number, or parseInt throws; a number that isn't a plan's validity
        // falls back to 7 days in selected.
        int selDays = Integer.parseInt(c.query.getOrDefault("validity", "7"));
        // This hash counts the catalog's offers, while the settings' get_plan_list hash comes from
        // cat.flexiHash(), so the two need not agree.
        return obj("hash", "flexi-" + cat.offers.size(), "mca_price", obj("prepaid", 0.0, "postpaid", 0.0),
                "mca_market_price", obj("prepaid", 0.0, "postpaid", 0.0), "vat", obj("dataOnly", 0.0, "mixed", 0.0),
                "map", obj("days", list(cat.flexiDays), "voice", list(cat.flexiVoice), "data", list(cat.flexiData),
                        "sms", list(cat.flexiSms), "bioscope", List.of(0), "4G", List.of(0), "mca", List.of(0)),
                "selected", obj("days", Catalog.contains(cat.flexiDays, selDays) ? selDays : 7, "voice",
                        cat.flexiVoice[1], "data", cat.flexiData[2], "sms", 0, "4G", 0, "bioscope", 0, "mca", 0),
                "elegibleOptions", eligible, "details", details, "bundles", bundles);
    }

    /** The offer a build-your-own request makes (amounts, or the keyword), priced by the catalogue. */
    private Offer flexiOffer(Map<String, Object> req) throws ApiException {
        int days, voice, data, sms;
        String kw = str(req, "keyword");
        try {
            // A keyword splits into six parts: L days, V voice, D data, F, B and S SMS. F and B
            // must match the pattern but are not read.
            if (kw.matches("L\\d+_V\\d+_D[\\d.]+[MG]?_F[\\d.]+[MG]?_B[\\d.]+[MG]?_S\\d+")) {
                String[] p = kw.split("_");
                days = Integer.parseInt(p[0].substring(1));
                voice = Integer.parseInt(p[1].substring(1));
                data = Catalog.parseDataUnit(p[2].substring(1));
                sms = Integer.parseInt(p[5].substring(1));
            } else {
                // Without a keyword the amounts come as fields; non-digits are dropped from
                // validity, so "7 Days" gives 7. An empty validity or a non-numeric amount throws
                // and is answered 400 INVALID_PACK.
                days = Integer.parseInt(str(req, "validity").replaceAll("\\D", ""));
                voice = Integer.parseInt(str(req, "voiceAmount").isEmpty() ? "0" : str(req, "voiceAmount"));
                data = Integer.parseInt(str(req, "dataAmount").isEmpty() ? "0" : str(req, "dataAmount"));
                sms = Integer.parseInt(str(req, "smsAmount").isEmpty() ? "0" : str(req, "smsAmount"));
            }
        } catch (RuntimeException e) {
            throw Operator.error(400, "INVALID_PACK", "the pack is not made of known amounts");
        }
        // Each amount must be one the catalog offers, and voice, data and SMS can't all be zero.
        if (!Catalog.contains(cat.flexiDays, days) || !Catalog.contains(cat.flexiVoice, voice)
                || !Catalog.contains(cat.flexiData, data) || !Catalog.contains(cat.flexiSms, sms)
                || voice + data + sms == 0)
            throw Operator.error(400, "INVALID_PACK", "no such pack: " + days + " days, " + voice + " min, " + data
                    + " MB, " + sms + " SMS");
        long price = cat.flexiPrice(days, voice, data, sms);
        String total = str(req, "totalPrice");
        // A totalPrice within Tk 1 of the catalog's price passes: 89.50 against 90.00 differs by
        // 50 poisha and passes, while 88.50 differs by 150 and is refused as PRICE_CHANGED.
        // Without a totalPrice the price isn't checked.
        if (!total.isEmpty() && Math.abs(poisha(total) - price) > 100)
            throw Operator.error(400, "PRICE_CHANGED", "the pack costs Tk " + Operator.taka(price) + " now");
        String name = "Flexiplan " + days + " days" + (data > 0 ? ", " + Catalog.dataUnit(data) + "B" : "")
                + (voice > 0 ? ", " + voice + " min" : "") + (sms > 0 ? ", " + sms + " SMS" : "");
        // The offer is made for this request only, with id 0 and the keyword as its productId, and
        // it is not added to the catalog.
        return new Offer(0, keyword(days, voice, data, sms), name, "flexiplan", 0, "Flexiplan", price, data, voice, sms,
                days, 0);
    }

    /**
     * Buys the pack from the main balance. The build-your-own screen (v1) counts the status
     * "pending" (the pack is being set up) as bought; the deals' mixed bundle (v2) reads a boolean.
     */
    private Object flexiBuy(Call c) throws ApiException {
        Offer o = flexiOffer(c.json());
        // The returned Pack's expiry is what the remarks show.
        Pack p = op.activate(c.subscriber(), o, "app", false);
        // A v2 path gets status true, the v1 path the text "pending". point is the price in whole
        // taka.
        return obj("status", c.path.contains("/v2/") ? (Object) true : "pending", "success", true, "message",
                o.name + " is active", "result", o.productId, "remarks", "valid till " + DAY.format(p.expiry),
                "state", 1, "point", (int) (o.price / 100));
    }

    private Object flexiBuyOnline(Call c) throws ApiException {
        Offer o = flexiOffer(c.json());
        // The payment is at least minReload: a Tk 15 pack with a Tk 20 minimum starts a Tk 20
        // payment, which recharges Tk 20 and then activates the pack.
        return startPayment(c.subscriber(), c.subscriber(), Math.max(o.price, cat.minReload), o);
    }

    // ---- reload

    private Object reloadSettings(Call c) throws ApiException {
        own(c, str(c.json(), "msisdn"));
        return obj("bonus_amounts", "", "quick_reload_amounts", "20|50|100|200|500", "online_reload_bundles",
                reloadBundles(), "reload_banners", List.of());
    }

    /** The bundles a recharge may buy: the offers on sale for money. */
    private List<Object> reloadBundles() {
        List<Object> bundles = new ArrayList<>();
        for (Offer o : cat.offers) {
            if (o.price <= 0) continue;
            // The bundle id is the offer's id as text; sort_order is its position among the listed
            // bundles.
            bundles.add(obj("combination_id", String.valueOf(o.id), "price", String.valueOf(o.price / 100), "type",
                    o.category, "actual_price", (int) (o.price / 100), "bundle_code", o.productId, "display_price",
                    (int) (o.price / 100), "title", o.name, "validity", o.validityDays + " Days", "volume", volume(o),
                    "sort_order", String.valueOf(bundles.size())));
        }
        return bundles;
    }

    // ---- balance transfer

    private Object transferRegister(Call c) throws ApiException {
        Map<String, Object> req = c.json();
        String pin = str(req, "pin");
        // The PIN must be exactly four digits; anything else is refused before the subscriber is
        // touched.
        if (!pin.matches("\\d{4}")) throw Operator.error(400, "INVALID_PIN", "the PIN is four digits");
        Subscriber s = c.subscriber();
        synchronized (s) {
            // Registering again answers 409 with the app's code 704 and keeps the old PIN.
            if (s.transferPin != null)
                throw new ApiException(409, "REGISTERED", "You have a balance transfer password already", "704");
            s.transferPin = pin;
        }
        return txn("REGISTER", "registered for balance transfer");
    }

    private Object transferSetPin(Call c) throws ApiException {
        Map<String, Object> req = c.json();
        Subscriber s = c.subscriber();
        String pin = str(req, "newpin");
        synchronized (s) {
            // Checks go in this order: registered, old PIN right, new PIN four digits and typed
            // the same twice. The first failure answers and the PIN stays.
            if (s.transferPin == null) throw Operator.error(400, "NOT_REGISTERED", "register for balance transfer first");
            if (!s.transferPin.equals(str(req, "pin"))) throw new ApiException(400, "WRONG_PIN", "wrong PIN", "1009");
            if (!pin.matches("\\d{4}") || !pin.equals(str(req, "confirmpin")))
                throw Operator.error(400, "INVALID_PIN", "the new PIN is four digits, typed twice");
            s.transferPin = pin;
        }
        return txn("SETPIN", "PIN changed");
    }

    private Object creditTransfer(Call c) throws ApiException {
        Map<String, Object> req = c.json();
        Subscriber s = c.subscriber();
        synchronized (s) {
            if (s.transferPin == null) throw Operator.error(400, "NOT_REGISTERED", "register for balance transfer first");
            // The PIN is checked under the lock; the receiver lookup and the transfer run after it
            // is released, and op.transfer decides whether the amount can be sent.
            if (!s.transferPin.equals(str(req, "pin"))) throw new ApiException(400, "WRONG_PIN", "wrong PIN", "1009");
        }
        Subscriber to = op.subscriber(str(req, "msisdn2"));
        // The amount is in taka and becomes poisha, so "10" sends 1000 poisha; an amount that
        // isn't a number answers 400 INVALID_AMOUNT.
        long amount = poisha(str(req, "amount"));
        op.transfer(s, to, amount);
        return txn("CCTRFREQ", "Tk " + Operator.taka(amount) + " sent to " + local(to.msisdn));
    }

    private Object txn(String type, String message) {
        // txnstatus "0" is sent for every success; the txnid is a fresh random id not kept
        // anywhere.
        return obj("date", ISO.format(op.now()), "message", message, "txnid", UUID.randomUUID().toString(),
                "txnstatus", "0", "type", type);
    }

    // ---- emergency loan: amounts in millionths of a taka (LOAN_UNIT to the taka)

    static final long LOAN_UNIT = 1_000_000;

    private Object availableLoans(Call c) {
        Subscriber s = c.subscriber();
        // The loan offered always expires 7 days from op's now; whether it may be taken is
        // op.loanEligible's answer.
        Object loan = obj("eligibility", op.loanEligible(s), "expiryDate", ISO.format(op.now().plus(7, ChronoUnit.DAYS)),
                "loanDetail", obj("amount", Operator.LOAN * LOAN_UNIT / 100, "amountUnitRelation", LOAN_UNIT));
        return obj("emergency_loan_faq", BASE + "faq/emergency-loan", "availableLoans",
                obj("responseCode", "OK", "responseDetail", "", "loans", obj("LoanInfoWithEligibility", loan)));
    }

    /** The app's body is {"loanRequest": {...}}, or that object as Gson writes an org.json one (nameValuePairs). */
    @SuppressWarnings("unchecked")
    private Object requestLoan(Call c) throws ApiException {
        Object req = c.json();
        // Each key unwraps one level only when present, so {"loanRequest": {...}},
        // {"nameValuePairs": {"loanRequest": {...}}} and that with a further nameValuePairs inside
        // all reach the same loan fields.
        for (String key : new String[] {"nameValuePairs", "loanRequest", "nameValuePairs"})
            if (req instanceof Map && ((Map<String, Object>) req).containsKey(key)) req = ((Map<String, Object>) req).get(key);
        Map<String, Object> loan = req instanceof Map ? (Map<String, Object>) req : Map.of();
        String amount = str(loan, "requestedAmount"), unit = str(loan, "requestedAmountUnitRelation");
        try {
            // requestedAmount over its relation, times 100, gives poisha: 50,000,000 at a relation
            // of 1,000,000 is 5000 poisha. Amounts that aren't whole numbers, or a relation of 0,
            // pass -1 for op.lend to refuse.
            op.lend(c.subscriber(), amount.matches("\\d+") && unit.matches("[1-9]\\d*")
                    ? Long.parseLong(amount) * 100 / Long.parseLong(unit) : -1);
        } catch (ApiException e) {
            // A refusal comes back as responseCode Failed with op's message, in a 200 answer.
            return obj("requestLoanResponse", obj("responseCode", "Failed", "responseDetail", e.getMessage()));
        }
        return obj("requestLoanResponse", obj("responseCode", "OK", "responseDetail", "Tk " + Operator.taka(Operator.LOAN) + " lent"));
    }

    // ---- shares confirmed by a one-time code: {msisdn, action}, then {msisdn, otp, action}

    /** Number and action ("skitcoins", "data") whose code was validated, until when. */
    private final Map<String, Instant> confirmed = new ConcurrentHashMap<>();

    private Object shareOtp(Call c) throws ApiException {
        Map<String, Object> req = c.json();
        own(c, str(req, "msisdn"));
        // The code goes to the caller's own number, whatever the action will be.
        op.sendOtp(c.subscriber().msisdn);
        return obj("status", true, "code", 200, "message", "code sent");
    }

    private Object validateShareOtp(Call c) throws ApiException {
        Map<String, Object> req = c.json();
        own(c, str(req, "msisdn"));
        try {
            op.checkOtp(c.subscriber().msisdn, str(req, "otp"));
        } catch (ApiException e) { // the app tells an expired code (504) from a wrong one (404)
            // A code op reports as OTP_EXPIRED is answered 504; any other refusal, such as a wrong
            // code, 404.
            return obj("status", false, "code", e.code.equals("OTP_EXPIRED") ? 504 : 404, "message", e.getMessage());
        }
        // The confirmation is kept under number and the request's action for 15 minutes;
        // validating again replaces the earlier one.
        confirmed.put(c.subscriber().msisdn + ":" + str(req, "action"), op.now().plus(15, ChronoUnit.MINUTES));
        return obj("status", true, "code", 200, "message", "verified");
    }

    /** Takes the confirmation of the action: a validated code is good for one share in 15 minutes. */
    private void confirmation(Subscriber s, String action) throws ApiException {
        // The confirmation is removed as it is read, so it is used up even when it turns out
        // expired, and a second share needs a new code.
        Instant until = confirmed.remove(s.msisdn + ":" + action);
        if (until == null || until.isBefore(op.now())) throw Operator.error(401, "OTP_REQUIRED", "confirm with a code first");
    }

    private interface Move {
        void apply(Subscriber from, Subscriber to, long amount) throws ApiException;
    }

    private Object sharePoints(Call c) throws ApiException {
        // Points move as op.sharePoints decides, bounded in the answer by the catalog's
        // maxPointShare.
        return share(c, "skitcoins", cat.maxPointShare, "INSUFFICIENT_POINTS", op::sharePoints);
    }

    /** Balance in millionths of a taka (10,000 to a poisha), from the main balance. */
    private Object shareBalance(Call c) throws ApiException {
        // Dividing by 10,000 turns micro-taka into poisha and drops any part below a poisha:
        // 12,345,678 gives 1234 poisha.
        return share(c, "balance", cat.maxTransfer * 10_000, "INSUFFICIENT_BALANCE", (from, to, n) -> op.transfer(from, to, n / 10_000));
    }

    /** Data in MB, from the packs. */
    private Object shareData(Call c) throws ApiException {
        return share(c, "data", cat.maxDataShareMb, "INSUFFICIENT_DATA", op::shareData);
    }

    /** {"arg0": {amount, destination: {msisdn}}} of an action confirmed by a code; refused, "return" has accounts null and a code. */
    @SuppressWarnings("unchecked")
    private Object share(Call c, String action, long max, String tooLittle, Move move) throws ApiException {
        Map<String, Object> arg = (Map<String, Object>) c.json().getOrDefault("arg0", Map.of());
        Object to = arg.get("destination") instanceof Map ? ((Map<String, Object>) arg.get("destination")).get("msisdn") : "";
        Subscriber s = c.subscriber();
        String amount = str(arg, "amount");
        // The amount must be 1 to 9 digits; anything else counts as 0, which the move is expected
        // to refuse as too low.
        long n = amount.matches("\\d{1,9}") ? Long.parseLong(amount) : 0;
        Map<String, Object> answer = obj("minTransferAmount", action.equals("data") ? cat.minDataShareMb
                : action.equals("balance") ? cat.minTransfer * 10_000 : cat.minPointShare,
                "maxTransferAmount", max);
        try {
            // The receiver is looked up before the confirmation is taken, so an unknown receiver
            // fails without using up the code; a failed move after it has used the code.
            Subscriber receiver = op.subscriber(String.valueOf(to));
            confirmation(s, action);
            move.apply(s, receiver, n);
            answer.put("code", "OK");
            answer.put("accounts", List.of(obj("msisdn", s.msisdn, "amount", n)));
        } catch (ApiException e) {
            // A shortfall of the action's own kind becomes InsufficientFunds, an unknown or same
            // number InvalidSubscriber, INVALID_AMOUNT becomes MaxTransferAmountExceeded above max
            // and TransferAmountTooLow otherwise. Any other code, such as OTP_REQUIRED, goes out
            // as it is.
            answer.put("code", e.code.equals(tooLittle) ? "InsufficientFunds"
                    : e.code.equals("INVALID_MSISDN") || e.code.equals("SAME_NUMBER") ? "InvalidSubscriber"
                    : !e.code.equals("INVALID_AMOUNT") ? e.code : n > max ? "MaxTransferAmountExceeded" : "TransferAmountTooLow");
            answer.put("accounts", null);
        }
        return obj("return", answer);
    }

    // ---- notifications

    /** Notifications newer than the app's max_notification_id. */
    private Object notifications(Call c) throws ApiException {
        Map<String, Object> req = c.json();
        own(c, str(req, "msisdn"));
        String max = str(req, "max_notification_id");
        // A max_notification_id that isn't digits counts as 0, which returns every notification.
        int after = max.matches("\\d+") ? Integer.parseInt(max) : 0;
        Subscriber s = c.subscriber();
        synchronized (s) {
            List<Object> fresh = new ArrayList<>();
            for (Map<String, Object> n : s.notifications)
                if (Integer.parseInt((String) n.get("notification_id")) > after) fresh.add(new java.util.LinkedHashMap<>(n));
            // The new maximum is the count of notifications, which equals the highest id only
            // while ids run 1 to n.
            return obj("status", "SUCCESS", "max_notification_id", s.notifications.size(), "notifications", fresh);
        }
    }

    /** The read and seen flags the app keeps, written back. */
    @SuppressWarnings("unchecked")
    private Object syncNotifications(Call c) throws ApiException {
        Map<String, Object> req = c.json();
        own(c, str(req, "msisdn"));
        Object items = req.get("notifications");
        Subscriber s = c.subscriber();
        int n = 0;
        synchronized (s) {
            if (items instanceof List)
                for (Object o : (List<Object>) items) {
                    if (!(o instanceof Map)) continue;
                    Map<String, Object> item = (Map<String, Object>) o;
                    for (Map<String, Object> m : s.notifications)
                        if (m.get("notification_id").equals(str(item, "notification_id"))) {
                            m.put("read", str(item, "read"));
                            m.put("seen", str(item, "seen"));
                            n++;
                        }
                }
        }
        return obj("status", true, "synced", n);
    }

    // ---- settings, promo codes, digital services

    /**
     * The SMS language (1 English, 2 Bangla) read, or set when arg1 is given. The app sends an
     * org.json JSONObject through Gson, which writes its map under "nameValuePairs".
     */
    @SuppressWarnings("unchecked")
    private Object smsLanguage(Call c) throws ApiException {
        Map<String, Object> req = c.json();
        if (req.get("nameValuePairs") instanceof Map) req = (Map<String, Object>) req.get("nameValuePairs");
        // arg0 is the number, checked against the caller, and arg1 the language.
        own(c, str(req, "arg0"));
        Subscriber s = c.subscriber();
        // ".0" is stripped so a language sent as the number 2, read as "2.0", counts as "2".
        String code = "OK", language = str(req, "arg1").replaceAll("\\.0$", "");
        if (c.path.endsWith("change_language")) {
            // Only 1 and 2 are kept; any other value leaves the language as it was and answers
            // code INVALID_LANGUAGE in a 200 answer.
            if (language.equals("1") || language.equals("2")) s.smsLanguage = language;
            else code = "INVALID_LANGUAGE";
        }
        return obj("return", obj("code", code, "msisdn", s.msisdn, "state", s.state,
                "languageId", Integer.parseInt(s.smsLanguage), "language", s.smsLanguage.equals("2") ? "BN" : "EN"));
    }

    /** Micro-taka per taka: pay-as-you-go limits are written in micro-taka, in steps of one taka. */
    static final long MICRO_TAKA = 1_000_000;

    /** The monthly pay-as-you-go limit (0 when off) and its bounds, in micro-taka. */
    private Object payAsYouGo(Call c) throws ApiException {
        own(c, str(c.json(), "msisdn"));
        Subscriber s = c.subscriber();
        // Poisha / 100 gives taka and times MICRO_TAKA micro-taka: a 50000 poisha limit of Tk 500
        // is 500,000,000. usedUnits is always 0.
        return obj("responseDetail", "OK", "minLimit", cat.paygMin / 100 * MICRO_TAKA, "maxLimit",
                cat.paygMax / 100 * MICRO_TAKA, "default_limit", cat.paygDefault / 100 * MICRO_TAKA, "interval", MICRO_TAKA,
                "payload", obj("maxUnits", s.paygLimit / 100 * MICRO_TAKA, "usedUnits", 0, "trafficType", "DATA",
                        "zoneType", "HOME"));
    }

    private Object payAsYouGoLimit(Call c) throws ApiException {
        Map<String, Object> req = c.json();
        own(c, str(req, "msisdn"));
        long micro = (long) Double.parseDouble(str(req, "limit").isEmpty() ? "0" : str(req, "limit"));
        // 1 is not a limit but the page's way to switch on, and it takes the catalog's default
        // limit.
        if (micro == 1) micro = cat.paygDefault / 100 * MICRO_TAKA; // the pay-as-you-go page's "switch it on"
        if (micro % MICRO_TAKA != 0) throw Operator.error(400, "INVALID_LIMIT", "the limit goes in steps of Tk 1");
        // Micro-taka back to poisha: 300,000,000 gives Tk 300 and 30000 poisha. A limit of 0
        // switches it off and skips the bounds check.
        long limit = micro / MICRO_TAKA * 100;
        if (limit != 0 && (limit < cat.paygMin || limit > cat.paygMax))
            throw Operator.error(400, "INVALID_LIMIT", "a limit between Tk " + Operator.taka(cat.paygMin) + " and Tk "
                    + Operator.taka(cat.paygMax) + ", or 0 to switch it off");
        c.subscriber().paygLimit = limit;
        return obj("correlationId", UUID.randomUUID().toString(), "providerId", 1, "responseCode", 0,
                "responseDetail", "OK");
    }

    private Object applyPromo(Call c) throws ApiException {
        Map<String, Object> req = c.json();
        own(c, str(req, "msisdn"));
        Pack p;
        try {
            p = op.applyPromo(c.subscriber(), str(req, "priteza_pass"));
        } catch (ApiException e) { // the app shows a refusal's title and message as they come, in a 2xx answer
            // Only an unknown or used code is answered in the body; any other refusal from
            // op.applyPromo is an error status.
            if (!e.code.equals("INVALID_PROMO_CODE") && !e.code.equals("PROMO_CODE_USED")) throw e;
            return obj("title", e.code.equals("PROMO_CODE_USED") ? "Promo code used" : "Invalid promo code",
                    "message", e.getMessage());
        }
        return obj("title", "Promo code applied", "message", p.offer.name + " is added to your account, valid until "
                + DAY.format(p.expiry) + ".");
    }

    /** Friends a subscriber may refer, in a campaign of as many days. */
    static final int REFERRAL_LIMIT = 5, REFERRAL_DAYS = 30;

    /** The refer-a-friend campaign for the subscriber: active until its days since activation are out. */
    private Object referralStatus(Call c) throws ApiException {
        own(c, str(c.json(), "msisdn"));
        Subscriber s = c.subscriber();
        // The campaign runs 30 days from the subscriber's activation.
        Instant end = s.activated.plus(REFERRAL_DAYS, ChronoUnit.DAYS);
        int count;
        synchronized (s) {
            count = s.referred.size();
        }
        // Measured against the wall clock through Instant.now(), not op.now(). An expired campaign
        // is reported as expired even when the quota is also full.
        return obj("status", true, "message", "OK", "referral_status", !end.isAfter(Instant.now()) ? "expired"
                : count >= REFERRAL_LIMIT ? "quotaover" : "active", "referral_count", count, "referral_limit", REFERRAL_LIMIT, "refer_url", s.referUrl == null ? "" : s.referUrl,
                "invitation_message", "Join me on the app", "referral_faq_url", BASE + "faq/referral",
                "expiry_date", STAMP.format(end), "eligible_date", STAMP.format(s.activated));
    }

    /** Makes the subscriber's referral link once; later calls give the same link. */
    private Object referralUrl(Call c) throws ApiException {
        own(c, str(c.json(), "msisdn"));
        Subscriber s = c.subscriber();
        synchronized (s) {
            // The link ends in the first 8 characters of a random UUID and is made only once;
            // later calls give it back.
            if (s.referUrl == null) s.referUrl = BASE + "refer/" + UUID.randomUUID().toString().substring(0, 8);
        }
        return obj("status", true, "message", s.referUrl);
    }

    /**
     * A friend who opens the subscriber's link and gives a number there is counted once: a number of the
     * operator, not the link's owner, not yet referred by anyone, while the campaign has room.
     */
    private Object referredFriend(Call c) throws ApiException {
        Subscriber friend = op.subscriber(c.query.getOrDefault("msisdn", ""));
        String link = BASE + "refer/" + c.params.get("code");
        // op.linkOwner finds the subscriber whose link this is, and an unknown code answers 404.
        Subscriber owner = op.linkOwner(link);
        if (owner == null) throw Operator.error(404, "LINK_NOT_FOUND", "no such link: " + link);
        // Owner and friend are compared as objects, so this holds as long as the Operator gives
        // one Subscriber object per number.
        if (owner == friend) throw Operator.error(400, "SAME_NUMBER", "that is the link's own number");
        if (op.referrerOf(friend) != null) throw Operator.error(400, "ALREADY_REFERRED", "the number was referred before");
        synchronized (owner) {
            // The quota is checked and the friend added under the owner's lock, so two friends at
            // once can't push it past REFERRAL_LIMIT.
            if (owner.referred.size() >= REFERRAL_LIMIT) throw Operator.error(400, "QUOTA_OVER", "the link has no room left");
            owner.referred.add(friend.msisdn);
        }
        return obj("status", true, "message", "Welcome! Get the app and log in with " + local(friend.msisdn));
    }

    /** The partners whose portals take a subscriber signed in, and how long a token is good for. */
    static final List<String> SSO_PARTNERS = List.of("bioscope", "gplay");
    static final int SSO_HOURS = 24;

    /** A new token for the partner's portal, issued to the caller; the portal's address carries it. */
    private Object partnerUrl(Call c) throws ApiException {
        String partner = c.params.get("partner");
        // Only bioscope and gplay have URL portals; rabbithole has its own endpoint, and any other
        // partner answers 404.
        if (!SSO_PARTNERS.contains(partner)) throw Operator.error(404, "PARTNER_NOT_FOUND", "no such partner: " + partner);
        Subscriber s = c.subscriber();
        String token = UUID.randomUUID().toString();
        synchronized (s) {
            // One token per partner: asking again replaces the token the portal had.
            s.ssoTokens.put(partner, token);
        }
        // The expiry shown is 24 hours from the wall clock; the token itself is stored without
        // one.
        return obj("status", "SUCCESS", "message", "OK", "expiry_time",
                STAMP.format(Instant.now().plus(SSO_HOURS, ChronoUnit.HOURS)), "redirect_url",
                "https://" + partner + ".partner.example/sso?token=" + token);
    }

    /** A new token for the rabbit-hole portal, issued to the caller; the portal takes it in a header. */
    private Object rabbitHoleToken(Call c) throws ApiException {
        Subscriber s = c.subscriber();
        String token = UUID.randomUUID().toString();
        synchronized (s) {
            s.ssoTokens.put("rabbithole", token);
        }
        return obj("status", "success", "message", "OK", "header", obj("key", "X-Partner-Token", "value", token),
                "redirect_url", "https://rabbithole.partner.example/");
    }

    /** The time spent on partners' portals, stored as the visits of the subscriber. */
    @SuppressWarnings("unchecked")
    private Object savePartnerVisits(Call c) throws ApiException {
        Map<String, Object> req = c.json();
        own(c, str(req, "msisdn"));
        List<Map<String, Object>> visits = new ArrayList<>();
        for (Object o : req.get("analytics") instanceof List ? (List<Object>) req.get("analytics") : List.of()) {
            Map<String, Object> v = o instanceof Map ? (Map<String, Object>) o : Map.of();
            String partner = str(v, "partner"), start = str(v, "start"), end = str(v, "end");
            // Every visit is checked before any is stored, so one bad partner or time refuses the
            // whole list and nothing is saved.
            if (!SSO_PARTNERS.contains(partner) && !partner.equals("rabbithole"))
                throw Operator.error(400, "PARTNER_NOT_FOUND", "no such partner: " + partner);
            // start and end are whole seconds, and end may equal start but not come before it.
            if (!start.matches("\\d+") || !end.matches("\\d+") || Long.parseLong(end) < Long.parseLong(start))
                throw Operator.error(400, "INVALID_VISIT", "a visit is its start and end, in seconds");
            visits.add(obj("partner", partner, "start", Long.parseLong(start), "end", Long.parseLong(end)));
        }
        Subscriber s = c.subscriber();
        synchronized (s) {
            s.partnerVisits.addAll(visits);
        }
        return obj("name", "partner_analytics", "saved", visits.size());
    }

    /** The interests there are to choose, and the ones the subscriber chose. */
    private Object accountSummary(Call c) throws ApiException {
        own(c, str(c.json(), "msisdn"));
        List<Object> all = new ArrayList<>();
        // Each interest in the catalog is its id, title and description, at indexes 0, 1 and 2.
        for (String[] i : cat.interests) all.add(obj("id", i[0], "title", i[1], "description", i[2]));
        Subscriber s = c.subscriber();
        synchronized (s) {
            return obj("status", true, "message", "OK", "data", obj("account_summary",
                    obj("user_interests", new ArrayList<>(s.interests)), "inerests", all)); // the app's spelling
        }
    }

    /** Keeps the interests chosen; an id that is not one of them is refused. */
    @SuppressWarnings("unchecked")
    private Object saveInterests(Call c) throws ApiException {
        Map<String, Object> req = c.json();
        own(c, str(req, "msisdn"));
        List<String> chosen = new ArrayList<>();
        for (Object o : req.get("user_interests") instanceof List ? (List<Object>) req.get("user_interests") : List.of()) {
            String id = String.valueOf(o);
            // An unknown id refuses the whole request before anything changes; duplicates are kept
            // once.
            if (cat.interests.stream().noneMatch(i -> i[0].equals(id)))
                throw Operator.error(400, "INTEREST_NOT_FOUND", "no such interest: " + id);
            if (!chosen.contains(id)) chosen.add(id);
        }
        Subscriber s = c.subscriber();
        synchronized (s) {
            // The saved list replaces the old one, so an empty list clears every interest.
            s.interests.clear();
            s.interests.addAll(chosen);
        }
        return obj("status", true, "message", chosen.size() + " interests saved");
    }

    private Object digitalServices(Call c) throws ApiException {
        own(c, str(c.json(), "msisdn"));
        List<Object> list = new ArrayList<>();
        Subscriber s = c.subscriber();
        synchronized (s) {
            for (Operator.DigitalService d : s.services)
                list.add(obj("name", d.name, "product_identifier", d.product, "service_identifier", d.service,
                        "activation_date", DAY.format(d.activated), "subscription_id", d.subscriptionId,
                        "charge", "Tk " + Operator.taka(d.charge), "status", 1));
        }
        return obj("status", true, "message", list.isEmpty() ? "no active services" : "OK", "services", list);
    }

    private Object deactivateService(Call c) throws ApiException {
        Map<String, Object> req = c.json();
        own(c, str(req, "msisdn"));
        // op.deactivateService finds the service by its three identifiers and decides whether it
        // can be ended.
        Operator.DigitalService d = op.deactivateService(c.subscriber(), str(req, "product_identifier"),
                str(req, "service_identifier"), str(req, "subscription_id"));
        return obj("status", true, "message", d.name + " is deactivated");
    }

    // ---- the old catalogue of ready packs: the currencies packs are counted in, and the packs on sale

    /** The currency each resource is counted in, by its group, as the packs' quotas name them. */
    private static final String[][] CURRENCIES = {{"MONEY", "1"}, {"DATA", "2"}, {"VOICE", "3"}, {"SMS", "4"}};

    private static String[] currency(Offer o) {
        // Data before minutes before SMS, as in volume(), returning the same row arrays so callers
        // can compare by identity.
        return o.dataMb > 0 ? CURRENCIES[1] : o.minutes > 0 ? CURRENCIES[2] : CURRENCIES[3];
    }

    private Object currencies(Call c) {
        List<Object> types = new ArrayList<>();
        for (String[] cur : CURRENCIES) types.add(obj("group", cur[0], "chargingUnit", obj("currencyId", cur[1])));
        return obj("return", obj("code", "OK", "currencies", obj("CurrencyType", types)));
    }

    /**
     * The catalog's regular packs sold for money, each in the group of its validity; the price is
     * amount / relation taka, the first quota the pack's main resource (the one tariff's: arg0 is not read).
     */
    private Object bundles(Call c) {
        List<Object> types = new ArrayList<>();
        java.util.TreeMap<Integer, Object> validities = new java.util.TreeMap<>();
        for (Offer o : cat.offers) {
            // Only regular deals with a price are listed; free, special and points deals are not.
            if (!o.dealType.equals("regular") || o.price <= 0) continue;
            String group = "V" + o.validityDays;
            String[] cur = currency(o);
            // The == checks work because currency returns the row arrays themselves, not copies.
            long amount = cur == CURRENCIES[1] ? o.dataMb : cur == CURRENCIES[2] ? o.minutes : o.sms;
            types.add(obj("bundleCode", o.productId, "name", o.name, "description", o.name + " for Tk "
                    + Operator.taka(o.price), "category", o.category, "type", cur[0], "chargedUpfront", true,
                    "periodic", false, "expires", o.validityDays, "expiryUnit", "Days",
                    "group", obj("code", group, "name", o.validityDays + " days"),
                    "defaultInitialCharge", obj("amount", o.price, "relation", 100),
                    "includedQuota", obj("QuotaType", List.of(obj("amount", amount, "currencyId", Integer.parseInt(cur[1]),
                            "currencyName", cur[0], "unitRelation", 1, "unlimited", false, "rolloverEnabled", false)))));
            // The TreeMap keeps one entry per number of days, sorted ascending, so the groups come
            // out shortest first whatever the catalog order.
            validities.put(o.validityDays, obj("groupCode", group, "title", o.validityDays + " days", "validity", o.validityDays));
        }
        return obj("return", obj("resCode", "OK", "bundles", obj("BundleType", types)),
                "bundleMap", obj("validities", new ArrayList<>(validities.values()), "sort", obj("mb", "ASC", "validity", "ASC")));
    }
}
