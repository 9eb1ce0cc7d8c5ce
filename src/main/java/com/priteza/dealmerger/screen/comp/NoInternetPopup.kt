/*
 * Shows a modal dialog for a lost connection: a title row with a close icon, a divider, body text
 * and an outlined retry button. Both the close icon and the button call onConfirm, while back
 * press or a tap outside calls onDismiss. TitleWithClose builds the title row and is reusable
 * alone. Two previews render these with fixed sample text and no-op callbacks.
 */
package com.priteza.dealmerger.screen.comp

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import com.priteza.dealmerger.screen.theme.TSPopup

@Composable
fun NoInternetPopup(
    title: String,
    text: String,
    confirmButton: String? = "Retry",
    onConfirm: () -> Unit = {},
    onDismiss: () -> Unit = {}
) {
    // onDismissRequest fires on back press or a tap outside, and this is the only path that
    // reaches onDismiss. The dialog stays up for as long as the caller keeps composing it.
    Dialog(onDismissRequest = onDismiss) {
        Surface(shape = RoundedCornerShape(12.dp)) {
            Column(
                modifier = Modifier.padding(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The close button in the title runs the confirm action
                TitleWithClose(
                    title = title,
                    onDismiss = { onConfirm() }
                )
                Divider(
                    modifier = Modifier.padding(vertical = 8.dp)
                )
                Column(
                    modifier = Modifier.padding(16.dp, 8.dp, 16.dp, 16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(text = text, style = TSPopup.body)
                    Spacer(Modifier.height(16.dp))
                    // The confirm callback is passed through unchanged, so retry logic, including
                    // closing the dialog, belongs to the caller.
                    OutlinedButton(
                        onClick = (onConfirm),
                        modifier = Modifier.wrapContentSize(),
                        colors = ButtonDefaults.outlinedButtonColors(contentColor = Color(0xFFFF4081)),
                        border = BorderStroke(1.dp, Color(0xFFFF4081))
                    ) {
                        // When confirmButton is null, the button is still drawn and still calls
                        // onConfirm, just with no label.
                        confirmButton?.let {
                            Text(text = it, style = TSPopup.button)
                        }
                    }
                }
            }
        }
    }
}

@Composable
@Preview
fun NoInternetPopup_Preview() {
    Column {
        // Only title and text are given, so the preview shows the default "Retry" label with no-op
        // callbacks.
        NoInternetPopup(
            title = "No Internet Connection",
            text = "Please check your connection and try again."
        )
    }
}

@Composable
fun TitleWithClose(title: String, onDismiss: () -> Unit) {
    // Box stacks both children, so the title centres across the full row width while the icon sits
    // over its right end.
    Box(modifier = Modifier.fillMaxWidth()) {
        Text(
            modifier = Modifier.align(Alignment.Center),
            text = title,
            style = TSPopup.title
        )
        IconButton(
            modifier = Modifier.align(Alignment.CenterEnd),
            onClick = (onDismiss)
        ) {
            Icon(imageVector = Icons.Default.Close, contentDescription = "Close")
        }
    }
}

@Composable
@Preview
fun TitleWithClose_Preview() {
    // A no-op callback lets the row render on its own without a dialog.
    TitleWithClose(title = "Sample Title", onDismiss = {})
}
