/*
 * Declares two Compose font families, each pairing a regular font resource with FontWeight.Normal
 * and a bold one with FontWeight.Bold, so text picks the file by weight.
 */
package com.priteza.mygp.migration.common

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

import com.priteza.R

// Define your custom font families
val bariolFontsFamily = FontFamily(
    Font(R.font.bariol_font_regular, FontWeight.Normal),
    Font(R.font.bariol_font_bold, FontWeight.Bold)
)
val barlowFontsFamily = FontFamily(
    Font(R.font.barlow_regular, FontWeight.Normal),
    Font(R.font.barlow_bold, FontWeight.Bold)
)
