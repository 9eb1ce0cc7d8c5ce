package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Stand-in for the spinnerdatepicker library (com.tsongkha.spinnerdatepicker), which isn't served:
 * three spinners (day, month, year) side by side. The month is zero-based, as in Calendar.
 */
public class DatePicker extends LinearLayout {

    private final NumberPicker day;
    private final NumberPicker month;
    private final NumberPicker year;

    public DatePicker(Context context, int year, int monthOfYear, int dayOfMonth) {
        super(context);
        setOrientation(HORIZONTAL);
        this.day = addSpinner(context, 1, 31, null);
        this.month = addSpinner(context, 0, 11, new DateFormatSymbols().getShortMonths());
        // Years are fixed to 1900–2100 here; the library's picker takes its bounds from the
        // builder's minDate and maxDate.
        this.year = addSpinner(context, 1900, 2100, null);
        this.year.setValue(year);
        this.month.setValue(monthOfYear);
        this.day.setValue(dayOfMonth);
        NumberPicker.OnValueChangeListener keepDayInMonth = (picker, oldVal, newVal) -> updateDayRange();
        this.month.setOnValueChangedListener(keepDayInMonth);
        this.year.setOnValueChangedListener(keepDayInMonth);
        updateDayRange();
    }

    private NumberPicker addSpinner(Context context, int min, int max, String[] labels) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        if (labels != null) picker.setDisplayedValues(java.util.Arrays.copyOf(labels, max - min + 1));
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    private void updateDayRange() {
        int days = new GregorianCalendar(getYear(), getMonth(), 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        day.setMaxValue(days);
    }

    public int getYear() {
        return year.getValue();
    }

    public int getMonth() {
        return month.getValue();
    }

    public int getDayOfMonth() {
        return day.getValue();
    }
}
