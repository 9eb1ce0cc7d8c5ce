/*
 * Returns a layout callback that stores a segment's vertical offset from the root, in pixels,
 * under its name in a shared snapshot map.
 */
package com.priteza.dealmerger.screen

import android.util.Log
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.Density
import com.priteza.dealmerger.domain.model.Segment

/**
 * Creates a recorder that stores the segment's vertical position in root
 */
fun segmentPositionRecorder(
    density: Density,
    segment: Segment,
    segmentPositions: SnapshotStateMap<String, Int>,
    tag: String
): (LayoutCoordinates) -> Unit {
    return { coordinates ->
        val position = coordinates.positionInRoot()
        // Truncates toward zero, so a y of 120.7 is stored as 120.
        val yPosition = position.y.toInt()
        // Segments without a name are skipped, and a repeat layout overwrites the earlier entry.
        segment.name?.let {
            segmentPositions[it] = yPosition
            Log.d(tag, "Position recorded for $it: $yPosition")
        }
    }
}
