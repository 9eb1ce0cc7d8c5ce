/*
 * Feature settings with defaults: onnet disabled (0), internet bonus 0.0, Google Pay enabled.
 */
package com.priteza.model;

public class Settings {

    public Integer flexiplan_onnet_enabled = 0;
    public Double flexiplan_internet_bonus = 0D;
    public boolean is_google_pay_enabled = true;

}
