/*
 * Hosts a nested navigation graph of usage-history screens that all share one view model, starting
 * at the "main" route. Each detail route carries a "title" path argument that is read from the
 * back stack entry and passed to its screen. Every destination writes a marker to
 * SkiddoConstants.BACKTOFRAGMENT while it composes: "usageHistoryFragment" on main and
 * "usageHistoryMain" on the detail screens. A BackHandler after the graph pops detail screens, so
 * back on main falls through to the enclosing handler.
 */
package com.priteza.composables

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.priteza.composables.usagehistory.call.CallHistoryScreen
import com.priteza.composables.usagehistory.deal_purchase.DealPurchaseScreen
import com.priteza.composables.usagehistory.internet.InternetUsageHistoryScreen
import com.priteza.composables.usagehistory.main.MainUsageHistoryScreen
import com.priteza.composables.usagehistory.reload.RechargeHistoryScreen
import com.priteza.composables.usagehistory.sms.SMSHistoryScreen
import com.priteza.composables.usagehistory.subscription.SubscriptionHistoryScreen
import com.priteza.fragment.viewmodel.UsageHistoryViewModel
import com.priteza.helper.SkiddoConstants

@Composable
fun UsageHistoryFeature(
    viewModel: UsageHistoryViewModel,
   startDestination : String? = null
) {
    val navController = rememberNavController()

    // One argument list serves every detail route and declares "title" as a string.
    val titleArgument = listOf(navArgument("title") { type = NavType.StringType })

    NavHost(navController = navController, startDestination = "main") {

        // The main screen receives the controller so it can navigate to detail paths such as
        // "sms-history/Messages", which fill the {title} segment.
        composable("main") {
            MainUsageHistoryScreen(navController, viewModel)

            // Set your specific back fragment ID
            SkiddoConstants.BACKTOFRAGMENT = "usageHistoryFragment"
        }
        // When the argument is absent, orEmpty turns the null into "", so the screen always gets a
        // non-null title.
        composable("internet-history/{title}", arguments = titleArgument) { backStackEntry ->
            val title = backStackEntry.arguments?.getString("title").orEmpty()
            InternetUsageHistoryScreen(title, viewModel)

            // Set your specific back fragment ID
            SkiddoConstants.BACKTOFRAGMENT = "usageHistoryMain"
        }

        composable("voice-history/{title}", arguments = titleArgument) { backStackEntry ->
            val title = backStackEntry.arguments?.getString("title").orEmpty()
            CallHistoryScreen(title, viewModel)
            // The assignment reruns on each recomposition, so the global keeps the marker of
            // whichever destination composed last.
            SkiddoConstants.BACKTOFRAGMENT = "usageHistoryMain"
        }

        composable("sms-history/{title}", arguments = titleArgument) { backStackEntry ->
            val title = backStackEntry.arguments?.getString("title").orEmpty()
            SMSHistoryScreen(title, viewModel)
            SkiddoConstants.BACKTOFRAGMENT = "usageHistoryMain"
        }

        composable("subscriptions/{title}", arguments = titleArgument) { backStackEntry ->
            val title = backStackEntry.arguments?.getString("title").orEmpty()
            SubscriptionHistoryScreen(title, viewModel)
            SkiddoConstants.BACKTOFRAGMENT = "usageHistoryMain"
        }
        composable("recharge/{title}", arguments = titleArgument) { backStackEntry ->
            val title = backStackEntry.arguments?.getString("title").orEmpty()
            RechargeHistoryScreen(title, viewModel)
            SkiddoConstants.BACKTOFRAGMENT = "usageHistoryMain"
        }

        composable("pack-history/{title}", arguments = titleArgument) { backStackEntry ->
            val title = backStackEntry.arguments?.getString("title").orEmpty()
            DealPurchaseScreen(title, viewModel)
            SkiddoConstants.BACKTOFRAGMENT = "usageHistoryMain"
        }
    }
    var shouldUsageHistoryBypass by remember { mutableStateOf(false) }
    // Collecting the entry as state recomposes this function when the destination changes, which
    // recomputes the handler's enabled flag below.
    val currentEntry by navController.currentBackStackEntryAsState()
    // The route compared is the pattern, such as "voice-history/{title}", not the filled path, so
    // only the start destination disables the handler.
    BackHandler (!shouldUsageHistoryBypass && currentEntry != null && currentEntry?.destination?.route != "main") {
        navController?.popBackStack()
    }
}
