/*
 * Draws a single text label with a thin horizontal line across its middle, as a strikethrough.
 * After layout, the text reports its pixel size into remembered state. That state change triggers
 * a recomposition that adds a 1 dp tall box of the same width, centered over the text inside a
 * shared Box. The line therefore appears on a later pass, not in the first composition.
 */
package com.priteza.dealmerger.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.priteza.mygp.migration.common.bariolFontsFamily

@Composable
fun TextStrikethrough(
    text: String,
    textColor: Color = Color(0xFF6D6B96),
    strikeThroughColor: Color = Color(0xFFF7038E),
) {
    // Starts at zero so that no line is drawn before the first layout; holds pixel values, not dp.
    var size by remember { mutableStateOf(Size.Zero) }
    // Converts the measured pixel width to dp for the width modifier; for example, 120 px at
    // density 2 gives 60 dp.
    val density = LocalDensity.current

    Box(contentAlignment = Alignment.Center) {
        Text(
            text = text,
            modifier = Modifier
                .wrapContentSize()
                // Record the laid-out text size so the strike line can match its width
                .onGloballyPositioned { coordinates ->
                    size =
                        Size(coordinates.size.width.toFloat(), coordinates.size.height.toFloat())
                },
            color = textColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = bariolFontsFamily,
            style = TextStyle(lineHeight = 12.sp)
        )
        // Draw the strike line only once the text has been measured
        if (size.width > 0f) {
            // Because this box is centered on the whole text block, multi-line text gets one line
            // across its vertical middle, not one per line.
            Box(
                modifier = Modifier
                    .width(with(density) { size.width.toDp() })
                    .height(1.dp)
                    .background(strikeThroughColor)
                    .align(Alignment.Center)
            )
        }
    }
}
