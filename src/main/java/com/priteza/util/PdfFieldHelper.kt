/*
 * Builds the page layout for the usage-history PDF download. Filtered usage and bill-payment data
 * become lists of PdfField items (tables, text, gaps, page breaks), which are handed to a
 * PdfGenerator builder. Each private section builder totals its rows' charges and returns the same
 * shape: a leading break or empty gap, a table, a gap and a centred total line. One
 * getDownloadPdfField overload stacks every non-empty section, while the other builds only the
 * section named by a type key. Both add the same logo header, line footer and date-range title,
 * and getUriFromFileName turns a saved report name into a content Uri.
 */
package com.priteza.util

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.toBitmap
import com.priteza.R
import com.priteza.data.common.Resource
import com.priteza.data.remote.usagehistory.BillPaymentHistoryResponse
import com.priteza.data.remote.usagehistory.UsageHistoryResponse
import com.priteza.model.usagehistory.FilterItemUiModel
import com.priteza.storage.SkiddoStroage
import com.priteza.use_case.usagehistory.toBillPaymentList
import com.priteza.use_case.usagehistory.toCallUsageList
import com.priteza.use_case.usagehistory.toInternetUsageList
import com.priteza.use_case.usagehistory.toPackPurchaseList
import com.priteza.use_case.usagehistory.toRechargeList
import com.priteza.use_case.usagehistory.toSMSUsageList
import com.priteza.use_case.usagehistory.toVasUsageList
import java.io.File
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds no fields of its own. Every call rebuilds its output from the arguments, the app resources
 * and the MSISDN read from SkiddoStroage at that moment.
 */
internal object PdfFieldHelper {
    /**
     * Header order is the logo image (only when it resolves), a 10-unit gap, a separator line in
     * flexi_text_color, then another 10-unit gap.
     */
    private fun getHeaderFields(context: Context): List<PdfField> {
        val drawable =
            ContextCompat.getDrawable(context, R.drawable.ic_priteza_header_logo)
                ?.toBitmap()
        // The logo is forced to 120×34 with filtering off, so the source aspect ratio is not kept.
        // When the drawable can't be loaded, the bitmap is null and the header is just the gaps
        // and the line.
        val bitmap = drawable?.let {
            Bitmap.createScaledBitmap(it, 120, 34, false)
        }

        return mutableListOf<PdfField>().apply {
            bitmap?.let {
                add(ImageField(it))
            }
            add(SpaceField(10f))
            add(LineSeparatorField(ContextCompat.getColor(context, R.color.flexi_text_color)))
            add(SpaceField(10f))
        }
    }

    /**
     * The footer is a 20-unit gap followed by a separator in the same colour as the header line.
     */
    private fun getFooterFields(context: Context): List<PdfField> {
        return listOf(
            SpaceField(20f),
            LineSeparatorField(ContextCompat.getColor(context, R.color.flexi_text_color))
        )
    }

    private fun getPageTitle(type: String, filterItemUiModel: FilterItemUiModel): List<PdfField> {
        // Both filter bounds use the same day/month/year pattern so the subtitle reads as a range.
        // The subtitle built below places the to date before the from date.
        val from = filterItemUiModel.from.toFormattedDateString("dd/MM/yyyy", "en")
        val to = filterItemUiModel.to.toFormattedDateString("dd/MM/yyyy", "en")

        // The title joins the caller's label with the short form of the stored MSISDN. Both
        // callers in this object pass "PREPAID" as the label.
        return listOf(
            TextField(
                text = "$type USAGE REPORT: ${LegacyUtils.getShortMSISDN(SkiddoStroage.getMsisdn())}",
                alignment = PdfField.Alignment.CENTER,
                fontSize = TextSize.H3,
                isBold = true,
            ),
            TextField(
                text = "$to - $from",
                alignment = PdfField.Alignment.CENTER,
                fontSize = TextSize.NORMAL,
                isBold = true,
            ),
            SpaceField(20f),
        )
    }

