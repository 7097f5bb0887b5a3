/*
 * Builds the navigation actions that lead away from a group screen. Each static factory, except
 * the subscriptions one, creates one of the nested action classes. Each action class holds a fixed
 * action id from getActionId and a private map of named values. Required values are null-checked
 * in the constructor and in their setters; optional values are added later through setters. When
 * navigation runs, getArguments copies the map into a fresh Bundle, while equals, hashCode and
 * toString read the same map.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.group;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.camera.Camera;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.groups.Group;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds no state, and the private constructor stops instances, so callers reach the actions only
 * through the static factories below.
 */
public class GroupFragmentDirections {
  private GroupFragmentDirections() {
  }

  /**
   * id and deviceId go into the map unchecked. Only camName is null-checked, so a null camName
   * throws IllegalArgumentException and no action is returned.
   */
  public static ActionGroupFragmentToSinglePlayerActivity actionGroupFragmentToSinglePlayerActivity(
      int id, @NonNull String camName, @Nullable String deviceId) {
    return new ActionGroupFragmentToSinglePlayerActivity(id, camName, deviceId);
  }

  /**
   * All three strings are required. The optional time is not a parameter: it is set on the
   * returned object with setTime, and if it is left unset the bundle still carries a null time.
   */
  public static ActionGroupFragmentToRecordsPlayerActivity actionGroupFragmentToRecordsPlayerActivity(
      @NonNull String camId, @NonNull String date, @NonNull String camName) {
    return new ActionGroupFragmentToRecordsPlayerActivity(camId, date, camName);
  }

  /**
   * group must be non-null. It is only written into a bundle later, when getArguments runs, so a
   * type that can't be bundled fails there and not here.
   */
  public static ActionGroupFragmentToAddHelpFragment actionGroupFragmentToAddHelpFragment(
      @NonNull Group group) {
    return new ActionGroupFragmentToAddHelpFragment(group);
  }

  /**
   * Takes the same three required strings as the records-player factory, but the returned class
   * has no time setter, so its bundle holds exactly camId, date and camName.
   */
  public static ActionGroupFragmentToNeuralPlayerActivity actionGroupFragmentToNeuralPlayerActivity(
      @NonNull String camId, @NonNull String date, @NonNull String camName) {
    return new ActionGroupFragmentToNeuralPlayerActivity(camId, date, camName);
  }

  /**
   * No values travel with this action, so a plain ActionOnlyNavDirections that carries only the
   * action id is enough.
   */
  public static NavDirections actionGroupFragmentToSubscriptionsFragment() {
    return new ActionOnlyNavDirections(R.id.action_groupFragment_to_subscriptionsFragment);
  }

  /**
   * camId and camName are both required; a null for either throws from the constructor.
   */
  public static ActionGroupFragmentToCameraShareFragment actionGroupFragmentToCameraShareFragment(
      @NonNull String camId, @NonNull String camName) {
    return new ActionGroupFragmentToCameraShareFragment(camId, camName);
  }

  /**
   * Only the group is required here; the optional camera is attached afterwards with setCamera on
   * the returned object.
   */
  public static ActionGroupFragmentToAddIpCameraFragment actionGroupFragmentToAddIpCameraFragment(
      @NonNull Group group) {
    return new ActionGroupFragmentToAddIpCameraFragment(group);
  }

  /**
   * Takes nothing, because cameraId is optional; if it is never set, the bundle still gets an
   * explicit null under "cameraId".
   */
  public static ActionGroupFragmentToCameraEventsFragment actionGroupFragmentToCameraEventsFragment(
      ) {
    return new ActionGroupFragmentToCameraEventsFragment();
  }

  /**
   * The map below is the only storage, so the getters, getArguments, equals, hashCode and toString
   * always agree with what the setters last wrote.
   */
  public static class ActionGroupFragmentToSinglePlayerActivity implements NavDirections {
    /**
     * Raw map keyed by argument name, with values boxed (id as an Integer). Whether a key is
     * present matters: getArguments and equals look at containsKey, not just at the value.
     */
    private final HashMap arguments = new HashMap();

