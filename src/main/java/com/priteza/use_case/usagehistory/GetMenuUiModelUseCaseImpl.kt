/*
 * Turns a usage-history resource into a flow that emits one resource holding a list of menu items
 * for display. Loading and error states are passed through as they are, and only a successful
 * response with a menu is mapped.
 */
package com.priteza.use_case.usagehistory

import com.priteza.data.common.Resource
import com.priteza.data.remote.usagehistory.UsageHistoryResponse
import com.priteza.fragment.viewmodel.MainUsageHistoryItemUiModel
import com.priteza.state.STATE
import com.priteza.util.ImageUtil
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetMenuUiModelUseCaseImpl @Inject constructor() {

    /**
     * The flow is cold, so the mapping runs again each time it is collected, and each collection
     * emits exactly one value.
     */
    fun invoke(historyResponse: Resource<UsageHistoryResponse>): Flow<Resource<List<MainUsageHistoryItemUiModel>>> =
        flow {
            val list = mutableListOf<MainUsageHistoryItemUiModel>()
            when (historyResponse.state) {
                STATE.SUCCESS -> {
                    if (historyResponse.data?.menu != null) {
                        // The menu is a map and only its values are read, so items keep the map's
                        // iteration order.
                        historyResponse.data?.menu!!.forEach {
                            val uiModel = it.value
                            // Only menu entries marked visible are shown
                            if (uiModel.visible > 0) {
                                // Every added item gets the same fixed id and icon path.
                                list.add(
                                    MainUsageHistoryItemUiModel(
                                        id = "id",
                                        type = uiModel.endpoint,
                                        title = uiModel.title,
                                        icon = ImageUtil.getImageBaseUrlPath("calendar_icon", "https://media.example/apivx1/"),
                                        section = uiModel.section
                                    )
                                )
                            }
                        }
                        // This emits success even when the list is empty, for example when no
                        // entry has visible above zero.
                        emit(Resource.success(list))
                    } else {
                        // A successful response with a null menu is reported as an error that
                        // carries no detail.
                        emit(Resource.error())
                    }
                }
                STATE.LOADING -> {
                    emit(Resource.loading())
                }
                STATE.ERROR -> {
                    // The upstream error is forwarded unchanged.
                    emit(Resource.error(historyResponse.error))
                }
            }
        }
}
