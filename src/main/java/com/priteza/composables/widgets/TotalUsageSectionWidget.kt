/*
 * Renders a list of title and value rows on the background colour, one row per item, with the
 * title taking the free width and the bold value aligned to the end after it. The preview builds
 * two sample items and passes them straight to the widget.
 */
package com.priteza.composables.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.priteza.data.remote.usagehistory.TotalSectionUiModel
import com.priteza.model.usagehistory.ItemData
import com.priteza.mygp.migration.common.bariolFontsFamily
import com.priteza.theme_mygp.colorBackground
import com.priteza.theme_mygp.colorOnBackground

@Composable
fun TotalUsageSectionWidget(items: List<TotalSectionUiModel>) {

    // The 12dp side and bottom padding pairs with each row's 12dp top padding, so every row sits
    // 12dp from its neighbours and from the edges; an empty list still draws a 12dp strip of
    // background.
    Column(
        modifier = Modifier
            .background(colorBackground)
            .fillMaxWidth()
            .padding(start = 12.dp, end = 12.dp, bottom = 12.dp)
    ) {
        // Within each Row, weight(1f) makes the title fill whatever width is left after the 16dp
        // spacer and the value, which keeps its own measured size, so a long title wraps instead
        // of pushing the value out.
        items.forEach { item ->
            Row(
                modifier = Modifier.padding(top = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Title
                Text(
                    modifier = Modifier.weight(1f),
                    text = item.titleText?.text.toString(),
                    color = colorOnBackground,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = bariolFontsFamily,
                    textAlign = TextAlign.Start,
                    lineHeight = 22.sp,
                )

                // Spacing between title and value
                Spacer(modifier = Modifier.width(16.dp))

                // Value
                Text(
                    text = item.valueText,
                    color = colorOnBackground,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = bariolFontsFamily,
                    textAlign = TextAlign.End,
                    lineHeight = 22.sp,
                )
            }

        }
    }
}

@Preview
@Composable
fun PreviewTotalUsageSectionWidget() {
    // These sample values only feed the preview render.
    val items = listOf(
        TotalSectionUiModel(
            titleText = ItemData("Total internet used"),
            valueText = "230 GB"
        ),
        TotalSectionUiModel(
            titleText = ItemData("Call cost"),
            valueText = "2.35 TK"
        )
    )
    TotalUsageSectionWidget(items = items)
}
