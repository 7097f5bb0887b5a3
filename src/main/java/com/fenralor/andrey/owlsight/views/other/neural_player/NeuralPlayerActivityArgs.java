/*
 * Holds the three String arguments a neural player screen is opened with, and converts them
 * between a Bundle, a SavedStateHandle and a plain object. The values live in one private map
 * keyed by argument name. The two static readers fill that map and reject a missing or null entry
 * with IllegalArgumentException. Builder fills a map of its own, and build copies it into a new
 * instance. Every way of creating an instance stores all three keys, so the getters and both
 * writers always see a complete set. Reading back what toBundle or toSavedStateHandle wrote gives
 * an equal instance.
 */
package com.fenralor.andrey.owlsight.views.other.neural_player;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Typed wrapper over the neural player's extras: camId, date (yyyy-MM-dd) and camName, all
 * required non-null Strings.
 */
public class NeuralPlayerActivityArgs implements NavArgs {
    /**
     * Raw map from argument name to value; the raw type is why each member suppresses unchecked
     * warnings. It is filled only during construction and never changed afterwards, so an instance
     * acts as an immutable value.
     */
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    /**
     * Starts with an empty map; used only by the two static readers, which then put every key or
     * throw before returning.
     */
    @SuppressWarnings("unchecked")
    private NeuralPlayerActivityArgs() {
    }

    /**
     * Copies the entries rather than keeping the map, so later setter calls on the Builder that
     * passed it do not change this instance.
     */
    @SuppressWarnings("unchecked")
    private NeuralPlayerActivityArgs(@NonNull HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    /**
     * Checks camId, date and camName in that order and stops at the first problem. For example, a
     * bundle holding only date still fails on camId, and the date value is never looked at.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public static NeuralPlayerActivityArgs fromBundle(@NonNull Bundle bundle) {
        NeuralPlayerActivityArgs __result = new NeuralPlayerActivityArgs();
        // Sets the loader this app's classes come from, so that any unparceling the reads below
        // trigger can resolve them.
        bundle.setClassLoader(NeuralPlayerActivityArgs.class.getClassLoader());
        // A missing key and a key mapped to null both throw, but with different messages, which
        // tells the caller which case happened.
        if (bundle.containsKey("camId")) {
            String camId;
            // Bundle.getString also yields null when the key holds a value that is not a String,
            // so such a value ends in the null error below.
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
     * Same checks and order as fromBundle. Because the value is assigned to a String, a non-String
     * entry fails with ClassCastException instead of IllegalArgumentException.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static NeuralPlayerActivityArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        NeuralPlayerActivityArgs __result = new NeuralPlayerActivityArgs();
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

    /**
     * Casts the stored value; it is never null, because every path that creates an instance stores
     * a checked non-null String here.
     */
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

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCamName() {
        return (String) arguments.get("camName");
    }

    /**
     * Writes each value under the same key that fromBundle reads, so fromBundle(toBundle())
     * returns an equal instance.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Always true for an instance of this class, since every creation path stores all three
        // keys; the guard only keeps missing keys out of the bundle.
        if (arguments.containsKey("camId")) {
            String camId = (String) arguments.get("camId");
            __result.putString("camId", camId);
        }
        if (arguments.containsKey("date")) {
            String date = (String) arguments.get("date");
            __result.putString("date", date);
        }
        if (arguments.containsKey("camName")) {
            String camName = (String) arguments.get("camName");
            __result.putString("camName", camName);
        }
        return __result;
    }

    /**
     * Mirrors toBundle key for key, producing a fresh handle that fromSavedStateHandle can read
     * back.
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
        if (arguments.containsKey("camName")) {
            String camName = (String) arguments.get("camName");
            __result.set("camName", camName);
        }
        return __result;
    }

    /**
     * Equal only to an object of exactly this class holding the same key set and equal values,
     * compared in the order camId, date, camName.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        NeuralPlayerActivityArgs that = (NeuralPlayerActivityArgs) object;
        // Key presence is compared before the values, so an absent key and a key mapped to null
        // count as different.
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
        if (arguments.containsKey("camName") != that.arguments.containsKey("camName")) {
            return false;
        }
        if (getCamName() != null ? !getCamName().equals(that.getCamName()) : that.getCamName() != null) {
            return false;
        }
        return true;
    }

    /**
     * Folds the three hashes with 31. With string hashes h1, h2 and h3 the result is 29791 +
     * 961*h1 + 31*h2 + h3, wrapping on int overflow. Equal instances always give the same number.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getCamId() != null ? getCamId().hashCode() : 0);
        result = 31 * result + (getDate() != null ? getDate().hashCode() : 0);
        result = 31 * result + (getCamName() != null ? getCamName().hashCode() : 0);
        return result;
    }

    /**
     * Prints the values in the same order that equals and hashCode use.
     */
    @Override
    public String toString() {
        return "NeuralPlayerActivityArgs{"
                + "camId=" + getCamId()
                + ", date=" + getDate()
                + ", camName=" + getCamName()
                + "}";
    }

    /**
     * Collects the arguments in a map of its own. The builder stays usable after build, and later
     * changes do not reach instances it has already built.
     */
    public static final class Builder {
        @SuppressWarnings("unchecked")
        private final HashMap arguments = new HashMap();

        /**
         * Checks and stores camId, date and camName in turn. The first null throws, and the
         * half-filled builder is never returned.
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
         * Copies every entry of the given instance so it can be changed without altering that
         * instance.
         */
        @SuppressWarnings("unchecked")
        public Builder(@NonNull NeuralPlayerActivityArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Each call makes a new instance from a copy of the current map; for example, build, then
         * setDate, then build again gives two instances with different dates.
         */
        @NonNull
        @SuppressWarnings("unchecked")
        public NeuralPlayerActivityArgs build() {
            NeuralPlayerActivityArgs result = new NeuralPlayerActivityArgs(arguments);
            return result;
        }

        /**
         * Replaces any earlier camId; null is refused so that the built instance keeps a non-null
         * value. setDate and setCamName below follow the same rule.
         */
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

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setCamName(@NonNull String camName) {
            if (camName == null) {
                throw new IllegalArgumentException("Argument \"camName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("camName", camName);
            return this;
        }

        /**
         * Reads the builder's current value, which reflects the constructor and any later setter
         * call.
         */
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

        @SuppressWarnings("unchecked")
        @NonNull
        public String getCamName() {
            return (String) arguments.get("camName");
        }
    }
}
