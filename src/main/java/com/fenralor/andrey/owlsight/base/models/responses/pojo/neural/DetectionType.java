/*
 * Holds one detection type parsed from JSON: its int code, a display name, and the icons used by
 * the filters. It has no logic beyond getters.
 */
package com.fenralor.andrey.owlsight.base.models.responses.pojo.neural;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Kind of detected object: its code (NeuralDetectUnit.getType), name and filter icons.
 */
public class DetectionType {

    /**
     * Primitive int, so a missing type reads as 0.
     */
    @SerializedName("type")
    @Expose
    private int type;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("icons")
    @Expose
    private Icons icons;

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public Icons getIcons() {
        return icons;
    }
}
