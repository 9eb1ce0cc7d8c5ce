package com.priteza.dealmerger.screen

import android.util.Log
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.priteza.dealmerger.domain.model.DealDetails
import com.priteza.dealmerger.domain.model.Segment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Function that scrolls to the newly selected segment
 */
suspend fun scrollToSelectedSegment(
    segmentSelected: String?,
    filteredDeals: List<DealDetails>,
    filteredActiveSegments: List<Segment>,
    tag: String,
    coroutineScope: CoroutineScope,
    refreshJustOccurred: MutableState<Boolean>,
    hasScrolledToSegment: MutableState<Boolean>,
    lazyListState: LazyListState
) {
    // Skip scrolling if any of the conditions below hold
    if (refreshJustOccurred.value || segmentSelected == null ||
        hasScrolledToSegment.value || filteredDeals.isEmpty()) {

        // No segment selected: make sure we're at position 0
        if (!refreshJustOccurred.value &&
            !hasScrolledToSegment.value &&
            filteredDeals.isNotEmpty()) {
            // Only reached when no segment is selected. Launched so that this function doesn't
            // wait for the scroll.
            coroutineScope.launch {
                scrollToTop(lazyListState)
            }
        }
        return
    }
    // The caller stays suspended for this pause before the lookup.
    delay(50)

    // Find index of the segment in filtered segments
    val segmentIndex = filteredActiveSegments.indexOfFirst {
        // The match's position in filteredActiveSegments is used directly as the LazyColumn item
        // index.
        it.name == segmentSelected
    }

    // Scroll to the segment if found
    if (segmentIndex >= 0) {
        Log.d(tag, "Scrolling to filtered segment index: $segmentIndex for segment: $segmentSelected")
        Log.d(tag, "Available filtered segments: ${filteredActiveSegments.map { it.name }}")

        // hasScrolledToSegment stays false until this launched scroll finishes, so a repeat call
        // before then can scroll again.
        coroutineScope.launch {
            scrollToSegmentAndMark(
                lazyListState,
                segmentIndex,
                hasScrolledToSegment
            )
        }
    } else {
        // Nothing is scrolled or marked, so a later call can still find the segment.
        Log.d(tag, "Segment '$segmentSelected' not found in filtered list")
        Log.d(tag, "Available segments: ${filteredActiveSegments.map { it.name }}")
    }
}
