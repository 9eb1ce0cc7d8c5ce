/*
 * Draws a flat, full-width top app bar for the usage history screen, with a bold centered title
 * and an optional trailing action slot; the preview renders it with an empty action.
 */
package com.priteza.composables.widgets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.priteza.mygp.migration.common.bariolFontsFamily
import com.priteza.theme_mygp.colorBackground
import com.priteza.theme_mygp.colorOnBackground

@Composable
fun UsageHistoryTopBarWidget(
    title: String,
    downloadAction: @Composable (() -> Unit)? = null
) {
    // Zero elevation and the colorBackground fill keep the bar flush with the screen, and when
    // downloadAction is null the actions row stays empty.
    TopAppBar(
        title = {
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                color = colorOnBackground,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = bariolFontsFamily,
                textAlign = TextAlign.Center
            )
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(0.dp),
        navigationIcon = null,
        actions = {
            downloadAction?.invoke()
        },
        backgroundColor = colorBackground,
        elevation = 0.dp
    )
}

@Preview
@Composable
fun PreviewUsageHistoryTopBarWidget() {
    UsageHistoryTopBarWidget(
        title = "Priteza",
        downloadAction = {

        }
    )
}
