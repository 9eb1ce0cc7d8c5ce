/*
 * Wraps a Material 3 AlertDialog so callers pass plain strings. Each non-null title or message
 * becomes a Text slot, and each non-null button label becomes an uppercased TextButton. A null
 * value leaves that slot empty. The preview renders a sample with both buttons.
 */
package com.priteza.dealmerger.screen.comp

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun AlertDialogSimple(
    title: String?,
    text: String?,
    confirmButton: String?,
    dismissButton: String?,
    onConfirm: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // Tapping outside the dialog or pressing back calls onDismiss, the same callback the dismiss
    // button uses, so both paths act alike.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            confirmButton
                ?.let {
                    TextButton(onClick = onConfirm) { Text(text = confirmButton.uppercase()) }
                }
        },
        dismissButton = {
            dismissButton
                ?.let {
                    TextButton(onClick = onDismiss) { Text(text = dismissButton.uppercase()) }
                }
        },
        title = { title?.let { Text(text = title) } },
        text = { text?.let { Text(text = text) } },
    )
}

@Preview
@Composable
fun AlertDialogSimple_Preview() {
    Column {
        AlertDialogSimple(
            title = "Login Required",
            text = "Please login to view your profile.",
            confirmButton = "Ok",
            dismissButton = "Cancel",
        )
    }
}
