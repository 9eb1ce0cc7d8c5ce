/*
 * Lays children out across a fixed number of rows, where child i goes into row i % rows and each
 * row packs its children left to right. Every child is measured to exactly one row height, and the
 * grid reports the widest row as its width.
 */
package com.priteza.dealmerger.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

@Composable
fun HorizontalGrid(
    modifier: Modifier = Modifier,
    rows: Int = 2,
    content: @Composable () -> Unit
) {
    val measurePolicy = remember(rows) {
        object : MeasurePolicy {
            override fun MeasureScope.measure(
                measurables: List<Measurable>,
                constraints: Constraints
            ): MeasureResult {

                // Integer division splits the height evenly: a maxHeight of 300 with 2 rows gives
                // 150 per row. This needs rows > 0 and a bounded maxHeight.
                val rowHeight = constraints.maxHeight / rows
                val itemConstraints = constraints.copy(
                    minHeight = rowHeight,
                    maxHeight = rowHeight
                )

                val placeables = measurables.map { it.measure(itemConstraints) }

                // Width of the widest row
                val rowWidths = Array(rows) { 0 }
                // For example, five children 40 wide in 2 rows put indices 0, 2 and 4 in row 0
                // (width 120) and 1 and 3 in row 1 (width 80), so the total width is 120.
                placeables.forEachIndexed { index, placeable ->
                    rowWidths[index % rows] += placeable.width
                }
                // This value is null only when rows is 0.
                val totalWidth = rowWidths.maxOrNull() ?: constraints.minWidth

                return layout(
                    width = totalWidth.coerceAtMost(constraints.maxWidth),
                    height = constraints.maxHeight
                ) {
                    val xOffsets = IntArray(rows) { 0 }

                    placeables.forEachIndexed { index, placeable ->
                        val row = index % rows
                        val x = xOffsets[row]
                        // placeRelative mirrors x in right-to-left layouts.
                        placeable.placeRelative(x, row * rowHeight)
                        xOffsets[row] += placeable.width
                    }
                }
            }
        }
    }

    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = measurePolicy
    )
}
