/*
 * Holds the motion frames reported for one day; the day stays a raw string and becomes a Joda
 * DateTime only when getDate is called.
 */
package com.fenralor.andrey.owlsight.base.models.responses.pojo.motions;

import com.fenralor.andrey.owlsight.utils.ResourcesUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.joda.time.DateTime;

public class DayMotionsInfo {

    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("data")
    @Expose
    private List<MotionsFrame> data = null;

    public List<MotionsFrame> getData() {
        return data;
    }

    public void setData(List<MotionsFrame> data) {
        this.data = data;
    }

    /**
     * Parses the stored string again with ResourcesUtils.FORMATTER on every call, so each call
     * returns a new DateTime.
     */
    public DateTime getDate() {
        return ResourcesUtils.FORMATTER.parseDateTime(date);
    }

    public void setDate(String date) {
        this.date = date;
    }

}
