package com.priteza.dealmerger.screen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

/**
 * Scrolls to a specific segment in the LazyColumn and marks it as scrolled
 */
suspend fun scrollToSegmentAndMark(
    lazyListState: LazyListState,
    index: Int,
    hasScrolledToSegment: MutableState<Boolean>
) {
    // hasScrolledToSegment is set only after the scroll returns, so a cancelled scroll leaves it
    // false and it can run again.
    lazyListState.scrollToItem(index, -10)
    hasScrolledToSegment.value = true
}
