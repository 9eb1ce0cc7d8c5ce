package com.mirevio.bongoplayerlib;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.mediarouter.app.MediaRouteButton;

import com.auth0.android.jwt.JWT;
import com.mirevio.bongoplayerlib.bottomsheet.BPlayerBottomSheet.BottomSheetListener;
import com.mirevio.bongoplayerlib.BplayerEventListener.ErrorListener;
import com.mirevio.bongoplayerlib.BplayerEventListener.OfflineDownloadListener;
import com.mirevio.bongoplayerlib.BplayerEventListener.OptionsListener;
import com.mirevio.bongoplayerlib.BplayerEventListener.StateListener;
import com.mirevio.bongoplayerlib.BplayerEventListener.VideoQualityChangeListener;
import com.mirevio.bongoplayerlib.bottomsheet.BPlayerBottomSheet;
import com.mirevio.bongoplayerlib.cast.client.chrome_cast.CastPresenter.CastController;
import com.mirevio.bongoplayerlib.custom_overlay.overlays.DoubleTapOverlay;
import com.mirevio.bongoplayerlib.custom_overlay.overlays.VolBrightCtrlOverlay;
import com.mirevio.bongoplayerlib.custom_overlay.views.CustomPlayerView;
import com.mirevio.bongoplayerlib.custom_view.PreviewTimeBar;
import com.mirevio.bongoplayerlib.custom_view.TrackSelectionDialog;
import com.mirevio.bongoplayerlib.helper.MediaItemUtill;
import com.mirevio.bongoplayerlib.helper.PlayerHelper;
import com.mirevio.bongoplayerlib.helper.Utils;
import com.mirevio.bongoplayerlib.local_cache.PrefBplayerImpl;
import com.mirevio.bongoplayerlib.media_analytics.BPlayerMediaAnalytics;
import com.mirevio.bongoplayerlib.media_analytics.BPlayerMediaAnalyticsConfig;
import com.mirevio.bongoplayerlib.media_analytics.BPlayerMediaAnalyticsOptions;
import com.mirevio.bongoplayerlib.media_analytics.BplayerMediaAnalyticsImpl;
import com.mirevio.bongoplayerlib.model.PlayListItem;
import com.mirevio.bongoplayerlib.model.PlayListItemType;
import com.mirevio.bongoplayerlib.mygpnetworkutil.DataUtils;
import com.mirevio.bongoplayerlib.offline_download.BplayerOfflineDownloadHelper;
import com.mirevio.bongoplayerlib.offline_download.DownloadTracker;
import com.mirevio.bongoplayerlib.utils.BandwidthUtils;
import com.mirevio.bongoplayerlib.utils.EmbeddedPlayerUtils;
import com.mirevio.bongoplayerlib.utils.PlayerBandwidthUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.rubensousa.previewseekbar.PreviewBar;
import com.github.rubensousa.previewseekbar.PreviewLoader;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.ext.cronet.CronetDataSource;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.ErrorMessageProvider;
import com.google.android.exoplayer2.util.EventLogger;
import com.google.android.exoplayer2.util.Util;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.npaw.ima.ImaAdapter;
import com.npaw.youbora.lib6.plugin.Options;
import com.npaw.youbora.lib6.plugin.Plugin;

import java.io.IOException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Wraps an ExoPlayer instance together with the controls of a {@link BongoPlayerView}.
 */
public class BongoPlayer implements StyledPlayerControlView.VisibilityListener, DownloadTracker.Listener {

    /**
     * Process-wide cookie store shared by every BongoPlayer instance because it is static;
     * initBplayerInstance installs it as the default CookieHandler. ACCEPT_ORIGINAL_SERVER keeps
     * only cookies whose domain matches the server that sent them, so stream and licence requests
     * replay cookies only to their own hosts.
     */
    private static final CookieManager DEFAULT_COOKIE_MANAGER;

