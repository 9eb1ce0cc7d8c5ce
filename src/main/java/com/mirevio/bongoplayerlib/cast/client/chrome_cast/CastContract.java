/*
 * Defines the two sides of casting: a presenter that loads items onto a Cast receiver and reports
 * cast state, and a listener that supplies the local player, view, context and route button and
 * reacts to device and session events.
 */
package com.mirevio.bongoplayerlib.cast.client.chrome_cast;

import android.content.Context;

import androidx.mediarouter.app.MediaRouteButton;

import com.mirevio.bongoplayerlib.BongoPlayer;
import com.mirevio.bongoplayerlib.BongoPlayerView;
import com.mirevio.bongoplayerlib.cast.CastPlayer;
import com.mirevio.bongoplayerlib.cast.client.chrome_cast.model.CastItem;
import com.mirevio.bongoplayerlib.model.PlayListItem;
import com.google.android.gms.cast.framework.CastContext;

public interface CastContract {

    /**
     * Implemented by CastPresenterImpl.
     */
    interface CastPresenter  {

        void loadCast(PlayListItem playListItem,String user_id);

        void clear();

        CastContext getCastContext();

        CastPlayer getCastPlayer();

        int getCastState();

        boolean isCastConnected();

    }

    /**
     * Implemented by CastController; the presenter reads its host objects through these getters.
     */
    interface CastPresenterListener {


        BongoPlayer getBongoPlayer();

        CastItem getCastItem();

        Context getContext();

        MediaRouteButton getMdiaRouteButton();

        BongoPlayerView getPlayerView();


        void onCastDeviceAvailable();

        void onCastDeviceNotAvailable();

        void onCastSessionAvailable();

        void onCastSessionUnAvailable();

    }

}
