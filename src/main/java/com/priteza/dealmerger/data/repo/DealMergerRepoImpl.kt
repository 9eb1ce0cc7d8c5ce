/*
 * Wraps each deal-related call on DealMergerApiService in a Resource, so callers receive either
 * success with a body or error with optional detail. The read-only queries are expression bodies
 * that run the call inside try/catch and then pass the result through a trailing let. That let
 * keeps success only when data is non-null and otherwise rebuilds an error around the same error
 * object. The purchase and redeem calls always attach a localized default message, taken from the
 * injected Context, plus a status parsed from the error body. No state is shared between calls, so
 * they can be made in any order.
 */
package com.priteza.dealmerger.data.repo

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.priteza.R
import com.priteza.data.common.Resource
import com.priteza.data.remote.usagehistory.ErrorV2
import com.priteza.dealmerger.data.api.DealMergerApiService
import com.priteza.dealmerger.data.model.BalancePurchaseResponse
import com.priteza.dealmerger.data.model.BtlPackResponse
import com.priteza.dealmerger.data.model.DealDetailsResponse
import com.priteza.dealmerger.data.model.EmptyStateResponse
import com.priteza.dealmerger.data.model.GetItAgainResponse
import com.priteza.dealmerger.data.model.LastUsedPackResponseNew
import com.priteza.dealmerger.data.model.ProductIdResponse
import com.priteza.dealmerger.data.model.ProductRequestModel
import com.priteza.dealmerger.data.model.SubsPartnerResponse
import com.priteza.dealmerger.data.model.TermsConditionResponse
import com.priteza.dealmerger.domain.repo.DealMergerRepo
import com.priteza.flexiplan.model.PurchaseResultOnline
import com.priteza.state.STATE
import com.priteza.util.HttpUtil
import javax.inject.Inject

/**
 * The injected Context is used only to read the default error string for the purchase-style
 * methods. All network work goes through dealMergerApiService.
 */
