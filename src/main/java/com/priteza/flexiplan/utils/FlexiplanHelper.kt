/*
 * Top-level helpers for flexi plans that parse and format the compact strings the plans use. Price
 * strings are split on underscores and sorted into FlexiBundlePrice fields by letter tags, and
 * plan ids are split with a regex into six parts. Numbers are formatted through DecimalFormat and
 * then passed to translateNumber, which can map digits to Bengali script. Other helpers turn
 * selected plan values into list indexes, persist a plan through SkiddoApplication, and wrap Gson
 * so that failures return null.
 */
package com.priteza.flexiplan.utils

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.priteza.R
import com.priteza.application.SkiddoApplication
import com.priteza.flexiplan.model.FlexiBundle
import com.priteza.flexiplan.model.FlexiBundlePrice
import com.priteza.flexiplan.model.FlexiPlan
import com.priteza.flexiplan.model.FlexiplanBonus
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.ceil
import kotlin.math.floor

const val localeEn: String = "LOCALE_EN"

/**
 * Builds a pattern with n optional fraction digits, so n = 2 gives "0.##", which formats 3.456 as
 * "3.46" and 3.0 as "3". The result is then passed through the English branch of translateNumber,
 * which leaves it unchanged.
 */
fun Number.formatToNDecimalPlaces(n: Int = 2): String {
    val pattern = StringBuilder("0").apply {
        if(n > 0) append(".")
        repeat(n) {
            append("#")
        }
    }

    return translateNumber(localeEn, DecimalFormat(pattern.toString(), DecimalFormatSymbols.getInstance(Locale.getDefault())).format(this))
}

/**
 * Copies the input character by character, either unchanged or with digits shifted. A null input
 * and any locale other than the two listed both return an empty string.
 */
fun translateNumber(locale: String, msisdn: String?): String {
    val temp = StringBuilder()
    when (locale){
        localeEn -> {
            if(msisdn != null){
                for (element in msisdn)
                    temp.append(
                        element
                    )
            }
        }
        "LOCALE_BN" -> {
        if(msisdn != null){
            for (element in msisdn) {
                try{
                    // Shift ASCII digits to Bengali digits
                    if(element.code in 48..57){
                        val value: Int = element.code + 2486
                        temp.append(value.toChar())
                    }else{
                        temp.append(element.toChar())
                    }
                }catch(e: Exception){
                    e.printStackTrace()
                }
            }
        }
    }
    }

    return temp.toString()
}

fun getUnitFromAmount(context: Context, amount: Int): String {
    return if(amount >= 1024) context.getString(R.string.gb) else context.getString(R.string.mb)
}

fun processInternetBonus(context: Context, mb: Int): FlexiplanBonus {

    var unit: String = context.getString(R.string.mb)
    // The setting is multiplied by mb and divided by 100, so a setting of 10 with mb 20480 gives
    // 2048, which becomes 2 GB.
    val amount = SkiddoApplication.settings.flexiplan_internet_bonus * mb / 100

    // The test is strictly greater than 1024, so an amount of exactly 1024 stays in MB, while
    // getUnitFromAmount switches to GB at 1024.
    val justified =
        if(amount > 1024) {
            unit = context.getString(R.string.gb)
            amount / 1024
        } else kotlin.math.ceil(amount)

    return FlexiplanBonus(
        amount = justified,
        unit = unit
    )
}

