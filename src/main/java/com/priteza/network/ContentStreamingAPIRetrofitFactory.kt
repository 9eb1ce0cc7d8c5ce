/*
 * Builds a content-streaming API service on demand from a fixed base URL, Gson conversion and an
 * OkHttp client with two interceptors and long timeouts. Each call to makeRetrofitService creates
 * a new OkHttpClient and Retrofit instance, and nothing is cached between calls.
 */
package com.priteza.network

import android.content.Context
import com.priteza.di.CurlLoggingInterceptor
import com.priteza.interfaces.ContentStreamingAPIInterface
import com.priteza.util.CommonUtils
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ContentStreamingAPIRetrofitFactory {
    fun makeRetrofitService(context: Context): ContentStreamingAPIInterface {
        return Retrofit.Builder()
            .baseUrl("https://www.streaming.example/apivx1/")
            .client(makeOkHttpClient(context))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ContentStreamingAPIInterface::class.java)
    }

    private fun makeOkHttpClient(context: Context): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(makeLoggingInterceptor())
            .addInterceptor(CurlLoggingInterceptor(CommonUtils.getLoggerFile(context)))
            .connectTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(90, TimeUnit.SECONDS)
            .build()
    }
    private fun makeLoggingInterceptor(): HttpLoggingInterceptor {
        val logging = HttpLoggingInterceptor()
        // BODY level logs the headers and the full request and response bodies.
        logging.level = HttpLoggingInterceptor.Level.BODY
        return logging
    }
}
