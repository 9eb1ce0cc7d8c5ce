package com.priteza.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun scaledDp(size: Dp): Dp {
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp

    // The factor is screen width over 360, so a 360dp-wide screen keeps the size and 16dp on a
    // 411dp-wide screen becomes about 18.3dp.
    return (size.value * screenWidth / 360).dp // Scale based on 360dp baseline
}

@Composable
fun scaledSp(size: TextUnit): androidx.compose.ui.unit.TextUnit { // Fully qualify the return type
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp
    val density = LocalDensity.current // Use LocalDensity to get the density

    // Only width scaling applies, as sp is already density scaled, so 14sp at 360dp width stays
    // 14sp.
    return (size.value * screenWidth / 360).sp // Scale based on 360dp baseline
}
