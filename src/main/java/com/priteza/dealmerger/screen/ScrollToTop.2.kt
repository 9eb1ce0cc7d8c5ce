package com.priteza.dealmerger.screen

import androidx.compose.foundation.lazy.LazyListState

/**
 * Suspends until the animated scroll finishes, so it needs a coroutine.
 */
private suspend fun scrollToTop(lazyListState: LazyListState) {
    // Scroll to top / トップへスクロール / Rolagem para cima / اوپر سکرول کریں
    lazyListState.animateScrollToItem(index = 0)
}
