/*
 * Plays one content item in a full-screen player screen: it fetches the item's details over HTTP,
 * decides whether it is a live feed, a DRM-protected VOD or a plain VOD, and loads it. Control
 * goes from onCreate to the details request, then to initPlayer, then to populatePlaylistItem, and
 * finally to loadVod or loadLive. Each of these steps starts only from the callback of the step
 * before it. The response fields copied into the private vars, and contentDetailsResponse itself,
 * are shared state that must be filled before prepareOption builds analytics options.
 * Configuration changes switch the overlay between portrait and landscape, and leaving the app
 * enters picture-in-picture if playback has started.
 */
package com.priteza.bioscope

import android.app.Dialog
import android.app.PictureInPictureParams
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.Rational
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import com.mirevio.bongoplayerlib.BongoPlayer
import com.mirevio.bongoplayerlib.BongoPlayerBuilder
import com.mirevio.bongoplayerlib.BongoPlayerView
import com.mirevio.bongoplayerlib.BplayerEventListener.BplayerStateListener
import com.mirevio.bongoplayerlib.BplayerEventListener.ErrorListener
import com.mirevio.bongoplayerlib.BplayerEventListener.StateListener
import com.mirevio.bongoplayerlib.CompletionCallback
import com.mirevio.bongoplayerlib.OnCompleteWatchtimeApiCallback
import com.mirevio.bongoplayerlib.drm.model.DrmData
import com.mirevio.bongoplayerlib.media_analytics.BPlayerMediaAnalyticsOptions
import com.mirevio.bongoplayerlib.model.PlayListItem
import com.mirevio.bongoplayerlib.model.PlayListItemBuilder
import com.mirevio.bongoplayerlib.model.PlayListItemType
import com.mirevio.bongoplayerlib.model.WatchTime
import com.mirevio.bongoplayerlib.utils.EmbeddedPlayerUtils
import com.priteza.R
import com.priteza.bioscope.interfaces.BioscopeApiService
import com.priteza.bioscope.model.response.ContentDetailsResponse
import com.priteza.storage.SkiddoStroage
import com.priteza.util.FirebaseLogger
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The activity owns the player and releases it in onDestroy; between the details request and the
 * load callbacks, the lateinit contentDetailsResponse is not yet set, so nothing that reads it may
 * run before onResponse assigns it.
 */
class BioscopePlayerActivity : AppCompatActivity() {

    val TAG = "BioscopePlayerActivity"
    lateinit var actionLayout: RelativeLayout
    lateinit var closeBtnLayout: LinearLayout
    lateinit var minimizeBtnLayout: LinearLayout
    lateinit var fullScreenBtnLayout: LinearLayout
    lateinit var bongoPlayer: BongoPlayer
    lateinit var playListItem: PlayListItem
    lateinit var bongoPlayerView: BongoPlayerView
    var bioscopeApiService: BioscopeApiService? = null
    lateinit var contentDetailsResponse: ContentDetailsResponse
    /**
     * These fields are filled once in onResponse from contentDetailsResponse and read later by
     * populatePlaylistItem, loadVod, loadLive and prepareOption.
     */
    private var vodTitle = ""
    private var streamUrl = ""
    private var drmId = ""
    private var channelSlug = ""
    private var channelTitle = ""
    private var liveFeedSymbol = ""
    /**
     * Used as the item id for live and non-DRM VOD; for DRM VOD, drmId is used instead, both when
     * loading and when fetching the saved watch position.
     */
    private var systemId = ""
    /**
     * True when the item is pay-per-view or subscription; sent to analytics as a string through
     * isPrime.
     */
    private var isPremium = false
    private var isDrmEnabled = false
    /**
     * Set for "FEED" content; it turns off watch-time reporting in the progress listener and
     * routes populatePlaylistItem to loadLive.
     */
    private var isChannelContent = false
    lateinit var firebaseLogger :FirebaseLogger



    /**
     * Set to true only after a playlist item is handed to the player; onUserLeaveHint uses it to
     * choose picture-in-picture over finishing.
     */
    private var isPlaying = false

