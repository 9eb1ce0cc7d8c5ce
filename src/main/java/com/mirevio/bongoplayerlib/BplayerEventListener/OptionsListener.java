/*
 * Callbacks for the player's control buttons. Expand reports the new expanded state; pip and
 * play-next carry no data.
 */
package com.mirevio.bongoplayerlib.BplayerEventListener;

/**
 * Clicks on the player's option buttons. onClickSettingsOption returns true to let the player open
 * its settings dialog.
 */
public interface OptionsListener {

    boolean onClickSettingsOption();

    void onClickExpandOption(boolean isExpanded);

    void onClickPip();

    void onClickPlayNext();
}
