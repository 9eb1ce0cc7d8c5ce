/*
 * Turns usage-history, bill-payment and subscription-history responses into filtered lists for the
 * usage history screens. Most mappers pick the CDR groups whose slug matches one history kind and
 * keep the items whose timestamp passes CommonUtils.isFilterSatisfied. The voice, internet, SMS
 * and subscription mappers also sum a number alongside the list. Bill payments and subscription
 * history instead check parsed dates against the filter's to and from bounds, and the
 * subscription-history mapper returns a Flow that emits a Resource. No state is shared; each call
 * builds fresh lists.
 */
package com.priteza.use_case.usagehistory

import com.priteza.R
import com.priteza.data.common.Resource
import com.priteza.data.remote.usagehistory.BillPaymentHistoryResponse
import com.priteza.data.remote.usagehistory.ListItemUiModel
import com.priteza.data.remote.usagehistory.SubscriptionScreenUiModel
import com.priteza.data.remote.usagehistory.UsageHistoryResponse
import com.priteza.data.remote.usagehistory.VasHistoryResponse
import com.priteza.model.usagehistory.FilterItemUiModel
import com.priteza.util.CommonUtils
import com.priteza.util.translateNumber
import com.priteza.util.ImageUtil
import com.priteza.util.timeStampToMillis
import com.priteza.util.toDate
import com.priteza.util.toFormattedDateString
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Matches a number with an optional fraction, or one that starts with a dot: in "2.5 GB" it finds
 * "2.5", and in ".5GB" it finds ".5".
 */
const val REGEX_PATTERN = "\\d+(\\.\\d*)?|\\.\\d+"
/**
 * Exposes the response's settings.assets map so callers can pass it to toVasHistoryUiModel as
 * iconAssets.
 */
val UsageHistoryResponse.iconAssets: Map<String, String>
    get() = this.settings.assets

/**
 * Returns the matching voice items paired with the sum of callDurationStringToSecond over their
 * consumedUsage strings.
 */
fun Resource<UsageHistoryResponse>.toCallUsageList(
    selectedFilter: FilterItemUiModel
): Pair<List<UsageHistoryResponse.UsageHistoryItem>, Double> {
    val voiceHistoryList = mutableListOf<UsageHistoryResponse.UsageHistoryItem>()
    var totalConsumedUsage = 0.0
    // A null data or cdr yields an empty list and 0.0; every group with this slug contributes, not
    // only the first.
    this.data?.cdr?.filter { it.slug == "voice-history" }?.forEach { voiceHistoryResponse ->
        voiceHistoryResponse.data.forEach { usageHistoryItem ->
            val timestampInMillis = usageHistoryItem.timestamp.timeStampToMillis()
            if (CommonUtils.isFilterSatisfied(selectedFilter, timestampInMillis)) {
                val consumedUsageInSecond =
                    CommonUtils.callDurationStringToSecond(usageHistoryItem.consumedUsage)
                totalConsumedUsage += consumedUsageInSecond
                voiceHistoryList.add(usageHistoryItem)
            }
        }
    }
    return voiceHistoryList to totalConsumedUsage
}

fun Resource<UsageHistoryResponse>.toInternetUsageList(
    selectedFilter: FilterItemUiModel
): Pair<List<UsageHistoryResponse.UsageHistoryItem>, Double> {
    var totalConsumedUsage = 0.0
    val regex = REGEX_PATTERN.toRegex()
    val internetHistoryList = mutableListOf<UsageHistoryResponse.UsageHistoryItem>()
    this.data?.cdr?.filter { it.slug == "internet-history" }?.forEach { internetHistoryResponse ->
        internetHistoryResponse.data.forEach { usageHistoryItem ->
            val timestampInMillis = usageHistoryItem.timestamp.timeStampToMillis()
            if (CommonUtils.isFilterSatisfied(selectedFilter, timestampInMillis)) {
                // Only the first numeric run counts and units are not converted, so "2.5 GB" adds
                // 2.5 and "300 MB" adds 300; a string with no digits adds 0.0.
                val consumedUsageInString = regex.find(usageHistoryItem.consumedUsage)
                val consumedUsageInDouble = consumedUsageInString?.value?.toDoubleOrNull() ?: 0.0
                totalConsumedUsage += consumedUsageInDouble
                internetHistoryList.add(usageHistoryItem)
            }
        }
    }
    return internetHistoryList to totalConsumedUsage
}

fun Resource<UsageHistoryResponse>.toSMSUsageList(
    selectedFilter: FilterItemUiModel
): Pair<List<UsageHistoryResponse.UsageHistoryItem>, Double> {
    var totalConsumedUsage = 0.0
    val smsHistoryList = mutableListOf<UsageHistoryResponse.UsageHistoryItem>()
    this.data?.cdr?.filter { it.slug == "sms-history" }?.forEach { smsHistoryResponse ->
        smsHistoryResponse.data.forEach { usageHistoryItem ->
            val timestampInMillis = usageHistoryItem.timestamp.timeStampToMillis()
            if (CommonUtils.isFilterSatisfied(selectedFilter, timestampInMillis)) {
                // SMS totals come from usageCharge, not consumedUsage; an unparsable charge adds
                // 0.0 but the item is still listed.
                totalConsumedUsage += usageHistoryItem.usageCharge.toDoubleOrNull() ?: 0.0
                smsHistoryList.add(usageHistoryItem)
            }
        }
    }
    return smsHistoryList to totalConsumedUsage
}

