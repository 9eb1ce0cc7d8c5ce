/*
 * Data holder with one nullable field of any type, null by default.
 */
package com.priteza.service.responsedto

data class ExternalProperties(
    val any: Any? = null
)
