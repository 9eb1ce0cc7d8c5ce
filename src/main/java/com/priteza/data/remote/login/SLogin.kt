/*
 * Login request body: device id, timestamp and hash, each defaulting to empty.
 */
package com.priteza.data.remote.login

data class SLogin(
    var device_id: String = "",
    var timeStamp:String = "",
    var hash: String = "",
    )
