/*
 * Holds the injected ServiceBundlingInterface so other classes receive it through dependency
 * injection.
 */
package com.priteza.network

import com.priteza.interfaces.ServiceBundlingInterface

import javax.inject.Inject

class ServiceBundlingRetrofitFactory @Inject constructor(val apiService: ServiceBundlingInterface)
