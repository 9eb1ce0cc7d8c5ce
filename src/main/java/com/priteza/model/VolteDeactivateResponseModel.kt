/*
 * Deactivation reply: a boolean status and a message, both non-null with no defaults.
 */
package com.priteza.model

data class VolteDeactivateResponseModel(var status: Boolean, var message: String)
