/*
 * Request body whose four string fields are all required and non-null.
 */
package com.priteza.data.remote.login

data class PostCodeRequest(
    val code: String,
    val `device_id`: String,
    val hash: String,
    val timestamps: String
)
