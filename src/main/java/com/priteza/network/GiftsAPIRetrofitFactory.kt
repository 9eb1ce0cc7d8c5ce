/*
 * Injects GiftsEndPointInterface and exposes it unchanged as apiService for callers.
 */
package com.priteza.network

import com.priteza.interfaces.GiftsEndPointInterface
import javax.inject.Inject

class GiftsAPIRetrofitFactory @Inject constructor(val apiService: GiftsEndPointInterface)
