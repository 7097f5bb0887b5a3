/*
 * Holds one from/to pair of timestamp strings and turns it into a DateRange made of a start time
 * and a length.
 */
package com.fenralor.andrey.owlsight.base.models.responses.pojo.motions;

import com.fenralor.andrey.owlsight.base.models.timeline.DateRange;
import com.fenralor.andrey.owlsight.utils.ResourcesUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.joda.time.Duration;
import org.joda.time.LocalTime;

public class Interval {

    @SerializedName("from")
    @Expose
    private String mFrom;
    @SerializedName("to")
    @Expose
    private String mTo;

    public String getFrom() {
        return mFrom;
    }

    public void setFrom(String from) {
        mFrom = from;
    }

    public String getTo() {
        return mTo;
    }

    public void setTo(String to) {
        mTo = to;
    }

    /**
     * Keeps only the time of day of each end; for from at 10:00:00 and to at 10:30:00 the duration
     * is 1,800,000 ms, starting at 10:00.
     */
    public DateRange toDateRange()  {
        LocalTime from = ResourcesUtils.FORMATTER.parseDateTime(mFrom).toLocalTime();
        LocalTime to = ResourcesUtils.FORMATTER.parseDateTime(mTo).toLocalTime();
        long duration = to.getMillisOfDay() - from.getMillisOfDay();
        return new DateRange(new Duration(duration), from);
    }
}
