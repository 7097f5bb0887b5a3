// Stand-in for com.aminography.primedatepicker.OnDayPickedListener: told the tapped day (single) of a calendar view.
package com.aminography.primedatepicker;

import com.aminography.primecalendar.PrimeCalendar;

public interface OnDayPickedListener {
    void onDayPicked(PickType pickType, PrimeCalendar singleDay, PrimeCalendar startDay, PrimeCalendar endDay);
}
