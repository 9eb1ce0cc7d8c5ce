/*
 * Holds the app settings payload that Gson builds from JSON, with each field bound to its
 * snake_case key through @SerializedName and @Expose. Nested parts arrive as BottomMenu and
 * APIHash lists, a HamburgerMenu array, an InAppMessage and a ForceUpdateBundle. Many getters
 * return the stored value as is. Several others replace a missing value with a fixed default when
 * read, so callers get "" or a preset number instead of null. Two of these, getChannel_id and
 * getFlexiplan_terms_conditions, also write that default back into the field, so reading them
 * changes the object's state.
 */
package com.priteza.service.responsedto.appSettings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import java.util.ArrayList;

/**
 * Accessor names keep the JSON keys with their underscores, so a key can be found by name. The
 * hamburger_menu accessors are the one pair that do not follow this pattern.
 */
public class AppSettingsResponse {

    /**
     * The status fields are plain strings, and their getters return null when the key is missing,
     * so callers must check before comparing.
     */
    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("status_code")
    @Expose
    private String status_code;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Feature switches such as this one are kept as the raw text the server sent. Their getters
     * neither parse them nor supply a default.
     */
    @SerializedName("rewards_live")
    @Expose
    private String rewards_live;

    @SerializedName("latest_version_android")
    @Expose
    private String latest_version_android;

    @SerializedName("latest_version_ios")
    @Expose
    private String latest_version_ios;

    @SerializedName("app_update_status")
    @Expose
    private String app_update_status;

    @SerializedName("force_update_message")
    @Expose
    private String force_update_message;

    @SerializedName("app_store_url")
    @Expose
    private String app_store_url;

    @SerializedName("play_store_url")
    @Expose
    private String play_store_url;

    @SerializedName("app_update_message")
    @Expose
    private String app_update_message;

    /**
     * Counts and intervals here are strings too. A caller that needs a number must parse the text
     * and handle null or non-numeric values itself.
     */
    @SerializedName("update_popup_count")
    @Expose
    private String update_popup_count;

    @SerializedName("get_profile_update_interval")
    @Expose
    private String get_profile_update_interval;

    @SerializedName("referral_live")
    @Expose
    private String referral_live;


    @SerializedName("rewards_popup_count")
    @Expose
    private String rewards_popup_count;

    @SerializedName("payg_popup_count")
    @Expose
    private String payg_popup_count;

    /**
     * Null when the key is absent. The getter hands back this same list, so changes made through
     * it show up in this object.
     */
    @SerializedName("bottom_menu")
    @Expose
    private ArrayList<BottomMenu> bottom_menu;

    @SerializedName("hashes")
    @Expose
    private ArrayList<APIHash> hashes;

    /**
     * Declared as a primitive, so a response without this key leaves it at 0. The getter therefore
     * cannot tell a missing flag from an explicit 0.
     */
    @SerializedName("flash_deals_enabled")
    @Expose
    private int flash_deals_enabled;

    @SerializedName("flash_deals_expiry_date")
    @Expose
    private String flash_deals_expiry_date;

    /**
     * Boxed, so a missing key stays null. The getters for this field and for pns_fetch_interval
     * return that null, and unboxing it into an int would throw a NullPointerException.
     */
    @SerializedName("pns_history_validity")
    @Expose
    private Integer pns_history_validity;

    @SerializedName("max_balance_for_loan")
    @Expose
    private Integer max_balance_for_loan;

    @SerializedName("pns_fetch_interval")
    @Expose
    private Integer pns_fetch_interval;
    @SerializedName("ready_pack_autorenewal_text")
    @Expose
    private String ready_pack_autorenewal_text;

    @SerializedName("ready_pack_vat_text")
    @Expose
    private String ready_pack_vat_text;


    @SerializedName("datamixer_vat_text")
    @Expose
    private String datamixer_vat_text;

    @SerializedName("lukano_deals_vat_text")
    @Expose
    private String lukano_deals_vat_text;

    /**
     * Returns "" rather than null when the text is absent. The datamixer, ready pack and
     * autorenewal text getters follow the same rule.
     */
    public String getLukano_deals_vat_text() {
        return lukano_deals_vat_text==null?"":lukano_deals_vat_text;
    }

    public void setLukano_deals_vat_text(String lukano_deals_vat_text) {
        this.lukano_deals_vat_text = lukano_deals_vat_text;
    }

    public String getDatamixer_vat_text() {
        return datamixer_vat_text==null?"":datamixer_vat_text;
    }

    public void setDatamixer_vat_text(String datamixer_vat_text) {
        this.datamixer_vat_text = datamixer_vat_text;
    }

