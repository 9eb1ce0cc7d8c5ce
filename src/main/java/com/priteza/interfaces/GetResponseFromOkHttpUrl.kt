/*
 * Listener that receives raw JSON text tagged with its request type, or an error string.
 */
package com.priteza.interfaces

interface GetResponseFromOkHttpUrl {
    fun onRequestDataLoadedSuccess(requestType: String, jsonString: String)

    fun onRequestDataLoadingFail(errorResponse: String)

}
