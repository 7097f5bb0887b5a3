/*
 * Holds a rectangle parsed from x1, y1, x2 and y2 and turns it into an Android RectF for drawing.
 * Equality compares the four coordinates exactly.
 */
package com.fenralor.andrey.owlsight.base.models.responses.pojo.motions;

import android.graphics.RectF;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Zone of a frame, in pixels of the video: the left-top and right-bottom corners.
 */
public class MotionsFrame {

    @SerializedName("x1")
    @Expose
    private float x1;
    @SerializedName("y1")
    @Expose
    private float y1;
    @SerializedName("x2")
    @Expose
    private float x2;
    @SerializedName("y2")
    @Expose
    private float y2;

    /**
     * Each call builds a new RectF, so callers can change it without touching this frame. The
     * coordinates go in as parsed and are not sorted.
     */
    public RectF toRect() {
        return new RectF(x1, y1, x2, y2);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MotionsFrame)) return false;
        MotionsFrame that = (MotionsFrame) o;
        // Floats are compared exactly with no tolerance, so 10.0 and 10.000001 differ.
        return x1 == that.x1 && y1 == that.y1 && x2 == that.x2 && y2 == that.y2;
    }

    @Override
    public int hashCode() {
        return Objects.hash(x1, y1, x2, y2);
    }
}
