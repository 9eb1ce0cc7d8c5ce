/*
 * Runs the player library under Robolectric, using a WAV tone written to a temporary folder and a
 * player view set in a fresh activity, with a player built over both. Each test loads a VOD item.
 * It then advances the main looper in 10 ms steps, with a 1 ms real sleep after each, until a
 * listener records the awaited event or 3000 steps pass. The listeners fill plain lists that the
 * assertions compare: the order of state callbacks, a single generic error for a missing file, and
 * a player that stays at position 0 until play is called.
 */
package com.mirevio.bongoplayerlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;
import androidx.test.core.app.ApplicationProvider;

import com.mirevio.bongoplayerlib.BplayerEventListener.BplayerStateListener;
import com.mirevio.bongoplayerlib.BplayerEventListener.ErrorListener;
import com.mirevio.bongoplayerlib.BplayerEventListener.StateListener;
import com.mirevio.bongoplayerlib.model.PlayListItemBuilder;
import com.mirevio.bongoplayerlib.model.PlayListItemType;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class BongoPlayerTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    /** Half a second of a 440 Hz tone: 8 kHz, mono, 16-bit PCM, as a WAV file. */
    static byte[] tone() {
        int rate = 8000, samples = rate / 2;
        // With rate 8000, samples is 4000, so the data takes 8000 bytes after a 44-byte header,
        // 8044 bytes in all; WAV fields are little-endian.
        ByteBuffer wav = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size is 36 + 8000 = 8036, the byte rate 8000 × 2 = 16000 and the block align 2,
        // matching mono 16-bit samples.
        wav.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVEfmt ".getBytes())
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2)
                .putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(samples * 2);
        // Amplitude 8000 stays well inside the 16-bit range; sample i is taken at i/8000 seconds,
        // so sample 0 is silence.
        for (int i = 0; i < samples; i++) wav.putShort((short) (8000 * Math.sin(2 * Math.PI * 440 * i / rate)));
        // The loop fills the buffer exactly to its 8044-byte capacity, so the backing array is the
        // whole file.
        return wav.array();
    }

    private File writeWav() throws Exception {
        // newFile fails if the name already exists in the folder, so this can be called only once
        // per test.
        File file = folder.newFile("tone.wav");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(tone());
        }
        return file;
    }

    /** A player view on a screen of its own, the media permissions granted. */
    private BongoPlayerView playerView() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_AUDIO);
        // setup() takes the activity through create, start and resume, so the view is shown in a
        // resumed screen.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BongoPlayerView view = new BongoPlayerView(activity, null);
        activity.setContentView(view);
        return view;
    }

    @Test
    public void playsALocalFileToItsEndAndReportsItsStates() throws Exception {
        BongoPlayerView view = playerView();
        // The cast holds because the view was constructed with this activity as its context.
        AppCompatActivity activity = (AppCompatActivity) view.getContext();
        List<String> states = new ArrayList<>();
        // Auto-play starts playback on its own, without a call to play().
        BongoPlayer player = new BongoPlayerBuilder(activity, view).setAutoPlay(true).setOfflineModeEnabled(true).build();
        player.setStateListener(new StateListener() {
            @Override public void onBuffering() { states.add("buffering"); }
            @Override public void onEnded() { states.add("ended"); }
            @Override public void onFastForward() { states.add("fastForward"); }
            @Override public void onIdle() { states.add("idle"); }
            @Override public void onPause() { states.add("pause"); }
            // Progress is left out so that the list holds only state changes, which the order
            // assertion compares.
            @Override public void onProgress(long position) { }
            @Override public void onReady() { states.add("ready"); }
            @Override public void onResume() { states.add("resume"); }
            @Override public void onRewind() { states.add("rewind"); }
            @Override public void onStart() { states.add("start"); }
        });

        player.load(new PlayListItemBuilder().setPlayableSourceType(PlayListItemType.VOD).setTitle("Tone")
                .setStreamUrl(Uri.fromFile(writeWav()).toString()).build());
        // At most 3000 steps of 10 ms, 30 seconds of looper time; the 1 ms sleep lets work off the
        // main thread move on between steps.
        for (int i = 0; i < 3000 && !states.contains("ended"); i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(1);
        }

        // The list is the failure message, so a timeout shows which states did arrive.
        assertTrue(states.toString(), states.contains("ended"));
        // onStart comes too when READY is seen before the position moves, which timing decides
        List<String> untilEnd = new ArrayList<>(states.subList(0, states.indexOf("ended") + 1));
        // List.remove(Object) drops only the first "start", if there is one.
        untilEnd.remove("start");
        assertEquals(Arrays.asList("buffering", "ready", "resume", "ended"), untilEnd);
        // 4000 samples at 8000 Hz last 500 ms; 20 ms of slack is allowed.
        assertEquals(500, player.getDuration(), 20);
        // Once ended, the position stands at the full duration.
        assertEquals(player.getDuration(), player.getCurrentPosition());
        player.onDestroy();
    }

    @Test
    public void aSourceThatFailsReachesTheErrorListener() throws Exception {
        BongoPlayerView view = playerView();
        AppCompatActivity activity = (AppCompatActivity) view.getContext();
        List<String> errors = new ArrayList<>();
        BongoPlayer player = new BongoPlayerBuilder(activity, view).setAutoPlay(true).setOfflineModeEnabled(true)
                .setErrorListener(new ErrorListener() {
                    @Override public void onBplayerError(String message) { errors.add(message); }
                    @Override public void onBplayerAdsError(String source, String code, String message) { }
                }).build();

        // gone.wav is never written, so loading this URI fails.
        player.load(new PlayListItemBuilder().setPlayableSourceType(PlayListItemType.VOD).setTitle("Gone")
                .setStreamUrl(Uri.fromFile(new File(folder.getRoot(), "gone.wav")).toString()).build());
        for (int i = 0; i < 3000 && errors.isEmpty(); i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(1);
        }

        // List equality requires exactly one error message, the generic one.
        assertEquals(Arrays.asList(activity.getString(R.string.error_generic)), errors);
        player.onDestroy();
    }

    @Test
    public void aPlayerBuiltNotToAutoPlayWaitsForPlayAtTheStart() throws Exception {
        BongoPlayerView view = playerView();
        AppCompatActivity activity = (AppCompatActivity) view.getContext();
        List<String> states = new ArrayList<>();
        BongoPlayer player = new BongoPlayerBuilder(activity, view).setAutoPlay(false).setOfflineModeEnabled(true).build();
        // Only the ready and ended callbacks are recorded here.
        player.setStateListener(new BplayerStateListener() {
            @Override public void onReady() { states.add("ready"); }
            @Override public void onEnded() { states.add("ended"); }
        });

        player.load(new PlayListItemBuilder().setPlayableSourceType(PlayListItemType.VOD).setTitle("Tone")
                .setStreamUrl(Uri.fromFile(writeWav()).toString()).build());
        // the tone lasts half a second: twice that passes after it is ready
        for (int i = 0; i < 3000 && !states.contains("ready"); i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(1);
        }
        // 100 steps of 10 ms pass one second of looper time, twice the tone, so a player that had
        // started by itself would have reached the end.
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(1);
        }

        // Ready alone, with no ended, shows that playback never began.
        assertEquals(Arrays.asList("ready"), states);
        assertFalse(player.isPlaying());
        // The position has not moved from the start.
        assertEquals(0, player.getCurrentPosition());
        // the user's play plays it
        player.play();
        // The same bounded wait as before, now for the end after play().
        for (int i = 0; i < 3000 && !states.contains("ended"); i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(1);
        }
        assertTrue(states.toString(), states.contains("ended"));
        player.onDestroy();
    }
}
