/*
 * Mutable holder for a nullable combination id and validity, defaulting to empty and "30".
 */
package com.priteza.service.responsedto.DataMixerResponse

data class DefaultCombination(
    var combination_id: String? = "",
    var validity: String? = "30"
)
