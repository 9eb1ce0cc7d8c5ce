/*
 * Wraps the super hour deals API in two asynchronous Retrofit calls, one fetching the deals list
 * and one activating a deal. Each call reports back through its own callback interface.
 * SkiddoStroage holds the shared state: the API hash list, the last seen super hour hash, the
 * cached deals list, its end date and the parsed end time. The hash check overwrites the cached
 * hash whenever it differs, so only the first check after a server change reports true. The time
 * helper also writes to storage as a side effect, besides returning a value.
 */
package com.priteza.util.superhourdealsutil

import android.content.Context
import android.util.Log

import com.priteza.helper.SkiddoConstants
import com.priteza.interfaces.CallBackInterfaceForActivateSuperHoursDeal
import com.priteza.interfaces.CallBackInterfaceForSuperHoursDealsList
import com.priteza.interfaces.DealsScreenSlidingCallbackBoolean
import com.priteza.model.superhourdeals.ActiveSuperHoursRequestModel
import com.priteza.model.superhourdeals.ActivateSuperHoursDealsResponseModel
import com.priteza.model.superhourdeals.GetSuperHoursDealsListRequestModel
import com.priteza.model.superhourdeals.GetSuperHoursResponseModel
import com.priteza.network.SuperHourDealsAPIRetrofitFactory
import com.priteza.service.responsedto.appSettings.APIHash
import com.priteza.storage.SkiddoStroage

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SuperHourNetworkUtil @Inject constructor(
    private val superHourDealsAPIRetrofitFactory: SuperHourDealsAPIRetrofitFactory
) {

    // Reports whether the stored super hour hash changed; with no hashes known it always reports a change
    fun checkforSuperHourHash(dealsScreenSlidingCallbackBoolean: DealsScreenSlidingCallbackBoolean) {
        // Starts false, so a non-empty hash list without a "superhour" entry reports no change.
        var isSuperHourHash = false
        if (SkiddoStroage.getAPIHashes().size > 0) {
            // Only the "superhour" entry counts, and the callback runs once, after the whole list;
            // with no such entry it reports false.
            for (getAPIHashResponse: APIHash in SkiddoStroage.getAPIHashes()) {
                if (getAPIHashResponse.api_name == "superhour") {
                    if (getAPIHashResponse.hash == SkiddoStroage.getSuperHourHash()) {
                        Log.e("superhour_match", getAPIHashResponse.hash)
                        isSuperHourHash = false
                    } else {
                        // Caching the new hash makes the next check with the same list report
                        // false. For example, with "a" cached and "b" from the server, this call
                        // stores "b" and reports true, and the following call reports false.
                        SkiddoStroage.setSuperHourHash(getAPIHashResponse.hash)
                        Log.e("superhour_match", getAPIHashResponse.hash)
                        isSuperHourHash = true
                    }
                }
            }
            dealsScreenSlidingCallbackBoolean.run(isSuperHourHash)
        } else {
            dealsScreenSlidingCallbackBoolean.run(true)
        }
    }


    /**
     * On a successful response with a body, the method caches the list and derives the end date
     * from it. It then passes the list, read back from storage, to success.
     */
    fun callGetSuperHourDealsList(
        context: Context, callbackInterface: CallBackInterfaceForSuperHoursDealsList,
        getSuperHoursDealsListRequestModel: GetSuperHoursDealsListRequestModel
    ) {
        val call =
            superHourDealsAPIRetrofitFactory.apiService.getSuperHourDealsList(getSuperHoursDealsListRequestModel)
        call.enqueue(object : Callback<GetSuperHoursResponseModel> {

            override fun onResponse(
                call: Call<GetSuperHoursResponseModel>,
                response: Response<GetSuperHoursResponseModel>
            ) {

                if (response.isSuccessful) {
                    val getSuperHoursDealsResponseModel: GetSuperHoursResponseModel? =
                        response.body()
                    // A successful response with a null body invokes neither callback.
                    if (getSuperHoursDealsResponseModel != null) {
                        SkiddoStroage.setSuperHoursDealsList(getSuperHoursDealsResponseModel)
                        val endTime: String =
                            SkiddoStroage.getSuperHoursDealsList().data?.super_hour?.end_date_time ?: ""

                        SkiddoStroage.setSuperHoursEndDate(endTime)

                        callbackInterface.success(SkiddoStroage.getSuperHoursDealsList())
                    }
                } else {
                    // On an HTTP error, the cached list is cleared and success is still called
                    // with whatever storage returns after null was stored.
                    SkiddoStroage.setSuperHoursDealsList(null)
                    callbackInterface.success(SkiddoStroage.getSuperHoursDealsList())

                }
            }

            override fun onFailure(call: Call<GetSuperHoursResponseModel>, t: Throwable) {
                // Transport or conversion errors reach the caller as failure(null), with the
                // throwable dropped.
                callbackInterface.failure(null)
            }
        })
    }


    fun callActivateSuperHourBundle(
        context: Context,
        callbackInterface: CallBackInterfaceForActivateSuperHoursDeal,
        superHourActivateRequestModel: ActiveSuperHoursRequestModel
    ) {
        val call =
            superHourDealsAPIRetrofitFactory.apiService.activateSuperHourDeals(
                superHourActivateRequestModel
            )
        call.enqueue(object : Callback<ActivateSuperHoursDealsResponseModel> {
            override fun onResponse(
                call: Call<ActivateSuperHoursDealsResponseModel>,
                response: Response<ActivateSuperHoursDealsResponseModel>
            ) {

                if (response.isSuccessful) {
                    val activateSuperHourDealsResponseModel: ActivateSuperHoursDealsResponseModel? =
                        response.body()
                    // A successful response with a null body calls no callback.
                    if (activateSuperHourDealsResponseModel != null) {
                        callbackInterface.success(activateSuperHourDealsResponseModel)
                    }
                } else {
                    val errorResponse: ResponseBody? = response.errorBody()
                    // A non-null error body goes to failure unparsed. failure(null) therefore
                    // means the request never got an HTTP response.
                    if (errorResponse != null) {
                        callbackInterface.failure(errorResponse)
                    }
                }
            }

            override fun onFailure(call: Call<ActivateSuperHoursDealsResponseModel>, t: Throwable) {
                callbackInterface.failure(null)
            }
        })
    }


    // Parses the end time, stores it under the super hour end time key and returns it, or null if unparseable
    fun gettingTheTimeInMilliSeconds(time: String): Long? {
        val mytime = time
        // Parsing uses the device's default time zone.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        var date: Date? = null

        try {
            // SimpleDateFormat.parse reads from the start of the string and can ignore trailing
            // text. A string that doesn't match the pattern leaves date null.
            date = dateFormat.parse(mytime)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        var value = date?.time
        // When parsing fails, null is passed to setEndTime and also returned to the caller.
        SkiddoStroage.setEndTime(SkiddoConstants.SUPER_HOUR_END_TIME_KEY,date?.time)
        return  value
    }
}
