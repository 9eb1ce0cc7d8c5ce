/*
 * Shows text in a white, full-width box capped at maxHeight, with vertical scrolling and a
 * hand-drawn scroll thumb. The box and the text each write their pixel height into remembered
 * state after layout. When the text is taller than the box, a 48dp thumb appears at the top-end
 * corner and moves down in step with the scroll position. Because the heights come from layout
 * callbacks, the thumb can only show on a recomposition after the first layout.
 */
package com.priteza.dealmerger.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.priteza.mygp.migration.common.bariolFontsFamily

@Composable
fun ScrollableText(
    text: String,
    textColor: Color = Color(0xFF262161),
    maxHeight: Dp = 250.dp
) {
    // This single scroll state drives both the text's scroll modifier and the thumb's position, so
    // the thumb tracks the text.
    val scrollState = rememberScrollState()
    // Holds the full pixel height of the text, not just its visible part, because it is measured
    // after the scroll modifier. It stays 0 until the first layout.
    val textHeight = remember { mutableStateOf(0) }
    // Holds the pixel height the box actually takes, which is never more than maxHeight. It is
    // compared with textHeight to decide whether a thumb is needed.
    val containerHeight = remember { mutableStateOf(0) }
    val density = LocalDensity.current

    Box(
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth()
            .heightIn(max = maxHeight)
            .onGloballyPositioned { coordinates ->
                containerHeight.value = coordinates.size.height
            },
        contentAlignment = Alignment.TopStart
    ) {
        // A 16sp line height on 14sp text gives slightly loose line spacing.
        val textStyle = TextStyle(
            color = textColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = bariolFontsFamily,
            textAlign = TextAlign.Left,
            lineHeight = 16.sp
        )

        // The 8dp end padding keeps the text clear of the 4dp thumb drawn at the right edge.
        BasicText(
            text = text,
            modifier = Modifier
                .verticalScroll(scrollState)
                .fillMaxWidth()
                .padding(end = 8.dp)
                .onGloballyPositioned { coordinates ->
                    textHeight.value = coordinates.size.height
                },
            style = textStyle
        )

        // Custom scrollbar
        if (textHeight.value > containerHeight.value) {
            val scrollbarHeightDp: Dp = 48.dp
            val scrollbarHeightPx: Float = with(density) { scrollbarHeightDp.toPx() }

            // For example, a value of 150 with a maxValue of 300 gives 0.5. With a 600px box and a
            // 144px thumb (48dp at density 3), the thumb sits 228px down, so at full scroll its
            // bottom meets the box bottom. coerceAtLeast(1) keeps the divisor non-zero.
            val scrollProgress: Float = scrollState.value.toFloat() / scrollState.maxValue.coerceAtLeast(1)
            val scrollbarOffsetPx: Int = (scrollProgress * (containerHeight.value - scrollbarHeightPx)).toInt()

            // The thumb is moved down with top padding, converted back from pixels to dp.
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(
                        top = with(density) { scrollbarOffsetPx.toDp() }
                    )
                    .width(4.dp)
                    .height(scrollbarHeightDp)
                    .clip(RoundedCornerShape(2.dp))
                    .background(Color(0xFF262161))
            )
        }
    }
}
