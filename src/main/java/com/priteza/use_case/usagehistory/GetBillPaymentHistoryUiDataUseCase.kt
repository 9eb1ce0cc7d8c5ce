/*
 * Turns a bill payment history response into the screen model for the recharge history view,
 * emitted once through a cold flow. Each result entry becomes a list item with a reformatted date
 * and time subtitle, a currency-formatted amount title and a shared icon URL. Only entries inside
 * the selected filter's range are kept, and their amounts are summed. The sum goes into a single
 * total section whose title comes from the "usage_history"/"recharge" page text. A null response
 * emits an error Resource and nothing else.
 */
package com.priteza.use_case.usagehistory

import com.priteza.R
import com.priteza.data.common.Resource
import com.priteza.data.remote.usagehistory.BillPaymentHistoryResponse
import com.priteza.data.remote.usagehistory.ListItemUiModel
import com.priteza.data.remote.usagehistory.TotalSectionUiModel
import com.priteza.model.usagehistory.BillPaymentScreenUiModel
import com.priteza.model.usagehistory.FilterItemUiModel
import com.priteza.model.usagehistory.PageModel
import com.priteza.util.CommonUtils
import com.priteza.util.CommonUtils.addAppCurrency
import com.priteza.util.translateNumber
import com.priteza.util.ImageUtil
import com.priteza.util.LanguageManager
import com.priteza.util.toDate
import com.priteza.util.toFormatted
import com.priteza.util.toFormattedDateString
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetBillPaymentHistoryUiDataUseCase @Inject constructor(
    private val languageManager: LanguageManager
) {

    operator fun invoke(
        billPaymentHistoryResponse: BillPaymentHistoryResponse?,
        selectedFilter: FilterItemUiModel? = null,
        iconAssets: Map<String, String>
    ): Flow<com.priteza.data.common.Resource<BillPaymentScreenUiModel>> = flow {

        // Returns before the page-text lookup, so a null response costs no language call.
        if (billPaymentHistoryResponse == null) {
            emit(com.priteza.data.common.Resource.error())
            return@flow
        }

        val listItemUiModelList: MutableList<ListItemUiModel> = mutableListOf()
        var totalRechargeAmount = 0.0
        // This suspends inside the flow builder, and the nullable cast lets a missing page simply
        // leave the total title null.
        val pageModel = languageManager.getPageSuspend(
            "usage_history",
            "recharge"
        ) as PageModel?

        val list = iconAssets
        // Every item uses the same currency icon, so it is looked up once before the loop.
        val imageUrl = list["currency_tk_icon"] ?: ""

        // Each date is parsed with the "yyyy-MM-dd" pattern and re-rendered as "MMM dd, yyyy", so
        // a numeric month becomes a short English month name.
        billPaymentHistoryResponse.result?.forEach { rechargeHistoryModel->
            val date = rechargeHistoryModel.date
                .toDate("yyyy-MM-dd")
                ?.time
                ?.toFormattedDateString("MMM dd, yyyy", "en")
            val subTitle = translateNumber("en", date) + " | " +
                    translateNumber("en", rechargeHistoryModel.time)

            val listItemUiModel = ListItemUiModel(
                viewType = "recharge",
                title = translateNumber("en", rechargeHistoryModel.amount).addAppCurrency(),
                subTitle = subTitle,
                null,
                null,
                iconUrl = ImageUtil.getImageBaseUrlPath(imageUrl, "https://api.example/apivx1/"),
                defaultLocalIcon = R.drawable.ic_internet_history

            )

            // Only items dated within the selected filter range are listed and summed
            if (selectedFilter != null) {
                // With no selected filter, no item is listed and the total stays 0.0.
                val date = rechargeHistoryModel.date.toDate("yyyy-MM-dd")?.time
                // Here "to" is the lower bound and "from" the upper, both inclusive; with to =
                // 1000 and from = 2000 ms, a date of 1500 is kept and 2500 is dropped.
                if (date != null && date >= selectedFilter.to && date <= selectedFilter.from) {
                    // An amount that does not parse adds 0.0, but its item is still listed.
                    totalRechargeAmount += rechargeHistoryModel.amount.toDoubleOrNull() ?: 0.0
                    listItemUiModelList.add(listItemUiModel)
                }
            }
        }

        emit(
            com.priteza.data.common.Resource.success(
                BillPaymentScreenUiModel(
                    totalAmount = totalRechargeAmount,
                    dataList = listItemUiModelList,
                    totalSectionData = getTotalSectionData(totalRechargeAmount, pageModel)
                )
            )
        )
    }

    /**
     * Wraps the total in a one-element list; the value is formatted, given the app currency, then
     * passed through translateNumber.
     */
    private fun getTotalSectionData(
        totalRechargeAmount: Double,
        pageModel: PageModel?
    ): List<TotalSectionUiModel> {
        return listOf(
            TotalSectionUiModel(
                titleText = pageModel?.items?.get("total_recharge_amount_title"),
                valueText = translateNumber("en", totalRechargeAmount.toFormatted().addAppCurrency())
            )
        )
    }

}
