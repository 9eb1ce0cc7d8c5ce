/*
 * Gson fills the list from the JSON "packages" array; it stays empty when that key is absent.
 */
package com.priteza.model.contentstreaming

import com.google.gson.annotations.SerializedName

data class AllProductNewResponse(
    @SerializedName("packages")
    var packages: ArrayList<NewPackage>  = ArrayList()
)
