// Stand-in for com.aminography.primecalendar.PrimeCalendar: a date in some calendar system, month 0-based.
package com.aminography.primecalendar;

import com.aminography.primecalendar.common.CalendarType;

import java.util.Calendar;

public abstract class PrimeCalendar {

    private final Calendar mCalendar;

    protected PrimeCalendar(Calendar calendar) {
        mCalendar = calendar;
    }

    public abstract CalendarType getCalendarType();

    public int getYear() {
        return mCalendar.get(Calendar.YEAR);
    }

    /** 0-based, as java.util.Calendar's. */
    public int getMonth() {
        return mCalendar.get(Calendar.MONTH);
    }

    public int getDayOfMonth() {
        return mCalendar.get(Calendar.DAY_OF_MONTH);
    }

    public void set(int year, int month, int dayOfMonth) {
        mCalendar.set(year, month, dayOfMonth);
    }
}
