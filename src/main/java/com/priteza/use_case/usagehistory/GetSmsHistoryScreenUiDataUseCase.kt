/*
 * Builds the SMS history screen from the usage-history stream: each response's "sms-history"
 * categories are filtered by the selected time filter, each kept record becomes one list row, and
 * their charges and count feed a header (cost) and footer (count). invoke loads contacts once,
 * then collects getUsageHistoryMainUseCase(true) and emits one Resource per response it can
 * process. The list and both totals live outside the collect lambda and are never reset, so each
 * emitted model also carries the rows and sums of every earlier response in the same collection.
 * The private helpers each map one record to a single row field.
 */
package com.priteza.use_case.usagehistory

import com.priteza.R
import com.priteza.data.common.Resource
import com.priteza.data.remote.usagehistory.ListItemUiModel
import com.priteza.data.remote.usagehistory.TotalSectionUiModel
import com.priteza.data.remote.usagehistory.UsageHistoryResponse
import com.priteza.model.usagehistory.FilterItemUiModel
import com.priteza.model.usagehistory.PageModel
import com.priteza.model.usagehistory.SmsScreenUiModel
import com.priteza.util.CommonUtils
import com.priteza.util.CommonUtils.addAppCurrency
import com.priteza.util.translateNumber
import com.priteza.util.ImageUtil
import com.priteza.util.LanguageManager
import com.priteza.util.LegacyUtils
import com.priteza.util.SMSMaskingUtil
import com.priteza.util.timeStampToMillis
import com.priteza.util.toDate
import com.priteza.util.toFormatted
import com.priteza.util.toFormattedDateString
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetSmsHistoryScreenUiDataUseCase @Inject constructor(
    val languageManager: LanguageManager,
    private val getUsageHistoryMainUseCase: GetUsageHistoryMainUseCase,
    private val getAllContactsUseCase: GetAllContactsUseCase
) {
    /**
     * With no selectedFilter, every response that has data is skipped without emitting, so only
     * loading or error states reach the collector.
     */
    operator fun invoke(selectedFilter: FilterItemUiModel? = null ): Flow<com.priteza.data.common.Resource<SmsScreenUiModel>> = kotlinx.coroutines.flow.flow {
        val list: ArrayList<ListItemUiModel> = ArrayList()
        var totalCost = 0.0
        var totalSendSms = 0

        // Read once before collection; getTitle looks contacts up by short MSISDN, so all
        // responses share this same snapshot.
        val phoneBook = getAllContactsUseCase.invoke()

        // Collect from getUsageHistoryMainUseCase
        getUsageHistoryMainUseCase.invoke(true).collect { response ->
            val data = response.data ?: run {
                // A response without data (loading or error) is passed on in its state, with its
                // error, and skips only that response; collection keeps going.
                emit(com.priteza.data.common.Resource<SmsScreenUiModel>(response.state, null, response.error))
                return@collect
            }

            // A response that has data but no cdr emits nothing at all.
            if (response.data?.cdr == null) return@collect
            val selectedFilter = selectedFilter ?: return@collect
            val filtersList = response.data?.cdr?.filter {
                it.slug == "sms-history"
            }
            // Fetched on each response; it supplies the header and footer titles, and the helpers
            // fall back to empty or null text when items are missing.
            val callHistoryCategory = languageManager.getPageSuspend("usage_history", "sms_usage")

            filtersList?.forEach {
                val category = it
                category.data.forEach { data ->
                    val timeStamp = data.timestamp.timeStampToMillis()
                    // Only an exact true result keeps the record; anything else drops it from both
                    // the list and the totals.
                    if (CommonUtils.isFilterSatisfied(
                            selectedFilter,
                            timeStamp
                        ) == true
                    ) {
                        val model = ListItemUiModel(
                            viewType = "sms-history",
                            title = getTitle(phoneBook, data),
                            subTitle = getSubtitle(data),
                            usage = getUsage(data),
                            usageTime = null,
                            iconUrl = getIconUrl(data, response),
                            defaultLocalIcon = getDefaultIcon(data),
                            ribbon = CommonUtils.getRibbonUiModel(
                                data.usageFlag,
                                data.usageFlagType,
                                "#00B649",
                                response.data!!.settings.themes
                            )
                        )
                        // An unparsable charge adds 0.0 but the SMS is still counted, e.g. charges
                        // "1.5" and "abc" give totalCost 1.5 and totalSendSms 2.
                        totalCost += data.usageCharge.toDoubleOrNull() ?: 0.0
                        totalSendSms += 1
                        list.add(model)
                    }
                }
            }

            // The order matters to the screen model: the header holding the cost comes first, then
            // the footer holding the count.
            emit(com.priteza.data.common.Resource.success(SmsScreenUiModel(
                totalSendSms,
                totalCost,
                list,
                listOf(
                    getHeaderData(totalCost, callHistoryCategory),
                    getFooterData(totalSendSms, callHistoryCategory)
                )
            )))
        }


    }

    private fun getRibbonColor(data: UsageHistoryResponse.UsageHistoryItem): String {
        return when (data.usageFlagType) {
            "minute_pack" -> "#00B649"
            "emergency_balance" -> "#D32E2E"
            else -> "0000000"
        }
    }

    /**
     * The value is the count, a space, then the "sms_title" text; with no page or item it becomes
     * the count followed by a trailing space.
     */
    private fun getFooterData(
        smsCount: Int,
        pageModel: PageModel?
    ): TotalSectionUiModel {
        return TotalSectionUiModel(
            titleText = pageModel?.items?.get("total_sms_sent_title"),
            valueText =
            "${translateNumber("en", smsCount.toString())} " +
                    "${pageModel?.items?.get("sms_title")?.text ?: ""}"
        )
    }

    /**
     * Currency is appended before translateNumber runs, so the whole formatted string, symbol
     * included, goes through translation.
     */
    private fun getHeaderData(
        totalCost: Double,
        pageModel: PageModel?
    ): TotalSectionUiModel {
        return TotalSectionUiModel(
            titleText = pageModel?.items?.get("sms_cost_title"),
            valueText = translateNumber("en", totalCost.toFormatted().addAppCurrency())
        )
    }

    /**
     * Usage type "0" is outgoing and "1" is incoming; any other code yields no local icon.
     */
    private fun getDefaultIcon(data: UsageHistoryResponse.UsageHistoryItem): Int? {
        return if (data.usageType == "0") {
            R.drawable.ic_sms_outgoing
        } else {
            if (data.usageType == "1") {
                R.drawable.ic_sms_incoming
            } else null
        }
    }

    /**
     * Uses the same "0"/"1" codes as getDefaultIcon; an unknown type or a missing asset key passes
     * an empty path to getImageBaseUrlPath.
     */
    private fun getIconUrl(
        data: UsageHistoryResponse.UsageHistoryItem,
        response: com.priteza.data.common.Resource<UsageHistoryResponse>
    ): String {
        val assets = when {
            data.usageType == "0" -> {
                response.data?.let { it.iconAssets }?.get("outgoing_call") ?: ""
            }

            data.usageType == "1" -> {
                response.data?.let { it.iconAssets }?.get("incoming_call_icon") ?: ""
            }

            else -> ""
        }
        return ImageUtil.getImageBaseUrlPath(assets, "https://api.example/apivx1/")
    }

    /**
     * The raw charge string is shown unparsed, so a value that counted as 0.0 in totalCost still
     * shows its original text here.
     */
    private fun getUsage(data: UsageHistoryResponse.UsageHistoryItem): String {
        return translateNumber("en", data.usageCharge).addAppCurrency()
    }

    /**
     * The date is parsed and reformatted as "MMM dd, yyyy" in English, then joined to the raw time
     * with " | ".
     */
    private fun getSubtitle(data: UsageHistoryResponse.UsageHistoryItem): String {
        val usageDate = data.usageDate.toDate()?.time?.toFormattedDateString(
            "MMM dd, yyyy",
            "en"
        )
        val usageTime = data.usageTime
        return "${translateNumber("en", usageDate)} | ${translateNumber("en", usageTime)}"
    }

    private fun getTitle(
        phoneBook: Map<String, String>,
        data: UsageHistoryResponse.UsageHistoryItem
    ): String {
        // A phone book name wins; otherwise "mongodb" sources (case-insensitive) show bParty as
        // is, and every other source converts it with SMSMaskingUtil.hexToText first.
        return phoneBook[LegacyUtils.getShortMSISDN(data.bParty)] ?: run {
            return if (data.source.isNotEmpty() && data.source.equals(
                    "mongodb",
                    ignoreCase = true
                )
            )
                translateNumber("en", data.bParty)
            else
                translateNumber(
                    "en",
                    SMSMaskingUtil.hexToText(data.bParty)
                )
        }
    }

}
