/*
 * Builds the app's Compose navigation graph, mapping each typed route in NavRoutes to its screen,
 * with the start destination chosen by the caller. The login flow runs from number input to OTP
 * input to a success screen. Each step's callback reads the msisdn from SkiddoStroage and puts it
 * in the next typed route. The balance share screens each get a Hilt view model from this graph's
 * back stack entry. Screens receive the controller and navigate onward on their own.
 */
package com.priteza.mygp.migration.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.priteza.dealmerger.screen.RecommendedForYouScreen
import com.priteza.mygp.migration.balance_share.screens.BalanceShareChangePasswordScreen
import com.priteza.mygp.migration.balance_share.screens.BalanceShareInputScreen
import com.priteza.mygp.migration.balance_share.screens.BalanceShareOtpInputScreen
import com.priteza.mygp.migration.balance_share.screens.BalanceShareRegisterScreen
import com.priteza.mygp.migration.balance_share.viewmodel.BalanceShareChangePasswordViewModel
import com.priteza.mygp.migration.balance_share.viewmodel.BalanceShareInputViewModel
import com.priteza.mygp.migration.balance_share.viewmodel.BalanceShareOtpViewModel
import com.priteza.mygp.migration.balance_share.viewmodel.BalanceShareRegisterViewModel
import com.priteza.mygp.migration.login.ui.login.screens.NumberInputScreen
import com.priteza.mygp.migration.login.ui.login.screens.OTPInputScreen
import com.priteza.mygp.migration.login.ui.login.screens.SuccessScreenAfterVerifyOTP
import com.priteza.storage.SkiddoStroage

@Composable
fun NavGraph(navController: NavHostController, startDestination: NavRoutes) {
    NavHost(
        navController = navController, startDestination = startDestination
    ) {
        composable<NavRoutes.NumberInputScreenRoute> {

            // Keying remember on navController keeps the same lambda across recompositions and
            // rebuilds it only if the controller changes. Storage is read each time the lambda
            // runs, so the route carries the msisdn stored at click time rather than at
            // composition.
            val onNext = remember(navController) {
                {
                    val text = SkiddoStroage.getMsisdn()
                    navController.navigate(NavRoutes.OTPInputScreenRoute(msisdn = text))
                }
            }
            NumberInputScreen(navController, navigateOTPScreen = onNext)
        }
        composable<NavRoutes.OTPInputScreenRoute> {
            // Rebuilds the typed route, including msisdn, from the entry's arguments.
            val args = it.toRoute<NavRoutes.OTPInputScreenRoute>()
            // This follows the same pattern as the number screen: the msisdn sent to the success
            // route is read from storage when the callback fires, not taken from args.
            val onVerified = remember(navController) {
                {
                    val text = SkiddoStroage.getMsisdn()
                    navController.navigate(NavRoutes.SuccessScreenAfterVerifyOTPRoute(msisdn = text))
                }
            }
            OTPInputScreen(navController, args, navigateToSuccessScreenOTP = onVerified)
        }
        composable<NavRoutes.SuccessScreenAfterVerifyOTPRoute> {
            // Decoding the entry into the typed route lets the success screen read msisdn as a
            // property instead of parsing raw arguments.
            val args = it.toRoute<NavRoutes.SuccessScreenAfterVerifyOTPRoute>()
            SuccessScreenAfterVerifyOTP(controller = navController, route = args)
        }

        composable<NavRoutes.BalanceShareScreenRoute> {
            // Inside a NavHost destination, hiltViewModel uses the back stack entry as its owner,
            // so this view model survives recomposition and is cleared only when the destination
            // is popped.
            val viewModel: BalanceShareInputViewModel = hiltViewModel()
            BalanceShareInputScreen(controller = navController, model = viewModel)
        }

        composable<NavRoutes.BalanceShareOtpScreenRoute> {
            val viewModel: BalanceShareOtpViewModel = hiltViewModel()
            BalanceShareOtpInputScreen(navController = navController, balanceShareOtpViewModel = viewModel)
        }

        composable<NavRoutes.BalanceShareRegisterScreenRoute> {
            val viewModel: BalanceShareRegisterViewModel = hiltViewModel()
            BalanceShareRegisterScreen(controller = navController, model = viewModel)
        }

        composable<NavRoutes.BalanceShareChangePasswordScreenRoute> {
            val viewModel: BalanceShareChangePasswordViewModel = hiltViewModel()
            BalanceShareChangePasswordScreen(
                controller = navController, model = viewModel
            )
        }

                composable<NavRoutes.RecommendedForYouRoute> {
                    it.toRoute<NavRoutes.RecommendedForYouRoute>()
                    // This screen gets only the controller; no route arguments are passed to it.
                    RecommendedForYouScreen(
                        navController = navController,
                    )
                }
    }
}
