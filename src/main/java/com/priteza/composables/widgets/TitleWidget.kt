package com.priteza.composables.widgets

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.priteza.theme_mygp.colorFF212121

@Composable
fun TitleWidget(text: String) {
    // Weight 500 is medium; the line height adds 6sp of spacing over the 14sp size.
    Text(
        text = text,
        color = colorFF212121, // Set the desired font color
        fontSize = 14.sp, // Set the desired font size
        lineHeight = 20.sp, // Set the desired line height
        fontWeight = FontWeight(500), // Set the font weight
    )
}
