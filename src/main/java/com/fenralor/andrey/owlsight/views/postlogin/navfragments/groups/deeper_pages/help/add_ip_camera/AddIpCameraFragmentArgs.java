/*
 * Holds the add-camera screen's arguments in one untyped map keyed by argument name. The map is
 * filled from a navigation Bundle or a SavedStateHandle and written back to either form. Both
 * factories require a non-null group and store an absent camera as null, so their result always
 * has both keys; the getters only cast what the map holds. The Builder starts from a group or
 * copies an existing instance, and build passes its map to the private constructor, which copies
 * the entries. Equality and hashing go by the two values through their own equals and hashCode.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.fenralor.andrey.owlsight.base.models.responses.pojo.camera.Camera;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.groups.Group;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Typed wrapper around the arguments of AddIpCameraFragment: "group" is required and non-null,
 * "camera" is optional, defaults to null and is set only when an existing camera is edited.
 */
public class AddIpCameraFragmentArgs implements NavArgs {
    /**
     * Keys are the literal names "group" and "camera"; values are the typed objects, and only
     * camera may be null.
     */
    @SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
    private final HashMap arguments = new HashMap();

    /**
     * Used only by the two factories, which then put each key themselves or throw.
     */
    @SuppressWarnings("unchecked")
    private AddIpCameraFragmentArgs() {
    }