    /**
     * All three keys are stored, deviceId even when it is null. So every instance has id, camName
     * and deviceId from the start, and its bundle always holds all three.
     */
    private ActionGroupFragmentToSinglePlayerActivity(int id, @NonNull String camName,
        @Nullable String deviceId) {
      // Autoboxed to Integer here; getId and getArguments unbox it again.
      arguments.put("id", id);
      // If this throws, the half-filled map is dropped with the object that never finished
      // construction.
      if (camName == null) {
        throw new IllegalArgumentException("Argument \"camName\" is marked as non-null but was passed a null value.");
      }
      arguments.put("camName", camName);
      // Stored even when null, so setDeviceId(null) leaves the map in the same state as never
      // calling it.
      arguments.put("deviceId", deviceId);
    }

    /**
     * Setters return this so calls can chain, e.g. actionGroupFragmentToSinglePlayerActivity(5,
     * "Hall", null).setDeviceId("d1") replaces the null deviceId with "d1".
     */
    @NonNull
    public ActionGroupFragmentToSinglePlayerActivity setId(int id) {
      arguments.put("id", id);
      return this;
    }

    /**
     * Same non-null rule as the constructor; on null it throws and the earlier camName stays in
     * the map.
     */
    @NonNull
    public ActionGroupFragmentToSinglePlayerActivity setCamName(@NonNull String camName) {
      if (camName == null) {
        throw new IllegalArgumentException("Argument \"camName\" is marked as non-null but was passed a null value.");
      }
      arguments.put("camName", camName);
      return this;
    }