    /**
     * Call rows have seven cells, matching the seven titles and the seven weights, which sum to
     * 100. A usageType of "0" prints OUT and any other value prints IN; the last cell is always
     * TLPHY.
     */
    private fun getCallHistoryField(
        data: List<UsageHistoryResponse.UsageHistoryItem>,
        neededPageBreak: Boolean = false,
    ): List<PdfField> {
        // Charges are strings, and any that don't parse count as 0.0. For example, "1.5", "2.25"
        // and "abc" add up to 3.75.
        val sum = data.sumOf { it.usageCharge.toDoubleOrNull() ?: 0.0 }

        // Locale.ENGLISH keeps a dot separator and ASCII digits whatever the device locale, so
        // 3.75 prints as "3.75". A total of zero or below prints "No charge" instead of a number.
        val callSummaryCharged =
            if (sum > 0) String.format(Locale.ENGLISH, "%.2f", sum) else "No charge"
        // The first element is either a page break or a zero-height gap, so the returned list has
        // the same four-item shape in both cases.
        return listOf(
            if (neededPageBreak) PageBreakField else SpaceField(0f),
            TableField(
                title = "Call Summary",
                columnTitle = listOf(
                    "Call Date",
                    "Call Time",
                    "Number",
                    "Actual Duration (sec)",
                    "Charge in BDT (including 15% VAT)",
                    "Call Type",
                    "Usage Type",
                ),
                data = data.map { listOf(getUsageDate(it.usageDate), it.usageTime, it.bParty, it.consumedUsage, it.usageCharge, if (it.usageType == "0") "OUT" else "IN", "TLPHY") },
                columnWeight = listOf(15f, 15f, 20f, 15f, 10f, 10f, 15f),
                alignment = PdfField.Alignment.CENTER,
            ),
            SpaceField(10f),
            TextField(
                text = "Total charged amount for call : $callSummaryCharged",
                alignment = PdfField.Alignment.CENTER,
                fontSize = TextSize.H3,
                isBold = true,
            ),
        )
    }

    /**
     * A null date, or one that toDate can't turn into a value, gives an empty cell. Otherwise the
     * cell shows an English month abbreviation, a two-digit day and a four-digit year.
     */
    private fun getUsageDate(usageDate: String?): String =
        usageDate?.toDate()?.let { it.time.toFormattedDateString("MMM dd, yyyy", "en") } ?: ""

    /**
     * The internet table has five equal 20-weight columns. Its charge cell comes before the volume
     * cell, the reverse of the call table, and its type cell is always EDGE.
     */
    private fun getInternetHistoryField(
        data: List<UsageHistoryResponse.UsageHistoryItem>,
        neededPageBreak: Boolean = false,
    ): List<PdfField> {
        val sum = data.sumOf { it.usageCharge.toDoubleOrNull() ?: 0.0 }

        // Uses the same total rule as the call section, with unparsable charges counted as zero
        // and non-positive totals shown as "No charge".
        val callSummaryCharged =
            if (sum > 0) String.format(Locale.ENGLISH, "%.2f", sum) else "No charge"

        return listOf(
            if (neededPageBreak) PageBreakField else SpaceField(0f),
            TableField(
                title = "EDGE Summary",
                columnTitle = listOf(
                    "Date",
                    "Time",
                    "Charge in BDT (including 15% VAT)",
                    "Volume (MB)",
                    "Type",
                ),
                data = data.map { listOf(getUsageDate(it.usageDate), it.usageTime, it.usageCharge, it.consumedUsage, "EDGE") },
                columnWeight = listOf(20f, 20f, 20f, 20f, 20f),
                alignment = PdfField.Alignment.CENTER,
            ),
            SpaceField(10f),
            TextField(
                text = "Total charged amount for EDGE : $callSummaryCharged",
                alignment = PdfField.Alignment.CENTER,
                fontSize = TextSize.H3,
                isBold = true,
            ),
        )
    }

