/*
 * Pairs a DataX payload with a status flag; neither allows null or has a default.
 */
package com.priteza.model.superhourdeals

data class SuperTestREsponse(
    val `data`: DataX,
    val status: Boolean
)
