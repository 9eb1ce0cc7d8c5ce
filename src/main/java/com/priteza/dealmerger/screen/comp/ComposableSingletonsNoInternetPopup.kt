/*
 * Holds one composable lambda that draws the Material Close icon with an accessibility label and a
 * fixed mid-gray tint; internal visibility limits its use to this module.
 */
package com.priteza.dealmerger.screen.comp

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/* Shared close icon content of the 'no internet' popup */
object `ComposableSingletons$NoInternetPopupKt` {
    internal val `lambda$701970903`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "Close",
            tint = Color(0xFF999999),
        )
    }
}
