/*
 * Builds the pack purchase history screen model as a flow from the main usage history use case.
 * Upstream emissions with no data are passed on with their state and error. Emissions with data
 * are narrowed to the "pack-history" category. Each item whose timestamp passes the selected
 * filter becomes a list row and adds its charge to a running total. Row text comes from helpers
 * that format dates, currency and labels from the "usage_history"/"pack_history" page model, and
 * the total section pairs the spent amount with the row count.
 */
package com.priteza.use_case.usagehistory

import android.content.Context

import com.priteza.R
import com.priteza.data.common.Resource
import com.priteza.data.remote.usagehistory.ListItemUiModel
import com.priteza.data.remote.usagehistory.TotalSectionUiModel
import com.priteza.data.remote.usagehistory.UsageHistoryResponse
import com.priteza.model.usagehistory.FilterItemUiModel
import com.priteza.model.usagehistory.PackPurchaseScreenUiModel
import com.priteza.model.usagehistory.PageModel
import com.priteza.util.CommonUtils
import com.priteza.util.CommonUtils.addAppCurrency
import com.priteza.util.translateNumber
import com.priteza.util.ImageUtil
import com.priteza.util.LanguageManager
import com.priteza.util.timeStampToMillis
import com.priteza.util.toDate
import com.priteza.util.toFormatted
import com.priteza.util.toFormattedDateString

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetPackPurchaseHistoryUiDataUseCase @Inject constructor(
    private val getUsageHistoryMainUseCase: GetUsageHistoryMainUseCase,
    private val languageManager: LanguageManager,
    @ApplicationContext val applicationContext: Context
) {

    operator fun invoke(selectedFilter: FilterItemUiModel? = null): Flow<Resource<PackPurchaseScreenUiModel>> = flow {
        val uiModelList = mutableListOf<ListItemUiModel>()
        var totalAmountSpent = 0.0
        getUsageHistoryMainUseCase(true).collect { resource ->
            if (resource.data == null) {
                // Any upstream emission whose data is null (loading or error) is passed on in its
                // state, with its error, and that emission is skipped.
                emit(Resource(resource.state, null, resource.error))
                return@collect
            } else {
                resource.data?.cdr?.let {
                    // When no filter is given, an emission that carries data produces nothing
                    // downstream, so callers get a success result only when they pass a filter.
                    if(selectedFilter==null) return@collect
                    resource.data?.cdr?.let {
                        val packHistory = it.filter { it.slug == "pack-history" }
                        // The page model is fetched once per emission by a suspending call and may
                        // be null. The label helpers below then fall back to an empty string or a
                        // null title.
                        val pageModel = languageManager.getPageSuspend("usage_history", "pack_history")
                        packHistory.forEach { categoryItem ->
                            categoryItem.data.forEach { item ->
                                val timeStamp = item.timestamp.timeStampToMillis()
                                // The item's timestamp is converted to milliseconds first, so the
                                // filter check compares epoch times rather than raw strings.
                                val filterSatisfied = CommonUtils.isFilterSatisfied(selectedFilter, timeStamp)
                                if(filterSatisfied){
                                    uiModelList.add(
                                        ListItemUiModel(
                                            viewType = "pack-history",
                                            title = item.offerName,
                                            subTitle = getSubTitle(item),
                                            usage = getUsages(item),
                                            usageTime = "",
                                            channelSource = getChannelSourceData(item, pageModel),
                                            iconUrl = getIconUrl(resource),
                                            defaultLocalIcon = R.drawable.ic_deal_purchase_history,
                                            ribbon = CommonUtils.getRibbonUiModel(item.usageFlag,item.usageFlagType,"#00B649",resource.data!!.settings.themes),
                                            offerValidity = item.offerValidity,
                                        )
                                    )
                                    // A charge that fails to parse counts as 0.0 while its row is
                                    // still listed. For example, "10.50" adds 10.5, and "abc" adds
                                    // nothing.
                                    totalAmountSpent += item.usageCharge.toDoubleOrNull() ?: 0.0
                                }
                            }
                        }
                        // The pack count is the number of rows built so far, so three matching
                        // items give the subtitle "3".
                        val totalSectionData = getTotalSectionData(totalAmountSpent,uiModelList.size,pageModel)
                        emit(Resource.success(PackPurchaseScreenUiModel(totalAmountSpent,uiModelList,totalSectionData)))
                    }
                }
            }
        }
    }

    private fun getRibbonColor(data: UsageHistoryResponse.UsageHistoryItem) =
        when (data.usageFlagType) {
            "minute_pack" -> "#00B649"
            "emergency_balance" -> "#D32E2E"
            else -> "0000000"
        }

    private fun getUsages(data: UsageHistoryResponse.UsageHistoryItem): String {
        // The raw charge string goes through translateNumber with "en" before the app currency is
        // attached to it.
        return translateNumber("en", data.usageCharge).addAppCurrency()
    }

    private fun getChannelSourceData(item: UsageHistoryResponse.UsageHistoryItem,pageModel : PageModel?): String {
        // Auto renewal takes precedence: an item flagged "Yes" shows the auto-renew label even if
        // its flag type would select the emergency label.
        return if (item.autoRenewalFlag == "Yes") {
            pageModel?.items?.get("auto_renew")?.text ?: ""
        } else if(item.usageFlagType=="emerg_balance"){
            pageModel?.items?.get("emergency_balance")?.text ?: ""
        } else{
            item.channelSource
        }
    }

    private fun getIconUrl(response: Resource<UsageHistoryResponse>): String {
        // If the response has no data or no "currency_tk_icon" entry, an empty path is passed on
        // to ImageUtil with the fixed base URL.
        val currencyUrl = response.data?.let { it.iconAssets }?.get("currency_tk_icon") ?: ""
        return ImageUtil.getImageBaseUrlPath(currencyUrl, "https://www.carrier.example/apivx1/")
    }

    private fun getSubTitle(data: UsageHistoryResponse.UsageHistoryItem): String {
        val date = data.usageDate.toDate()
        // The subtitle joins the usage date, formatted as "MMM dd, yyyy", and the usage time with
        // " | ", and passes both parts through translateNumber.
        return "${translateNumber("en",date?.time?.toFormattedDateString("MMM dd, yyyy","en"))} | ${translateNumber("en",data.usageTime)}"
    }

    /**
     * The result always has exactly two entries in a fixed order: the amount spent first, then the
     * number of packs purchased.
     */
    private fun getTotalSectionData(totalSpent: Double,totalPacks : Int,pageModel: PageModel?): List<TotalSectionUiModel> {
        val spentTitle = pageModel?.items?.get("total_amount_spent")
        val spentSubTitle =  totalSpent.toFormatted().addAppCurrency()
        val totalTitle =  pageModel?.items?.get("total_pack_purchased")
        val totalSubTitle = totalPacks.toString()
        return listOf(TotalSectionUiModel(spentTitle, spentSubTitle.let {
            translateNumber(
                "en",
                it
            )
        }), TotalSectionUiModel(totalTitle, totalSubTitle.let {
            translateNumber(
                "en",
                it
            )
        }))
    }
}