    @SerializedName("autorenewal_link")
    @Expose
    private String autorenewal_link;

    /**
     * Public, unlike the other fields, so code can read or replace it without the accessors.
     * Gson's default reflective binding fills the bundle's fields directly, so the storage writes
     * in its setters do not run during parsing.
     */
    @SerializedName("forceupdate_bundle")
    @Expose
    public ForceUpdateBundle forceupdate_bundle;

    @SerializedName("min_recharge_amount")
    @Expose
    private Integer min_recharge_amount;

    @SerializedName("max_recharge_amount")
    @Expose
    private Integer max_recharge_amount;

    @SerializedName("channel_id")
    @Expose
    private String channel_id;

    public String getReady_pack_autorenewal_text() {
        return ready_pack_autorenewal_text==null?"":ready_pack_autorenewal_text;
    }

    public void setReady_pack_autorenewal_text(String ready_pack_autorenewal_text) {
        this.ready_pack_autorenewal_text = ready_pack_autorenewal_text;
    }

    public String getReady_pack_vat_text() {
        return ready_pack_vat_text == null ? "" : ready_pack_vat_text;
    }

    public void setReady_pack_vat_text(String ready_pack_vat_text) {
        this.ready_pack_vat_text = ready_pack_vat_text;
    }

    public void setMin_recharge_amount(Integer min_recharge_amount) {
        this.min_recharge_amount = min_recharge_amount;
    }

    /**
     * Falls back to 20 when the server sends no minimum. For example, a payload with
     * "min_recharge_amount": 50 yields 50, and one without the key yields 20.
     */
    public Integer getMin_recharge_amount() {

        return min_recharge_amount == null ? 20 : min_recharge_amount;
    }

    public void setMax_recharge_amount(Integer max_recharge_amount) {
        this.max_recharge_amount = max_recharge_amount;
    }

    /**
     * Defaults to 1000 in the same way, so a payload lacking both recharge keys gives a range of
     * 20 to 1000.
     */
    public Integer getMax_recharge_amount() {
        return max_recharge_amount == null ? 1000 : max_recharge_amount;
    }

    @SerializedName("in_app_message")
    @Expose
    private InAppMessage in_app_message;

    @SerializedName("in_app_message_available")
    @Expose
    private String in_app_message_available;


    public String getAutorenewal_link() {
        return autorenewal_link == null ? "" : autorenewal_link;
    }

    public void setAutorenewal_link(String autorenewal_link) {
        this.autorenewal_link = autorenewal_link;
    }

    @SerializedName("he_login")
    @Expose
    private String he_login;

    @SerializedName("flexiplan_terms_conditions")
    @Expose
    private String flexiplan_terms_conditions;

    /**
     * Bound as an array rather than a list. It is null when the key is missing, and the getter
     * returns the array itself.
     */
    @SerializedName("hamburger_menu")
    @Expose
    private HamburgerMenu hamburger_menu[];

    public InAppMessage getIn_app_message() {
        return in_app_message;
    }

    public void setIn_app_message(InAppMessage in_app_message) {
        this.in_app_message = in_app_message;
    }

    /**
     * Reports "0" when the availability flag is missing, even though getIn_app_message can still
     * return null.
     */
    public String getIn_app_message_available() {
        return in_app_message_available == null ? "0" : in_app_message_available;
    }

    public void setIn_app_message_available(String in_app_message_available) {
        this.in_app_message_available = in_app_message_available;
    }


    public HamburgerMenu[] getHamburgerMenu() {
        return hamburger_menu;
    }

