/*
 * Holds the injected SetUserNameService under the field apiServiec so other classes receive it
 * through dependency injection.
 */
package com.priteza.network

import com.priteza.service.responsedto.SetUserNameService

import javax.inject.Inject

class UserNameRetrofitFactory @Inject constructor(val apiServiec: SetUserNameService)