fun processBundlePrice(price: String): FlexiBundlePrice? {
    val prices = price.split("_")
    if (prices.size >= 0) {
        val flexiPrice = FlexiBundlePrice()
        // Tokens are checked against the letters in the order B, T, P, S, M, C, D, and the first
        // letter a token contains decides its field. For example, "B100_D12.3" sets basePrice to
        // 100.0 and discount to 13, because the discount is rounded up. A token that contains none
        // of these letters is ignored. A token whose remaining text is not numeric throws
        // NumberFormatException.
        prices.forEach { justPrice ->
            when {
                justPrice.contains("B") -> {
                    flexiPrice.basePrice = justPrice.replace("B", "").toDouble()
                }
                justPrice.contains("T") -> {
                    flexiPrice.basePriceVat = justPrice.replace("T", "").toDouble()
                }
                justPrice.contains("P") -> {
                    flexiPrice.priceVatMCAPrepaid = justPrice.replace("P", "").toDouble()
                }
                justPrice.contains("S") -> {
                    flexiPrice.priceVatMCAPostpaid = justPrice.replace("S", "").toDouble()
                }
                justPrice.contains("M") -> {
                    flexiPrice.marketPrice = justPrice.replace("M", "").toDouble()
                }
                justPrice.contains("C") -> {
                    flexiPrice.comission = justPrice.replace("C", "").toDouble()
                }
                justPrice.contains("D") -> {
                    flexiPrice.discount = ceil(justPrice.replace("D", "").toDouble()).toInt()
                }
            }
        }
        return flexiPrice
    }
    return null
}

fun extractFlexiplanId(input: String): List<String> {
    Log.d("FlexiplanHelper", "extractFlexiplanId: $input")
    val extracted: MutableList<String> = mutableListOf()

    // Each match adds six strings to the list, and each size is kept together with its M or G
    // unit. For example, "L1_V100_D1.5G_F0M_B2G_S30" yields 1, 100, 1.5G, 0M, 2G and 30. Several
    // matches are appended one after another, and input with no match gives an empty list.
    val pattern = Pattern.compile("L(\\d+)_V(\\d+)_D(\\d+\\.?\\d*)([MG])_F(\\d+\\.?\\d*)([MG])_B(\\d+\\.?\\d*)([MG])_S(\\d+)")

    val matcher = pattern.matcher(input)

    while (matcher.find()) {
        val l = matcher.group(1)
        extracted.add(l)
        val v = matcher.group(2)
        extracted.add(v)
        val d = matcher.group(3) + matcher.group(4)
        extracted.add(d)
        val f = matcher.group(5) + matcher.group(6)
        extracted.add(f)
        val b = matcher.group(7) + matcher.group(8)
        extracted.add(b)
        val s = matcher.group(9)
        extracted.add(s)
    }

    Log.d("FlexiplanHelper", "extractFlexiplanId: $extracted")

    return extracted
}

fun getBonusString(context: Context, bonus: FlexiplanBonus): String {
    return "+ ${bonus.amount.formatToNDecimalPlaces(1)} ${bonus.unit} ${context.getString(R.string.flexiplan_bonus)}"
}

/**
 * Returns the element that comes right after the last non-null value equal to currentVal. For [1,
 * 2, 3] and currentVal 2 it returns 3. A currentVal of -1 matches before the loop begins and
 * returns the first element. A null that follows the match is returned as it is.
 */
fun getNextItem(map: ArrayList<Int?>?, currentVal: Int): Int? {
    if (map != null) {
        var previous = -1 //Last non-null element seen, -1 before the first one
        for (item in map) {
            if (currentVal == previous) {
                return item //return the element following the match
            }
            if (item != null) {
                previous = item
            }
        }
    }
    return null //No more elements or we did not find the element at all
}

fun convertDataAmountUnit(amount: Int): String {
    return if(amount >= 1024){
        val temp = amount.toDouble() / 1024

        // A whole quotient drops its fraction, so 2048 gives "2G", while 1536 gives "1.5G" and 512
        // gives "512M".
        if(ceil(temp) == floor(temp)) {
            "${temp.toInt()}G"
        }else {
            "${temp}G"
        }
    } else {
        "${amount}M"
    }
}

fun getFlexiBundleFromList(
    flexiBundles: List<FlexiBundle>,
    campaignID: String
): FlexiBundle? {
    var selected: FlexiBundle? = null

    // The whole list is scanned with a case-insensitive keyword comparison, so when several
    // bundles match, the last one wins.
    flexiBundles.forEach { flexiBundle ->
        if(flexiBundle.keyword.equals(campaignID, true)) {
            selected = flexiBundle
        }
    }

    return selected
}

