/*
 * Callbacks a host implements to follow playback changes. Only the progress callback carries a
 * value; the others just mark that the change happened.
 */
package com.mirevio.bongoplayerlib.BplayerEventListener;

/**
 * Playback states of a BongoPlayer; onProgress comes about once a second with the position in ms.
 */
public interface StateListener {

    void onBuffering();

    void onEnded();

    void onFastForward();

    void onIdle();

    void onPause();

    void onProgress(long position);

    void onReady();

    void onResume();

    void onRewind();

    void onStart();
}
