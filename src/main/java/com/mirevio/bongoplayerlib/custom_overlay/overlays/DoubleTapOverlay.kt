/*
 * Draws seek feedback for double taps on a player view and seeks the player. A tap on the left 35%
 * of the view's width rewinds and a tap on the right 35% fast-forwards, each by
 * fastForwardRewindDuration. A tap in the middle band cancels double-tap mode. Taps are ignored
 * until setPlayer and setPlayerView have supplied a player and a view. Repeated taps on one side
 * add up in a seconds counter, and switching sides resets it. When the circle view's animation
 * ends, its callback hides the overlay, restores the controller and stops both arrow animations.
 */
package com.mirevio.bongoplayerlib.custom_overlay.overlays

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.mirevio.bongoplayerlib.R
import com.mirevio.bongoplayerlib.custom_overlay.PlayerDoubleTapListener
import com.mirevio.bongoplayerlib.custom_overlay.views.CircleClipTapView
import com.mirevio.bongoplayerlib.custom_overlay.views.CustomPlayerView
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView

class DoubleTapOverlay(context: Context, private val attrs: AttributeSet?) : ConstraintLayout(context, attrs), PlayerDoubleTapListener {

    /**
     * Arrow animations shown as the label icons; each starts when its side first appears and stops
     * in the circle's end callback.
     */
    private lateinit var mRewindAnimation: AnimationDrawable
    private lateinit var mForwardAnimation: AnimationDrawable

    /**
     * Holds the playerView attribute's resource id, or -1 when the attribute is absent.
     */
    private var mPlayerViewRef: Int = -1
    // Default seek step in milliseconds; may be overridden by the ffrDuration attribute
    private var fastForwardRewindDuration: Int = 10000
    /**
     * Seconds accumulated on the current side, shown in that side's label; reset to 0 whenever a
     * side's container is made visible again.
     */
    private var mCurrentRewindForward = 0

    private var mPlayerView: StyledPlayerView? = null
    private var mExoPlayer: Player? = null

    private var circle_clip_tap_view: CircleClipTapView? = null
    private var textview_forward: TextView? = null
    private var textview_rewind: TextView? = null

    /**
     * Only this one-argument constructor starts the overlay hidden; the attribute constructor
     * leaves visibility as the layout sets it.
     */
    constructor(context: Context): this(context, null) {
        visibility = GONE
    }

    init {
        mPlayerViewRef = -1

        // Because attachToRoot is true, the returned root is this overlay, so this lookup and the
        // later findViewById calls search the same tree.
        val root = LayoutInflater.from(context).inflate(R.layout.double_tap_overlay, this, true)

        circle_clip_tap_view = root.findViewById(R.id.circle_clip_tap_view)
        textview_forward = root.findViewById(R.id.textview_forward)
        textview_rewind = root.findViewById(R.id.textview_rewind)

        mForwardAnimation = ContextCompat.getDrawable(context, R.drawable.double_tap_forward_animation) as AnimationDrawable
        mRewindAnimation = ContextCompat.getDrawable(context, R.drawable.double_tap_rewind_animation) as AnimationDrawable

        // Places each animation as the top compound drawable, so the arrows sit above the seconds
        // text.
        textview_forward?.setCompoundDrawablesRelativeWithIntrinsicBounds(null, mForwardAnimation, null, null)
        textview_rewind?.setCompoundDrawablesRelativeWithIntrinsicBounds(null, mRewindAnimation, null, null)
        // Must run after circle_clip_tap_view is looked up, because every setting in it is applied
        // to that view.
        initializeAttributes()

        // Runs when the circle animation finishes. The controller is shown again only when
        // playback is paused (playWhenReady false), and both containers go INVISIBLE, so the next
        // side tap resets the counter.
        circle_clip_tap_view?.setPerformAtEnd(callback = {
            visibility = GONE
            mPlayerView?.useController = true
            if (!mExoPlayer?.playWhenReady!!) {
                mPlayerView?.showController()
            }
            findViewById<FrameLayout>(R.id.rewind_container).visibility = INVISIBLE
            findViewById<FrameLayout>(R.id.forward_container).visibility = INVISIBLE
            mForwardAnimation.stop()
            mRewindAnimation.stop()
        })
    }


    private fun forwarding() {
        // Integer division: with the default 10000 ms, three right taps show "30 seconds" and move
        // 30000 ms in total, but a 2500 ms step would add 2 per tap.
        mCurrentRewindForward += fastForwardRewindDuration / 1000
        textview_forward?.text = "$mCurrentRewindForward seconds"
        seekToPosition((mExoPlayer?.currentPosition!! + fastForwardRewindDuration))
    }

