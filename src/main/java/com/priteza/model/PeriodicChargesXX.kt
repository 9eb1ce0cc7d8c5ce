/*
 * Declares an empty, non-data class, so instances compare by identity.
 */
package com.priteza.model

class PeriodicChargesXX()
