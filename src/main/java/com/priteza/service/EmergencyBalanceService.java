/*
 * Retrofit interface for emergency-loan calls, with two POSTs and one GET, each returning an
 * unexecuted Call of its own response type.
 */
package com.priteza.service;

import com.priteza.service.responsedto.EmergencyBalanceCheckResponse;
import com.priteza.service.responsedto.EmergencyLoanInitialPageResponse;
import com.priteza.service.responsedto.EmergencyLoanReqResponse;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface EmergencyBalanceService {

    /**
     * The body is an org.json JSONObject, and how it is written to the wire depends on the
     * converter registered with Retrofit.
     */
    @POST("priteza/api/account/v1/request_loan")
    Call<EmergencyLoanReqResponse> requestLoan(@Body JSONObject jsonObject);

    /**
     * Sends no body. The app version and the MSISDN travel as the App-Version and Msisdn headers,
     * and Retrofit omits a header whose argument is null.
     */
    @POST("priteza/api/settings/v1/emergency_loan_settings")
    Call<EmergencyLoanInitialPageResponse> emergencyInitalRequestMethod(@Header("App-Version") String appversion, @Header("Msisdn") String msisdn);

    @GET("priteza/api/account/v1/get_available_loans")
    Call<EmergencyBalanceCheckResponse> getEmergencyBalance();
}
