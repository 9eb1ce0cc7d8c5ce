/*
 * Shows a modal error card with a heading, an alert image, a message, an optional trace identifier
 * and a retry button, plus a close glyph that overlaps the card's top-right corner. The dialog
 * never hides itself. Both the system dismiss request and the close glyph call onClose, and the
 * button calls onTryAgain, so the caller must stop composing ErrorDialog to remove it. The message
 * defaults to a string resource, and the trace line appears only when showTraceId is true.
 */
package com.priteza.dealmerger.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

import com.priteza.R
import com.priteza.analytics.session.TIDHelper
import com.priteza.mygp.migration.common.bariolFontsFamily
import com.priteza.theme.purpleBackgroundColor

/**
 * The default errorMsg can call stringResource because default arguments of a composable are
 * evaluated in composition. Callers pass one of the two callbacks for each way out of the dialog.
 */
@Composable
fun ErrorDialog(
    errorMsg: String = stringResource(id = R.string.deal_merger_default_error_msg),
    showTraceId: Boolean = false,
    onClose: () -> Unit,
    onTryAgain: () -> Unit,
) {

    // Back presses and outside taps only report through onClose; if the caller keeps this
    // composable in the tree, the dialog stays on screen.
    Dialog(onDismissRequest = { onClose() }) {
        // Surface stacks its content, so the card Box and the close-button Box below are drawn on
        // top of each other, with the transparent colour letting only the rounded card show.
        Surface(
            modifier = Modifier.fillMaxWidth(),
            color = Color.Transparent,
            tonalElevation = 8.dp,
        ) {
            // The top and end padding shift the card down and left by 14dp, leaving room for the
            // close glyph to sit half outside the card's corner.
            Box(
                modifier = Modifier.padding(top = 14.dp, end = 14.dp)
            ) {
                // Background and border come before padding in the chain, so they cover the full
                // card and the 24dp padding insets only the content.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White, shape = RoundedCornerShape(24.dp))
                        .border(4.dp, Color(0xFFFEF200), shape = RoundedCornerShape(24.dp))
                        .padding(24.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(modifier = Modifier.height(12.dp))

                    Text(
                        text = "Oops!",
                        color = Color(0xFF262161),
                        fontSize = 28.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = bariolFontsFamily
                    )


                    Spacer(modifier = Modifier.height(32.dp))
                    Image(
                        painter = painterResource(id = R.drawable.alert_with_yellow_background_icon),
                        contentDescription = "",
                        modifier = Modifier.size(120.dp),
                        contentScale = ContentScale.Inside
                    )

                    Spacer(modifier = Modifier.height(32.dp))
                    Text(
                        text = "Uh-oh :(",
                        color = Color(0xFF262161),
                        fontSize = 20.sp,
                        fontFamily = bariolFontsFamily,
                        fontWeight = FontWeight.Bold
                    )

                    Spacer(modifier = Modifier.height(8.dp))
                    // The message is centred and can wrap over several lines at the fixed 16sp
                    // line height.
                    Text(
                        text = errorMsg,
                        color = Color(0xFF262262),
                        fontSize = 14.sp,
                        fontFamily = bariolFontsFamily,
                        textAlign = TextAlign.Center,
                        style = TextStyle(
                            lineHeight = 16.sp
                        )
                    )

                    Spacer(modifier = Modifier.height(16.dp))
                    if (showTraceId) {
                        // The trace id is computed during composition from whole seconds, so each
                        // recomposition may produce a new value; for example, 12,345,678 ms
                        // becomes 12345 and is passed as the string "12345". The result is then
                        // uppercased.
                        val traceId = TIDHelper
                            .getTraceId((System.currentTimeMillis() / 1000L).toString())
                            .uppercase()

                        Text(
                            traceId,
                            color = Color(0xFFB0B0B0),
                            fontSize = 10.sp,
                            fontFamily = bariolFontsFamily,
                            textAlign = TextAlign.Center,

                            style = TextStyle(
                                lineHeight = 16.sp
                            )
                        )
                    }

                    Spacer(modifier = Modifier.height(8.dp))
                    // The button only forwards to onTryAgain; closing the dialog on retry is left
                    // to the caller.
                    TextButtonWidget(
                        btnText = "try again",
                        textColor = Color.White,
                        onButtonClick = { onTryAgain() })

                    Spacer(modifier = Modifier.height(12.dp))
                }
            }
            // Filling the width with TopEnd alignment places the glyph at the Surface's top-right,
            // over the card's offset corner.
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopEnd
            ) {
                // The interaction source is remembered so it survives recomposition of this
                // clickable.
                val interactionSource = remember { MutableInteractionSource() }
                // The clickable sits on the sized 45dp box with no indication, so taps anywhere in
                // that square close the dialog without a ripple.
                Text(
                    "\u00d7",
                    modifier = Modifier
                        .size(45.dp)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null
                        ) { onClose() }
                        .background(purpleBackgroundColor, RoundedCornerShape(12.dp)),
                    color = Color.White,
                    fontSize = 34.sp,
                    textAlign = TextAlign.Center
                )
            }


        }
    }
}

/**
 * The preview uses the defaults, so it shows the resource message and no trace line.
 */
@Preview
@Composable
fun ErrorDialogPreview() {
    ErrorDialog(onClose = {}, onTryAgain = {})
}
