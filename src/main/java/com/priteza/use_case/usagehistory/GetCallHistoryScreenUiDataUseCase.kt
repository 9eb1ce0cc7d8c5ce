/*
 * Turns the usage-history stream into the call-history screen model. It collects each response
 * from the main usage use case and keeps only the "voice-history" cdr groups. Each call that
 * passes the selected date filter becomes a list row with a contact-resolved title, a subtitle,
 * its cost, icons and a ribbon. Each such call also adds its seconds and charge to running totals.
 * Each usable response then emits one success holding the rows, a cost header and a minutes
 * footer. Contacts are loaded once, before the usage stream is collected.
 */
package com.priteza.use_case.usagehistory

import com.priteza.R
import com.priteza.data.common.Resource
import com.priteza.data.remote.usagehistory.ListItemUiModel
import com.priteza.data.remote.usagehistory.TotalSectionUiModel
import com.priteza.data.remote.usagehistory.UsageHistoryResponse
import com.priteza.model.usagehistory.CallScreenUiModel
import com.priteza.model.usagehistory.FilterItemUiModel
import com.priteza.model.usagehistory.PageModel
import com.priteza.util.CommonUtils
import com.priteza.util.CommonUtils.addAppCurrency
import com.priteza.util.translateNumber
import com.priteza.util.ImageUtil
import com.priteza.util.LanguageManager
import com.priteza.util.SMSMaskingUtil
import com.priteza.util.timeStampToMillis
import com.priteza.util.toDate
import com.priteza.util.toFormatted
import com.priteza.util.toFormattedDateString

import javax.inject.Inject

import kotlinx.coroutines.flow.flow

