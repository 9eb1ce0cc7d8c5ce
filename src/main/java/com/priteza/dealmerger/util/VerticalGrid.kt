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

/**
 * Distribuye el contenido en un número fijo de columnas, apilando los elementos en cada columna
 */
@Composable
fun VerticalGrid(
    modifier: Modifier = Modifier,
    columns: Int = 2,
    content: @Composable () -> Unit
) {
    // Rebuilt only when columns changes; columns must be positive, since the width is divided by
    // it.
    val measurePolicy = remember(columns) {
        object : MeasurePolicy {
            override fun MeasureScope.measure(
                measurables: List<Measurable>,
                constraints: Constraints
            ): MeasureResult {
                // Calcular el ancho exacto de cada columna
                val columnWidth = constraints.maxWidth / columns

                // Restricciones para cada elemento en el grid
                val itemConstraints = constraints.copy(
                    minWidth = columnWidth,
                    maxWidth = columnWidth
                )

                // Medir cada elemento con sus restricciones
                val placeables = measurables.map { measurable ->
                    measurable.measure(itemConstraints)
                }

                // Calcular alturas de columna de manera simple
                val columnHeights = Array(columns) { 0 }

                // Acumular alturas por columna
                placeables.forEachIndexed { index, placeable ->
                    val columnIndex = index % columns
                    // Items go to columns round-robin by index: with 2 columns, items 0, 2, 4
                    // stack left and 1, 3 right.
                    columnHeights[columnIndex] += placeable.height
                }

                // Altura máxima (de la columna más alta)
                val maxHeight = columnHeights.maxOrNull()?.coerceAtMost(constraints.maxHeight)
                    ?: constraints.minHeight.coerceAtMost(constraints.maxHeight)

                // Width is always the full maxWidth, so integer-division leftovers stay empty: 101
                // px over 2 columns gives 50 each and 1 px spare. With no items the height falls
                // back to minHeight.
                return layout(constraints.maxWidth, maxHeight) {
                    // Posiciones Y actuales para cada columna
                    val yPositions = Array(columns) { 0 }

                    placeables.forEachIndexed { index, placeable ->
                        val columnIndex = index % columns
                        val xPosition = columnIndex * columnWidth
                        val yPosition = yPositions[columnIndex]

                        // placeRelative mirrors x in right-to-left layouts, so column 0 appears
                        // rightmost.
                        placeable.placeRelative(xPosition, yPosition)

                        // Actualizar la posición Y para la próxima fila en esta columna
                        yPositions[columnIndex] += placeable.height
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
