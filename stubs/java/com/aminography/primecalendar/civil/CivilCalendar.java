// Stand-in for com.aminography.primecalendar.civil.CivilCalendar: the Gregorian calendar, today by default.
package com.aminography.primecalendar.civil;

import com.aminography.primecalendar.PrimeCalendar;
import com.aminography.primecalendar.common.CalendarType;

import java.util.GregorianCalendar;
import java.util.Locale;

public class CivilCalendar extends PrimeCalendar {

    public CivilCalendar() {
        this(Locale.getDefault());
    }

    public CivilCalendar(Locale locale) {
        super(new GregorianCalendar(locale));
    }

    @Override
    public CalendarType getCalendarType() {
        return CalendarType.CIVIL;
    }
}