    /**
     * Counts progress callbacks so that watch time is posted on every fifth tick instead of on
     * every tick.
     */
    private var mediaRunnableCounter = 0
    /**
     * Player and ad errors are only logged, so a failed stream shows no dialog from this listener.
     */
    private val errorListener: ErrorListener =
        object : ErrorListener() {
            override fun onBplayerError(message: String) {
                Log.d(TAG, "onBplayerError: " + message)
            }

            override fun onBplayerAdsError(
                errorSource: String,
                errorCode: String,
                errorMessage: String
            ) {
                Log.d(TAG, "onBplayerAdsError: " + errorCode + " " + errorMessage)
            }
        }

    /**
     * Sets up the window, the views and the player, then starts the details request; the player is
     * built before the request so that the listeners and button handlers have a target right away.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The no-title feature is requested before setContentView, because the window features
        // must be set before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Keeps the display awake for the whole time this screen is shown, not only while video
        // plays.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setContentView(R.layout.activity_bioscope_player)

        supportActionBar?.hide()

       firebaseLogger = FirebaseLogger(this)

         actionLayout = findViewById(R.id.actionLayoutId)
         closeBtnLayout = findViewById(R.id.closeBtnLayoutId)
         minimizeBtnLayout = findViewById(R.id.minimizeBtnLayoutId)
         fullScreenBtnLayout = findViewById(R.id.fullScreenBtnLayoutId)
         bongoPlayerView = findViewById(R.id.playerViewId)
         bioscopeApiService = BioscopeApiService.create()
         // An empty placeholder item; the real items are built in loadVod and loadLive.
         playListItem = PlayListItemBuilder().build()
        // The seekbar interval is given in milliseconds, so 10000 means a 10-second step.
        bongoPlayer = BongoPlayerBuilder(bongoPlayerView)
            .setUserAgent("B Player")
            .isMyGpSdk(true)
            .setErrorListener(errorListener)
            .setSeekbarInterval(10000)
            .setAutoPlay(true)
            .volumeCtrlEnable(true).build()



        closeBtnLayout.setOnClickListener {
            finish()
            bongoPlayer.onDestroy()
        }

        // The player's own full-screen control is hidden in portrait; the custom button below
        // triggers it programmatically with callOnClick and then hides the overlay.
        bongoPlayerView.findViewById<View>(R.id.exo_full_screen).visibility = View.GONE
        fullScreenBtnLayout.setOnClickListener {
            bongoPlayerView.findViewById<View>(R.id.exo_full_screen)?.callOnClick();
            manageLandscape()
        }



        // Reports resume position to the server while VOD plays; live feeds skip it.
        bongoPlayer.setStateListener(object : BplayerStateListener() {
            override fun onProgress(currentPosition: Long) {

                if (!isChannelContent) {
                    // The counter rises on every tick, even while paused, so after a pause the
                    // first playing tick with a count of five or more posts right away.
                    mediaRunnableCounter++
                    val seconds = currentPosition / 1000
                    if (bongoPlayer.isPlaying()) {
                        if (mediaRunnableCounter >= 5) {
                            val duration = bongoPlayer.getDuration() / 1000
                            // The position is not posted during the last 15 seconds. Example: at
                            // position 125000 ms with duration 3600000 ms, seconds = 125 and
                            // duration = 3600; the remainder of 3475 is 15 or more, so "125" and
                            // "3600" are sent. With a duration of 130 s, the remainder is 5 and
                            // nothing is sent.
                            if (duration - seconds >= 15) {
                                EmbeddedPlayerUtils.updateContentWatchtime(
                                    seconds.toString(),
                                    duration.toString(),
                                    null
                                )
                            }
                            // The reset happens whether or not a post was made, so the next check
                            // comes five ticks later.
                            mediaRunnableCounter = 0
                        }
                    }
                }
            }

        })

        // The token and content id come from storage and must be set by the screen that starts
        // this activity.
        val authToken = "bearer " + SkiddoStroage.getBioscopeUserToken()
        val contentId = SkiddoStroage.getBioscopeContentId()
        // The call is asynchronous; onResponse runs on the main thread under Retrofit's default
        // Android executor, so it can touch views and the player directly.
        bioscopeApiService!!.getContentDetails(authToken,contentId).enqueue(object :
            Callback<ContentDetailsResponse?> {
            override fun onResponse(
                call: Call<ContentDetailsResponse?>,
                response: Response<ContentDetailsResponse?>
            ) {
                // Only a 200 status with a body leads to playback; any other status shows the
                // failure dialog.
                if(response.code() == 200){
                    if(response.body() != null){

                        Log.d(TAG, "onResponse: " +response.body())
                        contentDetailsResponse = response.body()!!
                        // The event name joins a fixed prefix, the formatted owner name and the
                        // formatted first eight characters of the analytics id. For example, an id
                        // of "abcdef123456" contributes "abcdef12" before formatting.
                        var eventName = "Bioscope_${getFormattedStringForFirebaseEvent(response.body()?.contentAnalytics?.ownerName!!)}_${getFormattedStringForFirebaseEvent(response.body()?.contentAnalytics?.id!!.take(8))}"
                        Log.d(TAG, "onResponse: " +eventName)
                        firebaseLogger.logEvent(eventName,eventName)

                        systemId = contentDetailsResponse.systemId!!

                        // "FEED" marks a live channel, which uses its slug as both the channel
                        // slug and the feed symbol; every other type is treated as VOD.
                        if (contentDetailsResponse.contentType == "FEED") {
                            isChannelContent = true
                            channelSlug = contentDetailsResponse.slug!!
                            channelTitle = contentDetailsResponse.title!!
                            liveFeedSymbol = contentDetailsResponse.slug!!
                        } else {
                            // DRM applies only when the active encode's protection scheme type is
                            // exactly "DRM"; otherwise drmId stays empty and the plain VOD path is
                            // used.
                            if (contentDetailsResponse.vod?.activeEncode?.protectionScheme?.type == "DRM") {
                                isDrmEnabled = true
                                drmId = contentDetailsResponse.vod?.activeEncode?.protectionScheme?.drmId.toString()
                            }
                            if (contentDetailsResponse.payPerView == true || contentDetailsResponse.subscription == true) {
                                isPremium = true
                            }
                            vodTitle = contentDetailsResponse.title!!
                            // The HLS URL is read from the active encode; live content builds its
                            // URL inside the player from the server and symbol instead.
                            streamUrl = contentDetailsResponse.vod?.activeEncode?.urls?.hls?.url.toString()
                        }

                       // All fields above must be assigned before this call, because the load path
                       // reads them.
                       initPlayer()

                    }
                }else{
                       showWarning()
                }
            }

            // A network or parse failure shows the same dialog as a non-200 status.
            override fun onFailure(call: Call<ContentDetailsResponse?>, t: Throwable) {
                Log.d(TAG, "onResponse: " +t.message)
                showWarning()
            }
        })

    }


    /**
     * The item is loaded only from the success callback that returns the user id, so the player is
     * always initialised with that id before any item is loaded.
     */
    private fun initPlayer(){
        EmbeddedPlayerUtils.callForUserIdBeforeSetup(
            "bioscope",
            SkiddoStroage.getBioscopeUserToken(),
            object : CompletionCallback {
                override fun onYouboraInitComplete(userId: String) {
                    Log.d(TAG, "onYouboraInitComplete: " + userId)
                    bongoPlayer.initPlayerWithUserID(userId, SkiddoStroage.getBioscopeUserToken(), "bioscope", true)
                    populatePlaylistItem()
                }

                // If no user id is returned, no item is ever loaded and the screen stays empty.
                override fun onYouboraInitFailed() {
                    Log.d(TAG, "onYouboraInitFailed() called")
                }
            })

        bongoPlayer.setStateListener(object : StateListener {
            override fun onStart() {
            }

            override fun onResume() {
            }

            override fun onPause() {
            }

            override fun onFastForward() {
            }

            override fun onRewind() {
            }

            override fun onEnded() {
            }

            override fun onBuffering() {
            }

            override fun onReady() {
            }

            override fun onIdle() {
            }

            override fun onProgress(currentPosition: Long) {
            }
        })
    }

