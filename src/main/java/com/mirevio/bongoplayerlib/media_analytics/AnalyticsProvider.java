/*
 * Names the analytics service that a config picks; the enum holds a single value.
 */
package com.mirevio.bongoplayerlib.media_analytics;

/**
 * The analytics service that a media analytics config reports to.
 */
public enum AnalyticsProvider {
    YOUBORA
}
