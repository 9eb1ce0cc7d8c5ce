package com.priteza.model.contentstreaming

import com.google.gson.annotations.SerializedName

/**
 * The streaming partner of a NewPackage: its name, the texts and logos of the product list and
 * payment pages, its site, and the popular content shown.
 */
data class NewPartner(
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("products_list_logo")
    var productsListLogo: String? = null,

    @SerializedName("payment_page_logo")
    var paymentPageLogo: String? = null,

    @SerializedName("partner_url")
    var partnerUrl: String? = null,

    @SerializedName("popular_content_images")
    var popularContentImages: List<PopularContentImages> = emptyList()
)