    private fun initializeAttributes() {
        // Without attributes, the else branch applies the same visual defaults, while
        // fastForwardRewindDuration and mPlayerViewRef keep their field values.
        if(attrs != null) {
            val attributes = context.obtainStyledAttributes(attrs, R.styleable.DoubleTapOverlay, 0, 0)

            mPlayerViewRef = attributes.getResourceId(R.styleable.DoubleTapOverlay_double_tap_overlay_playerView, -1)

            circle_clip_tap_view?.setAnimationDuration(attributes.getInt(R.styleable.DoubleTapOverlay_double_tap_overlay_animationDuration, 650).toLong())
            // This second duration is set on circleAnimator itself, separately from the animation
            // duration above.
            circle_clip_tap_view?.circleAnimator?.setDuration(attributes.getInt(R.styleable.DoubleTapOverlay_double_tap_overlay_visibilityDuration, 800).toLong())

            fastForwardRewindDuration = attributes.getInt(R.styleable.DoubleTapOverlay_double_tap_overlay_ffrDuration, 10000)

            circle_clip_tap_view?.setArcSize(attributes.getDimensionPixelSize(R.styleable.DoubleTapOverlay_double_tap_overlay_arcSize, context.resources.getDimensionPixelSize(R.dimen.double_tap_overlay_arc_size)))

            circle_clip_tap_view?.setCircleColor(attributes.getColor(R.styleable.DoubleTapOverlay_double_tap_overlay_tapCircleColor, ContextCompat.getColor(context, R.color.double_tap_overlay_tap_circle_color)))

            circle_clip_tap_view?.setCircleBackgroundColor(attributes.getColor(R.styleable.DoubleTapOverlay_double_tap_overlay_backgroundCircleColor, ContextCompat.getColor(context, R.color.double_tap_overlay_background_circle_color)))

            // The TypedArray must not be read after recycle, so every attribute is read before
            // this call.
            attributes.recycle()
        } else {
            circle_clip_tap_view?.setAnimationDuration(650)
            circle_clip_tap_view?.circleAnimator?.setDuration(800)
            circle_clip_tap_view?.setArcSize(context.resources.getDimensionPixelSize(R.dimen.double_tap_overlay_arc_size))
            circle_clip_tap_view?.setCircleColor(ContextCompat.getColor(context, R.color.double_tap_overlay_tap_circle_color))
            circle_clip_tap_view?.setCircleBackgroundColor(ContextCompat.getColor(context, R.color.double_tap_overlay_background_circle_color))
        }
    }

    private fun rewinding() {
        mCurrentRewindForward += fastForwardRewindDuration / 1000
        textview_rewind?.text = "$mCurrentRewindForward seconds"
        // The result can be negative near the start; seekToPosition clamps it to 0.
        seekToPosition((mExoPlayer?.currentPosition!! - fastForwardRewindDuration))
    }

    private fun seekToPosition(newPosition: Long) {
        Log.d(TAG,"seekToPosition: newPosition = $newPosition, duration = ${mExoPlayer?.duration}")
        // Example: at 4000 ms a 10000 ms rewind gives -6000, so the seek goes to 0. This branch
        // and the end branch return before keepInDoubleTapMode.
        if(newPosition <= 0L) {
            mExoPlayer?.seekTo(0)
            return
        }
        val duration = mExoPlayer?.duration
        if(duration != null && newPosition >= duration) {
            mExoPlayer?.seekTo(duration)
            return
        }
        (mPlayerView as? CustomPlayerView)?.keepInDoubleTapMode()
        mExoPlayer?.seekTo(newPosition)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDoubleTapProgressUp(posX: Float, posY: Float) {
        Log.d(TAG,"onDoubleTapProgressUp: $posX")
        // Both early returns drop the tap when no player or no view has been set.
        if(mExoPlayer?.currentPosition == null) return
        if(mPlayerView?.width == null) return

        // For a 1000 px wide view, x < 350 rewinds, x > 650 forwards, and 350 to 650 is the middle
        // band. A rewind tap is ignored within the first 500 ms, and a forward tap within the last
        // 500 ms.
        if(posX.toDouble() < (mPlayerView?.width!! * 0.35)) {
            if (mExoPlayer?.currentPosition!! <= 500) return
        } else if(posX.toDouble() > (mPlayerView?.width!! * 0.65)) {
            if(mExoPlayer?.currentPosition!! >= mExoPlayer?.duration!! - 500) return
        }
        // A first tap in a side zone turns off the controller and shows the overlay; a middle tap
        // while the overlay is hidden does nothing.
        if (this.visibility != VISIBLE) {
            if((posX.toDouble() < (mPlayerView?.width!! * 0.35)) || (posX.toDouble() > (mPlayerView?.width!! * 0.65))) {
                mPlayerView?.useController = false
                this.visibility = VISIBLE
            } else return

        }

        if(posX.toDouble() < (mPlayerView?.width!! * 0.35)) {
            // Runs on the first rewind tap or on a switch from forwarding: the counter restarts,
            // the containers swap, and the arrow starts.
            if (findViewById<FrameLayout>(R.id.rewind_container).visibility != VISIBLE) {
                mCurrentRewindForward = 0
                findViewById<FrameLayout>(R.id.forward_container).visibility = INVISIBLE
                findViewById<FrameLayout>(R.id.rewind_container).visibility = VISIBLE
                mRewindAnimation.start()
            }
            // updatePosition receives the tap coordinates as resetAnimation's post action.
            circle_clip_tap_view?.resetAnimation(postAction = {
                circle_clip_tap_view?.updatePosition(posX, posY)
            })
            rewinding()
        } else if(posX.toDouble() > (mPlayerView?.width!! * 0.65)) {
            if(findViewById<FrameLayout>(R.id.forward_container).visibility != VISIBLE) {
                mCurrentRewindForward = 0
                findViewById<FrameLayout>(R.id.rewind_container).visibility = INVISIBLE
                findViewById<FrameLayout>(R.id.forward_container).visibility = VISIBLE
                mForwardAnimation.start()
            }
            circle_clip_tap_view?.resetAnimation(postAction = {
                circle_clip_tap_view?.updatePosition(posX, posY)
            })
            forwarding()
        } else {
            (mPlayerView as? CustomPlayerView)?.cancelInDoubleTapMode()
            circle_clip_tap_view?.circleAnimator?.end()
        }
    }

    /**
     * Seeking, and the zone guards that read position and duration, all use this player.
     */
    fun setPlayer(player: Player) {
        mExoPlayer = player
    }

    /**
     * Supplies the width used for the zones and the controller that is toggled during double-tap
     * feedback.
     */
    fun setPlayerView(playerView: StyledPlayerView) {
        mPlayerView = playerView
    }

    companion object {
        const val TAG = ".DoubleTapOverlay"
    }

}
