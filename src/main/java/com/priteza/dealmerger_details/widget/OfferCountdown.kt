/*
 * Shows a magenta badge with an "offer ends in HH:MM:SS" countdown that ticks once per second. The
 * remaining seconds are held in remembered state. Each change to that state relaunches the effect,
 * which waits one second and then decrements, so the loop keeps itself going until zero. Hours,
 * minutes and seconds are split out of the count and padded to two digits for display.
 */
package com.priteza.dealmerger_details.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.priteza.mygp.migration.common.bariolFontsFamily
import com.priteza.util.scaledDp
import com.priteza.util.scaledSp
import kotlinx.coroutines.delay
import java.util.concurrent.TimeUnit

@Composable
fun OfferCountdown(initialDurationSeconds: Long) {
    // The state is remembered without a key, so a different initialDurationSeconds passed after
    // the first composition is ignored.
    var remainingTime by remember { mutableStateOf(initialDurationSeconds) }

    // Keying on remainingTime cancels and restarts the effect after every decrement, and that
    // restart schedules the next tick.
    LaunchedEffect(remainingTime) {
        // At zero the effect does nothing more, so the display stays at 00:00:00.
        if (remainingTime > 0) {
            delay(TimeUnit.SECONDS.toMillis(1))
            remainingTime -= 1
        }
    }

    // Example: 80624 seconds gives 22 hours (79200), then 1424 / 60 = 23 minutes, then 44 seconds,
    // shown as 22:23:44.
    val hours = remainingTime / 3600
    val minutes = (remainingTime % 3600) / 60
    val seconds = remainingTime % 60

    Box(
        Modifier
            .background(
                Color.Magenta,
                RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = scaledDp(5.dp), bottomStart = scaledDp(5.dp)),
            )
            .height(scaledDp(30.dp))
            .width(scaledDp(110.dp))
            .padding(scaledDp(1.dp)),
    ) {
        Text(
            text = "offer ends in ${formatTimeUnit(hours)}:${formatTimeUnit(minutes)}:${formatTimeUnit(seconds)}",
            modifier = Modifier.align(Alignment.Center),
            color = Color.White,
            fontSize = scaledSp(4.sp),
            fontWeight = FontWeight.Bold,
            fontFamily = bariolFontsFamily,
        )
    }
}

/**
 * %02d pads to at least two digits, so values of 100 or more print in full.
 */
private fun formatTimeUnit(value: Long) = String.format("%02d", value)

@Composable
@Preview
private fun OfferCountDownPreview() {
    OfferCountdown(80624)
}
