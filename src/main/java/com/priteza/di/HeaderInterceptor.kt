/*
 * Reads the stored header data again on each request, so values saved after the client was built
 * still reach later calls.
 */
package com.priteza.di

import com.priteza.storage.SkiddoStroage

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the device headers that SplashUtil stores in HeaderData (app version, device model, OS,
 * IMEI, location) to every request of the client, as ServiceGenerator's clients do. A value that
 * is not known yet is left out.
 */
class HeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val headerData = SkiddoStroage.getHeaderData()
        val builder = chain.request().newBuilder()
        // header() replaces any header of the same name instead of adding a second one, and null
        // or empty values are skipped.
        fun add(name: String, value: String?) {
            if (!value.isNullOrEmpty()) builder.header(name, value)
        }
        // When nothing is stored yet, the request goes out with only its own headers.
        if (headerData != null) {
            add("app-version", headerData.app_version)
            add("device-model", headerData.device_model)
            add("os-type", headerData.os_type)
            add("os-version", headerData.os_version)
            add("imei", headerData.getIMEI())
            // Sent as "lat,lng". For example, lat 23.8 and lng 90.4 give "23.8,90.4". No location
            // header is sent when userLocation is null.
            headerData.userLocation?.let { add("location", "${it.lat},${it.lng}") }
        }
        return chain.proceed(builder.build())
    }
}
