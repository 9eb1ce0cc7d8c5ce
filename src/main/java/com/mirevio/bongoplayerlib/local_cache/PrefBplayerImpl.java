/*
 * Stores the player's user settings (auto-play-next flag, brightness, subtitle flag and video
 * quality) in a private SharedPreferences file. Each public getter and setter maps one setting to
 * a fixed key. The public methods go through private typed helpers, which either write the value
 * and commit it at once or read it back with a default for that setting.
 */
package com.mirevio.bongoplayerlib.local_cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

public class PrefBplayerImpl {
    private SharedPreferences mPreferences;
    private SharedPreferences.Editor mEditor;

    /**
     * The file name is "PREF_BPLAYER_" plus the app's label, so apps with different labels keep
     * separate files. With a null context both fields stay null, and every helper below then skips
     * its work.
     */
    public PrefBplayerImpl(Context context) {
        if (context != null) {
            final PackageManager pm = context.getPackageManager();
            mPreferences = context.getSharedPreferences("PREF_BPLAYER_" + context.getApplicationInfo().loadLabel(pm).toString(), Context.MODE_PRIVATE);
            mEditor = mPreferences.edit();
        }
    }

    /**
     * commit() writes synchronously, so the value is stored before this method returns. The
     * integer and string helpers below work the same way on the one shared editor.
     */
    private void editBooleanValue(String key, boolean value) {
        if (mEditor != null) {
            mEditor.putBoolean(key, value);
            mEditor.commit();
        }
    }

    private void editIntegerValue(String key, int value) {
        if (mEditor != null) {
            mEditor.putInt(key, value);
            mEditor.commit();
        }
    }

    private void editStringValue(String key, String value) {
        if (mEditor != null) {
            mEditor.putString(key, value);
            mEditor.commit();
        }
    }

    private boolean getBooleanValue(String key, boolean defaultValue) {
        if (mPreferences != null) {
            return mPreferences.getBoolean(key, defaultValue);
        }
        return false;
    }

    private int getIntegerValue(String key, int defaultValue) {
        if (mPreferences != null) {
            return mPreferences.getInt(key, defaultValue);
        }
        return 0;
    }

    private String getStringValue(String key, String defaultValue) {
        if (mPreferences != null) {
            return mPreferences.getString(key, defaultValue);
        }
        return null;
    }

    /**
     * Resets the quality by writing "auto". After this, getVideoQuality returns "auto" instead of
     * the null it gives when nothing has been stored.
     */
    public void clearSelectedQuality() {
        setVideoQuality("auto");
    }

    public boolean getAutoPlayNext() {
        return getBooleanValue("auto_play_next", true);
    }

    /**
     * Returns -1 when no brightness has been stored yet.
     */
    public int getSelectedBrightness() {
        return getIntegerValue("set_selected_brightness", -1);
    }

    public boolean getSubtitleEnabled() {
        return getBooleanValue("set_subtitle_enabled", false);
    }

    public String getVideoQuality() {
        return getStringValue("set_selected_video_quality", null);
    }

    public void setAutoPlayNext(boolean autoPlayNext) {
        editBooleanValue("auto_play_next", autoPlayNext);
    }

    public void setSelectedBrightness(int brightness) {
        editIntegerValue("set_selected_brightness", brightness);
    }

    public void setSubtitleEnabled(boolean subtitleEnabled) {
        editBooleanValue("set_subtitle_enabled", subtitleEnabled);
    }

    public void setVideoQuality(String videoQuality) {
        editStringValue("set_selected_video_quality", videoQuality);
    }
}
