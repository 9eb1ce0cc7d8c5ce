/*
 * Wraps HomeWidgetsService so that callers fetch the home widgets asynchronously through a
 * callback.
 */
package com.priteza.network

import com.priteza.model.get_home_widgets.HomeGetWidgets
import com.priteza.service.HomeWidgetsService
import javax.inject.Inject
import retrofit2.Callback

class GetHomeWidgetRetrofitFactoryV3 @Inject constructor(
    private val service: HomeWidgetsService
) {
    /**
     * enqueue runs the call asynchronously and reports the result or failure to the callback.
     */
    fun postRequestGetHomeWidget(callback: Callback<HomeGetWidgets>) {
        service.postHomeWidget().enqueue(callback)
    }
}
