/*
 * Font sizes in pixels for Paint.textSize, from largest to smallest.
 */
package com.priteza.util

enum class TextSize(val size: Float) {
    HEADER(32f),
    H1(24f),
    H2(20f),
    H3(16f),
    NORMAL(12f),
    SMALL(10f)
}
