/*
 * Draws a fixed 48 by 20 dp two-state toggle in Compose, with a bordered track, a row of labels
 * and an animated sliding thumb, all coloured and shaped by the caller. The switch keeps no state
 * of its own. A tap only reports the opposite of `checked` through the callback, so the caller
 * must store that value and recompose with it. The preview pairs the switch with a remembered
 * Boolean to show that loop.
 */
package com.priteza.composables.data_deals_details

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.priteza.mygp.migration.common.bariolFontsFamily
import com.priteza.theme.borderColorCheckedColor
import com.priteza.theme.borderColorUncheckedColor

@Composable
fun UltraCustomSwitch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    onText: String = "on",
    offText: String = "off",
    borderColorChecked: Color = borderColorCheckedColor,
    borderColorUnchecked: Color = borderColorUncheckedColor,
    textColorChecked: Color = borderColorCheckedColor,
    textColorUnchecked: Color = borderColorUncheckedColor,
    thumbColorChecked: Color = Color.White,
    thumbColorUnchecked: Color = Color.White,
    thumbShape: Shape = CircleShape,
    trackShape: Shape = RoundedCornerShape(24.dp),
    borderWidth: Dp = 1.dp
) {
    // The track size is set after the caller's modifier, and the thumb offset below is derived
    // from this 48 dp width, so changing one means changing the other.
    Box(
        modifier = modifier
            .width(48.dp)
            .height(20.dp)
            .border(
                width = borderWidth,
                color = if (checked) borderColorChecked else borderColorUnchecked,
                shape = trackShape
            )
            .background(Color.Transparent, trackShape)
            .clickable { onCheckedChange(!checked) }
    ) {
        // On/Off Texts
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The left slot shows onText only when checked, which is when the thumb has slid
            // right; when unchecked it holds an empty string, so the faded colour tints nothing
            // visible.
            Text(
                text = if (checked) onText else "",
                modifier = Modifier.padding(start = 7.dp),
                color = if (checked) textColorChecked else textColorChecked.copy(alpha = 0.4f),
                fontSize = 12.sp,
                fontFamily = bariolFontsFamily,
            )
            // This slot mirrors the left one: offText shows only when unchecked, while the thumb
            // rests at the left.
            Text(
                text = if (checked) "" else offText,
                modifier = Modifier.padding(end = 7.dp),
                color = if (checked) textColorUnchecked.copy(alpha = 0.4f) else textColorUnchecked,
                fontSize = 12.sp,
                fontFamily = bariolFontsFamily,
            )
        }

        // Thumb
        val thumbOffsetAnimated by animateDpAsState(
            targetValue = if (checked) (48.dp - (20.dp + 3.dp)) - (borderWidth * 2) else 0.dp
        )

        // The offset target is the track width minus the 23 dp thumb minus both borders, so with
        // the default 1 dp border it is 48 - 23 - 2 = 23 dp when checked and 0 dp otherwise. The
        // start and end paddings swap by 1 dp, so the thumb sits 1 dp nearer the edge it rests
        // against.
        val thumbTopStart = if (checked) 4.dp else 3.dp
        val thumbBottomEnd = if (checked) 3.dp else 4.dp
        // Padding comes before offset and background, so the drawn shape is first inset by the
        // padding and then shifted by the animated offset.
        Box(
            modifier = Modifier
                .size(23.dp)
                .padding(start = thumbTopStart, top = 2.dp, end = thumbBottomEnd, bottom = 2.dp)
                .offset(x = thumbOffsetAnimated, y = 0.dp)
                .background(if (checked) thumbColorChecked else thumbColorUnchecked, thumbShape)
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun UltraCustomSwitchPreview() {
    // remember keeps the toggled value across preview recompositions; without it, each
    // recomposition would reset the state to false.
    var state by remember { mutableStateOf(false) }

    UltraCustomSwitch(
        checked = state,
        onCheckedChange = { state = it },
        onText = "on",
        offText = "off",
        borderColorChecked = borderColorCheckedColor,
        borderColorUnchecked = borderColorUncheckedColor,
        textColorChecked = borderColorCheckedColor,
        textColorUnchecked = borderColorUncheckedColor,
        thumbColorChecked = borderColorCheckedColor,
        thumbColorUnchecked = borderColorUncheckedColor,
        thumbShape = RoundedCornerShape(45.dp),
        trackShape = RoundedCornerShape(50.dp)
    )
}