class GetCallHistoryScreenUiDataUseCase @Inject constructor(
    private val languageManager: LanguageManager,
    private val getUsageHistoryMainUseCase: GetUsageHistoryMainUseCase,
    private val getAllContactsUseCase: GetAllContactsUseCase,
) {
    operator fun invoke(selectedFilter: FilterItemUiModel? = null) = flow<Resource<CallScreenUiModel>> {
        val uiList = mutableListOf<ListItemUiModel>()
        var totalUsage = 0.0
        var totalCost = 0.0
        // Phonebook is keyed by bParty number and only read in callHistoryTitle to replace the
        // number with a contact name.
        val phoneBook = getAllContactsUseCase()

        // Null data (loading or error) is passed on in its state, with its error. A null cdr or a
        // null filter skips the emission silently, so no success is emitted.
        getUsageHistoryMainUseCase(true).collect { response ->
            if (response.data == null) {
                emit(Resource(response.state, null, response.error))
                return@collect
            } else {
                if (response.data?.cdr == null) {
                    return@collect
                }
                if (selectedFilter == null) {
                    return@collect
                }

                val data = response.data?.cdr?.filter {
                    it.slug == "voice-history"
                }
                // Page texts for section titles; when null, both section titles are null and the
                // minutes label falls back to empty.
                val pageModel = languageManager.getPageSuspend("usage_history", "call_usage")

                // list items and totals
                data?.forEach { uiModel ->
                    uiModel.data.forEach { callHistoryItem ->
                        // date filter check
                        val dateMillis = callHistoryItem.timestamp.timeStampToMillis()
                        // Calls whose timestamp fails the filter are left out of both the list and
                        // the totals, so the rows and sums always describe the same calls.
                        if (CommonUtils.isFilterSatisfied(selectedFilter, dateMillis)) {
                            // Duration string becomes seconds; the footer later divides the summed
                            // seconds by 60.
                            val usageDuration =
                                CommonUtils.callDurationStringToSecond(callHistoryItem.consumedUsage)
                            val itemUiModel = ListItemUiModel(
                                viewType = "voice-history",
                                title = callHistoryTitle(phoneBook, callHistoryItem),
                                subTitle = callHistoryItem.callHistorySubtitle(),
                                usage = translateNumber("en", callHistoryItem.usageCharge).addAppCurrency(),
                                usageTime = callHistoryItem.callHistoryUasageTime(),
                                iconUrl = callHistoryItem.callHistoryIconUrl(response),
                                defaultLocalIcon = callHistoryItem.getDefaultIcon(),
                                ribbon = CommonUtils.getRibbonUiModel(callHistoryItem.usageFlag, callHistoryItem.usageFlagType, callHistoryItem.getRibbonColor(), response.data!!.settings.themes),
                            )
                            totalUsage += usageDuration
                            // An unparsable usageCharge adds 0.0 to the cost total, while its row
                            // still shows the raw charge text with currency.
                            totalCost += callHistoryItem.usageCharge.toDoubleOrNull() ?: 0.0
                            uiList.add(itemUiModel)
                        }
                    }
                }

                // Header (cost) comes first and footer (minutes) second in totalSectionData.
                val sections = listOf(
                    headerSectionUiModel(totalCost, pageModel),
                    footerSectionUiModel(totalUsage, pageModel)
                )

                emit(Resource.success(CallScreenUiModel(
                    totalUsage = totalUsage,
                    totalCost = totalCost,
                    dataList = uiList,
                    totalSectionData = sections
                )))
            }
        }
    }

    // compute color as hex string. Return "#00B649" for minute packs, "#D32E2E" for emergency, else "0000000"
    private fun UsageHistoryResponse.UsageHistoryItem.getRibbonColor(): String {
        return when (this.usageFlagType) {
            "minute_pack" -> "#00B649"
            "emergency_balance" -> "#D32E2E"
            else -> "0000000"
        }
    }

    private fun UsageHistoryResponse.UsageHistoryItem.getDefaultIcon(): Int? {
        // usageType "0" marks an outgoing call and "1" an incoming one; any other value gets no
        // local fallback icon.
        return when (this.usageType) {
            "0" -> R.drawable.ic_call_outgoing
            "1" -> R.drawable.ic_call_incoming
            else -> null
        }
    }

    /**
     * Uses the same usageType codes to pick an iconAssets key.
     */
    private fun UsageHistoryResponse.UsageHistoryItem.callHistoryIconUrl(response: Resource<UsageHistoryResponse>): String {
        val assets = when (this.usageType) {
            "0" -> {
                response.data?.iconAssets?.get("outgoing_call")
            }
            "1" -> {
                response.data?.iconAssets?.get("incoming_call_icon")
            }
            else -> null
        }
        // A missing asset or an unknown type passes an empty path to ImageUtil together with the
        // base URL.
        return ImageUtil.getImageBaseUrlPath(assets ?: "", "https://www.carrier.example/apivx1/")
    }

    private fun UsageHistoryResponse.UsageHistoryItem.callHistoryUasageTime(): String {
        // Shows consumedUsage unchanged apart from number translation, unlike the seconds used for
        // totals.
        return translateNumber("en", this.consumedUsage)
    }

    private fun UsageHistoryResponse.UsageHistoryItem.callHistorySubtitle(): String {
        val date = this.usageDate.toDate()
        // Subtitle reads as abbreviated month, two-digit day and four-digit year, then " | " and
        // usageTime; when usageDate does not parse, date is null and a null is passed for the date
        // part.
        return translateNumber("en", date?.time?.toFormattedDateString("MMM dd, yyyy", "en")) +
                " | " +
                translateNumber("en", this.usageTime)
    }

    private fun callHistoryTitle(phoneBook: Map<String, String>, data: UsageHistoryResponse.UsageHistoryItem): String {
        // A contact name found for bParty is returned as is, without number translation.
        var title = phoneBook[data.bParty]
        if (title == null) {
            if (data.source.isNotEmpty() && data.source.equals("mongodb", ignoreCase = true)) {
                // bParty contains phone number and we havent found it in fetched phonebook so return the same number as title
                title = translateNumber("en", data.bParty)
            } else {
                // Outside the mongodb source, bParty is decoded with hexToText before its digits
                // are translated.
                title = SMSMaskingUtil.hexToText(data.bParty)
                title = translateNumber("en", title)
            }
        }
        return title
    }

    private fun headerSectionUiModel(totalCost: Double, pageModel: PageModel?): TotalSectionUiModel {
        val titleItem = pageModel?.items?.get("call_cost_title")
        // Total cost is formatted by toFormatted, translated, then given the app currency.
        val value = translateNumber("en", totalCost.toFormatted()).addAppCurrency()
        return TotalSectionUiModel(titleText = titleItem, valueText = value)
    }

    private fun footerSectionUiModel(totalUsage: Double, pageModel: PageModel?): TotalSectionUiModel {
        val titleItem = pageModel?.items?.get("total_outgoing_minutes_title")
        // Integer truncation drops partial minutes: 150 seconds gives 2.5, shown as "2" followed
        // by the "minitues_title" text.
        val value = translateNumber("en", (totalUsage / 60).toInt().toString()) + " " + (pageModel?.items?.get("minitues_title")?.text ?: "")
        return TotalSectionUiModel(titleText = titleItem, valueText = value)
    }

}