    /**
     * The SMS number cell shows bParty as-is when source equals "mongodb" ignoring case. Any other
     * source passes bParty through SMSMaskingUtil.hexToText first. The six weights (20, 20, 20,
     * 20, 10, 10) sum to 100.
     */
    private fun getSmsHistoryField(
        data: List<UsageHistoryResponse.UsageHistoryItem>,
        neededPageBreak: Boolean = false,
    ): List<PdfField> {
        val sum = data.sumOf { it.usageCharge.toDoubleOrNull() ?: 0.0 }

        // Uses the same two-decimal English formatting and the same "No charge" fallback as the
        // other sections.
        val callSummaryCharged =
            if (sum > 0) String.format(Locale.ENGLISH, "%.2f", sum) else "No charge"
        return listOf(
            if (neededPageBreak) PageBreakField else SpaceField(0f),
            TableField(
                title = "SMS Summary",
                columnTitle = listOf(
                    "Date",
                    "Time",
                    "Number",
                    "Charge in BDT (including 15% VAT)",
                    "Volume",
                    "Type",
                ),
                data = data.map { usage ->
                    listOf(
                        getUsageDate(usage.usageDate),
                        usage.usageTime,
                        if ("mongodb" == usage.source.lowercase()) usage.bParty else SMSMaskingUtil.hexToText(
                            usage.bParty,
                        ),
                        usage.usageCharge,
                        usage.consumedUsage,
                        if (usage.usageType == "0") "OUT" else "IN",
                    )
                },
                columnWeight = listOf(20f, 20f, 20f, 20f, 10f, 10f),
                alignment = PdfField.Alignment.CENTER,
            ),
            SpaceField(10f),
            TextField(
                text = "Total charged amount for SMS : $callSummaryCharged",
                alignment = PdfField.Alignment.CENTER,
                fontSize = TextSize.H3,
                isBold = true,
            ),
        )
    }

    /**
     * Uses the same row layout as the SMS section, including the source-based number handling and
     * the "0" to OUT rule. Only the table title and the total label differ.
     */
    private fun getVasHistoryField(
        data: List<UsageHistoryResponse.UsageHistoryItem>,
        neededPageBreak: Boolean = false,
    ): List<PdfField> {
        val sum = data.sumOf { it.usageCharge.toDoubleOrNull() ?: 0.0 }

        // The total comes from the usageCharge values of the VAS rows only.
        val callSummaryCharged =
            if (sum > 0) String.format(Locale.ENGLISH, "%.2f", sum) else "No charge"

        return listOf(
            if (neededPageBreak) PageBreakField else SpaceField(0f),
            TableField(
                title = "VAS Summary",
                columnTitle = listOf(
                    "Date",
                    "Time",
                    "Number",
                    "Charge in BDT (including 15% VAT)",
                    "Volume",
                    "Type",
                ),
                data = data.map { usage ->
                    listOf(
                        getUsageDate(usage.usageDate),
                        usage.usageTime,
                        if ("mongodb" == usage.source.lowercase()) usage.bParty else SMSMaskingUtil.hexToText(
                            usage.bParty,
                        ),
                        usage.usageCharge,
                        usage.consumedUsage,
                        if (usage.usageType == "0") "OUT" else "IN",
                    )
                },
                columnWeight = listOf(20f, 20f, 20f, 20f, 10f, 10f),
                alignment = PdfField.Alignment.CENTER,
            ),
            SpaceField(10f),
            TextField(
                text = "Total charged amount for VAS : $callSummaryCharged",
                alignment = PdfField.Alignment.CENTER,
                fontSize = TextSize.H3,
                isBold = true,
            ),
        )
    }

