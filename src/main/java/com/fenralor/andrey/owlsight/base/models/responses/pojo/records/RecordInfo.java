package com.fenralor.andrey.owlsight.base.models.responses.pojo.records;

import android.util.Pair;

import com.fenralor.andrey.owlsight.utils.ResourcesUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

import java.util.List;

/**
 * One record file of a day: its path, thumbnail path, bounds and duration in seconds.
 */
public class RecordInfo {

    @SerializedName("path")
    @Expose
    private String path;
    @SerializedName("thumbnail")
    @Expose
    private String thumbnail;
    @SerializedName("start")
    @Expose
    private String start;
    @SerializedName("end")
    @Expose
    private String end;
    @SerializedName("duration")
    @Expose
    private Integer duration;

    /**
     * Finds, in a list sorted by start, the record that holds the given second of the day, with
     * its index; null if none does.
     */
    public static Pair<Integer, RecordInfo> binarySearch(List<RecordInfo> records, int secondOfDay) {
        // An empty list gives high of -1, so the loop is skipped and null is returned.
        int low = 0;
        int high = records.size() - 1;
        while (low <= high) {
            // The unsigned shift keeps the midpoint right even if low + high overflows int.
            int middle = (low + high) >>> 1;
            RecordInfo record = records.get(middle);
            // Both bounds are inclusive: a second equal to a record's start or end matches it.
            // Each step parses both dates again.
            if (record.getEndDate().getSecondOfDay() < secondOfDay) low = middle + 1;
            else if (record.getStartDate().getSecondOfDay() > secondOfDay) high = middle - 1;
            else return new Pair<>(middle, record);
        }
        return null;
    }

    public String getPath() {
        return path;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public DateTime getStartDate() {
        // Parses on every call. Text not in FORMATTER's pattern throws IllegalArgumentException.
        return ResourcesUtils.FORMATTER.parseDateTime(start);
    }

    public DateTime getEndDate() {
        return ResourcesUtils.FORMATTER.parseDateTime(end);
    }

    /**
     * In seconds.
     */
    public Integer getDuration() {
        return duration;
    }
}
