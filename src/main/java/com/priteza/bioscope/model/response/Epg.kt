/*
 * Carries a feed's EPG name, service id and provider, each mapped by Gson from its JSON key.
 */
package com.priteza.bioscope.model.response

import com.google.gson.annotations.SerializedName

data class Epg (

    @SerializedName("name"            ) var name            : String? = null,
    @SerializedName("serviceId"       ) var serviceId       : String? = null,
    @SerializedName("serviceProvider" ) var serviceProvider : String? = null

)
