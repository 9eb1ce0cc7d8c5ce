/*
 * Holds a reusable composable lambda that draws the back-arrow icon in black, with "Back" as its
 * accessibility label.
 */
package com.priteza.dealmerger_details.screen

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import com.priteza.R

/**
 * As an object, the lambda is created once and shared by every caller.
 */
object ComposableSingletonsDealConfirmationScreenKt {

    // Back arrow icon shown in the confirmation screen's top bar
    internal val backIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.back_icon_data_deals),
            contentDescription = "Back",
            tint = Color.Black,
        )
    }
}
