/*
 * Holds shared composable lambdas for the subscription history screen. One shows a full-screen
 * progress indicator. The others are lazy-list item content: two 12 dp spacers, a progress
 * indicator and the history empty-state widget. Because they capture nothing, each can be kept as
 * one instance and reused across recompositions.
 */
package com.priteza.composables.usagehistory.subscription

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.priteza.composables.empty_page.HistoryEmptyStateWidget
import com.priteza.composables.widgets.FullScreenProgressIndicatorWidget

object `ComposableSingletons$SubscriptionHistoryScreenKt` {
    internal val `lambda$2042577053`: @Composable () -> Unit = {
        FullScreenProgressIndicatorWidget()
    }
    internal val `lambda$-773042085`: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(12.dp))
    }
    internal val `lambda$2065512156`: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(12.dp))
    }
    internal val `lambda$-1423112422`: @Composable LazyItemScope.() -> Unit = {
        FullScreenProgressIndicatorWidget()
    }
    internal val `lambda$1671273379`: @Composable LazyItemScope.() -> Unit = {
        HistoryEmptyStateWidget()
    }
}
