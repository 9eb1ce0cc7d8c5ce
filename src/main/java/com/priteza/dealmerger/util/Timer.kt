/*
 * Holds an enabled flag plus start and end times as unparsed strings.
 */
package com.priteza.dealmerger.util

/**
 * Being a data class, two timers with equal fields compare equal.
 */
data class Timer(val isEnabled: Boolean, val startTime: String, val endTime: String)