    public void setHamburgerMenu(HamburgerMenu[] hamburger_menu) {
        this.hamburger_menu = hamburger_menu;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus_code() {
        return status_code;
    }

    public void setStatus_code(String status_code) {
        this.status_code = status_code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getRewards_live() {
        return rewards_live;
    }

    public void setRewards_live(String rewards_live) {
        this.rewards_live = rewards_live;
    }

    public String getLatest_version_android() {
        return latest_version_android;
    }

    public void setLatest_version_android(String latest_version_android) {
        this.latest_version_android = latest_version_android;
    }

    public String getLatest_version_ios() {
        return latest_version_ios;
    }

    public void setLatest_version_ios(String latest_version_ios) {
        this.latest_version_ios = latest_version_ios;
    }

    public String getApp_update_status() {
        return app_update_status;
    }

    public void setApp_update_status(String app_update_status) {
        this.app_update_status = app_update_status;
    }

    public String getForce_update_message() {
        return force_update_message;
    }

    public void setForce_update_message(String force_update_message) {
        this.force_update_message = force_update_message;
    }

    public String getApp_store_url() {
        return app_store_url;
    }

    public void setApp_store_url(String app_store_url) {
        this.app_store_url = app_store_url;
    }

    public String getPlay_store_url() {
        return play_store_url;
    }

    public void setPlay_store_url(String play_store_url) {
        this.play_store_url = play_store_url;
    }

    public String getApp_update_message() {
        return app_update_message;
    }

    public void setApp_update_message(String app_update_message) {
        this.app_update_message = app_update_message;
    }

    public String getUpdate_popup_count() {
        return update_popup_count;
    }

    public void setUpdate_popup_count(String update_popup_count) {
        this.update_popup_count = update_popup_count;
    }

    public String getGet_profile_update_interval() {
        return get_profile_update_interval;
    }

    public void setGet_profile_update_interval(String get_profile_update_interval) {
        this.get_profile_update_interval = get_profile_update_interval;
    }

    public String getReferral_live() {
        return referral_live;
    }

    public void setReferral_live(String referral_live) {
        this.referral_live = referral_live;
    }

    public String getRewards_popup_count() {
        return rewards_popup_count;
    }

    public void setRewards_popup_count(String rewards_popup_count) {
        this.rewards_popup_count = rewards_popup_count;
    }

    public String getPayg_popup_count() {
        return payg_popup_count;
    }

    public void setPayg_popup_count(String payg_popup_count) {
        this.payg_popup_count = payg_popup_count;
    }

    public void setHashes(ArrayList<APIHash> hashes) {
        this.hashes = hashes;
    }

    public ArrayList<APIHash> getHashes() {
        return hashes;
    }

    public void setBottom_menu(ArrayList<BottomMenu> menu) {
        this.bottom_menu = menu;
    }

    public ArrayList<BottomMenu> getBottom_menu() {
        return bottom_menu;
    }

    public int getFlash_deals_enabled() {
        return flash_deals_enabled;
    }

    public void setFlash_deals_enabled(int flash_deals_enabled) {
        this.flash_deals_enabled = flash_deals_enabled;
    }

    public String getFlash_deals_expiry_date() {
        return flash_deals_expiry_date == null ? "" : flash_deals_expiry_date;
    }

    public void setFlash_deals_expiry_date(String flash_deals_expiry_date) {
        this.flash_deals_expiry_date = flash_deals_expiry_date;
    }

    public Integer getPns_history_validity() {
        return pns_history_validity;
    }

    public void setPns_history_validity(Integer pns_history_validity) {
        this.pns_history_validity = pns_history_validity;
    }

    /**
     * Objects.requireNonNullElse returns 10 when the field is null, so this getter never returns
     * null.
     */
    public Integer getMax_balance_for_loan() {
        return Objects.requireNonNullElse(max_balance_for_loan, 10);
    }

    public void setMax_balance_for_loan(Integer max_balance_for_loan) {
        this.max_balance_for_loan = max_balance_for_loan;
    }

    public Integer getPns_fetch_interval() {
        return pns_fetch_interval;
    }

    public void setPns_fetch_interval(Integer pns_fetch_interval) {
        this.pns_fetch_interval = pns_fetch_interval;
    }

    public ForceUpdateBundle getForceupdate_bundle() {
        return forceupdate_bundle;
    }

    public void setForceupdate_bundle(ForceUpdateBundle forceupdate_bundle) {
        this.forceupdate_bundle = forceupdate_bundle;
    }

    /**
     * Defaults to "1" when the key is absent, so a missing he_login reads the same as an explicit
     * "1".
     */
    public String getHe_login() {
        return he_login == null ? "1" : he_login;
    }

    public void setHe_login(String he_login) {
        this.he_login = he_login;
    }


    /**
     * Treats both null and the empty string as missing and stores "16" into the field, so the
     * default sticks for later reads. Only "" matches the case-insensitive comparison, so a value
     * of " " is kept. For example, a payload with "channel_id": "" makes this return "16" and
     * leaves the field set to "16".
     */
    public String getChannel_id() {
        if (channel_id == null || channel_id.equalsIgnoreCase(""))
            channel_id = "16"; //default channel id
        return channel_id;
    }

    /**
     * Null or "" may be passed here, and the next getChannel_id call turns either back into "16".
     */
    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    /**
     * Like getChannel_id, it writes its default back, replacing a null with "" in the field
     * itself.
     */
    public String getFlexiplan_terms_conditions() {
        if (flexiplan_terms_conditions == null)
            flexiplan_terms_conditions = "";
        return flexiplan_terms_conditions;
    }

    public void setFlexiplan_terms_conditions(String flexiplan_terms_conditions) {
        this.flexiplan_terms_conditions = flexiplan_terms_conditions;
    }

}
