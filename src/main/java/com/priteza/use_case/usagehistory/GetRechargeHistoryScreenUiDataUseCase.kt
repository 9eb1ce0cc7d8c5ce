/*
 * Builds the recharge history screen model from the usage history stream. invoke collects each
 * response from GetUsageHistoryMainUseCase called with true, keeps entries of the "recharge"
 * categories whose timestamps meet the selected filter, turns each into a list row and sums their
 * charges. getRechargeUIData and totalSectionData wrap the rows and the sum with a total title
 * read from the "usage_history"/"recharge" page. The row helpers put charge, date and time through
 * translateNumber with "en".
 */
package com.priteza.use_case.usagehistory

import com.priteza.R
import com.priteza.data.common.Resource
import com.priteza.data.remote.usagehistory.ListItemUiModel
import com.priteza.data.remote.usagehistory.TotalSectionUiModel
import com.priteza.data.remote.usagehistory.UsageHistoryResponse
import com.priteza.data.remote.usagehistory.UsageHistoryResponse.UsageHistoryItem
import com.priteza.model.usagehistory.FilterItemUiModel
import com.priteza.model.usagehistory.PageModel
import com.priteza.model.usagehistory.RechargeScreenUiModel
import com.priteza.util.CommonUtils
import com.priteza.util.CommonUtils.addAppCurrency
import com.priteza.util.translateNumber
import com.priteza.util.ImageUtil
import com.priteza.util.LanguageManager
import com.priteza.util.timeStampToMillis
import com.priteza.util.toDate
import com.priteza.util.toFormatted
import com.priteza.util.toFormattedDateString
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Injected use case that reads the shared usage history source and shapes only its recharge
 * entries.
 */
class GetRechargeHistoryScreenUiDataUseCase @Inject constructor(
    private val languageManager: LanguageManager,
    private val getUsageHistoryMainUseCase: GetUsageHistoryMainUseCase
) {

    /**
     * Passes on a response that has no data (loading or error) in its state, with its error, and
     * emits a success per response that passes the checks. With a null filter it emits nothing
     * for a response that has data.
     */
    operator fun invoke(selectedFilter: FilterItemUiModel? = null): Flow<Resource<RechargeScreenUiModel>> =
        flow {
            // The rows and the running total live outside collect, so each data response appends
            // to what earlier responses added instead of starting over.
            val uiModelList = mutableListOf<ListItemUiModel>()
            var totalCallCost: Double = 0.0

            getUsageHistoryMainUseCase(true).collect { response ->
                if (response.data == null) emit(Resource(response.state, null, response.error)) else {
                    // A response with data but a null cdr list is skipped and emits nothing.
                    if (response.data == null || response.data?.cdr == null) return@collect
                    if (selectedFilter == null) return@collect
                    val categories =
                        response.data?.cdr?.filter { it.slug == "recharge" }
                    // The page is read once per data response, before the rows are built, and is
                    // used only for the total title.
                    val pageModel: PageModel? =
                        languageManager.getPageSuspend("usage_history", "recharge")
                    categories?.forEach { category ->
                        category.data.forEach { item ->

                            val timestampMillis = item.timestamp.timeStampToMillis()
                            // Entries whose timestamps fall outside the filter are left out of
                            // both the rows and the total.
                            if (CommonUtils.isFilterSatisfied(selectedFilter, timestampMillis)) {

                                val uiModel = ListItemUiModel(
                                    "recharge",
                                    getTitle(item),
                                    getSubtitle(item),
                                    null,
                                    null,
                                    item.channelSource,
                                    getIconUrl(response),
                                    R.drawable.ic_reload_history
                                )
                                // A charge that does not parse counts as 0.0 in the total, so
                                // "abc" adds nothing, while its row title still shows the raw
                                // text.
                                val cost = item.usageCharge.toDoubleOrNull() ?: 0.0
                                totalCallCost += cost
                                uiModelList.add(uiModel)
                            }
                        }
                    }
                    val uiModel = getRechargeUIData(
                        totalRechargeAmount = totalCallCost,
                        uiModelList = uiModelList,
                        pageModel = pageModel
                    )
                    // The success carries every row gathered so far, with the total from the same
                    // running sum.
                    emit(Resource.success(uiModel))
                }
            }
        }

    private fun getRechargeUIData(
        totalRechargeAmount: Double,
        uiModelList: List<ListItemUiModel>,
        pageModel: PageModel?
    ): RechargeScreenUiModel {
        return RechargeScreenUiModel(
            totalAmount = totalRechargeAmount,
            dataList = uiModelList,
            totalSectionData = totalSectionData(totalRechargeAmount, pageModel),
        )
    }

    private fun totalSectionData(
        totalRechargeAmount: Double,
        pageModel: PageModel?
    ): List<TotalSectionUiModel> {
        // The title is null when the page or its "total_recharge_amount_title" item is missing.
        val totalSectionTitle = pageModel?.items?.get("total_recharge_amount_title")

        // The sum is formatted first and then given the app currency before its digits pass
        // through translateNumber.
        val totalSubtitle = translateNumber(
            "en",
            totalRechargeAmount.toFormatted().addAppCurrency()
        )
        val totalSectionList = listOf(
            TotalSectionUiModel(
                titleText = totalSectionTitle,
                valueText = totalSubtitle
            )
        )
        return totalSectionList
    }

    private fun getTitle(item: UsageHistoryItem): String {
        return translateNumber("en", item.usageCharge).addAppCurrency()
    }

    /**
     * Gives a subtitle of the form "date | time", with the date written in the "MMM dd, yyyy"
     * pattern.
     */
    private fun getSubtitle(item: UsageHistoryItem): String {
        val dateTimeString = translateNumber(
            "en",
            item.usageDate.toDate()?.let {
                it.time.toFormattedDateString("MMM dd, yyyy", "en")
            }
        )

        val time = translateNumber("en", item.usageTime)

        return "$dateTimeString | $time"
    }

    private fun getIconUrl(response: Resource<UsageHistoryResponse>): String {

        val iconAssets = response.data?.let { it.iconAssets }
        // When the response has no icon assets or no "currency_tk_icon" key, an empty path goes to
        // the base URL helper.
        val iconUrlPath: String = iconAssets?.get("currency_tk_icon") ?: ""
        return ImageUtil.getImageBaseUrlPath(
            iconUrlPath,
            "https://assets.example/apivx1/"
        )
    }

}
