/*
 * Holds the injected VolteInterface so other classes receive it through dependency injection.
 */
package com.priteza.network

import com.priteza.interfaces.VolteInterface

import javax.inject.Inject

class VolteAPIRetrofitFactory @Inject constructor(val apiService: VolteInterface)
