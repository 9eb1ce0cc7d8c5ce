/*
 * Reports whether a lazy list is moving toward its top by comparing each new scroll position with
 * the last one seen, kept per LazyListState.
 */
package com.priteza.core.android.ext_android

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember

@Composable
fun LazyListState.isScrollingUp(): Boolean {
    val previousIndex = remember(this) { mutableIntStateOf(firstVisibleItemIndex) }
    val previousScrollOffset = remember(this) { mutableIntStateOf(firstVisibleItemScrollOffset) }

    return remember(this) {
        derivedStateOf {
            // A change in item index decides the direction; within the same item the offset does,
            // so index 5 to 3 gives true, offset 120 to 80 gives true, and equal offsets also
            // count as up.
            if (previousIndex.intValue != firstVisibleItemIndex) {
                previousIndex.intValue > firstVisibleItemIndex
            } else {
                previousScrollOffset.intValue >= firstVisibleItemScrollOffset
            }.also {
                previousIndex.intValue = firstVisibleItemIndex
                previousScrollOffset.intValue = firstVisibleItemScrollOffset
            }
        }
    }.value
}
