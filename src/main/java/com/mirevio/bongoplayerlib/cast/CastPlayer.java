/*
 * Bridges SimpleBasePlayer to a Cast RemoteMediaClient. The session listener swaps the client in
 * and out as sessions start, resume, end or are suspended. Each swap and each receiver status
 * update calls invalidateState, which makes SimpleBasePlayer rebuild its state through getState.
 * handleSetMediaItems only stores the items; nothing is sent until handlePrepare loads the first
 * one. Play, pause and stop go straight to the client when there is one. The playWhenReady flag is
 * kept locally, so it also sets autoplay on the next load, and all work is tied to the main
 * looper.
 */
package com.mirevio.bongoplayerlib.cast;

import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * A Player that plays on the cast receiver of the current cast session: it loads the first media
 * item there (its metadata extras go along as custom data), plays, pauses and stops it, and reports
 * the receiver's state and position. Without a CastContext no session ever starts.
 */
public class CastPlayer extends SimpleBasePlayer {

    /**
     * Seek, volume and other commands are left out, so they are reported as unavailable to callers
     * of this player.
     */
    private static final Commands COMMANDS = new Commands.Builder().addAll(COMMAND_PLAY_PAUSE, COMMAND_PREPARE,
            COMMAND_STOP, COMMAND_SET_MEDIA_ITEM, COMMAND_CHANGE_MEDIA_ITEMS, COMMAND_GET_CURRENT_MEDIA_ITEM,
            COMMAND_GET_TIMELINE, COMMAND_RELEASE).build();

    @Nullable private final CastContext castContext;
    /**
     * Kept in a field so that the same instance can be removed from the session manager on
     * release.
     */
    private final SessionListener sessionListener = new SessionListener();
    /**
     * A receiver status update only triggers a state rebuild; getState then reads the player state
     * and position from the client.
     */
    private final RemoteMediaClient.Callback statusCallback = new RemoteMediaClient.Callback() {
        @Override
        public void onStatusUpdated() {
            invalidateState();
        }
    };
    @Nullable private SessionAvailabilityListener sessionAvailabilityListener;
    /**
     * Null while no cast session is connected. getState then reports idle, and the handlers skip
     * every remote call.
     */
    @Nullable private RemoteMediaClient remoteMediaClient;
    /**
     * Starts empty and is replaced only by handleSetMediaItems. Only index 0 is ever loaded on the
     * receiver.
     */
    private List<MediaItem> mediaItems = ImmutableList.of();
    /**
     * Local copy of the play/pause intent. getState reports it, and handlePrepare uses it as the
     * load's autoplay flag.
     */
    private boolean playWhenReady;

    public CastPlayer(@Nullable CastContext castContext) {
        // SimpleBasePlayer ties its state queries and handler calls to the looper given here,
        // which is the main looper.
        super(Looper.getMainLooper());
        this.castContext = castContext;
        if (castContext != null) {
            // The listener is added before the current session is read. A session that already
            // exists is picked up in the next lines, and later ones arrive through the listener.
            castContext.getSessionManager().addSessionManagerListener(sessionListener, CastSession.class);
            CastSession session = castContext.getSessionManager().getCurrentCastSession();
            setRemoteMediaClient(session != null ? session.getRemoteMediaClient() : null);
        }
    }

    /**
     * A session already running when the player is built is adopted in the constructor, before
     * this can be called. This listener therefore hears only of later changes.
     */
    public void setSessionAvailabilityListener(@Nullable SessionAvailabilityListener listener) {
        sessionAvailabilityListener = listener;
    }

    private void setRemoteMediaClient(@Nullable RemoteMediaClient client) {
        // Setting the same client again, null to null included, does nothing. Repeated session
        // callbacks thus neither re-register the callback nor notify the listener twice.
        if (remoteMediaClient == client) return;
        // The old client's callback is removed first, so a receiver that is no longer current
        // stops invalidating the state.
        if (remoteMediaClient != null) remoteMediaClient.unregisterCallback(statusCallback);
        remoteMediaClient = client;
        if (client != null) {
            client.registerCallback(statusCallback);
            if (sessionAvailabilityListener != null) sessionAvailabilityListener.onCastSessionAvailable();
        } else if (sessionAvailabilityListener != null) {
            sessionAvailabilityListener.onCastSessionUnavailable();
        }
        // Rebuilds the state at once, showing the new client's status, or idle when the client is
        // gone.
        invalidateState();
    }

    @Override
    protected State getState() {
        // The state is rebuilt from scratch on each call, from the stored items, the local flag
        // and the client's live values only.
        State.Builder state = new State.Builder()
                .setAvailableCommands(COMMANDS)
                .setPlayWhenReady(playWhenReady, PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST);
        ImmutableList.Builder<MediaItemData> playlist = ImmutableList.builder();
        // Uids are the list positions 0 to n-1, which are unique within the list as
        // SimpleBasePlayer requires.
        for (int i = 0; i < mediaItems.size(); i++) {
            playlist.add(new MediaItemData.Builder(/* uid= */ i).setMediaItem(mediaItems.get(i)).build());
        }
        state.setPlaylist(playlist.build());
        // With no client or no items the player reports idle, but the playlist is still exposed.
        if (remoteMediaClient == null || mediaItems.isEmpty()) {
            return state.setPlaybackState(STATE_IDLE).build();
        }
        int receiverState = remoteMediaClient.getPlayerState();
        // Receiver buffering and loading both map to buffering, and receiver idle maps to idle.
        // Every other receiver state, such as playing or paused, maps to ready; for example, a
        // paused receiver gives STATE_READY with playWhenReady taken from the local flag.
        state.setPlaybackState(receiverState == MediaStatus.PLAYER_STATE_BUFFERING || receiverState == MediaStatus.PLAYER_STATE_LOADING
                ? STATE_BUFFERING : receiverState == MediaStatus.PLAYER_STATE_IDLE ? STATE_IDLE : STATE_READY);
        // The receiver only ever gets the first item, so the index is fixed at 0. The position is
        // the client's approximate stream position at the time getState runs.
        return state.setCurrentMediaItemIndex(0).setContentPositionMs(remoteMediaClient.getApproximateStreamPosition()).build();
    }

