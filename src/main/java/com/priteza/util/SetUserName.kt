/*
 * Sends a username-set request for an MSISDN and applies the server's answer to values kept in
 * SkiddoStroage. Each public method builds a UserNameSetRequest and passes it, with an anonymous
 * CallBackInterfaceForSetForumUserName, to SetUserNameNetworkUtil. The stored flag ("0" or "1")
 * decides whether the response is read through registered or through duplicateUsername. The first
 * method also stores a registration status and a user model, while the forum method only stores
 * the username and hands it to the caller's callback.
 */
package com.priteza.util

import android.content.Context
import android.util.Log
import com.priteza.interfaces.CallBackInterfaceForSetForumUserName
import com.priteza.interfaces.CallBackInterfaceForUserNameInsideActivity
import com.priteza.model.SetUserNameModel
import com.priteza.service.requestdto.UserNameSetRequest
import com.priteza.storage.SkiddoStroage
import com.priteza.util.userNameUtil.SetUserNameNetworkUtil
import javax.inject.Inject
import okhttp3.ResponseBody

class SetUserName @Inject constructor(val setUserNameNetworkUtil : SetUserNameNetworkUtil
){

    /**
     * Returns at once; all storage changes happen later, inside success, and only when the
     * response body is non-null.
     */
    fun networkCallSetUserNameMethod(context: Context, msisdn: String, username: String)
    {
        var userNameRequest = UserNameSetRequest(msisdn,username)

        val callbackInterface = object : CallBackInterfaceForSetForumUserName{
            override fun success(data: SetUserNameModel?) {

                data?.let {
                    // With any flag other than "0" or "1", nothing is stored; registered and
                    // duplicateUsername are unwrapped with !!, so a null in a field that gets
                    // checked throws.
                    if (SkiddoStroage.getFlag() == "0"){
                    if (data.registered!! == 0) {
                        SkiddoStroage.setUsername("")
                        // Runs after setUsername because it derives the status from the username
                        // just stored.
                        methodForUserRegistrationStatus()
                        SkiddoStroage.setUserModel(emptyUserModel(data))
                    }
                    else if (data.registered!! == 1) {
                        SkiddoStroage.setUsername(data.username)
                        methodForUserRegistrationStatus()
                        SkiddoStroage.setUserModel(data)
                        Log.e("namesetfromresponse", SkiddoStroage.getUsername())
                    }
                }
                else if (SkiddoStroage.getFlag() == "1"){
                        // With flag "1", registered=1 and duplicateUsername=0 match neither
                        // branch, so the stored username, status and model stay as they were.
                        if (data.registered!! == 0 && data.duplicateUsername!! == 0){
                            SkiddoStroage.setUsername(data.username)
                            methodForUserRegistrationStatus()
                            SkiddoStroage.setUserModel(data)
                        }
                        else if (data.duplicateUsername!! == 1){
                            SkiddoStroage.setUsername("")
                            methodForUserRegistrationStatus()
                            SkiddoStroage.setUserModel(emptyUserModel(data))
                        }
                        // Logs under both flag "1" outcomes, including the case where nothing was
                        // stored.
                        Log.e("namesetfromresponse", SkiddoStroage.getUsername() + "++")
                         }
                }

            }

            override fun failure(throwable: ResponseBody?) {

            }

        }
        setUserNameNetworkUtil.callGetSetUserNameStatus(context,callbackInterface,userNameRequest )
    }

    /**
     * An empty stored username gives "false" and any other value gives "true", stored as strings.
     */
    private fun methodForUserRegistrationStatus(){
        if (SkiddoStroage.getUsername() == "") SkiddoStroage.setRegistrationStatus("false")
        else SkiddoStroage.setRegistrationStatus("true")
    }

    /**
     * Blanks every other constructor argument with 0 or "" and carries over only data.reloaded.
     */
    private fun emptyUserModel(data: SetUserNameModel): SetUserNameModel {
         return SetUserNameModel(0,0,0,"","","","","",data.reloaded)
    }

    /**
     * Applies the same flag rules to the username alone and leaves the registration status and
     * user model untouched.
     */
    fun networkCallSetUserNameMethodForForum(context: Context, msisdn: String, username: String, callbackInterface: CallBackInterfaceForUserNameInsideActivity)
    {
        var userNameRequest = UserNameSetRequest(msisdn,username)
        val callBackInterfaceForSetForumUserName = object : CallBackInterfaceForSetForumUserName {
            override fun success(data: SetUserNameModel?) {
                data?.let {
                    if (SkiddoStroage.getFlag() == "0") {
                        if (data.registered!! == 0) {
                            SkiddoStroage.setUsername("")
                            // The caller receives the value read back from storage, so an empty
                            // string means no username was accepted.
                            callbackInterface.success(SkiddoStroage.getUsername())
                        } else if (data.registered!! == 1) {
                            SkiddoStroage.setUsername(data.username)
                            callbackInterface.success(SkiddoStroage.getUsername())
                            Log.e("namesetfromresponse", SkiddoStroage.getUsername())
                        }
                    }
                    else if (SkiddoStroage.getFlag() == "1"){
                            if (data.registered!! == 0 && data.duplicateUsername!! == 0){
                                SkiddoStroage.setUsername(data.username)
                                callbackInterface.success(SkiddoStroage.getUsername())
                            }
                            else if (data.duplicateUsername!! == 1){
                                SkiddoStroage.setUsername("")
                                callbackInterface.success(SkiddoStroage.getUsername())
                            }
                        Log.e("namesetfromresponse", SkiddoStroage.getUsername() + "++")
                    }

                }
            }

            override fun failure(throwable: ResponseBody?) {

            }

        }
        setUserNameNetworkUtil.callGetSetUserNameStatus(context,callBackInterfaceForSetForumUserName,userNameRequest )

    }
}