    /**
     * No check, because deviceId is optional and null is an accepted value.
     */
    @NonNull
    public ActionGroupFragmentToSinglePlayerActivity setDeviceId(@Nullable String deviceId) {
      arguments.put("deviceId", deviceId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so a setter called later changes the next bundle but
      // not one already returned.
      Bundle __result = new Bundle();
      if (arguments.containsKey("id")) {
        // Unboxes the Integer the constructor or setId stored; the key is always present, so this
        // branch always runs.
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

    /**
     * Unboxing cast; it has a value to unbox because the constructor always stores "id".
     */
    public int getId() {
      return (int) arguments.get("id");
    }

    @NonNull
    public String getCamName() {
      return (String) arguments.get("camName");
    }

    @Nullable
    public String getDeviceId() {
      return (String) arguments.get("deviceId");
    }

    /**
     * Compares key presence first, then the value, for each argument in turn, and then the action
     * id. Any mismatch returns false at once.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGroupFragmentToSinglePlayerActivity that = (ActionGroupFragmentToSinglePlayerActivity) object;
      // Every instance of this class holds all three keys, so these presence checks always agree
      // here.
      if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
        return false;
      }
      if (getId() != that.getId()) {
        return false;
      }
      if (arguments.containsKey("camName") != that.arguments.containsKey("camName")) {
        return false;
      }
      // Null-safe comparison: two nulls count as equal, and null against a non-null value counts
      // as different.
      if (getCamName() != null ? !getCamName().equals(that.getCamName()) : that.getCamName() != null) {
        return false;
      }
      if (arguments.containsKey("deviceId") != that.arguments.containsKey("deviceId")) {
        return false;
      }
      if (getDeviceId() != null ? !getDeviceId().equals(that.getDeviceId()) : that.getDeviceId() != null) {
        return false;
      }
      // getActionId returns one constant for the class, so after the getClass check this test
      // can't fail.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Mixes the same fields equals compares, so equal actions hash alike. Example: id 5, camName
      // hash h, deviceId null gives 31+5=36, then 36*31+h=1116+h, then (1116+h)*31+0, then that
      // times 31 plus the action id. The int arithmetic wraps silently on overflow.
      int result = 1;
      result = 31 * result + (int) (getId());
      result = 31 * result + (getCamName() != null ? getCamName().hashCode() : 0);
      result = 31 * result + (getDeviceId() != null ? getDeviceId().hashCode() : 0);
      result = 31 * result + (int) (getActionId());
      return result;
    }

    @Override
    public String toString() {
      // Null fields print as the text "null".
      return "ActionGroupFragmentToSinglePlayerActivity(actionId=" + getActionId() + "){"
          + "id=" + getId()
          + ", camName=" + getCamName()
          + ", deviceId=" + getDeviceId()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed resource id of this navigation action; the navigation controller uses it to find the
      // target destination.
      return R.id.action_groupFragment_to_singlePlayerActivity;
    }
  }

  /**
   * Direction to the records player. It carries three required strings plus an optional time that
   * is set only through setTime.
   */
  public static class ActionGroupFragmentToRecordsPlayerActivity implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Each argument is checked just before it is stored, so the first null stops construction and
     * the later ones are never looked at.
     */
    private ActionGroupFragmentToRecordsPlayerActivity(@NonNull String camId, @NonNull String date,
        @NonNull String camName) {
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
     * time has no constructor parameter; until this is called the map has no "time" key at all.
     */
    @NonNull
    public ActionGroupFragmentToRecordsPlayerActivity setTime(@Nullable String time) {
      arguments.put("time", time);
      return this;
    }

    @NonNull
    public ActionGroupFragmentToRecordsPlayerActivity setCamId(@NonNull String camId) {
      if (camId == null) {
        throw new IllegalArgumentException("Argument \"camId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("camId", camId);
      return this;
    }

    @NonNull
    public ActionGroupFragmentToRecordsPlayerActivity setDate(@NonNull String date) {
      if (date == null) {
        throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
      }
      arguments.put("date", date);
      return this;
    }

    @NonNull
    public ActionGroupFragmentToRecordsPlayerActivity setCamName(@NonNull String camName) {
      if (camName == null) {
        throw new IllegalArgumentException("Argument \"camName\" is marked as non-null but was passed a null value.");
      }
      arguments.put("camName", camName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // If time was never set, a null is still written, so the bundle always has a "time" key and
      // receivers can't tell an unset time from setTime(null).
      if (arguments.containsKey("time")) {
        String time = (String) arguments.get("time");
        __result.putString("time", time);
      } else {
        __result.putString("time", null);
      }
      // The constructor stores camId, date and camName, so these three branches always run.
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
     * Returns null both when time was never set and when it was set to null.
     */
    @Nullable
    public String getTime() {
      return (String) arguments.get("time");
    }

    @NonNull
    public String getCamId() {
      return (String) arguments.get("camId");
    }

    @NonNull
    public String getDate() {
      return (String) arguments.get("date");
    }

    @NonNull
    public String getCamName() {
      return (String) arguments.get("camName");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGroupFragmentToRecordsPlayerActivity that = (ActionGroupFragmentToRecordsPlayerActivity) object;
      // Unlike the bundle, this presence check tells the two cases apart: an action with
      // setTime(null) and one without setTime compare unequal, even though their bundles match.
      if (arguments.containsKey("time") != that.arguments.containsKey("time")) {
        return false;
      }
      if (getTime() != null ? !getTime().equals(that.getTime()) : that.getTime() != null) {
        return false;
      }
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // A null time adds 0. Example: with time null the first step gives 31*1+0=31; the camId,
      // date and camName hashes and the action id are then folded in the same way.
      int result = 1;
      result = 31 * result + (getTime() != null ? getTime().hashCode() : 0);
      result = 31 * result + (getCamId() != null ? getCamId().hashCode() : 0);
      result = 31 * result + (getDate() != null ? getDate().hashCode() : 0);
      result = 31 * result + (getCamName() != null ? getCamName().hashCode() : 0);
      result = 31 * result + (int) (getActionId());
      return result;
    }

    @Override
    public String toString() {
      return "ActionGroupFragmentToRecordsPlayerActivity(actionId=" + getActionId() + "){"
          + "time=" + getTime()
          + ", camId=" + getCamId()
          + ", date=" + getDate()
          + ", camName=" + getCamName()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_groupFragment_to_recordsPlayerActivity;
    }
  }

  /**
   * Direction to the help screen. Its one required value is a Group object, which is bundled at
   * navigation time.
   */
  public static class ActionGroupFragmentToAddHelpFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The null check runs before storing, so every instance holds a non-null group under "group".
     */
    private ActionGroupFragmentToAddHelpFragment(@NonNull Group group) {
      if (group == null) {
        throw new IllegalArgumentException("Argument \"group\" is marked as non-null but was passed a null value.");
      }
      arguments.put("group", group);
    }

    @NonNull
    public ActionGroupFragmentToAddHelpFragment setGroup(@NonNull Group group) {
      if (group == null) {
        throw new IllegalArgumentException("Argument \"group\" is marked as non-null but was passed a null value.");
      }
      arguments.put("group", group);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("group")) {
        Group group = (Group) arguments.get("group");
        // Picks how the group enters the bundle. If Group implements Parcelable it is stored as a
        // parcelable; a null would also go this way, since casting null always succeeds. Otherwise
        // it is stored as Serializable, and if neither applies an UnsupportedOperationException is
        // thrown when the bundle is built.
        if (Parcelable.class.isAssignableFrom(Group.class) || group == null) {
          __result.putParcelable("group", Parcelable.class.cast(group));
        } else if (Serializable.class.isAssignableFrom(Group.class)) {
          __result.putSerializable("group", Serializable.class.cast(group));
        } else {
          throw new UnsupportedOperationException(Group.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    /**
     * Returns the same instance that was stored; the map does not copy it.
     */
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
      ActionGroupFragmentToAddHelpFragment that = (ActionGroupFragmentToAddHelpFragment) object;
      if (arguments.containsKey("group") != that.arguments.containsKey("group")) {
        return false;
      }
      // Equality follows Group.equals, which falls back to identity if Group does not override it.
      if (getGroup() != null ? !getGroup().equals(that.getGroup()) : that.getGroup() != null) {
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
      // Example: a group with hash g gives 31*1+g=31+g, then (31+g)*31 plus the action id.
      result = 31 * result + (getGroup() != null ? getGroup().hashCode() : 0);
      result = 31 * result + (int) (getActionId());
      return result;
    }

    @Override
    public String toString() {
      return "ActionGroupFragmentToAddHelpFragment(actionId=" + getActionId() + "){"
          + "group=" + getGroup()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_groupFragment_to_addHelpFragment;
    }
  }

  /**
   * Direction to the neural player. It takes the same three required strings as the records player
   * but has no optional time.
   */
  public static class ActionGroupFragmentToNeuralPlayerActivity implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Checks and stores camId, date and camName in that order; the first null throws.
     */
    private ActionGroupFragmentToNeuralPlayerActivity(@NonNull String camId, @NonNull String date,
        @NonNull String camName) {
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

    @NonNull
    public ActionGroupFragmentToNeuralPlayerActivity setCamId(@NonNull String camId) {
      if (camId == null) {
        throw new IllegalArgumentException("Argument \"camId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("camId", camId);
      return this;
    }

    @NonNull
    public ActionGroupFragmentToNeuralPlayerActivity setDate(@NonNull String date) {
      if (date == null) {
        throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
      }
      arguments.put("date", date);
      return this;
    }

    @NonNull
    public ActionGroupFragmentToNeuralPlayerActivity setCamName(@NonNull String camName) {
      if (camName == null) {
        throw new IllegalArgumentException("Argument \"camName\" is marked as non-null but was passed a null value.");
      }
      arguments.put("camName", camName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor stores all three keys, so the bundle always holds camId, date and camName.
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

    @NonNull
    public String getCamId() {
      return (String) arguments.get("camId");
    }

    @NonNull
    public String getDate() {
      return (String) arguments.get("date");
    }

    @NonNull
    public String getCamName() {
      return (String) arguments.get("camName");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGroupFragmentToNeuralPlayerActivity that = (ActionGroupFragmentToNeuralPlayerActivity) object;
      // Presence checks always match here, because every instance holds the same three keys; the
      // value comparisons decide the result.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: hashes a, b, c for camId, date and camName give ((31+a)*31+b)*31+c, then that
      // times 31 plus the action id, with int overflow wrapping.
      result = 31 * result + (getCamId() != null ? getCamId().hashCode() : 0);
      result = 31 * result + (getDate() != null ? getDate().hashCode() : 0);
      result = 31 * result + (getCamName() != null ? getCamName().hashCode() : 0);
      result = 31 * result + (int) (getActionId());
      return result;
    }

    @Override
    public String toString() {
      return "ActionGroupFragmentToNeuralPlayerActivity(actionId=" + getActionId() + "){"
          + "camId=" + getCamId()
          + ", date=" + getDate()
          + ", camName=" + getCamName()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_groupFragment_to_neuralPlayerActivity;
    }
  }

  /**
   * Direction to the camera share screen. It carries two required strings and nothing optional.
   */
  public static class ActionGroupFragmentToCameraShareFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * camId is checked and stored before camName, so a null camName throws after camId is already
     * in the map of an object that is never returned.
     */
    private ActionGroupFragmentToCameraShareFragment(@NonNull String camId,
        @NonNull String camName) {
      if (camId == null) {
        throw new IllegalArgumentException("Argument \"camId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("camId", camId);
      if (camName == null) {
        throw new IllegalArgumentException("Argument \"camName\" is marked as non-null but was passed a null value.");
      }
      arguments.put("camName", camName);
    }

    /**
     * Replaces camId, rejecting null, so a valid camId is always present.
     */
    @NonNull
    public ActionGroupFragmentToCameraShareFragment setCamId(@NonNull String camId) {
      if (camId == null) {
        throw new IllegalArgumentException("Argument \"camId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("camId", camId);
      return this;
    }

    @NonNull
    public ActionGroupFragmentToCameraShareFragment setCamName(@NonNull String camName) {
      if (camName == null) {
        throw new IllegalArgumentException("Argument \"camName\" is marked as non-null but was passed a null value.");
      }
      arguments.put("camName", camName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Both keys are set in the constructor, so both branches always run and the bundle always
      // has two entries.
      if (arguments.containsKey("camId")) {
        String camId = (String) arguments.get("camId");
        __result.putString("camId", camId);
      }
      if (arguments.containsKey("camName")) {
        String camName = (String) arguments.get("camName");
        __result.putString("camName", camName);
      }
      return __result;
    }

    @NonNull
    public String getCamId() {
      return (String) arguments.get("camId");
    }

    @NonNull
    public String getCamName() {
      return (String) arguments.get("camName");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      // Fields are compared in the same order they are hashed below, and the action id is compared
      // last.
      ActionGroupFragmentToCameraShareFragment that = (ActionGroupFragmentToCameraShareFragment) object;
      if (arguments.containsKey("camId") != that.arguments.containsKey("camId")) {
        return false;
      }
      if (getCamId() != null ? !getCamId().equals(that.getCamId()) : that.getCamId() != null) {
        return false;
      }
      if (arguments.containsKey("camName") != that.arguments.containsKey("camName")) {
        return false;
      }
      if (getCamName() != null ? !getCamName().equals(that.getCamName()) : that.getCamName() != null) {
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
      // Example: camId hash a and camName hash b give (31+a)*31+b, then that times 31 plus the
      // action id.
      result = 31 * result + (getCamId() != null ? getCamId().hashCode() : 0);
      result = 31 * result + (getCamName() != null ? getCamName().hashCode() : 0);
      result = 31 * result + (int) (getActionId());
      return result;
    }

    @Override
    public String toString() {
      return "ActionGroupFragmentToCameraShareFragment(actionId=" + getActionId() + "){"
          + "camId=" + getCamId()
          + ", camName=" + getCamName()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_groupFragment_to_cameraShareFragment;
    }
  }

  /**
   * Direction to the IP camera screen. It carries a required group and an optional camera, and
   * each is bundled as Parcelable or Serializable depending on its type.
   */
  public static class ActionGroupFragmentToAddIpCameraFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Only the group is checked; the camera key stays absent until setCamera is called.
     */
    private ActionGroupFragmentToAddIpCameraFragment(@NonNull Group group) {
      if (group == null) {
        throw new IllegalArgumentException("Argument \"group\" is marked as non-null but was passed a null value.");
      }
      arguments.put("group", group);
    }

    @NonNull
    public ActionGroupFragmentToAddIpCameraFragment setGroup(@NonNull Group group) {
      if (group == null) {
        throw new IllegalArgumentException("Argument \"group\" is marked as non-null but was passed a null value.");
      }
      arguments.put("group", group);
      return this;
    }

    /**
     * Accepts null and still stores the key, so setCamera(null) makes "camera" present with a null
     * value.
     */
    @NonNull
    public ActionGroupFragmentToAddIpCameraFragment setCamera(@Nullable Camera camera) {
      arguments.put("camera", camera);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("group")) {
        Group group = (Group) arguments.get("group");
        // Same choice as for the help screen: Parcelable first, then Serializable, otherwise an
        // exception when the bundle is built.
        if (Parcelable.class.isAssignableFrom(Group.class) || group == null) {
          __result.putParcelable("group", Parcelable.class.cast(group));
        } else if (Serializable.class.isAssignableFrom(Group.class)) {
          __result.putSerializable("group", Serializable.class.cast(group));
        } else {
          throw new UnsupportedOperationException(Group.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // A camera set to null goes through putParcelable because of the camera == null test. A
      // camera never set falls to the else branch and goes in via putSerializable as null. Either
      // way the receiver sees a "camera" key holding null.
      if (arguments.containsKey("camera")) {
        Camera camera = (Camera) arguments.get("camera");
        if (Parcelable.class.isAssignableFrom(Camera.class) || camera == null) {
          __result.putParcelable("camera", Parcelable.class.cast(camera));
        } else if (Serializable.class.isAssignableFrom(Camera.class)) {
          __result.putSerializable("camera", Serializable.class.cast(camera));
        } else {
          throw new UnsupportedOperationException(Camera.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("camera", null);
      }
      return __result;
    }

    @NonNull
    public Group getGroup() {
      return (Group) arguments.get("group");
    }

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
      ActionGroupFragmentToAddIpCameraFragment that = (ActionGroupFragmentToAddIpCameraFragment) object;
      if (arguments.containsKey("group") != that.arguments.containsKey("group")) {
        return false;
      }
      if (getGroup() != null ? !getGroup().equals(that.getGroup()) : that.getGroup() != null) {
        return false;
      }
      // This presence check separates setCamera(null) from never calling setCamera, even though
      // both give the same bundle entry.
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
      // A null camera adds 0, so the two null cases above hash alike while comparing unequal.
      result = 31 * result + (getCamera() != null ? getCamera().hashCode() : 0);
      result = 31 * result + (int) (getActionId());
      return result;
    }

    @Override
    public String toString() {
      return "ActionGroupFragmentToAddIpCameraFragment(actionId=" + getActionId() + "){"
          + "group=" + getGroup()
          + ", camera=" + getCamera()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_groupFragment_to_addIpCameraFragment;
    }
  }

  /**
   * Direction to the camera events screen. Its only argument, cameraId, is optional.
   */
  public static class ActionGroupFragmentToCameraEventsFragment implements NavDirections {
    /**
     * Stays empty until setCameraId is called, because there are no required arguments.
     */
    private final HashMap arguments = new HashMap();

    private ActionGroupFragmentToCameraEventsFragment() {
    }

    /**
     * Null is accepted and stored, so the key becomes present either way.
     */
    @NonNull
    public ActionGroupFragmentToCameraEventsFragment setCameraId(@Nullable String cameraId) {
      arguments.put("cameraId", cameraId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Whether cameraId was never set or set to null, the bundle gets the same null entry under
      // "cameraId".
      if (arguments.containsKey("cameraId")) {
        String cameraId = (String) arguments.get("cameraId");
        __result.putString("cameraId", cameraId);
      } else {
        __result.putString("cameraId", null);
      }
      return __result;
    }

    @Nullable
    public String getCameraId() {
      return (String) arguments.get("cameraId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGroupFragmentToCameraEventsFragment that = (ActionGroupFragmentToCameraEventsFragment) object;
      // Here the two cases above differ: an action with setCameraId(null) is not equal to a new
      // one without it.
      if (arguments.containsKey("cameraId") != that.arguments.containsKey("cameraId")) {
        return false;
      }
      if (getCameraId() != null ? !getCameraId().equals(that.getCameraId()) : that.getCameraId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Example: with cameraId null, result becomes 31*1+0=31, and then 31*31+actionId, which is
      // 961 plus the action id.
      int result = 1;
      result = 31 * result + (getCameraId() != null ? getCameraId().hashCode() : 0);
      result = 31 * result + (int) (getActionId());
      return result;
    }

    @Override
    public String toString() {
      return "ActionGroupFragmentToCameraEventsFragment(actionId=" + getActionId() + "){"
          + "cameraId=" + getCameraId()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed resource id of this action, used together with the one-entry bundle from
      // getArguments.
      return R.id.action_groupFragment_to_cameraEventsFragment;
    }
  }
}
