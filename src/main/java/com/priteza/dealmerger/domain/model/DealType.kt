/*
 * Mutable holder for a deal type's id, name, icon and active flag.
 */
package com.priteza.dealmerger.domain.model

data class DealType(
    var id: Int? = null,
    var name: String? = null,
    var icon: String? = null,
    var isActive: Boolean = false
)
