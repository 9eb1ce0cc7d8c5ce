/*
 * The amount arrives as a String, such as "50", and is not parsed here.
 */
package com.priteza.interfaces

/**
 * A quick-reload amount was tapped: the reload screen puts it into its amount field.
 */
interface ReloadAdapterInterfaceForEditText {
    fun reloadAdapterInterfaceForEditTextMethod(amount: String)
}
