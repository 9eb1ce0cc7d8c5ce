/*
 * Builds the internet usage screen model from saved usage history. It collects
 * GetUsageHistoryMainUseCase's saved-history flow and keeps only the "internet-history" records.
 * Each item whose timestamp passes the selected filter becomes a list row, and the number in its
 * usage text is added to a running total. After each response with history data, it emits a
 * success holding the total, the rows and a total section titled from the language manager's page.
 * Responses without data are forwarded with their state and error.
 */
package com.priteza.use_case.usagehistory

import com.priteza.R
import com.priteza.data.common.Resource
import com.priteza.data.remote.usagehistory.ListItemUiModel
import com.priteza.data.remote.usagehistory.TotalSectionUiModel
import com.priteza.data.remote.usagehistory.UsageHistoryResponse
import com.priteza.model.usagehistory.FilterItemUiModel
import com.priteza.model.usagehistory.InternetScreenUiModel
import com.priteza.model.usagehistory.PageModel
import com.priteza.util.CommonUtils
import com.priteza.util.translateNumber
import com.priteza.util.ImageUtil
import com.priteza.util.LanguageManager
import com.priteza.util.timeStampToMillis
import com.priteza.util.toDate
import com.priteza.util.toFormattedDateString
import com.priteza.util.toInternetUsageDataVolume
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetInternetHistoryUiDataUseCaseImpl @Inject constructor(
    private val getUsageHistoryMainUseCase: GetUsageHistoryMainUseCase,
    private val languageManager: LanguageManager
) {


    operator fun invoke(selectedFilter: FilterItemUiModel? = null) : Flow<Resource<InternetScreenUiModel>> = flow {
        // The list and the total live outside collect, so each later emission also carries the
        // rows and totals gathered from every earlier data response.
        val list = ArrayList<ListItemUiModel>()
        var totalUsage = 0.0
        getUsageHistoryMainUseCase(fromSaved = true).collect { response ->

            if (response.data == null) {
                // A response without data (loading or error) is passed on in its state, with its
                // error, for that response only; collection continues with later responses.
                emit(Resource(response.state, null, response.error))
                return@collect
            }

            if (response.data?.cdr == null) {
                return@collect
            }

            // With no filter, data responses emit nothing, so the caller only ever sees the states
            // forwarded from responses without data.
            if (selectedFilter == null) {
                return@collect
            }

            val internetHistory = response.data?.cdr?.filter {
                it.slug == "internet-history"
            }

            // Fetched again for every data response; if it comes back null, the total section
            // title is null.
            val pageModel = languageManager.getPageSuspend("usage_history", "internet_usage")
            if (internetHistory != null) {
                internetHistory.forEach { data ->
                    // Matches the numeric part of the consumed usage text
                    val regex = Regex("\\d+(\\.\\d*)?|\\.\\d+")
                    data.data.forEach { item ->
                        val usageDate = item.timestamp.timeStampToMillis()
                        // The item's timestamp is converted to milliseconds before being checked
                        // against the filter, so only rows inside the selected range are listed or
                        // counted.
                        val isSatisfied = CommonUtils.isFilterSatisfied(selectedFilter, usageDate)
                        if (isSatisfied) {
                            val title = getTitle(item)
                            val subTitle = getSubTitle(item)
                            val priceItem = translateNumber("en", item.consumedUsage)
                            val channelSource = item.channelSource

                            // The usage column shows the consumed text with its numbers translated
                            // for "en", while usageTime stays null for internet rows.
                            ListItemUiModel(
                                viewType = "internet-history",
                                title = title,
                                subTitle = subTitle,
                                usage = priceItem,
                                usageTime = null,
                                channelSource = channelSource,
                                iconUrl = getIconUrl(response),
                                defaultLocalIcon = R.drawable.ic_internet_history
                            ).also { uiModel ->

                                regex.find(item.consumedUsage)?.value?.toDoubleOrNull().let {
                                    // Only the number is summed, and its unit is not read, so "2
                                    // GB" adds 2 and "250 MB" adds 250. Text with no number adds
                                    // 0.0.
                                    totalUsage += it ?: 0.0
                                }
                            }.apply {
                                list.add(this)
                            }
                        }
                    }
                }

            }

            emit(
                Resource.success(
                    InternetScreenUiModel(totalUsage, list, getTotalSectionData(totalUsage, pageModel)
                )))

        }

    }

    /**
     * The subtitle is the item's usage time text, with its numbers translated for "en".
     */
    private fun getSubTitle(data: UsageHistoryResponse.UsageHistoryItem): String {
        return translateNumber(
            "en",
            data.usageTime
        )
    }

    /**
     * The usage date is parsed and formatted as "MMM dd, yyyy" in English. If parsing fails, null
     * is passed to translateNumber.
     */
    private fun getTitle(data: UsageHistoryResponse.UsageHistoryItem): String {
        return translateNumber(
            "en",
            data.usageDate.toDate()?.let { date ->
                date.time.toFormattedDateString("MMM dd, yyyy", "en")
            }
        )
    }

    /**
     * Reads the "global_internet_icon" asset from the response and falls back to an empty string
     * when the key or the assets are absent, then joins it with the fixed base path.
     */
    private fun getIconUrl(response: Resource<UsageHistoryResponse>): String {
        val assets = response.data?.iconAssets?.get("global_internet_icon") ?: ""
        return ImageUtil.getImageBaseUrlPath(assets, "https://cdn.example/apivx1/")
    }

    /**
     * Converts the summed total into display volume text and returns it as the only entry, paired
     * with the page's internet usage title.
     */
    private suspend fun getTotalSectionData(totalUsage: Double, pageModel: PageModel?) :
            List<TotalSectionUiModel> {
        val totalUsagePair = totalUsage.toInternetUsageDataVolume(languageManager = languageManager, "en")
        return listOf(
            TotalSectionUiModel(
                titleText = pageModel?.items?.get(ITEM_INTERNET_USAGE_TITLE),
                valueText = totalUsagePair
            )
        )
    }

    private companion object {
        const val ITEM_INTERNET_USAGE_TITLE = "internet_usage_title"
    }


}