    /**
     * Bill-payment items come from the separate BillPaymentHistoryResponse, and the total sums
     * their amount strings. Each row shows the subscriber's own short MSISDN, a volume of "1" and
     * type "IN". The table and total line carry the Recharge label.
     */
    private fun getBillPaymentHistoryField(
        data: List<BillPaymentHistoryResponse.BillPaymentHistoryItem>,
        neededPageBreak: Boolean = false,
    ): List<PdfField> {
        // An amount that doesn't parse counts as 0.0, so one bad row lowers the total without
        // failing the whole report.
        val sum = data.sumOf { it.amount.toDoubleOrNull() ?: 0.0 }

        val callSummaryCharged =
            if (sum > 0) String.format(Locale.ENGLISH, "%.2f", sum) else "No charge"
        return listOf(
            if (neededPageBreak) PageBreakField else SpaceField(0f),
            TableField(
                title = "Recharge Summary",
                columnTitle = listOf(
                    "Date",
                    "Time",
                    "Number",
                    "Charge in BDT (including 15% VAT)",
                    "Volume",
                    "Type",
                ),
                data = data.map {
                    // The stored MSISDN is read again for every row, so all rows in one report
                    // show whatever number is stored at build time.
                    listOf(
                        getUsageDate(it.date),
                        it.time,
                        LegacyUtils.getShortMSISDN(SkiddoStroage.getMsisdn()),
                        it.amount,
                        "1",
                        "IN",
                    )
                },
                columnWeight = listOf(20f, 20f, 20f, 20f, 10f, 10f),
                alignment = PdfField.Alignment.CENTER,
            ),
            SpaceField(10f),
            TextField(
                text = "Total charged amount for Recharge : $callSummaryCharged",
                alignment = PdfField.Alignment.CENTER,
                fontSize = TextSize.H3,
                isBold = true,
            ),
        )
    }

    /**
     * Built from usage items rather than bill items, with the same column layout as the
     * bill-payment section. Charge and date come from usageCharge, usageDate and usageTime.
     */
    private fun getRechargeHistoryField(
        data: List<UsageHistoryResponse.UsageHistoryItem>,
        neededPageBreak: Boolean = false,
    ): List<PdfField> {
        val sum = data.sumOf { it.usageCharge.toDoubleOrNull() ?: 0.0 }

        val callSummaryCharged =
            if (sum > 0) String.format(Locale.ENGLISH, "%.2f", sum) else "No charge"
        return listOf(
            if (neededPageBreak) PageBreakField else SpaceField(0f),
            TableField(
                title = "Recharge Summary",
                columnTitle = listOf(
                    "Date",
                    "Time",
                    "Number",
                    "Charge in BDT (including 15% VAT)",
                    "Volume",
                    "Type",
                ),
                data = data.map {
                    // The number, volume and type cells are the same constants for every row. Only
                    // the date, time and charge vary.
                    listOf(
                        getUsageDate(it.usageDate),
                        it.usageTime,
                        LegacyUtils.getShortMSISDN(SkiddoStroage.getMsisdn()),
                        it.usageCharge,
                        "1",
                        "IN",
                    )
                },
                columnWeight = listOf(20f, 20f, 20f, 20f, 10f, 10f),
                alignment = PdfField.Alignment.CENTER,
            ),
            SpaceField(10f),
            TextField(
                text = "Total charged amount for Recharge : $callSummaryCharged",
                alignment = PdfField.Alignment.CENTER,
                fontSize = TextSize.H3,
                isBold = true,
            ),
        )
    }

    /**
     * The offer-purchase section reuses the recharge row layout: own short MSISDN, volume "1" and
     * type "IN". It differs only in the table title and the total label.
     */
    private fun getPackPurchaseHistoryField(
        data: List<UsageHistoryResponse.UsageHistoryItem>,
        neededPageBreak: Boolean = false,
    ): List<PdfField> {
        val sum = data.sumOf { it.usageCharge.toDoubleOrNull() ?: 0.0 }

        val callSummaryCharged =
            if (sum > 0) String.format(Locale.ENGLISH, "%.2f", sum) else "No charge"
        return listOf(
            if (neededPageBreak) PageBreakField else SpaceField(0f),
            TableField(
                title = "Offer Purchase Summary",
                columnTitle = listOf(
                    "Date",
                    "Time",
                    "Number",
                    "Charge in BDT (including 15% VAT)",
                    "Volume",
                    "Type",
                ),
                data = data.map {
                    // Rows are built per item in the order the filtered list gives them, with no
                    // sorting here.
                    listOf(
                        getUsageDate(it.usageDate),
                        it.usageTime,
                        LegacyUtils.getShortMSISDN(SkiddoStroage.getMsisdn()),
                        it.usageCharge,
                        "1",
                        "IN",
                    )
                },
                columnWeight = listOf(20f, 20f, 20f, 20f, 10f, 10f),
                alignment = PdfField.Alignment.CENTER,
            ),
            SpaceField(10f),
            TextField(
                text = "Total charged amount for Offer Purchase : $callSummaryCharged",
                alignment = PdfField.Alignment.CENTER,
                fontSize = TextSize.H3,
                isBold = true,
            ),
        )
    }

