/*
 * Hosts a Compose navigation graph inside a Fragment. onCreateView returns a ComposeView whose
 * content builds a navigation controller, wraps the graph in the app theme and starts it at the
 * balance share route. The fragment also reports that the bottom navigation stays visible.
 */
package com.priteza.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.compose.rememberNavController
import com.priteza.mygp.migration.navigation.NavGraph
import com.priteza.mygp.migration.navigation.NavRoutes
import com.priteza.theme.PritezaTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BalanceTransferFragmentNew : Hilt_BalanceTransferFragmentNew() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // The controller is remembered inside setContent, so it survives recomposition.
                // Each call to onCreateView builds a new ComposeView, so it also gets a new
                // controller.
                val navController = rememberNavController()
                PritezaTheme {
                    NavGraph(
                        navController = navController,
                        startDestination = NavRoutes.BalanceShareScreenRoute,
                    )
                }
            }
        }
    }

    override fun shouldShowBottomNavigation(): Boolean {
        return true
    }
}
