/*
 * Suspends while the list animates its scroll back to the first item.
 */
package com.priteza.dealmerger.screen

import androidx.compose.foundation.lazy.LazyListState

private suspend fun scrollToTop(lazyListState: LazyListState) {
    // Scroll to top
    lazyListState.animateScrollToItem(index = 0)
}
