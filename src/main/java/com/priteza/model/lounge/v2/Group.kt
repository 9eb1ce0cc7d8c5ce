/*
 * Holds a nullable code and name pair, each defaulting to an empty string when omitted.
 */
package com.priteza.model.lounge.v2

data class Group(

    val code: String? = "",

    val name: String? = ""
)