    /**
     * Builds the full report with every category that has rows. The work runs on Dispatchers.IO,
     * so callers suspend until the generator is built.
     */
    suspend fun getDownloadPdfField(
        context: Context,
        filter: FilterItemUiModel,
        data: Resource<UsageHistoryResponse>,
        bill: Resource<BillPaymentHistoryResponse>,
        isPrepaid: Boolean,
    ): PdfGenerator = withContext(Dispatchers.IO) {
        // Sections are appended here in a fixed order: call, internet, SMS, VAS, bill payment,
        // recharge, then pack purchase.
        val updatedList = mutableListOf<PdfField>()

        // The four usage conversions each return a pair, and only its first component, the
        // filtered rows, is used.
        val callUsages = data.toCallUsageList(filter).first
        val internetUsages = data.toInternetUsageList(filter).first
        val smsUsages = data.toSMSUsageList(filter).first
        val vasUsages = data.toVasUsageList(filter).first

        // isPrepaid picks recharges for prepaid and bill payments otherwise, and the other list is
        // left empty, so at most one of the two sections appears.
        val billPayments = if (!isPrepaid) bill.toBillPaymentList(filter) else emptyList()
        val rechargedData = if (isPrepaid) data.toRechargeList(filter) else emptyList()

        // The pack-purchase conversion already returns the row list, so no .first is needed here.
        val packPurchase = data.toPackPurchaseList(filter)

        // The first non-empty section always starts without a page break because nothing has been
        // added yet.
        if (callUsages.isNotEmpty()) {
            val fields = getCallHistoryField(callUsages)
            updatedList.addAll(fields)
        }

        if (internetUsages.isNotEmpty()) {
            // A section gets a page break only if an earlier section was added. With no calls but
            // internet and SMS rows, internet starts on the title page and SMS starts on a new
            // page.
            val neededPageBreak = updatedList.isNotEmpty()
            val fields = getInternetHistoryField(internetUsages, neededPageBreak)

            updatedList.addAll(fields)
        }

        if (smsUsages.isNotEmpty()) {
            val neededPageBreak = updatedList.isNotEmpty()
            val fields = getSmsHistoryField(smsUsages, neededPageBreak)

            updatedList.addAll(fields)
        }

        if (vasUsages.isNotEmpty()) {
            val neededPageBreak = updatedList.isNotEmpty()
            val fields = getVasHistoryField(vasUsages, neededPageBreak)

            updatedList.addAll(fields)
        }

        if (billPayments.isNotEmpty()) {
            val neededPageBreak = updatedList.isNotEmpty()
            val fields = getBillPaymentHistoryField(billPayments, neededPageBreak)

            updatedList.addAll(fields)
        }

        if (rechargedData.isNotEmpty()) {
            val neededPageBreak = updatedList.isNotEmpty()
            val fields = getRechargeHistoryField(rechargedData, neededPageBreak)

            updatedList.addAll(fields)
        }

        if (packPurchase.isNotEmpty()) {
            val neededPageBreak = updatedList.isNotEmpty()
            val fields = getPackPurchaseHistoryField(packPurchase, neededPageBreak)

            updatedList.addAll(fields)
        }

        // Header and footer fields are added one at a time, and the body is the title followed by
        // the sections. If every list was empty, the document holds only the title.
        PdfGenerator.Builder().build {
            getHeaderFields(context).forEach {
                addHeader(it)
            }

            getFooterFields(context).forEach {
                addFooter(it)
            }

            // The title is added before the sections so it leads the body.
            this.addBodies(getPageTitle("PREPAID", filter))
            this.addBodies(updatedList)
        }
    }

