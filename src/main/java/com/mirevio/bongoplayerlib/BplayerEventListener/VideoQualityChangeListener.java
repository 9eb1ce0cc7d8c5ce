/*
 * Single callback a host implements to hear which video quality label was chosen.
 */
package com.mirevio.bongoplayerlib.BplayerEventListener;

/**
 * The video quality picked in the track selection dialog, such as "720p" or "auto".
 */
public interface VideoQualityChangeListener {

    void onSelectedQuality(String quality);
}
