/*
 * Defines the Material 3 typography plus extra named text styles added as extension properties,
 * each returning a TextStyle whose color is fixed from the Color.kt palette.
 */
package com.priteza.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Constructed with no arguments, so it holds Material 3's default styles unchanged.
 */
val Typography = Typography()


/**
 * Each getter builds a new TextStyle on every read and ignores its receiver, so any Typography
 * instance yields the same style; the type is inferred as TextStyle.
 */
val Typography.RootTitle
    get() = TextStyle(
        fontFamily = FontFamily.Default,
        fontWeight = FontWeight(900),
        fontSize = 32.sp,
        lineHeight = 44.sp,
        letterSpacing = 1.sp,
        color = TextHeaderPrimary
    )


val Typography.SecondaryRootTitle: TextStyle
    get() = TextStyle(
        fontFamily = FontFamily.Default,
        fontWeight = FontWeight(800),
        fontSize = 24.sp,
        lineHeight = 32.sp,
        letterSpacing = 1.sp,
        color = TextHeaderPrimary
    )


val Typography.ThumbnailTitle: TextStyle
    get() = TextStyle(
        fontFamily = FontFamily.Default,
        fontWeight = FontWeight.Normal,
        fontSize = 20.sp,
        lineHeight = 30.sp,
        letterSpacing = 1.sp,
        color = TextPrimary
    )

val Typography.ThumbnailSubtitle: TextStyle
    get() = TextStyle(
        fontFamily = FontFamily.Default,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        lineHeight = 22.sp,
        letterSpacing = 1.sp,
        color = TextSecondary
    )


/**
 * FontWeight takes 1 to 1000; 600 sits between Normal (400) and Bold (700).
 */
val Typography.ThumbnailSubtitleSecondary: TextStyle
    get() = TextStyle(
        fontFamily = FontFamily.Default,
        fontWeight = FontWeight(600),
        fontSize = 14.sp,
        lineHeight = 24.sp,
        letterSpacing = 1.sp,
        color = TextHeaderSecondary
    )