    /**
     * Chooses the load path: DRM VOD first fetches DrmData asynchronously and then loads, a live
     * feed goes to loadLive, and any other content loads as VOD with no DRM data.
     */
    private fun populatePlaylistItem() {
        if (isDrmEnabled) {
            EmbeddedPlayerUtils.checkDrmAndBuildPlayListItem(
                SkiddoStroage.getBioscopeUserToken(),
                drmId,
                { drmData: DrmData? ->
                    loadVod(
                        drmData,
                        streamUrl
                    )
                })
        } else if (isChannelContent) {
            loadLive()
        } else {
            loadVod(null, streamUrl)
        }
    }

    /**
     * Loads a VOD item, then asks for the saved watch position and seeks there when it arrives, so
     * playback may start at zero and then jump.
     */
    private fun loadVod(axinomDrm: DrmData?, streamUrl : String) {
        val playlistItem = PlayListItemBuilder()
            .setPlayableSourceType(PlayListItemType.VOD)
            .setSystemId(if (isDrmEnabled) drmId else systemId)
            .setTitle(vodTitle)
            .setBPlayerMediaAnalyticsOptions(
                EmbeddedPlayerUtils.createAndGetYouboraAnalyticsOptions(
                    this@BioscopePlayerActivity,
                    prepareOption(false)
                )
            )
            .setStreamUrl(streamUrl)
            .setDrmData(axinomDrm)
            .build()
        bongoPlayer.load(playlistItem, null)
        isPlaying = true

        EmbeddedPlayerUtils.getContentWatchtime(
            "bioscope",
            SkiddoStroage.getBioscopeUserToken(),
            if (isDrmEnabled) drmId else systemId,
            object : OnCompleteWatchtimeApiCallback {
                override fun onSuccess(watchTime: WatchTime?) {
                    // The saved duration is a string of whole seconds; a null or empty value
                    // leaves playback at its current position.
                    if (watchTime?.duration != null && !TextUtils.isEmpty(watchTime.duration)) {
                        if (watchTime.duration!!.toLong() >= 0) {
                            val seektime = watchTime.duration!!.toLong()
                            // Seconds are converted to milliseconds: a saved "95" seeks to 95000.
                            // Negative values are skipped by the check above.
                            bongoPlayer.seek(seektime * 1000)
                        }
                    }
                }

                override fun onError(msg: String) {
                    Log.d(TAG, "getContentWatchtime() error called with: msg = [$msg]")
                }
            })
    }

