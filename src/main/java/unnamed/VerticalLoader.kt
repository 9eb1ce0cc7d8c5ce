/*
 * Draws a loader of five yellow rounded bars whose heights rise and fall in a staggered wave, plus
 * a full-size screen that centers it. One infinite transition drives five float animations, and
 * each value is read as a dp height inside the Canvas modifier, so the bars resize as the values
 * change.
 */
package unnamed

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun VerticalLoader() {
    val infiniteTransition =
        rememberInfiniteTransition("")
    // Each bar animates from 17 to 55 and back, taking 780 ms per direction after its own delay:
    // bar 0 waits 0 ms, and bar 4 waits 4 × 130 = 520 ms. The delay belongs to the tween, so it
    // recurs on every pass. Each pass of bar i lasts 780 + 130·i ms, and the bars drift out of
    // step over time.
    val animatedValues = List(5) { index ->
        infiniteTransition.animateFloat(
            initialValue = 17f, // Start height for the bars
            targetValue = 55f, // Maximum height for the bars
            animationSpec = infiniteRepeatable(
                animation = tween(
                    durationMillis = 780,
                    delayMillis = index * 130, // Staggered delay
                    easing = LinearEasing
                ),
                repeatMode = RepeatMode.Reverse
            ), label = ""
        )
    }

    Row(
        modifier = Modifier.wrapContentWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        animatedValues.forEachIndexed { _, value ->
            Box(
                modifier = Modifier
                    .width(4.dp)
                    .height(48.dp),
                contentAlignment = Alignment.Center
            ) {
                Canvas(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(
                            value.value.dp
                        )
                ) {
                    // size is the Canvas's measured size, so the rectangle follows the animated
                    // height on every draw.
                    drawRoundRect(
                        color = Color.Yellow,
                        size = size, // Automatically adjusts to the canvas size
                        cornerRadius = CornerRadius(10f)
                    )
                }
            }
        }
    }
}

@Composable
fun LoaderScreen() {
    // Fills all the space the parent allows and centers the loader in it.
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        VerticalLoader()
    }
}
