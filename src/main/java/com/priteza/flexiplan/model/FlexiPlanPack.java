/*
 * Describes one pack offer as JSON-mapped fields: validity, discount, per-resource offerings with
 * their units and detail text, prices with and without VAT, and MCA, reward and recharge values.
 */
package com.priteza.flexiplan.model;

import com.google.gson.Gson;

public class FlexiPlanPack {

    /**
     * JSON keys must match these names exactly, including mixed forms such as contentType and
     * uPackMessageForFlexiPlan.
     */
    public String campaign_id;
    public String upsell_text;
    public String referral;
    public String contentType;
    /**
     * int fields read 0 when the key is absent, while Double fields stay null.
     */
    public int pack_validity;
    public int pack_discount;

    public String pack_validity_unit;
    public String pack_validity_unit_details;

    public int pack_voice_offering;
    public int pack_sms_offering;
    public int pack_data4G_offering;
    public int pack_internet_offering;
    public int pack_bioscope_offering;

    public String pack_voice_offering_unit;
    public String pack_sms_offering_unit;
    public String pack_data4G_offering_unit;
    public String pack_internet_offering_unit;
    public String pack_bioscope_offering_unit;

    public String pack_voice_offering_unit_detail;
    public String pack_sms_offering_unit_detail;
    public String pack_data4G_offering_detail;
    public String pack_internet_offering_detail;
    public String pack_bioscope_offering_detail;

    public String pack_internet_bonus_offering;
    public String pack_voice_offering_type;

    public String uPackMessageForFlexiPlan;

    public Double pack_price;
    public Double pack_price_vat;

    public Integer reward = 0;
    /**
     * -101 is kept when the JSON has no pack_mca_status.
     */
    public int pack_mca_status = -101;
    public Double pack_commission_offering = 0.0;
    public Double pack_mca_offering;
    public Double pack_price_vat_exclude_mca;
    public Integer recharge = 0;

    public static FlexiPlanPack fromJson(String json) {
        return new Gson().fromJson(json, FlexiPlanPack.class);
    }

    public String toJson() {
        // Plain Gson omits null fields, so unset Double and String values do not appear in the
        // output.
        return new Gson().toJson(this);
    }
}
