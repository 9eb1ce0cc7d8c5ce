/*
 * Part of the stand-in for the operator's API servers (stubs/server, see StubServer): the state and
 * its rules. Every number of the operator (8801[37]XXXXXXXX) is a SIM with a subscriber record,
 * made the first time the number is seen with a starting main balance. Logging in takes a four-digit
 * one-time code sent to the number (logged, readable by tests), and gives an access token (an hour)
 * and a refresh token (thirty days, one use). Purchases, recharges and transfers move money between
 * the balances and are recorded in the subscriber's history.
 */
package com.priteza.stubserver;

import com.priteza.stubserver.StubServer.ApiException;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Operator {
    static final long ACCESS_SECONDS = Long.getLong("stand-in.accessTokenSeconds", 3600);
    static final long REFRESH_SECONDS = 30L * 24 * 3600;
    static final long OTP_SECONDS = 300;
    static final int OTP_TRIES = 3;
    /** A new SIM's main balance, in poisha (1/100 taka). */
    static final long STARTING_BALANCE = 100_00;
    static final long MAIN_VALIDITY_DAYS = 365;

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Subscriber> subscribers = new ConcurrentHashMap<>();
    /** The forum's usernames, lower-cased, and the number holding each. */
    private final Map<String, String> forumUsernames = new HashMap<>();
    private final Map<String, Otp> otps = new ConcurrentHashMap<>();
    private final Map<String, Token> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, Token> refreshTokens = new ConcurrentHashMap<>();
    /** Codes of the login on mobile data, each with the number it was given to (used once, in OTP_SECONDS). */
    private final Map<String, Token> heCodes = new ConcurrentHashMap<>();
    public final Catalog catalog = new Catalog();
    /**
     * The number of the SIM whose mobile data reaches the stand-in (null: none, as on Wi-Fi). It stands
     * for the operator's network, which adds that number to the requests; set by -Dstand-in.mobileData.
     */
    public volatile String mobileData = normalize(System.getProperty("stand-in.mobileData"));

    /** A SIM of the operator and what it holds. */
    public static final class Subscriber {
        public final String msisdn;
        public final Instant activated;
        public String firstName = "", lastName = "", email = "", gender = "", dateOfBirth = "", university = "";
        public String state = "ACTIVE";
        public String smsLanguage = "1";
        /** Main balance in poisha. */
        public long balance = STARTING_BALANCE;
        public Instant balanceExpiry;
        public long skitpoints;
        public final List<Pack> packs = new ArrayList<>();
        public final List<Event> history = new ArrayList<>();
        public final List<Map<String, Object>> notifications = new ArrayList<>();
        public final Map<String, String> pushTokens = new HashMap<>();
        /** The time-boxed deals (super hour, flash) taken, by product id. */
        public final Map<String, Integer> dealsTaken = new HashMap<>();
        public String transferPin;
        /** The password the subscriber signs in with (null: none set), at first -Dstand-in.password's. */
        public String password = System.getProperty("stand-in.password");
        /** The emergency loan owed, in poisha. */
        public long loan;
        /** Digital services (content, value-added) paid for while subscribed, and promo codes used. */
        public final List<DigitalService> services = new ArrayList<>();
        public final java.util.Set<String> promoCodesUsed = new java.util.HashSet<>();
        /** Monthly pay-as-you-go limit in poisha: use beyond the balance up to it; 0 is off. */
        public long paygLimit;
        public boolean downloadBonusTaken;
        /** The live chat session with customer care: its token and when it ends (null: none). */
        public String chatToken;
        public Instant chatExpiry;
        /** Calls over 4G (VoLTE), switched on and off by the subscriber. */
        public boolean volte;
        /** The name the subscriber goes by in the community forum ("": none yet). */
        public String forumUsername = "";
        /** The subscriber's refer-a-friend link, made on request (null: none yet). */
        public String referUrl;
        /** The single-sign-on tokens issued for partners' portals, by partner. */
        public final Map<String, String> ssoTokens = new HashMap<>();
        /** The friends who came through the subscriber's refer-a-friend link, by number. */
        public final java.util.Set<String> referred = new java.util.LinkedHashSet<>();
        /** Visits to partners' portals: partner, start and end (epoch seconds), as the app reports them. */
        public final List<Map<String, Object>> partnerVisits = new ArrayList<>();
        /** The ids of the interests the subscriber chose. */
        public final List<String> interests = new ArrayList<>();

        Subscriber(String msisdn, Instant now) {
            this.msisdn = msisdn;
            this.activated = now;
            this.balanceExpiry = now.plus(MAIN_VALIDITY_DAYS, ChronoUnit.DAYS);
        }

        /** The packs still running, their used-up or expired resources dropped. */
        public synchronized List<Pack> activePacks(Instant now) {
            packs.removeIf(p -> !p.expiry.isAfter(now) || (p.dataKb <= 0 && p.seconds <= 0 && p.sms <= 0));
            return new ArrayList<>(packs);
        }
    }

    /** A bought pack's remaining resources, running until expiry. */
    public static final class Pack {
        public final Catalog.Offer offer;
        public final Instant activated, expiry;
        public long dataKb, seconds, sms;

        Pack(Catalog.Offer offer, Instant now) {
            this.offer = offer;
            this.activated = now;
            this.expiry = now.plus(offer.validityDays, ChronoUnit.DAYS);
            this.dataKb = offer.dataMb * 1024;
            this.seconds = offer.minutes * 60;
            this.sms = offer.sms;
        }
    }

    /** A digital service subscription, charged by its provider while it stays on. */
    public static final class DigitalService {
        public final String name, product, service, subscriptionId;
        public final long charge;
        public final Instant activated;

        DigitalService(String name, String product, String service, String subscriptionId, long charge, Instant activated) {
            this.name = name;
            this.product = product;
            this.service = service;
            this.subscriptionId = subscriptionId;
            this.charge = charge;
            this.activated = activated;
        }
    }

    /** One line of a subscriber's history: kind is the history section (recharge, pack-history, ...). */
    public static final class Event {
        public final String kind, title, party, channel;
        public final long amount;
        public final Instant time;
        /** What was used, for a call its seconds. */
        public long units;

        Event(String kind, String title, long amount, String party, String channel, Instant time) {
            this.kind = kind;
            this.title = title;
            this.amount = amount;
            this.party = party;
            this.channel = channel;
            this.time = time;
        }
    }

    private static final class Otp {
        final String code;
        final Instant expiry;
        int tries;

        Otp(String code, Instant expiry) {
            this.code = code;
            this.expiry = expiry;
        }
    }

    static final class Token {
        final String value, msisdn, pair;
        final Instant expiry;

        Token(String value, String msisdn, String pair, Instant expiry) {
            this.value = value;
            this.msisdn = msisdn;
            this.pair = pair;
            this.expiry = expiry;
        }
    }

    /** The tokens of a login or a refresh. */
    public static final class Session {
        public final String access, refresh, msisdn;
        public final Instant expiry;

        Session(String access, String refresh, String msisdn, Instant expiry) {
            this.access = access;
            this.refresh = refresh;
            this.msisdn = msisdn;
            this.expiry = expiry;
        }
    }

    /** 8801[37]XXXXXXXX from "01…", "8801…" or "+8801…"; null for any other number. */
    public static String normalize(String number) {
        if (number == null) return null;
        String n = number.trim().replaceAll("[\\s-]", "");
        if (n.startsWith("+")) n = n.substring(1);
        if (n.startsWith("01")) n = "88" + n;
        return n.matches("8801[37]\\d{8}") ? n : null;
    }

    static ApiException error(int status, String code, String message) {
        return new ApiException(status, code, message);
    }

    /** The subscriber whose refer-a-friend link this is (null: none). */
    public Subscriber linkOwner(String link) {
        for (Subscriber s : subscribers.values()) if (link.equals(s.referUrl)) return s;
        return null;
    }

    /** The subscriber through whose link this one came (null: none). */
    public Subscriber referrerOf(Subscriber friend) {
        for (Subscriber s : subscribers.values())
            synchronized (s) {
                if (s.referred.contains(friend.msisdn)) return s;
            }
        return null;
    }

    /** Gives the subscriber the forum username, freeing its former one, unless another subscriber holds it (false). */
    public synchronized boolean takeForumUsername(Subscriber s, String name) {
        String holder = forumUsernames.putIfAbsent(name.toLowerCase(Locale.ROOT), s.msisdn);
        if (holder != null && !holder.equals(s.msisdn)) return false;
        if (!s.forumUsername.isEmpty() && !s.forumUsername.equalsIgnoreCase(name))
            forumUsernames.remove(s.forumUsername.toLowerCase(Locale.ROOT));
        s.forumUsername = name;
        return true;
    }

    public Subscriber subscriber(String number) throws ApiException {
        String msisdn = normalize(number);
        if (msisdn == null) throw error(400, "INVALID_MSISDN", "not a number of this operator: " + number);
        return subscribers.computeIfAbsent(msisdn, m -> new Subscriber(m, now()));
    }

    Instant now() {
        return Instant.now();
    }

    // ---- one-time codes and tokens

    /** Sends (logs) a new four-digit code to the number; a code sent before stops working. */
    public String sendOtp(String number) throws ApiException {
        Subscriber s = subscriber(number);
        String code = String.format("%04d", random.nextInt(10_000));
        otps.put(s.msisdn, new Otp(code, now().plusSeconds(OTP_SECONDS)));
        System.out.println("stand-in: SMS to " + s.msisdn + ": your one-time code is " + code);
        return code;
    }

    /** The last code sent to the number and still unused (stand-in only, for tests). */
    public String lastOtp(String number) throws ApiException {
        Otp otp = otps.get(subscriber(number).msisdn);
        if (otp == null) throw error(404, "NO_OTP", "no code sent to " + number);
        return otp.code;
    }

    /** Checks a code: right and in time gives a new session; three wrong tries spend the code. */
    public Session login(String number, String code) throws ApiException {
        return issue(checkOtp(number, code).msisdn);
    }

    /** Spends a right code sent in time to the number; a wrong one counts a try. */
    public Subscriber checkOtp(String number, String code) throws ApiException {
        Subscriber s = subscriber(number);
        checkOtp(s, code);
        return s;
    }

    /** Spends the number's code when it is right and in time; else 401 (three wrong tries spend it too). */
    void checkOtp(Subscriber s, String code) throws ApiException {
        synchronized (otps) {
            Otp otp = otps.get(s.msisdn);
            if (otp == null || otp.expiry.isBefore(now())) {
                otps.remove(s.msisdn);
                throw error(401, "OTP_EXPIRED", "the code has expired, ask for a new one");
            }
            if (!otp.code.equals(code)) {
                if (++otp.tries >= OTP_TRIES) otps.remove(s.msisdn);
                throw error(401, "OTP_INVALID", "wrong code");
            }
            otps.remove(s.msisdn);
        }
    }

    private Session issue(String msisdn) {
        String access = newToken(), refresh = newToken();
        Instant expiry = now().plusSeconds(ACCESS_SECONDS);
        accessTokens.put(access, new Token(access, msisdn, refresh, expiry));
        refreshTokens.put(refresh, new Token(refresh, msisdn, access, now().plusSeconds(REFRESH_SECONDS)));
        return new Session(access, refresh, msisdn, expiry);
    }

    private String newToken() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    // ---- login on the operator's mobile data: its network names the SIM

    /** The subscriber whose mobile data reaches the stand-in; refused when none does. */
    public Subscriber onMobileData() throws ApiException {
        String number = mobileData;
        if (number == null) throw error(401, "HE_NOT_AVAILABLE", "the number is known only on the operator's mobile data");
        return subscriber(number);
    }

    /** A new code for the login on mobile data, given to that SIM's number. */
    public String heCode() throws ApiException {
        Subscriber s = onMobileData();
        String code = newToken().substring(0, 16);
        heCodes.put(code, new Token(code, s.msisdn, "", now().plusSeconds(OTP_SECONDS)));
        return code;
    }

    /**
     * Logs in the SIM on mobile data with a code given to it, once the hash proves the device: the
     * digit the hash starts with picks two characters of the timestamp and two of the code, which make
     * the AES key the device id is encrypted with. The timestamp is the device's, in OTP_SECONDS of now.
     */
    public Session heLogin(String code, String deviceId, String timestamp, String hash) throws ApiException {
        Subscriber s = onMobileData();
        Token given = heCodes.remove(code);
        if (given == null || given.expiry.isBefore(now()) || !given.msisdn.equals(s.msisdn))
            throw error(401, "HE_CODE_INVALID", "the code is unknown, used or expired");
        long sent;
        try {
            sent = Long.parseLong(timestamp);
        } catch (NumberFormatException e) {
            throw error(401, "HE_HASH_INVALID", "the timestamp is not a number: " + timestamp);
        }
        if (Math.abs(now().getEpochSecond() - sent) > OTP_SECONDS)
            throw error(401, "HE_HASH_INVALID", "the timestamp is out of date");
        if (deviceId.isEmpty() || !hash.matches("\\d[0-9a-f]+") || !hash.equals(heHash(deviceId, code, timestamp, hash.charAt(0) - '0')))
            throw error(401, "HE_HASH_INVALID", "the hash does not match the device");
        return issue(s.msisdn);
    }

    static String heHash(String deviceId, String code, String timestamp, int offset) {
        if (offset + 2 > Math.min(code.length(), timestamp.length())) return "";
        String key = "KEY1" + timestamp.substring(offset, offset + 2) + "KEY2PART" + code.substring(offset, offset + 2);
        try {
            javax.crypto.Cipher aes = javax.crypto.Cipher.getInstance("AES/CTR/NoPadding");
            aes.init(javax.crypto.Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec(
                    (key + key).getBytes(java.nio.charset.StandardCharsets.UTF_8), "AES"),
                    new javax.crypto.spec.IvParameterSpec(key.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
            StringBuilder hex = new StringBuilder().append(offset);
            for (byte b : aes.doFinal(deviceId.getBytes(java.nio.charset.StandardCharsets.UTF_8)))
                hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (java.security.GeneralSecurityException e) {
            return "";
        }
    }

    /** The number's own password gives a new session; a wrong one, or none set, 401. */
    public Session signIn(String number, String password) throws ApiException {
        Subscriber s = subscriber(number);
        if (s.password == null || !s.password.equals(password)) throw error(401, "INVALID_CREDENTIALS", "The given credentials are invalid");
        return issue(s.msisdn);
    }

    /** A refresh token is good once: it gives a new pair and the old access token stops working. */
    public Session refresh(String refreshToken) throws ApiException {
        Token t = refreshToken == null ? null : refreshTokens.remove(refreshToken);
        if (t == null || t.expiry.isBefore(now())) throw error(401, "INVALID_REFRESH_TOKEN", "log in again");
        accessTokens.remove(t.pair);
        return issue(t.msisdn);
    }

    /** The subscriber behind "Bearer <access token>"; 401 when missing, unknown or expired. */
    public Subscriber authenticate(StubServer.Call call) throws ApiException {
        String h = call.header("Authorization");
        if (h == null) h = call.header("access_token");
        if (h == null) h = call.header("access-token");
        if (h == null || h.isBlank()) throw error(401, "UNAUTHORIZED", "no access token");
        String value = h.trim().replaceFirst("(?i)^bearer\\s+", "");
        Token t = accessTokens.get(value);
        if (t == null) throw error(401, "UNAUTHORIZED", "unknown access token");
        if (t.expiry.isBefore(now())) {
            accessTokens.remove(value);
            throw error(401, "TOKEN_EXPIRED", "access token expired");
        }
        return subscribers.get(t.msisdn);
    }

    /** Ends the session of this access token (and its refresh token); an expired, unknown or missing one has none left. */
    public void logout(StubServer.Call call) {
        String h = call.header("Authorization");
        if (h == null) return;
        String value = h.trim().replaceFirst("(?i)^bearer\\s+", "");
        Token t = accessTokens.remove(value);
        if (t != null) refreshTokens.remove(t.pair);
    }

    /** Ends every session of the subscriber, on all devices (all its access and refresh tokens). */
    public void endAllSessions(Subscriber s) {
        accessTokens.values().removeIf(t -> t.msisdn.equals(s.msisdn));
        refreshTokens.values().removeIf(t -> t.msisdn.equals(s.msisdn));
    }

    /** For tests: ends this access token's life now, so the next call with it gets 401. */
    public void expireAccessToken(String access) {
        Token t = accessTokens.get(access);
        if (t != null) accessTokens.put(access, new Token(t.value, t.msisdn, t.pair, now().minusSeconds(1)));
    }

    // ---- money and packs

    /** Records what happened in the history, and tells the subscriber in a notification (of information: no pns_type). */
    Event record(Subscriber s, String kind, String title, long amount, String party, String channel) {
        synchronized (s) {
            Event e = new Event(kind, title, amount, party, channel, now());
            s.history.add(0, e);
            int id = s.notifications.size() + 1;
            String message = (kind.equals("pack-history") ? title + " is active" : title + ": Tk " + taka(amount))
                    + ". Main balance Tk " + taka(s.balance) + ".";
            s.notifications.add(Json.obj("notification_id", String.valueOf(id), "title", title, "message", message,
                    "category", "0", "pns_type", "", "deep_link", kind.equals("pack-history") ? "data-details" : "Balance",
                    "msisdn", s.msisdn, "read", "0", "seen", "0", "release_date_time",
                    Api.STAMP.format(e.time)));
            return e;
        }
    }

    /**
     * A call of the subscriber to another number: its seconds come from the minute packs that end
     * first, each minute begun beyond them costs the catalog's call rate from the main balance.
     */
    public Event call(Subscriber s, String to, long seconds) throws ApiException {
        synchronized (s) {
            List<Pack> packs = s.activePacks(now());
            packs.sort((a, b) -> a.expiry.compareTo(b.expiry));
            long beyond = Math.max(0, seconds - packs.stream().mapToLong(p -> p.seconds).sum());
            long charge = (beyond + 59) / 60 * catalog.callRate;
            charge(s, charge);
            long left = seconds - beyond;
            for (Pack p : packs) {
                long take = Math.min(p.seconds, left);
                p.seconds -= take;
                left -= take;
            }
            Event e = record(s, "voice-history", "Call", charge, normalize(to) == null ? to : normalize(to), "voice");
            e.units = seconds;
            return e;
        }
    }

    /**
     * Offers a pack in a push (a notification whose "BUY NOW" buys it, up to optInLimit times): the data
     * the push carries, kept with the subscriber's notifications.
     */
    public Map<String, Object> offerPack(Subscriber s, Catalog.Offer offer, int optInLimit) {
        synchronized (s) {
            Map<String, Object> n = Json.obj("notification_id", String.valueOf(s.notifications.size() + 1),
                    "title", offer.name, "message", "Get " + offer.name + " for Tk " + taka(offer.price), "category", "0",
                    "pns_type", "pns_pack_purchase", "action-loc-key", "Notification_alerts", "deep_link",
                    "Notification_alerts", "msisdn", s.msisdn, "read", "0", "seen", "0", "image", "", "contents", "",
                    "release_date_time", Api.STAMP.format(now()), "end_date_time", "", "bundle_code", offer.productId,
                    "bundle_type", "pns_pack", "price", String.valueOf(offer.price / 100), "validity",
                    offer.validityDays + " days", "opt_in_limit", String.valueOf(optInLimit));
            s.notifications.add(n);
            return n;
        }
    }

    /** Takes an amount (poisha) from the main balance; 400 INSUFFICIENT_BALANCE when it is short. */
    public void charge(Subscriber s, long amount) throws ApiException {
        synchronized (s) {
            if (amount < 0) throw error(400, "INVALID_AMOUNT", "negative amount");
            if (s.balance < amount || s.balanceExpiry.isBefore(now()))
                throw error(400, "INSUFFICIENT_BALANCE", "insufficient balance: Tk " + taka(s.balance) + " left");
            s.balance -= amount;
        }
    }

    /** Adds a recharge to the main balance; amounts outside the reload limits are refused. */
    public void recharge(Subscriber s, long amount, String channel, String from) throws ApiException {
        Catalog c = catalog;
        if (amount < c.minReload || amount > c.maxReload)
            throw error(400, "INVALID_AMOUNT", "recharge between Tk " + taka(c.minReload) + " and Tk " + taka(c.maxReload));
        synchronized (s) {
            s.balance += amount;
            Instant validity = now().plus(MAIN_VALIDITY_DAYS, ChronoUnit.DAYS);
            if (s.balanceExpiry.isBefore(validity)) s.balanceExpiry = validity;
        }
        record(s, "recharge", "Recharge", amount, from, channel);
    }

    /** Buys an offer: its price (or points) is taken and its resources added until it expires. */
    public Pack activate(Subscriber s, Catalog.Offer offer, String channel, boolean withPoints) throws ApiException {
        synchronized (s) {
            if (withPoints) {
                if (offer.points <= 0) throw error(400, "NOT_REDEEMABLE", offer.name + " can't be had for points");
                if (s.skitpoints < offer.points) throw error(400, "INSUFFICIENT_POINTS", "not enough points");
                s.skitpoints -= offer.points;
            } else {
                charge(s, offer.price);
            }
            Pack p = new Pack(offer, now());
            s.packs.add(p);
            s.skitpoints += withPoints ? 0 : offer.price / 100;
            record(s, "pack-history", offer.name, withPoints ? 0 : offer.price, s.msisdn, channel);
            return p;
        }
    }

    /** Moves money from one subscriber's main balance to another's (both record it). */
    public void transfer(Subscriber from, Subscriber to, long amount) throws ApiException {
        if (from == to) throw error(400, "SAME_NUMBER", "can't transfer to your own number");
        if (amount < catalog.minTransfer || amount > catalog.maxTransfer)
            throw error(400, "INVALID_AMOUNT", "transfer between Tk " + taka(catalog.minTransfer) + " and Tk "
                    + taka(catalog.maxTransfer));
        charge(from, amount + catalog.transferFee);
        synchronized (to) {
            to.balance += amount;
        }
        record(from, "balance-transfer", "Balance transfer", amount, to.msisdn, "app");
        record(to, "recharge", "Balance received", amount, from.msisdn, "balance-transfer");
    }

    /** A pack bought by one subscriber for another: the giver pays its price, the receiver gets it. */
    public Pack gift(Subscriber from, Subscriber to, Catalog.Offer offer) throws ApiException {
        if (from == to) throw error(400, "SAME_NUMBER", "can't gift your own number");
        synchronized (from) {
            charge(from, offer.price);
            record(from, "pack-history", offer.name + " gifted", offer.price, to.msisdn, "gift");
        }
        Pack p = new Pack(offer, now());
        synchronized (to) {
            to.packs.add(p);
        }
        record(to, "pack-history", offer.name, 0, from.msisdn, "gift");
        return p;
    }

    /** An emergency loan, lent while the main balance is under LOAN_BELOW and no loan is owed. */
    public static final long LOAN = 10_00, LOAN_BELOW = 10_00;

    public boolean loanEligible(Subscriber s) {
        synchronized (s) {
            return s.loan == 0 && s.balance < LOAN_BELOW && s.state.equals("ACTIVE");
        }
    }

    /** Lends the emergency loan into the main balance; 400 NOT_ELIGIBLE when it can't be had. */
    public void lend(Subscriber s, long amount) throws ApiException {
        synchronized (s) {
            if (amount != LOAN) throw error(400, "INVALID_AMOUNT", "the loan is Tk " + taka(LOAN));
            if (!loanEligible(s)) throw error(400, "NOT_ELIGIBLE", "no loan while one is owed or the balance is Tk "
                    + taka(LOAN_BELOW) + " or more");
            s.loan = amount;
            s.balance += amount;
        }
        record(s, "recharge", "Emergency loan", amount, s.msisdn, "loan");
    }

    /** Moves reward points from one subscriber to another; 400 INSUFFICIENT_POINTS when too few. */
    public void sharePoints(Subscriber from, Subscriber to, long points) throws ApiException {
        if (from == to) throw error(400, "SAME_NUMBER", "can't share with your own number");
        if (points < catalog.minPointShare || points > catalog.maxPointShare)
            throw error(400, "INVALID_AMOUNT", "share between " + catalog.minPointShare + " and " + catalog.maxPointShare + " points");
        synchronized (from) {
            if (from.skitpoints < points) throw error(400, "INSUFFICIENT_POINTS", "not enough points");
            from.skitpoints -= points;
        }
        synchronized (to) {
            to.skitpoints += points;
        }
    }

    /** Moves pack data (MB) to another subscriber, from the packs that end first; it runs there as the giving pack's offer. */
    public void shareData(Subscriber from, Subscriber to, long mb) throws ApiException {
        if (from == to) throw error(400, "SAME_NUMBER", "can't share with your own number");
        if (mb < catalog.minDataShareMb || mb > catalog.maxDataShareMb)
            throw error(400, "INVALID_AMOUNT", "share between " + catalog.minDataShareMb + " and " + catalog.maxDataShareMb + " MB");
        long kb = mb * 1024;
        Pack given;
        synchronized (from) {
            List<Pack> packs = from.activePacks(now());
            packs.removeIf(p -> p.dataKb <= 0);
            packs.sort((a, b) -> a.expiry.compareTo(b.expiry));
            if (packs.stream().mapToLong(p -> p.dataKb).sum() < kb) throw error(400, "INSUFFICIENT_DATA", "not enough data");
            given = new Pack(packs.get(packs.size() - 1).offer, now());
            for (Pack p : packs) {
                long take = Math.min(p.dataKb, kb);
                p.dataKb -= take;
                kb -= take;
            }
        }
        given.dataKb = mb * 1024;
        given.seconds = 0;
        given.sms = 0;
        synchronized (to) {
            to.packs.add(given);
        }
    }

    static String taka(long poisha) {
        return String.format("%d.%02d", poisha / 100, Math.abs(poisha % 100));
    }

    // ---- digital services and promo codes

    /** Subscribes the number to a provider's digital service (charge in poisha per renewal). */
    public DigitalService subscribeService(Subscriber s, String name, String product, String service, long charge) {
        synchronized (s) {
            DigitalService d = new DigitalService(name, product, service, newToken().substring(0, 12), charge, now());
            s.services.add(d);
            return d;
        }
    }

    /** Ends a subscription; 404 when the number holds no such one. */
    public DigitalService deactivateService(Subscriber s, String product, String service, String subscriptionId)
            throws ApiException {
        synchronized (s) {
            for (DigitalService d : s.services)
                if (d.product.equals(product) && d.service.equals(service) && d.subscriptionId.equals(subscriptionId)) {
                    s.services.remove(d);
                    record(s, "vas", d.name + " deactivated", 0, d.product, "app");
                    return d;
                }
        }
        throw error(404, "SERVICE_NOT_FOUND", "no such subscription: " + subscriptionId);
    }

    /** A promo code gives its pack once per number; an unknown or used code is refused. */
    public Pack applyPromo(Subscriber s, String code) throws ApiException {
        Catalog.Offer offer = catalog.promoCodes.get(code.trim().toUpperCase());
        if (offer == null) throw error(400, "INVALID_PROMO_CODE", code.trim() + " is not a promo code");
        synchronized (s) {
            if (s.promoCodesUsed.contains(offer.productId)) throw error(400, "PROMO_CODE_USED", "You have used " + code.trim() + " before");
            Pack p = activate(s, offer, "promo", false);
            s.promoCodesUsed.add(offer.productId);
            return p;
        }
    }
}
