/*
 * Holds the help screen's single required argument, a Group, and moves it between a Bundle or a
 * SavedStateHandle and typed access. Values live in a raw map under the key "group". fromBundle
 * and fromSavedStateHandle fill the map and reject a missing or null value, getGroup reads it
 * back, and toBundle and toSavedStateHandle write it as Parcelable or Serializable depending on
 * which interface Group implements. Builder seeds or copies the same map and passes it to the
 * private map constructor, so instances made either way compare by their stored group.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.fenralor.andrey.owlsight.base.models.responses.pojo.groups.Group;

import java.io.Serializable;
import java.util.HashMap;

public class AddHelpFragmentArgs implements NavArgs {
    @SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private AddHelpFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private AddHelpFragmentArgs(HashMap argumentsMap) {
        // Copies the entries into this instance's own map, so later changes through the Builder do
        // not reach an instance that is already built.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static AddHelpFragmentArgs fromBundle(@NonNull Bundle bundle) {
        AddHelpFragmentArgs __result = new AddHelpFragmentArgs();
        // Set before reading so a Parcelable Group can be unmarshalled with this class's loader.
        bundle.setClassLoader(AddHelpFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("group")) {
            // The test is on the declared class, not the stored value; if Group implemented
            // neither interface, every bundle holding "group" would fail here.
            if (Parcelable.class.isAssignableFrom(Group.class) || Serializable.class.isAssignableFrom(Group.class)) {
                Group group = (Group) bundle.get("group");
                if (group == null) {
                    throw new IllegalArgumentException("Argument \"group\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("group", group);
            } else {
                throw new UnsupportedOperationException(Group.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // There is no default value, so a bundle without the key always throws.
            throw new IllegalArgumentException("Required argument \"group\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static AddHelpFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        AddHelpFragmentArgs __result = new AddHelpFragmentArgs();
        if (savedStateHandle.contains("group")) {
            Group group;
            // Taken through the handle's generic get; this path makes no Parcelable or
            // Serializable check.
            group = savedStateHandle.get("group");
            if (group == null) {
                throw new IllegalArgumentException("Argument \"group\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("group", group);
        } else {
            throw new IllegalArgumentException("Required argument \"group\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Group getGroup() {
        // Can be null only when the map lacks the key, which the factory methods and the Group
        // constructor of Builder rule out.
        return (Group) arguments.get("group");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("group")) {
            Group group = (Group) arguments.get("group");
            // Parcelable is tried first; a null group also takes this branch and is stored as a
            // null Parcelable.
            if (Parcelable.class.isAssignableFrom(Group.class) || group == null) {
                __result.putParcelable("group", (Parcelable) Parcelable.class.cast(group));
            } else if (Serializable.class.isAssignableFrom(Group.class)) {
                __result.putSerializable("group", (Serializable) Serializable.class.cast(group));
            } else {
                throw new UnsupportedOperationException(Group.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("group")) {
            Group group = (Group) arguments.get("group");
            if (Parcelable.class.isAssignableFrom(Group.class) || group == null) {
                // Same order as toBundle: Parcelable first, then Serializable.
                __result.set("group", (Parcelable) Parcelable.class.cast(group));
            } else if (Serializable.class.isAssignableFrom(Group.class)) {
                __result.set("group", (Serializable) Serializable.class.cast(group));
            } else {
                throw new UnsupportedOperationException(Group.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
        AddHelpFragmentArgs that = (AddHelpFragmentArgs) object;
        // Two instances are equal when both hold or both lack the key and their groups match by
        // Group.equals.
        if (arguments.containsKey("group") != that.arguments.containsKey("group")) {
            return false;
        }
        if (getGroup() != null ? !getGroup().equals(that.getGroup()) : that.getGroup() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // The hash is built from the group alone, matching equals; a null group gives 31.
        result = 31 * result + (getGroup() != null ? getGroup().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AddHelpFragmentArgs{"
            + "group=" + getGroup()
            + "}";
    }

    /**
     * Mutable staging map; build() copies it, so one Builder can produce several independent
     * instances.
     */
    public static final class Builder {
        @SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(AddHelpFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull Group group) {
            // The annotation does not stop Java callers from passing null, so the check is made at
            // runtime.
            if (group == null) {
                throw new IllegalArgumentException("Argument \"group\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("group", group);
        }

        @NonNull
        public AddHelpFragmentArgs build() {
            AddHelpFragmentArgs result = new AddHelpFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setGroup(@NonNull Group group) {
            if (group == null) {
                throw new IllegalArgumentException("Argument \"group\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("group", group);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Group getGroup() {
            return (Group) arguments.get("group");
        }
    }
}
