/*
 * Turns each deal-related repository call into a cold Flow that first emits a loading resource and
 * then exactly one success or error resource. Every method follows the same path: call the
 * matching DealMergerRepo method, check that its state is STATE.SUCCESS, and apply a per-call
 * check on the returned payload. Only when both checks pass is the payload emitted as success;
 * otherwise the repository's error value is passed on as it came. Because the work runs inside
 * flow builders, no repository call happens until a collector starts the flow, and each new
 * collection repeats the call.
 */
package com.priteza.dealmerger.data.usecase

import com.google.gson.JsonObject
import com.priteza.data.common.Resource
import com.priteza.dealmerger.data.model.BalancePurchaseResponse
import com.priteza.dealmerger.data.model.DealDetailsResponse
import com.priteza.dealmerger.data.model.DealsResponse
import com.priteza.dealmerger.data.model.EmptyStateResponse
import com.priteza.dealmerger.data.model.SubsPartnerResponse
import com.priteza.dealmerger.data.model.TermsConditionResponse
import com.priteza.dealmerger.domain.repo.DealMergerRepo
import com.priteza.dealmerger.domain.usecase.DealMergerRepoUseCase
import com.priteza.flexiplan.model.PurchaseResultOnline
import com.priteza.state.STATE
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Holds no state besides the injected repository, so collecting the flows concurrently or
 * repeatedly never shares results between them.
 */
class DealMergerRepoUseCaseImpl @Inject constructor(
    private val dealMergerRepo: DealMergerRepo,
) : DealMergerRepoUseCase {

    /**
     * A SUCCESS result with null dealsData still ends in an error emission, so collectors never
     * receive a success without a deals payload.
     */
    override suspend fun getAllDeals(): Flow<Resource<DealsResponse>> = flow {
        emit(Resource.loading())
        val receivedData = dealMergerRepo.getAllDeals()
        if (receivedData.state == STATE.SUCCESS && receivedData.data?.dealsData != null) {
            emit(Resource.success(receivedData.data))
        } else {
            emit(Resource.error(receivedData.error))
        }
    }

    /**
     * Success needs the nested data field of the details response, not just a non-null response
     * object.
     */
    override suspend fun getDealDetails(dealId: String): Flow<Resource<DealDetailsResponse>> = flow {
        emit(Resource.loading())
        val receivedData = dealMergerRepo.getDealDetails(dealId)
        if (receivedData.state == STATE.SUCCESS && receivedData.data?.data != null) {
            emit(Resource.success(receivedData.data))
        } else {
            emit(Resource.error(receivedData.error))
        }
    }

    /**
     * The productId is forwarded unchanged, and success again depends on the nested data field
     * being present.
     */
    override suspend fun getTermsCondition(productId: String): Flow<Resource<TermsConditionResponse>> = flow {
        emit(Resource.loading())
        val receivedData = dealMergerRepo.getTermsCondition(productId)
        if (receivedData.state == STATE.SUCCESS && receivedData.data?.data != null) {
            emit(Resource.success(receivedData.data))
        } else {
            emit(Resource.error(receivedData.error))
        }
    }

    /**
     * Uses the same nested data check as the details and terms calls.
     */
    override suspend fun getEmptyStateMsg(): Flow<Resource<EmptyStateResponse>> = flow {
        emit(Resource.loading())
        val receivedData = dealMergerRepo.getEmptyStateMsg()
        if (receivedData.state == STATE.SUCCESS && receivedData.data?.data != null) {
            emit(Resource.success(receivedData.data))
        } else {
            emit(Resource.error(receivedData.error))
        }
    }

    /**
     * The status check is a boolean comparison, so a SUCCESS result whose status is false or null
     * emits an error.
     */
    override suspend fun buyJhalmuriDeal(request: JsonObject): Flow<Resource<BalancePurchaseResponse>> = flow {
        emit(Resource.loading())
        val receivedData = dealMergerRepo.buyJhalmuriDeal(request)
        if (receivedData.state == STATE.SUCCESS && receivedData.data?.status == true) {
            emit(Resource.success(receivedData.data))
        } else {
            emit(Resource.error(receivedData.error))
        }
    }

    /**
     * Success is decided by the presence of topupUrl, so an online purchase with no URL is
     * reported as an error even when the state is SUCCESS.
     */
    override suspend fun buyJhalmuriDealOnline(request: JsonObject): Flow<Resource<PurchaseResultOnline>> = flow {
        emit(Resource.loading())
        val receivedData = dealMergerRepo.buyJhalmuriDealOnline(request)
        if (receivedData.state == STATE.SUCCESS && receivedData.data?.topupUrl != null) {
            emit(Resource.success(receivedData.data))
        } else {
            emit(Resource.error(receivedData.error))
        }
    }

    /**
     * Only the presence of the response object is checked here; its status field is not examined,
     * unlike buyJhalmuriDeal.
     */
    override suspend fun redeemReward(request: JsonObject): Flow<Resource<BalancePurchaseResponse>> = flow{
        emit(Resource.loading())
        val receivedData = dealMergerRepo.redeemReward(request)
        if (receivedData.state == STATE.SUCCESS && receivedData.data != null ){
            emit(Resource.success(receivedData.data))
        } else {
            emit(Resource.error(receivedData.error))
        }
    }

    /**
     * Like redeemReward, a non-null response with SUCCESS state is enough for a success emission.
     */
    override suspend fun balancePurchaseDeal(request: JsonObject): Flow<Resource<BalancePurchaseResponse>> = flow {
        emit(Resource.loading())
        val balancePurchaseResponse = dealMergerRepo.balancePurchaseDeal(request)
        if (balancePurchaseResponse.state == STATE.SUCCESS && balancePurchaseResponse.data != null) {
            emit(Resource.success(balancePurchaseResponse.data))
        } else {
            emit(Resource.error(balancePurchaseResponse.error))
        }
    }

    /**
     * Mirrors buyJhalmuriDealOnline: a missing topupUrl turns a SUCCESS state into an error
     * emission.
     */
    override suspend fun onlinePurchaseDeal(request: JsonObject): Flow<Resource<PurchaseResultOnline>> = flow {
        emit(Resource.loading())
        val onlinePurchaseResponse = dealMergerRepo.onlinePurchaseDeal(request)
        if (onlinePurchaseResponse.state == STATE.SUCCESS && onlinePurchaseResponse.data?.topupUrl != null) {
            emit(Resource.success(onlinePurchaseResponse.data))
        } else {
            emit(Resource.error(onlinePurchaseResponse.error))
        }
    }

    /**
     * The cardId is passed straight to the repository, and success requires the nested data list
     * or object of the partner response.
     */
    override suspend fun getPartnersByCardId(cardId: Int): Flow<Resource<SubsPartnerResponse>> = flow {
        emit(Resource.loading())
        val resource = dealMergerRepo.getPartnersByCardId(cardId)
        if (resource.state == STATE.SUCCESS && resource.data?.data != null) {
            emit(Resource.success(resource.data))
        } else {
            emit(Resource.error(resource.error))
        }
    }


}
