/*
 * Builds the app's Material 3 color schemes and a composable theme wrapper that applies one of
 * them, together with the shared Typography, to whatever content it wraps.
 */
package com.priteza.theme_mygp

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

private val lightColorPalette: ColorScheme = lightColorScheme(
    primary = colorFF19AAF8,
    secondary = colorFFFFFFFF,
    tertiary = colorFF007AD0,
)

/**
 * Roles left unnamed here keep the lightColorScheme defaults.
 */
private val lightColorPalette2: ColorScheme = lightColorScheme(
    primary = colorPrimary,
    onPrimary = colorOnPrimamry,
    secondary = colorSecondary,
    onSecondary = colorOnSecondary,
    background = colorBackground,
    onBackground = colorOnBackground,
    surface = colorSurface,
    onSurface = colorOnSurface,
    surfaceVariant = colorSurfaceVariant,
    onSurfaceVariant = colorOnSurfaceVariant
)

@Composable
fun MyGPTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    val colors = if (darkTheme) {
        lightColorPalette2
    } else {
        lightColorPalette2
    }

    // Content reads these values through MaterialTheme.colorScheme and MaterialTheme.typography.
    MaterialTheme(
        colorScheme = colors,
        typography = Typography,
        content = content
    )
}
