/*
 * Describes one interest; isSelected is the only var, so it can change after creation while the
 * text fields stay fixed.
 */
package com.priteza.model.getaccountsummary

data class Interest(
    val description: String? = "",
    val id : String? = "",
    val title : String? = "",
    var isSelected: Boolean? = false
)
