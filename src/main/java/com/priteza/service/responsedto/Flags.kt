/*
 * Data holder wrapping one untyped nullable value, null unless supplied.
 */
package com.priteza.service.responsedto

data class Flags(
    val any: Any? = null
)
