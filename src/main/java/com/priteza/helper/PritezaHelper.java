/*
 * Stateless static helpers for rounding, digit checks, prefixing numbers with 88, compact float
 * printing and zero-guarded percentages.
 */
package com.priteza.helper;

import android.text.TextUtils;

import java.math.BigDecimal;

public class PritezaHelper {
    /**
     * Half-up rounding through BigDecimal, so round(2.5f, 0) gives 3.0.
     */
    public static float round(float d, int decimalPlace) {
        return BigDecimal.valueOf(d).setScale(decimalPlace, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    public static boolean isNumber(String s) {

        return s != null && TextUtils.isDigitsOnly(s);
    }

    /**
     * Null, non-digit or input of two characters or fewer yields just 88; otherwise 88 is
     * prepended unless already leading.
     */
    public static String addCountryPrefix(String num) {
        if (num != null && TextUtils.isDigitsOnly(num) && num.length() > 2) {
            String fistTwoDigits = num.substring(0, 2);
            if (fistTwoDigits.equals("88")) {
                return num;
            } else {
                return "88" + num;
            }
        } else
            return "88";
    }

    /**
     * Whole values print without decimals, so 5.0f gives 5 and 5.5f gives 5.5.
     */
    public static String fmt(float d) {
        if (d == (long) d)
            return String.format("%d", (long) d);
        else
            return String.format("%s", d);
    }

    /**
     * A zero total returns 0 rather than Infinity or NaN; 25 of 200 gives 12.5.
     */
    public static float getPercentage(float value, float total) {
        if (total == 0)
            return 0;

        if (value == 0)
            return 0;

        float data = (value / total) * 100;

        return data;
    }
}