    @Override
    protected ListenableFuture<?> handleSetMediaItems(List<MediaItem> mediaItems, int startIndex, long startPositionMs) {
        // The items are copied into an immutable list, so later changes to the caller's list don't
        // reach the playlist. Nothing goes to the receiver until handlePrepare.
        this.mediaItems = ImmutableList.copyOf(mediaItems);
        // An already completed future tells SimpleBasePlayer the change is done, so it doesn't
        // wait on the receiver.
        return Futures.immediateVoidFuture();
    }

    @Override
    protected ListenableFuture<?> handlePrepare() {
        // Without a session or items, prepare does nothing remotely and the state stays idle.
        if (remoteMediaClient != null && !mediaItems.isEmpty()) {
            // Only the first item is loaded. With playWhenReady true, the receiver is asked to
            // start playing as soon as loading finishes.
            remoteMediaClient.load(new MediaLoadRequestData.Builder().setMediaInfo(toMediaInfo(mediaItems.get(0)))
                    .setAutoplay(playWhenReady).build());
        }
        return Futures.immediateVoidFuture();
    }

    @Override
    protected ListenableFuture<?> handleSetPlayWhenReady(boolean playWhenReady) {
        // Stored even without a client, so that a later prepare in a new session uses it as
        // autoplay.
        this.playWhenReady = playWhenReady;
        if (remoteMediaClient != null) {
            // Sent straight to the receiver; the receiver's new state comes back later through the
            // status callback.
            if (playWhenReady) remoteMediaClient.play(); else remoteMediaClient.pause();
        }
        return Futures.immediateVoidFuture();
    }

    @Override
    protected ListenableFuture<?> handleStop() {
        // The local item list is kept, so getState still returns the playlist after a stop.
        if (remoteMediaClient != null) remoteMediaClient.stop();
        return Futures.immediateVoidFuture();
    }

    @Override
    protected ListenableFuture<?> handleRelease() {
        if (castContext != null) {
            // Removing the session listener stops any new session from attaching a client after
            // release.
            castContext.getSessionManager().removeSessionManagerListener(sessionListener, CastSession.class);
        }
        // The availability listener is not told here, unlike when a session ends through
        // setRemoteMediaClient(null).
        if (remoteMediaClient != null) remoteMediaClient.unregisterCallback(statusCallback);
        remoteMediaClient = null;
        return Futures.immediateVoidFuture();
    }

    private static MediaInfo toMediaInfo(MediaItem item) {
        // Every item is sent with movie metadata, and only its title is copied into it.
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        if (item.mediaMetadata.title != null) {
            metadata.putString(MediaMetadata.KEY_TITLE, item.mediaMetadata.title.toString());
        }
        JSONObject customData = new JSONObject();
        Bundle extras = item.mediaMetadata.extras;
        if (extras != null) {
            // Each extras entry becomes a custom data field under the same key and goes to the
            // receiver with the load; for example, extras {live=true} give customData {"live":
            // true}.
            for (String key : extras.keySet()) {
                try {
                    customData.put(key, extras.get(key));
                } catch (JSONException ignored) {
                    // A value JSON can't hold stays out.
                }
            }
        }
        // The stream URI and MIME type come from the item's local configuration. An extras flag
        // live set to true picks the live stream type; absent or false gives buffered.
        return new MediaInfo.Builder(item.localConfiguration.uri.toString())
                .setContentType(item.localConfiguration.mimeType)
                .setStreamType(extras != null && extras.getBoolean("live") ? MediaInfo.STREAM_TYPE_LIVE : MediaInfo.STREAM_TYPE_BUFFERED)
                .setMetadata(metadata)
                .setCustomData(customData)
                .build();
    }

    /**
     * Started and resumed sessions attach their client. Ended and suspended ones detach it, and
     * the player then reports idle until a session returns. The other transitions are ignored.
     */
    private final class SessionListener implements SessionManagerListener<CastSession> {
        @Override public void onSessionStarted(CastSession session, String sessionId) { setRemoteMediaClient(session.getRemoteMediaClient()); }
        @Override public void onSessionResumed(CastSession session, boolean wasSuspended) { setRemoteMediaClient(session.getRemoteMediaClient()); }
        @Override public void onSessionEnded(CastSession session, int error) { setRemoteMediaClient(null); }
        @Override public void onSessionSuspended(CastSession session, int reason) { setRemoteMediaClient(null); }
        @Override public void onSessionStarting(CastSession session) { }
        @Override public void onSessionStartFailed(CastSession session, int error) { }
        @Override public void onSessionEnding(CastSession session) { }
        @Override public void onSessionResuming(CastSession session, String sessionId) { }
        @Override public void onSessionResumeFailed(CastSession session, int error) { }
    }
}
