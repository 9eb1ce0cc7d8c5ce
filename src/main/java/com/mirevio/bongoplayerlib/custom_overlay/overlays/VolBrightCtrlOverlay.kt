/*
 * Shows a full-height overlay over a player that turns vertical scrolls and volume keys into
 * screen brightness and music-stream volume changes. A scroll on the left half of the screen
 * changes brightness and one on the right changes volume, after initVolBrightProgressValues has
 * set up the enabled controls. Both controls keep a 0–100 progress value that drives a progress
 * bar and an optional text label, and that value is mapped to the window's 0–1 brightness or to
 * the stream's volume index. Brightness is also saved through PrefBplayerImpl so it can be
 * restored on the next setup. Each change shows the overlay, and lifting the finger or releasing a
 * key hides it again after a delay.
 */
package com.mirevio.bongoplayerlib.custom_overlay.overlays

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.os.Handler
import android.util.AttributeSet
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar
import com.mirevio.bongoplayerlib.BongoPlayerView
import com.mirevio.bongoplayerlib.R
import com.mirevio.bongoplayerlib.custom_overlay.PlayerScrollListener
import com.mirevio.bongoplayerlib.custom_overlay.VolumeKeyListener
import com.mirevio.bongoplayerlib.helper.Utils
import com.mirevio.bongoplayerlib.local_cache.PrefBplayerImpl
import kotlin.math.abs
import kotlin.math.roundToInt

class VolBrightCtrlOverlay : ConstraintLayout, PlayerScrollListener, VolumeKeyListener {

    private val attrs: AttributeSet?
    private var mPlayerViewRef: Int = -1
    /**
     * Delay in milliseconds before the overlay hides after a scroll ends or a key is released; the
     * layout attribute can override it.
     */
    private var mOverlayVisibilityDuration: Long = 500
    private var mPlayerView: BongoPlayerView? = null
    private var mMinVolume: Int = 0
    /**
     * Replaced by the stream's real maximum index in initVolumeProgressValues; 15 is only the
     * value before that runs.
     */
    private var mMaxVolume: Int = 15
    /**
     * Stream volume index, reread from AudioManager before each key step so changes made elsewhere
     * are picked up.
     */
    private var mCurrentSystemVolume: Int = 0
    private var mActivity: Activity? = null
    private var mPrefBplayer: PrefBplayerImpl? = null
    private val mVolumeProgressBarMaxValue: Int = 100
    private var mVolumeProgressBarMinValue: Int = 0
    private var mVolumeProgressBarFinalValue: Int = 0
    /**
     * Scales the index-to-maximum ratio to the 0–100 bar, e.g. index 7 of 15 gives 46 after
     * truncation in setVolume.
     */
    private val mVolumeMultiplicationFactor: Int = 100
    private var brightnessCtrlEnable: Boolean = false
    private var volumeCtrlEnable: Boolean = false
    private val mBrightnessProgressBarMaxValue: Int = 100
    private var mBrightnessProgressBarMinValue: Int = 0
    private var mBrightnessProgressBarFinalValue: Int = 0
    private var mAudio: AudioManager? = null
    /**
     * Running totals of absolute scroll pixels; they are not reset between gestures in this class,
     * so the step check in changeVolume/changeBrightness depends on all earlier scrolls.
     */
    private var mVolumeDeltaY: Int = 0
    private var mBrightnessDeltaY: Int = 0
    private var showProgressValue: Boolean = false

    /**
     * Starts hidden only on this path; the two-argument constructor used by layout inflation
     * leaves visibility as the layout sets it.
     */
    constructor(context: Context?) : this(context, null) {
        visibility = View.GONE
    }

    /**
     * context must be non-null because of the !!; the layout is inflated into this view before the
     * attributes are read.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        this.attrs = attrs
        LayoutInflater.from(context)
            .inflate(R.layout.volume_brightness_overlay, this, true)
        initializeAttributes()
    }

    /**
     * Reads the optional layout attributes; with no AttributeSet the field defaults stay in place.
     */
    private fun initializeAttributes() {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.VolBrightCtrlOverlay, 0, 0)
            mPlayerViewRef = typedArray.getResourceId(
                R.styleable.VolBrightCtrlOverlay_vol_bright_control_overlay_playerView,
                -1
            )
            mOverlayVisibilityDuration = typedArray.getInt(
                R.styleable.VolBrightCtrlOverlay_vol_bright_control_overlay_visibilityDuration,
                mOverlayVisibilityDuration.toInt()
            ).toLong()

