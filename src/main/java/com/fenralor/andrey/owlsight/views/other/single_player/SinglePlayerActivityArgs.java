/*
 * Holds the three launch arguments of the single-camera screen, id, camName and deviceId, in a raw
 * map keyed by name. Instances are parsed from a Bundle or a SavedStateHandle, each of which must
 * contain all three keys with a non-null camName, or they are made through Builder. Every instance
 * therefore holds all three, and deviceId may be null. toBundle and toSavedStateHandle write the
 * values back under the same keys, and equals, hashCode and toString work on the stored values.
 */
package com.fenralor.andrey.owlsight.views.other.single_player;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SinglePlayerActivityArgs implements NavArgs {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private SinglePlayerActivityArgs() {
    }

    @SuppressWarnings("unchecked")
    private SinglePlayerActivityArgs(@NonNull HashMap argumentsMap) {
        // Copies the given map, so a Builder changed after build does not alter the built
        // instance.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static SinglePlayerActivityArgs fromBundle(@NonNull Bundle bundle) {
        SinglePlayerActivityArgs __result = new SinglePlayerActivityArgs();
        bundle.setClassLoader(SinglePlayerActivityArgs.class.getClassLoader());
        if (bundle.containsKey("id")) {
            int id;
            // If the key holds a non-int value, Bundle.getInt returns 0 instead of throwing.
            id = bundle.getInt("id");
            __result.arguments.put("id", id);
        } else {
            // Missing keys fail at once with IllegalArgumentException, checked in the order id,
            // camName, deviceId.
            throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("camName")) {
            String camName;
            camName = bundle.getString("camName");
            // A present but null camName is rejected, unlike deviceId below.
            if (camName == null) {
                throw new IllegalArgumentException("Argument \"camName\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("camName", camName);
        } else {
            throw new IllegalArgumentException("Required argument \"camName\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("deviceId")) {
            String deviceId;
            deviceId = bundle.getString("deviceId");
            // Only the key must exist; a null deviceId is stored as it is, which is what
            // SinglePlayerActivity.start passes.
            __result.arguments.put("deviceId", deviceId);
        } else {
            throw new IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static SinglePlayerActivityArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        SinglePlayerActivityArgs __result = new SinglePlayerActivityArgs();
        if (savedStateHandle.contains("id")) {
            int id;
            // get is generic, so assigning to int unboxes: a stored null throws
            // NullPointerException and a non-Integer value throws ClassCastException.
            id = savedStateHandle.get("id");
            __result.arguments.put("id", id);
        } else {
            throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("camName")) {
            String camName;
            camName = savedStateHandle.get("camName");
            if (camName == null) {
                throw new IllegalArgumentException("Argument \"camName\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("camName", camName);
        } else {
            throw new IllegalArgumentException("Required argument \"camName\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("deviceId")) {
            String deviceId;
            deviceId = savedStateHandle.get("deviceId");
            __result.arguments.put("deviceId", deviceId);
        } else {
            throw new IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public int getId() {
        // Unboxing cannot meet a missing id here, since every construction path stores one.
        return (int) arguments.get("id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCamName() {
        return (String) arguments.get("camName");
    }

    @SuppressWarnings("unchecked")
    public String getDeviceId() {
        return (String) arguments.get("deviceId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        // Because every instance holds all three keys, the bundle gets all three, including a null
        // deviceId, and fromBundle can read it back.
        Bundle __result = new Bundle();
        if (arguments.containsKey("id")) {
            int id = (int) arguments.get("id");
            __result.putInt("id", id);
        }
        if (arguments.containsKey("camName")) {
            String camName = (String) arguments.get("camName");
            __result.putString("camName", camName);
        }
        if (arguments.containsKey("deviceId")) {
            String deviceId = (String) arguments.get("deviceId");
            __result.putString("deviceId", deviceId);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Writes the same keys as toBundle, a null deviceId included.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("id")) {
            int id = (int) arguments.get("id");
            __result.set("id", id);
        }
        if (arguments.containsKey("camName")) {
            String camName = (String) arguments.get("camName");
            __result.set("camName", camName);
        }
        if (arguments.containsKey("deviceId")) {
            String deviceId = (String) arguments.get("deviceId");
            __result.set("deviceId", deviceId);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SinglePlayerActivityArgs that = (SinglePlayerActivityArgs) object;
        // Each argument is compared by presence first, then by value; strings use equals, and two
        // nulls count as equal.
        if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
            return false;
        }
        if (getId() != that.getId()) {
            return false;
        }
        if (arguments.containsKey("camName") != that.arguments.containsKey("camName")) {
            return false;
        }
        if (getCamName() != null ? !getCamName().equals(that.getCamName()) : that.getCamName() != null) {
            return false;
        }
        if (arguments.containsKey("deviceId") != that.arguments.containsKey("deviceId")) {
            return false;
        }
        if (getDeviceId() != null ? !getDeviceId().equals(that.getDeviceId()) : that.getDeviceId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: id 7, camName "a" (hash 97) and a null deviceId give 31 + 7 = 38, then 38 * 31
        // + 97 = 1275, then 1275 * 31 + 0 = 39525; larger values wrap as int arithmetic.
        result = 31 * result + getId();
        result = 31 * result + (getCamName() != null ? getCamName().hashCode() : 0);
        result = 31 * result + (getDeviceId() != null ? getDeviceId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SinglePlayerActivityArgs{"
                + "id=" + getId()
                + ", camName=" + getCamName()
                + ", deviceId=" + getDeviceId()
                + "}";
    }

    /**
     * Collects arguments in its own map; build copies it, so the builder can be reused and changed
     * afterwards.
     */
    public static final class Builder {
        @SuppressWarnings("unchecked")
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(
                int id,
                @NonNull String camName,
                String deviceId) {
            // id is stored before the camName check, but a failing check throws out of the
            // constructor, so no builder is returned.
            arguments.put("id", id);
            if (camName == null) {
                throw new IllegalArgumentException("Argument \"camName\" is marked as non-null but was passed a null value.");
            }
            arguments.put("camName", camName);
            arguments.put("deviceId", deviceId);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull SinglePlayerActivityArgs original) {
            // Starts from a copy of an existing instance's values, all three keys included.
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public SinglePlayerActivityArgs build() {
            SinglePlayerActivityArgs result = new SinglePlayerActivityArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setId(int id) {
            this.arguments.put("id", id);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setCamName(@NonNull String camName) {
            // Rejects null as the constructor does, leaving the stored name unchanged on failure.
            if (camName == null) {
                throw new IllegalArgumentException("Argument \"camName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("camName", camName);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setDeviceId(String deviceId) {
            // There is no null check: deviceId may be null, as in the constructor.
            this.arguments.put("deviceId", deviceId);
            return this;
        }

        @SuppressWarnings("unchecked")
        public int getId() {
            // Every builder constructor stores id, so this unboxing always has a value to read.
            return (int) arguments.get("id");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getCamName() {
            return (String) arguments.get("camName");
        }

        @SuppressWarnings("unchecked")
        public String getDeviceId() {
            return (String) arguments.get("deviceId");
        }
    }
}
