/*
 * Emits loading, then builds the filter list from today's date and the language data, and emits it
 * as success. Every fixed-day entry starts from one end-of-today Calendar. Each entry clones it,
 * so the shared end point is never moved. The icon map passes unchanged into the result.
 */
package com.priteza.use_case.usagehistory

import com.priteza.data.common.Resource
import com.priteza.model.usagehistory.FilterItemUiModel
import com.priteza.model.usagehistory.FilterSectionUiData
import com.priteza.util.LanguageManager
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The usage-history filters: the last 7, 15 and 30 days (the 7 days selected) and a custom date
 * range (limit -1, its dates picked by the user). As the history lists read them, `from` is the end
 * of today and `to` the start of the first day of the range. The texts are the landing page's.
 */
class GetFiltersUseCaseImpl @Inject constructor(
    private val languageManager: LanguageManager
) : GetFiltersUseCase {

    override fun invoke(iconAssets: Map<String, String>): Flow<Resource<FilterSectionUiData>> = flow {
        emit(Resource.loading())
        val langData = languageManager.getPageSuspend("usage_history", "landing")
        // Milliseconds are zeroed too, so from is exactly the same for every entry, for example
        // today 23:59:59.000.
        val endOfToday = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
            set(Calendar.MILLISECOND, 0)
        }
        // The custom entry is appended after the mapped ones, so it always comes last and carries
        // no dates.
        val filters = DAY_LIMITS.map { days ->
            val start = (endOfToday.clone() as Calendar).apply {
                // Moving back days − 1 counts today as the first day. For 7, the start is six days
                // before today at 00:00:00.000, so the range covers seven whole days.
                add(Calendar.DAY_OF_YEAR, 1 - days)
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
            }
            // langData can be null. Then every entry gets null text, and the success result still
            // carries that null.
            FilterItemUiModel(
                limit = days,
                isSelected = days == DAY_LIMITS.first(),
                from = endOfToday.timeInMillis,
                to = start.timeInMillis,
                langManagerData = langData?.items?.get("last_days")
            )
        } + FilterItemUiModel(limit = -1, icon = iconAssets["calendar_icon"])
        emit(Resource.success(FilterSectionUiData(langData, iconAssets, filters)))
    }

    private companion object {
        val DAY_LIMITS = listOf(7, 15, 30)
    }
}