    static {
        DEFAULT_COOKIE_MANAGER = new CookieManager();
        DEFAULT_COOKIE_MANAGER.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    public static final String DRM_SCHEME_EXTRA = "drm_scheme";
    public static final String DRM_LICENSE_URL_EXTRA = "drm_license_url";
    public static final String DRM_KEY_REQUEST_PROPERTIES_EXTRA = "drm_key_request_properties";
    public static final String DRM_MULTI_SESSION_EXTRA = "drm_multi_session";
    public static final String PREFER_EXTENSION_DECODERS_EXTRA = "prefer_extension_decoders";
    public static final String URI_LIST_EXTRA = "uri_list";
    public static final String EXTENSION_LIST_EXTRA = "extension_list";
    public static final String EXTENSION_EXTRA = "extension";
    public static final String AD_TAG_URI_EXTRA = "ad_tag_uri";
    public static final String ABR_ALGORITHM_EXTRA = "abr_algorithm";
    public static final String SPHERICAL_STEREO_MODE_EXTRA = "spherical_stereo_mode";

    public static final String ABR_ALGORITHM_DEFAULT = "default";
    public static final String ABR_ALGORITHM_RANDOM = "random";

    public static final String SPHERICAL_STEREO_MODE_MONO = "mono";
    public static final String SPHERICAL_STEREO_MODE_TOP_BOTTOM = "top_bottom";
    public static final String SPHERICAL_STEREO_MODE_LEFT_RIGHT = "left_right";
    // Activity extras.
    public static final String ACTION_VIEW = "com.google.android.exoplayer.demo.action.VIEW";
    public static final String ACTION_VIEW_LIST =
            "com.google.android.exoplayer.demo.action.VIEW_LIST";
    /**
     * Quality label chosen by the viewer, such as "720p" or "auto". setPreviousSelectedQuality
     * turns a label other than "auto" into a track height by deleting every "p" and parsing the
     * rest, so "720p" becomes 720. The label therefore has to be digits followed by "p".
     */
    private String fixedVideoQuality;
    /**
     * Bandwidth meter built without a context, as the inline note shows. It becomes the
     * PlayerHelper's meter and, in offline mode, the transfer listener of the data source factory;
     * getBandwidthMeter hands it to callers.
     */
    private final DefaultBandwidthMeter BANDWIDTH_METER = new DefaultBandwidthMeter.Builder(/* context= */ null).build();
    private CastController castController;
    /**
     * Built with the no-argument constructor, so it posts to the Looper of the thread that
     * constructs this object; that thread must have a Looper, normally the main thread. It carries
     * the one-second progress loop started by runBplayerProgressHandler.
     */
    private final Handler mediaProgressHandler = new Handler();
    /**
     * Current progress task. runBplayerProgressHandler removes the pending task by this reference
     * before replacing it, and the pause, stop, destroy and ended paths remove it the same way, so
     * a second loop is not stacked on the first.
     */
    private Runnable mediaProgressRunnable;
    private String userAgent;
    private DataSource.Factory dataSourceFactory;
    private Context context;
    private AppCompatActivity activity;
    private MediaRouteButton btCast;
    private ImageView btCastFake;
    private TextView tvTapToRetry;
    private ImageButton exo_rew;
    private ImageButton exo_ffwd;
    private LinearLayout ll_exo_ffwd;
    private LinearLayout ll_exo_rew;
    private ImageView exo_full_screen;
    private ImageView exo_settings;
    private ImageView btPip;
    private CheckBox exo_btn_cc;
    private View viewVodTime;
    private TextView exo_position;
    private TextView exo_duration;
    private LinearLayout exo_live;
    private DefaultTimeBar exo_progress;
    private FrameLayout errorOverlay;
    private TextView tvMediaTitle;
    private LinearLayout tvNextContentWrapper;
    private TextView tvNextContent;
    private TextView tvNextBtnTimer;
    private TextView tvExoErrorMsg;
    private String jwtToken;
    private PrefBplayerImpl prefBplayer;
    private Plugin youboraPlugin;
    private boolean isYouboraForProduction;
    private BongoPlayerView playerView;
    private RelativeLayout rlControllerRootView;
    private RelativeLayout rlPlayPause;
    private Dialog playerSettingDialog;
    /**
     * Full-screen button state: true requests landscape and false requests sensor portrait from
     * the activity. It does not follow rotations made by the user; those are tracked through
     * isFullScreen.
     */
    private boolean isExpanded = false;
    /**
     * Set while a TrackSelectionDialog is open so onTrackSelectionClick does not open a second
     * one; the dialog's dismiss callback clears it.
     */
    private boolean isShowingTrackSelectionDialog;

    private LinearLayout llPlayController;
    private ExoPlayer player;
    private DefaultTrackSelector trackSelector;
    private DefaultTrackSelector.Parameters trackSelectorParameters;
    /**
     * The Tracks object last handled by onTracksChanged, compared by reference there.
     */
    private Tracks lastSeenTracksInfo;
    /**
     * Play state used when the player is rebuilt. updateStartPosition fills startAutoPlay,
     * startWindow and startPosition from the live player in onPause, releasePlayer and
     * onSaveInstanceState, and onCreate restores them from a Bundle.
     */
    private boolean startAutoPlay;
    /**
     * C.INDEX_UNSET, set by clearStartPosition, makes initializePlayer start at the media's
     * default position instead of seeking.
     */
    private int startWindow;
    private long startPosition;
    /**
     * 1 while systemUiVisibily has applied immersive full screen, otherwise 0. onResume and the
     * dialog dismiss callbacks reapply the mode from this value.
     */
    private int isFullScreen;
    /**
     * Seek steps in milliseconds from the builder. They are used by the ExoPlayer builder and by
     * the custom forward and rewind buttons in initView, and stay 0 when no builder is given.
     */
    private long seekForwardIncrementMs;
    private long seekBackIncrementMs;
    /**
     * Key increment for the time bar in milliseconds; -1 means the bar keeps its own step.
     * initBplayerInstance pushes it to exo_progress only when it is above zero, and
     * setSeekbarInterval afterwards changes just this field.
     */
    private long seekbarInterval = -1L;
    private FrameworkMediaDrm mediaDrm;
    private TrackSelectionDialog trackSelectionDialog;
    private StateListener stateListener = null;
    private CompletionCallback completionCallback = null;
    private OptionsListener optionsListener = null;
    private OfflineDownloadListener offlineDownloadListener;
    private ErrorListener errorListener = null;
    private VideoQualityChangeListener videoQualityChangeListener = null;
    private ImaAdsLoader imaAdsLoader;
    private Uri loadedAdTagUri;
    /**
     * Item passed to the latest load call. onResume and onRequestPermissionsResult rebuild the
     * player from it, and getAdsLoader reads its skip-pre-roll flag.
     */
    private PlayListItem currentPlaylistItem;
    private String userid = null;
    private Configuration newConfiguration;
    private ArrayList<PlayListItem> playListItemArrayList;
    private DownloadTracker downloadTracker;

    private PlayerHelper playerHelper;
    private boolean isBioscopeApp;
    private boolean doubleTapSeekEnable;
    private boolean brightnessCtrlEnable;
    private boolean volumeCtrlEnable;
    private boolean prevThumFeatureEnable;
    private boolean isSubtitleExist;
    private boolean isRelatedPlaylistAvailable;
    private boolean isLive;
    /**
     * Read from the builder. When true, initHttpDataSource uses the PlayerHelper factory instead
     * of the custom-header HTTP source.
     */
    private boolean isOfflineModeEnable;
    private boolean isPipFeatureEnable;
    private List<MediaItem> mediaItems;
    private MediaSource mediaSource;

    private BPlayerMediaAnalyticsConfig bPlayerMediaAnalyticsConfig;
    private BPlayerMediaAnalytics bplayerMediaAnalytics;
    /**
     * Set true after each prepare in initializePlayer and cleared by setPreviousSelectedQuality,
     * so a saved quality is applied once per player initialization rather than on every track
     * change.
     */
    private boolean isPlayerInitFirstTime;

    private boolean isDataSaverModeOn;
    /**
     * Smallest video height found by setLowestTrackResolution, or Integer.MAX_VALUE when none was
     * found; in that case getLowestTrackResolution returns "2147483647p".
     */
    private int lowestTrackResolution;
    /**
     * Thumbnail URL prefix built by setPreviewThumnailUrlPrefix. getPrevUrl appends the frame
     * number to it, and returns null while it is null.
     */
    private Object previewThumnailUrlPrefix;
    /**
     * playWhenReady captured when scrubbing starts, so releasing the scrub does not start a video
     * that was paused.
     */
    private boolean resumeVideoOnPreviewStop;
    /**
     * Last X-Cache-Zone value sent to the Youbora options; parseCdnNode compares new values with
     * it, ignoring case.
     */
    private String cdnNode;
    /**
     * Automatic retry counter shared by the Cronet connection path in PlayerErrorMessageProvider
     * and the "Unable to connect to" path in setCustomError. A STATE_READY event resets it to 0.
     */
    private int retryCount = 0;

    private BPlayerBottomSheet bPlayerBottomSheet;
    private DoubleTapOverlay doubleTapOverlay;
    private VolBrightCtrlOverlay volBrightCtrlOverlay;

    private ImageView ivPreviewThumb;
    private PreviewTimeBar previewTimeBar;
    private HashMap<String, String> customHeaders;
    /**
     * Byte metering mode copied from the analytics config. 2 reads BandwidthUtils, 1 reads
     * PlayerBandwidthUtils, and any other value makes logTotalBytes report nothing.
     */
    private int totalBytesMetre;
    private BongoPlayerBuilder builder;
    /**
     * Progress-loop ticks since bytes were last logged. At 5 it resets and logTotalBytes runs,
     * which is about every five seconds.
     */
    private int totalBytesTimerCount = 0;

    /**
     * true after STATE_ENDED removed the progress task. onIsPlayingChanged restarts the loop only
     * while this is set, for example when the viewer plays again from the end.
     */
    private boolean isMediaProgressListenerStopped = false;
    /**
     * IMA media load timeout. getAdsLoader passes it on only when it is above zero, so -1 keeps
     * the IMA default.
     */
    private int adsMediaLoadTimeoutMs = -1;
    private boolean isTvAppConfiguration = false;

    /**
     * Content position in seconds at which the progress loop opens the play-next countdown, or -1
     * for none. Being static, it is shared by every BongoPlayer instance; releasePlayer resets it.
     */
    private static long targetPositionToShowPlaynextButton = -1;

    /**
     * Stores the arguments and then runs initBplayerInstance. isYouboraForProduction is unboxed
     * into a boolean field, so passing null throws NullPointerException here.
     */
    public BongoPlayer(Context context, BongoPlayerView playerView, boolean startAutoPlay,
                       BPlayerMediaAnalyticsConfig bPlayerMediaAnalyticsConfig, Plugin youboraPlugin, String userAgent,
                       String jwtToken, Boolean isYouboraForProduction, BongoPlayerBuilder builder) {
        this.context = context;
        this.jwtToken = jwtToken;
        this.playerView = playerView;
        this.startAutoPlay = startAutoPlay;
        this.bPlayerMediaAnalyticsConfig = bPlayerMediaAnalyticsConfig;
        this.youboraPlugin = youboraPlugin;
        this.userAgent = userAgent;
        this.isYouboraForProduction = isYouboraForProduction;
        this.builder = builder;
        this.initBplayerInstance(context, playerView, startAutoPlay, userAgent, bPlayerMediaAnalyticsConfig, youboraPlugin, builder);
    }

    /**
     * Uses the view's context, autoplay, and no analytics or builder. Because the builder is null,
     * initBplayerInstance stops before reading seek steps, offline mode and gesture settings, and
     * initializePlayer later builds the data source factory on demand.
     */
    public BongoPlayer(BongoPlayerView playerView) {
        this.initBplayerInstance(null, playerView, true, null, null, null, null);
    }

    /**
     * Same as the context variant, except that initBplayerInstance falls back to the view's
     * context.
     */
    public BongoPlayer(BongoPlayerView playerView, boolean startAutoPlay, String userAgent,
                       BPlayerMediaAnalyticsConfig bPlayerMediaAnalyticsConfig, Plugin youboraPlugin,
                       BongoPlayerBuilder builder) {
        this.initBplayerInstance(null, playerView, startAutoPlay, userAgent, bPlayerMediaAnalyticsConfig, youboraPlugin, builder);
    }


    public BongoPlayer(Context context, BongoPlayerView playerView, boolean startAutoPlay, String userAgent,
                       BPlayerMediaAnalyticsConfig bPlayerMediaAnalyticsConfig, Plugin youboraPlugin,
                       BongoPlayerBuilder builder) {

        this.initBplayerInstance(context, playerView, startAutoPlay, userAgent, bPlayerMediaAnalyticsConfig, youboraPlugin, builder);
    }

    private void initBplayerInstance(final Context context, final BongoPlayerView playerView, boolean startAutoPlay, String userAgent,
                                     BPlayerMediaAnalyticsConfig bPlayerMediaAnalyticsConfig, Plugin youboraPlugin,
                                     BongoPlayerBuilder builder) {

        Log.d("BongoPlayer", "initBplayerInstance: ");
        // Without a view nothing is set up, and every field keeps its default.
        if (playerView == null)
            return;


        this.playerView = playerView;
        this.startAutoPlay = startAutoPlay;

        // Created before initHttpDataSource, because that factory's lambda reads this map each
        // time it creates a data source.
        customHeaders = new HashMap<>();
        // An explicit context wins; otherwise the view's context is used. This choice also decides
        // whether activity is set below.
        this.context = context != null ? context : playerView.getContext();
        try {
            // When the Application implements BplayerOfflineDownloadHelper, its PlayerHelper is
            // reused so playback and downloads share one helper. A failure here is printed and
            // falls through to a private helper built with this instance's user agent and
            // bandwidth meter.
            if (this.context != null &&
                    this.context.getApplicationContext() instanceof BplayerOfflineDownloadHelper) {
                playerHelper = ((BplayerOfflineDownloadHelper) this.context.getApplicationContext()).getPlayerHelper();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (playerHelper == null) {
            playerHelper = new PlayerHelper(this.context, userAgent, BANDWIDTH_METER);
        }

        this.playListItemArrayList = new ArrayList<>();

        // activity is needed for the full-screen orientation request and for the quality dialog's
        // fragment manager; it stays null for contexts that are not an AppCompatActivity.
        if (this.context instanceof AppCompatActivity)
            activity = (AppCompatActivity) this.context;

        // See if the app has a cookie manager.
        CookieHandler currentHandler = CookieHandler.getDefault();
        // Any other default handler, including one the app installed, is replaced by the shared
        // static manager.
        if (currentHandler != DEFAULT_COOKIE_MANAGER) {
            CookieHandler.setDefault(DEFAULT_COOKIE_MANAGER);
        }

        // Set listeners and other initialization.
        this.playerView.setControllerVisibilityListener(this);
        // Besides producing the message text, the provider triggers retries and the custom error
        // overlay.
        this.playerView.setErrorMessageProvider(new PlayerErrorMessageProvider());
        this.playerView.requestFocus();
        this.playerView.setShowBuffering(StyledPlayerView.SHOW_BUFFERING_ALWAYS);
        // initView must run before the builder block, which writes the key increment into the
        // exo_progress view found there.
        initView();
        // Without a config, analytics stays null until initPlayerWithUserID builds it.
        if (bPlayerMediaAnalyticsConfig != null) {
            this.youboraPlugin = youboraPlugin;
            totalBytesMetre = bPlayerMediaAnalyticsConfig.getTotalBytesMetre();
            this.bplayerMediaAnalytics = new BplayerMediaAnalyticsImpl(this.context, bPlayerMediaAnalyticsConfig, youboraPlugin);
        }

        prefBplayer = new PrefBplayerImpl(this.context);

        //Offline download
        downloadTracker = PlayerHelper.getDownloadTracker(this.context);
        // Download state changes go to downloadStatusListener, which forwards them to
        // offlineDownloadListener.
        downloadTracker.setDownloadStatusListener(downloadStatusListener);

        // The remaining setup reads builder options. Without a builder there are no seek steps, no
        // data source factory yet and no gesture overlays.
        if (builder == null) {
            return;
        }

        this.seekForwardIncrementMs = builder.getSeekForwardIncrementMs();

        this.seekBackIncrementMs = builder.getSeekBackIncrementMs();

        this.seekbarInterval = builder.getSeekbarInterval();

        this.isOfflineModeEnable = builder.isOfflineModeEnabled();

        this.adsMediaLoadTimeoutMs = builder.getAdsMediaLoadTimeoutMs();

        if (seekbarInterval > 0)
            exo_progress.setKeyTimeIncrement(seekbarInterval);

        doubleTapSeekEnable = builder.isDoubleTapSeekEnable();
        volumeCtrlEnable = builder.isVolumeCtrlEnable();
        brightnessCtrlEnable = builder.isBrightnessCtrlEnable();
        this.isBioscopeApp = builder.isBioscopeApp();

        // Order matters here. initHttpDataSource needs isOfflineModeEnable, and the two attribute
        // methods need the overlays that initGestureView looks up.
        initHttpDataSource();
        initGestureView();
        initDoubleTapOverlayAttributes();
        initVolBrightCtrlOverlayAttributes(this.context);
    }

    /**
     * Routes double taps to the seek overlay only when the view is a CustomPlayerView that
     * contains the overlay and double-tap seek is enabled; initializePlayer later gives the
     * overlay the player.
     */
    private void initDoubleTapOverlayAttributes() {
        if (playerView instanceof CustomPlayerView) {
            if (doubleTapOverlay != null) {
                if (doubleTapSeekEnable) {
                    playerView.setDoubleTapListener(doubleTapOverlay);
                }
            }
        }
    }

    /**
     * Looks up the gesture overlays inside a CustomPlayerView and attaches the view to them. The
     * double-tap overlay is looked up only when that feature is on, while the volume and
     * brightness overlay is looked up whenever the view is a CustomPlayerView.
     */
    private void initGestureView() {
        if (playerView == null)
            return;


        if (playerView instanceof CustomPlayerView) {
            if (doubleTapSeekEnable) {
                this.doubleTapOverlay = ((DoubleTapOverlay) playerView.findViewById(R.id.doubleTapOverlay));
                if (doubleTapOverlay != null)
                    doubleTapOverlay.setPlayerView(playerView);
            }


            this.volBrightCtrlOverlay = ((VolBrightCtrlOverlay) playerView.findViewById(R.id.volBrightOverlay));

            if (volBrightCtrlOverlay != null)
                volBrightCtrlOverlay.setPlayerView(playerView);

        }
    }

    /**
     * Delegates to the static PlayerHelper.getDataSourceFactory with the given HTTP factory and
     * transfer listener. The null result is returned only when no PlayerHelper instance exists.
     */
    private DataSource.Factory buildDataSourceFactory(HttpDataSource.Factory httpDataSourceFactory,
                                                      TransferListener transferListener) {

        if (playerHelper != null) {
            return PlayerHelper.getDataSourceFactory(context, httpDataSourceFactory, transferListener);
        }
        return null;
    }

    /**
     * Chooses how media bytes are fetched. In offline mode, or without a header map, the
     * PlayerHelper factory is used with the bandwidth meter as transfer listener and no HTTP
     * factory. Otherwise the lambda below is used, and it does not attach the bandwidth meter.
     */
    private void initHttpDataSource() {
        if (isOfflineModeEnable || customHeaders == null) {
            this.dataSourceFactory = buildDataSourceFactory(null, BANDWIDTH_METER);
            return;
        }

        // Each created data source carries the custom request headers.
        this.dataSourceFactory = () -> {
            HttpDataSource dataSource = PlayerHelper.getHttpDataSourceFactory(context).createDataSource();
            // The map is read when each source is created. A header added with setCustomHeader
            // therefore reaches sources created afterwards, but not ones already open.
            Iterator<Map.Entry<String, String>> it = customHeaders.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, String> pair = it.next();
                dataSource.setRequestProperty(pair.getKey(), pair.getValue());
            }
            return dataSource;
        };
    }

    /**
     * Enables scrub previews when exo_progress is a PreviewTimeBar. Scrubbing pauses playback and
     * restores it afterwards, and the loader fetches the thumbnail for the scrub position with
     * Glide.
     */
    private void initPreviewThumb() {
        if (playerView == null)
            return;

        DefaultTimeBar exo_progress = playerView.findViewById(R.id.exo_progress);
        // A plain DefaultTimeBar leaves previewTimeBar null, which turns the whole preview feature
        // off.
        if (exo_progress != null && exo_progress instanceof PreviewTimeBar) {
            previewTimeBar = (PreviewTimeBar) exo_progress;
        }

        if (previewTimeBar == null)
            return;

        ivPreviewThumb = playerView.findViewById(R.id.ivPreviewThumb);
        previewTimeBar.addOnScrubListener(new PreviewBar.OnScrubListener() {
            @Override
            public void onScrubStart(PreviewBar previewBar) {
                if (player != null) {
                    // Captured before pausing so onScrubStop resumes only videos that were playing
                    // or about to play.
                    resumeVideoOnPreviewStop = player.getPlayWhenReady();
                    player.setPlayWhenReady(false);
                }
            }

            @Override
            public void onScrubMove(PreviewBar previewBar, int progress, boolean fromUser) {
            }

            @Override
            public void onScrubStop(PreviewBar previewBar) {
                if (player != null && resumeVideoOnPreviewStop) {
                    player.setPlayWhenReady(true);
                }
            }
        });

        previewTimeBar.setPreviewLoader(new PreviewLoader() {
            @Override
            public void loadPreview(long currentPosition, long max) {
                if (ivPreviewThumb == null)
                    return;

                // Also pauses here, since previews can be requested while playback is running.
                if (player != null && player.isPlaying())
                    player.setPlayWhenReady(false);

                // Thumbnails load only while the feature flag is on and the bar still has previews
                // enabled; checkPrevUrlExistInServer may have switched previews off.
                // DiskCacheStrategy.ALL caches both the fetched and the decoded image on disk.
                if (prevThumFeatureEnable && previewTimeBar.isPreviewEnabled()) {
                    String prevUrl = getPrevUrl(currentPosition);
                    if (prevUrl != null) {
                        Glide.with(ivPreviewThumb).load(prevUrl)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(ivPreviewThumb);
                    }
                }
            }
        });


        if (isLive) {
            previewTimeBar.setPreviewEnabled(false);
        }
    }

    /**
     * Initialises the overlay's brightness and volume values for the two flags and makes the
     * overlay the view's scroll listener. The volume and brightness setters call this again so a
     * toggle takes effect.
     */
    private void initVolBrightCtrlOverlayAttributes(Context context) {
        if (playerView instanceof CustomPlayerView) {
            if (volBrightCtrlOverlay != null) {
                volBrightCtrlOverlay.initVolBrightProgressValues(context, brightnessCtrlEnable, volumeCtrlEnable);
                ((CustomPlayerView) playerView).setPlayerScrollListener(volBrightCtrlOverlay);
            }
        }
    }

    /**
     * Finds the controller views by id and installs their click handlers. A lookup returns null
     * when the layout has no view with that id, and most handlers and setters check for that.
     */
    private void initView() {

        rlControllerRootView = playerView.findViewById(R.id.rlControllerRootView);
        llPlayController = playerView.findViewById(R.id.llPlayController);
        rlPlayPause = playerView.findViewById(R.id.rlPlayPause);

        exo_settings = playerView.findViewById(R.id.exo_settings);
        exo_btn_cc = playerView.findViewById(R.id.exo_btn_cc);
        exo_full_screen = playerView.findViewById(R.id.exo_full_screen);
        btPip = playerView.findViewById(R.id.btPip);
        viewVodTime = playerView.findViewById(R.id.viewVodTime);
        exo_position = playerView.findViewById(R.id.exo_position);
        exo_duration = playerView.findViewById(R.id.exo_duration);
        exo_live = playerView.findViewById(R.id.exo_live);

        exo_progress = playerView.findViewById(R.id.exo_progress);
        exo_ffwd = playerView.findViewById(R.id.exo_ffwd);
        exo_rew = playerView.findViewById(R.id.exo_rew);
        ll_exo_ffwd = playerView.findViewById(R.id.ll_exo_ffwd);
        ll_exo_rew = playerView.findViewById(R.id.ll_exo_rew);
        errorOverlay = playerView.findViewById(R.id.errorOverlay);
        tvMediaTitle = playerView.findViewById(R.id.tvMediaTitle);
        tvExoErrorMsg = playerView.findViewById(R.id.tvExoErrorMsg);
        tvTapToRetry = playerView.findViewById(R.id.tvTapToRetry);
        tvNextContentWrapper = playerView.findViewById(R.id.tvNextContentWrapper);
        tvNextBtnTimer = playerView.findViewById(R.id.tvNextBtnTimer);
        tvNextContent = playerView.findViewById(R.id.tvNextContent);
        btCast = playerView.findViewById(R.id.btCast);
        btCastFake = playerView.findViewById(R.id.btCastFake);


        if (btCastFake != null) {
            // The placeholder cast button only explains that no device is available on the same
            // network.
            btCastFake.setOnClickListener(v -> showToast(context.getString(R.string.no_available_device_on_same_network)));
        }

        if (exo_settings != null) {

            exo_settings.setOnClickListener(v -> {
                // With no options listener the settings dialog opens directly. With one, it opens
                // only when onClickSettingsOption returns true, which lets the host take over.
                if (optionsListener == null) {
                    showSettingsDialog();
                } else {
                    if (optionsListener.onClickSettingsOption()) {
                        showSettingsDialog();
                    }
                }
            });
        }

        if (exo_full_screen != null) {
            exo_full_screen.setOnClickListener(v -> {
                // Toggled before the orientation request so the listener receives the new state.
                isExpanded = !isExpanded;
                if (activity != null)
                    activity.setRequestedOrientation(isExpanded ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                if (optionsListener != null)
                    optionsListener.onClickExpandOption(isExpanded);
            });
        }

        if (errorOverlay != null) {

            // Tapping the error overlay re-prepares the held media source, or else the current media items.
            errorOverlay.setOnClickListener(v -> {
                // Hidden first so a repeated failure can show the overlay again with a new
                // message.
                errorOverlay.setVisibility(View.GONE);
                if (player != null) {
                    if (mediaSource != null)
                        player.prepare(mediaSource);
                    else
                        player.prepare();
                }
            });
        }

        if (tvNextContentWrapper != null) {
            tvNextContentWrapper.setOnClickListener(v -> startNextPlaylistItem());
        }

        if (btPip != null) {
            btPip.setOnClickListener(v -> {
                if (optionsListener != null) {
                    optionsListener.onClickPip();
                }
            });
        }

        // Seeks relative to the current position by the builder step, passing the sum to seekTo as
        // is: 50 000 ms plus a 10 000 ms step requests 60 000 ms.
        if (exo_ffwd != null) {
            exo_ffwd.setOnClickListener(v -> {
                if (player != null) {
                    long newpos = player.getCurrentPosition() + seekForwardIncrementMs;
                    player.seekTo(newpos);
                }
            });
        }

        if (exo_rew != null) {
            // Works like fast forward in the other direction. At 3 000 ms with a 10 000 ms step
            // the request is -7 000 ms, and the player handles that value.
            exo_rew.setOnClickListener(v -> {
                if (player != null) {
                    long newpos = player.getCurrentPosition() - seekBackIncrementMs;
                    player.seekTo(newpos);
                }
            });
        }

        // The preview bar and cast controller are set up only after the lookups above, because
        // they need exo_progress, btCast and btCastFake.
        getbPlayerBottomSheet();
        initPreviewThumb();
        initCast();
    }

    private void initCast() {
        // The controller receives userid as it is now; setUserid later changes only the field and
        // the request header.
        castController = new CastController(this, context, playerView, btCast, btCastFake, userid);
    }

    /**
     * Builds the player when none exists and, on every call, reapplies the saved start position,
     * sets the media items and prepares. When a player already exists, the media items from its
     * creation are reused; only isLive and the title follow the argument.
     */
    private void initializePlayer(PlayListItem playListItem) {

        try {
            if (playListItem != null) {
                // Set before the player is built so the controls and track callbacks see the new
                // item's live state.
                isLive = playListItem.getPlayableSourceType() == PlayListItemType.LIVE;
                setContentTitle(playListItem.getTitle());
            }

            if (player == null) {
                // After onDestroy the context is null, so the player is no longer rebuilt.
                if (context == null)
                    return;

                // Reset for the new item; onCues sets it once subtitles appear.
                isSubtitleExist = false;
                mediaItems = createMediaItems(playListItem);
                // An empty list means the item is null, cleartext is blocked, a storage permission
                // request is pending or the DRM scheme is unsupported. In all of these cases the
                // player stays null.
                if (mediaItems.isEmpty()) {
                    return;
                }

                trackSelector = new DefaultTrackSelector(context);
                // Parameters saved from an earlier player, or restored by onCreate, are kept. Only
                // when there are none does playback start capped at standard definition.
                if (trackSelectorParameters == null) {
                    trackSelectorParameters = new DefaultTrackSelector.ParametersBuilder(context)
                            .setMaxVideoSizeSd()
                            .build();
                }


                // Seeding the field with Tracks.EMPTY makes the reference check in
                // onTracksChanged let the first real tracks update through.
                lastSeenTracksInfo = Tracks.EMPTY;

                DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(context);

                // The factory is absent when construction had no builder or after onDestroy
                // cleared it, so it is built here before the media source factory needs it.
                if (dataSourceFactory == null)
                    initHttpDataSource();

                // Ads loaders are requested per media item through getAdsLoader, so none is
                // created for items without an ads configuration; the view supplies the ad
                // overlay.
                DefaultMediaSourceFactory mediaSourceFactory =
                        new DefaultMediaSourceFactory(dataSourceFactory)
                                .setAdsLoaderProvider(this::getAdsLoader)
                                .setAdViewProvider(playerView);

                player = new ExoPlayer.Builder(context)
                        .setRenderersFactory(renderersFactory)
                        .setMediaSourceFactory(mediaSourceFactory)
                        .setTrackSelector(trackSelector)
                        .setSeekForwardIncrementMs(seekForwardIncrementMs)
                        .setSeekBackIncrementMs(seekBackIncrementMs)
                        .build();

                if (trackSelectorParameters != null)
                    player.setTrackSelectionParameters(trackSelectorParameters);

                player.addListener(new PlayerEventListener());
                player.addAnalyticsListener(new EventLogger(trackSelector));
                // With handleAudioFocus set to true, the player requests audio focus and reacts
                // when another app takes it.
                player.setAudioAttributes(AudioAttributes.DEFAULT, /* handleAudioFocus= */ true);
                player.setPlayWhenReady(startAutoPlay);
                playerView.setPlayer(player);
                // Feeds the byte counters and the CDN node reporting.
                player.addAnalyticsListener(analyticsListener);
                // Uses currentPlaylistItem rather than the argument; the two are the same when
                // load is the caller.
                trackMediaAnalytics(currentPlaylistItem);
            }
            // A saved window means resume: seek there and keep that position when the items are
            // set. If onPause saved window 0 at 42 000 ms, seekTo(0, 42000) runs and resetPosition
            // is false. After clearStartPosition the items start at their default position
            // instead.
            boolean haveStartPosition = startWindow != C.INDEX_UNSET;
            if (haveStartPosition) {
                player.seekTo(startWindow, startPosition);
            }

            player.setMediaItems(mediaItems, /* resetPosition= */ !haveStartPosition);
            player.prepare();
            updateButtonVisibility();
            // Lets setPreviousSelectedQuality apply the saved quality on the next track change.
            isPlayerInitFirstTime = true;
            if (doubleTapOverlay != null)
                doubleTapOverlay.setPlayer(player);


            /*Cast sdk*/
            if (castController != null)
                castController.setPlayListItem(playListItem);

        } catch (Exception e) {
            // Exceptions are printed and swallowed, so callers get no signal that playback did not
            // start.
            e.printStackTrace();
        }
    }


    /**
     * Returns the {@link MediaItem MediaItems} for the given playlist item, or an empty list if
     * the item cannot be played. The ads loader is released when no item carries an ads configuration.
     */
    private List<MediaItem> createMediaItems(PlayListItem playListItem) {

        if (playListItem == null)
            return Collections.emptyList();

        // The overload returns one item, switched to the offline copy when the download tracker
        // holds a request for its URI.
        List<MediaItem> mediaItems = createMediaItems(playListItem, PlayerHelper.getDownloadTracker(context));
        boolean needNewSession = false;
        for (int i = 0; i < mediaItems.size(); i++) {
            MediaItem mediaItem = mediaItems.get(i);
            // Despite its name, showToast(int) passes the message to errorListener instead of
            // showing a toast.
            if (!Util.checkCleartextTrafficPermitted(mediaItem)) {
                showToast(R.string.error_cleartext_not_permitted);
                return Collections.emptyList();
            }
            if (context instanceof Activity
                    && Util.maybeRequestReadExternalStoragePermission(/* activity= */ ((Activity) context), mediaItem)) {
                // The player will be reinitialized if the permission is granted.
                return Collections.emptyList();
            }

            MediaItem.DrmConfiguration drmConfiguration =
                    Assertions.checkNotNull(mediaItem.localConfiguration).drmConfiguration;
            if (drmConfiguration != null) {

                String errorStringId;
                // DRM problems are only logged; the empty list stops initialization without an
                // on-screen message.
                if (Util.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    errorStringId = "error_drm_unsupported_before_api_18";
                    Log.d("BongoPlayer", errorStringId);
                    return Collections.emptyList();
                } else if (!FrameworkMediaDrm.isCryptoSchemeSupported(drmConfiguration.scheme)) {
                    errorStringId = "error_drm_unsupported_scheme";
                    Log.d("BongoPlayer", errorStringId);
                    return Collections.emptyList();
                }
            }
            // Records whether any item needs ads. When none does, the old ads loader is released
            // so its state does not carry over to this item.
            needNewSession |= mediaItem.localConfiguration.adsConfiguration != null;
        }
        if (!needNewSession) {
            releaseAdsLoader();
        }
        return mediaItems;
    }

    /**
     * Builds the media item for the playlist item, pointing it at the offline download if one exists.
     */
    private static List<MediaItem> createMediaItems(PlayListItem playListItem, DownloadTracker downloadTracker) {
        List<MediaItem> mediaItems = new ArrayList<>();
        MediaItem mediaItem = MediaItemUtill.createMediaItem(playListItem);
        // Downloads are looked up by the stream URI.
        DownloadRequest downloadRequest =
                downloadTracker.getDownloadRequest(Assertions.checkNotNull(mediaItem.localConfiguration).uri);
        if (downloadRequest != null) {
            MediaItem.Builder builder = mediaItem.buildUpon();
            // Id, URI, cache key, MIME type and stream keys come from the download request, so the
            // player reads the downloaded data.
            builder
                    .setMediaId(downloadRequest.id)
                    .setUri(downloadRequest.uri)
                    .setCustomCacheKey(downloadRequest.customCacheKey)
                    .setMimeType(downloadRequest.mimeType)
                    .setStreamKeys(downloadRequest.streamKeys);
            MediaItem.DrmConfiguration drmConfiguration = mediaItem.localConfiguration.drmConfiguration;
            // The DRM settings are kept, with the offline key set id stored in the download added
            // to them.
            if (drmConfiguration != null) {
                builder.setDrmConfiguration(
                        drmConfiguration.buildUpon().setKeySetId(downloadRequest.keySetId).build());
            }
            mediaItem = builder.build();
        }
        mediaItems.add(mediaItem);
        return mediaItems;
    }

    private void showControls() {
    }


    /**
     * Saves the parameters and position, then frees the player, the ads loader binding, the DRM
     * session and the analytics session. The static play-next target is reset first so the next
     * item does not inherit it.
     */
    private void releasePlayer() {

        targetPositionToShowPlaynextButton = -1;

        if (player != null) {
            // The snapshots come before release because they read from the live player.
            updateTrackSelectorParameters();
            updateStartPosition();
            player.release();
            player = null;
            mediaSource = null;
            trackSelector = null;
        }
        if (imaAdsLoader != null) {
            // The ads loader is only detached here; releaseAdsLoader frees it.
            imaAdsLoader.setPlayer(null);
        }
        releaseMediaDrm();

        if (bplayerMediaAnalytics != null)
            bplayerMediaAnalytics.onReleasePlayer();

    }

    /**
     * Frees the IMA loader and removes the views the ads UI added to the overlay frame, so the
     * next getAdsLoader call builds a fresh loader.
     */
    private void releaseAdsLoader() {
        if (imaAdsLoader != null) {
            imaAdsLoader.release();
            imaAdsLoader = null;
            loadedAdTagUri = null;
            playerView.getOverlayFrameLayout().removeAllViews();
        }
    }

    private void releaseMediaDrm() {
        if (mediaDrm != null) {
            mediaDrm.release();
            mediaDrm = null;
        }
    }

    /**
     * Called by the media source factory for items that have an ads configuration. The loader is
     * built once and reused until releaseAdsLoader. It is attached to the current player on each
     * call because the player is rebuilt for every item. The Youbora IMA adapter receives the ad
     * events and errors.
     */
    public ImaAdsLoader getAdsLoader(MediaItem.AdsConfiguration adsConfiguration) {
        if (imaAdsLoader == null) {
            ImaAdapter imaAdapter = new ImaAdapter();
            ImaAdsLoader.Builder adsLoaderBuilder = new ImaAdsLoader.Builder(context);
            if (adsMediaLoadTimeoutMs > 0)
                adsLoaderBuilder.setMediaLoadTimeoutMs(adsMediaLoadTimeoutMs);

            adsLoaderBuilder.setAdEventListener(imaAdapter);
            adsLoaderBuilder.setAdErrorListener(imaAdapter);

            if (currentPlaylistItem != null && currentPlaylistItem.isSkipPreRoll()) {
                // Ad breaks are not started automatically when the pre-roll is skipped.
                ImaSdkSettings imaSdkSettings = ImaSdkFactory.getInstance().createImaSdkSettings();
                imaSdkSettings.setAutoPlayAdBreaks(false);
                adsLoaderBuilder.setImaSdkSettings(imaSdkSettings);
            }

            imaAdsLoader = adsLoaderBuilder.build();

            // The plugin's ads adapter is set only when a new loader is built.
            if (youboraPlugin != null)
                youboraPlugin.setAdsAdapter(imaAdapter);
        }
        imaAdsLoader.setPlayer(player);
        return imaAdsLoader;
    }

    /**
     * The cast holds because the player was built with a DefaultTrackSelector.
     */
    private void updateTrackSelectorParameters() {
        if (player != null) {
            trackSelectorParameters = (DefaultTrackSelector.Parameters) player.getTrackSelectionParameters();
        }
    }

    /**
     * The content position excludes ad time, and Math.max keeps the saved value at 0 or more.
     */
    private void updateStartPosition() {
        if (player != null) {
            startAutoPlay = player.getPlayWhenReady();
            startWindow = player.getCurrentWindowIndex();
            startPosition = Math.max(0, player.getContentPosition());
        }
    }

    /**
     * INDEX_UNSET makes initializePlayer start from the default position, and TIME_UNSET marks the
     * position as unknown.
     */
    private void clearStartPosition() {
        startWindow = C.INDEX_UNSET;
        startPosition = C.TIME_UNSET;
    }

    private void updateButtonVisibility() {
    }

    /**
     * Resolves the string and hands it to errorListener. Without a listener or a view the message
     * is dropped, and exceptions are printed.
     */
    private void showToast(int messageId) {
        try {
            if (errorListener != null && playerView != null) {
                errorListener.onBplayerError(playerView.getContext().getString(messageId));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a real long toast; playerView must be non-null.
     */
    private void showToast(String message) {
        Toast.makeText(playerView.getContext(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * Forces the video tracks whose height equals the given value. The overrides of every renderer
     * are cleared and the renderer enabled; then each matching track becomes that renderer's
     * override, so when several match, the last one scanned wins. Height 720 against a group
     * holding 360, 720 and 1080 at indexes 0 to 2 gives override (0, 1). Audio formats report
     * Format.NO_VALUE as height and never match a positive value.
     */
    private void changedTrackSelection(int height) {
        // 0 is ignored, which keeps the current selection.
        if (height == 0)
            return;

        if (trackSelector != null) {
            DefaultTrackSelector.Parameters parameters = trackSelector.getParameters();
            if (parameters != null) {
                DefaultTrackSelector.Parameters.Builder builder = parameters.buildUpon();
                MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();

                if (mappedTrackInfo != null) {
                    mappedTrackInfo = Assertions.checkNotNull(mappedTrackInfo);
                    int rendererCount = mappedTrackInfo.getRendererCount();

                    for (int rendererIndex = 0; rendererIndex < rendererCount; rendererIndex++) {

                        builder.clearSelectionOverrides(rendererIndex).setRendererDisabled(rendererIndex, false);
                        TrackGroupArray trackGroupArray =
                                mappedTrackInfo.getTrackGroups(rendererIndex);

                        for (int groupIndex = 0; groupIndex < trackGroupArray.length; groupIndex++) {
                            TrackGroup trackGroup = trackGroupArray.get(groupIndex);
                            for (int trackIndex = 0; trackIndex < trackGroup.length; trackIndex++) {

                                if (trackGroup.getFormat(trackIndex).height == height) {
                                    DefaultTrackSelector.SelectionOverride override =
                                            new DefaultTrackSelector.SelectionOverride(groupIndex, trackIndex);

                                    builder.setSelectionOverride(
                                            rendererIndex,
                                            mappedTrackInfo.getTrackGroups(rendererIndex),
                                            override);
                                }
                            }
                        }
                    }
                    // Applied even when nothing matched, which leaves every renderer without
                    // overrides and so back on adaptive selection.
                    trackSelector.setParameters(builder);
                }
            }
        }
    }

    @Override
    public void onVisibilityChange(int visibility) {
    }

    @Override
    public void onDownloadsChanged() {
    }

    /**
     * Maps download states to OfflineDownloadListener callbacks keyed by the request id. States
     * not listed here produce no callback, and nothing happens without a listener.
     */
    private final DownloadTracker.DownloadStatusListener downloadStatusListener
            = new DownloadTracker.DownloadStatusListener() {
        @Override
        public void onDownloadChanged(DownloadManager downloadManager, Download download) {
            if (download == null || offlineDownloadListener == null)
                return;

            switch (download.state) {
                case Download.STATE_QUEUED:
                    offlineDownloadListener.onDownloadQueued(download.request.id);
                    break;
                case Download.STATE_STOPPED:
                    offlineDownloadListener.onDownloadStopped(download.request.id);
                    break;
                case Download.STATE_COMPLETED:
                    offlineDownloadListener.onDownloadComplete(download.request.id);
                    break;
                case Download.STATE_FAILED:
                    offlineDownloadListener.onDownloadFailed(download.request.id);
                    break;
                case Download.STATE_DOWNLOADING:
                    offlineDownloadListener.onStartDownloading(download.request.id);
                    break;
                case Download.STATE_REMOVING:
                    offlineDownloadListener.onDownloadRemoved(download.request.id);
                    break;
            }
        }
    };

    /**
     * Turns a PlaybackException into the text the player view shows and also drives recovery.
     * Cronet open failures are retried silently, while other errors go to setCustomError for the
     * overlay and the errorListener.
     */
    public class PlayerErrorMessageProvider
            implements ErrorMessageProvider<PlaybackException> {

        private PlayerErrorMessageProvider() {
        }

        @Override
        public Pair<Integer, String> getErrorMessage(PlaybackException e) {
            String message = "Playback Failed";
            if (context != null) {
                // Default text, refined below for decoder start-up failures.
                String errorString = context.getString(R.string.error_generic);
                Throwable cause = e.getCause();
                if (cause instanceof MediaCodecRenderer.DecoderInitializationException) {
                    // Special case for decoder initialization failures.
                    MediaCodecRenderer.DecoderInitializationException decoderInitializationException =
                            (MediaCodecRenderer.DecoderInitializationException) cause;
                    // A null codecInfo means no decoder was chosen: querying decoders failed, no
                    // secure decoder exists, or no decoder supports the MIME type.
                    if (decoderInitializationException.codecInfo == null) {
                        if (decoderInitializationException.getCause() instanceof MediaCodecUtil.DecoderQueryException) {
                            errorString = BongoPlayer.this.context.getString(R.string.error_querying_decoders);
                        } else if (decoderInitializationException.secureDecoderRequired) {
                            errorString =
                                    BongoPlayer.this.context.getString(
                                            R.string.error_no_secure_decoder, decoderInitializationException.mimeType);
                        } else {
                            errorString =
                                    BongoPlayer.this.context.getString(R.string.error_no_decoder, decoderInitializationException.mimeType);
                        }
                    } else {
                        errorString =
                                BongoPlayer.this.context.getString(
                                        R.string.error_instantiating_decoder,
                                        decoderInitializationException.codecInfo.name);
                    }
                }


                if (cause instanceof CronetDataSource.OpenException
                        && ((CronetDataSource.OpenException) cause).cronetConnectionStatus == -1) {
                    // Up to six retries: counts 0 to 5 retry and increment, so the seventh such
                    // failure, with the counter at 6, shows "No internet connection".
                    if (retryCount > 5) {
                        message = "No internet connection";
                    } else {
                        // An empty message keeps the view from showing text while the retry runs.
                        message = "";
                        retryPlayback();
                        retryCount = retryCount + 1;
                        Log.d("BongoPlayer", "getErrorMessage() called with: retryCount = [" + retryCount + "]");
                    }
                } else {
                    // The overlay and errorListener receive the resolved text, not the exception
                    // message.
                    setCustomError(errorString);
                }
            }
            // The code in the returned pair is always 0.
            return Pair.create(0, message);
        }
    }

    /**
     * prepare() on the failed player starts loading again from the current position.
     */
    private void retryPlayback() {
        if (player != null)
            player.prepare();
    }

    /**
     * Adds the bytes of each finished, canceled or failed load to PlayerBandwidthUtils, which
     * logTotalBytes reads in metre mode 1. Only completed loads are checked for the CDN node.
     */
    final AnalyticsListener analyticsListener = new AnalyticsListener() {
        @Override
        public void onLoadCompleted(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
            PlayerBandwidthUtils.addBandwidth(loadEventInfo.bytesLoaded);
            parseCdnNode(loadEventInfo);
            Log.d("BongoPlayer", "onLoadCompleted() called with: strings.get(0) = [" + eventTime + "], loadEventInfo = [" + loadEventInfo + "], mediaLoadData = [" + mediaLoadData + "]");
        }

        @Override
        public void onLoadCanceled(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
            PlayerBandwidthUtils.addBandwidth(loadEventInfo.bytesLoaded);
            Log.d("BongoPlayer", "onLoadCanceled() called with: eventTime = [" + eventTime + "], loadEventInfo = [" + loadEventInfo + "], mediaLoadData = [" + mediaLoadData + "]");
        }

        @Override
        public void onLoadError(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
            PlayerBandwidthUtils.addBandwidth(loadEventInfo.bytesLoaded);
            Log.d("BongoPlayer", "onLoadError() called with: eventTime = [" + eventTime + "], loadEventInfo = [" + loadEventInfo + "], mediaLoadData = [" + mediaLoadData + "], error = [" + error + "], wasCanceled = [" + wasCanceled + "]");
        }

        @Override
        public void onTimelineChanged(EventTime eventTime, int reason) {
            AnalyticsListener.super.onTimelineChanged(eventTime, reason);
            Log.d("BongoPlayer", "onTimelineChanged() called with: eventTime = [" + eventTime + "]");
        }
    };

    /**
     * Reports the CDN node from the "X-Cache-Zone" response header to Youbora when it changes.
     */
    private void parseCdnNode(LoadEventInfo loadEventInfo) {
        try {
            Map<String, List<String>> responseHeaders = loadEventInfo.responseHeaders;
            if (responseHeaders != null) {
                List<String> cacheZones = responseHeaders.get("X-Cache-Zone");
                if (cacheZones != null && !cacheZones.isEmpty()) {
                    // Only the first header value is used.
                    String cacheZone = cacheZones.get(0);
                    if (youboraPlugin != null && cacheZone != null) {
                        // The options are updated only when the zone changes, ignoring case, so
                        // repeated chunks from one zone do not rewrite them.
                        if (cdnNode == null || !cacheZone.equalsIgnoreCase(cdnNode)) {
                            cdnNode = cacheZone;
                            Options options = youboraPlugin.getOptions();
                            if (options != null) {
                                options.setContentCdnNode(cacheZone);
                            }
                            Log.d("BongoPlayer", "X-Cache-Zone = " + cdnNode);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps player events to UI updates and StateListener calls, and keeps the progress loop and
     * the play-next target in step with playback.
     */
    public class PlayerEventListener implements Player.Listener {

        private PlayerEventListener() {
        }

        @Override
        public void onPlaybackStateChanged(int playbackState) {
            // Once the player is ready and playing, any scrub preview left open is closed.
            if (playbackState == Player.STATE_READY && player.getPlayWhenReady()) {
                if (previewTimeBar != null) {
                    previewTimeBar.hidePreview();
                }
            }

            updateButtonVisibility();
            switch (playbackState) {
                case Player.STATE_BUFFERING:
                    if (playerView != null)
                        playerView.hideController();

                    if (stateListener != null)
                        stateListener.onBuffering();
                    break;
                case Player.STATE_READY:
                    // The seek buttons come back for VOD; live items keep them as
                    // refreshControllerUi left them.
                    if (!isLive) {
                        forwardRewindButtonVisibilty(View.VISIBLE);
                    }
                    if (errorOverlay != null)
                        errorOverlay.setVisibility(View.GONE);

                    if (stateListener != null) {
                        stateListener.onReady();

                        // onStart fires only when the player is ready at position 0 or earlier
                        // with playWhenReady set, which is the start of playback. A rebuffer at 0
                        // would report it again.
                        if (player != null && player.getCurrentPosition() <= 0 && player.getPlayWhenReady()) {
                            stateListener.onStart();
                        }
                    }

                    // 10 asks setTargetPositionForPlaynextButtonToShow to derive the target from
                    // the duration when none is set: a 600 000 ms item gives 600 - 10 = 590 s. A
                    // target that is already set is kept.
                    setTargetPositionForPlaynextButtonToShow(10);
                    // A successful start refills the retry budget.
                    retryCount = 0;
                    break;
                case Player.STATE_ENDED:
                    forwardRewindButtonVisibilty(View.GONE);

                    if (stateListener != null)
                        stateListener.onEnded();

                    if (bplayerMediaAnalytics != null) {
                        bplayerMediaAnalytics.onComplete();
                    }

                    if (mediaProgressHandler != null) {
                        // The flag lets onIsPlayingChanged restart the loop if playback resumes,
                        // for example after seeking back.
                        isMediaProgressListenerStopped = true;
                        mediaProgressHandler.removeCallbacks(mediaProgressRunnable);

                    }
                    break;
                case Player.STATE_IDLE:
                    if (stateListener != null)
                        stateListener.onIdle();
                    break;
                default:
                    break;
            }

            updateButtonVisibility();
        }

        @Override
        public void onPlayerError(PlaybackException e) {
            // Only falling behind the live window is recovered here; other errors get their
            // messages and retries from PlayerErrorMessageProvider.
            if (e.errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) {
                // Resume at the live edge.
                player.seekToDefaultPosition();
                player.prepare();
            } else {
                updateButtonVisibility();
                showControls();
            }
        }

        @Override
        @SuppressWarnings("ReferenceEquality")
        public void onTracksChanged(Tracks tracksInfo) {
            updateButtonVisibility();
            // The check uses reference equality on purpose: the same Tracks object delivered
            // again is skipped. This stops the unsupported-track toasts from repeating, and stops
            // the resolution from being reapplied.
            if (tracksInfo == lastSeenTracksInfo) {
                return;
            }
            if (!tracksInfo.isTypeSupportedOrEmpty(C.TRACK_TYPE_VIDEO)) {
                showToast(R.string.error_unsupported_video);
            }
            if (!tracksInfo.isTypeSupportedOrEmpty(C.TRACK_TYPE_AUDIO)) {
                showToast(R.string.error_unsupported_audio);
            }
            lastSeenTracksInfo = tracksInfo;
            // Each new Tracks object reapplies either the data-saver lowest height or the saved
            // quality.
            setVideoTrackResolution();
        }

        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            if (isPlaying) {
                if (stateListener != null)
                    stateListener.onResume();

                // The loop is restarted only if STATE_ENDED stopped it; otherwise it is already
                // running.
                if (isMediaProgressListenerStopped) {
                    runBplayerProgressHandler();
                }

            } else {
                if (stateListener != null)
                    stateListener.onPause();
            }
        }

        @Override
        public void onCues(List<Cue> cues) {

            // A non-empty cue list marks subtitles as present. The subtitle view then follows the
            // saved preference, and an open settings dialog enables its subtitle controls. Empty
            // lists leave the flag unchanged.
            if (cues != null && cues.size() >= 1) {
                isSubtitleExist = true;
                if (prefBplayer != null) {
                    showSubtitleView(prefBplayer.getSubtitleEnabled());
                }
                if (playerSettingDialog != null && playerSettingDialog.isShowing()) {
                    Switch switchSubtitle = playerSettingDialog.findViewById(R.id.switchSubtitle);
                    TextView tvSettingsSub = playerSettingDialog.findViewById(R.id.tvSettingsSub);
                    tvSettingsSub.setEnabled(isSubtitleExist);
                    switchSubtitle.setEnabled(isSubtitleExist);
                }
            }
        }
    }

    /**
     * Starts a download through this instance's tracker; nothing happens without a PlayerHelper.
     */
    public void onStartDownloadAction(String url, String title) {
        if (playerHelper == null)
            return;

        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(context);

        if (downloadTracker != null)
            downloadTracker.startDownloadAction(title, url, renderersFactory);
    }

    /**
     * Validates the item, then starts a download through the tracker for the given activity,
     * passing that activity's fragment manager and the category.
     */
    public void onStartDownloadAction(PlayListItem playListItem, AppCompatActivity activity, String category) {

        int errorStringId = getDownloadUnsupportedStringId(playListItem);
        // 0 means the download is supported; any other value is the message resource to show.
        if (errorStringId != 0) {
            if (context != null)
                Toast.makeText(context.getApplicationContext(), errorStringId, Toast.LENGTH_LONG).show();
        } else {

            if (playerHelper == null)
                return;

            DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(context);

            DownloadTracker downloadTracker = PlayerHelper.getDownloadTracker(activity);
            MediaItem mediaItem = MediaItemUtill.createMediaItem(playListItem);

            if (downloadTracker != null)
                downloadTracker.startDownloadAction(activity.getSupportFragmentManager(), mediaItem, renderersFactory, category);
        }
    }

    private int getDownloadUnsupportedStringId(PlayListItem playListItem) {
        if (playListItem == null) {
            return R.string.download_playlist_unsupported;
        }
        // Only http and https streams can be downloaded. A stream URL with scheme https passes,
        // while one with scheme file or content is rejected.
        String scheme = Uri.parse(playListItem.getStreamUrl()).getScheme();
        if (!("http".equals(scheme) || "https".equals(scheme))) {
            return R.string.download_scheme_unsupported;
        }
        return 0;
    }

    /**
     * Sends analytics options for the item: its own options, or new ones built from its system id,
     * title and live flag. The ad tag and platform are set in both cases.
     */
    private void trackMediaAnalytics(PlayListItem playListItem) {

        if (bplayerMediaAnalytics != null && playListItem != null) {

            BPlayerMediaAnalyticsOptions options = playListItem.getBPlayerMediaAnalyticsOptions();
            if (options == null) {
                options = new BPlayerMediaAnalyticsOptions(playListItem.getSystemId(), playListItem.getTitle(), isLive);
            }
            options.setAdResource(playListItem.getAdsTag());
            options.setPlatform(DataUtils.PLATFORM);
            bplayerMediaAnalytics.trackBplayerMediaAnalyticsOptions(this, options);
        }
    }

    public Download getDownloaded(String streamId) {
        if (playerHelper != null)
            return playerHelper.getDownloaded(streamId);

        return null;
    }

    public boolean isDownloaded(String streamId) {
        if (playerHelper != null)
            return playerHelper.isDownloaded(streamId);

        return false;
    }

    public void removeDownload(String contentID) {
        if (playerHelper != null)
            playerHelper.removeDownload(contentID);
    }


    /**
     * Copies the dialog's per-renderer disabled flags, and the first override of each renderer,
     * into the track selector. mappedTrackInfo is the one captured when the dialog opened.
     */
    private void selectQualityFromTheList(DefaultTrackSelector trackSelector,
                                          MappingTrackSelector.MappedTrackInfo mappedTrackInfo) {
        if (trackSelector != null) {
            DefaultTrackSelector.Parameters parameters = trackSelector.getParameters();
            if (parameters != null) {
                DefaultTrackSelector.Parameters.Builder builder = parameters.buildUpon();
                for (int i = 0; i < mappedTrackInfo.getRendererCount(); i++) {
                    builder
                            .clearSelectionOverrides(i)
                            .setRendererDisabled(i, trackSelectionDialog.getIsDisabled(i));
                    List<DefaultTrackSelector.SelectionOverride> overrides = trackSelectionDialog.getOverrides(i);
                    if (!overrides.isEmpty()) {
                        builder.setSelectionOverride(
                                i, mappedTrackInfo.getTrackGroups(i), overrides.get(0));
                    }
                }
                trackSelector.setParameters(builder);
            }
        }
    }

    /**
     * Content duration excluding ads, or -1 without a player; the player reports C.TIME_UNSET
     * while the duration is unknown.
     */
    public long getDuration() {
        if (player != null)
            return player.getContentDuration();
        else
            return -1;
    }

    /**
     * Content position excluding ads, or -1 without a player; the progress loop reports this
     * value.
     */
    public long getCurrentPosition() {
        if (player != null)
            return player.getContentPosition();
        else
            return -1;
    }

    /**
     * Seeks within the current item; errors are printed and ignored.
     */
    public void seek(long position) {
        if (player != null) {
            try {
                int index = player.getCurrentWindowIndex();
                if (index != C.INDEX_UNSET)
                    player.seekTo(index, position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The view is resumed together with playback, and pause pauses the view the same way.
     */
    public void play() {
        if (player != null && playerView != null) {
            playerView.onResume();
            player.setPlayWhenReady(true);
        }
    }

    public void pause() {
        if (player != null && playerView != null) {
            playerView.onPause();
            player.setPlayWhenReady(false);
        }
    }

    /**
     * Reports playWhenReady, so it is true while buffering or waiting to start, unlike
     * ExoPlayer.isPlaying.
     */
    public boolean isPlaying() {
        if (player != null)
            return player.getPlayWhenReady();

        return false;
    }

    public int getVideoWidth() {
        if (player != null)
            return player.getVideoFormat().width;
        else
            return -1;
    }

    public int getVideoHeight() {
        if (player != null)
            return player.getVideoFormat().height;
        else
            return -1;
    }

    /**
     * Stores the mode and applies it at once; later track changes reapply it through
     * onTracksChanged.
     */
    public void setDataSaverMode(boolean dataSaverModeOn) {
        isDataSaverModeOn = dataSaverModeOn;
        setVideoTrackResolution();
    }

    /**
     * Data saver forces the lowest height. Otherwise the saved quality is applied, which happens
     * once per player initialization.
     */
    private void setVideoTrackResolution() {

        if (isDataSaverModeOn) {
            setLowestTrackResolution();

        } else {
            setPreviousSelectedQuality(fixedVideoQuality);
        }
    }

    public boolean getDataSaverMode() {
        return isDataSaverModeOn;
    }

    /**
     * Switches immersive full screen on or off for the view's activity. An AppCompatActivity has
     * its support action bar hidden or shown, and a plain Activity its framework action bar.
     * isFullScreen is updated even when no window is found.
     */
    private void systemUiVisibily(boolean enable) {

        AppCompatActivity activity = null;
        android.app.ActionBar actionBar = null;
        View decorView = null;
        if (playerView != null && playerView.getContext() != null) {
            if (playerView.getContext() instanceof AppCompatActivity) {
                activity = (AppCompatActivity) playerView.getContext();
                decorView = activity.getWindow().getDecorView();
            } else if (playerView.getContext() instanceof Activity) {
                Activity act = (Activity) playerView.getContext();
                decorView = act.getWindow().getDecorView();
                actionBar = act.getActionBar();
            }
        }


        ActionBar ab = activity != null ? activity.getSupportActionBar() : null;
        if (enable) {
            isFullScreen = 1;
            // Enter lean back mode and hide navigation bars


            if (ab != null) {
                ab.hide();
            }

            if (actionBar != null) {
                actionBar.hide();
            }

            hideSystemUI(decorView);
        } else {
            isFullScreen = 0;
            // Exit lean back mode and show navigation bars

            if (ab != null) {
                ab.show();
            }
            if (actionBar != null) {
                actionBar.show();
            }

            showSystemUI(decorView);
        }
    }

    private void hideSystemUI(View decorView) {
        if (decorView == null) return;
        // Set the IMMERSIVE flag.
        // Set the content to appear under the system bars so that the content
        // doesn't resize when the system bars hide and show.
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    private void showSystemUI(View decorView) {
        if (decorView == null) return;
        // Keep a stable layout while the system bars are shown again.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * Returns 0 when there is no view, otherwise the flag kept by systemUiVisibily.
     */
    public int isFullScreen() {
        if (playerView != null)
            return isFullScreen;
        else
            return 0;
    }

    /**
     * Besides storing the id, adds an x-username header for data sources created afterwards. A
     * null id leaves any earlier header in place.
     */
    public void setUserid(String userid) {
        this.userid = userid;
        if (playerHelper != null && userid != null)
            setCustomHeader("x-username", userid);
    }

    public String getUserid() {
        return userid;
    }

    public void setSeekbarInterval(long seekbarInterval) {
        this.seekbarInterval = seekbarInterval;
    }

    /**
     * Hiding the button also dismisses an open settings dialog.
     */
    public void showSettings(boolean showSettings) {
        if (exo_settings != null) {
            if (playerSettingDialog != null) {
                if (!showSettings) {
                    if (playerSettingDialog.isShowing())
                        playerSettingDialog.dismiss();
                }
            }
            exo_settings.setVisibility(showSettings ? View.VISIBLE : View.GONE);
        }
    }

    public boolean isRelatedPlaylistAvailable() {
        return isRelatedPlaylistAvailable;
    }

    public void setRelatedPlaylistAvailable(boolean relatedPlaylistAvailable) {
        isRelatedPlaylistAvailable = relatedPlaylistAvailable;
    }

    /**
     * Requires the layout to contain tvMediaTitle; a null title shows as empty text.
     */
    public void setContentTitle(String contentTitle) {
        tvMediaTitle.setText(contentTitle == null ? "" : contentTitle);
    }

    /**
     * The picture-in-picture button only forwards clicks to optionsListener.onClickPip.
     */
    public void setPipFeatureEnable(boolean enable) {
        this.isPipFeatureEnable = enable;
        if (btPip != null) {
            btPip.setVisibility(isPipFeatureEnable ? View.VISIBLE : View.GONE);
        }
    }

    public boolean isPipFeatureEnable() {
        return isPipFeatureEnable;
    }

    /**
     * Volume keys go to the gesture overlay when it exists; false tells the caller to handle the
     * key itself.
     */
    public boolean requestVolumeKeyDown(int keyCode, KeyEvent keyEvent) {
        if (volBrightCtrlOverlay != null)
            return volBrightCtrlOverlay.requestKeyDown(keyCode, keyEvent);
        else
            return false;
    }

    public boolean requestVolumeKeyUp(int keyCode, KeyEvent keyEvent) {
        if (volBrightCtrlOverlay != null)
            return volBrightCtrlOverlay.requestKeyUp(keyCode, keyEvent);
        else
            return false;
    }

    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        if (playerView != null)
            return playerView.dispatchKeyEvent(keyEvent);

        return false;
    }

    public void setOfflineDownloadListener(OfflineDownloadListener offlineDownloadListener) {
        this.offlineDownloadListener = offlineDownloadListener;
    }

    /**
     * Changes only the controls: settings and full screen are hidden in offline mode, and the live
     * badge is hidden in both modes. The data source in use is decided by the builder's offline
     * flag.
     */
    public void setOfflineMode(boolean offlineMode) {
        if (exo_settings != null) {
            exo_settings.setVisibility(offlineMode ? View.GONE : View.VISIBLE);
        }
        if (exo_full_screen != null) {
            exo_full_screen.setVisibility(offlineMode ? View.GONE : View.VISIBLE);
        }
        if (exo_live != null) {
            exo_live.setVisibility(View.GONE);
        }
    }

    /**
     * Null or empty input keeps the current list; otherwise the list's contents are replaced by
     * the given items.
     */
    public void addPlaylistItems(ArrayList<PlayListItem> playListItems) {

        if (playListItems == null)
            return;

        if (playListItems.isEmpty())
            return;

        if (playListItemArrayList != null) {
            this.playListItemArrayList.clear();
        } else {
            this.playListItemArrayList = new ArrayList<>();
        }
        this.playListItemArrayList.addAll(playListItems);
    }

    /**
     * Hides the countdown UI, then leaves the choice of what plays next to
     * optionsListener.onClickPlayNext; the stored playlist is not read here.
     */
    private void startNextPlaylistItem() {
        Log.d("BongoPlayer", "startNextPlaylistItem() called");
        nextContentUiVisibility(View.GONE);
        if (optionsListener == null)
            return;

        optionsListener.onClickPlayNext();
    }

    /**
     * Shows or hides the play-next countdown. It does nothing without a view or player, during an
     * ad, or when the wrapper already has the requested visibility, which stops the per-second
     * loop from restarting the countdown on each tick. Showing needs the autoplay-next preference
     * and a related playlist; otherwise a show request falls through to the hide path below.
     */
    private void nextContentUiVisibility(int visibility) {
        if (playerView == null) return;
        if (player == null) return;
        if (player.isPlayingAd()) return;

        if (tvNextContentWrapper == null)
            return;

        if (tvNextContentWrapper.getVisibility() == visibility)
            return;

        Log.d("BongoPlayer", "nextContentUiVisibility() called with: visibility = [" + visibility + "]");
        if (visibility == View.VISIBLE) {
            if (prefBplayer != null && prefBplayer.getAutoPlayNext() && isRelatedPlaylistAvailable) {
                playerView.setControllerAutoShow(false);
                playerView.hideController();
                controllerRootViewVisibility(View.GONE);

                // Starting the timer here gives the viewer ten seconds before the next item starts
                // on its own.
                countDownnTimer.start();
                tvNextContentWrapper.setVisibility(View.VISIBLE);
                return;
            }
        }

        // Restoring the controller and cancelling the timer here also covers a show request that
        // failed the checks above.
        controllerRootViewVisibility(View.VISIBLE);
        playerView.setControllerAutoShow(true);
        tvNextContentWrapper.setVisibility(View.GONE);
        countDownnTimer.cancel();
    }

    private void controllerRootViewVisibility(int controllerRootViewVisibility) {
        if (rlControllerRootView != null) {
            rlControllerRootView.setVisibility(controllerRootViewVisibility);
        }
    }

    private void forwardRewindButtonVisibilty(int visibility) {
        if (ll_exo_ffwd != null)
            ll_exo_ffwd.setVisibility(visibility);

        if (ll_exo_rew != null)
            ll_exo_rew.setVisibility(visibility);
    }


    /**
     * Ten-second countdown with one-second ticks. Each tick shows the whole seconds left, so 7 400
     * ms displays 7. Finishing clears the text and starts the next item just as a tap on the
     * wrapper does.
     */
    private CountDownTimer countDownnTimer = new CountDownTimer(10000, 1000) {
        public void onTick(long millisUntilFinished) {
            if (tvNextBtnTimer != null)
                tvNextBtnTimer.setText("" + millisUntilFinished / 1000);
        }

        public void onFinish() {
            if (tvNextBtnTimer != null)
                tvNextBtnTimer.setText("");

            startNextPlaylistItem();
        }
    };


    public void showCloseCaptionButton(boolean enable) {
        if (exo_btn_cc != null) {
            exo_btn_cc.setVisibility(enable ? View.VISIBLE : View.GONE);
        }
    }

    //For TV App purpose only
    public void setTvAppCustomization() {
        // Wires the caption checkbox to subtitleEnable, which no other method does, and marks the
        // TV configuration.
        isTvAppConfiguration = true;
        if (exo_btn_cc != null) {
            exo_btn_cc.setOnCheckedChangeListener((buttonView, isChecked) -> subtitleEnable(isChecked));
        }
    }

    /**
     * Applies the subtitle visibility and saves it, so onCues and the settings dialog reflect the
     * same choice later.
     */
    public void subtitleEnable(boolean enable) {
        showSubtitleView(enable);
        if (prefBplayer != null) {
            prefBplayer.setSubtitleEnabled(enable);
        }
    }

    private void showSubtitleView(boolean enable) {
        if (playerView != null && playerView.getSubtitleView() != null)
            playerView.getSubtitleView().setVisibility(enable ? View.VISIBLE : View.GONE);
    }


    /**
     * Only saves the preference; nextContentUiVisibility reads it when the countdown would start.
     */
    private void setAutoPlayNext(boolean autoplayNext) {
        if (prefBplayer != null) {
            prefBplayer.setAutoPlayNext(autoplayNext);
        }
    }


    /**
     * Registers for download list changes; onStop removes the registration.
     */
    public void onStart() {

        if (downloadTracker != null)
            downloadTracker.addListener(this);
    }

    /**
     * Pauses playback and snapshots the track parameters and position while keeping the player,
     * then stops the progress loop. Because playWhenReady is cleared before the snapshot,
     * startAutoPlay is saved as false.
     */
    public void onPause() {
        if (playerView != null) {
            playerView.onPause();
            if (player != null)
                player.setPlayWhenReady(false);


            updateTrackSelectorParameters();
            updateStartPosition();
        }

        if (mediaProgressHandler != null) {
            mediaProgressHandler.removeCallbacks(mediaProgressRunnable);
        }

    }

    /**
     * Rebuilds the player on API 23 and below, or whenever none exists; on newer APIs a player
     * kept through onPause is reused as is. In every case full-screen mode is reapplied and the
     * progress loop restarted.
     */
    public void onResume() {
        Log.d("BongoPlayer", "onResume: ");
        if ((Util.SDK_INT <= Build.VERSION_CODES.M || player == null)) {
            initializePlayer(currentPlaylistItem);
            if (playerView != null)
                playerView.onResume();
        }

        systemUiVisibily(isFullScreen == 1);
        runBplayerProgressHandler();
    }

    /**
     * Unregisters from download changes and then does the same work as onPause.
     */
    public void onStop() {
        if (downloadTracker != null)
            downloadTracker.removeListener(this);

        onPause();
    }

    /**
     * Tears down the cast session, the ads loader and the player, and clears the stored quality
     * and subtitle preferences. Clearing the context afterwards makes later initializePlayer calls
     * return without building a player.
     */
    public void onDestroy() {

        if (castController != null) {
            castController.closeChromeCast();
        }

        releaseAdsLoader();
        releasePlayer();
        if (prefBplayer != null) {
            prefBplayer.clearSelectedQuality();
            prefBplayer.setSubtitleEnabled(false);
        }

        BandwidthUtils.stopChunkSession();

        if (mediaProgressHandler != null) {
            mediaProgressHandler.removeCallbacks(mediaProgressRunnable);
        }

        activity = null;
        dataSourceFactory = null;
        context = null;
        trackSelectionDialog = null;
        if (playerSettingDialog != null)
            playerSettingDialog.cancel();

    }


    /**
     * Only the first result is checked. A grant rebuilds the player from currentPlaylistItem,
     * because createMediaItems returned an empty list while the request was pending.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (grantResults.length == 0) {
            // Empty results are triggered if a permission is requested while another request was already
            // pending and can be safely ignored in this case.
            return;
        }
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            initializePlayer(currentPlaylistItem);
        } else {
            showToast(R.string.storage_permission_denied);
        }
    }


    /**
     * The intent's contents are not read. The player and ads loader are released and the saved
     * position is cleared, so the next load starts fresh.
     */
    public void onNewIntent(Intent intent) {
        releasePlayer();
        releaseAdsLoader();
        clearStartPosition();
    }

    /**
     * Saves what onCreate restores, under the same keys. trackSelectorParameters must already be
     * set by initializePlayer or onCreate, or toBundle throws NullPointerException.
     */
    public void onSaveInstanceState(Bundle outState) {
        updateTrackSelectorParameters();
        updateStartPosition();
        outState.putParcelable(
                "track_selector_parameters", trackSelectorParameters.toBundle());
        outState.putBoolean("auto_play", startAutoPlay);
        outState.putInt("window", startWindow);
        outState.putLong("position", startPosition);
    }

    /**
     * Restores the saved state, or starts with default parameters and no start position. When a
     * context exists this leaves trackSelectorParameters set, so initializePlayer then skips its
     * SD-capped defaults.
     */
    public void onCreate(Bundle savedInstanceState) {

        if (savedInstanceState != null) {
            // The parameters are saved as a Bundle, so they are rebuilt from it.
            Bundle parametersBundle = savedInstanceState.getBundle("track_selector_parameters");
            trackSelectorParameters = parametersBundle != null
                    ? DefaultTrackSelector.Parameters.CREATOR.fromBundle(parametersBundle)
                    : null;
            startAutoPlay = savedInstanceState.getBoolean("auto_play");
            startWindow = savedInstanceState.getInt("window");
            startPosition = savedInstanceState.getLong("position");
        } else {
            if (context != null)
                trackSelectorParameters = new DefaultTrackSelector.ParametersBuilder(context).build();
            clearStartPosition();
        }

    }

    /**
     * Stores the configuration for the settings dialog width and applies immersive mode in
     * landscape. It also swaps the full-screen icon and the player height: full height when not in
     * portrait, Utils.getPlayerHeightInPx in portrait.
     */
    public void onOrientationChange(Configuration newConfig) {

        this.newConfiguration = newConfig;
        if (playerView == null)
            return;

        if (newConfig != null) {
            systemUiVisibily(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);
        }

        if (newConfig.orientation != Configuration.ORIENTATION_PORTRAIT) {
            exo_full_screen.setImageResource(R.drawable.exo_controls_fullscreen_exit);
            playerView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            exo_full_screen.setImageResource(R.drawable.exo_controls_fullscreen_enter);
            playerView.getLayoutParams().height = Utils.getPlayerHeightInPx(playerView.getContext());
        }
    }


    /**
     * When true, the settings dialog hides its subtitle and autoplay rows.
     */
    public void setIsBioscopeApp(boolean value) {
        this.isBioscopeApp = value;
    }

    public void setBioscopeOfflineDownload(boolean value) {
        if (downloadTracker != null) {
            downloadTracker.setBioscopeOfflineDownload(value);
        }
    }

    /**
     * Re-runs the overlay setup so the new flag takes effect; the brightness setter below does the
     * same.
     */
    public void setVolumeCtrlEnable(boolean volumeCtrlEnable) {

        this.volumeCtrlEnable = volumeCtrlEnable;
        if (context != null)
            initVolBrightCtrlOverlayAttributes(context);
    }

    public void setBrightnessCtrlEnable(boolean brightnessCtrlEnable) {

        this.brightnessCtrlEnable = brightnessCtrlEnable;
        if (context != null)
            initVolBrightCtrlOverlayAttributes(context);
    }

    public void setPlayNextBtnTitle(String btnTitle) {
        if (btnTitle != null && tvNextContent != null) {
            tvNextContent.setText(btnTitle);
        }
    }

    /**
     * Turns previews on at once; load then checks the first thumbnail on the server and may turn
     * them off again.
     */
    public void setPreviewThumFeatureEnable(boolean enable) {
        this.prevThumFeatureEnable = enable;

        if (previewTimeBar != null)
            previewTimeBar.setPreviewEnabled(enable);
    }

    /**
     * Sends a HEAD request for the thumbnail at position 0 and enables previews only for a 2xx
     * response; a failed request disables them. FirebasePerfOkHttpClient wraps the call for
     * network tracing, and the callbacks run on an OkHttp background thread.
     */
    private void checkPrevUrlExistInServer() {

        if (previewTimeBar == null)
            return;

        String prevUrl = getPrevUrl(0);
        if (prevUrl != null) {
            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder().url(prevUrl).head().build();
            Call call = client.newCall(request);
            FirebasePerfOkHttpClient.enqueue(call, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    if (previewTimeBar != null) {
                        previewTimeBar.setPreviewEnabled(false);
                    }

                    Log.d("BongoPlayer", "preview thumbnail =" + prevUrl + " check response = [" + e.getMessage() + "]");
                }

                @Override
                public void onResponse(Call call, Response response) {
                    if (response != null) {
                        if (previewTimeBar != null) {
                            previewTimeBar.setPreviewEnabled(response.isSuccessful());
                        }


                        Log.d("BongoPlayer", "preview thumbnail =" + prevUrl + "check response = [" + response.isSuccessful() + "]");
                    }
                }
            });
        }
    }

    public void setCompletionCallbackListener(CompletionCallback completionCallback) {
        this.completionCallback = completionCallback;
    }

    public CompletionCallback getCompletionCallback() {
        return completionCallback;
    }

    public void setStateListener(StateListener stateListener) {
        this.stateListener = stateListener;
    }

    public StateListener getStateListener() {
        return stateListener;
    }

    public void setOptionsListener(OptionsListener optionsListener) {
        this.optionsListener = optionsListener;
    }

    public void setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    /**
     * Worked example: 123 456 ms becomes 123 s and frame 24. The sum 10000024 loses its first
     * digit to give 0000024, so the URL is the prefix plus 0000024.jpg.
     */
    private String getPrevUrl(long currentPosition) {
        if (previewThumnailUrlPrefix == null)
            return null;

        // One thumbnail per 5 seconds, numbered with seven zero-padded digits.
        currentPosition = currentPosition / 1000;
        String sf = String.valueOf((currentPosition / 5) + 10000000);
        String prevUrl = previewThumnailUrlPrefix + sf.substring(1) + ".jpg";
        Log.d("PrevThum", "loadPreview() called with: currentPosition = [" + currentPosition + "], prevUrl = [" + prevUrl + "]");
        return prevUrl;
    }

    /**
     * Reports the session's byte total to analytics, using the source chosen by totalBytesMetre.
     */
    private void logTotalBytes() {
        if (bplayerMediaAnalytics != null) {
            long chunkSessionBandwidth;
            switch (totalBytesMetre) {
                case 2: // HTTP utility based metering
                    chunkSessionBandwidth = BandwidthUtils.getChunkSessionBandwidth();
                    bplayerMediaAnalytics.setTotalBytes(chunkSessionBandwidth);
                    break;
                case 1: // player based metering
                    chunkSessionBandwidth = PlayerBandwidthUtils.getBandwidth();
                    bplayerMediaAnalytics.setTotalBytes(chunkSessionBandwidth);
                    break;
            }
        }
    }

    /**
     * Overrides each renderer with its smallest-height track. A track is taken when its height is
     * at or below the smallest seen so far, and a later override for the same renderer replaces
     * the earlier one, so the smallest wins. Heights 1080, 360, 720 give overrides 1080 then 360,
     * and 720 is skipped. Format.NO_VALUE heights, such as audio, are skipped, and the minimum
     * carries across renderers.
     */
    private void setLowestTrackResolution() {
        // Reset first, so a call without a track selector leaves the MAX_VALUE marker.
        lowestTrackResolution = Integer.MAX_VALUE;

        if (trackSelector == null)
            return;


        int selectedTrackHeight = Integer.MAX_VALUE;

        DefaultTrackSelector.Parameters parameters =  trackSelector.getParameters();

        if (parameters != null) {
            DefaultTrackSelector.Parameters.Builder builder = parameters.buildUpon();
            MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();

            if (mappedTrackInfo != null) {
                mappedTrackInfo = Assertions.checkNotNull(mappedTrackInfo);
                int rendererCount = mappedTrackInfo.getRendererCount();

                for (int rendererIndex = 0; rendererIndex < rendererCount; rendererIndex++) {

                    builder.clearSelectionOverrides(rendererIndex).setRendererDisabled(rendererIndex, false);
                    TrackGroupArray trackGroupArray =
                            mappedTrackInfo.getTrackGroups(rendererIndex);

                    for (int groupIndex = 0; groupIndex < trackGroupArray.length; groupIndex++) {
                        TrackGroup trackGroup = trackGroupArray.get(groupIndex);
                        for (int trackIndex = 0; trackIndex < trackGroup.length; trackIndex++) {

                            Format trackFormat = trackGroup.getFormat(trackIndex);
                            int currentTrackHeight = trackFormat.height;

                            if (currentTrackHeight <= selectedTrackHeight && currentTrackHeight != Format.NO_VALUE) {
                                selectedTrackHeight = currentTrackHeight;
                                lowestTrackResolution = selectedTrackHeight;


                                DefaultTrackSelector.SelectionOverride override =
                                        new DefaultTrackSelector.SelectionOverride(groupIndex, trackIndex);

                                builder.setSelectionOverride(
                                        rendererIndex,
                                        mappedTrackInfo.getTrackGroups(rendererIndex),
                                        override);
                            }
                        }
                    }
                }


                // Applied and saved, for example as "360p", only when some video height was found.
                if (lowestTrackResolution != Integer.MAX_VALUE) {
                    trackSelector.setParameters(builder);
                    if (prefBplayer != null) {
                        prefBplayer.setVideoQuality(lowestTrackResolution + "p");
                    }
                    Log.e("BongoPlayer", "setLowestTrack() called lowestTrackResolution = " + lowestTrackResolution + "p");
                }
            }
        }
    }


    public String getLowestTrackResolution() {
        return lowestTrackResolution + "p";
    }

    public DefaultTrackSelector getTrackSelector() {
        return trackSelector;
    }

    public void setVideoQualityChangeListener(VideoQualityChangeListener videoQualityChangeListener) {
        this.videoQualityChangeListener = videoQualityChangeListener;
    }

    public VideoQualityChangeListener getVideoQualityChangeListener() {
        return videoQualityChangeListener;
    }

    public ExoPlayer getPlayer() {
        return player;
    }

    public ImaAdsLoader getImaAdsLoader() {
        return imaAdsLoader;
    }

    public DefaultBandwidthMeter getBandwidthMeter() {
        return BANDWIDTH_METER;
    }

    public BPlayerMediaAnalytics getBplayerMediaAnalytics() {
        return bplayerMediaAnalytics;
    }

    public void setBPlayerMediaAnalyticsConfig(BPlayerMediaAnalyticsConfig bPlayerMediaAnalyticsConfig) {
        this.bPlayerMediaAnalyticsConfig = bPlayerMediaAnalyticsConfig;
    }

    public MediaRouteButton getCastButton() {
        return btCast;
    }

    /**
     * Applies a saved quality once per player initialization. A null argument falls back to the
     * stored preference, which is also cached in fixedVideoQuality, and "auto" keeps the adaptive
     * choice. "480p" becomes 480 after removing "p" and goes to changedTrackSelection. A label
     * that is not digits plus "p" makes parseInt throw NumberFormatException.
     */
    public void setPreviousSelectedQuality(String fixedVideoQuality) {
        if (fixedVideoQuality == null && prefBplayer != null) {
            fixedVideoQuality = prefBplayer.getVideoQuality();
            if (fixedVideoQuality != null) {
                this.fixedVideoQuality = fixedVideoQuality;
            }
        }
        if (fixedVideoQuality != null && isPlayerInitFirstTime && !"auto".equalsIgnoreCase(fixedVideoQuality)) {
            // Cleared before applying, so later track changes do not reapply the choice.
            isPlayerInitFirstTime = false;
            changedTrackSelection(Integer.parseInt(fixedVideoQuality.replaceAll("p", "")));
        }
    }

    public String getFixedVideoQuality() {
        return fixedVideoQuality;
    }

    /**
     * Stores and saves the label without changing the current selection. It takes effect through
     * setPreviousSelectedQuality after the next player initialization.
     */
    public void setFixedVideoQuality(String fixedVideoQuality) {
        if (prefBplayer != null && fixedVideoQuality != null) {
            prefBplayer.setVideoQuality(fixedVideoQuality);
        }
        this.fixedVideoQuality = fixedVideoQuality;
    }

    /**
     * Sets a custom request header
     *
     * @param key   header key
     * @param value header value
     */
    public void setCustomHeader(String key, String value) {
        // customHeaders exists only after initBplayerInstance ran with a view. Headers reach data
        // sources created after this call.
        customHeaders.put(key, value);
    }

    /**
     * Builds a new settings dialog on each call. It is full width in portrait or before any
     * orientation change, and wraps its content in landscape. Its switches read and write
     * PrefBplayerImpl, so prefBplayer must be set.
     */
    private void showSettingsDialog() {
        playerSettingDialog = new Dialog(context);
        playerSettingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        playerSettingDialog.setCancelable(true);
        playerSettingDialog.setContentView(R.layout.layout_player_dialog_settings);
        playerSettingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(playerSettingDialog.getWindow().getAttributes());
        if (newConfiguration == null || newConfiguration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        } else {
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        playerSettingDialog.getWindow().setAttributes(layoutParams);

        playerSettingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Restores immersive mode after the dialog closes when the player is in full
                // screen.
                systemUiVisibily(isFullScreen == 1);
            }
        });

        playerSettingDialog.show();

        Button btnOk = playerSettingDialog.findViewById(R.id.btnOk);
        Switch switchSubtitle = playerSettingDialog.findViewById(R.id.switchSubtitle);
        switchSubtitle.setChecked(prefBplayer.getSubtitleEnabled());
        switchSubtitle.setOnCheckedChangeListener((compoundButton, b) -> subtitleEnable(b));

        Switch switchAutoPlay = playerSettingDialog.findViewById(R.id.switchAutoPlay);
        switchAutoPlay.setChecked(prefBplayer.getAutoPlayNext());
        switchAutoPlay.setOnCheckedChangeListener((compoundButton, b) -> setAutoPlayNext(b));


        TextView tvSettingsAutoPlay = playerSettingDialog.findViewById(R.id.tvSettingsAutoPlay);
        TextView selectedQuality = playerSettingDialog.findViewById(R.id.selectedQuality);
        TextView tvSettingsSub = playerSettingDialog.findViewById(R.id.tvSettingsSub);


        // Live items and Bioscope mode hide the subtitle and autoplay rows. Otherwise the subtitle
        // controls are enabled only once cues have been seen, and without a related playlist the
        // autoplay row is INVISIBLE, so it keeps its space.
        if (isLive || isBioscopeApp) {
            switchSubtitle.setVisibility(View.GONE);
            tvSettingsSub.setVisibility(View.GONE);
            switchAutoPlay.setVisibility(View.GONE);
            tvSettingsAutoPlay.setVisibility(View.GONE);
        } else {
            switchSubtitle.setVisibility(View.VISIBLE);
            tvSettingsSub.setVisibility(View.VISIBLE);

            tvSettingsSub.setEnabled(isSubtitleExist);
            switchSubtitle.setEnabled(isSubtitleExist);

            switchAutoPlay.setVisibility(isRelatedPlaylistAvailable ? View.VISIBLE : View.INVISIBLE);
            tvSettingsAutoPlay.setVisibility(isRelatedPlaylistAvailable ? View.VISIBLE : View.INVISIBLE);
        }


        // "auto" in any letter case is shown as "Auto"; other labels such as "720p" are shown as
        // stored.
        if (prefBplayer.getVideoQuality() != null) {
            String videoQuality = prefBplayer.getVideoQuality();
            if (prefBplayer.getVideoQuality().equalsIgnoreCase("auto")) {
                videoQuality = prefBplayer.getVideoQuality()
                        .substring(0, 1)
                        .toUpperCase() + prefBplayer.getVideoQuality()
                        .substring(1)
                        .toLowerCase();
            }
            selectedQuality.setText(videoQuality);
        }

        // Opens the track dialog through the activity's fragment manager, so activity must be set.
        // The listener's return value is ignored here, and the settings dialog closes.
        selectedQuality.setOnClickListener(v -> {
            onTrackSelectionClick(activity.getSupportFragmentManager());
            if (optionsListener != null)
                optionsListener.onClickSettingsOption();
            playerSettingDialog.dismiss();
        });
        btnOk.setOnClickListener(view -> playerSettingDialog.dismiss());
    }

    /**
     * Called when a track selection click occurs
     */
    public void onTrackSelectionClick(FragmentManager supportFragmentManager) {

        try {
            // Opens only when no dialog is showing and the selector has tracks to list.
            if (!isShowingTrackSelectionDialog && TrackSelectionDialog.willHaveContent(trackSelector)) {
                isShowingTrackSelectionDialog = true;
                MappingTrackSelector.MappedTrackInfo mappedTrackInfo =
                        Assertions.checkNotNull(trackSelector.getCurrentMappedTrackInfo());
                trackSelectionDialog =
                        TrackSelectionDialog.createForTrackSelector(
                                trackSelector,

                                fixedVideoQuality -> {
                                    // The callback receives the chosen label. A non-null label is
                                    // saved, applied from the dialog's state and closes the
                                    // dialog; the quality listener is notified in both cases.
                                    Log.d("BongoPlayer", "onTrackChanged() called with: fixedVideoQuality = [" + this.fixedVideoQuality + "]");
                                    this.fixedVideoQuality = fixedVideoQuality;
                                    if (prefBplayer != null && fixedVideoQuality != null) {
                                        prefBplayer.setVideoQuality(fixedVideoQuality);
                                        // Uses the mapped track info captured when the dialog
                                        // opened.
                                        selectQualityFromTheList(trackSelector, mappedTrackInfo);
                                        dismissQualityDialog();
                                    }
                                    if (videoQualityChangeListener != null)
                                        videoQualityChangeListener.onSelectedQuality(fixedVideoQuality);
                                },
                                dismissedDialog -> {
                                    // Clears the guard so the dialog can open again, and restores
                                    // full-screen mode.
                                    isShowingTrackSelectionDialog = false;
                                    systemUiVisibily(isFullScreen == 1);
                                });
                trackSelectionDialog.show(supportFragmentManager, /* tag= */ null);


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * dismissAllowingStateLoss also works after the host has saved its state.
     */
    public void dismissQualityDialog() {
        if (trackSelectionDialog != null) {
            trackSelectionDialog.dismissAllowingStateLoss();
        }
    }

    /*Lazily creates the bottom sheet menu*/
    public BPlayerBottomSheet getbPlayerBottomSheet() {
        // Built once; its listener only logs the clicked id.
        if (bPlayerBottomSheet == null) {
            bPlayerBottomSheet = new BPlayerBottomSheet();
            bPlayerBottomSheet.setBottomSheetListener(new BPlayerBottomSheet.BottomSheetListener() {
                @Override
                public void onClickBottomSheetItem(int id, String itemTitle) {
                    Log.d("BongoPlayer", "onClickBottomSheetItem: " + id);
                }
            });
        }
        return bPlayerBottomSheet;
    }

    /*This method Shows the Menu at Bottom Sheet*/
    public void showBPlayerBottomSheet(FragmentManager fragmentManager) {
        // Created on demand and shown under its own tag.
        if (bPlayerBottomSheet == null) {
            bPlayerBottomSheet = getbPlayerBottomSheet();
        }
        bPlayerBottomSheet.show(fragmentManager, bPlayerBottomSheet.getTag());
    }

    public void setBottomSheetListener(BottomSheetListener bottomSheetListener) {
    }

    /**
     * Sets up analytics for an embedded player. The id is stored without adding the x-username
     * header, and the uuid argument is parsed as a JWT whose subject becomes the user UUID. When
     * Youbora options are produced, a new plugin and analytics instance replace the old ones.
     */
    public void initPlayerWithUserID(String userid, String uuid, String analyticsKey, boolean isProduction) {
        this.userid = userid;
        String userUUID = getUuidFromToken(uuid);
        BPlayerMediaAnalyticsConfig bPlayerMediaAnalyticsConfig = EmbeddedPlayerUtils.getBPlayerMediaAnalyticsConfig(userUUID, analyticsKey, isProduction);
        this.bPlayerMediaAnalyticsConfig = bPlayerMediaAnalyticsConfig;
        Options youboraOptions = EmbeddedPlayerUtils.getYouboraOptions(bPlayerMediaAnalyticsConfig);
        if (youboraOptions != null) {
            youboraPlugin = EmbeddedPlayerUtils.getYouboraPlugin(youboraOptions, context);
            if (bPlayerMediaAnalyticsConfig != null) {
                totalBytesMetre = bPlayerMediaAnalyticsConfig.getTotalBytesMetre();
                this.bplayerMediaAnalytics = new BplayerMediaAnalyticsImpl(this.context, this.bPlayerMediaAnalyticsConfig, youboraPlugin);
            }
        }
    }

    /**
     * Returns the token's sub claim, or null for a null token; the JWT constructor throws for a
     * malformed token.
     */
    private String getUuidFromToken(String jwtToken) {
        if (jwtToken != null) {
            JWT jwt = new JWT(jwtToken);
            String subject = jwt.getSubject();
            return subject;
        } else {
            return null;
        }
    }

    /**
     * Plays a new item from its start, and the order of steps matters. The ads loader is released
     * before the player so getAdsLoader builds a new one with this item's pre-roll setting. The
     * saved position is cleared so the item starts at its default position, and the controls are
     * refreshed for the source type before the player is built. The byte sessions and the progress
     * loop then restart for the item, which must be non-null.
     */
    public void load(PlayListItem playListItem, String tag) {

        if (mediaItems != null && !mediaItems.isEmpty())
            mediaItems.clear();

        currentPlaylistItem = playListItem;
        if (tag != null) {
            // A non-null tag replaces the item's ad tag, which trackMediaAnalytics reports as the
            // ad resource.
            playListItem.setAdsTag(tag);
        }
        releaseAdsLoader();
        releasePlayer();
        clearStartPosition();
        refreshControllerUi(playListItem.getPlayableSourceType());
        initializePlayer(currentPlaylistItem);
        BandwidthUtils.startChunkSession();
        PlayerBandwidthUtils.startSession();
        runBplayerProgressHandler();

        // Thumbnail URLs depend on the stream URL, so they are rebuilt and checked for each item.
        if (prevThumFeatureEnable) {
            setPreviewThumnailUrlPrefix();
            checkPrevUrlExistInServer();
        }
    }

    /**
     * Wraps a bare URL in a new PlayListItem and loads it without an ad tag.
     */
    public void load(String videoUrl) {
        PlayListItem playListItem = new PlayListItem(videoUrl);
        load(playListItem);
    }


    public void load(PlayListItem playListItem) {
        load(playListItem, null);
    }

    /**
     * Sets the controls for the source type. LIVE hides the times and makes the seek controls
     * INVISIBLE. LIVE_WITH_REWIND shows the live badge together with the seek controls and
     * progress bar, and other types show the VOD times. If a view is absent from the layout, the
     * exception is printed and the remaining changes are skipped.
     */
    private void refreshControllerUi(PlayListItemType playableSourceType) {
        try {
            if (playableSourceType == PlayListItemType.LIVE) {
                viewVodTime.setVisibility(View.GONE);
                exo_position.setVisibility(View.GONE);
                exo_duration.setVisibility(View.GONE);
                exo_live.setVisibility(View.VISIBLE);
                ll_exo_ffwd.setVisibility(View.INVISIBLE);
                ll_exo_rew.setVisibility(View.INVISIBLE);
                exo_progress.setVisibility(View.INVISIBLE);
            } else if (playableSourceType == PlayListItemType.LIVE_WITH_REWIND) {
                viewVodTime.setVisibility(View.GONE);
                exo_position.setVisibility(View.GONE);
                exo_duration.setVisibility(View.GONE);
                exo_live.setVisibility(View.VISIBLE);
                ll_exo_ffwd.setVisibility(View.VISIBLE);
                ll_exo_rew.setVisibility(View.VISIBLE);
                exo_progress.setVisibility(View.VISIBLE);
            } else {
                viewVodTime.setVisibility(View.VISIBLE);
                exo_position.setVisibility(View.VISIBLE);
                exo_duration.setVisibility(View.VISIBLE);
                exo_live.setVisibility(View.GONE);
                ll_exo_ffwd.setVisibility(View.VISIBLE);
                ll_exo_rew.setVisibility(View.VISIBLE);
                exo_progress.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the one-second progress loop, removing any pending task first so that two loops do
     * not run. Each tick reports the content position (-1 without a player), logs bytes on every
     * fifth tick and opens the play-next countdown once the position in seconds reaches the
     * target. With a target of 590, a position of 590 400 ms gives 590 and shows it.
     */
    private void runBplayerProgressHandler() {
        if (mediaProgressHandler == null)
            return;

        isMediaProgressListenerStopped = false;
        mediaProgressHandler.removeCallbacks(mediaProgressRunnable);

        mediaProgressRunnable = new Runnable() {
            @Override
            public void run() {

                long currentpos = getCurrentPosition();
                if (stateListener != null)
                    stateListener.onProgress(currentpos);

                totalBytesTimerCount++;
                if (totalBytesTimerCount >= 5) {
                    totalBytesTimerCount = 0;
                    logTotalBytes();
                }

                currentpos = currentpos / 1000;
                if (currentpos >= targetPositionToShowPlaynextButton && targetPositionToShowPlaynextButton != -1) {
                    nextContentUiVisibility(View.VISIBLE);
                }

                // The task reschedules itself, so it keeps running until onPause, onStop,
                // onDestroy, STATE_ENDED or a restart removes it.
                mediaProgressHandler.postDelayed(mediaProgressRunnable, 1000);
                Log.d("runBplayerProgress", " currentpos = " + currentpos + " targetPositionToShowPlaynextButton = " + targetPositionToShowPlaynextButton);
            }
        };

        mediaProgressHandler.postDelayed(mediaProgressRunnable, 1000);
        Log.d("BongoPlayer", "runBplayerProgressHandler() called");
    }

    /**
     * Derives the thumbnail prefix from the stream URL. The last path segment is replaced by
     * "thumbs/", and the segment with "m3u8" removed is appended. For a last segment index.m3u8
     * the prefix ends in thumbs/index., and getPrevUrl adds the frame number and .jpg.
     * String.replace changes every occurrence of the segment text in the URL.
     */
    private void setPreviewThumnailUrlPrefix() {
        if (previewTimeBar == null)
            return;


        previewThumnailUrlPrefix = null;
        if (currentPlaylistItem != null) {

            String streamUrl = currentPlaylistItem.getStreamUrl();
            if (streamUrl == null)
                return;


            Uri sampleUrl = Uri.parse(streamUrl);
            String lastSegment = sampleUrl.getLastPathSegment();
            previewThumnailUrlPrefix = streamUrl.replace(lastSegment, "thumbs/") + lastSegment.replace("m3u8", "");
        }
    }

    /**
     * Turns an error text into the overlay and the errorListener call. "Unable to connect to" with
     * a network retries silently while retryCount is 5 or less, sharing the counter with the
     * Cronet path, so counts 0 to 5 retry and 6 shows the server message; without a network it
     * shows the no-connection message. 404 shows content not found with tap to retry, and 409
     * shows the device limit message with retry off. Except on a silent retry, errorListener
     * receives the text.
     */
    private void setCustomError(String error) {

        try {
            if (error != null) {
                if (error.indexOf("Unable to connect to") != -1) {

                    if (context != null && Utils.isNetworkConnected(context)) {
                        if (retryCount <= 5) {
                            retryPlayback();
                            retryCount = retryCount + 1;
                            return;
                        } else {
                            tvExoErrorMsg.setText("Unable to connect with the server due to network error or server not responding.");
                            errorOverlay.setVisibility(View.VISIBLE);
                            tvTapToRetry.setVisibility(View.VISIBLE);
                            // Enabled views keep the overlay tappable, and a tap prepares the
                            // player again.
                            enableDisableErrorView(true);
                        }
                    } else {
                        tvExoErrorMsg.setText("No internet connection");
                        errorOverlay.setVisibility(View.VISIBLE);
                        tvTapToRetry.setVisibility(View.VISIBLE);
                        enableDisableErrorView(true);
                    }

                } else if (error.indexOf("Response code: 404") != -1) {
                    tvExoErrorMsg.setText("Content not found");
                    errorOverlay.setVisibility(View.VISIBLE);
                    tvTapToRetry.setVisibility(View.VISIBLE);
                    enableDisableErrorView(true);
                } else if (error.indexOf("Response code: 409") != -1) {

                    tvExoErrorMsg.setText(context != null ? context.getString(R.string.device_limit_error_msg) : "Session limit exceed");
                    errorOverlay.setVisibility(View.VISIBLE);
                    tvTapToRetry.setVisibility(View.GONE);
                    // Disabled views ignore taps, so a device limit error cannot be retried from
                    // the overlay.
                    enableDisableErrorView(false);
                }

            }
            if (errorListener != null)
                errorListener.onBplayerError(error);


        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.d("BongoPlayer", "setCustomError() called with: errorString = [" + error + "]");
    }

    private void enableDisableErrorView(boolean enable) {

        errorOverlay.setEnabled(enable);
        tvTapToRetry.setEnabled(enable);
        tvExoErrorMsg.setEnabled(enable);

    }

    /**
     * Sets the play-next target in seconds. Values above 10 are used as is, so 120 shows the
     * countdown at 120 s. Other non-zero values derive the duration minus 10 seconds, but only
     * while no target is set, and 0 changes nothing. Nothing happens without a player.
     */
    public void setTargetPositionForPlaynextButtonToShow(int seconds) {
        if (player == null)
            return;

        if (seconds > 10) {
            targetPositionToShowPlaynextButton = seconds;
        } else if (targetPositionToShowPlaynextButton < 0 && seconds != 0) {
            long totalDurationInSec = player.getContentDuration() / 1000;
            targetPositionToShowPlaynextButton = totalDurationInSec - 10;
        }
    }
}
