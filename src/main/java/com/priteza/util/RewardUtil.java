/*
 * Reads reward figures from an account-info payload, using only accounts whose unit name is
 * exactly "skitcoins". Amounts are divided by the unit's relation to get display values.
 * getRewardBreakDownMap builds per-pack rows plus a total row, writes the totals to SkiddoStroage,
 * and puts the rearranged rows in SkiddoConstants.rewardBreakDown. justGotRewarded compares the
 * live total with the stored total to detect new rewards.
 */
package com.priteza.util;

import com.priteza.helper.SkiddoConstants;
import com.priteza.helper.PritezaHelper;
import com.priteza.service.responsedto.DataBreakDown.AccountInfoResponse;
import com.priteza.service.responsedto.DataBreakDown.AccountType;
import com.priteza.storage.SkiddoStroage;

import java.util.TimeZone;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class RewardUtil {

    DateFormat utcFormat;

    /**
     * Sums all matching balances first, then divides once by the relation of the last matching
     * account. For example, balances 300 and 250 with relation 100 give 550/100 = "5". A zero or
     * negative sum skips the division. An exception is printed, and the sum so far is used.
     */
    public static String getTotalReward(AccountInfoResponse accountInfoResponse) {
        long total = 0;
        int relation = 0;
        try {
            ArrayList<AccountType> list = accountInfoResponse.getPayload();

            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getUnit().getName().equals("skitcoins")) {
                    total  += list.get(i).getBalance();
                    relation  = list.get(i).getUnit().getRelation();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(total > 0){
            total = total/relation;
        }
        return String.valueOf(total);
    }

    /**
     * Same sum-then-divide rule as getTotalReward, applied to initial balances.
     */
    public static String getTotalInitialReward(AccountInfoResponse accountInfoResponse) {
        long total = 0;
        int relation = 0;
        try {
            ArrayList<AccountType> list = accountInfoResponse.getPayload();

            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getUnit().getName().equals("skitcoins")) {
                    total = total + list.get(i).getInitialBalance();
                    relation = list.get(i).getUnit().getRelation();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(total > 0){
            total = total/relation;
        }
        return String.valueOf(total);
    }

    /**
     * Accepts "skitcoins" or "skitpoints" in any letter case and stops at the first match. A null
     * or empty payload gives false.
     */
    public static boolean hasReward(AccountInfoResponse accountInfoResponse) {
        boolean hasReward = false;
        ArrayList<AccountType> list = accountInfoResponse.getPayload();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                String skitCoinName = list.get(i).getUnit().getName();
                if (skitCoinName.equals("skitcoins") || skitCoinName.equalsIgnoreCase("skitcoins") || skitCoinName.equalsIgnoreCase("skitpoints")) {
                    hasReward = true;
                    break;
                }
            }
        }
        return hasReward;
    }

    /**
     * Formats the expiry of the first "skitcoins" account as "<weekday>, dd/MM/yyyy at hh AM "
     * with a trailing space. The weekday and markers follow the default locale. Returns "" when
     * there is no such account. On a parse failure it returns the raw expiry string.
     */
    public static String getRewardExpireDate(AccountInfoResponse accountInfoResponse) {
        String date = "";
        try {
            ArrayList<AccountType> list = accountInfoResponse.getPayload();
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getUnit().getName().equals("skitcoins")) {
                        date = list.get(i).getExpiryDate();
                        SimpleDateFormat utcFormat = null;

                        // A 20-character timestamp carries no fractional seconds. Any other length
                        // is parsed with milliseconds.
                        if (date.length() == 20) {
                            utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH);
                        } else {
                            utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
                        }

                        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                        Date parsed = utcFormat.parse(date);
                        SimpleDateFormat pstFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
                        pstFormat.setTimeZone(TimeZone.getTimeZone("GMT+06:00"));
                        Date converteddDate = pstFormat.parse(pstFormat.format(parsed));
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(converteddDate);
                        SimpleDateFormat output = new SimpleDateFormat("EEEE, dd/MM/yyyy");
                        SimpleDateFormat output1 = new SimpleDateFormat("hh aa ");
                        date = output.format(cal.getTime()) + " at " + output1.format(cal.getTime());
                        // Upper-cases only the lowercase am/pm markers that the locale's formatter
                        // may produce.
                        date = date.replace("am", "AM");
                        date = date.replace("pm", "PM");
                        return date;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return date;
        }
        return date;
    }


    /**
     * Always returns null. The result is delivered through SkiddoConstants.rewardBreakDown and the
     * SkiddoStroage totals instead. Each row maps "tittle", "date", "expiry_date", "available",
     * "uses" and "data_type". For pack rows, "uses" is a percentage. For the total row, "uses" is
     * the summed initial amount.
     */
    public static ArrayList<HashMap<String, String>> getRewardBreakDownMap(AccountInfoResponse mAccountInfoResponse) {
        ArrayList<HashMap<String, String>> rewardList = new ArrayList<>();
        if (mAccountInfoResponse.getPayload().size() > 0) {
            ArrayList<AccountType> list = mAccountInfoResponse.getPayload();
            long totalReward = 0;
            long totalInitialReward =0;
            int k = 0;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getUnit().getName().equals("skitcoins")) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("tittle", "skitpoints");
                    map.put("date", " valid till " + new DateUtil().getDay(list.get(i).getExpiryDate()) + " " + new DateUtil().getDate(list.get(i).getExpiryDate()));
                    map.put("expiry_date", list.get(i).getExpiryDate() );
                    // Each pack's balance is scaled by its own unit relation before it is added to
                    // totalReward.
                    int balance = Math.round(list.get(i).getBalance()/list.get(i).getUnit().getRelation());
                    long initialBalance = list.get(i).getInitialBalance()/list.get(i).getUnit().getRelation();
                    map.put("available", balance + "");
                    map.put("uses", String.valueOf(PritezaHelper.getPercentage(balance, initialBalance)));
                    map.put("data_type", "reward");
                    totalReward += balance;
                    rewardList.add(map);
                    k++;
                    totalInitialReward +=initialBalance;
                }
            }
            // Runs after the loop, so either flag discards the built rows without storing any
            // totals.
            if(SkiddoConstants.flagForSuperHourChillDeals || SkiddoConstants.NotficationFlagForSkitCoins){
                return null;
            }
            // The stored total comes from sum-then-divide, so it can differ from totalReward,
            // which adds per-pack scaled values. With relation 100 and two packs of 150, the
            // stored value is 3.
            SkiddoStroage.setTotalSkitCoinLeft(getTotalReward(mAccountInfoResponse));
            SkiddoStroage.setNumberOfSkitCoinPack(k+"");
            SkiddoStroage.setTotalInitialSkitCoin(totalInitialReward+"");
            HashMap<String, String> map = new HashMap<>();
            map.put("tittle", "total");
            map.put("date", " ");
            map.put("expiry_date", "");
            map.put("available", totalReward + "");
            map.put("uses", totalInitialReward + "");
            map.put("data_type", "total");
            // The total row goes to index 0, ahead of the pack rows, before rearranging.
            rewardList.add(0, map);
            if (rewardList.size() > 0){
                SkiddoConstants.rewardBreakDown = DataUtil.rearrangeData(rewardList);
            }
        }
        return null;
    }

    /**
     * The stored total must be a numeric string, or Long.parseLong throws. Only a strict increase
     * counts as a new reward.
     */
    public static boolean justGotRewarded(AccountInfoResponse mAccountInfoResponse) {
        String totalSkitCoinsAgo = SkiddoStroage.getTotalSkitCoinsLeft();
        String totalSkitCoinsNow = getTotalReward(mAccountInfoResponse);
        if (Long.parseLong(totalSkitCoinsNow) > Long.parseLong(totalSkitCoinsAgo)) {
           return true;
        }
        return false;
    }

    /**
     * Sorts the "skitcoins" accounts by activeFrom in ascending order and returns the last, which
     * is the latest. An empty list throws IndexOutOfBoundsException. Unparseable dates compare as
     * equal.
     */
    public static AccountType getLatestReward(AccountInfoResponse accountInfoResponse) {
        ArrayList<AccountType> rewardList = getRewardAccounts(accountInfoResponse.getPayload());
        Collections.sort(rewardList, new Comparator<AccountType>() {
            // Every value is parsed in the same default zone, so treating 'Z' as a literal keeps
            // the relative order intact.
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            @Override
            public int compare(AccountType o1, AccountType o2) {
                try {
                    return f.parse(o1.getActiveFrom()).compareTo(f.parse(o2.getActiveFrom()));
                } catch (ParseException e) {
                    return 0;
                }
            }
        });
        return rewardList.get(rewardList.size() - 1);
    }

    /**
     * Matches the unit name exactly, case-sensitively, and keeps payload order.
     */
    public static ArrayList<AccountType> getRewardAccounts(ArrayList<AccountType> accounts) {
        ArrayList<AccountType> rewardList = new ArrayList<AccountType>();
        for (AccountType account : accounts) {
            if (account.getUnit().getName().equals("skitcoins")) {
                rewardList.add(account);
            }
        }
        return rewardList;
    }


}