/**
 * Only filters recharge items by time; no total is computed.
 */
fun Resource<UsageHistoryResponse>.toRechargeList(
    selectedFilter: FilterItemUiModel,
): List<UsageHistoryResponse.UsageHistoryItem> {
    val rechargeList = mutableListOf<UsageHistoryResponse.UsageHistoryItem>()

    this.data?.cdr?.filter { it.slug == "recharge" }?.forEach { rechargeResponse ->
        rechargeResponse.data.forEach { usageHistoryItem ->
            val timestampInMillis = usageHistoryItem.timestamp.timeStampToMillis()
            if (CommonUtils.isFilterSatisfied(selectedFilter, timestampInMillis)) {
                rechargeList.add(usageHistoryItem)
            }
        }
    }

    return rechargeList
}

fun Resource<UsageHistoryResponse>.toVasUsageList(
    selectedFilter: FilterItemUiModel,
): Pair<List<UsageHistoryResponse.UsageHistoryItem>, Double> {
    var totalConsumedUsage = 0.0

    val vasFilteredList = mutableListOf<UsageHistoryResponse.UsageHistoryItem>()

    this.data?.cdr?.filter { it.slug == "subscriptions" }?.forEach { vasResponse ->
        vasResponse.data.forEach { usageHistoryItem ->
            val timestampInMillis = usageHistoryItem.timestamp.timeStampToMillis()
            if (CommonUtils.isFilterSatisfied(selectedFilter, timestampInMillis)) {
                // As with SMS, subscription items are summed by usageCharge, and an unparsable
                // charge counts as 0.0.
                totalConsumedUsage += usageHistoryItem.usageCharge.toDoubleOrNull() ?: 0.0
                vasFilteredList.add(usageHistoryItem)
            }
        }
    }

    return vasFilteredList to totalConsumedUsage
}

/**
 * Unlike the CDR mappers, the filter may be null, and then no item passes, so the result is empty.
 */
fun Resource<BillPaymentHistoryResponse>.toBillPaymentList(
    selectedFilter: FilterItemUiModel?,
): List<BillPaymentHistoryResponse.BillPaymentHistoryItem> {
    val billPaymentList = mutableListOf<BillPaymentHistoryResponse.BillPaymentHistoryItem>()

    this.data?.result?.forEach { billPaymentHistoryItem ->
        selectedFilter?.let {
            // Dates that do not parse as yyyy-MM-dd give null and the item is dropped.
            val dateInMillis = billPaymentHistoryItem.date.toDate("yyyy-MM-dd")?.time

            // Bounds are inclusive, with to as the lower and from as the upper millisecond limit:
            // with to = 1000 and from = 2000, a date of 1500 is kept and 2500 is not.
            if (dateInMillis != null && dateInMillis >= selectedFilter.to && dateInMillis <= selectedFilter.from) {
                billPaymentList.add(billPaymentHistoryItem)
            }
        }
    }

    return billPaymentList
}

/**
 * Keeps pack-history items that pass the time filter, with no total.
 */
fun Resource<UsageHistoryResponse>.toPackPurchaseList(
    selectedFilter: FilterItemUiModel
): List<UsageHistoryResponse.UsageHistoryItem> {
    val packPurchaseList = mutableListOf<UsageHistoryResponse.UsageHistoryItem>()

    data?.cdr?.filter { it.slug == "pack-history" }?.forEach { packHistoryResponse ->
        packHistoryResponse.data.forEach { usageHistoryItem ->
            val timestampInMillis = usageHistoryItem.timestamp.timeStampToMillis()
            if (CommonUtils.isFilterSatisfied(selectedFilter, timestampInMillis)) {
                packPurchaseList.add(usageHistoryItem)
            }
        }
    }

    return packPurchaseList
}

/**
 * Each collection of the returned Flow emits exactly one Resource: an error when data is null,
 * otherwise a success holding the filtered list.
 */
fun Resource<VasHistoryResponse>.toVasHistoryUiModel(
    selectedFilter: FilterItemUiModel?,
    iconAssets: Map<String, String> ,
): Flow<Resource<SubscriptionScreenUiModel>> = flow {
    val list = mutableListOf<ListItemUiModel>()
    if (data == null) emit(Resource.error())
    else {
        this@toVasHistoryUiModel.data?.data?.forEach { history ->
            val date = history.dateTime.toDate(format = "MMMM d, yyyy hh:mm a", "en")
            // The list item is built for every history entry, before the filter check decides
            // whether it is added.
            val listItem = ListItemUiModel(
                viewType = "subscriptions",
                title = history.serviceName,
                subTitle = translateNumber(
                    "en", date?.time?.toFormattedDateString(
                        "MMM dd, yyyy . hh:mm a",
                        "en",
                        )
                ),
                usage = null,
                usageTime = null,
                iconUrl = ImageUtil.getImageBaseUrlPath(
                    defaultImageUrl = iconAssets["breaking_news_icon"]
                        ?: "",
                    imageBaseUrl = "https://images.example/apivx1/"
                ),
                defaultLocalIcon = R.drawable.ic_internet_history
            )
            date?.time?.let {
                // Uses the same inclusive to-to-from range as bill payments; a null filter drops
                // every item, so a success with an empty list is emitted.
                if (selectedFilter != null && it >= selectedFilter.to && it <= selectedFilter.from) {
                    list.add(listItem)
                }
            }
        }
        emit(Resource.success(SubscriptionScreenUiModel(list)))
    }
}
