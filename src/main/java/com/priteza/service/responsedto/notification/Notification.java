/*
 * Mutable model used on both the network side and the local store: Gson fills it from the fetch
 * answer, and the setters let it be rebuilt field by field. Every field is a String, including
 * ids, flags and numbers, so callers must parse or compare text. A missing key leaves null.
 */
package com.priteza.service.responsedto.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A push or inbox notification, as the notification fetch API sends it and as DatabaseHelper keeps
 * it in notification_history. read and seen are "0" or "1"; the price, volume, validity, bundle and
 * opt-in fields are set for a pack offer.
 */
public class Notification {

    /**
     * Text, while NotificationListRequest takes an int, so it must be parsed first;
     * Integer.parseInt throws NumberFormatException on null or non-numeric text. As text, "10"
     * sorts before "9".
     */
    @SerializedName("notification_id")
    @Expose
    private String notification_id;
    @SerializedName("msisdn")
    @Expose
    private String msisdn;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * deep_link and link are separate keys, both kept as sent; either can be null when the
     * notification carries none.
     */
    @SerializedName("deep_link")
    @Expose
    private String deep_link;
    @SerializedName("link")
    @Expose
    private String link;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("category")
    @Expose
    private String category;
    /**
     * Text flags; converting them to the ints that NotificationListRequest wants needs a parse,
     * e.g. "1" to 1, and Integer.parseInt(null) throws NumberFormatException.
     */
    @SerializedName("read")
    @Expose
    private String read;
    @SerializedName("seen")
    @Expose
    private String seen;
    /**
     * Release and end times are raw strings; no parsing or time zone handling happens here.
     */
    @SerializedName("release_date_time")
    @Expose
    private String release_date_time;
    @SerializedName("end_date_time")
    @Expose
    private String end_date_time;
    /**
     * The limit, price, volume and validity are all text as sent, and null for notifications that
     * are not offers, so a parse must check for null first.
     */
    @SerializedName("opt_in_limit")
    @Expose
    private String opt_in_limit;
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("volume")
    @Expose
    private String volume;
    @SerializedName("validity")
    @Expose
    private String validity;
    @SerializedName("bundle_type")
    @Expose
    private String bundle_type;
    @SerializedName("pns_type")
    @Expose
    private String pns_type;
    @SerializedName("bundle_code")
    @Expose
    private String bundle_code;

    public String getNotification_id() {
        return notification_id;
    }

    /**
     * Every field has a setter, so a stored row can be turned back into this object one column at
     * a time.
     */
    public void setNotification_id(String notification_id) {
        this.notification_id = notification_id;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDeep_link() {
        return deep_link;
    }

    public void setDeep_link(String deep_link) {
        this.deep_link = deep_link;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getRead() {
        return read;
    }

    /**
     * setRead and setSeen store whatever text is passed; nothing here limits them to "0" or "1".
     */
    public void setRead(String read) {
        this.read = read;
    }

    public String getSeen() {
        return seen;
    }

    public void setSeen(String seen) {
        this.seen = seen;
    }

    public String getRelease_date_time() {
        return release_date_time;
    }

    public void setRelease_date_time(String release_date_time) {
        this.release_date_time = release_date_time;
    }

    public String getEnd_date_time() {
        return end_date_time;
    }

    public void setEnd_date_time(String end_date_time) {
        this.end_date_time = end_date_time;
    }

    public String getOpt_in_limit() {
        return opt_in_limit;
    }

    public void setOpt_in_limit(String opt_in_limit) {
        this.opt_in_limit = opt_in_limit;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getValidity() {
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public String getBundle_type() {
        return bundle_type;
    }

    public void setBundle_type(String bundle_type) {
        this.bundle_type = bundle_type;
    }

    public String getPns_type() {
        return pns_type;
    }

    public void setPns_type(String pns_type) {
        this.pns_type = pns_type;
    }

    public String getBundle_code() {
        return bundle_code;
    }

    public void setBundle_code(String bundle_code) {
        this.bundle_code = bundle_code;
    }
}
