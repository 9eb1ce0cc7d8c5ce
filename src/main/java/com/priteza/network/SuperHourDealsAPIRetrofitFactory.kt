/*
 * Holds the injected SuperHourDealsEndPointInterface so other classes receive it through
 * dependency injection.
 */
package com.priteza.network

import com.priteza.interfaces.SuperHourDealsEndPointInterface

import javax.inject.Inject

class SuperHourDealsAPIRetrofitFactory @Inject constructor(val apiService: SuperHourDealsEndPointInterface)
