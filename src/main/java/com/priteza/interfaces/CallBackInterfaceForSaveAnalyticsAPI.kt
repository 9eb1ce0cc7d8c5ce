/*
 * Callback for saving analytics, where success may get null but failure always gets a non-null
 * Throwable.
 */
package com.priteza.interfaces

import com.priteza.model.save_analytics_api.SaveAnalyticsApiResponse

interface CallBackInterfaceForSaveAnalyticsAPI {

    fun success(result: SaveAnalyticsApiResponse?)
    fun failure(throwable: Throwable)
}
