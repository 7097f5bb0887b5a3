// Stand-in for com.aminography.primecalendar.common.CalendarFactory: today in the given calendar type.
package com.aminography.primecalendar.common;

import com.aminography.primecalendar.PrimeCalendar;
import com.aminography.primecalendar.civil.CivilCalendar;

import java.util.Locale;

public class CalendarFactory {

    public static PrimeCalendar newInstance(CalendarType type) {
        return newInstance(type, Locale.getDefault());
    }

    /** CIVIL is the only type there is. */
    public static PrimeCalendar newInstance(CalendarType type, Locale locale) {
        return new CivilCalendar(locale);
    }
}
