/*
 * Holds the injected AccountSummaryInterface so other classes receive it through dependency
 * injection.
 */
package com.priteza.network

import com.priteza.interfaces.AccountSummaryInterface

import javax.inject.Inject

class SummaryRetrofitFactory @Inject constructor(val apiService: AccountSummaryInterface)
