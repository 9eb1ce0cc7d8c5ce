/*
 * Drives a Cast receiver for the host described by CastPresenterListener. Construction obtains the
 * shared CastContext, wraps it in a CastPlayer, binds the route button and starts a 5-second poll
 * of the cast state. Both the context listener and the poll feed onCastStateChanged, which reports
 * device availability to the host. Session start and end are forwarded from the CastPlayer to the
 * host. The host calls loadCast, which builds an HLS MediaItem with receiver extras and switches
 * the view from the local player to the CastPlayer. clear stops the poll, releases the player and
 * detaches the host.
 */
package com.mirevio.bongoplayerlib.cast.client.chrome_cast.CastPresenter;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.mirevio.bongoplayerlib.cast.CastPlayer;
import com.mirevio.bongoplayerlib.cast.SessionAvailabilityListener;
import com.mirevio.bongoplayerlib.cast.client.chrome_cast.CastContract;
import com.mirevio.bongoplayerlib.helper.MediaItemUtill;
import com.mirevio.bongoplayerlib.model.PlayListItem;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastStateListener;

import java.util.ArrayList;
import java.util.List;

public class CastPresenterImpl implements CastContract.CastPresenter,
        CastStateListener, SessionAvailabilityListener {

    private static final String TAG = "CastPresenterImpl";

    public CastContract.CastPresenterListener mView;
    public CastContext castContext;
    public CastPlayer castPlayer;

    /**
     * Created with the no-argument constructor, so it posts to the Looper of the thread that
     * constructs this presenter, which must have one.
     */
    private final Handler handler = new Handler();
    private Runnable runnable;

    /**
     * Compared with CastContext.getCastState(); CAST_CONNECTED decides isCastConnected and
     * CAST_NO_DEVICES_AVAILABLE decides onCastStateChanged.
     */
    public static final int CAST_NO_DEVICES_AVAILABLE = 1;
    public static final int CAST_NOT_CONNECTED = 2;
    public static final int CAST_CONNECTING = 3;
    public static final int CAST_CONNECTED = 4;

    public CastPresenterImpl(CastContract.CastPresenterListener cast) {
        this.mView = cast;
        initCastDependency();
        Log.d(TAG, "CastPresenterImpl() called with: mView = [" + mView + "]");
    }

    private void initCastDependency() {
        if (mView == null) {
            return;
        }
        // Getting the shared context can throw; the failure leaves castContext null, so no state
        // listener is added.
        try {
            castContext = CastContext.getSharedInstance(mView.getContext().getApplicationContext());
            Log.d(TAG, "CastContext instantiated");
        } catch (Exception exception) {
            Log.d(TAG, "initCastDependency() called");
            castContext = null;
        }
        if (castContext != null) {
            castContext.addCastStateListener(this);
        }
        // A failure at any step here skips the steps after it, so the session listener and the
        // state poll may not start.
        try {
            castPlayer = new CastPlayer(castContext);
            CastButtonFactory.setUpMediaRouteButton(mView.getContext().getApplicationContext(), mView.getMdiaRouteButton());
            castPlayer.setSessionAvailabilityListener(this);
            startDeviceDiscovery();
        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }

    private void loadLive(PlayListItem playListItem, String userId) {
        if (mView == null) {
            return;
        }
        if (castPlayer != null) {
            Bundle extras = new Bundle();
            extras.putBoolean("live", true);
            extras.putString("channel", playListItem.getChannelSymbol());
            extras.putString("server", playListItem.getChannelServer());
            // An absent or empty user id is sent as "anonymous".
            extras.putString("user_id", userId != null && !(userId.isEmpty()) ? userId : "anonymous");

            MediaMetadata mediaMetadata = new MediaMetadata.Builder()
                    .setExtras(extras)
                    .setTitle(playListItem.getTitle())
                    .build();
            // Starts from the item's own MediaItem and adds the receiver metadata and an HLS mime
            // type.
            MediaItem ourItem = MediaItemUtill.createMediaItem(playListItem).buildUpon()
                    .setMediaMetadata(mediaMetadata)
                    .setMimeType("application/x-mpegURL")
                    .build();
            List<MediaItem> mediaItems = new ArrayList<>();
            mediaItems.add(ourItem);

            // Replaces the receiver queue with this single item, starting at index 0 and position
            // 0.
            castPlayer.setMediaItems(mediaItems, 0, 0);
            castPlayer.setPlayWhenReady(true);
            castPlayer.prepare();

            stopLocalPlayer();
        }

    }

    /**
     * Unlike loadLive, channel and server come from the host's CastItem (slug and url), not from
     * the playlist item, and mView is not checked here because loadCast already did.
     */
    private void loadVod(PlayListItem playListItem, String userId) {
        if (playListItem == null) {
            return;
        }
        if (castPlayer != null) {
            Bundle extras = new Bundle();
            extras.putBoolean("live", false);
            extras.putString("channel", mView.getCastItem().getSlug());
            extras.putString("server", mView.getCastItem().getUrl());
            // License URL and token are added only for protected items, e.g. an unprotected VOD
            // carries just live, channel, server and user_id.
            if (playListItem.isProtected()) {
                extras.putString("licenseUrl", playListItem.getDrmData().getLicenseUrl());
                extras.putString("token", playListItem.getDrmData().getDrmToken());
            }
            extras.putString("user_id", userId != null && !(userId.isEmpty()) ? userId : "anonymous");

            MediaMetadata mediaMetadata = new MediaMetadata.Builder()
                    .setExtras(extras)
                    .setTitle(playListItem.getTitle())
                    .build();
            MediaItem ourItem = MediaItemUtill.createMediaItem(playListItem).buildUpon()
                    .setMediaMetadata(mediaMetadata)
                    .setMimeType("application/x-mpegURL")
                    .build();
            List<MediaItem> mediaItems = new ArrayList<>();
            mediaItems.add(ourItem);

            castPlayer.setMediaItems(mediaItems, 0, 0);
            castPlayer.setPlayWhenReady(true);
            castPlayer.prepare();

            stopLocalPlayer();
        }
    }

    // Polls the cast state every 5 seconds to update device availability
    private void startDeviceDiscovery() {
        // Removing any pending runnable first keeps repeated calls from stacking several polls.
        handler.removeCallbacks(runnable);
        runnable = new Runnable() {
            @Override
            public void run() {
                if (castContext != null)
                    onCastStateChanged(castContext.getCastState());
                // Reposts itself, so polling continues until clear removes it.
                handler.postDelayed(this, 5000L);
            }
        };
        handler.postDelayed(runnable, 5000L);
    }

    /**
     * Titles and stops the local BongoPlayer, then binds the view to the CastPlayer so its
     * controls drive the receiver.
     */
    private void stopLocalPlayer() {
        if (mView == null) {
            return;
        }
        if (mView.getBongoPlayer() != null) {
            mView.getBongoPlayer().setContentTitle("Casting .......");
            mView.getBongoPlayer().onStop();
        }
        if (mView.getPlayerView() != null) {
            mView.getPlayerView().setPlayer(castPlayer);

        }
    }

    @Override
    public void clear() {
        // With mView null, loadCast and the callbacks below return without acting.
        mView = null;
        castContext = null;
        if (castPlayer != null) {
            castPlayer.release();
        }
        // Stops the state poll started by startDeviceDiscovery.
        handler.removeCallbacks(runnable);
        runnable = null;
        Log.d(TAG, "clear() called");
    }

    @Override
    public CastContext getCastContext() {
        return castContext;
    }

    @Override
    public CastPlayer getCastPlayer() {
        return castPlayer;
    }

    @Override
    public int getCastState() {
        // Returns 0, which matches none of the state constants, when no CastContext was obtained.
        return castContext != null ? castContext.getCastState() : 0;
    }

    @Override
    public boolean isCastConnected() {
        return castContext != null && castContext.getCastState() == CAST_CONNECTED;
    }

    @Override
    public void loadCast(PlayListItem playListItem, String userId) {
        if (mView == null) {
            return;
        }
        if (playListItem == null) {
            return;
        }
        // Live items go to loadLive, all others to loadVod.
        if (playListItem.isLive()) {
            loadLive(playListItem, userId);
        } else {
            loadVod(playListItem, userId);
        }
        Log.d(TAG, "loadCast() called");
    }

    @Override
    public void onCastSessionAvailable() {
        if (mView != null) {
            mView.onCastSessionAvailable();
        }
    }

    @Override
    public void onCastSessionUnavailable() {
        if (mView != null) {
            mView.onCastSessionUnAvailable();
        }
    }

    @Override
    public void onCastStateChanged(int newState) {
        // Any state other than no-devices, including not-connected and connecting, counts as a
        // device being available; e.g. state 2 makes the host show the route button.
        if (newState == CAST_NO_DEVICES_AVAILABLE) {
            if (mView != null) {
                mView.onCastDeviceNotAvailable();
            }
        } else {
            if (mView != null) {
                mView.onCastDeviceAvailable();
            }
        }
    }
}
