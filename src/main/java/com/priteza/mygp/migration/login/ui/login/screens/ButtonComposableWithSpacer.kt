/*
 * Draws a yellow rounded button layered over a cyan pill and, while disabled, beneath a
 * translucent dark-blue outlined pill. All three layers stack inside one BoxWithConstraints: the
 * button column, then the cyan pill drawn behind it by its negative zIndex, then the overlay drawn
 * last so it covers the button. The disabled colors equal the enabled ones, so that overlay is the
 * only visual cue of the disabled state.
 */
package com.priteza.mygp.migration.login.ui.login.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex

import com.priteza.mygp.migration.common.bariolFontsFamily
import com.priteza.theme.blueBackground
import com.priteza.theme.buttonBlue
import com.priteza.theme.buttonYellow
import com.priteza.theme.lightCyan

/**
 * Both parameters have defaults, so a bare call yields a disabled button whose click does nothing.
 */
@Composable
fun ButtonComposableWithSpacer(
    enabled: Boolean = false,
    continueButtonClick: () -> Unit ={},
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Children stack in declaration order at the top start; both pills override this with
        // BottomEnd alignment.
        BoxWithConstraints() {
            val maxWidth = maxWidth // Ottieni la larghezza massima disponibile
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Its 90dp side padding is the reference for the pills: the cyan one starts 92dp
                // and ends 88.2dp in, so it peeks 1.8dp past the button's right edge.
                Button(
                    onClick = { continueButtonClick() },
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                       .padding(start = 90.dp, end = 90.dp, bottom = 1.8.dp)
                    ,
                    enabled = enabled,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = buttonYellow,
                        contentColor = buttonBlue,
                        disabledContainerColor = buttonYellow,
                        disabledContentColor = buttonBlue
                    )
                ) {
                   Text(text = "Accedi!", color = buttonBlue, fontFamily = bariolFontsFamily, fontWeight = FontWeight.Bold, fontSize = 22.sp)
                }
            }
            // light blue button
            Box(
                modifier = Modifier
                   // Ridotta la larghezza per il button azzurro
                    .fillMaxWidth()
                    .height(40.dp)
                    .padding(start = 92.dp, end = 88.2.dp, bottom = 3.dp)
                    .clip(CircleShape)
                    .background(lightCyan)
                    .align(Alignment.BottomEnd)
                    .zIndex(-0.5f)
            )

            // Contorno
            if(!enabled){
                // With 88dp and 86dp insets the overlay extends 2dp left and 4dp right beyond the
                // button; padding precedes clip, so the shape and border fit the 48dp-tall padded
                // area.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                        .padding(start = 88.dp, end = 86.dp, bottom = 2.dp)
                        .clip(CircleShape)
                        .background(blueBackground.copy(alpha = 0.7f))
                        .align(Alignment.BottomEnd)
                        .border(0.4.dp, blueBackground, CircleShape)

                )

            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun ButtonPreview() {
    // Renders the default disabled state, so the overlay shows.
    ButtonComposableWithSpacer()
}
