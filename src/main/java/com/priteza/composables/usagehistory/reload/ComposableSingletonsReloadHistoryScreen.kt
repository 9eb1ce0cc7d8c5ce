/*
 * Holds five fixed composable lambdas as vals of one object, so each instance is built once and
 * reused instead of being recreated. One takes no receiver and shows a full-screen progress
 * indicator. The rest run in LazyItemScope and give 12 dp spacers, an item-level progress
 * indicator and an empty-state message.
 */
package com.priteza.composables.usagehistory.reload

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.priteza.R
import com.priteza.composables.empty_page.HistoryEmptyStateWidget
import com.priteza.composables.widgets.FullScreenProgressIndicatorWidget

// Shared composable lambdas used by the reload history screen.
object `ComposableSingletons$ReloadHistoryScreenKt` {

    @Suppress("ktlint")
    internal val `lambda$_563483425`: @Composable () -> Unit =
    @Composable {
        FullScreenProgressIndicatorWidget()
    }

    internal val `lambda$_188696941`: @Composable LazyItemScope.() -> Unit =
    @Composable {
        Spacer(modifier = Modifier.height(12.dp))
    }

    internal val `lambda$_137858095`: @Composable LazyItemScope.() -> Unit =
    @Composable {
        FullScreenProgressIndicatorWidget()
    }

    internal val `lambda$_583100780`: @Composable LazyItemScope.() -> Unit =
    @Composable {
        Spacer(modifier = Modifier.height(12.dp))
    }

    internal val `lambda$794086874`: @Composable LazyItemScope.() -> Unit =
    @Composable {
        // The reload-specific message is looked up from resources each time this composes, so it
        // follows the current locale.
        HistoryEmptyStateWidget(stringResource(R.string.looks_like_there_was_no_reload_during_this_period))
    }
}
