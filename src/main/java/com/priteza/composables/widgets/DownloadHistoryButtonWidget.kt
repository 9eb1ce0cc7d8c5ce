/*
 * Shows one 14 dp tappable icon, centred in a column that wraps its content. Coil loads the image
 * asynchronously from the icon string. The download-history drawable is shown while the image
 * loads and also if loading fails. A tap just calls onClick.
 */
package com.priteza.composables.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.priteza.R

@Composable
fun DownloadHistoryButtonWidget(icon: String, onClick: () -> Unit) {
    Column(
        modifier = Modifier.wrapContentSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Placeholder and error use the same local drawable, so a failed load looks the same as
        // the loading state rather than leaving a gap.
        val imageRequest = ImageRequest.Builder(LocalContext.current)
            .data(icon)
            .placeholder(R.drawable.ic_download_history)
            .error(R.drawable.ic_download_history)
            .build()

        val painter = rememberAsyncImagePainter(
            model = imageRequest,
        )

        // Remembered so the same source survives recomposition. Together with indication = null, a
        // tap gives no ripple or other visual feedback.
        val interactionSource = remember { MutableInteractionSource() }

        Image(
            painter = painter,
            contentDescription = "",
            modifier = Modifier
                .size(14.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null
                ) {
                    onClick()
                }
        )

    }
}
