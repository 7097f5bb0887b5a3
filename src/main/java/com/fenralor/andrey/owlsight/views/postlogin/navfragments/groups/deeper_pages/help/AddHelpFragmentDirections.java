/*
 * Describes the single navigation step from the help screen to the IP camera screen as a
 * NavDirections object. The static factory takes the required group, and the optional camera can
 * be added with setCamera. getArguments turns the stored values into a Bundle, and getActionId
 * supplies the navigation action id that the controller pairs with it. The help fragment's second
 * link passes such an object to its NavController.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.camera.Camera;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.groups.Group;

import java.io.Serializable;
import java.util.HashMap;

public class AddHelpFragmentDirections {
    /**
     * Not instantiable; callers use the static factory only.
     */
    private AddHelpFragmentDirections() {
    }

    @NonNull
    public static ActionAddHelpFragmentToAddIpCameraFragment actionAddHelpFragmentToAddIpCameraFragment(
            @NonNull Group group) {
        return new ActionAddHelpFragmentToAddIpCameraFragment(group);
    }

    public static class ActionAddHelpFragmentToAddIpCameraFragment implements NavDirections {
        @SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionAddHelpFragmentToAddIpCameraFragment(@NonNull Group group) {
            if (group == null) {
                throw new IllegalArgumentException("Argument \"group\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("group", group);        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionAddHelpFragmentToAddIpCameraFragment setGroup(@NonNull Group group) {
            if (group == null) {
                throw new IllegalArgumentException("Argument \"group\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("group", group);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionAddHelpFragmentToAddIpCameraFragment setCamera(@Nullable Camera camera) {
            // A null camera is allowed and stored under its key, which equals treats differently
            // from never calling this method.
            this.arguments.put("camera", camera);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("group")) {
                Group group = (Group) arguments.get("group");
                // Parcelable is preferred over Serializable; a null value also goes down the
                // Parcelable branch.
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
                // When camera was never set, the bundle still gets a "camera" key holding null, so
                // the receiving screen always finds the key.
                __result.putSerializable("camera", null);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Group getGroup() {
            return (Group) arguments.get("group");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public Camera getCamera() {
            return (Camera) arguments.get("camera");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionAddHelpFragmentToAddIpCameraFragment that = (ActionAddHelpFragmentToAddIpCameraFragment) object;
            if (arguments.containsKey("group") != that.arguments.containsKey("group")) {
                return false;
            }
            if (getGroup() != null ? !getGroup().equals(that.getGroup()) : that.getGroup() != null) {
                return false;
            }
            // An unset camera and one set to null give different containsKey results, so the two
            // objects are unequal even though getCamera returns null for both.
            if (arguments.containsKey("camera") != that.arguments.containsKey("camera")) {
                return false;
            }
            if (getCamera() != null ? !getCamera().equals(that.getCamera()) : that.getCamera() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getGroup() != null ? getGroup().hashCode() : 0);
            result = 31 * result + (getCamera() != null ? getCamera().hashCode() : 0);
            // Hash over group, camera and action id, multiplying by 31 at each step; with null
            // group and camera it is 31*(31*(31*1+0)+0)+id, which is 29791 + id.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionAddHelpFragmentToAddIpCameraFragment(actionId=" + getActionId() + "){"
                + "group=" + getGroup()
                + ", camera=" + getCamera()
                + "}";
        }

        @Override
        public int getActionId() {
            // Resource id of the navigation action that the controller follows with these
            // arguments; it is the same for every instance of this class.
            return R.id.action_addHelpFragment_to_addIpCameraFragment;
        }
    }
}
