/*
 * Callback for the v2 lounge category list, where failure passes the raised Throwable.
 */
package com.priteza.interfaces

import com.priteza.model.lounge.v2.GetCategoriesResponseModelV2

interface CallBackInterfaceForGetCategories {

    fun success(result: GetCategoriesResponseModelV2)
    fun failure(throwable: Throwable)
}