    /**
     * Builds a report with just the one section named by type. Because only one section can be
     * added, the section builders' default of no page break applies.
     */
    suspend fun getDownloadPdfField(
        context: Context,
        type: String,
        filter: FilterItemUiModel,
        data: Resource<UsageHistoryResponse>,
        bill: Resource<BillPaymentHistoryResponse>,
        isPrepaid: Boolean,
    ): PdfGenerator = withContext(Dispatchers.IO) {
        val updatedList = mutableListOf<PdfField>()

        // A type that matches none of these keys adds nothing, leaving a document with only the
        // title.
        when (type) {
            "internet-history" -> {
                // Each branch takes the filtered rows and adds its section only when at least one
                // row survives the filter.
                val filteredData = data.toInternetUsageList(filter).first

                if (filteredData.isNotEmpty()) {
                    val fields = getInternetHistoryField(filteredData)
                    updatedList.addAll(fields)
                }
            }

            "subscriptions" -> {
                val filteredData = data.toVasUsageList(filter).first

                if (filteredData.isNotEmpty()) {
                    val fields = getVasHistoryField(filteredData)
                    updatedList.addAll(fields)
                }
            }

            "voice-history" -> {
                val filteredData = data.toCallUsageList(filter).first

                if (filteredData.isNotEmpty()) {
                    val fields = getCallHistoryField(filteredData)
                    updatedList.addAll(fields)
                }
            }

            "sms-history" -> {
                val filteredData = data.toSMSUsageList(filter).first

                if (filteredData.isNotEmpty()) {
                    val fields = getSmsHistoryField(filteredData)
                    updatedList.addAll(fields)
                }
            }

            "recharge" -> {
                // A "recharge" request on a postpaid account yields an empty list, so the report
                // has only the title.
                val rechargedData = if (isPrepaid) data.toRechargeList(filter) else emptyList()

                if (rechargedData.isNotEmpty()) {
                    val fields = getRechargeHistoryField(rechargedData)
                    updatedList.addAll(fields)
                }
            }

            "bill-payment" -> {
                // A "bill-payment" request on a prepaid account likewise yields an empty list and
                // a title-only report.
                val billPayments = if (!isPrepaid) bill.toBillPaymentList(filter) else emptyList()

                if (billPayments.isNotEmpty()) {
                    val fields = getBillPaymentHistoryField(billPayments)
                    updatedList.addAll(fields)
                }
            }

            "pack-history" -> {
                // Pack purchases are listed for both prepaid and postpaid, with no isPrepaid
                // check.
                val packPurchase = data.toPackPurchaseList(filter)

                if (packPurchase.isNotEmpty()) {
                    val fields = getPackPurchaseHistoryField(packPurchase)
                    updatedList.addAll(fields)
                }
            }
        }

        // Uses the same header, footer and title assembly as the full-report overload.
        PdfGenerator.Builder().build {
            getHeaderFields(context).forEach {
                addHeader(it)
            }

            getFooterFields(context).forEach {
                addFooter(it)
            }

            this.addBodies(getPageTitle("PREPAID", filter))
            this.addBodies(updatedList)
        }
    }

    /**
     * Points at fileName plus ".pdf" in the app's external files directory. The authority string
     * must match the FileProvider declared for the app, or no Uri can be built.
     */
    fun getUriFromFileName(context: Context, fileName: String): Uri? =
        try {
            FileProvider.getUriForFile(
                context,
                "com.priteza.provider",
                File(context.getExternalFilesDir(null), "$fileName.pdf"),
            )
        } catch (e: IOException) {
            // On IOException the stack trace is printed and null is returned, so callers must
            // handle a missing Uri.
            e.printStackTrace()
            null
        }
}