            showProgressValue = typedArray.getBoolean(
                R.styleable.VolBrightCtrlOverlay_vol_bright_control_overlay_show_center_progress_value,
                false
            )
            // The TypedArray must be recycled after the last read and must not be used afterwards.
            typedArray.recycle()
        }
    }

    fun initVolBrightProgressValues(
        activityContext: Context, brightnessCtrlEnable: Boolean,
        volumeCtrlEnable: Boolean
    ) {
        // mActivity is set only when the passed activityContext is an Activity; window brightness and
        // the audio service are both reached through it.
        if (activityContext is Activity) {
            mActivity = activityContext
        }

        // Runs before the init helpers so initBrightnessProgressValues can read the saved
        // brightness.
        mPrefBplayer = PrefBplayerImpl(context)
        this.brightnessCtrlEnable = brightnessCtrlEnable
        this.volumeCtrlEnable = volumeCtrlEnable
        if (brightnessCtrlEnable) initBrightnessProgressValues()
        if (volumeCtrlEnable) initVolumeProgressValues()
    }

    private fun initVolumeProgressValues() {
        // Needs mActivity set from an Activity argument; with no Activity the cast and the !! on
        // the next lines throw.
        mAudio = mActivity?.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Seeds mCurrentSystemVolume and mMaxVolume so setVolume can turn them into the 0–100 bar
        // value.
        mCurrentSystemVolume = mAudio?.getStreamVolume(AudioManager.STREAM_MUSIC)!!
        mMaxVolume = mAudio?.getStreamMaxVolume(AudioManager.STREAM_MUSIC)!!
        setVolume()
    }

    private fun initBrightnessProgressValues() {
        // Fails with an exception when no Activity was passed, because of the !!.
        val layoutParams: WindowManager.LayoutParams = mActivity?.window?.attributes!!
        var brightness = 0

        // -1 marks that no brightness was saved: the window is set to half brightness and the bar
        // to 50, but nothing is written back to the preferences.
        if (mPrefBplayer?.selectedBrightness == -1) {
            layoutParams.screenBrightness = 0.50f
            brightness = 50
        } else {
            brightness = mPrefBplayer?.selectedBrightness!!
            // The saved 0–100 value becomes the window's 0–1 fraction, e.g. 70 gives 0.7f.
            layoutParams.screenBrightness = (brightness.toDouble() / mBrightnessProgressBarMaxValue.toDouble()).toFloat()
        }

        // The attributes must be assigned back to the window for the new brightness to take
        // effect.
        mActivity?.window?.attributes = layoutParams
        mBrightnessProgressBarFinalValue = brightness
        setBrightnessProgress(brightness)
        setBrightnessProgressText(brightness.toString())
    }

    fun setPlayerView(playerView: BongoPlayerView) {
        mPlayerView = playerView
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onScrollActionMove(ev: MotionEvent?, deltaY: Float) {

        val eventXPosition: Float? = ev?.x
        // Half the device display width, not this view's width, is the split between the
        // brightness and volume sides.
        val playerWidth: Float = resources.displayMetrics.widthPixels.toFloat() / 2

        Log.d(TAG, "deltaY: ${deltaY}")
        if (eventXPosition != null) {
            try {
                when {
                    // A touch exactly on the midpoint counts as the brightness side.
                    eventXPosition <= playerWidth -> {
                        if (brightnessCtrlEnable) changeBrightness(deltaY)
                    }
                    else -> {
                        if (volumeCtrlEnable) changeVolume(deltaY)
                    }

                }
            } catch (e: IllegalArgumentException) {
            } catch (e: IndexOutOfBoundsException) {
            }
        }
    }

    private fun changeBrightness(deltaY: Float) {
        // Pixels of scroll per progress step, e.g. a 1000 px player gives 500 / 100 = 5; with
        // fewer than 100 px in half the height this is 0.
        val playerHeight: Int = Utils.getPlayerHeightInPx(context) / 2
        val pixelPerBrightnessBarProgress: Int = playerHeight / mBrightnessProgressBarMaxValue
        Log.d(TAG, "pixelPerBrightnessBarProgress: $pixelPerBrightnessBarProgress")

        mBrightnessDeltaY += abs(deltaY.toInt())

        // A step is applied only when the running total lands exactly on a multiple of the step
        // size, e.g. moves of 3 and then 2 px give 5 and trigger, while a single 4 px move does
        // not.
        if (mBrightnessDeltaY != 0 && (mBrightnessDeltaY % pixelPerBrightnessBarProgress) == 0) {

            Log.d(TAG, "deltaY: $deltaY")
            showVolBrightOverlay(BRIGHTNESS_TAG)

            // The signed deltaY of this single event is added to the stored value, not the
            // accumulated total, e.g. 40 + 2.0 gives 42.
            var increasedBrightness: Float = (mBrightnessProgressBarFinalValue + deltaY)

            when {
                (increasedBrightness) > mBrightnessProgressBarMaxValue -> increasedBrightness =
                    mBrightnessProgressBarMaxValue.toFloat()
                (increasedBrightness) < mBrightnessProgressBarMinValue -> increasedBrightness =
                    mBrightnessProgressBarMinValue.toFloat()
            }

            // Truncates toward zero after clamping, so the stored value stays within 0..100.
            mBrightnessProgressBarFinalValue = increasedBrightness.toInt()
            // Saving here lets initBrightnessProgressValues restore the last value.
            mPrefBplayer?.setSelectedBrightness(mBrightnessProgressBarFinalValue)
            setBrightnessProgress(mBrightnessProgressBarFinalValue)
            setBrightnessProgressText(mBrightnessProgressBarFinalValue.toString())

            /*
            * The Brightness range from PlayerBrightnessBarProgress is 0 to 100 but
            * the range of brightness that the system requires to change in 0 to 1 */
            val mFinalBrightness: Float =
                (mBrightnessProgressBarFinalValue.toDouble() / mBrightnessProgressBarMaxValue.toDouble()).toFloat()
            val mLayoutParams: WindowManager.LayoutParams = mActivity?.window?.attributes!!
            mLayoutParams.screenBrightness = mFinalBrightness
            mActivity?.window?.attributes = mLayoutParams
            Log.d(TAG, "playerBrightnessBarFinalProgress: $mBrightnessProgressBarFinalValue")
            Log.d(TAG, "finalBrightness: $mFinalBrightness")
        }
    }

    private fun changeVolume(deltaY: Float) {

        // Half the height of the player in pixels
        val playerHeight: Int = Utils.getPlayerHeightInPx(context) / 2
        // Same step-size calculation as for brightness, using the volume bar's maximum.
        val pixelPerVolumeBarProgress: Int = playerHeight / mVolumeProgressBarMaxValue

        Log.d(TAG, "pixelPerVolumeBarProgress: $pixelPerVolumeBarProgress")

        mVolumeDeltaY += abs(deltaY.toInt())

        // Same exact-multiple gate as changeBrightness, kept with its own running total.
        if (mVolumeDeltaY != 0 && (mVolumeDeltaY % pixelPerVolumeBarProgress) == 0) {

            Log.d(TAG, "deltaY: $deltaY")
            showVolBrightOverlay(VOLUME_TAG)

            // With the bar at 40 and deltaY 5.0 this gives 45, which is then clamped to 0..100.
            var increasedVolume: Float = mVolumeProgressBarFinalValue + deltaY

            when {
                increasedVolume > mVolumeProgressBarMaxValue -> increasedVolume =
                    mVolumeProgressBarMaxValue.toFloat()
                increasedVolume < mVolumeProgressBarMinValue -> increasedVolume =
                    mVolumeProgressBarMinValue.toFloat()
            }

            mVolumeProgressBarFinalValue = increasedVolume.toInt()
            setVolumeProgress(mVolumeProgressBarFinalValue)
            setVolumeProgressText(mVolumeProgressBarFinalValue.toString())

            // Maps the bar back to a stream index, e.g. 45 / 100 × 15 = 6.75, which rounds to 7.
            val finalStreamVolumeDouble: Double =
                (mVolumeProgressBarFinalValue.toDouble() / mVolumeProgressBarMaxValue.toDouble()) * mMaxVolume.toDouble()
            val finalStreamVolumeInt: Int = finalStreamVolumeDouble.roundToInt()
            // Flags of 0 change the volume without showing the system volume UI.
            mAudio?.setStreamVolume(AudioManager.STREAM_MUSIC, finalStreamVolumeInt, 0)
            Log.d(TAG, "playerVolumeBarFinalProgress: $mVolumeProgressBarFinalValue")
            Log.d(TAG, "finalStreamVolume: $finalStreamVolumeInt")
        }
    }

    override fun onScrollActionUp() {
        // Handler() binds to the calling thread's Looper, so this must run on a thread that has
        // one, normally the main thread.
        Handler().postDelayed(Runnable {
            // The check runs when the delay ends, so a hide scheduled by an earlier gesture can
            // still close the overlay if it is visible at that moment.
            if (isVolBrightOverlayVisible()) {
                hideVolBrightOverlay()
            }
        }, mOverlayVisibilityDuration)
    }

    /**
     * Only "Volume" and "Brightness" switch the bars; any other value, including null, changes
     * only the shared steps below.
     */
    private fun showVolBrightOverlay(feature: String?) {
        setIconImageView(feature)
        if (feature == "Volume") {
            hideBrightnessProgressBar()
            hideBrightnessProgressTv()
            showVolumeProgressBar()
        } else if (feature == "Brightness") {
            hideVolumeProgressBar()
            hideVolumeProgressTv()
            showBrightnessProgressBar()
        }

        // With showProgressValue off both labels are hidden, whatever the feature.
        if (showProgressValue) {
            if (feature == "Volume") {
                showVolumeProgressTv()
            } else if (feature == "Brightness") {
                showBrightnessProgressTv()
            }
        } else {
            hideVolumeProgressTv()
            hideBrightnessProgressTv()
        }

        // Hides the player's own controls while the overlay is shown, when a player view was set
        // and its controls are fully visible.
        if (mPlayerView != null && mPlayerView?.isControllerFullyVisible!!)
            mPlayerView?.hideController()

        // Reading layoutParams as non-null means this must run after the view has been added to a
        // parent.
        val lp: ViewGroup.LayoutParams = layoutParams
        // Sizes the overlay to the full player height each time it is shown.
        lp.height = Utils.getPlayerHeightInPx(context)
        layoutParams = lp


        visibility = View.VISIBLE
    }

    private fun hideVolBrightOverlay() {
        visibility = View.GONE
    }

    private fun showVolumeProgressBar() {
        findViewById<RoundCornerProgressBar>(R.id.volume_progress_bar)?.visibility = View.VISIBLE
    }

    private fun hideVolumeProgressBar() {
        findViewById<RoundCornerProgressBar>(R.id.volume_progress_bar)?.visibility = View.GONE
    }

    private fun showVolumeProgressTv() {
        findViewById<TextView>(R.id.volume_progress_value_tv)?.visibility = View.VISIBLE
    }

    private fun hideVolumeProgressTv() {
        findViewById<TextView>(R.id.volume_progress_value_tv)?.visibility = View.GONE
    }

    /**
     * The bar takes a Float, so the 0–100 integer is converted before it is set.
     */
    private fun setVolumeProgress(progress: Int) {
        findViewById<RoundCornerProgressBar>(R.id.volume_progress_bar)?.progress =
            progress.toFloat()
    }

    private fun setVolumeProgressText(progress: String) {
        Log.d(TAG, "progressText: $progress")
        findViewById<TextView>(R.id.volume_progress_value_tv)?.text = progress
    }

    private fun showBrightnessProgressBar() {
        findViewById<RoundCornerProgressBar>(R.id.brightness_progress_bar)?.visibility = View.VISIBLE
    }

    private fun hideBrightnessProgressBar() {
        findViewById<RoundCornerProgressBar>(R.id.brightness_progress_bar)?.visibility = View.GONE
    }

    private fun showBrightnessProgressTv() {
        findViewById<TextView>(R.id.brightness_progress_value_tv)?.visibility = View.VISIBLE
    }

    private fun hideBrightnessProgressTv() {
        findViewById<TextView>(R.id.brightness_progress_value_tv)?.visibility = View.GONE
    }

    private fun setBrightnessProgress(progress: Int) {
        findViewById<RoundCornerProgressBar>(R.id.brightness_progress_bar)?.progress =
            progress.toFloat()
    }

    private fun setBrightnessProgressText(progress: String) {
        Log.d(TAG, "progressText: $progress")
        findViewById<TextView>(R.id.brightness_progress_value_tv)?.text = progress
    }

    /**
     * Only VISIBLE counts; INVISIBLE and GONE both read as hidden.
     */
    private fun isVolBrightOverlayVisible(): Boolean {
        return (visibility == View.VISIBLE)
    }

    /**
     * The icon is set as the left compound drawable of the feature's value label, so it is seen
     * only when that label is visible.
     */
    private fun setIconImageView(feature: String?) {
        if (feature == "Volume") {
            findViewById<TextView>(R.id.volume_progress_value_tv)?.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(context, R.drawable.ic_volume),
                null,
                null,
                null
            )
        } else if (feature == "Brightness") {
            findViewById<TextView>(R.id.brightness_progress_value_tv)?.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(context, R.drawable.ic_brightness),
                null,
                null,
                null
            )
        }
    }

    /**
     * Returning false leaves the key to be handled by other handlers.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        Log.d(TAG, "I am inside VolBrightOverlay.onKeyDown()")
        return false
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        Log.d(TAG, "I am inside VolBrightOverlay.onKeyUp()")
        // Releasing any key starts the delayed hide, the same as the end of a scroll.
        onScrollActionUp()
        return false
    }

    // Volume up/down keys change the stream volume; any other key goes to onKeyDown
    fun requestKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        when (keyCode) {

            KeyEvent.KEYCODE_VOLUME_UP -> {
                onVolumeKeyUp()
                return true
            }
            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                onVolumeKeyDown()
                return true
            }
        }
        // Non-volume keys go to onKeyDown, which returns false.
        return onKeyDown(keyCode, event)
    }

    fun requestKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        Log.d(TAG, "I am inside requestKeyUp()")
        // Every key release is passed on, so volume key releases also start the delayed hide.
        return onKeyUp(keyCode, event)
    }

    /**
     * Shows the overlay first, so it appears even when the volume is already at its lowest.
     */
    private fun onVolumeKeyDown() {
        showVolBrightOverlay(VOLUME_TAG)
        // Needs mAudio set up by initVolumeProgressValues; without it the !! throws.
        mCurrentSystemVolume = mAudio?.getStreamVolume(AudioManager.STREAM_MUSIC)!!
        Log.d(TAG, "mCurrentSystemVolume: $mCurrentSystemVolume")
        // Lowers the index by one only while it is above mMinVolume, so it cannot go below 0.
        if (mCurrentSystemVolume > mMinVolume) {
            mCurrentSystemVolume -= 1
            mAudio?.setStreamVolume(AudioManager.STREAM_MUSIC, mCurrentSystemVolume, 0)
            setVolume()
        }

    }

    private fun onVolumeKeyUp() {
        showVolBrightOverlay(VOLUME_TAG)
            mCurrentSystemVolume = mAudio?.getStreamVolume(AudioManager.STREAM_MUSIC)!!
            Log.d(
                TAG,
                "mCurrentSystemVolume: $mCurrentSystemVolume, mVolumeProgressBarFinalValue: $mVolumeProgressBarFinalValue"
            )
            // Raises the index by one only while it is below the stream maximum read at setup.
            if (mCurrentSystemVolume < mMaxVolume) {
                mCurrentSystemVolume += 1
                mAudio?.setStreamVolume(AudioManager.STREAM_MUSIC, mCurrentSystemVolume, 0)
                setVolume()
            }

    }

    /**
     * Turns the stream index into the 0–100 bar value by truncation, e.g. 7 / 15 × 100 = 46.67,
     * which gives 46, and updates the bar and label.
     */
    private fun setVolume() {
        val volumeDouble: Double =
            (mCurrentSystemVolume.toDouble() / mMaxVolume.toDouble()) * mVolumeMultiplicationFactor.toDouble()
        val volumeInt: Int = volumeDouble.toInt()
        mVolumeProgressBarFinalValue = volumeInt
        setVolumeProgress(mVolumeProgressBarFinalValue)
        setVolumeProgressText(mVolumeProgressBarFinalValue.toString())
        Log.d(
            TAG,
            "mCurrentSystemVolume: $mCurrentSystemVolume, mVolumeProgressBarFinalValue: $mVolumeProgressBarFinalValue"
        )
    }

    companion object {
        const val TAG: String = ".VolBrightCtrlOverlay"
        const val VOLUME_TAG: String = "Volume"
        const val BRIGHTNESS_TAG: String = "Brightness"
    }
}
