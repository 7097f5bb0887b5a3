/*
 * Models one camera entry of a monitor view, which Gson fills from the id, name and streamLink
 * keys and which passes between Android components as a Parcelable. The three string fields go
 * through the parcel in a fixed order, while the numeric form of the id is computed on demand and
 * cached.
 */
package com.fenralor.andrey.owlsight.base.models.responses.pojo.monitor;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class MonitorCameraInfo implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;

    /**
     * Cached numeric form of id; it is not written to the parcel, so a copy rebuilt from a Parcel
     * computes it again on first use.
     */
    private Integer mIntId;

    @SerializedName("name")
    @Expose
    private String cameraName;

    @SerializedName("streamLink")
    @Expose
    private String streamLink;

    public static final Creator<MonitorCameraInfo> CREATOR = new Creator<MonitorCameraInfo>() {
        @Override
        public MonitorCameraInfo createFromParcel(Parcel in) {
            return new MonitorCameraInfo(in);
        }

        @Override
        public MonitorCameraInfo[] newArray(int size) {
            return new MonitorCameraInfo[size];
        }
    };

    public String getId() {
        return id;
    }

    /**
     * Parses id once and reuses the result: for id "42" the first call stores 42 and later calls
     * return it, while a non-numeric id makes Integer.valueOf throw NumberFormatException.
     */
    public int getIntId()  {
        if (mIntId == null) {
            mIntId = Integer.valueOf(id);
        }
        return mIntId;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Reads the strings in the same order writeToParcel writes them (id, cameraName, streamLink),
     * which the two methods must keep in step.
     */
    private MonitorCameraInfo(Parcel in) {
        id = in.readString();
        cameraName = in.readString();
        streamLink = in.readString();
    }

    public String getCameraName() {
        return cameraName;
    }

    public void setCameraName(String cameraName) {
        this.cameraName = cameraName;
    }

    public String getStreamLink() {
        return streamLink;
    }

    public void setStreamLink(String streamLink) {
        this.streamLink = streamLink;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MonitorCameraInfo)) return false;
        MonitorCameraInfo that = (MonitorCameraInfo) o;
        // id and cameraName are compared by calling equals on them directly, while streamLink goes
        // through Objects.equals, so it may be null on either side.
        return id.equals(that.id) &&
                cameraName.equals(that.cameraName) &&
                Objects.equals(streamLink, that.streamLink);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, cameraName, streamLink);
    }

    @Override
    public String toString() {
        return "MonitorCameraInfo{" +
                "id='" + id + '\'' +
                ", cameraName='" + cameraName + '\'' +
                ", streamLink='" + streamLink + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(cameraName);
        dest.writeString(streamLink);
    }
}
