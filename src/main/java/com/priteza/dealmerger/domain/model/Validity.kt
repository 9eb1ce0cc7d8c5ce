/*
 * Wraps one nullable validity string in a data class.
 */
package com.priteza.dealmerger.domain.model

data class Validity(val validity: String?)
