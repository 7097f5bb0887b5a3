package com.fenralor.andrey.owlsight.base.models.responses.pojo.neural;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of a day's detections, with the day's background image URL and total count.
 */
public class NeuralPartData {

    @SerializedName("background")
    @Expose
    private String backgroundImage;
    /**
     * Boxed, so it is null when the server omits the count. Check before unboxing.
     */
    @SerializedName("count")
    @Expose
    private Integer count;
    /**
     * Only this page's detections, so its size can be smaller than count.
     */
    @SerializedName("detects")
    @Expose
    private List<NeuralDetectUnit> detectUnits;

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public Integer getCount() {
        return count;
    }

    public List<NeuralDetectUnit> getDetectUnits() {
        return detectUnits;
    }
}
