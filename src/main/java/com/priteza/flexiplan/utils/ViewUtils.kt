package com.priteza.flexiplan.utils

import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.interpolator.view.animation.FastOutLinearInInterpolator
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.priteza.R
import com.priteza.util.runInDebug
import com.transitionseverywhere.extra.Scale
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.content.Context

/**
 * Hide the view by changing it's [View.visibility] to [View.GONE].
 * If the view is a [FloatingActionButton] call the [FloatingActionButton.hide] instead.
 */
fun View.hide() {
    // Inside the smart cast, the member FloatingActionButton.hide wins over this extension, so
    // there is no recursion.
    if (this is FloatingActionButton) {
        this.hide()
    } else {
        this.visibility = View.GONE
    }
}

/**
 * Make the view invisible by changing it's [View.visibility] to [View.INVISIBLE].
 * If the view is a [FloatingActionButton] call the [FloatingActionButton.hide] instead.
 */
@Suppress("unused")
fun View.invisible() {
    if (this is FloatingActionButton) {
        this.hide()
    } else {
        this.visibility = View.INVISIBLE
    }
}

/**
 * Make the view visible by changing it's [View.visibility] to [View.VISIBLE].
 * If the view is a [FloatingActionButton] call the [FloatingActionButton.show] instead.
 */
fun View.show() {
    if (this is FloatingActionButton) {
        this.show()
    } else {
        this.visibility = View.VISIBLE
    }
}

/**
 * Only 0 and 1 are handled for each status. Any other switchStatus changes nothing. Any other
 * lockStatus still sets isChecked but leaves the tints as they were.
 */
fun setSwitchStatus(context: Context, switch: SwitchCompat, switchStatus: Int, lockStatus: Int) {
    when (switchStatus) {
        0 -> {
            switch.isChecked = false
            when (lockStatus) {
                0 -> {
                    switch.thumbTintList = ContextCompat.getColorStateList(context, R.color.switch_unselected_enable_thumb)
                    switch.trackTintList = ContextCompat.getColorStateList(context, R.color.switch_unselected_enable_track)
                }
                1 -> {
                    switch.thumbTintList = ContextCompat.getColorStateList(context, R.color.switch_unselected_disable_thumb)
                    switch.trackTintList = ContextCompat.getColorStateList(context, R.color.switch_unselected_disable_track)
                }
            }
        }
        1 -> {
            switch.isChecked = true
            when (lockStatus) {
                0 -> {
                    switch.thumbTintList = ContextCompat.getColorStateList(context, R.color.switch_selected_enable_thumb)
                    switch.trackTintList = ContextCompat.getColorStateList(context, R.color.switch_selected_enable_track)
                }
                1 -> {
                    switch.thumbTintList = ContextCompat.getColorStateList(context, R.color.switch_selected_disable_thumb)
                    switch.trackTintList = ContextCompat.getColorStateList(context, R.color.switch_selected_disable_track)
                }
            }
        }
    }
}
/**
 * A null format throws NullPointerException. A null locale applies no localization.
 */
fun format(locale: Locale?, format: String?, vararg args: Any?): String = String.format(locale, format!!, * args)

fun String.addAppCurrency(): String {
    // For example, "50" becomes "50 TK".
    return StringBuilder().append(this).append(" TK").toString()
}

fun String.addAppCurrencyPrefix(): String {
    return StringBuilder().append("\u09f3").append(this).toString()
}

/**
 * This will launch a coroutine to show a fade in fade out animation to the passed views
 * The returned job can be cancelled to stop the coroutine
 *
 * @param root the [ViewGroup] in which the views reside
 * @param v1 the first View the animation acts upon
 * @param v2 the second View the animation acts upon
 * @return a [Job] to cancel the coroutine
 */
fun showFadeAnimInViews(root: ViewGroup, v1: View, v2: View): Job {
    // The loop runs in its own scope on Dispatchers.Default and stops only when the returned Job
    // is cancelled. One cycle takes at least 1400 ms of delays (500 + 200 + 500 + 200).
    return CoroutineScope(Dispatchers.Default).launch {
        try {
            while(true) {
                delay(500)
                // Transitions and visibility changes touch views, so each step switches to the
                // main thread.
                withContext(Dispatchers.Main) {
                    fadeInView(root, v1)
                }
                delay(200)
                withContext(Dispatchers.Main) {
                    fadeInView(root, v2)
                }
                delay(500)
                withContext(Dispatchers.Main) {
                    fadeOutView(root, v1)
                }
                delay(200)
                withContext(Dispatchers.Main) {
                    fadeOutView(root, v2)
                }
            }
        } catch (e: CancellationException) {
            runInDebug {
                Log.i("ViewUtils", e.message ?: "")
            }
        }
    }
}

internal fun fadeInView(root: ViewGroup, view: View) {
    val set = TransitionSet()
        .addTransition(Scale(0.7f))
        .addTransition(Fade())
        .setInterpolator(FastOutLinearInInterpolator())
    // Call this before changing visibility so the transition records the start state and animates
    // the change.
    TransitionManager.beginDelayedTransition(root, set)
    view.show()
}

internal fun fadeOutView(root: ViewGroup, view: View) {
    val set = TransitionSet()
        .addTransition(Scale(0.7f))
        .addTransition(Fade().setDuration(500))
        .setInterpolator(LinearOutSlowInInterpolator())
    TransitionManager.beginDelayedTransition(root, set)
    // INVISIBLE keeps the view's layout space, so the views around it do not shift while it fades
    // out.
    view.invisible()
}
