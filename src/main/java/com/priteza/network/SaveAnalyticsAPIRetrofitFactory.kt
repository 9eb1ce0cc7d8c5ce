/*
 * Holds the injected SaveAnalyticsInterface so other classes receive it through dependency
 * injection.
 */
package com.priteza.network

import com.priteza.interfaces.SaveAnalyticsInterface

import javax.inject.Inject

class SaveAnalyticsAPIRetrofitFactory @Inject constructor(val apiService: SaveAnalyticsInterface)
