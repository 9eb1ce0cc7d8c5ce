/*
 * Matches the reload history object: five fixed composable lambdas held as vals. One has no
 * receiver and shows a full-screen progress indicator. The other four are LazyItemScope item
 * bodies for 12 dp spacers, an item progress indicator and an empty state.
 */
package com.priteza.composables.usagehistory.sms

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.priteza.composables.empty_page.HistoryEmptyStateWidget
import com.priteza.composables.widgets.FullScreenProgressIndicatorWidget

// Shared composable lambdas used by the SMS history screen.
object `ComposableSingletons$SmsHistoryScreenKt` {

    @Suppress("ktlint")
    internal val `lambda$2069776195`: @Composable () -> Unit =
    @Composable {
        FullScreenProgressIndicatorWidget()
    }

    internal val `lambda$1931199037`: @Composable LazyItemScope.() -> Unit =
    @Composable {
        Spacer(modifier = Modifier.height(12.dp))
    }

    internal val `lambda$125695742`: @Composable LazyItemScope.() -> Unit =
    @Composable {
        Spacer(modifier = Modifier.height(12.dp))
    }

    internal val `lambda$1360119291`: @Composable LazyItemScope.() -> Unit =
    @Composable {
        FullScreenProgressIndicatorWidget()
    }

    internal val `lambda$1464376004`: @Composable LazyItemScope.() -> Unit =
    @Composable {
        // Unlike the reload version, no message is passed here, so the widget's own no-argument
        // form decides what it shows.
        HistoryEmptyStateWidget()
    }
}
