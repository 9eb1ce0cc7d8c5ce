/*
 * Flattens the three pack lists into one list of DataDetailsModel entries: internet first, then
 * voice, then SMS, each kept in its own order. Missing strings become empty strings, and a null
 * element still produces an entry with all fields empty.
 */
@file:JvmName("DataDetailsDtoKt")

package com.priteza.data.remote.datadetails

import com.priteza.model.datadetails.DataDetailsModel

fun DataDetailsDto.toDataDetailsModel(): List<DataDetailsModel> {
    val dataDetails = mutableListOf<DataDetailsModel>()
    // Internet Packs
    if (!this.internetPacks.isNullOrEmpty()){
        this.internetPacks.forEach {
            val name = it?.name ?: ""
            val remaining = it?.remaining ?: ""
            val value = it?.value ?: ""
            // Only the first validity's expiry is used, so validity [{expiry:A},{expiry:B}] gives
            // A; a null or empty validity list gives "".
            val validity = it?.validity?.firstOrNull()?.expiry ?: ""
            dataDetails.add(DataDetailsModel.DataDetailsInternet(name, remaining, value, validity))
        }
    }
    // Voice Packs
    if (!this.voicePacks.isNullOrEmpty()){
        this.voicePacks.forEach {
            val name = it?.name ?: ""
            val remaining = it?.remaining ?: ""
            val value = it?.value ?: ""
            val validity = it?.validity?.firstOrNull()?.expiry ?: ""
            dataDetails.add(DataDetailsModel.DataDetailsVoice(name, remaining, value, validity))
        }
    }
    // SMS Packs
    if (!this.smsPacks.isNullOrEmpty()){
        this.smsPacks.forEach {
            val name = it?.name ?: ""
            val remaining = it?.remaining ?: ""
            val value = it?.value ?: ""
            val validity = it?.validity?.firstOrNull()?.expiry ?: ""
            dataDetails.add(DataDetailsModel.DataDetailsSMS(name, remaining, value, validity))
        }
    }
    // Empty when all three lists are null or empty.
    return dataDetails
}
