/*
 * Holds one product as read from JSON by Gson. Annotated fields take the snake_case key named in
 * their annotation, and unannotated fields take a key matching their own name. Every field is
 * nullable, so a missing key leaves null.
 */
package com.priteza.model.contentstreaming

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor, so
 * isExpanded starts as "0" unless the input sets it. Prices and dates stay strings.
 */
data class NewProduct(
    var isExpanded: String? = "0",
    
    @SerializedName("id")
    var id: Int? = null,
    
    @SerializedName("package_id")
    var package_id: Int? = null,
    
    var partner_logo: String? = null,

    @SerializedName("code")
    var code: String? = null,
    
    @SerializedName("rank")
    var rank: Int? = null,
    
    @SerializedName("name")
    var name: String? = null,
    
    var partner_name: String? = null,
    
    var partner_url: String? = null,
    
    @SerializedName("validity")
    var validity: String? = null,
    
    @SerializedName("validity_unit")
    var validityUnit: String? = null,
    
    @SerializedName("price")
    var price: String? = null,

    var discount: String? = null,
    
    @SerializedName("base_price")
    var basePrice: String? = null,
    
    @SerializedName("is_auto_renew")
    var isAutoRenew: Int? = null,

    @SerializedName("subscription_type")
    var subscriptionType: String? = null,
    
    @SerializedName("status")
    var status: String? = null,
    
    @SerializedName("start_date")
    var startDate: String? = null,
    
    @SerializedName("end_date")
    var endDate: String? = null
)
