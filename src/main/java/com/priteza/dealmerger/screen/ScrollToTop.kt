package com.priteza.dealmerger.screen

import androidx.compose.foundation.lazy.LazyListState

/**
 * Scrolls to the top of the LazyColumn
 */
suspend fun scrollToTop(lazyListState: LazyListState) {
    // Index 0 with offset 0 puts the first item flush at the top.
    lazyListState.scrollToItem(0, 0)
}
