/*
 * Draws the empty state for data details. A fixed-height column is centred both ways and holds a
 * bold heading, a message, a gap and an image. The message defaults to a string resource but
 * callers can pass their own, and the preview shows the default.
 */
package com.priteza.fragment.composables.datadetails

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.priteza.R
import com.priteza.mygp.migration.common.bariolFontsFamily

/**
 * The default for msg calls stringResource, so it is resolved during composition, in the current
 * locale, only when the caller omits msg.
 */
@Composable
fun DataDetailsEmptyWidget(
    msg: String = stringResource(R.string.data_details_empty_message)
) {
    // The fixed 500dp height gives Arrangement.Center a known box, so the content sits in the
    // middle of that box whatever the parent height.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(500.dp)
            .background(Color.Transparent),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.hmm),
            color = Color(0xFF9DDDF9),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = bariolFontsFamily,
            lineHeight = 1.sp
        )
        // Column alignment centres only the Text box; textAlign centres each line within it, which
        // matters for messages that wrap.
        Text(
            text = msg,
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = bariolFontsFamily,
            textAlign = TextAlign.Center,
            lineHeight = 16.sp
        )

        // This 8dp gap keeps the image clear of the message text.
        Spacer(modifier = Modifier.height(8.dp))

        // The image is fixed at 216x56dp whatever its source size, and contentDescription gives
        // screen readers a label for it.
        Image(
            painter = painterResource(id = R.drawable.ic_usage_history_empty_priteza),
            contentDescription = stringResource(R.string.usage_history_not_found),
            modifier = Modifier
                .width(216.dp)
                .height(56.dp)
        )
    }
}

@Composable
@Preview
fun PreviewHistoryEmptyStateWidget() {
    // Passes no message, so the preview shows the default resource text.
    DataDetailsEmptyWidget()
}
