/*
 * Mutable holder pairing integer divisors and minute counts with float data amounts, every field
 * defaulting to zero.
 */
package com.priteza.model

data class DatamixerDetailsModel(
    var divisorData:Int = 0,
    var divisorMinute:Int = 0,
    var availableMinuteForFirstRow: Int = 0,
    var initialMinuteForFirstRow: Int = 0,
    var availableDataForFirstRow: Float = 0f,
    var initialDataForFirstRow: Float = 0f
)
