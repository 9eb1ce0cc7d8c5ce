/*
 * Injects MinuteBalanceAPIInterface and exposes it unchanged as apiService for callers.
 */
package com.priteza.network

import javax.inject.Inject

class MinuteBalanceAPIRetrofitFactory @Inject constructor(val apiService: MinuteBalanceAPIInterface)
