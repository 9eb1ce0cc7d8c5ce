/*
 * Carries a ribbon's label, its Compose text and background colours, and a text size defaulting to
 * 10.
 */
package com.priteza.data.remote.usagehistory

import androidx.compose.ui.graphics.Color

data class RibbonUiModel(
    val text: String,
    val textColor: Color,
    val bgColor: Color,
    var textSize: Int = 10,
)
