/*
 * Sits between the calendar dialog and a LoadDateStrategy for one camera. On the first view attach
 * it has the view build its UI; on onFirstInternetAttach it asks the strategy for that camera's
 * recording dates, tracks the returned handle with addDisposable, and turns the strings into civil
 * PrimeCalendar days for setupDates. Single-day picks from the picker are passed back to the
 * strategy.
 */
package com.fenralor.andrey.owlsight.views.other.dialogs.calendar;

import com.aminography.primecalendar.PrimeCalendar;
import com.aminography.primecalendar.common.CalendarFactory;
import com.aminography.primecalendar.common.CalendarType;
import com.aminography.primedatepicker.OnDayPickedListener;
import com.aminography.primedatepicker.PickType;
import com.fenralor.andrey.owlsight.views.base.BasePresenter;
import com.fenralor.andrey.owlsight.views.other.dialogs.calendar.strategy.LoadDateStrategy;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CalendarDialogPresenter extends BasePresenter<CalendarDialogView> implements OnDayPickedListener {

    private final String mCameraId;
    private final LoadDateStrategy mStrategy;

    public CalendarDialogPresenter(String cameraId, LoadDateStrategy strategy) {
        this.mCameraId = cameraId;
        this.mStrategy = strategy;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        getViewState().initUi();
    }

    @Override
    public void onFirstInternetAttach() {
        super.onFirstInternetAttach();
        fetchCameraRecordsApi();
    }

    @Override
    public void onDayPicked(PickType pickType, PrimeCalendar singleDay, PrimeCalendar fromDay, PrimeCalendar toDay) {
        // Range picks carry only fromDay and toDay, leaving singleDay null, so nothing is
        // forwarded for them.
        if (singleDay != null) {
            mStrategy.onClick(singleDay);
        }
    }

    private void fetchCameraRecordsApi() {
        addDisposable(mStrategy.fetchDate(mCameraId, this::onDatesFetched));
    }

    private void onDatesFetched(List<String> dates) {
        // Strings must match yyyy-MM-dd; an entry that fails to parse throws inside the try and is
        // skipped, so the view gets only the readable days, possibly an empty list.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        ArrayList<PrimeCalendar> days = new ArrayList<>();
        for (String date : dates) {
            try {
                Date d = df.parse(date);

                // The parser and this Calendar both use the default time zone, so the year, month
                // and day read back are those written in the string.
                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(d.getTime());

                PrimeCalendar primeCalendar = CalendarFactory.newInstance(CalendarType.CIVIL);
                primeCalendar.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));

                days.add(primeCalendar);
            } catch (Exception ignored) {
            }
        }
        getViewState().setupDates(days);
    }

}
