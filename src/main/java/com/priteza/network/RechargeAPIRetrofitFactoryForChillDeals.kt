/*
 * Injects RechargeAPIInterfaceForChillDeals and exposes it unchanged as apiService for callers.
 */
package com.priteza.network

import javax.inject.Inject

class RechargeAPIRetrofitFactoryForChillDeals @Inject constructor(val apiService: RechargeAPIInterfaceForChillDeals) {}
