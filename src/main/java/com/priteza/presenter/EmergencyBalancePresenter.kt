/*
 * Starts emergency-balance network calls through the injected EmergencyBalanceService. Each method
 * builds one Retrofit Call and enqueues it with the caller's callback. It then returns at once,
 * and success or failure arrives only through that callback.
 */
package com.priteza.presenter

import android.content.Context

import com.priteza.service.EmergencyBalanceService
import com.priteza.service.requestdto.EmergencyLoanRequest
import com.priteza.service.responsedto.EmergencyBalanceCheckResponse
import com.priteza.service.responsedto.EmergencyLoanInitialPageResponse
import com.priteza.service.responsedto.EmergencyLoanReqResponse

import javax.inject.Inject

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.http.Header

class EmergencyBalancePresenter @Inject constructor(
    private val context: Context?,
    private val emergencyBalanceService: EmergencyBalanceService
){
    fun getAvailableEmergencyLoanInfo(
        request: EmergencyLoanRequest?,
        callback: Callback<EmergencyBalanceCheckResponse>?
    ){

        // The call is built from getEmergencyBalance with no arguments, so the request parameter
        // does not shape what is sent.
        val emergencyBalanceReq: Call<EmergencyBalanceCheckResponse> = emergencyBalanceService.getEmergencyBalance()
        emergencyBalanceReq.enqueue(callback)
    }

    fun loanRequest(
        jsonObject : JSONObject,
        callback: Callback<EmergencyLoanReqResponse>?
    ){
        // The JSONObject is passed to requestLoan as given. How it is encoded into the request is
        // up to the service.
        val checkELRequest : Call<EmergencyLoanReqResponse> = emergencyBalanceService.requestLoan(jsonObject)
        checkELRequest.enqueue(callback)
    }

    /**
     * Version and msisdn go straight to emergencyInitalRequestMethod. The annotations on this
     * plain method are not read by Retrofit; only those on the service interface affect the
     * request.
     */
    fun getInitialEmergencyLoanInfo(
        @Header("App-Version") version: String?,
        @Header("Msisdn") msisdn: String?,
        callback: Callback<EmergencyLoanInitialPageResponse>?
    ){
        emergencyBalanceService.emergencyInitalRequestMethod(version, msisdn)
            .enqueue(callback)
    }
}
