/*
 * Callback for starting a gift pack gift, where the result and error body are both nullable.
 */
package com.priteza.interfaces

import com.priteza.model.init_giftpack_gift.InitGiftResponseModel
import okhttp3.ResponseBody

interface CallBackInterfaceForInitGiftsAPI {

    fun success(result: InitGiftResponseModel?)
    fun failure(throwable: ResponseBody?)
}
