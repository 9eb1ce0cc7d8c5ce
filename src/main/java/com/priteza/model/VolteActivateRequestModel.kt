/*
 * Carries the single msisdn sent with a VoLTE activation request.
 */
package com.priteza.model

data class VolteActivateRequestModel(var msisdn: String)
