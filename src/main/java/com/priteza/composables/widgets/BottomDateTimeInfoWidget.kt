/*
 * Renders the given text as a small caption: 12 sp, weight 400 and 15.11 sp line height, in
 * bariolFontsFamily with the colorOnBackgroundVariant theme color.
 */
package com.priteza.composables.widgets

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.priteza.mygp.migration.common.bariolFontsFamily
import com.priteza.theme_mygp.colorOnBackgroundVariant

@Composable
fun BottomDateTimeInfoWidget(
    text: String,
) {
    Text(
        text = text,
        color = colorOnBackgroundVariant,
        fontSize = 12.sp,
        fontWeight = FontWeight(400),
        fontFamily = bariolFontsFamily,
        lineHeight = 15.11.sp
    )
}
