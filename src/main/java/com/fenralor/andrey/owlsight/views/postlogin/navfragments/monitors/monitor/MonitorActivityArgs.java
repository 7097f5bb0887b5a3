/*
 * Holds MonitorActivity's one required argument, "monitorInfo", in a name-to-value map and
 * converts it to and from a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle
 * throw IllegalArgumentException when the key is missing or holds null. Builder creates instances
 * from a MonitorInfo or from existing args. Equality and hashing depend only on the stored
 * MonitorInfo.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.monitors.monitor;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.fenralor.andrey.owlsight.base.models.responses.pojo.monitor.MonitorInfo;

import java.io.Serializable;
import java.util.HashMap;

public class MonitorActivityArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; "monitorInfo" is the only key ever stored.
     */
    private final HashMap arguments = new HashMap();

    private MonitorActivityArgs() {
    }

    /**
     * putAll copies the entries, so later changes through a Builder do not alter args already
     * built; the MonitorInfo object itself is shared, not copied.
     */
    private MonitorActivityArgs(@NonNull HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static MonitorActivityArgs fromBundle(@NonNull Bundle bundle) {
        MonitorActivityArgs __result = new MonitorActivityArgs();
        // The bundle needs this class loader to unmarshal a MonitorInfo stored as Parcelable or
        // Serializable.
        bundle.setClassLoader(MonitorActivityArgs.class.getClassLoader());
        if (bundle.containsKey("monitorInfo")) {
            // Checked at run time: if MonitorInfo is neither Parcelable nor Serializable, an
            // UnsupportedOperationException is thrown even though the key is present.
            if (Parcelable.class.isAssignableFrom(MonitorInfo.class) || Serializable.class.isAssignableFrom(MonitorInfo.class)) {
                // A value of another type stored under this key makes the cast throw
                // ClassCastException.
                MonitorInfo monitorInfo = (MonitorInfo) bundle.get("monitorInfo");
                if (monitorInfo == null) {
                    throw new IllegalArgumentException("Argument \"monitorInfo\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("monitorInfo", monitorInfo);
            } else {
                throw new UnsupportedOperationException(MonitorInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"monitorInfo\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static MonitorActivityArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        MonitorActivityArgs __result = new MonitorActivityArgs();
        // Unlike fromBundle, only the presence and non-null checks are made here, with no
        // Parcelable or Serializable test.
        if (savedStateHandle.contains("monitorInfo")) {
            MonitorInfo monitorInfo = (MonitorInfo) savedStateHandle.get("monitorInfo");
            if (monitorInfo == null) {
                throw new IllegalArgumentException("Argument \"monitorInfo\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("monitorInfo", monitorInfo);
        } else {
            throw new IllegalArgumentException("Required argument \"monitorInfo\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MonitorInfo getMonitorInfo() {
        // Every shown way of building an instance either stores a non-null value or throws, so
        // this returns the stored MonitorInfo.
        return (MonitorInfo) arguments.get("monitorInfo");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("monitorInfo")) {
            MonitorInfo monitorInfo = (MonitorInfo) arguments.get("monitorInfo");
            // Parcelable is preferred when MonitorInfo is both Parcelable and Serializable; a null
            // value would also be written through the Parcelable path.
            if (Parcelable.class.isAssignableFrom(MonitorInfo.class) || monitorInfo == null) {
                __result.putParcelable("monitorInfo", (Parcelable) Parcelable.class.cast(monitorInfo));
            } else if (Serializable.class.isAssignableFrom(MonitorInfo.class)) {
                __result.putSerializable("monitorInfo", (Serializable) Serializable.class.cast(monitorInfo));
            } else {
                throw new UnsupportedOperationException(MonitorInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("monitorInfo")) {
            MonitorInfo monitorInfo = (MonitorInfo) arguments.get("monitorInfo");
            if (Parcelable.class.isAssignableFrom(MonitorInfo.class) || monitorInfo == null) {
                __result.set("monitorInfo", (Parcelable) Parcelable.class.cast(monitorInfo));
            } else if (Serializable.class.isAssignableFrom(MonitorInfo.class)) {
                __result.set("monitorInfo", (Serializable) Serializable.class.cast(monitorInfo));
            } else {
                throw new UnsupportedOperationException(MonitorInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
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
        MonitorActivityArgs that = (MonitorActivityArgs) object;
        // Key presence is compared first, so args holding the key never equal args lacking it.
        if (arguments.containsKey("monitorInfo") != that.arguments.containsKey("monitorInfo")) {
            return false;
        }
        if (getMonitorInfo() != null ? !getMonitorInfo().equals(that.getMonitorInfo()) : that.getMonitorInfo() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Computed as 31 * 1 + the MonitorInfo hash, so args that are equal by equals get equal
        // hashes.
        result = 31 * result + (getMonitorInfo() != null ? getMonitorInfo().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MonitorActivityArgs{"
                + "monitorInfo=" + getMonitorInfo()
                + "}";
    }

    /**
     * Builder validates the value on every set and keeps its own map until build.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(@NonNull MonitorInfo monitorInfo) {
            if (monitorInfo == null) {
                throw new IllegalArgumentException("Argument \"monitorInfo\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("monitorInfo", monitorInfo);
        }

        /**
         * Copies the original's entries, so setMonitorInfo on this builder leaves the original
         * args unchanged.
         */
        public Builder(@NonNull MonitorActivityArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public MonitorActivityArgs build() {
            // The constructor copies the map, so a builder can be changed and built again without
            // altering earlier results.
            MonitorActivityArgs result = new MonitorActivityArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setMonitorInfo(@NonNull MonitorInfo monitorInfo) {
            if (monitorInfo == null) {
                throw new IllegalArgumentException("Argument \"monitorInfo\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("monitorInfo", monitorInfo);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public MonitorInfo getMonitorInfo() {
            return (MonitorInfo) arguments.get("monitorInfo");
        }
    }
}
