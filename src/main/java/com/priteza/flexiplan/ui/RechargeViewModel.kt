/*
 * Holds the offer id of the subscriber's flexiplan tag, set once at construction, and runs two
 * purchase requests. Each request turns a PurchaseReq into a Gson JsonObject, awaits the
 * repository inside a liveData builder and emits one StatefulData. That value is an error carrying
 * the response's description and code, a bare error when the response is null, or success.
 */
package com.priteza.flexiplan.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.priteza.application.SkiddoApplication
import com.priteza.flexiplan.model.Error
import com.priteza.flexiplan.model.PurchaseReq
import com.priteza.flexiplan.model.PurchaseResult
import com.priteza.flexiplan.model.PurchaseResultOnline
import com.priteza.flexiplan.model.StatefulData
import com.priteza.flexiplan.repository.FlexiplanRepository

import javax.inject.Inject

class RechargeViewModel @Inject constructor( private val flexiplanRepository: FlexiplanRepository
):ViewModel(){

    /**
     * Stays null when the subscriber has no offer tags or none of them is of type "flexiplan".
     */
    var offerId:Int? = null

    init {
     setOfferId()
    }

    // Takes the offer id of the first subscriber tag of type "flexiplan", if any
    private fun setOfferId(){
        val tags= SkiddoApplication.subscriber.my_offer_tags_details?.tags
        if (!tags.isNullOrEmpty()) {
            val tagDetails= tags.find {
                // find returns the first matching tag, so only the earliest flexiplan tag's offer
                // id is used.
                it.type != null && it.type == "flexiplan"
            }
            tagDetails?.let {
                this.offerId= it.offerId
            }
        }
    }

    fun purchaseFlexiplan(purchaseReq: PurchaseReq): LiveData<StatefulData<PurchaseResult>> {
        // The block runs when the returned LiveData gets an active observer, and each call builds
        // a new LiveData.
        return liveData {
            val g= Gson()
            // Serializes to a JSON string and parses it back, producing the JsonObject the
            // repository takes.
            val obj = JsonParser.parseString(g.toJson(purchaseReq,PurchaseReq::class.java)).asJsonObject
            val data=flexiplanRepository.purchaseFlexiplan(obj)
            // A null response also fails this check, so the null case is handled in the else
            // branch below.
            if (data?.error!=null){
                val error= Error().ErrorInfo().apply {
                    description=data.error?.description
                    code= data.error?.code!!
                }
                emit(StatefulData.error(error=error))
            }else{
                if (data==null) {
                    emit(StatefulData.error())
                } else {
                    emit(StatefulData.success(data = data))
                }
            }
        }
    }

    /**
     * Follows the same flow as purchaseFlexiplan but calls the online repository method and yields
     * PurchaseResultOnline.
     */
    fun purchaseFlexiplanOnline(onlinePurchaseReq: PurchaseReq): LiveData<StatefulData<PurchaseResultOnline>> {
        return liveData {
            val g= Gson()
            val obj = JsonParser.parseString(g.toJson(onlinePurchaseReq,PurchaseReq::class.java)).asJsonObject
            val data=flexiplanRepository.purchaseFlexiplanOnline(obj)
            if (data?.error!=null){
                val error= Error().ErrorInfo().apply {
                    description=data.error?.description
                    code= data.error?.code!!
                }
                emit(StatefulData.error(error=error))
            }else{
                if (data==null) {
                    emit(StatefulData.error())
                } else {
                    emit(StatefulData.success(data = data))
                }
            }
        }
    }

}
