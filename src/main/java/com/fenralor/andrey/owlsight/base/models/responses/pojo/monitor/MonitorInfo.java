/*
 * Models a named monitor view that holds a list of cameras; Gson fills it from JSON, and it passes
 * between components as a Parcelable. It also acts as a GroupObject, so list code can show it as a
 * group named after the view, with the number of cameras as its item count. An event counter sits
 * alongside; it is set from outside and left out of the parcel, equals and hashCode.
 */
package com.fenralor.andrey.owlsight.base.models.responses.pojo.monitor;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenralor.andrey.owlsight.base.models.lists.list.GroupObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class MonitorInfo implements Parcelable, GroupObject {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String viewName;
    @SerializedName("cams")
    @Expose
    private List<MonitorCameraInfo> cameras;

    /**
     * Changed only through setEventsCount; a copy rebuilt from a Parcel starts at 0.
     */
    private int mEventCount;

    public static final Creator<MonitorInfo> CREATOR = new Creator<MonitorInfo>() {
        @Override
        public MonitorInfo createFromParcel(Parcel in) {
            return new MonitorInfo(in);
        }

        @Override
        public MonitorInfo[] newArray(int size) {
            return new MonitorInfo[size];
        }
    };

    protected MonitorInfo(Parcel in) {
        id = in.readString();
        viewName = in.readString();
        // Rebuilds the camera list with MonitorCameraInfo.CREATOR to match the writeTypedList call
        // in writeToParcel; the read order id, viewName, cameras must match the write order.
        cameras = in.createTypedArrayList(MonitorCameraInfo.CREATOR);
    }

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getViewName() {
        return viewName;
    }

    public void setViewName(String viewName) {
        this.viewName = viewName;
    }

    public List<MonitorCameraInfo> getCameras() {
        return cameras;
    }

    public void setCameras(List<MonitorCameraInfo> cameras) {
        this.cameras = cameras;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MonitorInfo)) return false;
        MonitorInfo that = (MonitorInfo) o;
        return id.equals(that.id) &&
                viewName.equals(that.viewName) &&
                cameras.equals(that.cameras);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, viewName, cameras);
    }

    @Override
    public String toString() {
        return "MonitorInfo{" +
                "id='" + id + '\'' +
                ", viewName='" + viewName + '\'' +
                ", cameras=" + cameras +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(viewName);
        dest.writeTypedList(cameras);
    }

    @Override
    public String getName() {
        return getViewName();
    }

    @Override
    public int getItemsCount() {
        // A view with three cameras reports 3, and a null list, as when the JSON has no cams key,
        // reports 0.
        return cameras == null ? 0 : cameras.size();
    }

    @Override
    public int getEventsCount() {
        return mEventCount;
    }

    @Override
    public void setEventsCount(int count) {
        mEventCount = count;
    }
}
