/*
 * Builds a single light Material 3 colour scheme from AppColor and wraps content in it. There is
 * no dark scheme, so every screen inside PritezaTheme gets these colours.
 */
package com.priteza.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

/**
 * Surface takes the background colours, so surfaces and the page share one colour; only
 * surfaceVariant differs.
 */
private val pritezaColorScheme = lightColorScheme(
    primary = AppColor.ColorPrimary,
    onPrimary = AppColor.ColorOnPrimary,
    secondary = AppColor.ColorSecondary,
    onSecondary = AppColor.ColorOnSecondary,
    background = AppColor.ColorBackground,
    onBackground = AppColor.ColorOnBackground,
    surface = AppColor.ColorBackground,
    onSurface = AppColor.ColorOnBackground,
    surfaceVariant = AppColor.ColorBackgroundVariant
)

/**
 * The app's Compose theme: the brand colours of AppColor and the Typography of Type.kt.
 */
@Composable
fun PritezaTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = pritezaColorScheme,
        typography = Typography,
        content = content
    )
}
