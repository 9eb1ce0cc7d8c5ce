/*
 * Injects DPDPEndPointInterface and exposes it unchanged as apiService for callers.
 */
package com.priteza.network

import com.priteza.interfaces.DPDPEndPointInterface
import javax.inject.Inject

class DPDPRetrofitFactory @Inject constructor(val apiService: DPDPEndPointInterface)