class DealMergerRepoImpl @Inject constructor(
    private val context: Context,
    private val dealMergerApiService: DealMergerApiService
) : DealMergerRepo {



    /**
     * Unlike the other queries, a failed call here never reads the error body and keeps only the
     * HTTP code. For example, a 404 yields Resource.error with ErrorV2.Error(httpCode = 404).
     */
    override suspend fun getAllDeals() = try {
        val response = dealMergerApiService.getAllDeals()
        // If the service hands back null, the result is a bare Resource.error() with no error
        // detail at all.
        if (response != null) {
            // isSuccessful covers codes 200 to 299. A successful reply whose body is null, such as
            // a 204, still lands in the error branch, carrying that success code as httpCode.
            val dataResponse = if (response.isSuccessful) response.body() else null
            if (dataResponse != null)
                Resource.success(dataResponse)
            else {
                Resource.error(
                    error = ErrorV2.Error(
                        httpCode = response.code()
                    )
                )
            }
        } else {
            Resource.error()
        }

    } catch (ignored: Exception) {
        // Any exception from the call or from body handling is printed and flattened into an error
        // with no code or message.
        ignored.printStackTrace()
        Resource.error()
    }.let {
        if (it.state == STATE.SUCCESS) {
            if (it.data != null) {
                Resource.success(it.data)
            } else {
                Resource.error(it.error)
            }
        } else Resource.error(it.error)
    }

    /**
     * This is the shared query pattern, also used by the methods below that build errors through
     * HttpUtil.getError. A non-2xx reply or empty body has its error body parsed, then the
     * response code is stamped onto the parsed error.
     */
    override suspend fun getDealDetails(dealId: String) = try {
        val response = dealMergerApiService.getDealDetails(dealId = dealId)
        if (response != null) {
            val dataResponse = if (response.isSuccessful) response.body() else null
            if (dataResponse != null)
                Resource.success(dataResponse)
            else {
                // errorBody().string() reads the stream once and closes it, so the body must not
                // be read again after this line.
                val apiError = HttpUtil.getError(response.errorBody()?.string())
                // If getError returns null, or the parsed object has no nested error, the HTTP
                // code is lost and the final Resource.error carries a null error.
                apiError?.error?.httpCode = response.code()
                // The reflected instance only holds the error: it is assigned and read straight
                // back, so the result equals apiError?.error. newInstance needs a no-arg
                // constructor; if it throws, the outer catch returns a bare error instead.
                val errorObject = DealDetailsResponse::class.java.newInstance()
                errorObject.error = apiError?.error
                Resource.error(error = errorObject.error)
            }
        } else {
            Resource.error()
        }
    } catch (ignored: Exception) {
        ignored.printStackTrace()
        Resource.error()
    }.let {
        if (it.state == STATE.SUCCESS) {
            if (it.data != null) {
                Resource.success(it.data)
            } else {
                Resource.error(it.error)
            }
        } else Resource.error(it.error)
    }

    /**
     * Same flow as getDealDetails, keyed by productId, with TermsConditionResponse used as the
     * error holder.
     */
    override suspend fun getTermsCondition(productId: String): Resource<TermsConditionResponse> = try {
        val response = dealMergerApiService.getTermsCondition(productId)
        if (response != null) {
            val dataResponse = if (response.isSuccessful) response.body() else null
            if (dataResponse != null)
                Resource.success(dataResponse)
            else {
                val apiError = HttpUtil.getError(response.errorBody()?.string())
                apiError?.error?.httpCode = response.code()
                val errorObject = TermsConditionResponse::class.java.newInstance()
                errorObject.error = apiError?.error
                Resource.error(error = errorObject.error)
            }
        } else {
            Resource.error()
        }
    } catch (ignored: Exception) {
        ignored.printStackTrace()
        Resource.error()
    }.let {
        if (it.state == STATE.SUCCESS) {
            if (it.data != null) {
                Resource.success(it.data)
            } else {
                Resource.error(it.error)
            }
        } else Resource.error(it.error)
    }

    /**
     * Same flow as getDealDetails with no arguments, using EmptyStateResponse as the error holder.
     */
    override suspend fun getEmptyStateMsg(): Resource<EmptyStateResponse> = try {
        val response = dealMergerApiService.getEmptyStateMsg()
        if (response != null) {
            val dataResponse = if (response.isSuccessful) response.body() else null
            if (dataResponse != null)
                Resource.success(dataResponse)
            else {
                val apiError = HttpUtil.getError(response.errorBody()?.string())
                apiError?.error?.httpCode = response.code()
                val errorObject = EmptyStateResponse::class.java.newInstance()
                errorObject.error = apiError?.error
                Resource.error(error = errorObject.error)
            }
        } else {
            Resource.error()
        }
    } catch (ignored: Exception) {
        ignored.printStackTrace()
        Resource.error()
    }.let {
        if (it.state == STATE.SUCCESS) {
            if (it.data != null) {
                Resource.success(it.data)
            } else {
                Resource.error(it.error)
            }
        } else Resource.error(it.error)
    }

    // JHALMURI DEALS
    override suspend fun buyJhalmuriDeal(request: JsonObject): Resource<BalancePurchaseResponse> {
        // Purchase-style handling shared by the four methods below. The response is used without a
        // null check, and every error except an empty success body carries the localized default
        // message.
        return try {
            val response = dealMergerApiService.buyJhalmuriDeal(request)
            // A 2xx reply with a null body returns a bare Resource.error() with no code, message
            // or status, unlike the other failure paths here.
            if (response.isSuccessful) {
                val dataResponse = response.body()
                if (dataResponse != null) {
                    Resource.success(dataResponse)
                } else {
                    Resource.error()
                }
            } else {
                // Read once, because the response body stream can only be consumed a single time.
                val errorBody = response.errorBody()?.string()
                // Gson returns null for a null or empty error body. Reading errorObj.status then
                // throws, and this inner catch turns it into the same error with status
                // "false".
                val errorResponse = try {
                    // The error body's Boolean status becomes the string "true" or "false", and a
                    // missing field falls back to "false". For example, a 400 reply with
                    // {"status":true,"message":"x"} gives status "true" and httpCode 400. The
                    // server's message is ignored in favour of the resource string.
                    val errorObj = Gson().fromJson(errorBody, ErrorResponse::class.java)
                    ErrorV2.Error(
                        code = "API_ERROR",
                        message = context.resources.getString(R.string.deal_merger_default_error_msg),
                        status = errorObj.status?.toString() ?: "false",
                        httpCode = response.code()
                    )
                } catch (e: Exception) {
                    ErrorV2.Error(
                        code = "API_ERROR",
                        message = context.resources.getString(R.string.deal_merger_default_error_msg),
                        status = "false",
                        httpCode = response.code()
                    )
                }
                Resource.error(errorResponse)
            }
        } catch (ignored: Exception) {
            // Reached when the call itself throws, so no response exists: code is "EXCEPTION" and
            // httpCode is left unset.
            val errorResponse = ErrorV2.Error(
                code = "EXCEPTION",
                message = context.resources.getString(R.string.deal_merger_default_error_msg),
                status = "false"
            )
            Resource.error(errorResponse)
        }
    }

    /**
     * Same handling as buyJhalmuriDeal, but the success body is a PurchaseResultOnline.
     */
    override suspend fun buyJhalmuriDealOnline(request: JsonObject): Resource<PurchaseResultOnline> {
        return try {
            val response = dealMergerApiService.buyJhalmuriDealOnline(request)
            if (response.isSuccessful) {
                val dataResponse = response.body()
                if (dataResponse != null) {
                    Resource.success(dataResponse)
                } else {
                    Resource.error()
                }
            } else {
                val errorBody = response.errorBody()?.string()
                val errorResponse = try {
                    val errorObj = Gson().fromJson(errorBody, ErrorResponse::class.java)
                    ErrorV2.Error(
                        code = "API_ERROR",
                        message = context.resources.getString(R.string.deal_merger_default_error_msg),
                        status = errorObj.status?.toString() ?: "false",
                        httpCode = response.code()
                    )
                } catch (e: Exception) {
                    ErrorV2.Error(
                        code = "API_ERROR",
                        message = context.resources.getString(R.string.deal_merger_default_error_msg),
                        status = "false",
                        httpCode = response.code()
                    )
                }
                Resource.error(errorResponse)
            }
        } catch (ignored: Exception) {
            val errorResponse = ErrorV2.Error(
                code = "EXCEPTION",
                message = context.resources.getString(R.string.deal_merger_default_error_msg),
                status = "false"
            )
            Resource.error(errorResponse)
        }
    }

    /**
     * Same handling as buyJhalmuriDeal, with BalancePurchaseResponse as the success body.
     */
    override suspend fun redeemReward(request: JsonObject): Resource<BalancePurchaseResponse> {
        return try {
            val response = dealMergerApiService.redeemReward(request)
            if (response.isSuccessful) {
                val dataResponse = response.body()
                if (dataResponse != null) {
                    Resource.success(dataResponse)
                } else {
                    Resource.error()
                }
            } else {
                val errorBody = response.errorBody()?.string()
                val errorResponse = try {
                    val errorObj = Gson().fromJson(errorBody, ErrorResponse::class.java)
                    ErrorV2.Error(
                        code = "API_ERROR",
                        message = context.resources.getString(R.string.deal_merger_default_error_msg),
                        status = errorObj.status?.toString() ?: "false",
                        httpCode = response.code()
                    )
                } catch (e: Exception) {
                    ErrorV2.Error(
                        code = "API_ERROR",
                        message = context.resources.getString(R.string.deal_merger_default_error_msg),
                        status = "false",
                        httpCode = response.code()
                    )
                }
                Resource.error(errorResponse)
            }
        } catch (ignored: Exception) {
            val errorResponse = ErrorV2.Error(
                code = "EXCEPTION",
                message = context.resources.getString(R.string.deal_merger_default_error_msg),
                status = "false"
            )
            Resource.error(errorResponse)
        }
    }

    /**
     * Same handling as buyJhalmuriDeal, with BalancePurchaseResponse as the success body.
     */
    override suspend fun balancePurchaseDeal(request: JsonObject): Resource<BalancePurchaseResponse> {
        return try {
            val response = dealMergerApiService.balancePurchaseDeal(request)
            if (response.isSuccessful) {
                val dataResponse = response.body()
                if (dataResponse != null) {
                    Resource.success(dataResponse)
                } else {
                    Resource.error()
                }
            } else {
                val errorBody = response.errorBody()?.string()
                val errorResponse = try {
                    val errorObj = Gson().fromJson(errorBody, ErrorResponse::class.java)
                    ErrorV2.Error(
                        code = "API_ERROR",
                        message = context.resources.getString(R.string.deal_merger_default_error_msg),
                        status = errorObj.status?.toString() ?: "false",
                        httpCode = response.code()
                    )
                } catch (e: Exception) {
                    ErrorV2.Error(
                        code = "API_ERROR",
                        message = context.resources.getString(R.string.deal_merger_default_error_msg),
                        status = "false",
                        httpCode = response.code()
                    )
                }
                Resource.error(errorResponse)
            }
        } catch (ignored: Exception) {
            val errorResponse = ErrorV2.Error(
                code = "EXCEPTION",
                message = context.resources.getString(R.string.deal_merger_default_error_msg),
                status = "false"
            )
            Resource.error(errorResponse)
        }
    }

    /**
     * Same handling as buyJhalmuriDealOnline, with PurchaseResultOnline as the success body.
     */
    override suspend fun onlinePurchaseDeal(request: JsonObject): Resource<PurchaseResultOnline> {
        return try {
            val response = dealMergerApiService.onlinePurchaseDeal(request)
            if (response.isSuccessful) {
                val dataResponse = response.body()
                if (dataResponse != null) {
                    Resource.success(dataResponse)
                } else {
                    Resource.error()
                }
            } else {
                val errorBody = response.errorBody()?.string()
                val errorResponse = try {
                    val errorObj = Gson().fromJson(errorBody, ErrorResponse::class.java)
                    ErrorV2.Error(
                        code = "API_ERROR",
                        message = context.resources.getString(R.string.deal_merger_default_error_msg),
                        status = errorObj.status?.toString() ?: "false",
                        httpCode = response.code()
                    )
                } catch (e: Exception) {
                    ErrorV2.Error(
                        code = "API_ERROR",
                        message = context.resources.getString(R.string.deal_merger_default_error_msg),
                        status = "false",
                        httpCode = response.code()
                    )
                }
                Resource.error(errorResponse)
            }
        } catch (ignored: Exception) {
            val errorResponse = ErrorV2.Error(
                code = "EXCEPTION",
                message = context.resources.getString(R.string.deal_merger_default_error_msg),
                status = "false"
            )
            Resource.error(errorResponse)
        }
    }

    /**
     * Private shape used only to parse purchase error bodies with Gson, and only status is read.
     * Both fields are nullable because Gson leaves absent JSON fields null.
     */
    private data class ErrorResponse(
        val status: Boolean?,
        val message: String?
    )

    /**
     * Has no try/catch, so network or parsing exceptions reach the caller. Only an exact 200
     * counts as success, so a 201 or 204 becomes an error, and every error here carries no detail.
     */
    override suspend fun getPartnersByCardId(cardId:Int): Resource<SubsPartnerResponse> {
        val response = dealMergerApiService.getPartnersByCardId(cardId)
        return if (response.isSuccessful && response.code()==200) {
            if (response.body()!=null)
                // body() returns the same stored value on each call, so the earlier null check
                // makes the !! hold.
                Resource.success(response.body()!!)
            else
                Resource.error()
        } else {
            Resource.error()
        }
        
    }

    /**
     * Same flow as getDealDetails, using BtlPackResponse as the error holder.
     */
    override suspend fun getBtlPacks() = try {
        val response = dealMergerApiService.getBtlPacks()
        if (response != null) {
            val dataResponse = if (response.isSuccessful) response.body() else null
            if (dataResponse != null)
                Resource.success(dataResponse)
            else {
                val apiError = HttpUtil.getError(response.errorBody()?.string())
                apiError?.error?.httpCode = response.code()
                val errorObject = BtlPackResponse::class.java.newInstance()
                errorObject.error = apiError?.error
                Resource.error(error = errorObject.error)
            }
        } else {
            Resource.error()
        }
    } catch (ignored: Exception) {
        ignored.printStackTrace()
        Resource.error()
    }.let {
        if (it.state == STATE.SUCCESS) {
            if (it.data != null) {
                Resource.success(it.data)
            } else {
                Resource.error(it.error)
            }
        } else Resource.error(it.error)
    }

    /**
     * Same flow as getDealDetails, using LastUsedPackResponseNew as the error holder.
     */
    override suspend fun getLastUsedPacks() = try {
        val response = dealMergerApiService.getLastUsedPacks()
        if (response != null) {
            val dataResponse = if (response.isSuccessful) response.body() else null
            if (dataResponse != null)
                Resource.success(dataResponse)
            else {
                val apiError = HttpUtil.getError(response.errorBody()?.string())
                apiError?.error?.httpCode = response.code()
                val errorObject = LastUsedPackResponseNew::class.java.newInstance()
                errorObject.error = apiError?.error
                Resource.error(error = errorObject.error)
            }
        } else {
            Resource.error()
        }
    } catch (ignored: Exception) {
        ignored.printStackTrace()
        Resource.error()
    }.let {
        if (it.state == STATE.SUCCESS) {
            if (it.data != null) {
                Resource.success(it.data)
            } else {
                Resource.error(it.error)
            }
        } else Resource.error(it.error)
    }


    /**
     * Builds the request positionally from deepLink then cardTitle inside the try, so a failure
     * while building it also ends in a bare error.
     */
    override suspend fun getProductid(deepLink: String, cardTitle: String) = try {
        val request = ProductRequestModel(deepLink, cardTitle)
        val response = dealMergerApiService.getProductId(productRequestModel = request)

        if (response != null) {
            val dataResponse = if (response.isSuccessful) response.body() else null
            if (dataResponse != null)
                Resource.success(dataResponse)
            else {
                val apiError = HttpUtil.getError(response.errorBody()?.string())
                apiError?.error?.httpCode = response.code()
                val errorObject = ProductIdResponse::class.java.newInstance()
                errorObject.error = apiError?.error
                Resource.error(error = errorObject.error)
            }
        } else {
            Resource.error()
        }
    } catch (ignored: Exception) {
        ignored.printStackTrace()
        Resource.error()
    }.let {
            if (it.state == STATE.SUCCESS) {
                if (it.data != null) {
                    Resource.success(it.data)
                } else {
                    Resource.error(it.error)
                }
            } else Resource.error(it.error)
        }

    /**
     * Same flow as getDealDetails, using GetItAgainResponse as the error holder, with an explicit
     * Resource<GetItAgainResponse> return type.
     */
    override suspend fun getItAgain(): Resource<GetItAgainResponse> = try {
        val response = dealMergerApiService.getItAgain()
        if (response != null) {
            val dataResponse = if (response.isSuccessful) response.body() else null
            if (dataResponse != null)
                Resource.success(dataResponse)
            else {
                val apiError = HttpUtil.getError(response.errorBody()?.string())
                apiError?.error?.httpCode = response.code()
                val errorObject = GetItAgainResponse::class.java.newInstance()
                errorObject.error = apiError?.error
                Resource.error(error = errorObject.error)
            }
        } else {
            Resource.error()
        }
    } catch (ignored: Exception) {
        ignored.printStackTrace()
        Resource.error()
    }.let {
        if (it.state == STATE.SUCCESS) {
            if (it.data != null) {
                Resource.success(it.data)
            } else {
                Resource.error(it.error)
            }
        } else Resource.error(it.error)
    }
}
