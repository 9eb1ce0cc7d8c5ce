/*
 * Renders a single-line label led by a 24dp icon, using the same dark blue and font family as the
 * scrollable text widget.
 */
package com.priteza.dealmerger.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.priteza.R
import com.priteza.mygp.migration.common.bariolFontsFamily

@Composable
fun SubscriptionInfoWidget(title: String) {
    // The row wraps its content, so the icon, the 4dp gap and the title stay grouped at the start,
    // centered vertically on one another, with 8dp on each side.
    Row(
        modifier = Modifier
            .wrapContentSize()
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_deals_subs_icon),
            contentDescription = "",
            modifier = Modifier.size(24.dp)
        )

        Spacer(Modifier.width(4.dp))

        // The title is kept to a single line, so a longer title is cut off instead of wrapping.
        // Its thin weight and 12sp line height suit the small 10sp size.
        Text(
            text = title,
            color = Color(0xFF262161),
            fontSize = 10.sp,
            fontWeight = FontWeight.Thin,
            fontFamily = bariolFontsFamily,
            maxLines = 1,
            style = TextStyle(
                lineHeight = 12.sp
            )
        )
    }
}

/**
 * This is a design-time preview only, rendering the widget with a sample title.
 */
@Composable
@Preview()
private fun PreviewSubscriptionInfoWidget() {
    SubscriptionInfoWidget("content subscriptions")
}
