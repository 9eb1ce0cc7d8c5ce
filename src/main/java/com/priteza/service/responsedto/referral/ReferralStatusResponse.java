/*
 * Read-only Gson model of the user's referral state; there are no setters, so each field holds the
 * value sent or its default.
 */
package com.priteza.service.responsedto.referral;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The referral state of the user: whether the campaign runs for them (referral_status), how many
 * friends joined out of the limit, and the link and message to share.
 */
public class ReferralStatusResponse {
    /**
     * A primitive boolean, false when the key is absent; it is separate from referral_status,
     * which is text.
     */
    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Kept as a String, so its meaning is decided by comparing text; it is null when absent.
     */
    @SerializedName("referral_status")
    @Expose
    private String referral_status;

    /**
     * Primitive ints are 0 when missing, so if both keys are absent the progress reads as 0 of 0.
     * With both present, the remaining count is limit minus count, e.g. 10 - 3 = 7.
     */
    @SerializedName("referral_count")
    @Expose
    private int referral_count;

    @SerializedName("referral_limit")
    @Expose
    private int referral_limit;

    /**
     * The link is a raw string; nothing here checks it.
     */
    @SerializedName("refer_url")
    @Expose
    private String refer_url;

    @SerializedName("invitation_message")
    @Expose
    private String invitation_message;

    @SerializedName("referral_faq_url")
    @Expose
    private String referral_faq_url;

    /**
     * expiry_date and eligible_date are raw strings with no parsing.
     */
    @SerializedName("expiry_date")
    @Expose
    private String expiry_date;

    @SerializedName("eligible_date")
    @Expose
    private String eligible_date;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getReferral_status() {
        return referral_status;
    }

    public int getReferral_count() {
        return referral_count;
    }

    public int getReferral_limit() {
        return referral_limit;
    }

    public String getRefer_url() {
        return refer_url;
    }

    public String getInvitation_message() {
        return invitation_message;
    }

    public String getReferral_faq_url() {
        return referral_faq_url;
    }

    public String getExpiry_date() {
        return expiry_date;
    }

    public String getEligible_date() {
        return eligible_date;
    }
}
