/*
 * Retrofit interface declaring one POST call that sends an AppSettingsRequest as the body and
 * returns a deferred Call of AppSettingsResponse.
 */
package com.priteza.service;

import com.priteza.service.requestdto.AppSettingsRequest;
import com.priteza.service.responsedto.appSettings.AppSettingsResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AppSettingService {

    /**
     * Nothing is sent until the returned Call is executed or enqueued.
     */
    @POST("priteza/api/settings/v3/get_settings")
    Call<AppSettingsResponse> getAppSettings(@Body AppSettingsRequest appSettingsRequest);
}
