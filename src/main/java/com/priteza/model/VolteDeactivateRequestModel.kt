/*
 * Carries the single msisdn sent with a VoLTE deactivation request.
 */
package com.priteza.model

data class VolteDeactivateRequestModel(var msisdn: String)
