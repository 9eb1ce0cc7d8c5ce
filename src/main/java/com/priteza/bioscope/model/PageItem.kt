/*
 * Immutable id and thumbnail URL for one page entry.
 */
package com.priteza.bioscope.model

data class PageItem(
    val id: String,
    val thumbnail: String,
)
