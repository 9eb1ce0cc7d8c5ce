/*
 * Turns an account-info response into SMS figures for display. Each public method scans the
 * payload's account entries and keeps those whose unit name is exactly "SMS". From them it derives
 * a count, a flag, an expiry string or a list of row maps. Raw balances are divided by the unit's
 * relation to get SMS counts. getTotalSms also keeps its last result in the shared strBalance
 * field, and getSmsBreakDownMap writes its rows and pack count into SkiddoConstants and
 * SkiddoStroage, so both have effects beyond their return values.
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

public class SmsUtil {

    /**
     * Holds the string last returned by getTotalSms and stays "" until that method has run.
     */
    public static String strBalance = "";

    /**
     * Sums the current balances of all SMS entries, then divides by the relation of the last SMS
     * entry seen, using integer division. For example, balances 1500 and 500 with relation 100
     * give "20", and a balance of 150 with relation 100 gives "1".
     */
    public static String getTotalSms(AccountInfoResponse data) {
        long balance = 0;
        int relation=0;
        try {
        ArrayList<AccountType> accountTypes = data.getPayload();
            for (int i = 0; i < accountTypes.size(); i++) {
                if (accountTypes.get(i).getUnit().getName().equals("SMS")) {
                    balance = balance + accountTypes.get(i).getBalance();
                    relation = accountTypes.get(i).getUnit().getRelation();
                }
            }
        } catch (Exception e) {
            // An exception while scanning, such as from a null payload, is printed and the sum
            // reached so far is kept, so a null payload yields "0".
            e.printStackTrace();
        }
        // The division is skipped when nothing was summed, so a response with no SMS entry returns
        // "0" without using relation.
        if(balance>0) {
            balance = balance / (long) relation;
        }
        strBalance=String.valueOf(balance);
        return String.valueOf(balance);
    }

    /**
     * Same sum over initial balances, but as a float. The result is passed to PritezaHelper.round
     * with 1. For example, 1500 / 100 gives 15.0. With no SMS entry the result is "0.0".
     */
    public static String getTotalInitialSMS(AccountInfoResponse data) {
        float balance = 0;
        // relation is a float, so the division in the return is floating-point and keeps the
        // fraction that round receives.
        float relation=0;
        try {
            ArrayList<AccountType> accountTypes = data.getPayload();
            for (int i = 0; i < accountTypes.size(); i++) {
                if (accountTypes.get(i).getUnit().getName().equals("SMS")) {
                    balance = balance + (float) accountTypes.get(i).getInitialBalance();
                    relation = accountTypes.get(i).getUnit().getRelation().intValue();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return String.valueOf(balance > 0 ? PritezaHelper.round(balance / relation, 1) : balance);
    }

    /**
     * Works like getTotalInitialSMS but ends with a whole number: float division by the relation,
     * then Math.round half-up. An initial 1550 with relation 100 gives 15.5 and then "16"; no SMS
     * entry gives "0".
     */
    public static String getTotalInitialSMSForAdapter(AccountInfoResponse data) {
        float balance = 0;
        float relation=0;
        try {
            ArrayList<AccountType> accountTypes = data.getPayload();
            for (int i = 0; i < accountTypes.size(); i++) {
                if (accountTypes.get(i).getUnit().getName().equals("SMS")) {
                    balance = balance + accountTypes.get(i).getInitialBalance();
                    relation = accountTypes.get(i).getUnit().getRelation();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(balance>0) {
            balance=balance/(int)relation;
        }
        return String.valueOf(Math.round(balance));
    }

    /**
     * Returns true as soon as one entry has unit name "SMS"; a null or empty payload gives false.
     * There is no try block here, so an exception raised while reading the entries reaches the
     * caller.
     */
    public static boolean hasSMS(AccountInfoResponse data) {
        ArrayList<AccountType> accountTypes=data.getPayload();
        if (accountTypes != null && accountTypes.size() > 0) {
            for (int i = 0; i < accountTypes.size(); i++) {
                if (accountTypes.get(i).getUnit().getName().equals("SMS")) {
                    return true;
                }
            }
        }
        return false;

    }

    /**
     * Formats the expiry of the first SMS entry as weekday, dd/MM/yyyy and a 12-hour hour, shaped
     * like "<weekday>, dd/MM/yyyy at hh AM ", with a trailing space from the time pattern. Returns
     * "" when there is no SMS entry.
     */
    public static String getSMSExpireDate(AccountInfoResponse data) {
        String requiredDate="";
        try {
            ArrayList<AccountType> accountTypes=data.getPayload();
            if(accountTypes!=null && accountTypes.size()>0){
                for (int i = 0; i < accountTypes.size(); i++) {
                    if (accountTypes.get(i).getUnit().getName().equals("SMS")) {
                        String date=accountTypes.get(i).getExpiryDate();
                        // On a parse failure the raw expiry date is returned
                        requiredDate=date;
                        SimpleDateFormat simpleDateFormat;
                        // A 20-character value is read as seconds-precision UTC,
                        // yyyy-MM-ddTHH:mm:ssZ. Any other length is parsed with milliseconds, and
                        // a value matching neither shape fails, leaving the raw string as the
                        // result.
                        if(date.length() == 20){
                            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH);
                        }else{
                            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
                        }
                        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                        Date myDate = simpleDateFormat.parse(date);
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
                        formatter.setTimeZone(TimeZone.getTimeZone("GMT+06:00"));
                        String newDate = formatter.format(myDate);
                        myDate = formatter.parse(newDate);
                        Calendar cal=
                                Calendar.getInstance();
                        cal.setTime(myDate);
                        // These two formatters use the device's default time zone and locale, so
                        // the weekday, date and hour shown follow the device settings.
                        SimpleDateFormat sdf = new SimpleDateFormat("EEEE, dd/MM/yyyy");
                        SimpleDateFormat sdfForTime = new SimpleDateFormat("hh aa ");
                        requiredDate=sdf.format(cal.getTime())+" at "+sdfForTime.format(cal.getTime());
                        // The am/pm marker text comes from the default locale. Lowercase "am" and
                        // "pm" are raised to capitals, and any other marker text is left as it is.
                        requiredDate=requiredDate.replace("am","AM");
                        requiredDate=requiredDate.replace("pm","PM");
                        // Returns on the first SMS entry, so later SMS packs never affect the
                        // result.
                        return requiredDate;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return requiredDate;
    }

    /**
     * Builds one row map per SMS pack plus a leading summary row. A null or empty payload returns
     * an empty list and stores nothing. Example: two SMS packs give three rows, with "total" first
     * carrying uses "2", then one "pack" row per entry.
     */
    public static ArrayList<HashMap<String, String>> getSmsBreakDownMap(AccountInfoResponse data) {
        ArrayList<HashMap<String, String>> smsBreakDownMapList=new ArrayList<>();
        if(data.getPayload()!=null && data.getPayload().size()>0){
            ArrayList<AccountType> accountTypes=data.getPayload();
            int counterSMS=0;
            for (int i=0;i<accountTypes.size();i++)
            {
                if(accountTypes.get(i).getUnit().getName().equals("SMS")){
                    HashMap<String, String> map =new HashMap<String,String>();
                    map.put("tittle",accountTypes.get(i).getName());
                    map.put("date"," valid till "+new DateUtil().getDay(accountTypes.get(i).getExpiryDate())+" "+new DateUtil().getDate(accountTypes.get(i).getExpiryDate()));
                    map.put("expiry_date",accountTypes.get(i).getExpiryDate());
                    // Available and total are converted to SMS using each pack's own relation.
                    // "uses" is the percentage helper applied to available over total.
                    int available=Math.round(accountTypes.get(i).getBalance()/accountTypes.get(i).getUnit().getRelation());
                    int total=Math.round(accountTypes.get(i).getInitialBalance()/accountTypes.get(i).getUnit().getRelation());
                    map.put("available",""+available);
                    map.put("uses",String.valueOf(PritezaHelper.getPercentage(available,total)));
                    map.put("data_type","pack");
                    smsBreakDownMapList.add(map);
                    counterSMS++;
                }
            }
            // The summary row uses the same keys: "available" holds the literal "of" and "uses"
            // holds the pack count. It is inserted at index 0 so it comes before the packs.
            HashMap<String, String> map1 =new HashMap<String,String>();
            map1.put("tittle","total");
            map1.put("date"," ");
            map1.put("expiry_date","");
            map1.put("available","of");
            map1.put("uses",counterSMS+"");
            map1.put("data_type","total");
            smsBreakDownMapList.add(0,map1);
            // The summary row makes the list non-empty, so DataUtil's rearranged list is stored
            // whenever a payload is present.
            if(smsBreakDownMapList.size()>0){
                SkiddoConstants.smsBreakDown= DataUtil.rearrangeData(smsBreakDownMapList);
            }
            // Stores the number of SMS packs, not an SMS amount, as the total-active-SMS-left
            // value.
            SkiddoStroage.setTotalActiveSmsLeft(counterSMS+"");
        }
        return smsBreakDownMapList;
    }
}
