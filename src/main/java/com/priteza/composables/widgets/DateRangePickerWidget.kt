/*
 * Opens a Material date-range picker limited to past dates, optionally preselecting a range from a
 * filter item. It passes the chosen start and end milliseconds to the caller.
 */
package com.priteza.composables.widgets

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.core.util.Pair
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.priteza.R
import com.priteza.model.usagehistory.FilterItemUiModel
import java.util.Calendar

fun showDatePicker(
    context: Context,
    selection: FilterItemUiModel?,
    onPositiveButtonClick: (Long, Long) -> Unit
) {
    val builder = MaterialDatePicker.Builder.dateRangePicker()
    builder.setTheme(R.style.MaterialRangeDatePicker)
    if (selection != null) {
        val selectedStartDate = Calendar.getInstance()
        // The start comes from selection.to and is moved to 06:00:00.000 in the default time zone;
        // the end is selection.from, used unchanged.
        selectedStartDate.timeInMillis = selection.to
        selectedStartDate.set(Calendar.HOUR_OF_DAY, 6)
        selectedStartDate.set(Calendar.MINUTE, 0)
        selectedStartDate.set(Calendar.SECOND, 0)
        selectedStartDate.set(Calendar.MILLISECOND, 0)
        val start = selectedStartDate.timeInMillis
        val end = selection.from
        builder.setSelection(Pair(start, end))
    }
    val constraintsBuilder = CalendarConstraints.Builder()
    // Only dates at or before the moment the picker is built can be selected.
    constraintsBuilder.setValidator(DateValidatorPointBackward.now())
    // This also keeps the calendar from paging past the current month.
    constraintsBuilder.setEnd(System.currentTimeMillis())
    builder.setCalendarConstraints(constraintsBuilder.build())
    val picker = builder.build()
    // The picker's selection is a Pair of millisecond values; first and second are passed on as
    // start and end.
    picker.addOnPositiveButtonClickListener {
        onPositiveButtonClick(it.first, it.second)
    }
    // If the context is not an AppCompatActivity, the picker is never shown and the callback never
    // fires.
    val activity = context as? AppCompatActivity
    activity?.supportFragmentManager?.let {
        picker.show(it, picker.toString())
    }
}
