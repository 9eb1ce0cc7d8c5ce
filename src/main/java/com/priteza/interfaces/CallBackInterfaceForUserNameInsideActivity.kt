/*
 * The single method, success, hands the stored name to the listener.
 */
package com.priteza.interfaces

/**
 * Gets the forum user name SetUserName stored, once its call has answered.
 */
interface CallBackInterfaceForUserNameInsideActivity {

    fun success(result: String)
}
