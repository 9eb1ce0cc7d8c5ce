/*
 * Draws a full-width, centered action button whose side insets and label size follow the screen
 * dimensions from the current configuration, with a rounded shadow strip beneath its bottom edge.
 * The caller supplies the enabled state, label and click handler. The inset is worked out once per
 * composition and used by both the button and the strip so their sides line up. A preview shows
 * the defaults.
 */
package com.priteza.mygp.migration.balance_share.screens

import androidx.compose.foundation.background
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
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex

import com.priteza.mygp.migration.common.bariolFontsFamily
import com.priteza.theme.balanceShareButtonBackgroundShadowColow
import com.priteza.theme.balanceShareButtonTextColor
import com.priteza.theme.buttonBlue
import com.priteza.theme.disableBalanceShareButtonColor

/**
 * With the defaults the button is disabled and the click does nothing, so callers must pass both
 * enabled and a handler for it to act.
 */
@Composable
fun ButtonShareNow(
    enabled: Boolean = false,
    label: String = "continue     >",
    continueButtonClick: () -> Unit = {},
    shouldSetPadding: Boolean = true,
) {
    // Reading the configuration here means a change such as rotation recomposes the button with
    // new insets and font size.
    val configuration = LocalConfiguration.current
    val screenWidthDp = configuration.screenWidthDp
    val screenHeightDp = configuration.screenHeightDp

    // Horizontal inset of the button, scaled to the screen size
    val horizontalPadding =
        if (shouldSetPadding) {
            // Branches are tried in order, so any screen wider than 600dp gets 120dp whatever its
            // height. A 400x700 phone gets 90dp, while a 360x700 phone gets 40dp because the width
            // must exceed 360.
            when {
                screenWidthDp > 600 -> 120.dp
                screenHeightDp > 616 && screenWidthDp > 360 -> 90.dp
                else -> 40.dp
            }
        } else {
            // These are the smaller insets for shouldSetPadding false. For example, 400x600 gives
            // 60dp and 400x500 gives 25dp.
            when {
                screenWidthDp > 600 -> 80.dp
                screenHeightDp > 520 -> 60.dp
                else -> 25.dp
            }
        }

    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The box stacks its children in one area, so the strip below can align to its bottom end.
        // The strip's negative zIndex places it behind the button column.
        BoxWithConstraints() {
            val boxMaxWidth = maxWidth
            Column(
                horizontalAlignment = Alignment.Start,
            ) {
                val buttonColors =
                    ButtonDefaults.buttonColors(
                        containerColor = buttonBlue,
                        contentColor = balanceShareButtonTextColor,
                        disabledContainerColor = disableBalanceShareButtonColor,
                        disabledContentColor = balanceShareButtonTextColor,
                    )
                // The button's horizontal padding equals the strip's apart from the strip's extra
                // 2dp at the start. This keeps their ends flush.
                Button(
                    enabled = enabled,
                    onClick = continueButtonClick,
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(
                                start = horizontalPadding,
                                end = horizontalPadding,
                                top = 0.dp,
                                bottom = 1.8.dp,
                            ),
                    colors = buttonColors,
                ) {
                    // Font size uses the same 616dp height threshold as the middle padding branch:
                    // 17sp above it, 14sp at or below it.
                    Text(
                        text = label,
                        color = balanceShareButtonTextColor,
                        fontSize = (if (screenHeightDp > 616) 17 else 14).sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = bariolFontsFamily,
                        textAlign = TextAlign.Justify,
                    )
                }
            }
            // Shadow strip drawn behind the bottom edge of the button
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .padding(
                            start = horizontalPadding + 2.dp,
                            end = horizontalPadding,
                            top = 0.dp,
                            bottom = 4.dp,
                        )
                        .clip(CircleShape)
                        .background(balanceShareButtonBackgroundShadowColow)
                        .align(Alignment.BottomEnd)
                        .zIndex(-.5f),
            )
        }
    }
}

@Preview
@Composable
fun ButtonPreview() {
    // With every default, the preview shows the disabled state and the default label.
    ButtonShareNow()
}
