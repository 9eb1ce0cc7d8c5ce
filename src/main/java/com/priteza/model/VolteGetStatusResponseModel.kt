/*
 * Status reply: a boolean status, a separate volte_status string and a message, none nullable.
 */
package com.priteza.model

data class VolteGetStatusResponseModel(
    var status: Boolean,
    var volte_status: String,
    var message: String,
)
