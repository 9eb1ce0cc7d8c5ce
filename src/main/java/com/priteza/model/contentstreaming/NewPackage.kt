/*
 * Gson maps package JSON here, renaming "products" and snake_case discount keys to these
 * properties.
 */
package com.priteza.model.contentstreaming

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, giving a no-argument constructor; partner and product start
 * non-null.
 */
data class NewPackage(

    @SerializedName("id")
    var id:Int? = null,

    @SerializedName("name")
    var name:String? = null,

    @SerializedName("partner")
    var partner: NewPartner? = NewPartner(),

    @SerializedName("products")
    var product: ArrayList<NewProduct> = arrayListOf(),

    @SerializedName("discount_value")
    var discountValue:Int? = null,

    @SerializedName("discount_type")
    var discountType:String? = null,

    @SerializedName("status")
    var status: Int? = null

){


}
