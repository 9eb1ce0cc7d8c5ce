/*
 * Part of the stand-in for the operator's API servers (stubs/server, see StubServer): what the
 * operator sells and its limits — the offers (deals, packs), the build-your-own pack's options and
 * prices, reload and transfer limits, and the app version the settings announce.
 */
package com.priteza.stubserver;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Catalog {
    /** The app version out now, and the oldest that may still run (settings ask older ones to update). */
    public String latestVersion = "6.1.1", minimumVersion = "6.0.0";
    /** Reload, transfer and fee limits in poisha. */
    public final long minReload = 10_00, maxReload = 10_000_00;
    public final long minTransfer = 10_00, maxTransfer = 500_00, transferFee = 2_00;
    /** Reward points one share may move. */
    public final long minPointShare = 10, maxPointShare = 5000;
    /** Pack data one share may move, in MB. */
    public final long minDataShareMb = 1024, maxDataShareMb = 5120;
    public final long downloadBonusMb = 1024;
    /** Pay-as-you-go monthly limits in poisha. */
    public final long paygMin = 50_00, paygMax = 1_000_00, paygDefault = 100_00;

    /** One thing on sale: price in poisha, resources, validity; points > 0 if it can be had for points. */
    public static final class Offer {
        public final int id;
        public final String productId, name, dealType, category;
        public final long price, dataMb, minutes, sms, points;
        public final int validityDays, categoryId;

        Offer(int id, String productId, String name, String dealType, int categoryId, String category, long price,
              long dataMb, long minutes, long sms, int validityDays, long points) {
            this.id = id;
            this.productId = productId;
            this.name = name;
            this.dealType = dealType;
            this.categoryId = categoryId;
            this.category = category;
            this.price = price;
            this.dataMb = dataMb;
            this.minutes = minutes;
            this.sms = sms;
            this.validityDays = validityDays;
            this.points = points;
        }
    }

    /** A streaming partner's subscription: its package (the partner), code, price in poisha and days. */
    public static final class Streaming {
        public final int packageId;
        public final String partner, code;
        public final long price;
        public final int days;

        Streaming(int packageId, String partner, String code, long price, int days) {
            this.packageId = packageId;
            this.partner = partner;
            this.code = code;
            this.price = price;
            this.days = days;
        }
    }

    public final List<Streaming> streaming = List.of(new Streaming(1, "Streamflix", "SFX7", 59_00, 7),
            new Streaming(1, "Streamflix", "SFX30", 199_00, 30), new Streaming(2, "Cineplay", "CPL30", 149_00, 30));

    public final List<Offer> offers = new ArrayList<>();
    public final Map<Integer, String> categories = new LinkedHashMap<>();

    Catalog() {
        categories.put(1, "Internet");
        categories.put(2, "Minutes");
        categories.put(3, "Bundle");
        categories.put(4, "SMS");
        offers.add(new Offer(101, "DATA1GB3D", "1 GB Internet, 3 days", "regular", 1, "Internet", 49_00, 1024, 0, 0, 3, 0));
        offers.add(new Offer(102, "DATA5GB7D", "5 GB Internet, 7 days", "regular", 1, "Internet", 149_00, 5120, 0, 0, 7, 0));
        offers.add(new Offer(103, "DATA20GB30D", "20 GB Internet, 30 days", "regular", 1, "Internet", 499_00, 20480, 0, 0, 30, 0));
        offers.add(new Offer(104, "MIN100M7D", "100 Minutes, 7 days", "regular", 2, "Minutes", 89_00, 0, 100, 0, 7, 0));
        offers.add(new Offer(105, "COMBO2GB150M", "2 GB + 150 Minutes, 15 days", "special", 3, "Bundle", 199_00, 2048, 150, 0, 15, 0));
        offers.add(new Offer(106, "SMS200", "200 SMS, 30 days", "regular", 4, "SMS", 29_00, 0, 0, 200, 30, 0));
        offers.add(new Offer(107, "PTS500MB", "500 MB for 50 points", "skitpoint", 1, "Internet", 0, 500, 0, 0, 3, 50));
        offers.add(new Offer(108, "APPBONUS1GB", "App download bonus 1 GB", "free", 1, "Internet", 0, 1024, 0, 0, 7, 0));
        promoCodes.put("WELCOME2GB", new Offer(109, "PROMO2GB", "Promo bonus 2 GB", "free", 1, "Internet", 0, 2048, 0, 0, 7, 0));
    }

    /** The bundle the settings offer to one who must update the app first, by product id. */
    public String forceUpdateBundle = "DATA1GB3D";
    /** When the offers' campaign ends (the deal cards' endTime), and how often one subscriber may take a deal in it. */
    public Instant offersEnd = Instant.now().plus(30, java.time.temporal.ChronoUnit.DAYS).truncatedTo(java.time.temporal.ChronoUnit.SECONDS);
    public int dealOptInLimit = 5;
    /** A call beyond the minute packs costs this much (poisha) for each minute begun. */
    public final long callRate = 2_00;

    /** Promo codes and the free pack each gives. */
    public final Map<String, Offer> promoCodes = new LinkedHashMap<>();

    /** The interests a subscriber may choose on the profile's interests page: id, title, description. */
    public final List<String[]> interests = List.of(new String[] {"1", "Movies", "New films and series"},
            new String[] {"2", "Music", "Songs, concerts and playlists"}, new String[] {"3", "Sports", "Matches and scores"},
            new String[] {"4", "Gaming", "Games and tournaments"}, new String[] {"5", "Travel", "Trips and places to go"});

    public Offer byId(String id) {
        return find(offers, id);
    }

    static Offer find(List<Offer> list, String id) {
        for (Offer o : list) if (String.valueOf(o.id).equals(id) || o.productId.equalsIgnoreCase(id)) return o;
        return null;
    }

    // ---- time-boxed sales: the super hour (its deals on sale, a stock each, between start and end) and the
    // flash deals (while enabled and not expired); each deal once per subscriber

    public Instant superHourStart, superHourEnd;
    public final List<Offer> superHourOffers = new ArrayList<>(List.of(
            new Offer(201, "SH2GB1D", "2 GB Internet, 1 day", "superhour", 1, "Internet", 19_00, 2048, 0, 0, 1, 0),
            new Offer(202, "SH60M1D", "60 Minutes, 1 day", "superhour", 2, "Minutes", 15_00, 0, 60, 0, 1, 0)));
    /** Deals left in stock, by product id. */
    public final Map<String, Integer> superHourStock = new java.util.concurrent.ConcurrentHashMap<>(
            Map.of("SH2GB1D", 100, "SH60M1D", 100));
    public boolean flashDealsEnabled;
    public Instant flashDealsExpiry;
    public final List<Offer> flashOffers = new ArrayList<>(List.of(
            new Offer(301, "FD3GB3D", "3 GB Internet, 3 days", "flash_deal", 1, "Internet", 39_00, 3072, 0, 0, 3, 0),
            new Offer(302, "FD5GB7D", "5 GB Internet, 7 days", "flash_deal", 1, "Internet", 59_00, 5120, 0, 0, 7, 0)));
    /** A flash deal that stays locked until the subscriber has taken another one: its product id to the other's. */
    public final Map<String, String> flashUnlockedBy = new java.util.concurrent.ConcurrentHashMap<>(Map.of("FD5GB7D", "FD3GB3D"));

    public boolean superHourRunning(Instant now) {
        return superHourStart != null && superHourEnd != null && !now.isBefore(superHourStart) && now.isBefore(superHourEnd);
    }

    public boolean flashDealsRunning(Instant now) {
        return flashDealsEnabled && flashDealsExpiry != null && now.isBefore(flashDealsExpiry);
    }

    // ---- build-your-own pack: options, and the price of a choice

    public final int[] flexiDays = {1, 3, 7, 15, 30};
    public final int[] flexiVoice = {0, 25, 50, 100, 200, 500};
    public final int[] flexiData = {0, 512, 1024, 2048, 5120, 10240};
    public final int[] flexiSms = {0, 20, 50, 100};

    /** Price in poisha of a pack made of these amounts: per-unit rates, a longer validity costs more. */
    public long flexiPrice(int days, int voice, int dataMb, int sms) {
        long perDay = days <= 3 ? 100 : days <= 7 ? 90 : days <= 15 ? 80 : 70;
        long base = voice * 90L + dataMb * 5L + sms * 40L;
        return Math.max(5_00, base * perDay / 100 + days * 50L);
    }

    /** Changes with the options, so the app fetches the plan list again (settings' get_plan_list hash). */
    public String flexiHash() {
        return Integer.toHexString(java.util.Arrays.deepHashCode(new Object[] {flexiDays, flexiVoice, flexiData, flexiSms}));
    }

    /** A discount in percent for bigger packs. */
    public int flexiDiscount(long price) {
        return price >= 300_00 ? 15 : price >= 150_00 ? 10 : price >= 50_00 ? 5 : 0;
    }

    static boolean contains(int[] options, int v) {
        for (int o : options) if (o == v) return true;
        return false;
    }

    /** "512M", "1G", "1.5G" as the app writes data amounts in pack keywords. */
    static String dataUnit(int mb) {
        if (mb < 1024) return mb + "M";
        return mb % 1024 == 0 ? (mb / 1024) + "G" : (mb / 1024.0) + "G";
    }

    static int parseDataUnit(String s) {
        if (s.endsWith("G")) return (int) Math.round(Double.parseDouble(s.substring(0, s.length() - 1)) * 1024);
        if (s.endsWith("M")) return Integer.parseInt(s.substring(0, s.length() - 1));
        return Integer.parseInt(s);
    }
}
