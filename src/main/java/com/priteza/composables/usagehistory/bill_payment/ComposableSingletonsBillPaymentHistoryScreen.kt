/*
 * Defines ready-made composable lambdas for the bill payment history list, kept as top-level
 * values so each is built once and reused. The lambdas without a receiver fill plain content
 * slots, while the LazyItemScope ones are passed as item content in a lazy list. None of them
 * shares state or needs a call order.
 */
package com.priteza.composables.usagehistory.bill_payment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.priteza.composables.empty_page.HistoryEmptyStateWidget
import com.priteza.composables.widgets.FullScreenProgressIndicatorWidget
import com.priteza.theme_mygp.colorFFFFFFFF

// Content slot that intentionally renders nothing.
internal val emptyComposableLambda: @Composable () -> Unit = {
}

internal val progressIndicatorLambda: @Composable () -> Unit = {
    FullScreenProgressIndicatorWidget()
}

internal val spacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(8.dp))
}

/**
 * Draws a white band 6 dp tall across the full width. The background comes before the size
 * modifiers but still paints the whole sized area.
 */
internal val dividerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier
        .background(colorFFFFFFFF)
        .height(6.dp)
        .fillMaxWidth())
}

internal val progressItem: @Composable LazyItemScope.() -> Unit = {
    FullScreenProgressIndicatorWidget()
}

internal val emptyStateItem: @Composable LazyItemScope.() -> Unit = {
    HistoryEmptyStateWidget()
}

/**
 * Draws the same white 6 dp band as dividerItem, held as a separate value.
 */
internal val secondDividerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier
        .background(colorFFFFFFFF)
        .height(6.dp)
        .fillMaxWidth())
}
