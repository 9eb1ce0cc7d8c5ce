/*
 * Callback for setting the forum user name, with a nullable result and a nullable error body.
 */
package com.priteza.interfaces

import com.priteza.model.SetUserNameModel
import okhttp3.ResponseBody

interface CallBackInterfaceForSetForumUserName {

    fun success(result: SetUserNameModel?)
    fun failure(throwable: ResponseBody?)
}
