/*
 * Renders one row of an internet usage history list: a white padded box holding a rounded,
 * bordered card with an icon, a title and subtitle column, and a usage value on the right. Each
 * text and the icon URL fall back to an empty string when the model or that field is null, so the
 * row still draws without data. The icon is loaded asynchronously from its URL, with a local
 * drawable standing in while loading or on failure.
 */
package com.priteza.composables.usagehistory.internet

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.priteza.R
import com.priteza.composables.widgets.BottomDateTimeInfoWidget
import com.priteza.composables.widgets.TitleWidget
import com.priteza.data.remote.usagehistory.ListItemUiModel
import com.priteza.theme_mygp.colorFF212121
import com.priteza.theme_mygp.colorFFFFFFFF

@Composable
fun InternetUsageHistoryListItemWidget(model: ListItemUiModel? = null) {
    Box(
        modifier = androidx.compose.ui.Modifier
            .background(color = colorFFFFFFFF)
            .padding(horizontal = 12.dp, vertical = 6.dp)
    ) {
        // The card's own elevation is zero, so the visible shadow comes only from the shadow
        // modifier's faint translucent gray, and the border and background repeat the card's 10dp
        // corner radius so all three edges line up.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .shadow(
                    elevation = 20.dp,
                    ambientColor = Color(0x1A9CA3AF),
                    spotColor = Color(0x1A9CA3AF)
                )
                .border(
                    width = 1.dp,
                    color = Color(0xFFF3F4F6),
                    shape = RoundedCornerShape(10.dp)
                )
                .background(
                    color = colorFFFFFFFF,
                    shape = RoundedCornerShape(10.dp)
                ),
            shape = RoundedCornerShape(10.dp),
            elevation = 0.dp
        ) {
            Row(modifier = Modifier.padding(12.dp)) {

                // A null model or null icon URL gives an empty string as the request data.
                val iconUrl = model?.iconUrl ?: ""
                val painter = rememberAsyncImagePainter(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(data = iconUrl)
                        .apply(block = fun ImageRequest.Builder.() {
                            // The same drawable serves as placeholder and error image, so the row
                            // shows the internet icon both before the load finishes and if it
                            // fails.
                            placeholder(R.drawable.ic_internet_history)
                            error(R.drawable.ic_internet_history)
                        }).build()
                )

                Image(
                    painter = painter,
                    contentDescription = "",
                    modifier = Modifier.size(34.dp)
                )

                // weight(1f) gives the column all the width left after the fixed 34dp icon and the
                // usage text, which pushes the usage value to the row's end.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .padding(start = 16.dp, end = 16.dp)
                        // Align the column and the usage text by their vertical centers
                        .alignBy { it.measuredHeight / 2 }
                ) {
                    val title = model?.title ?: ""
                    TitleWidget(text = title)
                    Spacer(modifier = Modifier.height(8.dp))
                    val subTitle = model?.subTitle ?: ""
                    BottomDateTimeInfoWidget(text = subTitle)
                }

                // This text uses the same alignBy rule as the column, so their vertical centers
                // meet: a 40px column and a 20px text get lines at 20 and 10, placing the text
                // 10px below the column's top.
                val usage = model?.usage ?: ""
                Text(
                    text = usage,
                    modifier = Modifier.alignBy { it.measuredHeight / 2 },
                    color = colorFF212121,
                    fontSize = 16.sp,
                    fontWeight = FontWeight(500),
                    lineHeight = 20.sp,
                )
            }
        }
    }
}

@Preview
@Composable
fun PreviewInternetUsageHistoryListItemWidget() {
    // With no model, every text is empty and the icon falls back to the local drawable.
    InternetUsageHistoryListItemWidget()
}
