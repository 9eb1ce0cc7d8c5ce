/*
 * Adapts Volley requests onto OkHttp. executeRequest merges the headers, maps the Volley method to
 * an OkHttp builder call, runs the call synchronously through FirebasePerfOkHttpClient and wraps
 * the OkHttp response as a Volley HttpResponse. createRequestBody turns the Volley body bytes and
 * content type into an OkHttp body for POST, PUT and PATCH.
 */
package com.priteza.network

import com.android.volley.AuthFailureError
import com.android.volley.Header
import com.android.volley.Request
import com.android.volley.toolbox.BaseHttpStack
import com.android.volley.toolbox.HttpResponse
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class OkHttpStack @Inject constructor(private val client: OkHttpClient) : BaseHttpStack() {
    @Throws(IOException::class, AuthFailureError::class)
    override fun executeRequest(
        request: Request<*>,
        additionalHeaders: Map<String, String>
    ): HttpResponse {
        val builder = okhttp3.Request.Builder().url(request.url)
        // The additional headers are put after the request's own headers, so on a duplicate key
        // the additional value wins. For example, two Authorization entries leave only the one
        // from additionalHeaders.
        val allHeaders = HashMap<String, String>()
        allHeaders.putAll(request.headers)
        allHeaders.putAll(additionalHeaders)


        for ((key, value) in allHeaders) {
            builder.addHeader(key, value)
        }

        // GET, DELETE and HEAD send no body, and any other Volley method reaches the else branch
        // and throws.
        when (request.method) {
            Request.Method.GET -> builder.get()
            Request.Method.POST -> builder.post(createRequestBody(request))
            Request.Method.PUT -> builder.put(createRequestBody(request))
            Request.Method.PATCH -> builder.patch(createRequestBody(request))
            Request.Method.DELETE -> builder.delete()
            Request.Method.HEAD -> builder.head()
            else -> throw IllegalStateException("Unknown method type: ${request.method}")
        }
        val response = FirebasePerfOkHttpClient.execute(client.newCall(builder.build()))
        // A missing body becomes an empty stream, so Volley always receives a non-null stream.
        val stream: InputStream = response.body?.byteStream() ?: ByteArrayInputStream(ByteArray(0))

        // The length comes from stream.available() at this moment, not from a Content-Length
        // header.
        return HttpResponse(
            response.code,
            response.headers.map { Header(it.first, it.second) },
            stream.available(),
            stream
        )
    }

    @Throws(AuthFailureError::class)
    private fun createRequestBody(request: Request<*>): RequestBody {
        val body = request.body
        val type = request.bodyContentType.toMediaTypeOrNull()
        // A null Volley body becomes a zero-length body with no media type, because OkHttp
        // requires a body for POST, PUT and PATCH.
        return body?.toRequestBody(
            type,
            0,
            body.size
        ) ?: ByteArray(0).toRequestBody(null, 0, 0)
    }
}
