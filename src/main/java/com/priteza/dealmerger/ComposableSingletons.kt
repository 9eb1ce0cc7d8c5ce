/*
 * Holds one composable lambda that shows the NavGraph, under the app theme, starting at the
 * recommended-for-you route.
 */
package com.priteza.dealmerger

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController
import com.priteza.mygp.migration.navigation.NavGraph
import com.priteza.mygp.migration.navigation.NavRoutes
import com.priteza.theme.PritezaTheme

internal object ComposableSingletons {
    val recommendedForYouContent: @Composable () -> Unit = {
        val navController = rememberNavController()
        PritezaTheme {
            NavGraph(navController, NavRoutes.RecommendedForYouRoute)
        }
    }
}
