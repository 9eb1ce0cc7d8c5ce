/*
 * Draws a full-width pill-shaped button with a pill behind it as a shadow and, while disabled, a
 * tinted overlay on top. All three share one box, so their paddings, heights and draw order decide
 * how they line up.
 */
package com.priteza.mygp.migration.common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.priteza.theme.blueBackground
import com.priteza.theme.buttonBlue
import com.priteza.theme.buttonYellow
import com.priteza.theme.lightCyan
import com.priteza.util.scaledDp
import com.priteza.util.scaledSp

/**
 * Shows the button with every default argument, so it is enabled and shows the default label.
 */
@Preview
@Composable
private fun ButtonWithShadowPreview() {
    ButtonWithShadow()
}
/**
 * The shadow picks its color by the same enabled flag that Button uses for its color pairs, and
 * Button does not call the click lambda while disabled.
 */
@Composable
fun ButtonWithShadow(
    enabled: Boolean = true,
    enabledBackground: Color = buttonYellow,
    disabledBackground: Color = buttonYellow,
    enabledContentColor: Color = buttonBlue,
    disabledContentColor: Color = buttonBlue,
    enabledShadowColor: Color = lightCyan,
    disabledShadowColor: Color = lightCyan,
    content: String = "Continue >",
    continueButtonClick: () -> Unit = {}
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Children of this box overlap, which lets the shadow and overlay sit on the button and
        // use align.
        BoxWithConstraints {
            val boxWidth = maxWidth
            // The button is inset 90 scaled dp on each side and 1.8 dp from the bottom, the edges
            // the shadow and overlay offsets are set against.
            Column(
                horizontalAlignment = Alignment.Start
            ) {
                // Button with text
                Button(
                    onClick = { continueButtonClick() },
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(start = scaledDp(90.dp), end = scaledDp(90.dp), bottom = 1.8.dp, top = 0.dp),
                    enabled = enabled,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = enabledBackground,
                        contentColor = enabledContentColor,
                        disabledContainerColor = disabledBackground,
                        disabledContentColor = disabledContentColor,
                    )

                ) {
                    Text(
                        text = content,
                        fontSize = scaledSp(6.sp),
                        fontWeight = FontWeight.Bold,
                        fontFamily = barlowFontsFamily,
                        textAlign = TextAlign.Justify
                    )
                }
            }

            // Height comes before padding, so the 30 scaled dp include the 3 dp bottom inset, and
            // clip and background fill only the padded area. The insets of 92 at the start and
            // 88.2 at the end differ from the button's 90. zIndex -0.5 draws it beneath the button
            // even though it is declared later.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(scaledDp(30.dp))
                    .padding(start = scaledDp(92.dp), end = scaledDp(88.2.dp), bottom = 3.dp, top = 0.dp)
                    .clip(CircleShape)
                    .background(if (enabled) enabledShadowColor else disabledShadowColor)
                    .align(Alignment.BottomEnd)
                    .zIndex(-0.5f)
            )

            // With no zIndex, the overlay draws over the button as the last child, with a 70
            // percent alpha tint and a thin border.
            if (!enabled) {
                // Its 2 dp bottom inset puts its lower edge between those of the button and the
                // shadow.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(scaledDp(25.dp))
                        .padding(start = scaledDp(88.dp), end = scaledDp(86.dp), bottom = 2.dp, top = 0.dp)
                        .clip(CircleShape)
                        .background(blueBackground.copy(alpha = 0.7F))
                        .align(Alignment.BottomEnd)
                        .border(.4.dp, blueBackground, CircleShape)
                )
            }

        }
    }


}
