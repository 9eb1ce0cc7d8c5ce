/*
 * Holds one composable lambda, created along with the nested object, that draws the phone book
 * drawable at 24 dp with a fixed content description. Every caller that reads the property gets
 * that same lambda instance.
 */
package com.priteza.dealmerger.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.priteza.R

internal object ComposableSingletons {
    object JhalmuriDealDetailsKt {
        val phoneBookIconLambda: @Composable () -> Unit = {
            Image(
                painter = painterResource(R.drawable.ic_phone_book),
                contentDescription = "phone_book",
                modifier = Modifier.size(24.dp)
            )
        }
    }
}
