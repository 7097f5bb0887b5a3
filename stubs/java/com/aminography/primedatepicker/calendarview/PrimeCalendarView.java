// Stand-in for com.aminography.primedatepicker.calendarview.PrimeCalendarView, in the modified form the app calls: a
// month view (arrows to change month) whose days are TextViews. The days given to setSelectedRangeOfDates are marked,
// and a tap on a day is reported to the listener whatever the pick type, NOTHING included; with SINGLE the tapped day is
// also shown as picked.
package com.aminography.primedatepicker.calendarview;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.os.ConfigurationCompat;

import com.aminography.primecalendar.PrimeCalendar;
import com.aminography.primecalendar.civil.CivilCalendar;
import com.aminography.primecalendar.common.CalendarType;
import com.aminography.primedatepicker.OnDayPickedListener;
import com.aminography.primedatepicker.PickType;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class PrimeCalendarView extends LinearLayout {

    private static final int WEEKS = 6;

    private final List<TextView> mTexts = new ArrayList<>();
    private final TextView[] mDays = new TextView[WEEKS * 7];
    private final TextView mTitle;
    private final Calendar mMonth;
    private final int mMarkColor;
    private final List<PrimeCalendar> mMarkedDays = new ArrayList<>();
    private PrimeCalendar mPickedDay;
    private PickType mPickType = PickType.NOTHING;
    private OnDayPickedListener mListener;

    public PrimeCalendarView(Context context) {
        this(context, null);
    }

    public PrimeCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mMonth = Calendar.getInstance(getLocale());
        mMonth.set(Calendar.DAY_OF_MONTH, 1);
        TypedValue accent = new TypedValue();
        mMarkColor = context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true) ? accent.data : 0xFF888888;

        LinearLayout header = addRow();
        addCell(header, "\u2039", 1).setOnClickListener(v -> showMonth(-1));
        mTitle = addCell(header, "", 5);
        addCell(header, "\u203A", 1).setOnClickListener(v -> showMonth(1));

        LinearLayout weekDays = addRow();
        String[] names = DateFormatSymbols.getInstance(getLocale()).getShortWeekdays();
        for (int i = 0; i < 7; i++) addCell(weekDays, names[(mMonth.getFirstDayOfWeek() - 1 + i) % 7 + 1], 1);

        for (int week = 0; week < WEEKS; week++) {
            LinearLayout row = addRow();
            for (int i = 0; i < 7; i++) {
                TextView day = addCell(row, "", 1);
                day.setOnClickListener(v -> onDayClicked((Integer) v.getTag()));
                mDays[week * 7 + i] = day;
            }
        }
        render();
    }

    public void setOnDayPickedListener(OnDayPickedListener listener) {
        mListener = listener;
    }

    /** The library animates the selection; here it is shown at once. */
    public void setAnimateSelection(boolean animateSelection) {
    }

    public void setTypeface(Typeface typeface) {
        for (TextView text : mTexts) text.setTypeface(typeface);
    }

    public void setPickType(PickType pickType) {
        mPickType = pickType;
    }

    /** The civil calendar is the only one there is. */
    public void setCalendarType(CalendarType calendarType) {
    }

    /** Shows the month of the given day. */
    public void javaGoTo(PrimeCalendar calendar, boolean animate) {
        mMonth.set(calendar.getYear(), calendar.getMonth(), 1);
        render();
    }

    public Locale getLocale() {
        return ConfigurationCompat.getLocales(getResources().getConfiguration()).get(0);
    }

    /** Marks these days. */
    public void setSelectedRangeOfDates(ArrayList<PrimeCalendar> days) {
        mMarkedDays.clear();
        mMarkedDays.addAll(days);
        render();
    }

    private void showMonth(int shift) {
        mMonth.add(Calendar.MONTH, shift);
        render();
    }

    private void onDayClicked(Integer dayOfMonth) {
        if (dayOfMonth == null) return;
        PrimeCalendar day = new CivilCalendar(getLocale());
        day.set(mMonth.get(Calendar.YEAR), mMonth.get(Calendar.MONTH), dayOfMonth);
        if (mPickType == PickType.SINGLE) {
            mPickedDay = day;
            render();
        }
        // Here startDay and endDay are always null, since this PickType has only NOTHING and
        // SINGLE; the library's range pick types fill them.
        if (mListener != null) mListener.onDayPicked(mPickType, day, null, null);
    }

    private void render() {
        mTitle.setText(new SimpleDateFormat("LLLL yyyy", getLocale()).format(mMonth.getTime()));
        int offset = (mMonth.get(Calendar.DAY_OF_WEEK) - mMonth.getFirstDayOfWeek() + 7) % 7;
        int daysInMonth = mMonth.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < mDays.length; i++) {
            int dayOfMonth = i - offset + 1;
            TextView cell = mDays[i];
            boolean inMonth = dayOfMonth >= 1 && dayOfMonth <= daysInMonth;
            cell.setText(inMonth ? String.valueOf(dayOfMonth) : "");
            cell.setTag(inMonth ? dayOfMonth : null);
            boolean marked = inMonth && contains(mMarkedDays, dayOfMonth);
            boolean picked = inMonth && mPickedDay != null && isShownDay(mPickedDay, dayOfMonth);
            if (marked || picked) {
                GradientDrawable background = new GradientDrawable();
                background.setShape(GradientDrawable.OVAL);
                background.setColor(marked ? (mMarkColor & 0x00FFFFFF) | 0x66000000 : 0);
                if (picked) background.setStroke(Math.round(2 * getResources().getDisplayMetrics().density), mMarkColor);
                cell.setBackground(background);
            } else {
                cell.setBackground(null);
            }
        }
    }

    private boolean contains(List<PrimeCalendar> days, int dayOfMonth) {
        for (PrimeCalendar day : days) if (isShownDay(day, dayOfMonth)) return true;
        return false;
    }

    private boolean isShownDay(PrimeCalendar day, int dayOfMonth) {
        return day.getYear() == mMonth.get(Calendar.YEAR) && day.getMonth() == mMonth.get(Calendar.MONTH)
                && day.getDayOfMonth() == dayOfMonth;
    }

    private LinearLayout addRow() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView addCell(LinearLayout row, String text, int weight) {
        TextView cell = new TextView(getContext());
        int padding = Math.round(10 * getResources().getDisplayMetrics().density);
        cell.setPadding(0, padding, 0, padding);
        cell.setGravity(Gravity.CENTER);
        cell.setText(text);
        row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, weight));
        mTexts.add(cell);
        return cell;
    }
}
