/*
 * Forwards an app-settings request to AppSettingService and leaves the response handling to the
 * caller's Retrofit callback.
 */
package com.priteza.presenter

import com.priteza.service.AppSettingService
import com.priteza.service.requestdto.AppSettingsRequest
import com.priteza.service.responsedto.appSettings.AppSettingsResponse

import javax.inject.Inject

import retrofit2.Callback

class AppSettingPresenter @Inject constructor(private val service : AppSettingService){

    fun getAppSettings(
        appSettingsRequest: AppSettingsRequest?,
        callback: Callback<AppSettingsResponse>?
    ){
        // enqueue runs the call asynchronously, so this returns at once and the result arrives
        // later in the callback.
        service.getAppSettings(appSettingsRequest).enqueue(callback)
    }
}
