/*
 * Holds one entry of the billing camera list parsed from JSON. equals and hashCode use the id, the
 * name and the day count, so comparing lists picks up a change in any of them.
 */
package com.fenralor.andrey.owlsight.base.models.responses.pojo.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Own camera with the number of days its records are kept.
 */
public class AvailableCamera {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Primitive int, so a missing record_days reads as 0.
     */
    @SerializedName("record_days")
    @Expose
    private int recordDays;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getRecordDays() {
        return recordDays;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AvailableCamera)) return false;
        AvailableCamera that = (AvailableCamera) o;
        // The int is compared first. id and name go through Objects.equals, so nulls on both sides
        // match.
        return recordDays == that.recordDays &&
                Objects.equals(id, that.id) &&
                Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, recordDays);
    }
}
