/*
 * Checks the static balance helpers on AccountInfoResponse objects that GsonUtil parses from JSON
 * built by the test. Besides returning display strings, BalanceUtil, SmsUtil and DataUtil write
 * totals into SkiddoStroage and SkiddoConstants. The tests read those back after the call that
 * fills them, and Contextor is set up first for that storage. getTotalMinute takes no argument and
 * reports the minutes left by the preceding getTotalBalance call.
 */
package com.priteza.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.test.core.app.ApplicationProvider;

import com.priteza.core.android.Contextor;
import com.priteza.helper.SkiddoConstants;
import com.priteza.service.responsedto.DataBreakDown.AccountInfoResponse;
import com.priteza.storage.SkiddoStroage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TimeZone;

/** What the balance screens show, from the balance response's accounts. */
@RunWith(RobolectricTestRunner.class)
public class BalanceUtilTest {

    @Before public void storage() {
        Contextor.getInstance().init(ApplicationProvider.getApplicationContext());
    }

    /**
     * Builds one account's JSON. balance and initial are in the unit's small parts, and relation
     * says how many make one shown unit, such as 60 seconds to a minute.
     */
    private static String account(String name, String category, String unit, int relation, long balance,
                                  long initial, boolean active, String expiry) {
        return "{\"name\":\"" + name + "\",\"category\":\"" + category + "\",\"unit\":{\"name\":\"" + unit
                + "\",\"relation\":" + relation + "},\"balance\":" + balance + ",\"initialBalance\":" + initial
                + ",\"active\":" + active + ",\"unlimited\":false,\"activeFrom\":\"2025-01-01T00:00:00.000+0000\""
                + ",\"expiryDate\":\"" + expiry + "\",\"currencyId\":\"" + unit + "\",\"accountReferenceId\":\"X\"}";
    }

    /**
     * Wraps the accounts in a full response; with no arguments the payload is an empty array.
     */
    private static AccountInfoResponse balance(String... accounts) {
        return GsonUtil.fromJson("{\"responseDetail\":\"OK\",\"codes\":[],\"quotas\":[],\"payload\":["
                + String.join(",", accounts) + "]}", AccountInfoResponse.class);
    }

    @Test public void theMainBalanceAndMinutesAreSummedOverActiveAccounts() {
        AccountInfoResponse info = balance(
                account("Main", "MAIN", "microTaka", 1_000_000, 12_500_000, 12_500_000, true, "2025-01-11T20:00:00.000Z"),
                account("Bonus", "BONUS", "microTaka", 1_000_000, 5_000_000, 5_000_000, true, "2025-01-11T20:00:00.000Z"),
                account("Old", "BONUS", "microTaka", 1_000_000, 9_000_000, 9_000_000, false, "2025-01-11T20:00:00.000Z"),
                account("Talk", "BUNDLE_ACCOUNT", "Seconds", 60, 330, 600, true, "2025-01-11T20:00:00.000Z"),
                account("Talk 2", "BUNDLE_ACCOUNT", "Seconds", 60, 60, 600, true, "2025-01-11T20:00:00.000Z"));
        // Only the active MAIN and BONUS accounts count: (12,500,000 + 5,000,000) / 1,000,000 =
        // 17.5. The inactive account's 9,000,000 is left out.
        assertEquals("17.5", BalanceUtil.getTotalBalance(info));
        // Minutes come from the BUNDLE_ACCOUNT entries counted in Seconds, at 60 to a minute.
        assertEquals("6.0", BalanceUtil.getTotalMinute());
        // getTotalBalance also stores its result in SkiddoStroage.
        assertEquals("17.5", SkiddoStroage.getTotalBalance());
        // an account the app can't read makes the whole balance unknown
        assertEquals("-1", BalanceUtil.getTotalBalance(balance("{\"name\":\"Main\",\"active\":true}")));
    }

    @Test public void theBalanceExpiryIsShownInTheDevicesTime() {
        // The default zone is JVM-wide, so it is saved here and restored in finally for the tests
        // that run after this one.
        TimeZone before = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Dhaka"));
        try {
            // filterList drops the inactive account and leaves one. Its 20:00 +0000 expiry then
            // shows as 02:00 the next day at Asia/Dhaka's +06:00.
            AccountInfoResponse info = BalanceUtil.filterList(balance(
                    account("Main", "MAIN", "microTaka", 1_000_000, 1, 1, true, "2025-01-11T20:00:00.000+0000"),
                    account("Old", "MAIN", "microTaka", 1_000_000, 1, 1, false, "2024-01-11T20:00:00.000+0000")));
            assertEquals(1, info.getPayload().size());
            assertEquals("Sun, 12-01-2025, 02:00 AM", BalanceUtil.getBalanceExpireDate(info));
        } finally {
            TimeZone.setDefault(before);
        }
    }

    @Test public void smsPacksGiveATotalAndOneRowEach() {
        AccountInfoResponse info = balance(
                account("Main", "MAIN", "microTaka", 1_000_000, 1, 1, true, "2025-01-11T20:00:00.000Z"),
                account("SMS 100", "BUNDLE_ACCOUNT", "SMS", 1, 25, 100, true, "2025-01-11T20:00:00.000Z"),
                account("SMS 50", "BUNDLE_ACCOUNT", "SMS", 1, 50, 50, true, "2025-02-11T20:00:00.000Z"));
        // 25 + 50 left across the two SMS bundles; the MAIN account is not counted.
        assertEquals("75", SmsUtil.getTotalSms(info));
        // One total row first, then one row per SMS bundle. The test does not rely on the order of
        // the bundle rows.
        ArrayList<HashMap<String, String>> rows = SmsUtil.getSmsBreakDownMap(info);
        assertEquals(3, rows.size());
        assertEquals("total", rows.get(0).get("tittle"));
        // Picks the SMS 100 row in either position.
        HashMap<String, String> first = rows.get(1).get("tittle").equals("SMS 100") ? rows.get(1) : rows.get(2);
        assertEquals("25", first.get("available"));
        // uses is the initial count minus what is left, 100 - 25, formatted as a double. available
        // stays an integer string.
        assertEquals("25.0", first.get("uses"));
        assertEquals(" valid till Sun 12 Jan 2025", first.get("date"));
        assertEquals(rows, SkiddoConstants.smsBreakDown);
        // Stores the number of active SMS bundles, here two.
        assertEquals("2", SkiddoStroage.getTotalActiveSmsLeft());
    }

    @Test public void dataIsSummedInMegabytes() {
        AccountInfoResponse info = balance(
                account("Net 1", "BUNDLE_ACCOUNT", "KB", 1024, 512_000, 1_048_576, true, "2025-01-11T20:00:00.000Z"),
                account("Net 2", "BUNDLE_ACCOUNT", "KB", 1024, 512_000, 1_048_576, true, "2025-01-11T20:00:00.000Z"));
        // Each 512,000 KB / 1024 is 500 MB, so 1000.0 in all. Each initial 1,048,576 KB is 1024
        // MB, so 2048.0.
        assertEquals("1000.0", DataUtil.getTotalData(info));
        assertEquals("2048.0", DataUtil.getTotalInitialData(info));
        // Both entries say unlimited is false, so the stored flag stays false.
        assertFalse(SkiddoStroage.getUnlimited());
    }
}
