/*
 * Sends a username-set request asynchronously through the injected service and reports the outcome
 * to a callback supplied by the caller. On a successful HTTP response with a body, the reloaded
 * and last_call_time strings are parsed as integers and handed to SkiddoStroage, and only then is
 * the model passed to success. A non-success HTTP status goes to success with null, and a
 * transport error goes to failure with null.
 */
package com.priteza.util.userNameUtil

import android.content.Context
import com.priteza.interfaces.CallBackInterfaceForSetForumUserName
import com.priteza.model.SetUserNameModel
import com.priteza.service.requestdto.UserNameSetRequest
import com.priteza.service.responsedto.SetUserNameService
import com.priteza.storage.SkiddoStroage
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SetUserNameNetworkUtil @Inject constructor(val service: SetUserNameService) {

    fun callGetSetUserNameStatus(
        context: Context,
        callbackInterface: CallBackInterfaceForSetForumUserName,
        userNameRequestModel: UserNameSetRequest) {
        // enqueue returns at once, and the result arrives later in one of the two overrides, so no
        // callback has run when this method returns.
        service.getUserName(userNameRequestModel)
            .enqueue(object : Callback<SetUserNameModel?> {
                override fun onResponse(
                    call: Call<SetUserNameModel?>,
                    response: Response<SetUserNameModel?>
                ) {
                    if (response.isSuccessful) {
                        val model: SetUserNameModel? = response.body()
                        if (model != null) {
                            // Integer.parseInt throws NumberFormatException on text that is not a
                            // whole number, which would stop this handler before success is
                            // called.
                            if (Integer.parseInt(model.reloaded) == 1) SkiddoStroage.setReloaded(1)
                            SkiddoStroage.setLastCallTime(Integer.parseInt(model.last_call_time))
                            callbackInterface.success(model)
                        }
                    } else {
                        callbackInterface.success(null)
                    }
                }

                override fun onFailure(call: Call<SetUserNameModel?>, t: Throwable) {
                    callbackInterface.failure(null)
                }
            })
    }

}
