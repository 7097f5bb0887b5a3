/*
 * Holds PinCodeActivity's single navigation argument, "Mode", in a map and converts it to and from
 * a Bundle or a SavedStateHandle. Reading from either source gives LOGIN when the key is missing
 * and throws IllegalArgumentException when the key holds null. The Builder fills its own map, and
 * build copies that map into a new instance.
 */
package com.fenralor.andrey.owlsight.views.other.pin;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class PinCodeActivityArgs implements NavArgs {

    /**
     * Raw map from the "Mode" key to a Modes value. It is empty only for an instance built by a
     * Builder on which setMode was never called, and then getMode returns null.
     */
    private final HashMap arguments = new HashMap();

    private PinCodeActivityArgs() {

    }

    private PinCodeActivityArgs(HashMap argumentsMap) {

        // Copies the entries, so later setMode calls on the Builder do not change an instance that
        // was already built.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")

    public static PinCodeActivityArgs fromBundle(@NonNull Bundle bundle) {

        PinCodeActivityArgs __result = new PinCodeActivityArgs();

        // Gives the bundle this class's loader so the stored enum value can be resolved when it is
        // read.
        bundle.setClassLoader(PinCodeActivityArgs.class.getClassLoader());

        if (bundle.containsKey("Mode")) {

            // Modes is an enum, and every Java enum is Serializable, so this check passes and the
            // throw below is not reached.
            if (Parcelable.class.isAssignableFrom(PinCodeActivity.Modes.class) || Serializable.class.isAssignableFrom(PinCodeActivity.Modes.class)) {

                // bundle.get returns Object; a value of another type under "Mode" would fail this
                // cast with ClassCastException.
                PinCodeActivity.Modes Mode = (PinCodeActivity.Modes) bundle.get("Mode");
                if (Mode == null) {
                    throw new IllegalArgumentException("Argument \"Mode\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("Mode", Mode);
            } else {

                throw new UnsupportedOperationException(PinCodeActivity.Modes.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {

            // Example: an empty bundle yields LOGIN mode.
            __result.arguments.put("Mode", PinCodeActivity.Modes.LOGIN);
        }

        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")

    public static PinCodeActivityArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {

        PinCodeActivityArgs __result = new PinCodeActivityArgs();

        if (savedStateHandle.contains("Mode")) {

            // The generic get is typed only by the assignment, and null is rejected just below.
            PinCodeActivity.Modes Mode = savedStateHandle.get("Mode");
            if (Mode == null) {
                throw new IllegalArgumentException("Argument \"Mode\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("Mode", Mode);
        } else {

            __result.arguments.put("Mode", PinCodeActivity.Modes.LOGIN);
        }

        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")

    public PinCodeActivity.Modes getMode() {

        // Returns null when the map has no "Mode" entry.
        return (PinCodeActivity.Modes) arguments.get("Mode");
    }

    @SuppressWarnings("unchecked")

    @NonNull
    public Bundle toBundle() {

        Bundle __result = new Bundle();

        if (arguments.containsKey("Mode")) {

            PinCodeActivity.Modes Mode = (PinCodeActivity.Modes) arguments.get("Mode");
            // Modes is not Parcelable, so this branch is taken only for a null value. Any real
            // mode is stored with putSerializable.
            if (Parcelable.class.isAssignableFrom(PinCodeActivity.Modes.class) || Mode == null) {
                __result.putParcelable("Mode", Parcelable.class.cast(Mode));
            } else if (Serializable.class.isAssignableFrom(PinCodeActivity.Modes.class)) {
                __result.putSerializable("Mode", (Serializable) Serializable.class.cast(Mode));
            } else {
                throw new UnsupportedOperationException(PinCodeActivity.Modes.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {

            // With no entry, the bundle still carries LOGIN, so passing that bundle back through
            // fromBundle gives LOGIN.
            __result.putSerializable("Mode", PinCodeActivity.Modes.LOGIN);
        }

        return __result;
    }

    @SuppressWarnings("unchecked")

    @NonNull
    public SavedStateHandle toSavedStateHandle() {

        SavedStateHandle __result = new SavedStateHandle();

        if (arguments.containsKey("Mode")) {

            PinCodeActivity.Modes Mode = (PinCodeActivity.Modes) arguments.get("Mode");
            // Same branch choice as in toBundle.
            if (Parcelable.class.isAssignableFrom(PinCodeActivity.Modes.class) || Mode == null) {
                __result.set("Mode", Parcelable.class.cast(Mode));
            } else if (Serializable.class.isAssignableFrom(PinCodeActivity.Modes.class)) {
                __result.set("Mode", (Serializable) Serializable.class.cast(Mode));
            } else {
                throw new UnsupportedOperationException(PinCodeActivity.Modes.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {

            __result.set("Mode", PinCodeActivity.Modes.LOGIN);
        }

        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {

        if (this == object) {
            return true;
        }

        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        PinCodeActivityArgs that = (PinCodeActivityArgs) object;
        // Key presence is compared first. An instance with no entry and one holding LOGIN are not
        // equal, even though both write LOGIN in toBundle.
        if (arguments.containsKey("Mode") != that.arguments.containsKey("Mode")) {
            return false;
        }

        // Null-safe comparison of the two modes.
        if (getMode() != null ? !getMode().equals(that.getMode()) : that.getMode() != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {

        int result = 1;
        // An instance with no mode hashes to 31; otherwise the result is 31 plus the enum's hash.
        result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {

        // Example output: PinCodeActivityArgs{Mode=LOGIN}.
        return "PinCodeActivityArgs{" +

                "Mode=" + getMode() +

                "}";
    }

    public static final class Builder {

        private final HashMap arguments = new HashMap();

        public Builder() {

        }

        public Builder(PinCodeActivityArgs original) {

            // Starts from a copy of an existing instance so one value can be changed without
            // touching the original.
            this.arguments.putAll(original.arguments);

        }

        @NonNull
        public PinCodeActivityArgs build() {
            PinCodeActivityArgs result = new PinCodeActivityArgs(arguments);
            return result;
        }

        @NonNull

        public Builder setMode(@NonNull PinCodeActivity.Modes Mode) {
            // The annotation does not check anything at runtime; this explicit check rejects null.
            if (Mode == null) {
                throw new IllegalArgumentException("Argument \"Mode\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("Mode", Mode);

            return this;
        }

        @SuppressWarnings("unchecked")

        @NonNull
        public PinCodeActivity.Modes getMode() {

            // Null until setMode has been called.
            return (PinCodeActivity.Modes) arguments.get("Mode");
        }

    }

}
