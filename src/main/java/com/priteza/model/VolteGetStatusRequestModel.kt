/*
 * Carries the single msisdn sent when asking for the current VoLTE status.
 */
package com.priteza.model

data class VolteGetStatusRequestModel(var msisdn: String)
