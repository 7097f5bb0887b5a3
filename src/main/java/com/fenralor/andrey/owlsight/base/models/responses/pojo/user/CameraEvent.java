/*
 * Holds one feed event parsed by Gson: its id, its creation time as text, its type, and the
 * camera's id and name. Type maps the server's codes to enum constants through SerializedName, so
 * Gson reads "3" as MOTION_DETECTED. equals and hashCode compare every field, the id included.
 */
package com.fenralor.andrey.owlsight.base.models.responses.pojo.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Event of a camera, as the events feed pages them.
 */
public class CameraEvent {

    @SerializedName("id")
    @Expose
    private String id;
    /**
     * "yyyy-MM-dd HH:mm:ss".
     */
    @SerializedName("created")
    @Expose
    private String created;
    /**
     * A code outside "1" to "4" leaves type null, because Gson's enum adapter returns null for
     * names it does not know.
     */
    @SerializedName("type")
    @Expose
    private Type type;
    @SerializedName("camera_id")
    @Expose
    private String cameraId;
    @SerializedName("camera_name")
    @Expose
    private String cameraName;

    public String getId() {
        return id;
    }

    public String getCreated() {
        return created;
    }

    public Type getType() {
        return type;
    }

    public String getCameraId() {
        return cameraId;
    }

    public String getCameraName() {
        return cameraName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CameraEvent)) return false;
        CameraEvent that = (CameraEvent) o;
        return Objects.equals(id, that.id) &&
                Objects.equals(created, that.created) &&
                type == that.type &&
                Objects.equals(cameraId, that.cameraId) &&
                Objects.equals(cameraName, that.cameraName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, created, type, cameraId, cameraName);
    }

    /**
     * Server codes of the event types, as the feed filters send them.
     */
    public enum Type {
        /**
         * Gson reads and writes this constant as "1"; the declaration order of the constants plays
         * no part in the mapping.
         */
        @SerializedName("1")
        CAMERA_AVAILABLE,
        @SerializedName("2")
        CAMERA_UNAVAILABLE,
        @SerializedName("3")
        MOTION_DETECTED,
        @SerializedName("4")
        OBJECT_DETECTED
    }
}
