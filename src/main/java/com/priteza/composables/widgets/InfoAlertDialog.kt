/*
 * Shows a modal information dialog with a title, an icon, a subtitle, a message, an OK button and
 * a close button in the corner. The dialog appears whenever InfoAlertDialog is composed; it never
 * reads openDialogCustom, so the caller has to check that state and leave the composable out once
 * either button sets it to false. Back presses and outside taps cannot dismiss it, so the OK and
 * close buttons are the only ways out, and both run onBackPressed before clearing the flag.
 */
package com.priteza.composables.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.priteza.R
import com.priteza.mygp.migration.common.bariolFontsFamily
import com.priteza.theme_mygp.color6E35FE
import com.priteza.theme_mygp.colorOnPrimamry

/**
 * Only title, subTitle and message are trimmed before display, and dialogIcon must be a drawable
 * resource id that painterResource can load. The modifier parameter is not applied to the dialog
 * or the card but to the white inner column.
 */
@Composable
fun InfoAlertDialog(
    modifier: Modifier = Modifier,
    openDialogCustom: MutableState<Boolean>,
    dialogIcon: Int = R.drawable.no_content_bot,
    title: String = "Ooops!",
    subTitle: String = "Uh-oh :(",
    message: String = "Something went Wrong!",
    onBackPressed:() -> Unit
) {
    // The dismiss callback only reads openDialogCustom and changes nothing, and both dismiss
    // properties are false, so a back press or a tap outside leaves the dialog open.
    Dialog(
        onDismissRequest = { openDialogCustom.value },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
        )
    ) {
        // TopEnd alignment puts the 32dp close button at the box's top-right corner; because the
        // card is inset 10dp at the end and 5dp at the top, the button sticks 10dp past the card's
        // right edge and 5dp above it.
        Box(modifier = Modifier, contentAlignment = Alignment.TopEnd) {

            Card(
                modifier = Modifier.padding(
                    start = 10.dp,
                    top = 5.dp,
                    end = 10.dp,
                    bottom = 10.dp
                ),
                shape = RoundedCornerShape(10.dp),
                elevation = CardDefaults.cardElevation(defaultElevation = 8.dp)

            ) {
                // The white background comes after the caller's modifier in the chain, so any
                // padding the caller passes is not painted white and shows the card's own color
                // instead.
                Column(modifier = modifier.background(Color.White)) {

                    // Long titles are cut to two lines with an ellipsis; the subtitle uses the
                    // same rule, while the message has no line limit and can make the dialog grow.
                    Text(
                        text = title.trim(),
                        modifier = Modifier
                            .padding(top = 24.dp)
                            .fillMaxWidth(),
                        color = color6E35FE,
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = bariolFontsFamily,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )

                    // Fit scales the icon into a full-width box 100dp tall and keeps its aspect
                    // ratio; the null content description marks it as decorative for accessibility
                    // services.
                    Image(
                        painter = painterResource(id = dialogIcon),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(top = 24.dp)
                            .height(100.dp)
                            .fillMaxWidth(),
                        contentScale = ContentScale.Fit,
                    )

                    Column(
                        modifier = Modifier
                            .padding(16.dp)
                    ) {
                        Text(
                            text = subTitle.trim(),
                            modifier = Modifier
                                .padding(top = 5.dp)
                                .fillMaxWidth(),
                            color = color6E35FE,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = bariolFontsFamily,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                        )

                        // The 25dp side padding adds to the enclosing column's 16dp, so the
                        // message sits 41dp in from each side of the card.
                        Text(
                            text = message.trim(),
                            modifier = Modifier
                                .padding(start = 25.dp, top = 10.dp, end = 25.dp)
                                .fillMaxWidth(),
                            color = Color.Black,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = bariolFontsFamily,
                            textAlign = TextAlign.Center,
                        )
                    }

                    // Runs the callback and closes the dialog
                    TextButton(
                        onClick = {
                            onBackPressed()
                            openDialogCustom.value = false
                        },
                        modifier = Modifier
                            .wrapContentWidth()
                            .padding(bottom = 24.dp)
                            .background(colorOnPrimamry, RoundedCornerShape(24.dp))
                            .height(36.dp)
                            .align(Alignment.CenterHorizontally)
                    ) {
                        Text(
                            text = "OK",
                            color = color6E35FE,
                            fontFamily = bariolFontsFamily,
                        )
                    }
                }


            }

            // Close button in the top end corner
            IconButton(
                onClick = {
                    onBackPressed()
                    openDialogCustom.value = false
                },
                modifier = Modifier
                    .background(color6E35FE, RoundedCornerShape(8.dp))
                    .height(32.dp)
                    .width(32.dp)
            ) {
                // The close action runs onBackPressed and closes the dialog,
                // like OK.
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = null,
                    tint = Color.White,
                )
            }
        }
    }
}

/**
 * The preview passes a fresh false state, but the dialog still renders because InfoAlertDialog
 * does not read the flag. It shows the default title, subtitle and message.
 */
@Preview
@Composable
fun AlertDialogPreview() {
    InfoAlertDialog(
        openDialogCustom = mutableStateOf(false),
        dialogIcon = R.drawable.no_content_bot,
        onBackPressed = {}
    )
}