    /**
     * Only Builder.build calls this; putAll copies the entries, so later Builder setters do not
     * reach the built instance.
     */
    @SuppressWarnings("unchecked")
    private AddIpCameraFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static AddIpCameraFragmentArgs fromBundle(@NonNull Bundle bundle) {
        AddIpCameraFragmentArgs __result = new AddIpCameraFragmentArgs();
        // The class loader is set before any read so that the bundle can unmarshal the app's own
        // Group and Camera classes.
        bundle.setClassLoader(AddIpCameraFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("group")) {
            Group group;
            // The check looks at the Group class, not the stored value, so it gives the same
            // answer for every bundle; a class that is neither Parcelable nor Serializable fails
            // here.
            if (Parcelable.class.isAssignableFrom(Group.class) || Serializable.class.isAssignableFrom(Group.class)) {
                group = (Group) bundle.get("group");
            } else {
                throw new UnsupportedOperationException(Group.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key that is present but holds null fails as hard as a missing key, so getGroup
            // never returns null.
            if (group == null) {
                throw new IllegalArgumentException("Argument \"group\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("group", group);
        } else {
            throw new IllegalArgumentException("Required argument \"group\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("camera")) {
            Camera camera;
            if (Parcelable.class.isAssignableFrom(Camera.class) || Serializable.class.isAssignableFrom(Camera.class)) {
                // Unlike group, a null camera is accepted and stored as it is.
                camera = (Camera) bundle.get("camera");
            } else {
                throw new UnsupportedOperationException(Camera.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __result.arguments.put("camera", camera);
        } else {
            // The default is null: the screen then adds a new camera instead of editing one.
            __result.arguments.put("camera", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static AddIpCameraFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        AddIpCameraFragmentArgs __result = new AddIpCameraFragmentArgs();
        // No class-loader or type check is needed here: the handle returns the stored object, and
        // the assignment casts it to Group.
        if (savedStateHandle.contains("group")) {
            Group group;
            group = savedStateHandle.get("group");
            if (group == null) {
                throw new IllegalArgumentException("Argument \"group\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("group", group);
        } else {
            throw new IllegalArgumentException("Required argument \"group\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("camera")) {
            Camera camera;
            // A stored null camera ends up the same as an absent key: the value null under
            // "camera".
            camera = savedStateHandle.get("camera");
            __result.arguments.put("camera", camera);
        } else {
            __result.arguments.put("camera", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Group getGroup() {
        // Only casts; every path that creates an instance puts a non-null group first.
        return (Group) arguments.get("group");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Camera getCamera() {
        // Null both when no camera was passed and when null was passed explicitly.
        return (Camera) arguments.get("camera");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // The put method is chosen by Group's class: putParcelable if it is Parcelable, else
        // putSerializable; Class.cast of null succeeds for any type, so a null takes the
        // Parcelable path.
        if (arguments.containsKey("group")) {
            Group group = (Group) arguments.get("group");
            if (Parcelable.class.isAssignableFrom(Group.class) || group == null) {
                __result.putParcelable("group", (Parcelable) Parcelable.class.cast(group));
            } else if (Serializable.class.isAssignableFrom(Group.class)) {
                __result.putSerializable("group", (Serializable) Serializable.class.cast(group));
            } else {
                throw new UnsupportedOperationException(Group.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("camera")) {
            Camera camera = (Camera) arguments.get("camera");
            if (Parcelable.class.isAssignableFrom(Camera.class) || camera == null) {
                __result.putParcelable("camera", (Parcelable) Parcelable.class.cast(camera));
            } else if (Serializable.class.isAssignableFrom(Camera.class)) {
                __result.putSerializable("camera", (Serializable) Serializable.class.cast(camera));
            } else {
                throw new UnsupportedOperationException(Camera.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A Builder-made instance that never set a camera still writes the key, holding null,
            // so the bundle always has both keys.
            __result.putSerializable("camera", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Same branches as toBundle, writing into a fresh handle instead of a Bundle.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("group")) {
            Group group = (Group) arguments.get("group");
            if (Parcelable.class.isAssignableFrom(Group.class) || group == null) {
                __result.set("group", (Parcelable) Parcelable.class.cast(group));
            } else if (Serializable.class.isAssignableFrom(Group.class)) {
                __result.set("group", (Serializable) Serializable.class.cast(group));
            } else {
                throw new UnsupportedOperationException(Group.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("camera")) {
            Camera camera = (Camera) arguments.get("camera");
            if (Parcelable.class.isAssignableFrom(Camera.class) || camera == null) {
                __result.set("camera", (Parcelable) Parcelable.class.cast(camera));
            } else if (Serializable.class.isAssignableFrom(Camera.class)) {
                __result.set("camera", (Serializable) Serializable.class.cast(camera));
            } else {
                throw new UnsupportedOperationException(Camera.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.set("camera", null);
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
        AddIpCameraFragmentArgs that = (AddIpCameraFragmentArgs) object;
        // Key presence counts as well as the value: an instance holding camera as null is not
        // equal to one lacking the camera key, though getCamera returns null for both.
        if (arguments.containsKey("group") != that.arguments.containsKey("group")) {
            return false;
        }
        if (getGroup() != null ? !getGroup().equals(that.getGroup()) : that.getGroup() != null) {
            return false;
        }
        if (arguments.containsKey("camera") != that.arguments.containsKey("camera")) {
            return false;
        }
        if (getCamera() != null ? !getCamera().equals(that.getCamera()) : that.getCamera() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starts at 1 and multiplies by 31 per field; with a null group and a null camera, 31 * 1
        // + 0 = 31, then 31 * 31 + 0 = 961.
        result = 31 * result + (getGroup() != null ? getGroup().hashCode() : 0);
        result = 31 * result + (getCamera() != null ? getCamera().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AddIpCameraFragmentArgs{"
            + "group=" + getGroup()
            + ", camera=" + getCamera()
            + "}";
    }

    /**
     * Mutable staging area for an args instance; one made from a group has no camera key until
     * setCamera runs.
     */
    public static final class Builder {
        @SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(AddIpCameraFragmentArgs original) {
            // Only the map is copied; the Group and Camera objects are shared with the original.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull Group group) {
            // The annotation does not stop Java callers from passing null, so the check runs at
            // run time.
            if (group == null) {
                throw new IllegalArgumentException("Argument \"group\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("group", group);
        }

        @NonNull
        public AddIpCameraFragmentArgs build() {
            AddIpCameraFragmentArgs result = new AddIpCameraFragmentArgs(arguments);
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
        public Builder setCamera(@Nullable Camera camera) {
            // Null is accepted and stored, which still puts the camera key in the map.
            this.arguments.put("camera", camera);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Group getGroup() {
            // Never null, since both constructors and setGroup require a group.
            return (Group) arguments.get("group");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public Camera getCamera() {
            return (Camera) arguments.get("camera");
        }
    }
}
