/*
 * Holds the two required string arguments of the camera share screen, camId and camName, in a map
 * keyed by those names. fromBundle and fromSavedStateHandle read and check them, throwing
 * IllegalArgumentException when either is absent or null, while toBundle and toSavedStateHandle
 * write them back under the same keys. Builder assembles a new instance from two values or from an
 * existing one, and every way to obtain an instance stores both keys, so the getters return
 * non-null strings.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.share;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CameraShareFragmentArgs implements NavArgs {
    /**
     * Keys are "camId" and "camName"; the map is filled only while an instance is being created
     * and is not changed afterwards.
     */
    private final HashMap arguments;

    private CameraShareFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Copies the map so that later setter calls on the Builder that created it do not change the
     * built instance.
     */
    private CameraShareFragmentArgs(HashMap argumentsMap) {
        this.arguments = new HashMap();
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static CameraShareFragmentArgs fromBundle(Bundle bundle) {
        CameraShareFragmentArgs __result = new CameraShareFragmentArgs();
        // Sets the class loader the bundle uses when unpacking its stored values, before any key
        // is read.
        bundle.setClassLoader(CameraShareFragmentArgs.class.getClassLoader());
        // camId is checked before camName, so a bundle lacking both reports camId; a key present
        // with a null value is rejected just like a missing one.
        if (bundle.containsKey("camId")) {
            String camId;
            camId = bundle.getString("camId");
            if (camId == null) {
                throw new IllegalArgumentException("Argument \"camId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("camId", camId);
        } else {
            throw new IllegalArgumentException("Required argument \"camId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("camName")) {
            String camName;
            camName = bundle.getString("camName");
            if (camName == null) {
                throw new IllegalArgumentException("Argument \"camName\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("camName", camName);
        } else {
            throw new IllegalArgumentException("Required argument \"camName\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Same rules and error messages as fromBundle, reading from a SavedStateHandle instead.
     */
    public static CameraShareFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        CameraShareFragmentArgs __result = new CameraShareFragmentArgs();
        if (savedStateHandle.contains("camId")) {
            String camId;
            // The cast throws ClassCastException if the handle holds a non-String under this key.
            camId = (String) savedStateHandle.get("camId");
            if (camId == null) {
                throw new IllegalArgumentException("Argument \"camId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("camId", camId);
        } else {
            throw new IllegalArgumentException("Required argument \"camId\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("camName")) {
            String camName;
            camName = (String) savedStateHandle.get("camName");
            if (camName == null) {
                throw new IllegalArgumentException("Argument \"camName\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("camName", camName);
        } else {
            throw new IllegalArgumentException("Required argument \"camName\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getCamId() {
        // Casts back to String; the map only ever holds String values.
        return (String) this.arguments.get("camId");
    }

    @SuppressWarnings("unchecked")
    public String getCamName() {
        return (String) this.arguments.get("camName");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // The containsKey guards skip absent keys; since instances always hold both, both are
        // written in practice.
        if (this.arguments.containsKey("camId")) {
            String camId = (String) this.arguments.get("camId");
            __result.putString("camId", camId);
        }
        if (this.arguments.containsKey("camName")) {
            String camName = (String) this.arguments.get("camName");
            __result.putString("camName", camName);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (this.arguments.containsKey("camId")) {
            String camId = (String) this.arguments.get("camId");
            __result.set("camId", camId);
        }
        if (this.arguments.containsKey("camName")) {
            String camName = (String) this.arguments.get("camName");
            __result.set("camName", camName);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null) {
            if (getClass() != object.getClass()) {
                return false;
            }
            CameraShareFragmentArgs that = (CameraShareFragmentArgs) object;
            // Two instances are equal when each key is present in both or in neither and its
            // values match by equals, with null matching null; the getClass check above rules out
            // other types.
            if (this.arguments.containsKey("camId") != that.arguments.containsKey("camId")) {
                return false;
            }
            if (getCamId() != null ? !getCamId().equals(that.getCamId()) : that.getCamId() != null) {
                return false;
            }
            if (this.arguments.containsKey("camName") != that.arguments.containsKey("camName")) {
                return false;
            }
            if (getCamName() != null) {
                if (getCamName().equals(that.getCamName())) {
                    return true;
                }
            } else if (that.getCamName() == null) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines both hashes as (camIdHash + 31) * 31 + camNameHash with int overflow wrapping;
        // for example hashes 1 and 2 give (1 + 31) * 31 + 2 = 994, and a null value counts as 0.
        return (((getCamId() != null ? getCamId().hashCode() : 0) + 31) * 31) + (getCamName() != null ? getCamName().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CameraShareFragmentArgs{camId=" + getCamId() + ", camName=" + getCamName() + "}";
    }

    /**
     * Mutable builder whose setters reject null and return the builder for chaining; build copies
     * the current map, so one builder can produce several independent instances.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(CameraShareFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * camId is stored before camName is checked, but a null camName still throws, so no
         * builder escapes with a missing value.
         */
        public Builder(String camId, String camName) {
            if (camId == null) {
                throw new IllegalArgumentException("Argument \"camId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("camId", camId);
            if (camName == null) {
                throw new IllegalArgumentException("Argument \"camName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("camName", camName);
        }

        public CameraShareFragmentArgs build() {
            return new CameraShareFragmentArgs(this.arguments);
        }

        public Builder setCamId(String camId) {
            if (camId == null) {
                throw new IllegalArgumentException("Argument \"camId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("camId", camId);
            return this;
        }

        public Builder setCamName(String camName) {
            if (camName == null) {
                throw new IllegalArgumentException("Argument \"camName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("camName", camName);
            return this;
        }

        @SuppressWarnings("unchecked")
        public String getCamId() {
            return (String) this.arguments.get("camId");
        }

        @SuppressWarnings("unchecked")
        public String getCamName() {
            return (String) this.arguments.get("camName");
        }
    }
}
