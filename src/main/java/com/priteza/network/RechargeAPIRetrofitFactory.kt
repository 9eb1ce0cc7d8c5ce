/*
 * Injects RechargeAPIInterface and exposes it unchanged as apiService, with an empty class body.
 */
package com.priteza.network

import javax.inject.Inject

class RechargeAPIRetrofitFactory @Inject constructor(val apiService: RechargeAPIInterface) {}
