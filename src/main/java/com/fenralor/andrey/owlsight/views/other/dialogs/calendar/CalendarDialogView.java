/*
 * Contract that CalendarDialogPresenter drives: initUi sets up the picker and setupDates delivers
 * recording days; both reach only views attached at call time and are never replayed.
 */
package com.fenralor.andrey.owlsight.views.other.dialogs.calendar;

import com.aminography.primecalendar.PrimeCalendar;
import com.fenralor.andrey.owlsight.views.base.BaseView;

import java.util.ArrayList;

import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface CalendarDialogView extends BaseView {
    @StateStrategyType(SkipStrategy.class)
    void initUi();

    @StateStrategyType(SkipStrategy.class)
    void setupDates(ArrayList<PrimeCalendar> recordingDays);
}
