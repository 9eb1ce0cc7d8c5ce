/*
 * Holds composable lambdas for the main usage history screen as object-level vals, so each one is
 * created once and the same instance is reused on every recomposition. One shows the progress
 * widget; the others are spacer items for a lazy list.
 */
package com.priteza.composables.usagehistory.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.priteza.composables.widgets.FullScreenProgressIndicatorWidget
import com.priteza.theme_mygp.colorBackgroundVariant

/**
 * Composable lambdas shared by the main usage history screen.
 */
object `ComposableSingletons$MainUsageHistoryScreenKt` {

    internal val `lambda$582558905`: @Composable () -> Unit = {
        FullScreenProgressIndicatorWidget()
    }

    /**
     * Plain 8dp vertical gap with no background, so whatever lies behind the list shows through.
     */
    internal val `lambda$753837598`: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(8.dp))
    }

    /**
     * Full-width 6dp band filled with colorBackgroundVariant. The background is applied first in
     * the chain, yet it still fills the final 6dp-by-full-width bounds. The next lambda has
     * identical content.
     */
    internal val `lambda$1115328322`: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier
              .background(colorBackgroundVariant)
              .height(6.dp)
              .fillMaxWidth()
        )
    }

    internal val `lambda$-769536007`: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier
              .background(colorBackgroundVariant)
              .height(6.dp)
              .fillMaxWidth()
        )
    }
}
