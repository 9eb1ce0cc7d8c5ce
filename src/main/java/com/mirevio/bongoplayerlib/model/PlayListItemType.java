/*
 * Source kinds; isLive treats LIVE and LIVE_WITH_REWIND as live.
 */
package com.mirevio.bongoplayerlib.model;

public enum PlayListItemType {
    VOD,
    LIVE,
    LIVE_WITH_REWIND;

    PlayListItemType() {
    }
}
