/*
 * Carries paging metadata that Gson fills from JSON; every field is nullable and defaults to null.
 */
package com.priteza.bioscope.model.response

import com.google.gson.annotations.SerializedName

/**
 * Previous offset, next offset and current page come in as strings, while limit and offset are
 * integers.
 */
data class Pagination(
    @SerializedName("limit")
    var limit: Int? = null,
    @SerializedName("offset")
    var offset: Int? = null,
    @SerializedName("previousOffset")
    var previousOffset: String? = null,
    @SerializedName("nextOffset")
    var nextOffset: String? = null,
    @SerializedName("currentPage")
    var currentPage: String? = null,
    @SerializedName("pageCount")
    var pageCount: Int? = null,
    @SerializedName("totalCount")
    var totalCount: Int? = null
)
