package com.priteza.di

import java.io.File
import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * Appends each request, written as a curl command, and the status it got to the API log file
 * (CommonUtils.getLoggerFile), so a call can be replayed by hand.
 */
class CurlLoggingInterceptor(private val logFile: File) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val curl = StringBuilder("curl -X ").append(request.method)
        for ((name, value) in request.headers) {
            curl.append(" -H '").append(name).append(": ").append(value).append('\'')
        }
        request.body?.let { body ->
            val buffer = Buffer()
            body.writeTo(buffer)
            curl.append(" -d '").append(buffer.readUtf8()).append('\'')
        }
        curl.append(" '").append(request.url).append('\'')
        val response = chain.proceed(request)
        try {
            logFile.appendText("$curl\n# ${response.code}\n")
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return response
    }
}
