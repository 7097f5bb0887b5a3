/*
 * Holds one camera as Gson reads it from server JSON and as it travels between Android components
 * in a Parcel. The parcel constructor and writeToParcel must keep one field order, with the nested
 * Notifications and DeviceInfo written after the strings and flags. equals and hashCode cover
 * every parsed field, nested objects included, so a change in any flag or notification switch
 * makes two cameras unequal. The cached int id belongs to neither format and is rebuilt on demand.
 */
package com.fenralor.andrey.owlsight.base.models.responses.pojo.camera;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Camera as the server describes it: state flags, the phone device it may belong to, its
 * notification switches and the state of its device.
 */
public class Camera implements Parcelable {

    /**
     * Server id as text; getIntId parses it and keeps the result.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    /**
     * If a flag is missing from the JSON it stays false, the default of a primitive boolean.
     */
    @SerializedName("has_recordings")
    @Expose
    private boolean hasRecordings;
    @SerializedName("has_detections")
    @Expose
    private boolean hasDetections;
    @SerializedName("is_reachable")
    @Expose
    private boolean isReachable;
    @SerializedName("is_recording")
    @Expose
    private boolean isRecording;
    @SerializedName("is_shared")
    @Expose
    private boolean isShared;
    /**
     * Id of the phone that publishes this camera; null for an IP camera.
     */
    @SerializedName("device_id")
    @Expose
    private String deviceId;
    @SerializedName("time_zone")
    @Expose
    private String timeZone;
    /**
     * RTMP address a phone camera publishes to; null or empty for an IP camera.
     */
    @SerializedName("publish_url")
    @Expose
    private String publishUrl;
    /**
     * RTSP link of an IP camera.
     */
    @SerializedName("stream_link")
    @Expose
    private String streamLink;
    /**
     * Either nested object is null when the JSON omits it; writeParcelable and readParcelable
     * carry that null through the Parcel.
     */
    @SerializedName("notifications")
    @Expose
    private Notifications notifications;
    @SerializedName("device_info")
    @Expose
    private DeviceInfo deviceInfo;

    /**
     * Cache for getIntId; not parsed and not parcelled.
     */
    private Integer mIntId;

    /**
     * Used by Android to rebuild a Camera from a Parcel; newArray only allocates an empty array.
     */
    public static final Creator<Camera> CREATOR = new Creator<Camera>() {
        @Override
        public Camera createFromParcel(Parcel in) {
            return new Camera(in);
        }

        @Override
        public Camera[] newArray(int size) {
            return new Camera[size];
        }
    };

    /**
     * Field order must match writeToParcel.
     */
    protected Camera(Parcel in) {
        id = in.readString();
        name = in.readString();
        createdAt = in.readString();
        // Each boolean travels as one byte, and any non-zero byte reads as true, matching the 1 or
        // 0 that writeToParcel writes.
        hasRecordings = in.readByte() != 0;
        hasDetections = in.readByte() != 0;
        isReachable = in.readByte() != 0;
        isRecording = in.readByte() != 0;
        isShared = in.readByte() != 0;
        deviceId = in.readString();
        timeZone = in.readString();
        publishUrl = in.readString();
        streamLink = in.readString();
        // The nested classes' loaders let the Parcel find their CREATOR fields.
        notifications = in.readParcelable(Notifications.class.getClassLoader());
        deviceInfo = in.readParcelable(DeviceInfo.class.getClassLoader());
    }

    public String getId() {
        return id;
    }

    /**
     * Parses id on first use and caches it; a non-numeric id throws NumberFormatException.
     */
    public int getIntId() {
        // Parsing happens once: an id of "42" yields 42 on the first call, and later calls return
        // the cached value. Nothing in this class changes id after construction.
        if (mIntId == null) {
            // A null id also ends in NumberFormatException, since Integer.valueOf parses the
            // string.
            mIntId = Integer.valueOf(id);
        }
        return mIntId;
    }

    public String getName() {
        return name;
    }

    /**
     * In the ResourcesUtils.FORMATTER format.
     */
    public String getCreatedAt() {
        return createdAt;
    }

    public boolean getHasRecordings() {
        return hasRecordings;
    }

    public boolean getHasDetections() {
        return hasDetections;
    }

    public boolean getIsReachable() {
        return isReachable;
    }

    public boolean getIsRecording() {
        return isRecording;
    }

