/*
 * Callback that passes a ChillDealsListModel to whoever implements it.
 */
package com.priteza.interfaces

import com.priteza.model.ChillDealsListModel

interface ReloadAdapterInterfaceForChillDealItemFragment {

    fun reloadChillDealItemMethod(chillDealsListModel: ChillDealsListModel)
}
