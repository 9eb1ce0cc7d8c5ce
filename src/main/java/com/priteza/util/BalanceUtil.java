/*
 * Turns an account-info response into display values. It sums the active "microTaka" and "Seconds"
 * rows, divides each sum by its unit's relation, and publishes the results through the static
 * strBalance and strMinute fields, SkiddoStroage and SkiddoConstants. filterList keeps only active
 * rows and rewrites "+0000" offsets to "Z", the suffix that getBalanceExpireDate's parse patterns
 * expect. getTotalMinute only echoes strMinute, so it reflects whichever of getTotalBalance or
 * getInitialMinutes ran last.
 */
package com.priteza.util;

import com.priteza.helper.SkiddoConstants;
import com.priteza.helper.PritezaHelper;
import com.priteza.service.responsedto.DataBreakDown.AccountInfoResponse;
import com.priteza.service.responsedto.DataBreakDown.AccountType;
import com.priteza.storage.SkiddoStroage;

import java.util.TimeZone;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class BalanceUtil {

    /**
     * strBalance is seeded from the stored current balance when the class loads. Each
     * getTotalBalance or getInitialMinutes call overwrites both fields, and strMinute stays empty
     * until one of them runs.
     */
    public static String strBalance = SkiddoStroage.getCurrentBalance().toString(), strMinute = "";


    public static String getTotalBalance(AccountInfoResponse info) {
        try {
            ArrayList<AccountType> data = info.getPayload();
            if (data != null && data.size() > 0) {

                // Each relation keeps only the last matching active row's factor, so the summed
                // total is divided once by that factor. With no match the relation stays 0.
                float balance = 0.0f, minutes = 0.0f, balance_relation = 0, min_relation = 0;
                for (int index = 0; index < data.size(); index++) {
                    if (data.get(index).getUnit().getName().equals("microTaka") && data.get(index).getActive()) {
                        balance += data.get(index).getBalance();
                        balance_relation = data.get(index).getUnit().getRelation().intValue();
                    }
                    if (data.get(index).getUnit().getName().equals("Seconds") && data.get(index).getActive()) {
                        minutes += data.get(index).getBalance();
                        min_relation = data.get(index).getUnit().getRelation().intValue();
                    }
                }

                // The positive check skips the division when no row matched and the relation is
                // still 0. For example, a balance of 250 with relation 100 passes the quotient 2.5
                // to PritezaHelper.round with precision 2.
                if (balance > 0) {
                    balance = PritezaHelper.round(balance / balance_relation, 2);
                }
                if (minutes > 0) {
                    // The cast truncates, but minutes stays a float: 5430 seconds with relation 60
                    // gives 90.5, which truncates to 90 and is stored as "90.0".
                    minutes = (int) (minutes / min_relation);
                }
                strBalance = String.valueOf(balance);
                strMinute = String.valueOf(minutes);

                // Only this path persists the strings through SkiddoStroage; getInitialMinutes
                // updates the fields but not storage.
                SkiddoStroage.setTotalBalance(strBalance);
                SkiddoStroage.setTotalMinute(strMinute);

            }else {
                methodForSettingBalanceAndMinuteToDash();
            }
        } catch (Exception e) {
            // Any exception, such as a row with no unit, replaces both values with the "-1" marker
            // instead of keeping partial sums.
            e.printStackTrace();
            methodForSettingBalanceAndMinuteToDash();

        }
        return String.valueOf(strBalance);
    }

    /**
     * Writes "-1" to both fields and both storage keys, so stored and in-memory values agree after
     * an empty or failed response.
     */
    private static void methodForSettingBalanceAndMinuteToDash() {

        strBalance = "-1";
        strMinute = "-1";
        SkiddoStroage.setTotalBalance("-1");
        SkiddoStroage.setTotalMinute(strMinute);
    }

    /**
     * Mirrors getTotalBalance but reads the initial balances of active rows, uses precision 1 and
     * skips storage writes. On an exception, the sums gathered so far are still converted and
     * published to the fields.
     */
    public static String getInitialMinutes(AccountInfoResponse info) {

        float balance = 0.0f, minutes = 0.0f, balance_relation = 0, min_relation = 0;
        try {
            ArrayList<AccountType> data = info.getPayload();
            if (data != null && data.size() > 0) {
                for (int index = 0; index < data.size(); index++) {
                    if (data.get(index).getUnit().getName().equals("microTaka") && data.get(index).getActive()) {
                        balance += data.get(index).getInitialBalance();
                        balance_relation = data.get(index).getUnit().getRelation().intValue();
                    }
                    if (data.get(index).getUnit().getName().equals("Seconds") && data.get(index).getActive()) {
                        minutes += data.get(index).getInitialBalance();
                        min_relation = data.get(index).getUnit().getRelation().intValue();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (balance > 0) {
            balance = PritezaHelper.round(balance / balance_relation, 1);
        }
        if (minutes > 0) {
            minutes = (int) (minutes / min_relation);
        }
        strBalance = String.valueOf(balance);
        strMinute = String.valueOf(minutes);

        return String.valueOf(strBalance);
    }

    public static String getTotalMinute() {
        return String.valueOf(strMinute);
    }

    /**
     * Returns true when any row's unit is "microTaka", active or not. A null or empty payload
     * gives false, and because there is no try block, a null info or unit throws to the caller.
     */
    public static boolean hasBalance(AccountInfoResponse info) {
        ArrayList<AccountType> data = info.getPayload();
        if (data != null && data.size() > 0) {
            for (int index = 0; index < data.size(); index++) {
                if (data.get(index).getUnit().getName().equals("microTaka")) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Runs the same scan as hasBalance, but for the "Seconds" unit.
     */
    public static boolean hashMinute(AccountInfoResponse info) {
        ArrayList<AccountType> data = info.getPayload();
        if (data != null && data.size() > 0) {
            for (int index = 0; index < data.size(); index++) {
                if (data.get(index).getUnit().getName().equals("Seconds")) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Mutates and returns the same response object. Inactive rows are dropped, and
     * "T10:00:00+0000" becomes "T10:00:00Z" in both date fields. A null payload is returned
     * untouched.
     */
    public static AccountInfoResponse filterList(AccountInfoResponse resp) {
        ArrayList<AccountType> filterData = new ArrayList<>();

        if(resp.getPayload() == null)return resp;

        for (AccountType type : resp.getPayload()) {
            if (type.getActive()) {
                type.setExpiryDate(type.getExpiryDate().replace("+0000", "Z"));
                type.setActiveFrom(type.getActiveFrom().replace("+0000", "Z"));
                filterData.add(type);
            }
        }
        resp.setPayload(filterData);
        return resp;
    }

    /**
     * Uses the first row whose category is "MAIN" and returns as soon as it is formatted; returns
     * "" when no row matches.
     */
    public static String getBalanceExpireDate(AccountInfoResponse info) {
        String date = "";
        try {
            ArrayList<AccountType> data = info.getPayload();
            if (data != null && data.size() > 0) {
                for (int index = 0; index < data.size(); index++) {
                    if (data.get(index).getCategory().equals("MAIN")) {
                        date = data.get(index).getExpiryDate();
                        SimpleDateFormat dateDormatter;
                        // A 20-character value is a 'Z' timestamp without milliseconds
                        // (yyyy-MM-ddTHH:mm:ssZ is 10+1+8+1 characters); any other length is
                        // parsed with .SSS.
                        if (date.length() == 20) {
                            dateDormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH);
                        } else {
                            dateDormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
                        }
                        dateDormatter.setTimeZone(TimeZone.getTimeZone("UTC"));
                        Date converted = dateDormatter.parse(date);

                        // shift the UTC expiry time to GMT+06:00
                        SimpleDateFormat dateDormatter2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
                        dateDormatter2.setTimeZone(TimeZone.getTimeZone("GMT+06:00"));
                        String str = dateDormatter2.format(converted);
                        Date date1 = dateDormatter2.parse(str);

                        Calendar cal = Calendar.getInstance();
                        cal.setTime(date1);
                        int year = cal.get(Calendar.YEAR);
                        int month = cal.get(Calendar.MONTH);
                        int day = cal.get(Calendar.DAY_OF_MONTH);
                        int hour = cal.get(Calendar.HOUR_OF_DAY);
                        // This formatter has no zone or locale set, so the final text follows the
                        // device's default zone and locale; the replacements uppercase a lowercase
                        // am/pm marker.
                        SimpleDateFormat formater = new SimpleDateFormat("EEE, dd-MM-yyyy, hh:mm a");
                        date = formater.format(cal.getTime());
                        date = date.replace("am", "AM");
                        date = date.replace("pm", "PM");

                        return date;
                    }
                }
            }
        } catch (Exception e) {
            // If parsing fails, date already holds the raw expiry string, which is returned
            // unformatted.
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Builds one map per "Seconds" row, active or not, with the remaining and initial amounts each
     * divided by that row's relation and rounded. For example, 2 such rows yield 3 maps, with the
     * summary first and its "uses" set to "2". A null or empty payload returns an empty list and
     * leaves storage and smsBreakDown unchanged.
     */
    public static ArrayList<HashMap<String, String>> getMinutesBreakDownMap(AccountInfoResponse info) {

        int total_acPack_sms_left = 0;
        ArrayList<HashMap<String, String>> data_list = new ArrayList<>();
        if (info.getPayload() != null && info.getPayload().size() > 0) {
            ArrayList<AccountType> data = info.getPayload();
            for (int index = 0; index < data.size(); index++) {
                if (data.get(index).getUnit().getName().equals("Seconds")) {
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("tittle", data.get(index).getName());
                    map.put("date", " valid till " + new DateUtil().getDay(data.get(index).getExpiryDate()) + " " + new DateUtil().getDate(data.get(index).getExpiryDate()));
                    map.put("expiry_date", data.get(index).getExpiryDate());
                    int left = Math.round(data.get(index).getBalance() / data.get(index).getUnit().getRelation().intValue());
                    int total = Math.round(data.get(index).getInitialBalance() / data.get(index).getUnit().getRelation().intValue());
                    map.put("available", left + "");
                    map.put("uses", PritezaHelper.getPercentage(left, total) + "");
                    map.put("data_type", "pack");
                    data_list.add(map);

                    total_acPack_sms_left = total_acPack_sms_left + 1;
                }
            }
            HashMap<String, String> map = new HashMap<>();
            map.put("tittle", "total");
            map.put("date", " ");
            map.put("expiry_date", "");
            map.put("available", "of");
            // Uses the count from this call; the same count is saved after this row is built.
            map.put("uses", total_acPack_sms_left + "");
            map.put("data_type", "minute_balance");
            // Index 0 puts the summary row ahead of the pack rows before rearrangeData sees the
            // list; the method returns data_list itself.
            data_list.add(0, map);
            if (data_list.size() > 0) {
                SkiddoConstants.smsBreakDown = DataUtil.rearrangeData(data_list);
            }
            SkiddoStroage.setTotalActiveSmsLeft(total_acPack_sms_left + "");
        }
        return data_list;
    }

    /**
     * Sums the initial balances of all "Seconds" rows, active or not, and both returns the result
     * and publishes it to SkiddoConstants.INITIAL_MINUTE. A null payload throws inside the try
     * block and yields "0.0".
     */
    public static String getTotalInitialMinute(AccountInfoResponse info) {

        float minutes = 0.0f, min_relation = 0;
        try {
            ArrayList<AccountType> data = info.getPayload();

            for (int index = 0; index < data.size(); index++) {

                if (data.get(index).getUnit().getName().equals("Seconds")) {
                    minutes += data.get(index).getInitialBalance();
                    min_relation = data.get(index).getUnit().getRelation().intValue();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        if (minutes > 0) {
            // For example, 1800 and 1230 initial seconds with relation 60 give 3030 / 60 = 50.5,
            // which truncates to 50 and is returned as "50.0".
            minutes = (int) (minutes / min_relation);
        }
        SkiddoConstants.INITIAL_MINUTE = String.valueOf(minutes);
        return String.valueOf(minutes);
    }
}
