/*
 * Draws a card with rounded top corners and square bottom corners, a colored glow around its body
 * and a thin open border set just outside its sides and top. Each draw pass, the drawBehind block
 * builds two paths: the body outline, painted twice with a shadow layer, and a border path that is
 * stroked. Because drawBehind comes before background in the modifier chain, the background fill
 * is painted over the glow, so only the blur outside the body stays visible. The content is
 * centered on top, and a preview shows a sample card on a dark backdrop.
 */
package com.priteza.dealmerger.widget

import android.graphics.Paint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * cardRadius rounds only the top corners, and the same radius drives the background shape, body
 * path and border arcs. borderSpacing is in raw pixels rather than Dp, so the border's offset does
 * not scale with screen density.
 */
@Composable
fun GlowingCardWithBorder(
    modifier: Modifier = Modifier,
    glowColor: Color,
    containerColor: Color = Color.White,
    borderColor: Color = Color.White,
    cardRadius: Dp = 0.dp,
    glowingRadius: Dp = 20.dp,
    borderSpacing: Float = 6F,
    borderWidth: Dp = 0.8.dp,
    content: @Composable () -> Unit
) {
    Box(
        modifier = modifier
            .drawBehind {
                // Covers the full drawing area with the same shape as the background, so the
                // shadow follows the card's visible outline.
                val bodyPath = Path().apply {
                    addRoundRect(
                        RoundRect(
                            rect = Rect(0f, 0f, size.width, size.height),
                            topLeft = CornerRadius(cardRadius.toPx()),
                            topRight = CornerRadius(cardRadius.toPx()),
                            bottomLeft = CornerRadius(0f),
                            bottomRight = CornerRadius(0f)
                        )
                    )
                }
                val glowingPath = Path()
                glowingPath.apply {
                    // The border begins borderSpacing pixels left of the card and half a stroke
                    // width above its bottom, so the stroke's lower edge ends level with the
                    // card's bottom. For example, 0.8dp at density 2 is 1.6px, so y = height -
                    // 0.8.
                    moveTo(-borderSpacing, size.height - borderWidth.toPx() / 2)
                    lineTo(-borderSpacing, cardRadius.toPx())
                    // Sweeping from 180 to 270 degrees traces the upper-left quarter of the oval,
                    // turning from the left side onto the top edge. For cardRadius 40px and
                    // spacing 6, the rect spans -6 to 80 on both axes.
                    arcTo(
                        rect = Rect(
                            -borderSpacing,
                            -borderSpacing,
                            cardRadius.toPx() * 2,
                            cardRadius.toPx() * 2
                        ),
                        startAngleDegrees = 180.0f,
                        sweepAngleDegrees = 90.0f,
                        forceMoveTo = false
                    )
                    // Runs along the top edge, borderSpacing pixels above the card, toward the
                    // right corner arc.
                    lineTo(size.width - cardRadius.toPx(), -borderSpacing)
                    // Mirrors the left arc: 270 to 360 degrees turns from the top edge down onto
                    // the right side.
                    arcTo(
                        rect = Rect(
                            size.width - cardRadius.toPx() * 2,
                            -borderSpacing,
                            size.width + borderSpacing,
                            cardRadius.toPx() * 2
                        ),
                        startAngleDegrees = 270.0f,
                        sweepAngleDegrees = 90.0f,
                        forceMoveTo = false
                    )
                    // Ends at the same height as the start, so the border is left open along the
                    // bottom.
                    lineTo(size.width + borderSpacing, size.height - borderWidth.toPx() / 2)
                }
                // Glow around the card body
                drawIntoCanvas {
                    // Zero offsets spread the shadow evenly on all sides, and glowingRadius sets
                    // its blur radius.
                    it.nativeCanvas.drawPath(
                        bodyPath.asAndroidPath(), Paint().apply {
                            color = containerColor.toArgb()
                            setShadowLayer(
                                glowingRadius.toPx(),
                                0.dp.toPx(),
                                0.dp.toPx(),
                                glowColor.toArgb()
                            )
                        })
                }
                // Second glow pass over the same path
                drawIntoCanvas {
                    // Shadows from the two passes overlap, so the glow appears stronger than a
                    // single pass.
                    it.nativeCanvas.drawPath(
                        bodyPath.asAndroidPath(), Paint().apply {
                            color = containerColor.toArgb()
                            setShadowLayer(
                                glowingRadius.toPx(),
                                0.dp.toPx(),
                                0.dp.toPx(),
                                glowColor.toArgb()
                            )
                        })
                }
                // Draw Border
                drawIntoCanvas {
                    // STROKE draws only the border path's line, centered on the path at
                    // borderWidth thickness.
                    it.nativeCanvas.drawPath(
                        glowingPath.asAndroidPath(), Paint().apply {
                            color = borderColor.toArgb()
                            style = Paint.Style.STROKE
                            strokeWidth = borderWidth.toPx()
                        }
                    )
                }
            }
            .background(
                containerColor,
                RoundedCornerShape(
                    topStart = cardRadius,
                    topEnd = cardRadius,
                    bottomStart = 0.dp,
                    bottomEnd = 0.dp
                )
            ),
        contentAlignment = Alignment.Center,
        ) {
        // Drawn after the background, so the content sits on the filled card.
        content()
    }
}

@Preview
@Composable
private fun PreviewTest() {
    // Uses a dark backdrop so the green glow and white border stand out in the preview.
    Box(
        modifier = Modifier
            .fillMaxWidth(0.95f)
            .fillMaxHeight(0.85f)
            .background(Color(0xFF330AAF)),
        contentAlignment = Alignment.TopStart
    ) {
        GlowingCardWithBorder(
            modifier = Modifier
                .size(200.dp)
                .align(Alignment.Center),
            glowColor = Color(0xFF00EF46),
            borderColor = Color.White,
            cardRadius = 20.dp,
            glowingRadius = 16.dp,
            content = {})
    }
}
