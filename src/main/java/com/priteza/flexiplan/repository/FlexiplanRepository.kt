/*
 * Wraps the injected FlexiplanInterface calls in suspend methods that return the parsed body or
 * null. Every method catches any exception, prints its stack trace and returns null, so callers
 * cannot tell a thrown failure from a missing body. Only getFlexiplan looks at status codes; the
 * other methods return whatever body() gives, whatever the status.
 */
package com.priteza.flexiplan.repository

import com.google.gson.JsonObject
import com.priteza.flexiplan.model.Error
import com.priteza.flexiplan.model.FlexiPlan
import com.priteza.flexiplan.model.PurchaseResult
import com.priteza.flexiplan.model.PurchaseResultOnline
import com.priteza.interfaces.FlexiplanInterface
import javax.inject.Inject

class FlexiplanRepository @Inject constructor(private val apiInterface: FlexiplanInterface) {

    suspend fun getFlexiplan(offerId: Int?): FlexiPlan? {

        return try {
            val response = apiInterface.getFlexiplan(offerId)
            when {
                // On 200 the body is passed through as it is, so the result can still be null.
                response?.code() == 200 -> {
                    response.body()
                }
                // Not modified: hand back an empty plan carrying the status code
                response?.code() == 304 -> FlexiPlan().apply {
                    // The placeholder plan keeps 304 in error.code with an empty description; that
                    // code is the only way callers can tell it apart from a real plan.
                    error = Error().ErrorInfo().apply {
                        description = ""
                        code = response.code()
                    }
                }
                else -> null

            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    suspend fun getFlexiplanChunk(
        voice: Int,
        data: Int,
        data4G: Int,
        bioscope: Int,
        sms: Int,
        validity: Int,
        offerId: Int?
    ): FlexiPlan? {
        return try {
            // All seven selections are forwarded unchanged, and offerId may be null.
            apiInterface.getFlexiplanChunk(
                voice,
                data,
                data4G,
                bioscope,
                sms,
                validity,
                offerId
            )?.body()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    suspend fun purchaseFlexiplan(
        jsonObject: JsonObject
    ): PurchaseResult? {
        return try {
            // The JsonObject payload is sent as given, and no fields are checked here.
            apiInterface.purchaseFlexiplan(
                jsonObject
            )?.body()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    suspend fun purchaseFlexiplanOnline(
        jsonObject: JsonObject
    ): PurchaseResultOnline? {
        return try {
            apiInterface.purchaseFlexiplanOnline(
                jsonObject
            )?.body()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

}
