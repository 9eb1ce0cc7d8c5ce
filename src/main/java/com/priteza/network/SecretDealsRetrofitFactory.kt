/*
 * Holds the injected SecretDealsEndPointInterface so other classes receive it through dependency
 * injection.
 */
package com.priteza.network

import com.priteza.interfaces.SecretDealsEndPointInterface

import javax.inject.Inject

class SecretDealsRetrofitFactory @Inject constructor(val apiService: SecretDealsEndPointInterface)
