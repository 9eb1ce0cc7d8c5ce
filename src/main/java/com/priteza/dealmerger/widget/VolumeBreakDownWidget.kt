/*
 * Draws one full-width row for a VolumeDetails entry: a 24dp icon, an 8dp gap, then a single text
 * line. The text joins the entry's type, its volume and an optional description, with each part in
 * its own style.
 */
package com.priteza.dealmerger.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.priteza.dealmerger.domain.model.VolumeDetails
import com.priteza.mygp.migration.common.bariolFontsFamily

/**
 * The textColor parameter colors every span of the text, but not the icon. The icon has its own
 * iconColor.
 */
@Composable
fun VolumeBreakDownWidget(
    content: VolumeDetails,
    textColor: Color = Color(0xFF262161)
) {

    // The spans share color and font and differ only in weight and size. For example, type "Data",
    // volume "5 GB" and description "7 days" give "Data: 5 GB (7 days)", with "5 GB" in bold and
    // "(7 days)" at 12sp.
    val spannedStyledText = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = textColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = bariolFontsFamily
            )
        ) {
            append("${content.type}:")
        }

        // This separator has no span style, so it takes the 16sp size and font set on Text below.
        append(" ")

        withStyle(
            style = SpanStyle(
                color = textColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = bariolFontsFamily
            )
        ) {
            append(content.volume)
        }

        // The space is added only when a description follows, so an empty description leaves no
        // trailing space after the volume.
        if (content.description.isNotEmpty()) {
            append(" ")
        }

        if (content.description.isNotEmpty()) {
            withStyle(
                style = SpanStyle(
                    color = textColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = bariolFontsFamily
                )
            ) {
                append("(${content.description})")
            }
        }
    }
    Row(
        modifier = Modifier
            .padding(horizontal = 12.dp, vertical = 4.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // The icon is tinted only when iconColor is set. With Color.Unspecified it keeps the
        // resource's own colors. The type string doubles as the accessibility label.
        Image(
            painter = painterResource(content.icon),
            contentDescription = content.type,
            modifier = Modifier.size(24.dp),
            contentScale = ContentScale.Inside,
            colorFilter = if (content.iconColor != Color.Unspecified) ColorFilter.tint(content.iconColor) else null
        )

        Spacer(modifier = Modifier.width(8.dp)) // space between icon and text

        // The weight lets the text take all the width left after the icon and spacer, so long text
        // wraps there instead of pushing the icon out.
        Text(
            text = spannedStyledText,
            modifier = Modifier
                .weight(1f),
            fontSize = 16.sp,
            fontFamily = bariolFontsFamily,
            lineHeight = 24.sp,
        )
    }
}
