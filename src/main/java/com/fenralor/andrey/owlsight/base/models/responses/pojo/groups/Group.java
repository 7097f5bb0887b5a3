/*
 * Holds a camera group from the server, or one built locally through the public constructor, and
 * serves it to the group lists through GroupObject. getItemsCount returns the server's
 * events_count, while getEventsCount returns a separate count set locally. That local count is not
 * parcelled and not part of equals or hashCode, so a Group restored from a Parcel starts it at
 * zero. The cameras are written as a typed list in Camera's own parcel format.
 */
package com.fenralor.andrey.owlsight.base.models.responses.pojo.groups;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenralor.andrey.owlsight.base.models.lists.list.GroupObject;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.camera.Camera;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * Group of cameras. The hidden group holds the cameras of no other group. Its items are the
 * group's unseen events as the server counts them.
 */
public class Group implements Parcelable, GroupObject {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String groupName;
    @SerializedName("hidden")
    @Expose
    private boolean hidden;
    @SerializedName("events_count")
    @Expose
    private int eventsCount;
    @SerializedName("cameras")
    @Expose
    private List<Camera> cameras;

    /**
     * Unseen events counted locally through setEventsCount; not parsed and not parcelled.
     */
    private int mEventCount;

    /**
     * With this constructor, hidden stays false and both counts stay zero until set. The cameras
     * list is stored as given, not copied.
     */
    public Group(String id, String groupName, List<Camera> cameras) {
        this.id = id;
        this.groupName = groupName;
        this.cameras = cameras;
    }

    public static final Creator<Group> CREATOR = new Creator<Group>() {
        @Override
        public Group createFromParcel(Parcel in) {
            return new Group(in);
        }

        @Override
        public Group[] newArray(int size) {
            return new Group[size];
        }
    };

    /**
     * Field order must match writeToParcel.
     */
    protected Group(Parcel in) {
        id = in.readString();
        groupName = in.readString();
        hidden = in.readByte() != 0;
        // The int count must sit between the hidden byte and the camera list on both the read and
        // the write side.
        eventsCount = in.readInt();
        // Each element is rebuilt through Camera.CREATOR from what writeTypedList wrote; a list
        // written as null reads back as null.
        cameras = in.createTypedArrayList(Camera.CREATOR);
    }

    @Override
    public String getId() {
        return id;
    }

    public String getGroupName() {
        return groupName;
    }

    public boolean isHidden() {
        return hidden;
    }

    public List<Camera> getCameras() {
        return cameras;
    }

    @Override
    public String getName() {
        return getGroupName();
    }

    /**
     * The GroupObject item count here is the server's events count, not the number of cameras.
     */
    @Override
    public int getItemsCount() {
        return eventsCount;
    }

    @Override
    public int getEventsCount() {
        return mEventCount;
    }

    @Override
    public void setEventsCount(int count) {
        mEventCount = count;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Group)) return false;
        Group that = (Group) o;
        // The local event count is left out.
        return hidden == that.hidden &&
                eventsCount == that.eventsCount &&
                Objects.equals(id, that.id) &&
                Objects.equals(groupName, that.groupName) &&
                Objects.equals(cameras, that.cameras);
    }

    /**
     * Uses the same fields as equals, so the local count has no effect on the hash either.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, groupName, hidden, eventsCount, cameras);
    }

    @Override
    public String toString() {
        // The cameras are printed through Camera.toString, which shows only a few of their fields.
        return "Group{" +
                "id='" + id + '\'' +
                ", groupName='" + groupName + '\'' +
                ", hidden=" + hidden +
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
        dest.writeString(groupName);
        dest.writeByte((byte) (hidden ? 1 : 0));
        dest.writeInt(eventsCount);
        dest.writeTypedList(cameras);
    }
}
