/*
 * Keeps Compose lambdas as vals on an object, so each access returns one shared instance. They
 * cover a full-screen progress indicator, two 12dp spacers, and progress and empty-state items
 * whose LazyItemScope receiver ties them to lazy list item content.
 */
package com.priteza.composables.usagehistory.internet

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.priteza.composables.empty_page.HistoryEmptyStateWidget
import com.priteza.composables.widgets.FullScreenProgressIndicatorWidget

object InternetHistoryScreenComposables {
    internal val progressIndicator: @Composable () -> Unit = {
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

    /**
     * Passes no message argument, so the text shown comes from the widget's own parameter
     * defaults.
     */
    internal val emptyStateItem: @Composable LazyItemScope.() -> Unit = {
        HistoryEmptyStateWidget()
    }
}
