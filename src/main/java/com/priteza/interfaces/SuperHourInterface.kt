/*
 * Callback that passes a chosen superhourdeals Bundle model, not Android's Bundle.
 */
package com.priteza.interfaces

import com.priteza.model.superhourdeals.Bundle

interface SuperHourInterface {

    fun superHourInterFaceMethod(selectedBundle: Bundle)
}
