/*
 * Shows the success screen after OTP verification, then hands off to MainActivity. On first
 * composition it logs a screen view and starts two timers together. After one second, isVisible
 * flips and the lower panel grows from 0dp to 430dp to reveal a bot image and a welcome line.
 * GotoMainActivityIntent is composed inside that panel from the start, so its three-second timer
 * is already running. When that timer ends, it stores the route's msisdn and starts MainActivity.
 */
package com.priteza.mygp.migration.login.ui.login.screens

import android.content.Intent
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

import com.priteza.R
import com.priteza.activity.MainActivity
import com.priteza.analytics.mixpanel.MPTracker
import com.priteza.mygp.migration.common.barlowFontsFamily
import com.priteza.mygp.migration.navigation.NavRoutes
import com.priteza.storage.SkiddoStroage
import com.priteza.theme.blueWithWhiteBackground

import kotlinx.coroutines.delay

@Composable
fun SuccessScreenAfterVerifyOTP(controller: NavController? = null, route: NavRoutes.SuccessScreenAfterVerifyOTPRoute? = null) {

    // The Unit key runs this once per entry into composition, so recompositions caused by
    // isVisible changing do not log the screen view again.
    LaunchedEffect(Unit) {
        MPTracker.trackScreenView("login_page_success")
    }

    // Starts false so the lower panel is laid out at 0dp height; only the delayed effect below
    // sets it, and nothing resets it.
    var isVisible by remember { mutableStateOf(false) }
    Box(
        modifier = androidx.compose.ui.Modifier
            .fillMaxSize()
            .background(blueWithWhiteBackground),
        contentAlignment = Alignment.TopStart
    ) {
        Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally, modifier = androidx.compose.ui.Modifier.fillMaxSize()) {
            Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically, modifier = androidx.compose.ui.Modifier.fillMaxWidth()) {
                Text(
                    text = stringResource(R.string.woohoo),
                    color = Color.Yellow,
                    fontSize = 24.sp,
                    fontFamily = barlowFontsFamily,
                    fontWeight = FontWeight.Bold
                )
                Image(
                    painter = painterResource(id = R.drawable.confetty_login),
                    contentDescription = "",
                    contentScale = ContentScale.Crop,
                    modifier = androidx.compose.ui.Modifier.size(30.dp)
                )
            }
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, modifier = androidx.compose.ui.Modifier) {
                Spacer(modifier = androidx.compose.ui.Modifier.height(2.dp))
                Text(
                    text = stringResource(R.string.you_are_all_set),
                    color = Color.Yellow,
                    fontSize = 17.sp,
                    fontFamily = barlowFontsFamily,
                    fontWeight = FontWeight.Normal
                )
                Spacer(modifier = androidx.compose.ui.Modifier.height(30.dp))
            }

            LaunchedEffect(Unit) {  // Runs only once when the composable is loaded
                delay(1000)  // Delay for 1 seconds before showing the image
                isVisible = true
            }
            // animateContentSize is placed ahead of height, so the change from 0dp to 430dp is
            // animated with a soft spring (stiffness 50) instead of happening at once; putting it
            // after height would lose that animation.
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally, modifier = androidx.compose.ui.Modifier
                .animateContentSize(animationSpec = spring(stiffness = 50f))
                .height(if (isVisible) 430.dp else 0.dp)
                .fillMaxWidth()) {
                // Takes 90% of the panel's height, so 387dp once the panel is fully open at 430dp.
                // With Crop, the image fills those bounds and may be trimmed at the edges; while
                // the panel grows, the image is resized with it.
                Image(
                    painter = painterResource(id = R.drawable.login_ms_bot),
                    contentDescription = "",
                    contentScale = ContentScale.Crop,
                    modifier = androidx.compose.ui.Modifier.fillMaxHeight(.9f)
                )

                // The image at 387dp plus this 20dp spacer leaves about 23dp of the 430dp panel
                // for the welcome row.
                Spacer(modifier = androidx.compose.ui.Modifier.height(20.dp))
                Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start, modifier = androidx.compose.ui.Modifier) {
                    Text(
                        text = stringResource(R.string.welcome_onboard),
                        color = Color.Yellow,
                        fontSize = 20.sp,
                        fontFamily = barlowFontsFamily,
                        fontWeight = FontWeight.Normal
                    )
                    Spacer(modifier = androidx.compose.ui.Modifier.width(5.dp))
                    // Shows the app name string with an exclamation mark added, in bold, next to
                    // the normal-weight welcome text.
                    Text(
                        text = stringResource(R.string.app_name) + "!",
                        color = Color.Yellow,
                        fontSize = 20.sp,
                        fontFamily = barlowFontsFamily,
                        fontWeight = FontWeight.Bold
                    )
                }
                // Composed even while the panel is 0dp tall, because the height only limits
                // layout. Its delay therefore starts with the screen, not after the panel opens,
                // so the hand-off comes about three seconds after first composition.
                GotoMainActivityIntent(route)
            }
        }
    }

}

/**
 * Waits three seconds, saves the msisdn, then starts MainActivity with a "data" extra. It uses the
 * Context from the current composition, and the Unit key keeps it to a single launch per
 * composition entry.
 */
@Composable
private fun GotoMainActivityIntent(route: NavRoutes.SuccessScreenAfterVerifyOTPRoute?){
    val context = LocalContext.current
    LaunchedEffect(Unit){
        delay(3000)
        // A null route, as with the preview's default, stores an empty string as the msisdn.
        SkiddoStroage.setMsisdn(route?.msisdn ?: "")
        Intent(context, MainActivity::class.java).also {
            it.putExtra("data", "Balance")  // Add data to the intent
            context.startActivity(it)
        }
    }
}

@Preview
@Composable
fun SuccessScreenAfterVerifyOTPPreview() {
    // Both parameters use their null defaults, so the screen renders without a route or a
    // NavController.
    SuccessScreenAfterVerifyOTP()
}
