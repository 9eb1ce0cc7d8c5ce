/*
 * Defines the app's text styles: a Material Typography with two title slots filled, and extension
 * properties on Typography for further styles. Every style uses the same font family and the
 * on-background color. Screens reach the extensions through MaterialTheme.typography once
 * MyGPTheme has installed this Typography.
 */
package com.priteza.theme_mygp

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.priteza.mygp.migration.common.bariolFontsFamily

/**
 * The family of section titles; the theme's text family.
 */
val mediumFont = bariolFontsFamily

// Set of Material typography styles to start with
val Typography = Typography(
    titleMedium = TextStyle(
        color = colorOnBackground,
        fontSize = 16.sp,
        fontFamily = bariolFontsFamily
    ),
    titleSmall = TextStyle(
        color = colorOnBackground,
        fontFamily = bariolFontsFamily
    )
)

/**
 * Each extension getter ignores its receiver and builds a new TextStyle on every read, so it
 * returns the same values whichever Typography it is called on; here 20sp bold text sits in a 50sp
 * line.
 */
val Typography.pageTitleBold: TextStyle
    get() = TextStyle(
        color = colorOnBackground,
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = bariolFontsFamily,
        letterSpacing = 0.sp,
        lineHeight = 50.sp,
    )

/**
 * chipText and subTitleText hold identical values, so a change to one does not carry over to the
 * other.
 */
val Typography.chipText: TextStyle
    get() = TextStyle(
        color = colorOnBackground,
        fontSize = 18.sp,
        fontFamily = bariolFontsFamily,
        letterSpacing = 0.sp,
        lineHeight = 50.sp,
    )

val Typography.subTitleText: TextStyle
    get() = TextStyle(
        color = colorOnBackground,
        fontSize = 18.sp,
        fontFamily = bariolFontsFamily,
        letterSpacing = 0.sp,
        lineHeight = 50.sp,
    )

/**
 * Matches subTitleText except that the line height is 12sp instead of 50sp.
 */
val Typography.captionText: TextStyle
    get() = TextStyle(
        color = colorOnBackground,
        fontSize = 18.sp,
        fontFamily = bariolFontsFamily,
        letterSpacing = 0.sp,
        lineHeight = 12.sp
    )

/**
 * cellItemTextBold and cellItemSubtitleText are equal field for field, both 24sp text in a 50sp
 * line.
 */
val Typography.cellItemTextBold: TextStyle
    get() = TextStyle(
        color = colorOnBackground,
        fontSize = 24.sp,
        fontFamily = bariolFontsFamily,
        letterSpacing = 0.sp,
        lineHeight = 50.sp,
    )

val Typography.cellItemSubtitleText: TextStyle
    get() = TextStyle(
        color = colorOnBackground,
        fontSize = 24.sp,
        fontFamily = bariolFontsFamily,
        letterSpacing = 0.sp,
        lineHeight = 50.sp,
    )
