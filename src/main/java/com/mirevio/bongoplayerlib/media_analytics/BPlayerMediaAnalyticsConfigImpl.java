/*
 * Holds the settings an analytics integration reads: the provider, account id, user name, an
 * offline-mode flag, a total-bytes flag and a total-bytes meter value. The three constructors add
 * optional arguments step by step, and flags they omit stay false. Methods marked @Override
 * implement BPlayerMediaAnalyticsConfig. The other setters and isOfflineMode give mutable access
 * to the same fields.
 */
package com.mirevio.bongoplayerlib.media_analytics;

public class BPlayerMediaAnalyticsConfigImpl implements BPlayerMediaAnalyticsConfig {

    private AnalyticsProvider analyticsProvider;
    private String accountId;
    private String userName;
    private boolean offlineMode = false;

    private boolean isTotalByteEnabled =false;
    /**
     * Starts at 1, and no constructor sets it. Only setTotalBytesMetre changes it.
     */
    private int totalBytesMetre=1;

    public BPlayerMediaAnalyticsConfigImpl(AnalyticsProvider analyticsProvider, String accountId, String userName){
        this.analyticsProvider=analyticsProvider;
        this.accountId=accountId;
        this.userName=userName;
    }

    /**
     * Same as the three-argument form plus the offline flag. isTotalByteEnabled stays false.
     */
    public BPlayerMediaAnalyticsConfigImpl(AnalyticsProvider analyticsProvider, String accountId, String userName, boolean offlineMode){
        this.analyticsProvider=analyticsProvider;
        this.accountId=accountId;
        this.userName=userName;
        this.offlineMode=offlineMode;
    }

    /**
     * The only constructor that sets isTotalByteEnabled. totalBytesMetre still keeps its default
     * of 1.
     */
    public BPlayerMediaAnalyticsConfigImpl(AnalyticsProvider analyticsProvider, String accountId, String userName, boolean offlineMode, boolean isTotalByteEnabled){
        this.analyticsProvider=analyticsProvider;
        this.accountId=accountId;
        this.userName=userName;
        this.offlineMode=offlineMode;
        this.isTotalByteEnabled=isTotalByteEnabled;
    }

    @Override
    public AnalyticsProvider getAnalyticsProvider() {
        return analyticsProvider;
    }

    @Override
    public String getAccountId() {
        return accountId;
    }

    @Override
    public String getUserName() {
        return userName;
    }

    @Override
    public boolean getOfflineMode() {
        return offlineMode;
    }

    @Override
    public boolean isTotalByteEnabled() {
        return isTotalByteEnabled;
    }

    @Override
    public int getTotalBytesMetre() {
        return totalBytesMetre;
    }

    @Override
    public void setTotalBytesMetre(int totalBytesMetre) {
        this.totalBytesMetre = totalBytesMetre;
    }

    public void setAnalyticsProvider(AnalyticsProvider analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Returns the same field as getOfflineMode.
     */
    public boolean isOfflineMode() {
        return offlineMode;
    }

    public void setOfflineMode(boolean offlineMode) {
        this.offlineMode = offlineMode;
    }

    /**
     * Lets the total-bytes flag be turned on after building with one of the shorter constructors.
     */
    public void setTotalByteEnabled(boolean totalByteEnabled) {
        isTotalByteEnabled = totalByteEnabled;
    }
}
