/*
 * Injects RabbitholeTokenService and exposes it unchanged as apiService for callers.
 */
package com.priteza.network

import com.priteza.interfaces.RabbitholeTokenService
import javax.inject.Inject

class GetTokenApiForRabbitHole @Inject constructor(val apiService: RabbitholeTokenService)
