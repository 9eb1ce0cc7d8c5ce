/*
 * Declares Retrofit POST endpoints that query, activate and deactivate VoLTE. Each pairs its own
 * request model with its own response model. None takes headers, so the body is the only per-call
 * input. Each returns an unstarted Call that the caller must execute or enqueue.
 */
package com.priteza.interfaces

import com.priteza.model.VolteActivateRequestModel
import com.priteza.model.VolteActivateResponseModel
import com.priteza.model.VolteDeactivateRequestModel
import com.priteza.model.VolteDeactivateResponseModel
import com.priteza.model.VolteGetStatusRequestModel
import com.priteza.model.VolteGetStatusResponseModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface VolteInterface {

    @POST("inew_api/volte/get_status/3D0FD055649155A8A8665D413B5AA133")
    fun statusVolteMethod(@Body statusAPIRequest: VolteGetStatusRequestModel): Call<VolteGetStatusResponseModel>
    @POST("inew_api/volte/activate/3D0FD055649155A8A8665D413B5AA133")
    fun activateVolteMethod(@Body activateAPIRequest:VolteActivateRequestModel): Call<VolteActivateResponseModel>
    @POST("inew_api/volte/deactivate/3D0FD055649155A8A8665D413B5AA133")
    fun deactivateVolteMethod(@Body deactivateAPIRequest:VolteDeactivateRequestModel): Call<VolteDeactivateResponseModel>


}
