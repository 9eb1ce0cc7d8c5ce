/*
 * OkHttp Authenticator that never returns a retry request; once a challenged response has at least
 * one earlier response in its chain, it clears the msisdn, auth value and both tokens stored in
 * SkiddoStroage.
 */
package com.priteza.di

import com.priteza.storage.SkiddoStroage

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

@Singleton
class TokenAuthenticator @Inject constructor() : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {

        if (responseCount(response) >= 2) {
            SkiddoStroage.setMsisdn("")
            SkiddoStroage.setAuth("")
            SkiddoStroage.setAccessToken("")
            SkiddoStroage.setRefreshToken("")
            return null
        }

        val code = response.code

        return null
    }

    /**
     * Counts this response plus each priorResponse, so 2 means one earlier attempt.
     */
    private fun responseCount(response: Response): Int {
        var count = 1
        var prior = response.priorResponse
        while (prior != null) {
            count++
            prior = prior.priorResponse
        }
        return count
    }
}
