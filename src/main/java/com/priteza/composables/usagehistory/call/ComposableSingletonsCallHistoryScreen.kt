/*
 * Holds ready-made composable lambdas for the call history list, built once as top-level values
 * and reused. The lambdas without a receiver fill plain content slots, and the LazyItemScope ones
 * serve as lazy list item content. No state is shared between them.
 */
package com.priteza.composables.usagehistory.call

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.priteza.composables.empty_page.HistoryEmptyStateWidget
import com.priteza.composables.widgets.FullScreenProgressIndicatorWidget

// Content slot that intentionally renders nothing.
internal val emptyCallComposable: @Composable () -> Unit = {
}

internal val progressCallComposable: @Composable () -> Unit = {
    FullScreenProgressIndicatorWidget()
}

/**
 * Adds a 12 dp vertical gap and sets no width, so the width is left to the parent.
 */
internal val spacerCallItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(12.dp))
}

/**
 * Gives the same 12 dp gap as spacerCallItem, kept as its own value.
 */
internal val secondSpacerCallItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(12.dp))
}

internal val progressCallItem: @Composable LazyItemScope.() -> Unit = {
    FullScreenProgressIndicatorWidget()
}

internal val emptyCallStateItem: @Composable LazyItemScope.() -> Unit = {
    HistoryEmptyStateWidget()
}
