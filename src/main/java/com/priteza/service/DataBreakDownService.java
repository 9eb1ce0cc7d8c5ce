/*
 * Retrofit interface with one GET call, without a body or parameters, that returns the balance
 * endpoint's data as an AccountInfoResponse.
 */
package com.priteza.service;

import com.priteza.service.responsedto.DataBreakDown.AccountInfoResponse;

import retrofit2.Call;
import retrofit2.http.GET;

public interface DataBreakDownService {

    @GET("priteza/api/account/v1/balance")
    Call<AccountInfoResponse> getAccountInfo();
}
