/*
 * Records every request as a curl-style line followed by its HTTP status in a file.
 */
package com.priteza.di

import java.io.File
import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * Appends each request, written as a curl command, and the status it got to the API log file
 * (CommonUtils.getLoggerFile), so a call can be replayed by hand once its credential headers
 * and body, which are not written out, are filled back in.
 */
class CurlLoggingInterceptor(private val logFile: File) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val curl = StringBuilder("curl -X ").append(request.method)
        for ((name, value) in request.headers) {
            // Header names are compared lower-cased, so "Authorization" and "authorization" are
            // both masked.
            val shown = if (name.lowercase() in setOf("authorization", "proxy-authorization", "cookie")) "<redacted>" else value
            curl.append(" -H '").append(name).append(": ").append(shown).append('\'')
        }
        request.body?.let { body ->
            val buffer = Buffer()
            // The body is copied into a buffer only to count its bytes; its content is never
            // written.
            body.writeTo(buffer)
            curl.append(" -d '<").append(buffer.size).append(" bytes>'")
        }
        curl.append(" '").append(request.url).append('\'')
        // If proceed throws, the exception escapes before anything is written, so a failed call
        // leaves no line.
        val response = chain.proceed(request)
        try {
            // A failed write is printed and swallowed, so logging never fails the request.
            logFile.appendText("$curl\n# ${response.code}\n")
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return response
    }
}
