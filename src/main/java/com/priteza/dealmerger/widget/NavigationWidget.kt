/*
 * Draws a screen header: a white row with a back arrow button, a title and an empty square, and a
 * divider underneath. The caller's onClick runs only when the arrow button is pressed. The
 * composable keeps no state of its own, so the title and the action come entirely from the
 * parameters.
 */
package com.priteza.dealmerger.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.priteza.mygp.migration.common.bariolFontsFamily

@Composable
fun NavigationWidget(title: String = "deal details", onClick: () -> Unit) {
    // Column stacks the row above the divider, so the divider spans the header's full width along
    // its bottom edge.
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(vertical = 6.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The lambda wraps onClick, so each tap calls whichever function the caller passed in
            // at the latest recomposition.
            IconButton(onClick = { onClick() }) {
                Icon(
                    imageVector = Icons.Default.KeyboardArrowLeft,
                    contentDescription = "back_icon",
                    tint = Color.Gray,
                )
            }
            // weight(1f) gives the title all the width left after the button and the 48 dp box,
            // and TextAlign.Center centres the text inside that space.
            Text(
                text = title,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .weight(1f),
                color = Color(0xFF262161),
                fontSize = 22.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = bariolFontsFamily,
                textAlign = TextAlign.Center,
            )
            // Balances the icon button so the title stays centred
            Box(
                modifier = Modifier.size(48.dp),
            )
        }
        // The shadow with a light spot colour gives the divider a faint raised line below the
        // white row.
        HorizontalDivider(
            modifier = Modifier.shadow(0.5.dp, spotColor = Color(0xFFEEEEEE)),
        )
    }
}

/**
 * The two previews render the same header on one device spec in portrait and in landscape, so the
 * centring can be checked at both widths.
 */
@Preview(device = "spec:width=1080px,height=2340px,dpi=440", name = "NavWidgetPreview1")
@Preview(
    device = "spec:width=1080px,height=2340px,dpi=440,orientation=landscape",
    name = "NavWidgetPreview2",
)
@Composable
private fun PreviewNavigationWidget() {
    // Only onClick is passed, so the preview shows the default title.
    NavigationWidget(onClick = {})
}
