/*
 * Checks that a media item fetched over HTTP is stored by the player's download service and can
 * then be played with no server. A local HttpServer serves a fixed WAV body. One BongoPlayer
 * starts the download, the test drives the recorded service start by hand, and it waits until the
 * item reports as downloaded. It then checks the listener's events, the Host's recorded states and
 * the stored byte count. Finally it stops the server and plays the same item through a second
 * player in offline mode until playback ends.
 */
package com.mirevio.bongoplayerlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.appcompat.app.AppCompatActivity;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadService;
import com.mirevio.bongoplayerlib.BplayerEventListener.BplayerStateListener;
import com.mirevio.bongoplayerlib.BplayerEventListener.OfflineDownloadListener;
import com.mirevio.bongoplayerlib.helper.PlayerHelper;
import com.mirevio.bongoplayerlib.model.PlayListItem;
import com.mirevio.bongoplayerlib.model.PlayListItemBuilder;
import com.mirevio.bongoplayerlib.model.PlayListItemType;
import com.mirevio.bongoplayerlib.offline_download.BplayerDownloadService;
import com.mirevio.bongoplayerlib.offline_download.BplayerOfflineDownloadHelper;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.util.ReflectionHelpers;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * A video item downloaded through the player's download path (BplayerDownloadService) completes,
 * and then plays from the download with its server gone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = OfflineDownloadTest.Host.class)
public class OfflineDownloadTest {

    /** The host application the download service asks for its PlayerHelper and tells of each change. */
    public static class Host extends Application implements BplayerOfflineDownloadHelper {
        /**
         * Download.state values appended on each status change, in arrival order; the test only
         * checks that STATE_COMPLETED is among them, so repeats and order do not matter.
         */
        final List<Integer> states = new ArrayList<>();
        private PlayerHelper playerHelper;

        @Override public PlayerHelper getPlayerHelper() {
            // Created lazily and then kept, so every caller in one application instance shares one
            // PlayerHelper; the two null arguments are passed as they stand.
            if (playerHelper == null) playerHelper = new PlayerHelper(this, null, null);
            return playerHelper;
        }

        @Override public void onOfflineDownloadStatusChanged(Download download) {
            states.add(download.state);
        }
    }

    private HttpServer server;

    @Before public void serve() throws Exception {
        // on a device each run of the host starts a fresh process; here the player's shared download
        // state and the download service's managers outlive the tests before this one
        for (String field : new String[] {"databaseProvider", "downloadDirectory", "downloadCache", "downloadManager",
                "downloadTracker", "dataSourceFactory", "httpDataSourceFactory"})
            ReflectionHelpers.setStaticField(PlayerHelper.class, field, null);
        // Emptying this map stops the next BplayerDownloadService from reusing a manager helper
        // left by an earlier test, which would still hold the caches nulled just above.
        ReflectionHelpers.<Map<?, ?>>getStaticField(DownloadService.class, "downloadManagerHelpers").clear();
        byte[] tone = BongoPlayerTest.tone();
        // Port 0 lets the system pick a free port, which is read back when the URL is built; a
        // backlog of 0 asks for the default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/tone.wav", exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "audio/wav");
            // The exact content length is sent, so the stored byte count can later be compared
            // with the tone's length.
            exchange.sendResponseHeaders(200, tone.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(tone);
            }
        });
        server.start();
    }

    @After public void stop() {
        server.stop(0);
    }

    @Test public void aDownloadedItemCompletesAndPlaysWithItsServerGone() {
        Host host = ApplicationProvider.getApplicationContext();
        // a device's network is validated as reaching the internet, which downloads wait for
        ConnectivityManager connectivity = host.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // The capabilities are attached to whatever network getActiveNetwork reports, so the
        // network check the download makes sees the ones the test built.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        // isDownloaded and getDownloaded are later asked by this same URL, so it must match what
        // the item was built with.
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/tone.wav";
        PlayListItem item = new PlayListItemBuilder().setPlayableSourceType(PlayListItemType.VOD).setTitle("Tone")
                .setStreamUrl(url).build();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BongoPlayerView view = new BongoPlayerView(activity, null);
        activity.setContentView(view);
        // This first player only downloads; it is destroyed before the playback half, so the
        // second player starts alone.
        BongoPlayer downloader = new BongoPlayerBuilder(activity, view).build();
        List<String> heard = new ArrayList<>();
        // Each callback appends a word, so a failing assertion prints the whole sequence heard.
        downloader.setOfflineDownloadListener(new OfflineDownloadListener() {
            @Override public void onDownloadQueued(String id) { heard.add("queued"); }
            @Override public void onStartDownloading(String id) { heard.add("downloading"); }
            @Override public void onDownloadStopped(String id) { heard.add("stopped"); }
            @Override public void onDownloadComplete(String id) { heard.add("complete"); }
            @Override public void onDownloadFailed(String id) { heard.add("failed"); }
            @Override public void onDownloadRemoved(String id) { heard.add("removed"); }
        });

        downloader.onStartDownloadAction(item, activity, "movies");
        // a device starts the service that the download was sent to; Robolectric only records it
        waitUntil(() -> shadowOf(host).peekNextStartedService() != null);
        Intent intent = shadowOf(host).getNextStartedService();
        assertEquals(BplayerDownloadService.class.getName(), intent.getComponent().getClassName());
        // Running create and then startCommand, with flags 0 and start id 1, on the recorded
        // intent is what actually begins the download here.
        Robolectric.buildService(BplayerDownloadService.class, intent).create().startCommand(0, 1);
        // Polled through waitUntil because download progress is delivered through the main looper,
        // which only advances when idled.
        waitUntil(() -> downloader.isDownloaded(url));

        assertTrue(heard.toString(), heard.contains("complete"));
        assertTrue(host.states.toString(), host.states.contains(Download.STATE_COMPLETED));
        // Equality with the served length shows that the whole body was stored, not a partial
        // range.
        assertEquals(BongoPlayerTest.tone().length, downloader.getDownloaded(url).getBytesDownloaded());
        downloader.onDestroy();

        // With the server gone, playback can only succeed from the stored bytes.
        server.stop(0);
        BongoPlayer player = new BongoPlayerBuilder(activity, view).setAutoPlay(true).setOfflineModeEnabled(true).build();
        boolean[] ended = {false};
        player.setStateListener(new BplayerStateListener() {
            @Override public void onEnded() { ended[0] = true; }
        });
        player.load(item);
        waitUntil(() -> ended[0]);
        // Duration in milliseconds with 20 allowed either side, so anything from 480 to 520
        // passes.
        assertEquals(500, player.getDuration(), 20);
        player.onDestroy();
    }

    /**
     * Checks the condition before each round. Each round advances the main looper by 10 ms and
     * sleeps 1 ms of real time so background threads can progress. After 3000 rounds, which is at
     * most 30 s of looper time, the final assertTrue fails the test if the condition still does
     * not hold.
     */
    private static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(1);
            } catch (InterruptedException e) {
                // An interruption ends the wait as a test failure rather than being swallowed.
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }
}
