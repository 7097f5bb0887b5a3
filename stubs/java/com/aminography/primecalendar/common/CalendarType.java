// Stand-in for com.aminography.primecalendar.common.CalendarType: the calendar systems (only the civil one is used).
package com.aminography.primecalendar.common;

public enum CalendarType {
    CIVIL
}
