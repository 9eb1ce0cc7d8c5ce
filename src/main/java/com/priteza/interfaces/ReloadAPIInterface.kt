/*
 * Declares a Retrofit POST that fetches reload settings, sending caller-supplied headers plus a
 * ReloadAPIRequest body.
 */
package com.priteza.interfaces

import com.priteza.model.OnLineReloadAPIModel
import com.priteza.model.ReloadAPIRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface ReloadAPIInterface {

    /**
     * Returns an unstarted Call that sends nothing until executed or enqueued.
     */
    @POST("priteza/api/v5/get-reload-settings/ef7dc0ae9ced594794462d45a8c1bdf8")
    fun getReloadAPI(@HeaderMap headers: Map<String, String>, @Body reloadAPIRequest: ReloadAPIRequest): Call<OnLineReloadAPIModel>
}
