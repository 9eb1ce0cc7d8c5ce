/*
 * Gson-parsed item source holding Data entries plus api and apiType strings; data starts as an
 * empty list, not null.
 */
package com.priteza.bioscope.model.response

import com.google.gson.annotations.SerializedName

data class ItemSource(
    @SerializedName("data")
    var data: ArrayList<Data> = ArrayList(),
    @SerializedName("api")
    var api: String? = null,
    @SerializedName("apiType")
    var apiType: String? = null
)
