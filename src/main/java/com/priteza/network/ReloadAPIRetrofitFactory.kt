/*
 * Holds the injected ReloadAPIInterface so other classes receive it through dependency injection.
 */
package com.priteza.network

import com.priteza.interfaces.ReloadAPIInterface

import javax.inject.Inject

class ReloadAPIRetrofitFactory @Inject constructor(val apiService: ReloadAPIInterface)
