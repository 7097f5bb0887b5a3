/*
 * Extends DateRange, built from a duration and a start time, with a color that is fixed in the
 * constructor and can only be read afterwards.
 */
package com.fenralor.andrey.owlsight.views.custom.timeline;

import com.fenralor.andrey.owlsight.base.models.timeline.DateRange;

import org.joda.time.Duration;
import org.joda.time.LocalTime;

public class TimeLineAlertInfo extends DateRange {

    private int mColor;

    public TimeLineAlertInfo(Duration duration, LocalTime startTime, int color) {
        super(duration, startTime);
        this.mColor = color;
    }

    public int getColor() {
        return mColor;
    }
}