fun <T> toJsonData(obj: T): String? {
    return try {
        Gson().toJson(obj)
    }catch (e: Exception) {
        null
    }
}

fun <T> fromJsonData(json: String?, clazz: Class<T>): T? {
    if(json.isNullOrEmpty()) return null

    return try {
        Gson().fromJson(json, clazz)
    }catch (e: Exception) {
        null
    }
}

/**
 * Only Exception subclasses are caught, and errors such as OutOfMemoryError still propagate.
 */
fun <T> tryCatchOr(execute: () -> T, or: T? = null): T? {
    return try {
        execute()
    }catch (e: Exception) {
        or
    }
}

/**
 * The full plan is saved first and then read back from SkiddoApplication. The copy that is read
 * back has its bundles cleared and is saved again, so the stored plan ends up without bundles.
 */
fun storeFlexiData(flexiplan: FlexiPlan) {
    SkiddoApplication.flexiplanHash = flexiplan.hash
    SkiddoApplication.saveFlexiPlan(flexiplan)
    SkiddoApplication.getFlexiPlan().also { plan ->
        plan.bundles.clear()
        SkiddoApplication.saveFlexiPlan(plan)
    }
}

fun convertMapIntoFlexiBundle(bundles: HashMap<String, String>): ArrayList<FlexiBundle> {
    return ArrayList<FlexiBundle>().also {
        bundles.forEach { (key, value) -> it.add(FlexiBundle(key, value)) }
    }
}

/**
 * Each selected value is replaced with its index in the matching map list. For example, selected
 * voice 50 in a list [10, 50] becomes 1. A value that is not in its list is left as it is, and if
 * a value appears more than once, the last index wins.
 */
fun mapSelectedData(flexiplan: FlexiPlan): FlexiPlan {
    flexiplan.map?.voice?.also {
        it.forEachIndexed { index, value ->
            if(value == flexiplan.selected?.voice)
                flexiplan.selected.voice = index
        }
    }

    flexiplan.map?.data?.also {
        it.forEachIndexed { index, value ->
            if(value == flexiplan.selected?.data)
                flexiplan.selected.data = index
        }
    }

    flexiplan.map?.bioscope?.also {
        it.forEachIndexed { index, value ->
            if(value == flexiplan.selected?.bioscope)
                flexiplan.selected.bioscope = index
        }
    }

    flexiplan.map?.data4g?.also {
        it.forEachIndexed { index, value ->
            if(value == flexiplan.selected?.data4g)
                flexiplan.selected.data4g = index
        }
    }

    flexiplan.map?.sms?.also {
        it.forEachIndexed { index, value ->
            if(value == flexiplan.selected?.sms)
                flexiplan.selected.sms = index
        }
    }

    flexiplan.map?.days?.also {
        it.forEachIndexed { index, value ->
            if(value == flexiplan.selected?.days)
                flexiplan.selected.days = index
        }
    }

    return flexiplan
}

fun String?.toSafeDouble(default: Double = 0.0): Double {
    // Null, blank or unparseable text falls back to default. Both paths are rounded half up to two
    // places, so "3.456" gives 3.46.
    val bigDecimal = this
        ?.takeIf { it.isNotBlank() }
        ?.toBigDecimalOrNull()
        ?.setScale(2, RoundingMode.HALF_UP)
        ?: BigDecimal.valueOf(default).setScale(2, RoundingMode.HALF_UP)
    return bigDecimal.toDouble()
}

fun getSeparator(): String {
    return "<font color=#322A99> | </font>"
}

fun getSanitizedShortMSISDN(msisdn: String): String {
    // Non-digits are removed before a leading 88 is dropped, so "+88-0123" becomes "0123".
    return msisdn.replace("[^\\d]".toRegex(), "")
        .replace("^88".toRegex(), "")
        .trim { it <= ' ' }
}

inline fun <reified T : Any> T.toPrettyJson(): String {
    val newJson = Gson()
    // The reified T serializes this value using its own static type.
    return newJson.toJson(this, T::class.java)
}
