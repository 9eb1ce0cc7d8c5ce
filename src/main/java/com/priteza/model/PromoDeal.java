/*
 * Carries the text and identifiers that describe one promotional deal, all held as strings. Most
 * getters turn a null field into an empty string, so callers can show or compare values without
 * null checks. getDealsGroupName and getVat_text are the exceptions: they return the field
 * unchanged and so can yield null. Setters store values as given, including null.
 */
package com.priteza.model;

@SuppressWarnings("ALL")
public class PromoDeal {

    /**
     * Prices and amounts are stored as strings, so a caller must parse them before doing any
     * arithmetic.
     */
    private String dealsBundleId;
    private String dealsPrice;
    private String dealsAmount;
    private String bundle_type;
    private String autorenewal_text;
    private String vat_text;
    private String bonus_text;
    private String dealsType;
    private String dealsTitle;
    private String dealsDescription;
    private String dealValidity;
    private String dealsGroupName;
    private String computedId;
    private String refId;
    private String buttonTitle;

    public String getRefId() {
        // Null becomes an empty string, so a deal with no refId set returns "" rather than null.
        return refId == null ? "" : refId;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public String getButtonTitle() {
        return buttonTitle == null ? "" : buttonTitle;
    }

    public void setButtonTitle(String buttonTitle) {
        this.buttonTitle = buttonTitle;
    }

    public String getDealsPrice() {
        return dealsPrice == null ? "" : dealsPrice;
    }

    public void setDealsPrice(String dealsPrice) {
        this.dealsPrice = dealsPrice;
    }

    public String getDealsDescription() {
        return dealsDescription == null ? "" : dealsDescription;
    }

    public void setDealsDescription(String dealsDescription) {
        this.dealsDescription = dealsDescription;
    }

    public String getDealsBundleId() {
        return dealsBundleId == null ? "" : dealsBundleId;
    }

    public void setDealsBundleId(String dealsBundleId) {
        this.dealsBundleId = dealsBundleId;
    }

    public String getDealsTitle() {
        return dealsTitle == null ? "" : dealsTitle;
    }

    public void setDealsTitle(String dealsTitle) {
        this.dealsTitle = dealsTitle;
    }

    public String getDealValidity() {
        return dealValidity == null ? "" : dealValidity;
    }

    public void setDealValidity(String dealValidity) {
        this.dealValidity = dealValidity;
    }

    public String getDealsAmount() {
        return dealsAmount == null ? "" : dealsAmount;
    }

    public void setDealsAmount(String dealsAmount) {
        this.dealsAmount = dealsAmount;
    }

    public String getDealsType() {
        return dealsType == null ? "" : dealsType;
    }

    public void setDealsType(String dealsType) {
        this.dealsType = dealsType;
    }

    public String getDealsGroupName() {
        // Returns the raw field, so an unset group name is null rather than an empty string.
        // Callers must check for null before using the value.
        return dealsGroupName;
    }

    public void setDealsGroupName(String dealsGroupName) {
        this.dealsGroupName = dealsGroupName;
    }


    public String getBundle_type() {
        return bundle_type == null ? "" : bundle_type;
    }
    public void setBundle_type(String bundle_type) {
        this.bundle_type = bundle_type;
    }


    public String getAutorenewal_text() {
        return autorenewal_text == null ? "" : autorenewal_text;
    }
    public void setAutorenewal_text(String autorenewal_text) {
        this.autorenewal_text = autorenewal_text;
    }

    public String getVat_text() {
        // Like getDealsGroupName, this passes null through, unlike the text getters around it.
        return vat_text;
    }
    public void setVat_text(String vat_text) {
        this.vat_text = vat_text;
    }

    public String getBonus_text() {
        // With bonus_text unset this returns "", so an empty result cannot tell an unset value
        // from one explicitly set to "".
        return bonus_text == null ? "" : bonus_text;
    }
    public void setBonus_text(String bonus_text) {
        this.bonus_text = bonus_text;
    }

    public String getComputedId() {
        // An unset computedId reads back as "", so two deals that both lack one compare equal on
        // this value.
        return computedId == null ? "" : computedId;
    }

    public void setComputedId(String computedId) {
        this.computedId = computedId;
    }
}
