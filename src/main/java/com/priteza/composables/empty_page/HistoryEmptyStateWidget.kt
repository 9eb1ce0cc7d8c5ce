/*
 * Renders a fixed-height empty-state card for usage history: a bold heading, a message line and an
 * illustration, stacked and centered in one column. The message is the only input and defaults to
 * a string resource. A preview function draws the card with that default.
 */
package com.priteza.composables.empty_page

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.priteza.R
import com.priteza.mygp.migration.common.bariolFontsFamily
import com.priteza.theme_mygp.color6E35FE
import com.priteza.theme_mygp.colorF7F8FA
import com.priteza.theme_mygp.colorOnSurface

/**
 * The default message calls stringResource, which works here because default values of a
 * composable's parameters are evaluated in composition. Callers who pass their own text replace
 * only the second line, while the heading and image stay fixed.
 */
@Composable
fun HistoryEmptyStateWidget(
    msg: String = stringResource(R.string.no_usage_during_this_period),
) {

    // Only the top corners are rounded. The colored background and the 300dp height are set on the
    // inner Column, and all content is centered both ways within it.
    Card(
        shape = RoundedCornerShape(topStart = 18.dp, topEnd = 18.dp),
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(300.dp)
                    .background(color = colorF7F8FA),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.hmm),
                    color = color6E35FE,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = bariolFontsFamily,
                    lineHeight = 1.sp
                )
                // TextAlign.Center matters when the message wraps: the Column centers the text
                // block but not the individual lines inside it.
                Text(
                    text = msg,
                    color = colorOnSurface,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = bariolFontsFamily,
                    textAlign = TextAlign.Center,
                    lineHeight = 16.sp
                )
                // This gap is the only spacing in the stack, so the two texts sit directly on top
                // of each other.
                Spacer(modifier = Modifier.height(8.dp))
                // The illustration has a fixed 216x56dp size, and its description comes from a
                // resource so screen readers can announce it.
                Image(
                    painter = painterResource(id = R.drawable.ic_usage_history_empty_priteza),
                    contentDescription = stringResource(R.string.usage_history_not_found),
                    modifier = Modifier
                        .width(216.dp)
                        .height(56.dp)
                )
            }
        }
    )
}


/**
 * Shows the card with the default message only.
 */
@Preview
@Composable
fun PreviewHistoryEmptyStateWidget() {
    HistoryEmptyStateWidget()
}
