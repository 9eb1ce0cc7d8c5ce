/*
 * Shows a one-line offer caption inside a card whose top corners are square and whose bottom
 * corners are rounded. The caller supplies the text and may override the default yellow text color
 * and the fixed background color; a preview renders it with sample text.
 */
package com.priteza.dealmerger.widget

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.priteza.mygp.migration.common.bariolFontsFamily

@Composable
fun CashbackBannerWidget(
    offerText: String,
    textColor: Color = Color.Yellow,
    cardBgColor: Color = Color(0xFF441AC4)
) {
    // The card is inset 12dp on each side, and only its bottom corners get a 6dp radius.
    Card(
        modifier = Modifier.padding(horizontal = 12.dp),
        shape = RoundedCornerShape(
            topStart = 0.dp,
            topEnd = 0.dp,
            bottomEnd = 6.dp,
            bottomStart = 6.dp
        ),
        colors = CardDefaults.cardColors(containerColor = cardBgColor)
    ) {
        // The explicit fontSize of 12sp overrides the 14sp in style, so the text renders at 12sp.
        // Text longer than one line is cut off with an ellipsis.
        Text(
            text = offerText,
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 6.dp),
            color = textColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = bariolFontsFamily,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(fontSize = 14.sp)
        )
    }
}

@Preview
@Composable
private fun PreviewCashbackBannerWidget(){
    // Passes only the text, so the preview shows the default colors.
    CashbackBannerWidget("100 Cashback")
}
