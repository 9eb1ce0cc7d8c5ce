/*
 * Holds the injected TermsConditionService so other classes receive it through dependency
 * injection.
 */
package com.priteza.network

import com.priteza.service.responsedto.TermsConditionService

import javax.inject.Inject

class RetrofitFactory @Inject constructor(val apiService: TermsConditionService)