    /**
     * Builds a live item from the feed symbol, a fixed HLS server, the slug and the title, with
     * live analytics options; no resume position is fetched for live content.
     */
    private fun loadLive() {
        val playlistItem = PlayListItemBuilder()
            .setPlayableSourceType(PlayListItemType.LIVE)
            .setLiveFeedSymbol(liveFeedSymbol)
            .setLiveStreamServer("https://edge4.bioscopelive.com/hls")
            .setSystemId(systemId)
            .setProductName("bioscope")
            .setChannelSlug(channelSlug)
            .setBPlayerMediaAnalyticsOptions(
                EmbeddedPlayerUtils.createAndGetYouboraAnalyticsOptions(
                    this@BioscopePlayerActivity,
                    prepareOption(true)
                )
            )
            .setTitle(channelTitle)
            .build()
        bongoPlayer.load(playlistItem, null)
        isPlaying = true
    }

    /**
     * Builds the analytics options from systemId, isPremium, streamUrl and contentDetailsResponse,
     * so it may only run after onResponse has assigned them.
     */
    private fun prepareOption(isLive: Boolean): BPlayerMediaAnalyticsOptions {
        val mediaOption = BPlayerMediaAnalyticsOptions()
        mediaOption.content_id = EmbeddedPlayerUtils.valueOrNotApplicable(systemId)
        mediaOption.id = EmbeddedPlayerUtils.valueOrNotApplicable(systemId)
        mediaOption.platform = "bioscope"
        mediaOption.embedPartner = "priteza"
        // Title, owner, category and ids are filled only when analytics data is present; otherwise
        // those options keep their defaults.
        if (contentDetailsResponse.contentAnalytics != null) {
            mediaOption.title =
                EmbeddedPlayerUtils.valueOrNotApplicable(contentDetailsResponse.contentAnalytics!!.title)
            mediaOption.owner = EmbeddedPlayerUtils.valueOrUnknown(
                getOwnerAsTxt(
                    contentDetailsResponse.contentAnalytics!!.ownerName,
                    contentDetailsResponse.contentAnalytics!!.ownerMasterId
                )
            )
            mediaOption.ownerId =
                EmbeddedPlayerUtils.valueOrNotApplicable(contentDetailsResponse.contentAnalytics!!.ownerId)
            mediaOption.type =
                EmbeddedPlayerUtils.valueOrNotApplicable(contentDetailsResponse.contentAnalytics!!.categoryName)
            mediaOption.masterId =
                EmbeddedPlayerUtils.valueOrUnknown(contentDetailsResponse.contentAnalytics!!.masterId)
            mediaOption.contentType =
                EmbeddedPlayerUtils.valueOrNotApplicable(contentDetailsResponse.contentType)
        }
        mediaOption.isLive = isLive
        mediaOption.isPrime = isPremium.toString()
        mediaOption.gracenoteId =
            EmbeddedPlayerUtils.valueOrNotApplicable("gracenote_id")
        mediaOption.userType =
            "user_type"
        // Genre, stream URL, language, cast and series fields apply only to VOD.
        if (!isLive) {
            mediaOption.genre =
                EmbeddedPlayerUtils.valueOrNotApplicable(getGenreTxt(contentDetailsResponse.genre))
            mediaOption.contentResource =
                EmbeddedPlayerUtils.valueOrNotApplicable(streamUrl)
            if (contentDetailsResponse.vod != null) {
                mediaOption.language =
                    contentDetailsResponse.vod!!.language
            }
            if (contentDetailsResponse.contentAnalytics != null) {
                mediaOption.director = EmbeddedPlayerUtils.valueOrNotApplicable(
                    getDirectorTxt(
                        contentDetailsResponse.castAndCrew
                    )
                )
                mediaOption.casts =
                    EmbeddedPlayerUtils.valueOrNotApplicable(getCastTxt(contentDetailsResponse.castAndCrew))
                mediaOption.tvShow =
                    EmbeddedPlayerUtils.valueOrNotApplicable(contentDetailsResponse.contentAnalytics!!.programName)
                mediaOption.contentSaga =
                    EmbeddedPlayerUtils.valueOrNotApplicable(contentDetailsResponse.contentAnalytics!!.saga)
                // For multipart VOD, the program, season and episode fields are filled;
                // single-part VOD gets "Not Applicable" for all three.
                if (isVodMultipart(contentDetailsResponse)) {
                    mediaOption.program =
                        EmbeddedPlayerUtils.valueOrNotApplicable(contentDetailsResponse.contentAnalytics!!.programId)
                    val seasonNoStr =
                        if (contentDetailsResponse.vod != null && contentDetailsResponse.vod!!
                                .season != null
                        ) contentDetailsResponse.vod!!.season.toString() else null
                    // The season label combines the program name and the season number: program
                    // "Show" with season 2 gives "Show - S2".
                    if (seasonNoStr != null) {
                        mediaOption.season =
                            contentDetailsResponse.contentAnalytics!!.programName +
                                    " - S" + seasonNoStr
                    }
                    if (contentDetailsResponse.vod?.episodeNo != null) {
                        val episodeNoStr = contentDetailsResponse.vod?.episodeNo.toString()
                        val episodeTitle: String? =
                            EmbeddedPlayerUtils.generateEpisodeTitle(
                                contentDetailsResponse.contentAnalytics!!.programName,
                                seasonNoStr,
                                episodeNoStr
                            )
                        // The episode title is set only when generateEpisodeTitle returns a value;
                        // a missing season is passed to it as null.
                        if (episodeTitle != null) {
                            mediaOption.episodeTitle =
                                EmbeddedPlayerUtils.valueOrNotApplicable(episodeTitle)
                        }
                    }
                } else {
                    mediaOption.program = "Not Applicable"
                    mediaOption.season = "Not Applicable"
                    mediaOption.episodeTitle = "Not Applicable"
                }
            }
        }
        return mediaOption
    }

