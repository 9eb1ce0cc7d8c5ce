/*
 * Null-tolerant conversions and checks for primitives and strings, each mapping null to a fixed
 * default such as false, 0 or 0.0.
 */
@file:JvmName("DataTypeExtKt")

package com.priteza.core.ext

import java.math.BigDecimal

fun Boolean?.toBool(): Boolean {
    return this ?: false
}

fun Boolean?.toInt(): Int {
    return when (this) {
        true -> 1
        false -> 0
        null -> 0
    }
}

fun String?.hasValue(): Boolean {
    return !this.isNullOrEmpty()
}

fun String?.isNumeric(): Boolean {
    if (this == null) return false
    return "^[0-9]+\$".toRegex().matches(this)
}

fun String?.removeWhitespaces(): String? {
    if (this == null) return null
    // Strips every whitespace character and every hyphen, so "12 34-5" becomes "12345".
    return this.replace("[\\s-]*".toRegex(), "")
}

fun Double.round(decimalPlace: Int): Double {
    // valueOf goes through the double's string form, so 2.345 rounded to 2 places half-up gives
    // 2.35.
    val newValue = BigDecimal.valueOf(this)
    return newValue.setScale(decimalPlace, BigDecimal.ROUND_HALF_UP).toDouble()
}

fun Int?.toggle(): Int {
    if (this == null) return 0
    return if (this == 0) 1
    else 0
}

fun Int?.toBool(): Boolean {
    if (this == null) return false
    return when (this) {
        0 -> false
        1 -> true
        else -> false
    }
}

fun Int?.toSafeInt() = this ?: 0
fun Double?.toSafeDouble() = this ?: 0.0
