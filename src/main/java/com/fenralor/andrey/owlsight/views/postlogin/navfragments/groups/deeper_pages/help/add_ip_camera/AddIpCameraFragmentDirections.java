/*
 * Builds the NavDirections objects that leave the add-camera screen. Each action keeps its
 * arguments in a map keyed by argument name and pairs them with a fixed action id from R. The
 * static factories take only the arguments without defaults, and the setters return the same
 * object, so optional values can be chained on before the action is handed to a NavController.
 * getArguments turns the map into the Bundle that the destination reads. Equality and hashing
 * include the action id, so two actions with equal arguments but different targets differ.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.groups.Group;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation actions leaving AddIpCameraFragment: to the saved camera's group, and to the list
 * that picks one value (group, time zone, brand or model) for a form field.
 */
@SuppressWarnings("unchecked")
public class AddIpCameraFragmentDirections {
  /**
   * Only the static factories are used; the class is never instantiated.
   */
  private AddIpCameraFragmentDirections() {
  }

  @NonNull
  public static ActionAddIpCameraFragmentToGroupFragment actionAddIpCameraFragmentToGroupFragment(
      @NonNull Group group) {
    // The null check on group happens in the action's constructor.
    return new ActionAddIpCameraFragmentToGroupFragment(group);
  }

  /**
   * Takes the two arguments that have no default; selected and title are set afterwards.
   */
  @NonNull
  public static ActionAddIpCameraFragmentToSelectionListFragment actionAddIpCameraFragmentToSelectionListFragment(
      int requestCode, @NonNull String[] data) {
    return new ActionAddIpCameraFragmentToSelectionListFragment(requestCode, data);
  }

  /**
   * Its only argument is the required group.
   */
  public static class ActionAddIpCameraFragmentToGroupFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAddIpCameraFragmentToGroupFragment(@NonNull Group group) {
      if (group == null) {
        throw new IllegalArgumentException("Argument \"group\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("group", group);
    }

    @NonNull
    public ActionAddIpCameraFragmentToGroupFragment setGroup(@NonNull Group group) {
      if (group == null) {
        throw new IllegalArgumentException("Argument \"group\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("group", group);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // The constructor always puts group, so this branch always runs and the Bundle always
      // carries the key.
      if (arguments.containsKey("group")) {
        Group group = (Group) arguments.get("group");
        // A Parcelable Group goes through putParcelable, otherwise putSerializable; a class that
        // is neither fails at run time.
        if (Parcelable.class.isAssignableFrom(Group.class) || group == null) {
          __outBundle.putParcelable("group", (Parcelable) Parcelable.class.cast(group));
        } else if (Serializable.class.isAssignableFrom(Group.class)) {
          __outBundle.putSerializable("group", (Serializable) Serializable.class.cast(group));
        } else {
          throw new UnsupportedOperationException(Group.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Group getGroup() {
      return (Group) arguments.get("group");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAddIpCameraFragmentToGroupFragment that = (ActionAddIpCameraFragmentToGroupFragment) object;
      if (arguments.containsKey("group") != that.arguments.containsKey("group")) {
        return false;
      }
      if (getGroup() != null ? !getGroup().equals(that.getGroup()) : that.getGroup() != null) {
        return false;
      }
      // After the getClass check, both objects are of this class, so this compares one constant
      // with itself.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getGroup() != null ? getGroup().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @NonNull
    public String toString() {
      return "ActionAddIpCameraFragmentToGroupFragment(actionId=" + getActionId() + "){"
          + "group=" + getGroup()
          + "}";
    }

    @Override
    public int getActionId() {
      // The graph action id resolved through R; the NavController looks it up from the current
      // destination.
      return R.id.action_addIpCameraFragment_to_groupFragment;
    }
  }

  /**
   * The factory sets requestCode and data; selected and title come only from their setters.
   */
  public static class ActionAddIpCameraFragmentToSelectionListFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAddIpCameraFragmentToSelectionListFragment(int requestCode,
        @NonNull String[] data) {
      // The int is boxed into an Integer in the map and unboxed again by getRequestCode.
      this.arguments.put("requestCode", requestCode);
      // The data check runs after requestCode is stored, but a throw here discards the whole
      // object.
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
    }

    @NonNull
    public ActionAddIpCameraFragmentToSelectionListFragment setRequestCode(int requestCode) {
      this.arguments.put("requestCode", requestCode);
      return this;
    }

    @NonNull
    public ActionAddIpCameraFragmentToSelectionListFragment setSelected(@Nullable String selected) {
      // Null is stored as given, and the key then counts as set for equals.
      this.arguments.put("selected", selected);
      return this;
    }

    @NonNull
    public ActionAddIpCameraFragmentToSelectionListFragment setData(@NonNull String[] data) {
      if (data == null) {
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("data", data);
      return this;
    }

    @NonNull
    public ActionAddIpCameraFragmentToSelectionListFragment setTitle(@Nullable String title) {
      this.arguments.put("title", title);
      return this;
    }

    /**
     * Optional arguments that were never set are still written, as null, so the destination
     * always finds their keys.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("requestCode")) {
        // Unboxing cast of the stored Integer; the key is set by the constructor, so this branch
        // always runs.
        int requestCode = (int) arguments.get("requestCode");
        __outBundle.putInt("requestCode", requestCode);
      }
      if (arguments.containsKey("selected")) {
        String selected = (String) arguments.get("selected");
        __outBundle.putString("selected", selected);
      } else {
        __outBundle.putString("selected", null);
      }
      if (arguments.containsKey("data")) {
        // Always present, since both the constructor and setData refuse null.
        String[] data = (String[]) arguments.get("data");
        __outBundle.putStringArray("data", data);
      }
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __outBundle.putString("title", title);
      } else {
        __outBundle.putString("title", null);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public int getRequestCode() {
      // Unboxes the Integer; the constructor always stores one, so there is no missing value to
      // unbox.
      return (int) arguments.get("requestCode");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSelected() {
      return (String) arguments.get("selected");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String[] getData() {
      return (String[]) arguments.get("data");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAddIpCameraFragmentToSelectionListFragment that = (ActionAddIpCameraFragmentToSelectionListFragment) object;
      if (arguments.containsKey("requestCode") != that.arguments.containsKey("requestCode")) {
        return false;
      }
      if (getRequestCode() != that.getRequestCode()) {
        return false;
      }
      // An unset optional key and one set to null differ here, even though getArguments writes
      // both as null.
      if (arguments.containsKey("selected") != that.arguments.containsKey("selected")) {
        return false;
      }
      if (getSelected() != null ? !getSelected().equals(that.getSelected()) : that.getSelected() != null) {
        return false;
      }
      if (arguments.containsKey("data") != that.arguments.containsKey("data")) {
        return false;
      }
      if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
        return false;
      }
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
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
      // Starts at 1 and multiplies by 31 per field; for requestCode 2, null selected and title,
      // and an empty data array (whose Arrays.hashCode is 1): 33, then 1023, 31714, 983134, and
      // last 31 * 983134 plus the action id.
      result = 31 * result + getRequestCode();
      result = 31 * result + (getSelected() != null ? getSelected().hashCode() : 0);
      result = 31 * result + java.util.Arrays.hashCode(getData());
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @NonNull
    public String toString() {
      return "ActionAddIpCameraFragmentToSelectionListFragment(actionId=" + getActionId() + "){"
          + "requestCode=" + getRequestCode()
          + ", selected=" + getSelected()
          + ", data=" + getData()
          + ", title=" + getTitle()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed per class and part of equals and hashCode.
      return R.id.action_addIpCameraFragment_to_selectionListFragment;
    }
  }
}