    /**
     * Runs when the user leaves by Home or a similar action. Picture-in-picture needs both device
     * support and a loaded item; otherwise the screen closes.
     */
    override fun onUserLeaveHint() {
        if (isDeviceSupportsPip() && isPlaying) showPictureInPictureMode() else finish()
    }

    /**
     * Shows a modal failure dialog whose only button closes the screen; tapping outside the dialog
     * does not close it.
     */
    private fun showWarning() {
        try {
            val dialog = Dialog(this)
            dialog.setContentView(R.layout.alert_content_load_failure)
            if (dialog.window != null) {
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            dialog.setCanceledOnTouchOutside(false)
            val btnConfirm = dialog.findViewById<Button>(R.id.btn_try_again)
            btnConfirm.setOnClickListener {
                dialog.dismiss()
                finish()
            }
            dialog.show()
        } catch (e: WindowManager.BadTokenException) {
            Log.d(TAG, "showWarning: " + e.message)
        }
    }

    /**
     * On Android O and later, the window takes the player view's aspect ratio: a 1080x608 view
     * gives Rational(1080, 608). On Android N it enters the mode with no parameters, and below N
     * it does nothing.
     */
    private fun showPictureInPictureMode() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val params = PictureInPictureParams.Builder()
                val aspectRatio = Rational(
                    bongoPlayerView.width,
                    bongoPlayerView.height
                )
                params.setAspectRatio(aspectRatio).build()
                enterPictureInPictureMode(params.build())
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                enterPictureInPictureMode()
            }
        } catch (e: Exception) {
        }
    }


    /**
     * The player is told about the orientation change before the overlay is adjusted; other
     * orientation values leave the overlay unchanged.
     */
    override fun onConfigurationChanged(myConfig: Configuration) {
        bongoPlayer.onOrientationChange(myConfig)
        when (myConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                manageLandscape()
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                managePortrait()
            }

        }
        super.onConfigurationChanged(myConfig)
    }

    /**
     * Restores the overlay: the action bar is 110 dp tall, converted to pixels, and anchored to
     * the bottom of the parent, and the player's own full-screen control is hidden again.
     */
    private fun managePortrait() {
        actionLayout.visibility = View.VISIBLE
        closeBtnLayout.visibility = View.VISIBLE
        val playerlayoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            applicationContext.convertDpToPixel(110)
        )
        actionLayout.layoutParams = playerlayoutParams
        actionLayout.visibility = View.VISIBLE
        playerlayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        actionLayout.layoutParams = playerlayoutParams
        bongoPlayerView.findViewById<View>(R.id.exo_full_screen).visibility = View.GONE
    }

    /**
     * Hides the overlay and the close button so the video fills the screen, and shows the player's
     * own control for leaving full screen.
     */
    private fun manageLandscape() {
        actionLayout.visibility = View.GONE
        closeBtnLayout.visibility = View.GONE
        bongoPlayerView.findViewById<View>(R.id.exo_full_screen).visibility = View.VISIBLE
    }

    /**
     * Releases the player when the activity is destroyed, which includes after the close button or
     * the failure dialog calls finish.
     */
    override fun onDestroy() {
        super.onDestroy()
        bongoPlayer.onDestroy()
    }

    /**
     * Passes the stop event on to the player when the screen is no longer visible.
     */
    override fun onStop() {
        super.onStop()
        bongoPlayer.onStop()
    }
}
