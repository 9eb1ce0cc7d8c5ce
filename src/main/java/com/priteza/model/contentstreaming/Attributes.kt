/*
 * Holds one required Category string; it has no default, so callers must always supply it.
 */
package com.priteza.model.contentstreaming

data class Attributes(
    val Category: String
)
