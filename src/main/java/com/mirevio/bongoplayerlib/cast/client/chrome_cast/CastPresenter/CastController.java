/*
 * Connects a BongoPlayer screen to Chrome Cast by acting as the listener for a CastPresenterImpl
 * it creates. The presenter calls back here when devices or sessions appear or vanish. This class
 * then toggles the route button and hands the current playlist item to the receiver. On disconnect
 * it reloads the item locally at the receiver's last position. setPlayListItem feeds the item in,
 * and closeChromeCast drops its references and tears the presenter down.
 */
package com.mirevio.bongoplayerlib.cast.client.chrome_cast.CastPresenter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.mediarouter.app.MediaRouteButton;

import com.mirevio.bongoplayerlib.BongoPlayer;
import com.mirevio.bongoplayerlib.BongoPlayerView;
import com.mirevio.bongoplayerlib.cast.client.chrome_cast.CastContract;
import com.mirevio.bongoplayerlib.cast.client.chrome_cast.model.CastItem;
import com.mirevio.bongoplayerlib.model.PlayListItem;

public class CastController implements CastContract.CastPresenterListener {

    private static final String TAG = "CastController";
    private BongoPlayer bongoPlayer;
    private Context context;
    private MediaRouteButton mediaRouteButton;
    private ImageView fakeCastButton;
    private BongoPlayerView playerView;
    private CastContract.CastPresenter castPresenter;
    private PlayListItem playListItem;
    private CastItem castItem = null;
    private String userId;


    public CastController(BongoPlayer bongoPlayer, Context context, BongoPlayerView playerView,
                          MediaRouteButton mediaRouteButton, ImageView fakeCastButton,
                          String userId) {
        this.bongoPlayer = bongoPlayer;
        this.context = context;
        this.mediaRouteButton = mediaRouteButton;
        this.fakeCastButton = fakeCastButton;
        this.playerView = playerView;

        // Must come after the fields above are set, because the presenter's constructor reads the
        // context and route button back through this listener.
        castPresenter = new CastPresenterImpl(this);

        setUserId(userId);
        // Creates the CastItem that getCastItem mutates, so it is non-null from construction on.
        setCastItem(false, userId);

    }

    public void closeChromeCast() {
        playerView=null;
        bongoPlayer = null;
        mediaRouteButton = null;
        context = null;
        playListItem=null;

        // Clearing the presenter detaches it from this listener, so its device and session
        // callbacks stop reaching the references nulled above.
        if (castPresenter != null) {
            castPresenter.clear();
            castPresenter = null;
        }
    }


    @Override
    public BongoPlayer getBongoPlayer() {
        return bongoPlayer;
    }

    /**
     * Overwrites the url and title with fixed values on each call; loadVod sends this item's slug
     * and url as the channel and server extras.
     */
    @Override
    public CastItem getCastItem() {
        castItem.setUrl("https://vod.streaming.example/vod/vod/e/e/eeT1odXQXkG/eeT1odXQXkG.m3u8");
        castItem.setTitle("Demo Test VOD");
        return castItem;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public MediaRouteButton getMdiaRouteButton() {
        return mediaRouteButton;
    }

    @Override
    public BongoPlayerView getPlayerView() {
        return playerView;
    }

    //region :: CAST MethodsS ______________________________________________________________________
    @Override
    public void onCastDeviceAvailable() {
        mediaRouteButton.setVisibility(View.VISIBLE);
        Log.d(TAG, "onCastDeviceAvailable() called");
    }

    @Override
    public void onCastDeviceNotAvailable() {
        mediaRouteButton.setVisibility(View.GONE);
        Log.d(TAG, "onCastDeviceNotAvailable() called");
    }

    @Override
    public void onCastSessionAvailable() {

        // Sends the current item to the receiver, then mutes local audio and hides settings while
        // casting; if no item has been set, loadCast returns without loading.
        if (castPresenter!=null){
            castPresenter.loadCast(playListItem,userId);
            bongoPlayer.getPlayer().getAudioComponent().setVolume(0);
            bongoPlayer.showSettings(false);
        }


        Log.d(TAG, "onCastSessionAvailable() called");
    }

    @Override
    public void onCastSessionUnAvailable() {
        if (bongoPlayer ==null){
            return;
        }
        // Reloads the item locally before seeking, so the seek applies to the reloaded media.
        if (playListItem != null) {
            bongoPlayer.load(playListItem);
            bongoPlayer.setContentTitle(playListItem.getTitle());
        }

        // Resumes local playback where the receiver left off.
        if (castPresenter.getCastPlayer()!=null){
            long currentPos=castPresenter.getCastPlayer().getCurrentPosition();
            bongoPlayer.seek(currentPos);
        }


        // Restores the playback, volume and settings that onCastSessionAvailable changed.
        bongoPlayer.play();
        bongoPlayer.getPlayer().getAudioComponent().setVolume(100);
        bongoPlayer.showSettings(true);


        Log.d(TAG, "onCastSessionUnAvailable() called");
    }

    //endregion __________________________________________________________________________________________

    // region :: SETTER METHODS ____________________________________________________________________

    public void setCastItem(boolean isLive,String userId) {
        castItem = new CastItem(isLive,userId);
    }

    public void setPlayListItem(PlayListItem playListItem) {
        this.playListItem=playListItem;
        // When a session is already connected the new item is sent at once; otherwise it waits for
        // onCastSessionAvailable.
        if (castPresenter.isCastConnected()){
            castPresenter.loadCast(playListItem,userId);
        }
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    // endregion ___________________________________________________________________________________
}
