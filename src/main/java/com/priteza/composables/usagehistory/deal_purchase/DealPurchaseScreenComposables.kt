/*
 * Holds ready-made Compose lambdas for a history list: a full-screen progress indicator, 12dp
 * spacers, and an empty-state message taken from a string resource. Each lambda is stored once as
 * a val on an object, so every caller gets the same lambda instance instead of building a new one.
 */
package com.priteza.composables.usagehistory.deal_purchase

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

object DealPurchaseScreenComposables {
    /**
     * Has no LazyItemScope receiver, so unlike the other members it can be called outside a lazy
     * list item.
     */
    internal val progressIndicatorAtTop: @Composable () -> Unit = {
        FullScreenProgressIndicatorWidget()
    }

    internal val spacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(12.dp))
    }

    internal val secondSpacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(12.dp))
    }

    internal val progressItem: @Composable LazyItemScope.() -> Unit = {
        FullScreenProgressIndicatorWidget()
    }

    internal val emptyStateItem: @Composable LazyItemScope.() -> Unit = {
        HistoryEmptyStateWidget(
            msg = stringResource(R.string.looks_like_there_was_no_purchases_during_this_period),
        )
    }
}
