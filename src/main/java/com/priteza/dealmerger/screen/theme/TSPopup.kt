/*
 * Shared text styles for popup dialogs, all centered in the bariol font family; title and body fix
 * a gray color and a size.
 */
package com.priteza.dealmerger.screen.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.priteza.mygp.migration.common.bariolFontsFamily

object TSPopup {
    val title: TextStyle = TextStyle(
        color = Color(0xFF999999),
        fontSize = 18.sp,
        fontFamily = bariolFontsFamily,
        textAlign = TextAlign.Center
    )

    val body: TextStyle = TextStyle(
        color = Color(0xFFB0B0B0),
        fontSize = 16.sp,
        fontFamily = bariolFontsFamily,
        textAlign = TextAlign.Center
    )


    /**
     * No color is set, so the button text color comes from wherever this style is applied or
     * merged.
     */
    val button: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontFamily = bariolFontsFamily,
        textAlign = TextAlign.Center
    )

}
