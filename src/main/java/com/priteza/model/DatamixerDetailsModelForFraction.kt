/*
 * Mirrors DatamixerDetailsModel but makes every field a Float, so divisors and minutes can hold
 * fractions; all default to zero.
 */
package com.priteza.model

data class DatamixerDetailsModelForFraction(
    var divisorData:Float = 0f,
    var divisorMinute:Float = 0f,
    var availableMinuteForFirstRow: Float = 0f,
    var initialMinuteForFirstRow: Float = 0f,
    var availableDataForFirstRow: Float = 0f,
    var initialDataForFirstRow: Float = 0f
)
