/*
 * A default StateListener that reacts to every player state callback only by writing a debug log
 * line under the BplayerStateListener tag. The class is public and non-final, so it can be
 * registered as is to trace state changes, or extended to override only the callbacks of interest.
 */
package com.mirevio.bongoplayerlib.BplayerEventListener;

import android.util.Log;

public class BplayerStateListener implements StateListener {


    @Override
    public void onBuffering() {
        Log.d("BplayerStateListener", "onBuffering() called");
    }

    @Override
    public void onEnded() {
        Log.d("BplayerStateListener", "onEnded() called");
    }

    @Override
    public void onFastForward() {
        Log.d("BplayerStateListener", "onFastForward() called");
    }

    @Override
    public void onIdle() {
        Log.d("BplayerStateListener", "onIdle() called");
    }

    @Override
    public void onPause() {
        Log.d("BplayerStateListener", "onPause() called");
    }

    /**
     * The position argument is ignored; only the fact of the call is logged.
     */
    @Override
    public void onProgress(long position) {
        Log.d("BplayerStateListener", "onProgress() called");
    }

    @Override
    public void onReady() {
        Log.d("BplayerStateListener", "onReady() called");
    }

    @Override
    public void onResume() {
        Log.d("BplayerStateListener", "onResume() called");
    }

    @Override
    public void onRewind() {
        Log.d("BplayerStateListener", "onRewind() called");
    }

    @Override
    public void onStart() {
        Log.d("BplayerStateListener", "onStart() called");
    }

}
