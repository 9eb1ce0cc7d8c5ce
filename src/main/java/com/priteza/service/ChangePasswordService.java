/*
 * Retrofit interface for a single POST that sends a ChangePasswordRequest as the body and yields a
 * Call of ChangePasswordResponse.
 */
package com.priteza.service;

import com.priteza.service.requestdto.ChangePasswordRequest;
import com.priteza.service.responsedto.ChangePasswordResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ChangePasswordService {

    /**
     * The whole path is fixed in the annotation, so every request goes to the same URL.
     */
    @POST("selfcare/change_password/SELFCARE_KEY_PLACEHOLDER")
    Call<ChangePasswordResponse> changePassword(@Body ChangePasswordRequest request);
}
