/*
 * Draws a small pill-shaped toggle with a text label and a sliding circular thumb, tinting the
 * border, label and thumb with one of two colors picked from isChecked. The widget holds no
 * checked state of its own: a tap only reports the opposite value through onCheckedChange. The
 * thumb slides to its new side only after the caller passes the updated isChecked back in.
 */
package com.priteza.dealmerger.widget

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.priteza.mygp.migration.common.bariolFontsFamily

@Composable
fun TextSwitchWidget(
    modifier: Modifier = Modifier,
    isChecked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    labelText: String
) {
    // The thumb offsets below come from these sizes: 48 - 14 - 30 = 4, so the checked position
    // leaves the same 4dp gap on the right that the unchecked offset of 4 leaves on the left.
    // Changing a size means changing those offsets too. Vertically, centering leaves (22 - 14) / 2
    // = 4dp above and below the thumb.
    val switchWidth = 48.dp
    val switchHeight = 22.dp
    val thumbSize = 14.dp

    // Posizione del cerchio animata
    val thumbOffset by animateFloatAsState(
        targetValue = if (isChecked) 30f else 4f,
        animationSpec = tween(durationMillis = 300),
        label = "",
    )

    val borderColor = if (isChecked) Color(0xFF18B446) else Color(0xFFF2082E)

    // Border and clip use the same 50 percent rounded shape, so the outline and the clipped
    // content match as one pill.
    Box(
        modifier = modifier
            .size(width = switchWidth, height = switchHeight)
            .border(1.dp, borderColor, RoundedCornerShape(50))
            .clip(RoundedCornerShape(50))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {
                // Sends the inverted value without changing anything locally. With indication set
                // to null, the tap shows no ripple.
                onCheckedChange(!isChecked)
            }
    ) {
        // Testo all'interno dello switch
        Text(
            text = labelText,
            fontFamily =  bariolFontsFamily,
            color = if (isChecked) Color(0xFF18B446) else Color(0xFFF2082E),
            style = TextStyle(fontSize = 10.sp),
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .align(if (isChecked) Alignment.CenterStart else Alignment.CenterEnd)
        )

        // Thumb (cerchio) dello switch
        Row(
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The label is aligned to the side opposite this thumb (start when checked, end when
            // unchecked), so the two never overlap.
            Box(
                modifier = Modifier
                    .offset(x = thumbOffset.dp)
                    .size(thumbSize)
                    .clip(CircleShape)
                    .background(if (isChecked) Color(0xFF18B446) else Color(0xFFF2082E))
            )
        }
    }
}
