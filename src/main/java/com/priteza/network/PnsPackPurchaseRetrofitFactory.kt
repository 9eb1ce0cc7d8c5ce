/*
 * Injects PNSPackEndPointInterface and exposes it unchanged as apiService for callers.
 */
package com.priteza.network

import com.priteza.interfaces.PNSPackEndPointInterface
import javax.inject.Inject

class PnsPackPurchaseRetrofitFactory @Inject constructor(val apiService: PNSPackEndPointInterface)
