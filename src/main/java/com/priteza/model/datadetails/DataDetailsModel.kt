/*
 * Models a pack's details as one of three kinds (voice, SMS or internet) or as an empty case. Each
 * case carries four strings that default to empty.
 */
package com.priteza.model.datadetails

sealed class DataDetailsModel(
    open val packName: String = "",
    open val remaining: String= "",
    open val value: String= "",
    open val validity: String= "",
) {
    /**
     * Stands for no details; it reads the parent's empty-string defaults for every field.
     */
    data object EmptyDataDetails : DataDetailsModel()

    /**
     * Overrides all four fields, so data-class equality and copy cover each one.
     */
    data class DataDetailsVoice(
        override val packName: String = "",
        override val remaining: String="",
        override val value: String="",
        override val validity: String="",
    ) : DataDetailsModel()

    data class DataDetailsSMS(
        override val packName: String = "",
        override val remaining: String="",
        override val value: String="",
        override val validity: String="",
    ) : DataDetailsModel()

    data class DataDetailsInternet(
        override val packName: String = "",
        override val remaining: String="",
        override val value: String="",
        override val validity: String="",
    ) : DataDetailsModel()
}
