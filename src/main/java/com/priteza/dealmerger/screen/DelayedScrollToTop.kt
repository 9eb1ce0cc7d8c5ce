/*
 * Waits 100 ms, then animates the list back to its first item.
 */
package com.priteza.dealmerger.screen

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.delay

private suspend fun delayedScrollToTop(lazyListState: LazyListState) {
    delay(100L)
    lazyListState.animateScrollToItem(index = 0)
}
