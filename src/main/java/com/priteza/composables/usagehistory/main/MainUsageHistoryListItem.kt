/*
 * Draws one row of a usage-history list as a white, rounded, bordered card holding an icon, a bold
 * title, an optional usage value and a trailing arrow. The icon is loaded asynchronously from the
 * model's icon value. The model's type string only decides which local drawable replaces the icon
 * when that load fails. A preview function renders a single sample row.
 */
package com.priteza.composables.usagehistory.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.priteza.R
import com.priteza.fragment.viewmodel.MainUsageHistoryItemUiModel
import com.priteza.mygp.migration.common.bariolFontsFamily
import com.priteza.theme_mygp.colorBackgroundVariant
import com.priteza.theme_mygp.colorFFFFFFFF
import com.priteza.theme_mygp.colorOnBackground

@Composable
fun MainUsageHistoryListItem(uiModel: MainUsageHistoryItemUiModel) {
    // Fallback icon shown when the remote icon fails to load
    val iconRes = when (uiModel.type) {
        "voice-history" -> R.drawable.ic_call_history
        "internet-history" -> R.drawable.ic_internet_history
        "sms-history" -> R.drawable.ic_sms_history
        "recharge" -> R.drawable.ic_reload_history
        "subscriptions" -> R.drawable.ic_subscription
        else -> R.drawable.ic_deal_purchase_history
    }

    // The outer box paints the variant background around the card; with 6dp above and below each
    // item, two stacked rows end up 12dp apart.
    Box(
        modifier = Modifier
            .background(colorBackgroundVariant)
            .padding(horizontal = 12.dp, vertical = 6.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The border, the background and the card shape all use the same 10dp radius so their
        // corners line up. Elevation is zero, so the light grey 1dp border is what separates the
        // card from the background.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    1.dp, Color(0xFFF3F4F6), RoundedCornerShape(10.dp)
                )
                .background(colorFFFFFFFF, RoundedCornerShape(10.dp)),
            shape = RoundedCornerShape(10.dp),
            backgroundColor = colorFFFFFFFF,
            elevation = 0.dp
        ) {
            // Everything in the row is centred vertically, so the 18dp icon and the arrow stay
            // level with a title that wraps onto several lines.
            Row(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // While loading, the placeholder is always the call-history drawable, whatever the
                // type. On failure the type-based drawable is used instead: "sms-history" shows
                // the SMS icon, and an unrecognised type shows the deal-purchase icon.
                Image(
                    painter = rememberAsyncImagePainter(
                        ImageRequest.Builder(LocalContext.current).data(uiModel.icon)
                            .placeholder(R.drawable.ic_call_history)
                            .error(iconRes)
                            .build()
                    ),
                    contentDescription = "",
                    modifier = Modifier.size(18.dp)
                )
                Spacer(modifier = Modifier.width(16.dp))
                // The title's weight of 1 gives it the width left after the icon, the 16dp spacer,
                // the usage text and the arrow. Long titles therefore wrap instead of pushing the
                // arrow out of the row.
                Text(
                    text = uiModel.title,
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 16.dp),
                    color = colorOnBackground,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = bariolFontsFamily,
                    lineHeight = 24.sp
                )
                // When usage is null, neither the text nor its 8dp end padding is added, so the
                // arrow follows straight after the title's padding.
                uiModel.usage?.let {
                    Text(
                        text = it,
                        modifier = Modifier.padding(end = 8.dp),
                        color = colorOnBackground,
                        fontSize = 14.sp,
                        fontFamily = bariolFontsFamily,
                        lineHeight = 20.sp
                    )
                }
                // No click handler is attached in this composable.
                Icon(
                    imageVector = Icons.Default.KeyboardArrowRight,
                    contentDescription = "Right arrow",
                    tint = colorOnBackground
                )
            }

        }
    }

}

@Preview(showBackground = true)
@Composable
fun PreviewUsageHistoryListItem() {
    // Sample values are passed by position, in the order of the model's constructor parameters.
    MainUsageHistoryListItem(
        MainUsageHistoryItemUiModel(
            "1",
            "internet",
            "Call Usage",
            "65 Min",
            "icon_url"
        )
    )
}
