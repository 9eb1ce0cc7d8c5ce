/*
 * Declares Retrofit POST endpoints for super hour deals. One lists deals from a
 * GetSuperHoursDealsListRequestModel; the other activates a deal from an
 * ActiveSuperHoursRequestModel. Neither takes a header map, so the body is the only per-call
 * input.
 */
package com.priteza.interfaces

import com.priteza.model.superhourdeals.ActivateSuperHoursDealsResponseModel
import com.priteza.model.superhourdeals.ActiveSuperHoursRequestModel
import com.priteza.model.superhourdeals.GetSuperHoursDealsListRequestModel
import com.priteza.model.superhourdeals.GetSuperHoursResponseModel
import retrofit2.http.Body
import retrofit2.http.POST

interface SuperHourDealsEndPointInterface {


    @POST("priteza/api/superhour/v1/activate_superhour_deal")
    fun activateSuperHourDeals(
        @Body activateSuperHoursRequestModel:ActiveSuperHoursRequestModel
    ): retrofit2.Call<ActivateSuperHoursDealsResponseModel>


    @POST("priteza/api/superhour/v1/get_superhour_deals")
    fun getSuperHourDealsList(
        @Body getSuperHoursDealsListRequestModel:GetSuperHoursDealsListRequestModel
    ): retrofit2.Call<GetSuperHoursResponseModel>
}
