/*
 * Callback for gifting a gift pack, where both the result and the error body are nullable.
 */
package com.priteza.interfaces

import com.priteza.model.gift_giftpack.GiftGiftPackResponseModel
import okhttp3.ResponseBody

interface CallBackInterfaceForGiftgiftPackApi {

    fun success(result: GiftGiftPackResponseModel?)
    fun failure(throwable: ResponseBody?)
}
