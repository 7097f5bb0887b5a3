/*
 * Top-level motions reply that Gson parses into per-day point lists under points and time spans
 * under intervals, each left null when the reply lacks that key.
 */
package com.fenralor.andrey.owlsight.base.models.responses.pojo.motions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MotionsResponse {

    @SerializedName("points")
    @Expose
    private List<DayMotionsInfo> points = null;
    @SerializedName("intervals")
    @Expose
    private List<Interval> intervals = null;

    public List<DayMotionsInfo> getPoints() {
        return points;
    }

    public void setPoints(List<DayMotionsInfo> points) {
        this.points = points;
    }

    public List<Interval> getIntervals() {
        return intervals;
    }

    public void setIntervals(List<Interval> intervals) {
        this.intervals = intervals;
    }

}
