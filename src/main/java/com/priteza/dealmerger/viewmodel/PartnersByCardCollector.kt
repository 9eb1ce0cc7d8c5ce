/*
 * Forwards each emission of the partners flow to the view model. Every Resource is posted to
 * subsPartnerResponse. A SUCCESS with data is copied into new SubsPartner objects and posted as a
 * list. postValue is used because collection runs on the IO dispatcher.
 */
package com.priteza.dealmerger.viewmodel

import android.util.Log

import com.priteza.data.common.Resource
import com.priteza.dealmerger.data.model.SubsPartner
import com.priteza.dealmerger.data.model.SubsPartnerResponse
import com.priteza.state.STATE

import kotlinx.coroutines.flow.FlowCollector

class PartnersByCardCollector(private val viewmodel: DealMergerSuccessViewmodel): FlowCollector<Resource<SubsPartnerResponse>> {
    override suspend fun emit(value: Resource<SubsPartnerResponse>) {
        Log.d(viewmodel.TAG, "getPartnersByCardId: $value")
        viewmodel._subsPartnerResponse.postValue(value)
        if (value.state == STATE.SUCCESS){
            // A success without data leaves partnerList holding its previous value.
            if (value.data?.data != null) {
                val partners = ArrayList<SubsPartner>()
                value.data!!.data!!.forEach {

                    partners.add(
                        SubsPartner(
                            id = it.id,
                            name = it.name,
                            url = it.url,
                            icon = it.icon
                        )
                    )

                }

                viewmodel._partnerList.postValue(partners.toList())
            }

        }
    }

}
