/*
 * Injects ActiveAPIInterface and exposes it unchanged as apiserVice for callers.
 */
package com.priteza.network

import com.priteza.interfaces.ActiveAPIInterface
import javax.inject.Inject

class ActiveAPIRetrofitFactory @Inject constructor(val apiserVice: ActiveAPIInterface)