    public boolean isShared() {
        return isShared;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Null and "" count alike, so an empty device_id means no phone device.
     */
    public boolean hasDeviceId() {
        return deviceId != null && !deviceId.isEmpty();
    }

    public String getTimeZone() {
        return timeZone;
    }

    public String getPublishUrl() {
        return publishUrl;
    }

    public String getStreamLink() {
        return streamLink;
    }

    public Notifications getNotifications() {
        return notifications;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof rejects null and accepts subclasses.
        if (!(o instanceof Camera)) return false;
        Camera that = (Camera) o;
        // The primitive flags are compared first. Reference fields go through Objects.equals, so
        // null on both sides counts as equal, and mIntId is left out because it only caches id.
        return hasRecordings == that.hasRecordings &&
                hasDetections == that.hasDetections &&
                isReachable == that.isReachable &&
                isRecording == that.isRecording &&
                isShared == that.isShared &&
                Objects.equals(id, that.id) &&
                Objects.equals(name, that.name) &&
                Objects.equals(createdAt, that.createdAt) &&
                Objects.equals(deviceId, that.deviceId) &&
                Objects.equals(timeZone, that.timeZone) &&
                Objects.equals(publishUrl, that.publishUrl) &&
                Objects.equals(streamLink, that.streamLink) &&
                Objects.equals(notifications, that.notifications) &&
                Objects.equals(deviceInfo, that.deviceInfo);
    }

    @Override
    public int hashCode() {
        // The same fields as equals, so equal cameras get the same hash; mIntId is left out here
        // too.
        return Objects.hash(id, name, createdAt, hasRecordings, hasDetections, isReachable, isRecording, isShared,
                deviceId, timeZone, publishUrl, streamLink, notifications, deviceInfo);
    }

    @Override
    public String toString() {
        // Prints only the id, the name, two flags and the device id; the time fields, addresses
        // and nested objects are left out.
        return "Camera{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", isReachable=" + isReachable +
                ", isRecording=" + isRecording +
                ", deviceId='" + deviceId + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the parcel constructor: three strings, five flag bytes, four
        // strings, then the two nested parcelables. A Parcel has no field names, so reordering one
        // side alone shifts every later read.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(createdAt);
        dest.writeByte((byte) (hasRecordings ? 1 : 0));
        dest.writeByte((byte) (hasDetections ? 1 : 0));
        dest.writeByte((byte) (isReachable ? 1 : 0));
        dest.writeByte((byte) (isRecording ? 1 : 0));
        dest.writeByte((byte) (isShared ? 1 : 0));
        dest.writeString(deviceId);
        dest.writeString(timeZone);
        dest.writeString(publishUrl);
        dest.writeString(streamLink);
        dest.writeParcelable(notifications, flags);
        dest.writeParcelable(deviceInfo, flags);
    }

    /**
     * Notification switches of the camera; the app flips them locally after the server agrees.
     */
    public static class Notifications implements Parcelable {

        /**
         * Boxed Booleans keep three states: true, false, or null when the server omits the switch.
         */
        @SerializedName("motion")
        @Expose
        private Boolean motion;
        @SerializedName("available")
        @Expose
        private Boolean available;
        @SerializedName("object")
        @Expose
        private Boolean object;

        public static final Creator<Notifications> CREATOR = new Creator<Notifications>() {
            @Override
            public Notifications createFromParcel(Parcel in) {
                return new Notifications(in);
            }

            @Override
            public Notifications[] newArray(int size) {
                return new Notifications[size];
            }
        };

        protected Notifications(Parcel in) {
            // readValue and writeValue store a type tag with each value, so a null switch survives
            // the trip, which a plain byte could not carry.
            motion = (Boolean) in.readValue(Boolean.class.getClassLoader());
            available = (Boolean) in.readValue(Boolean.class.getClassLoader());
            object = (Boolean) in.readValue(Boolean.class.getClassLoader());
        }

        public Boolean getMotion() {
            return motion;
        }

        /**
         * The setter takes a primitive, so once a switch is set it can no longer go back to null.
         */
        public void setMotion(boolean motion) {
            this.motion = motion;
        }

        public Boolean getAvailable() {
            return available;
        }

        public void setAvailable(boolean available) {
            this.available = available;
        }

        public Boolean getObject() {
            return object;
        }

        public void setObject(boolean object) {
            this.object = object;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Notifications)) return false;
            Notifications that = (Notifications) o;
            // Two absent switches count as equal, but null and false do not.
            return Objects.equals(motion, that.motion) &&
                    Objects.equals(available, that.available) &&
                    Objects.equals(object, that.object);
        }

        @Override
        public int hashCode() {
            return Objects.hash(motion, available, object);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(motion);
            dest.writeValue(available);
            dest.writeValue(object);
        }
    }

    /**
     * State of the phone device behind the camera.
     */
    public static class DeviceInfo implements Parcelable {

        /**
         * Primitive flags, so any missing from the JSON read as false.
         */
        @SerializedName("connected")
        @Expose
        private boolean connected;
        @SerializedName("light_on")
        @Expose
        private boolean lightOn;
        @SerializedName("alarm_on")
        @Expose
        private boolean alarmOn;

        public static final Creator<DeviceInfo> CREATOR = new Creator<DeviceInfo>() {
            @Override
            public DeviceInfo createFromParcel(Parcel in) {
                return new DeviceInfo(in);
            }

            @Override
            public DeviceInfo[] newArray(int size) {
                return new DeviceInfo[size];
            }
        };

        protected DeviceInfo(Parcel in) {
            // One byte per flag in the order writeToParcel uses: connected, light, alarm.
            connected = in.readByte() != 0;
            lightOn = in.readByte() != 0;
            alarmOn = in.readByte() != 0;
        }

        public boolean getConnected() {
            return connected;
        }

        public boolean getLightOn() {
            return lightOn;
        }

        public boolean getAlarmOn() {
            return alarmOn;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof DeviceInfo)) return false;
            DeviceInfo that = (DeviceInfo) o;
            // Two states are equal only if all three flags match.
            return connected == that.connected && lightOn == that.lightOn && alarmOn == that.alarmOn;
        }

        @Override
        public int hashCode() {
            return Objects.hash(connected, lightOn, alarmOn);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte((byte) (connected ? 1 : 0));
            dest.writeByte((byte) (lightOn ? 1 : 0));
            dest.writeByte((byte) (alarmOn ? 1 : 0));
        }
    }
}
