/*
 * Holds the arguments a records player screen is opened with, and converts them between a Bundle,
 * a SavedStateHandle and a plain object. camId, date and camName are checked as required non-null
 * values, while time may be absent or null. The values live in one private map keyed by argument
 * name. The two static readers always store a time key, mapping it to null when it is missing.
 * Builder stores time only when setTime is called, and build copies its map into a new instance.
 * The writers always emit a time entry, so a value passed through them always comes back with a
 * time key.
 */
package com.fenralor.andrey.owlsight.views.other.records_player;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Typed wrapper over the records player's extras: camId, date and camName are required non-null
 * Strings; time is optional, defaults to null, and picks the moment of the day to play from.
 */
public class RecordsPlayerActivityArgs implements NavArgs {
    /**
     * Raw map from argument name to value, which is why the members suppress unchecked warnings.
     * After construction it always holds camId, date and camName; time is present only for
     * instances read by the static readers, or built after a setTime call.
     */
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private RecordsPlayerActivityArgs() {
    }

    /**
     * Copies the entries, so setter calls made later on the Builder that supplied the map leave
     * this instance unchanged.
     */
    @SuppressWarnings("unchecked")
    private RecordsPlayerActivityArgs(@NonNull HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    /**
     * Reads camId, date, time and camName in that order and throws at the first missing or null
     * required value. A null or absent time never throws.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public static RecordsPlayerActivityArgs fromBundle(@NonNull Bundle bundle) {
        RecordsPlayerActivityArgs __result = new RecordsPlayerActivityArgs();
        // Sets this app's class loader on the bundle so that any unparceling the reads below
        // trigger can resolve its classes.
        bundle.setClassLoader(RecordsPlayerActivityArgs.class.getClassLoader());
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
        if (bundle.containsKey("date")) {
            String date;
            date = bundle.getString("date");
            if (date == null) {
                throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("date", date);
        } else {
            throw new IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue");
        }
        // time is optional: a key that is present is copied as-is, including a null value.
        if (bundle.containsKey("time")) {
            String time;
            // getString yields null both for a null value and for a non-String value, so either
            // case leaves time as null without an error.
            time = bundle.getString("time");
            __result.arguments.put("time", time);
        } else {
            // Stores the key explicitly with null, so an instance read here always contains a time
            // key; equals looks at whether the key is present.
            __result.arguments.put("time", null);
        }
        // camName is checked after time, so a bundle that lacks both camName and time fails only
        // on camName.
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
     * Same order and rules as fromBundle. Because each value is assigned to a String, a non-String
     * entry fails with ClassCastException.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static RecordsPlayerActivityArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        RecordsPlayerActivityArgs __result = new RecordsPlayerActivityArgs();
        if (savedStateHandle.contains("camId")) {
            String camId;
            camId = savedStateHandle.get("camId");
            if (camId == null) {
                throw new IllegalArgumentException("Argument \"camId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("camId", camId);
        } else {
            throw new IllegalArgumentException("Required argument \"camId\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("date")) {
            String date;
            date = savedStateHandle.get("date");
            if (date == null) {
                throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("date", date);
        } else {
            throw new IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue");
        }
        // A present time key is copied even when its value is null; a missing key is stored as
        // null below.
        if (savedStateHandle.contains("time")) {
            String time;
            time = savedStateHandle.get("time");
            __result.arguments.put("time", time);
        } else {
            __result.arguments.put("time", null);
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
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCamId() {
        return (String) arguments.get("camId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDate() {
        return (String) arguments.get("date");
    }

    /**
     * May return null, either because no time was given or because the key is absent, as in a
     * builder instance without setTime.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public String getTime() {
        return (String) arguments.get("time");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCamName() {
        return (String) arguments.get("camName");
    }

    /**
     * Always writes all four keys; time becomes null when the map lacks it, so
     * fromBundle(toBundle()) always yields an instance with a time key.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("camId")) {
            String camId = (String) arguments.get("camId");
            __result.putString("camId", camId);
        }
        if (arguments.containsKey("date")) {
            String date = (String) arguments.get("date");
            __result.putString("date", date);
        }
        // The guard below matters only for time, since the three required keys are present in
        // every instance.
        if (arguments.containsKey("time")) {
            String time = (String) arguments.get("time");
            __result.putString("time", time);
        } else {
            // Writing an explicit null keeps the bundle shape the same whether or not time was
            // set.
            __result.putString("time", null);
        }
        if (arguments.containsKey("camName")) {
            String camName = (String) arguments.get("camName");
            __result.putString("camName", camName);
        }
        return __result;
    }

    /**
     * Mirrors toBundle: it always sets time, to null when absent, so fromSavedStateHandle reads
     * back the same values.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("camId")) {
            String camId = (String) arguments.get("camId");
            __result.set("camId", camId);
        }
        if (arguments.containsKey("date")) {
            String date = (String) arguments.get("date");
            __result.set("date", date);
        }
        // Instances from the static readers always take this branch; only builder instances
        // without setTime reach the else.
        if (arguments.containsKey("time")) {
            String time = (String) arguments.get("time");
            __result.set("time", time);
        } else {
            __result.set("time", null);
        }
        if (arguments.containsKey("camName")) {
            String camName = (String) arguments.get("camName");
            __result.set("camName", camName);
        }
        return __result;
    }

    /**
     * Requires exactly this class, the same key set and equal values, checked in the order camId,
     * date, time, camName.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        RecordsPlayerActivityArgs that = (RecordsPlayerActivityArgs) object;
        if (arguments.containsKey("camId") != that.arguments.containsKey("camId")) {
            return false;
        }
        if (getCamId() != null ? !getCamId().equals(that.getCamId()) : that.getCamId() != null) {
            return false;
        }
        if (arguments.containsKey("date") != that.arguments.containsKey("date")) {
            return false;
        }
        if (getDate() != null ? !getDate().equals(that.getDate()) : that.getDate() != null) {
            return false;
        }
        // An instance built without setTime has no time key, so it does not equal one read from a
        // bundle without time, even though getTime returns null for both.
        if (arguments.containsKey("time") != that.arguments.containsKey("time")) {
            return false;
        }
        if (getTime() != null ? !getTime().equals(that.getTime()) : that.getTime() != null) {
            return false;
        }
        if (arguments.containsKey("camName") != that.arguments.containsKey("camName")) {
            return false;
        }
        if (getCamName() != null ? !getCamName().equals(that.getCamName()) : that.getCamName() != null) {
            return false;
        }
        return true;
    }

    /**
     * Folds four hashes with 31, with time adding 0 when null. With hashes h1 to h4 the result is
     * 923521 + 29791*h1 + 961*h2 + 31*h3 + h4, wrapping on int overflow.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getCamId() != null ? getCamId().hashCode() : 0);
        result = 31 * result + (getDate() != null ? getDate().hashCode() : 0);
        result = 31 * result + (getTime() != null ? getTime().hashCode() : 0);
        result = 31 * result + (getCamName() != null ? getCamName().hashCode() : 0);
        return result;
    }

    /**
     * Prints time as the text null when it is unset; the order matches equals and hashCode.
     */
    @Override
    public String toString() {
        return "RecordsPlayerActivityArgs{"
                + "camId=" + getCamId()
                + ", date=" + getDate()
                + ", time=" + getTime()
                + ", camName=" + getCamName()
                + "}";
    }

    /**
     * Builds instances from a map of its own. It can be reused after build, and later changes
     * never reach instances already built.
     */
    public static final class Builder {
        @SuppressWarnings("unchecked")
        private final HashMap arguments = new HashMap();

        /**
         * Stores the three required values, and each null throws. time is not stored, so it stays
         * absent until setTime is called; getTime still returns null, and toBundle writes time as
         * null.
         */
        @SuppressWarnings("unchecked")
        public Builder(@NonNull String camId, @NonNull String date, @NonNull String camName) {
            if (camId == null) {
                throw new IllegalArgumentException("Argument \"camId\" is marked as non-null but was passed a null value.");
            }
            arguments.put("camId", camId);
            if (date == null) {
                throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
            }
            arguments.put("date", date);
            if (camName == null) {
                throw new IllegalArgumentException("Argument \"camName\" is marked as non-null but was passed a null value.");
            }
            arguments.put("camName", camName);
        }

        /**
         * Copies every entry, including whether a time key exists, so the copy matches the
         * original under equals until it is changed.
         */
        @SuppressWarnings("unchecked")
        public Builder(@NonNull RecordsPlayerActivityArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Each call makes a new instance from a copy of the current map, so a call to setTime
         * after build does not change the earlier result.
         */
        @NonNull
        @SuppressWarnings("unchecked")
        public RecordsPlayerActivityArgs build() {
            RecordsPlayerActivityArgs result = new RecordsPlayerActivityArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setCamId(@NonNull String camId) {
            if (camId == null) {
                throw new IllegalArgumentException("Argument \"camId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("camId", camId);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setDate(@NonNull String date) {
            if (date == null) {
                throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("date", date);
            return this;
        }

        /**
         * Accepts null, and unlike never calling it, stores a time key mapped to null, which then
         * equals an instance read from a bundle without time.
         */
        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setTime(@Nullable String time) {
            this.arguments.put("time", time);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setCamName(@NonNull String camName) {
            if (camName == null) {
                throw new IllegalArgumentException("Argument \"camName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("camName", camName);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getCamId() {
            return (String) arguments.get("camId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getDate() {
            return (String) arguments.get("date");
        }

        /**
         * Returns null both after setTime(null) and when setTime was never called; the two cases
         * differ only in key presence.
         */
        @SuppressWarnings("unchecked")
        @Nullable
        public String getTime() {
            return (String) arguments.get("time");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getCamName() {
            return (String) arguments.get("camName");
        }
    }
}
